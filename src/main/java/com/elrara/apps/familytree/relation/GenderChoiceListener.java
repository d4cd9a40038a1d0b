/*
 * Turns a two-button answer into a LookupListener call: the button chooses which entry of segments
 * becomes the relative id, that choice is also passed as the index, and unknown is always false.
 */
package com.elrara.apps.familytree.relation;

import com.elrara.apps.familytree.dialog.ChoiceCallback;

/**
 * Turns the dialog's negative button into part 0 and the positive one into part 1 of the id,
 * passing the person the question was about.
 */
class GenderChoiceListener implements ChoiceCallback {
    final LookupListener listener;
    final String[] segments;
    final String name;

    GenderChoiceListener(LookupListener listener, String[] segments, String name) {
        this.listener = listener;
        this.segments = segments;
        this.name = name;
    }

    @Override
    public void onChoice(boolean positive) {
        // Example: with segments {"a", "b"}, positive passes "b" with index 1 and negative passes
        // "a" with index 0; segments therefore needs at least two entries.
        int index = positive ? 1 : 0;
        listener.onLookup(segments[index], index, name, false);
    }
}
