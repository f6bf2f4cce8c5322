// Stand-in for the face liveness SDK's logger (not served): writes to android.util.Log.
package com.belnenix.lib.util;

import android.util.Log;

public class AWLogger {
    private static final String TAG = "AWLogger";

    public static void d(String msg) {
        Log.d(TAG, String.valueOf(msg));
    }

    public static void d(String tag, String msg) {
        Log.d(tag, String.valueOf(msg));
    }

    public static void v(String msg) {
        Log.v(TAG, String.valueOf(msg));
    }

    public static void e(String msg) {
        Log.e(TAG, String.valueOf(msg));
    }
}
