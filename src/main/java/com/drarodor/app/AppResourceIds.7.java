package com.drarodor.app;

/**
 * Holder for named int constants, split into nested groups so callers write
 * AppResourceIds.ViewIds.x or AppResourceIds.DrawableIds.x. Every field is a static final int with
 * a literal initializer, so it is a compile-time constant. Java copies the number into each class
 * that reads it, so changing a value here has no effect on those classes until they are recompiled
 * too.
 */
public final class AppResourceIds { 


	/**
	 * Constants in this group can serve as case labels in a switch, because they are constant
	 * expressions. No two shown values here are equal, which such a switch needs, since a repeated
	 * value is a duplicate-label compile error. The values run from 2131296475 to 2131298481,
	 * entirely above the DrawableIds range of 2131230726 to 2131231054. A view value can therefore
	 * never equal a drawable value from this file.
	 */
	public static final class ViewIds {
		/**
		 * Names in this group are in alphabetical order and the values rise with them, but they
		 * are not evenly spaced at the top. The next value, 2131296576, is 101 higher. Code must
		 * not compute one id from another by adding an offset.
		 */
		public static final int bottom_nav_content = 2131296475;
		public static final int chat_child_layout = 2131296576;
		public static final int chat_img = 2131296578;
		public static final int chat_tab_layout = 2131296579;
		public static final int chat_text = 2131296580;
		public static final int home_img = 2131297034;
		public static final int home_tab_layout = 2131297035;
		public static final int home_text = 2131297036;
		public static final int me_tab_img = 2131297341;
		public static final int me_tab_layout = 2131297342;
		public static final int me_tab_text = 2131297343;
		public static final int nethos_child_layout = 2131297448;
		public static final int nethos_img = 2131297449;
		public static final int nethos_tab_layout = 2131297450;
		public static final int nethos_text = 2131297451;
		/**
		 * The gap after this entry is large: picker_view is 2131297586 and tabView is 2131297955,
		 * a step of 369.
		 */
		public static final int picker_view = 2131297586;
		public static final int tabView = 2131297955;
		/**
		 * From here down to zoom_report, each value is exactly one more than the line above. For
		 * example, web_img_back is 2131298434 and web_iv_right is 2131298435. Adding or removing a
		 * name in this run without changing the later values would break that pattern.
		 */
		public static final int web_img_back = 2131298434;
		public static final int web_iv_right = 2131298435;
		public static final int web_rl_back_icon = 2131298436;
		public static final int web_title = 2131298437;
		public static final int web_tv_right = 2131298438;
		/**
		 * web_view and webview, on the next line, are separate constants with different values,
		 * 2131298439 and 2131298440. The names differ only by the underscore, so picking the wrong
		 * one gives a different number, with no compile error.
		 */
		public static final int web_view = 2131298439;
		public static final int webview = 2131298440;
		public static final int weeks = 2131298441;
		public static final int whitelist_search_edit = 2131298442;
		public static final int widget_video_view_cover = 2131298443;
		public static final int widget_video_view_full = 2131298444;
		public static final int widget_video_view_icon = 2131298445;
		public static final int widget_video_view_indicator = 2131298446;
		public static final int widget_video_view_mask = 2131298447;
		public static final int widget_video_view_pause = 2131298448;
		public static final int widget_video_view_texture = 2131298449;
		public static final int widget_video_view_time = 2131298450;
		/**
		 * width, wrap and wrap_content are plain int constants in this group like every other
		 * entry. Their values, 2131298451, 2131298456 and 2131298457, have no numeric tie to
		 * anything outside this class.
		 */
		public static final int width = 2131298451;
		public static final int withText = 2131298452;
		public static final int workspace_layout = 2131298453;
		public static final int workspace_name = 2131298454;
		public static final int workspace_text = 2131298455;
		public static final int wrap = 2131298456;
		public static final int wrap_content = 2131298457;
		/**
		 * wv and wv_profile are two distinct constants, 2131298458 and 2131298459. Use them as
		 * named and do not treat them as interchangeable.
		 */
		public static final int wv = 2131298458;
		public static final int wv_profile = 2131298459;
		public static final int xing_text = 2131298460;
		public static final int xing_text_left = 2131298461;
		public static final int xing_text_right = 2131298462;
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
		public static final int year_layout = 2131298474;
		public static final int year_pv = 2131298475;
		public static final int yellow_patient_list_viewpager = 2131298476;
		public static final int yellow_ward_text = 2131298477;
		public static final int yibao_proportion = 2131298478;
		public static final int zhaohui_hos_radio = 2131298479;
		public static final int zoom_image = 2131298480;
		public static final int zoom_report = 2131298481;
	}

	/**
	 * Constants in this group form one unbroken run. It starts at 2131230726 and ends at
	 * 2131231054, each value one more than the one before, so the 329 entries cover 2131230726 +
	 * 328. Names are in alphabetical order, so position in the list and numeric value agree. Like
	 * ViewIds, these are compile-time constants that are inlined into callers and usable as switch
	 * labels.
	 */
	public static final class DrawableIds {
		public static final int abc_ab_share_pack_mtrl_alpha = 2131230726;
		public static final int abc_action_bar_item_background_material = 2131230727;
		public static final int abc_btn_borderless_material = 2131230728;
		public static final int abc_btn_check_material = 2131230729;
		/**
		 * The _000 and _015 entries are adjacent values, 2131230730 and 2131230731. The numeric
		 * suffixes in the names are not related to the constant values.
		 */
		public static final int abc_btn_check_to_on_mtrl_000 = 2131230730;
		public static final int abc_btn_check_to_on_mtrl_015 = 2131230731;
		public static final int abc_btn_colored_material = 2131230732;
		public static final int abc_btn_default_mtrl_shape = 2131230733;
		public static final int abc_btn_radio_material = 2131230734;
		public static final int abc_btn_radio_to_on_mtrl_000 = 2131230735;
		public static final int abc_btn_radio_to_on_mtrl_015 = 2131230736;
		/**
		 * Likewise, the _00001 and _00012 suffixes do not carry into the values, which are just
		 * 2131230737 and 2131230738.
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
		 * This entry is ordinary data like its neighbours. Its value, 2131230808, sits in the run
		 * between abc_textfield_search_material and add_memo_dialog_bg.
		 */
		public static final int abc_vector_test = 2131230808;
		public static final int add_memo_dialog_bg = 2131230809;
		public static final int add_room_member = 2131230810;
		public static final int address_book = 2131230811;
		public static final int alert_bg = 2131230812;
		public static final int alert_btn_left_pressed = 2131230813;
		public static final int alert_btn_right_pressed = 2131230814;
		public static final int alert_btn_single_pressed = 2131230815;
		public static final int alertdialog_left_selector = 2131230816;
		public static final int alertdialog_right_selector = 2131230817;
		public static final int alertdialog_single_selector = 2131230818;
		public static final int animation_voice = 2131230819;
		public static final int arrow = 2131230820;
		public static final int arrow_down_selector = 2131230821;
		public static final int arrow_icon = 2131230822;
		public static final int arrow_left = 2131230823;
		public static final int arrow_right = 2131230824;
		public static final int arrow_up_selector = 2131230825;
		public static final int av_default_head = 2131230826;
		public static final int avatar_doctor_normal = 2131230827;
		public static final int avatar_patient_normal = 2131230828;
		public static final int avchat_audio_call_wifi_unavailable = 2131230829;
		public static final int avchat_audio_record_icon_checked = 2131230830;
		public static final int avchat_audio_record_icon_disable = 2131230831;
		public static final int avchat_audio_record_icon_normal = 2131230832;
		public static final int avchat_audio_record_icon_pressed = 2131230833;
		public static final int avchat_audio_record_icon_selector = 2131230834;
		public static final int avchat_bottom_logout_selector = 2131230835;
		public static final int avchat_call_bg = 2131230836;
		public static final int avchat_close_camera_bg = 2131230837;
		public static final int avchat_close_video_send = 2131230838;
		public static final int avchat_left_type_audio = 2131230839;
		public static final int avchat_left_type_video = 2131230840;
		public static final int avchat_logut_bg_selector = 2131230841;
		public static final int avchat_mute_bg = 2131230842;
		public static final int avchat_mute_icon_checked = 2131230843;
		public static final int avchat_mute_icon_disable = 2131230844;
		public static final int avchat_mute_icon_normal = 2131230845;
		public static final int avchat_mute_icon_pressed = 2131230846;
		public static final int avchat_mute_icon_selector = 2131230847;
		public static final int avchat_mute_speaker_bg = 2131230848;
		public static final int avchat_mute_speaker_bg_checked = 2131230849;
		public static final int avchat_mute_speaker_bg_disable = 2131230850;
		public static final int avchat_mute_speaker_bg_normal = 2131230851;
		public static final int avchat_mute_speaker_bg_pressed = 2131230852;
		public static final int avchat_no_pickup = 2131230853;
		public static final int avchat_receive_bg_normal = 2131230854;
		public static final int avchat_receive_bg_pressed = 2131230855;
		public static final int avchat_receive_bg_selector = 2131230856;
		public static final int avchat_record_bg = 2131230857;
		public static final int avchat_refuse_bg_normal = 2131230858;
		public static final int avchat_refuse_bg_pressed = 2131230859;
		public static final int avchat_refuse_bg_selector = 2131230860;
		public static final int avchat_right_type_audio = 2131230861;
		public static final int avchat_right_type_video = 2131230862;
		public static final int avchat_speaker_icon_checked = 2131230863;
		public static final int avchat_speaker_icon_disable = 2131230864;
		public static final int avchat_speaker_icon_normal = 2131230865;
		public static final int avchat_speaker_icon_pressed = 2131230866;
		public static final int avchat_speaker_icon_selector = 2131230867;
		public static final int avchat_switch_camera_bg = 2131230868;
		public static final int avchat_switch_mode_audio_icon = 2131230869;
		public static final int avchat_switch_mode_video_icon = 2131230870;
		public static final int avchat_video_bottom_logout_normal = 2131230871;
		public static final int avchat_video_bottom_logout_pressed = 2131230872;
		public static final int avchat_video_close_camera_disable = 2131230873;
		public static final int avchat_video_close_camera_normal = 2131230874;
		public static final int avchat_video_close_camera_pressed = 2131230875;
		public static final int avchat_video_mute_disable = 2131230876;
		public static final int avchat_video_mute_normal = 2131230877;
		public static final int avchat_video_mute_pressed = 2131230878;
		public static final int avchat_video_record_disable = 2131230879;
		public static final int avchat_video_record_normal = 2131230880;
		public static final int avchat_video_record_pressed = 2131230881;
		public static final int avchat_video_record_selector = 2131230882;
		public static final int avchat_video_switch_camera_disable = 2131230883;
		public static final int avchat_video_switch_camera_normal = 2131230884;
		public static final int avchat_video_switch_camera_pressed = 2131230885;
		public static final int avd_hide_password = 2131230886;
		public static final int avd_show_password = 2131230887;
		public static final int bg_antibiotic_circle = 2131230888;
		public static final int bg_antibiotic_rectangle = 2131230889;
		public static final int bg_antibiotic_rectangle_gray = 2131230890;
		public static final int bg_btn_calendar = 2131230891;
		public static final int bg_btn_calendar_activated = 2131230892;
		public static final int bg_btn_calendar_pressed = 2131230893;
		public static final int bg_btn_calendar_rectangle = 2131230894;
		public static final int bg_btn_calendar_today = 2131230895;
		public static final int bg_btn_calendar_today_selected = 2131230896;
		public static final int bg_btn_clinic_plan_rectangle = 2131230897;
		public static final int bg_btn_day_rectangle = 2131230898;
		public static final int bg_bubble_blue = 2131230899;
		public static final int bg_bubble_custom_msg_myself = 2131230900;
		public static final int bg_bubble_custom_msg_other = 2131230901;
		public static final int bg_bubble_gray = 2131230902;
		public static final int bg_calendar_stroke = 2131230903;
		public static final int bg_chat_system_text = 2131230904;
		public static final int bg_day_type_blue = 2131230905;
		public static final int bg_edit_dialog = 2131230906;
		public static final int bg_edit_text = 2131230907;
		public static final int bg_gray_rectangle = 2131230908;
		public static final int bg_green_rectangle = 2131230909;
		public static final int bg_img_fading = 2131230910;
		public static final int bg_index = 2131230911;
		public static final int bg_inputbox = 2131230912;
		public static final int bg_orange_rectangle = 2131230913;
		public static final int bg_red_rectangle = 2131230914;
		public static final int bg_tab_text = 2131230915;
		public static final int bg_text_sex = 2131230916;
		public static final int bg_text_username = 2131230917;
		public static final int bg_time_start = 2131230918;
		public static final int bg_time_startstop = 2131230919;
		public static final int bg_time_stop = 2131230920;
		public static final int bg_voice_sending = 2131230921;
		public static final int black_background = 2131230922;
		public static final int blood_label_dot = 2131230923;
		public static final int blue_round_box_4 = 2131230924;
		public static final int blue_stroke_box_4 = 2131230925;
		public static final int border = 2131230926;
		public static final int bt_gry = 2131230927;
		public static final int bt_tran = 2131230928;
		public static final int btn_blue_bg = 2131230929;
		public static final int btn_gray_bg = 2131230930;
		public static final int btn_gray_corner_select_main = 2131230931;
		public static final int btn_item = 2131230932;
		public static final int btn_rectangle_bule = 2131230933;
		public static final int btn_red_bg = 2131230934;
		public static final int btn_red_circle_bg = 2131230935;
		public static final int btn_register_select = 2131230936;
		public static final int btn_send = 2131230937;
		public static final int btn_video = 2131230938;
		public static final int btn_video_hover = 2131230939;
		public static final int btn_video_play_bg = 2131230940;
		public static final int btn_video_record = 2131230941;
		public static final int btn_voice_normal = 2131230942;
		public static final int btn_voice_pressed = 2131230943;
		/**
		 * bubble_blue, bubble_gray and their _hover forms are separate constants from
		 * bg_bubble_blue and bg_bubble_gray above (2131230899, 2131230902). Names that share a
		 * word do not share a value.
		 */
		public static final int bubble_blue = 2131230944;
		public static final int bubble_blue_hover = 2131230945;
		public static final int bubble_gray = 2131230946;
		public static final int bubble_gray_hover = 2131230947;
		public static final int capture_preview_back = 2131230948;
		public static final int capture_preview_finish = 2131230949;
		public static final int cell_depart_line = 2131230950;
		public static final int cell_enterprise = 2131230951;
		public static final int cell_header_down = 2131230952;
		public static final int cell_header_up = 2131230953;
		public static final int chat = 2131230954;
		public static final int chat_footer_bg = 2131230955;
		public static final int chat_selected = 2131230956;
		public static final int chat_send_btn = 2131230957;
		public static final int chat_send_time_bg = 2131230958;
		/**
		 * chatfrom_bg and chatfrom_bg_normal differ by one (2131230959, 2131230960), as do
		 * chatto_bg and chatto_bg_normal. Each name has its own value, and none is an alias of
		 * another.
		 */
		public static final int chatfrom_bg = 2131230959;
		public static final int chatfrom_bg_normal = 2131230960;
		public static final int chatto_bg = 2131230961;
		public static final int chatto_bg_normal = 2131230962;
		public static final int choose_normal = 2131230963;
		public static final int choose_pressed = 2131230964;
		public static final int circle_processbar = 2131230965;
		public static final int clear_sucess = 2131230966;
		public static final int clinic_appointment_num = 2131230967;
		public static final int clinic_plan_day_bg_expert = 2131230968;
		public static final int clinic_plan_day_bg_normal = 2131230969;
		public static final int clinic_plan_day_bg_selected = 2131230970;
		public static final int clinic_plan_day_bg_selector = 2131230971;
		public static final int clinic_plan_day_selector = 2131230972;
		public static final int clinic_plan_day_text_selector = 2131230973;
		public static final int clinic_plan_expert_icon = 2131230974;
		public static final int clinic_total_num = 2131230975;
		public static final int close = 2131230976;
		public static final int close_button_selector = 2131230977;
		public static final int close_icon = 2131230978;
		public static final int close_window_icon = 2131230979;
		public static final int color_cursor = 2131230980;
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
		 * common_loading_anim, common_loading_gif1 and common_loading_gif2 are three consecutive
		 * values, 2131231017 to 2131231019. Code that steps through them by adding one depends on
		 * this ordering staying unbroken.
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
		public static final int confirm_button_close = 2131231049;
		public static final int confirm_button_close_pressed = 2131231050;
		public static final int control_voice_image_selector = 2131231051;
		public static final int crisis_below_item_bg = 2131231052;
		public static final int crisis_cardview_selector = 2131231053;
		/**
		 * Last entry of the run: 2131230726 + 328 = 2131231054. A new constant placed after it
		 * alphabetically would continue at 2131231055 to keep the one-step pattern.
		 */
		public static final int crisis_notice = 2131231054;
	}
}
