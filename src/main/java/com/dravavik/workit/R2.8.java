package com.dravavik.workit;

// Nested dimen and color resource ID constants.
public final class R2 {
    /**
     * Color IDs run without a gap from 1228 to 1318, one per field in the order shown. The 91
     * names take the 91 values 1228 through 1318, so no two colors share an ID. Code that looks a
     * color up by number relies on that one-to-one mapping.
     */
    public static final class color {
        /**
         * Each field is a static final int with a literal initializer, so it is a compile-time
         * constant. It can appear in annotation values and switch case labels. Java copies the
         * value into every class that reads it when that class is compiled. If a number here
         * changes, those classes keep the old number until they are compiled again.
         */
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
        public static final int accent_material_dark = 1253;
        public static final int accent_material_light = 1254;
        public static final int ambassador = 1255;
        public static final int androidx_core_ripple_material_light = 1256;
        public static final int androidx_core_secondary_text_default_material_light = 1257;
        public static final int background_floating_material_dark = 1258;
        public static final int background_floating_material_light = 1259;
        public static final int background_material_dark = 1260;
        public static final int background_material_light = 1261;
        /**
         * Names are ordered by character code, not as a reader might sort them. "_" comes before
         * "g", so background_material_light (1261) comes before backgroundgreen (1262). A new name
         * placed in the middle of this run would shift every later color up by one.
         */
        public static final int backgroundgreen = 1262;
        public static final int bg_gray = 1263;
        public static final int bg_splash = 1264;
        public static final int bg_trans = 1265;
        public static final int black = 1266;
        public static final int black_overlay = 1267;
        /**
         * An uppercase letter comes before "_" in this ordering. That is why
         * bottomBarDefaultTextColor takes 1268, ahead of bottom_line at 1269. colorAccent (1292)
         * and color_ng (1295) follow the same rule.
         */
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
         * colorAccent, colorPrimary and colorPrimaryDark hold IDs 1292 to 1294, not color values.
         * Reading one as an ARGB int would give a wrong, nearly transparent color.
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
        /**
         * This is the highest color ID. The next constant in this class,
         * mtrl_badge_text_horizontal_edge_offset, starts at 2174. The color range and the dimen
         * range shown here do not overlap.
         */
        public static final int com_facebook_likeboxcountview_text_color = 1318;
    }

    /**
     * Dimen IDs run without a gap from 2174 to 2443, one per field in the order shown. The values
     * are identifiers, not sizes. No field here holds a pixel or dp amount.
     */
    public static final class dimen {
        /**
         * These constants use the same ordering as the color block. Fields with a common prefix,
         * such as mtrl_btn_ and mtrl_calendar_, sit next to each other, and their IDs rise by one
         * per field.
         */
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
        /**
         * The names mention alpha, but the values are still consecutive IDs (2284 to 2292). They
         * hold no opacity figures. Any real alpha has to be read through the ID, not taken from
         * these numbers.
         */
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
         * Digits in a name do not give the field its value. padding10 is 2378, not 10. Digits are
         * also ordered as characters, so padding120 (2380) and padding160 (2381) come before
         * padding20 (2382), and padding8 (2386) comes last.
         */
        public static final int padding10 = 2378;
        public static final int padding12 = 2379;
        public static final int padding120 = 2380;
        public static final int padding160 = 2381;
        public static final int padding20 = 2382;
        public static final int padding25 = 2383;
        /**
         * padding5dp and padding60dp follow the same character ordering. "5" comes after "2" and
         * before "6", and "8" comes after both. That puts padding5dp at 2384 and padding60dp at
         * 2385.
         */
        public static final int padding5dp = 2384;
        public static final int padding60dp = 2385;
        public static final int padding8 = 2386;
        /**
         * place_autocomplete_ and places_autocomplete_ are separate groups that both exist here
         * with similar suffixes. "_" comes before "s", so the place_ group (2387 to 2396) comes
         * before the places_ group (2397 to 2412). Choosing the wrong prefix compiles fine but
         * gives a different ID.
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
        public static final int search_card_default_card_elevation = 2413;
        public static final int search_card_height = 2414;
        public static final int search_card_visible_padding_menu_item_mode = 2415;
        public static final int search_card_visible_padding_toolbar_mode = 2416;
        public static final int subtitle_corner_radius = 2417;
        public static final int subtitle_outline_width = 2418;
        public static final int subtitle_shadow_offset = 2419;
        public static final int subtitle_shadow_radius = 2420;
        /**
         * Fields starting with test_ are ordinary constants in the same sequence (2421 to 2432).
         * They sit among the others by name, so removing or adding one would shift the values of
         * text_margin and of every later field.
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
         * wheelSelectorHeight (2442) comes before wheel_spacing (2443) because "S" comes before
         * "_". wheel_spacing holds the highest dimen ID, 2443.
         */
        public static final int wheelSelectorHeight = 2442;
        public static final int wheel_spacing = 2443;
    }
}
