/*
 * Maps each colour name to its own int, so other code can refer to a colour by a named constant
 * instead of a raw number. The 348 values form one unbroken run from 0x7f050000 to 0x7f05015b.
 * Each value is exactly one above the field before it, and the names are sorted in ASCII order, so
 * a field's value minus 0x7f050000 gives its position in the list. Every field is a public static
 * final int with a literal initializer, so the class holds no mutable state and needs no call
 * order.
 */
package com.bramemex;

/**
 * Declared final and holds nothing but constants, so nothing in it can be overridden or changed at
 * run time. Each initializer is a compile-time constant, so Java copies the literal value into
 * every class that reads the field. After any renumbering, every class that uses these names must
 * be recompiled, or it keeps the old numbers.
 */
public final class R$color {
    /**
     * Starts the run at low half 0x0000. Any field's position follows by subtraction:
     * ShimmerViewColor is 0x7f05000a, and 0x7f05000a minus 0x7f050000 is 10, so it is the eleventh
     * field. The top byte 0x7f has its sign bit clear, so every value here is a positive int, and
     * signed comparison keeps the same order as the declarations.
     */
    public static final int AppGreenColor = 0x7f050000;
    public static final int HomeDaysTextColor = 0x7f050001;
    public static final int HomeExpiredTextColor = 0x7f050002;
    public static final int HomeRequestsBGColor = 0x7f050003;
    public static final int HomeRequestsCountBGColor = 0x7f050004;
    public static final int HomeUpgradeTextColor = 0x7f050005;
    public static final int HomeWeekDaysTextColor = 0x7f050006;
    /**
     * The capitalised names from AppGreenColor through ShimmerViewColor take positions 0 to 10
     * because ASCII puts every uppercase letter (0x41 to 0x5A) before every lowercase one (0x61 to
     * 0x7A). Within them, RgisterPackageDuration follows HomeWeekDaysTextColor only because 'R'
     * comes after 'H'.
     */
    public static final int RgisterPackageDuration = 0x7f050007;
    public static final int RgisterPackageSelectedBG = 0x7f050008;
    public static final int RgisterPackageStar = 0x7f050009;
    public static final int ShimmerViewColor = 0x7f05000a;
    /**
     * Starts the lowercase names at 0x7f05000b, right after ShimmerViewColor at 0x7f05000a. "abc_"
     * sorts ahead of "accent" because their second characters compare 'b' before 'c'. The first
     * character that differs after a shared prefix decides the order, not the length of the name.
     */
    public static final int abc_background_cache_hint_selector_material_dark = 0x7f05000b;
    public static final int abc_background_cache_hint_selector_material_light = 0x7f05000c;
    public static final int abc_btn_colored_borderless_text_material = 0x7f05000d;
    public static final int abc_btn_colored_text_material = 0x7f05000e;
    public static final int abc_color_highlight_material = 0x7f05000f;
    public static final int abc_hint_foreground_material_dark = 0x7f050010;
    public static final int abc_hint_foreground_material_light = 0x7f050011;
    public static final int abc_input_method_navigation_guard = 0x7f050012;
    public static final int abc_primary_text_disable_only_material_dark = 0x7f050013;
    public static final int abc_primary_text_disable_only_material_light = 0x7f050014;
    public static final int abc_primary_text_material_dark = 0x7f050015;
    public static final int abc_primary_text_material_light = 0x7f050016;
    /**
     * A name that is a whole prefix of others comes before them. abc_search_url_text takes
     * 0x7f050017, and its three suffixed forms follow at 0x18, 0x19 and 0x1a, with _normal,
     * _pressed and _selected ordered by their first letters n, p and s.
     */
    public static final int abc_search_url_text = 0x7f050017;
    public static final int abc_search_url_text_normal = 0x7f050018;
    public static final int abc_search_url_text_pressed = 0x7f050019;
    public static final int abc_search_url_text_selected = 0x7f05001a;
    public static final int abc_secondary_text_material_dark = 0x7f05001b;
    public static final int abc_secondary_text_material_light = 0x7f05001c;
    public static final int abc_tint_btn_checkable = 0x7f05001d;
    public static final int abc_tint_default = 0x7f05001e;
    public static final int abc_tint_edittext = 0x7f05001f;
    public static final int abc_tint_seek_thumb = 0x7f050020;
    public static final int abc_tint_spinner = 0x7f050021;
    public static final int abc_tint_switch_track = 0x7f050022;
    /**
     * accent_material_dark precedes accent_material_light because 'd' (0x64) is below 'l' (0x6C).
     * The same dark-before-light order recurs throughout the list.
     */
    public static final int accent_material_dark = 0x7f050023;
    public static final int accent_material_light = 0x7f050024;
    public static final int background_floating_material_dark = 0x7f050025;
    public static final int background_floating_material_light = 0x7f050026;
    public static final int background_material_dark = 0x7f050027;
    public static final int background_material_light = 0x7f050028;
    /**
     * Uppercase letters inside a name also sort by code: bannerLayoutBGColor precedes
     * bannerLayoutTextColor because 'B' is 0x42 and 'T' is 0x54, which gives them 0x7f050029 and
     * 0x7f05002a.
     */
    public static final int bannerLayoutBGColor = 0x7f050029;
    public static final int bannerLayoutTextColor = 0x7f05002a;
    public static final int baseLayoutFramBGColor = 0x7f05002b;
    /**
     * Names such as black, white and transparent get their number only from their place in the
     * sorted list, like every other field. black is 0x7f05002c because 44 names sort before it.
     * The number follows from the name's position, not from the colour the name describes.
     */
    public static final int black = 0x7f05002c;
    public static final int bright_foreground_disabled_material_dark = 0x7f05002d;
    public static final int bright_foreground_disabled_material_light = 0x7f05002e;
    public static final int bright_foreground_inverse_material_dark = 0x7f05002f;
    public static final int bright_foreground_inverse_material_light = 0x7f050030;
    public static final int bright_foreground_material_dark = 0x7f050031;
    public static final int bright_foreground_material_light = 0x7f050032;
    public static final int browser_actions_bg_grey = 0x7f050033;
    public static final int browser_actions_divider_color = 0x7f050034;
    public static final int browser_actions_text_color = 0x7f050035;
    public static final int browser_actions_title_color = 0x7f050036;
    public static final int buttonTextColor = 0x7f050037;
    public static final int button_material_dark = 0x7f050038;
    public static final int button_material_light = 0x7f050039;
    public static final int cancelButtonColor = 0x7f05003a;
    public static final int cardview_dark_background = 0x7f05003b;
    public static final int cardview_light_background = 0x7f05003c;
    public static final int cardview_shadow_end_color = 0x7f05003d;
    public static final int cardview_shadow_start_color = 0x7f05003e;
    public static final int checkbox_themeable_attribute_color = 0x7f05003f;
    /**
     * The camel-case block runs from colorAccent at 0x7f050040 to colorWarning at 0x7f050050,
     * seventeen fields. colorStatusBar (0x49) precedes colorStatusBarNoToolbar (0x4a) by the
     * prefix rule. colorStatusRejected (0x4b) follows both because 'R' comes after 'B'.
     */
    public static final int colorAccent = 0x7f050040;
    public static final int colorAuthBg = 0x7f050041;
    public static final int colorBackgroundPrimary = 0x7f050042;
    public static final int colorEdittextFilled = 0x7f050043;
    public static final int colorError = 0x7f050044;
    public static final int colorInfo = 0x7f050045;
    public static final int colorPrimary = 0x7f050046;
    public static final int colorPrimaryDark = 0x7f050047;
    public static final int colorStatusAccepted = 0x7f050048;
    public static final int colorStatusBar = 0x7f050049;
    public static final int colorStatusBarNoToolbar = 0x7f05004a;
    public static final int colorStatusRejected = 0x7f05004b;
    public static final int colorSuccess = 0x7f05004c;
    public static final int colorText = 0x7f05004d;
    public static final int colorTextDesc = 0x7f05004e;
    public static final int colorTextSecondary = 0x7f05004f;
    public static final int colorWarning = 0x7f050050;
    /**
     * The run that starts here and ends at com_smart_login_code comes before every common_ name.
     * After "com", the underscore (0x5F) sorts below the letter 'm' (0x6D). The first part of that
     * run fills 0x7f050051 to 0x7f050065, twenty-one values.
     */
    public static final int com_facebook_blue = 0x7f050051;
    public static final int com_facebook_button_background_color = 0x7f050052;
    public static final int com_facebook_button_background_color_disabled = 0x7f050053;
    public static final int com_facebook_button_background_color_focused = 0x7f050054;
    public static final int com_facebook_button_background_color_focused_disabled = 0x7f050055;
    public static final int com_facebook_button_background_color_pressed = 0x7f050056;
    public static final int com_facebook_button_background_color_selected = 0x7f050057;
    public static final int com_facebook_button_border_color_focused = 0x7f050058;
    public static final int com_facebook_button_login_background_color = 0x7f050059;
    public static final int com_facebook_button_login_silver_background_color = 0x7f05005a;
    public static final int com_facebook_button_login_silver_background_color_pressed = 0x7f05005b;
    public static final int com_facebook_button_send_background_color = 0x7f05005c;
    public static final int com_facebook_button_send_background_color_pressed = 0x7f05005d;
    public static final int com_facebook_button_text_color = 0x7f05005e;
    public static final int com_facebook_device_auth_text = 0x7f05005f;
    public static final int com_facebook_likeboxcountview_border_color = 0x7f050060;
    public static final int com_facebook_likeboxcountview_text_color = 0x7f050061;
    public static final int com_facebook_likeview_text_color = 0x7f050062;
    public static final int com_facebook_messenger_blue = 0x7f050063;
    public static final int com_facebook_send_button_text_color = 0x7f050064;
    public static final int com_facebook_share_button_text_color = 0x7f050065;
    public static final int com_smart_login_code = 0x7f050066;
    /**
     * The common_ group starts at 0x7f050067. Within it, every _dark entry precedes every _light
     * entry ('d' before 'l'). Each bare name ending in _text_dark or _text_light comes before its
     * own _default, _disabled, _focused and _pressed forms.
     */
    public static final int common_google_signin_btn_text_dark = 0x7f050067;
    public static final int common_google_signin_btn_text_dark_default = 0x7f050068;
    public static final int common_google_signin_btn_text_dark_disabled = 0x7f050069;
    public static final int common_google_signin_btn_text_dark_focused = 0x7f05006a;
    public static final int common_google_signin_btn_text_dark_pressed = 0x7f05006b;
    public static final int common_google_signin_btn_text_light = 0x7f05006c;
    public static final int common_google_signin_btn_text_light_default = 0x7f05006d;
    public static final int common_google_signin_btn_text_light_disabled = 0x7f05006e;
    public static final int common_google_signin_btn_text_light_focused = 0x7f05006f;
    public static final int common_google_signin_btn_text_light_pressed = 0x7f050070;
    public static final int common_google_signin_btn_tint = 0x7f050071;
    public static final int confirmationDialogButtonCancelTxtColor = 0x7f050072;
    public static final int confirmationDialogButtonOkTxtColor = 0x7f050073;
    public static final int confirmationDialogHeaderTxtColor = 0x7f050074;
    public static final int confirmationDialogMessageTxtColor = 0x7f050075;
    /**
     * dayBg sorts before the default names because 'a' precedes 'e'. The defaultDialog names come
     * before default_circle_indicator_* because uppercase 'D' (0x44) is lower than '_' (0x5F).
     */
    public static final int dayBg = 0x7f050076;
    public static final int defaultDialogButtonCancelTxtColor = 0x7f050077;
    public static final int defaultDialogButtonOkTxtColor = 0x7f050078;
    public static final int defaultDialogHeaderTxtColor = 0x7f050079;
    public static final int defaultDialogMessageTxtColor = 0x7f05007a;
    public static final int default_circle_indicator_fill_color = 0x7f05007b;
    public static final int default_circle_indicator_page_color = 0x7f05007c;
    public static final int default_circle_indicator_stroke_color = 0x7f05007d;
    public static final int default_shimmer_color = 0x7f05007e;
    public static final int demo_light_transparent = 0x7f05007f;
    public static final int design_bottom_navigation_shadow_color = 0x7f050080;
    public static final int design_box_stroke_color = 0x7f050081;
    public static final int design_dark_default_color_background = 0x7f050082;
    public static final int design_dark_default_color_error = 0x7f050083;
    public static final int design_dark_default_color_on_background = 0x7f050084;
    public static final int design_dark_default_color_on_error = 0x7f050085;
    public static final int design_dark_default_color_on_primary = 0x7f050086;
    public static final int design_dark_default_color_on_secondary = 0x7f050087;
    public static final int design_dark_default_color_on_surface = 0x7f050088;
    public static final int design_dark_default_color_primary = 0x7f050089;
    public static final int design_dark_default_color_primary_dark = 0x7f05008a;
    public static final int design_dark_default_color_primary_variant = 0x7f05008b;
    public static final int design_dark_default_color_secondary = 0x7f05008c;
    public static final int design_dark_default_color_secondary_variant = 0x7f05008d;
    public static final int design_dark_default_color_surface = 0x7f05008e;
    /**
     * The design_dark_default_ names (0x82 to 0x8e) precede the design_default_ names (0x8f to
     * 0x9b) because after "design_d" the next characters compare 'a' before 'e'. Both groups have
     * thirteen entries with the same suffixes in the same order. Each design_default_ value is
     * therefore exactly 0x0d above its design_dark_default_ twin; for example, the two primary
     * entries are 0x89 and 0x96.
     */
    public static final int design_default_color_background = 0x7f05008f;
    public static final int design_default_color_error = 0x7f050090;
    public static final int design_default_color_on_background = 0x7f050091;
    public static final int design_default_color_on_error = 0x7f050092;
    public static final int design_default_color_on_primary = 0x7f050093;
    public static final int design_default_color_on_secondary = 0x7f050094;
    public static final int design_default_color_on_surface = 0x7f050095;
    public static final int design_default_color_primary = 0x7f050096;
    public static final int design_default_color_primary_dark = 0x7f050097;
    public static final int design_default_color_primary_variant = 0x7f050098;
    public static final int design_default_color_secondary = 0x7f050099;
    public static final int design_default_color_secondary_variant = 0x7f05009a;
    public static final int design_default_color_surface = 0x7f05009b;
    public static final int design_error = 0x7f05009c;
    public static final int design_fab_shadow_end_color = 0x7f05009d;
    public static final int design_fab_shadow_mid_color = 0x7f05009e;
    public static final int design_fab_shadow_start_color = 0x7f05009f;
    public static final int design_fab_stroke_end_inner_color = 0x7f0500a0;
    public static final int design_fab_stroke_end_outer_color = 0x7f0500a1;
    public static final int design_fab_stroke_top_inner_color = 0x7f0500a2;
    public static final int design_fab_stroke_top_outer_color = 0x7f0500a3;
    public static final int design_icon_tint = 0x7f0500a4;
    public static final int design_snackbar_background_color = 0x7f0500a5;
    public static final int dim_foreground_disabled_material_dark = 0x7f0500a6;
    public static final int dim_foreground_disabled_material_light = 0x7f0500a7;
    public static final int dim_foreground_material_dark = 0x7f0500a8;
    public static final int dim_foreground_material_light = 0x7f0500a9;
    public static final int dividerColor = 0x7f0500aa;
    /**
     * The editText names are ordered by their next capital: E, then H, then S. edittext_gray
     * follows all three because lowercase 't' (0x74) sorts after uppercase 'T' (0x54).
     */
    public static final int editTextErrorTextColor = 0x7f0500ab;
    public static final int editTextHeaderTextColor = 0x7f0500ac;
    public static final int editTextSuccessTextColor = 0x7f0500ad;
    public static final int edittext_gray = 0x7f0500ae;
    public static final int empty_view_background_color = 0x7f0500af;
    /**
     * error_color takes 0x7f0500b0, and error_color_404 follows at 0xb1 by the prefix rule.
     * error_color_material_dark comes next at 0xb2 because the digit '4' (0x34) sorts before 'm'.
     */
    public static final int error_color = 0x7f0500b0;
    public static final int error_color_404 = 0x7f0500b1;
    public static final int error_color_material_dark = 0x7f0500b2;
    public static final int error_color_material_light = 0x7f0500b3;
    public static final int exo_edit_mode_background_color = 0x7f0500b4;
    public static final int exo_error_message_background_color = 0x7f0500b5;
    public static final int foreground_material_dark = 0x7f0500b6;
    public static final int foreground_material_light = 0x7f0500b7;
    public static final int green_800 = 0x7f0500b8;
    public static final int grey_500 = 0x7f0500b9;
    public static final int headerBlackColor = 0x7f0500ba;
    public static final int headerTextViewsColor = 0x7f0500bb;
    public static final int highlighted_text_material_dark = 0x7f0500bc;
    public static final int highlighted_text_material_light = 0x7f0500bd;
    public static final int horizontalDividerColor = 0x7f0500be;
    public static final int ic_launcher_background = 0x7f0500bf;
    public static final int loadingLayoutIvLoadingTintColor = 0x7f0500c0;
    public static final int mainApplicationBGColor = 0x7f0500c1;
    public static final int material_blue_grey_800 = 0x7f0500c2;
    public static final int material_blue_grey_900 = 0x7f0500c3;
    public static final int material_blue_grey_950 = 0x7f0500c4;
    public static final int material_deep_teal_200 = 0x7f0500c5;
    public static final int material_deep_teal_500 = 0x7f0500c6;
    /**
     * Digits compare as characters, not as numbers. material_grey_100, _300, _50, _600, _800, _850
     * and _900 run from 0xc7 to 0xcd, so _50 lands between _300 and _600 because '5' follows '3'.
     * Putting them in numeric order instead would break the sorted layout and shift these values.
     */
    public static final int material_grey_100 = 0x7f0500c7;
    public static final int material_grey_300 = 0x7f0500c8;
    public static final int material_grey_50 = 0x7f0500c9;
    public static final int material_grey_600 = 0x7f0500ca;
    public static final int material_grey_800 = 0x7f0500cb;
    public static final int material_grey_850 = 0x7f0500cc;
    public static final int material_grey_900 = 0x7f0500cd;
    public static final int material_on_background_disabled = 0x7f0500ce;
    public static final int material_on_background_emphasis_high_type = 0x7f0500cf;
    public static final int material_on_background_emphasis_medium = 0x7f0500d0;
    public static final int material_on_primary_disabled = 0x7f0500d1;
    public static final int material_on_primary_emphasis_high_type = 0x7f0500d2;
    public static final int material_on_primary_emphasis_medium = 0x7f0500d3;
    public static final int material_on_surface_disabled = 0x7f0500d4;
    public static final int material_on_surface_emphasis_high_type = 0x7f0500d5;
    public static final int material_on_surface_emphasis_medium = 0x7f0500d6;
    /**
     * The mtrl_ block spans 0x7f0500d7 to 0x7f05010a, fifty-two consecutive values. While the
     * numbering stays dense, inserting one more name here would raise the value of every later
     * field, from navigationColorBG through white.
     */
    public static final int mtrl_bottom_nav_colored_item_tint = 0x7f0500d7;
    public static final int mtrl_bottom_nav_colored_ripple_color = 0x7f0500d8;
    public static final int mtrl_bottom_nav_item_tint = 0x7f0500d9;
    public static final int mtrl_bottom_nav_ripple_color = 0x7f0500da;
    public static final int mtrl_btn_bg_color_selector = 0x7f0500db;
    public static final int mtrl_btn_ripple_color = 0x7f0500dc;
    public static final int mtrl_btn_stroke_color_selector = 0x7f0500dd;
    public static final int mtrl_btn_text_btn_bg_color_selector = 0x7f0500de;
    public static final int mtrl_btn_text_btn_ripple_color = 0x7f0500df;
    public static final int mtrl_btn_text_color_disabled = 0x7f0500e0;
    public static final int mtrl_btn_text_color_selector = 0x7f0500e1;
    public static final int mtrl_btn_transparent_bg_color = 0x7f0500e2;
    public static final int mtrl_calendar_item_stroke_color = 0x7f0500e3;
    public static final int mtrl_calendar_selected_range = 0x7f0500e4;
    public static final int mtrl_card_view_foreground = 0x7f0500e5;
    public static final int mtrl_card_view_ripple = 0x7f0500e6;
    public static final int mtrl_chip_background_color = 0x7f0500e7;
    public static final int mtrl_chip_close_icon_tint = 0x7f0500e8;
    public static final int mtrl_chip_ripple_color = 0x7f0500e9;
    public static final int mtrl_chip_surface_color = 0x7f0500ea;
    public static final int mtrl_chip_text_color = 0x7f0500eb;
    public static final int mtrl_choice_chip_background_color = 0x7f0500ec;
    public static final int mtrl_choice_chip_ripple_color = 0x7f0500ed;
    public static final int mtrl_choice_chip_text_color = 0x7f0500ee;
    public static final int mtrl_error = 0x7f0500ef;
    public static final int mtrl_extended_fab_bg_color_selector = 0x7f0500f0;
    public static final int mtrl_extended_fab_ripple_color = 0x7f0500f1;
    public static final int mtrl_extended_fab_text_color_selector = 0x7f0500f2;
    public static final int mtrl_fab_ripple_color = 0x7f0500f3;
    public static final int mtrl_filled_background_color = 0x7f0500f4;
    public static final int mtrl_filled_icon_tint = 0x7f0500f5;
    public static final int mtrl_filled_stroke_color = 0x7f0500f6;
    public static final int mtrl_indicator_text_color = 0x7f0500f7;
    public static final int mtrl_navigation_item_background_color = 0x7f0500f8;
    public static final int mtrl_navigation_item_icon_tint = 0x7f0500f9;
    public static final int mtrl_navigation_item_text_color = 0x7f0500fa;
    public static final int mtrl_on_primary_text_btn_text_color_selector = 0x7f0500fb;
    public static final int mtrl_outlined_icon_tint = 0x7f0500fc;
    public static final int mtrl_outlined_stroke_color = 0x7f0500fd;
    public static final int mtrl_popupmenu_overlay_color = 0x7f0500fe;
    public static final int mtrl_scrim_color = 0x7f0500ff;
    public static final int mtrl_tabs_colored_ripple_color = 0x7f050100;
    public static final int mtrl_tabs_icon_color_selector = 0x7f050101;
    public static final int mtrl_tabs_icon_color_selector_colored = 0x7f050102;
    public static final int mtrl_tabs_legacy_text_color_selector = 0x7f050103;
    public static final int mtrl_tabs_ripple_color = 0x7f050104;
    public static final int mtrl_text_btn_text_color_selector = 0x7f050105;
    public static final int mtrl_textinput_default_box_stroke_color = 0x7f050106;
    public static final int mtrl_textinput_disabled_color = 0x7f050107;
    public static final int mtrl_textinput_filled_box_default_background_color = 0x7f050108;
    public static final int mtrl_textinput_focused_box_stroke_color = 0x7f050109;
    public static final int mtrl_textinput_hovered_box_stroke_color = 0x7f05010a;
    /**
     * navigationColorBG precedes the notification_ names because 'a' comes before 'o'. Names such
     * as packageExpairyDateColor sort by their exact spelling, so changing a single letter can
     * move a name and renumber its neighbours.
     */
    public static final int navigationColorBG = 0x7f05010b;
    public static final int notification_action_color_filter = 0x7f05010c;
    public static final int notification_icon_bg_color = 0x7f05010d;
    public static final int notification_material_background_media_default_color = 0x7f05010e;
    public static final int packageExpairyDateColor = 0x7f05010f;
    public static final int pale_gray = 0x7f050110;
    public static final int placeHolderColor = 0x7f050111;
    public static final int primary_dark_material_dark = 0x7f050112;
    public static final int primary_dark_material_light = 0x7f050113;
    public static final int primary_material_dark = 0x7f050114;
    public static final int primary_material_light = 0x7f050115;
    /**
     * primary_text at 0x116 comes before primary_text_default_material_dark by the prefix rule.
     * The primary_dark_ names sort ahead of primary_material_ because 'd' precedes 'm'.
     */
    public static final int primary_text = 0x7f050116;
    public static final int primary_text_default_material_dark = 0x7f050117;
    public static final int primary_text_default_material_light = 0x7f050118;
    public static final int primary_text_disabled_material_dark = 0x7f050119;
    public static final int primary_text_disabled_material_light = 0x7f05011a;
    public static final int profileDoctorNameColor = 0x7f05011b;
    public static final int profileSeparatorColor = 0x7f05011c;
    public static final int progressBarColor = 0x7f05011d;
    public static final int ripple_material_dark = 0x7f05011e;
    public static final int ripple_material_light = 0x7f05011f;
    public static final int roundedBottomSheetPrimaryBackground = 0x7f050120;
    public static final int roundedBottomSheetPrimaryNavigationBarColor = 0x7f050121;
    public static final int roundedGray = 0x7f050122;
    public static final int secondary_text_default_material_dark = 0x7f050123;
    public static final int secondary_text_default_material_light = 0x7f050124;
    public static final int secondary_text_disabled_material_dark = 0x7f050125;
    public static final int secondary_text_disabled_material_light = 0x7f050126;
    public static final int settingsValueTextColor = 0x7f050127;
    public static final int shimmer_color = 0x7f050128;
    public static final int success_color = 0x7f050129;
    public static final int switch_thumb_disabled_material_dark = 0x7f05012a;
    public static final int switch_thumb_disabled_material_light = 0x7f05012b;
    public static final int switch_thumb_material_dark = 0x7f05012c;
    public static final int switch_thumb_material_light = 0x7f05012d;
    public static final int switch_thumb_normal_material_dark = 0x7f05012e;
    public static final int switch_thumb_normal_material_light = 0x7f05012f;
    public static final int test_mtrl_calendar_day = 0x7f050130;
    public static final int test_mtrl_calendar_day_selected = 0x7f050131;
    public static final int textColor = 0x7f050132;
    public static final int timeSwitchColor = 0x7f050133;
    public static final int timeSwitchNormalColor = 0x7f050134;
    public static final int toolbarBGColor = 0x7f050135;
    public static final int toolbarIconColor = 0x7f050136;
    public static final int tooltip_background_dark = 0x7f050137;
    public static final int tooltip_background_light = 0x7f050138;
    /**
     * transparent at 0x7f050139 precedes every tw__ name because 'r' comes before 'w'.
     */
    public static final int transparent = 0x7f050139;
    /**
     * The tw__ names use a doubled underscore, but comparison still goes one character at a time.
     * tw__blue_default, tw__blue_pressed and tw__blue_pressed_light fall at 0x13a to 0x13c: 'd'
     * sorts before 'p', and a prefix comes before the longer name.
     */
    public static final int tw__blue_default = 0x7f05013a;
    public static final int tw__blue_pressed = 0x7f05013b;
    public static final int tw__blue_pressed_light = 0x7f05013c;
    public static final int tw__composer_black = 0x7f05013d;
    public static final int tw__composer_blue = 0x7f05013e;
    public static final int tw__composer_blue_text = 0x7f05013f;
    public static final int tw__composer_deep_gray = 0x7f050140;
    public static final int tw__composer_light_gray = 0x7f050141;
    public static final int tw__composer_red = 0x7f050142;
    public static final int tw__composer_white = 0x7f050143;
    public static final int tw__cta_border_color = 0x7f050144;
    public static final int tw__cta_text_color = 0x7f050145;
    public static final int tw__light_gray = 0x7f050146;
    public static final int tw__seekbar_thumb_inner_color = 0x7f050147;
    public static final int tw__seekbar_thumb_outer_color = 0x7f050148;
    public static final int tw__solid_white = 0x7f050149;
    public static final int tw__transparent = 0x7f05014a;
    public static final int tw__tweet_action_color = 0x7f05014b;
    public static final int tw__tweet_action_dark_highlight_color = 0x7f05014c;
    public static final int tw__tweet_action_light_highlight_color = 0x7f05014d;
    public static final int tw__tweet_dark_container_bg_color = 0x7f05014e;
    public static final int tw__tweet_dark_primary_text_color = 0x7f05014f;
    public static final int tw__tweet_light_container_bg_color = 0x7f050150;
    public static final int tw__tweet_light_primary_text_color = 0x7f050151;
    /**
     * The vpi__ entries run from 0x152 to 0x159 in dark/light pairs. Each _dark sits directly
     * before its _light twin, so every pair differs by exactly one.
     */
    public static final int vpi__background_holo_dark = 0x7f050152;
    public static final int vpi__background_holo_light = 0x7f050153;
    public static final int vpi__bright_foreground_disabled_holo_dark = 0x7f050154;
    public static final int vpi__bright_foreground_disabled_holo_light = 0x7f050155;
    public static final int vpi__bright_foreground_holo_dark = 0x7f050156;
    public static final int vpi__bright_foreground_holo_light = 0x7f050157;
    public static final int vpi__bright_foreground_inverse_holo_dark = 0x7f050158;
    public static final int vpi__bright_foreground_inverse_holo_light = 0x7f050159;
    /**
     * warm_grey sorts before white because 'a' precedes 'h'.
     */
    public static final int warm_grey = 0x7f05015a;
    /**
     * Ends the run at 0x7f05015b. The low half 0x15b is 347, so the class holds 348 fields
     * numbered 0 to 347. While the numbering stays dense, a new name sorting before white would
     * push white up by one. The high half 0x7f05 differs from the font values (0x7f08) and the
     * integer values (0x7f0a), so no number appears in more than one of these classes.
     */
    public static final int white = 0x7f05015b;
}
