// Stand-in for the MiPush client SDK (no push server here): registration is recorded and the
// alias and topic sets are kept on the device in SharedPreferences.
package com.xiaomi.mipush.sdk;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class MiPushClient {
    private static final String PREFS = "mipush_client";
    private static final String ALIASES = "aliases";
    private static final String TOPICS = "topics";

    /** Registers the app: records its app id and key. */
    public static void a(Context context, String appId, String appKey) {
        prefs(context).edit().putString("app_id", appId).putString("app_key", appKey).commit();
    }

    /** The aliases set on this device. */
    public static List<String> b(Context context) {
        return list(context, ALIASES);
    }

    /** Sets an alias. */
    public static void b(Context context, String alias, String category) {
        update(context, ALIASES, alias, true);
    }

    /** Unsets an alias. */
    public static void c(Context context, String alias, String category) {
        update(context, ALIASES, alias, false);
    }

    /** The topics this device is subscribed to. */
    public static List<String> c(Context context) {
        return list(context, TOPICS);
    }

    /** Subscribes to a topic. */
    public static void d(Context context, String topic, String category) {
        update(context, TOPICS, topic, true);
    }

    /** Unsubscribes from a topic. */
    public static void e(Context context, String topic, String category) {
        update(context, TOPICS, topic, false);
    }

    private static SharedPreferences prefs(Context context) {
        return context.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
    }

    private static List<String> list(Context context, String key) {
        return new ArrayList<String>(prefs(context).getStringSet(key, new HashSet<String>()));
    }

    private static void update(Context context, String key, String value, boolean add) {
        Set<String> set = new HashSet<String>(prefs(context).getStringSet(key, new HashSet<String>()));
        if (add) {
            set.add(value);
        } else {
            set.remove(value);
        }
        prefs(context).edit().putStringSet(key, set).commit();
    }
}
