// Stand-in for the MiPush client SDK's receiver: a push is delivered by a broadcast with action
// "com.xiaomi.mipush.RECEIVE_MESSAGE"; its extra "type" names the callback ("pass_through",
// "notification_clicked", "notification_arrived", "command_result", "register_result").
package com.xiaomi.mipush.sdk;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

public abstract class PushMessageReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
        String type = intent.getStringExtra("type");
        if ("pass_through".equals(type)) {
            onReceivePassThroughMessage(context, new MiPushMessage(intent));
        } else if ("notification_clicked".equals(type)) {
            onNotificationMessageClicked(context, new MiPushMessage(intent));
        } else if ("notification_arrived".equals(type)) {
            onNotificationMessageArrived(context, new MiPushMessage(intent));
        } else if ("command_result".equals(type)) {
            onCommandResult(context, new MiPushCommandMessage(intent));
        } else if ("register_result".equals(type)) {
            onReceiveRegisterResult(context, new MiPushCommandMessage(intent));
        }
    }

    public abstract void onReceivePassThroughMessage(Context context, MiPushMessage message);

    public abstract void onNotificationMessageClicked(Context context, MiPushMessage message);

    public abstract void onNotificationMessageArrived(Context context, MiPushMessage message);

    public abstract void onCommandResult(Context context, MiPushCommandMessage message);

    public abstract void onReceiveRegisterResult(Context context, MiPushCommandMessage message);
}
