package com.elrara.apps.familytree.main;

/**
 * Receives the string that MainClickListener maps from a clicked view's id.
 */
public abstract interface TextActionListener
{
  public abstract void onTextReceived(String paramString);
}
