/*
 * Runs one-time setup when the application starts, but only in the process whose name equals the
 * package name, so any other process of the app skips it. onCreate finds this process's entry in
 * the running-process list by pid. On a match it sets debug and logging flags, then the library
 * config, push handling for the install channel, the share app ids and the SDK key, in that order.
 */
package com.elrara.apps.familytree;

import android.app.ActivityManager;
import android.app.ActivityManager.RunningAppProcessInfo;
import android.app.Application;
import android.content.Context;

import com.base.config.BaseConfig;
import com.common.android.base.util.AppInfoUtil;
import com.common.android.base.util.LogUtil;
import com.elrara.apps.familytree.config.AppConfig;
import com.elrara.apps.familytree.push.PushMessageHandler;
import com.elrara.libs.base.LibConfig;
import com.elrara.libs.sdk.SdkInitializer;
import com.elrara.libs.share.config.ShareConfig;

import java.util.List;

public class FTApplication extends Application {
    @Override
    public void onCreate() {
        super.onCreate();

        initOnMainProcess();
    }

    /**
     * 只在主进程进行初始化
     */
    private void initOnMainProcess() {
        String packageName = "com.elrara.apps.familytree";
        ActivityManager am = ((ActivityManager) getSystemService(Context.ACTIVITY_SERVICE));
        // Each running process is compared by pid, and only this process's entry decides whether
        // the setup runs.
        List<RunningAppProcessInfo> processInfoList = am.getRunningAppProcesses();
        for (int i = 0; i < processInfoList.size(); i++) {
            RunningAppProcessInfo app = processInfoList.get(i);
            if (app.pid == android.os.Process.myPid()) {
                if (app.processName.equals(packageName)) {
                    initSdks();
                    // Only one entry can carry this pid, so the scan stops at the first match.
                    break;
                }
            }
        }
    }

    private void initSdks() {
        // BaseConfig debug is always off here, while LogUtil and LibConfig follow AppConfig.DEBUG.
        BaseConfig.setDebug(false);
        LogUtil.setDebug(AppConfig.DEBUG);
        LibConfig.init(getApplicationContext(), AppConfig.DEBUG);
        LogUtil.d("FamilyTreeFTApplication", AppInfoUtil.getChannel(this));
        PushMessageHandler.handlePushMessage(getApplicationContext(), AppInfoUtil.getChannel(this));
        //初始化第三方分享appid
        ShareConfig.init("YOUR_WECHAT_APP_ID", "YOUR_QQ_APP_ID");

        SdkInitializer.init(AppConfig.SDK_APP_KEY);

    }

}
