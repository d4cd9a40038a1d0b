/*
 * Delivered on the main thread by ConfigHandler; ConfigLoadedListener is one implementation.
 */
package com.elrara.apps.familytree.relation2;

/**
 * Told when FamilyConfig has finished loading the relation table.
 */
public interface RelationListener {
    void onConfigLoaded();
}
