// Stand-in for the XG push client SDK (no push server here): registering records the account
// on the device in SharedPreferences.
package com.tencent.android.tpush;

import android.content.Context;

public class XGPushManager {

    public static void registerPush(Context context, String account) {
        context.getSharedPreferences("xg_push", Context.MODE_PRIVATE).edit()
                .putString("registered_account", account).commit();
    }
}
