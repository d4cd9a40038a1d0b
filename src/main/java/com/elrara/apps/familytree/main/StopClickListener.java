/*
 * Asks the loader to show its path label through the activity's shared result listener.
 */
package com.elrara.apps.familytree.main;

import android.view.View;

class StopClickListener implements StopActionListener {
    final CalcFamilyActivity host;

    StopClickListener(CalcFamilyActivity host) {
        this.host = host;
    }

    @Override
    public void onStopClicked(final View view) {
        host.relationLoader.showPathLabel(host.resultListener);
    }
}
