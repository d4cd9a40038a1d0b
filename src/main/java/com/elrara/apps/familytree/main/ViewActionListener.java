/*
 * Single-method callback invoked with the view that was clicked.
 */
package com.elrara.apps.familytree.main;

import android.view.View;

public interface ViewActionListener
{
  void onViewClicked(View view);
}
