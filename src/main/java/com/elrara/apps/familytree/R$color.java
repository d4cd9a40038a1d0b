package com.elrara.apps.familytree;

public final class R$color {
    public static final int bg_upgrade_btn_pressed=0x7f070000;
    public static final int calc_family_btn_txt_brown=0x7f070001;
    public static final int calc_family_divider_color_dark_red=0x7f070002;
    public static final int calc_family_divider_color_shallow_yellow=0x7f070003;
    public static final int calc_family_input_btn_txt_color_selecter=0x7f07001a;
    public static final int calc_family_of_btn_normal=0x7f070004;
    public static final int calc_family_txt_selected_light_yellow=0x7f070005;
    public static final int deep_brown=0x7f070006;
    public static final int deep_red=0x7f070007;
    public static final int divider=0x7f070008;
    public static final int hard_deep_red=0x7f070009;
    public static final int popwindow_share_bg=0x7f07000a;
    public static final int popwindow_share_cancel_normal=0x7f07000b;
    public static final int popwindow_share_cancle_selected=0x7f07000c;
    public static final int popwindow_share_txt=0x7f07000d;
    public static final int primary=0x7f07000e;
    public static final int primary_btn_txt_color=0x7f07000f;
    public static final int primary_disable=0x7f070010;
    public static final int primary_pressed=0x7f070011;
    public static final int shallow_gray=0x7f070012;
    public static final int text1=0x7f070013;
    public static final int text2=0x7f070014;
    public static final int text3=0x7f070015;
    public static final int text4=0x7f070016;
    public static final int text5=0x7f070017;
    public static final int text_primary=0x7f070018;
    public static final int titlebar_button_pressed=0x7f070019;
}
