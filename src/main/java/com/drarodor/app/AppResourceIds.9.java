package com.drarodor.app;

/**
 * 类名称：资源文件ID <br/>
 * 类描述：读取资源文件的ID
 */
public final class AppResourceIds {
    /**
     * 色值类
     */
    public static final class Color2 {

        /**
         * Names that would start with a digit carry a leading underscore so they are legal Java
         * identifiers. The int assigned is the ID itself, not the digits spelled in the name.
         */
        public static final int GreyWhite = 2131099648;
        /**
         * From here through abc_secondary_text_material_light, the values run one apart in
         * declaration order, 2131099648 to 2131099678, which is 31 entries. A new name added in
         * the middle would shift every later value by one if that run is kept.
         */
        public static final int _1e000000 = 2131099649;
        public static final int _26000000 = 2131099650;
        public static final int _30000000 = 2131099651;
        public static final int _4d000000 = 2131099652;
        public static final int _80000000 = 2131099653;
        public static final int _99000000 = 2131099654;
        public static final int _b2000000 = 2131099655;
        public static final int _c0000000 = 2131099656;
        public static final int _cc000000 = 2131099657;
        public static final int _ccffffff = 2131099658;
        public static final int _ff00E8F8 = 2131099659;
        public static final int _ff141623 = 2131099660;
        /**
         * Like every initialized field here, this is a compile-time constant. Java copies its
         * value into each class that reads it, so changing the number here reaches those classes
         * only after they are recompiled too.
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
    }

    /**
     * 图片资源ID
     */
    public static final class DrawableIds {

        /**
         * These eight are blank finals with no initializer, so they are not compile-time
         * constants. Readers load them from this class at run time instead of copying the value
         * in. They also cannot be used as case labels in a switch statement. Each one must be
         * assigned exactly once in the static block below, or the class does not compile.
         */
        public static final int chat;
        public static final int chat_selected;
        public static final int home;
        public static final int home_selected;
        public static final int me;
        public static final int me_selected;
        public static final int net_hos_checked;
        public static final int net_hos_unchecked;

        /**
         * From here through xys_ic_logo, the values run one apart in declaration order, 2131231503
         * to 2131231869, which is 367 entries. The eight blank finals above all lie below this
         * range, so they never collide with it.
         */
        public static final int nim_icon_download_resume = 2131231503;
        public static final int nim_icon_edit_delete = 2131231504;
        public static final int nim_icon_reddot = 2131231505;
        public static final int nim_image_default = 2131231506;
        public static final int nim_image_download_failed = 2131231507;
        public static final int nim_list_item_bg_selecter = 2131231508;
        public static final int nim_list_item_selector = 2131231509;
        public static final int nim_loading_small_white = 2131231510;
        public static final int nim_location_bk = 2131231511;
        public static final int nim_main_tab_new_message_notify = 2131231512;
        public static final int nim_master_icon = 2131231513;
        public static final int nim_message_activity_top_tip = 2131231514;
        public static final int nim_message_audio_playing_left_blue_bg = 2131231515;
        public static final int nim_message_audio_playing_right_blue_bg = 2131231516;
        public static final int nim_message_button_bottom_add_selector = 2131231517;
        public static final int nim_message_button_bottom_audio_selector = 2131231518;
        public static final int nim_message_button_bottom_emoji_selector = 2131231519;
        public static final int nim_message_button_bottom_send_selector = 2131231520;
        public static final int nim_message_button_bottom_text_selector = 2131231521;
        public static final int nim_message_finish_visit = 2131231522;
        public static final int nim_message_finish_visit_pressed = 2131231523;
        public static final int nim_message_finish_visit_selector = 2131231524;
        public static final int nim_message_input_edittext_box = 2131231525;
        public static final int nim_message_input_edittext_box_pressed = 2131231526;
        public static final int nim_message_input_emotion = 2131231527;
        public static final int nim_message_input_emotion_pressed = 2131231528;
        public static final int nim_message_input_keyboard = 2131231529;
        public static final int nim_message_input_keyboard_pressed = 2131231530;
        public static final int nim_message_input_plus = 2131231531;
        public static final int nim_message_input_plus_pressed = 2131231532;
        public static final int nim_message_input_send_normal = 2131231533;
        public static final int nim_message_input_send_pressed = 2131231534;
        public static final int nim_message_input_voice_normal = 2131231535;
        public static final int nim_message_input_voice_pressed = 2131231536;
        public static final int nim_message_item_left_selector = 2131231537;
        public static final int nim_message_item_right_selector = 2131231538;
        public static final int nim_message_item_round_bg = 2131231539;
        public static final int nim_message_left_white_bg = 2131231540;
        public static final int nim_message_left_white_bg_pressed = 2131231541;
        public static final int nim_message_patient_notice_bg = 2131231542;
        public static final int nim_message_plus_location_normal = 2131231543;
        public static final int nim_message_plus_location_pressed = 2131231544;
        public static final int nim_message_plus_location_selector = 2131231545;
        public static final int nim_message_plus_photo_normal = 2131231546;
        public static final int nim_message_plus_photo_pressed = 2131231547;
        public static final int nim_message_plus_photo_selector = 2131231548;
        public static final int nim_message_plus_video_normal = 2131231549;
        public static final int nim_message_plus_video_pressed = 2131231550;
        public static final int nim_message_plus_video_selector = 2131231551;
        public static final int nim_message_return_visit = 2131231552;
        public static final int nim_message_return_visit_pressed = 2131231553;
        public static final int nim_message_return_visit_selector = 2131231554;
        public static final int nim_message_right_blue_bg = 2131231555;
        public static final int nim_message_right_blue_bg_pressed = 2131231556;
        public static final int nim_message_take_photo_selector = 2131231557;
        public static final int nim_message_unread_news_icon_normal = 2131231558;
        public static final int nim_message_unread_news_icon_pressed = 2131231559;
        public static final int nim_message_unread_news_icon_selector = 2131231560;
        public static final int nim_message_view_bottom = 2131231561;
        public static final int nim_message_write_mr = 2131231562;
        public static final int nim_message_write_mr_pressed = 2131231563;
        public static final int nim_message_write_mr_selector = 2131231564;
        public static final int nim_messages_list_empty_bg = 2131231565;
        public static final int nim_min_icon = 2131231566;
        public static final int nim_moon_page_selected = 2131231567;
        public static final int nim_moon_page_unselected = 2131231568;
        public static final int nim_music_icon_play = 2131231569;
        public static final int nim_new_message_notify = 2131231570;
        public static final int nim_nim_action_bar_button_selector = 2131231571;
        public static final int nim_picker_image_normal = 2131231572;
        public static final int nim_picker_image_selected = 2131231573;
        public static final int nim_picker_orignal_checked = 2131231574;
        public static final int nim_picker_orignal_normal = 2131231575;
        public static final int nim_picker_preview_btn_selector = 2131231576;
        public static final int nim_picker_preview_disable = 2131231577;
        public static final int nim_picker_preview_normal = 2131231578;
        public static final int nim_picker_preview_pressed = 2131231579;
        public static final int nim_picker_preview_unselected = 2131231580;
        public static final int nim_placeholder_normal_impl = 2131231581;
        public static final int nim_placeholder_video_impl = 2131231582;
        public static final int nim_play_btn_select = 2131231583;
        public static final int nim_popup_menu_bg = 2131231584;
        public static final int nim_popup_menu_item_black_selector = 2131231585;
        public static final int nim_popup_menu_item_selector = 2131231586;
        public static final int nim_portrait_mask_round = 2131231587;
        public static final int nim_portrait_mask_square = 2131231588;
        public static final int nim_progress_bar_background = 2131231589;
        public static final int nim_progress_bar_foreground = 2131231590;
        public static final int nim_progress_small_white = 2131231591;
        public static final int nim_recent_contact_ic_sending = 2131231592;
        public static final int nim_recent_contact_sticky_selecter = 2131231593;
        public static final int nim_record_start = 2131231594;
        public static final int nim_record_video = 2131231595;
        public static final int nim_red_round_button = 2131231596;
        public static final int nim_red_round_button_pressed = 2131231597;
        public static final int nim_red_round_button_selector = 2131231598;
        public static final int nim_robot_link_view_bg = 2131231599;
        public static final int nim_robot_link_view_press_bg = 2131231600;
        public static final int nim_robot_link_view_press_round = 2131231601;
        public static final int nim_robot_link_view_round = 2131231602;
        public static final int nim_robot_link_view_selector = 2131231603;
        public static final int nim_sample_footer_loading = 2131231604;
        public static final int nim_sample_footer_loading_progress = 2131231605;
        public static final int nim_scrollbar_handle_holo_dark = 2131231606;
        public static final int nim_section_choose_all_selector = 2131231607;
        public static final int nim_selector_capture_light = 2131231608;
        public static final int nim_selector_grid_camera_bg = 2131231609;
        public static final int nim_selector_widget_video_view_full_bg = 2131231610;
        public static final int nim_semitransparency_selector = 2131231611;
        public static final int nim_shape_gradient_black = 2131231612;
        public static final int nim_slide_toggle = 2131231613;
        public static final int nim_slide_toggle_off = 2131231614;
        public static final int nim_slide_toggle_on = 2131231615;
        public static final int nim_sticker_button_background_normal_layer_list = 2131231616;
        public static final int nim_sticker_button_background_pressed_layer_list = 2131231617;
        public static final int nim_take_photo = 2131231618;
        public static final int nim_take_photo_pressed = 2131231619;
        public static final int nim_team_admin_icon = 2131231620;
        public static final int nim_team_create_btn = 2131231621;
        public static final int nim_team_create_btn_pressed = 2131231622;
        public static final int nim_team_create_btn_selector = 2131231623;
        public static final int nim_team_member_add_normal = 2131231624;
        public static final int nim_team_member_add_pressed = 2131231625;
        public static final int nim_team_member_add_selector = 2131231626;
        public static final int nim_team_member_delete_normal = 2131231627;
        public static final int nim_team_member_delete_pressed = 2131231628;
        public static final int nim_team_member_delete_selector = 2131231629;
        public static final int nim_team_member_item_delete_icon = 2131231630;
        public static final int nim_team_owner_icon = 2131231631;
        public static final int nim_touch_bg = 2131231632;
        public static final int nim_unsupport_mime_type = 2131231633;
        public static final int nim_video_capture_start_btn = 2131231634;
        public static final int nim_video_capture_stop_btn = 2131231635;
        public static final int nim_video_play_icon = 2131231636;
        public static final int nim_video_play_icon_pressed = 2131231637;
        public static final int nim_video_play_icon_selector = 2131231638;
        public static final int nim_view_pager_indicator_selector = 2131231639;
        public static final int nim_watch_video_download_progress_background = 2131231640;
        public static final int nim_watch_video_download_progress_foreground = 2131231641;
        /**
         * No two fields in this class share a value. A duplicate would make two names read the
         * same resource.
         */
        public static final int no_content_img = 2131231642;
        public static final int no_multisend_message = 2131231643;
        public static final int no_new_message = 2131231644;
        public static final int normal_label_bg = 2131231645;
        public static final int notice = 2131231646;
        public static final int notice_bg = 2131231647;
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
        public static final int nurse_level_critically_bg = 2131231660;
        public static final int nurse_level_nursingclass_a_bg = 2131231661;
        public static final int nurse_level_nursingclass_b_bg = 2131231662;
        public static final int nurse_level_nursingclass_c_bg = 2131231663;
        public static final int nurse_level_serious_bg = 2131231664;
        public static final int office_zoom_big_white_selector = 2131231665;
        public static final int office_zoom_small_white_selector = 2131231666;
        public static final int open = 2131231667;
        public static final int open_icon = 2131231668;
        public static final int operation_bg_white_rectangle = 2131231669;
        public static final int operation_confirm_bg_selector = 2131231670;
        public static final int operation_reset_text_selector = 2131231671;
        public static final int operation_tag_bg_selector = 2131231672;
        public static final int operation_tag_text_selector = 2131231673;
        public static final int patient_abnormal_icon = 2131231674;
        public static final int patient_abnormal_icon_selected = 2131231675;
        public static final int patient_abnormal_selector = 2131231676;
        public static final int patient_blue_btn = 2131231677;
        public static final int patient_cloud_report_selector = 2131231678;
        public static final int patient_critical_icon = 2131231679;
        public static final int patient_dash_line = 2131231680;
        public static final int patient_level_critically_bg = 2131231681;
        public static final int patient_level_nursingclass_a_bg = 2131231682;
        public static final int patient_level_nursingclass_b_bg = 2131231683;
        public static final int patient_level_nursingclass_c_bg = 2131231684;
        public static final int patient_level_serious_bg = 2131231685;
        public static final int patient_list_icon = 2131231686;
        public static final int patient_lists_icon = 2131231687;
        public static final int patient_lists_icon_selected = 2131231688;
        public static final int patient_menu_bg = 2131231689;
        public static final int patient_more_info = 2131231690;
        public static final int patient_popup_first_btn = 2131231691;
        public static final int patient_report_cloud_gray_img = 2131231692;
        public static final int patient_report_cloud_img = 2131231693;
        public static final int patient_search_bg = 2131231694;
        public static final int patient_serious_icon = 2131231695;
        public static final int patient_shape_phone_bg = 2131231696;
        public static final int patient_summery_bg = 2131231697;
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
        public static final int perform_blue_circle = 2131231708;
        public static final int perpetual_time_select_bg_selector = 2131231709;
        public static final int perpetual_time_selector_text_selector = 2131231710;
        public static final int perpetual_trend_calendar = 2131231711;
        public static final int perprtual_date_bottom_bg = 2131231712;
        public static final int perprtual_date_top_bg = 2131231713;
        public static final int play_error = 2131231714;
        public static final int point1 = 2131231715;
        public static final int point2 = 2131231716;
        public static final int pop_menu_bg = 2131231717;
        public static final int pop_white_btn_select = 2131231718;
        public static final int popup_window_up = 2131231719;
        public static final int prescription_doctor_advice_bg = 2131231720;
        public static final int profile_option = 2131231721;
        public static final int push = 2131231722;
        public static final int push_small = 2131231723;
        public static final int qq_refresh_success = 2131231724;
        public static final int qrcode = 2131231725;
        public static final int recode_play = 2131231726;
        public static final int record_cancel_normal_large = 2131231727;
        public static final int record_input_button_selector = 2131231728;
        public static final int record_start_icon = 2131231729;
        public static final int record_stop_icon = 2131231730;
        public static final int recycler_item_selector = 2131231731;
        public static final int red_round_icon = 2131231732;
        public static final int refuse_status_bg = 2131231733;
        public static final int report_status_bg = 2131231734;
        public static final int report_ubnormal_bg = 2131231735;
        public static final int report_urgency_bg = 2131231736;
        public static final int result_text_selector = 2131231737;
        public static final int right_to_left_shadow = 2131231738;
        public static final int right_voice = 2131231739;
        public static final int right_voice1 = 2131231740;
        public static final int right_voice2 = 2131231741;
        public static final int right_voice3 = 2131231742;
        public static final int rounded_rectangle_deepblue = 2131231743;
        public static final int rounded_rectangle_normal = 2131231744;
        public static final int rounded_rectangle_shadowblue = 2131231745;
        public static final int scan_light = 2131231746;
        public static final int scheduling_more = 2131231747;
        public static final int scheduling_right_slide = 2131231748;
        public static final int search_clear = 2131231749;
        public static final int search_text_selector = 2131231750;
        public static final int select_label_selector = 2131231751;
        public static final int select_tv_bg = 2131231752;
        public static final int selected = 2131231753;
        public static final int selecter_roun_rec = 2131231754;
        public static final int selector_btn_fancy = 2131231755;
        public static final int selector_btn_multi_send = 2131231756;
        public static final int selector_emergency_confirm_color = 2131231757;
        public static final int selector_popup_center_button = 2131231758;
        public static final int selector_popup_first_button = 2131231759;
        public static final int selector_popup_last_button = 2131231760;
        public static final int selector_popup_text = 2131231761;
        public static final int selector_ss_on_off = 2131231762;
        public static final int selector_switch_thumb = 2131231763;
        public static final int selector_switch_track = 2131231764;
        public static final int selector_text_bg = 2131231765;
        public static final int send = 2131231766;
        public static final int send_hover = 2131231767;
        public static final int shape_bg_progress_dialog = 2131231768;
        public static final int shape_blue_bg_btn = 2131231769;
        public static final int shape_btn_add_member = 2131231770;
        public static final int shape_chat_input_point_black = 2131231771;
        public static final int shape_chat_input_point_gray = 2131231772;
        public static final int shape_corner_down = 2131231773;
        public static final int shape_corner_down_bg_gray = 2131231774;
        public static final int shape_corner_up = 2131231775;
        public static final int shape_dialog_emergency = 2131231776;
        public static final int shape_dialog_emergency_confirm = 2131231777;
        public static final int shape_dialog_emergency_title_icon = 2131231778;
        public static final int shape_null = 2131231779;
        public static final int shape_phone_book_lialog = 2131231780;
        public static final int shape_popup_first_btn = 2131231781;
        public static final int shape_small_red = 2131231782;
        public static final int shape_switch_gray_track = 2131231783;
        public static final int shape_switch_green_track = 2131231784;
        public static final int shape_switch_white_thumb = 2131231785;
        public static final int shape_text_bg = 2131231786;
        public static final int shape_text_bg_blue = 2131231787;
        public static final int shape_text_bg_green = 2131231788;
        public static final int shape_text_bg_red = 2131231789;
        public static final int shape_toast_bottom_emergency = 2131231790;
        public static final int shape_toast_top_emergency = 2131231791;
        public static final int share_case_button_bg = 2131231792;
        public static final int show_head_toast_bg = 2131231793;
        public static final int showkeyboard_icon = 2131231794;
        public static final int sidebar_background = 2131231795;
        public static final int sign_agree_selector = 2131231796;
        public static final int sign_label_intensify_selector = 2131231797;
        public static final int sign_label_selector = 2131231798;
        public static final int sign_refuse_selector = 2131231799;
        public static final int signed_status_bg = 2131231800;
        public static final int skin_aio_input_bg = 2131231801;
        public static final int skin_aio_more_nor = 2131231802;
        public static final int skin_qz_icon_face_nor = 2131231803;
        public static final int start_btn_bg = 2131231804;
        public static final int startup = 2131231805;
        public static final int stop_advice_dot = 2131231806;
        public static final int style_recorder_progress = 2131231807;
        public static final int tab_contact = 2131231808;
        public static final int tab_conversation = 2131231809;
        public static final int tab_four_default = 2131231810;
        public static final int tab_one_default = 2131231811;
        public static final int tab_setting = 2131231812;
        public static final int tab_three_default = 2131231813;
        public static final int tab_two_default = 2131231814;
        public static final int task = 2131231815;
        public static final int teach = 2131231816;
        public static final int teach_selected = 2131231817;
        public static final int template_bg_selector = 2131231818;
        public static final int template_normal_bg = 2131231819;
        public static final int template_pressed_bg = 2131231820;
        public static final int temporary_doctor_advice_bg = 2131231821;
        public static final int test_trend_calendar = 2131231822;
        public static final int test_trend_date_selector = 2131231823;
        public static final int text_corsur_drawable = 2131231824;
        public static final int text_rectangle_black_bg = 2131231825;
        public static final int text_select_handle_middle = 2131231826;
        public static final int time_select_bg_selector = 2131231827;
        public static final int time_selector_text_selector = 2131231828;
        public static final int title_blue_circle_shape = 2131231829;
        public static final int titlebar_back = 2131231830;
        public static final int tooltip_frame_dark = 2131231831;
        public static final int tooltip_frame_light = 2131231832;
        public static final int trans_bg = 2131231833;
        public static final int twitter_pull_arrow = 2131231834;
        public static final int twitter_pull_arrow_white = 2131231835;
        public static final int unselected = 2131231836;
        public static final int unvisit_status_bg = 2131231837;
        public static final int unvisit_status_pressed_bg = 2131231838;
        public static final int unvisit_status_selector = 2131231839;
        public static final int up_arrow_big_icon = 2131231840;
        public static final int up_arrow_icon = 2131231841;
        public static final int up_icon = 2131231842;
        public static final int update_crop_image_edit_bg = 2131231843;
        public static final int upsdk_btn_emphasis_normal_layer = 2131231844;
        public static final int upsdk_cancel_bg = 2131231845;
        public static final int upsdk_cancel_normal = 2131231846;
        public static final int upsdk_cancel_pressed_bg = 2131231847;
        public static final int upsdk_third_download_bg = 2131231848;
        public static final int upsdk_update_all_button = 2131231849;
        public static final int video_audio_mode_switch_bg = 2131231850;
        public static final int video_audio_mode_switch_bg_normal = 2131231851;
        public static final int video_audio_mode_switch_bg_pressed = 2131231852;
        public static final int video_icon = 2131231853;
        public static final int video_make_confirm = 2131231854;
        public static final int video_recode_confirm = 2131231855;
        public static final int visit_edit_selector = 2131231856;
        public static final int voice_input_icon = 2131231857;
        public static final int voice_rcd_btn_nor = 2131231858;
        public static final int voice_rcd_btn_pressed = 2131231859;
        public static final int ward_memo_bg = 2131231860;
        public static final int whats_new_start_btn = 2131231861;
        public static final int white_back_icon = 2131231862;
        public static final int white_dot = 2131231863;
        public static final int white_radius = 2131231864;
        public static final int whitelist_search_rectangle_black_bg = 2131231865;
        public static final int xlistview_error = 2131231866;
        public static final int xlistview_success = 2131231867;
        /**
         * The value follows the same one-apart run as its neighbours. Only the name breaks the
         * naming pattern.
         */
        public static final int xxxxx = 2131231868;
        public static final int xys_ic_logo = 2131231869;

        static {
            // This block runs once, when the class is first initialized, so the eight values are
            // fixed from then on. They are not one apart like the run above. For example, chat is
            // 2131230954 and chat_selected is 2131230956, a gap of 2, and home to home_selected is
            // a gap of 8.
            chat = 2131230954;
            chat_selected = 2131230956;
            home = 2131231220;
            home_selected = 2131231228;
            me = 2131231388;
            me_selected = 2131231391;
            // net_hos_checked and net_hos_unchecked are the only pair here that are one apart,
            // 2131231406 and 2131231407.
            net_hos_checked = 2131231406;
            net_hos_unchecked = 2131231407;
        }
    }
}
