/*
 * Rewinds the tips and asks the loader to refresh; the result comes back through the activity's
 * shared result listener.
 */
package com.elrara.apps.familytree.main;

import android.view.View;

class RestartClickListener implements RestartActionListener {

    final CalcFamilyActivity host;

    RestartClickListener(CalcFamilyActivity host) {
        this.host = host;
    }

    @Override
    public void onRestartClicked(final View view) {
        host.tipsProvider.rewind();
        host.relationLoader.refresh(host.resultListener);
    }
}
