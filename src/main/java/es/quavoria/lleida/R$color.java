/*
 * Holds a fixed table of named int constants, one per color name, with no methods and no mutable
 * state, so no call order matters. Values start at 2131361792 and rise by exactly one per field
 * down the file, giving 232 distinct numbers that end at 2131362023. The fields fall into two
 * runs, each sorted by character code, and the numbering carries straight on from the first run
 * into the second. Every field is a compile-time constant, so the Java language has code that
 * reads one take a copy of its number when that code is built.
 */
package es.quavoria.lleida;

/**
 * Being final, the class cannot be subclassed. It declares no constructor, so the default one
 * exists, but an instance would carry no state because every field is static, so the constants are
 * read through the class name.
 */
public final class R$color {
    /**
     * The first run starts here and ends at white with 2131361998: 207 fields, since 2131361998
     * minus 2131361792 is 206 and the first value counts too. Inserting a name inside a run would
     * shift every later number by one to keep the one-per-field step. Already-built code still
     * holding the old copied numbers would then point at a different name.
     */
    public static final int abc_input_method_navigation_guard = 2131361792;
    public static final int abc_search_url_text_normal = 2131361793;
    public static final int abc_search_url_text_pressed = 2131361794;
    public static final int abc_search_url_text_selected = 2131361795;
    /**
     * Pairs ending _dark and _light sit next to each other with the dark one first, so their
     * numbers differ by one. Here 2131361796 is the first value plus four, making this the fifth
     * field.
     */
    public static final int accent_material_dark = 2131361796;
    public static final int accent_material_light = 2131361797;
    public static final int action_bar_background = 2131361798;
    public static final int action_bar_subtitle_color = 2131361799;
    public static final int action_bar_title_color = 2131361800;
    public static final int ampm_text_color = 2131361801;
    public static final int background_floating_material_dark = 2131361802;
    public static final int background_floating_material_light = 2131361803;
    public static final int background_material_dark = 2131361804;
    public static final int background_material_light = 2131361805;
    public static final int balance_back = 2131361806;
    public static final int black = 2131361807;
    public static final int black_border_button = 2131361808;
    public static final int black_transparent = 2131361809;
    /**
     * Ordering is by character code, not by case-folded letters. bpBlue comes before
     * bpBlue_focused because a prefix sorts first, and bpDark_gray comes before bpDarker_blue
     * because the underscore has a lower code than a lowercase e.
     */
    public static final int bpBlue = 2131361810;
    public static final int bpBlue_focused = 2131361811;
    public static final int bpDark_gray = 2131361812;
    public static final int bpDarker_blue = 2131361813;
    public static final int bpLight_gray = 2131361814;
    public static final int bpLine_background = 2131361815;
    public static final int bpLine_dark = 2131361816;
    public static final int bpRed = 2131361817;
    public static final int bpRed_focused = 2131361818;
    public static final int bpTransparent = 2131361819;
    public static final int bpTransparent_black = 2131361820;
    public static final int bpWhite = 2131361821;
    public static final int bright_foreground_disabled_material_dark = 2131361822;
    public static final int bright_foreground_disabled_material_light = 2131361823;
    public static final int bright_foreground_inverse_material_dark = 2131361824;
    public static final int bright_foreground_inverse_material_light = 2131361825;
    public static final int bright_foreground_material_dark = 2131361826;
    public static final int bright_foreground_material_light = 2131361827;
    public static final int button_material_dark = 2131361828;
    public static final int button_material_light = 2131361829;
    public static final int button_text = 2131361830;
    public static final int calendar_header = 2131361831;
    public static final int calendar_selected_date_text = 2131361832;
    public static final int cardview_dark_background = 2131361833;
    public static final int cardview_light_background = 2131361834;
    public static final int cardview_shadow_end_color = 2131361835;
    public static final int cardview_shadow_start_color = 2131361836;
    public static final int category_foreground_color = 2131361837;
    public static final int category_title_background_color = 2131361838;
    public static final int circle_background = 2131361839;
    /**
     * The com_facebook_ names form one contiguous block of 18 fields in this run, from 2131361840
     * through 2131361857, held together only because the sort compares whole names.
     */
    public static final int com_facebook_blue = 2131361840;
    public static final int com_facebook_button_background_color = 2131361841;
    public static final int com_facebook_button_background_color_disabled = 2131361842;
    public static final int com_facebook_button_background_color_focused = 2131361843;
    public static final int com_facebook_button_background_color_focused_disabled = 2131361844;
    public static final int com_facebook_button_background_color_pressed = 2131361845;
    public static final int com_facebook_button_background_color_selected = 2131361846;
    public static final int com_facebook_button_border_color_focused = 2131361847;
    public static final int com_facebook_button_login_silver_background_color = 2131361848;
    public static final int com_facebook_button_login_silver_background_color_pressed = 2131361849;
    public static final int com_facebook_button_send_background_color = 2131361850;
    public static final int com_facebook_button_send_background_color_pressed = 2131361851;
    public static final int com_facebook_device_auth_text = 2131361852;
    public static final int com_facebook_likeboxcountview_border_color = 2131361853;
    public static final int com_facebook_likeboxcountview_text_color = 2131361854;
    public static final int com_facebook_likeview_text_color = 2131361855;
    public static final int com_facebook_messenger_blue = 2131361856;
    public static final int com_facebook_share_button_text_color = 2131361857;
    public static final int common_action_bar_splitter = 2131361858;
    /**
     * Within this block, dark_ entries come before default_ and default_ before light_, since at
     * the second letter a precedes e. That puts the nine fields at 2131361859 through 2131361867.
     */
    public static final int common_signin_btn_dark_text_default = 2131361859;
    public static final int common_signin_btn_dark_text_disabled = 2131361860;
    public static final int common_signin_btn_dark_text_focused = 2131361861;
    public static final int common_signin_btn_dark_text_pressed = 2131361862;
    public static final int common_signin_btn_default_background = 2131361863;
    public static final int common_signin_btn_light_text_default = 2131361864;
    public static final int common_signin_btn_light_text_disabled = 2131361865;
    public static final int common_signin_btn_light_text_focused = 2131361866;
    public static final int common_signin_btn_light_text_pressed = 2131361867;
    public static final int date_picker_text_normal = 2131361868;
    public static final int date_picker_view_animator = 2131361869;
    public static final int default_button_background_dark = 2131361870;
    public static final int default_button_background_light = 2131361871;
    public static final int default_button_background_pressed_dark = 2131361872;
    public static final int default_button_background_pressed_light = 2131361873;
    public static final int default_circle_indicator_fill_color = 2131361874;
    public static final int default_circle_indicator_page_color = 2131361875;
    public static final int default_circle_indicator_stroke_color = 2131361876;
    public static final int default_divider_color_dark = 2131361877;
    public static final int default_divider_color_light = 2131361878;
    public static final int default_keyboard_indicator_color_dark = 2131361879;
    public static final int default_keyboard_indicator_color_light = 2131361880;
    public static final int default_line_indicator_selected_color = 2131361881;
    public static final int default_line_indicator_unselected_color = 2131361882;
    public static final int default_text_color_holo_dark = 2131361883;
    public static final int default_text_color_holo_dark_disabled = 2131361884;
    public static final int default_text_color_holo_light = 2131361885;
    public static final int default_text_color_holo_light_disabled = 2131361886;
    public static final int default_title_indicator_footer_color = 2131361887;
    public static final int default_title_indicator_selected_color = 2131361888;
    public static final int default_title_indicator_text_color = 2131361889;
    public static final int default_underline_indicator_selected_color = 2131361890;
    public static final int dialog_background_color = 2131361891;
    public static final int dim_foreground_disabled_material_dark = 2131361892;
    public static final int dim_foreground_disabled_material_light = 2131361893;
    public static final int dim_foreground_material_dark = 2131361894;
    public static final int dim_foreground_material_light = 2131361895;
    public static final int discount_text_color = 2131361896;
    public static final int done_disabled_dark = 2131361897;
    public static final int done_text_color_dark_disabled = 2131361898;
    public static final int done_text_color_dark_normal = 2131361899;
    public static final int done_text_color_disabled = 2131361900;
    public static final int done_text_color_normal = 2131361901;
    public static final int edittext_stroke = 2131361902;
    public static final int edittext_text_color = 2131361903;
    public static final int fb_button_color = 2131361904;
    public static final int filter_background = 2131361905;
    public static final int general_text_color = 2131361906;
    public static final int green_arrow = 2131361907;
    public static final int green_divider = 2131361908;
    public static final int grey_background_button = 2131361909;
    public static final int grey_background_color = 2131361910;
    public static final int grey_border_button = 2131361911;
    public static final int grey_text = 2131361912;
    public static final int grey_text_button = 2131361913;
    public static final int grids_background = 2131361914;
    public static final int highlighted_text_material_dark = 2131361915;
    public static final int highlighted_text_material_light = 2131361916;
    public static final int hint_foreground_material_dark = 2131361917;
    public static final int hint_foreground_material_light = 2131361918;
    public static final int hint_options_menu = 2131361919;
    public static final int light_blue = 2131361920;
    public static final int link_text_material_dark = 2131361921;
    public static final int link_text_material_light = 2131361922;
    public static final int main_background = 2131361923;
    public static final int main_background_button = 2131361924;
    public static final int main_background_button_pressed = 2131361925;
    public static final int main_text = 2131361926;
    /**
     * Numeric suffixes are compared as characters, which here happens to put 800, 900 and 950 in
     * rising order. Under the same rule a suffix such as 1000 would sort before 200.
     */
    public static final int material_blue_grey_800 = 2131361927;
    public static final int material_blue_grey_900 = 2131361928;
    public static final int material_blue_grey_950 = 2131361929;
    public static final int material_deep_teal_200 = 2131361930;
    public static final int material_deep_teal_500 = 2131361931;
    public static final int md_btn_selected = 2131361932;
    public static final int md_btn_selected_dark = 2131361933;
    public static final int md_divider_black = 2131361934;
    public static final int md_divider_white = 2131361935;
    public static final int md_edittext_error = 2131361936;
    public static final int md_material_blue_600 = 2131361937;
    public static final int md_material_blue_800 = 2131361938;
    /**
     * Uppercase letters have lower codes than the underscore, so menuButtonColor at 2131361939
     * comes before menu_background_color at 2131361940. The same rule puts primaryDark ahead of
     * primary_dark_material_dark a few lines below.
     */
    public static final int menuButtonColor = 2131361939;
    public static final int menu_background_color = 2131361940;
    public static final int menu_focus_background_color = 2131361941;
    public static final int menu_search_background_color = 2131361942;
    public static final int menu_text_color = 2131361943;
    public static final int neutral_pressed = 2131361944;
    public static final int news_back = 2131361945;
    public static final int numbers_text_color = 2131361946;
    public static final int primary = 2131361947;
    public static final int primaryDark = 2131361948;
    public static final int primary_dark_material_dark = 2131361949;
    public static final int primary_dark_material_light = 2131361950;
    public static final int primary_material_dark = 2131361951;
    public static final int primary_material_light = 2131361952;
    public static final int primary_text_default_material_dark = 2131361953;
    public static final int primary_text_default_material_light = 2131361954;
    public static final int primary_text_disabled_material_dark = 2131361955;
    public static final int primary_text_disabled_material_light = 2131361956;
    public static final int promotion_text_discount = 2131361957;
    public static final int promotion_text_discount_background = 2131361958;
    public static final int promotion_text_new_price = 2131361959;
    public static final int promotion_text_price = 2131361960;
    public static final int promotion_text_subtitle = 2131361961;
    public static final int promotion_text_title = 2131361962;
    public static final int recurrence_bubble_text_normal = 2131361963;
    public static final int recurrence_picker_background = 2131361964;
    public static final int red_arrow = 2131361965;
    public static final int ripple_material_dark = 2131361966;
    public static final int ripple_material_light = 2131361967;
    /**
     * Names are not grouped by meaning, only by spelling. For example, second_background and
     * secondary_text_default_material_dark end up adjacent at 2131361968 and 2131361969 because
     * their first six characters match.
     */
    public static final int second_background = 2131361968;
    public static final int secondary_text_default_material_dark = 2131361969;
    public static final int secondary_text_default_material_light = 2131361970;
    public static final int secondary_text_disabled_material_dark = 2131361971;
    public static final int secondary_text_disabled_material_light = 2131361972;
    public static final int shadow_color = 2131361973;
    public static final int slide_search_background = 2131361974;
    public static final int slide_search_stroke = 2131361975;
    public static final int splash_title_color = 2131361976;
    public static final int stacked_action_bar_background = 2131361977;
    public static final int star_color = 2131361978;
    public static final int subcategory_layout_background = 2131361979;
    public static final int switch_thumb_disabled_material_dark = 2131361980;
    public static final int switch_thumb_disabled_material_light = 2131361981;
    public static final int switch_thumb_normal_material_dark = 2131361982;
    public static final int switch_thumb_normal_material_light = 2131361983;
    public static final int tab_unselected_text_color = 2131361984;
    public static final int tabs_background = 2131361985;
    public static final int transparent = 2131361986;
    public static final int twitter_color = 2131361987;
    public static final int vpi__background_holo_dark = 2131361988;
    public static final int vpi__background_holo_light = 2131361989;
    public static final int vpi__bright_foreground_disabled_holo_dark = 2131361990;
    public static final int vpi__bright_foreground_disabled_holo_light = 2131361991;
    public static final int vpi__bright_foreground_holo_dark = 2131361992;
    public static final int vpi__bright_foreground_holo_light = 2131361993;
    public static final int vpi__bright_foreground_inverse_holo_dark = 2131361994;
    public static final int vpi__bright_foreground_inverse_holo_light = 2131361995;
    public static final int weather_background = 2131361996;
    public static final int weather_text_color = 2131361997;
    /**
     * This is the last field of the first run. Its value 2131361998 is followed directly by
     * 2131361999 on the next line even though the names restart at a, so the numbers, not the
     * names, stay in unbroken order across the file.
     */
    public static final int white = 2131361998;
    /**
     * The second run holds 25 fields from 2131361999 to 2131362023 and is again sorted by
     * character code within itself. Some names here share a stem with entries in the first run,
     * such as abc_search_url_text beside abc_search_url_text_normal, yet each still has its own
     * number.
     */
    public static final int abc_background_cache_hint_selector_material_dark = 2131361999;
    public static final int abc_background_cache_hint_selector_material_light = 2131362000;
    public static final int abc_primary_text_disable_only_material_dark = 2131362001;
    public static final int abc_primary_text_disable_only_material_light = 2131362002;
    public static final int abc_primary_text_material_dark = 2131362003;
    public static final int abc_primary_text_material_light = 2131362004;
    public static final int abc_search_url_text = 2131362005;
    public static final int abc_secondary_text_material_dark = 2131362006;
    public static final int abc_secondary_text_material_light = 2131362007;
    /**
     * com_facebook_button_text_color sits here at 2131362008, apart from the com_facebook_ block
     * in the first run. A name prefix therefore does not tell which run, or which number range, a
     * field belongs to.
     */
    public static final int com_facebook_button_text_color = 2131362008;
    public static final int com_facebook_send_button_text_color = 2131362009;
    public static final int common_signin_btn_text_dark = 2131362010;
    public static final int common_signin_btn_text_light = 2131362011;
    public static final int date_picker_selector = 2131362012;
    public static final int date_picker_year_selector = 2131362013;
    public static final int dialog_text_color_holo_dark = 2131362014;
    public static final int dialog_text_color_holo_light = 2131362015;
    /**
     * done_text_color at 2131362016 and done_text_color_normal at 2131361901 share a stem but
     * differ by 115, because they fall in different runs. Code comparing these numbers must treat
     * each one as distinct, never as close in meaning.
     */
    public static final int done_text_color = 2131362016;
    public static final int done_text_color_dark = 2131362017;
    public static final int recurrence_bubble_text_color = 2131362018;
    public static final int recurrence_spinner_text_color = 2131362019;
    public static final int switch_thumb_material_dark = 2131362020;
    public static final int switch_thumb_material_light = 2131362021;
    public static final int vpi__dark_theme = 2131362022;
    /**
     * This is the highest value in the class, 2131362023: the first value plus 231, matching the
     * 232 fields. A constant appended after it would take 2131362024 to keep the step of one.
     */
    public static final int vpi__light_theme = 2131362023;
}
