/*
 * Wraps an HttpRequest for the app server. It adds the server base URL to relative paths, and on
 * each send it attaches device, app, channel and version parameters before sending.
 */
package com.elrara.apps.familytree.net;

import android.content.Context;

import com.common.android.base.util.AppInfoUtil;
import com.common.lib.base.util.DeviceUtils;
import com.common.android.base.util.LogUtil;
import com.elrara.apps.familytree.base.ServerConfig;
import com.elrara.libs.http.HttpRequest;
import com.elrara.libs.http.RequestCallback;

import java.util.HashMap;

public class ApiRequest {

    private HttpRequest request;
    private Context context;

    private ApiRequest(Context context, String url, RequestCallback callback) {
        this.context = context;
        // Any url starting with http, https included, is used as given. For example "/api" becomes
        // ServerConfig.baseUrl + "/api".
        if (!url.startsWith("http")) {
            url = ServerConfig.baseUrl + url;
        }
        LogUtil.d(ApiRequest.class.getSimpleName(), "url=" + url);
        request = HttpRequest.create(url, callback);
    }

    /**
     * The only public factory, and it always passes a null callback.
     */
    public static ApiRequest create(Context context, String url) {
        return new ApiRequest(context, url, null);
    }

    private void addParams(Context context) {
        HashMap<String, String> params = new HashMap<String, String>();
        params.put("deviceId", DeviceUtils.getDeviceId(context));
        params.put("appId", "YOUR_APP_ID");
        params.put("deviceType", "1");
        params.put("channel", AppInfoUtil.getChannel(context));
        params.put("version",AppInfoUtil.getVersionName(context));
        request.setParams(params);
    }

    public void send() {
        // A new parameter map is built and set on every send, so the values are read fresh each
        // time.
        addParams(context);
        request.send();
    }
}
