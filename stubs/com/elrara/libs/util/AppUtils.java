// Stand-in for the maker's library app helpers: version name and channel from the package manager,
// whole days between two times.
package com.elrara.libs.util;

import android.content.Context;
import android.content.pm.PackageManager;

public class AppUtils {

    public static String getVersion(Context context) {
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            throw new IllegalStateException(e);
        }
    }

    // The manifest's <meta-data android:name="channel" android:value="1"/> is stored as an integer.
    public static String getChannel(Context context) {
        try {
            return String.valueOf(context.getPackageManager().getApplicationInfo(context.getPackageName(),
                    PackageManager.GET_META_DATA).metaData.get("channel"));
        } catch (PackageManager.NameNotFoundException e) {
            throw new IllegalStateException(e);
        }
    }

    public static int daysBetween(long fromMillis, long toMillis) {
        return (int) ((toMillis - fromMillis) / 86400000L);
    }
}
