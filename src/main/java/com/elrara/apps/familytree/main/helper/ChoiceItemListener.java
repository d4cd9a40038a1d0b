/*
 * Bridges from ChoicePanel to the owning ChoiceDialog; owner.listener is read on every call, so a
 * listener that was replaced later is the one told.
 */
package com.elrara.apps.familytree.main.helper;

/**
 * Passes the panel's end on to the dialog's listener.
 */
class ChoiceItemListener {
    final ChoiceDialog owner;

    ChoiceItemListener(ChoiceDialog owner) {
        this.owner = owner;
    }

    void onFinished() {
        owner.listener.onFinished();
    }
}
