package com.elrara.apps.familytree;

public final class R$drawable {
    public static final int bg_btn_of_selector=0x7f020000;
    public static final int bg_choice_alert_dialog_btn_selector=0x7f020001;
    public static final int bg_input_btn_selector=0x7f020002;
    public static final int bg_red_deep_red_selector=0x7f020003;
    public static final int bg_round_primary=0x7f020004;
    public static final int bg_round_primary_pressed=0x7f020005;
    public static final int bg_round_white=0x7f020006;
    public static final int bg_round_white_with_primary_stroke=0x7f020007;
    public static final int bg_splash_button_shape=0x7f020008;
    public static final int bg_titlebar_button_selector=0x7f020009;
    public static final int bg_upgrade_btn_selector=0x7f02000a;
    public static final int bg_upgrade_dialog_shape=0x7f02000b;
    public static final int black_alpha_bg=0x7f02000c;
    public static final int btn_share_cancel_shape=0x7f02000d;
    public static final int ic_delete_btn_selector=0x7f02000e;
    public static final int ic_launcher=0x7f02000f;
    public static final int icon_default_cricle=0x7f020010;
    public static final int icon_default_rectangle=0x7f020011;
    public static final int icon_default_round=0x7f020012;
    public static final int icon_delete_btn_normal=0x7f020013;
    public static final int icon_delete_btn_selected=0x7f020014;
    public static final int icon_h5_error_normal=0x7f020015;
    public static final int icon_h5_error_pressed=0x7f020016;
    public static final int icon_h5_error_selector=0x7f020017;
    public static final int icon_qq=0x7f020018;
    public static final int icon_query_loading=0x7f020019;
    public static final int icon_titlebar_back=0x7f02001a;
    public static final int icon_titlebar_refresh=0x7f02001b;
    public static final int icon_upgrade_attach_check_normal=0x7f02001c;
    public static final int icon_upgrade_attach_check_selected=0x7f02001d;
    public static final int icon_upgrade_attach_selector=0x7f02001e;
    public static final int icon_welcome_logo=0x7f02001f;
    public static final int icon_wx_friend=0x7f020020;
    public static final int icon_wx_friendster=0x7f020021;
}
