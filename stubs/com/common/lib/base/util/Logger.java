// Stand-in for the common library's Logger: writes to logcat.
package com.common.lib.base.util;

import android.util.Log;

public class Logger {

    public static void debug(String tag, String msg) {
        Log.d(tag, msg);
    }

    public static void info(String tag, String msg) {
        Log.i(tag, msg);
    }

    public static void warn(String tag, String msg) {
        Log.w(tag, msg);
    }

    public static void logException(Throwable e) {
        Log.w("Logger", e);
    }
}
