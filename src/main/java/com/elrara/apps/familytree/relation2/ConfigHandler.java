/*
 * Main-looper Handler owned by FamilyConfig: any message it receives, whatever it holds, triggers
 * the owner's current listener, and nothing happens when no listener is set.
 */
package com.elrara.apps.familytree.relation2;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

/**
 * Brings the end of a load back to the main thread and tells the listener set at that moment.
 */
class ConfigHandler extends Handler {
    final FamilyConfig owner;

    ConfigHandler(FamilyConfig owner) {
        super(Looper.getMainLooper());
        this.owner = owner;
    }

    @Override
    public void handleMessage(Message msg) {
        // The listener is read when the message is delivered, so one set or cleared after the load
        // began is the one that counts.
        if (owner.listener != null) {
            owner.listener.onConfigLoaded();
        }
    }
}
