// Stand-in for the analytics SDK (no analytics server here): page pauses and resumes are accepted
// and dropped.
package com.stats.agent;

import android.content.Context;

public class StatsAgent {

    public static void onPause(Context context) {
    }

    public static void onResume(Context context) {
    }
}
