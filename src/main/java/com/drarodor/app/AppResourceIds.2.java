package com.drarodor.app;

/**
 * Only groups the two nested ID tables and declares no members of its own. Being final, it cannot
 * be subclassed. All values are plain int fields, so reading them needs no instance and no setup
 * beyond class loading.
 */
public final class AppResourceIds {

    /**
     * Holds one int per layout name. Every value is unique within LayoutIds, and every one is
     * above the highest ViewIds value, 2131296466, so the two tables never share a number.
     */
    public static final class LayoutIds {
        /**
         * These five are blank finals, so each must be assigned exactly once in the static block
         * below, or compilation fails. They are not constant expressions, so they cannot serve as
         * switch case labels or annotation values. Reading any of them runs the LayoutIds
         * initializer, while reading the literal-valued fields does not.
         */
        public static final int activity_home;
        public static final int activity_select_hospital;
        public static final int activity_welcom;
        public static final int layout_bottom_tabview;
        public static final int login;
        /**
         * From here to whitelist_item_layout the values go up by one per line, in name order.
         * nim_activity_gl_video is 2131427772, and whitelist_item_layout, 223 lines on, is
         * 2131427772 + 223 = 2131427995. Each is a compile-time constant, so javac copies the
         * literal into every class that reads it. After a value changes, every reader must be
         * recompiled, or it keeps the old number.
         */
        public static final int nim_activity_gl_video = 2131427772;
        public static final int nim_activity_image_crop = 2131427773;
        public static final int nim_activity_image_grid = 2131427774;
        public static final int nim_activity_image_preview = 2131427775;
        public static final int nim_activity_image_preview_retake = 2131427776;
        public static final int nim_adapter_camera_item = 2131427777;
        public static final int nim_adapter_folder_list_item = 2131427778;
        public static final int nim_adapter_image_list_camera = 2131427779;
        public static final int nim_adapter_image_list_item = 2131427780;
        public static final int nim_adapter_image_list_section = 2131427781;
        public static final int nim_adapter_preview_item = 2131427782;
        public static final int nim_advanced_team_announce = 2131427783;
        public static final int nim_advanced_team_announce_list_item = 2131427784;
        public static final int nim_advanced_team_create_announce = 2131427785;
        public static final int nim_advanced_team_create_layout = 2131427786;
        public static final int nim_advanced_team_info_activity = 2131427787;
        public static final int nim_advanced_team_info_divider_item = 2131427788;
        public static final int nim_advanced_team_member_info_layout = 2131427789;
        public static final int nim_advanced_team_nickname_activity = 2131427790;
        public static final int nim_ait_contact_label_item = 2131427791;
        public static final int nim_ait_contact_robot_item = 2131427792;
        public static final int nim_ait_contact_team_member_item = 2131427793;
        public static final int nim_capture_video_activity = 2131427794;
        public static final int nim_chat_room_message_fragment = 2131427795;
        public static final int nim_contact_loading_frame = 2131427796;
        public static final int nim_contact_select_area_item = 2131427797;
        public static final int nim_contact_text_item = 2131427798;
        public static final int nim_contacts = 2131427799;
        public static final int nim_contacts_abc_item = 2131427800;
        public static final int nim_contacts_count_item = 2131427801;
        public static final int nim_contacts_item = 2131427802;
        public static final int nim_contacts_select = 2131427803;
        public static final int nim_contacts_select_item = 2131427804;
        public static final int nim_custom_dialog_list_item = 2131427805;
        public static final int nim_easy_alert_dialog_bottom_button = 2131427806;
        public static final int nim_easy_alert_dialog_default_layout = 2131427807;
        public static final int nim_easy_alert_dialog_title = 2131427808;
        public static final int nim_easy_alert_dialog_with_edit_text = 2131427809;
        public static final int nim_easy_alert_dialog_with_listview = 2131427810;
        public static final int nim_easy_progress_dialog = 2131427811;
        public static final int nim_emoji_item = 2131427812;
        public static final int nim_emoji_layout = 2131427813;
        public static final int nim_image_layout_multi_touch = 2131427814;
        public static final int nim_image_preview_item = 2131427815;
        public static final int nim_include_top_bar_cancel = 2131427816;
        public static final int nim_include_top_bar_ok = 2131427817;
        public static final int nim_include_top_bar_select = 2131427818;
        public static final int nim_list_activity_layout = 2131427819;
        public static final int nim_listview_refresh = 2131427820;
        public static final int nim_mass_message_activity = 2131427821;
        public static final int nim_media_item_date = 2131427822;
        public static final int nim_media_item_normal = 2131427823;
        public static final int nim_menu_dialog = 2131427824;
        public static final int nim_menu_dialog_item = 2131427825;
        public static final int nim_message_activity = 2131427826;
        public static final int nim_message_activity_actions_layout = 2131427827;
        public static final int nim_message_activity_bottom_layout = 2131427828;
        public static final int nim_message_activity_text_layout = 2131427829;
        public static final int nim_message_fragment = 2131427830;
        public static final int nim_message_item = 2131427831;
        public static final int nim_message_item_audio = 2131427832;
        public static final int nim_message_item_location = 2131427833;
        public static final int nim_message_item_mr = 2131427834;
        public static final int nim_message_item_name_layout = 2131427835;
        public static final int nim_message_item_notice_patient_info = 2131427836;
        public static final int nim_message_item_notification = 2131427837;
        public static final int nim_message_item_picture = 2131427838;
        public static final int nim_message_item_register_info = 2131427839;
        public static final int nim_message_item_return_regist_info = 2131427840;
        public static final int nim_message_item_robot = 2131427841;
        public static final int nim_message_item_text = 2131427842;
        public static final int nim_message_item_thumb_progress_bar_text = 2131427843;
        public static final int nim_message_item_unknown = 2131427844;
        public static final int nim_message_item_video = 2131427845;
        public static final int nim_message_robot_image = 2131427846;
        public static final int nim_message_robot_link = 2131427847;
        public static final int nim_message_robot_text = 2131427848;
        public static final int nim_msg_list_fetch_load_more = 2131427849;
        public static final int nim_msg_select = 2131427850;
        public static final int nim_new_message_tip_layout = 2131427851;
        public static final int nim_picker_image_folder_activity = 2131427852;
        public static final int nim_picker_images_fragment = 2131427853;
        public static final int nim_picker_photo_grid_item = 2131427854;
        public static final int nim_picker_photofolder_item = 2131427855;
        public static final int nim_popup_menu_black_layout = 2131427856;
        public static final int nim_popup_menu_layout = 2131427857;
        public static final int nim_popup_menu_list_black_item = 2131427858;
        public static final int nim_popup_menu_list_item = 2131427859;
        public static final int nim_preview_image_layout_multi_touch = 2131427860;
        public static final int nim_preview_image_layout_zoom_control = 2131427861;
        public static final int nim_pull_to_refresh_header_custom = 2131427862;
        public static final int nim_read_recipt_layout = 2131427863;
        public static final int nim_recent_contact_list_item = 2131427864;
        public static final int nim_recent_contact_list_item_load_more = 2131427865;
        public static final int nim_recent_contacts = 2131427866;
        public static final int nim_round_loading_progress_bar = 2131427867;
        public static final int nim_simple_load_more = 2131427868;
        public static final int nim_sticker_picker_view = 2131427869;
        public static final int nim_team_info_activity = 2131427870;
        public static final int nim_team_info_divider_item = 2131427871;
        public static final int nim_team_member_grid_layout = 2131427872;
        public static final int nim_team_member_item = 2131427873;
        public static final int nim_team_member_list_item = 2131427874;
        public static final int nim_team_member_list_layout = 2131427875;
        public static final int nim_team_message_activity = 2131427876;
        public static final int nim_team_name_activity = 2131427877;
        public static final int nim_time_text_view_layout = 2131427878;
        public static final int nim_user_profile_toggle_item = 2131427879;
        public static final int nim_voice_trans_layout = 2131427880;
        public static final int nim_watch_media_download_progress_layout = 2131427881;
        public static final int nim_watch_pic_video_menu_activity = 2131427882;
        public static final int nim_watch_picture_activity = 2131427883;
        public static final int nim_watch_snapchat_activity = 2131427884;
        public static final int nim_watch_video_activity = 2131427885;
        public static final int nim_widget_video_view_default = 2131427886;
        public static final int nim_zbra_loading_progress_bar = 2131427887;
        public static final int normal_test_report_item = 2131427888;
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
        public static final int nurse_bed_item = 2131427905;
        public static final int nurse_function_item_layout = 2131427906;
        public static final int nurse_patient_activity = 2131427907;
        public static final int nursing_status_layout = 2131427908;
        public static final int obs_details_activity = 2131427909;
        public static final int obs_details_item = 2131427910;
        public static final int obs_record_item = 2131427911;
        public static final int operation_item_layout = 2131427912;
        public static final int operation_room_tag_item = 2131427913;
        public static final int operation_schedule_item_layout = 2131427914;
        public static final int order_perform_detail_item = 2131427915;
        public static final int order_perform_details_activity = 2131427916;
        public static final int order_perform_item = 2131427917;
        public static final int order_perform_list_activity = 2131427918;
        public static final int pager_navigator_layout = 2131427919;
        public static final int pager_navigator_layout_no_scroll = 2131427920;
        public static final int password_dialog_layout = 2131427921;
        public static final int pat_homepage_data_item = 2131427922;
        public static final int patien_homepage_function_item = 2131427923;
        public static final int patient_function_item = 2131427924;
        public static final int patient_home_page_item_layout = 2131427925;
        public static final int patient_info_head_layout = 2131427926;
        public static final int patient_info_item_layout = 2131427927;
        public static final int patient_item_layout = 2131427928;
        public static final int patient_menu_layout = 2131427929;
        public static final int patient_simple_item_layout = 2131427930;
        public static final int patient_status_layout = 2131427931;
        public static final int patient_ward_item = 2131427932;
        public static final int perform_sub_item = 2131427933;
        public static final int perpetual_date_select_horizontal_fragment = 2131427934;
        public static final int perpetual_date_select_vertical_fragment = 2131427935;
        public static final int plan_holder_bed_item = 2131427936;
        public static final int pop_folder = 2131427937;
        public static final int pop_window_head_layout = 2131427938;
        public static final int popup_long_click_item_im = 2131427939;
        public static final int question_history_item = 2131427940;
        public static final int question_parent_item = 2131427941;
        public static final int question_sub_item = 2131427942;
        public static final int recent_session_activity = 2131427943;
        public static final int recycler_swipe_view_item = 2131427944;
        public static final int recycler_swipe_view_load_more = 2131427945;
        public static final int red_emergency_patient_item = 2131427946;
        public static final int red_emergency_patient_list = 2131427947;
        public static final int regist_item = 2131427948;
        public static final int register_list_fragment = 2131427949;
        public static final int report_details_basic_item = 2131427950;
        public static final int report_details_item = 2131427951;
        public static final int report_status_layout = 2131427952;
        public static final int schedul_item = 2131427953;
        public static final int search_layout = 2131427954;
        public static final int search_patient_item = 2131427955;
        public static final int see_adoctor_history_item = 2131427956;
        public static final int see_adoctor_history_sub_item = 2131427957;
        public static final int select_dialog_item_material = 2131427958;
        public static final int select_dialog_multichoice_material = 2131427959;
        public static final int select_dialog_singlechoice_material = 2131427960;
        public static final int select_label_item = 2131427961;
        public static final int short_empty_bed_item = 2131427962;
        public static final int sign_label_item = 2131427963;
        public static final int sign_status_layout = 2131427964;
        public static final int support_simple_spinner_dropdown_item = 2131427965;
        public static final int swip_activity = 2131427966;
        public static final int swipe_load_footer = 2131427967;
        public static final int swipe_load_header = 2131427968;
        public static final int tab_connect = 2131427969;
        public static final int tab_home = 2131427970;
        public static final int template_item = 2131427971;
        public static final int temporary_medical_record_item_layout = 2131427972;
        public static final int test = 2131427973;
        public static final int test_reprot_item = 2131427974;
        public static final int test_trend_activity = 2131427975;
        public static final int test_trend_layout = 2131427976;
        public static final int title_base = 2131427977;
        public static final int toast_emergency = 2131427978;
        public static final int tooltip = 2131427979;
        public static final int trend_chart_marker_view = 2131427980;
        public static final int trend_test_item = 2131427981;
        public static final int update_file_item_layout = 2131427982;
        public static final int upsdk_app_dl_progress_dialog = 2131427983;
        public static final int upsdk_ota_update_view = 2131427984;
        public static final int video_activity_main = 2131427985;
        public static final int video_call_bottom_switch_layout = 2131427986;
        public static final int video_call_peer_close_cameral = 2131427987;
        public static final int video_switch_audio_layout = 2131427988;
        public static final int view_alertdialog = 2131427989;
        public static final int view_line_controller = 2131427990;
        public static final int voice_sending = 2131427991;
        public static final int ward_memo_item = 2131427992;
        public static final int ward_memo_of_day_item = 2131427993;
        public static final int week_layout = 2131427994;
        public static final int whitelist_item_layout = 2131427995;
        /**
         * The run skips a number here and again below. No field in this class holds 2131427996 or
         * 2131427998, so yellow_emergency_patient_list is 2131427997 and
         * zoom_germ_test_report_item is 2131427999.
         */
        public static final int yellow_emergency_patient_list = 2131427997;
        public static final int zoom_germ_test_report_item = 2131427999;
        /**
         * This is the highest value in the file, and it still fits in an int with room to spare:
         * 2147483647 - 2131428000 = 16,055,647 below Integer.MAX_VALUE.
         */
        public static final int zoom_normal_test_report_item = 2131428000;

        // Assigned at class init rather than inlined as compile-time constants
        static {
            // The five values rise in the same name order as the literals, from 2131427422 for
            // activity_home to 2131427739 for login. All are below 2131427772, the lowest literal
            // in LayoutIds, so none collides with another field here.
            activity_home = 2131427422;
            activity_select_hospital = 2131427458;
            activity_welcom = 2131427469;
            layout_bottom_tabview = 2131427721;
            login = 2131427739;
        }
    }


    /**
     * Holds one int per view name, each unique within ViewIds. Java names are case-sensitive, so
     * blank_Layout (2131296461) and blank_layout (2131296462) are separate fields with separate
     * values. The same holds for appBar_layout (2131296364) and app_bar_layout (2131296365). A
     * caller gets the value of whichever exact spelling it uses.
     */
    public static final class ViewIds {
        /**
         * Uppercase names take lower values than lowercase ones in this table. FILL (2131296262)
         * and STROKE (2131296266) sit below a_layout (2131296268). No field here holds 2131296263
         * to 2131296265 or 2131296267.
         */
        public static final int FILL = 2131296262;
        public static final int STROKE = 2131296266;
        /**
         * From a_layout to blood_chart the values go up by one per line, in name order: 2131296268
         * + 198 = 2131296466. As in LayoutIds, each is inlined into its readers, so a changed
         * value reaches a reader only when that reader is recompiled.
         */
        public static final int a_layout = 2131296268;
        public static final int a_side_add_img = 2131296269;
        public static final int a_side_img = 2131296270;
        public static final int a_side_text = 2131296271;
        public static final int abnormal_text = 2131296272;
        public static final int above = 2131296273;
        public static final int accept_text = 2131296274;
        public static final int account_log = 2131296275;
        public static final int action = 2131296276;
        public static final int action0 = 2131296277;
        public static final int action_bar = 2131296278;
        public static final int action_bar_activity_content = 2131296279;
        public static final int action_bar_container = 2131296280;
        public static final int action_bar_framelayout = 2131296281;
        public static final int action_bar_right_clickable_textview = 2131296282;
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
        public static final int action_search = 2131296297;
        public static final int action_take_phone = 2131296298;
        public static final int action_text = 2131296299;
        public static final int action_voice = 2131296300;
        public static final int actionbar_menu = 2131296301;
        public static final int actions = 2131296302;
        /**
         * Mixed case follows the same ordering, so actionsLayout (2131296303) comes right after
         * actions (2131296302) and before actions_page_indicator (2131296304).
         */
        public static final int actionsLayout = 2131296303;
        public static final int actions_page_indicator = 2131296304;
        public static final int activity_chooser_view_content = 2131296305;
        public static final int activity_mass_send = 2131296306;
        public static final int activity_multi_chat = 2131296307;
        public static final int activity_search_staff = 2131296308;
        public static final int add = 2131296309;
        public static final int add_btn = 2131296310;
        public static final int add_image = 2131296311;
        public static final int add_img = 2131296312;
        public static final int addmission_time_text = 2131296313;
        public static final int address_edit = 2131296314;
        public static final int address_layout = 2131296315;
        public static final int address_text = 2131296316;
        public static final int advice_container = 2131296317;
        public static final int advice_doctor = 2131296318;
        public static final int advice_doctor_layout = 2131296319;
        public static final int advice_edittext = 2131296320;
        public static final int advice_linearlayout = 2131296321;
        public static final int advice_msg = 2131296322;
        public static final int advice_notice_text = 2131296323;
        public static final int advice_stop_image = 2131296324;
        public static final int advice_stop_image_text = 2131296325;
        public static final int advice_time = 2131296326;
        public static final int advice_time_text = 2131296327;
        public static final int advice_type_text = 2131296328;
        public static final int advisory_img = 2131296329;
        public static final int advisory_type_text = 2131296330;
        public static final int again_layout = 2131296331;
        public static final int age_text = 2131296332;
        public static final int agree = 2131296333;
        public static final int agree_button = 2131296334;
        public static final int alertTitle = 2131296335;
        public static final int all = 2131296336;
        public static final int all_cost = 2131296337;
        public static final int all_funcation_recyclerview = 2131296338;
        public static final int all_hos_radio = 2131296339;
        public static final int all_insurance_radio = 2131296340;
        public static final int all_patient_list_viewpager = 2131296341;
        public static final int all_patient_magicindicator = 2131296342;
        public static final int all_patient_num = 2131296343;
        public static final int all_patient_text = 2131296344;
        public static final int all_report_layout = 2131296345;
        public static final int all_status_radio = 2131296346;
        public static final int all_text = 2131296347;
        public static final int allergen = 2131296348;
        public static final int allergen_from = 2131296349;
        public static final int allergy_layout = 2131296350;
        public static final int allergy_recyclerview = 2131296351;
        public static final int allergy_text = 2131296352;
        public static final int allery_name = 2131296353;
        public static final int allery_time = 2131296354;
        public static final int allsize_textview = 2131296355;
        public static final int always = 2131296356;
        public static final int am_pm_text = 2131296357;
        public static final int announce_content = 2131296358;
        public static final int announce_create_time = 2131296359;
        public static final int announce_title = 2131296360;
        public static final int anti_name_text = 2131296361;
        public static final int antibiotic_drugname = 2131296362;
        public static final int antibiotic_img_back = 2131296363;
        public static final int appBar_layout = 2131296364;
        public static final int app_bar_layout = 2131296365;
        public static final int app_name_text = 2131296366;
        public static final int apply_amount_text = 2131296367;
        public static final int apply_date = 2131296368;
        public static final int apply_date_text = 2131296369;
        public static final int apply_doctor = 2131296370;
        public static final int apply_doctor_name_text = 2131296371;
        public static final int apply_doctor_text = 2131296372;
        public static final int apply_time_text = 2131296373;
        public static final int approve_date_text = 2131296374;
        public static final int approve_type_text = 2131296375;
        public static final int appsize_textview = 2131296376;
        public static final int arrow_right_image = 2131296377;
        public static final int async = 2131296378;
        public static final int attending_doctor = 2131296379;
        public static final int attending_doctor_text = 2131296380;
        public static final int attention_image = 2131296381;
        public static final int attentioned_recycler_view = 2131296382;
        public static final int audioRecord = 2131296383;
        public static final int audioTextSwitchLayout = 2131296384;
        public static final int authorized_doctor = 2131296385;
        public static final int auto = 2131296386;
        public static final int auto_focus = 2131296387;
        public static final int avatar = 2131296388;
        public static final int avchat_audio_hangup = 2131296389;
        public static final int avchat_audio_head = 2131296390;
        public static final int avchat_audio_layout = 2131296391;
        public static final int avchat_audio_mute = 2131296392;
        public static final int avchat_audio_mute_speaker_huangup = 2131296393;
        public static final int avchat_audio_netunstable = 2131296394;
        public static final int avchat_audio_nickname = 2131296395;
        public static final int avchat_audio_notify = 2131296396;
        public static final int avchat_audio_record = 2131296397;
        public static final int avchat_audio_refuse_receive = 2131296398;
        public static final int avchat_audio_speaker = 2131296399;
        public static final int avchat_audio_switch_video = 2131296400;
        public static final int avchat_audio_time = 2131296401;
        public static final int avchat_audio_wifi_unavailable = 2131296402;
        public static final int avchat_close_camera = 2131296403;
        public static final int avchat_incoming_control = 2131296404;
        public static final int avchat_record_layout = 2131296405;
        public static final int avchat_record_tip = 2131296406;
        public static final int avchat_record_warning = 2131296407;
        public static final int avchat_surface_layout = 2131296408;
        public static final int avchat_switch_camera = 2131296409;
        public static final int avchat_video_bottom_control = 2131296410;
        public static final int avchat_video_head = 2131296411;
        public static final int avchat_video_layout = 2131296412;
        public static final int avchat_video_logout = 2131296413;
        public static final int avchat_video_middle_control = 2131296414;
        public static final int avchat_video_mute = 2131296415;
        public static final int avchat_video_netunstable = 2131296416;
        public static final int avchat_video_nickname = 2131296417;
        public static final int avchat_video_notify = 2131296418;
        public static final int avchat_video_record = 2131296419;
        public static final int avchat_video_refuse_receive = 2131296420;
        public static final int avchat_video_switch_audio = 2131296421;
        public static final int avchat_video_time = 2131296422;
        public static final int avchat_video_top_control = 2131296423;
        public static final int b_layout = 2131296424;
        public static final int b_side_add_img = 2131296425;
        public static final int b_side_img = 2131296426;
        public static final int b_side_text = 2131296427;
        public static final int baby_img = 2131296428;
        public static final int back_image = 2131296429;
        public static final int back_image_icon = 2131296430;
        public static final int back_img = 2131296431;
        public static final int background = 2131296432;
        public static final int banner = 2131296433;
        public static final int bannerContainer = 2131296434;
        public static final int bannerTitle = 2131296435;
        public static final int bannerViewPager = 2131296436;
        public static final int base_content = 2131296437;
        public static final int base_no_content_layout = 2131296438;
        public static final int base_notice_text = 2131296439;
        public static final int basic = 2131296440;
        public static final int basic_info = 2131296441;
        public static final int basic_recycler_view = 2131296442;
        public static final int be_visit_layout = 2131296443;
        public static final int be_visit_num_text = 2131296444;
        public static final int be_visit_text = 2131296445;
        public static final int be_visit_time = 2131296446;
        public static final int be_visit_title = 2131296447;
        public static final int bed_label = 2131296448;
        public static final int bed_text = 2131296449;
        public static final int bednumber_text = 2131296450;
        public static final int begin_date_img = 2131296451;
        public static final int begin_date_text = 2131296452;
        public static final int beginning = 2131296453;
        public static final int bevisit_list_viewpager = 2131296454;
        public static final int bg_consultations = 2131296455;
        public static final int big_value_text = 2131296456;
        public static final int bingqingjichuzhi_text = 2131296457;
        public static final int birth_quomodo_text = 2131296458;
        public static final int birthday_text = 2131296459;
        public static final int black_view = 2131296460;
        public static final int blank_Layout = 2131296461;
        public static final int blank_layout = 2131296462;
        public static final int blank_view = 2131296463;
        public static final int blew = 2131296464;
        public static final int blocking = 2131296465;
        public static final int blood_chart = 2131296466;

        /**
         * These four are declared last but hold the lowest values in ViewIds, 2131296257 to
         * 2131296260. Each is set from a literal and none depends on another field, so moving the
         * declarations changes nothing. No field here uses 2131296261.
         */
        public static final int BaseQuickAdapter_databinding_support = 2131296257;
        public static final int BaseQuickAdapter_dragging_support = 2131296258;
        public static final int BaseQuickAdapter_swiping_support = 2131296259;
        public static final int BaseQuickAdapter_viewholder_support = 2131296260;
    }

}
