// Stand-in for the toolkit library's DialogFactory: a Dialog in the given style with the view as
// its content, as wide as the screen times widthRatio and as high as height.
package com.toolkit.android.base.ui;

import android.app.Dialog;
import android.content.Context;
import android.view.View;

public class DialogFactory {

    public static Dialog create(Context context, View view, int styleId, int height,
            float widthRatio, boolean cancelable) {
        Dialog dialog = new Dialog(context, styleId);
        dialog.setContentView(view);
        dialog.setCancelable(cancelable);
        int width = (int) (context.getResources().getDisplayMetrics().widthPixels * widthRatio);
        dialog.getWindow().setLayout(width, height);
        return dialog;
    }
}
