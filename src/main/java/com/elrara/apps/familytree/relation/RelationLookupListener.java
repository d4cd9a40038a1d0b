/*
 * Takes an id resolved by RelationHelper, finds its entity in FamilyConfig, and records the result
 * on the shared RelationStack before reporting the name to the RelationCallback. addMode decides
 * whether the entry is appended or replaces the top.
 */
package com.elrara.apps.familytree.relation;

import com.elrara.apps.familytree.relation2.FamilyConfig;
import com.elrara.apps.familytree.relation2.RelationEntity;
import com.toolkit.android.base.util.Logger;

class RelationLookupListener implements LookupListener {
    final RelationStack stack;
    final boolean addMode;
    final RelationCallback callback;

    RelationLookupListener(RelationStack stack, boolean addMode, RelationCallback callback) {
        this.stack = stack;
        this.addMode = addMode;
        this.callback = callback;
    }

    @Override
    public void onLookup(String relativeId, int index, String item, boolean unknown) {
        boolean resultIsUnknown = unknown;
        RelationEntity next = FamilyConfig.getInstance().findEntity(relativeId);
        Logger.d("ulex", "searchRelation.resultRelativeId=" + relativeId + ",entity=" + next);
        if (next != null) {
            stack.pushEntity(addMode, next);
            stack.current = next;
            stack.currentName = stack.current.name;
            // When the id came from a segment choice, the index is stored under the compared name
            // so that getAgeIndex can read it later.
            if (index != -1) {
                stack.indexMap.put(item, index);
                Logger.d("ulex", "secondRelativeId=" + item + ",index=" + index);
            }
        } else {
            // An unfound id still takes a stack slot as a blank entity and is always reported as
            // unknown. current keeps the previous entity.
            stack.pushEntity(addMode, new RelationEntity());
            stack.currentName = null;
            resultIsUnknown = true;
        }
        callback.onResult(stack.currentName, resultIsUnknown);
    }
}
