/*
 * Maps named dimension resources to fixed int identifiers, with one public static final int per
 * name. Other code can then pass a single number wherever a size, padding, margin, radius or text
 * size resource is wanted, instead of a string name. The class holds no state beyond these
 * constants and has no methods, so the numbers take effect only where they are handed to Android
 * resource lookups. Most fields are set inline as compile-time constants. Three are left blank and
 * filled by the static initializer at the bottom, which runs once when the class is first
 * initialized.
 */
package es.quavoria;

/**
 * The class is final and has only static fields, so there is nothing to subclass or hold per
 * instance. Every value lies in one contiguous block from 2131427328 to 2131427598, and the 271
 * fields use each number in that block exactly once. A new entry must therefore take an unused
 * number, or two names would resolve to the same resource.
 */
public final class R$dimen {
    /**
     * Entries are listed alphabetically and numbered upward by one in that order, starting here at
     * 2131427328; the next field is 2131427329 and the one after it 2131427330. Because the
     * initializer is a constant expression, the compiler copies this number into any class that
     * reads the field. Changing it here without rebuilding those readers leaves them on the old
     * value.
     */
    public static final int abc_action_bar_content_inset_material = 2131427328;
    public static final int abc_action_bar_default_height_material = 2131427329;
    public static final int abc_action_bar_default_padding_material = 2131427330;
    public static final int abc_action_bar_icon_vertical_padding_material = 2131427331;
    public static final int abc_action_bar_navigation_padding_start_material = 2131427332;
    public static final int abc_action_bar_overflow_padding_end_material = 2131427333;
    public static final int abc_action_bar_overflow_padding_start_material = 2131427334;
    public static final int abc_action_bar_progress_bar_size = 2131427335;
    public static final int abc_action_bar_stacked_max_height = 2131427336;
    public static final int abc_action_bar_stacked_tab_max_width = 2131427337;
    public static final int abc_action_bar_subtitle_bottom_margin_material = 2131427338;
    public static final int abc_action_bar_subtitle_top_margin_material = 2131427339;
    public static final int abc_action_button_min_height_material = 2131427340;
    public static final int abc_action_button_min_width_material = 2131427341;
    public static final int abc_action_button_min_width_overflow_material = 2131427342;
    public static final int abc_alert_dialog_button_bar_height = 2131427343;
    public static final int abc_button_inset_horizontal_material = 2131427344;
    public static final int abc_button_inset_vertical_material = 2131427345;
    public static final int abc_button_padding_horizontal_material = 2131427346;
    public static final int abc_button_padding_vertical_material = 2131427347;
    public static final int abc_config_prefDialogWidth = 2131427348;
    public static final int abc_control_corner_material = 2131427349;
    public static final int abc_control_inset_material = 2131427350;
    public static final int abc_control_padding_material = 2131427351;
    public static final int abc_dialog_list_padding_vertical_material = 2131427352;
    public static final int abc_dialog_min_width_major = 2131427353;
    public static final int abc_dialog_min_width_minor = 2131427354;
    public static final int abc_dialog_padding_material = 2131427355;
    public static final int abc_dialog_padding_top_material = 2131427356;
    public static final int abc_disabled_alpha_material_dark = 2131427357;
    public static final int abc_disabled_alpha_material_light = 2131427358;
    public static final int abc_dropdownitem_icon_width = 2131427359;
    public static final int abc_dropdownitem_text_padding_left = 2131427360;
    public static final int abc_dropdownitem_text_padding_right = 2131427361;
    public static final int abc_edit_text_inset_bottom_material = 2131427362;
    public static final int abc_edit_text_inset_horizontal_material = 2131427363;
    public static final int abc_edit_text_inset_top_material = 2131427364;
    public static final int abc_floating_window_z = 2131427365;
    public static final int abc_list_item_padding_horizontal_material = 2131427366;
    public static final int abc_panel_menu_list_width = 2131427367;
    public static final int abc_search_view_preferred_width = 2131427368;
    public static final int abc_search_view_text_min_width = 2131427369;
    public static final int abc_switch_padding = 2131427370;
    /**
     * The text size names follow the same one-step numbering: body_1 is 2131427371 and body_2 is
     * 2131427372. Their numbers depend only on alphabetical position, not on the sizes they name.
     */
    public static final int abc_text_size_body_1_material = 2131427371;
    public static final int abc_text_size_body_2_material = 2131427372;
    public static final int abc_text_size_button_material = 2131427373;
    public static final int abc_text_size_caption_material = 2131427374;
    public static final int abc_text_size_display_1_material = 2131427375;
    public static final int abc_text_size_display_2_material = 2131427376;
    public static final int abc_text_size_display_3_material = 2131427377;
    public static final int abc_text_size_display_4_material = 2131427378;
    public static final int abc_text_size_headline_material = 2131427379;
    public static final int abc_text_size_large_material = 2131427380;
    public static final int abc_text_size_medium_material = 2131427381;
    public static final int abc_text_size_menu_material = 2131427382;
    public static final int abc_text_size_small_material = 2131427383;
    public static final int abc_text_size_subhead_material = 2131427384;
    public static final int abc_text_size_subtitle_material_toolbar = 2131427385;
    public static final int abc_text_size_title_material = 2131427386;
    public static final int abc_text_size_title_material_toolbar = 2131427387;
    /**
     * The abc_ group ends on the line above at 2131427387. Names without that prefix continue the
     * same count, so action_bar_height takes the next value, 2131427388, with no gap between the
     * groups.
     */
    public static final int action_bar_height = 2131427388;
    public static final int activity_horizontal_margin = 2131427389;
    public static final int activity_layout_margin = 2131427390;
    public static final int activity_vertical_margin = 2131427391;
    public static final int alarm_button_paddingLeft = 2131427392;
    public static final int alarm_button_paddingRight = 2131427393;
    public static final int alarm_description_padding = 2131427394;
    public static final int alarm_max_width = 2131427395;
    public static final int alarm_title_paddingBottom = 2131427396;
    public static final int alarm_title_paddingLeft = 2131427397;
    public static final int alarm_title_paddingRight = 2131427398;
    public static final int alarm_title_paddingTop = 2131427399;
    public static final int ampm_label_size = 2131427400;
    public static final int ampm_left_padding = 2131427401;
    public static final int banner_dialog_margin = 2131427402;
    public static final int banner_height = 2131427403;
    /**
     * banner_widht is used exactly as spelled. Any code reading it must use that identifier, and
     * renaming it here breaks every reference at compile time.
     */
    public static final int banner_widht = 2131427404;
    public static final int body_font_padding = 2131427405;
    public static final int cardview_compat_inset_shadow = 2131427406;
    public static final int cardview_default_elevation = 2131427407;
    public static final int cardview_default_radius = 2131427408;
    public static final int category_image_max_width = 2131427409;
    public static final int category_width_layout = 2131427410;
    public static final int circular_progress_border = 2131427411;
    /**
     * The com_facebook_ entries occupy 2131427412 through 2131427432, twenty-one consecutive
     * values. They sit in the alphabetical order like any other name, so their numbers depend on
     * where they fall among the other names.
     */
    public static final int com_facebook_auth_dialog_corner_radius = 2131427412;
    public static final int com_facebook_auth_dialog_corner_radius_oversized = 2131427413;
    public static final int com_facebook_button_corner_radius = 2131427414;
    public static final int com_facebook_likeboxcountview_border_radius = 2131427415;
    public static final int com_facebook_likeboxcountview_border_width = 2131427416;
    public static final int com_facebook_likeboxcountview_caret_height = 2131427417;
    public static final int com_facebook_likeboxcountview_caret_width = 2131427418;
    public static final int com_facebook_likeboxcountview_text_padding = 2131427419;
    public static final int com_facebook_likeboxcountview_text_size = 2131427420;
    public static final int com_facebook_likeview_edge_padding = 2131427421;
    public static final int com_facebook_likeview_internal_padding = 2131427422;
    public static final int com_facebook_likeview_text_size = 2131427423;
    public static final int com_facebook_profilepictureview_preset_size_large = 2131427424;
    public static final int com_facebook_profilepictureview_preset_size_normal = 2131427425;
    public static final int com_facebook_profilepictureview_preset_size_small = 2131427426;
    public static final int com_facebook_share_button_compound_drawable_padding = 2131427427;
    public static final int com_facebook_share_button_padding_bottom = 2131427428;
    public static final int com_facebook_share_button_padding_left = 2131427429;
    public static final int com_facebook_share_button_padding_right = 2131427430;
    public static final int com_facebook_share_button_padding_top = 2131427431;
    public static final int com_facebook_share_button_text_size = 2131427432;
    public static final int com_facebook_tooltip_horizontal_padding = 2131427433;
    public static final int custom_button_margin = 2131427434;
    public static final int custom_profile_image = 2131427435;
    public static final int custom_profile_padding = 2131427436;
    public static final int date_item_size = 2131427437;
    public static final int date_picker_component_width = 2131427438;
    public static final int date_picker_header_height = 2131427439;
    public static final int date_picker_header_text_size = 2131427440;
    public static final int date_picker_view_animator_height = 2131427441;
    public static final int date_viewpager_height = 2131427442;
    public static final int day_number_select_circle_radius = 2131427443;
    public static final int day_number_size = 2131427444;
    /**
     * The default_ indicator entries, 2131427445 through 2131427458, are fourteen consecutive
     * values ordered by full name. That is why default_gap at 2131427447 falls between the circle
     * and line indicator names.
     */
    public static final int default_circle_indicator_radius = 2131427445;
    public static final int default_circle_indicator_stroke_width = 2131427446;
    public static final int default_gap = 2131427447;
    public static final int default_line_indicator_gap_width = 2131427448;
    public static final int default_line_indicator_line_width = 2131427449;
    public static final int default_line_indicator_stroke_width = 2131427450;
    public static final int default_title_indicator_clip_padding = 2131427451;
    public static final int default_title_indicator_footer_indicator_height = 2131427452;
    public static final int default_title_indicator_footer_indicator_underline_padding = 2131427453;
    public static final int default_title_indicator_footer_line_height = 2131427454;
    public static final int default_title_indicator_footer_padding = 2131427455;
    public static final int default_title_indicator_text_size = 2131427456;
    public static final int default_title_indicator_title_padding = 2131427457;
    public static final int default_title_indicator_top_padding = 2131427458;
    public static final int detail_layout_padding = 2131427459;
    public static final int dialog_button_font_size = 2131427460;
    public static final int dialog_fixed_height_major = 2131427461;
    public static final int dialog_fixed_height_minor = 2131427462;
    public static final int dialog_fixed_width_major = 2131427463;
    public static final int dialog_fixed_width_minor = 2131427464;
    /**
     * dialog_height breaks the sequence. It sits alphabetically between dialog_fixed_width_minor
     * (2131427464) and dialpad_font_size (2131427465), yet holds 2131427594, one past the last
     * value of the alphabetical run (year_label_text_size, 2131427593). Re-sorting or renumbering
     * the list must keep this value, since any class compiled with the old number keeps it.
     */
    public static final int dialog_height = 2131427594;
    public static final int dialpad_font_size = 2131427465;
    public static final int dialpad_font_size_ampm = 2131427466;
    public static final int disabled_alpha_material_dark = 2131427467;
    public static final int disabled_alpha_material_light = 2131427468;
    public static final int done_button_height = 2131427469;
    public static final int done_label_size = 2131427470;
    public static final int edittext_margin = 2131427471;
    public static final int edittext_padding = 2131427472;
    public static final int edittext_size = 2131427473;
    public static final int extra_time_label_margin = 2131427474;
    public static final int footer_height = 2131427475;
    public static final int grid_horizontal_spacing = 2131427476;
    public static final int grid_image_height = 2131427477;
    public static final int grid_image_width = 2131427478;
    public static final int grid_item_height = 2131427479;
    public static final int grid_item_height_button = 2131427480;
    public static final int grid_item_padding = 2131427481;
    public static final int grid_layout_margin = 2131427482;
    public static final int grid_vertical_spacing = 2131427483;
    public static final int header_height = 2131427484;
    public static final int header_image_height = 2131427485;
    public static final int header_photo_height = 2131427486;
    public static final int image_grid_spacing = 2131427487;
    public static final int imageview_frame_padding = 2131427488;
    public static final int imageview_padding = 2131427489;
    public static final int infowindow_image_height = 2131427490;
    public static final int infowindow_image_width = 2131427491;
    public static final int item_touch_helper_max_drag_scroll_per_frame = 2131427492;
    public static final int label_font_size = 2131427493;
    /**
     * left_side_width is also outside the alphabetical run and holds 2131427595, the value after
     * dialog_height. label_font_size above (2131427493) and max_width_layout below (2131427494)
     * stay consecutive around it.
     */
    public static final int left_side_width = 2131427595;
    public static final int max_width_layout = 2131427494;
    /**
     * The md_ entries run from 2131427495 to 2131427526, thirty-two consecutive values with no
     * other names mixed in.
     */
    public static final int md_action_corner_radius = 2131427495;
    public static final int md_bg_corner_radius = 2131427496;
    public static final int md_button_frame_vertical_padding = 2131427497;
    public static final int md_button_height = 2131427498;
    public static final int md_button_inset_horizontal = 2131427499;
    public static final int md_button_inset_vertical = 2131427500;
    public static final int md_button_min_width = 2131427501;
    public static final int md_button_padding_frame_side = 2131427502;
    public static final int md_button_padding_horizontal = 2131427503;
    public static final int md_button_padding_horizontal_internalexternal = 2131427504;
    public static final int md_button_padding_vertical = 2131427505;
    public static final int md_button_textpadding_horizontal = 2131427506;
    public static final int md_button_textsize = 2131427507;
    public static final int md_content_padding_bottom = 2131427508;
    public static final int md_content_padding_top = 2131427509;
    public static final int md_content_textsize = 2131427510;
    public static final int md_default_dialog_width = 2131427511;
    public static final int md_dialog_frame_margin = 2131427512;
    public static final int md_divider_height = 2131427513;
    public static final int md_icon_margin = 2131427514;
    public static final int md_icon_max_size = 2131427515;
    public static final int md_listitem_control_margin = 2131427516;
    public static final int md_listitem_height = 2131427517;
    public static final int md_listitem_margin_left = 2131427518;
    public static final int md_listitem_textsize = 2131427519;
    public static final int md_neutral_button_margin = 2131427520;
    public static final int md_notitle_vertical_padding = 2131427521;
    public static final int md_simplelist_icon = 2131427522;
    public static final int md_simplelist_icon_margin = 2131427523;
    public static final int md_simplelistitem_padding_top = 2131427524;
    public static final int md_title_frame_margin_bottom = 2131427525;
    public static final int md_title_textsize = 2131427526;
    public static final int medium_date_font_size = 2131427527;
    public static final int medium_expiration_font_size = 2131427528;
    public static final int medium_font_padding = 2131427529;
    public static final int medium_font_size = 2131427530;
    public static final int medium_font_size_header = 2131427531;
    public static final int medium_font_size_hms = 2131427532;
    public static final int menu_category_padding_left = 2131427533;
    public static final int menu_category_text_size = 2131427534;
    public static final int menu_option_drawable_padding = 2131427535;
    public static final int menu_subcategory_padding_left = 2131427536;
    public static final int menu_subcategory_text_size = 2131427537;
    public static final int minimum_margin_sides = 2131427538;
    public static final int minimum_margin_top_bottom = 2131427539;
    public static final int month_day_label_text_size = 2131427540;
    public static final int month_label_size = 2131427541;
    public static final int month_list_item_header_height = 2131427542;
    /**
     * month_list_item_padding and month_list_item_size on the next line take 2131427596 and
     * 2131427597, again from the tail beyond the alphabetical run. month_list_item_header_height
     * above and month_select_circle_radius below keep the consecutive values 2131427542 and
     * 2131427543.
     */
    public static final int month_list_item_padding = 2131427596;
    public static final int month_list_item_size = 2131427597;
    public static final int month_select_circle_radius = 2131427543;
    public static final int navigation_drawer_width = 2131427544;
    public static final int notification_large_icon_height = 2131427545;
    public static final int notification_large_icon_width = 2131427546;
    public static final int notification_subtext_size = 2131427547;
    public static final int picker_dimen = 2131427548;
    /**
     * This field has no initializer, so it is a blank final that the static block must assign
     * exactly once; the compiler rejects the class if that assignment is missing or repeated. Its
     * value is therefore not a compile-time constant. Readers fetch it from this class at run time
     * instead of holding a copied number, and it cannot appear as a case label in a switch
     * statement.
     */
    public static final int poblation_bar_height;
    public static final int poblation_item_height = 2131427550;
    public static final int poblation_layout_margin = 2131427551;
    public static final int promotion_item_height = 2131427552;
    public static final int recurrence_picker_height = 2131427553;
    public static final int recurrence_picker_width = 2131427554;
    public static final int route_detail_padding = 2131427555;
    public static final int selected_calendar_layout_height = 2131427556;
    public static final int selected_date_day_size = 2131427557;
    public static final int selected_date_month_size = 2131427558;
    public static final int selected_date_year_size = 2131427559;
    public static final int separator_padding = 2131427560;
    /**
     * shadow_width and slidingmenu_offset below are blank finals like poblation_bar_height. The
     * static block sets them to 2131427561 and 2131427562, which fill the gap between
     * separator_padding (2131427560) and splash_logo_margin (2131427563).
     */
    public static final int shadow_width;
    public static final int slidingmenu_offset;
    public static final int splash_logo_margin = 2131427563;
    public static final int splash_logo_size = 2131427564;
    public static final int splash_screen_paddingBottom = 2131427565;
    public static final int splash_screen_paddingLeft = 2131427566;
    public static final int splash_screen_paddingRight = 2131427567;
    public static final int splash_screen_paddingTop = 2131427568;
    public static final int splash_subtitle_padding = 2131427569;
    public static final int splash_text_size_powered = 2131427570;
    public static final int splash_text_size_slogan = 2131427571;
    public static final int splash_text_size_title = 2131427572;
    public static final int tablet_dialpad_font_size = 2131427573;
    public static final int tablet_dialpad_font_size_ampm = 2131427574;
    public static final int tabs_item_image_marginRight = 2131427575;
    public static final int tabs_item_layout_padding = 2131427576;
    public static final int tabs_layout_content_marginTop_big = 2131427577;
    public static final int tabs_layout_content_marginTop_small = 2131427578;
    public static final int tabs_layout_screen_padding_horizontal = 2131427579;
    public static final int tabs_layout_screen_padding_vertical = 2131427580;
    public static final int tabs_text_size_title = 2131427581;
    /**
     * time_label_right_padding holds 2131427598, the highest value in the class and the last of
     * the five numbers placed after the alphabetical run. time_label_size below continues that run
     * at 2131427582.
     */
    public static final int time_label_right_padding = 2131427598;
    public static final int time_label_size = 2131427582;
    public static final int timer_padding_left = 2131427583;
    public static final int title_size_text = 2131427584;
    public static final int weather_image_height = 2131427585;
    public static final int weather_image_width = 2131427586;
    public static final int weather_item_height = 2131427587;
    public static final int weather_item_padding = 2131427588;
    public static final int weather_padding = 2131427589;
    public static final int weather_vertical_spacing = 2131427590;
    public static final int weather_width_layout = 2131427591;
    public static final int year_label_height = 2131427592;
    /**
     * year_label_text_size ends the alphabetical run at 2131427593. The next free number above
     * every field here is 2131427599.
     */
    public static final int year_label_text_size = 2131427593;

    static {
        // These assignments run in textual order during class initialization, before any outside
        // read of this class's static fields sees them. Each value matches the slot its name would
        // hold in the inline sequence; for example, 2131427549 falls between picker_dimen
        // (2131427548) and poblation_item_height (2131427550).
        poblation_bar_height = 2131427549;
        shadow_width = 2131427561;
        slidingmenu_offset = 2131427562;
    }

    /**
     * The public no-argument constructor has an empty body, and instances carry no fields, so an
     * instance gives access to nothing the class name alone does not.
     */
    public R$dimen() {
    }
}
