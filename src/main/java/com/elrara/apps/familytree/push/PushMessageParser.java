/*
 * Turns a raw push string into a PushMessage, or null when it is rejected. parseJson logs and
 * drops malformed JSON, missing required fields and types PushTypeValidator refuses.
 * matchesSettings then keeps the message only if its version set is empty or holds the app's
 * version name, and its channel set is empty or holds the app channel.
 */
package com.elrara.apps.familytree.push;

import android.content.Context;

import com.common.lib.base.util.Logger;
import com.common.android.base.util.AppInfoUtil;
import com.elrara.libs.util.AppUtils;

import java.util.HashSet;

import org.json.JSONException;
import org.json.JSONObject;

public class PushMessageParser {

    private static final String TAG = PushMessageParser.class.getSimpleName();

    public static PushMessage parseMessage(Context context, String message) {
        PushMessage msg = parseJson(message);
        if (msg == null) {
            return null;
        }

        if (!matchesSettings(context, msg)) {
            return null;
        }

        return msg;
    }

    private static PushMessage parseJson(String message) {
        PushMessage msg = null;
        JSONObject obj = null;

        try {
            obj = new JSONObject(message);
            msg = new PushMessage(obj);
        } catch (JSONException e) {
            Logger.logException(e);
        }

        // msg stays null whenever either the JSONObject or the PushMessage constructor threw.
        if (msg == null) {
            Logger.warn(TAG, "textMessage(): pushMsg is null");
            return null;
        }

        if (!PushTypeValidator.isValidType(msg.getType())) {
            Logger.warn(TAG, "textMessage(): pushMsg.type invalid, type=" + msg.getType());
            return null;
        }

        return msg;
    }

    private static boolean matchesSettings(Context context, PushMessage message){
        HashSet versions = message.getVersions();
        HashSet channels = message.getChannels();

        String currentVersion = AppInfoUtil.getVersionName(context);
        String currentChannel = AppUtils.getChannel(context);
        // Example: versions {"1.0"} with app version "1.1" fails p1, so the message is dropped
        // even when channels match; empty sets always pass.
        boolean p1 = versions.size() == 0 || versions.contains(currentVersion);
        boolean p2 = channels.size() == 0 || channels.contains(currentChannel);
        if (!p1 || !p2)
        {
            Logger.debug(TAG, "version or channel is out of settings");
            return false;
        }
        return true;
    }
}
