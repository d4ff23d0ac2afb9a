/*
 * Reads device state: whether an active network is connected, and the device's Android ID through
 * the application held by BaseApplication.
 */
package com.example.basemodule.utils;

import android.annotation.SuppressLint;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.provider.Settings;

import com.example.basemodule.base.BaseApplication;

public class DeviceUtils {
    public static boolean isNetworkAvailable(Context context) {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        // A missing ConnectivityManager and no active network both count as offline.
        NetworkInfo info = manager == null ? null : manager.getActiveNetworkInfo();
        return info != null && info.isConnected();
    }

    /**
     * Gives the same answer as isNetworkAvailable.
     */
    public static boolean checkInternetConnection(Context context) {
        return isNetworkAvailable(context);
    }

    @SuppressLint("HardwareIds")
    public static String getDeviceID() {
        return Settings.Secure.getString(BaseApplication.application.getContentResolver(), Settings.Secure.ANDROID_ID);
    }
}
