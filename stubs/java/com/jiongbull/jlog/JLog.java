/*
 * Logs errors under the tag JLog.
 */
package com.jiongbull.jlog;

import android.util.Log;

/**
 * Stand-in for the JLog logging library, which no registry serves: the one call the project makes,
 * written to android.util.Log.
 */
public class JLog {
    private static final String TAG = "JLog";

    public static void e(String msg) {
        Log.e(TAG, msg);
    }
}
