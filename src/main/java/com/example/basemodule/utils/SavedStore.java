/*
 * Reads and writes single typed values in one private SharedPreferences file named by PREFS_KEY.
 * The file is reached through the static BaseApplication.application, which must be set before any
 * call. Each save writes one key with commit and returns whether it succeeded. Each getter returns
 * def when the key is absent, and clear removes one key with apply.
 */
package com.example.basemodule.utils;

import android.content.Context;
import android.content.SharedPreferences;

import com.example.basemodule.base.BaseApplication;

public class SavedStore
{

    /**
     * Keys of every type share this one file, so reading a key with a getter of a different type
     * than it was saved with throws ClassCastException.
     */
    private static final String PREFS_KEY = "account-session";

    public static boolean saveString(String key, String value)
    {
        SharedPreferences prefs = BaseApplication.application.getSharedPreferences(PREFS_KEY, Context.MODE_PRIVATE);

        SharedPreferences.Editor editor = prefs.edit();

        editor.putString(key, value);

        // commit blocks the calling thread until the write finishes and returns true only if the
        // change reached storage.
        return editor.commit();
    }

    public static String getString(String key, String def)
    {
        SharedPreferences prefs = BaseApplication.application.getSharedPreferences(PREFS_KEY, Context.MODE_PRIVATE);

        return prefs.getString(key, def);
    }

    public static boolean saveBoolean(String key, boolean value)
    {
        SharedPreferences prefs = BaseApplication.application.getSharedPreferences(PREFS_KEY, Context.MODE_PRIVATE);

        SharedPreferences.Editor editor = prefs.edit();

        editor.putBoolean(key, value);

        return editor.commit();
    }

    public static boolean getBoolean(String key, boolean def)
    {
        SharedPreferences prefs = BaseApplication.application.getSharedPreferences(PREFS_KEY, Context.MODE_PRIVATE);

        return prefs.getBoolean(key, def);
    }

    public static boolean saveInt(String key, int value)
    {
        SharedPreferences prefs = BaseApplication.application.getSharedPreferences(PREFS_KEY, Context.MODE_PRIVATE);

        SharedPreferences.Editor editor = prefs.edit();

        editor.putInt(key, value);

        return editor.commit();
    }

    public static int getInt(String key, int def)
    {
        SharedPreferences prefs = BaseApplication.application.getSharedPreferences(PREFS_KEY, Context.MODE_PRIVATE);

        return prefs.getInt(key, def);
    }

    public static boolean saveLong(String key, long value)
    {
        SharedPreferences prefs = BaseApplication.application.getSharedPreferences(PREFS_KEY, Context.MODE_PRIVATE);

        SharedPreferences.Editor editor = prefs.edit();

        editor.putLong(key, value);

        return editor.commit();
    }

    public static long getLong(String key, long def)
    {
        SharedPreferences prefs = BaseApplication.application.getSharedPreferences(PREFS_KEY, Context.MODE_PRIVATE);

        return prefs.getLong(key, def);
    }

    public static void clear(String key)
    {
        SharedPreferences prefs = BaseApplication.application.getSharedPreferences(PREFS_KEY, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = prefs.edit();
        editor.remove(key);
        // apply writes in the background and reports no result, unlike the commit used by the save
        // methods; removing an absent key leaves the file unchanged.
        editor.apply();
    }
}
