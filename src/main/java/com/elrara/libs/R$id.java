/*
 * View ids that the library's layouts assign to views, grouped by name prefix: h5 page and loading
 * views, splash views, upgrade dialog views, share popup views and the privacy text. Fields are
 * sorted by name, not by value, so neighbours need not differ by one. As compile-time constants,
 * they are copied into every class that uses them.
 */
package com.elrara.libs;

public final class R$id
{
  public static final int h5_index_head = 2131427349;
  public static final int h5_layout_tips = 2131427354;
  /**
   * Within this group the values run opposite to the name order, so don't infer an id from its
   * neighbour.
   */
  public static final int h5_loading_loading_anim_txt = 2131427385;
  public static final int h5_loading_loading_desc_txt = 2131427384;
  public static final int h5_loading_loading_imageview = 2131427383;
  public static final int h5_loading_loading_layout = 2131427382;
  public static final int h5_loading_tips_imageview = 2131427380;
  public static final int h5_loading_tips_layout = 2131427379;
  public static final int h5_loading_tips_txt = 2131427381;
  public static final int h5_title_btn_back = 2131427350;
  public static final int h5_title_btn_refresh = 2131427351;
  public static final int h5_title_txt = 2131427352;
  public static final int layout_upgrade_attach = 2131427370;
  public static final int layout_upgrade_choose = 2131427373;
  public static final int mine_privacy_content = 2131427353;
  public static final int popwindow_share_cancel = 2131427378;
  public static final int popwindow_share_gridview = 2131427377;
  /**
   * Splash ids, looked up against the activity_splash layout by the splash code.
   */
  public static final int splash_advert_imageview = 2131427360;
  public static final int splash_app_name_textview = 2131427357;
  public static final int splash_default_layout = 2131427355;
  public static final int splash_environment_txt = 2131427362;
  public static final int splash_first_logo = 2131427359;
  public static final int splash_link_txt = 2131427361;
  public static final int splash_logo_imageview = 2131427356;
  public static final int splash_slogan_textview = 2131427358;
  /**
   * Upgrade dialog ids, which pair with the dialog_upgrade layout.
   */
  public static final int upgrade_attach_cb = 2131427371;
  public static final int upgrade_attach_tip_txt = 2131427372;
  public static final int upgrade_cancel_txt = 2131427374;
  public static final int upgrade_desc_txt = 2131427369;
  public static final int upgrade_force_txt = 2131427376;
  public static final int upgrade_ok_txt = 2131427375;
  public static final int upgrade_title_txt = 2131427368;
}
