package es.quavoria.lleida;

public final class R$integer {
    public static final int abc_config_activityDefaultDur = 2131558400;
    public static final int abc_config_activityShortDur = 2131558401;
    public static final int abc_max_action_buttons = 2131558402;
    public static final int cancel_button_image_alpha = 2131558403;
    public static final int card_flip_time_full = 2131558404;
    public static final int card_flip_time_half = 2131558405;
    public static final int categories_columns = 2131558406;
    public static final int custom_match_parent = 2131558407;
    public static final int custom_wrap_content = 2131558408;
    public static final int default_circle_indicator_orientation = 2131558409;
    public static final int default_title_indicator_footer_indicator_style = 2131558410;
    public static final int default_title_indicator_line_position = 2131558411;
    public static final int default_underline_indicator_fade_delay = 2131558412;
    public static final int default_underline_indicator_fade_length = 2131558413;
    public static final int detail_images_grid_columns = 2131558414;
    public static final int detail_promotion_grid_columns = 2131558415;
    public static final int ga_sessionTimeout = 2131558416;
    public static final int global_categories_columns = 2131558417;
    public static final int google_play_services_version = 2131558418;
    public static final int grid_num_columns = 2131558419;
    public static final int image_num_adapter = 2131558420;
    public static final int route_grid_columns = 2131558421;
    public static final int status_bar_notification_info_maxnum = 2131558422;
    public static final int subcategories_columns = 2131558423;

    public R$integer() {
    }
}
