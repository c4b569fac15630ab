package com.dravavik.workit;

/**
 * Nested style and string resource ID holders, which map resource names to their numeric IDs.
 */
public final class R2 {
    /**
     * Each field maps one string resource name to its numeric ID. The values run without a gap
     * from 4932 (Contact) to 5052 (com_facebook_loginview_log_out_button), which is 121 IDs for
     * the 121 fields. Every field is a static final int set from a literal, so it is a
     * compile-time constant. Java copies such constants into each class that reads them. A changed
     * value here therefore reaches a caller only after that caller is recompiled too. Being
     * constants, these fields may also serve as switch case labels and annotation arguments, where
     * a plain static field could not.
     */
    public static final class string {
        /**
         * Fields are listed in plain character order, so names that start with a capital letter
         * come before lowercase ones. Here that listing order also matches the numeric order, one
         * ID per field. Renaming or removing any field breaks, at compile time, every reference to
         * that name.
         */
        public static final int Contact = 4932;
        public static final int ContactUs = 4933;
        public static final int Contact_Us = 4934;
        public static final int Email = 4935;
        public static final int Message = 4936;
        /**
         * The name is used exactly as it stands. Callers refer to it by this spelling, so it
         * cannot be tidied without changing them as well.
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
        public static final int about_workit = 4965;
        public static final int aboutus = 4966;
        public static final int accept = 4967;
        public static final int accept_agreement = 4968;
        public static final int accepted = 4969;
        public static final int accounting_email = 4970;
        public static final int accountnotapproved = 4971;
        public static final int action_settings = 4972;
        public static final int add_from_gallery = 4973;
        /**
         * Names such as this one and the ambassadar_ fields are the lookup keys exactly as
         * spelled. Changing the spelling here alone leaves existing references unresolved.
         */
        public static final int adddress_field = 4974;
        public static final int address = 4975;
        public static final int agree_workIt = 4976;
        public static final int agree_workIt_term = 4977;
        public static final int all_files = 4978;
        public static final int all_images = 4979;
        public static final int all_jobs = 4980;
        public static final int all_photos = 4981;
        /**
         * Long names like this one are ordinary identifiers. Their length has no effect on the ID,
         * which is still the next value in the run (4982).
         */
        public static final int all_the_documents_i_have_uploaded_are_clear_copies_and_its_the_most_current_one_i_have = 4982;
        public static final int all_videos = 4983;
        public static final int alreadyapplied = 4984;
        public static final int also_i_agree_for_the_app_to_send_me_emails_on_payment_advice_after_processing = 4985;
        public static final int ambassadar_contents = 4986;
        public static final int ambassadar_pgm = 4987;
        public static final int ambassadar_title = 4988;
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
        /**
         * Several entries from here on carry library prefixes (com_crashlytics_, com_facebook_).
         * They still share the same continuous numbering as the app's own names, so their IDs are
         * not kept in a separate range.
         */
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
        public static final int com_facebook_loginview_log_out_button = 5052;
    }

    /**
     * Each field maps one style resource name to its numeric ID, with the same compile-time
     * inlining rules as the string class. Unlike that class, the numbering here is neither fully
     * continuous nor fully in listing order. Code must not derive one style ID from another by
     * adding an offset or by its position in this list.
     */
    public static final class style {
        /**
         * The first ID is 6059 and the next is 6062, so 6060 and 6061 belong to no field here.
         * From 6062 to 6261 every value is used exactly once: 200 IDs for the 200 fields that
         * follow.
         */
        public static final int Widget_AppCompat_Button_Small = 6059;
        public static final int Widget_AppCompat_CompoundButton_CheckBox = 6062;
        public static final int Widget_AppCompat_CompoundButton_RadioButton = 6063;
        public static final int Widget_AppCompat_CompoundButton_Switch = 6064;
        public static final int Widget_AppCompat_DrawerArrowToggle = 6065;
        public static final int Widget_AppCompat_DropDownItem_Spinner = 6066;
        public static final int Widget_AppCompat_EditText = 6067;
        public static final int Widget_AppCompat_ImageButton = 6068;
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
         * This entry is listed before the Chip_ entries but has a higher ID (6167 against 6163 to
         * 6166). Listing order and numeric order part ways at this point, so sorting the fields by
         * name does not sort them by ID.
         */
        public static final int Widget_MaterialComponents_ChipGroup = 6167;
        public static final int Widget_MaterialComponents_Chip_Action = 6163;
        public static final int Widget_MaterialComponents_Chip_Choice = 6164;
        public static final int Widget_MaterialComponents_Chip_Entry = 6165;
        public static final int Widget_MaterialComponents_Chip_Filter = 6166;
        /**
         * Numeric order picks up again here, with 6168 following straight after the group above.
         */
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
         * The same split between listing order and ID order appears here. DayTextView (6187) sits
         * above Day_Invalid, Day_Selected and Day_Today (6184 to 6186), and Fullscreen continues
         * at 6188.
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
         * Listed before Year_Selected and Year_Today (6201, 6202), yet this entry holds the higher
         * 6203. NavigationRailView then continues at 6204.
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
        public static final int Widget_Support_CoordinatorLayout = 6248;
        /**
         * The lowercase names come after every name starting with a capital letter, in the same
         * character order as the string class. Their IDs carry straight on from 6248.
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
        public static final int editText = 6258;
        public static final int error_appearance = 6259;
        public static final int error_appearance_signup = 6260;
        /**
         * This is the highest style ID in the class (6261). A new style placed after it without a
         * matching change elsewhere would not fit the run above it.
         */
        public static final int tooltip_bubble_text = 6261;
    }

}
