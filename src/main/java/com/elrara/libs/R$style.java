/*
 * Style resource ids for the app theme, the splash theme, the share popup and the upgrade dialog,
 * inlined as compile-time constants.
 */
package com.elrara.libs;

public final class R$style
{
  public static final int AppTheme = 2131361792;
  public static final int SplashScreenTheme = 2131361793;
  public static final int popupwindow_share = 2131361795;
  public static final int upgrade_dialog = 2131361796;
}
