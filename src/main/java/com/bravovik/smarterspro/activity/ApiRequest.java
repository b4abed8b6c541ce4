/*
 * Fetches a URL's body as UTF-8 text off the main thread and passes it, or the literal "error" on
 * any failure, to a callback on the main thread.
 */
package com.bravovik.smarterspro.activity;

import android.os.AsyncTask;
import android.util.Log;

import java.io.InputStream;
import java.net.URL;

public class ApiRequest extends AsyncTask<Object, Void, String> {

    private ApiResponse callback;

    public interface ApiResponse {
        void onResponse(String response);
    }

    @Override
    protected String doInBackground(Object... params) {
        // execute must get the URL string first and the ApiResponse second; onPostExecute uses the
        // callback kept here.
        callback = (ApiResponse) params[1];
        try (InputStream in = new URL((String) params[0]).openStream()) {
            return new String(in.readAllBytes(), "UTF-8");
        } catch (Exception e) {
            Log.e("ApiImageDownloader", "Erro ao acessar a API: " + e.getMessage());
            return "error";
        }
    }

    @Override
    protected void onPostExecute(String response) {
        callback.onResponse(response);
    }
}
