/*
 * Keeps the typed keys in a list and, after every change, rebuilds the label by joining each
 * step's title from the table, 的 included. addRelation applies the input rules and tells the
 * caller how to search. removeLast takes back one key. getEntities gives the lookup the relation
 * chain, starting from 我.
 */
package com.elrara.apps.familytree.relation;

import com.elrara.apps.familytree.relation2.RelationEntity;
import com.elrara.apps.familytree.relation2.RelationTable;

import java.util.LinkedList;

/**
 * The keys typed so far (relation ids and "的") and the label built from their titles, e.g.
 * 父亲的母亲. With nothing typed the label is 我.
 */
class RelationPath {
    private static final String OF = "的";
    private static final String SELF = "我";

    private final LinkedList<String> steps = new LinkedList<String>();
    private String label = SELF;

    /**
     * Returns 1 when the key follows 的 (it is appended), 2 when it replaces the last step (the
     * first key, or a key right after a key) and -1 when nothing is to be searched: 的, or a 的
     * that can't be taken (first, or twice).
     */
    int addRelation(String id, boolean reset) {
        // reset starts a new expression, as if nothing had been typed before.
        if (reset) {
            clear();
        }
        int mode;
        // Worked out before the list changes, so it describes the key typed before this one.
        boolean afterOf = !steps.isEmpty() && OF.equals(steps.getLast());
        if (OF.equals(id)) {
            // Example: [f] plus 的 gives [f, 的]; a 的 on an empty list, or a 的 right after another
            // 的, is dropped, and -1 is returned in every case.
            if (!steps.isEmpty() && !afterOf) {
                steps.add(id);
            }
            mode = -1;
        } else if (SELF.equals(id)) {
            // 我 empties the list, so updateLabel falls back to 我.
            steps.clear();
            mode = 2;
        } else if (afterOf) {
            steps.add(id);
            mode = 1;
        } else {
            // Example: [f, 的, m] plus b replaces m and gives [f, 的, b]; on an empty list b is
            // simply added.
            if (!steps.isEmpty()) {
                steps.removeLast();
            }
            steps.add(id);
            mode = 2;
        }
        updateLabel();
        return mode;
    }

    /**
     * Returns true when a relation was taken back, false when only 的 (or nothing) was.
     */
    boolean removeLast() {
        if (steps.isEmpty()) {
            return false;
        }
        // Example: [f, 的] returns false and leaves [f]; [f] then returns true and leaves an empty
        // list.
        boolean relation = !OF.equals(steps.removeLast());
        updateLabel();
        return relation;
    }

    /**
     * The table's 我 first, then the typed relations without 的.
     */
    LinkedList<RelationEntity> getEntities() {
        LinkedList<RelationEntity> entities = new LinkedList<RelationEntity>();
        // The chain always starts from the table's 我 entry, so it holds one more entity than the
        // number of relation steps.
        entities.add(RelationTable.getRelation(SELF));
        for (String step : steps) {
            if (!OF.equals(step)) {
                entities.add(RelationTable.getRelation(step));
            }
        }
        return entities;
    }

    void clear() {
        steps.clear();
        updateLabel();
    }

    String getLabel() {
        return label;
    }

    /**
     * The label set here lasts only until the next change, which rebuilds it from the steps.
     */
    void setLabel(String label) {
        this.label = label;
    }

    private void updateLabel() {
        StringBuilder builder = new StringBuilder();
        for (String step : steps) {
            // getRelation is called for 的 as well, so the table must hold an entry for it.
            builder.append(RelationTable.getRelation(step).name);
        }
        label = steps.isEmpty() ? SELF : builder.toString();
    }
}
