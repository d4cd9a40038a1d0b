/*
 * Five link page addresses, reached by index 0 to 4, built from ServerConfig.baseUrl when the
 * class loads; Arrays.asList gives a list that cannot grow or shrink.
 */
package com.elrara.apps.familytree.main;

import com.elrara.apps.familytree.base.ServerConfig;

import java.util.Arrays;
import java.util.List;

public class Links {
    public static List<String> urls = Arrays.asList(ServerConfig.baseUrl + "/links/0.html",
            ServerConfig.baseUrl + "/links/1.html", ServerConfig.baseUrl + "/links/2.html",
            ServerConfig.baseUrl + "/links/3.html", ServerConfig.baseUrl + "/links/4.html");
}
