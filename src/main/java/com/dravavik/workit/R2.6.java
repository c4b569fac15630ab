package com.dravavik.workit;

// Holds the nested style resource constants for a range of style IDs.
public final class R2 {
    /**
     * Every value in this class is distinct, spanning 0x1698 to 0x17AD, and 0x169E, 0x169F and
     * 0x17AB are assigned to no constant here. That gives 0x17AD - 0x1698 + 1 = 278 slots, minus
     * 3, for 275 constants. A new entry needs a value no other constant in this class already
     * uses. These are compile-time constants, so Java copies their values into any class that
     * reads them. Code compiled against an old value keeps that value until it is recompiled.
     * Being constants also lets them serve as switch case labels.
     */
    public static final class style {
        public static final int ShapeAppearanceOverlay_BottomRightCut=0x16A0;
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
         * These six values, 0x1698 to 0x169D, are lower than the ShapeAppearanceOverlay_ values
         * listed above them, because 'O' sorts before '_'. The overlay block starts at 0x16A0.
         */
        public static final int ShapeAppearance_MaterialComponents=0x1698;
        public static final int ShapeAppearance_MaterialComponents_LargeComponent=0x1699;
        public static final int ShapeAppearance_MaterialComponents_MediumComponent=0x169A;
        public static final int ShapeAppearance_MaterialComponents_SmallComponent=0x169B;
        public static final int ShapeAppearance_MaterialComponents_Test=0x169C;
        public static final int ShapeAppearance_MaterialComponents_Tooltip=0x169D;
        public static final int SmoothCheckBoxStyle=0x16AD;
        public static final int Switch=0x16AE;
        /**
         * These six TestStyle/TestTheme values, 0x16B4 to 0x16B9, come after the Test_ block
         * (0x16AF to 0x16B3) even though they are listed before it.
         */
        public static final int TestStyleWithLineHeight=0x16B4;
        public static final int TestStyleWithLineHeightAppearance=0x16B5;
        public static final int TestStyleWithThemeLineHeightAttribute=0x16B6;
        public static final int TestStyleWithoutLineHeight=0x16B7;
        public static final int TestThemeWithLineHeight=0x16B8;
        public static final int TestThemeWithLineHeightDisabled=0x16B9;
        public static final int Test_ShapeAppearanceOverlay_MaterialComponents_MaterialCalendar_Day=0x16AF;
        public static final int Test_Theme_MaterialComponents_MaterialCalendar=0x16B0;
        public static final int Test_Widget_MaterialComponents_MaterialCalendar=0x16B1;
        public static final int Test_Widget_MaterialComponents_MaterialCalendar_Day=0x16B2;
        public static final int Test_Widget_MaterialComponents_MaterialCalendar_Day_Selected=0x16B3;
        /**
         * The TextAppearance_ names here, followed by the four TextLabel/Textstyle names, take one
         * unbroken run from 0x16BA to 0x1719. This block is 0x1719 - 0x16BA + 1 = 96 entries, and
         * name order matches value order.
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
        public static final int TextLabel=0x1716;
        public static final int TextLabel_login=0x1717;
        public static final int Textstyle_login=0x1718;
        public static final int Textstyle_signup=0x1719;
        public static final int Theme=0x171A;
        /**
         * By name this sits between Theme (0x171A) and the ThemeOverlay_ block, but its value
         * 0x179A follows the last ThemeOverlay_ value (0x1799) and comes just before
         * Widget_AppCompat_ActionBar (0x179B).
         */
        public static final int ThemeOverlayColorAccentRed=0x179A;
        /**
         * ThemeOverlay_ values run without a break from 0x176A to 0x1799, which is 48 entries in
         * listed order.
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
         * The Theme_ block runs from 0x171B to 0x1769, which is 0x1769 - 0x171B + 1 = 79 entries.
         * It picks up directly after Theme (0x171A), and ThemeOverlay_AppCompat (0x176A) picks up
         * directly after its last value.
         */
        public static final int Theme_AppCompat=0x171B;
        public static final int Theme_AppCompat_CompactMenu=0x171C;
        public static final int Theme_AppCompat_DayNight=0x171D;
        public static final int Theme_AppCompat_DayNight_DarkActionBar=0x171E;
        public static final int Theme_AppCompat_DayNight_Dialog=0x171F;
        /**
         * Names are listed in character order, and 'W' sorts before '_', so DialogWhenLarge
         * (0x1722) comes before Dialog_Alert (0x1720) and Dialog_MinWidth (0x1721). The list order
         * is therefore not value order, so find a value by its name and never by its neighbours.
         */
        public static final int Theme_AppCompat_DayNight_DialogWhenLarge=0x1722;
        public static final int Theme_AppCompat_DayNight_Dialog_Alert=0x1720;
        public static final int Theme_AppCompat_DayNight_Dialog_MinWidth=0x1721;
        public static final int Theme_AppCompat_DayNight_NoActionBar=0x1723;
        public static final int Theme_AppCompat_Dialog=0x1724;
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
         * DayNight_DialogWhenLarge takes 0x1748, after all eight DayNight_Dialog_ values (0x1740
         * to 0x1747), even though it is listed among them.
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
         * Same pattern as above: 0x1753 follows the Dialog_ run, which ends at 0x1752.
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
         * Same pattern as above: 0x1762 follows the Light_Dialog_ run, which ends at 0x1761.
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
        public static final int Theme_MyAppTheme=0x1768;
        public static final int Theme_Transparent=0x1769;
        /**
         * The Widget_ block starts at 0x179B, one past ThemeOverlayColorAccentRed (0x179A).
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
         * ButtonBar sorts after every Button_ name but takes 0x17AC and 0x17AD. The Button_
         * entries hold 0x17A7 to 0x17AA, and 0x17AB is left between the two groups.
         */
        public static final int Widget_AppCompat_ButtonBar=0x17AC;
        public static final int Widget_AppCompat_ButtonBar_AlertDialog=0x17AD;
        public static final int Widget_AppCompat_Button_Borderless=0x17A7;
        public static final int Widget_AppCompat_Button_Borderless_Colored=0x17A8;
        public static final int Widget_AppCompat_Button_ButtonBar_AlertDialog=0x17A9;
        public static final int Widget_AppCompat_Button_Colored=0x17AA;
    }
}
