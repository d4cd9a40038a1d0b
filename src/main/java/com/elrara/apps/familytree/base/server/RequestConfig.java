/*
 * Copies the API address and a timeout in milliseconds into HttpRequest's static settings, which
 * every later request from that library uses.
 */
package com.elrara.apps.familytree.base.server;

import android.content.Context;

import com.elrara.libs.http.HttpRequest;

/**
 * Hands the API address and timeout to the lib's requests (message and upgrade checks).
 */
public class RequestConfig {
    public static void init(String url, int timeoutMs, Context context) {
        HttpRequest.setApiUrl(url);
        HttpRequest.setTimeout(timeoutMs);
    }
}
