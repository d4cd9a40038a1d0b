/*
 * Called at the end of a lookup; SearchTask, for example, carries the search on from the resolved
 * id.
 */
package com.elrara.apps.familytree.relation;

/**
 * Gets the id that a lookup resolved to, the part chosen for it (-1 when none was chosen), the
 * person the choice was about, and whether the id is unknown.
 */
interface LookupListener {
    void onLookup(String relativeId, int index, String item, boolean unknown);
}
