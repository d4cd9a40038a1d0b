// Stand-in for the common base library's ToastUtil: shows a short Toast.
package com.common.android.base.ui;

import android.content.Context;
import android.widget.Toast;

public class ToastUtil {

    public static void show(Context context, String text) {
        Toast.makeText(context, text, Toast.LENGTH_SHORT).show();
    }
}
