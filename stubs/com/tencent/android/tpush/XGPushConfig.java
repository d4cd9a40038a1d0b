// Stand-in for the XG push client SDK's settings: the debug switch is accepted; no device token is
// issued.
package com.tencent.android.tpush;

import android.content.Context;

public class XGPushConfig {
    /**
     * The switch is ignored here; the XG SDK turns on its debug logging.
     */
    public static void enableDebug(Context context, boolean enable) {
    }

    /** No push server issues a token here, so there is none. */
    public static String getToken(Context context) {
        return null;
    }
}
