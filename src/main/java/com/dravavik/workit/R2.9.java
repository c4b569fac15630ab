package com.dravavik.workit;

/**
 * Every field in this class is a static final int with a constant initializer, so Java treats it
 * as a compile-time constant. It can appear in annotation arguments and switch case labels, and
 * its value is copied into each class that reads it. Changing a number here has no effect on
 * callers that are already compiled until they are recompiled too.
 */
public final class R2 {
    /**
     * Holds three entries, 1225 through 1227, with each name's value one more than the name before
     * it in sorted order. Inserting a new name means renumbering every name after it, or that
     * sequence breaks. This range sits between attr and color even though bool is declared first,
     * so the numbers do not follow declaration order.
     */
    public static final class bool {
        
        /**
         * The three nested ranges do not overlap: attr covers 43–319, bool 1225–1227 and color
         * 1737–1922. An int from one group therefore never equals one from another, and a single
         * switch can mix them without duplicate case labels.
         */
        public static final int abc_action_bar_embed_tabs = 1225;
        
        public static final int abc_config_actionMenuItemAllCaps = 1226;
        
        public static final int mtrl_btn_textappearance_all_caps = 1227;
    }

    /**
     * Holds 277 entries from 43 to 319 (319 − 43 + 1 = 277). Names are sorted by case-sensitive
     * character code, and each value is the previous one plus one. Sorting while ignoring case
     * would reorder several of the entries below and leave the numbers out of step with the names.
     */
    public static final class attr {
        
        /**
         * Uppercase letters have lower character codes than lowercase ones, so SharedValue and
         * SharedValueId come ahead of every lowercase name. SharedValue is a prefix of
         * SharedValueId and so sorts first: 43, then 44.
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
        
        public static final int alpha = 94;
        
        public static final int alphabeticModifiers = 95;
        
        public static final int altSrc = 96;
        
        public static final int alwaysActive = 97;
        
        public static final int ambientEnabled = 98;
        
        public static final int animateCircleAngleTo = 99;
        
        /**
         * Like color and constraint below, this prefix sorts before its longer forms, so within
         * its run the bare name always takes the lowest value.
         */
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
        
        /**
         * borderlessButtonStyle follows borderWidth because 'W' (87) has a lower code than 'l'
         * (108). A case-insensitive order would put it first and shift 149 and 150.
         */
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
        
        /**
         * carousel_touchUp_dampeningFactor comes after carousel_touchUpMode because 'M' (77) is
         * below '_' (95). The ten carousel_ names run contiguously from 196 to 205.
         */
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
        
        /**
         * close_icon lands after closeItemLayout because 'I' (73) is below '_' (95). Names that
         * differ only by case or underscores can end up far apart from each other.
         */
        public static final int close_icon = 264;
        
        public static final int collapseContentDescription = 265;
        
        public static final int collapseIcon = 266;
        
        public static final int collapsedSize = 267;
        
        public static final int collapsedTitleGravity = 268;
        
        public static final int collapsedTitleTextAppearance = 269;
        
        public static final int collapsingToolbarLayoutStyle = 270;
        
        /**
         * color is a prefix of the names that follow, so it takes the lowest value of that run,
         * 271. colorAccent is 272.
         */
        public static final int color = 271;
        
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
         * The color_ names come after every colorX name because '_' (95) sorts above all uppercase
         * letters. colorSwitchThumbNormal is 293 and color_checked is 294.
         */
        public static final int color_checked = 294;
        
        public static final int color_tick = 295;
        
        public static final int color_unchecked = 296;
        
        public static final int color_unchecked_stroke = 297;
        
        /**
         * These twelve names run from 298 to 309 and follow the color_ names because "com" sorts
         * after "col".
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
        
        public static final int constraintRotate = 311;
        
        public static final int constraintSet = 312;
        
        public static final int constraintSetEnd = 313;
        
        public static final int constraintSetStart = 314;
        
        /**
         * constraint_referenced_ids follows constraintSetStart because 'S' (83) is below '_' (95).
         * constraints, at 317, comes after both referenced entries because '_' (95) is below 's'
         * (115).
         */
        public static final int constraint_referenced_ids = 315;
        
        public static final int constraint_referenced_tags = 316;
        
        public static final int constraints = 317;
        
        public static final int content = 318;
        
        public static final int contentDescription = 319;
    }

    /**
     * Holds 186 entries from 1737 to 1922 (1922 − 1737 + 1 = 186). They follow the same
     * case-sensitive ordering and step-of-one rule as attr.
     */
    public static final class color {
        
        public static final int quantum_lightgreen100 = 1737;
        
        public static final int quantum_lightgreen200 = 1738;
        
        public static final int quantum_lightgreen300 = 1739;
        
        public static final int quantum_lightgreen400 = 1740;
        
        /**
         * Shade suffixes sort as text, not as numbers, so 50 falls after 400 and before 500. For
         * example, quantum_lightgreen400 is 1740, quantum_lightgreen50 is 1741 and
         * quantum_lightgreen500 is 1742.
         */
        public static final int quantum_lightgreen50 = 1741;
        
        public static final int quantum_lightgreen500 = 1742;
        
        public static final int quantum_lightgreen600 = 1743;
        
        public static final int quantum_lightgreen700 = 1744;
        
        public static final int quantum_lightgreen800 = 1745;
        
        public static final int quantum_lightgreen900 = 1746;
        
        /**
         * The A-prefixed shades come after all the digit shades of the same hue because 'A' (65)
         * has a higher code than '9' (57). Here they run from 1747 to 1750.
         */
        public static final int quantum_lightgreenA100 = 1747;
        
        public static final int quantum_lightgreenA200 = 1748;
        
        public static final int quantum_lightgreenA400 = 1749;
        
        public static final int quantum_lightgreenA700 = 1750;
        
        /**
         * A bare hue name precedes its shades because it is their prefix: quantum_lime is 1751 and
         * quantum_lime100 is 1752. quantum_orange, quantum_pink, quantum_purple, quantum_teal and
         * quantum_yellow follow the same pattern.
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
         * The vanilla hues have no bare-name entry, so each of them starts directly at its 100
         * shade. quantum_vanillablue100 is 1826.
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
         * quantum_white_100 sorts before the other quantum_white_ names because '1' (49) is below
         * every lowercase letter. The five white names take 1868 to 1872.
         */
        public static final int quantum_white_100 = 1868;
        
        public static final int quantum_white_divider = 1869;
        
        public static final int quantum_white_hint_text = 1870;
        
        public static final int quantum_white_secondary_text = 1871;
        
        public static final int quantum_white_text = 1872;
        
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
        
        /**
         * The quantum_ block ends at 1887 and the remaining names continue from 1888 with no gap,
         * still in character-code order.
         */
        public static final int radiobutton_themeable_attribute_color = 1888;
        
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
         * white is the last name in sorted order, so it holds the highest value in this group,
         * 1922. Any name that sorts after it would take 1923.
         */
        public static final int white = 1922;
    }
}
