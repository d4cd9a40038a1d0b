// Stand-in for the MiPush client SDK's message: the content and extra of a delivered push,
// read from the broadcast Intent (extras "content" and "extra").
package com.xiaomi.mipush.sdk;

import android.content.Intent;

public class MiPushMessage {
    private final String content;
    private final String extra;

    MiPushMessage(Intent intent) {
        content = intent.getStringExtra("content");
        extra = intent.getStringExtra("extra");
    }

    /** The message content. */
    public String c() {
        return content;
    }

    /** The message's extra data. */
    public String i() {
        return extra;
    }
}
