/*
 * Thin wrapper that writes a debug message to Android's log under a tag.
 */
package com.example.basemodule.utils;

import android.util.Log;

public class Logger {
    public static void logD(String tag, String message) {
        Log.d(tag, message);
    }
}
