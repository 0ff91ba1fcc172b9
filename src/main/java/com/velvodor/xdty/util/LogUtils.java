/*
 * Writes error logs under one tag, only when the LOG_DEBUG build flag is set.
 */
package com.velvodor.xdty.util;

import android.util.Log;

import com.velvodor.xdty.BuildConfig;

public class LogUtils {

    private static final String TAG = "xdty";

    public static void e(String msg) {
        if (BuildConfig.LOG_DEBUG) Log.e(TAG, msg);
    }
}
