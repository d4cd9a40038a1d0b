/*
 * Holds the chain of RelationEntity values behind the current expression. current and currentName
 * describe the top, and indexMap records the chosen segment index by compared name. On an empty
 * stack a search looks the id up directly. Otherwise it combines the id found by peekName with the
 * new relation through FamilyConfig and resolves compound results through RelationHelper, and
 * isAdd decides whether the result is pushed or replaces the top. clear reseeds the stack with the
 * self entry from RelationTable.
 */
package com.elrara.apps.familytree.relation;

import android.content.Context;

import com.elrara.apps.familytree.relation2.FamilyConfig;
import com.elrara.apps.familytree.relation2.RelationEntity;
import com.elrara.apps.familytree.relation2.RelationTable;
import com.toolkit.android.base.util.Logger;

import java.util.HashMap;
import java.util.LinkedList;

class RelationStack {
    private LinkedList<RelationEntity> stack = new LinkedList<RelationEntity>();
    HashMap<String, Integer> indexMap = new HashMap<String, Integer>();
    RelationEntity current;
    String currentName;

    /**
     * true returns the top id. false skips the top entry, which is about to be replaced, and
     * returns the one below it, or "我" when only one entry exists. For [self, A], true gives A and
     * false gives self. true requires a non-empty stack, which searchRelation guarantees.
     */
    private String peekName(boolean removeMode) {
        if (removeMode) {
            return stack.get(stack.size() - 1).id;
        }
        if (stack.size() > 1) {
            return stack.get(stack.size() - 2).id;
        }
        return "我";
    }

    private void searchRelation(Context context, String relativeId, boolean isAdd, RelationCallback callback) {
        if (isStackEmpty()) {
            Logger.d("ulex", "searchRelation.id" + relativeId);
            searchById(relativeId, isAdd, callback);
        } else {
            searchRelative(context, isAdd, peekName(isAdd), relativeId, callback);
        }
    }

    private void searchRelative(Context context, boolean isAdd, String firstRelativeId, String secondRelativeId, RelationCallback callback) {
        searchRelativeAt(context, isAdd, firstRelativeId, secondRelativeId, -1, callback);
    }

    private void searchById(String id, boolean isAdd, RelationCallback callback) {
        // The callback fires before the push, so it sees the new name while the stack still holds
        // the old top. A null entity from the table is pushed as well. callback may be null, as it
        // is from clear and popEntity.
        current = RelationTable.getRelation(id);
        if (current != null) {
            currentName = current.name;
        } else {
            currentName = null;
        }
        if (callback != null) {
            callback.onResult(currentName, false);
        }
        pushEntity(isAdd, current);
    }

    void pushEntity(boolean addMode, RelationEntity entity) {
        if (addMode) {
            stack.add(entity);
        } else if (isStackEmpty()) {
            stack.add(0, entity);
        } else {
            // Replace mode overwrites the top entry, so the stack depth does not change.
            stack.set(stack.size() - 1, entity);
        }
    }

    private boolean isStackEmpty() {
        return stack.size() == 0;
    }

    String getCurrentName() {
        return currentName;
    }

    void resolveAndSearch(Context context, String relativeId, boolean isAdd, int sexIndex, RelationCallback callback) {
        RelationHelper.resolve(context, relativeId, sexIndex, new RelationLookupListener(this, isAdd, callback));
    }

    void searchFresh(Context context, String relativeId, boolean isAdd, boolean resetStack, RelationCallback callback) {
        if (resetStack) {
            clear();
        }
        searchRelation(context, relativeId, isAdd, callback);
    }

    void searchRelativeAt(Context context, boolean isAdd, String firstRelativeId, String secondRelativeId, int sexIndex, RelationCallback callback) {
        Logger.d("ulex", "isAdd = " + isAdd + ",firstRelativeId=" + firstRelativeId + ",secondRelativeId=" + secondRelativeId);
        // Relations from self need no combining and are looked up directly.
        if ("我".equals(firstRelativeId)) {
            searchById(secondRelativeId, isAdd, callback);
        } else {
            String resultRelativeId = FamilyConfig.getInstance().getRelationId(firstRelativeId, secondRelativeId);
            Logger.d("ulex", "resultRelativeId = " + resultRelativeId);
            // A combination with no known result pushes a blank entity and reports unknown.
            if (resultRelativeId == null) {
                pushEntity(isAdd, new RelationEntity());
                callback.onResult(null, true);
            } else {
                // May open a dialog, so the callback can arrive later.
                resolveAndSearch(context, resultRelativeId, isAdd, sexIndex, callback);
            }
        }
    }

    void setCurrentName(String name) {
        currentName = name;
    }

    /**
     * false does nothing and the callback is never invoked. When removing the last entry empties
     * the stack, the self entry is reseeded and reported. Otherwise the new top becomes current,
     * and its id decides the unknown flag.
     */
    void popEntity(boolean removeMode, RelationCallback callback) {
        if (removeMode) {
            if (isStackEmpty()) {
                callback.onResult(null, false);
            } else {
                Logger.d("ulex", "remove.size=" + stack.size());
                stack.remove(stack.size() - 1);
                if (isStackEmpty()) {
                    searchById("我", true, null);
                    callback.onResult(currentName, false);
                } else {
                    current = stack.get(stack.size() - 1);
                    currentName = current.name;
                    callback.onResult(currentName, RelationHelper.isUnknown(current.id));
                }
            }
        }
    }

    int getIndexOf(String compareName) {
        return indexMap.containsKey(compareName) ? indexMap.get(compareName) : -1;
    }

    void clear() {
        stack.clear();
        currentName = null;
        indexMap.clear();
        // Runs after the stack and map are emptied, so the self entry becomes the only element.
        searchById("我", true, null);
    }
}
