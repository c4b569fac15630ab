package com.dravavik.workit;

/**
 * Holds only int constants, with no state or behaviour, so it is read only through static field
 * access. Every field is static final with a constant initializer, so the Java compiler copies the
 * number into each class that reads it. After a value here changes, every reading class must be
 * recompiled or it keeps the old number.
 */
public final class R2 {
  /**
   * Callers reach these constants as R2.styleable.<name>, so renaming this nested class or any
   * field breaks every qualified reference. Each field is a compile-time constant, so it can serve
   * as a switch case label or an annotation element value. No two fields in the shown class share
   * a value, so case labels built from them do not collide.
   */
  public static final class styleable {
    /**
     * The ActionBar_ group runs 6262 through 6290 in declaration order, which is 6290 - 6262 + 1 =
     * 29 values with no gaps.
     */
    public static final int ActionBar_background = 6262;
    public static final int ActionBar_backgroundSplit = 6263;
    public static final int ActionBar_backgroundStacked = 6264;
    public static final int ActionBar_contentInsetEnd = 6265;
    public static final int ActionBar_contentInsetEndWithActions = 6266;
    public static final int ActionBar_contentInsetLeft = 6267;
    public static final int ActionBar_contentInsetRight = 6268;
    public static final int ActionBar_contentInsetStart = 6269;
    public static final int ActionBar_contentInsetStartWithNavigation = 6270;
    public static final int ActionBar_customNavigationLayout = 6271;
    public static final int ActionBar_displayOptions = 6272;
    public static final int ActionBar_divider = 6273;
    public static final int ActionBar_elevation = 6274;
    public static final int ActionBar_height = 6275;
    public static final int ActionBar_hideOnContentScroll = 6276;
    public static final int ActionBar_homeAsUpIndicator = 6277;
    public static final int ActionBar_homeLayout = 6278;
    public static final int ActionBar_icon = 6279;
    public static final int ActionBar_indeterminateProgressStyle = 6280;
    public static final int ActionBar_itemPadding = 6281;
    public static final int ActionBar_logo = 6282;
    public static final int ActionBar_navigationMode = 6283;
    public static final int ActionBar_popupTheme = 6284;
    public static final int ActionBar_progressBarPadding = 6285;
    public static final int ActionBar_progressBarStyle = 6286;
    public static final int ActionBar_subtitle = 6287;
    public static final int ActionBar_subtitleTextStyle = 6288;
    public static final int ActionBar_title = 6289;
    public static final int ActionBar_titleTextStyle = 6290;
    /**
     * ActionBarLayout_ is a separate prefix from ActionBar_, and its single value 6291 picks up
     * right after 6290. Values run on across group boundaries, so adding a value inside one
     * group's run would land on the next group's first number unless every later value moved up by
     * one.
     */
    public static final int ActionBarLayout_android_layout_gravity = 6291;
    public static final int ActionMenuItemView_android_minWidth = 6292;
    public static final int ActionMode_background = 6293;
    public static final int ActionMode_backgroundSplit = 6294;
    public static final int ActionMode_closeItemLayout = 6295;
    public static final int ActionMode_height = 6296;
    public static final int ActionMode_subtitleTextStyle = 6297;
    public static final int ActionMode_titleTextStyle = 6298;
    public static final int ActivityChooserView_expandActivityOverflowButtonDrawable = 6299;
    public static final int ActivityChooserView_initialActivityCount = 6300;
    public static final int AlertDialog_android_layout = 6301;
    public static final int AlertDialog_buttonIconDimen = 6302;
    public static final int AlertDialog_buttonPanelSideLayout = 6303;
    public static final int AlertDialog_listItemLayout = 6304;
    public static final int AlertDialog_listLayout = 6305;
    public static final int AlertDialog_multiChoiceItemLayout = 6306;
    public static final int AlertDialog_showTitle = 6307;
    public static final int AlertDialog_singleChoiceItemLayout = 6308;
    /**
     * In this group, declaration order does not follow numeric order. dither holds the lowest
     * value (6309), then visible 6310, variablePadding 6311, constantSize 6312, enterFadeDuration
     * 6313 and exitFadeDuration 6314. Look these up by name, never by their position in the file.
     */
    public static final int AnimatedStateListDrawableCompat_android_constantSize = 6312;
    public static final int AnimatedStateListDrawableCompat_android_dither = 6309;
    public static final int AnimatedStateListDrawableCompat_android_enterFadeDuration = 6313;
    public static final int AnimatedStateListDrawableCompat_android_exitFadeDuration = 6314;
    public static final int AnimatedStateListDrawableCompat_android_variablePadding = 6311;
    public static final int AnimatedStateListDrawableCompat_android_visible = 6310;
    /**
     * Here too the order is out of step: android_id (6315) is numerically below android_drawable
     * (6316), though it is declared after it.
     */
    public static final int AnimatedStateListDrawableItem_android_drawable = 6316;
    public static final int AnimatedStateListDrawableItem_android_id = 6315;
    /**
     * Numeric order in this group is drawable 6317, toId 6318, fromId 6319, reversible 6320, which
     * differs from the declaration order.
     */
    public static final int AnimatedStateListDrawableTransition_android_drawable = 6317;
    public static final int AnimatedStateListDrawableTransition_android_fromId = 6319;
    public static final int AnimatedStateListDrawableTransition_android_reversible = 6320;
    public static final int AnimatedStateListDrawableTransition_android_toId = 6318;
    public static final int AppBarLayout_android_background = 6321;
    public static final int AppBarLayout_android_touchscreenBlocksFocus = 6322;
    public static final int AppBarLayout_android_keyboardNavigationCluster = 6323;
    public static final int AppBarLayout_elevation = 6324;
    public static final int AppBarLayout_expanded = 6325;
    public static final int AppBarLayout_liftOnScroll = 6326;
    public static final int AppBarLayout_liftOnScrollTargetViewId = 6327;
    public static final int AppBarLayout_statusBarForeground = 6328;
    /**
     * AppBarLayoutStates_ is a prefix of its own, separate from AppBarLayout_, whose run ends at
     * 6328. Its four state_ names take the consecutive values 6329 through 6332.
     */
    public static final int AppBarLayoutStates_state_collapsed = 6329;
    public static final int AppBarLayoutStates_state_collapsible = 6330;
    public static final int AppBarLayoutStates_state_liftable = 6331;
    public static final int AppBarLayoutStates_state_lifted = 6332;
    /**
     * AppBarLayout_Layout_ is a third prefix on the same stem. Its two values, 6333 and 6334,
     * follow the states group directly.
     */
    public static final int AppBarLayout_Layout_layout_scrollFlags = 6333;
    public static final int AppBarLayout_Layout_layout_scrollInterpolator = 6334;
    public static final int AppCompatImageView_android_src = 6335;
    public static final int AppCompatImageView_srcCompat = 6336;
    public static final int AppCompatImageView_tint = 6337;
    public static final int AppCompatImageView_tintMode = 6338;
    public static final int AppCompatSeekBar_android_thumb = 6339;
    /**
     * tickMarkTint (6341) and tickMarkTintMode (6342) are declared before tickMark (6340), which
     * has the lower value.
     */
    public static final int AppCompatSeekBar_tickMarkTint = 6341;
    public static final int AppCompatSeekBar_tickMarkTintMode = 6342;
    public static final int AppCompatSeekBar_tickMark = 6340;
    public static final int AppCompatTextHelper_android_textAppearance = 6343;
    public static final int AppCompatTextHelper_android_drawableTop = 6344;
    public static final int AppCompatTextHelper_android_drawableBottom = 6345;
    public static final int AppCompatTextHelper_android_drawableLeft = 6346;
    public static final int AppCompatTextHelper_android_drawableRight = 6347;
    public static final int AppCompatTextHelper_android_drawableStart = 6348;
    public static final int AppCompatTextHelper_android_drawableEnd = 6349;
    public static final int AppCompatTextView_android_textAppearance = 6350;
    public static final int AppCompatTextView_autoSizeMaxTextSize = 6351;
    public static final int AppCompatTextView_autoSizeMinTextSize = 6352;
    public static final int AppCompatTextView_autoSizePresetSizes = 6353;
    public static final int AppCompatTextView_autoSizeStepGranularity = 6354;
    public static final int AppCompatTextView_autoSizeTextType = 6355;
    /**
     * drawableTopCompat is declared first but holds the highest value in this block (6363).
     * drawableBottomCompat, declared last, holds the lowest (6356). The block 6356 through 6363
     * covers eight values, counting drawableTint and drawableTintMode.
     */
    public static final int AppCompatTextView_drawableTopCompat = 6363;
    public static final int AppCompatTextView_drawableEndCompat = 6357;
    public static final int AppCompatTextView_drawableLeftCompat = 6358;
    public static final int AppCompatTextView_drawableRightCompat = 6359;
    public static final int AppCompatTextView_drawableStartCompat = 6360;
    public static final int AppCompatTextView_drawableBottomCompat = 6356;
    public static final int AppCompatTextView_drawableTint = 6361;
    public static final int AppCompatTextView_drawableTintMode = 6362;
    public static final int AppCompatTextView_firstBaselineToTopHeight = 6364;
    public static final int AppCompatTextView_fontFamily = 6365;
    public static final int AppCompatTextView_fontVariationSettings = 6366;
    public static final int AppCompatTextView_lastBaselineToBottomHeight = 6367;
    public static final int AppCompatTextView_lineHeight = 6368;
    public static final int AppCompatTextView_textAllCaps = 6369;
    public static final int AppCompatTextView_textLocale = 6370;
    /**
     * AppCompatTheme_ is the longest run here: 6371 through 6497, which is 6497 - 6371 + 1 = 127
     * values. Its two android_ names come first.
     */
    public static final int AppCompatTheme_android_windowIsFloating = 6371;
    public static final int AppCompatTheme_android_windowAnimationStyle = 6372;
    public static final int AppCompatTheme_actionBarDivider = 6373;
    public static final int AppCompatTheme_actionBarItemBackground = 6374;
    public static final int AppCompatTheme_actionBarPopupTheme = 6375;
    public static final int AppCompatTheme_actionBarSize = 6376;
    public static final int AppCompatTheme_actionBarSplitStyle = 6377;
    public static final int AppCompatTheme_actionBarStyle = 6378;
    public static final int AppCompatTheme_actionBarTabBarStyle = 6379;
    public static final int AppCompatTheme_actionBarTabStyle = 6380;
    public static final int AppCompatTheme_actionBarTabTextStyle = 6381;
    public static final int AppCompatTheme_actionBarTheme = 6382;
    public static final int AppCompatTheme_actionBarWidgetTheme = 6383;
    public static final int AppCompatTheme_actionButtonStyle = 6384;
    public static final int AppCompatTheme_actionDropDownStyle = 6385;
    public static final int AppCompatTheme_actionMenuTextAppearance = 6386;
    public static final int AppCompatTheme_actionMenuTextColor = 6387;
    public static final int AppCompatTheme_actionModeBackground = 6388;
    public static final int AppCompatTheme_actionModeCloseButtonStyle = 6389;
    public static final int AppCompatTheme_actionModeCloseContentDescription = 6390;
    public static final int AppCompatTheme_actionModeCloseDrawable = 6391;
    public static final int AppCompatTheme_actionModeCopyDrawable = 6392;
    public static final int AppCompatTheme_actionModeCutDrawable = 6393;
    public static final int AppCompatTheme_actionModeFindDrawable = 6394;
    public static final int AppCompatTheme_actionModePasteDrawable = 6395;
    public static final int AppCompatTheme_actionModePopupWindowStyle = 6396;
    public static final int AppCompatTheme_actionModeSelectAllDrawable = 6397;
    public static final int AppCompatTheme_actionModeShareDrawable = 6398;
    public static final int AppCompatTheme_actionModeSplitBackground = 6399;
    public static final int AppCompatTheme_actionModeStyle = 6400;
    public static final int AppCompatTheme_actionModeTheme = 6401;
    public static final int AppCompatTheme_actionModeWebSearchDrawable = 6402;
    public static final int AppCompatTheme_actionOverflowButtonStyle = 6403;
    public static final int AppCompatTheme_actionOverflowMenuStyle = 6404;
    public static final int AppCompatTheme_activityChooserViewStyle = 6405;
    public static final int AppCompatTheme_alertDialogButtonGroupStyle = 6406;
    public static final int AppCompatTheme_alertDialogCenterButtons = 6407;
    public static final int AppCompatTheme_alertDialogStyle = 6408;
    public static final int AppCompatTheme_alertDialogTheme = 6409;
    public static final int AppCompatTheme_autoCompleteTextViewStyle = 6410;
    public static final int AppCompatTheme_borderlessButtonStyle = 6411;
    public static final int AppCompatTheme_buttonBarButtonStyle = 6412;
    public static final int AppCompatTheme_buttonBarNegativeButtonStyle = 6413;
    public static final int AppCompatTheme_buttonBarNeutralButtonStyle = 6414;
    public static final int AppCompatTheme_buttonBarPositiveButtonStyle = 6415;
    public static final int AppCompatTheme_buttonBarStyle = 6416;
    public static final int AppCompatTheme_buttonStyle = 6417;
    public static final int AppCompatTheme_buttonStyleSmall = 6418;
    public static final int AppCompatTheme_checkboxStyle = 6419;
    public static final int AppCompatTheme_checkedTextViewStyle = 6420;
    public static final int AppCompatTheme_colorAccent = 6421;
    public static final int AppCompatTheme_colorBackgroundFloating = 6422;
    public static final int AppCompatTheme_colorButtonNormal = 6423;
    public static final int AppCompatTheme_colorControlActivated = 6424;
    public static final int AppCompatTheme_colorControlHighlight = 6425;
    public static final int AppCompatTheme_colorControlNormal = 6426;
    public static final int AppCompatTheme_colorError = 6427;
    public static final int AppCompatTheme_colorPrimary = 6428;
    public static final int AppCompatTheme_colorPrimaryDark = 6429;
    public static final int AppCompatTheme_colorSwitchThumbNormal = 6430;
    public static final int AppCompatTheme_controlBackground = 6431;
    public static final int AppCompatTheme_dialogCornerRadius = 6432;
    public static final int AppCompatTheme_dialogPreferredPadding = 6433;
    public static final int AppCompatTheme_dialogTheme = 6434;
    public static final int AppCompatTheme_dividerHorizontal = 6435;
    public static final int AppCompatTheme_dividerVertical = 6436;
    public static final int AppCompatTheme_dropDownListViewStyle = 6437;
    public static final int AppCompatTheme_dropdownListPreferredItemHeight = 6438;
    public static final int AppCompatTheme_editTextBackground = 6439;
    public static final int AppCompatTheme_editTextColor = 6440;
    public static final int AppCompatTheme_editTextStyle = 6441;
    public static final int AppCompatTheme_homeAsUpIndicator = 6442;
    public static final int AppCompatTheme_imageButtonStyle = 6443;
    public static final int AppCompatTheme_listChoiceBackgroundIndicator = 6444;
    public static final int AppCompatTheme_listChoiceIndicatorMultipleAnimated = 6445;
    public static final int AppCompatTheme_listChoiceIndicatorSingleAnimated = 6446;
    public static final int AppCompatTheme_listDividerAlertDialog = 6447;
    public static final int AppCompatTheme_listMenuViewStyle = 6448;
    public static final int AppCompatTheme_listPopupWindowStyle = 6449;
    public static final int AppCompatTheme_listPreferredItemHeight = 6450;
    public static final int AppCompatTheme_listPreferredItemHeightLarge = 6451;
    public static final int AppCompatTheme_listPreferredItemHeightSmall = 6452;
    public static final int AppCompatTheme_listPreferredItemPaddingEnd = 6453;
    public static final int AppCompatTheme_listPreferredItemPaddingLeft = 6454;
    public static final int AppCompatTheme_listPreferredItemPaddingRight = 6455;
    public static final int AppCompatTheme_listPreferredItemPaddingStart = 6456;
    public static final int AppCompatTheme_panelBackground = 6457;
    public static final int AppCompatTheme_panelMenuListTheme = 6458;
    public static final int AppCompatTheme_panelMenuListWidth = 6459;
    public static final int AppCompatTheme_popupMenuStyle = 6460;
    public static final int AppCompatTheme_popupWindowStyle = 6461;
    public static final int AppCompatTheme_radioButtonStyle = 6462;
    public static final int AppCompatTheme_ratingBarStyle = 6463;
    public static final int AppCompatTheme_ratingBarStyleIndicator = 6464;
    public static final int AppCompatTheme_ratingBarStyleSmall = 6465;
    public static final int AppCompatTheme_searchViewStyle = 6466;
    public static final int AppCompatTheme_seekBarStyle = 6467;
    public static final int AppCompatTheme_selectableItemBackground = 6468;
    public static final int AppCompatTheme_selectableItemBackgroundBorderless = 6469;
    public static final int AppCompatTheme_spinnerDropDownItemStyle = 6470;
    public static final int AppCompatTheme_spinnerStyle = 6471;
    public static final int AppCompatTheme_switchStyle = 6472;
    public static final int AppCompatTheme_textAppearanceLargePopupMenu = 6473;
    public static final int AppCompatTheme_textAppearanceListItem = 6474;
    public static final int AppCompatTheme_textAppearanceListItemSecondary = 6475;
    public static final int AppCompatTheme_textAppearanceListItemSmall = 6476;
    public static final int AppCompatTheme_textAppearancePopupMenuHeader = 6477;
    public static final int AppCompatTheme_textAppearanceSearchResultSubtitle = 6478;
    public static final int AppCompatTheme_textAppearanceSearchResultTitle = 6479;
    public static final int AppCompatTheme_textAppearanceSmallPopupMenu = 6480;
    public static final int AppCompatTheme_textColorAlertDialogListItem = 6481;
    public static final int AppCompatTheme_textColorSearchUrl = 6482;
    public static final int AppCompatTheme_toolbarNavigationButtonStyle = 6483;
    public static final int AppCompatTheme_toolbarStyle = 6484;
    public static final int AppCompatTheme_tooltipForegroundColor = 6485;
    public static final int AppCompatTheme_tooltipFrameBackground = 6486;
    public static final int AppCompatTheme_viewInflaterClass = 6487;
    public static final int AppCompatTheme_windowActionBar = 6488;
    public static final int AppCompatTheme_windowActionBarOverlay = 6489;
    public static final int AppCompatTheme_windowActionModeOverlay = 6490;
    public static final int AppCompatTheme_windowFixedHeightMajor = 6491;
    public static final int AppCompatTheme_windowFixedHeightMinor = 6492;
    public static final int AppCompatTheme_windowFixedWidthMajor = 6493;
    public static final int AppCompatTheme_windowFixedWidthMinor = 6494;
    public static final int AppCompatTheme_windowMinWidthMajor = 6495;
    public static final int AppCompatTheme_windowMinWidthMinor = 6496;
    public static final int AppCompatTheme_windowNoTitle = 6497;
    /**
     * The Badge_ group starts at 6498, right after the last AppCompatTheme_ value (6497). It runs
     * to 6504 in declaration order.
     */
    public static final int Badge_backgroundColor = 6498;
    public static final int Badge_badgeGravity = 6499;
    public static final int Badge_badgeTextColor = 6500;
    public static final int Badge_horizontalOffset = 6501;
    public static final int Badge_maxCharacterCount = 6502;
    public static final int Badge_number = 6503;
    public static final int Badge_verticalOffset = 6504;
    public static final int BaseProgressIndicator_android_indeterminate = 6505;
    public static final int BaseProgressIndicator_hideAnimationBehavior = 6506;
    public static final int BaseProgressIndicator_indicatorColor = 6507;
    public static final int BaseProgressIndicator_minHideDelay = 6508;
    public static final int BaseProgressIndicator_showAnimationBehavior = 6509;
    public static final int BaseProgressIndicator_showDelay = 6510;
    public static final int BaseProgressIndicator_trackColor = 6511;
    public static final int BaseProgressIndicator_trackCornerRadius = 6512;
    public static final int BaseProgressIndicator_trackThickness = 6513;
    public static final int BottomAppBar_backgroundTint = 6514;
    public static final int BottomAppBar_elevation = 6515;
    public static final int BottomAppBar_fabAlignmentMode = 6516;
    public static final int BottomAppBar_fabAnimationMode = 6517;
    public static final int BottomAppBar_fabCradleMargin = 6518;
    public static final int BottomAppBar_fabCradleRoundedCornerRadius = 6519;
    public static final int BottomAppBar_fabCradleVerticalOffset = 6520;
    public static final int BottomAppBar_hideOnScroll = 6521;
    public static final int BottomAppBar_paddingBottomSystemWindowInsets = 6522;
    public static final int BottomAppBar_paddingLeftSystemWindowInsets = 6523;
    public static final int BottomAppBar_paddingRightSystemWindowInsets = 6524;
    public static final int BottomNavigationBar_activeTabColor = 6525;
    public static final int BottomNavigationBar_inactiveTabColor = 6526;
    public static final int BottomNavigationView_itemHorizontalTranslationEnabled = 6527;
    /**
     * The BottomSheetBehavior_Layout_ group spans 6528 through 6545, which is 18 consecutive
     * values in declaration order.
     */
    public static final int BottomSheetBehavior_Layout_android_maxWidth = 6528;
    public static final int BottomSheetBehavior_Layout_android_elevation = 6529;
    public static final int BottomSheetBehavior_Layout_backgroundTint = 6530;
    public static final int BottomSheetBehavior_Layout_behavior_draggable = 6531;
    public static final int BottomSheetBehavior_Layout_behavior_expandedOffset = 6532;
    public static final int BottomSheetBehavior_Layout_behavior_fitToContents = 6533;
    public static final int BottomSheetBehavior_Layout_behavior_halfExpandedRatio = 6534;
    public static final int BottomSheetBehavior_Layout_behavior_hideable = 6535;
    public static final int BottomSheetBehavior_Layout_behavior_peekHeight = 6536;
    public static final int BottomSheetBehavior_Layout_behavior_saveFlags = 6537;
    public static final int BottomSheetBehavior_Layout_behavior_skipCollapsed = 6538;
    public static final int BottomSheetBehavior_Layout_gestureInsetBottomIgnored = 6539;
    public static final int BottomSheetBehavior_Layout_paddingBottomSystemWindowInsets = 6540;
    public static final int BottomSheetBehavior_Layout_paddingLeftSystemWindowInsets = 6541;
    public static final int BottomSheetBehavior_Layout_paddingRightSystemWindowInsets = 6542;
    public static final int BottomSheetBehavior_Layout_paddingTopSystemWindowInsets = 6543;
    public static final int BottomSheetBehavior_Layout_shapeAppearance = 6544;
    public static final int BottomSheetBehavior_Layout_shapeAppearanceOverlay = 6545;
    public static final int ButtonBarContainerTheme_metaButtonBarButtonStyle = 6546;
    public static final int ButtonBarContainerTheme_metaButtonBarStyle = 6547;
    public static final int ButtonBarLayout_allowStacking = 6548;
    public static final int CardView_android_minWidth = 6549;
    public static final int CardView_android_minHeight = 6550;
    public static final int CardView_cardBackgroundColor = 6551;
    public static final int CardView_cardCornerRadius = 6552;
    public static final int CardView_cardElevation = 6553;
    public static final int CardView_cardMaxElevation = 6554;
    public static final int CardView_cardPreventCornerOverlap = 6555;
    public static final int CardView_cardUseCompatPadding = 6556;
    public static final int CardView_contentPadding = 6557;
    public static final int CardView_contentPaddingBottom = 6558;
    public static final int CardView_contentPaddingLeft = 6559;
    public static final int CardView_contentPaddingRight = 6560;
    public static final int CardView_contentPaddingTop = 6561;
    /**
     * The Carousel_ names end at 6571. No field in this class uses any value from 6572 up to the
     * next group's first value.
     */
    public static final int Carousel_carousel_backwardTransition = 6562;
    public static final int Carousel_carousel_emptyViewsBehavior = 6563;
    public static final int Carousel_carousel_firstView = 6564;
    public static final int Carousel_carousel_forwardTransition = 6565;
    public static final int Carousel_carousel_infinite = 6566;
    public static final int Carousel_carousel_nextState = 6567;
    public static final int Carousel_carousel_previousState = 6568;
    public static final int Carousel_carousel_touchUpMode = 6569;
    public static final int Carousel_carousel_touchUp_dampeningFactor = 6570;
    public static final int Carousel_carousel_touchUp_velocityThreshold = 6571;
    /**
     * ChipGroup_ starts at 6614, which leaves 6572 through 6613 (42 values) unused by any field in
     * this class. Its five names run 6614 through 6618 in declaration order.
     */
    public static final int ChipGroup_checkedChip = 6614;
    public static final int ChipGroup_chipSpacing = 6615;
    public static final int ChipGroup_chipSpacingHorizontal = 6616;
    public static final int ChipGroup_chipSpacingVertical = 6617;
    public static final int ChipGroup_selectionRequired = 6618;
  }
}
