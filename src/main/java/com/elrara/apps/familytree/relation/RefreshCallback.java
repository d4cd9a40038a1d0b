/*
 * Adds no behaviour of its own, so results after the delete key go through SearchCallback.onResult
 * unchanged.
 */
package com.elrara.apps.familytree.relation;

/**
 * Reports the step that is left after the delete key, the same way as a typed step.
 */
class RefreshCallback extends SearchCallback {
    RefreshCallback(RelationController controller, ResultView view) {
        super(controller, view);
    }
}
