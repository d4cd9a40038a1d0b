package com.elrara.apps.familytree.main;

import android.view.View;

/**
 * Callback that gets a clicked view passed on to it by MainClickListener.
 */
public abstract interface ViewActionListener
{
  public abstract void onViewClicked(View paramView);
}
