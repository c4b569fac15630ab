/*
 * Assigns a fixed int to each of many names, sorted into seven nested classes: styleable, style,
 * string, color, dimen, bool and attr. There are no methods, no mutable state and no call order to
 * keep; callers only read constants such as R2.styleable.ActionBar_background, which is 6262. Each
 * field is a static final int set from a literal, so Java treats it as a constant variable: the
 * compiler copies the value into every class that reads it, and the value is allowed in switch
 * case labels and annotation values. Each nested class keeps its own range (attr 43–319, bool
 * 1225–1227, color 1228–1922, dimen 2174–2443, string 4932–5052, style 5476–6261, styleable
 * 6262–8198), so no value in one class equals a value in another.
 */
package com.dravavik.workit;

/**
 * The outer class is final and declares no fields of its own, only nested holder classes, so code
 * always reads a value through a qualified path such as R2.attr.alpha. Because every value is a
 * compile-time constant copied into the reader's class file, changing a number here has no effect
 * on already compiled callers until they are recompiled too.
 */
public final class R2 {
  /**
   * Names in this holder join a group name and an attribute name with an underscore. The same
   * attribute suffix under different group names gets its own value, for example
   * ActionBar_elevation 6274, AppBarLayout_elevation 6324 and BottomAppBar_elevation 6515, so a
   * constant from one group can never stand in for another's. The values shown run from 6262 up to
   * include_constraintSet at 8198, all above every value in the style holder, whose highest is
   * 6261.
   */
  public static final class styleable {
    // Part moved from R2.java: "this class" in the comments below means this part.
    public static final int ActionBar_background = 6262;
    /**
     * The ActionBar_ run is declared in alphabetical order and its values follow the same order,
     * one per line, from ActionBar_background 6262 to ActionBar_titleTextStyle 6290, which gives
     * 29 constants.
     */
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
     * ActionBarLayout_android_layout_gravity takes 6291, the value right after
     * ActionBar_titleTextStyle 6290, so the group with the longer name starts where the shorter
     * ActionBar_ group ends.
     */
    public static final int ActionBarLayout_android_layout_gravity = 6291;
    public static final int ActionMenuItemView_android_minWidth = 6292;
    /**
     * ActionMode_ repeats several ActionBar_ suffixes with new values: background is 6293 here
     * against 6262 there, and height is 6296 against 6275. Code that reads one group's attribute
     * must use that group's constant.
     */
    public static final int ActionMode_background = 6293;
    public static final int ActionMode_backgroundSplit = 6294;
    public static final int ActionMode_closeItemLayout = 6295;
    public static final int ActionMode_height = 6296;
    public static final int ActionMode_subtitleTextStyle = 6297;
    public static final int ActionMode_titleTextStyle = 6298;
    /**
     * ActivityChooserView_ and AlertDialog_ continue the run without a break, from 6299 to 6308.
     */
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
     * Declaration order and value order differ in this group. The names appear alphabetically, but
     * the values put android_dither lowest at 6309, then android_visible 6310,
     * android_variablePadding 6311, android_constantSize 6312, android_enterFadeDuration 6313 and
     * android_exitFadeDuration 6314. Nobody may assume a constant's value from its place in the
     * list.
     */
    public static final int AnimatedStateListDrawableCompat_android_constantSize = 6312;
    public static final int AnimatedStateListDrawableCompat_android_dither = 6309;
    public static final int AnimatedStateListDrawableCompat_android_enterFadeDuration = 6313;
    public static final int AnimatedStateListDrawableCompat_android_exitFadeDuration = 6314;
    public static final int AnimatedStateListDrawableCompat_android_variablePadding = 6311;
    public static final int AnimatedStateListDrawableCompat_android_visible = 6310;
    /**
     * AnimatedStateListDrawableItem_android_id is 6315, one below android_drawable 6316, though it
     * is declared after it.
     */
    public static final int AnimatedStateListDrawableItem_android_drawable = 6316;
    public static final int AnimatedStateListDrawableItem_android_id = 6315;
    /**
     * In the Transition group the values run android_drawable 6317, android_toId 6318,
     * android_fromId 6319, android_reversible 6320, which is not the alphabetical order the lines
     * use.
     */
    public static final int AnimatedStateListDrawableTransition_android_drawable = 6317;
    public static final int AnimatedStateListDrawableTransition_android_fromId = 6319;
    public static final int AnimatedStateListDrawableTransition_android_reversible = 6320;
    public static final int AnimatedStateListDrawableTransition_android_toId = 6318;
    /**
     * In AppBarLayout_ the android_-prefixed names take the lowest values, 6321 to 6323. The
     * remaining names follow alphabetically from elevation 6324 to statusBarForeground 6328.
     */
    public static final int AppBarLayout_android_background = 6321;
    public static final int AppBarLayout_android_touchscreenBlocksFocus = 6322;
    public static final int AppBarLayout_android_keyboardNavigationCluster = 6323;
    public static final int AppBarLayout_elevation = 6324;
    public static final int AppBarLayout_expanded = 6325;
    public static final int AppBarLayout_liftOnScroll = 6326;
    public static final int AppBarLayout_liftOnScrollTargetViewId = 6327;
    public static final int AppBarLayout_statusBarForeground = 6328;
    /**
     * AppBarLayoutStates_ takes 6329 to 6332, between AppBarLayout_statusBarForeground 6328 and
     * AppBarLayout_Layout_layout_scrollFlags 6333. Together the three AppBarLayout groups fill
     * 6321 to 6334 without a gap.
     */
    public static final int AppBarLayoutStates_state_collapsed = 6329;
    public static final int AppBarLayoutStates_state_collapsible = 6330;
    public static final int AppBarLayoutStates_state_liftable = 6331;
    public static final int AppBarLayoutStates_state_lifted = 6332;
    public static final int AppBarLayout_Layout_layout_scrollFlags = 6333;
    public static final int AppBarLayout_Layout_layout_scrollInterpolator = 6334;
    /**
     * AppCompatImageView_ uses 6335 to 6338, with android_src lowest and the other names after it
     * alphabetically.
     */
    public static final int AppCompatImageView_android_src = 6335;
    public static final int AppCompatImageView_srcCompat = 6336;
    public static final int AppCompatImageView_tint = 6337;
    public static final int AppCompatImageView_tintMode = 6338;
    /**
     * AppCompatSeekBar_android_thumb is 6339 and tickMark is 6340, yet tickMark is declared below
     * tickMarkTint 6341 and tickMarkTintMode 6342.
     */
    public static final int AppCompatSeekBar_android_thumb = 6339;
    public static final int AppCompatSeekBar_tickMarkTint = 6341;
    public static final int AppCompatSeekBar_tickMarkTintMode = 6342;
    public static final int AppCompatSeekBar_tickMark = 6340;
    /**
     * The android_ names in AppCompatTextHelper_ do not follow the alphabet: textAppearance 6343,
     * drawableTop 6344, drawableBottom 6345, drawableLeft 6346, drawableRight 6347, drawableStart
     * 6348, drawableEnd 6349.
     */
    public static final int AppCompatTextHelper_android_textAppearance = 6343;
    public static final int AppCompatTextHelper_android_drawableTop = 6344;
    public static final int AppCompatTextHelper_android_drawableBottom = 6345;
    public static final int AppCompatTextHelper_android_drawableLeft = 6346;
    public static final int AppCompatTextHelper_android_drawableRight = 6347;
    public static final int AppCompatTextHelper_android_drawableStart = 6348;
    public static final int AppCompatTextHelper_android_drawableEnd = 6349;
    public static final int AppCompatTextView_android_textAppearance = 6350;
    /**
     * AppCompatTextView_ again starts with its android_ name at 6350 and then lists the rest
     * alphabetically from autoSizeMaxTextSize 6351.
     */
    public static final int AppCompatTextView_autoSizeMaxTextSize = 6351;
    public static final int AppCompatTextView_autoSizeMinTextSize = 6352;
    public static final int AppCompatTextView_autoSizePresetSizes = 6353;
    public static final int AppCompatTextView_autoSizeStepGranularity = 6354;
    public static final int AppCompatTextView_autoSizeTextType = 6355;
    /**
     * The drawable constants are declared out of value order. drawableTopCompat is listed first
     * yet holds the highest value, 6363, and drawableBottomCompat is listed last with the lowest,
     * 6356. In between the values are alphabetical: End 6357, Left 6358, Right 6359, Start 6360,
     * Tint 6361, TintMode 6362.
     */
    public static final int AppCompatTextView_drawableTopCompat = 6363;
    public static final int AppCompatTextView_drawableEndCompat = 6357;
    public static final int AppCompatTextView_drawableLeftCompat = 6358;
    public static final int AppCompatTextView_drawableRightCompat = 6359;
    public static final int AppCompatTextView_drawableStartCompat = 6360;
    public static final int AppCompatTextView_drawableBottomCompat = 6356;
    public static final int AppCompatTextView_drawableTint = 6361;
    public static final int AppCompatTextView_drawableTintMode = 6362;
    /**
     * After the drawable names the values return to one per line, from firstBaselineToTopHeight
     * 6364 to textLocale 6370.
     */
    public static final int AppCompatTextView_firstBaselineToTopHeight = 6364;
    public static final int AppCompatTextView_fontFamily = 6365;
    public static final int AppCompatTextView_fontVariationSettings = 6366;
    public static final int AppCompatTextView_lastBaselineToBottomHeight = 6367;
    public static final int AppCompatTextView_lineHeight = 6368;
    public static final int AppCompatTextView_textAllCaps = 6369;
    public static final int AppCompatTextView_textLocale = 6370;
    /**
     * AppCompatTheme_ is the largest group here: android_windowIsFloating 6371 and
     * android_windowAnimationStyle 6372 come first. The other names follow alphabetically up to
     * windowNoTitle 6497, so the group holds 127 constants.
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
    /**
     * The simple name colorAccent exists in three holders with three values:
     * AppCompatTheme_colorAccent here is 6421, R2.attr.colorAccent is 272 and R2.color.colorAccent
     * is 1292. Each use must say which holder it means.
     */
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
    /**
     * AppCompatTheme_homeAsUpIndicator 6442 and ActionBar_homeAsUpIndicator 6277 share a suffix
     * but not a value.
     */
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
     * Badge_ holds seven constants, 6498 to 6504, in alphabetical order.
     */
    public static final int Badge_backgroundColor = 6498;
    public static final int Badge_badgeGravity = 6499;
    public static final int Badge_badgeTextColor = 6500;
    public static final int Badge_horizontalOffset = 6501;
    public static final int Badge_maxCharacterCount = 6502;
    public static final int Badge_number = 6503;
    public static final int Badge_verticalOffset = 6504;
    /**
     * BaseProgressIndicator_ puts its single android_ name first at 6505, then runs alphabetically
     * to trackThickness 6513.
     */
    public static final int BaseProgressIndicator_android_indeterminate = 6505;
    public static final int BaseProgressIndicator_hideAnimationBehavior = 6506;
    public static final int BaseProgressIndicator_indicatorColor = 6507;
    public static final int BaseProgressIndicator_minHideDelay = 6508;
    public static final int BaseProgressIndicator_showAnimationBehavior = 6509;
    public static final int BaseProgressIndicator_showDelay = 6510;
    public static final int BaseProgressIndicator_trackColor = 6511;
    public static final int BaseProgressIndicator_trackCornerRadius = 6512;
    public static final int BaseProgressIndicator_trackThickness = 6513;
    /**
     * BottomAppBar_ fills 6514 to 6524, in declaration order.
     */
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
    /**
     * BottomNavigationBar_ (6525, 6526) and BottomNavigationView_ (6527) are separate groups.
     * Their constants must not be mixed even though the names begin alike.
     */
    public static final int BottomNavigationBar_activeTabColor = 6525;
    public static final int BottomNavigationBar_inactiveTabColor = 6526;
    public static final int BottomNavigationView_itemHorizontalTranslationEnabled = 6527;
    /**
     * Within BottomSheetBehavior_Layout_ the android_ names are not alphabetical: android_maxWidth
     * is 6528 and android_elevation 6529. The other names run alphabetically from backgroundTint
     * 6530 to shapeAppearanceOverlay 6545.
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
    /**
     * ButtonBarContainerTheme_ (6546, 6547) and ButtonBarLayout_allowStacking (6548) follow on
     * directly.
     */
    public static final int ButtonBarContainerTheme_metaButtonBarButtonStyle = 6546;
    public static final int ButtonBarContainerTheme_metaButtonBarStyle = 6547;
    public static final int ButtonBarLayout_allowStacking = 6548;
    /**
     * CardView_android_minWidth 6549 comes before android_minHeight 6550, again not alphabetical.
     * The rest of CardView_ runs alphabetically to contentPaddingTop 6561.
     */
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
     * Carousel_ takes 6562 to 6571. The next value, 6572, belongs to Chip_android_textAppearance
     * further down.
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
     * ChipGroup_ starts here with checkedChip 6614 through selectionRequired 6618. It continues
     * after the Chip_ lines with ChipGroup_singleLine 6619 and ChipGroup_singleSelection 6620, so
     * a search for ChipGroup_ names must cover both places.
     */
    public static final int ChipGroup_checkedChip = 6614;
    public static final int ChipGroup_chipSpacing = 6615;
    public static final int ChipGroup_chipSpacingHorizontal = 6616;
    public static final int ChipGroup_chipSpacingVertical = 6617;
    public static final int ChipGroup_selectionRequired = 6618;

      // Part moved from R2.2.java: "this class" in the comments below means this part.
        public static final int Chip_android_textSize = 6573;
        /**
         * Chip_android_textSize is 6573 and textColor 6574. The next two lines are in reverse
         * value order: android_maxWidth is 6576 and android_ellipsize 6575.
         */
        public static final int Chip_android_textColor = 6574;
        public static final int Chip_android_maxWidth = 6576;
        public static final int Chip_android_ellipsize = 6575;
        /**
         * Chip_android_text 6577 and android_checkable 6578 end the android_ names of this group.
         * From checkedIcon 6579 the names follow alphabetically.
         */
        public static final int Chip_android_text = 6577;
        public static final int Chip_android_checkable = 6578;
        public static final int Chip_checkedIcon = 6579;
        public static final int Chip_checkedIconEnabled = 6580;
        public static final int Chip_checkedIconTint = 6581;
        public static final int Chip_checkedIconVisible = 6582;
        public static final int Chip_chipBackgroundColor = 6583;
        public static final int Chip_chipCornerRadius = 6584;
        public static final int Chip_chipEndPadding = 6585;
        public static final int Chip_chipIcon = 6586;
        public static final int Chip_chipIconEnabled = 6587;
        public static final int Chip_chipIconSize = 6588;
        public static final int Chip_chipIconTint = 6589;
        public static final int Chip_chipIconVisible = 6590;
        public static final int Chip_chipMinHeight = 6591;
        public static final int Chip_chipMinTouchTargetSize = 6592;
        public static final int Chip_chipStartPadding = 6593;
        public static final int Chip_chipStrokeColor = 6594;
        public static final int Chip_chipStrokeWidth = 6595;
        public static final int Chip_chipSurfaceColor = 6596;
        public static final int Chip_closeIcon = 6597;
        public static final int Chip_closeIconEnabled = 6598;
        public static final int Chip_closeIconEndPadding = 6599;
        public static final int Chip_closeIconSize = 6600;
        public static final int Chip_closeIconStartPadding = 6601;
        public static final int Chip_closeIconTint = 6602;
        public static final int Chip_closeIconVisible = 6603;
        public static final int Chip_ensureMinTouchTargetSize = 6604;
        public static final int Chip_hideMotionSpec = 6605;
        public static final int Chip_iconEndPadding = 6606;
        public static final int Chip_iconStartPadding = 6607;
        /**
         * Chip_rippleColor 6608 shares its suffix with FloatingActionButton_rippleColor 7204 and
         * MaterialButton_rippleColor 7516, each with its own value.
         */
        public static final int Chip_rippleColor = 6608;
        public static final int Chip_shapeAppearance = 6609;
        public static final int Chip_shapeAppearanceOverlay = 6610;
        public static final int Chip_showMotionSpec = 6611;
        public static final int Chip_textEndPadding = 6612;
        public static final int Chip_textStartPadding = 6613;
        /**
         * Chip_android_textAppearance is declared last in the Chip_ group but holds its lowest
         * value, 6572, one above Carousel_carousel_touchUp_velocityThreshold 6571.
         */
        public static final int Chip_android_textAppearance = 6572;
        /**
         * These two lines finish the ChipGroup_ run that began at 6614, taking 6619 and 6620.
         */
        public static final int ChipGroup_singleLine = 6619;
        public static final int ChipGroup_singleSelection = 6620;
        /**
         * CircleImageView_ takes 6621 to 6625, directly after ChipGroup_singleSelection 6620.
         */
        public static final int CircleImageView_civ_border_color = 6621;
        public static final int CircleImageView_civ_border_overlay = 6622;
        public static final int CircleImageView_civ_border_width = 6623;
        public static final int CircleImageView_civ_circle_background_color = 6624;
        public static final int CircleImageView_civ_fill_color = 6625;
        /**
         * CircularProgressIndicator_, ClockFaceView_ and ClockHandView_ continue one value per
         * line, from 6626 to 6633.
         */
        public static final int CircularProgressIndicator_indicatorDirectionCircular = 6626;
        public static final int CircularProgressIndicator_indicatorInset = 6627;
        public static final int CircularProgressIndicator_indicatorSize = 6628;
        public static final int ClockFaceView_clockFaceBackgroundColor = 6629;
        public static final int ClockFaceView_clockNumberTextColor = 6630;
        public static final int ClockHandView_clockHandColor = 6631;
        public static final int ClockHandView_materialCircleRadius = 6632;
        public static final int ClockHandView_selectorSize = 6633;
        /**
         * CollapsingToolbarLayout_ runs alphabetically from 6634 to toolbarId 6653. The nested
         * CollapsingToolbarLayout_Layout_ names follow at 6654 and 6655.
         */
        public static final int CollapsingToolbarLayout_collapsedTitleGravity = 6634;
        public static final int CollapsingToolbarLayout_collapsedTitleTextAppearance = 6635;
        public static final int CollapsingToolbarLayout_contentScrim = 6636;
        public static final int CollapsingToolbarLayout_expandedTitleGravity = 6637;
        public static final int CollapsingToolbarLayout_expandedTitleMargin = 6638;
        public static final int CollapsingToolbarLayout_expandedTitleMarginBottom = 6639;
        public static final int CollapsingToolbarLayout_expandedTitleMarginEnd = 6640;
        public static final int CollapsingToolbarLayout_expandedTitleMarginStart = 6641;
        public static final int CollapsingToolbarLayout_expandedTitleMarginTop = 6642;
        public static final int CollapsingToolbarLayout_expandedTitleTextAppearance = 6643;
        public static final int CollapsingToolbarLayout_extraMultilineHeightEnabled = 6644;
        public static final int CollapsingToolbarLayout_forceApplySystemWindowInsetTop = 6645;
        public static final int CollapsingToolbarLayout_maxLines = 6646;
        public static final int CollapsingToolbarLayout_scrimAnimationDuration = 6647;
        public static final int CollapsingToolbarLayout_scrimVisibleHeightTrigger = 6648;
        public static final int CollapsingToolbarLayout_statusBarScrim = 6649;
        public static final int CollapsingToolbarLayout_title = 6650;
        public static final int CollapsingToolbarLayout_titleCollapseMode = 6651;
        public static final int CollapsingToolbarLayout_titleEnabled = 6652;
        public static final int CollapsingToolbarLayout_toolbarId = 6653;
        public static final int CollapsingToolbarLayout_Layout_layout_collapseMode = 6654;
        public static final int CollapsingToolbarLayout_Layout_layout_collapseParallaxMultiplier = 6655;
        /**
         * ColorStateListItem_ lists its three names in the reverse of value order: alpha 6658,
         * android_alpha 6657, android_color 6656.
         */
        public static final int ColorStateListItem_alpha = 6658;
        public static final int ColorStateListItem_android_alpha = 6657;
        public static final int ColorStateListItem_android_color = 6656;
        /**
         * CompoundButton_ holds 6659 to 6662.
         */
        public static final int CompoundButton_android_button = 6659;
        public static final int CompoundButton_buttonCompat = 6660;
        public static final int CompoundButton_buttonTint = 6661;
        public static final int CompoundButton_buttonTintMode = 6662;
        /**
         * ConstraintLayout_Layout_android_ names span 6786 to 6810, but their alphabetical listing
         * hides the value order. android_elevation, declared first, is 6808, while
         * android_orientation, declared further down, is the lowest at 6786.
         */
        public static final int ConstraintLayout_Layout_android_elevation = 6808;
        public static final int ConstraintLayout_Layout_android_layout_height = 6794;
        public static final int ConstraintLayout_Layout_android_layout_margin = 6795;
        public static final int ConstraintLayout_Layout_android_layout_marginBottom = 6799;
        public static final int ConstraintLayout_Layout_android_layout_marginEnd = 6807;
        /**
         * android_layout_marginHorizontal 6809 and android_layout_marginVertical 6810 are the two
         * highest android_ values in this group, above android_elevation 6808.
         */
        public static final int ConstraintLayout_Layout_android_layout_marginHorizontal = 6809;
        public static final int ConstraintLayout_Layout_android_layout_marginLeft = 6796;
        public static final int ConstraintLayout_Layout_android_layout_marginRight = 6798;
        public static final int ConstraintLayout_Layout_android_layout_marginStart = 6806;
        public static final int ConstraintLayout_Layout_android_layout_marginTop = 6797;
        public static final int ConstraintLayout_Layout_android_layout_marginVertical = 6810;
        /**
         * Declared last among the margin names, android_layout_width holds 6793, one below
         * android_layout_height 6794 and two below android_layout_margin 6795.
         */
        public static final int ConstraintLayout_Layout_android_layout_width = 6793;
        public static final int ConstraintLayout_Layout_android_maxHeight = 6801;
        public static final int ConstraintLayout_Layout_android_maxWidth = 6800;
        public static final int ConstraintLayout_Layout_android_minHeight = 6803;
        public static final int ConstraintLayout_Layout_android_minWidth = 6802;
        /**
         * android_orientation 6786 is the lowest value in ConstraintLayout_Layout_, followed by
         * android_padding 6787, paddingLeft 6788, paddingTop 6789, paddingRight 6790 and
         * paddingBottom 6791.
         */
        public static final int ConstraintLayout_Layout_android_orientation = 6786;
        public static final int ConstraintLayout_Layout_android_padding = 6787;
        public static final int ConstraintLayout_Layout_android_paddingBottom = 6791;
        public static final int ConstraintLayout_Layout_android_paddingEnd = 6805;
        public static final int ConstraintLayout_Layout_android_paddingLeft = 6788;
        public static final int ConstraintLayout_Layout_android_paddingRight = 6790;
        public static final int ConstraintLayout_Layout_android_paddingStart = 6804;
        public static final int ConstraintLayout_Layout_android_paddingTop = 6789;
        public static final int ConstraintLayout_Layout_android_visibility = 6792;
        /**
         * From barrierAllowsGoneWidgets 6811 the non-android names go one per line in alphabetical
         * order up to layout_wrapBehaviorInParent 6899.
         */
        public static final int ConstraintLayout_Layout_barrierAllowsGoneWidgets = 6811;
        public static final int ConstraintLayout_Layout_barrierDirection = 6812;
        public static final int ConstraintLayout_Layout_barrierMargin = 6813;
        public static final int ConstraintLayout_Layout_chainUseRtl = 6814;
        public static final int ConstraintLayout_Layout_circularflow_angles = 6815;
        public static final int ConstraintLayout_Layout_circularflow_defaultAngle = 6816;
        public static final int ConstraintLayout_Layout_circularflow_defaultRadius = 6817;
        public static final int ConstraintLayout_Layout_circularflow_radiusInDP = 6818;
        public static final int ConstraintLayout_Layout_circularflow_viewCenter = 6819;
        public static final int ConstraintLayout_Layout_constraintSet = 6820;
        public static final int ConstraintLayout_Layout_constraint_referenced_ids = 6821;
        public static final int ConstraintLayout_Layout_constraint_referenced_tags = 6822;
        public static final int ConstraintLayout_Layout_flow_firstHorizontalBias = 6823;
        public static final int ConstraintLayout_Layout_flow_firstHorizontalStyle = 6824;
        public static final int ConstraintLayout_Layout_flow_firstVerticalBias = 6825;
        public static final int ConstraintLayout_Layout_flow_firstVerticalStyle = 6826;
        public static final int ConstraintLayout_Layout_flow_horizontalAlign = 6827;
        public static final int ConstraintLayout_Layout_flow_horizontalBias = 6828;
        public static final int ConstraintLayout_Layout_flow_horizontalGap = 6829;
        public static final int ConstraintLayout_Layout_flow_horizontalStyle = 6830;
        public static final int ConstraintLayout_Layout_flow_lastHorizontalBias = 6831;
        public static final int ConstraintLayout_Layout_flow_lastHorizontalStyle = 6832;
        public static final int ConstraintLayout_Layout_flow_lastVerticalBias = 6833;
        public static final int ConstraintLayout_Layout_flow_lastVerticalStyle = 6834;
        public static final int ConstraintLayout_Layout_flow_maxElementsWrap = 6835;
        public static final int ConstraintLayout_Layout_flow_verticalAlign = 6836;
        public static final int ConstraintLayout_Layout_flow_verticalBias = 6837;
        public static final int ConstraintLayout_Layout_flow_verticalGap = 6838;
        public static final int ConstraintLayout_Layout_flow_verticalStyle = 6839;
        public static final int ConstraintLayout_Layout_flow_wrapMode = 6840;
        /**
         * layoutDescription 6841 sorts before layout_constrainedHeight 6842 because the capital D
         * (character 68) comes before the underscore (character 95).
         */
        public static final int ConstraintLayout_Layout_layoutDescription = 6841;
        public static final int ConstraintLayout_Layout_layout_constrainedHeight = 6842;
        public static final int ConstraintLayout_Layout_layout_constrainedWidth = 6843;
        public static final int ConstraintLayout_Layout_layout_constraintBaseline_creator = 6844;
        public static final int ConstraintLayout_Layout_layout_constraintBaseline_toBaselineOf = 6845;
        public static final int ConstraintLayout_Layout_layout_constraintBaseline_toBottomOf = 6846;
        public static final int ConstraintLayout_Layout_layout_constraintBaseline_toTopOf = 6847;
        public static final int ConstraintLayout_Layout_layout_constraintBottom_creator = 6848;
        public static final int ConstraintLayout_Layout_layout_constraintBottom_toBottomOf = 6849;
        public static final int ConstraintLayout_Layout_layout_constraintBottom_toTopOf = 6850;
        public static final int ConstraintLayout_Layout_layout_constraintCircle = 6851;
        public static final int ConstraintLayout_Layout_layout_constraintCircleAngle = 6852;
        public static final int ConstraintLayout_Layout_layout_constraintCircleRadius = 6853;
        public static final int ConstraintLayout_Layout_layout_constraintDimensionRatio = 6854;
        public static final int ConstraintLayout_Layout_layout_constraintEnd_toEndOf = 6855;
        public static final int ConstraintLayout_Layout_layout_constraintEnd_toStartOf = 6856;
        /**
         * The three guide constants run begin 6857, end 6858, percent 6859, the same alphabetical
         * order as the names.
         */
        public static final int ConstraintLayout_Layout_layout_constraintGuide_begin = 6857;
        public static final int ConstraintLayout_Layout_layout_constraintGuide_end = 6858;
        public static final int ConstraintLayout_Layout_layout_constraintGuide_percent = 6859;
        public static final int ConstraintLayout_Layout_layout_constraintHeight = 6860;
        public static final int ConstraintLayout_Layout_layout_constraintHeight_default = 6861;
        public static final int ConstraintLayout_Layout_layout_constraintHeight_max = 6862;
        public static final int ConstraintLayout_Layout_layout_constraintHeight_min = 6863;
        public static final int ConstraintLayout_Layout_layout_constraintHeight_percent = 6864;
        public static final int ConstraintLayout_Layout_layout_constraintHorizontal_bias = 6865;
        public static final int ConstraintLayout_Layout_layout_constraintHorizontal_chainStyle = 6866;
        public static final int ConstraintLayout_Layout_layout_constraintHorizontal_weight = 6867;
        public static final int ConstraintLayout_Layout_layout_constraintLeft_creator = 6868;
        public static final int ConstraintLayout_Layout_layout_constraintLeft_toLeftOf = 6869;
        public static final int ConstraintLayout_Layout_layout_constraintLeft_toRightOf = 6870;
        public static final int ConstraintLayout_Layout_layout_constraintRight_creator = 6871;
        public static final int ConstraintLayout_Layout_layout_constraintRight_toLeftOf = 6872;
        public static final int ConstraintLayout_Layout_layout_constraintRight_toRightOf = 6873;
        public static final int ConstraintLayout_Layout_layout_constraintStart_toEndOf = 6874;
        public static final int ConstraintLayout_Layout_layout_constraintStart_toStartOf = 6875;
        public static final int ConstraintLayout_Layout_layout_constraintTag = 6876;
        public static final int ConstraintLayout_Layout_layout_constraintTop_creator = 6877;
        public static final int ConstraintLayout_Layout_layout_constraintTop_toBottomOf = 6878;
        public static final int ConstraintLayout_Layout_layout_constraintTop_toTopOf = 6879;
        public static final int ConstraintLayout_Layout_layout_constraintVertical_bias = 6880;
        public static final int ConstraintLayout_Layout_layout_constraintVertical_chainStyle = 6881;
        public static final int ConstraintLayout_Layout_layout_constraintVertical_weight = 6882;
        public static final int ConstraintLayout_Layout_layout_constraintWidth = 6883;
        public static final int ConstraintLayout_Layout_layout_constraintWidth_default = 6884;
        public static final int ConstraintLayout_Layout_layout_constraintWidth_max = 6885;
        public static final int ConstraintLayout_Layout_layout_constraintWidth_min = 6886;
        public static final int ConstraintLayout_Layout_layout_constraintWidth_percent = 6887;
        /**
         * layout_editor_absoluteX 6888 and absoluteY 6889 belong to this group.
         * Layout_layout_editor_absoluteX, at 7432, is a different constant.
         */
        public static final int ConstraintLayout_Layout_layout_editor_absoluteX = 6888;
        public static final int ConstraintLayout_Layout_layout_editor_absoluteY = 6889;
        public static final int ConstraintLayout_Layout_layout_goneMarginBaseline = 6890;
        public static final int ConstraintLayout_Layout_layout_goneMarginBottom = 6891;
        public static final int ConstraintLayout_Layout_layout_goneMarginEnd = 6892;
        public static final int ConstraintLayout_Layout_layout_goneMarginLeft = 6893;
        public static final int ConstraintLayout_Layout_layout_goneMarginRight = 6894;
        public static final int ConstraintLayout_Layout_layout_goneMarginStart = 6895;
        public static final int ConstraintLayout_Layout_layout_goneMarginTop = 6896;
        public static final int ConstraintLayout_Layout_layout_marginBaseline = 6897;
        public static final int ConstraintLayout_Layout_layout_optimizationLevel = 6898;
        public static final int ConstraintLayout_Layout_layout_wrapBehaviorInParent = 6899;
        /**
         * ConstraintLayout_ReactiveGuide_ takes 6900 to 6903 and ConstraintLayout_placeholder_
         * 6904 and 6905, continuing straight after ConstraintLayout_Layout_.
         */
        public static final int ConstraintLayout_ReactiveGuide_reactiveGuide_animateChange = 6900;
        public static final int ConstraintLayout_ReactiveGuide_reactiveGuide_applyToAllConstraintSets = 6901;
        public static final int ConstraintLayout_ReactiveGuide_reactiveGuide_applyToConstraintSet = 6902;
        public static final int ConstraintLayout_ReactiveGuide_reactiveGuide_valueId = 6903;
        public static final int ConstraintLayout_placeholder_content = 6904;
        public static final int ConstraintLayout_placeholder_placeholder_emptyVisibility = 6905;
        /**
         * ConstraintOverride_android_ names again carry values in a different order than listed.
         * android_alpha is 6919, android_elevation 6932, and android_id 6907.
         */
        public static final int ConstraintOverride_android_alpha = 6919;
        public static final int ConstraintOverride_android_elevation = 6932;
        public static final int ConstraintOverride_android_id = 6907;
        public static final int ConstraintOverride_android_layout_height = 6910;
        public static final int ConstraintOverride_android_layout_marginBottom = 6914;
        public static final int ConstraintOverride_android_layout_marginEnd = 6930;
        public static final int ConstraintOverride_android_layout_marginLeft = 6911;
        public static final int ConstraintOverride_android_layout_marginRight = 6913;
        public static final int ConstraintOverride_android_layout_marginStart = 6929;
        public static final int ConstraintOverride_android_layout_marginTop = 6912;
        public static final int ConstraintOverride_android_layout_width = 6909;
        public static final int ConstraintOverride_android_maxHeight = 6916;
        public static final int ConstraintOverride_android_maxWidth = 6915;
        public static final int ConstraintOverride_android_minHeight = 6918;
        public static final int ConstraintOverride_android_minWidth = 6917;
        /**
         * android_orientation 6906 is the lowest ConstraintOverride_ value, then android_id 6907,
         * android_visibility 6908, android_layout_width 6909 and android_layout_height 6910.
         */
        public static final int ConstraintOverride_android_orientation = 6906;
        public static final int ConstraintOverride_android_rotation = 6926;
        public static final int ConstraintOverride_android_rotationX = 6927;
        public static final int ConstraintOverride_android_rotationY = 6928;
        public static final int ConstraintOverride_android_scaleX = 6924;
        public static final int ConstraintOverride_android_scaleY = 6925;
        /**
         * The transform names go pivotX 6920, pivotY 6921, translationX 6922, translationY 6923,
         * scaleX 6924, scaleY 6925, then rotation 6926 to 6928.
         */
        public static final int ConstraintOverride_android_transformPivotX = 6920;
        public static final int ConstraintOverride_android_transformPivotY = 6921;
        public static final int ConstraintOverride_android_translationX = 6922;
        public static final int ConstraintOverride_android_translationY = 6923;
        /**
         * android_translationZ 6931 and android_elevation 6932 close the android_ names of
         * ConstraintOverride_.
         */
        public static final int ConstraintOverride_android_translationZ = 6931;
        public static final int ConstraintOverride_android_visibility = 6908;
        /**
         * From animateCircleAngleTo 6933 the names follow alphabetically, one value per line.
         */
        public static final int ConstraintOverride_animateCircleAngleTo = 6933;
        public static final int ConstraintOverride_animateRelativeTo = 6934;
        public static final int ConstraintOverride_barrierAllowsGoneWidgets = 6935;
        public static final int ConstraintOverride_barrierDirection = 6936;
        public static final int ConstraintOverride_barrierMargin = 6937;
        public static final int ConstraintOverride_chainUseRtl = 6938;
        public static final int ConstraintOverride_constraint_referenced_ids = 6939;
        public static final int ConstraintOverride_drawPath = 6940;
        public static final int ConstraintOverride_flow_firstHorizontalBias = 6941;
        public static final int ConstraintOverride_flow_firstHorizontalStyle = 6942;
        public static final int ConstraintOverride_flow_firstVerticalBias = 6943;
        public static final int ConstraintOverride_flow_firstVerticalStyle = 6944;
        public static final int ConstraintOverride_flow_horizontalAlign = 6945;
        public static final int ConstraintOverride_flow_horizontalBias = 6946;
        public static final int ConstraintOverride_flow_horizontalGap = 6947;
        public static final int ConstraintOverride_flow_horizontalStyle = 6948;
        public static final int ConstraintOverride_flow_lastHorizontalBias = 6949;
        public static final int ConstraintOverride_flow_lastHorizontalStyle = 6950;
        public static final int ConstraintOverride_flow_lastVerticalBias = 6951;
        public static final int ConstraintOverride_flow_lastVerticalStyle = 6952;
        public static final int ConstraintOverride_flow_maxElementsWrap = 6953;
        public static final int ConstraintOverride_flow_verticalAlign = 6954;
        public static final int ConstraintOverride_flow_verticalBias = 6955;
        public static final int ConstraintOverride_flow_verticalGap = 6956;
        public static final int ConstraintOverride_flow_verticalStyle = 6957;
        public static final int ConstraintOverride_flow_wrapMode = 6958;
        /**
         * ConstraintOverride_layout_ constants share suffixes with ConstraintLayout_Layout_layout_
         * ones but not values; constrainedHeight is 6959 here and 6842 there.
         */
        public static final int ConstraintOverride_layout_constrainedHeight = 6959;
        public static final int ConstraintOverride_layout_constrainedWidth = 6960;
        public static final int ConstraintOverride_layout_constraintBaseline_creator = 6961;
        public static final int ConstraintOverride_layout_constraintBottom_creator = 6962;
        public static final int ConstraintOverride_layout_constraintCircleAngle = 6963;
        public static final int ConstraintOverride_layout_constraintCircleRadius = 6964;
        public static final int ConstraintOverride_layout_constraintDimensionRatio = 6965;
        public static final int ConstraintOverride_layout_constraintGuide_begin = 6966;
        public static final int ConstraintOverride_layout_constraintGuide_end = 6967;
        public static final int ConstraintOverride_layout_constraintGuide_percent = 6968;
        public static final int ConstraintOverride_layout_constraintHeight = 6969;
        public static final int ConstraintOverride_layout_constraintHeight_default = 6970;
        public static final int ConstraintOverride_layout_constraintHeight_max = 6971;
        public static final int ConstraintOverride_layout_constraintHeight_min = 6972;
        public static final int ConstraintOverride_layout_constraintHeight_percent = 6973;
        public static final int ConstraintOverride_layout_constraintHorizontal_bias = 6974;
        public static final int ConstraintOverride_layout_constraintHorizontal_chainStyle = 6975;
        public static final int ConstraintOverride_layout_constraintHorizontal_weight = 6976;
        public static final int ConstraintOverride_layout_constraintLeft_creator = 6977;
        public static final int ConstraintOverride_layout_constraintRight_creator = 6978;
        public static final int ConstraintOverride_layout_constraintTag = 6979;
        public static final int ConstraintOverride_layout_constraintTop_creator = 6980;
        public static final int ConstraintOverride_layout_constraintVertical_bias = 6981;
        public static final int ConstraintOverride_layout_constraintVertical_chainStyle = 6982;
        public static final int ConstraintOverride_layout_constraintVertical_weight = 6983;
        public static final int ConstraintOverride_layout_constraintWidth = 6984;
        public static final int ConstraintOverride_layout_constraintWidth_default = 6985;
        public static final int ConstraintOverride_layout_constraintWidth_max = 6986;
        public static final int ConstraintOverride_layout_constraintWidth_min = 6987;
        public static final int ConstraintOverride_layout_constraintWidth_percent = 6988;
        public static final int ConstraintOverride_layout_editor_absoluteX = 6989;
        public static final int ConstraintOverride_layout_editor_absoluteY = 6990;
        public static final int ConstraintOverride_layout_goneMarginBaseline = 6991;
        /**
         * layout_goneMarginBottom 6992 is the last ConstraintOverride_ value listed.
         */
        public static final int ConstraintOverride_layout_goneMarginBottom = 6992;

    // Part moved from R2.3.java: "this class" in the comments below means this part.
/**
 * Generated resource class. This part holds nested style-attribute index constants for
 * views such as floating action buttons, fonts, layouts, maps and dialogs.
 */

    public static final int FloatingActionButton_Behavior_Layout_behavior_autoHide =
        0x00001C29;

    /**
     * The hex literal 0x00001C29 on the previous declaration equals 7209 (0x1C00 is 7168, plus
     * 0x29 which is 41). So FloatingActionButton_Behavior_Layout_behavior_autoHide is declared
     * first but sits after FloatingActionButton_useCompatPadding 7208 and before
     * FlowLayout_itemSpacing 7210. A text search for 7209 will not find it.
     */
    public static final int FloatingActionButton_android_enabled = 7192;

    /**
     * FloatingActionButton_ takes 7192 to 7208: android_enabled first, then the other names
     * alphabetically.
     */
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

    /**
     * FlowLayout_ has two constants, 7210 and 7211.
     */
    public static final int FlowLayout_itemSpacing = 7210;

    public static final int FlowLayout_lineSpacing = 7211;

    /**
     * FontFamilyFont_ is declared before FontFamily_ but holds higher values, 7219 to 7228. Its
     * android_ names run font 7219, fontWeight 7220, fontStyle 7221, ttcIndex 7222,
     * fontVariationSettings 7223.
     */
    public static final int FontFamilyFont_android_font = 7219;

    public static final int FontFamilyFont_android_fontStyle = 7221;

    public static final int FontFamilyFont_android_fontVariationSettings = 7223;

    public static final int FontFamilyFont_android_fontWeight = 7220;

    public static final int FontFamilyFont_android_ttcIndex = 7222;

    /**
     * The unprefixed FontFamilyFont_ names, font 7224 through ttcIndex 7228, follow alphabetically
     * after the android_ ones.
     */
    public static final int FontFamilyFont_font = 7224;

    public static final int FontFamilyFont_fontStyle = 7225;

    public static final int FontFamilyFont_fontVariationSettings = 7226;

    public static final int FontFamilyFont_fontWeight = 7227;

    public static final int FontFamilyFont_ttcIndex = 7228;

    /**
     * FontFamily_ takes 7212 to 7218, below every FontFamilyFont_ value even though it is declared
     * later.
     */
    public static final int FontFamily_fontProviderAuthority = 7212;

    public static final int FontFamily_fontProviderCerts = 7213;

    public static final int FontFamily_fontProviderFetchStrategy = 7214;

    public static final int FontFamily_fontProviderFetchTimeout = 7215;

    public static final int FontFamily_fontProviderPackage = 7216;

    public static final int FontFamily_fontProviderQuery = 7217;

    public static final int FontFamily_fontProviderSystemFontFamily = 7218;

    /**
     * ForegroundLinearLayout_ holds 7229 to 7231.
     */
    public static final int ForegroundLinearLayout_android_foreground = 7229;

    public static final int ForegroundLinearLayout_android_foregroundGravity = 7230;

    public static final int ForegroundLinearLayout_foregroundInsidePadding = 7231;

    /**
     * FragmentContainerView_ (7235, 7236) is declared before Fragment_ (7232 to 7234), although
     * its values are higher.
     */
    public static final int FragmentContainerView_android_name = 7235;

    public static final int FragmentContainerView_android_tag = 7236;

    /**
     * Fragment_android_id is 7233, above android_name 7232 and below android_tag 7234.
     */
    public static final int Fragment_android_id = 7233;

    public static final int Fragment_android_name = 7232;

    public static final int Fragment_android_tag = 7234;

    /**
     * GradientColorItem_ uses 7249 and 7250, just past the last GradientColor_ value, 7248.
     */
    public static final int GradientColorItem_android_color = 7249;

    public static final int GradientColorItem_android_offset = 7250;

    /**
     * GradientColor_ values do not follow the alphabetical listing: startColor 7237, endColor
     * 7238, type 7239, centerX 7240, centerY 7241, gradientRadius 7242, tileMode 7243, centerColor
     * 7244, startX 7245, startY 7246, endX 7247, endY 7248.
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

    /**
     * IconRoundCornerProgress_ holds 7251 to 7260. Its rc-prefixed attribute names differ from
     * those of RoundCornerProgress_ (7807 onward) and TextRoundCornerProgress_ (8068 onward).
     */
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

    /**
     * ImageFilterView_ takes 7261 to 7274 alphabetically.
     */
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

    /**
     * IndicatorsView_ takes 7275 to 7281.
     */
    public static final int IndicatorsView_indicatorSelectedSize = 7275;

    public static final int IndicatorsView_indicatorSize = 7276;

    public static final int IndicatorsView_numberOfIndicators = 7277;

    public static final int IndicatorsView_paddingBetweenIndicators = 7278;

    public static final int IndicatorsView_selectedDrawable = 7279;

    public static final int IndicatorsView_selectedIndicator = 7280;

    public static final int IndicatorsView_unSelectedDrawable = 7281;

    /**
     * Insets_ holds four constants, 7282 to 7285. Their suffixes also appear under BottomAppBar_
     * and BottomSheetBehavior_Layout_ with other values.
     */
    public static final int Insets_paddingBottomSystemWindowInsets = 7282;

    public static final int Insets_paddingLeftSystemWindowInsets = 7283;

    public static final int Insets_paddingRightSystemWindowInsets = 7284;

    public static final int Insets_paddingTopSystemWindowInsets = 7285;

    /**
     * KeyAttribute_android_ values run alpha 7286, transformPivotX 7287, transformPivotY 7288,
     * translationX 7289, translationY 7290, scaleX 7291, scaleY 7292, rotation 7293 to 7295,
     * translationZ 7296, elevation 7297. They are listed alphabetically instead.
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

    /**
     * From curveFit 7298 the KeyAttribute_ names follow alphabetically to transitionPathRotate
     * 7304.
     */
    public static final int KeyAttribute_curveFit = 7298;

    public static final int KeyAttribute_framePosition = 7299;

    public static final int KeyAttribute_motionProgress = 7300;

    public static final int KeyAttribute_motionTarget = 7301;

    public static final int KeyAttribute_transformPivotTarget = 7302;

    public static final int KeyAttribute_transitionEasing = 7303;

    public static final int KeyAttribute_transitionPathRotate = 7304;

    /**
     * KeyCycle_android_ values follow the same relative order as KeyAttribute_ but without the
     * pivot names: alpha 7305, translationX 7306, translationY 7307, scaleX 7308, scaleY 7309,
     * rotation 7310 to 7312, translationZ 7313, elevation 7314.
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

    /**
     * From curveFit 7315 the KeyCycle_ names are alphabetical up to waveVariesBy 7325.
     */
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

    /**
     * KeyPosition_ is fully alphabetical, 7326 to 7337.
     */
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

    /**
     * KeyTimeCycle_android_ repeats the KeyCycle_ order exactly, 33 higher: KeyCycle_android_alpha
     * 7305 becomes 7338 here, and KeyCycle_android_elevation 7314 becomes 7347.
     */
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

    /**
     * KeyTimeCycle_waveDecay 7354 has no KeyCycle_ twin, so from here on the 33 offset no longer
     * holds; KeyCycle_waveOffset is 7321 and KeyTimeCycle_waveOffset is 7355.
     */
    public static final int KeyTimeCycle_waveDecay = 7354;

    public static final int KeyTimeCycle_waveOffset = 7355;

    public static final int KeyTimeCycle_wavePeriod = 7356;

    public static final int KeyTimeCycle_wavePhase = 7357;

    public static final int KeyTimeCycle_waveShape = 7358;

    /**
     * KeyTrigger_ takes 7359 to 7371 in alphabetical order.
     */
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
     * LinearLayoutCompat_Layout_ is declared first but holds the top of this range:
     * android_layout_gravity 7456, android_layout_width 7457, android_layout_height 7458,
     * android_layout_weight 7459.
     */
    public static final int LinearLayoutCompat_Layout_android_layout_gravity = 7456;

    public static final int LinearLayoutCompat_Layout_android_layout_height = 7458;

    public static final int LinearLayoutCompat_Layout_android_layout_weight = 7459;

    public static final int LinearLayoutCompat_Layout_android_layout_width = 7457;

    /**
     * LinearLayoutCompat_android_ values go gravity 7447, orientation 7448, baselineAligned 7449,
     * baselineAlignedChildIndex 7450, weightSum 7451, not in listing order.
     */
    public static final int LinearLayoutCompat_android_baselineAligned = 7449;

    public static final int LinearLayoutCompat_android_baselineAlignedChildIndex = 7450;

    public static final int LinearLayoutCompat_android_gravity = 7447;

    public static final int LinearLayoutCompat_android_orientation = 7448;

    public static final int LinearLayoutCompat_android_weightSum = 7451;

    /**
     * The unprefixed LinearLayoutCompat_ names, divider 7452 to showDividers 7455, follow
     * alphabetically.
     */
    public static final int LinearLayoutCompat_divider = 7452;

    public static final int LinearLayoutCompat_dividerPadding = 7453;

    public static final int LinearLayoutCompat_measureWithLargestChild = 7454;

    public static final int LinearLayoutCompat_showDividers = 7455;

    /**
     * Layout_ constants are declared after the LinearLayoutCompat_ ones but their values, 7372 to
     * 7446, are all lower.
     */
    public static final int Layout_android_layout_height = 7374;

    public static final int Layout_android_layout_marginBottom = 7378;

    public static final int Layout_android_layout_marginEnd = 7380;

    public static final int Layout_android_layout_marginLeft = 7375;

    public static final int Layout_android_layout_marginRight = 7377;

    public static final int Layout_android_layout_marginStart = 7379;

    public static final int Layout_android_layout_marginTop = 7376;

    public static final int Layout_android_layout_width = 7373;

    /**
     * Layout_android_orientation is the lowest Layout_ value, 7372, followed by
     * android_layout_width 7373 and android_layout_height 7374.
     */
    public static final int Layout_android_orientation = 7372;

    /**
     * From barrierAllowsGoneWidgets 7381 the Layout_ names follow alphabetically, one per line, to
     * minWidth 7446.
     */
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

    /**
     * Layout_maxHeight 7443 follows Layout_layout_wrapBehaviorInParent 7442 because the "l" of
     * layout_ sorts before the "m" of maxHeight.
     */
    public static final int Layout_maxHeight = 7443;

    public static final int Layout_maxWidth = 7444;

    public static final int Layout_minHeight = 7445;

    public static final int Layout_minWidth = 7446;

    /**
     * LinearProgressIndicator_ takes 7460 and 7461, right after
     * LinearLayoutCompat_Layout_android_layout_weight 7459.
     */
    public static final int LinearProgressIndicator_indeterminateAnimationType = 7460;

    public static final int LinearProgressIndicator_indicatorDirectionLinear = 7461;

    /**
     * ListPopupWindow_ holds 7462 and 7463, and LoadingImageView_ follows at 7464 to 7466.
     */
    public static final int ListPopupWindow_android_dropDownHorizontalOffset = 7462;

    public static final int ListPopupWindow_android_dropDownVerticalOffset = 7463;

    public static final int LoadingImageView_circleCrop = 7464;

    public static final int LoadingImageView_imageAspectRatio = 7465;

    public static final int LoadingImageView_imageAspectRatioAdjust = 7466;

    /**
     * MapAttrs_ runs alphabetically from ambientEnabled 7467 to zOrderOnTop 7489, 23 constants.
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
     * MaterialAlertDialogTheme_ is declared before MaterialAlertDialog_ but holds the higher
     * values, 7494 to 7498; a few of its declarations wrap onto a second line without changing
     * meaning.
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

    /**
     * MaterialAlertDialog_ holds the four background insets, 7490 to 7493, alphabetically.
     */
    public static final int MaterialAlertDialog_backgroundInsetBottom = 7490;

    public static final int MaterialAlertDialog_backgroundInsetEnd = 7491;

    public static final int MaterialAlertDialog_backgroundInsetStart = 7492;

    public static final int MaterialAlertDialog_backgroundInsetTop = 7493;

    /**
     * MaterialAutoCompleteTextView_android_inputType is 7499, the single value between the dialog
     * groups and MaterialButton_ at 7500.
     */
    public static final int MaterialAutoCompleteTextView_android_inputType = 7499;

    /**
     * MaterialButtonToggleGroup_ is declared before MaterialButton_ but comes after it in value,
     * 7521 to 7523.
     */
    public static final int MaterialButtonToggleGroup_checkedButton = 7521;

    public static final int MaterialButtonToggleGroup_selectionRequired = 7522;

    public static final int MaterialButtonToggleGroup_singleSelection = 7523;

    /**
     * MaterialButton_android_ values run background 7500, insetLeft 7501, insetRight 7502,
     * insetTop 7503, insetBottom 7504, checkable 7505. From backgroundTint 7506 the names are
     * alphabetical to strokeWidth 7520.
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
     * MaterialCalendarItem_android_ insets go Left 7534, Right 7535, Top 7536, Bottom 7537, not in
     * listing order. The group continues below with itemStrokeWidth 7542 and itemTextColor 7543.
     */
    public static final int MaterialCalendarItem_android_insetBottom = 7537;

    public static final int MaterialCalendarItem_android_insetLeft = 7534;

    public static final int MaterialCalendarItem_android_insetRight = 7535;

    public static final int MaterialCalendarItem_android_insetTop = 7536;

    public static final int MaterialCalendarItem_itemFillColor = 7538;

    public static final int MaterialCalendarItem_itemShapeAppearance = 7539;

    public static final int MaterialCalendarItem_itemShapeAppearanceOverlay = 7540;

    /**
     * itemStrokeColor 7541 is the last MaterialCalendarItem_ value before the group resumes with
     * itemStrokeWidth 7542.
     */
    public static final int MaterialCalendarItem_itemStrokeColor = 7541;


    // Part moved from R2.4.java: "this class" in the comments below means this part.
/**
 * Styleable attribute constants of the R2 class.
 */
    public static final int MaterialCalendar_android_windowFullscreen = 7524;
    /**
     * MaterialCalendar_ fills 7524 to 7533, exactly between
     * MaterialButtonToggleGroup_singleSelection 7523 and MaterialCalendarItem_android_insetLeft
     * 7534.
     */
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
     * These two lines finish MaterialCalendarItem_, continuing from itemStrokeColor 7541.
     */
    public static final int MaterialCalendarItem_itemStrokeWidth = 7542;
    public static final int MaterialCalendarItem_itemTextColor = 7543;
    /**
     * MaterialCalendarView_ uses mcv_-prefixed attribute names, 7544 to 7562 alphabetically.
     */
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
     * MaterialCardView_ takes 7563 to 7574, with android_checkable first.
     */
    public static final int MaterialCardView_android_checkable = 7563;
    public static final int MaterialCardView_cardForegroundColor = 7564;
    public static final int MaterialCardView_checkedIcon = 7565;
    public static final int MaterialCardView_checkedIconMargin = 7566;
    public static final int MaterialCardView_checkedIconSize = 7567;
    public static final int MaterialCardView_checkedIconTint = 7568;
    public static final int MaterialCardView_rippleColor = 7569;
    public static final int MaterialCardView_shapeAppearance = 7570;
    public static final int MaterialCardView_shapeAppearanceOverlay = 7571;
    public static final int MaterialCardView_state_dragged = 7572;
    public static final int MaterialCardView_strokeColor = 7573;
    public static final int MaterialCardView_strokeWidth = 7574;
    /**
     * MaterialCheckBox_ and MaterialRadioButton_ both have buttonTint and useMaterialThemeColors,
     * under separate values (7575, 7576 and 7577, 7578).
     */
    public static final int MaterialCheckBox_buttonTint = 7575;
    public static final int MaterialCheckBox_useMaterialThemeColors = 7576;
    public static final int MaterialRadioButton_buttonTint = 7577;
    public static final int MaterialRadioButton_useMaterialThemeColors = 7578;
    public static final int MaterialShape_shapeAppearance = 7579;
    public static final int MaterialShape_shapeAppearanceOverlay = 7580;
    /**
     * lineHeight appears twice per group: MaterialTextAppearance_android_lineHeight is 7582 and
     * MaterialTextAppearance_lineHeight 7583. MaterialTextView_ repeats the pair at 7585 and 7586,
     * and AppCompatTextView_lineHeight is 6368, so each holder and prefix needs its own constant.
     */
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
    /**
     * MenuGroup_ lines are listed in value order, not alphabetically: android_enabled 7592, id
     * 7593, visible 7594, menuCategory 7595, orderInCategory 7596, checkableBehavior 7597.
     */
    public static final int MenuGroup_android_enabled = 7592;
    public static final int MenuGroup_android_id = 7593;
    public static final int MenuGroup_android_visible = 7594;
    public static final int MenuGroup_android_menuCategory = 7595;
    public static final int MenuGroup_android_orderInCategory = 7596;
    public static final int MenuGroup_android_checkableBehavior = 7597;
    /**
     * MenuItem_android_ likewise follows value order, 7598 to 7610, ending with android_onClick.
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
     * From actionLayout 7611 the MenuItem_ names switch to alphabetical order, ending at
     * tooltipText 7620.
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
    /**
     * MenuView_ lists its android_ names in value order, 7621 to 7627, then preserveIconSpacing
     * 7628 and subMenuArrow 7629.
     */
    public static final int MenuView_android_windowAnimationStyle = 7621;
    public static final int MenuView_android_itemTextAppearance = 7622;
    public static final int MenuView_android_horizontalDivider = 7623;
    public static final int MenuView_android_verticalDivider = 7624;
    public static final int MenuView_android_headerBackground = 7625;
    public static final int MenuView_android_itemBackground = 7626;
    public static final int MenuView_android_itemIconDisabledAlpha = 7627;
    public static final int MenuView_preserveIconSpacing = 7628;
    public static final int MenuView_subMenuArrow = 7629;
    /**
     * MockView_ takes 7630 to 7635.
     */
    public static final int MockView_mock_diagonalsColor = 7630;
    public static final int MockView_mock_label = 7631;
    public static final int MockView_mock_labelBackgroundColor = 7632;
    public static final int MockView_mock_labelColor = 7633;
    public static final int MockView_mock_showDiagonals = 7634;
    public static final int MockView_mock_showLabel = 7635;
    /**
     * Motion_ (7636 to 7645) is listed before MotionEffect_ (7646 to 7653), matching value order.
     */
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
    /**
     * MotionHelper_ has two constants, onHide 7654 and onShow 7655.
     */
    public static final int MotionHelper_onHide = 7654;
    public static final int MotionHelper_onShow = 7655;
    /**
     * MotionLabel_android_ values go textSize 7656, typeface 7657, textStyle 7658, textColor 7659,
     * gravity 7660, text 7661, shadowRadius 7662, fontFamily 7663, autoSizeTextType 7664. The
     * remaining names are alphabetical to textureWidth 7680.
     */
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
    /**
     * MotionLayout_motionProgress 7685 is not the same value as KeyAttribute_motionProgress 7300
     * or PropertySet_motionProgress 7767.
     */
    public static final int MotionLayout_applyMotionScene = 7681;
    public static final int MotionLayout_currentState = 7682;
    public static final int MotionLayout_layoutDescription = 7683;
    public static final int MotionLayout_motionDebug = 7684;
    public static final int MotionLayout_motionProgress = 7685;
    public static final int MotionLayout_showPaths = 7686;
    /**
     * MotionScene_ (7687, 7688) and MotionTelltales_ (7689 to 7691) continue the sequence.
     */
    public static final int MotionScene_defaultDuration = 7687;
    public static final int MotionScene_layoutDuringTransition = 7688;
    public static final int MotionTelltales_telltales_tailColor = 7689;
    public static final int MotionTelltales_telltales_tailScale = 7690;
    public static final int MotionTelltales_telltales_velocityMode = 7691;
    /**
     * NavigationBarView_ holds 7692 to 7702 alphabetically; NavigationRailView_ follows at 7703
     * and 7704.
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
     * NavigationView_android_ values go background 7705, fitsSystemWindows 7706, maxWidth 7707,
     * then the other names alphabetically to shapeAppearanceOverlay 7727.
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
    /**
     * OnClick_ holds two constants, 7728 and 7729.
     */
    public static final int OnClick_clickAction = 7728;
    public static final int OnClick_targetId = 7729;
    /**
     * OnSwipe_ runs alphabetically from autoCompleteMode 7730 to touchRegionId 7748.
     */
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
     * PersistentSearchView_ uses persistentSV_-prefixed attribute names, 7749 to 7759.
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
    /**
     * PopupWindow_ (7760 to 7762) and PopupWindowBackgroundState_ (7763) are separate groups.
     */
    public static final int PopupWindow_android_popupBackground = 7760;
    public static final int PopupWindow_android_popupAnimationStyle = 7761;
    public static final int PopupWindow_overlapAnchor = 7762;
    public static final int PopupWindowBackgroundState_state_above_anchor = 7763;
    /**
     * PropertySet_android_visibility is 7764, below android_alpha 7765.
     */
    public static final int PropertySet_android_visibility = 7764;
    public static final int PropertySet_android_alpha = 7765;
    public static final int PropertySet_layout_constraintTag = 7766;
    public static final int PropertySet_motionProgress = 7767;
    public static final int PropertySet_visibilityMode = 7768;
    /**
     * RadialViewGroup_materialCircleRadius 7769 shares its suffix with
     * ClockHandView_materialCircleRadius 6632 but not its value.
     */
    public static final int RadialViewGroup_materialCircleRadius = 7769;
    /**
     * RangeSeekBar_ takes 7770 to 7790 alphabetically; RangeSlider_ follows at 7791 and 7792.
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
    public static final int RangeSlider_minSeparation = 7791;
    public static final int RangeSlider_values = 7792;
    /**
     * RecycleListView_ (7793, 7794) and RecyclerView_ (7795 onward) are separate groups despite
     * the similar names.
     */
    public static final int RecycleListView_paddingBottomNoButtons = 7793;
    public static final int RecycleListView_paddingTopNoTitle = 7794;
    /**
     * RecyclerView_android_orientation is 7795, while Layout_android_orientation is 7372 and
     * ViewPager2_android_orientation 8148. orientation needs the constant of the matching group.
     */
    public static final int RecyclerView_android_orientation = 7795;
    public static final int RecyclerView_android_clipToPadding = 7796;
    public static final int RecyclerView_android_descendantFocusability = 7797;
    /**
     * After its three android_ names RecyclerView_ goes alphabetically from fastScrollEnabled 7798
     * to stackFromEnd 7806.
     */
    public static final int RecyclerView_fastScrollEnabled = 7798;
    public static final int RecyclerView_fastScrollHorizontalThumbDrawable = 7799;
    public static final int RecyclerView_fastScrollHorizontalTrackDrawable = 7800;
    public static final int RecyclerView_fastScrollVerticalThumbDrawable = 7801;
    public static final int RecyclerView_fastScrollVerticalTrackDrawable = 7802;
    public static final int RecyclerView_layoutManager = 7803;
    public static final int RecyclerView_reverseLayout = 7804;
    public static final int RecyclerView_spanCount = 7805;
    public static final int RecyclerView_stackFromEnd = 7806;
    /**
     * RoundCornerProgress_ takes 7807 to 7815.
     */
    public static final int RoundCornerProgress_rcBackgroundColor = 7807;
    public static final int RoundCornerProgress_rcBackgroundPadding = 7808;
    public static final int RoundCornerProgress_rcMax = 7809;
    public static final int RoundCornerProgress_rcProgress = 7810;
    public static final int RoundCornerProgress_rcProgressColor = 7811;
    public static final int RoundCornerProgress_rcRadius = 7812;
    public static final int RoundCornerProgress_rcReverse = 7813;
    public static final int RoundCornerProgress_rcSecondaryProgress = 7814;
    public static final int RoundCornerProgress_rcSecondaryProgressColor = 7815;
    /**
     * ScrimInsetsFrameLayout_ and ScrollingViewBehavior_Layout_ each hold one constant, 7816 and
     * 7817.
     */
    public static final int ScrimInsetsFrameLayout_insetForeground = 7816;
    public static final int ScrollingViewBehavior_Layout_behavior_overlapTop = 7817;
    /**
     * SearchView_android_ values run focusable 7818, maxWidth 7819, inputType 7820, imeOptions
     * 7821; the other names follow alphabetically to voiceIcon 7834.
     */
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
    /**
     * ShapeAppearance_ takes 7835 to 7844 alphabetically.
     */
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
    /**
     * ShapeableImageView_ takes 7845 to 7855.
     */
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
    /**
     * SignInButton_ (7856 to 7858) and SingleDateAndTimePicker_ (7859 to 7867) continue one per
     * line.
     */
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
     * Slider_android_ values go enabled 7868, value 7869, stepSize 7870, valueFrom 7871, valueTo
     * 7872. From haloColor 7873 the names are alphabetical, and the group continues below past
     * thumbColor 7877.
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

    // Part moved from R2.5.java: "this class" in the comments below means this part.
    public static final int Slider_thumbElevation = 7878;
    /**
     * Slider_thumbElevation 7878, on the line above, continues straight on from Slider_thumbColor
     * 7877. The Slider_ group ends at trackHeight 7889, which makes 22 constants from 7868.
     */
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
    /**
     * SmoothCheckBox_ holds 7890 to 7895.
     */
    public static final int SmoothCheckBox_color_checked = 7890;
    public static final int SmoothCheckBox_color_tick = 7891;
    public static final int SmoothCheckBox_color_unchecked = 7892;
    public static final int SmoothCheckBox_color_unchecked_stroke = 7893;
    public static final int SmoothCheckBox_duration = 7894;
    public static final int SmoothCheckBox_stroke_width = 7895;
    /**
     * Snackbar_ (7896 to 7898) is separate from SnackbarLayout_ (7899 to 7906).
     */
    public static final int Snackbar_snackbarButtonStyle = 7896;
    public static final int Snackbar_snackbarStyle = 7897;
    public static final int Snackbar_snackbarTextViewStyle = 7898;
    /**
     * SnackbarLayout_actionTextColorAlpha is 7900, one above android_maxWidth 7899, though it is
     * declared first.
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
     * Spinner_android_dropDownWidth is declared first but holds 7910, the highest of its android_
     * names; entries 7907, popupBackground 7908 and prompt 7909 come below it.
     */
    public static final int Spinner_android_dropDownWidth = 7910;
    public static final int Spinner_android_entries = 7907;
    public static final int Spinner_android_popupBackground = 7908;
    public static final int Spinner_android_prompt = 7909;
    public static final int Spinner_popupTheme = 7911;
    /**
     * StateListDrawable_android_ repeats the value order of
     * AnimatedStateListDrawableCompat_android_ exactly, 1605 higher: dither 7914 (6309 there),
     * visible 7915, variablePadding 7916, constantSize 7917, enterFadeDuration 7918,
     * exitFadeDuration 7919 (6314 there).
     */
    public static final int StateListDrawable_android_constantSize = 7917;
    public static final int StateListDrawable_android_dither = 7914;
    public static final int StateListDrawable_android_enterFadeDuration = 7918;
    public static final int StateListDrawable_android_exitFadeDuration = 7919;
    public static final int StateListDrawable_android_variablePadding = 7916;
    public static final int StateListDrawable_android_visible = 7915;
    public static final int StateListDrawableItem_android_drawable = 7920;
    /**
     * StateSet_defaultState is declared before State_ but its value, 7921, is above
     * State_android_id 7912 and State_constraints 7913.
     */
    public static final int StateSet_defaultState = 7921;
    public static final int State_android_id = 7912;
    public static final int State_constraints = 7913;
    /**
     * SwitchCompat_android_textOff is 7923 and android_textOn 7922, so the two are listed in
     * reverse value order.
     */
    public static final int SwitchCompat_android_textOff = 7923;
    public static final int SwitchCompat_android_textOn = 7922;
    public static final int SwitchCompat_android_thumb = 7924;
    /**
     * From showText 7925 SwitchCompat_ is alphabetical to trackTintMode 7935.
     */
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
    /**
     * SwitchMaterial_useMaterialThemeColors 7936 is separate from MaterialCheckBox_ and
     * MaterialRadioButton_, which have the same suffix.
     */
    public static final int SwitchMaterial_useMaterialThemeColors = 7936;
    /**
     * TabItem_ holds 7937 to 7939, and TabLayout_ runs alphabetically from 7940 to 7965.
     */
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
    /**
     * TagView_ takes 7966 to 7971.
     */
    public static final int TagView_close_icon = 7966;
    public static final int TagView_limit_error_text = 7967;
    public static final int TagView_tag_background_color = 7968;
    public static final int TagView_tag_limit = 7969;
    public static final int TagView_tag_separator = 7970;
    public static final int TagView_tag_text_color = 7971;
    /**
     * TextAppearance_android_ values go textSize 7972, typeface 7973, textStyle 7974, textColor
     * 7975, textColorHint 7976, textColorLink 7977, shadowColor 7978, shadowDx 7979, shadowDy
     * 7980, shadowRadius 7981, fontFamily 7982, textFontWeight 7983. The unprefixed names run
     * fontFamily 7984 to textLocale 7987.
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
     * TextEffects_android_ keeps the same leading order as TextAppearance_ (textSize 7988,
     * typeface 7989, textStyle 7990), then android_text 7991, the shadow names 7992 to 7995 and
     * fontFamily 7996.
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
    /**
     * TextInputEditText_ holds one constant, 8002.
     */
    public static final int TextInputEditText_textInputLayoutFocusedRectEnabled = 8002;
    /**
     * TextInputLayout_android_ values go enabled 8003, textColorHint 8004, maxWidth 8005, minWidth
     * 8006, hint 8007, not as listed.
     */
    public static final int TextInputLayout_android_enabled = 8003;
    public static final int TextInputLayout_android_hint = 8007;
    public static final int TextInputLayout_android_maxWidth = 8005;
    public static final int TextInputLayout_android_minWidth = 8006;
    public static final int TextInputLayout_android_textColorHint = 8004;
    /**
     * From boxBackgroundColor 8008 TextInputLayout_ is alphabetical to suffixTextColor 8067, 60
     * constants.
     */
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
    /**
     * TextRoundCornerProgress_ takes 8068 to 8071.
     */
    public static final int TextRoundCornerProgress_rcTextProgress = 8068;
    public static final int TextRoundCornerProgress_rcTextProgressColor = 8069;
    public static final int TextRoundCornerProgress_rcTextProgressMargin = 8070;
    public static final int TextRoundCornerProgress_rcTextProgressSize = 8071;
    /**
     * ThemeEnforcement_ holds 8072 to 8074.
     */
    public static final int ThemeEnforcement_android_textAppearance = 8072;
    public static final int ThemeEnforcement_enforceMaterialTheme = 8073;
    public static final int ThemeEnforcement_enforceTextAppearance = 8074;
    /**
     * Toolbar_ runs from 8075 to 8104. Its contentInset names repeat ActionBar_ suffixes at other
     * values; Toolbar_contentInsetEnd is 8080 and ActionBar_contentInsetEnd 6265.
     */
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
     * Tooltip_android_ values run textAppearance 8105, padding 8106, layout_margin 8107, minWidth
     * 8108, minHeight 8109, text 8110. backgroundTint 8111 closes the group.
     */
    public static final int Tooltip_android_layout_margin = 8107;
    public static final int Tooltip_android_minHeight = 8109;
    public static final int Tooltip_android_minWidth = 8108;
    public static final int Tooltip_android_padding = 8106;
    public static final int Tooltip_android_text = 8110;
    public static final int Tooltip_android_textAppearance = 8105;
    public static final int Tooltip_backgroundTint = 8111;
    /**
     * Transform_android_ keeps the KeyAttribute_android_ order without alpha, 825 higher
     * throughout: transformPivotX is 7287 there and 8112 here, and elevation 7297 there and 8122
     * here.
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
    /**
     * Transform_transformPivotTarget 8123 is a different value from
     * KeyAttribute_transformPivotTarget 7302.
     */
    public static final int Transform_transformPivotTarget = 8123;
    /**
     * Transition_ holds 8124 to 8134, android_id first and the rest alphabetical.
     */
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
    /**
     * Variant_ takes 8135 to 8139.
     */
    public static final int Variant_constraints = 8135;
    public static final int Variant_region_heightLessThan = 8136;
    public static final int Variant_region_heightMoreThan = 8137;
    public static final int Variant_region_widthLessThan = 8138;
    public static final int Variant_region_widthMoreThan = 8139;
    /**
     * View_android_focusable is 8141, one above android_theme 8140, though declared first;
     * View_theme 8144 is a separate constant from View_android_theme.
     */
    public static final int View_android_focusable = 8141;
    public static final int View_android_theme = 8140;
    public static final int View_paddingEnd = 8142;
    public static final int View_paddingStart = 8143;
    public static final int View_theme = 8144;
    /**
     * ViewBackgroundHelper_ (8145 to 8147) and ViewPager2_ (8148) continue the sequence.
     */
    public static final int ViewBackgroundHelper_android_background = 8145;
    public static final int ViewBackgroundHelper_backgroundTint = 8146;
    public static final int ViewBackgroundHelper_backgroundTintMode = 8147;
    public static final int ViewPager2_android_orientation = 8148;
    /**
     * ViewStubCompat_android_ values go id 8149, layout 8150, inflatedId 8151.
     */
    public static final int ViewStubCompat_android_id = 8149;
    public static final int ViewStubCompat_android_inflatedId = 8151;
    public static final int ViewStubCompat_android_layout = 8150;
    /**
     * ViewTransition_android_id is the lowest in its group at 8152, though the capitalised
     * SharedValue 8153 and SharedValueId 8154 are declared above it. R2.attr.SharedValue is 43, a
     * different constant.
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
    /**
     * WheelPicker_ takes 8167 to 8185, with wheel_-prefixed attribute names in alphabetical order.
     */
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
     * The twelve constants from here through 8197 carry lowercase names in which both the group
     * part and the attribute part contain underscores, so where the group name ends cannot be read
     * from the name alone.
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
     * include_constraintSet is the highest styleable value, 8198, and comes after every
     * capitalised group name.
     */
    public static final int include_constraintSet = 8198;
  }

  /**
   * This holder mixes decimal and hex literals, so the same value can be written either way; 6058
   * for example appears only as 0x17AA. Its values span 5476 to 6261, and the last one,
   * tooltip_bubble_text 6261, sits one below R2.styleable.ActionBar_background 6262.
   */
  public static final class style {
    // Part moved from R2.5.java: "this class" in the comments below means this part.
    public static final int AlertDialog_AppCompat = 5476;
    /**
     * The values rise by one per line from AlertDialog_AppCompat 5476 to
     * Base_TextAppearance_AppCompat_Display4 5510.
     */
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
    /**
     * AppThemeSplash 5490 comes after AppTheme_PopupOverlay 5489. The AppTheme_ names (5486 to
     * 5489) come first here even though a capital S (83) sorts before the underscore (95) in plain
     * character order.
     */
    public static final int AppThemeSplash = 5490;
    /**
     * Base_AlertDialog_AppCompat 5491 is distinct from AlertDialog_AppCompat 5476. Constants with
     * and without the Base_ prefix are separate entries.
     */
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
    /**
     * Base_TextAppearance_AppCompat 5502 is a different value from TextAppearance_AppCompat,
     * written below as 0x16BA, which is 5818.
     */
    public static final int Base_TextAppearance_AppCompat = 5502;
    public static final int Base_TextAppearance_AppCompat_Body1 = 5503;
    public static final int Base_TextAppearance_AppCompat_Body2 = 5504;
    public static final int Base_TextAppearance_AppCompat_Button = 5505;
    public static final int Base_TextAppearance_AppCompat_Caption = 5506;
    public static final int Base_TextAppearance_AppCompat_Display1 = 5507;
    public static final int Base_TextAppearance_AppCompat_Display2 = 5508;
    public static final int Base_TextAppearance_AppCompat_Display3 = 5509;
    public static final int Base_TextAppearance_AppCompat_Display4 = 5510;

      // Part moved from R2.6.java: "this class" in the comments below means this part.
// Holds the nested style resource constants for a range of style IDs.
        public static final int ShapeAppearanceOverlay_BottomRightCut=0x16A0;
        /**
         * The hex values here convert simply: 0x16A0 on the line above is 5792 (0x1600 is 5632,
         * plus 160), and ShapeAppearanceOverlay_Cut 0x16A1 is 5793.
         */
        public static final int ShapeAppearanceOverlay_Cut=0x16A1;
        public static final int ShapeAppearanceOverlay_DifferentCornerSize=0x16A2;
        public static final int ShapeAppearanceOverlay_MaterialComponents_BottomSheet=0x16A3;
        public static final int ShapeAppearanceOverlay_MaterialComponents_Chip=0x16A4;
        public static final int ShapeAppearanceOverlay_MaterialComponents_ExtendedFloatingActionButton=0x16A5;
        public static final int ShapeAppearanceOverlay_MaterialComponents_FloatingActionButton=0x16A6;
        public static final int ShapeAppearanceOverlay_MaterialComponents_MaterialCalendar_Day=0x16A7;
        public static final int ShapeAppearanceOverlay_MaterialComponents_MaterialCalendar_Window_Fullscreen=0x16A8;
        public static final int ShapeAppearanceOverlay_MaterialComponents_MaterialCalendar_Year=0x16A9;
        public static final int ShapeAppearanceOverlay_MaterialComponents_TextInputLayout_FilledBox=0x16AA;
        public static final int ShapeAppearanceOverlay_TopLeftCut=0x16AB;
        public static final int ShapeAppearanceOverlay_TopRightDifferentCornerSize=0x16AC;
        /**
         * ShapeAppearance_MaterialComponents is 0x1698, or 5784, the lowest hex value here. The
         * ShapeAppearanceOverlay_ lines above it are higher, 0x16A0 to 0x16AC. The capital O (79)
         * sorts before the underscore (95), so listing order and value order disagree.
         */
        public static final int ShapeAppearance_MaterialComponents=0x1698;
        public static final int ShapeAppearance_MaterialComponents_LargeComponent=0x1699;
        public static final int ShapeAppearance_MaterialComponents_MediumComponent=0x169A;
        public static final int ShapeAppearance_MaterialComponents_SmallComponent=0x169B;
        public static final int ShapeAppearance_MaterialComponents_Test=0x169C;
        public static final int ShapeAppearance_MaterialComponents_Tooltip=0x169D;
        /**
         * SmoothCheckBoxStyle 0x16AD (5805) continues straight after
         * ShapeAppearanceOverlay_TopRightDifferentCornerSize 0x16AC (5804).
         */
        public static final int SmoothCheckBoxStyle=0x16AD;
        /**
         * Switch 0x16AE (5806) is a field name, so it must be read as R2.style.Switch.
         */
        public static final int Switch=0x16AE;
        /**
         * The TestStyle and TestTheme names are declared first but hold 0x16B4 to 0x16B9 (5812 to
         * 5817). The Test_ names below take the lower 0x16AF to 0x16B3 (5807 to 5811).
         */
        public static final int TestStyleWithLineHeight=0x16B4;
        public static final int TestStyleWithLineHeightAppearance=0x16B5;
        public static final int TestStyleWithThemeLineHeightAttribute=0x16B6;
        public static final int TestStyleWithoutLineHeight=0x16B7;
        public static final int TestThemeWithLineHeight=0x16B8;
        public static final int TestThemeWithLineHeightDisabled=0x16B9;
        /**
         * Test_ShapeAppearanceOverlay_MaterialComponents_MaterialCalendar_Day is 0x16AF, or 5807,
         * one above Switch.
         */
        public static final int Test_ShapeAppearanceOverlay_MaterialComponents_MaterialCalendar_Day=0x16AF;
        public static final int Test_Theme_MaterialComponents_MaterialCalendar=0x16B0;
        public static final int Test_Widget_MaterialComponents_MaterialCalendar=0x16B1;
        public static final int Test_Widget_MaterialComponents_MaterialCalendar_Day=0x16B2;
        public static final int Test_Widget_MaterialComponents_MaterialCalendar_Day_Selected=0x16B3;
        /**
         * TextAppearance_AppCompat 0x16BA (5818) follows TestThemeWithLineHeightDisabled 0x16B9
         * (5817), and the TextAppearance_ names run one per line from here.
         */
        public static final int TextAppearance_AppCompat=0x16BA;
        public static final int TextAppearance_AppCompat_Body1=0x16BB;
        public static final int TextAppearance_AppCompat_Body2=0x16BC;
        public static final int TextAppearance_AppCompat_Button=0x16BD;
        public static final int TextAppearance_AppCompat_Caption=0x16BE;
        public static final int TextAppearance_AppCompat_Display1=0x16BF;
        public static final int TextAppearance_AppCompat_Display2=0x16C0;
        public static final int TextAppearance_AppCompat_Display3=0x16C1;
        public static final int TextAppearance_AppCompat_Display4=0x16C2;
        public static final int TextAppearance_AppCompat_Headline=0x16C3;
        public static final int TextAppearance_AppCompat_Inverse=0x16C4;
        public static final int TextAppearance_AppCompat_Large=0x16C5;
        public static final int TextAppearance_AppCompat_Large_Inverse=0x16C6;
        public static final int TextAppearance_AppCompat_Light_SearchResult_Subtitle=0x16C7;
        public static final int TextAppearance_AppCompat_Light_SearchResult_Title=0x16C8;
        public static final int TextAppearance_AppCompat_Light_Widget_PopupMenu_Large=0x16C9;
        public static final int TextAppearance_AppCompat_Light_Widget_PopupMenu_Small=0x16CA;
        public static final int TextAppearance_AppCompat_Medium=0x16CB;
        public static final int TextAppearance_AppCompat_Medium_Inverse=0x16CC;
        public static final int TextAppearance_AppCompat_Menu=0x16CD;
        public static final int TextAppearance_AppCompat_SearchResult_Subtitle=0x16CE;
        public static final int TextAppearance_AppCompat_SearchResult_Title=0x16CF;
        public static final int TextAppearance_AppCompat_Small=0x16D0;
        public static final int TextAppearance_AppCompat_Small_Inverse=0x16D1;
        public static final int TextAppearance_AppCompat_Subhead=0x16D2;
        public static final int TextAppearance_AppCompat_Subhead_Inverse=0x16D3;
        public static final int TextAppearance_AppCompat_Title=0x16D4;
        public static final int TextAppearance_AppCompat_Title_Inverse=0x16D5;
        public static final int TextAppearance_AppCompat_Tooltip=0x16D6;
        public static final int TextAppearance_AppCompat_Widget_ActionBar_Menu=0x16D7;
        public static final int TextAppearance_AppCompat_Widget_ActionBar_Subtitle=0x16D8;
        public static final int TextAppearance_AppCompat_Widget_ActionBar_Subtitle_Inverse=0x16D9;
        public static final int TextAppearance_AppCompat_Widget_ActionBar_Title=0x16DA;
        public static final int TextAppearance_AppCompat_Widget_ActionBar_Title_Inverse=0x16DB;
        public static final int TextAppearance_AppCompat_Widget_ActionMode_Subtitle=0x16DC;
        public static final int TextAppearance_AppCompat_Widget_ActionMode_Subtitle_Inverse=0x16DD;
        public static final int TextAppearance_AppCompat_Widget_ActionMode_Title=0x16DE;
        public static final int TextAppearance_AppCompat_Widget_ActionMode_Title_Inverse=0x16DF;
        public static final int TextAppearance_AppCompat_Widget_Button=0x16E0;
        public static final int TextAppearance_AppCompat_Widget_Button_Borderless_Colored=0x16E1;
        public static final int TextAppearance_AppCompat_Widget_Button_Colored=0x16E2;
        public static final int TextAppearance_AppCompat_Widget_Button_Inverse=0x16E3;
        public static final int TextAppearance_AppCompat_Widget_DropDownItem=0x16E4;
        public static final int TextAppearance_AppCompat_Widget_PopupMenu_Header=0x16E5;
        public static final int TextAppearance_AppCompat_Widget_PopupMenu_Large=0x16E6;
        public static final int TextAppearance_AppCompat_Widget_PopupMenu_Small=0x16E7;
        public static final int TextAppearance_AppCompat_Widget_Switch=0x16E8;
        public static final int TextAppearance_AppCompat_Widget_TextView_SpinnerItem=0x16E9;
        /**
         * TextAppearance_Compat_Notification 0x16EA is 5866 (0x1600 is 5632, plus 0xEA which is
         * 234).
         */
        public static final int TextAppearance_Compat_Notification=0x16EA;
        public static final int TextAppearance_Compat_Notification_Info=0x16EB;
        public static final int TextAppearance_Compat_Notification_Info_Media=0x16EC;
        public static final int TextAppearance_Compat_Notification_Line2=0x16ED;
        public static final int TextAppearance_Compat_Notification_Line2_Media=0x16EE;
        public static final int TextAppearance_Compat_Notification_Media=0x16EF;
        public static final int TextAppearance_Compat_Notification_Time=0x16F0;
        public static final int TextAppearance_Compat_Notification_Time_Media=0x16F1;
        public static final int TextAppearance_Compat_Notification_Title=0x16F2;
        public static final int TextAppearance_Compat_Notification_Title_Media=0x16F3;
        public static final int TextAppearance_Design_CollapsingToolbar_Expanded=0x16F4;
        public static final int TextAppearance_Design_Counter=0x16F5;
        public static final int TextAppearance_Design_Counter_Overflow=0x16F6;
        public static final int TextAppearance_Design_Error=0x16F7;
        public static final int TextAppearance_Design_HelperText=0x16F8;
        public static final int TextAppearance_Design_Hint=0x16F9;
        public static final int TextAppearance_Design_Placeholder=0x16FA;
        public static final int TextAppearance_Design_Prefix=0x16FB;
        public static final int TextAppearance_Design_Snackbar_Message=0x16FC;
        public static final int TextAppearance_Design_Suffix=0x16FD;
        public static final int TextAppearance_Design_Tab=0x16FE;
        public static final int TextAppearance_MaterialCalendarWidget_Date=0x16FF;
        public static final int TextAppearance_MaterialCalendarWidget_Header=0x1700;
        public static final int TextAppearance_MaterialCalendarWidget_WeekDay=0x1701;
        /**
         * TextAppearance_MaterialComponents_Badge 0x1702 is 5890.
         */
        public static final int TextAppearance_MaterialComponents_Badge=0x1702;
        public static final int TextAppearance_MaterialComponents_Body1=0x1703;
        public static final int TextAppearance_MaterialComponents_Body2=0x1704;
        public static final int TextAppearance_MaterialComponents_Button=0x1705;
        public static final int TextAppearance_MaterialComponents_Caption=0x1706;
        public static final int TextAppearance_MaterialComponents_Chip=0x1707;
        public static final int TextAppearance_MaterialComponents_Headline1=0x1708;
        public static final int TextAppearance_MaterialComponents_Headline2=0x1709;
        public static final int TextAppearance_MaterialComponents_Headline3=0x170A;
        public static final int TextAppearance_MaterialComponents_Headline4=0x170B;
        public static final int TextAppearance_MaterialComponents_Headline5=0x170C;
        public static final int TextAppearance_MaterialComponents_Headline6=0x170D;
        public static final int TextAppearance_MaterialComponents_Overline=0x170E;
        public static final int TextAppearance_MaterialComponents_Subtitle1=0x170F;
        public static final int TextAppearance_MaterialComponents_Subtitle2=0x1710;
        public static final int TextAppearance_MaterialComponents_TimePicker_Title=0x1711;
        public static final int TextAppearance_MaterialComponents_Tooltip=0x1712;
        public static final int TextAppearance_Widget_AppCompat_ExpandedMenu_Item=0x1713;
        public static final int TextAppearance_Widget_AppCompat_Toolbar_Subtitle=0x1714;
        public static final int TextAppearance_Widget_AppCompat_Toolbar_Title=0x1715;
        /**
         * TextLabel 0x1716 (5910) to Textstyle_signup 0x1719 (5913) lead straight into Theme at
         * 0x171A.
         */
        public static final int TextLabel=0x1716;
        public static final int TextLabel_login=0x1717;
        public static final int Textstyle_login=0x1718;
        public static final int Textstyle_signup=0x1719;
        /**
         * Theme 0x171A is 5914. Its Theme_ relatives start at 0x171B (5915) but are declared
         * further down, after the ThemeOverlay lines, which hold higher values.
         */
        public static final int Theme=0x171A;
        /**
         * ThemeOverlayColorAccentRed 0x179A (6042) is declared before ThemeOverlay_AppCompat
         * 0x176A (5994) but lies above the whole ThemeOverlay_ run; the capital C (67) sorts
         * before the underscore (95).
         */
        public static final int ThemeOverlayColorAccentRed=0x179A;
        /**
         * The ThemeOverlay_ run goes from 0x176A (5994) to
         * ThemeOverlay_MaterialComponents_Toolbar_Surface 0x1799 (6041).
         */
        public static final int ThemeOverlay_AppCompat=0x176A;
        public static final int ThemeOverlay_AppCompat_ActionBar=0x176B;
        public static final int ThemeOverlay_AppCompat_Dark=0x176C;
        public static final int ThemeOverlay_AppCompat_Dark_ActionBar=0x176D;
        public static final int ThemeOverlay_AppCompat_DayNight=0x176E;
        public static final int ThemeOverlay_AppCompat_DayNight_ActionBar=0x176F;
        public static final int ThemeOverlay_AppCompat_Dialog=0x1770;
        public static final int ThemeOverlay_AppCompat_Dialog_Alert=0x1771;
        public static final int ThemeOverlay_AppCompat_Light=0x1772;
        public static final int ThemeOverlay_Design_TextInputEditText=0x1773;
        public static final int ThemeOverlay_MaterialComponents=0x1774;
        public static final int ThemeOverlay_MaterialComponents_ActionBar=0x1775;
        public static final int ThemeOverlay_MaterialComponents_ActionBar_Primary=0x1776;
        public static final int ThemeOverlay_MaterialComponents_ActionBar_Surface=0x1777;
        public static final int ThemeOverlay_MaterialComponents_AutoCompleteTextView=0x1778;
        public static final int ThemeOverlay_MaterialComponents_AutoCompleteTextView_FilledBox=0x1779;
        public static final int ThemeOverlay_MaterialComponents_AutoCompleteTextView_FilledBox_Dense=0x177A;
        public static final int ThemeOverlay_MaterialComponents_AutoCompleteTextView_OutlinedBox=0x177B;
        public static final int ThemeOverlay_MaterialComponents_AutoCompleteTextView_OutlinedBox_Dense=0x177C;
        public static final int ThemeOverlay_MaterialComponents_BottomAppBar_Primary=0x177D;
        public static final int ThemeOverlay_MaterialComponents_BottomAppBar_Surface=0x177E;
        public static final int ThemeOverlay_MaterialComponents_BottomSheetDialog=0x177F;
        public static final int ThemeOverlay_MaterialComponents_Dark=0x1780;
        public static final int ThemeOverlay_MaterialComponents_Dark_ActionBar=0x1781;
        public static final int ThemeOverlay_MaterialComponents_DayNight_BottomSheetDialog=0x1782;
        public static final int ThemeOverlay_MaterialComponents_Dialog=0x1783;
        public static final int ThemeOverlay_MaterialComponents_Dialog_Alert=0x1784;
        public static final int ThemeOverlay_MaterialComponents_Dialog_Alert_Framework=0x1785;
        public static final int ThemeOverlay_MaterialComponents_Light=0x1786;
        public static final int ThemeOverlay_MaterialComponents_Light_Dialog_Alert_Framework=0x1787;
        public static final int ThemeOverlay_MaterialComponents_MaterialAlertDialog=0x1788;
        public static final int ThemeOverlay_MaterialComponents_MaterialAlertDialog_Centered=0x1789;
        public static final int ThemeOverlay_MaterialComponents_MaterialAlertDialog_Picker_Date=0x178A;
        public static final int ThemeOverlay_MaterialComponents_MaterialAlertDialog_Picker_Date_Calendar=0x178B;
        public static final int ThemeOverlay_MaterialComponents_MaterialAlertDialog_Picker_Date_Header_Text=0x178C;
        public static final int ThemeOverlay_MaterialComponents_MaterialAlertDialog_Picker_Date_Header_Text_Day=0x178D;
        public static final int ThemeOverlay_MaterialComponents_MaterialAlertDialog_Picker_Date_Spinner=0x178E;
        public static final int ThemeOverlay_MaterialComponents_MaterialCalendar=0x178F;
        public static final int ThemeOverlay_MaterialComponents_MaterialCalendar_Fullscreen=0x1790;
        public static final int ThemeOverlay_MaterialComponents_TextInputEditText=0x1791;
        public static final int ThemeOverlay_MaterialComponents_TextInputEditText_FilledBox=0x1792;
        public static final int ThemeOverlay_MaterialComponents_TextInputEditText_FilledBox_Dense=0x1793;
        public static final int ThemeOverlay_MaterialComponents_TextInputEditText_OutlinedBox=0x1794;
        public static final int ThemeOverlay_MaterialComponents_TextInputEditText_OutlinedBox_Dense=0x1795;
        public static final int ThemeOverlay_MaterialComponents_TimePicker=0x1796;
        public static final int ThemeOverlay_MaterialComponents_TimePicker_Display=0x1797;
        public static final int ThemeOverlay_MaterialComponents_Toolbar_Primary=0x1798;
        public static final int ThemeOverlay_MaterialComponents_Toolbar_Surface=0x1799;
        /**
         * Theme_AppCompat 0x171B is 5915, one above Theme.
         */
        public static final int Theme_AppCompat=0x171B;
        public static final int Theme_AppCompat_CompactMenu=0x171C;
        public static final int Theme_AppCompat_DayNight=0x171D;
        public static final int Theme_AppCompat_DayNight_DarkActionBar=0x171E;
        public static final int Theme_AppCompat_DayNight_Dialog=0x171F;
        /**
         * Theme_AppCompat_DayNight_DialogWhenLarge 0x1722 (5922) is declared ahead of Dialog_Alert
         * 0x1720 (5920) and Dialog_MinWidth 0x1721 (5921). The same pattern repeats for the other
         * DialogWhenLarge names.
         */
        public static final int Theme_AppCompat_DayNight_DialogWhenLarge=0x1722;
        public static final int Theme_AppCompat_DayNight_Dialog_Alert=0x1720;
        public static final int Theme_AppCompat_DayNight_Dialog_MinWidth=0x1721;
        public static final int Theme_AppCompat_DayNight_NoActionBar=0x1723;
        public static final int Theme_AppCompat_Dialog=0x1724;
        /**
         * Theme_AppCompat_DialogWhenLarge 0x1727 (5927) sits above Dialog_Alert 0x1725 (5925) and
         * Dialog_MinWidth 0x1726 (5926), although it is listed between them.
         */
        public static final int Theme_AppCompat_DialogWhenLarge=0x1727;
        public static final int Theme_AppCompat_Dialog_Alert=0x1725;
        public static final int Theme_AppCompat_Dialog_MinWidth=0x1726;
        public static final int Theme_AppCompat_Empty=0x1728;
        public static final int Theme_AppCompat_Light=0x1729;
        public static final int Theme_AppCompat_Light_DarkActionBar=0x172A;
        public static final int Theme_AppCompat_Light_Dialog=0x172B;
        public static final int Theme_AppCompat_Light_DialogWhenLarge=0x172E;
        public static final int Theme_AppCompat_Light_Dialog_Alert=0x172C;
        public static final int Theme_AppCompat_Light_Dialog_MinWidth=0x172D;
        public static final int Theme_AppCompat_Light_NoActionBar=0x172F;
        public static final int Theme_AppCompat_NoActionBar=0x1730;
        public static final int Theme_Design=0x1731;
        public static final int Theme_Design_BottomSheetDialog=0x1732;
        public static final int Theme_Design_Light=0x1733;
        public static final int Theme_Design_Light_BottomSheetDialog=0x1734;
        public static final int Theme_Design_Light_NoActionBar=0x1735;
        public static final int Theme_Design_NoActionBar=0x1736;
        public static final int Theme_MaterialComponents=0x1737;
        public static final int Theme_MaterialComponents_BottomSheetDialog=0x1738;
        public static final int Theme_MaterialComponents_Bridge=0x1739;
        public static final int Theme_MaterialComponents_CompactMenu=0x173A;
        public static final int Theme_MaterialComponents_DayNight=0x173B;
        public static final int Theme_MaterialComponents_DayNight_BottomSheetDialog=0x173C;
        public static final int Theme_MaterialComponents_DayNight_Bridge=0x173D;
        public static final int Theme_MaterialComponents_DayNight_DarkActionBar=0x173E;
        public static final int Theme_MaterialComponents_DayNight_DarkActionBar_Bridge=0x173F;
        public static final int Theme_MaterialComponents_DayNight_Dialog=0x1740;
        /**
         * Theme_MaterialComponents_DayNight_DialogWhenLarge 0x1748 (5960) follows every
         * DayNight_Dialog_ value, 0x1740 to 0x1747 (5952 to 5959).
         */
        public static final int Theme_MaterialComponents_DayNight_DialogWhenLarge=0x1748;
        public static final int Theme_MaterialComponents_DayNight_Dialog_Alert=0x1741;
        public static final int Theme_MaterialComponents_DayNight_Dialog_Alert_Bridge=0x1742;
        public static final int Theme_MaterialComponents_DayNight_Dialog_Bridge=0x1743;
        public static final int Theme_MaterialComponents_DayNight_Dialog_FixedSize=0x1744;
        public static final int Theme_MaterialComponents_DayNight_Dialog_FixedSize_Bridge=0x1745;
        public static final int Theme_MaterialComponents_DayNight_Dialog_MinWidth=0x1746;
        public static final int Theme_MaterialComponents_DayNight_Dialog_MinWidth_Bridge=0x1747;
        public static final int Theme_MaterialComponents_DayNight_NoActionBar=0x1749;
        public static final int Theme_MaterialComponents_DayNight_NoActionBar_Bridge=0x174A;
        public static final int Theme_MaterialComponents_Dialog=0x174B;
        /**
         * Theme_MaterialComponents_DialogWhenLarge 0x1753 is 5971, above the Dialog_ names 0x174B
         * to 0x1752.
         */
        public static final int Theme_MaterialComponents_DialogWhenLarge=0x1753;
        public static final int Theme_MaterialComponents_Dialog_Alert=0x174C;
        public static final int Theme_MaterialComponents_Dialog_Alert_Bridge=0x174D;
        public static final int Theme_MaterialComponents_Dialog_Bridge=0x174E;
        public static final int Theme_MaterialComponents_Dialog_FixedSize=0x174F;
        public static final int Theme_MaterialComponents_Dialog_FixedSize_Bridge=0x1750;
        public static final int Theme_MaterialComponents_Dialog_MinWidth=0x1751;
        public static final int Theme_MaterialComponents_Dialog_MinWidth_Bridge=0x1752;
        public static final int Theme_MaterialComponents_Light=0x1754;
        public static final int Theme_MaterialComponents_Light_BarSize=0x1755;
        public static final int Theme_MaterialComponents_Light_BottomSheetDialog=0x1756;
        public static final int Theme_MaterialComponents_Light_Bridge=0x1757;
        public static final int Theme_MaterialComponents_Light_DarkActionBar=0x1758;
        public static final int Theme_MaterialComponents_Light_DarkActionBar_Bridge=0x1759;
        public static final int Theme_MaterialComponents_Light_Dialog=0x175A;
        /**
         * Theme_MaterialComponents_Light_DialogWhenLarge 0x1762 is 5986, above the Light_Dialog_
         * names 0x175A to 0x1761.
         */
        public static final int Theme_MaterialComponents_Light_DialogWhenLarge=0x1762;
        public static final int Theme_MaterialComponents_Light_Dialog_Alert=0x175B;
        public static final int Theme_MaterialComponents_Light_Dialog_Alert_Bridge=0x175C;
        public static final int Theme_MaterialComponents_Light_Dialog_Bridge=0x175D;
        public static final int Theme_MaterialComponents_Light_Dialog_FixedSize=0x175E;
        public static final int Theme_MaterialComponents_Light_Dialog_FixedSize_Bridge=0x175F;
        public static final int Theme_MaterialComponents_Light_Dialog_MinWidth=0x1760;
        public static final int Theme_MaterialComponents_Light_Dialog_MinWidth_Bridge=0x1761;
        public static final int Theme_MaterialComponents_Light_LargeTouch=0x1763;
        public static final int Theme_MaterialComponents_Light_NoActionBar=0x1764;
        public static final int Theme_MaterialComponents_Light_NoActionBar_Bridge=0x1765;
        public static final int Theme_MaterialComponents_NoActionBar=0x1766;
        public static final int Theme_MaterialComponents_NoActionBar_Bridge=0x1767;
        /**
         * Theme_MyAppTheme 0x1768 (5992) and Theme_Transparent 0x1769 (5993) end the Theme_ run
         * one below ThemeOverlay_AppCompat 0x176A (5994).
         */
        public static final int Theme_MyAppTheme=0x1768;
        public static final int Theme_Transparent=0x1769;
        /**
         * Widget_AppCompat_ActionBar 0x179B is 6043, directly after ThemeOverlayColorAccentRed
         * 0x179A (6042).
         */
        public static final int Widget_AppCompat_ActionBar=0x179B;
        public static final int Widget_AppCompat_ActionBar_Solid=0x179C;
        public static final int Widget_AppCompat_ActionBar_TabBar=0x179D;
        public static final int Widget_AppCompat_ActionBar_TabText=0x179E;
        public static final int Widget_AppCompat_ActionBar_TabView=0x179F;
        public static final int Widget_AppCompat_ActionButton=0x17A0;
        public static final int Widget_AppCompat_ActionButton_CloseMode=0x17A1;
        public static final int Widget_AppCompat_ActionButton_Overflow=0x17A2;
        public static final int Widget_AppCompat_ActionMode=0x17A3;
        public static final int Widget_AppCompat_ActivityChooserView=0x17A4;
        public static final int Widget_AppCompat_AutoCompleteTextView=0x17A5;
        public static final int Widget_AppCompat_Button=0x17A6;
        /**
         * Widget_AppCompat_ButtonBar 0x17AC (6060) is listed before the Button_ names 0x17A7 to
         * 0x17AA (6055 to 6058).
         */
        public static final int Widget_AppCompat_ButtonBar=0x17AC;
        public static final int Widget_AppCompat_ButtonBar_AlertDialog=0x17AD;
        public static final int Widget_AppCompat_Button_Borderless=0x17A7;
        public static final int Widget_AppCompat_Button_Borderless_Colored=0x17A8;
        public static final int Widget_AppCompat_Button_ButtonBar_AlertDialog=0x17A9;
        /**
         * Widget_AppCompat_Button_Colored 0x17AA is 6058. The decimal
         * Widget_AppCompat_Button_Small 6059, on the next declared line, fills 0x17AB, between it
         * and ButtonBar 0x17AC.
         */
        public static final int Widget_AppCompat_Button_Colored=0x17AA;

      // Part moved from R2.7.java: "this class" in the comments below means this part.
        public static final int Widget_AppCompat_Button_Small = 6059;
        /**
         * Widget_AppCompat_CompoundButton_CheckBox 6062 continues one past
         * Widget_AppCompat_ButtonBar_AlertDialog 0x17AD (6061), and from here the values are
         * decimal again.
         */
        public static final int Widget_AppCompat_CompoundButton_CheckBox = 6062;
        public static final int Widget_AppCompat_CompoundButton_RadioButton = 6063;
        public static final int Widget_AppCompat_CompoundButton_Switch = 6064;
        public static final int Widget_AppCompat_DrawerArrowToggle = 6065;
        public static final int Widget_AppCompat_DropDownItem_Spinner = 6066;
        public static final int Widget_AppCompat_EditText = 6067;
        public static final int Widget_AppCompat_ImageButton = 6068;
        /**
         * The Widget_AppCompat_Light_ names take 6069 to 6090, after the names without Light_.
         */
        public static final int Widget_AppCompat_Light_ActionBar = 6069;
        public static final int Widget_AppCompat_Light_ActionBar_Solid = 6070;
        public static final int Widget_AppCompat_Light_ActionBar_Solid_Inverse = 6071;
        public static final int Widget_AppCompat_Light_ActionBar_TabBar = 6072;
        public static final int Widget_AppCompat_Light_ActionBar_TabBar_Inverse = 6073;
        public static final int Widget_AppCompat_Light_ActionBar_TabText = 6074;
        public static final int Widget_AppCompat_Light_ActionBar_TabText_Inverse = 6075;
        public static final int Widget_AppCompat_Light_ActionBar_TabView = 6076;
        public static final int Widget_AppCompat_Light_ActionBar_TabView_Inverse = 6077;
        public static final int Widget_AppCompat_Light_ActionButton = 6078;
        public static final int Widget_AppCompat_Light_ActionButton_CloseMode = 6079;
        public static final int Widget_AppCompat_Light_ActionButton_Overflow = 6080;
        public static final int Widget_AppCompat_Light_ActionMode_Inverse = 6081;
        public static final int Widget_AppCompat_Light_ActivityChooserView = 6082;
        public static final int Widget_AppCompat_Light_AutoCompleteTextView = 6083;
        public static final int Widget_AppCompat_Light_DropDownItem_Spinner = 6084;
        public static final int Widget_AppCompat_Light_ListPopupWindow = 6085;
        public static final int Widget_AppCompat_Light_ListView_DropDown = 6086;
        public static final int Widget_AppCompat_Light_PopupMenu = 6087;
        public static final int Widget_AppCompat_Light_PopupMenu_Overflow = 6088;
        public static final int Widget_AppCompat_Light_SearchView = 6089;
        public static final int Widget_AppCompat_Light_Spinner_DropDown_ActionBar = 6090;
        public static final int Widget_AppCompat_ListMenuView = 6091;
        public static final int Widget_AppCompat_ListPopupWindow = 6092;
        public static final int Widget_AppCompat_ListView = 6093;
        public static final int Widget_AppCompat_ListView_DropDown = 6094;
        public static final int Widget_AppCompat_ListView_Menu = 6095;
        public static final int Widget_AppCompat_PopupMenu = 6096;
        public static final int Widget_AppCompat_PopupMenu_Overflow = 6097;
        public static final int Widget_AppCompat_PopupWindow = 6098;
        public static final int Widget_AppCompat_ProgressBar = 6099;
        public static final int Widget_AppCompat_ProgressBar_Horizontal = 6100;
        public static final int Widget_AppCompat_RatingBar = 6101;
        public static final int Widget_AppCompat_RatingBar_Indicator = 6102;
        public static final int Widget_AppCompat_RatingBar_Small = 6103;
        public static final int Widget_AppCompat_SearchView = 6104;
        public static final int Widget_AppCompat_SearchView_ActionBar = 6105;
        public static final int Widget_AppCompat_SeekBar = 6106;
        public static final int Widget_AppCompat_SeekBar_Discrete = 6107;
        public static final int Widget_AppCompat_Spinner = 6108;
        public static final int Widget_AppCompat_Spinner_DropDown = 6109;
        public static final int Widget_AppCompat_Spinner_DropDown_ActionBar = 6110;
        public static final int Widget_AppCompat_Spinner_Underlined = 6111;
        public static final int Widget_AppCompat_TextView = 6112;
        public static final int Widget_AppCompat_TextView_SpinnerItem = 6113;
        public static final int Widget_AppCompat_Toolbar = 6114;
        public static final int Widget_AppCompat_Toolbar_Button_Navigation = 6115;
        /**
         * Widget_Compat_ holds 6116 and 6117, and Widget_Design_ follows from 6118 to 6128.
         */
        public static final int Widget_Compat_NotificationActionContainer = 6116;
        public static final int Widget_Compat_NotificationActionText = 6117;
        public static final int Widget_Design_AppBarLayout = 6118;
        public static final int Widget_Design_BottomNavigationView = 6119;
        public static final int Widget_Design_BottomSheet_Modal = 6120;
        public static final int Widget_Design_CollapsingToolbar = 6121;
        public static final int Widget_Design_FloatingActionButton = 6122;
        public static final int Widget_Design_NavigationView = 6123;
        public static final int Widget_Design_ScrimInsetsFrameLayout = 6124;
        public static final int Widget_Design_Snackbar = 6125;
        public static final int Widget_Design_TabLayout = 6126;
        public static final int Widget_Design_TextInputEditText = 6127;
        public static final int Widget_Design_TextInputLayout = 6128;
        /**
         * Widget_MaterialComponents_ starts at 6129 and runs to Widget_MaterialComponents_Tooltip
         * 6247.
         */
        public static final int Widget_MaterialComponents_ActionBar_Primary = 6129;
        public static final int Widget_MaterialComponents_ActionBar_PrimarySurface = 6130;
        public static final int Widget_MaterialComponents_ActionBar_Solid = 6131;
        public static final int Widget_MaterialComponents_ActionBar_Surface = 6132;
        public static final int Widget_MaterialComponents_AppBarLayout_Primary = 6133;
        public static final int Widget_MaterialComponents_AppBarLayout_PrimarySurface = 6134;
        public static final int Widget_MaterialComponents_AppBarLayout_Surface = 6135;
        public static final int Widget_MaterialComponents_AutoCompleteTextView_FilledBox = 6136;
        public static final int Widget_MaterialComponents_AutoCompleteTextView_FilledBox_Dense = 6137;
        public static final int Widget_MaterialComponents_AutoCompleteTextView_OutlinedBox = 6138;
        public static final int Widget_MaterialComponents_AutoCompleteTextView_OutlinedBox_Dense = 6139;
        public static final int Widget_MaterialComponents_Badge = 6140;
        public static final int Widget_MaterialComponents_BottomAppBar = 6141;
        public static final int Widget_MaterialComponents_BottomAppBar_Colored = 6142;
        public static final int Widget_MaterialComponents_BottomAppBar_PrimarySurface = 6143;
        public static final int Widget_MaterialComponents_BottomNavigationView = 6144;
        public static final int Widget_MaterialComponents_BottomNavigationView_Colored = 6145;
        public static final int Widget_MaterialComponents_BottomNavigationView_PrimarySurface = 6146;
        public static final int Widget_MaterialComponents_BottomSheet = 6147;
        public static final int Widget_MaterialComponents_BottomSheet_Modal = 6148;
        public static final int Widget_MaterialComponents_Button = 6149;
        public static final int Widget_MaterialComponents_Button_Icon = 6150;
        public static final int Widget_MaterialComponents_Button_OutlinedButton = 6151;
        public static final int Widget_MaterialComponents_Button_OutlinedButton_Icon = 6152;
        public static final int Widget_MaterialComponents_Button_TextButton = 6153;
        public static final int Widget_MaterialComponents_Button_TextButton_Dialog = 6154;
        public static final int Widget_MaterialComponents_Button_TextButton_Dialog_Flush = 6155;
        public static final int Widget_MaterialComponents_Button_TextButton_Dialog_Icon = 6156;
        public static final int Widget_MaterialComponents_Button_TextButton_Icon = 6157;
        public static final int Widget_MaterialComponents_Button_TextButton_Snackbar = 6158;
        public static final int Widget_MaterialComponents_Button_UnelevatedButton = 6159;
        public static final int Widget_MaterialComponents_Button_UnelevatedButton_Icon = 6160;
        public static final int Widget_MaterialComponents_CardView = 6161;
        public static final int Widget_MaterialComponents_CheckedTextView = 6162;
        /**
         * Widget_MaterialComponents_ChipGroup is declared before the Chip_ names but is 6167,
         * above Chip_Action 6163 to Chip_Filter 6166.
         */
        public static final int Widget_MaterialComponents_ChipGroup = 6167;
        public static final int Widget_MaterialComponents_Chip_Action = 6163;
        public static final int Widget_MaterialComponents_Chip_Choice = 6164;
        public static final int Widget_MaterialComponents_Chip_Entry = 6165;
        public static final int Widget_MaterialComponents_Chip_Filter = 6166;
        public static final int Widget_MaterialComponents_CircularProgressIndicator = 6168;
        public static final int Widget_MaterialComponents_CircularProgressIndicator_ExtraSmall = 6169;
        public static final int Widget_MaterialComponents_CircularProgressIndicator_Medium = 6170;
        public static final int Widget_MaterialComponents_CircularProgressIndicator_Small = 6171;
        public static final int Widget_MaterialComponents_CollapsingToolbar = 6172;
        public static final int Widget_MaterialComponents_CompoundButton_CheckBox = 6173;
        public static final int Widget_MaterialComponents_CompoundButton_RadioButton = 6174;
        public static final int Widget_MaterialComponents_CompoundButton_Switch = 6175;
        public static final int Widget_MaterialComponents_ExtendedFloatingActionButton = 6176;
        public static final int Widget_MaterialComponents_ExtendedFloatingActionButton_Icon = 6177;
        public static final int Widget_MaterialComponents_FloatingActionButton = 6178;
        public static final int Widget_MaterialComponents_Light_ActionBar_Solid = 6179;
        public static final int Widget_MaterialComponents_LinearProgressIndicator = 6180;
        public static final int Widget_MaterialComponents_MaterialButtonToggleGroup = 6181;
        public static final int Widget_MaterialComponents_MaterialCalendar = 6182;
        public static final int Widget_MaterialComponents_MaterialCalendar_Day = 6183;
        /**
         * MaterialCalendar_DayTextView 6187 is listed before Day_Invalid 6184, Day_Selected 6185
         * and Day_Today 6186, although its value is higher.
         */
        public static final int Widget_MaterialComponents_MaterialCalendar_DayTextView = 6187;
        public static final int Widget_MaterialComponents_MaterialCalendar_Day_Invalid = 6184;
        public static final int Widget_MaterialComponents_MaterialCalendar_Day_Selected = 6185;
        public static final int Widget_MaterialComponents_MaterialCalendar_Day_Today = 6186;
        public static final int Widget_MaterialComponents_MaterialCalendar_Fullscreen = 6188;
        public static final int Widget_MaterialComponents_MaterialCalendar_HeaderCancelButton = 6189;
        public static final int Widget_MaterialComponents_MaterialCalendar_HeaderConfirmButton = 6190;
        public static final int Widget_MaterialComponents_MaterialCalendar_HeaderDivider = 6191;
        public static final int Widget_MaterialComponents_MaterialCalendar_HeaderLayout = 6192;
        public static final int Widget_MaterialComponents_MaterialCalendar_HeaderSelection = 6193;
        public static final int Widget_MaterialComponents_MaterialCalendar_HeaderSelection_Fullscreen = 6194;
        public static final int Widget_MaterialComponents_MaterialCalendar_HeaderTitle = 6195;
        public static final int Widget_MaterialComponents_MaterialCalendar_HeaderToggleButton = 6196;
        public static final int Widget_MaterialComponents_MaterialCalendar_Item = 6197;
        public static final int Widget_MaterialComponents_MaterialCalendar_MonthNavigationButton = 6198;
        public static final int Widget_MaterialComponents_MaterialCalendar_MonthTextView = 6199;
        public static final int Widget_MaterialComponents_MaterialCalendar_Year = 6200;
        /**
         * MaterialCalendar_YearNavigationButton 6203 is listed before Year_Selected 6201 and
         * Year_Today 6202.
         */
        public static final int Widget_MaterialComponents_MaterialCalendar_YearNavigationButton = 6203;
        public static final int Widget_MaterialComponents_MaterialCalendar_Year_Selected = 6201;
        public static final int Widget_MaterialComponents_MaterialCalendar_Year_Today = 6202;
        public static final int Widget_MaterialComponents_NavigationRailView = 6204;
        public static final int Widget_MaterialComponents_NavigationRailView_Colored = 6205;
        public static final int Widget_MaterialComponents_NavigationRailView_Colored_Compact = 6206;
        public static final int Widget_MaterialComponents_NavigationRailView_Compact = 6207;
        public static final int Widget_MaterialComponents_NavigationRailView_PrimarySurface = 6208;
        public static final int Widget_MaterialComponents_NavigationView = 6209;
        public static final int Widget_MaterialComponents_PopupMenu = 6210;
        public static final int Widget_MaterialComponents_PopupMenu_ContextMenu = 6211;
        public static final int Widget_MaterialComponents_PopupMenu_ListPopupWindow = 6212;
        public static final int Widget_MaterialComponents_PopupMenu_Overflow = 6213;
        public static final int Widget_MaterialComponents_ProgressIndicator = 6214;
        public static final int Widget_MaterialComponents_ShapeableImageView = 6215;
        public static final int Widget_MaterialComponents_Slider = 6216;
        public static final int Widget_MaterialComponents_Snackbar = 6217;
        public static final int Widget_MaterialComponents_Snackbar_FullWidth = 6218;
        public static final int Widget_MaterialComponents_Snackbar_TextView = 6219;
        public static final int Widget_MaterialComponents_TabLayout = 6220;
        public static final int Widget_MaterialComponents_TabLayout_Colored = 6221;
        public static final int Widget_MaterialComponents_TabLayout_PrimarySurface = 6222;
        public static final int Widget_MaterialComponents_TextInputEditText_FilledBox = 6223;
        public static final int Widget_MaterialComponents_TextInputEditText_FilledBox_Dense = 6224;
        public static final int Widget_MaterialComponents_TextInputEditText_OutlinedBox = 6225;
        public static final int Widget_MaterialComponents_TextInputEditText_OutlinedBox_Dense = 6226;
        public static final int Widget_MaterialComponents_TextInputLayout_FilledBox = 6227;
        public static final int Widget_MaterialComponents_TextInputLayout_FilledBox_Dense = 6228;
        public static final int Widget_MaterialComponents_TextInputLayout_FilledBox_Dense_ExposedDropdownMenu = 6229;
        public static final int Widget_MaterialComponents_TextInputLayout_FilledBox_ExposedDropdownMenu = 6230;
        public static final int Widget_MaterialComponents_TextInputLayout_OutlinedBox = 6231;
        public static final int Widget_MaterialComponents_TextInputLayout_OutlinedBox_Dense = 6232;
        public static final int Widget_MaterialComponents_TextInputLayout_OutlinedBox_Dense_ExposedDropdownMenu = 6233;
        public static final int Widget_MaterialComponents_TextInputLayout_OutlinedBox_ExposedDropdownMenu = 6234;
        public static final int Widget_MaterialComponents_TextView = 6235;
        public static final int Widget_MaterialComponents_TimePicker = 6236;
        public static final int Widget_MaterialComponents_TimePicker_Button = 6237;
        public static final int Widget_MaterialComponents_TimePicker_Clock = 6238;
        public static final int Widget_MaterialComponents_TimePicker_Display = 6239;
        public static final int Widget_MaterialComponents_TimePicker_Display_TextInputEditText = 6240;
        public static final int Widget_MaterialComponents_TimePicker_ImageButton = 6241;
        public static final int Widget_MaterialComponents_TimePicker_ImageButton_ShapeAppearance = 6242;
        public static final int Widget_MaterialComponents_Toolbar = 6243;
        public static final int Widget_MaterialComponents_Toolbar_Primary = 6244;
        public static final int Widget_MaterialComponents_Toolbar_PrimarySurface = 6245;
        public static final int Widget_MaterialComponents_Toolbar_Surface = 6246;
        public static final int Widget_MaterialComponents_Tooltip = 6247;
        /**
         * Widget_Support_CoordinatorLayout 6248 is the last capitalised name here.
         */
        public static final int Widget_Support_CoordinatorLayout = 6248;
        /**
         * The lowercase names from 6249 to 6261 come after every capitalised one; lowercase
         * letters sort after capitals and the underscore.
         */
        public static final int com_facebook_activity_theme = 6249;
        public static final int com_facebook_auth_dialog = 6250;
        public static final int com_facebook_auth_dialog_instructions_textview = 6251;
        public static final int com_facebook_button = 6252;
        public static final int com_facebook_button_like = 6253;
        public static final int com_facebook_button_send = 6254;
        public static final int com_facebook_button_share = 6255;
        public static final int com_facebook_loginview_default_style = 6256;
        public static final int com_facebook_loginview_silver_style = 6257;
        /**
         * editText 6258, error_appearance 6259, error_appearance_signup 6260 and
         * tooltip_bubble_text 6261 close the style values.
         */
        public static final int editText = 6258;
        public static final int error_appearance = 6259;
        public static final int error_appearance_signup = 6260;
        public static final int tooltip_bubble_text = 6261;
  }

/**
 * Nested style and string resource ID holders, which map resource names to their numeric IDs.
 */
    public static final class string {
        /**
         * string values rise by one per line from Contact 4932 to 5052, 121 constants. Capitalised
         * names (Contact to Message, 4932 to 4936) come first, then _0_0 at 4937, then lowercase
         * names, matching character order C 67, E 69, M 77, underscore 95, a 97.
         */
        public static final int Contact = 4932;
        public static final int ContactUs = 4933;
        /**
         * Contact_Us 4934 comes after ContactUs 4933 because U (85) sorts before the underscore
         * (95).
         */
        public static final int Contact_Us = 4934;
        public static final int Email = 4935;
        public static final int Message = 4936;
        /**
         * _0_0 is a legal Java name because an identifier may start with an underscore; it is read
         * as R2.string._0_0.
         */
        public static final int _0_0 = 4937;
        public static final int abc_action_bar_home_description = 4938;
        public static final int abc_action_bar_up_description = 4939;
        public static final int abc_action_menu_overflow_description = 4940;
        public static final int abc_action_mode_done = 4941;
        public static final int abc_activity_chooser_view_see_all = 4942;
        public static final int abc_activitychooserview_choose_application = 4943;
        public static final int abc_capital_off = 4944;
        public static final int abc_capital_on = 4945;
        public static final int abc_menu_alt_shortcut_label = 4946;
        public static final int abc_menu_ctrl_shortcut_label = 4947;
        public static final int abc_menu_delete_shortcut_label = 4948;
        public static final int abc_menu_enter_shortcut_label = 4949;
        public static final int abc_menu_function_shortcut_label = 4950;
        public static final int abc_menu_meta_shortcut_label = 4951;
        public static final int abc_menu_shift_shortcut_label = 4952;
        public static final int abc_menu_space_shortcut_label = 4953;
        public static final int abc_menu_sym_shortcut_label = 4954;
        public static final int abc_prepend_shortcut_label = 4955;
        public static final int abc_search_hint = 4956;
        public static final int abc_searchview_description_clear = 4957;
        public static final int abc_searchview_description_query = 4958;
        public static final int abc_searchview_description_search = 4959;
        public static final int abc_searchview_description_submit = 4960;
        public static final int abc_searchview_description_voice = 4961;
        public static final int abc_shareactionprovider_share_with = 4962;
        public static final int abc_shareactionprovider_share_with_application = 4963;
        public static final int abc_toolbar_collapse_description = 4964;
        /**
         * about_workit 4965 and aboutus 4966 sort this way because the underscore (95) comes
         * before the letter u (117).
         */
        public static final int about_workit = 4965;
        public static final int aboutus = 4966;
        public static final int accept = 4967;
        public static final int accept_agreement = 4968;
        public static final int accepted = 4969;
        public static final int accounting_email = 4970;
        public static final int accountnotapproved = 4971;
        public static final int action_settings = 4972;
        public static final int add_from_gallery = 4973;
        public static final int adddress_field = 4974;
        public static final int address = 4975;
        public static final int agree_workIt = 4976;
        public static final int agree_workIt_term = 4977;
        public static final int all_files = 4978;
        public static final int all_images = 4979;
        public static final int all_jobs = 4980;
        public static final int all_photos = 4981;
        public static final int all_the_documents_i_have_uploaded_are_clear_copies_and_its_the_most_current_one_i_have = 4982;
        public static final int all_videos = 4983;
        public static final int alreadyapplied = 4984;
        public static final int also_i_agree_for_the_app_to_send_me_emails_on_payment_advice_after_processing = 4985;
        public static final int ambassadar_contents = 4986;
        public static final int ambassadar_pgm = 4987;
        public static final int ambassadar_title = 4988;
        /**
         * app_name 4989 sorts before app_update 4990 and app_update_message 4991 by plain
         * character order.
         */
        public static final int app_name = 4989;
        public static final int app_update = 4990;
        public static final int app_update_message = 4991;
        public static final int appbar_scrolling_view_behavior = 4992;
        public static final int applied = 4993;
        public static final int apply_for_this_job = 4994;
        public static final int are_you_sure = 4995;
        public static final int are_you_sure_end = 4996;
        public static final int are_you_sure_endall = 4997;
        public static final int are_you_sure_inviteall = 4998;
        public static final int are_you_sure_job = 4999;
        public static final int are_you_sure_start = 5000;
        public static final int are_you_sure_startall = 5001;
        public static final int attachments_num = 5002;
        public static final int attachments_title_text = 5003;
        public static final int bar_staff = 5004;
        public static final int booking_details = 5005;
        public static final int bottom_sheet_behavior = 5006;
        public static final int bottomsheet_action_expand_halfway = 5007;
        public static final int break_hour = 5008;
        public static final int break_min = 5009;
        public static final int break_setting_title = 5010;
        public static final int browse_as_a_guest_no_login_required = 5011;
        public static final int calendar = 5012;
        public static final int cancel = 5013;
        public static final int cancel_job = 5014;
        public static final int cancel_message = 5015;
        public static final int cancel_reason = 5016;
        public static final int cancel_work_dialog_title = 5017;
        public static final int cancel_work_dialog_title_changed = 5018;
        public static final int cancelled = 5019;
        public static final int change_password = 5020;
        public static final int change_pin = 5021;
        public static final int character_counter_content_description = 5022;
        public static final int character_counter_overflowed_content_description = 5023;
        public static final int character_counter_pattern = 5024;
        public static final int chef = 5025;
        public static final int chip_text = 5026;
        public static final int choose_hourly_rate = 5027;
        public static final int choose_job = 5028;
        public static final int choose_location = 5029;
        public static final int choose_nationality = 5030;
        public static final int choose_profile_picture = 5031;
        public static final int choose_worker_type = 5032;
        public static final int choose_your_city = 5033;
        public static final int choose_your_dob = 5034;
        public static final int choose_your_experience = 5035;
        public static final int city = 5036;
        public static final int clear_selected_image = 5037;
        public static final int clear_text_end_icon_content_description = 5038;
        public static final int com_crashlytics_android_build_id = 5039;
        public static final int com_facebook_device_auth_instructions = 5040;
        public static final int com_facebook_image_download_unknown_error = 5041;
        public static final int com_facebook_internet_permission_error_message = 5042;
        public static final int com_facebook_internet_permission_error_title = 5043;
        public static final int com_facebook_like_button_liked = 5044;
        public static final int com_facebook_like_button_not_liked = 5045;
        public static final int com_facebook_loading = 5046;
        public static final int com_facebook_loginview_cancel_action = 5047;
        public static final int com_facebook_loginview_log_in_button = 5048;
        public static final int com_facebook_loginview_log_in_button_continue = 5049;
        public static final int com_facebook_loginview_log_in_button_long = 5050;
        public static final int com_facebook_loginview_log_out_action = 5051;
        /**
         * This line holds the highest string value, 5052.
         */
        public static final int com_facebook_loginview_log_out_button = 5052;
    }

    /**
     * color values rise one per line in two runs, 1228 to 1318 and 1737 to 1922. The first value,
     * 1228, sits one above R2.bool.mtrl_btn_textappearance_all_caps 1227.
     */
    public static final class color {
      // Part moved from R2.8.java: "this class" in the comments below means this part.
// Nested dimen and color resource ID constants.
        public static final int abc_background_cache_hint_selector_material_dark = 1228;
        public static final int abc_background_cache_hint_selector_material_light = 1229;
        public static final int abc_btn_colored_borderless_text_material = 1230;
        public static final int abc_btn_colored_text_material = 1231;
        public static final int abc_color_highlight_material = 1232;
        public static final int abc_decor_view_status_guard = 1233;
        public static final int abc_decor_view_status_guard_light = 1234;
        public static final int abc_hint_foreground_material_dark = 1235;
        public static final int abc_hint_foreground_material_light = 1236;
        public static final int abc_primary_text_disable_only_material_dark = 1237;
        public static final int abc_primary_text_disable_only_material_light = 1238;
        public static final int abc_primary_text_material_dark = 1239;
        public static final int abc_primary_text_material_light = 1240;
        public static final int abc_search_url_text = 1241;
        public static final int abc_search_url_text_normal = 1242;
        public static final int abc_search_url_text_pressed = 1243;
        public static final int abc_search_url_text_selected = 1244;
        public static final int abc_secondary_text_material_dark = 1245;
        public static final int abc_secondary_text_material_light = 1246;
        public static final int abc_tint_btn_checkable = 1247;
        public static final int abc_tint_default = 1248;
        public static final int abc_tint_edittext = 1249;
        public static final int abc_tint_seek_thumb = 1250;
        public static final int abc_tint_spinner = 1251;
        public static final int abc_tint_switch_track = 1252;
        /**
         * accent_material_dark 1253 and accent_material_light 1254 follow the abc_ names, which
         * end at abc_tint_switch_track 1252.
         */
        public static final int accent_material_dark = 1253;
        public static final int accent_material_light = 1254;
        public static final int ambassador = 1255;
        public static final int androidx_core_ripple_material_light = 1256;
        public static final int androidx_core_secondary_text_default_material_light = 1257;
        public static final int background_floating_material_dark = 1258;
        public static final int background_floating_material_light = 1259;
        public static final int background_material_dark = 1260;
        public static final int background_material_light = 1261;
        public static final int backgroundgreen = 1262;
        public static final int bg_gray = 1263;
        public static final int bg_splash = 1264;
        public static final int bg_trans = 1265;
        public static final int black = 1266;
        public static final int black_overlay = 1267;
        public static final int bottomBarDefaultTextColor = 1268;
        public static final int bottom_line = 1269;
        public static final int bottom_tint = 1270;
        public static final int bright_foreground_disabled_material_dark = 1271;
        public static final int bright_foreground_disabled_material_light = 1272;
        public static final int bright_foreground_inverse_material_dark = 1273;
        public static final int bright_foreground_inverse_material_light = 1274;
        public static final int bright_foreground_material_dark = 1275;
        public static final int bright_foreground_material_light = 1276;
        public static final int browser_actions_bg_grey = 1277;
        public static final int browser_actions_divider_color = 1278;
        public static final int browser_actions_text_color = 1279;
        public static final int browser_actions_title_color = 1280;
        public static final int button_color1 = 1281;
        public static final int button_color2 = 1282;
        public static final int button_material_dark = 1283;
        public static final int button_material_light = 1284;
        public static final int cardview_dark_background = 1285;
        public static final int cardview_light_background = 1286;
        public static final int cardview_shadow_end_color = 1287;
        public static final int cardview_shadow_start_color = 1288;
        public static final int checkbox_color = 1289;
        public static final int checkbox_themeable_attribute_color = 1290;
        public static final int checkbox_unchecked_color = 1291;
        /**
         * colorAccent here is 1292, not the same constant as R2.attr.colorAccent 272 or
         * R2.styleable.AppCompatTheme_colorAccent 6421.
         */
        public static final int colorAccent = 1292;
        public static final int colorPrimary = 1293;
        public static final int colorPrimaryDark = 1294;
        public static final int color_ng = 1295;
        public static final int color_receiverdialog = 1296;
        public static final int color_senderdialog = 1297;
        public static final int color_senderdialog_new = 1298;
        public static final int color_signup_btn = 1299;
        public static final int color_signup_hash = 1300;
        public static final int color_signup_hashdark = 1301;
        public static final int com_facebook_blue = 1302;
        public static final int com_facebook_button_background_color = 1303;
        public static final int com_facebook_button_background_color_disabled = 1304;
        public static final int com_facebook_button_background_color_focused = 1305;
        public static final int com_facebook_button_background_color_focused_disabled = 1306;
        public static final int com_facebook_button_background_color_pressed = 1307;
        public static final int com_facebook_button_background_color_selected = 1308;
        public static final int com_facebook_button_border_color_focused = 1309;
        public static final int com_facebook_button_login_background_color = 1310;
        public static final int com_facebook_button_login_silver_background_color = 1311;
        public static final int com_facebook_button_login_silver_background_color_pressed = 1312;
        public static final int com_facebook_button_send_background_color = 1313;
        public static final int com_facebook_button_send_background_color_pressed = 1314;
        public static final int com_facebook_button_text_color = 1315;
        public static final int com_facebook_device_auth_text = 1316;
        public static final int com_facebook_likeboxcountview_border_color = 1317;
        public static final int com_facebook_likeboxcountview_text_color = 1318;

      // Part moved from R2.9.java: "this class" in the comments below means this part.
        
        public static final int quantum_lightgreen100 = 1737;
        
        /**
         * The shades sort as text, not as numbers: quantum_lightgreen400 1740 is followed by
         * quantum_lightgreen50 1741 and then quantum_lightgreen500 1742, because "50" and "500"
         * compare character by character after "400".
         */
        public static final int quantum_lightgreen200 = 1738;
        
        public static final int quantum_lightgreen300 = 1739;
        
        public static final int quantum_lightgreen400 = 1740;
        
        public static final int quantum_lightgreen50 = 1741;
        
        public static final int quantum_lightgreen500 = 1742;
        
        public static final int quantum_lightgreen600 = 1743;
        
        public static final int quantum_lightgreen700 = 1744;
        
        public static final int quantum_lightgreen800 = 1745;
        
        public static final int quantum_lightgreen900 = 1746;
        
        /**
         * The A-suffixed shades follow the numbered ones; quantum_lightgreen900 is 1746 and
         * quantum_lightgreenA100 1747, because A (65) sorts after the digit 9 (57).
         */
        public static final int quantum_lightgreenA100 = 1747;
        
        public static final int quantum_lightgreenA200 = 1748;
        
        public static final int quantum_lightgreenA400 = 1749;
        
        public static final int quantum_lightgreenA700 = 1750;
        
        /**
         * A bare colour name sorts before its numbered shades; quantum_lime 1751 precedes
         * quantum_lime100 1752.
         */
        public static final int quantum_lime = 1751;
        
        public static final int quantum_lime100 = 1752;
        
        public static final int quantum_lime200 = 1753;
        
        public static final int quantum_lime300 = 1754;
        
        public static final int quantum_lime400 = 1755;
        
        public static final int quantum_lime50 = 1756;
        
        public static final int quantum_lime500 = 1757;
        
        public static final int quantum_lime600 = 1758;
        
        public static final int quantum_lime700 = 1759;
        
        public static final int quantum_lime800 = 1760;
        
        public static final int quantum_lime900 = 1761;
        
        public static final int quantum_limeA100 = 1762;
        
        public static final int quantum_limeA200 = 1763;
        
        public static final int quantum_limeA400 = 1764;
        
        public static final int quantum_limeA700 = 1765;
        
        /**
         * quantum_orange 1766 starts a run of 15 constants that ends at quantum_orangeA700 1780,
         * the same shape as the lime run.
         */
        public static final int quantum_orange = 1766;
        
        public static final int quantum_orange100 = 1767;
        
        public static final int quantum_orange200 = 1768;
        
        public static final int quantum_orange300 = 1769;
        
        public static final int quantum_orange400 = 1770;
        
        public static final int quantum_orange50 = 1771;
        
        public static final int quantum_orange500 = 1772;
        
        public static final int quantum_orange600 = 1773;
        
        public static final int quantum_orange700 = 1774;
        
        public static final int quantum_orange800 = 1775;
        
        public static final int quantum_orange900 = 1776;
        
        public static final int quantum_orangeA100 = 1777;
        
        public static final int quantum_orangeA200 = 1778;
        
        public static final int quantum_orangeA400 = 1779;
        
        public static final int quantum_orangeA700 = 1780;
        
        /**
         * quantum_pink 1781 to quantum_pinkA700 1795 repeats that 15-constant pattern.
         */
        public static final int quantum_pink = 1781;
        
        public static final int quantum_pink100 = 1782;
        
        public static final int quantum_pink200 = 1783;
        
        public static final int quantum_pink300 = 1784;
        
        public static final int quantum_pink400 = 1785;
        
        public static final int quantum_pink50 = 1786;
        
        public static final int quantum_pink500 = 1787;
        
        public static final int quantum_pink600 = 1788;
        
        public static final int quantum_pink700 = 1789;
        
        public static final int quantum_pink800 = 1790;
        
        public static final int quantum_pink900 = 1791;
        
        public static final int quantum_pinkA100 = 1792;
        
        public static final int quantum_pinkA200 = 1793;
        
        public static final int quantum_pinkA400 = 1794;
        
        public static final int quantum_pinkA700 = 1795;
        
        /**
         * quantum_purple runs 1796 to 1810.
         */
        public static final int quantum_purple = 1796;
        
        public static final int quantum_purple100 = 1797;
        
        public static final int quantum_purple200 = 1798;
        
        public static final int quantum_purple300 = 1799;
        
        public static final int quantum_purple400 = 1800;
        
        public static final int quantum_purple50 = 1801;
        
        public static final int quantum_purple500 = 1802;
        
        public static final int quantum_purple600 = 1803;
        
        public static final int quantum_purple700 = 1804;
        
        public static final int quantum_purple800 = 1805;
        
        public static final int quantum_purple900 = 1806;
        
        public static final int quantum_purpleA100 = 1807;
        
        public static final int quantum_purpleA200 = 1808;
        
        public static final int quantum_purpleA400 = 1809;
        
        public static final int quantum_purpleA700 = 1810;
        
        /**
         * quantum_teal runs 1811 to 1825.
         */
        public static final int quantum_teal = 1811;
        
        public static final int quantum_teal100 = 1812;
        
        public static final int quantum_teal200 = 1813;
        
        public static final int quantum_teal300 = 1814;
        
        public static final int quantum_teal400 = 1815;
        
        public static final int quantum_teal50 = 1816;
        
        public static final int quantum_teal500 = 1817;
        
        public static final int quantum_teal600 = 1818;
        
        public static final int quantum_teal700 = 1819;
        
        public static final int quantum_teal800 = 1820;
        
        public static final int quantum_teal900 = 1821;
        
        public static final int quantum_tealA100 = 1822;
        
        public static final int quantum_tealA200 = 1823;
        
        public static final int quantum_tealA400 = 1824;
        
        public static final int quantum_tealA700 = 1825;
        
        /**
         * The vanilla names have no bare entry; quantum_vanillablue starts at
         * quantum_vanillablue100 1826.
         */
        public static final int quantum_vanillablue100 = 1826;
        
        public static final int quantum_vanillablue200 = 1827;
        
        public static final int quantum_vanillablue300 = 1828;
        
        public static final int quantum_vanillablue400 = 1829;
        
        public static final int quantum_vanillablue50 = 1830;
        
        public static final int quantum_vanillablue500 = 1831;
        
        public static final int quantum_vanillablue600 = 1832;
        
        public static final int quantum_vanillablue700 = 1833;
        
        public static final int quantum_vanillablue800 = 1834;
        
        public static final int quantum_vanillablue900 = 1835;
        
        public static final int quantum_vanillablueA100 = 1836;
        
        public static final int quantum_vanillablueA200 = 1837;
        
        public static final int quantum_vanillablueA400 = 1838;
        
        public static final int quantum_vanillablueA700 = 1839;
        
        /**
         * quantum_vanillagreen runs 1840 to 1853 and quantum_vanillared 1854 to 1867, 14 constants
         * each.
         */
        public static final int quantum_vanillagreen100 = 1840;
        
        public static final int quantum_vanillagreen200 = 1841;
        
        public static final int quantum_vanillagreen300 = 1842;
        
        public static final int quantum_vanillagreen400 = 1843;
        
        public static final int quantum_vanillagreen50 = 1844;
        
        public static final int quantum_vanillagreen500 = 1845;
        
        public static final int quantum_vanillagreen600 = 1846;
        
        public static final int quantum_vanillagreen700 = 1847;
        
        public static final int quantum_vanillagreen800 = 1848;
        
        public static final int quantum_vanillagreen900 = 1849;
        
        public static final int quantum_vanillagreenA100 = 1850;
        
        public static final int quantum_vanillagreenA200 = 1851;
        
        public static final int quantum_vanillagreenA400 = 1852;
        
        public static final int quantum_vanillagreenA700 = 1853;
        
        public static final int quantum_vanillared100 = 1854;
        
        public static final int quantum_vanillared200 = 1855;
        
        public static final int quantum_vanillared300 = 1856;
        
        public static final int quantum_vanillared400 = 1857;
        
        public static final int quantum_vanillared50 = 1858;
        
        public static final int quantum_vanillared500 = 1859;
        
        public static final int quantum_vanillared600 = 1860;
        
        public static final int quantum_vanillared700 = 1861;
        
        public static final int quantum_vanillared800 = 1862;
        
        public static final int quantum_vanillared900 = 1863;
        
        public static final int quantum_vanillaredA100 = 1864;
        
        public static final int quantum_vanillaredA200 = 1865;
        
        public static final int quantum_vanillaredA400 = 1866;
        
        public static final int quantum_vanillaredA700 = 1867;
        
        /**
         * quantum_white_100 1868 to quantum_white_text 1872 use underscore-separated suffixes
         * instead of shade numbers.
         */
        public static final int quantum_white_100 = 1868;
        
        public static final int quantum_white_divider = 1869;
        
        public static final int quantum_white_hint_text = 1870;
        
        public static final int quantum_white_secondary_text = 1871;
        
        public static final int quantum_white_text = 1872;
        
        /**
         * quantum_yellow 1873 to quantum_yellowA700 1887 ends the quantum_ names.
         */
        public static final int quantum_yellow = 1873;
        
        public static final int quantum_yellow100 = 1874;
        
        public static final int quantum_yellow200 = 1875;
        
        public static final int quantum_yellow300 = 1876;
        
        public static final int quantum_yellow400 = 1877;
        
        public static final int quantum_yellow50 = 1878;
        
        public static final int quantum_yellow500 = 1879;
        
        public static final int quantum_yellow600 = 1880;
        
        public static final int quantum_yellow700 = 1881;
        
        public static final int quantum_yellow800 = 1882;
        
        public static final int quantum_yellow900 = 1883;
        
        public static final int quantum_yellowA100 = 1884;
        
        public static final int quantum_yellowA200 = 1885;
        
        public static final int quantum_yellowA400 = 1886;
        
        public static final int quantum_yellowA700 = 1887;
        
        public static final int radiobutton_themeable_attribute_color = 1888;
        
        /**
         * red is 1889, in plain alphabetical position among the other lowercase names.
         */
        public static final int red = 1889;
        
        public static final int ripple_material_dark = 1890;
        
        public static final int ripple_material_light = 1891;
        
        public static final int rose = 1892;
        
        public static final int round_corner_progress_bar_background_default = 1893;
        
        public static final int round_corner_progress_bar_progress_default = 1894;
        
        public static final int round_corner_progress_bar_secondary_progress_default = 1895;
        
        public static final int row_active = 1896;
        
        public static final int search_icon_color = 1897;
        
        public static final int secondary_text_default_material_dark = 1898;
        
        public static final int secondary_text_default_material_light = 1899;
        
        public static final int secondary_text_disabled_material_dark = 1900;
        
        public static final int secondary_text_disabled_material_light = 1901;
        
        public static final int switch_thumb_disabled_material_dark = 1902;
        
        public static final int switch_thumb_disabled_material_light = 1903;
        
        public static final int switch_thumb_material_dark = 1904;
        
        public static final int switch_thumb_material_light = 1905;
        
        public static final int switch_thumb_normal_material_dark = 1906;
        
        public static final int switch_thumb_normal_material_light = 1907;
        
        public static final int tag_bg = 1908;
        
        public static final int tag_white = 1909;
        
        public static final int test_mtrl_calendar_day = 1910;
        
        public static final int test_mtrl_calendar_day_selected = 1911;
        
        /**
         * textColor 1912 and textColorLight 1913 are separate constants;
         * R2.styleable.TextAppearance_android_textColor is 7975, another value again.
         */
        public static final int textColor = 1912;
        
        public static final int textColorLight = 1913;
        
        public static final int tooltip_background_dark = 1914;
        
        public static final int tooltip_background_light = 1915;
        
        public static final int top_lyt = 1916;
        
        public static final int trans_blue = 1917;
        
        public static final int transparent_black = 1918;
        
        public static final int txt_lightbalck = 1919;
        
        public static final int view_group_one = 1920;
        
        public static final int view_group_two = 1921;
        
        /**
         * white 1922 is the highest color value.
         */
        public static final int white = 1922;
    }

    /**
     * dimen values rise one per line from mtrl_badge_text_horizontal_edge_offset 2174 to
     * wheel_spacing 2443, 270 constants.
     */
    public static final class dimen {
        public static final int mtrl_badge_text_horizontal_edge_offset = 2174;
        public static final int mtrl_badge_text_size = 2175;
        public static final int mtrl_badge_toolbar_action_menu_item_horizontal_offset = 2176;
        public static final int mtrl_badge_toolbar_action_menu_item_vertical_offset = 2177;
        public static final int mtrl_badge_with_text_radius = 2178;
        public static final int mtrl_bottomappbar_fabOffsetEndMode = 2179;
        public static final int mtrl_bottomappbar_fab_bottom_margin = 2180;
        public static final int mtrl_bottomappbar_fab_cradle_margin = 2181;
        public static final int mtrl_bottomappbar_fab_cradle_rounded_corner_radius = 2182;
        public static final int mtrl_bottomappbar_fab_cradle_vertical_offset = 2183;
        public static final int mtrl_bottomappbar_height = 2184;
        public static final int mtrl_btn_corner_radius = 2185;
        public static final int mtrl_btn_dialog_btn_min_width = 2186;
        public static final int mtrl_btn_disabled_elevation = 2187;
        public static final int mtrl_btn_disabled_z = 2188;
        public static final int mtrl_btn_elevation = 2189;
        public static final int mtrl_btn_focused_z = 2190;
        public static final int mtrl_btn_hovered_z = 2191;
        public static final int mtrl_btn_icon_btn_padding_left = 2192;
        public static final int mtrl_btn_icon_padding = 2193;
        public static final int mtrl_btn_inset = 2194;
        public static final int mtrl_btn_letter_spacing = 2195;
        public static final int mtrl_btn_max_width = 2196;
        public static final int mtrl_btn_padding_bottom = 2197;
        public static final int mtrl_btn_padding_left = 2198;
        public static final int mtrl_btn_padding_right = 2199;
        public static final int mtrl_btn_padding_top = 2200;
        public static final int mtrl_btn_pressed_z = 2201;
        public static final int mtrl_btn_snackbar_margin_horizontal = 2202;
        public static final int mtrl_btn_stroke_size = 2203;
        public static final int mtrl_btn_text_btn_icon_padding = 2204;
        public static final int mtrl_btn_text_btn_padding_left = 2205;
        public static final int mtrl_btn_text_btn_padding_right = 2206;
        public static final int mtrl_btn_text_size = 2207;
        public static final int mtrl_btn_z = 2208;
        public static final int mtrl_calendar_action_confirm_button_min_width = 2209;
        public static final int mtrl_calendar_action_height = 2210;
        public static final int mtrl_calendar_action_padding = 2211;
        public static final int mtrl_calendar_bottom_padding = 2212;
        public static final int mtrl_calendar_content_padding = 2213;
        public static final int mtrl_calendar_day_corner = 2214;
        public static final int mtrl_calendar_day_height = 2215;
        public static final int mtrl_calendar_day_horizontal_padding = 2216;
        public static final int mtrl_calendar_day_today_stroke = 2217;
        public static final int mtrl_calendar_day_vertical_padding = 2218;
        public static final int mtrl_calendar_day_width = 2219;
        public static final int mtrl_calendar_days_of_week_height = 2220;
        public static final int mtrl_calendar_dialog_background_inset = 2221;
        public static final int mtrl_calendar_header_content_padding = 2222;
        public static final int mtrl_calendar_header_content_padding_fullscreen = 2223;
        public static final int mtrl_calendar_header_divider_thickness = 2224;
        public static final int mtrl_calendar_header_height = 2225;
        public static final int mtrl_calendar_header_height_fullscreen = 2226;
        public static final int mtrl_calendar_header_selection_line_height = 2227;
        public static final int mtrl_calendar_header_text_padding = 2228;
        public static final int mtrl_calendar_header_toggle_margin_bottom = 2229;
        public static final int mtrl_calendar_header_toggle_margin_top = 2230;
        public static final int mtrl_calendar_landscape_header_width = 2231;
        public static final int mtrl_calendar_maximum_default_fullscreen_minor_axis = 2232;
        public static final int mtrl_calendar_month_horizontal_padding = 2233;
        public static final int mtrl_calendar_month_vertical_padding = 2234;
        public static final int mtrl_calendar_navigation_bottom_padding = 2235;
        public static final int mtrl_calendar_navigation_height = 2236;
        public static final int mtrl_calendar_navigation_top_padding = 2237;
        public static final int mtrl_calendar_pre_l_text_clip_padding = 2238;
        public static final int mtrl_calendar_selection_baseline_to_top_fullscreen = 2239;
        public static final int mtrl_calendar_selection_text_baseline_to_bottom = 2240;
        public static final int mtrl_calendar_selection_text_baseline_to_bottom_fullscreen = 2241;
        public static final int mtrl_calendar_selection_text_baseline_to_top = 2242;
        public static final int mtrl_calendar_text_input_padding_top = 2243;
        public static final int mtrl_calendar_title_baseline_to_top = 2244;
        public static final int mtrl_calendar_title_baseline_to_top_fullscreen = 2245;
        public static final int mtrl_calendar_year_corner = 2246;
        public static final int mtrl_calendar_year_height = 2247;
        public static final int mtrl_calendar_year_horizontal_padding = 2248;
        public static final int mtrl_calendar_year_vertical_padding = 2249;
        public static final int mtrl_calendar_year_width = 2250;
        public static final int mtrl_card_checked_icon_margin = 2251;
        public static final int mtrl_card_checked_icon_size = 2252;
        public static final int mtrl_card_corner_radius = 2253;
        public static final int mtrl_card_dragged_z = 2254;
        public static final int mtrl_card_elevation = 2255;
        public static final int mtrl_card_spacing = 2256;
        public static final int mtrl_chip_pressed_translation_z = 2257;
        public static final int mtrl_chip_text_size = 2258;
        public static final int mtrl_edittext_rectangle_top_offset = 2259;
        public static final int mtrl_exposed_dropdown_menu_popup_elevation = 2260;
        public static final int mtrl_exposed_dropdown_menu_popup_vertical_offset = 2261;
        public static final int mtrl_exposed_dropdown_menu_popup_vertical_padding = 2262;
        public static final int mtrl_extended_fab_bottom_padding = 2263;
        public static final int mtrl_extended_fab_corner_radius = 2264;
        public static final int mtrl_extended_fab_disabled_elevation = 2265;
        public static final int mtrl_extended_fab_disabled_translation_z = 2266;
        public static final int mtrl_extended_fab_elevation = 2267;
        public static final int mtrl_extended_fab_end_padding = 2268;
        public static final int mtrl_extended_fab_end_padding_icon = 2269;
        public static final int mtrl_extended_fab_icon_size = 2270;
        public static final int mtrl_extended_fab_icon_text_spacing = 2271;
        public static final int mtrl_extended_fab_min_height = 2272;
        public static final int mtrl_extended_fab_min_width = 2273;
        public static final int mtrl_extended_fab_start_padding = 2274;
        public static final int mtrl_extended_fab_start_padding_icon = 2275;
        public static final int mtrl_extended_fab_top_padding = 2276;
        public static final int mtrl_extended_fab_translation_z_base = 2277;
        public static final int mtrl_extended_fab_translation_z_hovered_focused = 2278;
        public static final int mtrl_extended_fab_translation_z_pressed = 2279;
        public static final int mtrl_fab_elevation = 2280;
        public static final int mtrl_fab_min_touch_target = 2281;
        public static final int mtrl_fab_translation_z_hovered_focused = 2282;
        public static final int mtrl_fab_translation_z_pressed = 2283;
        public static final int mtrl_high_ripple_default_alpha = 2284;
        public static final int mtrl_high_ripple_focused_alpha = 2285;
        public static final int mtrl_high_ripple_hovered_alpha = 2286;
        public static final int mtrl_high_ripple_pressed_alpha = 2287;
        public static final int mtrl_large_touch_target = 2288;
        public static final int mtrl_low_ripple_default_alpha = 2289;
        public static final int mtrl_low_ripple_focused_alpha = 2290;
        public static final int mtrl_low_ripple_hovered_alpha = 2291;
        public static final int mtrl_low_ripple_pressed_alpha = 2292;
        public static final int mtrl_min_touch_target_size = 2293;
        public static final int mtrl_navigation_bar_item_default_icon_size = 2294;
        public static final int mtrl_navigation_bar_item_default_margin = 2295;
        public static final int mtrl_navigation_elevation = 2296;
        public static final int mtrl_navigation_item_horizontal_padding = 2297;
        public static final int mtrl_navigation_item_icon_padding = 2298;
        public static final int mtrl_navigation_item_icon_size = 2299;
        public static final int mtrl_navigation_item_shape_horizontal_margin = 2300;
        public static final int mtrl_navigation_item_shape_vertical_margin = 2301;
        public static final int mtrl_navigation_rail_active_text_size = 2302;
        public static final int mtrl_navigation_rail_compact_width = 2303;
        public static final int mtrl_navigation_rail_default_width = 2304;
        public static final int mtrl_navigation_rail_elevation = 2305;
        public static final int mtrl_navigation_rail_icon_margin = 2306;
        public static final int mtrl_navigation_rail_icon_size = 2307;
        public static final int mtrl_navigation_rail_margin = 2308;
        public static final int mtrl_navigation_rail_text_bottom_margin = 2309;
        public static final int mtrl_navigation_rail_text_size = 2310;
        public static final int mtrl_progress_circular_inset = 2311;
        public static final int mtrl_progress_circular_inset_extra_small = 2312;
        public static final int mtrl_progress_circular_inset_medium = 2313;
        public static final int mtrl_progress_circular_inset_small = 2314;
        public static final int mtrl_progress_circular_radius = 2315;
        public static final int mtrl_progress_circular_size = 2316;
        public static final int mtrl_progress_circular_size_extra_small = 2317;
        public static final int mtrl_progress_circular_size_medium = 2318;
        public static final int mtrl_progress_circular_size_small = 2319;
        public static final int mtrl_progress_circular_track_thickness_extra_small = 2320;
        public static final int mtrl_progress_circular_track_thickness_medium = 2321;
        public static final int mtrl_progress_circular_track_thickness_small = 2322;
        public static final int mtrl_progress_indicator_full_rounded_corner_radius = 2323;
        public static final int mtrl_progress_track_thickness = 2324;
        public static final int mtrl_shape_corner_size_large_component = 2325;
        public static final int mtrl_shape_corner_size_medium_component = 2326;
        public static final int mtrl_shape_corner_size_small_component = 2327;
        public static final int mtrl_slider_halo_radius = 2328;
        public static final int mtrl_slider_label_padding = 2329;
        public static final int mtrl_slider_label_radius = 2330;
        public static final int mtrl_slider_label_square_side = 2331;
        public static final int mtrl_slider_thumb_elevation = 2332;
        public static final int mtrl_slider_thumb_radius = 2333;
        public static final int mtrl_slider_track_height = 2334;
        public static final int mtrl_slider_track_side_padding = 2335;
        public static final int mtrl_slider_track_top = 2336;
        public static final int mtrl_slider_widget_height = 2337;
        public static final int mtrl_snackbar_action_text_color_alpha = 2338;
        public static final int mtrl_snackbar_background_corner_radius = 2339;
        public static final int mtrl_snackbar_background_overlay_color_alpha = 2340;
        public static final int mtrl_snackbar_margin = 2341;
        public static final int mtrl_snackbar_message_margin_horizontal = 2342;
        public static final int mtrl_snackbar_padding_horizontal = 2343;
        public static final int mtrl_switch_thumb_elevation = 2344;
        public static final int mtrl_textinput_box_corner_radius_medium = 2345;
        public static final int mtrl_textinput_box_corner_radius_small = 2346;
        public static final int mtrl_textinput_box_label_cutout_padding = 2347;
        public static final int mtrl_textinput_box_stroke_width_default = 2348;
        public static final int mtrl_textinput_box_stroke_width_focused = 2349;
        public static final int mtrl_textinput_counter_margin_start = 2350;
        public static final int mtrl_textinput_end_icon_margin_start = 2351;
        public static final int mtrl_textinput_outline_box_expanded_padding = 2352;
        public static final int mtrl_textinput_start_icon_margin_end = 2353;
        public static final int mtrl_toolbar_default_height = 2354;
        public static final int mtrl_tooltip_arrowSize = 2355;
        public static final int mtrl_tooltip_cornerSize = 2356;
        public static final int mtrl_tooltip_minHeight = 2357;
        public static final int mtrl_tooltip_minWidth = 2358;
        public static final int mtrl_tooltip_padding = 2359;
        public static final int mtrl_transition_shared_axis_slide_distance = 2360;
        public static final int nav_header_height = 2361;
        public static final int nav_header_vertical_spacing = 2362;
        public static final int notification_action_icon_size = 2363;
        public static final int notification_action_text_size = 2364;
        public static final int notification_big_circle_margin = 2365;
        public static final int notification_content_margin_start = 2366;
        public static final int notification_large_icon_height = 2367;
        public static final int notification_large_icon_width = 2368;
        public static final int notification_main_column_padding_top = 2369;
        public static final int notification_media_narrow_margin = 2370;
        public static final int notification_right_icon_size = 2371;
        public static final int notification_right_side_padding_top = 2372;
        public static final int notification_small_icon_background_padding = 2373;
        public static final int notification_small_icon_size_as_large = 2374;
        public static final int notification_subtext_size = 2375;
        public static final int notification_top_pad = 2376;
        public static final int notification_top_pad_large_text = 2377;
        /**
         * The padding names sort as text, not as numbers: padding10 2378, padding12 2379,
         * padding120 2380, padding160 2381, padding20 2382, padding25 2383, then padding5dp 2384
         * and padding60dp 2385.
         */
        public static final int padding10 = 2378;
        public static final int padding12 = 2379;
        public static final int padding120 = 2380;
        public static final int padding160 = 2381;
        public static final int padding20 = 2382;
        public static final int padding25 = 2383;
        public static final int padding5dp = 2384;
        public static final int padding60dp = 2385;
        public static final int padding8 = 2386;
        /**
         * The place_autocomplete_ names (2387 to 2396) come before places_autocomplete_ (2397 to
         * 2412) because the underscore (95) sorts before s (115).
         */
        public static final int place_autocomplete_button_padding = 2387;
        public static final int place_autocomplete_powered_by_google_height = 2388;
        public static final int place_autocomplete_powered_by_google_start = 2389;
        public static final int place_autocomplete_prediction_height = 2390;
        public static final int place_autocomplete_prediction_horizontal_margin = 2391;
        public static final int place_autocomplete_prediction_primary_text = 2392;
        public static final int place_autocomplete_prediction_secondary_text = 2393;
        public static final int place_autocomplete_progress_horizontal_margin = 2394;
        public static final int place_autocomplete_progress_size = 2395;
        public static final int place_autocomplete_separator_start = 2396;
        public static final int places_autocomplete_button_padding = 2397;
        public static final int places_autocomplete_overlay_padding = 2398;
        public static final int places_autocomplete_powered_by_google_height = 2399;
        public static final int places_autocomplete_powered_by_google_separator_start = 2400;
        public static final int places_autocomplete_powered_by_google_start = 2401;
        public static final int places_autocomplete_prediction_height = 2402;
        public static final int places_autocomplete_prediction_horizontal_margin = 2403;
        public static final int places_autocomplete_prediction_primary_text = 2404;
        public static final int places_autocomplete_prediction_secondary_text = 2405;
        public static final int places_autocomplete_progress_horizontal_margin = 2406;
        public static final int places_autocomplete_progress_size = 2407;
        public static final int places_autocomplete_search_input_padding = 2408;
        public static final int places_autocomplete_search_input_text = 2409;
        public static final int places_autocomplete_toolbar_inset_end = 2410;
        public static final int places_autocomplete_toolbar_inset_start = 2411;
        public static final int places_autocomplete_vertical_dropdown = 2412;
        /**
         * search_card_ takes 2413 to 2416 and subtitle_ 2417 to 2420.
         */
        public static final int search_card_default_card_elevation = 2413;
        public static final int search_card_height = 2414;
        public static final int search_card_visible_padding_menu_item_mode = 2415;
        public static final int search_card_visible_padding_toolbar_mode = 2416;
        public static final int subtitle_corner_radius = 2417;
        public static final int subtitle_outline_width = 2418;
        public static final int subtitle_shadow_offset = 2419;
        public static final int subtitle_shadow_radius = 2420;
        /**
         * The test_ dimensions take 2421 to 2432.
         */
        public static final int test_mtrl_calendar_day_cornerSize = 2421;
        public static final int test_navigation_bar_active_item_max_width = 2422;
        public static final int test_navigation_bar_active_item_min_width = 2423;
        public static final int test_navigation_bar_active_text_size = 2424;
        public static final int test_navigation_bar_elevation = 2425;
        public static final int test_navigation_bar_height = 2426;
        public static final int test_navigation_bar_icon_size = 2427;
        public static final int test_navigation_bar_item_max_width = 2428;
        public static final int test_navigation_bar_item_min_width = 2429;
        public static final int test_navigation_bar_label_padding = 2430;
        public static final int test_navigation_bar_shadow_height = 2431;
        public static final int test_navigation_bar_text_size = 2432;
        public static final int text_margin = 2433;
        public static final int tooltip_corner_radius = 2434;
        public static final int tooltip_horizontal_padding = 2435;
        public static final int tooltip_margin = 2436;
        public static final int tooltip_precise_anchor_extra_offset = 2437;
        public static final int tooltip_precise_anchor_threshold = 2438;
        public static final int tooltip_vertical_padding = 2439;
        public static final int tooltip_y_offset_non_touch = 2440;
        public static final int tooltip_y_offset_touch = 2441;
        /**
         * wheelSelectorHeight 2442 comes before wheel_spacing 2443 because a capital S (83) sorts
         * before the underscore (95).
         */
        public static final int wheelSelectorHeight = 2442;
        public static final int wheel_spacing = 2443;
    }

    /**
     * bool holds three constants, 1225 to 1227, all one per line.
     */
    public static final class bool {
        
        public static final int abc_action_bar_embed_tabs = 1225;
        
        public static final int abc_config_actionMenuItemAllCaps = 1226;
        
        public static final int mtrl_btn_textappearance_all_caps = 1227;
    }

    /**
     * attr holds the lowest values, rising one per entry from SharedValue 43 to contentDescription
     * 319, 277 constants. The capitalised names come first, as in string.
     */
    public static final class attr {
        
        /**
         * SharedValue 43 and SharedValueId 44 share names with
         * R2.styleable.ViewTransition_SharedValue 8153 and ViewTransition_SharedValueId 8154, but
         * not their values.
         */
        public static final int SharedValue = 43;
        
        public static final int SharedValueId = 44;
        
        public static final int absoluteMaxValue = 45;
        
        public static final int absoluteMinValue = 46;
        
        public static final int actionBarDivider = 47;
        
        public static final int actionBarItemBackground = 48;
        
        public static final int actionBarPopupTheme = 49;
        
        public static final int actionBarSize = 50;
        
        public static final int actionBarSplitStyle = 51;
        
        public static final int actionBarStyle = 52;
        
        public static final int actionBarTabBarStyle = 53;
        
        public static final int actionBarTabStyle = 54;
        
        public static final int actionBarTabTextStyle = 55;
        
        public static final int actionBarTheme = 56;
        
        public static final int actionBarWidgetTheme = 57;
        
        public static final int actionButtonStyle = 58;
        
        public static final int actionDropDownStyle = 59;
        
        public static final int actionLayout = 60;
        
        public static final int actionMenuTextAppearance = 61;
        
        public static final int actionMenuTextColor = 62;
        
        public static final int actionModeBackground = 63;
        
        public static final int actionModeCloseButtonStyle = 64;
        
        public static final int actionModeCloseContentDescription = 65;
        
        public static final int actionModeCloseDrawable = 66;
        
        public static final int actionModeCopyDrawable = 67;
        
        public static final int actionModeCutDrawable = 68;
        
        public static final int actionModeFindDrawable = 69;
        
        public static final int actionModePasteDrawable = 70;
        
        public static final int actionModePopupWindowStyle = 71;
        
        public static final int actionModeSelectAllDrawable = 72;
        
        public static final int actionModeShareDrawable = 73;
        
        public static final int actionModeSplitBackground = 74;
        
        public static final int actionModeStyle = 75;
        
        public static final int actionModeTheme = 76;
        
        public static final int actionModeWebSearchDrawable = 77;
        
        public static final int actionOverflowButtonStyle = 78;
        
        public static final int actionOverflowMenuStyle = 79;
        
        public static final int actionProviderClass = 80;
        
        public static final int actionTextColorAlpha = 81;
        
        public static final int actionViewClass = 82;
        
        public static final int activateOnDefaultValues = 83;
        
        public static final int activeColor = 84;
        
        public static final int activeTabColor = 85;
        
        public static final int activityChooserViewStyle = 86;
        
        public static final int alertDialogButtonGroupStyle = 87;
        
        public static final int alertDialogCenterButtons = 88;
        
        public static final int alertDialogStyle = 89;
        
        public static final int alertDialogTheme = 90;
        
        public static final int alignContent = 91;
        
        public static final int alignItems = 92;
        
        public static final int allowStacking = 93;
        
        /**
         * alpha 94 is a plain attr name; R2.styleable.ColorStateListItem_alpha is 6658.
         */
        public static final int alpha = 94;
        
        public static final int alphabeticModifiers = 95;
        
        public static final int altSrc = 96;
        
        public static final int alwaysActive = 97;
        
        public static final int ambientEnabled = 98;
        
        public static final int animateCircleAngleTo = 99;
        
        public static final int animateRelativeTo = 100;
        
        public static final int animationMode = 101;
        
        public static final int appBarLayoutStyle = 102;
        
        public static final int applyMotionScene = 103;
        
        public static final int arcMode = 104;
        
        public static final int arrowHeadLength = 105;
        
        public static final int arrowShaftLength = 106;
        
        public static final int attributeName = 107;
        
        public static final int autoCompleteMode = 108;
        
        public static final int autoCompleteTextViewStyle = 109;
        
        public static final int autoSizeMaxTextSize = 110;
        
        public static final int autoSizeMinTextSize = 111;
        
        public static final int autoSizePresetSizes = 112;
        
        public static final int autoSizeStepGranularity = 113;
        
        public static final int autoSizeTextType = 114;
        
        public static final int autoTransition = 115;
        
        /**
         * background 116 is followed by backgroundColor 117, so the bare name sorts before its
         * longer forms.
         */
        public static final int background = 116;
        
        public static final int backgroundColor = 117;
        
        public static final int backgroundInsetBottom = 118;
        
        public static final int backgroundInsetEnd = 119;
        
        public static final int backgroundInsetStart = 120;
        
        public static final int backgroundInsetTop = 121;
        
        public static final int backgroundOverlayColorAlpha = 122;
        
        public static final int backgroundSplit = 123;
        
        public static final int backgroundStacked = 124;
        
        public static final int backgroundTint = 125;
        
        public static final int backgroundTintMode = 126;
        
        public static final int badgeGravity = 127;
        
        public static final int badgeStyle = 128;
        
        public static final int badgeTextColor = 129;
        
        public static final int barHeight = 130;
        
        public static final int barLength = 131;
        
        public static final int barrierAllowsGoneWidgets = 132;
        
        public static final int barrierDirection = 133;
        
        public static final int barrierMargin = 134;
        
        /**
         * The behavior_ names take 135 to 145, in alphabetical order.
         */
        public static final int behavior_autoHide = 135;
        
        public static final int behavior_autoShrink = 136;
        
        public static final int behavior_draggable = 137;
        
        public static final int behavior_expandedOffset = 138;
        
        public static final int behavior_fitToContents = 139;
        
        public static final int behavior_halfExpandedRatio = 140;
        
        public static final int behavior_hideable = 141;
        
        public static final int behavior_overlapTop = 142;
        
        public static final int behavior_peekHeight = 143;
        
        public static final int behavior_saveFlags = 144;
        
        public static final int behavior_skipCollapsed = 145;
        
        public static final int blendSrc = 146;
        
        public static final int borderRound = 147;
        
        public static final int borderRoundPercent = 148;
        
        public static final int borderWidth = 149;
        
        public static final int borderlessButtonStyle = 150;
        
        public static final int bottomAppBarStyle = 151;
        
        public static final int bottomNavigationStyle = 152;
        
        public static final int bottomSheetDialogTheme = 153;
        
        public static final int bottomSheetStyle = 154;
        
        public static final int boxBackgroundColor = 155;
        
        public static final int boxBackgroundMode = 156;
        
        public static final int boxCollapsedPaddingTop = 157;
        
        public static final int boxCornerRadiusBottomEnd = 158;
        
        public static final int boxCornerRadiusBottomStart = 159;
        
        public static final int boxCornerRadiusTopEnd = 160;
        
        public static final int boxCornerRadiusTopStart = 161;
        
        public static final int boxStrokeColor = 162;
        
        public static final int boxStrokeErrorColor = 163;
        
        public static final int boxStrokeWidth = 164;
        
        public static final int boxStrokeWidthFocused = 165;
        
        public static final int brightness = 166;
        
        public static final int buttonBarButtonStyle = 167;
        
        public static final int buttonBarNegativeButtonStyle = 168;
        
        public static final int buttonBarNeutralButtonStyle = 169;
        
        public static final int buttonBarPositiveButtonStyle = 170;
        
        public static final int buttonBarStyle = 171;
        
        public static final int buttonCompat = 172;
        
        public static final int buttonGravity = 173;
        
        public static final int buttonIconDimen = 174;
        
        public static final int buttonPanelSideLayout = 175;
        
        public static final int buttonSize = 176;
        
        public static final int buttonStyle = 177;
        
        public static final int buttonStyleSmall = 178;
        
        public static final int buttonTint = 179;
        
        public static final int buttonTintMode = 180;
        
        /**
         * The camera names take 181 to 187; R2.styleable.MapAttrs_cameraBearing, at 7468, has the
         * matching suffix but another value.
         */
        public static final int cameraBearing = 181;
        
        public static final int cameraMaxZoomPreference = 182;
        
        public static final int cameraMinZoomPreference = 183;
        
        public static final int cameraTargetLat = 184;
        
        public static final int cameraTargetLng = 185;
        
        public static final int cameraTilt = 186;
        
        public static final int cameraZoom = 187;
        
        public static final int cardBackgroundColor = 188;
        
        public static final int cardCornerRadius = 189;
        
        public static final int cardElevation = 190;
        
        public static final int cardForegroundColor = 191;
        
        public static final int cardMaxElevation = 192;
        
        public static final int cardPreventCornerOverlap = 193;
        
        public static final int cardUseCompatPadding = 194;
        
        public static final int cardViewStyle = 195;
        
        public static final int carousel_backwardTransition = 196;
        
        public static final int carousel_emptyViewsBehavior = 197;
        
        public static final int carousel_firstView = 198;
        
        public static final int carousel_forwardTransition = 199;
        
        public static final int carousel_infinite = 200;
        
        public static final int carousel_nextState = 201;
        
        public static final int carousel_previousState = 202;
        
        public static final int carousel_touchUpMode = 203;
        
        public static final int carousel_touchUp_dampeningFactor = 204;
        
        public static final int carousel_touchUp_velocityThreshold = 205;
        
        public static final int chainUseRtl = 206;
        
        public static final int checkboxStyle = 207;
        
        public static final int checkedButton = 208;
        
        public static final int checkedChip = 209;
        
        public static final int checkedIcon = 210;
        
        public static final int checkedIconEnabled = 211;
        
        public static final int checkedIconMargin = 212;
        
        public static final int checkedIconSize = 213;
        
        public static final int checkedIconTint = 214;
        
        public static final int checkedIconVisible = 215;
        
        public static final int checkedTextViewStyle = 216;
        
        public static final int chipBackgroundColor = 217;
        
        public static final int chipCornerRadius = 218;
        
        public static final int chipEndPadding = 219;
        
        public static final int chipGroupStyle = 220;
        
        public static final int chipIcon = 221;
        
        public static final int chipIconEnabled = 222;
        
        public static final int chipIconSize = 223;
        
        public static final int chipIconTint = 224;
        
        public static final int chipIconVisible = 225;
        
        public static final int chipMinHeight = 226;
        
        public static final int chipMinTouchTargetSize = 227;
        
        public static final int chipSpacing = 228;
        
        public static final int chipSpacingHorizontal = 229;
        
        public static final int chipSpacingVertical = 230;
        
        public static final int chipStandaloneStyle = 231;
        
        public static final int chipStartPadding = 232;
        
        public static final int chipStrokeColor = 233;
        
        public static final int chipStrokeWidth = 234;
        
        public static final int chipStyle = 235;
        
        public static final int chipSurfaceColor = 236;
        
        public static final int circleCrop = 237;
        
        public static final int circleRadius = 238;
        
        public static final int circularProgressIndicatorStyle = 239;
        
        public static final int circularflow_angles = 240;
        
        public static final int circularflow_defaultAngle = 241;
        
        public static final int circularflow_defaultRadius = 242;
        
        public static final int circularflow_radiusInDP = 243;
        
        public static final int circularflow_viewCenter = 244;
        
        public static final int civ_border_color = 245;
        
        public static final int civ_border_overlay = 246;
        
        public static final int civ_border_width = 247;
        
        public static final int civ_circle_background_color = 248;
        
        public static final int civ_fill_color = 249;
        
        public static final int clearsTag = 250;
        
        public static final int clickAction = 251;
        
        public static final int clockFaceBackgroundColor = 252;
        
        public static final int clockHandColor = 253;
        
        public static final int clockIcon = 254;
        
        public static final int clockNumberTextColor = 255;
        
        public static final int closeIcon = 256;
        
        public static final int closeIconEnabled = 257;
        
        public static final int closeIconEndPadding = 258;
        
        public static final int closeIconSize = 259;
        
        public static final int closeIconStartPadding = 260;
        
        public static final int closeIconTint = 261;
        
        public static final int closeIconVisible = 262;
        
        public static final int closeItemLayout = 263;
        
        public static final int close_icon = 264;
        
        public static final int collapseContentDescription = 265;
        
        public static final int collapseIcon = 266;
        
        public static final int collapsedSize = 267;
        
        public static final int collapsedTitleGravity = 268;
        
        public static final int collapsedTitleTextAppearance = 269;
        
        public static final int collapsingToolbarLayoutStyle = 270;
        
        /**
         * Inside attr the field color is 271; R2.color names the nested class instead, so
         * R2.attr.color and R2.color are different things.
         */
        public static final int color = 271;
        
        /**
         * colorAccent 272 here, 1292 in R2.color, 6421 as R2.styleable.AppCompatTheme_colorAccent.
         */
        public static final int colorAccent = 272;
        
        public static final int colorBackgroundFloating = 273;
        
        public static final int colorButtonNormal = 274;
        
        public static final int colorControlActivated = 275;
        
        public static final int colorControlHighlight = 276;
        
        public static final int colorControlNormal = 277;
        
        public static final int colorError = 278;
        
        public static final int colorOnBackground = 279;
        
        public static final int colorOnError = 280;
        
        public static final int colorOnPrimary = 281;
        
        public static final int colorOnPrimarySurface = 282;
        
        public static final int colorOnSecondary = 283;
        
        public static final int colorOnSurface = 284;
        
        public static final int colorPrimary = 285;
        
        public static final int colorPrimaryDark = 286;
        
        public static final int colorPrimarySurface = 287;
        
        public static final int colorPrimaryVariant = 288;
        
        public static final int colorScheme = 289;
        
        public static final int colorSecondary = 290;
        
        public static final int colorSecondaryVariant = 291;
        
        public static final int colorSurface = 292;
        
        public static final int colorSwitchThumbNormal = 293;
        
        /**
         * color_checked 294 comes after colorSwitchThumbNormal 293 because capital S (83) sorts
         * before the underscore (95).
         */
        public static final int color_checked = 294;
        
        public static final int color_tick = 295;
        
        public static final int color_unchecked = 296;
        
        public static final int color_unchecked_stroke = 297;
        
        /**
         * The twelve names from 298 to 309 share a long lowercase prefix and match the attribute
         * parts of the last twelve styleable names.
         */
        public static final int com_facebook_auxiliary_view_position = 298;
        
        public static final int com_facebook_confirm_logout = 299;
        
        public static final int com_facebook_foreground_color = 300;
        
        public static final int com_facebook_horizontal_alignment = 301;
        
        public static final int com_facebook_is_cropped = 302;
        
        public static final int com_facebook_login_text = 303;
        
        public static final int com_facebook_logout_text = 304;
        
        public static final int com_facebook_object_id = 305;
        
        public static final int com_facebook_object_type = 306;
        
        public static final int com_facebook_preset_size = 307;
        
        public static final int com_facebook_style = 308;
        
        public static final int com_facebook_tooltip_mode = 309;
        
        public static final int commitIcon = 310;
        
        /**
         * constraintRotate 311 and constraintSet 312 come before constraint_referenced_ids 315
         * because capitals R and S sort before the underscore.
         */
        public static final int constraintRotate = 311;
        
        public static final int constraintSet = 312;
        
        public static final int constraintSetEnd = 313;
        
        public static final int constraintSetStart = 314;
        
        public static final int constraint_referenced_ids = 315;
        
        public static final int constraint_referenced_tags = 316;
        
        /**
         * constraints 317 comes after constraint_referenced_tags 316 because the underscore (95)
         * sorts before s (115).
         */
        public static final int constraints = 317;
        
        public static final int content = 318;
        
        /**
         * contentDescription 319 is the highest attr value; content 318 precedes it because the
         * shorter name sorts first.
         */
        public static final int contentDescription = 319;
    }
}
