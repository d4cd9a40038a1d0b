// Stand-in for the common library's WebLauncher: opens a URL in the browser with ACTION_VIEW.
package com.common.lib.base.web;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

public class WebLauncher {

    public static void open(Context context, String url) {
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
        // The context may not be an activity.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }
}
