/*
 * Runs on the background thread that FamilyConfig.loadConfig starts. It reads the config text,
 * parses it into the owner's entities, clears the loading flag, and then sends a message to the
 * handler it was given.
 */
package com.elrara.apps.familytree.relation2;

import android.content.Context;
import android.os.Handler;

import com.common.android.base.util.LogUtil;

class ConfigLoader implements Runnable {

    final Context context;
    final long startTime;
    final FamilyConfig owner;
    final Handler handler;

    ConfigLoader(FamilyConfig owner, Context ctx, long time, Handler loaded) {
        this.owner = owner;
        context = ctx;
        startTime = time;
        handler = loaded;
    }

    @Override
    public void run() {
        String cfg = owner.readConfig(context);
        // entities is assigned before loading is cleared, and the handler is told only after both.
        owner.entities = owner.parseEntities(cfg);
        owner.loading = false;
        LogUtil.d("yorven","load config data end.time=" + System.currentTimeMillis()
                + ",useTime=" + (System.currentTimeMillis() - startTime));

        handler.sendEmptyMessageAtTime(0, 0);
    }
}
