package com.dravavik.workit;

/**
 * Holds only int constants in nested classes and has no methods, state or constructor logic, so
 * nothing here runs beyond class initialization. Every field is static final int with a literal
 * value, which makes it a compile-time constant. The compiler copies such values into any class
 * that reads them, so editing a number here does not reach already-compiled callers until they are
 * rebuilt too. Because they are constant expressions, these fields can also serve as switch case
 * labels and annotation element values, where a non-final field would not compile.
 */
public final class R2 {
  /**
   * Each value in this class is distinct, and together they fill 7878 to 8198 with no gap: 321
   * numbers for 321 fields. Fields sharing a prefix before the first underscore take one unbroken
   * block of numbers. For example, the TextInputLayout fields span 8003 to 8067, which is 65
   * values for 65 fields. A new or renamed field must take a number no other field here uses, or
   * two names would compare equal.
   */
  public static final class styleable {
    /**
     * The Slider block is 7878 to 7889, twelve values in name order. This is the lowest number in
     * the class, and the blocks that follow rise from here.
     */
    public static final int Slider_thumbElevation = 7878;
    public static final int Slider_thumbRadius = 7879;
    public static final int Slider_thumbStrokeColor = 7880;
    public static final int Slider_thumbStrokeWidth = 7881;
    public static final int Slider_tickColor = 7882;
    public static final int Slider_tickColorActive = 7883;
    public static final int Slider_tickColorInactive = 7884;
    public static final int Slider_tickVisible = 7885;
    public static final int Slider_trackColor = 7886;
    public static final int Slider_trackColorActive = 7887;
    public static final int Slider_trackColorInactive = 7888;
    public static final int Slider_trackHeight = 7889;
    public static final int SmoothCheckBox_color_checked = 7890;
    public static final int SmoothCheckBox_color_tick = 7891;
    public static final int SmoothCheckBox_color_unchecked = 7892;
    public static final int SmoothCheckBox_color_unchecked_stroke = 7893;
    public static final int SmoothCheckBox_duration = 7894;
    public static final int SmoothCheckBox_stroke_width = 7895;
    public static final int Snackbar_snackbarButtonStyle = 7896;
    public static final int Snackbar_snackbarStyle = 7897;
    public static final int Snackbar_snackbarTextViewStyle = 7898;
    /**
     * Within a block, numbers do not always follow the order the names are listed in. Here
     * actionTextColorAlpha is 7900 while android_maxWidth, listed after it, is 7899. Code must
     * refer to these by field name and never assume that the next field holds the next number.
     */
    public static final int SnackbarLayout_actionTextColorAlpha = 7900;
    public static final int SnackbarLayout_android_maxWidth = 7899;
    public static final int SnackbarLayout_animationMode = 7901;
    public static final int SnackbarLayout_backgroundOverlayColorAlpha = 7902;
    public static final int SnackbarLayout_backgroundTint = 7903;
    public static final int SnackbarLayout_backgroundTintMode = 7904;
    public static final int SnackbarLayout_elevation = 7905;
    public static final int SnackbarLayout_maxActionInlineWidth = 7906;
    /**
     * The Spinner block is 7907 to 7911, but android_dropDownWidth holds the top of that range
     * even though it is listed first.
     */
    public static final int Spinner_android_dropDownWidth = 7910;
    public static final int Spinner_android_entries = 7907;
    public static final int Spinner_android_popupBackground = 7908;
    public static final int Spinner_android_prompt = 7909;
    public static final int Spinner_popupTheme = 7911;
    /**
     * Listed order and numeric order differ across this block. It runs 7914 to 7919, starting at
     * android_dither, not at android_constantSize.
     */
    public static final int StateListDrawable_android_constantSize = 7917;
    public static final int StateListDrawable_android_dither = 7914;
    public static final int StateListDrawable_android_enterFadeDuration = 7918;
    public static final int StateListDrawable_android_exitFadeDuration = 7919;
    public static final int StateListDrawable_android_variablePadding = 7916;
    public static final int StateListDrawable_android_visible = 7915;
    public static final int StateListDrawableItem_android_drawable = 7920;
    public static final int StateSet_defaultState = 7921;
    /**
     * The State fields hold 7912 and 7913, which is below the StateListDrawable and StateSet
     * blocks listed above them. So the order of blocks in this file is not the order of their
     * numbers either.
     */
    public static final int State_android_id = 7912;
    public static final int State_constraints = 7913;
    /**
     * In the SwitchCompat block, android_textOn (7922) comes before android_textOff (7923) in
     * value, the reverse of the listed order.
     */
    public static final int SwitchCompat_android_textOff = 7923;
    public static final int SwitchCompat_android_textOn = 7922;
    public static final int SwitchCompat_android_thumb = 7924;
    public static final int SwitchCompat_showText = 7925;
    public static final int SwitchCompat_splitTrack = 7926;
    public static final int SwitchCompat_switchMinWidth = 7927;
    public static final int SwitchCompat_switchPadding = 7928;
    public static final int SwitchCompat_switchTextAppearance = 7929;
    public static final int SwitchCompat_thumbTextPadding = 7930;
    public static final int SwitchCompat_thumbTint = 7931;
    public static final int SwitchCompat_thumbTintMode = 7932;
    public static final int SwitchCompat_track = 7933;
    public static final int SwitchCompat_trackTint = 7934;
    public static final int SwitchCompat_trackTintMode = 7935;
    public static final int SwitchMaterial_useMaterialThemeColors = 7936;
    public static final int TabItem_android_icon = 7937;
    public static final int TabItem_android_layout = 7938;
    public static final int TabItem_android_text = 7939;
    public static final int TabLayout_tabBackground = 7940;
    public static final int TabLayout_tabContentStart = 7941;
    public static final int TabLayout_tabGravity = 7942;
    public static final int TabLayout_tabIconTint = 7943;
    public static final int TabLayout_tabIconTintMode = 7944;
    public static final int TabLayout_tabIndicator = 7945;
    public static final int TabLayout_tabIndicatorAnimationDuration = 7946;
    public static final int TabLayout_tabIndicatorAnimationMode = 7947;
    public static final int TabLayout_tabIndicatorColor = 7948;
    public static final int TabLayout_tabIndicatorFullWidth = 7949;
    public static final int TabLayout_tabIndicatorGravity = 7950;
    public static final int TabLayout_tabIndicatorHeight = 7951;
    public static final int TabLayout_tabInlineLabel = 7952;
    public static final int TabLayout_tabMaxWidth = 7953;
    public static final int TabLayout_tabMinWidth = 7954;
    public static final int TabLayout_tabMode = 7955;
    public static final int TabLayout_tabPadding = 7956;
    public static final int TabLayout_tabPaddingBottom = 7957;
    public static final int TabLayout_tabPaddingEnd = 7958;
    public static final int TabLayout_tabPaddingStart = 7959;
    public static final int TabLayout_tabPaddingTop = 7960;
    public static final int TabLayout_tabRippleColor = 7961;
    public static final int TabLayout_tabSelectedTextColor = 7962;
    public static final int TabLayout_tabTextAppearance = 7963;
    public static final int TabLayout_tabTextColor = 7964;
    public static final int TabLayout_tabUnboundedRipple = 7965;
    public static final int TagView_close_icon = 7966;
    public static final int TagView_limit_error_text = 7967;
    public static final int TagView_tag_background_color = 7968;
    public static final int TagView_tag_limit = 7969;
    public static final int TagView_tag_separator = 7970;
    public static final int TagView_tag_text_color = 7971;
    /**
     * The TextAppearance block runs 7972 to 7987. The android_-prefixed fields take 7972 to 7983
     * in an order unlike their listed order, and the remaining four follow in name order from
     * 7984.
     */
    public static final int TextAppearance_android_fontFamily = 7982;
    public static final int TextAppearance_android_shadowColor = 7978;
    public static final int TextAppearance_android_shadowDx = 7979;
    public static final int TextAppearance_android_shadowDy = 7980;
    public static final int TextAppearance_android_shadowRadius = 7981;
    public static final int TextAppearance_android_textColor = 7975;
    public static final int TextAppearance_android_textColorHint = 7976;
    public static final int TextAppearance_android_textColorLink = 7977;
    public static final int TextAppearance_android_textFontWeight = 7983;
    public static final int TextAppearance_android_textSize = 7972;
    public static final int TextAppearance_android_textStyle = 7974;
    public static final int TextAppearance_android_typeface = 7973;
    public static final int TextAppearance_fontFamily = 7984;
    public static final int TextAppearance_fontVariationSettings = 7985;
    public static final int TextAppearance_textAllCaps = 7986;
    public static final int TextAppearance_textLocale = 7987;
    /**
     * The TextEffects block has the same layout as TextAppearance. The android_-prefixed fields
     * fill 7988 to 7996, and the others follow from 7997 to 8001.
     */
    public static final int TextEffects_android_fontFamily = 7996;
    public static final int TextEffects_android_shadowColor = 7992;
    public static final int TextEffects_android_shadowDx = 7993;
    public static final int TextEffects_android_shadowDy = 7994;
    public static final int TextEffects_android_shadowRadius = 7995;
    public static final int TextEffects_android_text = 7991;
    public static final int TextEffects_android_textSize = 7988;
    public static final int TextEffects_android_textStyle = 7990;
    public static final int TextEffects_android_typeface = 7989;
    public static final int TextEffects_borderRound = 7997;
    public static final int TextEffects_borderRoundPercent = 7998;
    public static final int TextEffects_textFillColor = 7999;
    public static final int TextEffects_textOutlineColor = 8000;
    public static final int TextEffects_textOutlineThickness = 8001;
    public static final int TextInputEditText_textInputLayoutFocusedRectEnabled = 8002;
    /**
     * The TextInputLayout block starts at 8003 with android_enabled. The other android_-prefixed
     * fields fill 8004 to 8007 out of listed order before the rest continue in name order.
     */
    public static final int TextInputLayout_android_enabled = 8003;
    public static final int TextInputLayout_android_hint = 8007;
    public static final int TextInputLayout_android_maxWidth = 8005;
    public static final int TextInputLayout_android_minWidth = 8006;
    public static final int TextInputLayout_android_textColorHint = 8004;
    public static final int TextInputLayout_boxBackgroundColor = 8008;
    public static final int TextInputLayout_boxBackgroundMode = 8009;
    public static final int TextInputLayout_boxCollapsedPaddingTop = 8010;
    public static final int TextInputLayout_boxCornerRadiusBottomEnd = 8011;
    public static final int TextInputLayout_boxCornerRadiusBottomStart = 8012;
    public static final int TextInputLayout_boxCornerRadiusTopEnd = 8013;
    public static final int TextInputLayout_boxCornerRadiusTopStart = 8014;
    public static final int TextInputLayout_boxStrokeColor = 8015;
    public static final int TextInputLayout_boxStrokeErrorColor = 8016;
    public static final int TextInputLayout_boxStrokeWidth = 8017;
    public static final int TextInputLayout_boxStrokeWidthFocused = 8018;
    public static final int TextInputLayout_counterEnabled = 8019;
    public static final int TextInputLayout_counterMaxLength = 8020;
    public static final int TextInputLayout_counterOverflowTextAppearance = 8021;
    public static final int TextInputLayout_counterOverflowTextColor = 8022;
    public static final int TextInputLayout_counterTextAppearance = 8023;
    public static final int TextInputLayout_counterTextColor = 8024;
    public static final int TextInputLayout_endIconCheckable = 8025;
    public static final int TextInputLayout_endIconContentDescription = 8026;
    public static final int TextInputLayout_endIconDrawable = 8027;
    public static final int TextInputLayout_endIconMode = 8028;
    public static final int TextInputLayout_endIconTint = 8029;
    public static final int TextInputLayout_endIconTintMode = 8030;
    public static final int TextInputLayout_errorContentDescription = 8031;
    public static final int TextInputLayout_errorEnabled = 8032;
    public static final int TextInputLayout_errorIconDrawable = 8033;
    public static final int TextInputLayout_errorIconTint = 8034;
    public static final int TextInputLayout_errorIconTintMode = 8035;
    public static final int TextInputLayout_errorTextAppearance = 8036;
    public static final int TextInputLayout_errorTextColor = 8037;
    public static final int TextInputLayout_expandedHintEnabled = 8038;
    public static final int TextInputLayout_helperText = 8039;
    public static final int TextInputLayout_helperTextEnabled = 8040;
    public static final int TextInputLayout_helperTextTextAppearance = 8041;
    public static final int TextInputLayout_helperTextTextColor = 8042;
    public static final int TextInputLayout_hintAnimationEnabled = 8043;
    public static final int TextInputLayout_hintEnabled = 8044;
    public static final int TextInputLayout_hintTextAppearance = 8045;
    public static final int TextInputLayout_hintTextColor = 8046;
    public static final int TextInputLayout_passwordToggleContentDescription = 8047;
    public static final int TextInputLayout_passwordToggleDrawable = 8048;
    public static final int TextInputLayout_passwordToggleEnabled = 8049;
    public static final int TextInputLayout_passwordToggleTint = 8050;
    public static final int TextInputLayout_passwordToggleTintMode = 8051;
    public static final int TextInputLayout_placeholderText = 8052;
    public static final int TextInputLayout_placeholderTextAppearance = 8053;
    public static final int TextInputLayout_placeholderTextColor = 8054;
    public static final int TextInputLayout_prefixText = 8055;
    public static final int TextInputLayout_prefixTextAppearance = 8056;
    public static final int TextInputLayout_prefixTextColor = 8057;
    public static final int TextInputLayout_shapeAppearance = 8058;
    public static final int TextInputLayout_shapeAppearanceOverlay = 8059;
    public static final int TextInputLayout_startIconCheckable = 8060;
    public static final int TextInputLayout_startIconContentDescription = 8061;
    public static final int TextInputLayout_startIconDrawable = 8062;
    public static final int TextInputLayout_startIconTint = 8063;
    public static final int TextInputLayout_startIconTintMode = 8064;
    public static final int TextInputLayout_suffixText = 8065;
    public static final int TextInputLayout_suffixTextAppearance = 8066;
    public static final int TextInputLayout_suffixTextColor = 8067;
    public static final int TextRoundCornerProgress_rcTextProgress = 8068;
    public static final int TextRoundCornerProgress_rcTextProgressColor = 8069;
    public static final int TextRoundCornerProgress_rcTextProgressMargin = 8070;
    public static final int TextRoundCornerProgress_rcTextProgressSize = 8071;
    public static final int ThemeEnforcement_android_textAppearance = 8072;
    public static final int ThemeEnforcement_enforceMaterialTheme = 8073;
    public static final int ThemeEnforcement_enforceTextAppearance = 8074;
    public static final int Toolbar_android_gravity = 8075;
    public static final int Toolbar_android_minHeight = 8076;
    public static final int Toolbar_buttonGravity = 8077;
    public static final int Toolbar_collapseContentDescription = 8078;
    public static final int Toolbar_collapseIcon = 8079;
    public static final int Toolbar_contentInsetEnd = 8080;
    public static final int Toolbar_contentInsetEndWithActions = 8081;
    public static final int Toolbar_contentInsetLeft = 8082;
    public static final int Toolbar_contentInsetRight = 8083;
    public static final int Toolbar_contentInsetStart = 8084;
    public static final int Toolbar_contentInsetStartWithNavigation = 8085;
    public static final int Toolbar_logo = 8086;
    public static final int Toolbar_logoDescription = 8087;
    public static final int Toolbar_maxButtonHeight = 8088;
    public static final int Toolbar_menu = 8089;
    public static final int Toolbar_navigationContentDescription = 8090;
    public static final int Toolbar_navigationIcon = 8091;
    public static final int Toolbar_popupTheme = 8092;
    public static final int Toolbar_subtitle = 8093;
    public static final int Toolbar_subtitleTextAppearance = 8094;
    public static final int Toolbar_subtitleTextColor = 8095;
    public static final int Toolbar_title = 8096;
    public static final int Toolbar_titleMargin = 8097;
    public static final int Toolbar_titleMarginBottom = 8098;
    public static final int Toolbar_titleMarginEnd = 8099;
    public static final int Toolbar_titleMarginStart = 8100;
    public static final int Toolbar_titleMarginTop = 8101;
    public static final int Toolbar_titleMargins = 8102;
    public static final int Toolbar_titleTextAppearance = 8103;
    public static final int Toolbar_titleTextColor = 8104;
    /**
     * The Tooltip block spans 8105 to 8111, but its lowest value belongs to
     * android_textAppearance, listed sixth.
     */
    public static final int Tooltip_android_layout_margin = 8107;
    public static final int Tooltip_android_minHeight = 8109;
    public static final int Tooltip_android_minWidth = 8108;
    public static final int Tooltip_android_padding = 8106;
    public static final int Tooltip_android_text = 8110;
    public static final int Tooltip_android_textAppearance = 8105;
    public static final int Tooltip_backgroundTint = 8111;
    /**
     * The Transform block spans 8112 to 8123. The android_-prefixed fields are numbered in an
     * order unlike their names, and transformPivotTarget takes the final 8123.
     */
    public static final int Transform_android_elevation = 8122;
    public static final int Transform_android_rotation = 8118;
    public static final int Transform_android_rotationX = 8119;
    public static final int Transform_android_rotationY = 8120;
    public static final int Transform_android_scaleX = 8116;
    public static final int Transform_android_scaleY = 8117;
    public static final int Transform_android_transformPivotX = 8112;
    public static final int Transform_android_transformPivotY = 8113;
    public static final int Transform_android_translationX = 8114;
    public static final int Transform_android_translationY = 8115;
    public static final int Transform_android_translationZ = 8121;
    public static final int Transform_transformPivotTarget = 8123;
    public static final int Transition_android_id = 8124;
    public static final int Transition_autoTransition = 8125;
    public static final int Transition_constraintSetEnd = 8126;
    public static final int Transition_constraintSetStart = 8127;
    public static final int Transition_duration = 8128;
    public static final int Transition_layoutDuringTransition = 8129;
    public static final int Transition_motionInterpolator = 8130;
    public static final int Transition_pathMotionArc = 8131;
    public static final int Transition_staggered = 8132;
    public static final int Transition_transitionDisable = 8133;
    public static final int Transition_transitionFlags = 8134;
    public static final int Variant_constraints = 8135;
    public static final int Variant_region_heightLessThan = 8136;
    public static final int Variant_region_heightMoreThan = 8137;
    public static final int Variant_region_widthLessThan = 8138;
    public static final int Variant_region_widthMoreThan = 8139;
    /**
     * In this block android_theme (8140) is numerically before android_focusable (8141), although
     * it is listed after it.
     */
    public static final int View_android_focusable = 8141;
    public static final int View_android_theme = 8140;
    public static final int View_paddingEnd = 8142;
    public static final int View_paddingStart = 8143;
    public static final int View_theme = 8144;
    public static final int ViewBackgroundHelper_android_background = 8145;
    public static final int ViewBackgroundHelper_backgroundTint = 8146;
    public static final int ViewBackgroundHelper_backgroundTintMode = 8147;
    public static final int ViewPager2_android_orientation = 8148;
    public static final int ViewStubCompat_android_id = 8149;
    /**
     * android_inflatedId is 8151 and android_layout is 8150, so within this three-field block the
     * listed order is not the value order.
     */
    public static final int ViewStubCompat_android_inflatedId = 8151;
    public static final int ViewStubCompat_android_layout = 8150;
    /**
     * The ViewTransition block starts at 8152 with android_id, listed third. The two SharedValue
     * fields follow at 8153 and 8154 before the rest continue in name order.
     */
    public static final int ViewTransition_SharedValue = 8153;
    public static final int ViewTransition_SharedValueId = 8154;
    public static final int ViewTransition_android_id = 8152;
    public static final int ViewTransition_clearsTag = 8155;
    public static final int ViewTransition_duration = 8156;
    public static final int ViewTransition_ifTagNotSet = 8157;
    public static final int ViewTransition_ifTagSet = 8158;
    public static final int ViewTransition_motionInterpolator = 8159;
    public static final int ViewTransition_motionTarget = 8160;
    public static final int ViewTransition_onStateTransition = 8161;
    public static final int ViewTransition_pathMotionArc = 8162;
    public static final int ViewTransition_setsTag = 8163;
    public static final int ViewTransition_transitionDisable = 8164;
    public static final int ViewTransition_upDuration = 8165;
    public static final int ViewTransition_viewTransitionMode = 8166;
    public static final int WheelPicker_wheel_atmospheric = 8167;
    public static final int WheelPicker_wheel_curtain = 8168;
    public static final int WheelPicker_wheel_curtain_color = 8169;
    public static final int WheelPicker_wheel_curved = 8170;
    public static final int WheelPicker_wheel_cyclic = 8171;
    public static final int WheelPicker_wheel_data = 8172;
    public static final int WheelPicker_wheel_indicator = 8173;
    public static final int WheelPicker_wheel_indicator_color = 8174;
    public static final int WheelPicker_wheel_indicator_size = 8175;
    public static final int WheelPicker_wheel_item_align = 8176;
    public static final int WheelPicker_wheel_item_space = 8177;
    public static final int WheelPicker_wheel_item_text_color = 8178;
    public static final int WheelPicker_wheel_item_text_size = 8179;
    public static final int WheelPicker_wheel_maximum_width_text = 8180;
    public static final int WheelPicker_wheel_maximum_width_text_position = 8181;
    public static final int WheelPicker_wheel_same_width = 8182;
    public static final int WheelPicker_wheel_selected_item_position = 8183;
    public static final int WheelPicker_wheel_selected_item_text_color = 8184;
    public static final int WheelPicker_wheel_visible_item_count = 8185;
    /**
     * The fields with the lower-case com_facebook_ prefix continue the same run from 8186 to 8197.
     * They follow the capitalized names because they sort after them, not because they are
     * numbered apart.
     */
    public static final int com_facebook_like_view_com_facebook_auxiliary_view_position = 8186;
    public static final int com_facebook_like_view_com_facebook_foreground_color = 8187;
    public static final int com_facebook_like_view_com_facebook_horizontal_alignment = 8188;
    public static final int com_facebook_like_view_com_facebook_object_id = 8189;
    public static final int com_facebook_like_view_com_facebook_object_type = 8190;
    public static final int com_facebook_like_view_com_facebook_style = 8191;
    public static final int com_facebook_login_view_com_facebook_confirm_logout = 8192;
    public static final int com_facebook_login_view_com_facebook_login_text = 8193;
    public static final int com_facebook_login_view_com_facebook_logout_text = 8194;
    public static final int com_facebook_login_view_com_facebook_tooltip_mode = 8195;
    public static final int com_facebook_profile_picture_view_com_facebook_is_cropped = 8196;
    public static final int com_facebook_profile_picture_view_com_facebook_preset_size = 8197;
    /**
     * This is the highest value in this class, 8198. A field added after it without renumbering
     * would start at 8199, unless an unused number inside the range is chosen instead.
     */
    public static final int include_constraintSet = 8198;
  }

  /**
   * This class uses a separate range from styleable, 5476 to 5510, which is 35 consecutive values
   * for 35 fields, listed in rising order. A value in this class never equals a value in
   * styleable, because the ranges do not overlap. Even so, the two sets of numbers are kept in
   * separate classes and should not be mixed.
   */
  public static final class style {
    /**
     * This is the lowest value in this class. Each field below adds one, so the nth field listed
     * holds 5475 + n.
     */
    public static final int AlertDialog_AppCompat = 5476;
    public static final int AlertDialog_AppCompat_Light = 5477;
    public static final int AndroidThemeColorAccentYellow = 5478;
    public static final int Animation_AppCompat_Dialog = 5479;
    public static final int Animation_AppCompat_DropDownUp = 5480;
    public static final int Animation_AppCompat_Tooltip = 5481;
    public static final int Animation_Design_BottomSheetDialog = 5482;
    public static final int Animation_MaterialComponents_BottomSheetDialog = 5483;
    public static final int AppTabLayout = 5484;
    public static final int AppTheme = 5485;
    public static final int AppTheme_AppBarOverlay = 5486;
    public static final int AppTheme_CenterAnimation = 5487;
    public static final int AppTheme_NoActionBar = 5488;
    public static final int AppTheme_PopupOverlay = 5489;
    public static final int AppThemeSplash = 5490;
    public static final int Base_AlertDialog_AppCompat = 5491;
    public static final int Base_AlertDialog_AppCompat_Light = 5492;
    public static final int Base_Animation_AppCompat_Dialog = 5493;
    public static final int Base_Animation_AppCompat_DropDownUp = 5494;
    public static final int Base_Animation_AppCompat_Tooltip = 5495;
    public static final int Base_CardView = 5496;
    public static final int Base_DialogWindowTitle_AppCompat = 5497;
    public static final int Base_DialogWindowTitleBackground_AppCompat = 5498;
    public static final int Base_MaterialAlertDialog_MaterialComponents_Title_Icon = 5499;
    public static final int Base_MaterialAlertDialog_MaterialComponents_Title_Panel = 5500;
    public static final int Base_MaterialAlertDialog_MaterialComponents_Title_Text = 5501;
    public static final int Base_TextAppearance_AppCompat = 5502;
    public static final int Base_TextAppearance_AppCompat_Body1 = 5503;
    public static final int Base_TextAppearance_AppCompat_Body2 = 5504;
    public static final int Base_TextAppearance_AppCompat_Button = 5505;
    public static final int Base_TextAppearance_AppCompat_Caption = 5506;
    public static final int Base_TextAppearance_AppCompat_Display1 = 5507;
    public static final int Base_TextAppearance_AppCompat_Display2 = 5508;
    public static final int Base_TextAppearance_AppCompat_Display3 = 5509;
    /**
     * This is the last and highest value in this class, 5510. That is 5476 + 34, matching 35
     * fields.
     */
    public static final int Base_TextAppearance_AppCompat_Display4 = 5510;
  }
}
