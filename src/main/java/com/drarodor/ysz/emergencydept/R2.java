/*
 * Holds int constants in six nested holders named after resource kinds: Drawable2, Mipmap,
 * Layout2, Id, Color2 and Dimen. Callers read a value by its qualified name, such as
 * R2.Layout2.activity_main, and nothing here runs, keeps state or needs a call order. In every
 * holder the declarations follow the code-point order of their names, and each value is larger
 * than the one above it, with gaps between some neighbours. The six value ranges do not overlap,
 * so any one of these ints belongs to at most one holder. Every field is a compile-time constant,
 * which decides how an edited value reaches the classes that read it.
 */
package com.drarodor.ysz.emergencydept;

/**
 * The annotation has source retention and only affects warnings reported for this class and the
 * holders nested in it. It changes none of the values below and is absent from the compiled class,
 * so removing it can only bring back compiler or tool warnings.
 */
@SuppressWarnings("all")
public final class R2 {

    /**
     * Values run from 2131230726 for the first entry to 2131231869 for the last, above every Dimen
     * value and below every Id value. Two names here, ic_logo and fullscreen, also appear in
     * Mipmap with other values. A static import of both holders would make the bare name ambiguous
     * and fail to compile, so callers that need both must qualify them.
     */
    public static final class Drawable2 {

        /**
         * Every field is static final with a literal initializer, which makes it a constant
         * variable. The Java compiler copies the literal into each class that reads it instead of
         * loading it from R2 at run time. If a value here is edited, callers compiled earlier keep
         * the old number until they are recompiled too. Constants like these can also be used as
         * case labels and in annotation values, which a plain static field cannot.
         */
        public static final int abc_ab_share_pack_mtrl_alpha = 2131230726;
        /**
         * From 2131230726 down to add_memo_dialog_bg at 2131230809, each entry is exactly one
         * above the previous one. After that the run breaks: add_memo_dialog_bg + 1 = 2131230810
         * matches no name in this holder, because arrow_down_selector is 2131230821. Adding an
         * offset to one constant therefore does not reliably give a neighbouring one.
         */
        public static final int abc_action_bar_item_background_material = 2131230727;
        public static final int abc_btn_borderless_material = 2131230728;
        public static final int abc_btn_check_material = 2131230729;
        /**
         * The digit suffixes in names like abc_btn_check_to_on_mtrl_000 and _015 are ordinary
         * text, so they decide position through their characters, not their numeric meaning. That
         * is why _000 (2131230730) comes before _015 (2131230731).
         */
        public static final int abc_btn_check_to_on_mtrl_000 = 2131230730;
        public static final int abc_btn_check_to_on_mtrl_015 = 2131230731;
        public static final int abc_btn_colored_material = 2131230732;
        public static final int abc_btn_default_mtrl_shape = 2131230733;
        public static final int abc_btn_radio_material = 2131230734;
        public static final int abc_btn_radio_to_on_mtrl_000 = 2131230735;
        public static final int abc_btn_radio_to_on_mtrl_015 = 2131230736;
        /**
         * The names ending in _00001 and _00012 are placed by comparing their characters one by
         * one. At the fourth digit '0' is lower than '1', so _00001 gets 2131230737 and _00012
         * gets 2131230738. The numbers in the names do not appear in the values.
         */
        public static final int abc_btn_switch_to_on_mtrl_00001 = 2131230737;
        public static final int abc_btn_switch_to_on_mtrl_00012 = 2131230738;
        public static final int abc_cab_background_internal_bg = 2131230739;
        public static final int abc_cab_background_top_material = 2131230740;
        public static final int abc_cab_background_top_mtrl_alpha = 2131230741;
        public static final int abc_control_background_material = 2131230742;
        public static final int abc_dialog_material_background = 2131230743;
        public static final int abc_edit_text_material = 2131230744;
        public static final int abc_ic_ab_back_material = 2131230745;
        public static final int abc_ic_arrow_drop_right_black_24dp = 2131230746;
        public static final int abc_ic_clear_material = 2131230747;
        public static final int abc_ic_commit_search_api_mtrl_alpha = 2131230748;
        public static final int abc_ic_go_search_api_material = 2131230749;
        public static final int abc_ic_menu_copy_mtrl_am_alpha = 2131230750;
        public static final int abc_ic_menu_cut_mtrl_alpha = 2131230751;
        public static final int abc_ic_menu_overflow_material = 2131230752;
        public static final int abc_ic_menu_paste_mtrl_am_alpha = 2131230753;
        public static final int abc_ic_menu_selectall_mtrl_alpha = 2131230754;
        public static final int abc_ic_menu_share_mtrl_alpha = 2131230755;
        public static final int abc_ic_search_api_material = 2131230756;
        /**
         * The sizes in these names have no arithmetic tie to the values. abc_ic_star_black_16dp is
         * 2131230757 and abc_ic_star_black_48dp is 2131230759; they are two apart only because the
         * 36dp name sits between them. The three star_half names come next, because "black" sorts
         * before "half".
         */
        public static final int abc_ic_star_black_16dp = 2131230757;
        public static final int abc_ic_star_black_36dp = 2131230758;
        public static final int abc_ic_star_black_48dp = 2131230759;
        public static final int abc_ic_star_half_black_16dp = 2131230760;
        public static final int abc_ic_star_half_black_36dp = 2131230761;
        public static final int abc_ic_star_half_black_48dp = 2131230762;
        public static final int abc_ic_voice_search_api_material = 2131230763;
        public static final int abc_item_background_holo_dark = 2131230764;
        public static final int abc_item_background_holo_light = 2131230765;
        public static final int abc_list_divider_mtrl_alpha = 2131230766;
        public static final int abc_list_focused_holo = 2131230767;
        public static final int abc_list_longpressed_holo = 2131230768;
        public static final int abc_list_pressed_holo_dark = 2131230769;
        public static final int abc_list_pressed_holo_light = 2131230770;
        /**
         * Names that share a long prefix are placed by the first character where they differ. The
         * transition_holo_dark and transition_holo_light pair (2131230771, 2131230772) comes
         * before disabled_holo_dark (2131230773), because after "abc_list_selector_" the letters
         * compare 'b' < 'd' < 'h' for background, disabled and holo.
         */
        public static final int abc_list_selector_background_transition_holo_dark = 2131230771;
        public static final int abc_list_selector_background_transition_holo_light = 2131230772;
        public static final int abc_list_selector_disabled_holo_dark = 2131230773;
        public static final int abc_list_selector_disabled_holo_light = 2131230774;
        public static final int abc_list_selector_holo_dark = 2131230775;
        public static final int abc_list_selector_holo_light = 2131230776;
        public static final int abc_menu_hardkey_panel_mtrl_mult = 2131230777;
        public static final int abc_popup_background_mtrl_mult = 2131230778;
        public static final int abc_ratingbar_indicator_material = 2131230779;
        public static final int abc_ratingbar_material = 2131230780;
        public static final int abc_ratingbar_small_material = 2131230781;
        public static final int abc_scrubber_control_off_mtrl_alpha = 2131230782;
        public static final int abc_scrubber_control_to_pressed_mtrl_000 = 2131230783;
        public static final int abc_scrubber_control_to_pressed_mtrl_005 = 2131230784;
        public static final int abc_scrubber_primary_mtrl_alpha = 2131230785;
        public static final int abc_scrubber_track_mtrl_alpha = 2131230786;
        public static final int abc_seekbar_thumb_material = 2131230787;
        public static final int abc_seekbar_tick_mark_material = 2131230788;
        public static final int abc_seekbar_track_material = 2131230789;
        public static final int abc_spinner_mtrl_am_alpha = 2131230790;
        public static final int abc_spinner_textfield_background_material = 2131230791;
        public static final int abc_switch_thumb_material = 2131230792;
        public static final int abc_switch_track_mtrl_alpha = 2131230793;
        public static final int abc_tab_indicator_material = 2131230794;
        public static final int abc_tab_indicator_mtrl_alpha = 2131230795;
        public static final int abc_text_cursor_material = 2131230796;
        public static final int abc_text_select_handle_left_mtrl_dark = 2131230797;
        public static final int abc_text_select_handle_left_mtrl_light = 2131230798;
        public static final int abc_text_select_handle_middle_mtrl_dark = 2131230799;
        public static final int abc_text_select_handle_middle_mtrl_light = 2131230800;
        public static final int abc_text_select_handle_right_mtrl_dark = 2131230801;
        public static final int abc_text_select_handle_right_mtrl_light = 2131230802;
        public static final int abc_textfield_activated_mtrl_alpha = 2131230803;
        public static final int abc_textfield_default_mtrl_alpha = 2131230804;
        public static final int abc_textfield_search_activated_mtrl_alpha = 2131230805;
        public static final int abc_textfield_search_default_mtrl_alpha = 2131230806;
        public static final int abc_textfield_search_material = 2131230807;
        /**
         * This is the last entry of the unbroken abc_ run, at 2131230808. The next name,
         * add_memo_dialog_bg, continues it by one at 2131230809, and then the values jump.
         */
        public static final int abc_vector_test = 2131230808;
        public static final int add_memo_dialog_bg = 2131230809;
        /**
         * arrow_down_selector at 2131230821 and arrow_up_selector at 2131230825 are four apart. No
         * name in this holder takes 2131230822 to 2131230824, so code that compares these two ids
         * must not assume they are adjacent.
         */
        public static final int arrow_down_selector = 2131230821;
        public static final int arrow_up_selector = 2131230825;
        /**
         * avd_hide_password (2131230886) and avd_show_password (2131230887) are consecutive. Since
         * 'h' < 's', the hide entry comes first.
         */
        public static final int avd_hide_password = 2131230886;
        public static final int avd_show_password = 2131230887;
        /**
         * A name that is a prefix of another sorts first. bg_time_start (2131230918) comes before
         * bg_time_startstop (2131230919), which comes before bg_time_stop (2131230920) because at
         * the eleventh character 'a' < 'o'.
         */
        public static final int bg_time_start = 2131230918;
        public static final int bg_time_startstop = 2131230919;
        public static final int bg_time_stop = 2131230920;
        public static final int black_background = 2131230922;
        public static final int blood_label_dot = 2131230923;
        public static final int bt_gry = 2131230927;
        public static final int bt_tran = 2131230928;
        /**
         * choose_normal and choose_pressed are consecutive at 2131230963 and 2131230964. The next
         * entry, close_window_icon at 2131230979, is fifteen higher.
         */
        public static final int choose_normal = 2131230963;
        public static final int choose_pressed = 2131230964;
        public static final int close_window_icon = 2131230979;
        /**
         * From common_arrow_right (2131230981) to common_zoom_big_white_selector (2131231048),
         * every common_ entry is one above the entry before it, with no gap. For example,
         * common_button_normal 2131230992 + 2 = 2131230994 = common_button_selector.
         */
        public static final int common_arrow_right = 2131230981;
        public static final int common_bg_btn_calendar_rectangle_today = 2131230982;
        public static final int common_bg_calendar_point = 2131230983;
        public static final int common_bg_calendar_point_white = 2131230984;
        public static final int common_bg_day_type_red = 2131230985;
        public static final int common_black_text_selector = 2131230986;
        public static final int common_blue_arrow_right = 2131230987;
        public static final int common_blue_circle_shape = 2131230988;
        public static final int common_blue_recycler_bg_shape = 2131230989;
        public static final int common_blue_text_selector = 2131230990;
        public static final int common_blue_top_rounde_rectangle_shape = 2131230991;
        /**
         * common_button_selected (2131230993) precedes common_button_selector (2131230994). At the
         * eighth character of the suffix the letters compare 'e' < 'o', so this order follows from
         * the text of the names, not from any meaning they carry.
         */
        public static final int common_button_normal = 2131230992;
        public static final int common_button_selected = 2131230993;
        public static final int common_button_selector = 2131230994;
        public static final int common_circle_selector = 2131230995;
        public static final int common_clinic_plan_day_bg_has_schedule = 2131230996;
        public static final int common_custom_progress_horizontal = 2131230997;
        public static final int common_dark_blue_text_selector = 2131230998;
        public static final int common_date_radio_selector = 2131230999;
        public static final int common_default_img = 2131231000;
        public static final int common_default_ptr_flip = 2131231001;
        public static final int common_edit_clear = 2131231002;
        public static final int common_full_screen_img = 2131231003;
        public static final int common_fullscreen = 2131231004;
        public static final int common_gray_add_icon = 2131231005;
        public static final int common_gray_circle_shape = 2131231006;
        public static final int common_gray_light_to_high = 2131231007;
        public static final int common_gray_text_selector = 2131231008;
        public static final int common_gray_too_light_shadown = 2131231009;
        public static final int common_green_circle_shape = 2131231010;
        public static final int common_ic_popup_triangle = 2131231011;
        public static final int common_ic_popup_triangle_down = 2131231012;
        public static final int common_icon_notice_black = 2131231013;
        public static final int common_light_blue_circle_shape = 2131231014;
        public static final int common_light_gray_shape = 2131231015;
        public static final int common_light_light_blue_circle_shape = 2131231016;
        /**
         * common_loading_anim, common_loading_gif1 and common_loading_gif2 hold 2131231017,
         * 2131231018 and 2131231019. "anim" sorts before "gif" because 'a' < 'g', and the digit
         * suffixes keep gif1 ahead of gif2.
         */
        public static final int common_loading_anim = 2131231017;
        public static final int common_loading_gif1 = 2131231018;
        public static final int common_loading_gif2 = 2131231019;
        public static final int common_pop_white_btn_select = 2131231020;
        public static final int common_radio_normal = 2131231021;
        public static final int common_radio_selected = 2131231022;
        public static final int common_radio_selector = 2131231023;
        public static final int common_rectangle_shape = 2131231024;
        public static final int common_red_circle_shape = 2131231025;
        public static final int common_right_close = 2131231026;
        public static final int common_search_bg = 2131231027;
        public static final int common_search_icon = 2131231028;
        public static final int common_selector_switch_thumb = 2131231029;
        public static final int common_selector_switch_track = 2131231030;
        public static final int common_shadow_bg = 2131231031;
        public static final int common_shadow_down = 2131231032;
        public static final int common_shape_bg_progress_dialog = 2131231033;
        public static final int common_shape_popup_first_btn = 2131231034;
        public static final int common_shape_switch_gray_track = 2131231035;
        public static final int common_shape_switch_green_track = 2131231036;
        public static final int common_shape_switch_white_thumb = 2131231037;
        public static final int common_small_search_icon = 2131231038;
        public static final int common_text_selector = 2131231039;
        public static final int common_title_right_add_icon = 2131231040;
        public static final int common_titlebar_back = 2131231041;
        public static final int common_white_circle_shape = 2131231042;
        public static final int common_white_circle_shape_pressed = 2131231043;
        public static final int common_white_item_circle_shape = 2131231044;
        public static final int common_white_left_rounde_rectangle_shape = 2131231045;
        public static final int common_white_recycler_bg_shape = 2131231046;
        public static final int common_white_top_rounde_rectangle_shape = 2131231047;
        public static final int common_zoom_big_white_selector = 2131231048;
        public static final int control_voice_image_selector = 2131231051;
        public static final int crop_image_edit_bg = 2131231056;
        public static final int dark_gray_circle_bg = 2131231060;
        /**
         * The six design_ entries take 2131231064 through 2131231069 without a gap.
         * design_ic_visibility (2131231066) comes before design_ic_visibility_off (2131231067)
         * because a prefix sorts first.
         */
        public static final int design_bottom_navigation_item_background = 2131231064;
        public static final int design_fab_background = 2131231065;
        public static final int design_ic_visibility = 2131231066;
        public static final int design_ic_visibility_off = 2131231067;
        public static final int design_password_eye = 2131231068;
        public static final int design_snackbar_background = 2131231069;
        /**
         * The four doctor_advice_ entries hold 2131231071 to 2131231074. The value 2131231070,
         * directly below this run, matches no name in this holder.
         */
        public static final int doctor_advice_perform_bg = 2131231071;
        public static final int doctor_advice_review_bg = 2131231072;
        public static final int doctor_advice_stop_bg = 2131231073;
        public static final int doctor_advice_time_circle = 2131231074;
        public static final int down_arrow_big_icon = 2131231076;
        public static final int down_arrow_icon = 2131231077;
        public static final int edit_text_bg = 2131231079;
        /**
         * exit_fullscreen is 2131231182, while fullscreen further down is 2131231206. The two
         * names share the word but not a neighbouring value, because other e and f names sort
         * between them.
         */
        public static final int exit_fullscreen = 2131231182;
        public static final int finger_icon = 2131231202;
        public static final int float_window_button_selector = 2131231203;
        /**
         * Mipmap also declares fullscreen, with 2131558473. Either field can be reached without
         * error, so the holder name in each use decides which of the two values is passed on.
         */
        public static final int fullscreen = 2131231206;
        public static final int gray_circle_bg = 2131231208;
        public static final int gray_radius = 2131231209;
        public static final int gray_recycler_item_selector = 2131231210;
        public static final int grid_dush_line = 2131231211;
        public static final int homepage_text_selector = 2131231230;
        public static final int hospital_report_bottom_page_bg = 2131231231;
        public static final int i_know_background = 2131231232;
        /**
         * ic_logo here is 2131231268, and Mipmap.ic_logo is 2131558551. A comparison between an
         * int taken from one holder and the constant of the same name in the other always fails.
         */
        public static final int ic_logo = 2131231268;
        public static final int left_to_right_shadow = 2131231363;
        /**
         * ligh_gray_circle_bg (2131231369) follows left_to_right_shadow (2131231363) because "li"
         * sorts after "le". The name is used exactly as written.
         */
        public static final int ligh_gray_circle_bg = 2131231369;
        public static final int loading = 2131231371;
        public static final int longtime_doctor_advice_bg = 2131231384;
        public static final int marker2 = 2131231387;
        public static final int navigation_empty_icon = 2131231405;
        /**
         * The four new_ entries hold 2131231431 to 2131231434. The next entry, no_content_img,
         * jumps to 2131231642, a gap of 208 with no name in this holder.
         */
        public static final int new_bottom_to_top_black_shadow = 2131231431;
        public static final int new_left_to_right_shadow = 2131231432;
        public static final int new_right_to_left_shadow = 2131231433;
        public static final int new_top_to_bottom_black_shadow = 2131231434;
        public static final int no_content_img = 2131231642;
        /**
         * notification_action_background (2131231648) through notify_panel_notification_icon_bg
         * (2131231659) form an unbroken run of twelve values. notify_ lands at the end because
         * "notif" + 'y' sorts after "notif" + 'i'.
         */
        public static final int notification_action_background = 2131231648;
        public static final int notification_bg = 2131231649;
        public static final int notification_bg_low = 2131231650;
        public static final int notification_bg_low_normal = 2131231651;
        public static final int notification_bg_low_pressed = 2131231652;
        public static final int notification_bg_normal = 2131231653;
        public static final int notification_bg_normal_pressed = 2131231654;
        public static final int notification_icon_background = 2131231655;
        public static final int notification_template_icon_bg = 2131231656;
        public static final int notification_template_icon_low_bg = 2131231657;
        public static final int notification_tile_bg = 2131231658;
        public static final int notify_panel_notification_icon_bg = 2131231659;
        /**
         * The patient_ entries start at 2131231674 and end at 2131231707. The only hole is
         * 2131231690, between patient_menu_bg (2131231689) and patient_popup_first_btn
         * (2131231691).
         */
        public static final int patient_abnormal_icon = 2131231674;
        public static final int patient_abnormal_icon_selected = 2131231675;
        public static final int patient_abnormal_selector = 2131231676;
        public static final int patient_blue_btn = 2131231677;
        public static final int patient_cloud_report_selector = 2131231678;
        public static final int patient_critical_icon = 2131231679;
        public static final int patient_dash_line = 2131231680;
        /**
         * The five patient_level_ entries hold consecutive values 2131231681 to 2131231685 in text
         * order: critically, nursingclass_a, nursingclass_b, nursingclass_c, serious. Any order
         * other than alphabetical has to be built by the caller, not read from the values.
         */
        public static final int patient_level_critically_bg = 2131231681;
        public static final int patient_level_nursingclass_a_bg = 2131231682;
        public static final int patient_level_nursingclass_b_bg = 2131231683;
        public static final int patient_level_nursingclass_c_bg = 2131231684;
        public static final int patient_level_serious_bg = 2131231685;
        public static final int patient_list_icon = 2131231686;
        public static final int patient_lists_icon = 2131231687;
        public static final int patient_lists_icon_selected = 2131231688;
        public static final int patient_menu_bg = 2131231689;
        public static final int patient_popup_first_btn = 2131231691;
        public static final int patient_report_cloud_gray_img = 2131231692;
        public static final int patient_report_cloud_img = 2131231693;
        public static final int patient_search_bg = 2131231694;
        public static final int patient_serious_icon = 2131231695;
        public static final int patient_shape_phone_bg = 2131231696;
        public static final int patient_summery_bg = 2131231697;
        /**
         * The zoom entries come as two parallel blocks of five. big holds 2131231698 to 2131231702
         * and small holds 2131231703 to 2131231707, so each small value is exactly five above its
         * big counterpart. That offset holds only for these literals as written.
         */
        public static final int patient_zoom_big = 2131231698;
        public static final int patient_zoom_big_selected = 2131231699;
        public static final int patient_zoom_big_selector = 2131231700;
        public static final int patient_zoom_big_white = 2131231701;
        public static final int patient_zoom_big_white_selector = 2131231702;
        public static final int patient_zoom_small = 2131231703;
        public static final int patient_zoom_small_selected = 2131231704;
        public static final int patient_zoom_small_selector = 2131231705;
        public static final int patient_zoom_small_white = 2131231706;
        public static final int patient_zoom_small_white_selector = 2131231707;
        /**
         * perpetual_ (2131231709 to 2131231711) and perprtual_ (2131231712, 2131231713) are
         * separate names. They sort apart at the fifth character, 'e' < 'r'.
         */
        public static final int perpetual_time_select_bg_selector = 2131231709;
        public static final int perpetual_time_selector_text_selector = 2131231710;
        public static final int perpetual_trend_calendar = 2131231711;
        public static final int perprtual_date_bottom_bg = 2131231712;
        public static final int perprtual_date_top_bg = 2131231713;
        public static final int prescription_doctor_advice_bg = 2131231720;
        public static final int qq_refresh_success = 2131231724;
        /**
         * record_input_button_selector, record_start_icon and record_stop_icon are consecutive at
         * 2131231728 to 2131231730. "start" comes before "stop" because 'a' < 'o'.
         */
        public static final int record_input_button_selector = 2131231728;
        public static final int record_start_icon = 2131231729;
        public static final int record_stop_icon = 2131231730;
        public static final int recycler_item_selector = 2131231731;
        public static final int report_status_bg = 2131231734;
        public static final int report_ubnormal_bg = 2131231735;
        public static final int report_urgency_bg = 2131231736;
        public static final int result_text_selector = 2131231737;
        public static final int right_to_left_shadow = 2131231738;
        public static final int scheduling_right_slide = 2131231748;
        public static final int select_tv_bg = 2131231752;
        public static final int showkeyboard_icon = 2131231794;
        public static final int stop_advice_dot = 2131231806;
        public static final int temporary_doctor_advice_bg = 2131231821;
        public static final int test_trend_calendar = 2131231822;
        public static final int test_trend_date_selector = 2131231823;
        public static final int text_corsur_drawable = 2131231824;
        /**
         * tooltip_frame_dark and tooltip_frame_light hold 2131231831 and 2131231832. Layout2,
         * Color2 and Dimen also have names that begin with tooltip, but their values fall in those
         * holders' own ranges.
         */
        public static final int tooltip_frame_dark = 2131231831;
        public static final int tooltip_frame_light = 2131231832;
        /**
         * twitter_pull_arrow (2131231834) precedes twitter_pull_arrow_white (2131231835) because a
         * name that is a prefix of another sorts first.
         */
        public static final int twitter_pull_arrow = 2131231834;
        public static final int twitter_pull_arrow_white = 2131231835;
        public static final int up_arrow_big_icon = 2131231840;
        public static final int up_arrow_icon = 2131231841;
        public static final int voice_input_icon = 2131231857;
        public static final int ward_memo_bg = 2131231860;
        public static final int white_radius = 2131231864;
        /**
         * xys_ic_logo holds 2131231869, the highest value in Drawable2 and the end of its range.
         */
        public static final int xys_ic_logo = 2131231869;
    }

    /**
     * Values run from 2131558401 to 2131558730, the highest range of the six holders. Both ic_logo
     * and fullscreen are also declared in Drawable2, so an int from this holder never equals the
     * Drawable2 constant of the same name.
     */
    public static final class Mipmap {

        /**
         * add_external_icon and advice_dangerous_icon take 2131558401 and 2131558402. The next
         * entry, back_img_black, is 2131558404, so 2131558403 matches no name in this holder.
         */
        public static final int add_external_icon = 2131558401;
        public static final int advice_dangerous_icon = 2131558402;
        public static final int back_img_black = 2131558404;
        public static final int bg_white_circle = 2131558405;
        public static final int chart_star = 2131558406;
        public static final int default_image = 2131558427;
        public static final int doctor_advice_filter = 2131558429;
        public static final int emergency_search_icon = 2131558437;
        /**
         * The fourteen external_ entries form an unbroken run from 2131558439 to 2131558452 in
         * text order. For example, external_delete_icon 2131558439 + 7 = 2131558446 =
         * external_pdf. That holds only as long as every name in between keeps its value.
         */
        public static final int external_delete_icon = 2131558439;
        public static final int external_excel = 2131558440;
        public static final int external_gif = 2131558441;
        public static final int external_html = 2131558442;
        public static final int external_icon = 2131558443;
        public static final int external_image = 2131558444;
        public static final int external_music = 2131558445;
        public static final int external_pdf = 2131558446;
        public static final int external_ppt = 2131558447;
        public static final int external_txt = 2131558448;
        public static final int external_unknow = 2131558449;
        public static final int external_uploading = 2131558450;
        public static final int external_video = 2131558451;
        public static final int external_word = 2131558452;
        public static final int floor_icon = 2131558472;
        public static final int fullscreen = 2131558473;
        public static final int function_right = 2131558474;
        /**
         * The gender names take 2131558475 to 2131558478. female sorts before male because 'f' <
         * 'm', and each plain name comes directly before its _w variant because a prefix sorts
         * first.
         */
        public static final int gender_female = 2131558475;
        public static final int gender_female_w = 2131558476;
        public static final int gender_male = 2131558477;
        public static final int gender_male_w = 2131558478;
        public static final int hide_voice_down_image = 2131558492;
        public static final int hospital_close_img = 2131558539;
        public static final int hospital_file_update_icon = 2131558540;
        /**
         * ic_antibiotic_agree (2131558541) and ic_antibiotic_notagree (2131558542) precede
         * ic_antibiotics (2131558543). After the shared prefix, '_' (95) is lower than 's' (115).
         */
        public static final int ic_antibiotic_agree = 2131558541;
        public static final int ic_antibiotic_notagree = 2131558542;
        public static final int ic_antibiotics = 2131558543;
        public static final int ic_logo = 2131558551;
        public static final int ic_popup_triangle = 2131558553;
        public static final int me_top_bg_new = 2131558600;
        public static final int memo_image_add = 2131558604;
        public static final int memo_img_del_image = 2131558605;
        public static final int modify_time_icon = 2131558609;
        public static final int more_ward_icon = 2131558611;
        public static final int neurology_test_icon = 2131558642;
        /**
         * paitent_more_left holds 2131558662 and sits just before the patient_ block. "pai" sorts
         * before "pat", so the spelling of the name alone decides its place.
         */
        public static final int paitent_more_left = 2131558662;
        /**
         * From paitent_more_left (2131558662) through patient_up (2131558696) the values have no
         * gap. For example, patient_allergy 2131558663 + 10 = 2131558673 = patient_doctor_advice.
         */
        public static final int patient_allergy = 2131558663;
        public static final int patient_basic_info = 2131558664;
        public static final int patient_blood_icon = 2131558665;
        public static final int patient_check_report = 2131558666;
        public static final int patient_contact_phone = 2131558667;
        public static final int patient_critical_normal = 2131558668;
        public static final int patient_default_image = 2131558669;
        public static final int patient_default_men = 2131558670;
        public static final int patient_default_women = 2131558671;
        public static final int patient_disease_history = 2131558672;
        public static final int patient_doctor_advice = 2131558673;
        public static final int patient_down = 2131558674;
        public static final int patient_image_checked = 2131558675;
        public static final int patient_info_shadow = 2131558676;
        public static final int patient_memo = 2131558677;
        public static final int patient_more_icon = 2131558678;
        public static final int patient_more_report_img = 2131558679;
        public static final int patient_more_right = 2131558680;
        public static final int patient_operater_history = 2131558681;
        public static final int patient_popup_window_up = 2131558682;
        /**
         * The six patient_report_ entries run from 2131558683 to 2131558688. The gray variants
         * come right after their base names, for example key_gray_img 2131558684 before key_img
         * 2131558685, because 'g' < 'i'.
         */
        public static final int patient_report_back_img = 2131558683;
        public static final int patient_report_key_gray_img = 2131558684;
        public static final int patient_report_key_img = 2131558685;
        public static final int patient_report_next_img = 2131558686;
        public static final int patient_report_text_and_gray_img = 2131558687;
        public static final int patient_report_text_and_img = 2131558688;
        public static final int patient_search_icon = 2131558689;
        public static final int patient_search_image = 2131558690;
        public static final int patient_seeadctor_icon = 2131558691;
        public static final int patient_serious_normal = 2131558692;
        public static final int patient_test_report = 2131558693;
        public static final int patient_top_bg = 2131558694;
        public static final int patient_top_bg_new = 2131558695;
        public static final int patient_up = 2131558696;
        public static final int question_icon = 2131558700;
        public static final int record_check_icon = 2131558701;
        /**
         * report_exit_fullscreen (2131558702) and report_fullscreen (2131558703) are consecutive.
         * Both values are distinct from Drawable2.exit_fullscreen and Drawable2.fullscreen.
         */
        public static final int report_exit_fullscreen = 2131558702;
        public static final int report_fullscreen = 2131558703;
        public static final int stop_doctor_advice = 2131558711;
        public static final int switch_workspace_icon = 2131558715;
        public static final int text_memo_icon = 2131558717;
        public static final int top_bg_full = 2131558718;
        public static final int trend_right_arrow = 2131558720;
        public static final int unknow_external_file = 2131558721;
        public static final int uptodate_icon = 2131558725;
        public static final int voice_memo_icon = 2131558726;
        public static final int voice_wave = 2131558727;
        /**
         * xxx holds 2131558730, the highest value in Mipmap and in the whole class.
         */
        public static final int xxx = 2131558730;
    }

    /**
     * Values run from 2131427328 to 2131428000. That range lies above Id and below Mipmap, so an
     * int from this holder never matches any other holder's constant.
     */
    public static final class Layout2 {

        /**
         * The abc_ entries form an unbroken run from 2131427328 to 2131427354. Only after
         * abc_select_dialog_material does the value jump, to 2131427358 for activity_add_external.
         */
        public static final int abc_action_bar_title_item = 2131427328;
        public static final int abc_action_bar_up_container = 2131427329;
        public static final int abc_action_bar_view_list_nav_layout = 2131427330;
        public static final int abc_action_menu_item_layout = 2131427331;
        public static final int abc_action_menu_layout = 2131427332;
        public static final int abc_action_mode_bar = 2131427333;
        public static final int abc_action_mode_close_item_material = 2131427334;
        public static final int abc_activity_chooser_view = 2131427335;
        public static final int abc_activity_chooser_view_list_item = 2131427336;
        public static final int abc_alert_dialog_button_bar_material = 2131427337;
        public static final int abc_alert_dialog_material = 2131427338;
        public static final int abc_alert_dialog_title_material = 2131427339;
        public static final int abc_dialog_title_material = 2131427340;
        public static final int abc_expanded_menu_layout = 2131427341;
        public static final int abc_list_menu_item_checkbox = 2131427342;
        public static final int abc_list_menu_item_icon = 2131427343;
        public static final int abc_list_menu_item_layout = 2131427344;
        public static final int abc_list_menu_item_radio = 2131427345;
        public static final int abc_popup_menu_header_item_layout = 2131427346;
        public static final int abc_popup_menu_item_layout = 2131427347;
        public static final int abc_screen_content_include = 2131427348;
        public static final int abc_screen_simple = 2131427349;
        public static final int abc_screen_simple_overlay_action_mode = 2131427350;
        public static final int abc_screen_toolbar = 2131427351;
        public static final int abc_search_dropdown_item_icons_2line = 2131427352;
        public static final int abc_search_view = 2131427353;
        public static final int abc_select_dialog_material = 2131427354;
        /**
         * activity_add_external, activity_add_medical_record and activity_add_memo hold 2131427358
         * to 2131427360. "external" < "medical" < "memo" because 'e' < 'm', and then 'd' < 'm' at
         * the second letter.
         */
        public static final int activity_add_external = 2131427358;
        public static final int activity_add_medical_record = 2131427359;
        public static final int activity_add_memo = 2131427360;
        public static final int activity_check_report = 2131427369;
        public static final int activity_check_report_details = 2131427370;
        public static final int activity_crop_scan = 2131427376;
        public static final int activity_edit_external = 2131427387;
        /**
         * activity_emergency_patient_homepage (2131427389) comes before
         * activity_emergency_patients (2131427390). After "patient", '_' (95) is lower than 's'
         * (115).
         */
        public static final int activity_emergency_patient_homepage = 2131427389;
        public static final int activity_emergency_patients = 2131427390;
        public static final int activity_external_data = 2131427392;
        public static final int activity_germ_test_report_details = 2131427405;
        public static final int activity_hospitalized_patients = 2131427423;
        public static final int activity_img_service = 2131427426;
        public static final int activity_main = 2131427431;
        public static final int activity_medical_record_detail = 2131427433;
        public static final int activity_medical_record_list = 2131427434;
        public static final int activity_memo_edit = 2131427435;
        public static final int activity_normal_test_report_details = 2131427439;
        public static final int activity_patient_home_page = 2131427444;
        public static final int activity_patient_info = 2131427445;
        public static final int activity_patient_search = 2131427446;
        public static final int activity_simple_patient_list = 2131427462;
        public static final int activity_test_report = 2131427464;
        /**
         * activity_zoom_germ_reprot (2131427472) and activity_zoom_normal_reprot (2131427473) are
         * consecutive and end the activity_ names. The next value, add_memo_photo_item, is
         * 2131427474.
         */
        public static final int activity_zoom_germ_reprot = 2131427472;
        public static final int activity_zoom_normal_reprot = 2131427473;
        public static final int add_memo_photo_item = 2131427474;
        public static final int allergy_item_layout = 2131427478;
        public static final int banner = 2131427489;
        public static final int base_dialog_fragment = 2131427490;
        public static final int blood_chart_activity = 2131427494;
        public static final int blood_chart_label_item = 2131427495;
        public static final int calendar_layout = 2131427496;
        public static final int check_reprot_item = 2131427501;
        /**
         * The common_ layouts form an unbroken run from common_activity_base (2131427515) to
         * common_xlistview_header (2131427534). custom_marker_view then continues directly at
         * 2131427535.
         */
        public static final int common_activity_base = 2131427515;
        public static final int common_basetools_popup_bottom = 2131427516;
        public static final int common_basetools_popup_item = 2131427517;
        public static final int common_bottom_navigationbar = 2131427518;
        public static final int common_date_selector = 2131427519;
        public static final int common_dialog_gif_loading = 2131427520;
        public static final int common_dialog_selector = 2131427521;
        public static final int common_down_load_progress_view = 2131427522;
        public static final int common_file_reader_activity = 2131427523;
        public static final int common_fragment_time_pick = 2131427524;
        public static final int common_heard_refrush = 2131427525;
        public static final int common_img_fragment = 2131427526;
        public static final int common_img_reader_activity = 2131427527;
        public static final int common_item_progress_dialog = 2131427528;
        public static final int common_long_click_item = 2131427529;
        public static final int common_normal_web_activity = 2131427530;
        public static final int common_title_base = 2131427531;
        public static final int common_web_activity = 2131427532;
        public static final int common_xlistview_footer = 2131427533;
        public static final int common_xlistview_header = 2131427534;
        public static final int custom_marker_view = 2131427535;
        /**
         * date_select_horizontal_fragment and date_select_vertical_fragment take 2131427538 and
         * 2131427539. The similarly named perpetual_ pair further down holds 2131427934 and
         * 2131427935, far from these.
         */
        public static final int date_select_horizontal_fragment = 2131427538;
        public static final int date_select_vertical_fragment = 2131427539;
        public static final int day_layout = 2131427540;
        /**
         * The design_ layouts form an unbroken run from 2131427543 to 2131427556.
         * design_layout_snackbar (2131427545) precedes design_layout_snackbar_include (2131427546)
         * because a prefix sorts first.
         */
        public static final int design_bottom_navigation_item = 2131427543;
        public static final int design_bottom_sheet_dialog = 2131427544;
        public static final int design_layout_snackbar = 2131427545;
        public static final int design_layout_snackbar_include = 2131427546;
        public static final int design_layout_tab_icon = 2131427547;
        public static final int design_layout_tab_text = 2131427548;
        /**
         * Id also declares design_menu_item_action_area, with 2131296723 instead of this
         * 2131427549. The two are separate fields, so each use must name the holder it means.
         */
        public static final int design_menu_item_action_area = 2131427549;
        public static final int design_navigation_item = 2131427550;
        public static final int design_navigation_item_header = 2131427551;
        public static final int design_navigation_item_separator = 2131427552;
        public static final int design_navigation_item_subheader = 2131427553;
        public static final int design_navigation_menu = 2131427554;
        public static final int design_navigation_menu_item = 2131427555;
        public static final int design_text_input_password_icon = 2131427556;
        /**
         * The seven doctor_advice_ layouts hold consecutive values 2131427564 to 2131427570 in
         * text order, from edit_mode to title_layout.
         */
        public static final int doctor_advice_edit_mode = 2131427564;
        public static final int doctor_advice_item_layout = 2131427565;
        public static final int doctor_advice_line = 2131427566;
        public static final int doctor_advice_menu_layout = 2131427567;
        public static final int doctor_advice_middle_layout = 2131427568;
        public static final int doctor_advice_multi_edit_layout = 2131427569;
        public static final int doctor_advice_title_layout = 2131427570;
        public static final int external_data_item = 2131427575;
        public static final int external_sort_item = 2131427576;
        public static final int external_up_loading_item = 2131427577;
        public static final int finger_identify_layout = 2131427585;
        public static final int floor_item_layout = 2131427586;
        public static final int fragment_add_memo = 2131427588;
        public static final int fragment_all_patient = 2131427589;
        public static final int fragment_allergy = 2131427590;
        public static final int fragment_check_record_confirm = 2131427598;
        public static final int fragment_check_report = 2131427599;
        public static final int fragment_check_report_details = 2131427600;
        public static final int fragment_dept_hospitalized_patient = 2131427606;
        public static final int fragment_doctor_advice = 2131427610;
        public static final int fragment_doctor_advice_main = 2131427611;
        public static final int fragment_formal_medical_record = 2131427615;
        /**
         * The green fragment names sort as dept_emergency (2131427616), then emergency
         * (2131427617), then emergency_patients (2131427618). 'd' < 'e' decides the first step and
         * the prefix rule the second.
         */
        public static final int fragment_green_dept_emergency = 2131427616;
        public static final int fragment_green_emergency = 2131427617;
        public static final int fragment_green_emergency_patients = 2131427618;
        public static final int fragment_group_patient = 2131427619;
        public static final int fragment_hospital_ward = 2131427621;
        public static final int fragment_medical_record_instruments = 2131427624;
        public static final int fragment_my_hospitalized_patient = 2131427626;
        public static final int fragment_my_patient = 2131427627;
        public static final int fragment_operation = 2131427630;
        public static final int fragment_patient_info = 2131427633;
        public static final int fragment_patient_info_main = 2131427634;
        /**
         * fragment_red_emergency_patients holds 2131427635 and fragment_yellow_emergency_patients
         * holds 2131427646. They are apart because other fragment_ names sort between red and
         * yellow.
         */
        public static final int fragment_red_emergency_patients = 2131427635;
        public static final int fragment_temporary_medical_record = 2131427640;
        public static final int fragment_test_report = 2131427641;
        public static final int fragment_ward_memo = 2131427645;
        public static final int fragment_yellow_emergency_patients = 2131427646;
        public static final int germ_test_report_item = 2131427647;
        /**
         * green_emergency_patient_list (2131427649) comes before green_emergencypatient_item
         * (2131427650). At the character after "emergency", '_' (95) is lower than 'p' (112).
         */
        public static final int green_emergency_patient_list = 2131427649;
        public static final int green_emergencypatient_item = 2131427650;
        /**
         * grem_report_item (2131427651) follows green_emergencypatient_item because "gree" sorts
         * before "grem". The name is used exactly as written.
         */
        public static final int grem_report_item = 2131427651;
        public static final int grid_floor_item_layout = 2131427652;
        public static final int item_recycler_selectday = 2131427714;
        public static final int item_recycler_timeplan = 2131427715;
        public static final int layout_classic_footer = 2131427723;
        public static final int layout_patient_bottom_tabview = 2131427726;
        public static final int layout_twitter_header = 2131427728;
        public static final int loading_wait_dialog = 2131427737;
        public static final int medical_record_item_layout = 2131427755;
        public static final int normal_test_report_item = 2131427888;
        /**
         * The notification_ layouts form an unbroken run from 2131427889 to 2131427903.
         * null_tabview continues it at 2131427904.
         */
        public static final int notification_action = 2131427889;
        public static final int notification_action_tombstone = 2131427890;
        public static final int notification_media_action = 2131427891;
        public static final int notification_media_cancel_action = 2131427892;
        public static final int notification_template_big_media = 2131427893;
        public static final int notification_template_big_media_custom = 2131427894;
        public static final int notification_template_big_media_narrow = 2131427895;
        public static final int notification_template_big_media_narrow_custom = 2131427896;
        public static final int notification_template_custom_big = 2131427897;
        public static final int notification_template_icon_group = 2131427898;
        public static final int notification_template_lines_media = 2131427899;
        public static final int notification_template_media = 2131427900;
        public static final int notification_template_media_custom = 2131427901;
        public static final int notification_template_part_chronometer = 2131427902;
        public static final int notification_template_part_time = 2131427903;
        public static final int null_tabview = 2131427904;
        public static final int nursing_status_layout = 2131427908;
        public static final int operation_item_layout = 2131427912;
        /**
         * pager_navigator_layout (2131427919) precedes pager_navigator_layout_no_scroll
         * (2131427920) because a prefix sorts first.
         */
        public static final int pager_navigator_layout = 2131427919;
        public static final int pager_navigator_layout_no_scroll = 2131427920;
        public static final int password_dialog_layout = 2131427921;
        /**
         * patien_homepage_function_item (2131427923) precedes patient_function_item (2131427924).
         * After "patien", '_' is lower than 't'. The run continues to patient_simple_item_layout
         * (2131427930), skips 2131427931, and resumes at patient_ward_item (2131427932).
         */
        public static final int patien_homepage_function_item = 2131427923;
        public static final int patient_function_item = 2131427924;
        public static final int patient_home_page_item_layout = 2131427925;
        public static final int patient_info_head_layout = 2131427926;
        public static final int patient_info_item_layout = 2131427927;
        public static final int patient_item_layout = 2131427928;
        public static final int patient_menu_layout = 2131427929;
        public static final int patient_simple_item_layout = 2131427930;
        public static final int patient_ward_item = 2131427932;
        public static final int perpetual_date_select_horizontal_fragment = 2131427934;
        public static final int perpetual_date_select_vertical_fragment = 2131427935;
        public static final int recycler_swipe_view_item = 2131427944;
        public static final int recycler_swipe_view_load_more = 2131427945;
        /**
         * The list layouts with parallel names are not a fixed distance apart. Green is
         * 2131427649, red is 2131427947 and yellow is 2131427997, differences of 298 and 50. One
         * of them cannot be computed from another.
         */
        public static final int red_emergency_patient_item = 2131427946;
        public static final int red_emergency_patient_list = 2131427947;
        public static final int report_details_basic_item = 2131427950;
        public static final int report_details_item = 2131427951;
        public static final int report_status_layout = 2131427952;
        public static final int search_patient_item = 2131427955;
        /**
         * The three select_dialog_ layouts hold 2131427958 to 2131427960. multichoice precedes
         * singlechoice because 'm' < 's'.
         */
        public static final int select_dialog_item_material = 2131427958;
        public static final int select_dialog_multichoice_material = 2131427959;
        public static final int select_dialog_singlechoice_material = 2131427960;
        public static final int support_simple_spinner_dropdown_item = 2131427965;
        public static final int temporary_medical_record_item_layout = 2131427972;
        public static final int test_reprot_item = 2131427974;
        public static final int test_trend_activity = 2131427975;
        public static final int test_trend_layout = 2131427976;
        public static final int tooltip = 2131427979;
        public static final int trend_chart_marker_view = 2131427980;
        public static final int trend_test_item = 2131427981;
        /**
         * ward_memo_item (2131427992), ward_memo_of_day_item (2131427993) and week_layout
         * (2131427994) are consecutive. "item" sorts before "of_day" because 'i' < 'o'.
         */
        public static final int ward_memo_item = 2131427992;
        public static final int ward_memo_of_day_item = 2131427993;
        public static final int week_layout = 2131427994;
        public static final int yellow_emergency_patient_list = 2131427997;
        public static final int zoom_germ_test_report_item = 2131427999;
        /**
         * zoom_normal_test_report_item holds 2131428000, the highest value in Layout2 and the end
         * of its range.
         */
        public static final int zoom_normal_test_report_item = 2131428000;
    }

    /**
     * Values run from 2131296272 to 2131298481, the widest range of the six holders and the one
     * between Drawable2 and Layout2. Names with uppercase letters sort by code point, so an
     * uppercase letter comes before '_' and before any lowercase letter at the same position.
     */
    public static final class Id {

        /**
         * Values in this holder are all different from each other and from every other holder. Any
         * of them can therefore share one switch statement as case labels without a
         * duplicate-label compile error.
         */
        public static final int abnormal_text = 2131296272;
        public static final int above = 2131296273;
        /**
         * action0 (2131296277) precedes action_bar (2131296278) because the digit '0' (48) is
         * lower than '_' (95). The value 2131296274 to 2131296276, between above and action0,
         * matches no name in this holder.
         */
        public static final int action0 = 2131296277;
        public static final int action_bar = 2131296278;
        public static final int action_bar_activity_content = 2131296279;
        public static final int action_bar_container = 2131296280;
        /**
         * action_bar_root is 2131296283, three above action_bar_container (2131296280). No name
         * here takes 2131296281 or 2131296282.
         */
        public static final int action_bar_root = 2131296283;
        public static final int action_bar_spinner = 2131296284;
        public static final int action_bar_subtitle = 2131296285;
        public static final int action_bar_title = 2131296286;
        public static final int action_container = 2131296287;
        public static final int action_context_bar = 2131296288;
        public static final int action_divider = 2131296289;
        public static final int action_image = 2131296290;
        public static final int action_insert_image = 2131296291;
        public static final int action_menu_divider = 2131296292;
        public static final int action_menu_presenter = 2131296293;
        public static final int action_mode_bar = 2131296294;
        public static final int action_mode_bar_stub = 2131296295;
        public static final int action_mode_close_button = 2131296296;
        public static final int action_take_phone = 2131296298;
        public static final int action_text = 2131296299;
        public static final int action_voice = 2131296300;
        public static final int actions = 2131296302;
        public static final int activity_chooser_view_content = 2131296305;
        public static final int add = 2131296309;
        public static final int add_image = 2131296311;
        public static final int addmission_time_text = 2131296313;
        public static final int advice_container = 2131296317;
        public static final int advice_doctor = 2131296318;
        public static final int advice_doctor_layout = 2131296319;
        public static final int advice_linearlayout = 2131296321;
        public static final int advice_msg = 2131296322;
        public static final int advice_notice_text = 2131296323;
        public static final int advice_stop_image = 2131296324;
        public static final int advice_stop_image_text = 2131296325;
        public static final int advice_time = 2131296326;
        public static final int advice_time_text = 2131296327;
        public static final int advice_type_text = 2131296328;
        public static final int again_layout = 2131296331;
        /**
         * alertTitle (2131296335) sits after again_layout and before all (2131296336). At the
         * third character 'e' < 'l', so the uppercase T in the name plays no part in this
         * placement.
         */
        public static final int alertTitle = 2131296335;
        public static final int all = 2131296336;
        public static final int all_cost = 2131296337;
        public static final int all_patient_list_viewpager = 2131296341;
        public static final int all_patient_magicindicator = 2131296342;
        public static final int all_patient_num = 2131296343;
        public static final int all_patient_text = 2131296344;
        public static final int all_report_layout = 2131296345;
        public static final int all_text = 2131296347;
        public static final int allergen = 2131296348;
        public static final int allergen_from = 2131296349;
        public static final int allergy_layout = 2131296350;
        public static final int allergy_recyclerview = 2131296351;
        public static final int allergy_text = 2131296352;
        public static final int allery_name = 2131296353;
        public static final int allery_time = 2131296354;
        public static final int always = 2131296356;
        public static final int anti_name_text = 2131296361;
        public static final int appBar_layout = 2131296364;
        public static final int async = 2131296378;
        public static final int attending_doctor = 2131296379;
        public static final int attending_doctor_text = 2131296380;
        public static final int auto = 2131296386;
        public static final int back_image = 2131296429;
        public static final int back_image_icon = 2131296430;
        public static final int back_img = 2131296431;
        /**
         * bannerContainer, bannerTitle and bannerViewPager hold 2131296434 to 2131296436.
         * Layout2.banner is a separate field with 2131427489.
         */
        public static final int bannerContainer = 2131296434;
        public static final int bannerTitle = 2131296435;
        public static final int bannerViewPager = 2131296436;
        public static final int base_content = 2131296437;
        public static final int base_no_content_layout = 2131296438;
        public static final int base_notice_text = 2131296439;
        public static final int basic = 2131296440;
        public static final int basic_recycler_view = 2131296442;
        public static final int bed_text = 2131296449;
        public static final int bednumber_text = 2131296450;
        public static final int beginning = 2131296453;
        public static final int black_view = 2131296460;
        /**
         * blank_Layout (2131296461) precedes blank_view (2131296463) because uppercase 'L' (76) is
         * lower than 'v' (118). The two differ only in that character, yet their values are two
         * apart.
         */
        public static final int blank_Layout = 2131296461;
        public static final int blank_view = 2131296463;
        public static final int blew = 2131296464;
        public static final int blocking = 2131296465;
        public static final int blood_chart = 2131296466;
        public static final int bottom = 2131296468;
        public static final int bottom_blank_view = 2131296471;
        public static final int bottom_dot_magicindicator = 2131296472;
        public static final int bottom_line_view = 2131296474;
        public static final int bottom_shadow = 2131296476;
        public static final int btn_cancel = 2131296484;
        public static final int btn_ok = 2131296502;
        public static final int btn_popup_option = 2131296504;
        public static final int buttonPanel = 2131296519;
        public static final int cancel_action = 2131296536;
        public static final int cancel_button = 2131296540;
        public static final int cancel_text = 2131296543;
        /**
         * center (2131296562), center_crop (2131296563) and center_inside (2131296565) follow the
         * prefix rule. 2131296564 matches no name in this holder.
         */
        public static final int center = 2131296562;
        public static final int center_crop = 2131296563;
        public static final int center_inside = 2131296565;
        public static final int chains = 2131296568;
        public static final int change_oritation_img = 2131296569;
        public static final int change_workspace_text = 2131296570;
        public static final int charge_text = 2131296571;
        public static final int charge_type_text = 2131296574;
        public static final int chart_layout = 2131296575;
        public static final int check_date_text = 2131296581;
        public static final int check_date_title_text = 2131296582;
        public static final int check_flag_text = 2131296583;
        public static final int check_layout = 2131296584;
        public static final int check_num_text = 2131296585;
        public static final int check_report_layout = 2131296586;
        public static final int checkbox = 2131296589;
        public static final int choose_radio_button = 2131296595;
        public static final int choose_text = 2131296596;
        public static final int choosed_advice_notice_text = 2131296597;
        public static final int chronometer = 2131296598;
        public static final int circleIndicator = 2131296600;
        public static final int class_text = 2131296603;
        public static final int classic = 2131296604;
        public static final int click_notice_text = 2131296609;
        public static final int close_image = 2131296618;
        public static final int close_img = 2131296619;
        public static final int cloud_report_img = 2131296620;
        public static final int cloud_report_text = 2131296621;
        public static final int collapseActionView = 2131296622;
        public static final int common_recyclerview = 2131296625;
        public static final int confirm_button = 2131296629;
        public static final int confirm_layout = 2131296631;
        public static final int confirm_text = 2131296632;
        /**
         * container (2131296649), content (2131296650), contentPanel (2131296652) and
         * content_class_text (2131296654) show the code-point rule. 'P' (80) sorts before '_'
         * (95), so contentPanel lands between content and its underscore variants.
         */
        public static final int container = 2131296649;
        public static final int content = 2131296650;
        public static final int contentPanel = 2131296652;
        public static final int content_class_text = 2131296654;
        public static final int content_desc_text = 2131296655;
        public static final int content_edit_text = 2131296656;
        public static final int content_layout = 2131296657;
        public static final int content_text = 2131296658;
        public static final int control_keyboard_box = 2131296661;
        public static final int control_record_box = 2131296662;
        public static final int coordinator = 2131296663;
        public static final int cost_type_text = 2131296665;
        public static final int creat_doctor_text = 2131296666;
        public static final int creator_text = 2131296669;
        public static final int current_report_page_layout = 2131296679;
        public static final int custom = 2131296680;
        public static final int customPanel = 2131296681;
        public static final int dash_line_divider = 2131296687;
        public static final int date_layout = 2131296691;
        public static final int date_select_layout = 2131296693;
        public static final int date_text = 2131296694;
        /**
         * The _pv names are placed by their letters, not by any size of time unit. day_pv is
         * 2131296696, hour_pv 2131297051, minute_pv 2131297410, month_pv 2131297415 and year_pv
         * 2131298475.
         */
        public static final int day_pv = 2131296696;
        public static final int day_radio_group = 2131296697;
        public static final int days = 2131296700;
        public static final int decor_content_parent = 2131296710;
        public static final int default_activity_button = 2131296711;
        public static final int deptname_text = 2131296719;
        public static final int desc_edit = 2131296720;
        public static final int design_bottom_sheet = 2131296722;
        public static final int design_menu_item_action_area = 2131296723;
        public static final int design_menu_item_action_area_stub = 2131296724;
        public static final int design_menu_item_text = 2131296725;
        public static final int design_navigation_view = 2131296726;
        public static final int diagnose_text = 2131296732;
        public static final int diagnose_title_text = 2131296734;
        public static final int dialog_progress_load = 2131296740;
        public static final int disableHome = 2131296741;
        public static final int discribe_text = 2131296742;
        public static final int divider_line = 2131296746;
        public static final int divider_line1 = 2131296747;
        public static final int doc_name_text = 2131296748;
        public static final int doctor_advice_edit_mode_layout = 2131296750;
        public static final int doctor_advice_indicator = 2131296751;
        public static final int doctor_advice_layout = 2131296752;
        public static final int doctor_advice_new_layout = 2131296753;
        public static final int doctor_advice_recyclerview = 2131296754;
        public static final int doctor_advice_status_text = 2131296755;
        public static final int doctor_advice_type_text = 2131296757;
        public static final int doctor_text = 2131296759;
        public static final int dot_img = 2131296760;
        public static final int download_view = 2131296766;
        public static final int dush = 2131296769;
        public static final int dush_line = 2131296770;
        public static final int edit_query = 2131296793;
        public static final int edit_scroll_view = 2131296794;
        public static final int editor = 2131296802;
        public static final int emergency_patient_viewpager = 2131296803;
        public static final int end = 2131296816;
        public static final int end_padder = 2131296819;
        public static final int end_radio = 2131296820;
        public static final int et_medical_notes = 2131296831;
        public static final int expand_activities_button = 2131296845;
        public static final int expanded_menu = 2131296846;
        public static final int fast_back_img = 2131296848;
        public static final int fast_change_layout = 2131296849;
        public static final int fast_next_img = 2131296850;
        public static final int fast_report_page_text = 2131296851;
        public static final int feedback_image = 2131296852;
        public static final int file_content_layout = 2131296853;
        public static final int file_name_text = 2131296856;
        public static final int file_processbar = 2131296857;
        public static final int fill = 2131296860;
        public static final int filter_checkbox = 2131296863;
        public static final int first_line = 2131296869;
        public static final int first_report_line = 2131296870;
        /**
         * The four fit_ entries are consecutive, from fit_center 2131296871 to fit_xy 2131296874.
         * end sorts before start because 'e' < 's'.
         */
        public static final int fit_center = 2131296871;
        public static final int fit_end = 2131296872;
        public static final int fit_start = 2131296873;
        public static final int fit_xy = 2131296874;
        /**
         * Names spelling numbers follow text order, not numeric order. five is 2131296875, four
         * 2131296890, one 2131297487, three 2131298071 and two 2131298307. Treating these values
         * as a counting sequence would give a wrong order.
         */
        public static final int five = 2131296875;
        public static final int fixed = 2131296876;
        public static final int floor_text = 2131296883;
        public static final int forever = 2131296887;
        public static final int forgot_password_text = 2131296888;
        public static final int four = 2131296890;
        public static final int frame_layout = 2131296892;
        public static final int frame_operation = 2131296893;
        public static final int function_image = 2131296898;
        public static final int function_layout = 2131296900;
        public static final int function_list = 2131296901;
        public static final int function_name = 2131296902;
        public static final int gender_icon_img = 2131296907;
        public static final int gender_image = 2131296908;
        public static final int ghost_view = 2131296962;
        public static final int glide_custom_view_target_tag = 2131296963;
        /**
         * The green_ ids form an unbroken run from 2131296965 to 2131296975. The red_ ids further
         * down form a similar run from 2131297671 to 2131297676. Parallel names in the two runs do
         * not sit at matching offsets.
         */
        public static final int green_dept_list_viewpager = 2131296965;
        public static final int green_dept_magicindicator = 2131296966;
        public static final int green_emergency_text = 2131296967;
        public static final int green_list_viewpager = 2131296968;
        public static final int green_magicindicator = 2131296969;
        public static final int green_no_content_layout = 2131296970;
        public static final int green_notice_text = 2131296971;
        public static final int green_num_text = 2131296972;
        public static final int green_patient_list_viewpager = 2131296973;
        public static final int green_patient_magicindicator = 2131296974;
        public static final int green_swipeToLoadLayout = 2131296975;
        public static final int group_list_viewpager = 2131296992;
        public static final int group_patient_text = 2131296996;
        public static final int half_mon_radio = 2131297008;
        public static final int head_bg_img2 = 2131297009;
        public static final int head_bg_layout = 2131297010;
        public static final int head_layout = 2131297014;
        public static final int health_card_type = 2131297016;
        public static final int hide_voice_image = 2131297018;
        public static final int history_layout = 2131297019;
        public static final int history_recyclerview = 2131297021;
        /**
         * home (2131297026) precedes homeAsUp (2131297027) because a prefix sorts first, whatever
         * the case of the added letters.
         */
        public static final int home = 2131297026;
        public static final int homeAsUp = 2131297027;
        public static final int hospitalized_id_text = 2131297048;
        public static final int hospitalized_num = 2131297049;
        public static final int hour_pv = 2131297051;
        public static final int hour_text = 2131297052;
        public static final int icon = 2131297053;
        public static final int icon_group = 2131297055;
        public static final int id_collapselayout = 2131297061;
        public static final int identify_text = 2131297063;
        public static final int ifRoom = 2131297066;
        public static final int image = 2131297068;
        public static final int image_back = 2131297075;
        public static final int image_delete = 2131297076;
        public static final int img = 2131297080;
        public static final int img_back = 2131297084;
        public static final int img_upload_text = 2131297092;
        public static final int img_viewpager = 2131297093;
        public static final int importent_info_recycler_view = 2131297095;
        public static final int indicatorInside = 2131297096;
        public static final int indicator_container = 2131297097;
        public static final int indicator_layout = 2131297098;
        public static final int info = 2131297099;
        public static final int info_layout = 2131297100;
        public static final int info_text = 2131297101;
        public static final int italic = 2131297120;
        public static final int item_layout = 2131297128;
        public static final int item_name_text = 2131297129;
        public static final int item_touch_helper_previous_elevation = 2131297135;
        /**
         * ivArrow (2131297137), ivSuccess (2131297138) and iv_crop (2131297148) show uppercase
         * names sorting before underscore names that share the prefix "iv".
         */
        public static final int ivArrow = 2131297137;
        public static final int ivSuccess = 2131297138;
        public static final int iv_crop = 2131297148;
        public static final int iv_patient_head = 2131297178;
        public static final int iv_right = 2131297184;
        public static final int iv_show = 2131297188;
        public static final int key_report_img = 2131297193;
        public static final int key_report_text = 2131297194;
        public static final int label_name_text = 2131297198;
        public static final int label_recycler = 2131297199;
        public static final int largeLabel = 2131297201;
        public static final int last_line = 2131297204;
        public static final int layout_popup_add = 2131297214;
        public static final int left = 2131297225;
        public static final int left_blank_view = 2131297229;
        public static final int left_shadow_img = 2131297231;
        public static final int line = 2131297234;
        public static final int line1 = 2131297235;
        public static final int line3 = 2131297236;
        public static final int line_bottom = 2131297237;
        public static final int line_divider = 2131297238;
        public static final int line_top = 2131297241;
        /**
         * listMode (2131297248) precedes list_item (2131297252) because 'M' (77) is lower than '_'
         * (95).
         */
        public static final int listMode = 2131297248;
        public static final int list_item = 2131297252;
        public static final int ll_patient_diagnose = 2131297295;
        public static final int loading_tv_message = 2131297312;
        public static final int loading_view = 2131297313;
        public static final int magic_layout = 2131297330;
        public static final int mark_view = 2131297333;
        public static final int masked = 2131297336;
        public static final int matrix = 2131297338;
        public static final int me_collapsing_layout = 2131297340;
        public static final int me_topbg_image = 2131297344;
        public static final int media_actions = 2131297345;
        public static final int medical_record_recyclerview = 2131297355;
        /**
         * memoTitle_text (2131297363) precedes memo_layout (2131297364) and memo_text (2131297365)
         * because 'T' is lower than '_'.
         */
        public static final int memoTitle_text = 2131297363;
        public static final int memo_layout = 2131297364;
        public static final int memo_text = 2131297365;
        public static final int message = 2131297371;
        public static final int message_text = 2131297405;
        public static final int middle = 2131297408;
        public static final int mini = 2131297409;
        public static final int minute_pv = 2131297410;
        public static final int minute_text = 2131297411;
        public static final int modify_time_img = 2131297412;
        public static final int month_pv = 2131297415;
        public static final int more_image = 2131297418;
        public static final int more_ward_layout = 2131297421;
        public static final int multi_edit_layout = 2131297435;
        public static final int multiply = 2131297438;
        public static final int my_patient_text = 2131297441;
        public static final int navigation_header_container = 2131297446;
        public static final int nested_scrollview = 2131297447;
        public static final int never = 2131297452;
        public static final int next_img = 2131297456;
        public static final int no_content_layout = 2131297460;
        public static final int no_content_text = 2131297461;
        public static final int nochart_notice = 2131297465;
        public static final int none = 2131297466;
        public static final int normal = 2131297467;
        public static final int notice_text = 2131297475;
        public static final int notification_background = 2131297477;
        public static final int notification_main_column = 2131297478;
        public static final int notification_main_column_container = 2131297479;
        /**
         * numIndicator, numIndicatorInside and num_text take consecutive values 2131297481 to
         * 2131297483. This follows from the prefix rule and then from uppercase sorting before
         * '_'.
         */
        public static final int numIndicator = 2131297481;
        public static final int numIndicatorInside = 2131297482;
        public static final int num_text = 2131297483;
        public static final int one = 2131297487;
        public static final int operation_info = 2131297490;
        public static final int operation_layout = 2131297491;
        public static final int operation_recyclerview = 2131297492;
        public static final int order_address_text = 2131297500;
        public static final int order_time_text = 2131297501;
        public static final int packed = 2131297505;
        public static final int parallax = 2131297507;
        /**
         * parent (2131297508), parentPanel (2131297510) and the parent_ entries up to
         * parent_matrix (2131297513) follow code-point order. 2131297509 matches no name in this
         * holder.
         */
        public static final int parent = 2131297508;
        public static final int parentPanel = 2131297510;
        public static final int parent_framelayout = 2131297511;
        public static final int parent_layout = 2131297512;
        public static final int parent_matrix = 2131297513;
        public static final int parent_trend_layout = 2131297515;
        public static final int password_edit = 2131297517;
        public static final int password_text = 2131297519;
        public static final int patient_addentding_dactor_layout = 2131297527;
        public static final int patient_age_text = 2131297528;
        public static final int patient_appbar_layout = 2131297529;
        public static final int patient_arrearage = 2131297530;
        public static final int patient_card_layout = 2131297531;
        public static final int patient_contact_type = 2131297533;
        public static final int patient_contacts = 2131297534;
        public static final int patient_current_address = 2131297535;
        public static final int patient_emergency_contact = 2131297536;
        public static final int patient_head_image = 2131297537;
        public static final int patient_hospitalized_info_layout = 2131297539;
        public static final int patient_hospitalized_time_layout = 2131297540;
        public static final int patient_id_layout = 2131297541;
        public static final int patient_id_text = 2131297542;
        public static final int patient_illness = 2131297544;
        public static final int patient_illness_level = 2131297545;
        public static final int patient_info_fragment_content = 2131297547;
        public static final int patient_info_layout = 2131297548;
        public static final int patient_level = 2131297549;
        public static final int patient_list_viewpager = 2131297551;
        public static final int patient_magicindicator = 2131297552;
        public static final int patient_name_text = 2131297553;
        public static final int patient_other_info_text = 2131297554;
        public static final int patient_pay_type_layout = 2131297555;
        public static final int patient_region = 2131297556;
        public static final int patient_short_name = 2131297558;
        public static final int patient_view_layout = 2131297562;
        public static final int patient_viewpager = 2131297563;
        public static final int photo_recyclerview = 2131297572;
        public static final int photoview = 2131297573;
        public static final int pid_text = 2131297587;
        public static final int pin = 2131297588;
        public static final int plan_coast = 2131297590;
        public static final int plan_time_calender = 2131297592;
        public static final int plan_time_recycler_content = 2131297593;
        public static final int plan_time_txt_month = 2131297594;
        public static final int plan_time_txt_start = 2131297595;
        public static final int plan_time_txt_stop = 2131297596;
        public static final int pop_header_title = 2131297601;
        public static final int popup_layout = 2131297603;
        public static final int process_text = 2131297609;
        public static final int profile_image = 2131297614;
        public static final int profile_name_text = 2131297616;
        public static final int progress = 2131297617;
        public static final int progress_circular = 2131297620;
        public static final int progress_horizontal = 2131297621;
        public static final int progressbar = 2131297624;
        public static final int radio = 2131297641;
        public static final int radio_middle_text = 2131297643;
        public static final int rect = 2131297668;
        public static final int recycler_view = 2131297670;
        public static final int red_emergency_text = 2131297671;
        public static final int red_no_content_layout = 2131297672;
        public static final int red_notice_text = 2131297673;
        public static final int red_patient_list_viewpager = 2131297674;
        public static final int red_patient_magicindicator = 2131297675;
        public static final int red_swipeToLoadLayout = 2131297676;
        public static final int reference_value_text = 2131297677;
        public static final int remark_text = 2131297696;
        public static final int report_advice_recyclerview = 2131297697;
        public static final int report_doctor_name = 2131297698;
        public static final int report_layout = 2131297699;
        public static final int report_layout_title_text = 2131297700;
        public static final int report_name_text = 2131297701;
        public static final int report_page_text = 2131297702;
        public static final int report_status = 2131297703;
        public static final int report_time_text = 2131297704;
        public static final int report_title_text = 2131297705;
        public static final int report_type_operator_view = 2131297706;
        public static final int report_viewpager = 2131297707;
        public static final int result_method_text = 2131297711;
        public static final int result_text = 2131297712;
        public static final int result_title_text = 2131297713;
        public static final int review_button = 2131297717;
        public static final int right = 2131297718;
        public static final int right_arrow_img = 2131297724;
        public static final int right_blank_view = 2131297725;
        public static final int right_icon = 2131297726;
        public static final int right_side = 2131297728;
        public static final int rl_back_icon = 2131297741;
        public static final int rl_net_notice = 2131297771;
        public static final int rl_title = 2131297784;
        public static final int save_image_matrix = 2131297795;
        public static final int save_non_transition_alpha = 2131297796;
        public static final int save_scale_type = 2131297797;
        public static final int scale = 2131297801;
        public static final int screen = 2131297804;
        /**
         * scrollView (2131297808), scroll_view (2131297811) and scrollable (2131297812) differ
         * only around the sixth character. 'V' (86) < '_' (95) < 'a' (97) fixes their order. The
         * names are distinct identifiers, and mixing one up with another passes a different value
         * without any compile error.
         */
        public static final int scrollIndicatorDown = 2131297806;
        public static final int scrollIndicatorUp = 2131297807;
        public static final int scrollView = 2131297808;
        public static final int scroll_view = 2131297811;
        public static final int scrollable = 2131297812;
        public static final int search_badge = 2131297814;
        public static final int search_bar = 2131297815;
        public static final int search_button = 2131297818;
        public static final int search_close_btn = 2131297821;
        public static final int search_edit = 2131297822;
        public static final int search_edit_frame = 2131297823;
        public static final int search_go_btn = 2131297824;
        public static final int search_image = 2131297825;
        public static final int search_mag_icon = 2131297827;
        public static final int search_plate = 2131297828;
        public static final int search_recyclerview = 2131297829;
        public static final int search_src_text = 2131297830;
        public static final int search_voice_btn = 2131297831;
        public static final int seekBar1 = 2131297837;
        public static final int select_dialog_listview = 2131297838;
        public static final int select_ly_day = 2131297840;
        public static final int select_txt_day = 2131297841;
        public static final int selected_line = 2131297843;
        /**
         * The radio names are placed by their text. half_mon_radio is 2131297008, seven_day_radio
         * 2131297860, thirty_day_radio 2131298061, three_day_radio 2131298072 and today_radio
         * 2131298104, so their values do not follow the number of days in each name.
         */
        public static final int seven_day_radio = 2131297860;
        public static final int sex_image = 2131297861;
        public static final int shortcut = 2131297864;
        public static final int showCustom = 2131297865;
        public static final int showHome = 2131297866;
        public static final int showTitle = 2131297867;
        public static final int size_text = 2131297875;
        public static final int slide_fragment = 2131297877;
        public static final int smallLabel = 2131297880;
        public static final int snackbar_action = 2131297884;
        public static final int snackbar_text = 2131297885;
        public static final int spacer = 2131297889;
        public static final int spectrum_text = 2131297892;
        public static final int speed_text = 2131297893;
        public static final int split_action_bar = 2131297894;
        public static final int spread = 2131297895;
        public static final int spread_inside = 2131297896;
        /**
         * src_atop, src_in and src_over hold consecutive values 2131297897 to 2131297899. At the
         * fifth character 'a' < 'i' < 'o'.
         */
        public static final int src_atop = 2131297897;
        public static final int src_in = 2131297898;
        public static final int src_over = 2131297899;
        public static final int start = 2131297900;
        public static final int start_radio = 2131297903;
        public static final int status_bar_latest_event_content = 2131297906;
        public static final int status_layout = 2131297909;
        public static final int status_text = 2131297911;
        public static final int stop_advice_date_text = 2131297914;
        public static final int stop_advice_doctor_text = 2131297915;
        public static final int stop_advice_info_layout = 2131297916;
        public static final int stop_all_button = 2131297917;
        public static final int submenuarrow = 2131297921;
        public static final int submit_area = 2131297922;
        public static final int swipeToLoadLayout = 2131297930;
        public static final int swipe_back_layout = 2131297931;
        public static final int swipe_blank_view = 2131297932;
        public static final int swipe_content = 2131297933;
        public static final int swipe_left = 2131297935;
        public static final int swipe_load_more_footer = 2131297936;
        public static final int swipe_refresh_header = 2131297937;
        public static final int swipe_right = 2131297938;
        public static final int swipe_target = 2131297939;
        /**
         * tab1, tab2 and tab3 take consecutive values 2131297949 to 2131297951. The digit names
         * come before tabMode (2131297953), because digits sort below uppercase letters.
         */
        public static final int tab1 = 2131297949;
        public static final int tab2 = 2131297950;
        public static final int tab3 = 2131297951;
        public static final int tabMode = 2131297953;
        public static final int tabView = 2131297955;
        public static final int tabView_layout = 2131297956;
        public static final int teach_layout = 2131297960;
        public static final int test_item_recycler = 2131297998;
        public static final int test_item_title_layout = 2131297999;
        public static final int test_range_text = 2131298001;
        public static final int test_report_layout = 2131298002;
        public static final int test_result1_text = 2131298004;
        public static final int test_result2_text = 2131298005;
        /**
         * text (2131298006), text1 (2131298007) and text2 (2131298008) are consecutive, but text3
         * is 2131298010. So text1 + 2 gives 2131298009, which matches no name in this holder.
         */
        public static final int text = 2131298006;
        public static final int text1 = 2131298007;
        public static final int text2 = 2131298008;
        public static final int text3 = 2131298010;
        public static final int textSpacerNoButtons = 2131298016;
        public static final int textSpacerNoTitle = 2131298017;
        public static final int textView = 2131298018;
        public static final int text_input_password_toggle = 2131298039;
        public static final int text_memo_button = 2131298041;
        public static final int text_workspace_name = 2131298055;
        public static final int textinput_counter = 2131298056;
        public static final int textinput_error = 2131298057;
        public static final int thirty_day_radio = 2131298061;
        public static final int this_attend_radio = 2131298062;
        public static final int this_back_img = 2131298063;
        public static final int this_title_text = 2131298066;
        public static final int three = 2131298071;
        public static final int three_day_radio = 2131298072;
        public static final int time = 2131298073;
        public static final int time_circle_up = 2131298074;
        public static final int time_group = 2131298076;
        public static final int time_layout = 2131298077;
        public static final int time_text = 2131298079;
        public static final int title = 2131298084;
        public static final int titleDividerNoCustom = 2131298087;
        public static final int titleView = 2131298088;
        public static final int title_container = 2131298089;
        public static final int title_gender_image = 2131298090;
        public static final int title_info_layout = 2131298091;
        public static final int title_layout = 2131298092;
        public static final int title_patient_age_text = 2131298094;
        public static final int title_profile_image = 2131298095;
        public static final int title_profile_name_text = 2131298096;
        public static final int title_template = 2131298099;
        public static final int title_text = 2131298100;
        public static final int today_radio = 2131298104;
        public static final int today_valid_text = 2131298106;
        public static final int top = 2131298113;
        public static final int topPanel = 2131298114;
        public static final int top_blank_view = 2131298116;
        public static final int top_layout = 2131298118;
        public static final int top_line_view = 2131298120;
        public static final int top_shadow_img = 2131298121;
        public static final int touch_outside = 2131298125;
        public static final int transfer_layout = 2131298127;
        public static final int transition_current_scene = 2131298128;
        public static final int transition_layout_save = 2131298129;
        public static final int transition_position = 2131298130;
        public static final int transition_scene_layoutid_cache = 2131298131;
        public static final int transition_transform = 2131298132;
        public static final int transparent_view = 2131298133;
        public static final int trend_chart = 2131298135;
        public static final int trend_chart_layout = 2131298136;
        public static final int trend_select_date_img = 2131298137;
        public static final int try_again_text = 2131298138;
        public static final int tuwen_report_img = 2131298139;
        public static final int tuwen_report_text = 2131298140;
        /**
         * tv and the tv-plus-uppercase names are consecutive from 2131298141 to 2131298146.
         * tv_back then jumps to 2131298162, because every name with uppercase after "tv" sorts
         * before "tv_".
         */
        public static final int tv = 2131298141;
        public static final int tvChina = 2131298142;
        public static final int tvContent = 2131298143;
        public static final int tvDayView = 2131298144;
        public static final int tvLoadMore = 2131298145;
        public static final int tvRefresh = 2131298146;
        public static final int tv_back = 2131298162;
        public static final int tv_cancle = 2131298165;
        public static final int tv_chat_msg_delete = 2131298173;
        public static final int tv_close = 2131298188;
        public static final int tv_day_type = 2131298195;
        public static final int tv_load_more_message = 2131298246;
        public static final int tv_popup_title = 2131298276;
        public static final int tv_preview = 2131298278;
        public static final int tv_right = 2131298287;
        public static final int tv_select = 2131298294;
        public static final int tv_title = 2131298302;
        public static final int two = 2131298307;
        public static final int type_image = 2131298339;
        public static final int type_radiogroup = 2131298341;
        public static final int type_text = 2131298342;
        public static final int uniform = 2131298344;
        public static final int unit_text = 2131298345;
        public static final int units_text = 2131298346;
        public static final int unupload_notice_text = 2131298357;
        public static final int up = 2131298359;
        public static final int up_down_image = 2131298360;
        public static final int upload_image = 2131298362;
        public static final int uptodate_image = 2131298365;
        public static final int urgency_text = 2131298366;
        public static final int useLogo = 2131298367;
        public static final int value_text = 2131298377;
        public static final int verify_doctor_text = 2131298378;
        public static final int view_layout = 2131298390;
        public static final int view_offset_helper = 2131298394;
        public static final int view_point = 2131298399;
        public static final int view_popup_line = 2131298400;
        public static final int viewlayout = 2131298403;
        public static final int visible = 2131298405;
        public static final int visit_date_text = 2131298406;
        public static final int voice_layout = 2131298411;
        public static final int voice_length_text = 2131298412;
        public static final int voice_line = 2131298413;
        public static final int voice_memo_button = 2131298414;
        public static final int voice_time = 2131298417;
        public static final int ward_memo_layout = 2131298425;
        public static final int ward_name_text = 2131298426;
        public static final int ward_text = 2131298427;
        public static final int water_mark_view = 2131298430;
        public static final int water_view = 2131298431;
        /**
         * webView (2131298433) and webview (2131298440) are different Java identifiers because
         * Java names are case sensitive, and their values differ by seven. wbview (2131298432)
         * comes first because 'b' < 'e'.
         */
        public static final int wbview = 2131298432;
        public static final int webView = 2131298433;
        public static final int web_img_back = 2131298434;
        public static final int web_iv_right = 2131298435;
        public static final int web_rl_back_icon = 2131298436;
        public static final int web_title = 2131298437;
        public static final int web_tv_right = 2131298438;
        public static final int webview = 2131298440;
        public static final int weeks = 2131298441;
        public static final int withText = 2131298452;
        public static final int wrap = 2131298456;
        public static final int wrap_content = 2131298457;
        public static final int wv = 2131298458;
        /**
         * The xlistview_ ids form an unbroken run from 2131298463 to 2131298473. The five footer
         * names come first and the six header names follow, because 'f' < 'h'.
         */
        public static final int xlistview_footer_content = 2131298463;
        public static final int xlistview_footer_hint_textview = 2131298464;
        public static final int xlistview_footer_loadview = 2131298465;
        public static final int xlistview_footer_progressbar = 2131298466;
        public static final int xlistview_footer_state = 2131298467;
        public static final int xlistview_header_arrow = 2131298468;
        public static final int xlistview_header_content = 2131298469;
        public static final int xlistview_header_hint_textview = 2131298470;
        public static final int xlistview_header_progressbar = 2131298471;
        public static final int xlistview_header_text = 2131298472;
        public static final int xlistview_header_time = 2131298473;
        public static final int year_pv = 2131298475;
        public static final int yellow_patient_list_viewpager = 2131298476;
        public static final int yellow_ward_text = 2131298477;
        public static final int yibao_proportion = 2131298478;
        public static final int zoom_image = 2131298480;
        /**
         * zoom_report holds 2131298481, the highest value in Id and the end of its range.
         */
        public static final int zoom_report = 2131298481;
    }

    /**
     * Values run from 2131099661 to 2131100115, the lowest range of the six holders, below every
     * Dimen value. Numbered names here are placed by their characters, so a higher number in a
     * name does not mean a higher value.
     */
    public static final class Color2 {

        /**
         * The abc_ colors form an unbroken run from 2131099661 to 2131099684. accent_material_dark
         * and accent_material_light then continue it at 2131099685 and 2131099686.
         */
        public static final int abc_background_cache_hint_selector_material_dark = 2131099661;
        public static final int abc_background_cache_hint_selector_material_light = 2131099662;
        public static final int abc_btn_colored_borderless_text_material = 2131099663;
        public static final int abc_btn_colored_text_material = 2131099664;
        public static final int abc_color_highlight_material = 2131099665;
        public static final int abc_hint_foreground_material_dark = 2131099666;
        public static final int abc_hint_foreground_material_light = 2131099667;
        public static final int abc_input_method_navigation_guard = 2131099668;
        public static final int abc_primary_text_disable_only_material_dark = 2131099669;
        public static final int abc_primary_text_disable_only_material_light = 2131099670;
        public static final int abc_primary_text_material_dark = 2131099671;
        public static final int abc_primary_text_material_light = 2131099672;
        public static final int abc_search_url_text = 2131099673;
        public static final int abc_search_url_text_normal = 2131099674;
        public static final int abc_search_url_text_pressed = 2131099675;
        public static final int abc_search_url_text_selected = 2131099676;
        public static final int abc_secondary_text_material_dark = 2131099677;
        public static final int abc_secondary_text_material_light = 2131099678;
        public static final int abc_tint_btn_checkable = 2131099679;
        public static final int abc_tint_default = 2131099680;
        public static final int abc_tint_edittext = 2131099681;
        public static final int abc_tint_seek_thumb = 2131099682;
        public static final int abc_tint_spinner = 2131099683;
        public static final int abc_tint_switch_track = 2131099684;
        public static final int accent_material_dark = 2131099685;
        public static final int accent_material_light = 2131099686;
        /**
         * antibiotic_bule, antibiotic_gray_bg and antibiotic_orange take consecutive values
         * 2131099689 to 2131099691. The names are used exactly as written.
         */
        public static final int antibiotic_bule = 2131099689;
        public static final int antibiotic_gray_bg = 2131099690;
        public static final int antibiotic_orange = 2131099691;
        public static final int background_floating_material_dark = 2131099693;
        public static final int background_floating_material_light = 2131099694;
        public static final int background_material_dark = 2131099699;
        public static final int background_material_light = 2131099700;
        public static final int bright_foreground_disabled_material_dark = 2131099720;
        public static final int bright_foreground_disabled_material_light = 2131099721;
        public static final int bright_foreground_inverse_material_dark = 2131099722;
        public static final int bright_foreground_inverse_material_light = 2131099723;
        public static final int bright_foreground_material_dark = 2131099724;
        public static final int bright_foreground_material_light = 2131099725;
        public static final int button_material_dark = 2131099730;
        public static final int button_material_light = 2131099731;
        /**
         * The cal_ colors form an unbroken run from cal_blue_dark (2131099732) to
         * cal_vertical_line (2131099746). cal_color_ names sit in the middle because 'c' falls
         * between 'b' and 'd'.
         */
        public static final int cal_blue_dark = 2131099732;
        public static final int cal_blue_light = 2131099733;
        public static final int cal_color_green = 2131099734;
        public static final int cal_color_point_blue = 2131099735;
        public static final int cal_color_red = 2131099736;
        public static final int cal_color_white = 2131099737;
        public static final int cal_color_yellow = 2131099738;
        public static final int cal_days_title = 2131099739;
        public static final int cal_line_grey = 2131099740;
        public static final int cal_stroke = 2131099741;
        public static final int cal_text_light = 2131099742;
        public static final int cal_text_normal = 2131099743;
        public static final int cal_text_super_light = 2131099744;
        public static final int cal_top_text_color = 2131099745;
        public static final int cal_vertical_line = 2131099746;
        public static final int cardview_dark_background = 2131099747;
        public static final int cardview_light_background = 2131099748;
        public static final int cardview_shadow_end_color = 2131099749;
        public static final int cardview_shadow_start_color = 2131099750;
        public static final int chart_limit_line_color = 2131099752;
        public static final int chart_limit_line_text_color = 2131099753;
        /**
         * chart_line_color1 through chart_line_color9 currently hold consecutive values 2131099755
         * to 2131099763. So chart_line_color1 + (n - 1) equals chart_line_colorN for n from 1 to
         * 9, for example 2131099755 + 4 = 2131099759 for color5. That holds only while these
         * literals stay as written.
         */
        public static final int chart_line_color = 2131099754;
        public static final int chart_line_color1 = 2131099755;
        public static final int chart_line_color2 = 2131099756;
        public static final int chart_line_color3 = 2131099757;
        public static final int chart_line_color4 = 2131099758;
        public static final int chart_line_color5 = 2131099759;
        public static final int chart_line_color6 = 2131099760;
        public static final int chart_line_color7 = 2131099761;
        public static final int chart_line_color8 = 2131099762;
        public static final int chart_line_color9 = 2131099763;
        public static final int chart_line_grid_color = 2131099764;
        public static final int chart_text_color = 2131099765;
        public static final int clinic_no_plan_color = 2131099769;
        public static final int clinic_plan_day_expert_color = 2131099770;
        /**
         * colorAccent (2131099773) and colorPrimary (2131099778) are five apart. colorPrimaryDark
         * follows at 2131099779 because a prefix sorts first.
         */
        public static final int colorAccent = 2131099773;
        public static final int colorPrimary = 2131099778;
        public static final int colorPrimaryDark = 2131099779;
        /**
         * commonColorAccent (2131099827) through common_white (2131099862) form one unbroken run.
         * The commonColor names come first because 'C' (67) is lower than '_' (95).
         */
        public static final int commonColorAccent = 2131099827;
        public static final int commonColorDeepSkyBule = 2131099828;
        public static final int commonColorPrimary = 2131099829;
        public static final int commonColorPrimaryDark = 2131099830;
        public static final int common_black = 2131099831;
        public static final int common_black_tran_a = 2131099832;
        public static final int common_black_tran_load = 2131099833;
        public static final int common_blue = 2131099834;
        public static final int common_bottom_icon_dark_gray = 2131099835;
        public static final int common_bottom_icon_gray = 2131099836;
        public static final int common_default_text_black = 2131099837;
        public static final int common_default_text_gray = 2131099838;
        public static final int common_default_text_light_black = 2131099839;
        public static final int common_default_text_six_six_gray = 2131099840;
        public static final int common_default_text_six_three_black = 2131099841;
        public static final int common_divider_color = 2131099842;
        public static final int common_edit_hint_color = 2131099843;
        public static final int common_edit_text_color = 2131099844;
        public static final int common_gray_line = 2131099845;
        public static final int common_green = 2131099846;
        public static final int common_green_white = 2131099847;
        public static final int common_light_black = 2131099848;
        public static final int common_light_blue = 2131099849;
        public static final int common_light_red = 2131099850;
        public static final int common_light_transparent = 2131099851;
        public static final int common_list_divider_line = 2131099852;
        public static final int common_nav_gray = 2131099853;
        public static final int common_popup_bg = 2131099854;
        public static final int common_popup_selected = 2131099855;
        public static final int common_switch_gray_color = 2131099856;
        public static final int common_switch_green_color = 2131099857;
        public static final int common_switch_line = 2131099858;
        public static final int common_tabview_line_color = 2131099859;
        public static final int common_ui_bg_color = 2131099860;
        public static final int common_ui_bg_tran_color = 2131099861;
        public static final int common_white = 2131099862;
        /**
         * darkBlue (2131099873) precedes darkcommonColorPrimary (2131099875) because uppercase 'B'
         * (66) is lower than lowercase 'c' (99).
         */
        public static final int darkBlue = 2131099873;
        public static final int darkcommonColorPrimary = 2131099875;
        public static final int design_bottom_navigation_shadow_color = 2131099877;
        public static final int design_error = 2131099878;
        public static final int design_fab_shadow_end_color = 2131099879;
        public static final int design_fab_shadow_mid_color = 2131099880;
        public static final int design_fab_shadow_start_color = 2131099881;
        public static final int design_fab_stroke_end_inner_color = 2131099882;
        public static final int design_fab_stroke_end_outer_color = 2131099883;
        public static final int design_fab_stroke_top_inner_color = 2131099884;
        public static final int design_fab_stroke_top_outer_color = 2131099885;
        public static final int design_snackbar_background_color = 2131099886;
        public static final int design_tint_password_toggle = 2131099887;
        public static final int dim_foreground_disabled_material_dark = 2131099888;
        public static final int dim_foreground_disabled_material_light = 2131099889;
        public static final int dim_foreground_material_dark = 2131099890;
        public static final int dim_foreground_material_light = 2131099891;
        public static final int emergency_alphe_white = 2131099892;
        public static final int error_color_material = 2131099897;
        public static final int foreground_material_dark = 2131099905;
        public static final int foreground_material_light = 2131099906;
        public static final int half_white = 2131099919;
        public static final int highlighted_text_material_dark = 2131099923;
        public static final int highlighted_text_material_light = 2131099924;
        /**
         * lightBlue (2131099950) and lightBlueColor (2131099951) are consecutive. The shorter name
         * comes first because a prefix sorts first.
         */
        public static final int lightBlue = 2131099950;
        public static final int lightBlueColor = 2131099951;
        public static final int longtime_advice_bg_color = 2131099961;
        public static final int material_blue_grey_800 = 2131099964;
        public static final int material_blue_grey_900 = 2131099965;
        public static final int material_blue_grey_950 = 2131099966;
        public static final int material_deep_teal_200 = 2131099967;
        public static final int material_deep_teal_500 = 2131099968;
        /**
         * The grey shade numbers sort as text. material_grey_100 is 2131099969, material_grey_300
         * 2131099970, material_grey_50 2131099971 and material_grey_600 2131099972. grey_50 lands
         * after grey_300 because '5' > '3' at the first differing character.
         */
        public static final int material_grey_100 = 2131099969;
        public static final int material_grey_300 = 2131099970;
        public static final int material_grey_50 = 2131099971;
        public static final int material_grey_600 = 2131099972;
        public static final int material_grey_800 = 2131099973;
        public static final int material_grey_850 = 2131099974;
        public static final int material_grey_900 = 2131099975;
        /**
         * nethos_head_xing_bg_color (2131099978) and nethos_head_xing_textcolor (2131099979) are
         * consecutive. The names are used exactly as written.
         */
        public static final int nethos_head_xing_bg_color = 2131099978;
        public static final int nethos_head_xing_textcolor = 2131099979;
        public static final int notification_action_color_filter = 2131099981;
        public static final int notification_icon_bg_color = 2131099982;
        public static final int notification_material_background_media_default_color = 2131099983;
        /**
         * patent_crop_alph_bg and patent_crop_alph_edit_bg (2131099985, 2131099986) sort before
         * the patient_ names because "pate" < "pati".
         */
        public static final int patent_crop_alph_bg = 2131099985;
        public static final int patent_crop_alph_edit_bg = 2131099986;
        /**
         * The patient_ colors run from 2131099987 to 2131100013, with holes at 2131099989 and
         * 2131099997. Code cannot step through these names by adding one.
         */
        public static final int patient_alphe_white = 2131099987;
        public static final int patient_doctor_advice_in_review_color = 2131099988;
        public static final int patient_homepage_blace_text = 2131099990;
        public static final int patient_homepage_gray = 2131099991;
        public static final int patient_homepage_gray_line = 2131099992;
        public static final int patient_hospitalized_num_color = 2131099993;
        public static final int patient_image_bg = 2131099994;
        public static final int patient_info_card_textcolor = 2131099995;
        public static final int patient_info_name_textcolor = 2131099996;
        public static final int patient_level_critically_bg_color = 2131099998;
        public static final int patient_level_serious_bg_color = 2131099999;
        public static final int patient_light_gray_bg = 2131100000;
        public static final int patient_report_abnormal_bg = 2131100001;
        public static final int patient_report_blue = 2131100002;
        public static final int patient_report_blue_bg = 2131100003;
        public static final int patient_report_gray = 2131100004;
        public static final int patient_report_high_red = 2131100005;
        public static final int patient_report_light_blue = 2131100006;
        public static final int patient_report_light_blue_bg = 2131100007;
        public static final int patient_report_low_blue = 2131100008;
        public static final int patient_report_status_blue = 2131100009;
        public static final int patient_report_title_color = 2131100010;
        public static final int patient_report_type_bg = 2131100011;
        public static final int patient_report_urgency_bg = 2131100012;
        public static final int patient_ward_memo_bg = 2131100013;
        public static final int primary_dark_material_dark = 2131100019;
        public static final int primary_dark_material_light = 2131100020;
        public static final int primary_material_dark = 2131100021;
        public static final int primary_material_light = 2131100022;
        public static final int primary_text_default_material_dark = 2131100023;
        public static final int primary_text_default_material_light = 2131100024;
        public static final int primary_text_disabled_material_dark = 2131100025;
        public static final int primary_text_disabled_material_light = 2131100026;
        /**
         * The four recycler_swipe_color_ entries hold 2131100028 to 2131100031. The three
         * loading_color names keep their digit order because only the last character differs.
         */
        public static final int recycler_swipe_color_loading_color1 = 2131100028;
        public static final int recycler_swipe_color_loading_color2 = 2131100029;
        public static final int recycler_swipe_color_loading_color3 = 2131100030;
        public static final int recycler_swipe_color_text_gray = 2131100031;
        public static final int ripple_material_dark = 2131100043;
        public static final int ripple_material_light = 2131100044;
        public static final int search_edit_bg = 2131100056;
        public static final int secondary_text_default_material_dark = 2131100057;
        public static final int secondary_text_default_material_light = 2131100058;
        public static final int secondary_text_disabled_material_dark = 2131100059;
        public static final int secondary_text_disabled_material_light = 2131100060;
        public static final int selceted_commonColorPrimary = 2131100061;
        public static final int switch_thumb_disabled_material_dark = 2131100071;
        public static final int switch_thumb_disabled_material_light = 2131100072;
        public static final int switch_thumb_material_dark = 2131100073;
        public static final int switch_thumb_material_light = 2131100074;
        public static final int switch_thumb_normal_material_dark = 2131100075;
        public static final int switch_thumb_normal_material_light = 2131100076;
        /**
         * The text_calendar entries take 2131100084 to 2131100087. The plain name and its
         * _out_month variant come before the _week pair because "out" sorts before "week".
         */
        public static final int text_calendar = 2131100084;
        public static final int text_calendar_out_month = 2131100085;
        public static final int text_calendar_week = 2131100086;
        public static final int text_calendar_week_out_month = 2131100087;
        public static final int text_super_light = 2131100097;
        public static final int tooltip_background_dark = 2131100100;
        public static final int tooltip_background_light = 2131100101;
        public static final int transparent = 2131100102;
        /**
         * txtColor (2131100103) and txtColorlight (2131100104) are consecutive. white at
         * 2131100115 is the highest value in Color2 and the end of its range.
         */
        public static final int txtColor = 2131100103;
        public static final int txtColorlight = 2131100104;
        public static final int white = 2131100115;
    }

    /**
     * Values run from 2131165184 to 2131165713, above Color2 and below Drawable2. Each field
     * identifies a dimension entry rather than storing a size, so text_size_12 holds 2131165667,
     * not 12.
     */
    public static final class Dimen {

        /**
         * The abc_ dimensions form an unbroken run from 2131165184 to 2131165257. For example,
         * abc_action_bar_content_inset_material 2131165184 + 9 = 2131165193 =
         * abc_action_bar_progress_bar_size.
         */
        public static final int abc_action_bar_content_inset_material = 2131165184;
        public static final int abc_action_bar_content_inset_with_nav = 2131165185;
        public static final int abc_action_bar_default_height_material = 2131165186;
        public static final int abc_action_bar_default_padding_end_material = 2131165187;
        public static final int abc_action_bar_default_padding_start_material = 2131165188;
        public static final int abc_action_bar_elevation_material = 2131165189;
        public static final int abc_action_bar_icon_vertical_padding_material = 2131165190;
        public static final int abc_action_bar_overflow_padding_end_material = 2131165191;
        public static final int abc_action_bar_overflow_padding_start_material = 2131165192;
        public static final int abc_action_bar_progress_bar_size = 2131165193;
        public static final int abc_action_bar_stacked_max_height = 2131165194;
        public static final int abc_action_bar_stacked_tab_max_width = 2131165195;
        public static final int abc_action_bar_subtitle_bottom_margin_material = 2131165196;
        public static final int abc_action_bar_subtitle_top_margin_material = 2131165197;
        public static final int abc_action_button_min_height_material = 2131165198;
        public static final int abc_action_button_min_width_material = 2131165199;
        public static final int abc_action_button_min_width_overflow_material = 2131165200;
        public static final int abc_alert_dialog_button_bar_height = 2131165201;
        public static final int abc_button_inset_horizontal_material = 2131165202;
        public static final int abc_button_inset_vertical_material = 2131165203;
        public static final int abc_button_padding_horizontal_material = 2131165204;
        public static final int abc_button_padding_vertical_material = 2131165205;
        public static final int abc_cascading_menus_min_smallest_width = 2131165206;
        public static final int abc_config_prefDialogWidth = 2131165207;
        public static final int abc_control_corner_material = 2131165208;
        public static final int abc_control_inset_material = 2131165209;
        public static final int abc_control_padding_material = 2131165210;
        public static final int abc_dialog_fixed_height_major = 2131165211;
        public static final int abc_dialog_fixed_height_minor = 2131165212;
        public static final int abc_dialog_fixed_width_major = 2131165213;
        public static final int abc_dialog_fixed_width_minor = 2131165214;
        public static final int abc_dialog_list_padding_bottom_no_buttons = 2131165215;
        public static final int abc_dialog_list_padding_top_no_title = 2131165216;
        public static final int abc_dialog_min_width_major = 2131165217;
        public static final int abc_dialog_min_width_minor = 2131165218;
        public static final int abc_dialog_padding_material = 2131165219;
        public static final int abc_dialog_padding_top_material = 2131165220;
        public static final int abc_dialog_title_divider_material = 2131165221;
        public static final int abc_disabled_alpha_material_dark = 2131165222;
        public static final int abc_disabled_alpha_material_light = 2131165223;
        public static final int abc_dropdownitem_icon_width = 2131165224;
        public static final int abc_dropdownitem_text_padding_left = 2131165225;
        public static final int abc_dropdownitem_text_padding_right = 2131165226;
        public static final int abc_edit_text_inset_bottom_material = 2131165227;
        public static final int abc_edit_text_inset_horizontal_material = 2131165228;
        public static final int abc_edit_text_inset_top_material = 2131165229;
        public static final int abc_floating_window_z = 2131165230;
        public static final int abc_list_item_padding_horizontal_material = 2131165231;
        public static final int abc_panel_menu_list_width = 2131165232;
        public static final int abc_progress_bar_height_material = 2131165233;
        public static final int abc_search_view_preferred_height = 2131165234;
        public static final int abc_search_view_preferred_width = 2131165235;
        public static final int abc_seekbar_track_background_height_material = 2131165236;
        public static final int abc_seekbar_track_progress_height_material = 2131165237;
        public static final int abc_select_dialog_padding_start_material = 2131165238;
        public static final int abc_switch_padding = 2131165239;
        public static final int abc_text_size_body_1_material = 2131165240;
        public static final int abc_text_size_body_2_material = 2131165241;
        public static final int abc_text_size_button_material = 2131165242;
        public static final int abc_text_size_caption_material = 2131165243;
        public static final int abc_text_size_display_1_material = 2131165244;
        public static final int abc_text_size_display_2_material = 2131165245;
        public static final int abc_text_size_display_3_material = 2131165246;
        public static final int abc_text_size_display_4_material = 2131165247;
        public static final int abc_text_size_headline_material = 2131165248;
        public static final int abc_text_size_large_material = 2131165249;
        public static final int abc_text_size_medium_material = 2131165250;
        public static final int abc_text_size_menu_header_material = 2131165251;
        public static final int abc_text_size_menu_material = 2131165252;
        public static final int abc_text_size_small_material = 2131165253;
        public static final int abc_text_size_subhead_material = 2131165254;
        public static final int abc_text_size_subtitle_material_toolbar = 2131165255;
        public static final int abc_text_size_title_material = 2131165256;
        public static final int abc_text_size_title_material_toolbar = 2131165257;
        /**
         * activity_horizontal_margin (2131165260) and activity_vertical_margin (2131165261) are
         * consecutive. They sit just above the abc_ run, with 2131165258 and 2131165259 matching
         * no name in this holder.
         */
        public static final int activity_horizontal_margin = 2131165260;
        public static final int activity_vertical_margin = 2131165261;
        public static final int backicon_layout_height = 2131165272;
        public static final int base_activity_notic_height = 2131165273;
        public static final int base_activity_notic_margintop = 2131165274;
        public static final int cardview_compat_inset_shadow = 2131165296;
        public static final int cardview_default_elevation = 2131165297;
        public static final int cardview_default_radius = 2131165298;
        /**
         * The common_ and compat_ dimensions together form an unbroken run from 2131165320 to
         * 2131165339. common_ comes first because 'm' < 'p' at the fourth character.
         */
        public static final int common_big_circle_radius = 2131165320;
        public static final int common_bottom_navigation_bar_height = 2131165321;
        public static final int common_calendar_title_height = 2131165322;
        public static final int common_circle_radius = 2131165323;
        public static final int common_days_dot_margintop = 2131165324;
        public static final int common_days_dot_width = 2131165325;
        public static final int common_deit_text_drawable_padding = 2131165326;
        public static final int common_deit_text_margin_left_right = 2131165327;
        public static final int common_deit_text_padding_right = 2131165328;
        public static final int common_edit_text_height = 2131165329;
        public static final int common_recycler_circle_radius = 2131165330;
        public static final int common_search_edittext_height = 2131165331;
        public static final int common_tabbar_heitht = 2131165332;
        public static final int common_tabview_iamge_width = 2131165333;
        public static final int common_week_height = 2131165334;
        public static final int compat_button_inset_horizontal_material = 2131165335;
        public static final int compat_button_inset_vertical_material = 2131165336;
        public static final int compat_button_padding_horizontal_material = 2131165337;
        public static final int compat_button_padding_vertical_material = 2131165338;
        public static final int compat_control_corner_material = 2131165339;
        /**
         * The design_ dimensions form an unbroken run from 2131165346 to 2131165383.
         * design_tab_text_size (2131165382) precedes design_tab_text_size_2line (2131165383)
         * because a prefix sorts first.
         */
        public static final int design_appbar_elevation = 2131165346;
        public static final int design_bottom_navigation_active_item_max_width = 2131165347;
        public static final int design_bottom_navigation_active_text_size = 2131165348;
        public static final int design_bottom_navigation_elevation = 2131165349;
        public static final int design_bottom_navigation_height = 2131165350;
        public static final int design_bottom_navigation_item_max_width = 2131165351;
        public static final int design_bottom_navigation_item_min_width = 2131165352;
        public static final int design_bottom_navigation_margin = 2131165353;
        public static final int design_bottom_navigation_shadow_height = 2131165354;
        public static final int design_bottom_navigation_text_size = 2131165355;
        public static final int design_bottom_sheet_modal_elevation = 2131165356;
        public static final int design_bottom_sheet_peek_height_min = 2131165357;
        public static final int design_fab_border_width = 2131165358;
        public static final int design_fab_elevation = 2131165359;
        public static final int design_fab_image_size = 2131165360;
        public static final int design_fab_size_mini = 2131165361;
        public static final int design_fab_size_normal = 2131165362;
        public static final int design_fab_translation_z_pressed = 2131165363;
        public static final int design_navigation_elevation = 2131165364;
        public static final int design_navigation_icon_padding = 2131165365;
        public static final int design_navigation_icon_size = 2131165366;
        public static final int design_navigation_max_width = 2131165367;
        public static final int design_navigation_padding_bottom = 2131165368;
        public static final int design_navigation_separator_vertical_padding = 2131165369;
        public static final int design_snackbar_action_inline_max_width = 2131165370;
        public static final int design_snackbar_background_corner_radius = 2131165371;
        public static final int design_snackbar_elevation = 2131165372;
        public static final int design_snackbar_extra_spacing_horizontal = 2131165373;
        public static final int design_snackbar_max_width = 2131165374;
        public static final int design_snackbar_min_width = 2131165375;
        public static final int design_snackbar_padding_horizontal = 2131165376;
        public static final int design_snackbar_padding_vertical = 2131165377;
        public static final int design_snackbar_padding_vertical_2lines = 2131165378;
        public static final int design_snackbar_text_size = 2131165379;
        public static final int design_tab_max_width = 2131165380;
        public static final int design_tab_scrollable_min_width = 2131165381;
        public static final int design_tab_text_size = 2131165382;
        public static final int design_tab_text_size_2line = 2131165383;
        public static final int disabled_alpha_material_dark = 2131165386;
        public static final int disabled_alpha_material_light = 2131165387;
        /**
         * doctor_advice_margin_top and doctor_advice_time_dot_height take 2131165388 and
         * 2131165389. The next entry, fastscroll_default_thickness, is 2131165508, a gap of 119.
         */
        public static final int doctor_advice_margin_top = 2131165388;
        public static final int doctor_advice_time_dot_height = 2131165389;
        public static final int fastscroll_default_thickness = 2131165508;
        public static final int fastscroll_margin = 2131165509;
        public static final int fastscroll_minimum_range = 2131165510;
        public static final int highlight_alpha_material_colored = 2131165519;
        public static final int highlight_alpha_material_dark = 2131165520;
        public static final int highlight_alpha_material_light = 2131165521;
        public static final int hint_alpha_material_dark = 2131165522;
        public static final int hint_alpha_material_light = 2131165523;
        public static final int hint_pressed_alpha_material_dark = 2131165524;
        public static final int hint_pressed_alpha_material_light = 2131165525;
        public static final int image_back_marginleft = 2131165566;
        public static final int img_right_marginright = 2131165567;
        public static final int img_right_width = 2131165568;
        public static final int item_touch_helper_max_drag_scroll_per_frame = 2131165574;
        public static final int item_touch_helper_swipe_escape_max_velocity = 2131165575;
        public static final int item_touch_helper_swipe_escape_velocity = 2131165576;
        public static final int load_more_footer_height_classic = 2131165578;
        public static final int notification_action_icon_size = 2131165613;
        public static final int notification_action_text_size = 2131165614;
        public static final int notification_big_circle_margin = 2131165615;
        public static final int notification_content_margin_start = 2131165616;
        public static final int notification_large_icon_height = 2131165617;
        public static final int notification_large_icon_width = 2131165618;
        public static final int notification_main_column_padding_top = 2131165619;
        public static final int notification_media_narrow_margin = 2131165620;
        public static final int notification_right_icon_size = 2131165621;
        public static final int notification_right_side_padding_top = 2131165622;
        public static final int notification_small_icon_background_padding = 2131165623;
        public static final int notification_small_icon_size_as_large = 2131165624;
        public static final int notification_subtext_size = 2131165625;
        public static final int notification_top_pad = 2131165626;
        public static final int notification_top_pad_large_text = 2131165627;
        /**
         * The nine patient_ dimensions run without a gap from 2131165628 to 2131165636.
         * refresh_header_height_twitter follows at 2131165638.
         */
        public static final int patient_bottom_tabview_height = 2131165628;
        public static final int patient_card_center_space = 2131165629;
        public static final int patient_external_file_item_height = 2131165630;
        public static final int patient_info_indicator_padding = 2131165631;
        public static final int patient_info_indicator_width = 2131165632;
        public static final int patient_info_layout_height = 2131165633;
        public static final int patient_local_file_height = 2131165634;
        public static final int patient_memo_item_height = 2131165635;
        public static final int patient_search_edittext_height = 2131165636;
        public static final int refresh_header_height_twitter = 2131165638;
        public static final int spacing_medium = 2131165658;
        /**
         * text_size_10 to text_size_20 are consecutive from 2131165665 to 2131165675. After that
         * the steps vary: text_size_22 is 2131165677 and text_size_26 is 2131165680. No formula
         * turns a point size into one of these values.
         */
        public static final int text_size_10 = 2131165665;
        public static final int text_size_11 = 2131165666;
        public static final int text_size_12 = 2131165667;
        public static final int text_size_13 = 2131165668;
        public static final int text_size_14 = 2131165669;
        public static final int text_size_15 = 2131165670;
        public static final int text_size_16 = 2131165671;
        public static final int text_size_17 = 2131165672;
        public static final int text_size_18 = 2131165673;
        public static final int text_size_19 = 2131165674;
        public static final int text_size_20 = 2131165675;
        public static final int text_size_22 = 2131165677;
        public static final int text_size_24 = 2131165678;
        public static final int text_size_26 = 2131165680;
        public static final int text_size_28 = 2131165681;
        public static final int text_size_34 = 2131165684;
        /**
         * text_size_8 (2131165691) comes after text_size_34 (2131165684) because its names are
         * compared character by character and '8' > '3'. It is the smallest size in its name but
         * the largest value among the text_size_ entries.
         */
        public static final int text_size_8 = 2131165691;
        /**
         * From titlebar_height (2131165695) to tv_title_marginright (2131165713) the values have
         * no gap. tv_title_marginright is the highest value in Dimen and the end of its range.
         */
        public static final int titlebar_height = 2131165695;
        public static final int tooltip_corner_radius = 2131165696;
        public static final int tooltip_horizontal_padding = 2131165697;
        public static final int tooltip_margin = 2131165698;
        public static final int tooltip_precise_anchor_extra_offset = 2131165699;
        public static final int tooltip_precise_anchor_threshold = 2131165700;
        public static final int tooltip_vertical_padding = 2131165701;
        public static final int tooltip_y_offset_non_touch = 2131165702;
        public static final int tooltip_y_offset_touch = 2131165703;
        public static final int tv_back_marginleft = 2131165704;
        public static final int tv_close_layout_marginright = 2131165705;
        public static final int tv_close_layout_paddingleft = 2131165706;
        public static final int tv_close_layout_paddingright = 2131165707;
        public static final int tv_right_marginleft = 2131165708;
        public static final int tv_right_marginright = 2131165709;
        public static final int tv_right_paddingbottom = 2131165710;
        public static final int tv_right_paddingtop = 2131165711;
        public static final int tv_title_marginleft = 2131165712;
        public static final int tv_title_marginright = 2131165713;
    }
}
