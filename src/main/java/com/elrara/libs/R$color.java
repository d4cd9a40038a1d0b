/*
 * Colour resource ids as compile-time int constants. Because they are static final ints, the
 * compiler inlines them into callers, so a changed value takes effect only when those callers are
 * recompiled.
 */
package com.elrara.libs;

public final class R$color
{
  public static final int bg_upgrade_btn_pressed = 2131165184;
  public static final int popwindow_share_bg = 2131165194;
  public static final int popwindow_share_cancel_normal = 2131165195;
  /**
   * Referenced by this exact spelling; renaming breaks every use.
   */
  public static final int popwindow_share_cancle_selected = 2131165196;
  public static final int popwindow_share_txt = 2131165197;
}
