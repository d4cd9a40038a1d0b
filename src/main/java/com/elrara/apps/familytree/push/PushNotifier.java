/*
 * Builds and posts system notifications for push messages. Tapping one starts PushService with the
 * message type and link. Sound and vibration are added only when more than 5000 ms have passed
 * since the last alerting post; that time is kept in the "push_data" shared preferences.
 * showDefaultNotification builds a fixed message from string resources, shows it, and records an
 * activation time.
 */
package com.elrara.apps.familytree.push;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.support.v4.app.NotificationCompat;

import com.common.lib.base.util.Logger;

public class PushNotifier
{
    private static final String TAG = PushNotifier.class.getSimpleName();

    public static void showDefaultNotification(Context context)
    {
        PushMessage msg = new PushMessage();
        // A type-1 message with an empty link, so the tap intent carries an empty link.
        msg.setType(1);
        String tips = context.getString(2131296274);
        msg.setTitle(context.getString(2131296256));
        msg.setText(tips);
        msg.setTicker(tips);
        msg.setLink("");
        show(context, msg);

        // Written after posting, into the same activation store that WelcomeActivity writes on
        // create.
        PushActivationStore.saveLastActivateTime(context, System.currentTimeMillis());
    }

    private static void saveNotificationTime(Context context, long time)
    {
        SharedPreferences.Editor editor = context.getSharedPreferences("push_data", Context.MODE_PRIVATE)
                .edit();
        editor.putLong("show_notification_time", time);
        // commit writes synchronously, so the next getNotificationTime sees the new value.
        editor.commit();
    }

    public static void show(Context context, PushMessage msg)
    {
        postNotification(context, msg);
    }

    private static long getNotificationTime(Context context)
    {
        // Defaults to 0 when nothing is stored, so the first post after install always alerts.
        return context.getSharedPreferences("push_data", Context.MODE_PRIVATE)
                .getLong("show_notification_time", 0L);
    }

    public static Intent getIntent(Context context, PushMessage msg)
    {
        // Returns the same intent the notification's tap action wraps.
        return createIntent(context, msg);
    }

    /**
     * 逻辑流程，获取最后一次显示通知的时间，与当前时间比较，大于5s时，显示通知并震动、发铃声，同时更新显示通知的时间；
     * 否则只显示通知，不震动、不发铃声
     */
    private static void postNotification(Context context, PushMessage msg)
    {
        NotificationCompat.Builder notificationBuilder = new NotificationCompat.Builder(context);
        notificationBuilder.setTicker(msg.getTicker());
        notificationBuilder.setContentTitle(msg.getTitle());
        notificationBuilder.setContentText(msg.getText());
        notificationBuilder.setSmallIcon(2130837519);
        // Only lights come from the defaults; vibration and sound are added below when the
        // interval allows.
        notificationBuilder.setDefaults(Notification.DEFAULT_LIGHTS);
        notificationBuilder.setAutoCancel(true);

        notificationBuilder.setContentIntent(createPendingIntent(context, msg));

        long lastShowNotificationTime = getNotificationTime(context);
        // With a last alert at 10000 and now at 14000, the gap is 4000, so the post is silent and
        // the stored time is unchanged. At 15001 the post alerts and 15001 is stored. Silent posts
        // never extend the quiet window.
        if (System.currentTimeMillis() - lastShowNotificationTime > 5000L)
        {
            saveNotificationTime(context, System.currentTimeMillis());

            // The pattern waits 50 ms, then vibrates for 400 ms.
            notificationBuilder.setVibrate(new long[] { 50L, 400L });
            Uri uri = Uri.parse("android.resource://" + context.getPackageName() + "/2131034112");
            if (uri != null) {
                notificationBuilder.setSound(uri);
            }
        } else {
            Logger.info(TAG, "push interval <= 5000ms, no sound");
        }

        Notification notification = notificationBuilder.build();
        NotificationManager notiManager =
                (NotificationManager)context.getSystemService(Context.NOTIFICATION_SERVICE);
        // The id lies in 0..9,999,999 and so always fits in an int. Posts in different
        // milliseconds usually get different ids and stack; the same id replaces the earlier
        // notification.
        int notificationId = (int)(System.currentTimeMillis() % 10000000L);
        notiManager.notify(notificationId, notification);
    }

    private static PendingIntent createPendingIntent(Context context, PushMessage msg)
    {
        Intent intent = createIntent(context, msg);
        // The request code is derived the same way, to keep pending intents apart.
        // FLAG_CANCEL_CURRENT cancels any matching existing one before a new one is made.
        int requestCode = (int)(System.currentTimeMillis() % 10000000L);
        return PendingIntent.getService(context, requestCode, intent, PendingIntent.FLAG_CANCEL_CURRENT);
    }

    private static Intent createIntent(Context context, PushMessage msg)
    {
        // An explicit class target, so only PushService receives the tap.
        Intent intent = new Intent("android.intent.action.RUN");
        intent.setClass(context, PushService.class);
        intent.putExtra("from", 1);
        intent.putExtra("push_msg_type", msg.getType());
        intent.putExtra("push_msg_link", msg.getLink());
        return intent;
    }
}
