/*
 * Keeps at most one loading dialog for the whole app in static state. show first dismisses any
 * earlier dialog, then builds a new one that cannot be cancelled and records it together with its
 * activity. dismiss cancels it only if that activity is still alive, and forgets both references
 * in every case. Because the state is static, a dismiss from any screen closes the dialog that
 * another screen opened.
 */
package com.elrara.apps.familytree.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup.LayoutParams;
import android.widget.TextView;

import com.elrara.apps.familytree.R;
import com.elrara.libs.common.BaseActivity;
import com.toolkit.android.base.ui.DialogFactory;

public class LoadingDialog {

    /**
     * isLoading is true only between a show and the next dismiss. loadingContext and loadingDialog
     * are set and cleared together with it.
     */
    private static boolean     isLoading      = false;
    private static Activity    loadingContext = null;
    private static Dialog      loadingDialog  = null;

    public static synchronized void dismiss() {
        if (isLoading) {
            isLoading = false;
            // Cancels only when the activity is not finishing and, if it is a BaseActivity, not
            // yet destroyed. Any activity that is not a BaseActivity counts as alive. This avoids
            // touching a dialog whose window belongs to a screen that is going away.
            if (loadingContext != null && !loadingContext.isFinishing()
                    && (!(loadingContext instanceof BaseActivity) || (loadingContext instanceof BaseActivity && !((BaseActivity) loadingContext)
                            .isPageDestroyed()))) {
                if (loadingDialog.isShowing()) {
                    loadingDialog.cancel();
                }
            }
        }
        // Cleared even when the cancel was skipped, so no stale dialog keeps a reference to the
        // activity.
        loadingDialog = null;
        loadingContext = null;
    }

    public static synchronized void show(Activity context) {
        showWithMessage(context, null);
    }

    /**
     * Reached only through the synchronized show, which gives it the same locking. A null message
     * keeps the text defined in the layout.
     */
    private static void showWithMessage(Activity context, String message) {
        dismiss();

        LayoutInflater inflater = (LayoutInflater) context
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View layout = inflater.inflate(R.layout.loading_dialog_layout, null);
        TextView loadingTextView = (TextView) layout.findViewById(R.id.text);

        if (message != null) {
            loadingTextView.setText(message);
        }

        loadingDialog = DialogFactory.create(context, layout,
                R.style.choiceDialogStyle, LayoutParams.WRAP_CONTENT, 0.5F, true);
        // The back key cannot close the dialog, so only dismiss removes it.
        loadingDialog.setCancelable(false);
        loadingDialog.show();
        // The state is recorded after show returns. If building or showing the dialog throws, the
        // fields remain cleared by the dismiss above.
        isLoading = true;
        loadingContext = context;
    }
}
