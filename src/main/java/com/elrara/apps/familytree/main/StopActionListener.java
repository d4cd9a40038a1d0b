/*
 * Implemented by the screen that handles the = key; it receives the view that was clicked.
 */
package com.elrara.apps.familytree.main;

import android.view.View;

/**
 * Gets the = key's clicks from MainClickListener.
 */
public interface StopActionListener {
    void onStopClicked(View view);
}
