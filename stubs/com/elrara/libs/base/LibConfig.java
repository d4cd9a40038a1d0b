// Stand-in for the maker's library setup: the stand-ins need no settings, so init only accepts them.
package com.elrara.libs.base;

import android.content.Context;

public class LibConfig {

    public static void init(Context context, boolean debug) {
    }
}
