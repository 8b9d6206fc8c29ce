/*
 * Writes tagged debug messages with an arrow prefix to the Android log, at error level through log
 * and info level through info, both gated by a constant flag.
 */
package com.ad.adapter;

import android.util.Log;

public class ADLogger {
    private static final boolean DEBUG = true;
    private static final String TAG = "PJ";

    public static void log(String msg) {
        if(DEBUG)
            Log.e(TAG, "=============>"+msg);
    }

    public static void info(String msg) {
        if(DEBUG)
            Log.i(TAG, "=============>"+msg);
    }

    public static void xk(String adCode, String adStep) {
    }
}
