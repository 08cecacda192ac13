/*
 * Holds one int identifier constant per named dimension entry and has no methods or mutable state.
 * Each field is a static final int with a constant initializer, which makes it a compile-time
 * constant. Any class that reads one copies the literal value into its own compiled code instead
 * of reading this class at run time. Entries run alphabetically by name, and their values rise in
 * the same order with gaps. Values are unique across the file, so each name maps to exactly one
 * number and no two names share one.
 */
package com.sylario.sociallogin;

/**
 * Marked final so it cannot be subclassed. It is only a namespace for the constants below, and
 * nothing here depends on an instance.
 */
public final class R$dimen
{
    /**
     * The abc_ group starts the ascending run; every later constant in the file is larger than
     * this one. Callers should compare or pass these values whole and never derive one from
     * another by arithmetic, because the spacing between entries is not uniform.
     */
    public static final int abc_action_bar_content_inset_material = 0x7f0602f8;
    public static final int abc_action_bar_content_inset_with_nav = 0x7f0602f9;
    public static final int abc_action_bar_default_height_material = 0x7f0602fa;
    public static final int abc_action_bar_default_padding_end_material = 0x7f0602fb;
    public static final int abc_action_bar_default_padding_start_material = 0x7f0602fc;
    public static final int abc_action_bar_elevation_material = 0x7f0602fd;
    public static final int abc_action_bar_icon_vertical_padding_material = 0x7f0602fe;
    public static final int abc_action_bar_overflow_padding_end_material = 0x7f0602ff;
    public static final int abc_action_bar_overflow_padding_start_material = 0x7f060300;
    public static final int abc_action_bar_stacked_max_height = 0x7f060301;
    public static final int abc_action_bar_stacked_tab_max_width = 0x7f060302;
    public static final int abc_action_bar_subtitle_bottom_margin_material = 0x7f060303;
    public static final int abc_action_bar_subtitle_top_margin_material = 0x7f060304;
    public static final int abc_action_button_min_height_material = 0x7f060305;
    public static final int abc_action_button_min_width_material = 0x7f060306;
    public static final int abc_action_button_min_width_overflow_material = 0x7f060307;
    /**
     * One number is skipped between this entry and the next: 0x7f060308 is followed by 0x7f06030a,
     * so 0x7f060309 is unused here. Adding one to a neighbour's value therefore does not reliably
     * give the next name's identifier.
     */
    public static final int abc_alert_dialog_button_bar_height = 0x7f060308;
    public static final int abc_button_inset_horizontal_material = 0x7f06030a;
    public static final int abc_button_inset_vertical_material = 0x7f06030b;
    public static final int abc_button_padding_horizontal_material = 0x7f06030c;
    public static final int abc_button_padding_vertical_material = 0x7f06030d;
    public static final int abc_cascading_menus_min_smallest_width = 0x7f06030e;
    public static final int abc_config_prefDialogWidth = 0x7f06030f;
    public static final int abc_control_corner_material = 0x7f060310;
    public static final int abc_control_inset_material = 0x7f060311;
    public static final int abc_control_padding_material = 0x7f060312;
    /**
     * Another skip: abc_control_padding_material is 0x7f060312 and this is 0x7f060314. Code that
     * loops over a numeric range of identifiers would land on values no field names.
     */
    public static final int abc_dialog_fixed_height_major = 0x7f060314;
    public static final int abc_dialog_fixed_height_minor = 0x7f060315;
    public static final int abc_dialog_fixed_width_major = 0x7f060316;
    public static final int abc_dialog_fixed_width_minor = 0x7f060317;
    /**
     * The dialog entries jump from 0x7f060317 to 0x7f06031a, skipping two values, so each of these
     * four dialog sizes is reached only through its own name.
     */
    public static final int abc_dialog_min_width_major = 0x7f06031a;
    public static final int abc_dialog_min_width_minor = 0x7f06031b;
    public static final int abc_dialog_padding_material = 0x7f06031c;
    public static final int abc_dialog_padding_top_material = 0x7f06031d;
    /**
     * Both the abc_ and the unprefixed groups hold alpha entries with _dark and _light suffixes.
     * They are separate constants with different values, so code that picks a theme variant must
     * choose the field explicitly.
     */
    public static final int abc_disabled_alpha_material_dark = 0x7f06031f;
    public static final int abc_disabled_alpha_material_light = 0x7f060320;
    public static final int abc_dropdownitem_icon_width = 0x7f060321;
    public static final int abc_dropdownitem_text_padding_left = 0x7f060322;
    public static final int abc_dropdownitem_text_padding_right = 0x7f060323;
    public static final int abc_edit_text_inset_bottom_material = 0x7f060324;
    public static final int abc_edit_text_inset_horizontal_material = 0x7f060325;
    public static final int abc_edit_text_inset_top_material = 0x7f060326;
    public static final int abc_floating_window_z = 0x7f060327;
    /**
     * After abc_floating_window_z at 0x7f060327 the sequence resumes at 0x7f06032b, a gap of three
     * unused numbers inside the abc_ group.
     */
    public static final int abc_list_item_padding_horizontal_material = 0x7f06032b;
    public static final int abc_panel_menu_list_width = 0x7f06032c;
    public static final int abc_progress_bar_height_material = 0x7f06032d;
    public static final int abc_search_view_preferred_height = 0x7f06032e;
    public static final int abc_search_view_preferred_width = 0x7f06032f;
    public static final int abc_seekbar_track_background_height_material = 0x7f060330;
    public static final int abc_seekbar_track_progress_height_material = 0x7f060331;
    public static final int abc_select_dialog_padding_start_material = 0x7f060332;
    public static final int abc_switch_padding = 0x7f060333;
    public static final int abc_text_size_body_1_material = 0x7f060334;
    public static final int abc_text_size_body_2_material = 0x7f060335;
    public static final int abc_text_size_button_material = 0x7f060336;
    public static final int abc_text_size_caption_material = 0x7f060337;
    public static final int abc_text_size_display_1_material = 0x7f060338;
    public static final int abc_text_size_display_2_material = 0x7f060339;
    public static final int abc_text_size_display_3_material = 0x7f06033a;
    public static final int abc_text_size_display_4_material = 0x7f06033b;
    public static final int abc_text_size_headline_material = 0x7f06033c;
    public static final int abc_text_size_large_material = 0x7f06033d;
    public static final int abc_text_size_medium_material = 0x7f06033e;
    public static final int abc_text_size_menu_header_material = 0x7f06033f;
    public static final int abc_text_size_menu_material = 0x7f060340;
    public static final int abc_text_size_small_material = 0x7f060341;
    public static final int abc_text_size_subhead_material = 0x7f060342;
    public static final int abc_text_size_subtitle_material_toolbar = 0x7f060343;
    public static final int abc_text_size_title_material = 0x7f060344;
    public static final int abc_text_size_title_material_toolbar = 0x7f060345;
    /**
     * The cardview_ group begins after a gap of several numbers past the last abc_ value,
     * 0x7f060345, so group boundaries cannot be found by assuming contiguous numbering.
     */
    public static final int cardview_compat_inset_shadow = 0x7f06034d;
    public static final int cardview_default_elevation = 0x7f06034e;
    public static final int cardview_default_radius = 0x7f06034f;
    /**
     * The com_facebook_ group is packed contiguously from 0x7f060350 through 0x7f060366, so within
     * it each name's value is one more than the previous line's.
     */
    public static final int com_facebook_auth_dialog_corner_radius = 0x7f060350;
    public static final int com_facebook_auth_dialog_corner_radius_oversized = 0x7f060351;
    public static final int com_facebook_button_corner_radius = 0x7f060352;
    public static final int com_facebook_button_login_corner_radius = 0x7f060353;
    public static final int com_facebook_likeboxcountview_border_radius = 0x7f060354;
    public static final int com_facebook_likeboxcountview_border_width = 0x7f060355;
    public static final int com_facebook_likeboxcountview_caret_height = 0x7f060356;
    public static final int com_facebook_likeboxcountview_caret_width = 0x7f060357;
    public static final int com_facebook_likeboxcountview_text_padding = 0x7f060358;
    public static final int com_facebook_likeboxcountview_text_size = 0x7f060359;
    public static final int com_facebook_likeview_edge_padding = 0x7f06035a;
    public static final int com_facebook_likeview_internal_padding = 0x7f06035b;
    public static final int com_facebook_likeview_text_size = 0x7f06035c;
    public static final int com_facebook_profilepictureview_preset_size_large = 0x7f06035d;
    public static final int com_facebook_profilepictureview_preset_size_normal = 0x7f06035e;
    public static final int com_facebook_profilepictureview_preset_size_small = 0x7f06035f;
    public static final int com_facebook_share_button_compound_drawable_padding = 0x7f060360;
    public static final int com_facebook_share_button_padding_bottom = 0x7f060361;
    public static final int com_facebook_share_button_padding_left = 0x7f060362;
    public static final int com_facebook_share_button_padding_right = 0x7f060363;
    public static final int com_facebook_share_button_padding_top = 0x7f060364;
    public static final int com_facebook_share_button_text_size = 0x7f060365;
    public static final int com_facebook_tooltip_horizontal_padding = 0x7f060366;
    /**
     * A large jump follows the previous group, from 0x7f060366 to 0x7f0603c8, which is why the
     * numeric distance between two constants says nothing about how many names lie between them.
     */
    public static final int disabled_alpha_material_dark = 0x7f0603c8;
    public static final int disabled_alpha_material_light = 0x7f0603c9;
    public static final int highlight_alpha_material_colored = 0x7f0603cf;
    public static final int highlight_alpha_material_dark = 0x7f0603d0;
    public static final int highlight_alpha_material_light = 0x7f0603d1;
    public static final int hint_alpha_material_dark = 0x7f0603d2;
    public static final int hint_alpha_material_light = 0x7f0603d3;
    public static final int hint_pressed_alpha_material_dark = 0x7f0603d4;
    public static final int hint_pressed_alpha_material_light = 0x7f0603d5;
    /**
     * The notification_ entries form one contiguous block from 0x7f06046f to 0x7f06047d.
     * Reordering or inserting names here would change which number each later name receives if the
     * file were regenerated.
     */
    public static final int notification_action_icon_size = 0x7f06046f;
    public static final int notification_action_text_size = 0x7f060470;
    public static final int notification_big_circle_margin = 0x7f060471;
    public static final int notification_content_margin_start = 0x7f060472;
    public static final int notification_large_icon_height = 0x7f060473;
    public static final int notification_large_icon_width = 0x7f060474;
    public static final int notification_main_column_padding_top = 0x7f060475;
    public static final int notification_media_narrow_margin = 0x7f060476;
    public static final int notification_right_icon_size = 0x7f060477;
    public static final int notification_right_side_padding_top = 0x7f060478;
    public static final int notification_small_icon_background_padding = 0x7f060479;
    public static final int notification_small_icon_size_as_large = 0x7f06047a;
    public static final int notification_subtext_size = 0x7f06047b;
    public static final int notification_top_pad = 0x7f06047c;
    public static final int notification_top_pad_large_text = 0x7f06047d;
    /**
     * The tw__ group runs unbroken from 0x7f060491 to the last field at 0x7f060501, making it the
     * largest contiguous block in the file.
     */
    public static final int tw__badge_padding = 0x7f060491;
    public static final int tw__btn_bar_margin_left = 0x7f060492;
    public static final int tw__btn_bar_margin_right = 0x7f060493;
    public static final int tw__card_font_size_medium = 0x7f060494;
    public static final int tw__card_font_size_small = 0x7f060495;
    public static final int tw__card_maximum_width = 0x7f060496;
    public static final int tw__card_radius_medium = 0x7f060497;
    public static final int tw__card_radius_small = 0x7f060498;
    public static final int tw__card_spacing_large = 0x7f060499;
    public static final int tw__card_spacing_medium = 0x7f06049a;
    public static final int tw__card_spacing_small = 0x7f06049b;
    /**
     * The compact_tweet entries mirror many of the tweet_ entries further down by suffix, but each
     * is its own constant with a distinct value. Swapping one for its counterpart compiles cleanly
     * yet points to a different entry.
     */
    public static final int tw__compact_tweet_action_bar_offset_left = 0x7f06049c;
    public static final int tw__compact_tweet_attribution_line_margin_right = 0x7f06049d;
    public static final int tw__compact_tweet_avatar_margin_left = 0x7f06049e;
    public static final int tw__compact_tweet_avatar_margin_right = 0x7f06049f;
    public static final int tw__compact_tweet_avatar_margin_top = 0x7f0604a0;
    public static final int tw__compact_tweet_container_bottom_separator = 0x7f0604a1;
    public static final int tw__compact_tweet_container_padding_top = 0x7f0604a2;
    public static final int tw__compact_tweet_full_name_margin_right = 0x7f0604a3;
    public static final int tw__compact_tweet_full_name_margin_top = 0x7f0604a4;
    public static final int tw__compact_tweet_logo_margin_right = 0x7f0604a5;
    public static final int tw__compact_tweet_logo_margin_top = 0x7f0604a6;
    public static final int tw__compact_tweet_media_margin_bottom = 0x7f0604a7;
    public static final int tw__compact_tweet_media_margin_right = 0x7f0604a8;
    public static final int tw__compact_tweet_media_margin_top = 0x7f0604a9;
    public static final int tw__compact_tweet_quote_tweet_margin_left = 0x7f0604aa;
    public static final int tw__compact_tweet_quote_tweet_margin_right = 0x7f0604ab;
    public static final int tw__compact_tweet_retweeted_by_drawable_padding = 0x7f0604ac;
    public static final int tw__compact_tweet_retweeted_by_margin_bottom = 0x7f0604ad;
    public static final int tw__compact_tweet_retweeted_by_margin_left = 0x7f0604ae;
    public static final int tw__compact_tweet_retweeted_by_margin_top = 0x7f0604af;
    public static final int tw__compact_tweet_screen_name_layout_width = 0x7f0604b0;
    public static final int tw__compact_tweet_screen_name_margin_bottom = 0x7f0604b1;
    public static final int tw__compact_tweet_screen_name_margin_top = 0x7f0604b2;
    public static final int tw__compact_tweet_screen_name_padding_left = 0x7f0604b3;
    public static final int tw__compact_tweet_text_margin_left = 0x7f0604b4;
    public static final int tw__compact_tweet_text_margin_right = 0x7f0604b5;
    public static final int tw__compact_tweet_text_margin_top = 0x7f0604b6;
    public static final int tw__compact_tweet_timestamp_margin_top = 0x7f0604b7;
    /**
     * Composer sizes are split into small, medium and large spacing plus fixed element sizes, each
     * its own identifier with no numeric relationship a caller could use to step between sizes.
     */
    public static final int tw__composer_avatar_size = 0x7f0604b8;
    public static final int tw__composer_char_count_height = 0x7f0604b9;
    public static final int tw__composer_close_size = 0x7f0604ba;
    public static final int tw__composer_divider_height = 0x7f0604bb;
    public static final int tw__composer_font_size_small = 0x7f0604bc;
    public static final int tw__composer_logo_height = 0x7f0604bd;
    public static final int tw__composer_logo_width = 0x7f0604be;
    public static final int tw__composer_spacing_large = 0x7f0604bf;
    public static final int tw__composer_spacing_medium = 0x7f0604c0;
    public static final int tw__composer_spacing_small = 0x7f0604c1;
    public static final int tw__composer_tweet_btn_height = 0x7f0604c2;
    public static final int tw__composer_tweet_btn_radius = 0x7f0604c3;
    public static final int tw__cta_border_size = 0x7f0604c4;
    public static final int tw__cta_margin_top = 0x7f0604c5;
    public static final int tw__cta_padding = 0x7f0604c6;
    public static final int tw__cta_radius = 0x7f0604c7;
    public static final int tw__gallery_page_margin = 0x7f0604c8;
    /**
     * The login button entries cover height, radius, text size and separate left and right padding
     * as distinct constants, so code that sets both sides needs both fields.
     */
    public static final int tw__login_btn_drawable_padding = 0x7f0604c9;
    public static final int tw__login_btn_height = 0x7f0604ca;
    public static final int tw__login_btn_left_padding = 0x7f0604cb;
    public static final int tw__login_btn_radius = 0x7f0604cc;
    public static final int tw__login_btn_right_padding = 0x7f0604cd;
    public static final int tw__login_btn_text_size = 0x7f0604ce;
    public static final int tw__media_view_divider_size = 0x7f0604cf;
    public static final int tw__media_view_radius = 0x7f0604d0;
    public static final int tw__padding_permission_horizontal_container = 0x7f0604d1;
    public static final int tw__padding_permission_vertical_container = 0x7f0604d2;
    public static final int tw__permission_description_text_size = 0x7f0604d3;
    public static final int tw__permission_title_text_size = 0x7f0604d4;
    public static final int tw__quote_tweet_attribution_text_margin_horizontal = 0x7f0604d5;
    public static final int tw__quote_tweet_attribution_text_margin_top = 0x7f0604d6;
    public static final int tw__quote_tweet_border_width = 0x7f0604d7;
    public static final int tw__quote_tweet_media_margin_bottom = 0x7f0604d8;
    public static final int tw__quote_tweet_media_margin_horizontal = 0x7f0604d9;
    public static final int tw__quote_tweet_text_margin_bottom = 0x7f0604da;
    public static final int tw__quote_tweet_text_margin_horizontal = 0x7f0604db;
    /**
     * Seekbar thumb size and its inner and outer padding are three independent constants. Nothing
     * here enforces any relation between the values they resolve to.
     */
    public static final int tw__seekbar_thumb_inner_padding = 0x7f0604dc;
    public static final int tw__seekbar_thumb_outer_padding = 0x7f0604dd;
    public static final int tw__seekbar_thumb_size = 0x7f0604de;
    public static final int tw__text_size_large = 0x7f0604df;
    public static final int tw__text_size_medium = 0x7f0604e0;
    public static final int tw__text_size_small = 0x7f0604e1;
    public static final int tw__tweet_action_bar_offset_bottom = 0x7f0604e2;
    public static final int tw__tweet_action_bar_offset_left = 0x7f0604e3;
    public static final int tw__tweet_action_button_margin_top = 0x7f0604e4;
    public static final int tw__tweet_action_button_spacing = 0x7f0604e5;
    public static final int tw__tweet_action_heart_size = 0x7f0604e6;
    public static final int tw__tweet_action_share_padding = 0x7f0604e7;
    public static final int tw__tweet_avatar_margin_left = 0x7f0604e8;
    public static final int tw__tweet_avatar_margin_right = 0x7f0604e9;
    public static final int tw__tweet_avatar_margin_top = 0x7f0604ea;
    public static final int tw__tweet_avatar_size = 0x7f0604eb;
    public static final int tw__tweet_container_bottom_separator = 0x7f0604ec;
    public static final int tw__tweet_full_name_drawable_padding = 0x7f0604ed;
    public static final int tw__tweet_full_name_margin_right = 0x7f0604ee;
    public static final int tw__tweet_full_name_margin_top = 0x7f0604ef;
    public static final int tw__tweet_logo_margin_right = 0x7f0604f0;
    public static final int tw__tweet_logo_margin_top = 0x7f0604f1;
    public static final int tw__tweet_media_badge_margin = 0x7f0604f2;
    public static final int tw__tweet_quote_tweet_margin_horizontal = 0x7f0604f3;
    public static final int tw__tweet_quote_tweet_margin_top = 0x7f0604f4;
    public static final int tw__tweet_retweeted_by_drawable_padding = 0x7f0604f5;
    public static final int tw__tweet_retweeted_by_margin_bottom = 0x7f0604f6;
    public static final int tw__tweet_retweeted_by_margin_left = 0x7f0604f7;
    public static final int tw__tweet_retweeted_by_margin_top = 0x7f0604f8;
    public static final int tw__tweet_screen_name_margin_bottom = 0x7f0604f9;
    public static final int tw__tweet_screen_name_margin_top = 0x7f0604fa;
    public static final int tw__tweet_text_margin_left = 0x7f0604fb;
    public static final int tw__tweet_text_margin_right = 0x7f0604fc;
    public static final int tw__tweet_text_margin_top = 0x7f0604fd;
    public static final int tw__tweet_timestamp_margin_top = 0x7f0604fe;
    public static final int tw__tweet_timestamp_padding_left = 0x7f0604ff;
    /**
     * This is the highest value in the file, 0x7f060501. A new name sorting after it
     * alphabetically would extend the run past this value rather than fill an earlier gap.
     */
    public static final int tw__video_control_height = 0x7f060500;
    public static final int tw__video_control_text_size = 0x7f060501;

    /**
     * An explicit public no-argument constructor. Creating an instance gains nothing, since every
     * field is static and read through the class name.
     */
    public R$dimen()
    {
    }
}
