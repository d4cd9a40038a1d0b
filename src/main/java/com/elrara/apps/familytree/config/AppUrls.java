/*
 * Share page addresses, each fixed from ServerConfig.baseUrl at the moment this class is first
 * loaded.
 */
package com.elrara.apps.familytree.config;

import com.elrara.apps.familytree.base.ServerConfig;

public class AppUrls {
    // ShareDialogHelper appends "question=..&answer=..&title=.." straight to this.
    public static String questionShareLink = ServerConfig.baseUrl + "/share/question.html?";
    public static String shareLink = ServerConfig.baseUrl + "/share/app.html";
}
