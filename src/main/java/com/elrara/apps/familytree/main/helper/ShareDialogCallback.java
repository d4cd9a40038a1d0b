/*
 * Implemented by the caller so it can react when the share tip appears and when it goes away.
 */
package com.elrara.apps.familytree.main.helper;

/**
 * Told when ShareDialogHelper shows or hides the share tip.
 */
public interface ShareDialogCallback {
    void onShown();

    void onDismissed();
}
