/*
 * Sends debug and error messages to Android's log under the same tag that LogUtils uses.
 */
package com.fentenix.utils;

import android.util.Log;

/**
 * Static log calls of the pay code (not log.crash.Logger).
 */
public class Logger {
    private static final String TAG = "FenteNix";

    public static void debug(String msg) {
        Log.d(TAG, msg);
    }

    public static void error(String msg) {
        Log.e(TAG, msg);
    }
}
