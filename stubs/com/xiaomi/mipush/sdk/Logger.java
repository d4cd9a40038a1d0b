// Stand-in for the MiPush client SDK's log hook: the stand-in client writes no log, so the logger
// is accepted.
package com.xiaomi.mipush.sdk;

import android.content.Context;

import com.xiaomi.a.a.c.a_2;

public class Logger {
    /**
     * The logger is ignored here, while the MiPush SDK sends its own log lines to it.
     */
    public static void setLogger(Context context, a_2 newLogger) {
    }
}
