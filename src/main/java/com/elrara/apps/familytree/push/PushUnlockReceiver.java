/*
 * Handles a broadcast whose action is one Intent.ACTION_USER_PRESENT ends with, including that
 * action itself. It asks PushActivationStore whether reactivation is due, and if so shows
 * PushNotifier's default notification.
 */
package com.elrara.apps.familytree.push;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

public class PushUnlockReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
        String action = intent.getAction();
        if (Intent.ACTION_USER_PRESENT.endsWith(action)) {
            if (PushActivationStore.isActivationDue(context)) {
                PushNotifier.showDefaultNotification(context);
            }
        }
    }

}
