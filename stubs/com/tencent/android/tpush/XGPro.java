// Stand-in for the XG push client SDK's extended-service switch: no XG service here, so it is
// accepted.
package com.tencent.android.tpush;

import android.content.Context;

public class XGPro {
    public static void enableXGPro(Context context, boolean enable) {
    }
}
