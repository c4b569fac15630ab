package com.dravavik.workit;

/**
 * Styleable attribute constants of the R2 class.
 */
public final class R2 {

  /**
   * Every field here is a static final int with a literal initializer, so it is a compile-time
   * constant. Java copies its value into each class that uses it, so changing a number here has no
   * effect on those classes until they are recompiled too. Being constant also lets these fields
   * serve as switch case labels and as annotation arguments.
   */
  public static final class styleable {
    /**
     * Each number appears once in this class, and numbers rise by one in declaration order. Any
     * new constant must take a number not already used here. If two fields shared a value, a
     * switch with both as case labels would fail to compile with a duplicate label.
     */
    public static final int MaterialCalendar_android_windowFullscreen = 7524;
    public static final int MaterialCalendar_dayInvalidStyle = 7525;
    public static final int MaterialCalendar_daySelectedStyle = 7526;
    public static final int MaterialCalendar_dayStyle = 7527;
    public static final int MaterialCalendar_dayTodayStyle = 7528;
    public static final int MaterialCalendar_nestedScrollable = 7529;
    public static final int MaterialCalendar_rangeFillColor = 7530;
    public static final int MaterialCalendar_yearSelectedStyle = 7531;
    public static final int MaterialCalendar_yearStyle = 7532;
    public static final int MaterialCalendar_yearTodayStyle = 7533;
    /**
     * Numbering is continuous within a group but not across all groups. MaterialCalendar ends at
     * 7533 and MaterialCalendarItem starts at 7542. Do not compute a constant from a neighbour's
     * value. Always refer to the field by name.
     */
    public static final int MaterialCalendarItem_itemStrokeWidth = 7542;
    public static final int MaterialCalendarItem_itemTextColor = 7543;
    public static final int MaterialCalendarView_mcv_allowClickDaysOutsideCurrentMonth = 7544;
    public static final int MaterialCalendarView_mcv_arrowColor = 7545;
    public static final int MaterialCalendarView_mcv_calendarMode = 7546;
    public static final int MaterialCalendarView_mcv_dateTextAppearance = 7547;
    public static final int MaterialCalendarView_mcv_firstDayOfWeek = 7548;
    public static final int MaterialCalendarView_mcv_headerTextAppearance = 7549;
    public static final int MaterialCalendarView_mcv_leftArrowMask = 7550;
    public static final int MaterialCalendarView_mcv_monthLabels = 7551;
    public static final int MaterialCalendarView_mcv_rightArrowMask = 7552;
    public static final int MaterialCalendarView_mcv_selectionColor = 7553;
    public static final int MaterialCalendarView_mcv_selectionMode = 7554;
    public static final int MaterialCalendarView_mcv_showOtherDates = 7555;
    public static final int MaterialCalendarView_mcv_showWeekDays = 7556;
    public static final int MaterialCalendarView_mcv_tileHeight = 7557;
    public static final int MaterialCalendarView_mcv_tileSize = 7558;
    public static final int MaterialCalendarView_mcv_tileWidth = 7559;
    public static final int MaterialCalendarView_mcv_titleAnimationOrientation = 7560;
    public static final int MaterialCalendarView_mcv_weekDayLabels = 7561;
    public static final int MaterialCalendarView_mcv_weekDayTextAppearance = 7562;
    /**
     * This group runs from 7563 to 7574, which is twelve constants. A value only identifies an
     * attribute together with its group prefix. MaterialCardView_strokeColor is 7573, while
     * ShapeableImageView_strokeColor is 7854.
     */
    public static final int MaterialCardView_android_checkable = 7563;
    public static final int MaterialCardView_cardForegroundColor = 7564;
    public static final int MaterialCardView_checkedIcon = 7565;
    public static final int MaterialCardView_checkedIconMargin = 7566;
    public static final int MaterialCardView_checkedIconSize = 7567;
    public static final int MaterialCardView_checkedIconTint = 7568;
    public static final int MaterialCardView_rippleColor = 7569;
    /**
     * The same attribute name appears under several prefixes with different numbers. Here
     * shapeAppearance is 7570, MaterialShape_shapeAppearance is 7579, and
     * ShapeableImageView_shapeAppearance is 7852. Code reading a MaterialShape attribute set must
     * use the MaterialShape_ field, not this one.
     */
    public static final int MaterialCardView_shapeAppearance = 7570;
    public static final int MaterialCardView_shapeAppearanceOverlay = 7571;
    public static final int MaterialCardView_state_dragged = 7572;
    public static final int MaterialCardView_strokeColor = 7573;
    public static final int MaterialCardView_strokeWidth = 7574;
    public static final int MaterialCheckBox_buttonTint = 7575;
    public static final int MaterialCheckBox_useMaterialThemeColors = 7576;
    public static final int MaterialRadioButton_buttonTint = 7577;
    public static final int MaterialRadioButton_useMaterialThemeColors = 7578;
    public static final int MaterialShape_shapeAppearance = 7579;
    public static final int MaterialShape_shapeAppearanceOverlay = 7580;
    public static final int MaterialTextAppearance_android_letterSpacing = 7581;
    public static final int MaterialTextAppearance_android_lineHeight = 7582;
    public static final int MaterialTextAppearance_lineHeight = 7583;
    public static final int MaterialTextView_android_textAppearance = 7584;
    public static final int MaterialTextView_android_lineHeight = 7585;
    public static final int MaterialTextView_lineHeight = 7586;
    public static final int MaterialTimePicker_clockIcon = 7587;
    public static final int MaterialTimePicker_keyboardIcon = 7588;
    public static final int MaterialToolbar_navigationIconTint = 7589;
    public static final int MaterialToolbar_subtitleCentered = 7590;
    public static final int MaterialToolbar_titleCentered = 7591;
    public static final int MenuGroup_android_enabled = 7592;
    public static final int MenuGroup_android_id = 7593;
    public static final int MenuGroup_android_visible = 7594;
    public static final int MenuGroup_android_menuCategory = 7595;
    public static final int MenuGroup_android_orderInCategory = 7596;
    public static final int MenuGroup_android_checkableBehavior = 7597;
    /**
     * The order here is not alphabetical. android_icon (7598) comes before android_enabled (7599).
     * Values follow the order the lines are written, so do not sort these lines assuming the
     * numbers will follow. Moving a line does not change its number.
     */
    public static final int MenuItem_android_icon = 7598;
    public static final int MenuItem_android_enabled = 7599;
    public static final int MenuItem_android_id = 7600;
    public static final int MenuItem_android_checked = 7601;
    public static final int MenuItem_android_visible = 7602;
    public static final int MenuItem_android_menuCategory = 7603;
    public static final int MenuItem_android_orderInCategory = 7604;
    public static final int MenuItem_android_title = 7605;
    public static final int MenuItem_android_titleCondensed = 7606;
    public static final int MenuItem_android_alphabeticShortcut = 7607;
    public static final int MenuItem_android_numericShortcut = 7608;
    public static final int MenuItem_android_checkable = 7609;
    public static final int MenuItem_android_onClick = 7610;
    /**
     * Names with an android_ segment sit before those without it within each group. In this group
     * that is 7598 to 7610, with actionLayout starting the rest at 7611. New entries should keep
     * to that split only if their numbers are chosen to match.
     */
    public static final int MenuItem_actionLayout = 7611;
    public static final int MenuItem_actionProviderClass = 7612;
    public static final int MenuItem_actionViewClass = 7613;
    public static final int MenuItem_alphabeticModifiers = 7614;
    public static final int MenuItem_contentDescription = 7615;
    public static final int MenuItem_iconTint = 7616;
    public static final int MenuItem_iconTintMode = 7617;
    public static final int MenuItem_numericModifiers = 7618;
    public static final int MenuItem_showAsAction = 7619;
    public static final int MenuItem_tooltipText = 7620;
    public static final int MenuView_android_windowAnimationStyle = 7621;
    public static final int MenuView_android_itemTextAppearance = 7622;
    public static final int MenuView_android_horizontalDivider = 7623;
    public static final int MenuView_android_verticalDivider = 7624;
    public static final int MenuView_android_headerBackground = 7625;
    public static final int MenuView_android_itemBackground = 7626;
    public static final int MenuView_android_itemIconDisabledAlpha = 7627;
    public static final int MenuView_preserveIconSpacing = 7628;
    public static final int MenuView_subMenuArrow = 7629;
    public static final int MockView_mock_diagonalsColor = 7630;
    public static final int MockView_mock_label = 7631;
    public static final int MockView_mock_labelBackgroundColor = 7632;
    public static final int MockView_mock_labelColor = 7633;
    public static final int MockView_mock_showDiagonals = 7634;
    public static final int MockView_mock_showLabel = 7635;
    public static final int Motion_animateCircleAngleTo = 7636;
    public static final int Motion_animateRelativeTo = 7637;
    public static final int Motion_drawPath = 7638;
    public static final int Motion_motionPathRotate = 7639;
    public static final int Motion_motionStagger = 7640;
    public static final int Motion_pathMotionArc = 7641;
    public static final int Motion_quantizeMotionInterpolator = 7642;
    public static final int Motion_quantizeMotionPhase = 7643;
    public static final int Motion_quantizeMotionSteps = 7644;
    public static final int Motion_transitionEasing = 7645;
    public static final int MotionEffect_motionEffect_alpha = 7646;
    public static final int MotionEffect_motionEffect_end = 7647;
    public static final int MotionEffect_motionEffect_move = 7648;
    public static final int MotionEffect_motionEffect_start = 7649;
    public static final int MotionEffect_motionEffect_strict = 7650;
    public static final int MotionEffect_motionEffect_translationX = 7651;
    public static final int MotionEffect_motionEffect_translationY = 7652;
    public static final int MotionEffect_motionEffect_viewTransition = 7653;
    public static final int MotionHelper_onHide = 7654;
    public static final int MotionHelper_onShow = 7655;
    public static final int MotionLabel_android_textSize = 7656;
    public static final int MotionLabel_android_typeface = 7657;
    public static final int MotionLabel_android_textStyle = 7658;
    public static final int MotionLabel_android_textColor = 7659;
    public static final int MotionLabel_android_gravity = 7660;
    public static final int MotionLabel_android_text = 7661;
    public static final int MotionLabel_android_shadowRadius = 7662;
    public static final int MotionLabel_android_fontFamily = 7663;
    public static final int MotionLabel_android_autoSizeTextType = 7664;
    public static final int MotionLabel_borderRound = 7665;
    public static final int MotionLabel_borderRoundPercent = 7666;
    public static final int MotionLabel_scaleFromTextSize = 7667;
    public static final int MotionLabel_textBackground = 7668;
    public static final int MotionLabel_textBackgroundPanX = 7669;
    public static final int MotionLabel_textBackgroundPanY = 7670;
    public static final int MotionLabel_textBackgroundRotate = 7671;
    public static final int MotionLabel_textBackgroundZoom = 7672;
    public static final int MotionLabel_textOutlineColor = 7673;
    public static final int MotionLabel_textOutlineThickness = 7674;
    public static final int MotionLabel_textPanX = 7675;
    public static final int MotionLabel_textPanY = 7676;
    public static final int MotionLabel_textureBlurFactor = 7677;
    public static final int MotionLabel_textureEffect = 7678;
    public static final int MotionLabel_textureHeight = 7679;
    public static final int MotionLabel_textureWidth = 7680;
    public static final int MotionLayout_applyMotionScene = 7681;
    public static final int MotionLayout_currentState = 7682;
    public static final int MotionLayout_layoutDescription = 7683;
    public static final int MotionLayout_motionDebug = 7684;
    public static final int MotionLayout_motionProgress = 7685;
    public static final int MotionLayout_showPaths = 7686;
    public static final int MotionScene_defaultDuration = 7687;
    public static final int MotionScene_layoutDuringTransition = 7688;
    public static final int MotionTelltales_telltales_tailColor = 7689;
    public static final int MotionTelltales_telltales_tailScale = 7690;
    public static final int MotionTelltales_telltales_velocityMode = 7691;
    /**
     * NavigationBarView_elevation (7693) and NavigationView_elevation (7708) are separate
     * constants. The same holds for itemBackground, itemIconTint, itemTextColor and menu in these
     * two groups. A value taken from one group cannot be used to look up the other.
     */
    public static final int NavigationBarView_backgroundTint = 7692;
    public static final int NavigationBarView_elevation = 7693;
    public static final int NavigationBarView_itemBackground = 7694;
    public static final int NavigationBarView_itemIconSize = 7695;
    public static final int NavigationBarView_itemIconTint = 7696;
    public static final int NavigationBarView_itemRippleColor = 7697;
    public static final int NavigationBarView_itemTextAppearanceActive = 7698;
    public static final int NavigationBarView_itemTextAppearanceInactive = 7699;
    public static final int NavigationBarView_itemTextColor = 7700;
    public static final int NavigationBarView_labelVisibilityMode = 7701;
    public static final int NavigationBarView_menu = 7702;
    public static final int NavigationRailView_headerLayout = 7703;
    public static final int NavigationRailView_menuGravity = 7704;
    /**
     * This group spans 7705 to 7727, which is 23 constants. That makes it the largest single block
     * in this class.
     */
    public static final int NavigationView_android_background = 7705;
    public static final int NavigationView_android_fitsSystemWindows = 7706;
    public static final int NavigationView_android_maxWidth = 7707;
    public static final int NavigationView_elevation = 7708;
    public static final int NavigationView_headerLayout = 7709;
    public static final int NavigationView_itemBackground = 7710;
    public static final int NavigationView_itemHorizontalPadding = 7711;
    public static final int NavigationView_itemIconPadding = 7712;
    public static final int NavigationView_itemIconSize = 7713;
    public static final int NavigationView_itemIconTint = 7714;
    public static final int NavigationView_itemMaxLines = 7715;
    public static final int NavigationView_itemShapeAppearance = 7716;
    public static final int NavigationView_itemShapeAppearanceOverlay = 7717;
    public static final int NavigationView_itemShapeFillColor = 7718;
    public static final int NavigationView_itemShapeInsetBottom = 7719;
    public static final int NavigationView_itemShapeInsetEnd = 7720;
    public static final int NavigationView_itemShapeInsetStart = 7721;
    public static final int NavigationView_itemShapeInsetTop = 7722;
    public static final int NavigationView_itemTextAppearance = 7723;
    public static final int NavigationView_itemTextColor = 7724;
    public static final int NavigationView_menu = 7725;
    public static final int NavigationView_shapeAppearance = 7726;
    public static final int NavigationView_shapeAppearanceOverlay = 7727;
    public static final int OnClick_clickAction = 7728;
    public static final int OnClick_targetId = 7729;
    public static final int OnSwipe_autoCompleteMode = 7730;
    public static final int OnSwipe_dragDirection = 7731;
    public static final int OnSwipe_dragScale = 7732;
    public static final int OnSwipe_dragThreshold = 7733;
    public static final int OnSwipe_limitBoundsTo = 7734;
    public static final int OnSwipe_maxAcceleration = 7735;
    public static final int OnSwipe_maxVelocity = 7736;
    public static final int OnSwipe_moveWhenScrollAtTop = 7737;
    public static final int OnSwipe_nestedScrollFlags = 7738;
    public static final int OnSwipe_onTouchUp = 7739;
    public static final int OnSwipe_rotationCenterId = 7740;
    public static final int OnSwipe_springBoundary = 7741;
    public static final int OnSwipe_springDamping = 7742;
    public static final int OnSwipe_springMass = 7743;
    public static final int OnSwipe_springStiffness = 7744;
    public static final int OnSwipe_springStopThreshold = 7745;
    public static final int OnSwipe_touchAnchorId = 7746;
    public static final int OnSwipe_touchAnchorSide = 7747;
    public static final int OnSwipe_touchRegionId = 7748;
    /**
     * The persistentSV_ segment is part of each field name as it stands. Callers must use the full
     * name, including that segment.
     */
    public static final int PersistentSearchView_persistentSV_customToolbarHeight = 7749;
    public static final int PersistentSearchView_persistentSV_displayMode = 7750;
    public static final int PersistentSearchView_persistentSV_editHintText = 7751;
    public static final int PersistentSearchView_persistentSV_editHintTextColor = 7752;
    public static final int PersistentSearchView_persistentSV_editTextColor = 7753;
    public static final int PersistentSearchView_persistentSV_homeButtonColor = 7754;
    public static final int PersistentSearchView_persistentSV_homeButtonMode = 7755;
    public static final int PersistentSearchView_persistentSV_logoDrawable = 7756;
    public static final int PersistentSearchView_persistentSV_logoString = 7757;
    public static final int PersistentSearchView_persistentSV_searchCardElevation = 7758;
    public static final int PersistentSearchView_persistentSV_searchTextColor = 7759;
    public static final int PopupWindow_android_popupBackground = 7760;
    public static final int PopupWindow_android_popupAnimationStyle = 7761;
    public static final int PopupWindow_overlapAnchor = 7762;
    public static final int PopupWindowBackgroundState_state_above_anchor = 7763;
    public static final int PropertySet_android_visibility = 7764;
    public static final int PropertySet_android_alpha = 7765;
    public static final int PropertySet_layout_constraintTag = 7766;
    public static final int PropertySet_motionProgress = 7767;
    public static final int PropertySet_visibilityMode = 7768;
    public static final int RadialViewGroup_materialCircleRadius = 7769;
    /**
     * This group covers 7770 to 7790, 21 values. absoluteMaxValue (7770) is numbered below
     * absoluteMinValue (7771). Nothing here implies a minimum-before-maximum order, so do not
     * infer meaning from which number is lower.
     */
    public static final int RangeSeekBar_absoluteMaxValue = 7770;
    public static final int RangeSeekBar_absoluteMinValue = 7771;
    public static final int RangeSeekBar_activateOnDefaultValues = 7772;
    public static final int RangeSeekBar_activeColor = 7773;
    public static final int RangeSeekBar_alwaysActive = 7774;
    public static final int RangeSeekBar_barHeight = 7775;
    public static final int RangeSeekBar_defaultColor = 7776;
    public static final int RangeSeekBar_internalPadding = 7777;
    public static final int RangeSeekBar_showLabels = 7778;
    public static final int RangeSeekBar_singleThumb = 7779;
    public static final int RangeSeekBar_step = 7780;
    public static final int RangeSeekBar_textAboveThumbsColor = 7781;
    public static final int RangeSeekBar_thumbDisabled = 7782;
    public static final int RangeSeekBar_thumbNormal = 7783;
    public static final int RangeSeekBar_thumbPressed = 7784;
    public static final int RangeSeekBar_thumbShadow = 7785;
    public static final int RangeSeekBar_thumbShadowBlur = 7786;
    public static final int RangeSeekBar_thumbShadowColor = 7787;
    public static final int RangeSeekBar_thumbShadowXOffset = 7788;
    public static final int RangeSeekBar_thumbShadowYOffset = 7789;
    public static final int RangeSeekBar_valuesAboveThumbs = 7790;
    /**
     * RangeSlider and Slider both have value-related attributes but are numbered apart (7791 to
     * 7792 against 7868 to 7877). They cannot be treated as one range.
     */
    public static final int RangeSlider_minSeparation = 7791;
    public static final int RangeSlider_values = 7792;
    public static final int RecycleListView_paddingBottomNoButtons = 7793;
    public static final int RecycleListView_paddingTopNoTitle = 7794;
    public static final int RecyclerView_android_orientation = 7795;
    public static final int RecyclerView_android_clipToPadding = 7796;
    public static final int RecyclerView_android_descendantFocusability = 7797;
    public static final int RecyclerView_fastScrollEnabled = 7798;
    public static final int RecyclerView_fastScrollHorizontalThumbDrawable = 7799;
    public static final int RecyclerView_fastScrollHorizontalTrackDrawable = 7800;
    public static final int RecyclerView_fastScrollVerticalThumbDrawable = 7801;
    public static final int RecyclerView_fastScrollVerticalTrackDrawable = 7802;
    public static final int RecyclerView_layoutManager = 7803;
    public static final int RecyclerView_reverseLayout = 7804;
    public static final int RecyclerView_spanCount = 7805;
    public static final int RecyclerView_stackFromEnd = 7806;
    public static final int RoundCornerProgress_rcBackgroundColor = 7807;
    public static final int RoundCornerProgress_rcBackgroundPadding = 7808;
    public static final int RoundCornerProgress_rcMax = 7809;
    public static final int RoundCornerProgress_rcProgress = 7810;
    public static final int RoundCornerProgress_rcProgressColor = 7811;
    public static final int RoundCornerProgress_rcRadius = 7812;
    public static final int RoundCornerProgress_rcReverse = 7813;
    public static final int RoundCornerProgress_rcSecondaryProgress = 7814;
    public static final int RoundCornerProgress_rcSecondaryProgressColor = 7815;
    public static final int ScrimInsetsFrameLayout_insetForeground = 7816;
    public static final int ScrollingViewBehavior_Layout_behavior_overlapTop = 7817;
    public static final int SearchView_android_focusable = 7818;
    public static final int SearchView_android_maxWidth = 7819;
    public static final int SearchView_android_inputType = 7820;
    public static final int SearchView_android_imeOptions = 7821;
    public static final int SearchView_closeIcon = 7822;
    public static final int SearchView_commitIcon = 7823;
    public static final int SearchView_defaultQueryHint = 7824;
    public static final int SearchView_goIcon = 7825;
    public static final int SearchView_iconifiedByDefault = 7826;
    public static final int SearchView_layout = 7827;
    public static final int SearchView_queryBackground = 7828;
    public static final int SearchView_queryHint = 7829;
    public static final int SearchView_searchHintIcon = 7830;
    public static final int SearchView_searchIcon = 7831;
    public static final int SearchView_submitBackground = 7832;
    public static final int SearchView_suggestionRowLayout = 7833;
    public static final int SearchView_voiceIcon = 7834;
    public static final int ShapeAppearance_cornerFamily = 7835;
    public static final int ShapeAppearance_cornerFamilyBottomLeft = 7836;
    public static final int ShapeAppearance_cornerFamilyBottomRight = 7837;
    public static final int ShapeAppearance_cornerFamilyTopLeft = 7838;
    public static final int ShapeAppearance_cornerFamilyTopRight = 7839;
    public static final int ShapeAppearance_cornerSize = 7840;
    public static final int ShapeAppearance_cornerSizeBottomLeft = 7841;
    public static final int ShapeAppearance_cornerSizeBottomRight = 7842;
    public static final int ShapeAppearance_cornerSizeTopLeft = 7843;
    public static final int ShapeAppearance_cornerSizeTopRight = 7844;
    public static final int ShapeableImageView_contentPadding = 7845;
    public static final int ShapeableImageView_contentPaddingBottom = 7846;
    public static final int ShapeableImageView_contentPaddingEnd = 7847;
    public static final int ShapeableImageView_contentPaddingLeft = 7848;
    public static final int ShapeableImageView_contentPaddingRight = 7849;
    public static final int ShapeableImageView_contentPaddingStart = 7850;
    public static final int ShapeableImageView_contentPaddingTop = 7851;
    public static final int ShapeableImageView_shapeAppearance = 7852;
    public static final int ShapeableImageView_shapeAppearanceOverlay = 7853;
    public static final int ShapeableImageView_strokeColor = 7854;
    public static final int ShapeableImageView_strokeWidth = 7855;
    public static final int SignInButton_buttonSize = 7856;
    public static final int SignInButton_colorScheme = 7857;
    public static final int SignInButton_scopeUris = 7858;
    public static final int SingleDateAndTimePicker_picker_curved = 7859;
    public static final int SingleDateAndTimePicker_picker_cyclic = 7860;
    public static final int SingleDateAndTimePicker_picker_mustBeOnFuture = 7861;
    public static final int SingleDateAndTimePicker_picker_selectedTextColor = 7862;
    public static final int SingleDateAndTimePicker_picker_selectorColor = 7863;
    public static final int SingleDateAndTimePicker_picker_selectorHeight = 7864;
    public static final int SingleDateAndTimePicker_picker_textColor = 7865;
    public static final int SingleDateAndTimePicker_picker_textSize = 7866;
    public static final int SingleDateAndTimePicker_picker_visibleItemCount = 7867;
    /**
     * The highest value in this class is Slider_thumbColor at 7877. A new constant placed after it
     * without renumbering would take 7878 to keep values unique.
     */
    public static final int Slider_android_enabled = 7868;
    public static final int Slider_android_value = 7869;
    public static final int Slider_android_stepSize = 7870;
    public static final int Slider_android_valueFrom = 7871;
    public static final int Slider_android_valueTo = 7872;
    public static final int Slider_haloColor = 7873;
    public static final int Slider_haloRadius = 7874;
    public static final int Slider_labelBehavior = 7875;
    public static final int Slider_labelStyle = 7876;
    public static final int Slider_thumbColor = 7877;
  }
}
