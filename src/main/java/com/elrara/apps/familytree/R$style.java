package com.elrara.apps.familytree;

public final class R$style {
    public static final int AppTheme=0x7f0a0000;
    public static final int SplashScreenTheme=0x7f0a0001;
    public static final int custom_dialog=0x7f0a0002;
    public static final int popupwindow_share=0x7f0a0003;
    public static final int upgrade_dialog=0x7f0a0004;
}
