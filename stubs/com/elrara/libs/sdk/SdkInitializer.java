// Stand-in for the maker's unknown SDK setup: keeps the app key it was given.
package com.elrara.libs.sdk;

public class SdkInitializer {

    static String appKey;

    public static void init(String appKey) {
        SdkInitializer.appKey = appKey;
    }
}
