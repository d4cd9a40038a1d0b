/*
 * Called once per stack step; SearchCallback turns each call into a ResultView update.
 */
package com.elrara.apps.familytree.relation;

/**
 * Gets the name of the relative a stack step ended on, and whether it is unknown.
 */
interface RelationCallback {
    void onResult(String name, boolean unknown);
}
