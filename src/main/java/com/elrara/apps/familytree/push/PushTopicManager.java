/*
 * Keeps the device's push alias and topics in line with the app, and routes incoming push text.
 * syncPushTags first reconciles aliases against the device id. If the isMiui check passes, it then
 * reconciles VERSION_ and CHANNEL_ topics and passes TAG_MIUI_ALL to MiPushClient.d; otherwise
 * every topic from MiPushClient.c goes to MiPushClient.e. Clicked-notification JSON becomes a
 * PushMessage that starts a service, while pass-through text goes to PushMessageManager.
 */
package com.elrara.apps.familytree.push;

import android.content.Context;
import android.content.Intent;

import com.common.lib.base.util.DeviceUtils;
import com.common.lib.base.util.Logger;
import com.elrara.libs.util.AppUtils;
import com.elrara.libs.util.PlatformChecker;
import com.xiaomi.mipush.sdk.MiPushClient;

import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class PushTopicManager {

    private static final String TAG = PushTopicManager.class.getSimpleName();

    public static void syncPushTags(Context context) {
        syncTags(context);
    }

    /**
     * Starts the service described by the intent from PushNotifier.getIntent for this message.
     */
    private static void startPushCommand(Context context, PushMessage msg) {
        Intent intent = PushNotifier.getIntent(context, msg);
        context.startService(intent);
    }

    public static void dispatchMessage(Context context, String rawMsg) {
        PushMessageManager manager = PushMessageManager.getInstance(context);
        manager.handleRawMessage(rawMsg);
    }

    /**
     * Each VERSION_ topic other than the current one goes to MiPushClient.e, and the current one
     * goes to MiPushClient.d only if absent. Example: for version 2.0 and topics [VERSION_1.9,
     * CHANNEL_x], VERSION_1.9 goes to e and VERSION_2.0 to d; CHANNEL_x is left for
     * syncChannelTopics.
     */
    private static void syncVersionTopics(Context context, List<String> topics) {
        String version = AppUtils.getVersion(context);
        String currentVersionTopic = "VERSION_" + version;
        boolean contains = false;
        // A null or empty list sends the current version topic straight to d with nothing to
        // compare.
        if (topics == null || topics.size() <= 0) {
            MiPushClient.d(context, currentVersionTopic, null);
        } else {
            for (String topic : topics) {
                if (topic.startsWith("VERSION_")) {
                    Logger.debug(TAG, "version topic :" + topic);
                    if (currentVersionTopic.equals(topic)) {
                        contains = true;
                    } else {
                        MiPushClient.e(context, topic, null);
                    }
                }
            }
            if (!contains) {
                MiPushClient.d(context, currentVersionTopic, null);
            }
        }
    }

    private static void syncTags(Context context) {
        syncAliases(context);
        syncTopicsByPolicy(context);
    }

    /**
     * A malformed message or a missing required field ends in a printed stack trace and no service
     * start. Unlike PushMessageParser, this path applies no type, version or channel check.
     */
    public static void handleMessageJson(Context context, String message) {
        JSONObject obj = null;
        try {
            obj = new JSONObject(message);
            PushMessage pushMsg = new PushMessage(obj);
            startPushCommand(context, pushMsg);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Same steps as syncVersionTopics, using the CHANNEL_ prefix and the app channel; topics with
     * other prefixes are skipped.
     */
    private static void syncChannelTopics(Context context, List<String> topics) {
        String channel = AppUtils.getChannel(context);
        String currentChannelTopic = "CHANNEL_" + channel;
        boolean contains = false;
        if (topics == null || topics.size() <= 0) {
            MiPushClient.d(context, currentChannelTopic, null);
        } else {
            for (String topic : topics) {
                if (topic.startsWith("CHANNEL_")) {
                    Logger.debug(TAG, "channal topic :" + topic);
                    if (currentChannelTopic.equals(topic)) {
                        contains = true;
                    } else {
                        MiPushClient.e(context, topic, null);
                    }
                }
            }
            if (!contains) {
                MiPushClient.d(context, currentChannelTopic, null);
            }
        }
    }

    private static void unsubscribeAllTopics(Context context) {
        List<String> topics = MiPushClient.c(context);
        // A null or empty topic list leaves nothing to pass on.
        if (topics != null && topics.size() > 0) {
            for (String topic : topics) {
                MiPushClient.e(context, topic, null);
            }
        }
    }

    /**
     * Topics are read once and the same list goes to both sync methods, each acting only on its
     * own prefix.
     */
    private static void syncTopicsByPolicy(Context context) {
        boolean needMiPush = PlatformChecker.getInstance().isMiui(context);
        if (!needMiPush) {
            unsubscribeAllTopics(context);
        } else {
            List<String> topics = MiPushClient.c(context);
            syncVersionTopics(context, topics);
            syncChannelTopics(context, topics);
            MiPushClient.d(context, "TAG_MIUI_ALL", null);
        }
    }

    /**
     * A null or empty alias list sends the device id to the three-argument b. Otherwise each alias
     * that differs from the device id goes to the three-argument c, and b then receives the device
     * id. Example: aliases [old] with device id D sends old to c and D to b.
     */
    private static void syncAliases(Context context) {
        List<String> aliases = MiPushClient.b(context);
        String deviceId = DeviceUtils.getDeviceId(context);
        boolean contains = false;
        if (aliases == null || aliases.size() <= 0) {
            MiPushClient.b(context, deviceId, null);
        } else {
            for (String alias : aliases) {
                if (deviceId.equals(alias)) {
                    contains = true;
                } else {
                    MiPushClient.c(context, alias, null);
                }
            }
            if (!contains) {
                String id = DeviceUtils.getDeviceId(context);
                MiPushClient.b(context, id, null);
            }
            MiPushClient.b(context, deviceId, null);
        }
    }

}
