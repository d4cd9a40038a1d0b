// Stand-in for the maker's analytics agent: no analytics server here, it only keeps the ids it was
// given.
package com.elrara.libs.tools;

import android.content.Context;

public class StatAgent {

    static String appId;
    static String channel;

    public static void init(Context context, String appId, String channel) {
        StatAgent.appId = appId;
        StatAgent.channel = channel;
    }

    public static void onPause() {
    }

    public static void onResume() {
    }
}
