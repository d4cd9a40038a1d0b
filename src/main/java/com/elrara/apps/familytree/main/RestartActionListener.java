/*
 * Implemented by the screen that handles the delete key; it receives the view that was clicked.
 */
package com.elrara.apps.familytree.main;

import android.view.View;

/**
 * Gets the delete key's clicks from MainClickListener.
 */
public interface RestartActionListener {
    void onRestartClicked(View view);
}
