/*
 * Sends debug and info messages to Android's log under one shared tag.
 */
package com.fentenix.utils;

import android.util.Log;

/**
 * Static log calls of the account code.
 */
public class LogUtils {
    private static final String TAG = "FenteNix";

    public static void debug(String msg) {
        Log.d(TAG, msg);
    }

    public static void info(String msg) {
        Log.i(TAG, msg);
    }
}
