/*
 * Starts the MiPush client only in the app's main process, but installs MiPushLogger as the SDK
 * logger in every process that calls initialize. isMainProcess scans the running app processes for
 * one that has this pid and the package name as its process name.
 */
package com.elrara.apps.familytree.push;

import android.app.ActivityManager;
import android.content.Context;

import com.xiaomi.mipush.sdk.Logger;
import com.xiaomi.mipush.sdk.MiPushClient;

import java.util.List;

public class MiPushInitializer {

    private static final String TAG = MiPushInitializer.class.getSimpleName();

    public static void initialize(Context context){
        if(isMainProcess(context)){
            MiPushClient.a(context, "YOUR_MIPUSH_APP_ID", "YOUR_MIPUSH_APP_KEY");
        }
        Logger.setLogger(context, new MiPushLogger());
    }

    private static boolean isMainProcess(Context context){
        ActivityManager am = ((ActivityManager) context
                .getSystemService(Context.ACTIVITY_SERVICE));
        List<ActivityManager.RunningAppProcessInfo> processInfos = am.getRunningAppProcesses();
        String mainProcessName = context.getPackageName();
        int myPid = android.os.Process.myPid();
        // If no entry matches, the result is false; this covers a process of this app running
        // under a name other than the package name.
        for (ActivityManager.RunningAppProcessInfo info : processInfos) {
            if (info.pid == myPid && mainProcessName.equals(info.processName)) {
                return true;
            }
        }
        return false;
    }
}
