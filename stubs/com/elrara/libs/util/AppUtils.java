// Stand-in for the maker's library app helpers: version name and channel (as AppInfoUtil reads
// them), whole days between two times.
package com.elrara.libs.util;

import android.content.Context;

import com.common.android.base.util.AppInfoUtil;

public class AppUtils {

    public static String getVersion(Context context) {
        return AppInfoUtil.getVersionName(context);
    }

    public static String getChannel(Context context) {
        return AppInfoUtil.getChannel(context);
    }

    public static int daysBetween(long fromMillis, long toMillis) {
        return (int) ((toMillis - fromMillis) / 86400000L);
    }
}
