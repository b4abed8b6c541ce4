/*
 * Downloads branding for the app: it requests img/api.json from the panel, parses it with Gson,
 * saves the first entry's name and passes that entry's three image URLs to Down. Control runs from
 * fetchDataAndDownloadImages through the ApiRequest callback into processApiResponse, which calls
 * saveName and then starts Down.
 */
package com.bravovik.smarterspro.activity;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Log;

import com.google.gson.Gson;
import com.renvavo.rebrand.mURL;

import java.util.List;

public class Api {

    /**
     * The JSON endpoint and each image path are resolved against this base, so a logo path "a.png"
     * becomes PanelURL + "img/a.png".
     */
    private static final String API_URL = mURL.PanelURL + "img/";
    private Context context;

    public Api(Context context) {
        this.context = context;
    }

    public void fetchDataAndDownloadImages() {
        new ApiRequest().execute(API_URL + "api.json", new ApiRequest.ApiResponse() {
            @Override
            public void onResponse(String response) {
                // ApiRequest reports failure with the literal string "error"; any other text is
                // parsed as JSON.
                if (!response.equals("error")) {
                    processApiResponse(response);
                } else {
                    Log.e("ApiImageDownloader", "Erro ao obter resposta da API.");
                }
            }
        });
    }

    private void processApiResponse(String jsonResponse) {
        try {
            Gson gson = new Gson();
            ApiResponse apiResponse = gson.fromJson(jsonResponse, ApiResponse.class);

            // Only the first element of data is used; a null or empty list means nothing is saved
            // or downloaded.
            if (apiResponse != null && apiResponse.data != null && !apiResponse.data.isEmpty()) {
                String name = apiResponse.data.get(0).name;
                String logoPath = apiResponse.data.get(0).logo;
                String backgroundPath = apiResponse.data.get(0).background;
                String adsPath = apiResponse.data.get(0).ads;

                saveName(name);

                String[] imageUrls = {
                        API_URL + logoPath,
                        API_URL + backgroundPath,
                        API_URL + adsPath
                };

                // The array order is logo, background, ads.
                new Down(context, imageUrls).execute();
            }
        } catch (Exception e) {
            Log.e("ApiImageDownloader", "Erro ao processar a resposta JSON: " + e.getMessage());
        }
    }

    private void saveName(String name) {
        SharedPreferences prefs = context.getSharedPreferences("AppData", Context.MODE_PRIVATE);
        // Each successful fetch overwrites the "name" key in "AppData".
        prefs.edit().putString("name", name).apply();
        Log.d("ApiImageDownloader", "Nome salvo: " + name);
    }

    /**
     * Gson fills these fields by matching JSON keys to field names; code and msg are parsed but
     * never read here.
     */
    private static class ApiResponse {
        int code;
        List<ApiData> data;
        String msg;

        static class ApiData {
            String name;
            String logo;
            String background;
            String ads;
        }
    }
}
