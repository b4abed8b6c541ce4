/*
 * Robolectric tests for the splash flow and ApiRequest: they point at local stub files, run
 * AsyncTask work inline, then drain the main looper so callbacks finish before asserting.
 */
package com.bravovik.smarterspro.activity;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;

import com.renvavo.rebrand.mURL;

import java.io.File;
import java.nio.file.Files;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowPausedAsyncTask;

@RunWith(RobolectricTestRunner.class)
public class SplashActivityTest {

    @Test
    public void startSavesNameAndDownloadsImages() throws Exception {
        // Set before the activity is built because onCreate starts the fetch at once; a file URI
        // lets URL.openStream read stubs without a network.
        mURL.PanelURL = new File("stubs/panel/app").toURI().toString();
        // Makes doInBackground run synchronously on the calling thread; onPostExecute is still
        // posted to the main looper, hence the idle call afterwards.
        ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
        Activity app = Robolectric.buildActivity(SplashActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals("SmartersPro", app.getSharedPreferences("AppData", 0).getString("name", null));
        // Each image in the files directory must match its stub under img byte for byte, under the
        // same name.
        for (String image : new String[] {"logo.png", "background.png", "ads.png"}) {
            assertArrayEquals(Files.readAllBytes(new File("stubs/panel/app/img", image).toPath()),
                    Files.readAllBytes(new File(app.getFilesDir(), image).toPath()));
        }
    }

    @Test
    public void unreadableAddressAnswersError() {
        ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
        String[] answer = new String[1];
        // A file URL to a missing path makes openStream throw, so the callback gets "error"; the
        // one-element array lets the lambda store the result.
        new ApiRequest().execute("file:/nonexistent/api.json", (ApiRequest.ApiResponse) r -> answer[0] = r);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("error", answer[0]);
    }
}
