/*
 * Resets tipsProvider and then resets every relation in the loader; the loader reports back
 * through the activity's shared result listener.
 */
package com.elrara.apps.familytree.main;

import android.view.View;

class RefreshClickListener implements ViewActionListener {
    final CalcFamilyActivity host;

    RefreshClickListener(CalcFamilyActivity host) {
        this.host = host;
    }

    @Override
    public void onViewClicked(final View view) {
        host.tipsProvider.reset();
        host.relationLoader.resetAll(host.resultListener);
    }
}
