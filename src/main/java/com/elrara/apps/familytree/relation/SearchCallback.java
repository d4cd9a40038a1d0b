/*
 * Passes each stack result to the view, and lets the controller choose the status from the name
 * and the unknown flag.
 */
package com.elrara.apps.familytree.relation;

/**
 * Reports a typed step: a known name shows its title (mode 1), anything else runs the tips (2).
 */
class SearchCallback implements RelationCallback {
    final RelationController controller;
    final ResultView view;

    SearchCallback(RelationController controller, ResultView view) {
        this.controller = controller;
        this.view = view;
    }

    @Override
    public void onResult(String name, boolean unknown) {
        view.showResult(name, controller.computeMode(name, unknown));
    }
}
