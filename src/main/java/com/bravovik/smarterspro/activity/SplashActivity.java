/*
 * On creation, hands itself as context to Api to fetch data and download images, showing no layout
 * itself.
 */
package com.bravovik.smarterspro.activity;

import android.app.Activity;
import android.os.Bundle;

public class SplashActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        new Api(this).fetchDataAndDownloadImages();
    }
}
