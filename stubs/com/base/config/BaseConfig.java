// Stand-in for the base configuration library: nothing here reads its debug switch.
package com.base.config;

public class BaseConfig {

    public static void setDebug(boolean enable) {
    }
}
