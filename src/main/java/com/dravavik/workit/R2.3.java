package com.dravavik.workit;

/**
 * Generated resource class. This part holds nested style-attribute index constants for
 * views such as floating action buttons, fonts, layouts, maps and dialogs.
 */
public final class R2 {

  /**
   * Every constant here is a compile-time constant, so Java copies its value into each class that
   * reads it when that class is compiled. Changing a value here has no effect on callers that are
   * already compiled until they are rebuilt too. No two constants in this block share a value, and
   * the values run from 7192 to 7541. Declaration order is not numeric order, so an index can't be
   * worked out from where a constant sits among the others.
   */
  public static final class styleable {

    /**
     * This one is written in hexadecimal, unlike the rest, but it belongs to the same sequence.
     * 0x00001C29 is 1*4096 + 12*256 + 2*16 + 9 = 7209. That puts it after every
     * FloatingActionButton entry, just past useCompatPadding (7208) and just before
     * FlowLayout_itemSpacing (7210), even though it is declared first. Rewriting it in decimal
     * must keep 7209.
     */
    public static final int FloatingActionButton_Behavior_Layout_behavior_autoHide =
        0x00001C29;

    public static final int FloatingActionButton_android_enabled = 7192;

    public static final int FloatingActionButton_backgroundTint = 7193;

    public static final int FloatingActionButton_backgroundTintMode = 7194;

    public static final int FloatingActionButton_borderWidth = 7195;

    public static final int FloatingActionButton_elevation = 7196;

    public static final int FloatingActionButton_ensureMinTouchTargetSize = 7197;

    public static final int FloatingActionButton_fabCustomSize = 7198;

    public static final int FloatingActionButton_fabSize = 7199;

    public static final int FloatingActionButton_hideMotionSpec = 7200;

    public static final int FloatingActionButton_hoveredFocusedTranslationZ = 7201;

    public static final int FloatingActionButton_maxImageSize = 7202;

    public static final int FloatingActionButton_pressedTranslationZ = 7203;

    public static final int FloatingActionButton_rippleColor = 7204;

    public static final int FloatingActionButton_shapeAppearance = 7205;

    public static final int FloatingActionButton_shapeAppearanceOverlay = 7206;

    public static final int FloatingActionButton_showMotionSpec = 7207;

    public static final int FloatingActionButton_useCompatPadding = 7208;

    public static final int FlowLayout_itemSpacing = 7210;

    public static final int FlowLayout_lineSpacing = 7211;

    /**
     * Within FontFamilyFont the android-prefixed attributes are not numbered in name order.
     * android_font is 7219, android_fontWeight 7220, android_fontStyle 7221, android_ttcIndex 7222
     * and android_fontVariationSettings 7223. The unprefixed forms take 7224 to 7228 in a
     * different order. So android_fontWeight is one above android_font, while fontWeight is three
     * above font. An offset taken from one form can't be reused for the other.
     */
    public static final int FontFamilyFont_android_font = 7219;

    public static final int FontFamilyFont_android_fontStyle = 7221;

    public static final int FontFamilyFont_android_fontVariationSettings = 7223;

    public static final int FontFamilyFont_android_fontWeight = 7220;

    public static final int FontFamilyFont_android_ttcIndex = 7222;

    public static final int FontFamilyFont_font = 7224;

    public static final int FontFamilyFont_fontStyle = 7225;

    public static final int FontFamilyFont_fontVariationSettings = 7226;

    public static final int FontFamilyFont_fontWeight = 7227;

    public static final int FontFamilyFont_ttcIndex = 7228;

    public static final int FontFamily_fontProviderAuthority = 7212;

    public static final int FontFamily_fontProviderCerts = 7213;

    public static final int FontFamily_fontProviderFetchStrategy = 7214;

    public static final int FontFamily_fontProviderFetchTimeout = 7215;

    public static final int FontFamily_fontProviderPackage = 7216;

    public static final int FontFamily_fontProviderQuery = 7217;

    public static final int FontFamily_fontProviderSystemFontFamily = 7218;

    public static final int ForegroundLinearLayout_android_foreground = 7229;

    public static final int ForegroundLinearLayout_android_foregroundGravity = 7230;

    public static final int ForegroundLinearLayout_foregroundInsidePadding = 7231;

    public static final int FragmentContainerView_android_name = 7235;

    public static final int FragmentContainerView_android_tag = 7236;

    /**
     * Fragment (7232 to 7234) is numbered below FragmentContainerView (7235, 7236) although it is
     * declared after it. Inside Fragment, android_name (7232) comes before android_id (7233).
     */
    public static final int Fragment_android_id = 7233;

    public static final int Fragment_android_name = 7232;

    public static final int Fragment_android_tag = 7234;

    public static final int GradientColorItem_android_color = 7249;

    public static final int GradientColorItem_android_offset = 7250;

    /**
     * GradientColor values don't follow name order. android_startColor is lowest at 7237, followed
     * by endColor 7238, type 7239, centerX 7240, centerY 7241, gradientRadius 7242, tileMode 7243
     * and centerColor 7244. After those, startX through endY take 7245 to 7248. GradientColorItem
     * carries on at 7249.
     */
    public static final int GradientColor_android_centerColor = 7244;

    public static final int GradientColor_android_centerX = 7240;

    public static final int GradientColor_android_centerY = 7241;

    public static final int GradientColor_android_endColor = 7238;

    public static final int GradientColor_android_endX = 7247;

    public static final int GradientColor_android_endY = 7248;

    public static final int GradientColor_android_gradientRadius = 7242;

    public static final int GradientColor_android_startColor = 7237;

    public static final int GradientColor_android_startX = 7245;

    public static final int GradientColor_android_startY = 7246;

    public static final int GradientColor_android_tileMode = 7243;

    public static final int GradientColor_android_type = 7239;

    public static final int IconRoundCornerProgress_rcIconBackgroundColor = 7251;

    public static final int IconRoundCornerProgress_rcIconHeight = 7252;

    public static final int IconRoundCornerProgress_rcIconPadding = 7253;

    public static final int IconRoundCornerProgress_rcIconPaddingBottom = 7254;

    public static final int IconRoundCornerProgress_rcIconPaddingLeft = 7255;

    public static final int IconRoundCornerProgress_rcIconPaddingRight = 7256;

    public static final int IconRoundCornerProgress_rcIconPaddingTop = 7257;

    public static final int IconRoundCornerProgress_rcIconSize = 7258;

    public static final int IconRoundCornerProgress_rcIconSrc = 7259;

    public static final int IconRoundCornerProgress_rcIconWidth = 7260;

    public static final int ImageFilterView_altSrc = 7261;

    public static final int ImageFilterView_blendSrc = 7262;

    public static final int ImageFilterView_brightness = 7263;

    public static final int ImageFilterView_contrast = 7264;

    public static final int ImageFilterView_crossfade = 7265;

    public static final int ImageFilterView_imagePanX = 7266;

    public static final int ImageFilterView_imagePanY = 7267;

    public static final int ImageFilterView_imageRotate = 7268;

    public static final int ImageFilterView_imageZoom = 7269;

    public static final int ImageFilterView_overlay = 7270;

    public static final int ImageFilterView_round = 7271;

    public static final int ImageFilterView_roundPercent = 7272;

    public static final int ImageFilterView_saturation = 7273;

    public static final int ImageFilterView_warmth = 7274;

    public static final int IndicatorsView_indicatorSelectedSize = 7275;

    public static final int IndicatorsView_indicatorSize = 7276;

    public static final int IndicatorsView_numberOfIndicators = 7277;

    public static final int IndicatorsView_paddingBetweenIndicators = 7278;

    public static final int IndicatorsView_selectedDrawable = 7279;

    public static final int IndicatorsView_selectedIndicator = 7280;

    public static final int IndicatorsView_unSelectedDrawable = 7281;

    public static final int Insets_paddingBottomSystemWindowInsets = 7282;

    public static final int Insets_paddingLeftSystemWindowInsets = 7283;

    public static final int Insets_paddingRightSystemWindowInsets = 7284;

    public static final int Insets_paddingTopSystemWindowInsets = 7285;

    /**
     * KeyAttribute, KeyCycle and KeyTimeCycle share many attribute names but not their offsets.
     * Here android_translationX is 3 above android_alpha (7289 against 7286), because the two
     * transformPivot entries sit between them. In KeyCycle and KeyTimeCycle it is only 1 above.
     */
    public static final int KeyAttribute_android_alpha = 7286;

    public static final int KeyAttribute_android_elevation = 7297;

    public static final int KeyAttribute_android_rotation = 7293;

    public static final int KeyAttribute_android_rotationX = 7294;

    public static final int KeyAttribute_android_rotationY = 7295;

    public static final int KeyAttribute_android_scaleX = 7291;

    public static final int KeyAttribute_android_scaleY = 7292;

    public static final int KeyAttribute_android_transformPivotX = 7287;

    public static final int KeyAttribute_android_transformPivotY = 7288;

    public static final int KeyAttribute_android_translationX = 7289;

    public static final int KeyAttribute_android_translationY = 7290;

    public static final int KeyAttribute_android_translationZ = 7296;

    public static final int KeyAttribute_curveFit = 7298;

    public static final int KeyAttribute_framePosition = 7299;

    public static final int KeyAttribute_motionProgress = 7300;

    public static final int KeyAttribute_motionTarget = 7301;

    public static final int KeyAttribute_transformPivotTarget = 7302;

    public static final int KeyAttribute_transitionEasing = 7303;

    public static final int KeyAttribute_transitionPathRotate = 7304;

    /**
     * KeyCycle and KeyTimeCycle line up through transitionPathRotate, which is alpha + 15 in both
     * (7320 and 7353). After that they diverge. KeyTimeCycle has waveDecay at alpha + 16, so its
     * waveOffset is alpha + 17 (7355), while KeyCycle_waveOffset is alpha + 16 (7321). KeyCycle
     * also has waveVariesBy, which KeyTimeCycle lacks.
     */
    public static final int KeyCycle_android_alpha = 7305;

    public static final int KeyCycle_android_elevation = 7314;

    public static final int KeyCycle_android_rotation = 7310;

    public static final int KeyCycle_android_rotationX = 7311;

    public static final int KeyCycle_android_rotationY = 7312;

    public static final int KeyCycle_android_scaleX = 7308;

    public static final int KeyCycle_android_scaleY = 7309;

    public static final int KeyCycle_android_translationX = 7306;

    public static final int KeyCycle_android_translationY = 7307;

    public static final int KeyCycle_android_translationZ = 7313;

    public static final int KeyCycle_curveFit = 7315;

    public static final int KeyCycle_framePosition = 7316;

    public static final int KeyCycle_motionProgress = 7317;

    public static final int KeyCycle_motionTarget = 7318;

    public static final int KeyCycle_transitionEasing = 7319;

    public static final int KeyCycle_transitionPathRotate = 7320;

    public static final int KeyCycle_waveOffset = 7321;

    public static final int KeyCycle_wavePeriod = 7322;

    public static final int KeyCycle_wavePhase = 7323;

    public static final int KeyCycle_waveShape = 7324;

    public static final int KeyCycle_waveVariesBy = 7325;

    public static final int KeyPosition_curveFit = 7326;

    public static final int KeyPosition_drawPath = 7327;

    public static final int KeyPosition_framePosition = 7328;

    public static final int KeyPosition_keyPositionType = 7329;

    public static final int KeyPosition_motionTarget = 7330;

    public static final int KeyPosition_pathMotionArc = 7331;

    public static final int KeyPosition_percentHeight = 7332;

    public static final int KeyPosition_percentWidth = 7333;

    public static final int KeyPosition_percentX = 7334;

    public static final int KeyPosition_percentY = 7335;

    public static final int KeyPosition_sizePercent = 7336;

    public static final int KeyPosition_transitionEasing = 7337;

    public static final int KeyTimeCycle_android_alpha = 7338;

    public static final int KeyTimeCycle_android_elevation = 7347;

    public static final int KeyTimeCycle_android_rotation = 7343;

    public static final int KeyTimeCycle_android_rotationX = 7344;

    public static final int KeyTimeCycle_android_rotationY = 7345;

    public static final int KeyTimeCycle_android_scaleX = 7341;

    public static final int KeyTimeCycle_android_scaleY = 7342;

    public static final int KeyTimeCycle_android_translationX = 7339;

    public static final int KeyTimeCycle_android_translationY = 7340;

    public static final int KeyTimeCycle_android_translationZ = 7346;

    public static final int KeyTimeCycle_curveFit = 7348;

    public static final int KeyTimeCycle_framePosition = 7349;

    public static final int KeyTimeCycle_motionProgress = 7350;

    public static final int KeyTimeCycle_motionTarget = 7351;

    public static final int KeyTimeCycle_transitionEasing = 7352;

    public static final int KeyTimeCycle_transitionPathRotate = 7353;

    public static final int KeyTimeCycle_waveDecay = 7354;

    public static final int KeyTimeCycle_waveOffset = 7355;

    public static final int KeyTimeCycle_wavePeriod = 7356;

    public static final int KeyTimeCycle_wavePhase = 7357;

    public static final int KeyTimeCycle_waveShape = 7358;

    public static final int KeyTrigger_framePosition = 7359;

    public static final int KeyTrigger_motionTarget = 7360;

    public static final int KeyTrigger_motion_postLayoutCollision = 7361;

    public static final int KeyTrigger_motion_triggerOnCollision = 7362;

    public static final int KeyTrigger_onCross = 7363;

    public static final int KeyTrigger_onNegativeCross = 7364;

    public static final int KeyTrigger_onPositiveCross = 7365;

    public static final int KeyTrigger_triggerId = 7366;

    public static final int KeyTrigger_triggerReceiver = 7367;

    public static final int KeyTrigger_triggerSlack = 7368;

    public static final int KeyTrigger_viewTransitionOnCross = 7369;

    public static final int KeyTrigger_viewTransitionOnNegativeCross = 7370;

    public static final int KeyTrigger_viewTransitionOnPositiveCross = 7371;

    /**
     * LinearLayoutCompat is declared before Layout but numbered after it. Layout ends at 7446,
     * LinearLayoutCompat's own attributes run 7447 to 7455, and the LinearLayoutCompat_Layout
     * child attributes take 7456 to 7459. In that child group, layout_gravity (7456) comes before
     * layout_width (7457) and layout_height (7458).
     */
    public static final int LinearLayoutCompat_Layout_android_layout_gravity = 7456;

    public static final int LinearLayoutCompat_Layout_android_layout_height = 7458;

    public static final int LinearLayoutCompat_Layout_android_layout_weight = 7459;

    public static final int LinearLayoutCompat_Layout_android_layout_width = 7457;

    public static final int LinearLayoutCompat_android_baselineAligned = 7449;

    public static final int LinearLayoutCompat_android_baselineAlignedChildIndex = 7450;

    public static final int LinearLayoutCompat_android_gravity = 7447;

    public static final int LinearLayoutCompat_android_orientation = 7448;

    public static final int LinearLayoutCompat_android_weightSum = 7451;

    public static final int LinearLayoutCompat_divider = 7452;

    public static final int LinearLayoutCompat_dividerPadding = 7453;

    public static final int LinearLayoutCompat_measureWithLargestChild = 7454;

    public static final int LinearLayoutCompat_showDividers = 7455;

    /**
     * Layout starts with android_orientation at 7372, ahead of android_layout_width (7373). The
     * margins run Left 7375, Top 7376, Right 7377, Bottom 7378, Start 7379 and End 7380, which is
     * not name order. The unprefixed attributes begin at 7381.
     */
    public static final int Layout_android_layout_height = 7374;

    public static final int Layout_android_layout_marginBottom = 7378;

    public static final int Layout_android_layout_marginEnd = 7380;

    public static final int Layout_android_layout_marginLeft = 7375;

    public static final int Layout_android_layout_marginRight = 7377;

    public static final int Layout_android_layout_marginStart = 7379;

    public static final int Layout_android_layout_marginTop = 7376;

    public static final int Layout_android_layout_width = 7373;

    public static final int Layout_android_orientation = 7372;

    public static final int Layout_barrierAllowsGoneWidgets = 7381;

    public static final int Layout_barrierDirection = 7382;

    public static final int Layout_barrierMargin = 7383;

    public static final int Layout_chainUseRtl = 7384;

    public static final int Layout_constraint_referenced_ids = 7385;

    public static final int Layout_constraint_referenced_tags = 7386;

    public static final int Layout_layout_constrainedHeight = 7387;

    public static final int Layout_layout_constrainedWidth = 7388;

    public static final int Layout_layout_constraintBaseline_creator = 7389;

    public static final int Layout_layout_constraintBaseline_toBaselineOf = 7390;

    public static final int Layout_layout_constraintBaseline_toBottomOf = 7391;

    public static final int Layout_layout_constraintBaseline_toTopOf = 7392;

    public static final int Layout_layout_constraintBottom_creator = 7393;

    public static final int Layout_layout_constraintBottom_toBottomOf = 7394;

    public static final int Layout_layout_constraintBottom_toTopOf = 7395;

    public static final int Layout_layout_constraintCircle = 7396;

    public static final int Layout_layout_constraintCircleAngle = 7397;

    public static final int Layout_layout_constraintCircleRadius = 7398;

    public static final int Layout_layout_constraintDimensionRatio = 7399;

    public static final int Layout_layout_constraintEnd_toEndOf = 7400;

    public static final int Layout_layout_constraintEnd_toStartOf = 7401;

    public static final int Layout_layout_constraintGuide_begin = 7402;

    public static final int Layout_layout_constraintGuide_end = 7403;

    public static final int Layout_layout_constraintGuide_percent = 7404;

    public static final int Layout_layout_constraintHeight = 7405;

    public static final int Layout_layout_constraintHeight_default = 7406;

    public static final int Layout_layout_constraintHeight_max = 7407;

    public static final int Layout_layout_constraintHeight_min = 7408;

    public static final int Layout_layout_constraintHeight_percent = 7409;

    public static final int Layout_layout_constraintHorizontal_bias = 7410;

    public static final int Layout_layout_constraintHorizontal_chainStyle = 7411;

    public static final int Layout_layout_constraintHorizontal_weight = 7412;

    public static final int Layout_layout_constraintLeft_creator = 7413;

    public static final int Layout_layout_constraintLeft_toLeftOf = 7414;

    public static final int Layout_layout_constraintLeft_toRightOf = 7415;

    public static final int Layout_layout_constraintRight_creator = 7416;

    public static final int Layout_layout_constraintRight_toLeftOf = 7417;

    public static final int Layout_layout_constraintRight_toRightOf = 7418;

    public static final int Layout_layout_constraintStart_toEndOf = 7419;

    public static final int Layout_layout_constraintStart_toStartOf = 7420;

    public static final int Layout_layout_constraintTop_creator = 7421;

    public static final int Layout_layout_constraintTop_toBottomOf = 7422;

    public static final int Layout_layout_constraintTop_toTopOf = 7423;

    public static final int Layout_layout_constraintVertical_bias = 7424;

    public static final int Layout_layout_constraintVertical_chainStyle = 7425;

    public static final int Layout_layout_constraintVertical_weight = 7426;

    public static final int Layout_layout_constraintWidth = 7427;

    public static final int Layout_layout_constraintWidth_default = 7428;

    public static final int Layout_layout_constraintWidth_max = 7429;

    public static final int Layout_layout_constraintWidth_min = 7430;

    public static final int Layout_layout_constraintWidth_percent = 7431;

    public static final int Layout_layout_editor_absoluteX = 7432;

    public static final int Layout_layout_editor_absoluteY = 7433;

    public static final int Layout_layout_goneMarginBaseline = 7434;

    public static final int Layout_layout_goneMarginBottom = 7435;

    public static final int Layout_layout_goneMarginEnd = 7436;

    public static final int Layout_layout_goneMarginLeft = 7437;

    public static final int Layout_layout_goneMarginRight = 7438;

    public static final int Layout_layout_goneMarginStart = 7439;

    public static final int Layout_layout_goneMarginTop = 7440;

    public static final int Layout_layout_marginBaseline = 7441;

    public static final int Layout_layout_wrapBehaviorInParent = 7442;

    public static final int Layout_maxHeight = 7443;

    public static final int Layout_maxWidth = 7444;

    public static final int Layout_minHeight = 7445;

    public static final int Layout_minWidth = 7446;

    public static final int LinearProgressIndicator_indeterminateAnimationType = 7460;

    public static final int LinearProgressIndicator_indicatorDirectionLinear = 7461;

    public static final int ListPopupWindow_android_dropDownHorizontalOffset = 7462;

    public static final int ListPopupWindow_android_dropDownVerticalOffset = 7463;

    public static final int LoadingImageView_circleCrop = 7464;

    public static final int LoadingImageView_imageAspectRatio = 7465;

    public static final int LoadingImageView_imageAspectRatioAdjust = 7466;

    /**
     * MapAttrs is numbered in the same order as its names, a contiguous run from 7467 to 7489. So
     * here, and unlike several groups above, name order and index order agree.
     */
    public static final int MapAttrs_ambientEnabled = 7467;

    public static final int MapAttrs_cameraBearing = 7468;

    public static final int MapAttrs_cameraMaxZoomPreference = 7469;

    public static final int MapAttrs_cameraMinZoomPreference = 7470;

    public static final int MapAttrs_cameraTargetLat = 7471;

    public static final int MapAttrs_cameraTargetLng = 7472;

    public static final int MapAttrs_cameraTilt = 7473;

    public static final int MapAttrs_cameraZoom = 7474;

    public static final int MapAttrs_latLngBoundsNorthEastLatitude = 7475;

    public static final int MapAttrs_latLngBoundsNorthEastLongitude = 7476;

    public static final int MapAttrs_latLngBoundsSouthWestLatitude = 7477;

    public static final int MapAttrs_latLngBoundsSouthWestLongitude = 7478;

    public static final int MapAttrs_liteMode = 7479;

    public static final int MapAttrs_mapType = 7480;

    public static final int MapAttrs_uiCompass = 7481;

    public static final int MapAttrs_uiMapToolbar = 7482;

    public static final int MapAttrs_uiRotateGestures = 7483;

    public static final int MapAttrs_uiScrollGestures = 7484;

    public static final int MapAttrs_uiTiltGestures = 7485;

    public static final int MapAttrs_uiZoomControls = 7486;

    public static final int MapAttrs_uiZoomGestures = 7487;

    public static final int MapAttrs_useViewLifecycle = 7488;

    public static final int MapAttrs_zOrderOnTop = 7489;

    /**
     * MaterialAlertDialogTheme (7494 to 7498) is declared before MaterialAlertDialog but numbered
     * after it (7490 to 7493).
     */
    public static final int MaterialAlertDialogTheme_materialAlertDialogBodyTextStyle =
        7494;

    public static final int MaterialAlertDialogTheme_materialAlertDialogTheme = 7495;

    public static final int MaterialAlertDialogTheme_materialAlertDialogTitleIconStyle =
        7496;

    public static final int MaterialAlertDialogTheme_materialAlertDialogTitlePanelStyle =
        7497;

    public static final int MaterialAlertDialogTheme_materialAlertDialogTitleTextStyle =
        7498;

    public static final int MaterialAlertDialog_backgroundInsetBottom = 7490;

    public static final int MaterialAlertDialog_backgroundInsetEnd = 7491;

    public static final int MaterialAlertDialog_backgroundInsetStart = 7492;

    public static final int MaterialAlertDialog_backgroundInsetTop = 7493;

    public static final int MaterialAutoCompleteTextView_android_inputType = 7499;

    /**
     * MaterialButtonToggleGroup (7521 to 7523) is declared before MaterialButton but numbered
     * right after MaterialButton's last value, strokeWidth at 7520.
     */
    public static final int MaterialButtonToggleGroup_checkedButton = 7521;

    public static final int MaterialButtonToggleGroup_selectionRequired = 7522;

    public static final int MaterialButtonToggleGroup_singleSelection = 7523;

    /**
     * MaterialButton's android-prefixed attributes take 7500 to 7505, and the unprefixed ones
     * start at 7506. The insets run Left, Right, Top, Bottom (7501 to 7504), the same order
     * MaterialCalendarItem uses at 7534 to 7537.
     */
    public static final int MaterialButton_android_background = 7500;

    public static final int MaterialButton_android_checkable = 7505;

    public static final int MaterialButton_android_insetBottom = 7504;

    public static final int MaterialButton_android_insetLeft = 7501;

    public static final int MaterialButton_android_insetRight = 7502;

    public static final int MaterialButton_android_insetTop = 7503;

    public static final int MaterialButton_backgroundTint = 7506;

    public static final int MaterialButton_backgroundTintMode = 7507;

    public static final int MaterialButton_cornerRadius = 7508;

    public static final int MaterialButton_elevation = 7509;

    public static final int MaterialButton_icon = 7510;

    public static final int MaterialButton_iconGravity = 7511;

    public static final int MaterialButton_iconPadding = 7512;

    public static final int MaterialButton_iconSize = 7513;

    public static final int MaterialButton_iconTint = 7514;

    public static final int MaterialButton_iconTintMode = 7515;

    public static final int MaterialButton_rippleColor = 7516;

    public static final int MaterialButton_shapeAppearance = 7517;

    public static final int MaterialButton_shapeAppearanceOverlay = 7518;

    public static final int MaterialButton_strokeColor = 7519;

    public static final int MaterialButton_strokeWidth = 7520;

    /**
     * The values jump from 7523 (MaterialButtonToggleGroup_singleSelection) to 7534 here. A
     * group's first index therefore can't be computed from the previous group's last one.
     */
    public static final int MaterialCalendarItem_android_insetBottom = 7537;

    public static final int MaterialCalendarItem_android_insetLeft = 7534;

    public static final int MaterialCalendarItem_android_insetRight = 7535;

    public static final int MaterialCalendarItem_android_insetTop = 7536;

    public static final int MaterialCalendarItem_itemFillColor = 7538;

    public static final int MaterialCalendarItem_itemShapeAppearance = 7539;

    public static final int MaterialCalendarItem_itemShapeAppearanceOverlay = 7540;

    public static final int MaterialCalendarItem_itemStrokeColor = 7541;

  }

}
