/*
 * Sends debug and error messages to the Android log under one shared tag.
 */
package com.fendatec.starcampus.utlis;

import android.util.Log;

public class MyLog {
    private static final String TAG = "StarCampus";

    public static void d(String msg) {
        Log.d(TAG, msg);
    }

    public static void e(String msg) {
        Log.e(TAG, msg);
    }
}
