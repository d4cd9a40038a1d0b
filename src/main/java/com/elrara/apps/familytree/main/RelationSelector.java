/*
 * Owns the fifteen relation keypad views. It binds them, sends all their clicks to one shared
 * MainClickListener, maps view ids to relation ids, and holds the action listeners that the
 * activity registers. applyStates takes one small integer tag per entry of views and sets that
 * view's enabled flag, selected flag and click listener.
 */
package com.elrara.apps.familytree.main;

import android.app.Activity;
import android.util.SparseArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.elrara.apps.familytree.R;

public class RelationSelector {

    private TextView clearView;
    private TextView husbandView;
    private TextView wifeView;
    /**
     * deleteView is an ImageView rather than a TextView, which is why views is typed View[].
     */
    private ImageView deleteView;

    private TextView fatherView;
    private TextView motherView;
    private TextView elderBrotherView;
    private TextView youngerBrotherView;
    private TextView elderSisterView;
    private TextView youngerSisterView;
    private TextView sonView;
    private TextView daughterView;

    private TextView ofView;
    private TextView reverseView;
    private TextView equalsView;

    /**
     * The order of this array, not the bindViews order, fixes which view each applyStates tag
     * targets: 0 husband, 1 wife, 2 clear, 3 delete, 4 father, 5 mother, 6 elder brother, 7 younger
     * brother, 8 elder sister, 9 younger sister, 10 son, 11 daughter, 12 reverse, 13 of, 14 equals.
     */
    private View[] views;

    /**
     * Maps view ids to relation ids. Clear, delete, reverse and equals have no entry, so a
     * lookup for them returns null.
     */
    SparseArray<String> stateMap = new SparseArray<String>(16);

    /**
     * This and the listeners below are set through the setters and stay null until each setter is
     * called.
     */
    TextActionListener selectListener;

    ViewActionListener refreshListener;

    ViewActionCallback reverseListener;

    RestartActionListener resetListener;

    StopActionListener stopListener;

    public RelationSelector(Activity context) {
        this.bindViews(context);
    }

    /**
     * One listener shared by every view. applyStates attaches it again for tags 0 to 2, replacing
     * any share-tip listener that tag 3 or 4 put there.
     */
    private MainClickListener itemListener;

    /**
     * Must run before applyStates, because it builds the views array. The constructor calls it, so
     * a built selector is ready.
     */
    private void bindViews(Activity context) {
        husbandView = (TextView) context.findViewById(R.id.husband);
        wifeView = (TextView) context.findViewById(R.id.wife);

        fatherView = (TextView) context.findViewById(R.id.father);
        motherView = (TextView) context.findViewById(R.id.mother);
        elderBrotherView = (TextView) context.findViewById(R.id.elder_brother);
        youngerBrotherView = (TextView) context.findViewById(R.id.younger_brother);
        elderSisterView = (TextView) context.findViewById(R.id.elder_sister);
        youngerSisterView = (TextView) context.findViewById(R.id.younger_sister);
        sonView = (TextView) context.findViewById(R.id.son);
        daughterView = (TextView) context.findViewById(R.id.daughter);

        ofView = (TextView) context.findViewById(R.id.of);
        clearView = (TextView) context.findViewById(R.id.myself);
        reverseView = (TextView) context.findViewById(R.id.extraA);
        equalsView = (TextView) context.findViewById(R.id.extraB);
        deleteView = (ImageView) context.findViewById(R.id.side_logo);

        views = new View[]{husbandView, wifeView,
                clearView, deleteView, fatherView, motherView,
                elderBrotherView, youngerBrotherView,
                elderSisterView, youngerSisterView, sonView, daughterView,
                reverseView, ofView, equalsView};

        // Created with this selector and attached to all fifteen views before any state is
        // applied.
        itemListener = new MainClickListener(this);
        husbandView.setOnClickListener(itemListener);
        wifeView.setOnClickListener(itemListener);
        clearView.setOnClickListener(itemListener);
        deleteView.setOnClickListener(itemListener);
        fatherView.setOnClickListener(itemListener);
        motherView.setOnClickListener(itemListener);
        elderBrotherView.setOnClickListener(itemListener);
        youngerBrotherView.setOnClickListener(itemListener);
        elderSisterView.setOnClickListener(itemListener);
        youngerSisterView.setOnClickListener(itemListener);
        sonView.setOnClickListener(itemListener);
        daughterView.setOnClickListener(itemListener);
        reverseView.setOnClickListener(itemListener);
        ofView.setOnClickListener(itemListener);
        equalsView.setOnClickListener(itemListener);

        stateMap.put(R.id.elder_brother, "兄");
        stateMap.put(R.id.elder_sister, "姐");
        stateMap.put(R.id.daughter, "女");
        stateMap.put(R.id.father, "父");
        stateMap.put(R.id.husband, "夫");
        stateMap.put(R.id.younger_brother, "弟");
        stateMap.put(R.id.younger_sister, "妹");
        stateMap.put(R.id.mother, "母");
        stateMap.put(R.id.of, "的");
        stateMap.put(R.id.son, "儿");
        stateMap.put(R.id.wife, "妻");
    }

    public void setRefreshListener(ViewActionListener listener) {
        refreshListener = listener;
    }

    public void setResetListener(RestartActionListener listener) {
        resetListener = listener;
    }

    public void setStopListener(StopActionListener listener) {
        stopListener = listener;
    }

    public void setSelectListener(TextActionListener listener) {
        selectListener = listener;
    }

    public void setReverseListener(ViewActionCallback listener) {
        reverseListener = listener;
    }

    /**
     * Precondition: tags must have at least views.length (15) entries, or an
     * ArrayIndexOutOfBoundsException is thrown; extra entries are ignored. Tag 0 disables and
     * deselects, 1 enables and deselects, 2 enables and selects, and 3 and 4 enable with a
     * share-tip listener. Any other tag leaves that view unchanged. For example, tags[3] = 0
     * disables the delete image, because index 3 is deleteView.
     */
    public void applyStates(int[] tags) {
        int length = views.length;
        for (int i = 0; i < length; i++) {
            switch (tags[i]) {
                case 0:
                    views[i].setEnabled(false);
                    views[i].setSelected(false);
                    views[i].setOnClickListener(itemListener);
                    break;
                case 1:
                    views[i].setEnabled(true);
                    views[i].setSelected(false);
                    views[i].setOnClickListener(itemListener);
                    break;
                case 2:
                    views[i].setEnabled(true);
                    views[i].setSelected(true);
                    views[i].setOnClickListener(itemListener);
                    break;
                case 3:
                    views[i].setEnabled(true);
                    views[i].setSelected(false);
                    // A new listener object is created on every call for each view tagged 3 or 4.
                    views[i].setOnClickListener(new ShareTipClickListener(this));
                    break;
                case 4:
                    views[i].setEnabled(true);
                    views[i].setSelected(false);
                    views[i].setOnClickListener(new ShareTipSecondClickListener(this));
                    break;
            }
        }
    }
}
