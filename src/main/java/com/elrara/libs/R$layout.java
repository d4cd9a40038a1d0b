/*
 * Layout resource ids for the library's web, splash, upgrade dialog, share popup and loading
 * views, inlined into callers as constants.
 */
package com.elrara.libs;

public final class R$layout
{
  public static final int activity_h5 = 2130903041;
  public static final int activity_splash = 2130903042;
  public static final int dialog_upgrade = 2130903045;
  public static final int popwindow_share = 2130903046;
  public static final int view_h5_loading = 2130903047;
}
