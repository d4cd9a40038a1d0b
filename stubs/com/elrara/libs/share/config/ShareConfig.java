// Stand-in for the maker's share library setup: the WeChat and QQ SDKs can't be had and the share
// panel hands pages to Android's share intent, so the app ids are accepted and not used.
package com.elrara.libs.share.config;

public class ShareConfig {

    public static void init(String wechatAppId, String qqAppId) {
    }
}
