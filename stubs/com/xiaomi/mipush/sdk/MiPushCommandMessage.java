// Stand-in for the MiPush client SDK's command result, read from the broadcast Intent
// (extras "command" and long "result_code").
package com.xiaomi.mipush.sdk;

import android.content.Intent;

public class MiPushCommandMessage {
    private final String command;
    private final long resultCode;

    MiPushCommandMessage(Intent intent) {
        command = intent.getStringExtra("command");
        resultCode = intent.getLongExtra("result_code", -1L);
    }

    /** The command, e.g. "register". */
    public String a() {
        return command;
    }

    /** The result code, 0 for success. */
    public long c() {
        return resultCode;
    }
}
