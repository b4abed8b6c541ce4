/*
 * Holds mutable static settings, such as the panel base URL that Api appends "img/" to and the
 * activity class to open next, plus two native string methods.
 */
package com.renvavo.rebrand;

import com.bravovik.smarterspro.activity.SplashActivity;

public class mURL {

    public static String PanelURL = "https://panel.example/app/";
    public static String PackageName = "";
    public static String LauncherActivity ="";
    public static Class NextActivity = SplashActivity.class;

    public static boolean TrustManagerEnable = true;

    public static String DownloadLink = "";

    public mURL() {
    }

    public static native String announcements();

    public static native String aws();

}
