/*
 * Starts push services: MiPushInitializer runs on every call, and XgPushHelper.initPush with the
 * channel runs only when the isMiui check is false.
 */
package com.elrara.apps.familytree.push;

import android.content.Context;

import com.elrara.libs.util.PlatformChecker;

public class PushMessageHandler {

    public static void handlePushMessage(Context context, String channel){
        MiPushInitializer.initialize(context);
        // 只有非miui，才需要初始化信鸽
        if(!PlatformChecker.getInstance().isMiui(context)) {
            XgPushHelper.initPush(context, channel);
        }
    }
}
