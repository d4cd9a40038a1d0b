// Stand-in for the base configuration library: keeps its debug switch.
package com.base.config;

public class BaseConfig {
    static boolean debug;

    public static void setDebug(boolean enable) {
        debug = enable;
    }
}
