package com.pelvavia.labour;

/**
 * Holds styleable attribute indices as plain int constants. They are static final primitives
 * initialised with literals, so Java inlines them into every class that reads them; changing a
 * value here has no effect on those classes until they are recompiled too.
 */
public final class R2 {
    /**
     * The lowercase nested class name follows the Android R.styleable convention, so code can
     * refer to these as R2.styleable.Name. Each constant is named Group_attribute and its value is
     * a distinct int. The values run from 7371 to 7712 with no gaps and no repeats, so adding,
     * removing or renumbering one entry means checking every other value for a clash.
     */
    public static final class styleable {
        /**
         * Within each group the values run in one block, e.g. OnSwipe covers 7371 to 7381. The
         * next group starts at the following number, so blocks never overlap.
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
         * The listing order does not follow the numbers. PopupWindowBackgroundState is listed
         * first but holds 7387, after the three PopupWindow entries (7384 to 7386). Look up
         * entries by name, not by their place in this list.
         */
        public static final int PopupWindowBackgroundState_state_above_anchor = 7387;
        /**
         * In this group and several below, the android_ attributes take the lowest numbers of
         * their block, ahead of the group's own attributes. Their order among themselves differs
         * from the alphabetical listing: popupBackground is 7384, popupAnimationStyle is 7385.
         */
        public static final int PopupWindow_android_popupAnimationStyle = 7385;
        public static final int PopupWindow_android_popupBackground = 7384;
        public static final int PopupWindow_overlapAnchor = 7386;
        /**
         * PropertySet shows the same pattern: android_visibility is 7388 and android_alpha is
         * 7389, both ahead of the non-android entries from 7390.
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
        public static final int RangeSlider_values = 7397;
        public static final int RecordStartView_mCenterColor = 7398;
        public static final int RecordStartView_mRingColor = 7399;
        public static final int RecordStartView_mRingMax = 7400;
        public static final int RecordStartView_mRingProgressColor = 7401;
        public static final int RecordStartView_mRingWidth = 7402;
        public static final int RecycleListView_paddingBottomNoButtons = 7403;
        public static final int RecycleListView_paddingTopNoTitle = 7404;
        public static final int RecyclerView_android_clipToPadding = 7406;
        public static final int RecyclerView_android_descendantFocusability = 7407;
        /**
         * RecyclerView_android_orientation is listed third but holds the block's first value,
         * 7405. Reordering these lines changes nothing, because each value is fixed by its
         * literal.
         */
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
        public static final int SearchView_android_focusable = 7432;
        /**
         * SearchView android_ entries count down against the listing order: focusable 7432,
         * maxWidth 7433, inputType 7434, imeOptions 7435.
         */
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
        public static final int Slider_android_enabled = 7475;
        /**
         * Slider_android_value (7476) falls between android_enabled (7475) and android_stepSize
         * (7477), although it is listed after stepSize.
         */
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
         * Listed first, but the two SmartRefreshLayout_Layout entries hold 7528 and 7529. That is
         * after the whole SmartRefreshLayout block, 7494 to 7527, so they form their own group
         * directly following it.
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
         * Spinner_android_dropDownWidth is 7544, the last android_ value of its block, even though
         * it is listed first. The entries from 7541 follow a different order from the names.
         */
        public static final int Spinner_android_dropDownWidth = 7544;
        public static final int Spinner_android_entries = 7541;
        public static final int Spinner_android_popupBackground = 7542;
        public static final int Spinner_android_prompt = 7543;
        public static final int Spinner_popupTheme = 7545;
        public static final int State_android_id = 7546;
        public static final int State_constraints = 7547;
        /**
         * StateListDrawableItem (7554) is listed before StateListDrawable but numbered after its
         * whole block, 7548 to 7553.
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
         * SwitchCompat_android_textOn is 7585 and textOff is 7586, the opposite of their listed
         * order.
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
         * TextAppearance android_ entries span 7629 to 7640 in an order unrelated to their names.
         * For example, textSize is 7629 and fontFamily is 7639. The non-android entries start at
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
        public static final int TextInputEditText_textInputLayoutFocusedRectEnabled = 7645;
        public static final int TextInputLayout_android_enabled = 7646;
        /**
         * TextInputLayout_android_textColorHint (7647) sits between android_enabled (7646) and
         * android_hint (7648).
         */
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
         * ThemeEnforcement_android_textAppearance takes 7708, the first value of its block, before
         * the two enforce entries.
         */
        public static final int ThemeEnforcement_android_textAppearance = 7708;
        public static final int ThemeEnforcement_enforceMaterialTheme = 7709;
        public static final int ThemeEnforcement_enforceTextAppearance = 7710;
        /**
         * Toolbar_android_minHeight (7712) is the highest value in this class. A new entry needs a
         * number not already used above.
         */
        public static final int Toolbar_android_gravity = 7711;
        public static final int Toolbar_android_minHeight = 7712;
    }
}
