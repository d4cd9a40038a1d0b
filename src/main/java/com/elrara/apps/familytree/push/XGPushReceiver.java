/*
 * Receives XG push callbacks but acts only on text messages: their content is logged and passed to
 * handleRawMessage on PushMessageManager.getInstance, the same entry
 * PushTopicManager.dispatchMessage uses. Notification shown and clicked results, register,
 * unregister and tag results are received and ignored.
 */
package com.elrara.apps.familytree.push;

import android.content.Context;

import com.common.lib.base.util.Logger;
import com.tencent.android.tpush.XGPushBaseReceiver;
import com.tencent.android.tpush.XGPushClickedResult;
import com.tencent.android.tpush.XGPushRegisterResult;
import com.tencent.android.tpush.XGPushShowedResult;
import com.tencent.android.tpush.XGPushTextMessage;

public class XGPushReceiver extends XGPushBaseReceiver {

    @Override
    public void onTextMessage(Context context, XGPushTextMessage xgPushTextMessage) {
        handleTextMessage(context, xgPushTextMessage);
    }

    private void handleTextMessage(Context context, XGPushTextMessage xgPushTextMessage) {
        // A null context or message is logged as a warning and dropped, since both are used right
        // after.
        if (context == null || xgPushTextMessage == null) {
            Logger.warn("XGPushReceiver", "receive xg push msg: msg is null");
            return;
        }
        String msg = xgPushTextMessage.getContent();
        Logger.debug("XGPushReceiver", "receive xg push msg:\n" + msg);
        // Parsing, filtering and any display are left to PushMessageManager; the raw content is
        // passed on unchanged.
        PushMessageManager manager = PushMessageManager.getInstance(context);
        manager.handleRawMessage(msg);
    }

    @Override
    public void onNotifactionShowedResult(Context context, XGPushShowedResult xgPushShowedResult) {
    }

    @Override
    public void onUnregisterResult(Context context, int i) {
    }

    @Override
    public void onSetTagResult(Context context, int i, String s) {
    }

    @Override
    public void onDeleteTagResult(Context context, int i, String s) {
    }

    @Override
    public void onNotifactionClickedResult(Context context, XGPushClickedResult xgPushClickedResult) {
    }

    @Override
    public void onRegisterResult(Context context, int i, XGPushRegisterResult xgPushRegisterResult) {
    }

}
