/*
 * Single-method callback invoked with the view that was tapped.
 */
package com.elrara.apps.familytree.main;

import android.view.View;

public interface ViewActionCallback
{
  void onViewTapped(View view);
}
