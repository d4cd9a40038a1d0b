/*
 * Click handler for ChoiceDialog's negative button: it first dismisses the host's dialog, then
 * reports false to the callback.
 */
package com.elrara.apps.familytree.dialog;

import android.view.View;

class NegativeClickListener implements View.OnClickListener {
    final ChoiceDialog host;
    final ChoiceCallback callback;

    NegativeClickListener(ChoiceDialog host, ChoiceCallback callback) {
        this.host = host;
        this.callback = callback;
    }

    @Override
    public void onClick(View view) {
        host.dialog.dismiss();
        callback.onChoice(false);
    }
}
