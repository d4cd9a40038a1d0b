/*
 * Drives the relation calculator. search appends a relation step to the RelationPath label and
 * resolves it on the RelationStack, refresh undoes the last step, resetAll returns to self, and
 * showPathLabel and loadCurrent display the answer or the reverse "what they call me" relation.
 * The shared static LimitState.count doubles as a display mode: 1 or 2 from computeMode or
 * resetAll, 12 or 13 after "=" is shown, 10 after a reverse answer, and 11 when that answer is
 * unknown. Results arrive asynchronously through SearchCallback, RefreshCallback and SearchTask,
 * each of which is given this controller and the view.
 */
package com.elrara.apps.familytree.relation;

import android.content.Context;
import android.text.TextUtils;

import com.elrara.apps.familytree.relation2.FamilyConfig;
import com.elrara.apps.familytree.relation2.RelationEntity;
import com.elrara.apps.familytree.main.LimitState;
import com.toolkit.android.base.util.Logger;

import java.util.LinkedList;

public class RelationController {

    private RelationPath path = new RelationPath();
    RelationStack stack = new RelationStack();

    public RelationController() {
    }

    /**
     * Takes the compared name from the third segment of an age id ("a|b|c" gives "c") and looks up
     * the choice recorded for it in the stack. A recorded 0 becomes 1 and any other recorded value
     * becomes 0. The method returns -1 when the id has no such name or nothing was recorded.
     */
    int getAgeIndex(String reverseId) {
        String name = RelationHelper.getNameWithAge(reverseId);
        Logger.d("ulex", "compareName=" + name);
        int ageIndex = -1;
        if (!TextUtils.isEmpty(name)) {
            ageIndex = stack.getIndexOf(name);
            if (ageIndex != -1) {
                if (ageIndex == 0) {
                    ageIndex = 1;
                } else {
                    ageIndex = 0;
                }
            }
        }
        Logger.d("ulex", "ageIndex=" + ageIndex);
        return ageIndex;
    }

    int computeMode(String firstRelativeId, boolean isAdd) {
        // Mode 1 means editing the last step (not adding) with a non-empty id. Every other case is
        // mode 2, and the mode is mirrored into LimitState.count.
        int mode = (!isAdd && !TextUtils.isEmpty(firstRelativeId)) ? 1 : 2;
        LimitState.count = mode;
        return mode;
    }

    private void reset() {
        path.clear();
        stack.clear();
    }

    private void resolveRelation(Context context, String firstRelativeId, String secondRelativeId, int sex, ResultView view) {
        Logger.d("ulex", "firstRelativeId=" + firstRelativeId + ",reverseId=" + secondRelativeId + ",sex=" + sex);
        // Picks the gender variant of secondRelativeId first. SearchTask carries firstRelativeId
        // on to the next stage.
        RelationHelper.resolveByGender(context, secondRelativeId, sex, new SearchTask(this, firstRelativeId, context, view));
    }

    /**
     * Composes the reverse relation by walking the path from its last entity down to index 2,
     * starting from "我". Each step chooses the gender segment of entity i's reverseId by the sex
     * of entity i-1, combines it with the running id through FamilyConfig, and then picks the age
     * variant. With 3 entities the loop runs once, for i=2. With 2 entities it does not run, and
     * resolveRelation is called directly from "我" with entity 1's reverseId and entity 0's sex.
     */
    private void resolveChain(Context context, LinkedList<RelationEntity> relationList, ResultView view) {
        showSelfName(view);
        String firstRelativeId = "我";
        for (int i = relationList.size() - 1; i > 1; i--) {
            RelationEntity info = relationList.get(i);
            RelationEntity nextInfo = relationList.get(i - 1);
            String secondRelativeId = RelationHelper.selectSegment(info.reverseId, nextInfo.sex);
            String resultRelativeId = FamilyConfig.getInstance().getRelationId(firstRelativeId, secondRelativeId);
            Logger.d("ulex", "for.firstRelativeId=" + resultRelativeId + ",secondRelativeId=" + secondRelativeId);
            firstRelativeId = RelationHelper.getIdByAge(resultRelativeId, getAgeIndex(resultRelativeId));
            Logger.d("ulex", "for.firstRelativeId2=" + firstRelativeId + ",secondRelativeId=" + secondRelativeId);
        }
        RelationEntity lastInfo = relationList.get(1);
        RelationEntity firstInfo = relationList.get(0);
        resolveRelation(context, firstRelativeId, lastInfo.reverseId, firstInfo.sex, view);
    }

    /**
     * Swaps the two sides of the display. The current path label ends with the two characters "叫我"
     * written by showSelfName, so dropping them recovers the earlier name: "X叫我" gives "X". The
     * label must therefore be at least 2 characters long. Because count stays 10, calling
     * loadCurrent again swaps the names back.
     */
    private void promptSelf(ResultView view) {
        String selfRelation = stack.getCurrentName() + "叫我";
        view.showExpression(selfRelation);

        String nameLabel = path.getLabel();
        String name = nameLabel.substring(0, nameLabel.length() - 2);
        LimitState.count = 10;
        view.showResult(name, LimitState.count);

        path.setLabel(selfRelation);
        stack.setCurrentName(name);
    }

    private void showSelfName(ResultView view) {
        String selfRelation = stack.getCurrentName() + "叫我";
        view.showExpression(selfRelation);
        path.setLabel(selfRelation);
    }

    /**
     * Does nothing unless LimitState.isLimited() is true. Count 10 means a reverse answer is
     * already on screen, so it only swaps. Otherwise the number of path entities decides: 0 does
     * nothing, a single "我" entity shows mode 3 with no name, a single other entity is reversed
     * directly, and longer paths go through resolveChain.
     */
    public void loadCurrent(Context context, ResultView view) {
        if (!LimitState.isLimited()) {
            return;
        }

        if (LimitState.count == 10) {
            promptSelf(view);
            return;
        }

        LinkedList<RelationEntity> list = path.getEntities();
        if (list.size() == 0) {
            return;
        } else if (list.size() == 1) {
            RelationEntity info = list.get(0);
            if ("我".equals(info.id)) {
                view.showResult(null, 3);
            } else {
                showSelfName(view);
                resolveRelation(context, "我", info.reverseId, info.sex, view);
            }
        } else {
            resolveChain(context, list, view);
        }
    }

    public void search(Context context, String curNameId, boolean isAdd, ResultView view) {
        // A mode of -1 still updates the shown label but starts no lookup.
        int mode = path.addRelation(curNameId, isAdd);
        view.showExpression(path.getLabel());
        if (mode == -1) {
            return;
        }

        // The arguments map across: the stack's isAdd is mode==1, so it pushes rather than
        // replaces, and the controller's isAdd becomes resetStack, which first clears the stack
        // back to self.
        stack.searchFresh(context, curNameId, mode == 1, isAdd, new SearchCallback(this, view));
    }

    public void refresh(ResultView view) {
        // Counts 10 and 11 mean a reverse answer is showing, so undo resets everything instead of
        // popping one step.
        if (LimitState.count == 10 || LimitState.count == 11) {
            resetAll(view);
            return;
        }

        boolean removeMode = path.removeLast();
        view.showExpression(path.getLabel());

        // If removeLast returns false, popEntity does nothing and the callback never runs.
        stack.popEntity(removeMode, new RefreshCallback(this, view));
    }

    public void resetAll(ResultView view) {
        LimitState.count = 1;

        // stack.clear reseeds the self entity, so getCurrentName below reports self.
        reset();
        view.showExpression(path.getLabel());
        view.showResult(stack.getCurrentName(), LimitState.count);
    }

    /**
     * An empty label shows nothing. Otherwise a trailing "的" is dropped and "=" is appended; count
     * 1 becomes 12, count 2 becomes 13, and other counts are left unchanged.
     */
    public void showPathLabel(ResultView view) {
        String label = path.getLabel();
        if (!TextUtils.isEmpty(label)) {
            if (label.endsWith("的")) {
                label = label.substring(0, label.length() - 1);
            }
            view.showExpression(label + "=");

            String name = stack.getCurrentName();
            if (LimitState.count == 1) {
                LimitState.count = 12;
            } else if (LimitState.count == 2) {
                LimitState.count = 13;
            }
            view.showResult(name, LimitState.count);
        }
    }
}
