package com.pelvavia.labour;

/**
 * Every field in this class is a compile-time constant, so any class that reads one gets the
 * number copied in when it is compiled. Changing a value here does nothing for a caller until that
 * caller is recompiled. Because they are constants, these fields are also legal as switch case
 * labels and as annotation arguments, where a plain runtime int would not compile.
 */
public final class R2 {

    /**
     * Values run 1 to 47 with no gaps, one per field, in alphabetical order of the field names.
     * Inserting a name in the middle means shifting every later number, and then the array block
     * that starts right after at 48.
     */
    public static final class anim {
        /**
         * Numbering starts at 1, so 0 never matches any field here and can serve as "no value" for
         * code that compares against these constants.
         */
        public static final int abc_fade_in=1;
        public static final int abc_fade_out=2;
        public static final int abc_grow_fade_in_from_bottom=3;
        public static final int abc_popup_enter=4;
        public static final int abc_popup_exit=5;
        public static final int abc_shrink_fade_out_from_bottom=6;
        public static final int abc_slide_in_bottom=7;
        public static final int abc_slide_in_top=8;
        public static final int abc_slide_out_bottom=9;
        public static final int abc_slide_out_top=10;
        public static final int abc_tooltip_enter=11;
        public static final int abc_tooltip_exit=12;
        public static final int activity_left_out=13;
        public static final int activity_right_in=14;
        public static final int anin_banner_in=15;
        public static final int anin_banner_out=16;
        public static final int btn_checkbox_to_checked_box_inner_merged_animation=17;
        public static final int btn_checkbox_to_checked_box_outer_merged_animation=18;
        public static final int btn_checkbox_to_checked_icon_null_animation=19;
        public static final int btn_checkbox_to_unchecked_box_inner_merged_animation=20;
        public static final int btn_checkbox_to_unchecked_check_path_merged_animation=21;
        public static final int btn_checkbox_to_unchecked_icon_null_animation=22;
        public static final int btn_radio_to_off_mtrl_dot_group_animation=23;
        public static final int btn_radio_to_off_mtrl_ring_outer_animation=24;
        public static final int btn_radio_to_off_mtrl_ring_outer_path_animation=25;
        public static final int btn_radio_to_on_mtrl_dot_group_animation=26;
        public static final int btn_radio_to_on_mtrl_ring_outer_animation=27;
        public static final int btn_radio_to_on_mtrl_ring_outer_path_animation=28;
        public static final int change_left_in=29;
        public static final int change_right_out=30;
        public static final int design_bottom_sheet_slide_in=31;
        public static final int design_bottom_sheet_slide_out=32;
        public static final int design_snackbar_in=33;
        public static final int design_snackbar_out=34;
        public static final int left_in=35;
        public static final int mtrl_bottom_sheet_slide_in=36;
        public static final int mtrl_bottom_sheet_slide_out=37;
        public static final int mtrl_card_lowers_interpolator=38;
        public static final int pickerview_dialog_scale_in=39;
        public static final int pickerview_dialog_scale_out=40;
        public static final int pickerview_slide_in_bottom=41;
        public static final int pickerview_slide_out_bottom=42;
        public static final int pop_from_bottom_anim_in=43;
        public static final int pop_from_bottom_anim_out=44;
        public static final int right_out=45;
        public static final int title_more_pop_in_anim=46;
        public static final int title_more_pop_out_anim=47;
    }
    /**
     * This block continues straight on from anim: 48 to 88, which is 41 entries. No number appears
     * twice across anim and array, so an int from either block can be told apart by its value
     * alone, as long as new entries keep the ranges from overlapping.
     */
    public static final class array {
        /**
         * The first value is exactly one past the last anim value, 47. Any field added to anim
         * pushes this block up by the same count.
         */
        public static final int attent_reason=48;
        public static final int calendar_week=49;
        public static final int categary=50;
        public static final int cost_time_day=51;
        public static final int end_title_string=52;
        public static final int enterprise_deal=53;
        public static final int enterprise_more_str=54;
        public static final int enterprise_vip_str=55;
        public static final int enterprise_work_str=56;
        public static final int group_deal_center=57;
        public static final int group_download_field=58;
        public static final int group_download_msg=59;
        public static final int group_download_name=60;
        public static final int group_str=61;
        public static final int group_work_str=62;
        public static final int labour_deal_center=63;
        public static final int labour_download_field=64;
        public static final int labour_download_msg=65;
        public static final int labour_download_name=66;
        public static final int labour_main_str=67;
        public static final int labour_more_str=68;
        public static final int labour_vip_str=69;
        public static final int labour_work_str=70;
        public static final int manager_leave=71;
        public static final int measure_time=72;
        public static final int mine_str=73;
        public static final int money_arr=74;
        public static final int more_str=75;
        public static final int note_time=76;
        public static final int note_type=77;
        public static final int project_more_str=78;
        public static final int project_vip_str=79;
        public static final int range_type=80;
        public static final int send_salary_reason=81;
        public static final int service_str=82;
        public static final int sign_type=83;
        public static final int unit_count=84;
        public static final int unit_height=85;
        public static final int unit_length=86;
        public static final int vip_display=87;
        public static final int worker_categary=88;
    }
    /**
     * This block runs 1104 to 1251, which is 148 entries in name order starting at
     * text_size_value. It sits well above array's top value of 88, so growth in the lower blocks
     * has room before the ranges meet. Even so, any new value must stay clear of every block to
     * keep all numbers unique.
     */
    public static final class attr {
        public static final int text_size_value=1104;
        public static final int text_title_color=1105;
        public static final int text_title_dial=1106;
        public static final int text_title_size=1107;
        public static final int thPrimaryColor=1108;
        /**
         * The field names keep the resource spelling exactly as it stands, including lowercase and
         * snake_case forms such as theme, type and values. Code that looks a field up by name must
         * use that same spelling.
         */
        public static final int theme=1109;
        public static final int themeLineHeight=1110;
        public static final int thickness=1111;
        public static final int thumbColor=1112;
        public static final int thumbElevation=1113;
        public static final int thumbRadius=1114;
        public static final int thumbTextPadding=1115;
        public static final int thumbTint=1116;
        public static final int thumbTintMode=1117;
        public static final int tickColor=1118;
        public static final int tickColorActive=1119;
        public static final int tickColorInactive=1120;
        public static final int tickMark=1121;
        public static final int tickMarkTint=1122;
        public static final int tickMarkTintMode=1123;
        public static final int tint=1124;
        public static final int tintMode=1125;
        public static final int tipClickable=1126;
        public static final int tipColor=1127;
        public static final int tipGravity=1128;
        public static final int title=1129;
        public static final int titleEnabled=1130;
        public static final int titleMargin=1131;
        public static final int titleMarginBottom=1132;
        public static final int titleMarginEnd=1133;
        public static final int titleMarginStart=1134;
        public static final int titleMarginTop=1135;
        public static final int titleMargins=1136;
        public static final int titleText=1137;
        public static final int titleTextAppearance=1138;
        public static final int titleTextColor=1139;
        public static final int titleTextSize=1140;
        public static final int titleTextStyle=1141;
        public static final int toolbarId=1142;
        public static final int toolbarNavigationButtonStyle=1143;
        public static final int toolbarStyle=1144;
        public static final int tooltipForegroundColor=1145;
        public static final int tooltipFrameBackground=1146;
        public static final int tooltipStyle=1147;
        public static final int tooltipText=1148;
        public static final int top_left=1149;
        public static final int top_right=1150;
        public static final int touchAnchorId=1151;
        public static final int touchAnchorSide=1152;
        public static final int touchRegionId=1153;
        public static final int track=1154;
        public static final int trackColor=1155;
        public static final int trackColorActive=1156;
        public static final int trackColorInactive=1157;
        public static final int trackHeight=1158;
        public static final int trackTint=1159;
        public static final int trackTintMode=1160;
        public static final int transitionDisable=1161;
        public static final int transitionEasing=1162;
        public static final int transitionFlags=1163;
        public static final int transitionPathRotate=1164;
        public static final int transitionShapeAppearance=1165;
        public static final int triggerId=1166;
        public static final int triggerReceiver=1167;
        public static final int triggerSlack=1168;
        public static final int tryTimes=1169;
        public static final int ttcIndex=1170;
        /**
         * type and use_type are separate entries with different numbers. Matching on one never
         * matches the other.
         */
        public static final int type=1171;
        public static final int useCompatPadding=1172;
        public static final int useMaterialThemeColors=1173;
        public static final int use_type=1174;
        public static final int values=1175;
        /**
         * The vciv_et_ entries fill 1176 to 1191 as a single run because they sort together by
         * name. Renaming any one of them can move it out of the run and renumber its neighbours.
         */
        public static final int vciv_et_background=1176;
        public static final int vciv_et_cursor_color=1177;
        public static final int vciv_et_cursor_height=1178;
        public static final int vciv_et_cursor_width=1179;
        public static final int vciv_et_foucs_background=1180;
        public static final int vciv_et_height=1181;
        public static final int vciv_et_inputType=1182;
        public static final int vciv_et_number=1183;
        public static final int vciv_et_spacing=1184;
        public static final int vciv_et_text_color=1185;
        public static final int vciv_et_text_size=1186;
        public static final int vciv_et_underline_default_color=1187;
        public static final int vciv_et_underline_focus_color=1188;
        public static final int vciv_et_underline_height=1189;
        public static final int vciv_et_underline_show=1190;
        public static final int vciv_et_width=1191;
        public static final int velocityFilterWeight=1192;
        public static final int verticalOffset=1193;
        public static final int viewInflaterClass=1194;
        public static final int visibilityMode=1195;
        public static final int voiceIcon=1196;
        public static final int voiceLineColor=1197;
        public static final int voiceLineHeight=1198;
        public static final int voiceLineMaxHeight=1199;
        public static final int voiceLineWidth=1200;
        public static final int voiceTextColor=1201;
        public static final int voiceTextSize=1202;
        public static final int warmth=1203;
        public static final int water_wave_height=1204;
        public static final int water_wave_speed=1205;
        public static final int water_wave_width=1206;
        public static final int waveDecay=1207;
        public static final int waveOffset=1208;
        public static final int wavePeriod=1209;
        public static final int waveShape=1210;
        public static final int waveVariesBy=1211;
        /**
         * The week_ entries fill 1212 to 1227 in name order. A caller that switches on a
         * contiguous range here depends on that order holding.
         */
        public static final int week_count=1212;
        public static final int week_day_lunar_text_size=1213;
        public static final int week_day_text_size=1214;
        public static final int week_hint_circle_color=1215;
        public static final int week_holiday_color=1216;
        public static final int week_lunar_text_color=1217;
        public static final int week_normal_text_color=1218;
        public static final int week_selected_circle_color=1219;
        public static final int week_selected_circle_today_color=1220;
        public static final int week_selected_text_color=1221;
        public static final int week_show_holiday_hint=1222;
        public static final int week_show_lunar=1223;
        public static final int week_show_task_hint=1224;
        public static final int week_text_color=1225;
        public static final int week_text_size=1226;
        public static final int week_today_text_color=1227;
        /**
         * The wheelview_ entries fill 1228 to 1234. They keep the wheelview_ prefix, which keeps
         * them apart from the unprefixed dividerColor-style names that may sit elsewhere in this
         * block.
         */
        public static final int wheelview_dividerColor=1228;
        public static final int wheelview_dividerWidth=1229;
        public static final int wheelview_gravity=1230;
        public static final int wheelview_lineSpacingMultiplier=1231;
        public static final int wheelview_textColorCenter=1232;
        public static final int wheelview_textColorOut=1233;
        public static final int wheelview_textSize=1234;
        public static final int windowActionBar=1235;
        public static final int windowActionBarOverlay=1236;
        public static final int windowActionModeOverlay=1237;
        public static final int windowFixedHeightMajor=1238;
        public static final int windowFixedHeightMinor=1239;
        public static final int windowFixedWidthMajor=1240;
        public static final int windowFixedWidthMinor=1241;
        public static final int windowMinWidthMajor=1242;
        public static final int windowMinWidthMinor=1243;
        public static final int windowNoTitle=1244;
        public static final int wshAccentColor=1245;
        public static final int wshPrimaryColor=1246;
        public static final int wshShadowColor=1247;
        public static final int wshShadowRadius=1248;
        /**
         * yearStyle at 1250 is the last number in use. A value added after it must be at least
         * 1252 to keep every number unique.
         */
        public static final int yearSelectedStyle=1249;
        public static final int yearStyle=1250;
        public static final int yearTodayStyle=1251;
    }
}
