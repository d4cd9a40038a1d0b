/*
 * Finishes the reverse lookup started by SearchTask. An empty or null name shows the
 * selected_relation_placeholder text with count 11, and any other name is shown with count 10. In
 * both cases the shown text becomes the stack's current name, which promptSelf and refresh depend
 * on.
 */
package com.elrara.apps.familytree.relation;

import android.text.TextUtils;

import com.elrara.apps.familytree.R;
import com.elrara.apps.familytree.main.LimitState;

class SearchResultCallback implements RelationCallback {
    final SearchTask owner;

    SearchResultCallback(SearchTask owner) {
        this.owner = owner;
    }

    @Override
    public void onResult(String resultName, boolean resultIsUnknown) {
        if (TextUtils.isEmpty(resultName)) {
            String placeholder = owner.context.getResources().getString(R.string.selected_relation_placeholder);
            LimitState.count = 11;
            owner.controller.stack.setCurrentName(placeholder);
            owner.view.showResult(placeholder, LimitState.count);
        } else {
            LimitState.count = 10;
            owner.controller.stack.setCurrentName(resultName);
            owner.view.showResult(resultName, LimitState.count);
        }
    }
}
