// Stand-in for the maker's library setup: keeps the application context and the debug flag.
package com.elrara.libs.base;

import android.content.Context;

public class LibConfig {

    static Context context;
    static boolean debug;

    public static void init(Context context, boolean debug) {
        LibConfig.context = context;
        LibConfig.debug = debug;
    }
}
