package com.elrara.apps.familytree.main;

import android.view.View;

/**
 * Callback that gets a tapped view, such as the reverse button.
 */
public abstract interface ViewActionCallback
{
  public abstract void onViewTapped(View paramView);
}
