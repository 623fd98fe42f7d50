/*
 * Reads and writes strings and booleans in the app's private "starcampus" preferences file,
 * fetched from the application instance on every call.
 */
package com.fendatec.starcampus.utlis;

import android.content.Context;
import android.content.SharedPreferences;

import com.fendatec.starcampus.MyApp;

public class PrefUtils {
    private static SharedPreferences sp() {
        return MyApp.getInstance().getSharedPreferences("starcampus", Context.MODE_PRIVATE);
    }

    public static void putString(String key, String value) {
        // apply() updates memory at once and writes to disk in the background, so a read straight
        // after sees the new value.
        sp().edit().putString(key, value).apply();
    }

    public static String getString(String key, String def) {
        return sp().getString(key, def);
    }

    public static void putBoolean(String key, boolean value) {
        sp().edit().putBoolean(key, value).apply();
    }

    public static boolean getBoolean(String key, boolean def) {
        return sp().getBoolean(key, def);
    }
}
