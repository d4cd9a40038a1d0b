// Stand-in for the maker's message check: asks the backend (HttpRequest's API address) for a message
// it holds for this app and channel and shows it as a Toast; nothing shows when there is none.
package com.elrara.libs.message;

import android.content.Context;
import android.text.TextUtils;
import android.widget.Toast;

import com.elrara.libs.http.HttpRequest;

import org.json.JSONObject;

import java.util.HashMap;

public class MessageChecker {
    public void check(final Context context, String appId, String channel) {
        HashMap<String, String> params = new HashMap<String, String>();
        params.put("action", "message");
        params.put("appId", appId);
        params.put("channel", channel);
        HttpRequest.create(HttpRequest.getApiUrl(), body -> {
            String message = new JSONObject(body).optString("message");
            if (!TextUtils.isEmpty(message)) {
                Toast.makeText(context, message, Toast.LENGTH_LONG).show();
            }
        }).setParams(params).send();
    }
}
