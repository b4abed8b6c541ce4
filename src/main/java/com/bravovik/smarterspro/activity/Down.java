/*
 * Downloads each given URL on a background thread into the app's private files directory, one file
 * per URL.
 */
package com.bravovik.smarterspro.activity;

import android.content.Context;
import android.os.AsyncTask;
import android.util.Log;

import java.io.File;
import java.io.InputStream;
import java.net.URL;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;

public class Down extends AsyncTask<Void, Void, Void> {

    private Context context;
    private String[] imageUrls;

    public Down(Context context, String[] imageUrls) {
        this.context = context;
        this.imageUrls = imageUrls;
    }

    @Override
    protected Void doInBackground(Void... params) {
        for (String imageUrl : imageUrls) {
            // The file name is the text after the last '/', so ".../img/logo.png" saves as
            // "logo.png"; two URLs with the same last segment overwrite each other.
            File file = new File(context.getFilesDir(), imageUrl.substring(imageUrl.lastIndexOf('/') + 1));
            try (InputStream in = new URL(imageUrl).openStream()) {
                Files.copy(in, file.toPath(), StandardCopyOption.REPLACE_EXISTING);
            } catch (Exception e) {
                // A failed download is logged and skipped, so the remaining URLs are still tried
                // and no error reaches the caller.
                Log.e("ApiImageDownloader", "Erro ao baixar imagem: " + e.getMessage());
            }
        }
        return null;
    }
}
