// Stand-in for the XG push client SDK's settings: the debug switch and the device token.
package com.tencent.android.tpush;

import android.content.Context;

public class XGPushConfig {
    static boolean debug;

    public static void enableDebug(Context context, boolean enable) {
        debug = enable;
    }

    /** No push server issues a token here, so there is none. */
    public static String getToken(Context context) {
        return null;
    }
}
