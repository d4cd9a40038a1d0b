/*
 * Fixed key-state arrays with one entry per selector key, in the order given above, so each array
 * must stay 15 entries long.
 */
package com.elrara.apps.familytree.main;

/**
 * Key states for RelationSelector.applyStates, in the order of its views: husband, wife, clear,
 * delete, father, mother, elder brother, younger brother, elder sister, younger sister, son,
 * daughter, reverse, 的, =. 0 disabled, 1 enabled, 3 and 4 open the share tips.
 */
class SelectorStates {
    static final int[] NORMAL = {1, 1, 1, 1, 1, 1, 1, 1, 1, 1, 1, 1, 0, 1, 1};
    /**
     * Holds the same values as NORMAL: every key is enabled except reverse.
     */
    static final int[] PENDING = {1, 1, 1, 1, 1, 1, 1, 1, 1, 1, 1, 1, 0, 1, 1};
    /**
     * Reverse is enabled, while 的 and = are disabled.
     */
    static final int[] FAILED = {1, 1, 1, 1, 1, 1, 1, 1, 1, 1, 1, 1, 1, 0, 0};
    /**
     * Only clear and delete stay enabled; reverse and = get the codes that open the share tips.
     */
    static final int[] FINISHED = {0, 0, 1, 1, 0, 0, 0, 0, 0, 0, 0, 0, 3, 0, 4};
}
