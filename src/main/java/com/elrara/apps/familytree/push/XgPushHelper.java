/*
 * Starts the XG push SDK for a given channel: debug mode is turned on, the device is registered,
 * and XGPro is enabled. It then logs only whether a token is present.
 */
package com.elrara.apps.familytree.push;

import android.content.Context;

import com.common.lib.base.util.Logger;
import com.tencent.android.tpush.XGPro;
import com.tencent.android.tpush.XGPushConfig;
import com.tencent.android.tpush.XGPushManager;

public class XgPushHelper {

    public static void initPush(Context context, String channel) {
        Logger.debug("XgPushSdk", "XgPushSdk.init()");

        XGPushConfig.enableDebug(context, true);
        XGPushManager.registerPush(context, channel);
        XGPro.enableXGPro(context.getApplicationContext(), true);

        // The token itself is kept out of the log
        String token = XGPushConfig.getToken(context);
        // Logs "null" when no token is available yet.
        Logger.info("XgPushSdk", "XG Push token = " + (token == null ? "null" : "***"));
    }
}
