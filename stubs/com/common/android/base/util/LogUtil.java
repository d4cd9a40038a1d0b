// Stand-in for the common base library's LogUtil: debug logging to logcat, on when set so.
package com.common.android.base.util;

import android.util.Log;

public class LogUtil {
    private static boolean debug;

    public static void setDebug(boolean enable) {
        debug = enable;
    }

    public static void d(String tag, String msg) {
        if (debug) {
            Log.d(tag, msg);
        }
    }
}
