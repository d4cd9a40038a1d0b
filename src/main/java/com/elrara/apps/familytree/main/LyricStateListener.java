/*
 * Shows the tip view while the share dialog is visible. On dismissal it hides the tip view and
 * sets both the name-known and singing flags on lyricController back to false.
 */
package com.elrara.apps.familytree.main;

import android.view.View;

import com.elrara.apps.familytree.main.helper.ShareDialogCallback;

class LyricStateListener implements ShareDialogCallback {
    final CalcFamilyActivity host;

    LyricStateListener(CalcFamilyActivity host) {
        this.host = host;
    }

    @Override
    public void onShown() {
        host.tipView.setVisibility(View.VISIBLE);
    }

    @Override
    public void onDismissed() {
        host.tipView.setVisibility(View.GONE);
        host.lyricController.setNameKnown(false);
        host.lyricController.setSingEnabled(false);
    }
}
