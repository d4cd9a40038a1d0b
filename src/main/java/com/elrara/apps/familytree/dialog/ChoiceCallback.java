/*
 * The button listeners dismiss the dialog before calling this, so it is always called after the
 * dialog has closed.
 */
package com.elrara.apps.familytree.dialog;

/**
 * Gets which of ChoiceDialog's two buttons was pressed.
 */
public interface ChoiceCallback {
    void onChoice(boolean positive);
}
