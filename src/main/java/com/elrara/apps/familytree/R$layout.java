package com.elrara.apps.familytree;

public final class R$layout {
    public static final int activity_calc_family=0x7f030000;
    public static final int activity_h5=0x7f030001;
    public static final int activity_splash=0x7f030002;
    public static final int common_progress_dialog=0x7f030003;
    public static final int dialog_alert_dialog=0x7f030004;
    public static final int dialog_upgrade=0x7f030005;
    public static final int popwindow_share=0x7f030006;
    public static final int view_h5_loading=0x7f030007;
}
