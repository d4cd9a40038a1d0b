/*
 * Receives the resolved step from a lookup and asks FamilyConfig for the id reached from
 * firstRelativeId through that step. That id serves only to choose the age index. The stack search
 * itself starts from the two ids, and its result comes back through a SearchResultCallback that
 * wraps this task.
 */
package com.elrara.apps.familytree.relation;

import android.content.Context;

import com.elrara.apps.familytree.relation2.FamilyConfig;

/**
 * Last step of the reverse lookup: from firstRelativeId, takes the resolved step and shows what
 * the relative calls the user. An age question about someone already answered takes the
 * opposite answer (getAgeIndex).
 */
class SearchTask implements LookupListener {
    final RelationController controller;
    final String firstRelativeId;
    final Context context;
    final ResultView view;

    SearchTask(RelationController controller, String firstRelativeId, Context context, ResultView view) {
        this.controller = controller;
        this.firstRelativeId = firstRelativeId;
        this.context = context;
        this.view = view;
    }

    @Override
    public void onLookup(String relativeId, int index, String item, boolean unknown) {
        // resultId is the relation reached by going from firstRelativeId through relativeId;
        // getAgeIndex uses it to decide whether an earlier answer applies.
        String resultId = FamilyConfig.getInstance().getRelationId(firstRelativeId, relativeId);
        // Passing this task to the callback keeps the controller, context and view in reach when
        // the result arrives.
        controller.stack.searchRelativeAt(context, true, firstRelativeId, relativeId,
                controller.getAgeIndex(resultId), new SearchResultCallback(this));
    }
}
