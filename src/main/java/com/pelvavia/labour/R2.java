/*
 * Maps resource names to fixed int identifiers, sorted into the nested holders anim, array, attr,
 * dimen, color, bool and styleable, so that callers can write a name such as R2.color.black
 * instead of the bare number 1292. Every member is a public static final int set from a literal,
 * so the types hold no instance state and take part in no calls; other code only reads the fields.
 * Because each field is a compile-time constant, it can appear in switch case labels and
 * annotation arguments. Its value is also placed into each using class when that class is
 * compiled, so renumbering a field here leaves already-compiled users holding the old number until
 * they are rebuilt. The numbers run in contiguous blocks from one holder to the next, and no
 * number is given to two fields anywhere in the file.
 */
package com.pelvavia.labour;

/**
 * Declared final, so it cannot be subclassed. It declares no fields or methods of its own and
 * serves only as the outer name, so a constant is spelled in full as, for example,
 * R2.anim.left_in.
 */
public final class R2 {

    /**
     * anim numbers start at 1 and rise by one per field in declaration order, ending at 47 with
     * title_more_pop_out_anim. array picks up at 48, so a new anim field given 48 would share its
     * number with array.attent_reason.
     */
    public static final class anim {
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
        /**
         * The twelve btn_checkbox_ and btn_radio_ fields fill 17 through 28 as one unbroken run.
         * Each value here is a literal, not computed from position, so inserting a field in the
         * middle of a run by name order does not shift the numbers of the fields after it; the new
         * field needs its own number chosen by hand.
         */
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
        /**
         * change_left_in and change_right_out (29, 30) sit apart from left_in (35) and right_out
         * (45), because numbering follows the declared order of the whole list rather than any
         * grouping of related names.
         */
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
        /**
         * title_more_pop_out_anim holds the last anim number, 47, which is directly followed by
         * array's first value.
         */
        public static final int title_more_pop_out_anim=47;
    }
    /**
     * array continues the sequence with 48 through 88, again one number per field in declaration
     * order. It ends exactly where attr's lower run begins at 89, so the two holders share no
     * value and leave no gap between them.
     */
    public static final class array {
        public static final int attent_reason=48;
        public static final int calendar_week=49;
        public static final int categary=50;
        public static final int cost_time_day=51;
        public static final int end_title_string=52;
        public static final int enterprise_deal=53;
        public static final int enterprise_more_str=54;
        /**
         * labour_deal_center through labour_work_str take 63 to 70 in a row, interleaved by name
         * with the group_ fields before them rather than separated into their own range.
         */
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
        /**
         * worker_categary closes array at 88; the next number in use, 89, belongs to
         * attr.actionBarDivider.
         */
        public static final int worker_categary=88;
    }
    /**
     * attr holds two separate consecutive runs: 1104 through 1251 declared first, then 89 through
     * 126 declared after them. No field in the file takes a number from 127 to 1103. Java matches
     * fields by name, so the order in which the runs are declared has no effect on any lookup.
     */
    public static final class attr {
        /**
         * text_size_value opens the higher run at 1104. From here each following field is one
         * greater, so the run's last field, yearTodayStyle, holds 1104 + 147 = 1251.
         */
        public static final int text_size_value=1104;
        public static final int text_title_color=1105;
        public static final int text_title_dial=1106;
        public static final int text_title_size=1107;
        public static final int thPrimaryColor=1108;
        public static final int theme=1109;
        public static final int themeLineHeight=1110;
        public static final int thickness=1111;
        /**
         * attr.thumbColor (1112) and styleable.Slider_thumbColor (7484) end in the same word but
         * carry different numbers. Code expecting one of them gets a different value if handed the
         * other, so the two are not interchangeable even where their names look related.
         */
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
        /**
         * touchAnchorId, touchAnchorSide and touchRegionId here (1151 to 1153) have namesakes in
         * styleable under OnSwipe_ (7379 to 7381). As with every such pair in this file, the attr
         * number and the styleable number differ, by 6228 in this case.
         */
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
         * type, title, theme, track and values are plain words used as field names. They are legal
         * Java identifiers, and they are reached through attr (for example R2.attr.type = 1171),
         * so they do not clash with same-named members elsewhere.
         */
        public static final int type=1171;
        public static final int useCompatPadding=1172;
        public static final int useMaterialThemeColors=1173;
        public static final int use_type=1174;
        public static final int values=1175;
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
         * The sixteen week_ attributes take 1212 through 1227 without a break, from week_count to
         * week_today_text_color.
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
         * The seven wheelview_ attributes take 1228 through 1234, directly after the week_ run.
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
        public static final int yearSelectedStyle=1249;
        public static final int yearStyle=1250;
        /**
         * yearTodayStyle, at 1251, is the largest attr value. bool's first field takes 1252, so
         * the high attr run and bool sit back to back with no spare number between them.
         */
        public static final int yearTodayStyle=1251;
		/**
		 * actionBarDivider restarts attr at 89, one past array.worker_categary at 88. This lower
		 * run ends at alertDialogStyle = 89 + 37 = 126, with each field one greater than the one
		 * above it.
		 */
		public static final int actionBarDivider = 89;
		public static final int actionBarItemBackground = 90;
		public static final int actionBarPopupTheme = 91;
		public static final int actionBarSize = 92;
		public static final int actionBarSplitStyle = 93;
		public static final int actionBarStyle = 94;
		public static final int actionBarTabBarStyle = 95;
		public static final int actionBarTabStyle = 96;
		public static final int actionBarTabTextStyle = 97;
		public static final int actionBarTheme = 98;
		public static final int actionBarWidgetTheme = 99;
		public static final int actionButtonStyle = 100;
		public static final int actionDropDownStyle = 101;
		public static final int actionLayout = 102;
		public static final int actionMenuTextAppearance = 103;
		public static final int actionMenuTextColor = 104;
		public static final int actionModeBackground = 105;
		public static final int actionModeCloseButtonStyle = 106;
		public static final int actionModeCloseDrawable = 107;
		public static final int actionModeCopyDrawable = 108;
		public static final int actionModeCutDrawable = 109;
		public static final int actionModeFindDrawable = 110;
		public static final int actionModePasteDrawable = 111;
		public static final int actionModePopupWindowStyle = 112;
		public static final int actionModeSelectAllDrawable = 113;
		public static final int actionModeShareDrawable = 114;
		public static final int actionModeSplitBackground = 115;
		public static final int actionModeStyle = 116;
		public static final int actionModeWebSearchDrawable = 117;
		public static final int actionOverflowButtonStyle = 118;
		public static final int actionOverflowMenuStyle = 119;
		public static final int actionProviderClass = 120;
		/**
		 * actionTextColorAlpha is 121 here, while styleable.SnackbarLayout_actionTextColorAlpha is
		 * 7534; only the latter sits inside the styleable range.
		 */
		public static final int actionTextColorAlpha = 121;
		public static final int actionViewClass = 122;
		public static final int activityChooserViewStyle = 123;
		public static final int alertDialogButtonGroupStyle = 124;
		public static final int alertDialogCenterButtons = 125;
		public static final int alertDialogStyle = 126;
    }
    /**
     * dimen is declared before color, but its numbers, 1951 through 2010, come after color's 1257
     * through 1571. Nothing in the file uses 1572 to 1950. The source position of a nested class
     * has no bearing on the values it carries.
     */
    public static final class dimen {
		/**
		 * mtrl_slider_widget_height is the lowest dimen at 1951, and each field below adds one, up
		 * to week_calendar_height at 1951 + 59 = 2010.
		 */
		public static final int mtrl_slider_widget_height = 1951;
		public static final int mtrl_snackbar_action_text_color_alpha = 1952;
		public static final int mtrl_snackbar_background_corner_radius = 1953;
		public static final int mtrl_snackbar_background_overlay_color_alpha = 1954;
		public static final int mtrl_snackbar_margin = 1955;
		public static final int mtrl_switch_thumb_elevation = 1956;
		public static final int mtrl_textinput_box_corner_radius_medium = 1957;
		public static final int mtrl_textinput_box_corner_radius_small = 1958;
		public static final int mtrl_textinput_box_label_cutout_padding = 1959;
		public static final int mtrl_textinput_box_stroke_width_default = 1960;
		public static final int mtrl_textinput_box_stroke_width_focused = 1961;
		public static final int mtrl_textinput_counter_margin_start = 1962;
		public static final int mtrl_textinput_end_icon_margin_start = 1963;
		public static final int mtrl_textinput_outline_box_expanded_padding = 1964;
		public static final int mtrl_textinput_start_icon_margin_end = 1965;
		public static final int mtrl_toolbar_default_height = 1966;
		public static final int mtrl_tooltip_arrowSize = 1967;
		public static final int mtrl_tooltip_cornerSize = 1968;
		public static final int mtrl_tooltip_minHeight = 1969;
		public static final int mtrl_tooltip_minWidth = 1970;
		public static final int mtrl_tooltip_padding = 1971;
		public static final int mtrl_transition_shared_axis_slide_distance = 1972;
		public static final int notification_action_icon_size = 1973;
		public static final int notification_action_text_size = 1974;
		public static final int notification_big_circle_margin = 1975;
		public static final int notification_content_margin_start = 1976;
		public static final int notification_large_icon_height = 1977;
		public static final int notification_large_icon_width = 1978;
		public static final int notification_main_column_padding_top = 1979;
		public static final int notification_media_narrow_margin = 1980;
		public static final int notification_right_icon_size = 1981;
		public static final int notification_right_side_padding_top = 1982;
		public static final int notification_small_icon_background_padding = 1983;
		public static final int notification_small_icon_size_as_large = 1984;
		public static final int notification_subtext_size = 1985;
		public static final int notification_top_pad = 1986;
		public static final int notification_top_pad_large_text = 1987;
		public static final int pickerview_textsize = 1988;
		public static final int pickerview_topbar_btn_textsize = 1989;
		public static final int pickerview_topbar_height = 1990;
		public static final int pickerview_topbar_padding = 1991;
		public static final int pickerview_topbar_title_textsize = 1992;
		/**
		 * sp_12, sp_14 and sp_16 hold 1993, 1994 and 1995; the digits in their names are part of
		 * the identifiers, not values the code uses.
		 */
		public static final int sp_12 = 1993;
		public static final int sp_14 = 1994;
		public static final int sp_16 = 1995;
		public static final int subtitle_corner_radius = 1996;
		public static final int subtitle_outline_width = 1997;
		public static final int subtitle_shadow_offset = 1998;
		public static final int subtitle_shadow_radius = 1999;
		public static final int test_mtrl_calendar_day_cornerSize = 2000;
		public static final int tooltip_corner_radius = 2001;
		public static final int tooltip_horizontal_padding = 2002;
		public static final int tooltip_margin = 2003;
		public static final int tooltip_precise_anchor_extra_offset = 2004;
		public static final int tooltip_precise_anchor_threshold = 2005;
		public static final int tooltip_vertical_padding = 2006;
		public static final int tooltip_y_offset_non_touch = 2007;
		public static final int tooltip_y_offset_touch = 2008;
		public static final int week_bar_height = 2009;
		/**
		 * week_calendar_height closes dimen at 2010. The next number used in the file is
		 * styleable's 7371, so 2011 through 7370 belong to no field here.
		 */
		public static final int week_calendar_height = 2010;
    }
    /**
     * color spans 1257 through 1571, starting one past bool.tbrest_test at 1256 and rising by one
     * per field, so it holds 1571 − 1257 + 1 = 315 constants.
     */
    public static final class color {
		/**
		 * C5 opens the block with the lowest color number, 1257. It is also the only color field
		 * whose name starts with an upper-case letter.
		 */
		public static final int C5 = 1257;
		public static final int abc_background_cache_hint_selector_material_dark = 1258;
		public static final int abc_background_cache_hint_selector_material_light = 1259;
		public static final int abc_btn_colored_borderless_text_material = 1260;
		public static final int abc_btn_colored_text_material = 1261;
		public static final int abc_color_highlight_material = 1262;
		public static final int abc_decor_view_status_guard = 1263;
		public static final int abc_decor_view_status_guard_light = 1264;
		public static final int abc_hint_foreground_material_dark = 1265;
		public static final int abc_hint_foreground_material_light = 1266;
		public static final int abc_primary_text_disable_only_material_dark = 1267;
		public static final int abc_primary_text_disable_only_material_light = 1268;
		public static final int abc_primary_text_material_dark = 1269;
		public static final int abc_primary_text_material_light = 1270;
		public static final int abc_search_url_text = 1271;
		public static final int abc_search_url_text_normal = 1272;
		public static final int abc_search_url_text_pressed = 1273;
		public static final int abc_search_url_text_selected = 1274;
		public static final int abc_secondary_text_material_dark = 1275;
		public static final int abc_secondary_text_material_light = 1276;
		public static final int abc_tint_btn_checkable = 1277;
		public static final int abc_tint_default = 1278;
		public static final int abc_tint_edittext = 1279;
		public static final int abc_tint_seek_thumb = 1280;
		public static final int abc_tint_spinner = 1281;
		public static final int abc_tint_switch_track = 1282;
		public static final int accent_material_dark = 1283;
		public static final int accent_material_light = 1284;
		public static final int androidx_core_ripple_material_light = 1285;
		public static final int androidx_core_secondary_text_default_material_light = 1286;
		public static final int background = 1287;
		public static final int background_floating_material_dark = 1288;
		public static final int background_floating_material_light = 1289;
		public static final int background_material_dark = 1290;
		public static final int background_material_light = 1291;
		public static final int black = 1292;
		public static final int bright_foreground_disabled_material_dark = 1293;
		public static final int bright_foreground_disabled_material_light = 1294;
		public static final int bright_foreground_inverse_material_dark = 1295;
		public static final int bright_foreground_inverse_material_light = 1296;
		public static final int bright_foreground_material_dark = 1297;
		public static final int bright_foreground_material_light = 1298;
		public static final int button_material_dark = 1299;
		public static final int button_material_light = 1300;
		public static final int calendar_bg_color = 1301;
		public static final int cardview_dark_background = 1302;
		public static final int cardview_light_background = 1303;
		public static final int cardview_shadow_end_color = 1304;
		public static final int cardview_shadow_start_color = 1305;
		public static final int checkbox_themeable_attribute_color = 1306;
		public static final int colorAccent = 1307;
		public static final int colorBackground = 1308;
		public static final int colorPrimary = 1309;
		public static final int colorPrimaryDark = 1310;
		/**
		 * The characters after color_ in the following names are part of each identifier only. The
		 * int each field holds is its place in the sequence, 1311 for this one, not anything
		 * spelled in its name.
		 */
		public static final int color_0091FF = 1311;
		public static final int color_00A0E9 = 1312;
		public static final int color_00D090 = 1313;
		public static final int color_0D2C65FB = 1314;
		public static final int color_0D4B86FB = 1315;
		public static final int color_1296db = 1316;
		public static final int color_1A1296b = 1317;
		public static final int color_1A29B1FE = 1318;
		public static final int color_1AF7951D = 1319;
		public static final int color_29B1FE = 1320;
		public static final int color_2C65FB = 1321;
		public static final int color_2D82F4 = 1322;
		public static final int color_330FFD202 = 1323;
		public static final int color_334B86FB = 1324;
		public static final int color_33FFFFFF = 1325;
		public static final int color_343635 = 1326;
		public static final int color_383838 = 1327;
		public static final int color_41c9d3 = 1328;
		public static final int color_44D7B6 = 1329;
		public static final int color_4B86FB = 1330;
		public static final int color_4D0034BD = 1331;
		public static final int color_4D4B86FB = 1332;
		public static final int color_515151 = 1333;
		public static final int color_6641c9d3 = 1334;
		public static final int color_66B86FB = 1335;
		public static final int color_66FFD202 = 1336;
		public static final int color_6B6B6B = 1337;
		public static final int color_6D40DF = 1338;
		public static final int color_6E471A = 1339;
		public static final int color_797979 = 1340;
		public static final int color_8066D513 = 1341;
		public static final int color_80FFD202 = 1342;
		public static final int color_8459EF = 1343;
		public static final int color_854B86FB = 1344;
		public static final int color_8DF87272 = 1345;
		public static final int color_999db2 = 1346;
		public static final int color_9B75F8 = 1347;
		public static final int color_9B9999 = 1348;
		public static final int color_A6FFFFFF = 1349;
		public static final int color_B0B7B2 = 1350;
		public static final int color_B341c9d3 = 1351;
		public static final int color_B3A5A3A3 = 1352;
		public static final int color_BBBCBC = 1353;
		public static final int color_C38B3A = 1354;
		public static final int color_C4C4C4 = 1355;
		public static final int color_C6C6C6 = 1356;
		public static final int color_D2585858 = 1357;
		public static final int color_D9000000 = 1358;
		public static final int color_D92C65FB = 1359;
		public static final int color_E4E8FA = 1360;
		public static final int color_E6FFFFFF = 1361;
		public static final int color_E8E8E9 = 1362;
		public static final int color_EB5757 = 1363;
		public static final int color_EDEDED = 1364;
		public static final int color_F1F0F0 = 1365;
		public static final int color_F2994A = 1366;
		public static final int color_F55757 = 1367;
		public static final int color_F5F5F5 = 1368;
		public static final int color_F7951D = 1369;
		public static final int color_F7B500 = 1370;
		public static final int color_F87272 = 1371;
		public static final int color_F9F9F9 = 1372;
		public static final int color_FC3131 = 1373;
		public static final int color_FF324B = 1374;
		public static final int color_FFD202 = 1375;
		/**
		 * color_FFd202 differs from color_FFD202 only in the case of one letter. Java identifiers
		 * are case-sensitive, so these are two separate fields with different values, 1375 and
		 * 1376, and a reference must use the exact spelling to reach the intended one.
		 */
		public static final int color_FFd202 = 1376;
		/**
		 * The thirteen color_black fields with number suffixes take 1377 through 1389 in
		 * declaration order. Their suffixes do not affect their values.
		 */
		public static final int color_black = 1377;
		public static final int color_black05 = 1378;
		public static final int color_black10 = 1379;
		public static final int color_black20 = 1380;
		public static final int color_black30 = 1381;
		public static final int color_black35 = 1382;
		public static final int color_black40 = 1383;
		public static final int color_black45 = 1384;
		public static final int color_black55 = 1385;
		public static final int color_black60 = 1386;
		public static final int color_black65 = 1387;
		public static final int color_black80 = 1388;
		public static final int color_black85 = 1389;
		public static final int color_cccccc = 1390;
		public static final int color_eeeeee = 1391;
		public static final int color_ffA603 = 1392;
		public static final int color_text = 1393;
		/**
		 * color_whit and its suffixed variants take 1394 through 1398, keeping the same one-step
		 * sequence as the fields around them.
		 */
		public static final int color_whit = 1394;
		public static final int color_whit20 = 1395;
		public static final int color_whit45 = 1396;
		public static final int color_whit65 = 1397;
		public static final int color_whit85 = 1398;
		public static final int debug_container_color = 1399;
		public static final int design_bottom_navigation_shadow_color = 1400;
		public static final int design_box_stroke_color = 1401;
		public static final int design_dark_default_color_background = 1402;
		public static final int design_dark_default_color_error = 1403;
		public static final int design_dark_default_color_on_background = 1404;
		public static final int design_dark_default_color_on_error = 1405;
		public static final int design_dark_default_color_on_primary = 1406;
		public static final int design_dark_default_color_on_secondary = 1407;
		public static final int design_dark_default_color_on_surface = 1408;
		public static final int design_dark_default_color_primary = 1409;
		public static final int design_dark_default_color_primary_dark = 1410;
		public static final int design_dark_default_color_primary_variant = 1411;
		public static final int design_dark_default_color_secondary = 1412;
		public static final int design_dark_default_color_secondary_variant = 1413;
		public static final int design_dark_default_color_surface = 1414;
		public static final int design_default_color_background = 1415;
		public static final int design_default_color_error = 1416;
		public static final int design_default_color_on_background = 1417;
		public static final int design_default_color_on_error = 1418;
		public static final int design_default_color_on_primary = 1419;
		public static final int design_default_color_on_secondary = 1420;
		public static final int design_default_color_on_surface = 1421;
		public static final int design_default_color_primary = 1422;
		public static final int design_default_color_primary_dark = 1423;
		public static final int design_default_color_primary_variant = 1424;
		public static final int design_default_color_secondary = 1425;
		public static final int design_default_color_secondary_variant = 1426;
		public static final int design_default_color_surface = 1427;
		public static final int design_error = 1428;
		public static final int design_fab_shadow_end_color = 1429;
		public static final int design_fab_shadow_mid_color = 1430;
		public static final int design_fab_shadow_start_color = 1431;
		public static final int design_fab_stroke_end_inner_color = 1432;
		public static final int design_fab_stroke_end_outer_color = 1433;
		public static final int design_fab_stroke_top_inner_color = 1434;
		public static final int design_fab_stroke_top_outer_color = 1435;
		public static final int design_icon_tint = 1436;
		public static final int design_snackbar_background_color = 1437;
		public static final int dim_foreground_disabled_material_dark = 1438;
		public static final int dim_foreground_disabled_material_light = 1439;
		public static final int dim_foreground_material_dark = 1440;
		public static final int dim_foreground_material_light = 1441;
		public static final int emui_color_gray_1 = 1442;
		public static final int emui_color_gray_10 = 1443;
		public static final int emui_color_gray_7 = 1444;
		public static final int error_color_material_dark = 1445;
		public static final int error_color_material_light = 1446;
		public static final int foreground_material_dark = 1447;
		public static final int foreground_material_light = 1448;
		public static final int highlighted_text_material_dark = 1449;
		public static final int highlighted_text_material_light = 1450;
		public static final int holiday_text_color = 1451;
		public static final int ic_launcher_background = 1452;
		public static final int line = 1453;
		public static final int material_blue_grey_800 = 1454;
		public static final int material_blue_grey_900 = 1455;
		public static final int material_blue_grey_950 = 1456;
		public static final int material_deep_teal_200 = 1457;
		public static final int material_deep_teal_500 = 1458;
		public static final int material_grey_100 = 1459;
		public static final int material_grey_300 = 1460;
		public static final int material_grey_50 = 1461;
		public static final int material_grey_600 = 1462;
		public static final int material_grey_800 = 1463;
		public static final int material_grey_850 = 1464;
		public static final int material_grey_900 = 1465;
		public static final int material_on_background_disabled = 1466;
		public static final int material_on_background_emphasis_high_type = 1467;
		public static final int material_on_background_emphasis_medium = 1468;
		public static final int material_on_primary_disabled = 1469;
		public static final int material_on_primary_emphasis_high_type = 1470;
		public static final int material_on_primary_emphasis_medium = 1471;
		public static final int material_on_surface_disabled = 1472;
		public static final int material_on_surface_emphasis_high_type = 1473;
		public static final int material_on_surface_emphasis_medium = 1474;
		public static final int material_on_surface_stroke = 1475;
		public static final int material_slider_active_tick_marks_color = 1476;
		public static final int material_slider_active_track_color = 1477;
		public static final int material_slider_halo_color = 1478;
		public static final int material_slider_inactive_tick_marks_color = 1479;
		public static final int material_slider_inactive_track_color = 1480;
		public static final int material_slider_thumb_color = 1481;
		public static final int mtrl_bottom_nav_colored_item_tint = 1482;
		public static final int mtrl_bottom_nav_colored_ripple_color = 1483;
		public static final int mtrl_bottom_nav_item_tint = 1484;
		public static final int mtrl_bottom_nav_ripple_color = 1485;
		public static final int mtrl_btn_bg_color_selector = 1486;
		public static final int mtrl_btn_ripple_color = 1487;
		public static final int mtrl_btn_stroke_color_selector = 1488;
		public static final int mtrl_btn_text_btn_bg_color_selector = 1489;
		public static final int mtrl_btn_text_btn_ripple_color = 1490;
		public static final int mtrl_btn_text_color_disabled = 1491;
		public static final int mtrl_btn_text_color_selector = 1492;
		public static final int mtrl_btn_transparent_bg_color = 1493;
		public static final int mtrl_calendar_item_stroke_color = 1494;
		public static final int mtrl_calendar_selected_range = 1495;
		public static final int mtrl_card_view_foreground = 1496;
		public static final int mtrl_card_view_ripple = 1497;
		public static final int mtrl_chip_background_color = 1498;
		public static final int mtrl_chip_close_icon_tint = 1499;
		public static final int mtrl_chip_ripple_color = 1500;
		public static final int mtrl_chip_surface_color = 1501;
		public static final int mtrl_chip_text_color = 1502;
		public static final int mtrl_choice_chip_background_color = 1503;
		public static final int mtrl_choice_chip_ripple_color = 1504;
		public static final int mtrl_choice_chip_text_color = 1505;
		public static final int mtrl_error = 1506;
		public static final int mtrl_fab_bg_color_selector = 1507;
		public static final int mtrl_fab_icon_text_color_selector = 1508;
		public static final int mtrl_fab_ripple_color = 1509;
		public static final int mtrl_filled_background_color = 1510;
		public static final int mtrl_filled_icon_tint = 1511;
		public static final int mtrl_filled_stroke_color = 1512;
		public static final int mtrl_indicator_text_color = 1513;
		public static final int mtrl_navigation_item_background_color = 1514;
		public static final int mtrl_navigation_item_icon_tint = 1515;
		public static final int mtrl_navigation_item_text_color = 1516;
		public static final int mtrl_on_primary_text_btn_text_color_selector = 1517;
		public static final int mtrl_outlined_icon_tint = 1518;
		public static final int mtrl_outlined_stroke_color = 1519;
		public static final int mtrl_popupmenu_overlay_color = 1520;
		public static final int mtrl_scrim_color = 1521;
		public static final int mtrl_tabs_colored_ripple_color = 1522;
		public static final int mtrl_tabs_icon_color_selector = 1523;
		public static final int mtrl_tabs_icon_color_selector_colored = 1524;
		public static final int mtrl_tabs_legacy_text_color_selector = 1525;
		public static final int mtrl_tabs_ripple_color = 1526;
		public static final int mtrl_text_btn_text_color_selector = 1527;
		public static final int mtrl_textinput_default_box_stroke_color = 1528;
		public static final int mtrl_textinput_disabled_color = 1529;
		public static final int mtrl_textinput_filled_box_default_background_color = 1530;
		public static final int mtrl_textinput_focused_box_stroke_color = 1531;
		public static final int mtrl_textinput_hovered_box_stroke_color = 1532;
		public static final int notification_action_color_filter = 1533;
		public static final int notification_icon_bg_color = 1534;
		public static final int notification_material_background_media_default_color = 1535;
		public static final int pickerview_bgColor_default = 1536;
		public static final int pickerview_bgColor_overlay = 1537;
		public static final int pickerview_bg_topbar = 1538;
		public static final int pickerview_timebtn_nor = 1539;
		public static final int pickerview_timebtn_pre = 1540;
		public static final int pickerview_topbar_title = 1541;
		public static final int pickerview_wheelview_textcolor_center = 1542;
		public static final int pickerview_wheelview_textcolor_divider = 1543;
		public static final int pickerview_wheelview_textcolor_out = 1544;
		public static final int primary_dark_material_dark = 1545;
		public static final int primary_dark_material_light = 1546;
		public static final int primary_material_dark = 1547;
		public static final int primary_material_light = 1548;
		public static final int primary_text_default_material_dark = 1549;
		public static final int primary_text_default_material_light = 1550;
		public static final int primary_text_disabled_material_dark = 1551;
		public static final int primary_text_disabled_material_light = 1552;
		public static final int radiobutton_themeable_attribute_color = 1553;
		public static final int ripple_material_dark = 1554;
		public static final int ripple_material_light = 1555;
		public static final int secondary_text_default_material_dark = 1556;
		public static final int secondary_text_default_material_light = 1557;
		public static final int secondary_text_disabled_material_dark = 1558;
		public static final int secondary_text_disabled_material_light = 1559;
		public static final int select_circle_color = 1560;
		public static final int switch_thumb_disabled_material_dark = 1561;
		public static final int switch_thumb_disabled_material_light = 1562;
		public static final int switch_thumb_material_dark = 1563;
		public static final int switch_thumb_material_light = 1564;
		public static final int switch_thumb_normal_material_dark = 1565;
		public static final int switch_thumb_normal_material_light = 1566;
		public static final int test_mtrl_calendar_day = 1567;
		public static final int test_mtrl_calendar_day_selected = 1568;
		public static final int tooltip_background_dark = 1569;
		public static final int tooltip_background_light = 1570;
		/**
		 * transparent closes color at 1571; no field in the file uses the numbers between this and
		 * dimen's first value, 1951.
		 */
		public static final int transparent = 1571;
    }
    /**
     * bool is declared after attr and color but sits between them by value, 1252 through 1256. Its
     * five fields fill that gap exactly, so a sixth bool given 1257 would collide with color.C5.
     */
    public static final class bool {
		public static final int abc_action_bar_embed_tabs = 1252;
		public static final int abc_allow_stacked_button_bar = 1253;
		public static final int abc_config_actionMenuItemAllCaps = 1254;
		public static final int mtrl_btn_textappearance_all_caps = 1255;
		public static final int tbrest_test = 1256;
    }
    /**
     * styleable holds 7371 through 7712: 342 fields, each number used once, placing the block
     * above every other holder. Fields that share a leading group name take one contiguous block,
     * but inside a block they are not always declared in numeric order. Anyone adding a field
     * should therefore find the block's highest number by reading every value, not by looking at
     * the last line of the group.
     */
    public static final class styleable {
        /**
         * OnSwipe_dragScale takes the lowest styleable number, 7371. The eleven OnSwipe_ fields
         * run to 7381 in declaration order.
         */
        public static final int OnSwipe_dragScale = 7371;
        public static final int OnSwipe_dragThreshold = 7372;
        public static final int OnSwipe_limitBoundsTo = 7373;
        public static final int OnSwipe_maxAcceleration = 7374;
        public static final int OnSwipe_maxVelocity = 7375;
        public static final int OnSwipe_moveWhenScrollAtTop = 7376;
        public static final int OnSwipe_nestedScrollFlags = 7377;
        public static final int OnSwipe_onTouchUp = 7378;
        public static final int OnSwipe_touchAnchorId = 7379;
        public static final int OnSwipe_touchAnchorSide = 7380;
        public static final int OnSwipe_touchRegionId = 7381;
        public static final int PhoenixHeader_phAccentColor = 7382;
        public static final int PhoenixHeader_phPrimaryColor = 7383;
        /**
         * This field is declared ahead of the PopupWindow_ fields, yet it holds 7387, one past
         * their block of 7384 to 7386. Reading the numbers off the source in order therefore gives
         * 7387, 7385, 7384, 7386.
         */
        public static final int PopupWindowBackgroundState_state_above_anchor = 7387;
        public static final int PopupWindow_android_popupAnimationStyle = 7385;
        public static final int PopupWindow_android_popupBackground = 7384;
        public static final int PopupWindow_overlapAnchor = 7386;
        /**
         * PropertySet_ covers 7388 to 7392, with android_alpha (7389) listed before
         * android_visibility (7388). The fields after them continue upward from 7390.
         */
        public static final int PropertySet_android_alpha = 7389;
        public static final int PropertySet_android_visibility = 7388;
        public static final int PropertySet_layout_constraintTag = 7390;
        public static final int PropertySet_motionProgress = 7391;
        public static final int PropertySet_visibilityMode = 7392;
        public static final int RadiusCardView_rcv_bottomLeftRadiu = 7393;
        public static final int RadiusCardView_rcv_bottomRightRadiu = 7394;
        public static final int RadiusCardView_rcv_topLeftRadiu = 7395;
        public static final int RadiusCardView_rcv_topRightRadiu = 7396;
        /**
         * RangeSlider_values is 7397, while attr.values is 1175. A call site that needs the
         * styleable entry must use this field, because the attr field of the same final name
         * carries a number from a different range.
         */
        public static final int RangeSlider_values = 7397;
        public static final int RecordStartView_mCenterColor = 7398;
        public static final int RecordStartView_mRingColor = 7399;
        public static final int RecordStartView_mRingMax = 7400;
        public static final int RecordStartView_mRingProgressColor = 7401;
        public static final int RecordStartView_mRingWidth = 7402;
        public static final int RecycleListView_paddingBottomNoButtons = 7403;
        public static final int RecycleListView_paddingTopNoTitle = 7404;
        /**
         * RecyclerView_ takes 7405 to 7416. Its three android_ fields are listed as 7406, 7407,
         * 7405, and the rest follow in order from 7408.
         */
        public static final int RecyclerView_android_clipToPadding = 7406;
        public static final int RecyclerView_android_descendantFocusability = 7407;
        public static final int RecyclerView_android_orientation = 7405;
        public static final int RecyclerView_fastScrollEnabled = 7408;
        public static final int RecyclerView_fastScrollHorizontalThumbDrawable = 7409;
        public static final int RecyclerView_fastScrollHorizontalTrackDrawable = 7410;
        public static final int RecyclerView_fastScrollVerticalThumbDrawable = 7411;
        public static final int RecyclerView_fastScrollVerticalTrackDrawable = 7412;
        public static final int RecyclerView_layoutManager = 7413;
        public static final int RecyclerView_reverseLayout = 7414;
        public static final int RecyclerView_spanCount = 7415;
        public static final int RecyclerView_stackFromEnd = 7416;
        public static final int RoundImageView_borderRadius = 7417;
        public static final int RoundImageView_bottom_left = 7418;
        public static final int RoundImageView_bottom_right = 7419;
        public static final int RoundImageView_scale = 7420;
        public static final int RoundImageView_top_left = 7421;
        public static final int RoundImageView_top_right = 7422;
        public static final int RoundImageView_type = 7423;
        public static final int ScheduleLayout_auto_change_month_row = 7424;
        public static final int ScheduleLayout_default_view = 7425;
        public static final int ScrimInsetsFrameLayout_insetForeground = 7426;
        public static final int ScrollBar_sb_handlerColor = 7427;
        public static final int ScrollBar_sb_horizontal = 7428;
        public static final int ScrollBar_sb_indicatorColor = 7429;
        public static final int ScrollBar_sb_indicatorTextColor = 7430;
        public static final int ScrollingViewBehavior_Layout_behavior_overlapTop = 7431;
        /**
         * SearchView_ covers 7432 to 7448. The four android_ entries are listed as 7432, 7435,
         * 7434, 7433, after which closeIcon resumes at 7436 and each field adds one.
         */
        public static final int SearchView_android_focusable = 7432;
        public static final int SearchView_android_imeOptions = 7435;
        public static final int SearchView_android_inputType = 7434;
        public static final int SearchView_android_maxWidth = 7433;
        public static final int SearchView_closeIcon = 7436;
        public static final int SearchView_commitIcon = 7437;
        public static final int SearchView_defaultQueryHint = 7438;
        public static final int SearchView_goIcon = 7439;
        public static final int SearchView_iconifiedByDefault = 7440;
        public static final int SearchView_layout = 7441;
        public static final int SearchView_queryBackground = 7442;
        public static final int SearchView_queryHint = 7443;
        public static final int SearchView_searchHintIcon = 7444;
        public static final int SearchView_searchIcon = 7445;
        public static final int SearchView_submitBackground = 7446;
        public static final int SearchView_suggestionRowLayout = 7447;
        public static final int SearchView_voiceIcon = 7448;
        public static final int ShapeAppearance_cornerFamily = 7449;
        public static final int ShapeAppearance_cornerFamilyBottomLeft = 7450;
        public static final int ShapeAppearance_cornerFamilyBottomRight = 7451;
        public static final int ShapeAppearance_cornerFamilyTopLeft = 7452;
        public static final int ShapeAppearance_cornerFamilyTopRight = 7453;
        public static final int ShapeAppearance_cornerSize = 7454;
        public static final int ShapeAppearance_cornerSizeBottomLeft = 7455;
        public static final int ShapeAppearance_cornerSizeBottomRight = 7456;
        public static final int ShapeAppearance_cornerSizeTopLeft = 7457;
        public static final int ShapeAppearance_cornerSizeTopRight = 7458;
        public static final int ShapeableImageView_shapeAppearance = 7459;
        public static final int ShapeableImageView_shapeAppearanceOverlay = 7460;
        public static final int ShapeableImageView_strokeColor = 7461;
        public static final int ShapeableImageView_strokeWidth = 7462;
        public static final int SideBar_scaleItemCount = 7463;
        public static final int SideBar_scaleTime = 7464;
        public static final int Signature_max_Width = 7465;
        public static final int Signature_min_Width = 7466;
        public static final int Signature_pen_Color = 7467;
        public static final int Signature_velocityFilterWeight = 7468;
        public static final int SlantedTextView_slantedBackgroundColor = 7469;
        public static final int SlantedTextView_slantedLength = 7470;
        public static final int SlantedTextView_slantedMode = 7471;
        public static final int SlantedTextView_slantedText = 7472;
        public static final int SlantedTextView_slantedTextColor = 7473;
        public static final int SlantedTextView_slantedTextSize = 7474;
        /**
         * Slider_ takes 7475 to 7493. android_stepSize (7477) is listed before android_value
         * (7476), and from android_valueFrom onward the order matches the numbers.
         */
        public static final int Slider_android_enabled = 7475;
        public static final int Slider_android_stepSize = 7477;
        public static final int Slider_android_value = 7476;
        public static final int Slider_android_valueFrom = 7478;
        public static final int Slider_android_valueTo = 7479;
        public static final int Slider_haloColor = 7480;
        public static final int Slider_haloRadius = 7481;
        public static final int Slider_labelBehavior = 7482;
        public static final int Slider_labelStyle = 7483;
        public static final int Slider_thumbColor = 7484;
        public static final int Slider_thumbElevation = 7485;
        public static final int Slider_thumbRadius = 7486;
        public static final int Slider_tickColor = 7487;
        public static final int Slider_tickColorActive = 7488;
        public static final int Slider_tickColorInactive = 7489;
        public static final int Slider_trackColor = 7490;
        public static final int Slider_trackColorActive = 7491;
        public static final int Slider_trackColorInactive = 7492;
        public static final int Slider_trackHeight = 7493;
        /**
         * The two SmartRefreshLayout_Layout_ fields appear first in the SmartRefreshLayout_ list
         * but hold the top two numbers, 7528 and 7529. The SmartRefreshLayout_srl fields that
         * follow run 7494 to 7527 in declaration order, ending at srlReboundDuration.
         */
        public static final int SmartRefreshLayout_Layout_layout_srlBackgroundColor = 7528;
        public static final int SmartRefreshLayout_Layout_layout_srlSpinnerStyle = 7529;
        public static final int SmartRefreshLayout_srlAccentColor = 7494;
        public static final int SmartRefreshLayout_srlDisableContentWhenLoading = 7495;
        public static final int SmartRefreshLayout_srlDisableContentWhenRefresh = 7496;
        public static final int SmartRefreshLayout_srlDragRate = 7497;
        public static final int SmartRefreshLayout_srlEnableAutoLoadMore = 7498;
        public static final int SmartRefreshLayout_srlEnableClipFooterWhenFixedBehind = 7499;
        public static final int SmartRefreshLayout_srlEnableClipHeaderWhenFixedBehind = 7500;
        public static final int SmartRefreshLayout_srlEnableFooterFollowWhenLoadFinished = 7501;
        public static final int SmartRefreshLayout_srlEnableFooterTranslationContent = 7502;
        public static final int SmartRefreshLayout_srlEnableHeaderTranslationContent = 7503;
        public static final int SmartRefreshLayout_srlEnableLoadMore = 7504;
        public static final int SmartRefreshLayout_srlEnableLoadMoreWhenContentNotFull = 7505;
        public static final int SmartRefreshLayout_srlEnableNestedScrolling = 7506;
        public static final int SmartRefreshLayout_srlEnableOverScrollBounce = 7507;
        public static final int SmartRefreshLayout_srlEnableOverScrollDrag = 7508;
        public static final int SmartRefreshLayout_srlEnablePreviewInEditMode = 7509;
        public static final int SmartRefreshLayout_srlEnablePureScrollMode = 7510;
        public static final int SmartRefreshLayout_srlEnableRefresh = 7511;
        public static final int SmartRefreshLayout_srlEnableScrollContentWhenLoaded = 7512;
        public static final int SmartRefreshLayout_srlEnableScrollContentWhenRefreshed = 7513;
        public static final int SmartRefreshLayout_srlFixedFooterViewId = 7514;
        public static final int SmartRefreshLayout_srlFixedHeaderViewId = 7515;
        public static final int SmartRefreshLayout_srlFooterHeight = 7516;
        public static final int SmartRefreshLayout_srlFooterInsetStart = 7517;
        public static final int SmartRefreshLayout_srlFooterMaxDragRate = 7518;
        public static final int SmartRefreshLayout_srlFooterTranslationViewId = 7519;
        public static final int SmartRefreshLayout_srlFooterTriggerRate = 7520;
        public static final int SmartRefreshLayout_srlHeaderHeight = 7521;
        public static final int SmartRefreshLayout_srlHeaderInsetStart = 7522;
        public static final int SmartRefreshLayout_srlHeaderMaxDragRate = 7523;
        public static final int SmartRefreshLayout_srlHeaderTranslationViewId = 7524;
        public static final int SmartRefreshLayout_srlHeaderTriggerRate = 7525;
        public static final int SmartRefreshLayout_srlPrimaryColor = 7526;
        public static final int SmartRefreshLayout_srlReboundDuration = 7527;
        /**
         * Snackbar_ takes 7530 to 7532. SnackbarLayout_ continues at 7533, but its
         * android_maxWidth (7533) is listed second, after actionTextColorAlpha (7534).
         */
        public static final int Snackbar_snackbarButtonStyle = 7530;
        public static final int Snackbar_snackbarStyle = 7531;
        public static final int Snackbar_snackbarTextViewStyle = 7532;
        public static final int SnackbarLayout_actionTextColorAlpha = 7534;
        public static final int SnackbarLayout_android_maxWidth = 7533;
        public static final int SnackbarLayout_animationMode = 7535;
        public static final int SnackbarLayout_backgroundOverlayColorAlpha = 7536;
        public static final int SnackbarLayout_backgroundTint = 7537;
        public static final int SnackbarLayout_backgroundTintMode = 7538;
        public static final int SnackbarLayout_elevation = 7539;
        public static final int SnackbarLayout_maxActionInlineWidth = 7540;
        /**
         * Spinner_ covers 7541 to 7545, yet its first listed field, android_dropDownWidth, holds
         * 7544. popupTheme, listed last, holds 7545.
         */
        public static final int Spinner_android_dropDownWidth = 7544;
        public static final int Spinner_android_entries = 7541;
        public static final int Spinner_android_popupBackground = 7542;
        public static final int Spinner_android_prompt = 7543;
        public static final int Spinner_popupTheme = 7545;
        public static final int State_android_id = 7546;
        public static final int State_constraints = 7547;
        /**
         * StateListDrawableItem_android_drawable is declared before the StateListDrawable_ fields
         * but holds 7554, one past their block of 7548 to 7553, whose six entries are themselves
         * listed out of numeric order.
         */
        public static final int StateListDrawableItem_android_drawable = 7554;
        public static final int StateListDrawable_android_constantSize = 7551;
        public static final int StateListDrawable_android_dither = 7548;
        public static final int StateListDrawable_android_enterFadeDuration = 7552;
        public static final int StateListDrawable_android_exitFadeDuration = 7553;
        public static final int StateListDrawable_android_variablePadding = 7550;
        public static final int StateListDrawable_android_visible = 7549;
        public static final int StateSet_defaultState = 7555;
        public static final int StatusBarHeightView_use_type = 7556;
        public static final int StoreHouseHeader_shhDropHeight = 7557;
        public static final int StoreHouseHeader_shhEnableFadeAnimation = 7558;
        public static final int StoreHouseHeader_shhLineWidth = 7559;
        public static final int StoreHouseHeader_shhText = 7560;
        public static final int SuperSwipeRefreshLayout_default_circle_target = 7561;
        public static final int SuperSwipeRefreshLayout_header_view_height = 7562;
        /**
         * The twenty-two SwitchButton_ksw fields take 7563 through 7584 strictly in declaration
         * order, so for this group the last listed field does carry the highest number.
         */
        public static final int SwitchButton_kswAnimationDuration = 7563;
        public static final int SwitchButton_kswBackColor = 7564;
        public static final int SwitchButton_kswBackDrawable = 7565;
        public static final int SwitchButton_kswBackRadius = 7566;
        public static final int SwitchButton_kswFadeBack = 7567;
        public static final int SwitchButton_kswTextAdjust = 7568;
        public static final int SwitchButton_kswTextExtra = 7569;
        public static final int SwitchButton_kswTextOff = 7570;
        public static final int SwitchButton_kswTextOn = 7571;
        public static final int SwitchButton_kswTextThumbInset = 7572;
        public static final int SwitchButton_kswThumbColor = 7573;
        public static final int SwitchButton_kswThumbDrawable = 7574;
        public static final int SwitchButton_kswThumbHeight = 7575;
        public static final int SwitchButton_kswThumbMargin = 7576;
        public static final int SwitchButton_kswThumbMarginBottom = 7577;
        public static final int SwitchButton_kswThumbMarginLeft = 7578;
        public static final int SwitchButton_kswThumbMarginRight = 7579;
        public static final int SwitchButton_kswThumbMarginTop = 7580;
        public static final int SwitchButton_kswThumbRadius = 7581;
        public static final int SwitchButton_kswThumbRangeRatio = 7582;
        public static final int SwitchButton_kswThumbWidth = 7583;
        public static final int SwitchButton_kswTintColor = 7584;
        /**
         * SwitchCompat_ starts at 7585 with android_textOn, which is listed second after
         * android_textOff at 7586. From android_thumb (7587) to trackTintMode (7598), the order
         * matches the numbers.
         */
        public static final int SwitchCompat_android_textOff = 7586;
        public static final int SwitchCompat_android_textOn = 7585;
        public static final int SwitchCompat_android_thumb = 7587;
        public static final int SwitchCompat_showText = 7588;
        public static final int SwitchCompat_splitTrack = 7589;
        public static final int SwitchCompat_switchMinWidth = 7590;
        public static final int SwitchCompat_switchPadding = 7591;
        public static final int SwitchCompat_switchTextAppearance = 7592;
        public static final int SwitchCompat_thumbTextPadding = 7593;
        public static final int SwitchCompat_thumbTint = 7594;
        public static final int SwitchCompat_thumbTintMode = 7595;
        public static final int SwitchCompat_track = 7596;
        public static final int SwitchCompat_trackTint = 7597;
        public static final int SwitchCompat_trackTintMode = 7598;
        public static final int SwitchMaterial_useMaterialThemeColors = 7599;
        public static final int TabItem_android_icon = 7600;
        public static final int TabItem_android_layout = 7601;
        public static final int TabItem_android_text = 7602;
        public static final int TabLayout_tabBackground = 7603;
        public static final int TabLayout_tabContentStart = 7604;
        public static final int TabLayout_tabGravity = 7605;
        public static final int TabLayout_tabIconTint = 7606;
        public static final int TabLayout_tabIconTintMode = 7607;
        public static final int TabLayout_tabIndicator = 7608;
        public static final int TabLayout_tabIndicatorAnimationDuration = 7609;
        public static final int TabLayout_tabIndicatorColor = 7610;
        public static final int TabLayout_tabIndicatorFullWidth = 7611;
        public static final int TabLayout_tabIndicatorGravity = 7612;
        public static final int TabLayout_tabIndicatorHeight = 7613;
        public static final int TabLayout_tabInlineLabel = 7614;
        public static final int TabLayout_tabMaxWidth = 7615;
        public static final int TabLayout_tabMinWidth = 7616;
        public static final int TabLayout_tabMode = 7617;
        public static final int TabLayout_tabPadding = 7618;
        public static final int TabLayout_tabPaddingBottom = 7619;
        public static final int TabLayout_tabPaddingEnd = 7620;
        public static final int TabLayout_tabPaddingStart = 7621;
        public static final int TabLayout_tabPaddingTop = 7622;
        public static final int TabLayout_tabRippleColor = 7623;
        public static final int TabLayout_tabSelectedTextColor = 7624;
        public static final int TabLayout_tabTextAppearance = 7625;
        public static final int TabLayout_tabTextColor = 7626;
        public static final int TabLayout_tabUnboundedRipple = 7627;
        public static final int TaurusHeader_thPrimaryColor = 7628;
        /**
         * TextAppearance_ covers 7629 to 7644, but its android_ fields are listed by name, not
         * number. android_fontFamily comes first with 7639, while android_textSize, the block's
         * lowest at 7629, comes tenth. The four entries without android_ then follow in order from
         * 7641.
         */
        public static final int TextAppearance_android_fontFamily = 7639;
        public static final int TextAppearance_android_shadowColor = 7635;
        public static final int TextAppearance_android_shadowDx = 7636;
        public static final int TextAppearance_android_shadowDy = 7637;
        public static final int TextAppearance_android_shadowRadius = 7638;
        public static final int TextAppearance_android_textColor = 7632;
        public static final int TextAppearance_android_textColorHint = 7633;
        public static final int TextAppearance_android_textColorLink = 7634;
        public static final int TextAppearance_android_textFontWeight = 7640;
        public static final int TextAppearance_android_textSize = 7629;
        public static final int TextAppearance_android_textStyle = 7631;
        public static final int TextAppearance_android_typeface = 7630;
        public static final int TextAppearance_fontFamily = 7641;
        public static final int TextAppearance_fontVariationSettings = 7642;
        public static final int TextAppearance_textAllCaps = 7643;
        public static final int TextAppearance_textLocale = 7644;
        /**
         * TextInputEditText_textInputLayoutFocusedRectEnabled takes 7645 on its own, between the
         * TextAppearance_ block and the TextInputLayout_ block that starts at 7646.
         */
        public static final int TextInputEditText_textInputLayoutFocusedRectEnabled = 7645;
        /**
         * TextInputLayout_ spans 7646 to 7707, 62 fields. Only android_hint (7648) and
         * android_textColorHint (7647) are out of order; from boxBackgroundColor at 7649, each
         * listed field adds one.
         */
        public static final int TextInputLayout_android_enabled = 7646;
        public static final int TextInputLayout_android_hint = 7648;
        public static final int TextInputLayout_android_textColorHint = 7647;
        public static final int TextInputLayout_boxBackgroundColor = 7649;
        public static final int TextInputLayout_boxBackgroundMode = 7650;
        public static final int TextInputLayout_boxCollapsedPaddingTop = 7651;
        public static final int TextInputLayout_boxCornerRadiusBottomEnd = 7652;
        public static final int TextInputLayout_boxCornerRadiusBottomStart = 7653;
        public static final int TextInputLayout_boxCornerRadiusTopEnd = 7654;
        public static final int TextInputLayout_boxCornerRadiusTopStart = 7655;
        public static final int TextInputLayout_boxStrokeColor = 7656;
        public static final int TextInputLayout_boxStrokeErrorColor = 7657;
        public static final int TextInputLayout_boxStrokeWidth = 7658;
        public static final int TextInputLayout_boxStrokeWidthFocused = 7659;
        public static final int TextInputLayout_counterEnabled = 7660;
        public static final int TextInputLayout_counterMaxLength = 7661;
        public static final int TextInputLayout_counterOverflowTextAppearance = 7662;
        public static final int TextInputLayout_counterOverflowTextColor = 7663;
        public static final int TextInputLayout_counterTextAppearance = 7664;
        public static final int TextInputLayout_counterTextColor = 7665;
        public static final int TextInputLayout_endIconCheckable = 7666;
        public static final int TextInputLayout_endIconContentDescription = 7667;
        public static final int TextInputLayout_endIconDrawable = 7668;
        public static final int TextInputLayout_endIconMode = 7669;
        public static final int TextInputLayout_endIconTint = 7670;
        public static final int TextInputLayout_endIconTintMode = 7671;
        public static final int TextInputLayout_errorContentDescription = 7672;
        public static final int TextInputLayout_errorEnabled = 7673;
        public static final int TextInputLayout_errorIconDrawable = 7674;
        public static final int TextInputLayout_errorIconTint = 7675;
        public static final int TextInputLayout_errorIconTintMode = 7676;
        public static final int TextInputLayout_errorTextAppearance = 7677;
        public static final int TextInputLayout_errorTextColor = 7678;
        public static final int TextInputLayout_helperText = 7679;
        public static final int TextInputLayout_helperTextEnabled = 7680;
        public static final int TextInputLayout_helperTextTextAppearance = 7681;
        public static final int TextInputLayout_helperTextTextColor = 7682;
        public static final int TextInputLayout_hintAnimationEnabled = 7683;
        public static final int TextInputLayout_hintEnabled = 7684;
        public static final int TextInputLayout_hintTextAppearance = 7685;
        public static final int TextInputLayout_hintTextColor = 7686;
        public static final int TextInputLayout_passwordToggleContentDescription = 7687;
        public static final int TextInputLayout_passwordToggleDrawable = 7688;
        public static final int TextInputLayout_passwordToggleEnabled = 7689;
        public static final int TextInputLayout_passwordToggleTint = 7690;
        public static final int TextInputLayout_passwordToggleTintMode = 7691;
        public static final int TextInputLayout_placeholderText = 7692;
        public static final int TextInputLayout_placeholderTextAppearance = 7693;
        public static final int TextInputLayout_placeholderTextColor = 7694;
        public static final int TextInputLayout_prefixText = 7695;
        public static final int TextInputLayout_prefixTextAppearance = 7696;
        public static final int TextInputLayout_prefixTextColor = 7697;
        public static final int TextInputLayout_shapeAppearance = 7698;
        public static final int TextInputLayout_shapeAppearanceOverlay = 7699;
        public static final int TextInputLayout_startIconCheckable = 7700;
        public static final int TextInputLayout_startIconContentDescription = 7701;
        public static final int TextInputLayout_startIconDrawable = 7702;
        public static final int TextInputLayout_startIconTint = 7703;
        public static final int TextInputLayout_startIconTintMode = 7704;
        public static final int TextInputLayout_suffixText = 7705;
        public static final int TextInputLayout_suffixTextAppearance = 7706;
        public static final int TextInputLayout_suffixTextColor = 7707;
        /**
         * ThemeEnforcement_ takes the three numbers 7708 to 7710 in declaration order, just before
         * the Toolbar_ fields.
         */
        public static final int ThemeEnforcement_android_textAppearance = 7708;
        public static final int ThemeEnforcement_enforceMaterialTheme = 7709;
        public static final int ThemeEnforcement_enforceTextAppearance = 7710;
        public static final int Toolbar_android_gravity = 7711;
        /**
         * Toolbar_android_minHeight, at 7712, is the highest number in the file; 7713 is the first
         * value above every number shown here.
         */
        public static final int Toolbar_android_minHeight = 7712;
    }
}
