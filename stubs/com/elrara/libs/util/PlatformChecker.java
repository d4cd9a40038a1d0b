// Stand-in for the maker's library platform check: MIUI is told by its system property.
package com.elrara.libs.util;

import android.content.Context;
import android.text.TextUtils;

public class PlatformChecker {

    private static final PlatformChecker INSTANCE = new PlatformChecker();

    public static PlatformChecker getInstance() {
        return INSTANCE;
    }

    public boolean isMiui(Context context) {
        try {
            Object name = Class.forName("android.os.SystemProperties").getMethod("get", String.class)
                    .invoke(null, "ro.miui.ui.version.name");
            return !TextUtils.isEmpty((String) name);
        } catch (ReflectiveOperationException e) {
            return false;
        }
    }

    // No platform here is barred from showing push messages.
    public boolean shouldIgnore(Context context) {
        return false;
    }
}
