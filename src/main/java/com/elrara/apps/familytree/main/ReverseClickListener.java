/*
 * Acts according to the choice dialog's state: while the dialog is enabled, a tap resets its
 * choice; otherwise the loader loads the current relation and reports through the shared result
 * listener.
 */
package com.elrara.apps.familytree.main;

import android.view.View;

import com.common.android.base.util.LogUtil;

class ReverseClickListener implements ViewActionCallback {
    final CalcFamilyActivity host;

    ReverseClickListener(CalcFamilyActivity host) {
        this.host = host;
    }

    @Override
    public void onViewTapped(final View view) {
        if (host.choiceDialog.isEnabled()) {
            LogUtil.d("CalcFamilyActivity", "onReverseClick._playLyricLogic.isActive()=" + host.choiceDialog.isEnabled());
            host.choiceDialog.resetChoice();
        } else {
            host.relationLoader.loadCurrent(host, host.resultListener);
        }
    }
}
