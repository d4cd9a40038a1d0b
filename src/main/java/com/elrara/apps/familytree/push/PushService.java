/*
 * Started service that, when the start intent carries from=1, opens CalcFamilyActivity with the
 * push type and link as extras, then stops itself. It cannot be bound, since onBind returns null.
 */
package com.elrara.apps.familytree.push;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

import com.common.lib.base.util.Logger;
import com.elrara.apps.familytree.main.CalcFamilyActivity;

public class PushService extends Service {

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        if (intent != null) {
            int from = intent.getIntExtra("from", 0);
            Logger.debug("PushService", "onStartCommand--------------from = " + from);
            if (from == 1){
                handleNotificationClick(intent);
            }
        }
        // stopSelf(startId) stops the service only if no newer start request has arrived since, so
        // a later command is not cut short.
        stopSelf(startId);
        return super.onStartCommand(intent, flags, startId);
    }

    private void handleNotificationClick(Intent intent){
        // Missing extras give type -1 and a null link, and both are still forwarded.
        int type = intent.getIntExtra("push_msg_type", -1);
        String link = intent.getStringExtra("push_msg_link");
        Logger.debug("PushService", "onNotificationClick():type = " + type + " , link = " + link);
        Intent startIntent = new Intent(this, CalcFamilyActivity.class);
        // NEW_TASK is required to start an activity from a service context. CLEAR_TOP with
        // SINGLE_TOP reuses an existing instance in the task, which then gets these extras through
        // onNewIntent.
        startIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        startIntent.putExtra("link", link);
        startIntent.putExtra("from", "push");
        startIntent.putExtra("type", type);
        startActivity(startIntent);
    }
}
