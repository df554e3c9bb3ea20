/*
 * Holds a flat table of public static final int fields that other code reads by name instead of
 * writing out the numbers. Most fields are compile-time constants, so javac copies their values
 * into each class that reads them, and such reads never trigger initialization of this class.
 * Seven fields are blank finals filled in by the static initializer at the end, so readers fetch
 * those from this class at run time and cause it to be initialized first. Values rise with each
 * declaration and no two fields share a value, so any added entry needs a number not already used
 * here.
 */
package app.resources;

/**
 * The class holds no mutable state: every field is a final int, so once class initialization
 * finishes the whole table stays fixed for as long as the class is loaded.
 */
public final class DrawableIds {

    /**
     * Names and values rise together through the file. The abc_ run below uses consecutive values
     * from 2131230727 to 2131230812, one step per line, so putting a new name inside this run
     * would mean renumbering the entries after it or taking a free number from a gap elsewhere.
     */
    public static final int abc_ab_share_pack_mtrl_alpha = 2131230727;
    public static final int abc_action_bar_item_background_material = 2131230728;
    public static final int abc_btn_borderless_material = 2131230729;
    public static final int abc_btn_check_material = 2131230730;
    public static final int abc_btn_check_material_anim = 2131230731;
    public static final int abc_btn_check_to_on_mtrl_000 = 2131230732;
    public static final int abc_btn_check_to_on_mtrl_015 = 2131230733;
    public static final int abc_btn_colored_material = 2131230734;
    public static final int abc_btn_default_mtrl_shape = 2131230735;
    public static final int abc_btn_radio_material = 2131230736;
    public static final int abc_btn_radio_material_anim = 2131230737;
    public static final int abc_btn_radio_to_on_mtrl_000 = 2131230738;
    public static final int abc_btn_radio_to_on_mtrl_015 = 2131230739;
    public static final int abc_btn_switch_to_on_mtrl_00001 = 2131230740;
    public static final int abc_btn_switch_to_on_mtrl_00012 = 2131230741;
    public static final int abc_cab_background_internal_bg = 2131230742;
    public static final int abc_cab_background_top_material = 2131230743;
    public static final int abc_cab_background_top_mtrl_alpha = 2131230744;
    public static final int abc_control_background_material = 2131230745;
    public static final int abc_dialog_material_background = 2131230746;
    public static final int abc_edit_text_material = 2131230747;
    public static final int abc_ic_ab_back_material = 2131230748;
    public static final int abc_ic_arrow_drop_right_black_24dp = 2131230749;
    public static final int abc_ic_clear_material = 2131230750;
    public static final int abc_ic_commit_search_api_mtrl_alpha = 2131230751;
    public static final int abc_ic_go_search_api_material = 2131230752;
    public static final int abc_ic_menu_copy_mtrl_am_alpha = 2131230753;
    public static final int abc_ic_menu_cut_mtrl_alpha = 2131230754;
    public static final int abc_ic_menu_overflow_material = 2131230755;
    public static final int abc_ic_menu_paste_mtrl_am_alpha = 2131230756;
    public static final int abc_ic_menu_selectall_mtrl_alpha = 2131230757;
    public static final int abc_ic_menu_share_mtrl_alpha = 2131230758;
    public static final int abc_ic_search_api_material = 2131230759;
    public static final int abc_ic_star_black_16dp = 2131230760;
    public static final int abc_ic_star_black_36dp = 2131230761;
    public static final int abc_ic_star_black_48dp = 2131230762;
    public static final int abc_ic_star_half_black_16dp = 2131230763;
    public static final int abc_ic_star_half_black_36dp = 2131230764;
    public static final int abc_ic_star_half_black_48dp = 2131230765;
    public static final int abc_ic_voice_search_api_material = 2131230766;
    public static final int abc_item_background_holo_dark = 2131230767;
    public static final int abc_item_background_holo_light = 2131230768;
    public static final int abc_list_divider_material = 2131230769;
    public static final int abc_list_divider_mtrl_alpha = 2131230770;
    public static final int abc_list_focused_holo = 2131230771;
    public static final int abc_list_longpressed_holo = 2131230772;
    public static final int abc_list_pressed_holo_dark = 2131230773;
    public static final int abc_list_pressed_holo_light = 2131230774;
    public static final int abc_list_selector_background_transition_holo_dark = 2131230775;
    public static final int abc_list_selector_background_transition_holo_light = 2131230776;
    public static final int abc_list_selector_disabled_holo_dark = 2131230777;
    public static final int abc_list_selector_disabled_holo_light = 2131230778;
    public static final int abc_list_selector_holo_dark = 2131230779;
    public static final int abc_list_selector_holo_light = 2131230780;
    public static final int abc_menu_hardkey_panel_mtrl_mult = 2131230781;
    public static final int abc_popup_background_mtrl_mult = 2131230782;
    public static final int abc_ratingbar_indicator_material = 2131230783;
    public static final int abc_ratingbar_material = 2131230784;
    public static final int abc_ratingbar_small_material = 2131230785;
    public static final int abc_scrubber_control_off_mtrl_alpha = 2131230786;
    public static final int abc_scrubber_control_to_pressed_mtrl_000 = 2131230787;
    public static final int abc_scrubber_control_to_pressed_mtrl_005 = 2131230788;
    public static final int abc_scrubber_primary_mtrl_alpha = 2131230789;
    public static final int abc_scrubber_track_mtrl_alpha = 2131230790;
    public static final int abc_seekbar_thumb_material = 2131230791;
    public static final int abc_seekbar_tick_mark_material = 2131230792;
    public static final int abc_seekbar_track_material = 2131230793;
    public static final int abc_spinner_mtrl_am_alpha = 2131230794;
    public static final int abc_spinner_textfield_background_material = 2131230795;
    public static final int abc_switch_thumb_material = 2131230796;
    public static final int abc_switch_track_mtrl_alpha = 2131230797;
    public static final int abc_tab_indicator_material = 2131230798;
    public static final int abc_tab_indicator_mtrl_alpha = 2131230799;
    public static final int abc_text_cursor_material = 2131230800;
    public static final int abc_text_select_handle_left_mtrl_dark = 2131230801;
    public static final int abc_text_select_handle_left_mtrl_light = 2131230802;
    public static final int abc_text_select_handle_middle_mtrl_dark = 2131230803;
    public static final int abc_text_select_handle_middle_mtrl_light = 2131230804;
    public static final int abc_text_select_handle_right_mtrl_dark = 2131230805;
    public static final int abc_text_select_handle_right_mtrl_light = 2131230806;
    public static final int abc_textfield_activated_mtrl_alpha = 2131230807;
    public static final int abc_textfield_default_mtrl_alpha = 2131230808;
    public static final int abc_textfield_search_activated_mtrl_alpha = 2131230809;
    public static final int abc_textfield_search_default_mtrl_alpha = 2131230810;
    public static final int abc_textfield_search_material = 2131230811;
    public static final int abc_vector_test = 2131230812;
    /**
     * The step from 2131230812 on the line above to 2131230828 here leaves the fifteen values in
     * between unused by this class.
     */
    public static final int avd_hide_password = 2131230828;
    public static final int avd_show_password = 2131230829;
    /**
     * These _easy_photos entries continue at 2131230838, after the two values skipped following
     * 2131230829.
     */
    public static final int bg_dialog_album_items_background_easy_photos = 2131230838;
    public static final int bg_dialog_loading_easy_photos = 2131230839;
    public static final int bg_menu_done_easy_photos = 2131230840;
    public static final int bg_second_level_menu_easy_photos = 2131230841;
    public static final int bg_seek_bar_alpha_easy_photos = 2131230842;
    /**
     * Declared without an initializer, so Java requires each of these three to be assigned exactly
     * once by the end of the static block below; compilation fails if one is missed or set twice.
     * Their values, 2131230843 to 2131230845, fill the gap between bg_seek_bar_alpha_easy_photos
     * at 2131230842 and bg_selected_frame_easy_photos at 2131230846.
     */
    public static final int bg_select_false_easy_photos;
    public static final int bg_select_false_unable_easy_photos;
    public static final int bg_select_true_easy_photos;
    public static final int bg_selected_frame_easy_photos = 2131230846;
    public static final int bg_selected_frame_puzzle_easy_photos = 2131230847;
    public static final int bg_text_sticker_editor_easy_photos = 2131230848;
    /**
     * Unlike the three blank finals above, these are constant variables, so they can serve as
     * switch case labels or annotation element values; the blank finals cannot.
     */
    public static final int btn_checkbox_checked_mtrl = 2131230855;
    public static final int btn_checkbox_checked_to_unchecked_mtrl_animation = 2131230856;
    public static final int btn_checkbox_unchecked_mtrl = 2131230857;
    public static final int btn_checkbox_unchecked_to_checked_mtrl_animation = 2131230858;
    public static final int btn_radio_off_mtrl = 2131230859;
    public static final int btn_radio_off_to_on_mtrl_animation = 2131230860;
    public static final int btn_radio_on_mtrl = 2131230861;
    public static final int btn_radio_on_to_off_mtrl_animation = 2131230862;
    /**
     * The values jump from 2131230862 to 2131230876 here, and the design_ entries then run
     * consecutively to 2131230881.
     */
    public static final int design_bottom_navigation_item_background = 2131230876;
    public static final int design_fab_background = 2131230877;
    public static final int design_ic_visibility = 2131230878;
    public static final int design_ic_visibility_off = 2131230879;
    public static final int design_password_eye = 2131230880;
    public static final int design_snackbar_background = 2131230881;
    public static final int ic_album_item_choose_easy_photos = 2131230908;
    public static final int ic_album_items_name_easy_photos = 2131230909;
    public static final int ic_arrow_back_easy_photos = 2131230910;
    /**
     * Same blank-final pattern: the static block sets these to 2131230911 and 2131230912, which
     * fill the slot between ic_arrow_back_easy_photos at 2131230910 and ic_black_easy_photos at
     * 2131230913.
     */
    public static final int ic_arrow_down_easy_photos;
    public static final int ic_arrow_up_easy_photos;
    public static final int ic_black_easy_photos = 2131230913;
    public static final int ic_blue_easy_photos = 2131230914;
    public static final int ic_calendar_black_24dp = 2131230915;
    public static final int ic_camera_easy_photos = 2131230916;
    public static final int ic_clear_black_24dp = 2131230917;
    public static final int ic_clear_easy_photos = 2131230918;
    public static final int ic_cyan_easy_photos = 2131230919;
    public static final int ic_delete_easyy_photos = 2131230920;
    public static final int ic_edit_black_24dp = 2131230921;
    public static final int ic_edit_easy_photos = 2131230922;
    public static final int ic_gray_easy_photos = 2131230923;
    public static final int ic_green_easy_photos = 2131230924;
    public static final int ic_keyboard_arrow_left_black_24dp = 2131230925;
    public static final int ic_keyboard_arrow_right_black_24dp = 2131230926;
    /**
     * Values skip from 2131230926 to 2131230930 here, leaving the three numbers 2131230927 to
     * 2131230929 unassigned in this class.
     */
    public static final int ic_menu_arrow_down_black_24dp = 2131230930;
    public static final int ic_menu_arrow_up_black_24dp = 2131230931;
    public static final int ic_mtrl_checked_circle = 2131230932;
    public static final int ic_mtrl_chip_checked_black = 2131230933;
    public static final int ic_mtrl_chip_checked_circle = 2131230934;
    public static final int ic_mtrl_chip_close_circle = 2131230935;
    public static final int ic_notifications_easy_photos = 2131230936;
    public static final int ic_orange_easy_photos = 2131230937;
    public static final int ic_play_easy_photos = 2131230938;
    public static final int ic_purple_easy_photos = 2131230939;
    public static final int ic_puzzle_corner_easy_photos = 2131230940;
    public static final int ic_puzzle_flip_easy_photos = 2131230941;
    public static final int ic_puzzle_mirror_easy_photos = 2131230942;
    public static final int ic_puzzle_padding_easy_photos = 2131230943;
    public static final int ic_puzzle_replace_easy_photos = 2131230944;
    public static final int ic_puzzle_rotate_easy_photos = 2131230945;
    public static final int ic_red_easy_photos = 2131230946;
    /**
     * Blank finals again, set to 2131230947 and 2131230948 in the static block, between
     * ic_red_easy_photos at 2131230946 and ic_settings_easy_photos at 2131230949.
     */
    public static final int ic_selector_easy_photos;
    public static final int ic_selector_true_easy_photos;
    public static final int ic_settings_easy_photos = 2131230949;
    public static final int ic_white_easy_photos = 2131230950;
    public static final int ic_yelow_easy_photos = 2131230951;
    /**
     * The largest gap in the table: values jump from 2131230951 to 2131231084 and the mtrl_ run
     * then continues one step per line to 2131231092.
     */
    public static final int mtrl_dialog_background = 2131231084;
    public static final int mtrl_dropdown_arrow = 2131231085;
    public static final int mtrl_ic_arrow_drop_down = 2131231086;
    public static final int mtrl_ic_arrow_drop_up = 2131231087;
    public static final int mtrl_ic_cancel = 2131231088;
    public static final int mtrl_ic_error = 2131231089;
    public static final int mtrl_popupmenu_background = 2131231090;
    public static final int mtrl_popupmenu_background_dark = 2131231091;
    public static final int mtrl_tabs_default_indicator = 2131231092;
    public static final int navigation_empty_icon = 2131231096;
    /**
     * The notification_ and notify_ entries run consecutively from 2131231098 to 2131231109; the
     * single value 2131231097 between navigation_empty_icon and this group is unused here.
     */
    public static final int notification_action_background = 2131231098;
    public static final int notification_bg = 2131231099;
    public static final int notification_bg_low = 2131231100;
    public static final int notification_bg_low_normal = 2131231101;
    public static final int notification_bg_low_pressed = 2131231102;
    public static final int notification_bg_normal = 2131231103;
    public static final int notification_bg_normal_pressed = 2131231104;
    public static final int notification_icon_background = 2131231105;
    public static final int notification_template_icon_bg = 2131231106;
    public static final int notification_template_icon_low_bg = 2131231107;
    public static final int notification_tile_bg = 2131231108;
    public static final int notify_panel_notification_icon_bg = 2131231109;
    /**
     * After another gap the table ends with 2131231125 here and the run from 2131231177 to
     * 2131231180 below, the largest value in the class.
     */
    public static final int progress_bar_easy_photos = 2131231125;
    public static final int test_custom_background = 2131231177;
    public static final int thumb_seek_bar_alpha_easy_photos = 2131231178;
    public static final int tooltip_frame_dark = 2131231179;
    public static final int tooltip_frame_light = 2131231180;

    // Assigned at class initialization rather than as compile-time constants.
    static {
        // These assignments run when the JVM initializes the class, on the first read of one of
        // these seven fields or another initialization trigger, not when callers are compiled.
        // Changing one of these numbers therefore reaches every reader without recompiling it,
        // while changing one of the constants above only reaches classes that are recompiled
        // against the new value.
        bg_select_false_easy_photos = 2131230843;
        bg_select_false_unable_easy_photos = 2131230844;
        bg_select_true_easy_photos = 2131230845;
        // Each assignment uses only a literal and reads no other field, so the order of lines in
        // this block does not change any result.
        ic_arrow_down_easy_photos = 2131230911;
        ic_arrow_up_easy_photos = 2131230912;
        // Every blank final declared above gets exactly one assignment in this block; adding
        // another blank final requires a matching line here, or the class does not compile.
        ic_selector_easy_photos = 2131230947;
        ic_selector_true_easy_photos = 2131230948;
    }
}
