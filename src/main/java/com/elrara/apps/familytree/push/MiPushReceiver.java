/*
 * Receives MiPush SDK callbacks. Clicked notifications go to PushTopicManager.handleMessageJson
 * and pass-through messages go to PushTopicManager.dispatchMessage. A matching register result
 * triggers syncPushTags. Arrived notifications are only logged, and command results do nothing.
 */
package com.elrara.apps.familytree.push;

import android.content.Context;

import com.common.lib.base.util.Logger;
import com.xiaomi.mipush.sdk.MiPushCommandMessage;
import com.xiaomi.mipush.sdk.MiPushMessage;
import com.xiaomi.mipush.sdk.PushMessageReceiver;

public class MiPushReceiver extends PushMessageReceiver
{
    private static final String TAG = MiPushReceiver.class.getSimpleName();

    @Override
    public void onNotificationMessageClicked(Context context, MiPushMessage message)
    {
        // A null context or message is logged and the click is dropped, so nothing downstream sees
        // nulls.
        if (context == null || message == null)
        {
            Logger.debug(TAG, "onNotificationMessageClicked but context:" + context + ",message:" + message);
            return;
        }

        // The string from message.c() is passed on unparsed; PushTopicManager parses it.
        String msg = message.c();
        Logger.debug(TAG, "onNotificationMessageClicked msg :" + msg);
        PushTopicManager.handleMessageJson(context, msg);
    }

    @Override
    public void onCommandResult(final Context context, MiPushCommandMessage message)
    {
    }

    @Override
    public void onReceivePassThroughMessage(Context context, MiPushMessage message)
    {
        Logger.debug(TAG, "onReceivePassThroughMessage");
        // Same null guard as the click path, logged with its own tag text before returning.
        if (context == null || message == null)
        {
            Logger.debug(TAG, "onReceivePassThroughMessage but context:" + context + ",message:" + message);
            return;
        }

        String msg = message.c();
        Logger.debug(TAG, "recieve msg content:" + msg);
        PushTopicManager.dispatchMessage(context, msg);
    }

    @Override
    public void onReceiveRegisterResult(Context context, MiPushCommandMessage message)
    {
        Logger.debug(TAG, "onReceiveRegisterResult");
        // Tags sync only when message.a() equals "register" and message.c() is 0. The literal is
        // on the left, so a null a() is just false, while a null message would throw.
        if (("register".equals(message.a())) && (message.c() == 0L))
        {
            PushTopicManager.syncPushTags(context);
        }
    }

    @Override
    public void onNotificationMessageArrived(Context context, MiPushMessage message)
    {
        // No null guard here, unlike the two handlers above.
        String msg = message.c();
        Logger.debug(TAG, "onNotificationMessageArrived msg :" + msg + ",extra:" + message.i());
    }

}
