package com.pelvavia.labour;

/**
 * Resource id constants, grouped by resource type.
 */
public final class R2 {
    /**
     * Each group holds one unbroken ascending run of ids, here 89 to 126, one step per name in
     * alphabetical order. Inserting a name in the middle shifts every later value by one.
     */
    public static final class attr {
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
		public static final int actionTextColorAlpha = 121;
		public static final int actionViewClass = 122;
		public static final int activityChooserViewStyle = 123;
		public static final int alertDialogButtonGroupStyle = 124;
		public static final int alertDialogCenterButtons = 125;
		public static final int alertDialogStyle = 126;
    }
    /**
     * The dimen ids run from 1951 to 2010. That is 60 names, so the count here must equal the last
     * id minus the first plus one.
     */
    public static final class dimen {
		/**
		 * Every field is a static final int set from a literal, so it is a compile-time constant.
		 * Java copies its value into each class that reads it. If a number here changes, every
		 * class that uses it must be recompiled, or those classes keep the old id.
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
		 * The number in a name such as sp_12 is part of the identifier only. The int assigned to
		 * it is a resource id, not a size.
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
		public static final int week_calendar_height = 2010;
    }
    /**
     * The color ids run from 1257 to 1571, directly after the bool group, which ends at 1256. Any
     * value added to one group must stay outside every other group's range, or two names would
     * resolve to the same resource.
     */
    public static final class color {
		/**
		 * Ordering is by character code, so uppercase names such as C5 come before lowercase ones.
		 * That is why this name sits ahead of the abc_ entries.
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
		 * The hex-like suffixes are only identifier text. The compiler does not read them, and the
		 * assigned int is an id, not a color value.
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
		/**
		 * Java identifiers are case-sensitive, so this name and the one below are two separate
		 * constants with two separate ids. Merging or renaming either one changes which id a
		 * caller gets.
		 */
		public static final int color_FFD202 = 1375;
		/**
		 * In character order, uppercase D comes before lowercase d, which puts this entry after
		 * color_FFD202. The id is one higher to match.
		 */
		public static final int color_FFd202 = 1376;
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
		public static final int transparent = 1571;
    }
    /**
     * The bool ids run from 1252 to 1256 and end just below the first color id. Growing this group
     * would overlap the color range unless the color ids are moved up as well.
     */
    public static final class bool {
		public static final int abc_action_bar_embed_tabs = 1252;
		public static final int abc_allow_stacked_button_bar = 1253;
		public static final int abc_config_actionMenuItemAllCaps = 1254;
		public static final int mtrl_btn_textappearance_all_caps = 1255;
		/**
		 * Like every other field here, this value is a constant expression. It can be used as a
		 * switch case label, and each label must then stay unique within that switch.
		 */
		public static final int tbrest_test = 1256;
    }
}
