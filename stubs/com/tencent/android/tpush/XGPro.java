// Stand-in for the XG push client SDK's extended-service switch: only keeps the setting.
package com.tencent.android.tpush;

import android.content.Context;

public class XGPro {
    static boolean enabled;

    public static void enableXGPro(Context context, boolean enable) {
        enabled = enable;
    }
}
