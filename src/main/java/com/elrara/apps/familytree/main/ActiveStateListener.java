/*
 * Keeps two helpers in step with the choice dialog: when it finishes, the tips are hidden and the
 * selector switches to FINISHED, and each active change turns singing on or off.
 */
package com.elrara.apps.familytree.main;

import com.elrara.apps.familytree.main.helper.ChoiceListener;

class ActiveStateListener implements ChoiceListener {
    final CalcFamilyActivity host;

    ActiveStateListener(CalcFamilyActivity host) {
        this.host = host;
    }

    @Override
    public void onFinished() {
        host.lyricController.setTipsVisible(false);
        host.relationSelector.applyStates(SelectorStates.FINISHED);
    }

    @Override
    public void onActiveChanged(final boolean on) {
        host.lyricController.setSingEnabled(on);
    }
}
