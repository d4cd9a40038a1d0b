/*
 * Wraps the three text views that show name, relation and result, reading and writing their text.
 * It also gives out one presenter that sends InfoDisplay calls back to this panel.
 */
package com.elrara.apps.familytree.main;

import android.app.Activity;
import android.widget.TextView;

import com.elrara.apps.familytree.R;

public class InfoPanel {

    private TextView nameView;

    private TextView relationView;

    private TextView resultView;

    /**
     * Built in the field initializer with this panel, so the presenter exists before bindViews
     * runs, and the same instance is returned every time.
     */
    private final InfoPanelPresenter presenter = new InfoPanelPresenter(this);

    public InfoPanel(Activity context) {
        this.bindViews(context);
    }

    public String getName() {
        return nameView.getText().toString();
    }

    /**
     * Every getter and setter needs this to have run; the constructor calls it, so a built panel
     * is ready to use.
     */
    public void bindViews(Activity host) {
        nameView = (TextView) host.findViewById(R.id.name);
        relationView = (TextView) host.findViewById(R.id.relation);
        resultView = (TextView) host.findViewById(R.id.result);
    }

    public void setName(String content) {
        nameView.setText(content);
    }

    public String getRelation() {
        return relationView.getText().toString();
    }

    public void setRelation(String content) {
        relationView.setText(content);
    }

    public String getResult() {
        return resultView.getText().toString();
    }

    public void setResult(String content) {
        resultView.setText(content);
    }

    public InfoPanelPresenter getPresenter() {
        return presenter;
    }
}
