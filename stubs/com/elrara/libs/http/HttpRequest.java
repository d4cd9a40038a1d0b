// Stand-in for the maker's HTTP library: a form-encoded UTF-8 POST with HttpURLConnection on a worker
// thread; the answer goes to the callback on the main looper. A failed request only reaches onFailure.
package com.elrara.libs.http;

import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;

public class HttpRequest {
    private static String apiUrl;
    private static int timeout = 10000;

    private final String url;
    private final RequestCallback callback;
    private Map<String, String> params = new HashMap<String, String>();

    private HttpRequest(String url, RequestCallback callback) {
        this.url = url;
        this.callback = callback;
    }

    public static void setApiUrl(String url) {
        apiUrl = url;
    }

    public static String getApiUrl() {
        return apiUrl;
    }

    public static void setTimeout(int timeoutMs) {
        timeout = timeoutMs;
    }

    public static HttpRequest create(String url, RequestCallback callback) {
        return new HttpRequest(url, callback);
    }

    public HttpRequest setParams(Map<String, String> params) {
        this.params = params;
        return this;
    }

    public void send() {
        final Handler main = new Handler(Looper.getMainLooper());
        Thread worker = new Thread(() -> {
            final String body;
            try {
                body = post();
            } catch (Exception e) {
                Log.w("HttpRequest", url + ": " + e);
                if (callback != null) main.post(() -> callback.onFailure(e));
                return;
            }
            if (callback != null) main.post(() -> {
                try {
                    callback.onSuccess(body);
                } catch (Exception e) {
                    callback.onFailure(e);
                }
            });
        });
        worker.setDaemon(true);
        worker.start();
    }

    private String post() throws IOException {
        StringBuilder form = new StringBuilder();
        for (Map.Entry<String, String> p : params.entrySet()) {
            if (form.length() > 0) form.append('&');
            String value = p.getValue() == null ? "" : p.getValue();
            form.append(URLEncoder.encode(p.getKey(), "UTF-8")).append('=').append(URLEncoder.encode(value, "UTF-8"));
        }
        HttpURLConnection conn = (HttpURLConnection) new URL(url).openConnection();
        try {
            conn.setConnectTimeout(timeout);
            conn.setReadTimeout(timeout);
            conn.setRequestMethod("POST");
            conn.setDoOutput(true);
            conn.setRequestProperty("Content-Type", "application/x-www-form-urlencoded; charset=UTF-8");
            try (OutputStream out = conn.getOutputStream()) {
                out.write(form.toString().getBytes(StandardCharsets.UTF_8));
            }
            try (InputStream in = conn.getInputStream()) {
                return new String(in.readAllBytes(), StandardCharsets.UTF_8);
            }
        } finally {
            conn.disconnect();
        }
    }
}
