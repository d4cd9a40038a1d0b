// Stand-in for the maker's unknown SDK setup: nothing to start here, so the app key is accepted.
package com.elrara.libs.sdk;

public class SdkInitializer {

    public static void init(String appKey) {
    }
}
