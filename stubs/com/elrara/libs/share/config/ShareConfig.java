// Stand-in for the maker's share library setup: keeps the WeChat and QQ app ids (no SDK here).
package com.elrara.libs.share.config;

public class ShareConfig {

    static String wechatAppId;
    static String qqAppId;

    public static void init(String wechatAppId, String qqAppId) {
        ShareConfig.wechatAppId = wechatAppId;
        ShareConfig.qqAppId = qqAppId;
    }
}
