/*
 * Dimension resource ids for horizontal and vertical activity margins, inlined into callers as
 * compile-time constants.
 */
package com.elrara.libs;

public final class R$dimen
{
  public static final int activity_horizontal_margin = 2131230720;
  public static final int activity_vertical_margin = 2131230721;
}
