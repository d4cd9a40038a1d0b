package com.elrara.apps.familytree;

public final class R$string {
    public static final int app_name=0x7f090000;
    public static final int calc_family_input_big_brother=0x7f090001;
    public static final int calc_family_input_big_sister=0x7f090002;
    public static final int calc_family_input_calc_reverse=0x7f090003;
    public static final int calc_family_input_clear=0x7f090004;
    public static final int calc_family_input_daughter=0x7f090005;
    public static final int calc_family_input_father=0x7f090006;
    public static final int calc_family_input_husband=0x7f090007;
    public static final int calc_family_input_little_brother=0x7f090008;
    public static final int calc_family_input_little_sister=0x7f090009;
    public static final int calc_family_input_mother=0x7f09000a;
    public static final int calc_family_input_of=0x7f09000b;
    public static final int calc_family_input_son=0x7f09000c;
    public static final int calc_family_input_wife=0x7f09000d;
    public static final int calc_family_more_fun=0x7f09000e;
    public static final int calc_family_share_to_friend=0x7f09000f;
    public static final int calc_family_teach_you=0x7f090010;
    public static final int default_status_input_tips=0x7f090011;
    public static final int push_activate_user_content=0x7f090012;
    public static final int relation_search_null_tips=0x7f090013;
    public static final int slogan=0x7f090014;
    public static final int song_lyric_call_me_end_fir=0x7f090015;
    public static final int song_lyric_call_me_end_sec=0x7f090016;
    public static final int tips_for_null_relation=0x7f090017;
    public static final int tips_for_null_reverse=0x7f090018;
}
