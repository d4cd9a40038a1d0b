// Stand-in for the maker's analytics agent: no analytics server here, so its calls are accepted and
// dropped.
package com.elrara.libs.tools;

import android.content.Context;

public class StatAgent {

    public static void init(Context context, String appId, String channel) {
    }

    public static void onPause() {
    }

    public static void onResume() {
    }
}
