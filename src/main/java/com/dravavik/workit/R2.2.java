package com.dravavik.workit;

/**
 * Holds only nested constant classes. Nothing here has state or behaviour, and nothing is computed
 * at run time.
 */
public final class R2 {

    /**
     * Every constant is a static final int with a literal initializer, so it is a compile-time
     * constant. The Java compiler copies the number into each class that reads it, and a new value
     * here reaches those classes only when they are compiled again. Being constant expressions,
     * these names may also appear as case labels and annotation arguments. No two names in this
     * class share a value. In a switch over these constants, a repeated value would be a duplicate
     * case label and would not compile.
     */
    public static final class styleable {
        public static final int Chip_android_textSize = 6573;
        public static final int Chip_android_textColor = 6574;
        public static final int Chip_android_maxWidth = 6576;
        /**
         * Chip_android_ellipsize is 6575, one below Chip_android_maxWidth on the line above.
         * Swapping the two lines changes nothing. Swapping the two numbers would make each name
         * read the other's slot.
         */
        public static final int Chip_android_ellipsize = 6575;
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
        public static final int Chip_rippleColor = 6608;
        public static final int Chip_shapeAppearance = 6609;
        public static final int Chip_shapeAppearanceOverlay = 6610;
        public static final int Chip_showMotionSpec = 6611;
        public static final int Chip_textEndPadding = 6612;
        public static final int Chip_textStartPadding = 6613;
        /**
         * Declared last but holds the lowest Chip value, 6572. The Chip names run from 6572
         * through 6613 with no hole, which is 42 values. The order of these lines says nothing
         * about the order of the numbers, so sorting the lines must never be taken as permission
         * to renumber them.
         */
        public static final int Chip_android_textAppearance = 6572;
        /**
         * ChipGroup starts at 6619 although Chip ends at 6613, and 6614 to 6618 are not used in
         * this class. A group's first value therefore can't be derived from the end of the group
         * before it.
         */
        public static final int ChipGroup_singleLine = 6619;
        public static final int ChipGroup_singleSelection = 6620;
        public static final int CircleImageView_civ_border_color = 6621;
        public static final int CircleImageView_civ_border_overlay = 6622;
        public static final int CircleImageView_civ_border_width = 6623;
        public static final int CircleImageView_civ_circle_background_color = 6624;
        public static final int CircleImageView_civ_fill_color = 6625;
        /**
         * These small groups each follow the previous one with no hole. CircleImageView ends at
         * 6625, then CircularProgressIndicator covers 6626 to 6628, ClockFaceView 6629 to 6630 and
         * ClockHandView 6631 to 6633.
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
         * CollapsingToolbarLayout covers 6634 to 6653, twenty values in declaration order, with
         * title at 6650 and toolbarId last at 6653.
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
        /**
         * CollapsingToolbarLayout_Layout_ is a prefix separate from CollapsingToolbarLayout_,
         * taking 6654 and 6655 directly after toolbarId's 6653. Attribute names themselves contain
         * underscores, as in layout_collapseMode. Splitting at the first underscore gives the
         * wrong group, and splitting at the last gives the wrong attribute, so the prefix can't be
         * found by splitting at either.
         */
        public static final int CollapsingToolbarLayout_Layout_layout_collapseMode = 6654;
        public static final int CollapsingToolbarLayout_Layout_layout_collapseParallaxMultiplier = 6655;
        /**
         * These three are declared out of numeric order: ColorStateListItem_alpha is 6658,
         * android_alpha is 6657 and android_color is 6656. The plain and android_ forms of alpha
         * are distinct names with distinct values and must not be merged into one.
         */
        public static final int ColorStateListItem_alpha = 6658;
        public static final int ColorStateListItem_android_alpha = 6657;
        public static final int ColorStateListItem_android_color = 6656;
        /**
         * CompoundButton covers 6659 to 6662. No value from 6663 to 6785 appears in this class, so
         * the next group does not follow on from this one.
         */
        public static final int CompoundButton_android_button = 6659;
        public static final int CompoundButton_buttonCompat = 6660;
        public static final int CompoundButton_buttonTint = 6661;
        public static final int CompoundButton_buttonTintMode = 6662;
        /**
         * The android_ entries of this group are listed by name, but their values from 6786 to
         * 6810 follow another order. Orientation has the lowest, 6786, padding follows at 6787,
         * and elevation sits at 6808 among the last. After them the plain names run from 6811 to
         * 6899 in the same order as they are declared.
         */
        public static final int ConstraintLayout_Layout_android_elevation = 6808;
        public static final int ConstraintLayout_Layout_android_layout_height = 6794;
        public static final int ConstraintLayout_Layout_android_layout_margin = 6795;
        public static final int ConstraintLayout_Layout_android_layout_marginBottom = 6799;
        public static final int ConstraintLayout_Layout_android_layout_marginEnd = 6807;
        public static final int ConstraintLayout_Layout_android_layout_marginHorizontal = 6809;
        public static final int ConstraintLayout_Layout_android_layout_marginLeft = 6796;
        public static final int ConstraintLayout_Layout_android_layout_marginRight = 6798;
        public static final int ConstraintLayout_Layout_android_layout_marginStart = 6806;
        public static final int ConstraintLayout_Layout_android_layout_marginTop = 6797;
        public static final int ConstraintLayout_Layout_android_layout_marginVertical = 6810;
        public static final int ConstraintLayout_Layout_android_layout_width = 6793;
        public static final int ConstraintLayout_Layout_android_maxHeight = 6801;
        public static final int ConstraintLayout_Layout_android_maxWidth = 6800;
        public static final int ConstraintLayout_Layout_android_minHeight = 6803;
        public static final int ConstraintLayout_Layout_android_minWidth = 6802;
        public static final int ConstraintLayout_Layout_android_orientation = 6786;
        public static final int ConstraintLayout_Layout_android_padding = 6787;
        public static final int ConstraintLayout_Layout_android_paddingBottom = 6791;
        public static final int ConstraintLayout_Layout_android_paddingEnd = 6805;
        public static final int ConstraintLayout_Layout_android_paddingLeft = 6788;
        public static final int ConstraintLayout_Layout_android_paddingRight = 6790;
        public static final int ConstraintLayout_Layout_android_paddingStart = 6804;
        public static final int ConstraintLayout_Layout_android_paddingTop = 6789;
        public static final int ConstraintLayout_Layout_android_visibility = 6792;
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
        public static final int ConstraintLayout_Layout_layoutDescription = 6841;
        public static final int ConstraintLayout_Layout_layout_constrainedHeight = 6842;
        public static final int ConstraintLayout_Layout_layout_constrainedWidth = 6843;
        /**
         * Names such as layout_constraintBaseline_creator carry underscores of their own. The same
         * warning about splitting at an underscore applies to every entry in this group.
         */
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
         * ReactiveGuide takes 6900 to 6903 and placeholder takes 6904 to 6905. They continue
         * directly from ConstraintLayout_Layout's 6899 and sit just below ConstraintOverride's
         * 6906. No number is free between these groups, so a new entry here must take a number
         * unused elsewhere in the class or shift every later value.
         */
        public static final int ConstraintLayout_ReactiveGuide_reactiveGuide_animateChange = 6900;
        public static final int ConstraintLayout_ReactiveGuide_reactiveGuide_applyToAllConstraintSets = 6901;
        public static final int ConstraintLayout_ReactiveGuide_reactiveGuide_applyToConstraintSet = 6902;
        public static final int ConstraintLayout_ReactiveGuide_reactiveGuide_valueId = 6903;
        public static final int ConstraintLayout_placeholder_content = 6904;
        public static final int ConstraintLayout_placeholder_placeholder_emptyVisibility = 6905;
        /**
         * Many attribute names recur here with different numbers than under
         * ConstraintLayout_Layout. For example, barrierDirection is 6812 there and 6936 here. Each
         * constant is only valid for its own prefix and must not be used for the other group. The
         * android_ entries span 6906 to 6932, and the rest run from 6933 upward.
         */
        public static final int ConstraintOverride_android_alpha = 6919;
        public static final int ConstraintOverride_android_elevation = 6932;
        /**
         * ConstraintOverride_android_id at 6907 has no counterpart among the
         * ConstraintLayout_Layout names. The two groups share many attributes, but not all of
         * them.
         */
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
         * As in ConstraintLayout_Layout, the android_ values here do not follow name order.
         * Orientation is the lowest at 6906, alpha is 6919, and elevation is the highest at 6932,
         * while the lines are listed alphabetically.
         */
        public static final int ConstraintOverride_android_orientation = 6906;
        public static final int ConstraintOverride_android_rotation = 6926;
        public static final int ConstraintOverride_android_rotationX = 6927;
        public static final int ConstraintOverride_android_rotationY = 6928;
        public static final int ConstraintOverride_android_scaleX = 6924;
        public static final int ConstraintOverride_android_scaleY = 6925;
        public static final int ConstraintOverride_android_transformPivotX = 6920;
        public static final int ConstraintOverride_android_transformPivotY = 6921;
        public static final int ConstraintOverride_android_translationX = 6922;
        public static final int ConstraintOverride_android_translationY = 6923;
        public static final int ConstraintOverride_android_translationZ = 6931;
        public static final int ConstraintOverride_android_visibility = 6908;
        /**
         * The plain names from here on run one apart in declaration order, starting at 6933.
         * Inserting a line between two of them without renumbering would leave the new name with
         * no value that fits the run.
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
         * This is the last entry, at 6992. ConstraintOverride runs without a hole from 6906 to
         * here, which is 87 values: 27 android_ entries and 60 plain ones.
         */
        public static final int ConstraintOverride_layout_goneMarginBottom = 6992;
    }

}
