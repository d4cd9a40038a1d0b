// Stand-in for the toolkit library's Logger: writes debug lines to logcat.
package com.toolkit.android.base.util;

import android.util.Log;

public class Logger {

    public static void d(String tag, String msg) {
        Log.d(tag, msg);
    }
}
