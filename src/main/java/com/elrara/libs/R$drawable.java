/*
 * Drawable resource ids used by the library's splash, upgrade, share and web screens. As static
 * final ints they are inlined into callers. Fields are sorted by name, and their values are not
 * contiguous.
 */
package com.elrara.libs;

public final class R$drawable
{
  public static final int bg_splash_button_shape = 2130837512;
  public static final int bg_upgrade_btn_selector = 2130837514;
  public static final int bg_upgrade_dialog_shape = 2130837515;
  public static final int btn_share_cancel_shape = 2130837517;
  /**
   * Name spelled as it stands; callers depend on this spelling.
   */
  public static final int icon_default_cricle = 2130837520;
  public static final int icon_default_rectangle = 2130837521;
  public static final int icon_default_round = 2130837522;
  public static final int icon_h5_error_normal = 2130837525;
  public static final int icon_h5_error_pressed = 2130837526;
  public static final int icon_h5_error_selector = 2130837527;
  public static final int icon_qq = 2130837528;
  /**
   * The normal and selected check icons, listed next to the selector that groups them.
   */
  public static final int icon_upgrade_attach_check_normal = 2130837532;
  public static final int icon_upgrade_attach_check_selected = 2130837533;
  public static final int icon_upgrade_attach_selector = 2130837534;
  public static final int icon_wx_friend = 2130837536;
  public static final int icon_wx_friendster = 2130837537;
}
