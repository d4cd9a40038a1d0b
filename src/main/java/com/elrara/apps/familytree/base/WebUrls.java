/*
 * Two page addresses, each fixed from ServerConfig.baseUrl when this class is first loaded.
 */
package com.elrara.apps.familytree.base;

public class WebUrls {
    public static String moreGamesUrl = ServerConfig.baseUrl + "/games.html";
    public static String tutorialUrl = ServerConfig.baseUrl + "/tutorial.html";
}
