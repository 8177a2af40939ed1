/*
 * Maps resource names to int identifiers in four nested holder classes, LayoutIds, ViewIds,
 * DrawableIds and Color2, each a flat list of public static final int fields with no methods and
 * no mutable state. Most fields are constant variables, so a compiler copies their numbers into
 * any class that reads them. A few blank finals in LayoutIds, DrawableIds and Color2 are instead
 * set by a static block at the end of their holder and are read from the field at run time. Each
 * holder draws its numbers from its own range, and in every case traced below the numbers follow
 * the ASCII order of the names even where the lines are declared out of that order.
 */
package com.drarodor.app;

/**
 * Resource identifier mapping for this module.
 */
public final class AppResourceIds {
    /**
     * Holds layout identifiers, from 2131427328 at abc_action_bar_title_item up to 2131428000 at
     * zoom_normal_test_report_item. The compiler checks that each field is assigned exactly once,
     * but nothing checks that two fields hold different numbers. A new entry can silently reuse a
     * number already taken here unless it is compared against the list by hand. Every value in
     * this class is above the highest value in ViewIds (2131298481), so the ranges of the two
     * holders do not overlap.
     */
    public static final class LayoutIds {

        /**
         * The abc_ entries run without a break from 2131427328 here to 2131427354 at
         * abc_select_dialog_material: 27 fields holding 27 consecutive numbers. The next entry,
         * activity_about_us, carries the count on at 2131427355.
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
         * The activity_ group starts at 2131427355, and its numbers rise with the ASCII order of
         * the names. For example, activity_about_us (2131427355) comes before activity_accept
         * (2131427356) because 'b' sorts before 'c' in the third letter after the prefix.
         */
        public static final int activity_about_us = 2131427355;

        public static final int activity_accept = 2131427356;

        public static final int activity_add_dead_mark = 2131427357;

        public static final int activity_add_external = 2131427358;

        public static final int activity_add_medical_record = 2131427359;

        public static final int activity_add_memo = 2131427360;

        public static final int activity_allergy_search = 2131427361;

        public static final int activity_antibiotic_details = 2131427362;

        public static final int activity_antibiotics = 2131427363;

        public static final int activity_base = 2131427364;

        public static final int activity_change_password = 2131427365;

        public static final int activity_chat = 2131427366;

        public static final int activity_check_message = 2131427367;

        public static final int activity_check_message_list = 2131427368;

        public static final int activity_check_report = 2131427369;

        public static final int activity_check_report_details = 2131427370;

        public static final int activity_choose_friend = 2131427371;

        /**
         * A name that differs earlier in the string decides the order before its length does. Here
         * "clinic_pa" sorts before "clinic_pl", so activity_clinic_patient_details gets
         * 2131427372, one below activity_clinic_plan at 2131427373.
         */
        public static final int activity_clinic_patient_details = 2131427372;

        /**
         * When one name is a prefix of another, the shorter name comes first. So
         * activity_clinic_plan takes 2131427373 and activity_clinic_plan_details takes 2131427374.
         */
        public static final int activity_clinic_plan = 2131427373;

        public static final int activity_clinic_plan_details = 2131427374;

        public static final int activity_condition_list = 2131427375;

        public static final int activity_crop_scan = 2131427376;

        public static final int activity_date_picker = 2131427377;

        public static final int activity_dead_mark_add_search = 2131427378;

        public static final int activity_dead_record = 2131427379;

        public static final int activity_dead_record_search = 2131427380;

        public static final int activity_department = 2131427381;

        public static final int activity_diagnosis_search = 2131427382;

        public static final int activity_doctor_advice_password = 2131427383;

        public static final int activity_doctor_oepration = 2131427384;

        public static final int activity_doctor_oepration_retrofit = 2131427385;

        public static final int activity_doctor_profile = 2131427386;

        public static final int activity_edit_external = 2131427387;

        public static final int activity_edit_question = 2131427388;

        public static final int activity_emergency_patient_homepage = 2131427389;

        public static final int activity_emergency_patients = 2131427390;

        public static final int activity_endisable_service = 2131427391;

        public static final int activity_external_data = 2131427392;

        /**
         * The underscore (ASCII 95) sorts before lowercase letters. That is why
         * activity_fam_doc_main (2131427393) and activity_fam_doc_search (2131427394) come before
         * activity_famdoc_group_info (2131427395), even though "famdoc" looks like the shorter
         * spelling.
         */
        public static final int activity_fam_doc_main = 2131427393;

        public static final int activity_fam_doc_search = 2131427394;

        public static final int activity_famdoc_group_info = 2131427395;

        public static final int activity_famdoc_qrcode = 2131427396;

        public static final int activity_feedback = 2131427397;

        public static final int activity_file_crop_scan = 2131427398;

        public static final int activity_file_edit = 2131427399;

        public static final int activity_file_update_list = 2131427400;

        public static final int activity_friend_apply = 2131427401;

        public static final int activity_friend_group_edit = 2131427402;

        public static final int activity_friend_group_manage = 2131427403;

        public static final int activity_friend_profile = 2131427404;

        public static final int activity_germ_test_report_details = 2131427405;

        public static final int activity_group_apply = 2131427406;

        public static final int activity_group_check_message_imsdk = 2131427407;

        public static final int activity_group_create_name = 2131427408;

        public static final int activity_group_create_select = 2131427409;

        public static final int activity_group_create_success = 2131427410;

        public static final int activity_group_info = 2131427411;

        public static final int activity_group_list = 2131427412;

        public static final int activity_group_member_list = 2131427413;

        public static final int activity_group_member_profile = 2131427414;

        public static final int activity_group_notice_interface = 2131427415;

        public static final int activity_group_text_show = 2131427416;

        public static final int activity_guid = 2131427417;

        public static final int activity_health_educations = 2131427418;

        public static final int activity_history_crisis = 2131427419;

        public static final int activity_history_message = 2131427420;

        /**
         * activity_history_mr_list ends at 2131427421, and the next field declared with a value,
         * activity_hospitalized_patients, has 2131427423. The number between them, 2131427422, is
         * the one the static block gives activity_home, whose name sorts between the two ("his" <
         * "hom" < "hos").
         */
        public static final int activity_history_mr_list = 2131427421;

        // Assigned outside this declaration list.
        public static final int activity_home;

        public static final int activity_hospitalized_patients = 2131427423;

        public static final int activity_image_preview = 2131427424;

        public static final int activity_image_view = 2131427425;

        public static final int activity_img_service = 2131427426;

        public static final int activity_insurance = 2131427427;

        public static final int activity_insurance_details = 2131427428;

        public static final int activity_insurance_search = 2131427429;

        public static final int activity_label_signed = 2131427430;

        public static final int activity_main = 2131427431;

        public static final int activity_mb_diagnosis_search = 2131427432;

        public static final int activity_medical_record_detail = 2131427433;

        public static final int activity_medical_record_list = 2131427434;

        public static final int activity_memo_edit = 2131427435;

        public static final int activity_multi_chat = 2131427436;

        public static final int activity_multi_send_choose = 2131427437;

        public static final int activity_multi_send_list = 2131427438;

        public static final int activity_normal_test_report_details = 2131427439;

        public static final int activity_nurse_patient_home_page = 2131427440;

        public static final int activity_obs_nur_record = 2131427441;

        public static final int activity_operation_schedule = 2131427442;

        public static final int activity_organization = 2131427443;

        public static final int activity_patient_home_page = 2131427444;

        public static final int activity_patient_info = 2131427445;

        public static final int activity_patient_search = 2131427446;

        public static final int activity_phone_contacts = 2131427447;

        public static final int activity_profile_edit = 2131427448;

        public static final int activity_push_setting = 2131427449;

        public static final int activity_qrcode = 2131427450;

        public static final int activity_qrcode_generate = 2131427451;

        public static final int activity_scheduling = 2131427452;

        public static final int activity_scheduling_retrofit = 2131427453;

        public static final int activity_search_friend = 2131427454;

        public static final int activity_search_history = 2131427455;

        public static final int activity_search_staff = 2131427456;

        /**
         * activity_see_a_doctor_history holds 2131427457 and activity_set_doctor_password below
         * holds 2131427459. The skipped 2131427458 is assigned to activity_select_hospital in the
         * static block; "sel" sorts between "see" and "set".
         */
        public static final int activity_see_a_doctor_history = 2131427457;

        // Assigned outside this declaration list.
        public static final int activity_select_hospital;

        public static final int activity_set_doctor_password = 2131427459;

        public static final int activity_sign_confirm = 2131427460;

        public static final int activity_sign_detail = 2131427461;

        public static final int activity_simple_patient_list = 2131427462;

        public static final int activity_sort_and_attention = 2131427463;

        public static final int activity_test_report = 2131427464;

        public static final int activity_transprent_dialog = 2131427465;

        public static final int activity_video = 2131427466;

        public static final int activity_visit_question = 2131427467;

        /**
         * activity_watch_multi_retweet_picture ends at 2131427468. The next number, 2131427469,
         * goes to activity_welcom in the static block, and activity_whitelist_layout below carries
         * on at 2131427470 ("wat" < "wel" < "whi").
         */
        public static final int activity_watch_multi_retweet_picture = 2131427468;

        // Assigned outside this declaration list.
        public static final int activity_welcom;

        /**
         * activity_whitelist_layout holds 2131427470 and activity_zoom_germ_reprot holds
         * 2131427472. No declaration in this class uses 2131427471, so code that walks these
         * numbers by adding one would reach a value with no field here.
         */
        public static final int activity_whitelist_layout = 2131427470;

        public static final int activity_zoom_germ_reprot = 2131427472;

        public static final int activity_zoom_normal_reprot = 2131427473;

        public static final int add_memo_photo_item = 2131427474;

        public static final int add_white_list_layout = 2131427475;

        public static final int advisory_img_item = 2131427476;

        public static final int allergy_item = 2131427477;

        public static final int allergy_item_layout = 2131427478;

        public static final int antibiotics_item_layout = 2131427479;

        public static final int attention_function_item = 2131427480;

        /**
         * The eight avchat_ layout entries occupy 2131427481 through 2131427488 in a single run.
         * In ViewIds, avchat_audio_layout is a different field with a different number.
         */
        public static final int avchat_activity = 2131427481;

        public static final int avchat_audio_control_layout = 2131427482;

        public static final int avchat_audio_layout = 2131427483;

        public static final int avchat_record_layout = 2131427484;

        public static final int avchat_refuse_receive_layout = 2131427485;

        public static final int avchat_surface_layout = 2131427486;

        public static final int avchat_video_center_layout = 2131427487;

        public static final int avchat_video_layout = 2131427488;

        /**
         * LayoutIds.banner is 2131427489 while ViewIds.banner is 2131296433. Two nested classes
         * with the same simple field name give two unrelated numbers, so a reference has to name
         * its holder (or import only one of them statically) to get the intended value.
         */
        public static final int banner = 2131427489;

        public static final int base_dialog_fragment = 2131427490;

        public static final int basetools_popup_bottom = 2131427491;

        public static final int basetools_popup_item = 2131427492;

        public static final int be_visit_item = 2131427493;

        public static final int blood_chart_activity = 2131427494;

        public static final int blood_chart_label_item = 2131427495;

        public static final int calendar_layout = 2131427496;

        public static final int category_item = 2131427497;

        public static final int chat_input = 2131427498;

        public static final int chatting_item_msg_text_left = 2131427499;

        public static final int chatting_item_msg_text_right = 2131427500;

        public static final int check_reprot_item = 2131427501;

        public static final int clinic_category_layout = 2131427502;

        public static final int clinic_day_item = 2131427503;

        public static final int clinic_history_item = 2131427504;

        public static final int clinic_history_mr_item = 2131427505;

        public static final int clinic_mr_details_item = 2131427506;

        public static final int clinic_mr_item = 2131427507;

        public static final int clinic_mr_list_activity = 2131427508;

        public static final int clinic_operation_item_layout = 2131427509;

        public static final int clinic_operator_item = 2131427510;

        public static final int clinic_plan_details_item = 2131427511;

        public static final int clinic_plan_item = 2131427512;

        public static final int clinic_report_item = 2131427513;

        public static final int clinic_setting_activity = 2131427514;

        /**
         * The twenty common_ entries hold the consecutive numbers 2131427515 to 2131427534. The
         * run stops at common_xlistview_header, and custom_marker_view continues at 2131427535.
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

        public static final int customer_toast_layout = 2131427536;

        public static final int date_picker_content_main = 2131427537;

        public static final int date_select_horizontal_fragment = 2131427538;

        public static final int date_select_vertical_fragment = 2131427539;

        public static final int day_layout = 2131427540;

        public static final int dead_record_item = 2131427541;

        public static final int dead_record_search_item = 2131427542;

        /**
         * The design_ entries are fourteen consecutive numbers, 2131427543 to 2131427556, ending
         * at design_text_input_password_icon. detail_label_item follows at 2131427557.
         */
        public static final int design_bottom_navigation_item = 2131427543;

        public static final int design_bottom_sheet_dialog = 2131427544;

        public static final int design_layout_snackbar = 2131427545;

        public static final int design_layout_snackbar_include = 2131427546;

        public static final int design_layout_tab_icon = 2131427547;

        public static final int design_layout_tab_text = 2131427548;

        public static final int design_menu_item_action_area = 2131427549;

        public static final int design_navigation_item = 2131427550;

        public static final int design_navigation_item_header = 2131427551;

        public static final int design_navigation_item_separator = 2131427552;

        public static final int design_navigation_item_subheader = 2131427553;

        public static final int design_navigation_menu = 2131427554;

        public static final int design_navigation_menu_item = 2131427555;

        public static final int design_text_input_password_icon = 2131427556;

        public static final int detail_label_item = 2131427557;

        public static final int diagnose_item = 2131427558;

        public static final int diagnosis_item = 2131427559;

        public static final int diagnostic_first_group = 2131427560;

        public static final int diagnostic_info_item = 2131427561;

        public static final int dialog_emergency = 2131427562;

        public static final int dialog_video_input = 2131427563;

        public static final int doctor_advice_edit_mode = 2131427564;

        public static final int doctor_advice_item_layout = 2131427565;

        public static final int doctor_advice_line = 2131427566;

        public static final int doctor_advice_menu_layout = 2131427567;

        public static final int doctor_advice_middle_layout = 2131427568;

        public static final int doctor_advice_multi_edit_layout = 2131427569;

        public static final int doctor_advice_title_layout = 2131427570;

        /**
         * doctor_advice_title_layout holds 2131427570 and edit_mr_activity holds 2131427572. No
         * field in this class carries 2131427571.
         */
        public static final int edit_mr_activity = 2131427572;

        public static final int empty_bed_item = 2131427573;

        public static final int empty_connect_list = 2131427574;

        public static final int external_data_item = 2131427575;

        public static final int external_sort_item = 2131427576;

        public static final int external_up_loading_item = 2131427577;

        public static final int extra_bed_item = 2131427578;

        public static final int famdoc_menu_layout = 2131427579;

        public static final int famdoc_search_item = 2131427580;

        public static final int famdoc_signed_item = 2131427581;

        public static final int famdoc_unsigned_item = 2131427582;

        public static final int feedback_photo_item = 2131427583;

        public static final int file_instrument_head_layout = 2131427584;

        public static final int finger_identify_layout = 2131427585;

        public static final int floor_item_layout = 2131427586;

        public static final int footer_add_friend = 2131427587;

        /**
         * The fragment_ group is 59 consecutive numbers, from fragment_add_memo at 2131427588 to
         * fragment_yellow_emergency_patients at 2131427646. germ_test_report_item resumes at
         * 2131427647.
         */
        public static final int fragment_add_memo = 2131427588;

        public static final int fragment_all_patient = 2131427589;

        public static final int fragment_allergy = 2131427590;

        public static final int fragment_allergy_search = 2131427591;

        public static final int fragment_be_visit = 2131427592;

        public static final int fragment_bevisit_parent = 2131427593;

        public static final int fragment_bingqing_details = 2131427594;

        public static final int fragment_blank = 2131427595;

        public static final int fragment_capture = 2131427596;

        public static final int fragment_chat = 2131427597;

        public static final int fragment_check_record_confirm = 2131427598;

        public static final int fragment_check_report = 2131427599;

        public static final int fragment_check_report_details = 2131427600;

        public static final int fragment_clinic_check_report = 2131427601;

        public static final int fragment_clinic_instruments = 2131427602;

        public static final int fragment_clinic_test_report = 2131427603;

        public static final int fragment_contact = 2131427604;

        public static final int fragment_conversation = 2131427605;

        public static final int fragment_dept_hospitalized_patient = 2131427606;

        public static final int fragment_diagnosis_search = 2131427607;

        public static final int fragment_diagnostic_information = 2131427608;

        public static final int fragment_doc_advice = 2131427609;

        public static final int fragment_doctor_advice = 2131427610;

        public static final int fragment_doctor_advice_main = 2131427611;

        public static final int fragment_expert_suggestion = 2131427612;

        public static final int fragment_file_instrument = 2131427613;

        public static final int fragment_file_teplate = 2131427614;

        public static final int fragment_formal_medical_record = 2131427615;

        public static final int fragment_green_dept_emergency = 2131427616;

        public static final int fragment_green_emergency = 2131427617;

        public static final int fragment_green_emergency_patients = 2131427618;

        public static final int fragment_group_patient = 2131427619;

        public static final int fragment_home = 2131427620;

        public static final int fragment_hospital_ward = 2131427621;

        public static final int fragment_me = 2131427622;

        public static final int fragment_medical_record = 2131427623;

        public static final int fragment_medical_record_instruments = 2131427624;

        public static final int fragment_mr_details = 2131427625;

        public static final int fragment_my_hospitalized_patient = 2131427626;

        public static final int fragment_my_patient = 2131427627;

        public static final int fragment_nurse_patient = 2131427628;

        public static final int fragment_obs_record_list = 2131427629;

        public static final int fragment_operation = 2131427630;

        public static final int fragment_operation_room_choose = 2131427631;

        public static final int fragment_operations = 2131427632;

        public static final int fragment_patient_info = 2131427633;

        public static final int fragment_patient_info_main = 2131427634;

        public static final int fragment_red_emergency_patients = 2131427635;

        public static final int fragment_setting = 2131427636;

        public static final int fragment_signed_list = 2131427637;

        public static final int fragment_signed_parent = 2131427638;

        public static final int fragment_template_search = 2131427639;

        public static final int fragment_temporary_medical_record = 2131427640;

        public static final int fragment_test_report = 2131427641;

        public static final int fragment_unserver_list = 2131427642;

        public static final int fragment_unsign_list = 2131427643;

        public static final int fragment_unsign_parent = 2131427644;

        public static final int fragment_ward_memo = 2131427645;

        public static final int fragment_yellow_emergency_patients = 2131427646;

        public static final int germ_test_report_item = 2131427647;

        public static final int getui_notification = 2131427648;

        public static final int green_emergency_patient_list = 2131427649;

        public static final int green_emergencypatient_item = 2131427650;

        public static final int grem_report_item = 2131427651;

        public static final int grid_floor_item_layout = 2131427652;

        public static final int gride_item = 2131427653;

        public static final int health_educations_item = 2131427654;

        public static final int history_diagnose_item = 2131427655;

        public static final int history_search_layout = 2131427656;

        public static final int hms_download_progress = 2131427657;

        public static final int home_activity_function_edit = 2131427658;

        public static final int home_antibiotic_item = 2131427659;

        public static final int home_card_blank_item = 2131427660;

        public static final int home_clinic_plan_item = 2131427661;

        public static final int home_dead_record_item = 2131427662;

        public static final int home_fam_doc_item = 2131427663;

        public static final int home_fragment = 2131427664;

        public static final int home_fragment_home = 2131427665;

        public static final int home_fragment_search_layout = 2131427666;

        public static final int home_function_card_item = 2131427667;

        public static final int home_function_card_title = 2131427668;

        public static final int home_function_edit_item = 2131427669;

        public static final int home_function_item = 2131427670;

        public static final int home_hospitalized_patients_item = 2131427671;

        public static final int home_nethos_register_info_item = 2131427672;

        public static final int home_nurse_bed_manager_item = 2131427673;

        public static final int home_operation_arrange_item = 2131427674;

        public static final int home_statistic_item = 2131427675;

        public static final int home_web_activity = 2131427676;

        public static final int im_activity_add_friend = 2131427677;

        public static final int im_activity_main = 2131427678;

        public static final int im_camera = 2131427679;

        public static final int im_xlistview_footer = 2131427680;

        public static final int im_xlistview_header = 2131427681;

        public static final int instrument_item_layout = 2131427682;

        public static final int insurance_filter_details_layout = 2131427683;

        public static final int insurance_filter_layout = 2131427684;

        public static final int insurance_line_layout = 2131427685;

        /**
         * The item_ group runs from item_add_friend at 2131427686 to item_tab_group_list at
         * 2131427718, 33 entries with no gap.
         */
        public static final int item_add_friend = 2131427686;

        public static final int item_button_view = 2131427687;

        public static final int item_check_message_list = 2131427688;

        public static final int item_childmember = 2131427689;

        public static final int item_conversation = 2131427690;

        public static final int item_face = 2131427691;

        public static final int item_fge = 2131427692;

        public static final int item_friend_gm = 2131427693;

        public static final int item_group = 2131427694;

        public static final int item_group_list = 2131427695;

        public static final int item_group_manage_message = 2131427696;

        public static final int item_group_member_list = 2131427697;

        public static final int item_header_connect = 2131427698;

        public static final int item_header_contacts = 2131427699;

        public static final int item_header_select_contact = 2131427700;

        public static final int item_instrument = 2131427701;

        public static final int item_lyout_add_select_popup = 2131427702;

        public static final int item_man = 2131427703;

        public static final int item_message = 2131427704;

        public static final int item_multi_send_child_choose = 2131427705;

        public static final int item_multi_send_choose = 2131427706;

        public static final int item_mutil_send_message = 2131427707;

        public static final int item_organization_body = 2131427708;

        public static final int item_organization_department = 2131427709;

        public static final int item_organization_header = 2131427710;

        public static final int item_organization_staff_listview = 2131427711;

        public static final int item_profile_summary = 2131427712;

        public static final int item_progress_dialog = 2131427713;

        public static final int item_recycler_selectday = 2131427714;

        public static final int item_recycler_timeplan = 2131427715;

        public static final int item_reference_message = 2131427716;

        public static final int item_sharecase_message = 2131427717;

        public static final int item_tab_group_list = 2131427718;

        public static final int label_layout_item = 2131427719;

        public static final int label_signed_item = 2131427720;

        // Assigned outside this declaration list.
        public static final int layout_bottom_tabview;

        /**
         * label_signed_item ends at 2131427720 and layout_calendar_view starts at 2131427722. The
         * skipped 2131427721 is layout_bottom_tabview, set in the static block ("lab" < "layout_b"
         * < "layout_c").
         */
        public static final int layout_calendar_view = 2131427722;

        public static final int layout_classic_footer = 2131427723;

        public static final int layout_dialog_with_edittext = 2131427724;

        public static final int layout_history_crisis_item = 2131427725;

        public static final int layout_patient_bottom_tabview = 2131427726;

        public static final int layout_slideshow = 2131427727;

        public static final int layout_twitter_header = 2131427728;

        /**
         * The five leak_canary_ entries hold 2131427729 to 2131427733 consecutively.
         */
        public static final int leak_canary_display_leak = 2131427729;

        public static final int leak_canary_heap_dump_toast = 2131427730;

        public static final int leak_canary_leak_row = 2131427731;

        public static final int leak_canary_ref_row = 2131427732;

        public static final int leak_canary_ref_top_row = 2131427733;

        public static final int lib_update_app_dialog = 2131427734;

        public static final int list_item = 2131427735;

        public static final int load_more_foot_view = 2131427736;

        public static final int loading_wait_dialog = 2131427737;

        public static final int lock_bed_item = 2131427738;

        // Assigned outside this declaration list.
        public static final int login;

        /**
         * lock_bed_item holds 2131427738 and login receives 2131427739 in the static block.
         * logout_fragment then jumps to 2131427748, so the eight numbers 2131427740 to 2131427747
         * belong to no field of this class.
         */
        public static final int logout_fragment = 2131427748;

        public static final int lyout_add_select_popup = 2131427749;

        public static final int me_funcation_item = 2131427750;

        public static final int me_layout = 2131427751;

        public static final int me_push_setting_item = 2131427752;

        public static final int med_nur_bingqing_details_layout = 2131427753;

        public static final int med_nur_item = 2131427754;

        public static final int medical_record_item_layout = 2131427755;

        public static final int mednur_list_activity = 2131427756;

        public static final int menu_layout = 2131427757;

        public static final int mr_template_item = 2131427758;

        public static final int mr_template_list_activity = 2131427759;

        public static final int msg_item = 2131427760;

        public static final int multi_popup_long_click_item_im = 2131427761;

        public static final int mutil_send_input = 2131427762;

        public static final int neteast_chart_activity = 2131427763;

        public static final int nethos_home_fragment = 2131427764;

        public static final int nethos_patient_details_activity = 2131427765;

        public static final int nethos_pop_window_head_layout = 2131427766;

        /**
         * The nim_ group starts here at 2131427767 and ends at nim_zbra_loading_progress_bar with
         * 2131427887.
         */
        public static final int nim_action_bar_custom_view = 2131427767;

        public static final int nim_action_bar_right_clickable_tv = 2131427768;

        public static final int nim_action_bar_right_picker_preview = 2131427769;

        public static final int nim_actions_item_layout = 2131427770;

        public static final int nim_activity_camera = 2131427771;


        /**
         * From here on the entries sit on adjacent lines. Every step from one to the next is one,
         * up to whitelist_item_layout at 2131427995. After that the values go 2131427997,
         * 2131427999 and 2131428000.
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
        /**
         * The fifteen notification_ entries take 2131427889 through 2131427903 without a gap.
         * null_tabview follows at 2131427904.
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
         * whitelist_item_layout ends at 2131427995 and this entry takes 2131427997. No field in
         * this class holds 2131427996.
         */
        public static final int yellow_emergency_patient_list = 2131427997;
        /**
         * yellow_emergency_patient_list holds 2131427997 and this entry holds 2131427999. Again
         * one number, 2131427998, is left without a field.
         */
        public static final int zoom_germ_test_report_item = 2131427999;
        /**
         * 2131428000 is the largest number in LayoutIds. It sits 672 above the smallest,
         * 2131427328 at abc_action_bar_title_item.
         */
        public static final int zoom_normal_test_report_item = 2131428000;

        // Assigned at class init rather than inlined as compile-time constants
        static {
            // Each blank final of this class is assigned exactly once here. The compiler rejects
            // the class if a line is dropped (the field would be unassigned), repeated (a final
            // assigned twice), or kept while the field also gets an initializer at its
            // declaration. Reading one of these five fields from another class makes the JVM
            // initialize LayoutIds first, which runs this block. Reading any of the constant
            // fields does not trigger that initialization.
            activity_home = 2131427422;
            activity_select_hospital = 2131427458;
            activity_welcom = 2131427469;
            layout_bottom_tabview = 2131427721;
            // LayoutIds.login gets 2131427739 here, while ViewIds.login is the constant
            // 2131297314. Because this field is a blank final, LayoutIds.login is not a constant
            // expression and cannot serve as a case label or annotation value, whereas
            // ViewIds.login can.
            login = 2131427739;
        }
    }


    /**
     * Holds view identifiers, from 2131296257 at BaseQuickAdapter_databinding_support to
     * 2131298481 at zoom_report. This class has no static block, so every field is a constant
     * variable and each can appear as a switch case label. Declaration order departs from number
     * order in several places; since each field is set independently at its own declaration, that
     * order has no effect on any value.
     */
    public static final class ViewIds {
        /**
         * FILL (2131296262) and STROKE (2131296266) are separate fields from fill, which holds
         * 2131296860 further down, because Java names are case-sensitive. Uppercase letters sort
         * before lowercase in ASCII, which is why these two carry smaller numbers than a_layout.
         */
        public static final int FILL = 2131296262;
        public static final int STROKE = 2131296266;
        /**
         * The numbers step from STROKE at 2131296266 to a_layout at 2131296268. No field in this
         * class uses 2131296267.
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
         * actionsLayout holds 2131296303, between actions (2131296302) and actions_page_indicator
         * (2131296304). Uppercase 'L' (76) sorts before '_' (95), so the camel-case name takes the
         * middle number.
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
        /**
         * appBar_layout holds 2131296364 and app_bar_layout holds 2131296365. These are two fields
         * with two numbers, and 'B' (66) before '_' (95) decides which one is lower.
         */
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
        /**
         * ViewIds.avchat_audio_layout is 2131296391, while LayoutIds.avchat_audio_layout is
         * 2131427483. Using the wrong holder's field passes the compiler, since both are plain
         * ints.
         */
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
        /**
         * ViewIds.background holds 2131296432, while Color2.background holds 2131099692. These are
         * different identifiers in different ranges that share a simple name.
         */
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
        /**
         * blank_Layout (2131296461) and blank_layout (2131296462) differ only in the case of one
         * letter. Both names compile and each names its own number.
         */
        public static final int blank_Layout = 2131296461;
        public static final int blank_layout = 2131296462;
        public static final int blank_view = 2131296463;
        public static final int blew = 2131296464;
        public static final int blocking = 2131296465;
        public static final int blood_chart = 2131296466;

        /**
         * These four fields hold the smallest numbers in ViewIds, 2131296257 to 2131296260, yet
         * they are declared between blood_chart and blood_layout. As compile-time constants, their
         * position in the file changes nothing. Their uppercase 'B' sorts them ahead of FILL
         * (2131296262).
         */
        public static final int BaseQuickAdapter_databinding_support = 2131296257;
        public static final int BaseQuickAdapter_dragging_support = 2131296258;
        public static final int BaseQuickAdapter_swiping_support = 2131296259;
        public static final int BaseQuickAdapter_viewholder_support = 2131296260;


        /**
         * blood_layout picks up at 2131296467, one after blood_chart at 2131296466, so the four
         * BaseQuickAdapter_ lines above do not interrupt the lowercase run.
         */
        public static final int blood_layout = 2131296467;
        public static final int bottom = 2131296468;
        public static final int bottomLine = 2131296469;
        public static final int bottom_bar = 2131296470;
        public static final int bottom_blank_view = 2131296471;
        public static final int bottom_dot_magicindicator = 2131296472;
        public static final int bottom_line = 2131296473;
        public static final int bottom_line_view = 2131296474;
        /**
         * bottom_line_view holds 2131296474 and bottom_shadow holds 2131296476. The number between
         * them, 2131296475, is bottom_nav_content, declared in the block at the end of this class
         * ("bottom_line" < "bottom_nav" < "bottom_shadow").
         */
        public static final int bottom_shadow = 2131296476;
        public static final int branch_hos_text = 2131296477;
        public static final int btnAlSelected = 2131296478;
        public static final int btnEmoticon = 2131296479;
        public static final int btnSelect = 2131296480;
        public static final int btnSwitch = 2131296481;
        public static final int btn_add = 2131296482;
        public static final int btn_back = 2131296483;
        public static final int btn_cancel = 2131296484;
        public static final int btn_check_msg_accept = 2131296485;
        public static final int btn_check_msg_refuse = 2131296486;
        public static final int btn_confirm = 2131296487;
        public static final int btn_del_whitelist = 2131296488;
        public static final int btn_editDialog_cancel = 2131296489;
        public static final int btn_editDialog_sure = 2131296490;
        public static final int btn_fancy_invate = 2131296491;
        public static final int btn_finish = 2131296492;
        /**
         * btn_finish holds 2131296492 and btn_group_check_msg_accept holds 2131296494. No field in
         * ViewIds takes 2131296493.
         */
        public static final int btn_group_check_msg_accept = 2131296494;
        public static final int btn_group_check_msg_refuse = 2131296495;
        public static final int btn_group_info_red = 2131296496;
        public static final int btn_intent_im = 2131296497;
        public static final int btn_keyboard = 2131296498;
        /**
         * btn_keyboard holds 2131296498 and btn_multi_send holds 2131296500. Nothing in this class
         * is given 2131296499.
         */
        public static final int btn_multi_send = 2131296500;
        public static final int btn_neg = 2131296501;
        public static final int btn_ok = 2131296502;
        public static final int btn_play_record = 2131296503;
        public static final int btn_popup_option = 2131296504;
        public static final int btn_pos = 2131296505;
        public static final int btn_profile_acc = 2131296506;
        public static final int btn_profile_del_fri = 2131296507;
        public static final int btn_profile_ref = 2131296508;
        public static final int btn_profile_send_msg = 2131296509;
        public static final int btn_re_record = 2131296510;
        public static final int btn_record = 2131296511;
        public static final int btn_send = 2131296512;
        public static final int btn_start_record = 2131296513;
        public static final int btn_stop_record = 2131296514;
        public static final int btn_timer = 2131296515;
        public static final int btn_voice = 2131296516;
        public static final int buttonAudioMessage = 2131296517;
        public static final int buttonMoreFuntionInText = 2131296518;
        public static final int buttonPanel = 2131296519;
        public static final int buttonSendMessage = 2131296520;
        public static final int buttonTextMessage = 2131296521;
        public static final int button_capture = 2131296522;
        public static final int button_capture_bg = 2131296523;
        public static final int button_capture_wrapper = 2131296524;
        /**
         * button_capture_wrapper ends at 2131296524 and calendar_next starts at 2131296527. The
         * two numbers 2131296525 and 2131296526 have no field in ViewIds.
         */
        public static final int calendar_next = 2131296527;
        public static final int calendar_prev = 2131296528;
        public static final int calendar_title = 2131296529;
        public static final int calendar_view = 2131296530;
        public static final int calendar_viewpager = 2131296531;
        public static final int camera = 2131296532;
        public static final int camera_preview = 2131296533;
        public static final int camera_tip = 2131296534;
        public static final int cancel_ = 2131296535;
        public static final int cancel_action = 2131296536;
        public static final int cancel_attention_text = 2131296537;
        public static final int cancel_bg = 2131296538;
        public static final int cancel_btn = 2131296539;
        public static final int cancel_button = 2131296540;
        public static final int cancel_category_text = 2131296541;
        public static final int cancel_imageview = 2131296542;
        public static final int cancel_text = 2131296543;
        public static final int capture_preview = 2131296544;
        public static final int card_insurance_radio = 2131296545;
        public static final int card_pay_text = 2131296546;
        public static final int card_pay_value = 2131296547;
        public static final int card_text = 2131296548;
        public static final int category_fee_layout = 2131296549;
        public static final int category_layout = 2131296550;
        public static final int category_num_layout = 2131296551;
        public static final int category_price_text = 2131296552;
        public static final int category_recyclerview = 2131296553;
        public static final int category_text = 2131296554;
        public static final int category_window_layout = 2131296555;
        public static final int catetory_type_layout = 2131296556;
        public static final int cb_check = 2131296557;
        public static final int cb_frag_capture_light = 2131296558;
        public static final int cb_mem_profile_manager = 2131296559;
        public static final int cb_multi_send_all_select = 2131296560;
        public static final int cb_origin = 2131296561;
        public static final int center = 2131296562;
        public static final int center_crop = 2131296563;
        /**
         * center_crop holds 2131296563 and center_inside holds 2131296565. No field of this class
         * has 2131296564.
         */
        public static final int center_inside = 2131296565;
        public static final int center_notify_text = 2131296566;
        public static final int chains = 2131296568;
        public static final int change_oritation_img = 2131296569;
        public static final int change_workspace_text = 2131296570;
        public static final int charge_text = 2131296571;
        public static final int charge_type_image = 2131296572;
        public static final int charge_type_layout = 2131296573;
        public static final int charge_type_text = 2131296574;
        public static final int chart_layout = 2131296575;
        /**
         * chart_layout holds 2131296575 and this field holds 2131296577. Of the numbers around it,
         * 2131296576 is chat_child_layout, and 2131296578 to 2131296580 are chat_img,
         * chat_tab_layout and chat_text. All four are declared in the block at the end of the
         * class, yet they still sort around "chat_f" by name.
         */
        public static final int chat_from_warp_view = 2131296577;
        public static final int check_date_text = 2131296581;
        public static final int check_date_title_text = 2131296582;
        public static final int check_flag_text = 2131296583;
        public static final int check_layout = 2131296584;
        public static final int check_num_text = 2131296585;
        public static final int check_report_layout = 2131296586;
        public static final int check_report_text = 2131296587;
        public static final int check_version_text = 2131296588;
        public static final int checkbox = 2131296589;
        public static final int checkout_patient_num_title = 2131296590;
        public static final int chooseTag = 2131296591;
        public static final int choose_all = 2131296592;
        public static final int choose_item = 2131296593;
        public static final int choose_list = 2131296594;
        public static final int choose_radio_button = 2131296595;
        public static final int choose_text = 2131296596;
        public static final int choosed_advice_notice_text = 2131296597;
        public static final int chronometer = 2131296598;
        public static final int circle = 2131296599;
        public static final int circleIndicator = 2131296600;
        public static final int circle_processbar = 2131296601;
        public static final int city_insurance_radio = 2131296602;
        public static final int class_text = 2131296603;
        public static final int classic = 2131296604;
        public static final int clear_btn = 2131296605;
        public static final int clear_cache = 2131296606;
        public static final int clear_img = 2131296607;
        public static final int clear_notice_text = 2131296608;
        public static final int click_notice_text = 2131296609;
        public static final int clinic_des_text = 2131296610;
        public static final int clinic_pay_info_text = 2131296611;
        public static final int clinic_reprot_text = 2131296612;
        public static final int clinic_time_text = 2131296613;
        public static final int clinic_title_text = 2131296614;
        public static final int clinic_type_text = 2131296615;
        /**
         * clinic_type_text holds 2131296615 and close_image holds 2131296618. 2131296616 and
         * 2131296617 belong to no field here.
         */
        public static final int close_image = 2131296618;
        public static final int close_img = 2131296619;
        public static final int cloud_report_img = 2131296620;
        public static final int cloud_report_text = 2131296621;
        public static final int collapseActionView = 2131296622;
        public static final int combo_name_text = 2131296623;
        public static final int combo_text = 2131296624;
        public static final int common_recyclerview = 2131296625;
        public static final int compile_notice = 2131296626;
        public static final int complete_button = 2131296627;
        public static final int confirm = 2131296628;
        public static final int confirm_button = 2131296629;
        public static final int confirm_category_text = 2131296630;
        public static final int confirm_layout = 2131296631;
        public static final int confirm_text = 2131296632;
        public static final int consultation_text = 2131296633;
        public static final int contactCountText = 2131296634;
        public static final int contact_list_view = 2131296635;
        public static final int contact_loading_frame = 2131296636;
        public static final int contact_select_area = 2131296637;
        public static final int contact_select_area_grid = 2131296638;
        public static final int contact_select_area_head = 2131296639;
        public static final int contact_select_area_image = 2131296640;
        public static final int contact_select_back = 2131296641;
        public static final int contactsLayout = 2131296642;
        public static final int contacts_item_desc = 2131296643;
        public static final int contacts_item_head = 2131296644;
        public static final int contacts_item_name = 2131296645;
        public static final int contacts_item_name_layout = 2131296646;
        public static final int contacts_item_time = 2131296647;
        public static final int contacts_text = 2131296648;
        public static final int container = 2131296649;
        public static final int content = 2131296650;
        public static final int contentNum = 2131296651;
        public static final int contentPanel = 2131296652;
        public static final int contentText = 2131296653;
        public static final int content_class_text = 2131296654;
        public static final int content_desc_text = 2131296655;
        public static final int content_edit_text = 2131296656;
        public static final int content_layout = 2131296657;
        public static final int content_text = 2131296658;
        public static final int content_textview = 2131296659;
        public static final int control_download_btn = 2131296660;
        public static final int control_keyboard_box = 2131296661;
        public static final int control_record_box = 2131296662;
        public static final int coordinator = 2131296663;
        public static final int copyright_text = 2131296664;
        public static final int cost_type_text = 2131296665;
        public static final int creat_doctor_text = 2131296666;
        public static final int creat_time_text = 2131296667;
        public static final int creator_name_text = 2131296668;
        public static final int creator_text = 2131296669;
        public static final int crisis_cardvew = 2131296670;
        public static final int crisis_cardview = 2131296671;
        public static final int crisis_content = 2131296672;
        public static final int crisis_icon = 2131296673;
        public static final int crisis_listview = 2131296674;
        public static final int crisis_time = 2131296675;
        public static final int crisis_title = 2131296676;
        public static final int critically_patient_num = 2131296677;
        public static final int critically_patient_num_title = 2131296678;
        public static final int current_report_page_layout = 2131296679;
        public static final int custom = 2131296680;
        public static final int customPanel = 2131296681;
        public static final int custom_dialog_text_view = 2131296682;
        public static final int custom_loading = 2131296683;
        public static final int customer_edit = 2131296684;
        public static final int customer_layout = 2131296685;
        public static final int cv_crop_image = 2131296686;
        public static final int dash_line_divider = 2131296687;
        public static final int data_list = 2131296688;
        public static final int data_recycler_view = 2131296689;
        public static final int date_group = 2131296690;
        public static final int date_layout = 2131296691;
        public static final int date_pick_fragment = 2131296692;
        public static final int date_select_layout = 2131296693;
        public static final int date_text = 2131296694;
        public static final int date_tip = 2131296695;
        public static final int day_pv = 2131296696;
        public static final int day_radio_group = 2131296697;
        public static final int day_text = 2131296698;
        public static final int day_title_text = 2131296699;
        public static final int days = 2131296700;
        public static final int dead_diagnose_edit = 2131296701;
        public static final int dead_reason_edit = 2131296702;
        public static final int dead_time_layout = 2131296703;
        public static final int dead_time_right_image = 2131296704;
        public static final int dead_time_text = 2131296705;
        /**
         * dead_time_text ends at 2131296705 and decode is 2131296707. No field in this class is
         * set to 2131296706.
         */
        public static final int decode = 2131296707;
        public static final int decode_failed = 2131296708;
        public static final int decode_succeeded = 2131296709;
        public static final int decor_content_parent = 2131296710;
        public static final int default_activity_button = 2131296711;
        public static final int default_radio_button = 2131296712;
        public static final int default_text = 2131296713;
        public static final int del_button = 2131296714;
        public static final int delete_btn = 2131296715;
        public static final int delete_text = 2131296716;
        public static final int dept_name_text = 2131296717;
        public static final int dept_type_text = 2131296718;
        public static final int deptname_text = 2131296719;
        public static final int desc_edit = 2131296720;
        public static final int desease_history_layout = 2131296721;
        public static final int design_bottom_sheet = 2131296722;
        public static final int design_menu_item_action_area = 2131296723;
        public static final int design_menu_item_action_area_stub = 2131296724;
        public static final int design_menu_item_text = 2131296725;
        public static final int design_navigation_view = 2131296726;
        public static final int details_back_img = 2131296727;
        public static final int details_img = 2131296728;
        public static final int details_title_text = 2131296729;
        public static final int diagcode_text = 2131296730;
        public static final int diagname_text = 2131296731;
        public static final int diagnose_text = 2131296732;
        public static final int diagnose_time_text = 2131296733;
        public static final int diagnose_title_text = 2131296734;
        public static final int diagnosis_indicator = 2131296735;
        public static final int diagnosis_viewpager = 2131296736;
        public static final int diagnostic_layout = 2131296737;
        public static final int dialog = 2131296738;
        public static final int dialog_progress_item = 2131296739;
        public static final int dialog_progress_load = 2131296740;
        public static final int disableHome = 2131296741;
        public static final int discribe_text = 2131296742;
        public static final int discussion_name = 2131296743;
        public static final int disease_edit = 2131296744;
        public static final int divider = 2131296745;
        public static final int divider_line = 2131296746;
        public static final int divider_line1 = 2131296747;
        public static final int doc_name_text = 2131296748;
        public static final int doc_title_text = 2131296749;
        public static final int doctor_advice_edit_mode_layout = 2131296750;
        public static final int doctor_advice_indicator = 2131296751;
        public static final int doctor_advice_layout = 2131296752;
        public static final int doctor_advice_new_layout = 2131296753;
        public static final int doctor_advice_recyclerview = 2131296754;
        public static final int doctor_advice_status_text = 2131296755;
        public static final int doctor_advice_text = 2131296756;
        public static final int doctor_advice_type_text = 2131296757;
        public static final int doctor_name_text = 2131296758;
        public static final int doctor_text = 2131296759;
        public static final int dot_img = 2131296760;
        public static final int dot_layout = 2131296761;
        public static final int downloadProgressBackground = 2131296762;
        public static final int downloadProgressForeground = 2131296763;
        public static final int downloadProgressText = 2131296764;
        public static final int download_info_progress = 2131296765;
        public static final int download_view = 2131296766;
        public static final int drug_price_text = 2131296767;
        public static final int drug_spec_text = 2131296768;
        public static final int dush = 2131296769;
        public static final int dush_line = 2131296770;
        public static final int easy_alert_dialog_edit_text = 2131296771;
        public static final int easy_alert_dialog_layout = 2131296772;
        public static final int easy_dialog_btn_divide_view = 2131296773;
        public static final int easy_dialog_list_view = 2131296774;
        public static final int easy_dialog_message_2 = 2131296775;
        public static final int easy_dialog_message_text_view = 2131296776;
        public static final int easy_dialog_negative_btn = 2131296777;
        public static final int easy_dialog_positive_btn = 2131296778;
        public static final int easy_dialog_title_button = 2131296779;
        public static final int easy_dialog_title_text_view = 2131296780;
        public static final int easy_dialog_title_view = 2131296781;
        public static final int easy_edit_dialog_root = 2131296782;
        public static final int easy_progress_bar = 2131296783;
        public static final int easy_progress_dialog_message = 2131296784;
        public static final int editTextMessage = 2131296785;
        public static final int edit_comments = 2131296786;
        public static final int edit_image = 2131296787;
        /**
         * edit_image holds 2131296787 and edit_new_password holds 2131296789. 2131296788 has no
         * field in ViewIds.
         */
        public static final int edit_new_password = 2131296789;
        public static final int edit_old_password = 2131296790;
        /**
         * edit_old_password holds 2131296790 and edit_query holds 2131296793. Neither 2131296791
         * nor 2131296792 is used by a field here.
         */
        public static final int edit_query = 2131296793;
        public static final int edit_scroll_view = 2131296794;
        public static final int edit_text = 2131296795;
        public static final int edit_text_length = 2131296796;
        public static final int edit_txt = 2131296797;
        /**
         * edit_txt holds 2131296797 and edit_view holds 2131296801. The three numbers 2131296798
         * to 2131296800 have no field in this class.
         */
        public static final int edit_view = 2131296801;
        public static final int editor = 2131296802;
        public static final int emergency_patient_viewpager = 2131296803;
        public static final int emoj_tab_view = 2131296804;
        public static final int emoj_tab_view_container = 2131296805;
        public static final int emojiLayout = 2131296806;
        public static final int emoji_button = 2131296807;
        public static final int emoticonPanel = 2131296808;
        public static final int emoticon_picker_view = 2131296809;
        public static final int emptyBg = 2131296810;
        public static final int empty_bed_num = 2131296811;
        public static final int empty_bed_num_title = 2131296812;
        public static final int enable_service_text = 2131296813;
        public static final int encode_failed = 2131296814;
        public static final int encode_succeeded = 2131296815;
        public static final int end = 2131296816;
        public static final int end_date_img = 2131296817;
        public static final int end_date_text = 2131296818;
        public static final int end_padder = 2131296819;
        public static final int end_radio = 2131296820;
        /**
         * end_radio holds 2131296820 and et_add_friend_search holds 2131296824. The numbers
         * 2131296821 to 2131296823 go to no field of ViewIds.
         */
        public static final int et_add_friend_search = 2131296824;
        public static final int et_apply_qqsm = 2131296825;
        public static final int et_code = 2131296826;
        public static final int et_editDialog_content = 2131296827;
        public static final int et_endTime = 2131296828;
        public static final int et_group_apply_reason = 2131296829;
        public static final int et_group_noti_inte_input = 2131296830;
        public static final int et_medical_notes = 2131296831;
        public static final int et_organization_search_staff = 2131296832;
        public static final int et_password = 2131296833;
        public static final int et_patientId = 2131296834;
        public static final int et_phone = 2131296835;
        public static final int et_pwd = 2131296836;
        public static final int et_search_friend_key = 2131296837;
        public static final int et_send_content = 2131296838;
        public static final int et_startTime = 2131296839;
        public static final int et_username = 2131296840;
        public static final int exception_layout = 2131296841;
        public static final int exception_text = 2131296842;
        public static final int exception_title = 2131296843;
        public static final int expand_activities_button = 2131296845;
        public static final int expanded_menu = 2131296846;
        public static final int family_name = 2131296847;
        public static final int fast_back_img = 2131296848;
        public static final int fast_change_layout = 2131296849;
        public static final int fast_next_img = 2131296850;
        public static final int fast_report_page_text = 2131296851;
        public static final int feedback_image = 2131296852;
        public static final int file_content_layout = 2131296853;
        public static final int file_customer_radio = 2131296854;
        public static final int file_instrument_radio = 2131296855;
        public static final int file_name_text = 2131296856;
        public static final int file_processbar = 2131296857;
        public static final int file_update_layout = 2131296858;
        public static final int fileter_operator_layout = 2131296859;
        public static final int fill = 2131296860;
        /**
         * fill holds 2131296860 and filter_checkbox holds 2131296863. No field here takes
         * 2131296861 or 2131296862.
         */
        public static final int filter_checkbox = 2131296863;
        public static final int filter_header_layout = 2131296864;
        public static final int filter_image = 2131296865;
        public static final int finished_layout = 2131296866;
        public static final int finished_num_text = 2131296867;
        public static final int finished_text = 2131296868;
        public static final int first_line = 2131296869;
        public static final int first_report_line = 2131296870;
        public static final int fit_center = 2131296871;
        public static final int fit_end = 2131296872;
        public static final int fit_start = 2131296873;
        public static final int fit_xy = 2131296874;
        public static final int five = 2131296875;
        public static final int fixed = 2131296876;
        public static final int fl_add_fri_search_friend = 2131296877;
        public static final int fl_inner = 2131296878;
        public static final int fl_profile_bottom = 2131296879;
        public static final int fl_search_friend = 2131296880;
        public static final int fl_search_staff = 2131296881;
        public static final int fl_zxing_container = 2131296882;
        public static final int floor_text = 2131296883;
        public static final int flow_layout = 2131296884;
        public static final int fm_robot_link = 2131296885;
        public static final int footer_bar = 2131296886;
        public static final int forever = 2131296887;
        public static final int forgot_password_text = 2131296888;
        public static final int forgot_text = 2131296889;
        public static final int four = 2131296890;
        public static final int frameLayoutHead = 2131296891;
        public static final int frame_layout = 2131296892;
        public static final int frame_operation = 2131296893;
        public static final int friendConfirm = 2131296894;
        public static final int funcation_icon = 2131296895;
        public static final int funcation_name = 2131296896;
        public static final int function_card_image = 2131296897;
        public static final int function_image = 2131296898;
        public static final int function_info = 2131296899;
        public static final int function_layout = 2131296900;
        public static final int function_list = 2131296901;
        public static final int function_name = 2131296902;
        public static final int function_recycler_view = 2131296903;
        public static final int function_status_image = 2131296904;
        public static final int function_time = 2131296905;
        public static final int gap_view = 2131296906;
        public static final int gender_icon_img = 2131296907;
        public static final int gender_image = 2131296908;
        public static final int get_latest_date_text = 2131296909;
        public static final int getui_big_bigtext_defaultView = 2131296910;
        public static final int getui_big_bigview_defaultView = 2131296911;
        public static final int getui_big_defaultView = 2131296912;
        public static final int getui_big_default_Content = 2131296913;
        public static final int getui_big_imageView_headsup = 2131296914;
        public static final int getui_big_imageView_headsup2 = 2131296915;
        public static final int getui_big_notification = 2131296916;
        public static final int getui_big_notification_content = 2131296917;
        public static final int getui_big_notification_date = 2131296918;
        public static final int getui_big_notification_icon = 2131296919;
        public static final int getui_big_notification_icon2 = 2131296920;
        public static final int getui_big_notification_title = 2131296921;
        public static final int getui_big_notification_title_center = 2131296922;
        public static final int getui_big_text_headsup = 2131296923;
        public static final int getui_bigview_banner = 2131296924;
        public static final int getui_bigview_expanded = 2131296925;
        public static final int getui_headsup_banner = 2131296926;
        public static final int getui_icon_headsup = 2131296927;
        public static final int getui_message_headsup = 2131296928;
        public static final int getui_notification_L = 2131296929;
        public static final int getui_notification_L_context = 2131296930;
        public static final int getui_notification_L_icon = 2131296931;
        public static final int getui_notification_L_line1 = 2131296932;
        public static final int getui_notification_L_line2 = 2131296933;
        public static final int getui_notification_L_line3 = 2131296934;
        public static final int getui_notification_L_right_icon = 2131296935;
        public static final int getui_notification_L_time = 2131296936;
        public static final int getui_notification__style2_title = 2131296937;
        public static final int getui_notification_bg = 2131296938;
        public static final int getui_notification_date = 2131296939;
        public static final int getui_notification_download_L = 2131296940;
        public static final int getui_notification_download_content = 2131296941;
        public static final int getui_notification_download_content_L = 2131296942;
        public static final int getui_notification_download_info_L = 2131296943;
        public static final int getui_notification_download_progressBar_L = 2131296944;
        public static final int getui_notification_download_progressbar = 2131296945;
        public static final int getui_notification_download_title_L = 2131296946;
        public static final int getui_notification_headsup = 2131296947;
        public static final int getui_notification_icon = 2131296948;
        public static final int getui_notification_icon2 = 2131296949;
        public static final int getui_notification_l_layout = 2131296950;
        public static final int getui_notification_style1 = 2131296951;
        public static final int getui_notification_style1_content = 2131296952;
        public static final int getui_notification_style1_title = 2131296953;
        public static final int getui_notification_style2 = 2131296954;
        public static final int getui_notification_style3 = 2131296955;
        public static final int getui_notification_style3_content = 2131296956;
        public static final int getui_notification_style4 = 2131296957;
        public static final int getui_notification_title_L = 2131296958;
        public static final int getui_root_view = 2131296959;
        public static final int getui_time_headsup = 2131296960;
        public static final int getui_title_headsup = 2131296961;
        public static final int ghost_view = 2131296962;
        public static final int glide_custom_view_target_tag = 2131296963;
        public static final int goto_change_button = 2131296964;
        public static final int green_dept_list_viewpager = 2131296965;
        public static final int green_dept_magicindicator = 2131296966;
        public static final int green_emergency_text = 2131296967;


    /** View resource IDs. */
        public static final int green_list_viewpager = 2131296968;
        /**
         * The green_ run is unbroken across the doc comment above. green_emergency_text is
         * 2131296967, green_list_viewpager is 2131296968 and this field is 2131296969.
         */
        public static final int green_magicindicator = 2131296969;
        public static final int green_no_content_layout = 2131296970;
        public static final int green_notice_text = 2131296971;
        public static final int green_num_text = 2131296972;
        public static final int green_patient_list_viewpager = 2131296973;
        public static final int green_patient_magicindicator = 2131296974;
        public static final int green_swipeToLoadLayout = 2131296975;
        public static final int gridview = 2131296976;
        public static final int groupList = 2131296977;
        public static final int groupName = 2131296978;
        public static final int groupTag = 2131296979;
        public static final int group_choose = 2131296980;
        public static final int group_create_name_clear = 2131296981;
        public static final int group_create_name_count = 2131296982;
        public static final int group_create_name_input = 2131296983;
        public static final int group_divider_line = 2131296984;
        public static final int group_info_interface_left = 2131296985;
        public static final int group_info_notice_left = 2131296986;
        public static final int group_info_text = 2131296987;
        public static final int group_info_view0 = 2131296988;
        public static final int group_info_view1 = 2131296989;
        public static final int group_info_view2 = 2131296990;
        public static final int group_info_view_notice = 2131296991;
        public static final int group_list_viewpager = 2131296992;
        public static final int group_member_list = 2131296993;
        public static final int group_name_text = 2131296994;
        public static final int group_no_datas = 2131296995;
        public static final int group_patient_text = 2131296996;
        public static final int group_pro_view0 = 2131296997;
        public static final int group_pro_view1 = 2131296998;
        public static final int group_pro_view2 = 2131296999;
        public static final int group_pro_view3 = 2131297000;
        public static final int group_pro_view4 = 2131297001;
        public static final int group_qrcode_text = 2131297002;
        public static final int group_success_introduction_left = 2131297003;
        public static final int group_success_notice_left = 2131297004;
        public static final int group_text_show = 2131297005;
        public static final int group_text_show_count = 2131297006;
        public static final int hack_view_pager = 2131297007;
        public static final int half_mon_radio = 2131297008;
        public static final int head_bg_img2 = 2131297009;
        public static final int head_bg_layout = 2131297010;
        public static final int head_image = 2131297011;
        public static final int head_img_layout_left = 2131297012;
        public static final int head_img_layout_right = 2131297013;
        public static final int head_layout = 2131297014;
        public static final int header = 2131297015;
        public static final int health_card_type = 2131297016;
        public static final int height = 2131297017;
        public static final int hide_voice_image = 2131297018;
        public static final int history_layout = 2131297019;
        public static final int history_list = 2131297020;
        public static final int history_recyclerview = 2131297021;
        public static final int history_template_button = 2131297022;
        public static final int hms_message_text = 2131297023;
        public static final int hms_progress_bar = 2131297024;
        public static final int hms_progress_text = 2131297025;
        /**
         * home holds 2131297026, homeAsUp 2131297027 and home_appbar_layout 2131297028. Uppercase
         * 'A' (65) sorts before '_' (95), so the camel-case name sits in the middle.
         */
        public static final int home = 2131297026;
        public static final int homeAsUp = 2131297027;
        public static final int home_appbar_layout = 2131297028;
        public static final int home_collapsing_layout = 2131297029;
        public static final int home_funcation_recyclerview = 2131297030;
        public static final int home_function_card_text = 2131297031;
        public static final int home_function_image = 2131297032;
        public static final int home_function_text = 2131297033;
        /**
         * home_function_text holds 2131297033 and hos_approve_text holds 2131297037. The numbers
         * 2131297034 to 2131297036 are home_img, home_tab_layout and home_text, all declared in
         * the final block of this class.
         */
        public static final int hos_approve_text = 2131297037;
        public static final int hos_img = 2131297038;
        public static final int hos_name_text = 2131297039;
        public static final int hos_outp_visit_record_layout = 2131297040;
        public static final int hos_radio = 2131297041;
        /**
         * hos_radio holds 2131297041 and hospital_patient_item_layout holds 2131297045. No field
         * in ViewIds uses 2131297042, 2131297043 or 2131297044.
         */
        public static final int hospital_patient_item_layout = 2131297045;
        public static final int hospital_text = 2131297046;
        public static final int hospital_time_text = 2131297047;
        public static final int hospitalized_id_text = 2131297048;
        public static final int hospitalized_num = 2131297049;
        /**
         * hospitalized_num holds 2131297049 and hour_pv holds 2131297051. 2131297050 has no field
         * here.
         */
        public static final int hour_pv = 2131297051;
        public static final int hour_text = 2131297052;
        public static final int icon = 2131297053;
        public static final int icon_bottom = 2131297054;
        public static final int icon_group = 2131297055;
        public static final int icon_img = 2131297056;
        public static final int icon_left_bottom = 2131297057;
        public static final int icon_login_logo_img = 2131297058;
        public static final int icon_right_bottom = 2131297059;
        public static final int id_card_text = 2131297060;
        public static final int id_collapselayout = 2131297061;
        public static final int idcard_text = 2131297062;
        public static final int identify_text = 2131297063;
        public static final int identity_container = 2131297064;
        public static final int idtext = 2131297065;
        public static final int ifRoom = 2131297066;
        public static final int illness_text = 2131297067;
        public static final int image = 2131297068;
        public static final int imageView = 2131297069;
        public static final int imageViewAdmin = 2131297070;
        /**
         * imageViewAdmin holds 2131297070 and imageViewDeleteTag holds 2131297072. No field
         * carries 2131297071.
         */
        public static final int imageViewDeleteTag = 2131297072;
        public static final int imageViewHeader = 2131297073;
        public static final int imageViewOwner = 2131297074;
        public static final int image_back = 2131297075;
        public static final int image_delete = 2131297076;
        /**
         * image_delete holds 2131297076 and image_view_root holds 2131297078. 2131297077 is not
         * given to any field of ViewIds.
         */
        public static final int image_view_root = 2131297078;
        public static final int imageid = 2131297079;
        public static final int img = 2131297080;
        public static final int imgEmoji = 2131297081;
        public static final int imgSelect = 2131297082;
        public static final int img_addPatient_RichScan_qr = 2131297083;
        public static final int img_back = 2131297084;
        public static final int img_details = 2131297085;
        public static final int img_head = 2131297086;
        public static final int img_hit_letter = 2131297087;
        public static final int img_layout = 2131297088;
        public static final int img_line = 2131297089;
        public static final int img_msg_status = 2131297090;
        public static final int img_suggest = 2131297091;
        public static final int img_upload_text = 2131297092;
        public static final int img_viewpager = 2131297093;
        public static final int import_template_text = 2131297094;
        public static final int importent_info_recycler_view = 2131297095;
        public static final int indicatorInside = 2131297096;
        public static final int indicator_container = 2131297097;
        public static final int indicator_layout = 2131297098;
        public static final int info = 2131297099;
        public static final int info_layout = 2131297100;
        public static final int info_text = 2131297101;
        public static final int inject_route_img = 2131297102;
        public static final int inject_route_text = 2131297103;
        public static final int input = 2131297104;
        public static final int input_panel = 2131297105;
        public static final int insurance_type_img = 2131297106;
        public static final int insurance_type_radio = 2131297107;
        public static final int insurance_type_text = 2131297108;
        public static final int introduction_layout = 2131297109;
        public static final int introduction_text = 2131297110;
        public static final int invalid_team_text = 2131297111;
        public static final int invalid_team_tip = 2131297112;
        public static final int invisible = 2131297113;
        public static final int invitor = 2131297114;
        public static final int invitor_container = 2131297115;
        public static final int invitor_info = 2131297116;
        public static final int is_see_doctor_layout = 2131297118;
        public static final int is_see_doctor_right_image = 2131297119;
        public static final int italic = 2131297120;
        public static final int item_baseinfo_text = 2131297121;
        public static final int item_data_text = 2131297122;
        public static final int item_detail = 2131297123;
        public static final int item_image = 2131297124;
        public static final int item_info_layout = 2131297125;
        public static final int item_iv_face = 2131297126;
        public static final int item_key_text = 2131297127;
        public static final int item_layout = 2131297128;
        public static final int item_name_text = 2131297129;
        public static final int item_position_text = 2131297130;
        public static final int item_text = 2131297131;
        public static final int item_time_text = 2131297132;
        public static final int item_title = 2131297133;
        public static final int item_title_text = 2131297134;
        public static final int item_touch_helper_previous_elevation = 2131297135;
        public static final int item_value_text = 2131297136;
        public static final int ivArrow = 2131297137;
        public static final int ivSuccess = 2131297138;
        public static final int iv_add_address_book = 2131297139;
        public static final int iv_add_fri_avatar = 2131297140;
        public static final int iv_add_fri_search_clear = 2131297141;
        public static final int iv_add_member = 2131297142;
        public static final int iv_apply_header = 2131297143;
        public static final int iv_btn_img = 2131297144;
        public static final int iv_check_avatar = 2131297145;
        public static final int iv_close = 2131297146;
        public static final int iv_cover = 2131297147;
        public static final int iv_crop = 2131297148;
        public static final int iv_dialog_item1 = 2131297149;
        public static final int iv_dialog_item2 = 2131297150;
        public static final int iv_dialog_item3 = 2131297151;
        public static final int iv_fge_header = 2131297152;
        public static final int iv_fge_header_bottom = 2131297153;
        public static final int iv_group_apply_header = 2131297154;
        public static final int iv_group_card_arrow = 2131297155;
        public static final int iv_group_header_arrow = 2131297156;
        public static final int iv_group_info_header = 2131297157;
        public static final int iv_group_introduction_arrow = 2131297158;
        public static final int iv_group_join_arrow = 2131297159;
        public static final int iv_group_list_header = 2131297160;
        public static final int iv_group_mem_arrow = 2131297161;
        public static final int iv_group_mem_profile_header = 2131297162;
        public static final int iv_group_name_arrow = 2131297163;
        public static final int iv_group_notice_arrow = 2131297164;
        public static final int iv_group_search_avatar = 2131297165;
        public static final int iv_group_search_description = 2131297166;
        public static final int iv_group_search_name = 2131297167;
        public static final int iv_group_succ_header = 2131297168;
        public static final int iv_group_success_join_arrow = 2131297169;
        public static final int iv_image = 2131297170;
        public static final int iv_lightOn = 2131297171;
        public static final int iv_more_image = 2131297172;
        public static final int iv_no_multi_send_msg = 2131297173;
        public static final int iv_organization_arrow = 2131297174;
        public static final int iv_organization_department_arrow = 2131297175;
        public static final int iv_organization_header = 2131297176;
        public static final int iv_organization_search_clear = 2131297177;
        public static final int iv_patient_head = 2131297178;
        public static final int iv_play_error = 2131297179;
        public static final int iv_pop_item1 = 2131297180;
        public static final int iv_preview_back = 2131297181;
        public static final int iv_preview_right = 2131297182;
        public static final int iv_replay = 2131297183;
        public static final int iv_right = 2131297184;
        public static final int iv_search_friend_clear = 2131297185;
        public static final int iv_select_account = 2131297186;
        public static final int iv_setting_qr = 2131297187;
        public static final int iv_show = 2131297188;
        public static final int iv_switchCamera = 2131297189;
        public static final int iv_thumb = 2131297190;
        public static final int iv_top = 2131297191;
        public static final int iv_userhead = 2131297192;
        public static final int key_report_img = 2131297193;
        public static final int key_report_text = 2131297194;
        public static final int lLayout_bg = 2131297195;
        public static final int label_layout = 2131297196;
        public static final int label_name = 2131297197;
        public static final int label_name_text = 2131297198;
        public static final int label_recycler = 2131297199;
        public static final int label_title = 2131297200;
        public static final int largeLabel = 2131297201;
        public static final int large_size_preview = 2131297202;
        public static final int last_contact_time_text = 2131297203;
        public static final int last_line = 2131297204;
        public static final int last_message = 2131297205;
        public static final int last_message_time = 2131297206;
        public static final int launch_product_query = 2131297207;
        /**
         * launch_product_query holds 2131297207 and layout holds 2131297209. No field here has
         * 2131297208.
         */
        public static final int layout = 2131297209;
        public static final int layout1 = 2131297210;
        public static final int layoutDownload = 2131297211;
        public static final int layoutPlayAudio = 2131297212;
        public static final int layout_login = 2131297213;
        public static final int layout_popup_add = 2131297214;
        public static final int layout_scr_bottom = 2131297215;
        public static final int lblVideoFileInfo = 2131297216;
        public static final int lblVideoTimes = 2131297217;
        public static final int leak_canary_action = 2131297218;
        public static final int leak_canary_display_leak_failure = 2131297219;
        public static final int leak_canary_display_leak_list = 2131297220;
        public static final int leak_canary_row_connector = 2131297221;
        public static final int leak_canary_row_more = 2131297222;
        public static final int leak_canary_row_text = 2131297223;
        public static final int leak_canary_row_time = 2131297224;
        public static final int left = 2131297225;
        public static final int leftAvatar = 2131297226;
        public static final int leftMessage = 2131297227;
        public static final int leftPanel = 2131297228;
        public static final int left_blank_view = 2131297229;
        public static final int left_layout = 2131297230;
        public static final int left_shadow_img = 2131297231;
        public static final int left_time_text = 2131297232;
        public static final int limit_text = 2131297233;
        public static final int line = 2131297234;
        public static final int line1 = 2131297235;
        public static final int line3 = 2131297236;
        public static final int line_bottom = 2131297237;
        public static final int line_divider = 2131297238;
        public static final int line_title1 = 2131297239;
        public static final int line_title2 = 2131297240;
        public static final int line_top = 2131297241;
        public static final int linearLayout = 2131297242;
        public static final int linearLayout2 = 2131297243;
        public static final int linearLayout_message = 2131297244;
        public static final int linearlayout = 2131297245;
        /**
         * ViewIds.list (2131297246) and ViewIds.list_item (2131297252) are both unrelated to
         * LayoutIds.list_item (2131427735). The shared name only picks the right number through
         * its holder.
         */
        public static final int list = 2131297246;
        public static final int listItemLayout = 2131297247;
        public static final int listMode = 2131297248;
        public static final int listView = 2131297249;
        public static final int listView_fge = 2131297250;
        public static final int listView_fgm = 2131297251;
        public static final int list_item = 2131297252;
        public static final int listview = 2131297253;
        public static final int liv_index = 2131297254;
        public static final int ll_acc_or_ref = 2131297255;
        public static final int ll_add_multisend = 2131297256;
        public static final int ll_add_or_cancal = 2131297257;
        public static final int ll_allFriend = 2131297258;
        public static final int ll_antibiotic = 2131297259;
        public static final int ll_btn = 2131297260;
        public static final int ll_check_msg_yyxx = 2131297261;
        public static final int ll_close = 2131297262;
        public static final int ll_conn_search = 2131297263;
        public static final int ll_conv_group = 2131297264;
        public static final int ll_conversation = 2131297265;
        public static final int ll_current_date = 2131297266;
        public static final int ll_del_or_send = 2131297267;
        public static final int ll_department_department_item = 2131297268;
        public static final int ll_department_search = 2131297269;
        public static final int ll_dependency = 2131297270;
        public static final int ll_dialog_item1 = 2131297271;
        public static final int ll_dialog_item2 = 2131297272;
        public static final int ll_dialog_item3 = 2131297273;
        public static final int ll_friend_request_left = 2131297274;
        public static final int ll_friend_request_right = 2131297275;
        public static final int ll_group_check_msg_yyxx = 2131297276;
        public static final int ll_group_header = 2131297277;
        public static final int ll_group_mem_profile_header = 2131297278;
        public static final int ll_group_mem_profile_yyxx = 2131297279;
        public static final int ll_header = 2131297280;
        public static final int ll_item_header = 2131297281;
        public static final int ll_left_avatar = 2131297282;
        public static final int ll_login = 2131297283;
        public static final int ll_menstrual_history = 2131297284;
        public static final int ll_message = 2131297285;
        public static final int ll_name = 2131297286;
        public static final int ll_no_multi_panel = 2131297287;
        public static final int ll_nodata = 2131297288;
        public static final int ll_operation_scheduled = 2131297289;
        public static final int ll_organization_body = 2131297290;
        public static final int ll_organization_department_item = 2131297291;
        public static final int ll_organization_header = 2131297292;
        public static final int ll_organization_search = 2131297293;
        public static final int ll_organizational_organization = 2131297294;
        public static final int ll_patient_diagnose = 2131297295;
        public static final int ll_position_msg = 2131297296;
        public static final int ll_received_panel = 2131297297;
        public static final int ll_requestType = 2131297298;
        public static final int ll_right_avatar = 2131297299;
        public static final int ll_select_account = 2131297300;
        public static final int ll_select_bg = 2131297301;
        public static final int ll_top = 2131297302;
        public static final int load_layout = 2131297303;
        public static final int load_more_load_end_view = 2131297304;
        public static final int load_more_load_fail_view = 2131297305;
        public static final int load_more_loading_view = 2131297306;
        public static final int load_search_staff = 2131297307;
        public static final int load_view = 2131297308;
        public static final int loading_layout = 2131297309;
        public static final int loading_progress = 2131297310;
        public static final int loading_text = 2131297311;
        public static final int loading_tv_message = 2131297312;
        public static final int loading_view = 2131297313;
        /**
         * ViewIds.login is the constant 2131297314. It is a different field from LayoutIds.login,
         * which is a blank final holding 2131427739.
         */
        public static final int login = 2131297314;
        /**
         * login holds 2131297314 and login_logo holds 2131297316. No field in this class uses
         * 2131297315.
         */
        public static final int login_logo = 2131297316;
        public static final int login_name_text = 2131297317;
        /**
         * login_name_text holds 2131297317 and logout_button holds 2131297319. 2131297318 has no
         * field here.
         */
        public static final int logout_button = 2131297319;
        public static final int logout_function_layout = 2131297320;
        public static final int look_clinic_patient_text = 2131297321;
        public static final int look_text = 2131297322;
        public static final int lv_add_friend = 2131297323;
        public static final int lv_conv = 2131297324;
        public static final int lv_department_listView = 2131297325;
        public static final int lv_group_list = 2131297326;
        public static final int lv_organization_listView = 2131297327;
        public static final int lv_organization_search_staff_listView = 2131297328;
        public static final int lv_search_friend = 2131297329;
        public static final int magic_layout = 2131297330;
        public static final int mail_view_content_layout = 2131297331;
        /**
         * mail_view_content_layout holds 2131297331 and mark_view holds 2131297333. No field of
         * ViewIds takes 2131297332.
         */
        public static final int mark_view = 2131297333;
        public static final int mask = 2131297334;
        public static final int mask_item = 2131297335;
        public static final int masked = 2131297336;
        public static final int master_name_text = 2131297337;
        public static final int matrix = 2131297338;
        public static final int me_appbaylayout = 2131297339;
        public static final int me_collapsing_layout = 2131297340;
        /**
         * me_collapsing_layout holds 2131297340 and me_topbg_image holds 2131297344. The numbers
         * 2131297341 to 2131297343 are me_tab_img, me_tab_layout and me_tab_text, declared in the
         * last block of this class ("me_tab" < "me_top").
         */
        public static final int me_topbg_image = 2131297344;
        public static final int media_actions = 2131297345;
        public static final int media_image = 2131297346;
        public static final int medical_apply_date_text = 2131297347;
        public static final int medical_apply_doctor_name_text = 2131297348;
        public static final int medical_approve_date_text = 2131297349;
        public static final int medical_inject_route_img = 2131297350;
        public static final int medical_inject_route_text = 2131297351;
        public static final int medical_layout = 2131297352;
        public static final int medical_record_amount_text = 2131297353;
        public static final int medical_record_charges_text = 2131297354;
        public static final int medical_record_recyclerview = 2131297355;
        public static final int medical_record_text = 2131297356;
        public static final int medical_remark_text = 2131297357;
        public static final int medical_route_text = 2131297358;
        public static final int medical_use_drug_period_img = 2131297359;
        public static final int medical_use_drug_period_text = 2131297360;
        public static final int mednur_layout = 2131297361;
        public static final int member_list = 2131297362;
        public static final int memoTitle_text = 2131297363;
        public static final int memo_layout = 2131297364;
        public static final int memo_text = 2131297365;
        public static final int menu_button = 2131297366;
        public static final int menu_button_click_layout = 2131297367;
        public static final int menu_dialog_items_root = 2131297368;
        public static final int menu_image = 2131297369;
        public static final int menu_select_icon = 2131297370;
        public static final int message = 2131297371;
        public static final int messageActivityBottomLayout = 2131297372;
        public static final int messageActivityLayout = 2131297373;
        public static final int messageListView = 2131297374;
        public static final int message_activity_background = 2131297375;
        public static final int message_activity_list_view_container = 2131297376;
        public static final int message_fragment_container = 2131297377;
        public static final int message_item_alert = 2131297378;
        public static final int message_item_audio_container = 2131297379;
        public static final int message_item_audio_duration = 2131297380;
        public static final int message_item_audio_playing_animation = 2131297381;
        public static final int message_item_audio_unread_indicator = 2131297382;
        public static final int message_item_body = 2131297383;
        public static final int message_item_content = 2131297384;
        public static final int message_item_location_address = 2131297385;
        public static final int message_item_location_image = 2131297386;
        public static final int message_item_multi_check_box = 2131297387;
        public static final int message_item_name_icon = 2131297388;
        public static final int message_item_name_layout = 2131297389;
        public static final int message_item_nickname = 2131297390;
        public static final int message_item_notification_label = 2131297391;
        public static final int message_item_portrait_left = 2131297392;
        public static final int message_item_portrait_right = 2131297393;
        public static final int message_item_progress = 2131297394;
        public static final int message_item_thumb_progress_bar = 2131297395;
        public static final int message_item_thumb_progress_cover = 2131297396;
        public static final int message_item_thumb_progress_text = 2131297397;
        public static final int message_item_thumb_thumbnail = 2131297398;
        public static final int message_item_time = 2131297399;
        public static final int message_item_unsupport_container = 2131297400;
        public static final int message_item_unsupport_desc = 2131297401;
        public static final int message_item_unsupport_image = 2131297402;
        public static final int message_item_unsupport_title = 2131297403;
        public static final int message_item_video_play = 2131297404;
        public static final int message_text = 2131297405;
        public static final int messages_list_layout = 2131297406;
        public static final int microphone = 2131297407;
        public static final int middle = 2131297408;
        public static final int mini = 2131297409;
        public static final int minute_pv = 2131297410;
        public static final int minute_text = 2131297411;
        public static final int modify_time_img = 2131297412;
        public static final int moive_rv = 2131297413;
        public static final int month_layout = 2131297414;
        public static final int month_pv = 2131297415;
        public static final int morePanel = 2131297416;
        public static final int more_history_text = 2131297417;
        public static final int more_image = 2131297418;
        public static final int more_img = 2131297419;
        public static final int more_vp = 2131297420;
        public static final int more_ward_layout = 2131297421;
        public static final int mr_baseinfo_layout = 2131297422;
        public static final int mr_doc_text = 2131297423;
        public static final int mr_edit_time_text = 2131297424;
        public static final int mr_function_layout = 2131297425;
        public static final int mr_function_parent_layout = 2131297426;
        public static final int mr_history_text = 2131297427;
        public static final int mr_info_text = 2131297428;
        public static final int mr_loadview = 2131297429;
        public static final int mr_margin_layout = 2131297430;
        public static final int mr_status_text = 2131297431;
        public static final int msg_content = 2131297432;
        public static final int msg_progressBar = 2131297433;
        public static final int multi_choose_list = 2131297434;
        public static final int multi_edit_layout = 2131297435;
        public static final int multi_input = 2131297436;
        public static final int multi_send_list = 2131297437;
        public static final int multiply = 2131297438;
        public static final int must_img = 2131297439;
        public static final int my_group_text = 2131297440;
        public static final int my_patient_text = 2131297441;
        public static final int name = 2131297442;
        public static final int name_layout = 2131297443;
        public static final int name_text = 2131297444;
        public static final int name_textview = 2131297445;
        public static final int navigation_header_container = 2131297446;
        public static final int nested_scrollview = 2131297447;
        /**
         * nested_scrollview holds 2131297447 and never holds 2131297452. The four numbers between
         * them belong to nethos_child_layout, nethos_img, nethos_tab_layout and nethos_text,
         * declared near the end ("nes" < "net" < "nev").
         */
        public static final int never = 2131297452;
        public static final int new_message_tip_head_image_view = 2131297453;
        public static final int new_message_tip_layout = 2131297454;
        public static final int new_message_tip_text_view = 2131297455;
        public static final int next_img = 2131297456;
        public static final int nickName = 2131297457;
        public static final int nickname_container = 2131297458;
        public static final int nim_message_item_text_body = 2131297459;
        public static final int no_content_layout = 2131297460;
        public static final int no_content_text = 2131297461;
        public static final int no_crisis_notice = 2131297462;


		/**
		 * Tab indentation and the "final static" modifier order in this stretch change nothing
		 * about the fields. The numbers carry on from no_crisis_notice at 2131297462 to
		 * no_insurance_layout at 2131297463.
		 */
		public final static int no_insurance_layout = 2131297463;
		public final static int no_insurance_text = 2131297464;
		public final static int nochart_notice = 2131297465;
		public final static int none = 2131297466;
		public final static int normal = 2131297467;
		public final static int normal_function_layout = 2131297468;
		public final static int not_agree = 2131297469;
		public final static int not_attentioned_recycler_view = 2131297470;
		public final static int notice_image = 2131297471;
		public final static int notice_layout = 2131297472;
		public final static int notice_message_text = 2131297473;
		public final static int notice_recycler = 2131297474;
		public final static int notice_text = 2131297475;
		public final static int notificationLayout = 2131297476;
		public final static int notification_background = 2131297477;
		public final static int notification_main_column = 2131297478;
		public final static int notification_main_column_container = 2131297479;
		public final static int npb = 2131297480;
		public final static int numIndicator = 2131297481;
		public final static int numIndicatorInside = 2131297482;
		public final static int num_text = 2131297483;
		public final static int number_edit = 2131297484;
		public final static int nurse_level_text = 2131297485;
		public final static int nurse_status_text = 2131297486;
		public final static int one = 2131297487;
		public final static int operate_text = 2131297488;
		public final static int operation_choose_fragment = 2131297489;
		public final static int operation_info = 2131297490;
		public final static int operation_layout = 2131297491;
		public final static int operation_recyclerview = 2131297492;
		public final static int operation_text = 2131297493;
		public final static int operation_title = 2131297494;
		public final static int operator_date = 2131297495;
		public final static int operator_info_layout = 2131297496;
		public final static int operator_layout = 2131297497;
		public final static int operator_name_text = 2131297498;
		public final static int operator_text = 2131297499;
		public final static int order_address_text = 2131297500;
		public final static int order_time_text = 2131297501;
		public final static int other_radio_button = 2131297502;
		public final static int other_text = 2131297503;
		public final static int package_units_text = 2131297504;
		public final static int packed = 2131297505;
		public final static int paitent_type_layout = 2131297506;
		public final static int parallax = 2131297507;
		public final static int parent = 2131297508;
		public final static int parentLayout = 2131297509;
		public final static int parentPanel = 2131297510;
		public final static int parent_framelayout = 2131297511;
		public final static int parent_layout = 2131297512;
		public final static int parent_matrix = 2131297513;
		public final static int parent_title_text = 2131297514;
		public final static int parent_trend_layout = 2131297515;
		public final static int pass_status_radio = 2131297516;
		public final static int password_edit = 2131297517;
		public final static int password_lay = 2131297518;
		public final static int password_text = 2131297519;
		public final static int pat_age_info_text = 2131297520;
		public final static int pat_img = 2131297521;
		public final static int pat_img_layout = 2131297522;
		public final static int pat_into_text = 2131297523;
		public final static int pat_name_text = 2131297524;
		public final static int pat_xing_text = 2131297525;
		public final static int patid_text = 2131297526;
		public final static int patient_addentding_dactor_layout = 2131297527;
		public final static int patient_age_text = 2131297528;
		public final static int patient_appbar_layout = 2131297529;
		public final static int patient_arrearage = 2131297530;
		public final static int patient_card_layout = 2131297531;
		public final static int patient_condition_text = 2131297532;
		public final static int patient_contact_type = 2131297533;
		public final static int patient_contacts = 2131297534;
		public final static int patient_current_address = 2131297535;
		public final static int patient_emergency_contact = 2131297536;
		public final static int patient_head_image = 2131297537;
		public final static int patient_head_image_alphgray = 2131297538;
		public final static int patient_hospitalized_info_layout = 2131297539;
		public final static int patient_hospitalized_time_layout = 2131297540;
		public final static int patient_id_layout = 2131297541;
		public final static int patient_id_text = 2131297542;
		public final static int patient_idcard_text = 2131297543;
		public final static int patient_illness = 2131297544;
		public final static int patient_illness_level = 2131297545;
		public final static int patient_img = 2131297546;
		public final static int patient_info_fragment_content = 2131297547;
		public final static int patient_info_layout = 2131297548;
		public final static int patient_level = 2131297549;
		public final static int patient_level_text = 2131297550;
		public final static int patient_list_viewpager = 2131297551;
		public final static int patient_magicindicator = 2131297552;
		public final static int patient_name_text = 2131297553;
		public final static int patient_other_info_text = 2131297554;
		public final static int patient_pay_type_layout = 2131297555;
		public final static int patient_region = 2131297556;
		public final static int patient_sex_text = 2131297557;
		public final static int patient_short_name = 2131297558;
		public final static int patient_test_layout = 2131297559;
		public final static int patient_type_image = 2131297560;
		public final static int patient_type_text = 2131297561;
		public final static int patient_view_layout = 2131297562;
		public final static int patient_viewpager = 2131297563;
		public final static int patname_text = 2131297564;
		public final static int pause_btn = 2131297565;
		public final static int pb_loading = 2131297566;
		public final static int perform_date_pick_fragment = 2131297567;
		public final static int perform_item_recyclerview = 2131297568;
		public final static int perform_status_text = 2131297569;
		public final static int phone_text = 2131297570;
		public final static int photo_load_progressbar = 2131297571;
		public final static int photo_recyclerview = 2131297572;
		public final static int photoview = 2131297573;
		public final static int picker_image_folder_listView = 2131297574;
		public final static int picker_image_folder_loading = 2131297575;
		public final static int picker_image_folder_loading_empty = 2131297576;
		public final static int picker_image_folder_loading_tips = 2131297577;
		public final static int picker_image_preview_photos_select = 2131297578;
		public final static int picker_images_gridview = 2131297579;
		public final static int picker_photo_grid_item_img = 2131297580;
		public final static int picker_photo_grid_item_select = 2131297581;
		public final static int picker_photo_grid_item_select_hotpot = 2131297582;
		public final static int picker_photofolder_cover = 2131297583;
		public final static int picker_photofolder_info = 2131297584;
		public final static int picker_photofolder_num = 2131297585;
		public final static int picker_view = 2131297586;
		public final static int pid_text = 2131297587;
		public final static int pin = 2131297588;
		public final static int placeholder = 2131297589;
		public final static int plan_coast = 2131297590;
		public final static int plan_layout = 2131297591;
		public final static int plan_time_calender = 2131297592;
		public final static int plan_time_recycler_content = 2131297593;
		public final static int plan_time_txt_month = 2131297594;
		public final static int plan_time_txt_start = 2131297595;
		public final static int plan_time_txt_stop = 2131297596;
		public final static int play_btn = 2131297597;
		public final static int play_image = 2131297598;
		public final static int play_rl = 2131297599;
		public final static int play_surfaceV = 2131297600;
		public final static int pop_header_title = 2131297601;
		public final static int popmenu_listview = 2131297602;
		public final static int popup_layout = 2131297603;
		public final static int popup_menu_icon = 2131297604;
		public final static int popup_menu_title = 2131297605;
		public final static int portrait_panel = 2131297606;
		public final static int pre_inquiry_text = 2131297607;
		public final static int preview_view = 2131297608;
		public final static int process_text = 2131297609;
		public final static int processed_num_text = 2131297610;
		public final static int processed_text = 2131297611;
		/**
		 * processed_text holds 2131297611 and profile_edit holds 2131297613. No field here has
		 * 2131297612.
		 */
		public final static int profile_edit = 2131297613;
		public final static int profile_image = 2131297614;
		public final static int profile_img_layout = 2131297615;
		public final static int profile_name_text = 2131297616;
		public final static int progress = 2131297617;
		public final static int progressView = 2131297618;
		public final static int progress_bar = 2131297619;
		public final static int progress_circular = 2131297620;
		public final static int progress_horizontal = 2131297621;
		public final static int progress_left = 2131297622;
		public final static int progress_right = 2131297623;
		public final static int progressbar = 2131297624;
		public final static int project_code_layout = 2131297625;
		public final static int project_layout = 2131297626;
		public final static int project_name_layout = 2131297627;
		public final static int province_insurance_radio = 2131297628;
		public final static int push_setting_name = 2131297629;
		public final static int push_switch = 2131297630;
		public final static int pv_preview = 2131297631;
		public final static int qr_code_image = 2131297632;
		public final static int qrcode_image = 2131297633;
		public final static int qrcode_text = 2131297634;
		public final static int question_text = 2131297635;
		public final static int question_title_text = 2131297636;
		public final static int question_type_text = 2131297637;
		public final static int question_value_text = 2131297638;
		public final static int quit = 2131297639;
		public final static int quit_team = 2131297640;
		public final static int radio = 2131297641;
		public final static int radio_group = 2131297642;
		public final static int radio_middle_text = 2131297643;
		public final static int radiochemotherapy_status_text = 2131297644;
		public final static int re_sign_flag_text = 2131297645;
		public final static int re_sign_num_text = 2131297646;
		public final static int receive = 2131297647;
		public final static int reception_button = 2131297648;
		public final static int reception_mode_text = 2131297649;
		public final static int reception_name_text = 2131297650;
		public final static int record_amount_text = 2131297651;
		public final static int record_btn = 2131297652;
		public final static int record_charges_text = 2131297653;
		public final static int record_code_text = 2131297654;
		public final static int record_date_text = 2131297655;
		public final static int record_degree_img = 2131297656;
		public final static int record_degree_text = 2131297657;
		public final static int record_doctor_text = 2131297658;
		public final static int record_info = 2131297659;
		public final static int record_item_code_text = 2131297660;
		public final static int record_item_name_text = 2131297661;
		public final static int record_name_text = 2131297662;
		public final static int record_no_text = 2131297663;
		public final static int record_rl = 2131297664;
		public final static int record_times = 2131297665;
		public final static int record_type_text = 2131297666;
		public final static int recording_id = 2131297667;
		public final static int rect = 2131297668;
		public final static int rectangle = 2131297669;
		public final static int recycler_view = 2131297670;
		public final static int red_emergency_text = 2131297671;
		public final static int red_no_content_layout = 2131297672;
		public final static int red_notice_text = 2131297673;
		public final static int red_patient_list_viewpager = 2131297674;
		public final static int red_patient_magicindicator = 2131297675;
		public final static int red_swipeToLoadLayout = 2131297676;
		public final static int reference_value_text = 2131297677;
		public final static int refresh_loading_indicator = 2131297678;
		public final static int refreshing_indicator = 2131297679;
		public final static int refuse = 2131297680;
		public final static int refuse_button = 2131297681;
		public final static int refuse_text = 2131297682;
		public final static int regist_btn = 2131297683;
		public final static int regist_category_text = 2131297684;
		public final static int regist_num_title = 2131297685;
		public final static int regist_status_text = 2131297686;
		public final static int regist_time_text = 2131297687;
		public final static int regist_viewpager = 2131297688;
		public final static int register_fee_text = 2131297689;
		public final static int register_indicator = 2131297690;
		public final static int register_num_text = 2131297691;
		public final static int regular_team_nickname = 2131297692;
		public final static int rehab_doctor_name_text = 2131297693;
		public final static int rehab_site_img = 2131297694;
		public final static int rehab_site_text = 2131297695;
		public final static int remark_text = 2131297696;
		public final static int report_advice_recyclerview = 2131297697;
		public final static int report_doctor_name = 2131297698;
		public final static int report_layout = 2131297699;
		public final static int report_layout_title_text = 2131297700;
		public final static int report_name_text = 2131297701;
		public final static int report_page_text = 2131297702;
		public final static int report_status = 2131297703;
		public final static int report_time_text = 2131297704;
		public final static int report_title_text = 2131297705;
		public final static int report_type_operator_view = 2131297706;
		public final static int report_viewpager = 2131297707;
		public final static int reset_text = 2131297708;
		public final static int resign_layout = 2131297709;
		public final static int restart_preview = 2131297710;
		public final static int result_method_text = 2131297711;
		public final static int result_text = 2131297712;
		public final static int result_title_text = 2131297713;
		public final static int retake = 2131297714;
		public final static int return_button = 2131297715;
		public final static int return_scan_result = 2131297716;
		public final static int review_button = 2131297717;
		public final static int right = 2131297718;
		public final static int rightArrow = 2131297719;
		public final static int rightAvatar = 2131297720;
		public final static int rightDesc = 2131297721;
		public final static int rightMessage = 2131297722;
		public final static int rightPanel = 2131297723;
		public final static int right_arrow_img = 2131297724;
		public final static int right_blank_view = 2131297725;
		public final static int right_icon = 2131297726;
		public final static int right_layout = 2131297727;
		public final static int right_side = 2131297728;
		public final static int rlCtrl = 2131297729;
		public final static int rlRoot = 2131297730;
		public final static int rlSur = 2131297731;
		public final static int rl__organization_head = 2131297732;
		public final static int rl_addPatient_RichScan_content = 2131297733;
		public final static int rl_addPatient_modle_RichScan = 2131297734;
		public final static int rl_add_fri_avatar = 2131297735;
		public final static int rl_add_fri_phone_book = 2131297736;
		public final static int rl_add_fri_search_bg = 2131297737;
		public final static int rl_after_record = 2131297738;
		public final static int rl_antibiotic_detail = 2131297739;
		public final static int rl_avatar = 2131297740;
		public final static int rl_back_icon = 2131297741;
		public final static int rl_back_icon_qr = 2131297742;
		public final static int rl_before_record = 2131297743;
		public final static int rl_bottom = 2131297744;
		public final static int rl_chat_history_title = 2131297745;
		public final static int rl_chat_title = 2131297746;
		public final static int rl_check_msg_to_profile = 2131297747;
		public final static int rl_contact_search = 2131297748;
		public final static int rl_department_search = 2131297749;
		public final static int rl_expert_opinion = 2131297750;
		public final static int rl_expert_suggestion = 2131297751;
		public final static int rl_group_check_msg_to_profile = 2131297752;
		public final static int rl_group_info_chat_history = 2131297753;
		public final static int rl_group_info_header = 2131297754;
		public final static int rl_group_info_input_method = 2131297755;
		public final static int rl_group_info_interface = 2131297756;
		public final static int rl_group_info_member = 2131297757;
		public final static int rl_group_info_msg_remaind = 2131297758;
		public final static int rl_group_info_name = 2131297759;
		public final static int rl_group_info_notice = 2131297760;
		public final static int rl_group_mem_profile_card = 2131297761;
		public final static int rl_group_mem_profile_forbid_chat = 2131297762;
		public final static int rl_group_mem_profile_manager = 2131297763;
		public final static int rl_group_select_private = 2131297764;
		public final static int rl_group_select_public = 2131297765;
		public final static int rl_group_succ_invate = 2131297766;
		public final static int rl_group_success_input_method = 2131297767;
		public final static int rl_group_success_interface = 2131297768;
		public final static int rl_group_success_notice = 2131297769;
		public final static int rl_nameAndTitleName = 2131297770;
		public final static int rl_net_notice = 2131297771;
		public final static int rl_organization_department_item = 2131297772;
		public final static int rl_organization_search = 2131297773;
		public final static int rl_organization_search_staff = 2131297774;
		public final static int rl_organization_search_staff_hide = 2131297775;
		public final static int rl_organization_search_staff_show = 2131297776;
		public final static int rl_preview_icon = 2131297777;
		public final static int rl_priview_title = 2131297778;
		public final static int rl_qrcode = 2131297779;
		public final static int rl_radiobutton = 2131297780;
		public final static int rl_recording = 2131297781;
		public final static int rl_takePhoto = 2131297782;
		public final static int rl_time = 2131297783;
		public final static int rl_title = 2131297784;
		public final static int rl_top = 2131297785;
		public final static int robot_content_view = 2131297786;
		public final static int robot_in = 2131297787;
		public final static int robot_out = 2131297788;
		public final static int room_flow_layout = 2131297789;
		public final static int room_layout = 2131297790;
		public final static int room_name_text = 2131297791;
		public final static int rv_msg_selector = 2131297792;
		public final static int rv_session_list = 2131297793;
		public final static int save_button = 2131297794;
		public final static int save_image_matrix = 2131297795;
		public final static int save_non_transition_alpha = 2131297796;
		public final static int save_scale_type = 2131297797;
		/**
		 * save_scale_type holds 2131297797 and save_to_local_btn holds 2131297799. 2131297798 is
		 * not given to any field in ViewIds.
		 */
		public final static int save_to_local_btn = 2131297799;
		public final static int sb_progress = 2131297800;
		public final static int scale = 2131297801;
		public final static int schedul_type_text = 2131297802;
		public final static int scrPlugin = 2131297803;
		public final static int screen = 2131297804;
		/**
		 * screen holds 2131297804 and scrollIndicatorDown holds 2131297806. No field of this class
		 * takes 2131297805.
		 */
		public final static int scrollIndicatorDown = 2131297806;
		public final static int scrollIndicatorUp = 2131297807;
		public final static int scrollView = 2131297808;
		public final static int scroll_layout = 2131297809;
		public final static int scroll_medical_view = 2131297810;
		public final static int scroll_view = 2131297811;
		public final static int scrollable = 2131297812;
		public final static int scrooll_view = 2131297813;
		public final static int search_badge = 2131297814;
		public final static int search_bar = 2131297815;
		public final static int search_book_contents_failed = 2131297816;
		public final static int search_book_contents_succeeded = 2131297817;
		public final static int search_button = 2131297818;
		public final static int search_by_address = 2131297819;
		public final static int search_by_name = 2131297820;
		public final static int search_close_btn = 2131297821;
		public final static int search_edit = 2131297822;
		public final static int search_edit_frame = 2131297823;
		public final static int search_go_btn = 2131297824;
		public final static int search_image = 2131297825;
		/**
		 * ViewIds.search_layout (2131297826) and LayoutIds.search_layout (2131427954) are
		 * unrelated numbers that share a name.
		 */
		public final static int search_layout = 2131297826;
		public final static int search_mag_icon = 2131297827;
		public final static int search_plate = 2131297828;
		public final static int search_recyclerview = 2131297829;
		public final static int search_src_text = 2131297830;
		public final static int search_voice_btn = 2131297831;
		public final static int section_title = 2131297832;
		public final static int see_doctor_history_layout = 2131297833;
		public final static int see_doctor_progress_edit = 2131297834;
		public final static int see_doctor_progress_layout = 2131297835;
		public final static int see_doctor_text = 2131297836;
		public final static int seekBar1 = 2131297837;
		public final static int select_dialog_listview = 2131297838;
		public final static int select_indication_text = 2131297839;
		public final static int select_ly_day = 2131297840;
		public final static int select_txt_day = 2131297841;
		/**
		 * select_txt_day holds 2131297841 and selected_line holds 2131297843. 2131297842 goes to
		 * no field here.
		 */
		public final static int selected_line = 2131297843;
		public final static int self_pay_radio = 2131297844;
		public final static int self_pay_text = 2131297845;
		public final static int self_pay_value = 2131297846;
		public final static int sendError = 2131297847;
		public final static int sendLayout = 2131297848;
		public final static int sendStatus = 2131297849;
		public final static int sendTime = 2131297850;
		public final static int send_to_others_btn = 2131297851;
		public final static int sender = 2131297852;
		public final static int sending = 2131297853;
		public final static int seriously_patient_num = 2131297854;
		public final static int seriously_patient_num_title = 2131297855;
		public final static int session_id = 2131297856;
		public final static int setting_layout = 2131297857;
		public final static int setting_text = 2131297858;
		public final static int settings_item_name = 2131297859;
		public final static int seven_day_radio = 2131297860;
		public final static int sex_image = 2131297861;
		public final static int sex_text = 2131297862;
		public final static int shadown_bg_view = 2131297863;
		public final static int shortcut = 2131297864;
		public final static int showCustom = 2131297865;
		public final static int showHome = 2131297866;
		public final static int showTitle = 2131297867;
		public final static int sidebar = 2131297868;
		public final static int sign_layout = 2131297869;
		public final static int sign_num_text = 2131297870;
		public final static int sign_time_text = 2131297871;
		public final static int signed_list_viewpager = 2131297872;
		public final static int simple_image_view = 2131297873;
		public final static int size_layout = 2131297874;
		public final static int size_text = 2131297875;
		/**
		 * size_text holds 2131297875 and slide_fragment holds 2131297877. No field of ViewIds has
		 * 2131297876.
		 */
		public final static int slide_fragment = 2131297877;
		public final static int slv_check_msg = 2131297878;
		public final static int slv_fgm = 2131297879;
		public final static int smallLabel = 2131297880;
		public final static int smallSizePreviewCoverImg = 2131297881;
		public final static int small_size_preview = 2131297882;
		public final static int small_size_preview_layout = 2131297883;
		public final static int snackbar_action = 2131297884;
		public final static int snackbar_text = 2131297885;
		/**
		 * snackbar_text holds 2131297885 and sns_audio_download_progressBar holds 2131297887.
		 * 2131297886 is not used by a field here.
		 */
		public final static int sns_audio_download_progressBar = 2131297887;
		public final static int sort_text = 2131297888;
		public final static int spacer = 2131297889;
		public final static int speciality_layout = 2131297890;
		public final static int speciality_text = 2131297891;
		public final static int spectrum_text = 2131297892;
		public final static int speed_text = 2131297893;
		public final static int split_action_bar = 2131297894;
		public final static int spread = 2131297895;
		public final static int spread_inside = 2131297896;
		public final static int src_atop = 2131297897;
		public final static int src_in = 2131297898;
		public final static int src_over = 2131297899;
		public final static int start = 2131297900;
		public final static int start_btn = 2131297901;
		public final static int start_date_text = 2131297902;
		public final static int start_radio = 2131297903;
		public final static int statistic_count_text = 2131297904;
		public final static int statistic_title_text = 2131297905;
		public final static int status_bar_latest_event_content = 2131297906;
		public final static int status_flow_layout = 2131297907;
		public final static int status_img = 2131297908;
		public final static int status_layout = 2131297909;
		public final static int status_radio = 2131297910;
		public final static int status_text = 2131297911;
		public final static int sticker_desc_label = 2131297912;
		public final static int sticker_thumb_image = 2131297913;
		public final static int stop_advice_date_text = 2131297914;
		public final static int stop_advice_doctor_text = 2131297915;
		public final static int stop_advice_info_layout = 2131297916;
		public final static int stop_all_button = 2131297917;
		public final static int stop_btn = 2131297918;
		public final static int sub_item_name_text = 2131297919;
		public final static int sub_recycler_view = 2131297920;
		public final static int submenuarrow = 2131297921;
		public final static int submit_area = 2131297922;
		public final static int sv_activity_organization = 2131297923;
		public final static int sv_conv = 2131297924;
		public final static int sv_fge = 2131297925;
		public final static int sv_group_list = 2131297926;
		public final static int sv_organization_department = 2131297927;
		public final static int sw_setting_vibrator = 2131297928;
		public final static int sw_setting_video = 2131297929;
		public final static int swipeToLoadLayout = 2131297930;
		public final static int swipe_back_layout = 2131297931;
		public final static int swipe_blank_view = 2131297932;
		public final static int swipe_content = 2131297933;
		public final static int swipe_image = 2131297934;
		public final static int swipe_left = 2131297935;
		public final static int swipe_load_more_footer = 2131297936;
		public final static int swipe_refresh_header = 2131297937;
		public final static int swipe_right = 2131297938;
		public final static int swipe_target = 2131297939;
		public final static int switchLayout = 2131297940;
		public final static int switch_button = 2131297941;
		public final static int switch_cameras = 2131297942;
		public final static int switch_img = 2131297943;
		public final static int switch_mode_top_layout = 2131297944;
		public final static int switch_parent = 2131297945;
		public final static int switch_workspace_img = 2131297946;
		public final static int systemMessage = 2131297947;
		public final static int systemTime = 2131297948;
		public final static int tab1 = 2131297949;
		public final static int tab2 = 2131297950;
		public final static int tab3 = 2131297951;
		public final static int tabIndicator = 2131297952;
		public final static int tabMode = 2131297953;


    /** View resource IDs. */
        public static final int tabUnread = 2131297954;
        /**
         * tabUnread holds 2131297954 and tabView_layout holds 2131297956. The 2131297955 between
         * them is tabView, declared in the final block. The order of the three names ('U' < 'V',
         * then the shorter prefix first) matches the three numbers.
         */
        public static final int tabView_layout = 2131297956;
        public static final int tag_flow_layout = 2131297957;
        public static final int take_a_side_text = 2131297958;
        public static final int take_b_side_text = 2131297959;
        public static final int teach_layout = 2131297960;
        public static final int team_ack_msg = 2131297961;
        public static final int team_announce_content = 2131297962;
        public static final int team_announce_listview = 2131297963;
        public static final int team_announce_tips = 2131297964;
        public static final int team_announce_title = 2131297965;
        public static final int team_announcement_layout = 2131297966;
        public static final int team_authentication_layout = 2131297967;
        public static final int team_create_time = 2131297968;
        public static final int team_extension_layout = 2131297969;
        public static final int team_head_image = 2131297970;
        public static final int team_id = 2131297971;
        public static final int team_info_header = 2131297972;
        public static final int team_info_update_layout = 2131297973;
        public static final int team_introduce = 2131297974;
        public static final int team_introduce_layout = 2131297975;
        public static final int team_invite_layout = 2131297976;
        public static final int team_invitee_authen_layout = 2131297977;
        public static final int team_member_grid = 2131297978;
        public static final int team_member_grid_view = 2131297979;
        public static final int team_member_head_view = 2131297980;
        public static final int team_member_identity = 2131297981;
        public static final int team_member_identity_detail = 2131297982;
        public static final int team_member_name = 2131297983;
        public static final int team_members_grid_view = 2131297984;
        public static final int team_memeber_layout = 2131297985;
        public static final int team_mime_layout = 2131297986;
        public static final int team_name = 2131297987;
        public static final int team_name_layout = 2131297988;
        public static final int team_nickname = 2131297989;
        public static final int team_nickname_detail = 2131297990;
        public static final int team_notification_config_layout = 2131297991;
        public static final int team_notify_bar_panel = 2131297992;
        public static final int team_remove_member = 2131297993;
        public static final int temp_text_create = 2131297994;
        public static final int temp_text_with = 2131297995;
        public static final int template_button = 2131297996;
        public static final int template_text = 2131297997;
        public static final int test_item_recycler = 2131297998;
        public static final int test_item_title_layout = 2131297999;
        /**
         * test_item_title_layout holds 2131297999 and test_range_text holds 2131298001. No field
         * in this class carries 2131298000.
         */
        public static final int test_range_text = 2131298001;
        public static final int test_report_layout = 2131298002;
        public static final int test_report_text = 2131298003;
        public static final int test_result1_text = 2131298004;
        public static final int test_result2_text = 2131298005;
        public static final int text = 2131298006;
        public static final int text1 = 2131298007;
        public static final int text2 = 2131298008;
        public static final int text222 = 2131298009;
        public static final int text3 = 2131298010;
        public static final int text4 = 2131298011;
        public static final int text5 = 2131298012;
        public static final int text6 = 2131298013;
        public static final int text7 = 2131298014;
        public static final int textMessageLayout = 2131298015;
        public static final int textSpacerNoButtons = 2131298016;
        public static final int textSpacerNoTitle = 2131298017;
        public static final int textView = 2131298018;
        /**
         * textView holds 2131298018 and textViewAlreadyRead holds 2131298020. 2131298019 has no
         * field here.
         */
        public static final int textViewAlreadyRead = 2131298020;
        public static final int textViewName = 2131298021;
        public static final int textViewTime = 2131298022;
        public static final int text_age = 2131298023;
        public static final int text_applydocname = 2131298024;
        public static final int text_audittime = 2131298025;
        public static final int text_bedno = 2131298026;
        public static final int text_bedtitle = 2131298027;
        public static final int text_datetime = 2131298028;
        public static final int text_datetime_end = 2131298029;
        public static final int text_datetime_start = 2131298030;
        public static final int text_deptname = 2131298031;
        public static final int text_drugname = 2131298032;
        public static final int text_drugname_title = 2131298033;
        public static final int text_expectname = 2131298034;
        public static final int text_expert = 2131298035;
        public static final int text_first_assistant = 2131298036;
        /**
         * text_first_assistant holds 2131298036 and text_input_password_toggle holds 2131298039.
         * Neither 2131298037 nor 2131298038 is used in ViewIds.
         */
        public static final int text_input_password_toggle = 2131298039;
        public static final int text_isdelay = 2131298040;
        public static final int text_memo_button = 2131298041;
        public static final int text_operation_doctor = 2131298042;
        public static final int text_operation_name = 2131298043;
        public static final int text_operation_status = 2131298044;
        public static final int text_operation_time = 2131298045;
        public static final int text_panel = 2131298046;
        public static final int text_patientid = 2131298047;
        public static final int text_patientname = 2131298048;
        public static final int text_reason = 2131298049;
        /**
         * text_reason holds 2131298049 and text_room_name holds 2131298051. No field takes
         * 2131298050.
         */
        public static final int text_room_name = 2131298051;
        public static final int text_room_no = 2131298052;
        public static final int text_routinebloodtest = 2131298053;
        /**
         * text_routinebloodtest holds 2131298053 and text_workspace_name holds 2131298055.
         * 2131298054 has no field here.
         */
        public static final int text_workspace_name = 2131298055;
        public static final int textinput_counter = 2131298056;
        public static final int textinput_error = 2131298057;
        public static final int third_app_dl_progress_text = 2131298058;
        public static final int third_app_dl_progressbar = 2131298059;
        public static final int third_app_warn_text = 2131298060;
        public static final int thirty_day_radio = 2131298061;
        public static final int this_attend_radio = 2131298062;
        public static final int this_back_img = 2131298063;
        public static final int this_month_num_text = 2131298064;
        public static final int this_month_title = 2131298065;
        public static final int this_title_text = 2131298066;
        public static final int this_week_mun_text = 2131298067;
        public static final int this_week_mun_title_text = 2131298068;
        public static final int this_year_num_text = 2131298069;
        public static final int this_year_title = 2131298070;
        public static final int three = 2131298071;
        public static final int three_day_radio = 2131298072;
        public static final int time = 2131298073;
        public static final int time_circle_up = 2131298074;
        public static final int time_edit = 2131298075;
        public static final int time_group = 2131298076;
        public static final int time_layout = 2131298077;
        public static final int time_mask = 2131298078;
        public static final int time_text = 2131298079;
        public static final int time_title_text = 2131298080;
        public static final int timer = 2131298081;
        public static final int timer_tip = 2131298082;
        public static final int timer_tip_container = 2131298083;
        public static final int title = 2131298084;
        public static final int title1 = 2131298085;
        public static final int title2 = 2131298086;
        public static final int titleDividerNoCustom = 2131298087;
        public static final int titleView = 2131298088;
        public static final int title_container = 2131298089;
        public static final int title_gender_image = 2131298090;
        public static final int title_info_layout = 2131298091;
        public static final int title_layout = 2131298092;
        public static final int title_left_text = 2131298093;
        public static final int title_patient_age_text = 2131298094;
        public static final int title_profile_image = 2131298095;
        public static final int title_profile_name_text = 2131298096;
        public static final int title_radio_group = 2131298097;
        public static final int title_right_text = 2131298098;
        public static final int title_template = 2131298099;
        public static final int title_text = 2131298100;
        public static final int toast_text = 2131298101;
        public static final int today_num_text = 2131298102;
        public static final int today_num_title_text = 2131298103;
        public static final int today_radio = 2131298104;
        public static final int today_text = 2131298105;
        public static final int today_valid_text = 2131298106;
        public static final int todo_sign_title_text = 2131298107;
        public static final int todo_status_radio = 2131298108;
        public static final int toggle_layout = 2131298109;
        public static final int tomorrow_num_text = 2131298110;
        public static final int tomorrow_num_title_text = 2131298111;
        public static final int toolbar = 2131298112;
        public static final int top = 2131298113;
        public static final int topPanel = 2131298114;
        public static final int top_bar = 2131298115;
        public static final int top_blank_view = 2131298116;
        public static final int top_divider_line = 2131298117;
        public static final int top_layout = 2131298118;
        public static final int top_line = 2131298119;
        public static final int top_line_view = 2131298120;
        public static final int top_shadow_img = 2131298121;
        public static final int total_layout = 2131298122;
        public static final int total_num_text = 2131298123;
        public static final int total_num_title = 2131298124;
        public static final int touch_outside = 2131298125;
        public static final int trans_fail_icon = 2131298126;
        public static final int transfer_layout = 2131298127;
        public static final int transition_current_scene = 2131298128;
        public static final int transition_layout_save = 2131298129;
        public static final int transition_position = 2131298130;
        public static final int transition_scene_layoutid_cache = 2131298131;
        public static final int transition_transform = 2131298132;
        public static final int transparent_view = 2131298133;
        public static final int treat_type_text = 2131298134;
        public static final int trend_chart = 2131298135;
        public static final int trend_chart_layout = 2131298136;
        public static final int trend_select_date_img = 2131298137;
        public static final int try_again_text = 2131298138;
        public static final int tuwen_report_img = 2131298139;
        public static final int tuwen_report_text = 2131298140;
        public static final int tv = 2131298141;
        public static final int tvChina = 2131298142;
        public static final int tvContent = 2131298143;
        public static final int tvDayView = 2131298144;
        public static final int tvLoadMore = 2131298145;
        public static final int tvRefresh = 2131298146;
        public static final int tv_addPatient_RichScan_hospitalAndDepartment = 2131298147;
        public static final int tv_addPatient_RichScan_hospital_ID = 2131298148;
        public static final int tv_addPatient_RichScan_name = 2131298149;
        public static final int tv_addPatient_RichScan_titleName = 2131298150;
        public static final int tv_add_fir_btn = 2131298151;
        public static final int tv_add_fir_id = 2131298152;
        public static final int tv_add_fir_no_user = 2131298153;
        public static final int tv_add_fir_zwksxx = 2131298154;
        public static final int tv_add_fir_zwyyxx = 2131298155;
        public static final int tv_add_fri_cancal = 2131298156;
        public static final int tv_add_fri_look_more = 2131298157;
        public static final int tv_age = 2131298158;
        public static final int tv_allFriend = 2131298159;
        public static final int tv_already_add_btn = 2131298160;
        public static final int tv_apply_cancal = 2131298161;
        public static final int tv_back = 2131298162;
        public static final int tv_balanceTime = 2131298163;
        public static final int tv_btn_name = 2131298164;
        public static final int tv_cancle = 2131298165;
        public static final int tv_chat = 2131298166;
        public static final int tv_chat_from_referral_patientName = 2131298167;
        public static final int tv_chat_from_share_case_patientInfo = 2131298168;
        public static final int tv_chat_from_share_case_patientName = 2131298169;
        public static final int tv_chat_from_share_case_report = 2131298170;
        public static final int tv_chat_msg_again = 2131298171;
        public static final int tv_chat_msg_copy = 2131298172;
        public static final int tv_chat_msg_delete = 2131298173;
        public static final int tv_chat_msg_forward = 2131298174;
        public static final int tv_chat_msg_save = 2131298175;
        public static final int tv_chatcontent = 2131298176;
        public static final int tv_check_accept = 2131298177;
        public static final int tv_check_already_add = 2131298178;
        public static final int tv_check_description = 2131298179;
        public static final int tv_check_msg_fjxx = 2131298180;
        public static final int tv_check_msg_name = 2131298181;
        public static final int tv_check_msg_zwksxx = 2131298182;
        public static final int tv_check_msg_zwyyxx = 2131298183;
        public static final int tv_check_name = 2131298184;
        public static final int tv_check_name_left = 2131298185;
        public static final int tv_check_name_right = 2131298186;
        public static final int tv_check_no_data = 2131298187;
        public static final int tv_close = 2131298188;
        /**
         * tv_close holds 2131298188 and tv_conn_zwksxx holds 2131298190. No field of ViewIds takes
         * 2131298189.
         */
        public static final int tv_conn_zwksxx = 2131298190;
        public static final int tv_conn_zwyyxx = 2131298191;
        public static final int tv_content = 2131298192;
        public static final int tv_current_date = 2131298193;
        public static final int tv_date_time = 2131298194;
        public static final int tv_day_type = 2131298195;
        public static final int tv_department_department_search_hint = 2131298196;
        public static final int tv_des = 2131298197;
        public static final int tv_dialog_item1 = 2131298198;
        public static final int tv_dialog_item2 = 2131298199;
        public static final int tv_dialog_item3 = 2131298200;
        public static final int tv_edit_group_count = 2131298201;
        public static final int tv_edit_group_name = 2131298202;
        public static final int tv_fge_name = 2131298203;
        public static final int tv_fgm_count = 2131298204;
        public static final int tv_folder_name = 2131298205;
        public static final int tv_forget_password = 2131298206;
        public static final int tv_friend_request = 2131298207;
        public static final int tv_group_apply_count = 2131298208;
        public static final int tv_group_check_msg_reason = 2131298209;
        public static final int tv_group_check_msg_zwksxx = 2131298210;
        public static final int tv_group_check_msg_zwyyxx = 2131298211;
        public static final int tv_group_check_name = 2131298212;
        public static final int tv_group_check_user_name = 2131298213;
        public static final int tv_group_info_input_method = 2131298214;
        public static final int tv_group_info_interface = 2131298215;
        public static final int tv_group_info_member = 2131298216;
        public static final int tv_group_info_name = 2131298217;
        public static final int tv_group_info_notice = 2131298218;
        public static final int tv_group_list_name = 2131298219;
        public static final int tv_group_list_private = 2131298220;
        public static final int tv_group_list_status = 2131298221;
        public static final int tv_group_mag_description = 2131298222;
        public static final int tv_group_mag_name = 2131298223;
        public static final int tv_group_mag_remark = 2131298224;
        public static final int tv_group_mem_list_manager = 2131298225;
        public static final int tv_group_mem_list_owner = 2131298226;
        public static final int tv_group_mem_profile_name = 2131298227;
        public static final int tv_group_mem_profile_zwksxx = 2131298228;
        public static final int tv_group_mem_profile_zwyyxx = 2131298229;
        public static final int tv_group_msg_remind = 2131298230;
        public static final int tv_group_profile_card = 2131298231;
        public static final int tv_group_profile_forbid = 2131298232;
        public static final int tv_group_select_pri = 2131298233;
        public static final int tv_group_select_pub = 2131298234;
        public static final int tv_group_succ_name = 2131298235;
        public static final int tv_group_success_input_method = 2131298236;
        public static final int tv_group_success_introduction = 2131298237;
        public static final int tv_group_success_notice = 2131298238;
        public static final int tv_hit_letter = 2131298239;
        public static final int tv_hospital_ID = 2131298240;
        public static final int tv_ignore = 2131298241;
        public static final int tv_image_count = 2131298242;
        public static final int tv_input_count = 2131298243;
        public static final int tv_label = 2131298244;
        public static final int tv_load_more = 2131298245;
        public static final int tv_load_more_message = 2131298246;
        public static final int tv_lv_item_invite = 2131298247;
        public static final int tv_lv_item_name = 2131298248;
        public static final int tv_lv_item_tag = 2131298249;
        public static final int tv_max_progress = 2131298250;
        public static final int tv_message = 2131298251;
        public static final int tv_multi_send_choose_all = 2131298252;
        public static final int tv_multi_send_choose_count = 2131298253;
        public static final int tv_multisend_add = 2131298254;
        public static final int tv_name = 2131298255;
        public static final int tv_nickname = 2131298256;
        public static final int tv_no_mamber = 2131298257;
        public static final int tv_no_multi_tips = 2131298258;
        public static final int tv_nodata = 2131298259;
        public static final int tv_noti_inte_count = 2131298260;
        public static final int tv_notice_message = 2131298261;
        public static final int tv_online_state = 2131298262;
        public static final int tv_organization_body_text = 2131298263;
        public static final int tv_organization_department_count = 2131298264;
        public static final int tv_organization_department_name = 2131298265;
        public static final int tv_organization_department_search_hint = 2131298266;
        public static final int tv_organization_search_staff_cancal = 2131298267;
        public static final int tv_organization_search_staff_no_result = 2131298268;
        public static final int tv_organization_staff_isSelf = 2131298269;
        public static final int tv_organization_staff_name = 2131298270;
        public static final int tv_organizational_organization = 2131298271;
        public static final int tv_password = 2131298272;
        public static final int tv_patientname = 2131298273;
        /**
         * tv_patientname holds 2131298273 and tv_pop_item1 holds 2131298275. 2131298274 is given
         * to no field in this class.
         */
        public static final int tv_pop_item1 = 2131298275;
        public static final int tv_popup_title = 2131298276;
        public static final int tv_position_img = 2131298277;
        public static final int tv_preview = 2131298278;
        public static final int tv_preview_right = 2131298279;
        public static final int tv_preview_title = 2131298280;
        public static final int tv_profile_jiaguanzhu = 2131298281;
        public static final int tv_progress = 2131298282;
        public static final int tv_prompt = 2131298283;
        public static final int tv_receiver = 2131298284;
        public static final int tv_receiver_num = 2131298285;
        public static final int tv_record_time = 2131298286;
        public static final int tv_right = 2131298287;
        public static final int tv_right_send = 2131298288;
        public static final int tv_robot_session_continue = 2131298289;
        public static final int tv_robot_text = 2131298290;
        public static final int tv_room_request = 2131298291;
        public static final int tv_search_friend_cancal = 2131298292;
        public static final int tv_search_no_result = 2131298293;
        public static final int tv_select = 2131298294;
        public static final int tv_send = 2131298295;
        public static final int tv_sendtime = 2131298296;
        public static final int tv_session_name = 2131298297;
        public static final int tv_skip = 2131298298;
        public static final int tv_tag_group_list = 2131298299;
        public static final int tv_text_confirm = 2131298300;
        public static final int tv_time = 2131298301;
        public static final int tv_title = 2131298302;
        public static final int tv_unread_msg = 2131298303;
        public static final int tv_update_info = 2131298304;
        public static final int tv_username = 2131298305;
        public static final int tv_voice_sending_up = 2131298306;
        public static final int two = 2131298307;
        public static final int txt_allergic_history = 2131298308;
        public static final int txt_announcements_examination = 2131298309;
        public static final int txt_auxiliary_examination = 2131298310;
        public static final int txt_back = 2131298311;
        public static final int txt_bedno = 2131298312;
        public static final int txt_cancel = 2131298313;
        public static final int txt_chief_complaint = 2131298314;
        public static final int txt_deptname = 2131298315;
        public static final int txt_diagnosis = 2131298316;
        public static final int txt_diagnosis_descr = 2131298317;
        public static final int txt_diagnosis_info = 2131298318;
        public static final int txt_doctor = 2131298319;
        public static final int txt_family_history = 2131298320;
        public static final int txt_history_illness = 2131298321;
        public static final int txt_menstrual_history = 2131298322;
        public static final int txt_msg = 2131298323;
        public static final int txt_obsterical_history = 2131298324;
        public static final int txt_past_history = 2131298325;
        public static final int txt_personal_history = 2131298326;
        public static final int txt_physical_examination = 2131298327;
        public static final int txt_sinfection = 2131298328;
        public static final int txt_spmname = 2131298329;
        public static final int txt_strain_one = 2131298330;
        public static final int txt_strain_other = 2131298331;
        public static final int txt_strain_three = 2131298332;
        public static final int txt_strain_two = 2131298333;
        public static final int txt_submit = 2131298334;
        public static final int txt_temperature = 2131298335;
        public static final int txt_title = 2131298336;
        public static final int txt_visit_date = 2131298337;
        public static final int txt_visit_no = 2131298338;
        public static final int type_image = 2131298339;
        public static final int type_img = 2131298340;
        public static final int type_radiogroup = 2131298341;
        public static final int type_text = 2131298342;
        public static final int un_server_layout = 2131298343;
        public static final int uniform = 2131298344;
        public static final int unit_text = 2131298345;
        public static final int units_text = 2131298346;
        public static final int unprocessed_num_text = 2131298347;
        public static final int unprocessed_text = 2131298348;
        public static final int unread_num = 2131298349;
        public static final int unread_number_explosion = 2131298350;
        public static final int unread_number_tip = 2131298351;
        public static final int unserver_num_text = 2131298352;
        public static final int unserver_num_title_text = 2131298353;
        public static final int unsign_layout = 2131298354;
        public static final int unsign_list_viewpager = 2131298355;
        public static final int unsign_num_text = 2131298356;
        public static final int unupload_notice_text = 2131298357;
        public static final int unvisit_text = 2131298358;
        public static final int up = 2131298359;
        public static final int up_down_image = 2131298360;
        public static final int update_file_title_text = 2131298361;
        public static final int upload_image = 2131298362;
        public static final int uptodate_back = 2131298363;
        public static final int uptodate_back_has_img = 2131298364;
        public static final int uptodate_image = 2131298365;
        public static final int urgency_text = 2131298366;
        public static final int useLogo = 2131298367;
        public static final int use_drug_period_img = 2131298368;
        public static final int use_drug_period_text = 2131298369;
        public static final int user_mame_text = 2131298370;
        public static final int user_profile_title = 2131298371;
        public static final int user_profile_toggle = 2131298372;
        public static final int username_lay = 2131298373;
        public static final int v_dialog_1 = 2131298374;
        public static final int v_dialog_2 = 2131298375;
        public static final int validate_text = 2131298376;
        public static final int value_text = 2131298377;
        public static final int verify_doctor_text = 2131298378;
        public static final int version_layout = 2131298379;
        public static final int version_text = 2131298380;
        public static final int version_textview = 2131298381;
        public static final int version_txt = 2131298382;
        public static final int video = 2131298383;
        public static final int videoIcon = 2131298384;
        public static final int videoView = 2131298385;
        public static final int video_icon = 2131298386;
        public static final int view = 2131298387;
        public static final int viewPager = 2131298388;
        public static final int view_department_line_1 = 2131298389;
        public static final int view_layout = 2131298390;
        public static final int view_line1 = 2131298391;
        public static final int view_lv_item_line = 2131298392;
        public static final int view_more = 2131298393;
        public static final int view_offset_helper = 2131298394;
        public static final int view_organization_body_text_line = 2131298395;
        public static final int view_organization_line_1 = 2131298396;
        public static final int view_organization_line_2 = 2131298397;
        public static final int view_pager_image = 2131298398;
        public static final int view_point = 2131298399;
        public static final int view_popup_line = 2131298400;
        public static final int view_suggest = 2131298401;
        public static final int viewfinder_view = 2131298402;
        public static final int viewlayout = 2131298403;
        public static final int viewpager = 2131298404;
        public static final int visible = 2131298405;
        public static final int visit_date_text = 2131298406;
        public static final int visit_type_name = 2131298407;
        public static final int visiting_layout = 2131298408;
        public static final int visiting_num_text = 2131298409;
        public static final int visiting_text = 2131298410;
        public static final int voice_layout = 2131298411;
        public static final int voice_length_text = 2131298412;
        public static final int voice_line = 2131298413;
        public static final int voice_memo_button = 2131298414;
        public static final int voice_panel = 2131298415;
        /**
         * ViewIds.voice_sending (2131298416) and LayoutIds.voice_sending (2131427991) are separate
         * fields. Both being ints, nothing stops one being passed where the other is meant.
         */
        public static final int voice_sending = 2131298416;
        public static final int voice_time = 2131298417;
        public static final int voice_trans_layout = 2131298418;
        public static final int voice_trans_text = 2131298419;
        public static final int vp_contains = 2131298420;
        public static final int wait_visit_layout = 2131298421;
        public static final int wait_visit_num_text = 2131298422;
        public static final int wait_visit_title = 2131298423;
        public static final int wangjiangshan_hos_radio = 2131298424;
        public static final int ward_memo_layout = 2131298425;
        public static final int ward_name_text = 2131298426;
        public static final int ward_text = 2131298427;
        public static final int watch_image_view = 2131298428;
        public static final int watch_picture_activity_layout = 2131298429;
        public static final int water_mark_view = 2131298430;
        public static final int water_view = 2131298431;
        public static final int wbview = 2131298432;
        /**
         * webView holds 2131298433. The run continues in the block below at web_img_back
         * (2131298434), because uppercase 'V' (86) sorts before '_' (95).
         */
        public static final int webView = 2131298433;



		/**
		 * The first sixteen fields of this block fill earlier holes in the numbering rather than
		 * extending it. bottom_nav_content fills 2131296475, the chat_ entries fill 2131296576 and
		 * 2131296578 to 2131296580, and the home_, me_tab_, nethos_ and tabView entries fill
		 * numbers between their alphabetical neighbours. Each is a constant declared at its own
		 * line, so grouping them here changes no value.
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
		 * tabView is the constant 2131297955. It fills the one-number gap between tabUnread and
		 * tabView_layout declared much earlier in this class.
		 */
		public static final int tabView = 2131297955;
		/**
		 * From web_img_back at 2131298434 on, this block extends the numbering of the class
		 * without gaps up to zoom_report at 2131298481.
		 */
		public static final int web_img_back = 2131298434;
		public static final int web_iv_right = 2131298435;
		public static final int web_rl_back_icon = 2131298436;
		public static final int web_title = 2131298437;
		public static final int web_tv_right = 2131298438;
		/**
		 * web_view (2131298439), webview (2131298440) and webView (2131298433) are three separate
		 * fields with three numbers. Underscore (95) sorts between uppercase 'V' (86) and
		 * lowercase 'v' (118).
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
		public static final int width = 2131298451;
		public static final int withText = 2131298452;
		public static final int workspace_layout = 2131298453;
		public static final int workspace_name = 2131298454;
		public static final int workspace_text = 2131298455;
		public static final int wrap = 2131298456;
		public static final int wrap_content = 2131298457;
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
		/**
		 * 2131298481 is the largest number in ViewIds. It is 2224 above the smallest, 2131296257
		 * at BaseQuickAdapter_databinding_support.
		 */
		public static final int zoom_report = 2131298481;
    }

	/**
	 * Holds drawable identifiers, from 2131230726 at abc_ab_share_pack_mtrl_alpha to 2131231869 at
	 * xys_ic_logo. Six blank finals are set by the static block at the end of this class. All
	 * other fields here are constants fixed at their declarations.
	 */
	public static final class DrawableIds {
		/**
		 * The abc_ entries form one unbroken run of 83 numbers, 2131230726 to 2131230808 at
		 * abc_vector_test. add_memo_dialog_bg continues at 2131230809.
		 */
		public static final int abc_ab_share_pack_mtrl_alpha = 2131230726;
		public static final int abc_action_bar_item_background_material = 2131230727;
		public static final int abc_btn_borderless_material = 2131230728;
		public static final int abc_btn_check_material = 2131230729;
		public static final int abc_btn_check_to_on_mtrl_000 = 2131230730;
		public static final int abc_btn_check_to_on_mtrl_015 = 2131230731;
		public static final int abc_btn_colored_material = 2131230732;
		public static final int abc_btn_default_mtrl_shape = 2131230733;
		public static final int abc_btn_radio_material = 2131230734;
		public static final int abc_btn_radio_to_on_mtrl_000 = 2131230735;
		public static final int abc_btn_radio_to_on_mtrl_015 = 2131230736;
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
		public static final int crisis_notice = 2131231054;

/**
 * Generated resource ids of the app.
 */

    /**
     * Drawable resource ids.
     */
        public static final int crisis_up_item_bg = 2131231055;
        public static final int crop_image_edit_bg = 2131231056;
        public static final int custom_progress_horizontal = 2131231057;
        public static final int customer_toast_bg = 2131231058;
        public static final int dark_dot = 2131231059;
        public static final int dark_gray_circle_bg = 2131231060;
        public static final int default_head = 2131231061;
        public static final int default_ptr_flip = 2131231062;
        public static final int delete2 = 2131231063;
        public static final int design_bottom_navigation_item_background = 2131231064;
        public static final int design_fab_background = 2131231065;
        public static final int design_ic_visibility = 2131231066;
        public static final int design_ic_visibility_off = 2131231067;
        public static final int design_password_eye = 2131231068;
        public static final int design_snackbar_background = 2131231069;
        public static final int detail_label_bg = 2131231070;
        public static final int doctor_advice_perform_bg = 2131231071;
        public static final int doctor_advice_review_bg = 2131231072;
        public static final int doctor_advice_stop_bg = 2131231073;
        public static final int doctor_advice_time_circle = 2131231074;
        public static final int dot = 2131231075;
        public static final int down_arrow_big_icon = 2131231076;
        public static final int down_arrow_icon = 2131231077;
        public static final int down_icon = 2131231078;
        public static final int edit_text_bg = 2131231079;
        public static final int edit_visit_info = 2131231080;
        public static final int edit_visit_info_selected = 2131231081;
        /**
         * The emoji_ entries are numbered in string order, not numeric order: emoji_1 is
         * 2131231082, emoji_10 is 2131231083, emoji_100 is 2131231084 and emoji_11 is 2131231085.
         * Adding one to emoji_n's value does not give emoji_(n+1).
         */
        public static final int emoji_1 = 2131231082;
        public static final int emoji_10 = 2131231083;
        public static final int emoji_100 = 2131231084;
        public static final int emoji_11 = 2131231085;
        public static final int emoji_12 = 2131231086;
        public static final int emoji_13 = 2131231087;
        public static final int emoji_14 = 2131231088;
        public static final int emoji_15 = 2131231089;
        public static final int emoji_16 = 2131231090;
        public static final int emoji_17 = 2131231091;
        public static final int emoji_18 = 2131231092;
        public static final int emoji_19 = 2131231093;
        /**
         * emoji_2 holds 2131231094, twelve above emoji_1, because emoji_10 through emoji_19 and
         * emoji_100 sort between them.
         */
        public static final int emoji_2 = 2131231094;
        public static final int emoji_20 = 2131231095;
        public static final int emoji_21 = 2131231096;
        public static final int emoji_22 = 2131231097;
        public static final int emoji_23 = 2131231098;
        public static final int emoji_24 = 2131231099;
        public static final int emoji_25 = 2131231100;
        public static final int emoji_26 = 2131231101;
        public static final int emoji_27 = 2131231102;
        public static final int emoji_28 = 2131231103;
        public static final int emoji_29 = 2131231104;
        public static final int emoji_3 = 2131231105;
        public static final int emoji_30 = 2131231106;
        public static final int emoji_31 = 2131231107;
        public static final int emoji_32 = 2131231108;
        public static final int emoji_33 = 2131231109;
        public static final int emoji_34 = 2131231110;
        public static final int emoji_35 = 2131231111;
        public static final int emoji_36 = 2131231112;
        public static final int emoji_37 = 2131231113;
        public static final int emoji_38 = 2131231114;
        public static final int emoji_39 = 2131231115;
        public static final int emoji_4 = 2131231116;
        public static final int emoji_40 = 2131231117;
        public static final int emoji_41 = 2131231118;
        public static final int emoji_42 = 2131231119;
        public static final int emoji_43 = 2131231120;
        public static final int emoji_44 = 2131231121;
        public static final int emoji_45 = 2131231122;
        public static final int emoji_46 = 2131231123;
        public static final int emoji_47 = 2131231124;
        public static final int emoji_48 = 2131231125;
        public static final int emoji_49 = 2131231126;
        public static final int emoji_5 = 2131231127;
        public static final int emoji_50 = 2131231128;
        public static final int emoji_51 = 2131231129;
        public static final int emoji_52 = 2131231130;
        public static final int emoji_53 = 2131231131;
        public static final int emoji_54 = 2131231132;
        public static final int emoji_55 = 2131231133;
        public static final int emoji_56 = 2131231134;
        public static final int emoji_57 = 2131231135;
        public static final int emoji_58 = 2131231136;
        public static final int emoji_59 = 2131231137;
        public static final int emoji_6 = 2131231138;
        public static final int emoji_60 = 2131231139;
        public static final int emoji_61 = 2131231140;
        public static final int emoji_62 = 2131231141;
        public static final int emoji_63 = 2131231142;
        public static final int emoji_64 = 2131231143;
        public static final int emoji_65 = 2131231144;
        public static final int emoji_66 = 2131231145;
        public static final int emoji_67 = 2131231146;
        public static final int emoji_68 = 2131231147;
        public static final int emoji_69 = 2131231148;
        public static final int emoji_7 = 2131231149;
        public static final int emoji_70 = 2131231150;
        public static final int emoji_71 = 2131231151;
        public static final int emoji_72 = 2131231152;
        public static final int emoji_73 = 2131231153;
        public static final int emoji_74 = 2131231154;
        public static final int emoji_75 = 2131231155;
        public static final int emoji_76 = 2131231156;
        public static final int emoji_77 = 2131231157;
        public static final int emoji_78 = 2131231158;
        public static final int emoji_79 = 2131231159;
        public static final int emoji_8 = 2131231160;
        public static final int emoji_80 = 2131231161;
        public static final int emoji_81 = 2131231162;
        public static final int emoji_82 = 2131231163;
        public static final int emoji_83 = 2131231164;
        public static final int emoji_84 = 2131231165;
        public static final int emoji_85 = 2131231166;
        public static final int emoji_86 = 2131231167;
        public static final int emoji_87 = 2131231168;
        public static final int emoji_88 = 2131231169;
        public static final int emoji_89 = 2131231170;
        public static final int emoji_9 = 2131231171;
        public static final int emoji_90 = 2131231172;
        public static final int emoji_91 = 2131231173;
        public static final int emoji_92 = 2131231174;
        public static final int emoji_93 = 2131231175;
        public static final int emoji_94 = 2131231176;
        public static final int emoji_95 = 2131231177;
        public static final int emoji_96 = 2131231178;
        public static final int emoji_97 = 2131231179;
        public static final int emoji_98 = 2131231180;
        public static final int emoji_99 = 2131231181;
        /**
         * The hundred emoji_ fields span 2131231082 to 2131231181 at emoji_99. exit_fullscreen
         * continues at 2131231182.
         */
        public static final int exit_fullscreen = 2131231182;
        public static final int face_del_ico_dafeult = 2131231183;
        public static final int face_del_ico_pressed = 2131231184;
        public static final int face_del_icon = 2131231185;
        public static final int fam_doc_dash_line = 2131231186;
        public static final int famdoc_dash_line = 2131231187;
        public static final int famdoc_menu_bg = 2131231188;
        public static final int famdoc_patient_search_bg = 2131231189;
        public static final int famdoc_patient_search_blue_bg = 2131231190;
        public static final int famdoc_popup_first_btn = 2131231191;
        public static final int famdoc_search_bg = 2131231192;
        public static final int famdoc_title_text_selector = 2131231193;
        public static final int family_bg = 2131231194;
        public static final int fdfd = 2131231195;
        public static final int file_gray_text_selector = 2131231196;
        public static final int file_radio_selector = 2131231197;
        public static final int file_update_blue_btn = 2131231198;
        public static final int file_update_checked = 2131231199;
        public static final int file_update_gray_btn = 2131231200;
        public static final int file_update_unchecked = 2131231201;
        public static final int finger_icon = 2131231202;
        public static final int float_window_button_selector = 2131231203;
        /**
         * float_window_button_selector holds 2131231203 and forgot_selector holds 2131231205. No
         * field in DrawableIds carries 2131231204.
         */
        public static final int forgot_selector = 2131231205;
        public static final int fullscreen = 2131231206;
        public static final int global_blue_round_box_4 = 2131231207;
        public static final int gray_circle_bg = 2131231208;
        public static final int gray_radius = 2131231209;
        public static final int gray_recycler_item_selector = 2131231210;
        public static final int grid_dush_line = 2131231211;
        public static final int group = 2131231212;
        public static final int group_qrcode_bg = 2131231213;
        public static final int guide_one = 2131231214;
        public static final int guide_three = 2131231215;
        public static final int guide_two = 2131231216;
        public static final int hbd_bg = 2131231217;
        public static final int head_group = 2131231218;
        public static final int history_search = 2131231219;
        /**
         * Blank final: the static block gives it 2131231220, between history_search (2131231219)
         * and home_fragment_selecter_roun_rec (2131231221). Unlike the constant ViewIds.home
         * (2131297026), DrawableIds.home cannot be used as a case label, and reading it from
         * another class initializes DrawableIds first.
         */
        public static final int home;
        public static final int home_fragment_selecter_roun_rec = 2131231221;
        public static final int home_function_edit_bg = 2131231222;
        public static final int home_function_edit_bg_not_show = 2131231223;
        public static final int home_function_menu_bg = 2131231224;
        public static final int home_null_bg = 2131231225;
        public static final int home_popup_first_btn = 2131231226;
        public static final int home_search_bg = 2131231227;
        /**
         * Blank final set to 2131231228 in the static block. That places it after home_search_bg
         * (2131231227) and before homepage_function_selector (2131231229), since '_' (95) sorts
         * before 'p' (112).
         */
        public static final int home_selected;
        public static final int homepage_function_selector = 2131231229;
        public static final int homepage_text_selector = 2131231230;
        public static final int hospital_report_bottom_page_bg = 2131231231;
        public static final int i_know_background = 2131231232;
        public static final int ib_face = 2131231233;
        public static final int ic_add_input = 2131231234;
        public static final int ic_arrow_left = 2131231235;
        public static final int ic_arrow_left_disabled = 2131231236;
        public static final int ic_arrow_left_normal = 2131231237;
        public static final int ic_arrow_left_pressed = 2131231238;
        public static final int ic_arrow_rectangle = 2131231239;
        public static final int ic_arrow_right = 2131231240;
        public static final int ic_arrow_right_disabled = 2131231241;
        public static final int ic_arrow_right_normal = 2131231242;
        public static final int ic_arrow_right_pressed = 2131231243;
        public static final int ic_bule = 2131231244;
        public static final int ic_capture_bg = 2131231245;
        public static final int ic_capture_btn_1 = 2131231246;
        public static final int ic_capture_delete = 2131231247;
        public static final int ic_capture_light_off = 2131231248;
        public static final int ic_capture_light_on = 2131231249;
        public static final int ic_capture_switch = 2131231250;
        public static final int ic_contact = 2131231251;
        public static final int ic_contact_hover = 2131231252;
        public static final int ic_conversation = 2131231253;
        public static final int ic_conversation_hover = 2131231254;
        public static final int ic_create_group_imsdk = 2131231255;
        public static final int ic_doctor_bottom = 2131231256;
        public static final int ic_error = 2131231257;
        public static final int ic_expression = 2131231258;
        public static final int ic_expression_hover = 2131231259;
        public static final int ic_face_input = 2131231260;
        public static final int ic_file = 2131231261;
        public static final int ic_image = 2131231262;
        public static final int ic_keyboard = 2131231263;
        public static final int ic_keyboard_hover = 2131231264;
        public static final int ic_keyboard_input = 2131231265;
        public static final int ic_launch = 2131231266;
        public static final int ic_launcher = 2131231267;
        public static final int ic_logo = 2131231268;
        public static final int ic_menu_search = 2131231269;
        public static final int ic_more = 2131231270;
        public static final int ic_more_hover = 2131231271;
        public static final int ic_patient_bottom = 2131231272;
        public static final int ic_patient_info = 2131231273;
        public static final int ic_patient_intro_normal = 2131231274;
        public static final int ic_patient_profile_normal = 2131231275;
        public static final int ic_patient_report_normal = 2131231276;
        public static final int ic_photography = 2131231277;
        public static final int ic_pop_addfriend = 2131231278;
        public static final int ic_pop_group_manage = 2131231279;
        public static final int ic_pop_scan = 2131231280;
        public static final int ic_pop_send = 2131231281;
        public static final int ic_popup_triangle = 2131231282;
        public static final int ic_popup_triangle_down = 2131231283;
        public static final int ic_right = 2131231284;
        public static final int ic_search_group_imsdk = 2131231285;
        public static final int ic_setting = 2131231286;
        public static final int ic_setting_hover = 2131231287;
        public static final int ic_video = 2131231288;
        public static final int ic_voice = 2131231289;
        public static final int ic_voice_hover = 2131231290;
        public static final int ic_voice_input = 2131231291;
        /**
         * DrawableIds.icon (2131231292) and ViewIds.icon (2131297053) are unrelated numbers that
         * share a simple name.
         */
        public static final int icon = 2131231292;
        public static final int icon_add_group_chat = 2131231293;
        public static final int icon_admitting_procedures = 2131231294;
        public static final int icon_check_list = 2131231295;
        public static final int icon_clinical_list = 2131231296;
        public static final int icon_full = 2131231297;
        public static final int icon_im_tool_audio = 2131231298;
        public static final int icon_im_tool_video = 2131231299;
        public static final int icon_invit_member = 2131231300;
        public static final int icon_load_img_error = 2131231301;
        public static final int icon_loading = 2131231302;
        public static final int icon_login_logo = 2131231303;
        public static final int icon_login_pwd = 2131231304;
        public static final int icon_login_user = 2131231305;
        public static final int icon_notice_black = 2131231306;
        public static final int icon_perfect_data = 2131231307;
        public static final int icon_photo_normal = 2131231308;
        public static final int icon_privacy_room = 2131231309;
        public static final int icon_private_message_delete_im = 2131231310;
        public static final int icon_public_room = 2131231311;
        public static final int icon_red_point = 2131231312;
        public static final int icon_referral_chat = 2131231313;
        public static final int icon_send_appointment = 2131231314;
        public static final int icon_send_referral = 2131231315;
        public static final int icon_share_case = 2131231316;
        public static final int icon_share_case_chat = 2131231317;
        public static final int icon_video = 2131231318;
        public static final int im_contacts = 2131231319;
        public static final int im_conversation_validation_message = 2131231320;
        public static final int im_notification_icon = 2131231321;
        public static final int im_photo_button_normal = 2131231322;
        public static final int im_photo_button_press = 2131231323;
        public static final int im_photo_camera_normal = 2131231324;
        public static final int im_photo_camera_press = 2131231325;
        public static final int im_setting = 2131231326;
        public static final int im_tool_camera_button_bg = 2131231327;
        public static final int im_tool_photo_button_bg = 2131231328;
        public static final int im_tool_video_button_bg = 2131231329;
        public static final int im_validate_message = 2131231330;
        public static final int im_video_button_normal = 2131231331;
        public static final int image_choose_normal = 2131231332;
        public static final int image_choose_selected = 2131231333;
        public static final int image_choose_selector = 2131231334;
        public static final int image_original_selected = 2131231335;
        public static final int image_original_selector = 2131231336;
        public static final int image_preview_choose_selected = 2131231337;
        public static final int image_preview_choose_selector = 2131231338;
        public static final int instrument_shape_corner_up = 2131231339;
        public static final int insurance_filter_selector = 2131231340;
        public static final int insurance_item_bg = 2131231341;
        public static final int insurance_status_checked_bg = 2131231342;
        public static final int insurance_status_confirm_text_selector = 2131231343;
        public static final int insurance_status_reset_text_selector = 2131231344;
        public static final int insurance_status_self_pay_bg = 2131231345;
        public static final int insurance_status_sucess_bg = 2131231346;
        public static final int insurance_status_todo_bg = 2131231347;
        public static final int insurance_status_uncheck_bg = 2131231348;
        public static final int item_signature_iv_menu_defaul = 2131231349;
        public static final int iv_face = 2131231350;
        public static final int iv_face_pressed = 2131231351;
        public static final int iv_select_account_down = 2131231352;
        public static final int jpush_notification_icon = 2131231353;
        public static final int label_bg = 2131231354;
        public static final int label_detail_bg = 2131231355;
        public static final int label_intensify_bg = 2131231356;
        public static final int label_selected_bg = 2131231357;
        public static final int label_selected_intensify_bg = 2131231358;
        public static final int layer_emergency_dialog_seek_bar = 2131231359;
        public static final int leak_canary_icon = 2131231360;
        public static final int leak_canary_notification = 2131231361;
        public static final int leak_canary_toast_background = 2131231362;
        public static final int left_to_right_shadow = 2131231363;
        /**
         * left_voice, left_voice1, left_voice2 and left_voice3 hold the consecutive numbers
         * 2131231364 to 2131231367. Within this group, left_voice1 plus k gives left_voice(1+k)
         * for k from 0 to 2.
         */
        public static final int left_voice = 2131231364;
        public static final int left_voice1 = 2131231365;
        public static final int left_voice2 = 2131231366;
        public static final int left_voice3 = 2131231367;
        public static final int lib_update_app_info_bg = 2131231368;
        public static final int ligh_gray_circle_bg = 2131231369;
        public static final int load_more_progress = 2131231370;
        public static final int loading = 2131231371;
        public static final int login_back_icon = 2131231372;
        public static final int login_bg_border = 2131231373;
        public static final int login_btn_green_select = 2131231374;
        /**
         * login_btn_green_select holds 2131231374 and login_edit_normal holds 2131231377. No field
         * of this class uses 2131231375 or 2131231376.
         */
        public static final int login_edit_normal = 2131231377;
        /**
         * login_edit_normal holds 2131231377 and login_img holds 2131231379. 2131231378 has no
         * field in DrawableIds.
         */
        public static final int login_img = 2131231379;
        public static final int login_title_border = 2131231380;
        /**
         * login_title_border holds 2131231380 and logo_icon holds 2131231383. The numbers
         * 2131231381 and 2131231382 are left without a field here.
         */
        public static final int logo_icon = 2131231383;
        public static final int longtime_doctor_advice_bg = 2131231384;
        public static final int main_dot_light = 2131231385;
        public static final int main_dot_white = 2131231386;
        public static final int marker2 = 2131231387;
        /**
         * Blank final assigned 2131231388 in the static block, between marker2 (2131231387) and
         * me_goto_change_bg (2131231389).
         */
        public static final int me;
        public static final int me_goto_change_bg = 2131231389;
        public static final int me_rectangle_shape = 2131231390;
        /**
         * Blank final assigned 2131231391 in the static block, after me_rectangle_shape
         * (2131231390) and before me_shape_phone_bg (2131231392), since "se" sorts before "sh".
         */
        public static final int me_selected;
        public static final int me_shape_phone_bg = 2131231392;
        public static final int mednur_notice_icon = 2131231393;
        /**
         * microphone1 through microphone5 hold 2131231394 through 2131231398 with no gap.
         * microphone1 plus k equals microphone(1+k) for k from 0 to 4.
         */
        public static final int microphone1 = 2131231394;
        public static final int microphone2 = 2131231395;
        public static final int microphone3 = 2131231396;
        public static final int microphone4 = 2131231397;
        public static final int microphone5 = 2131231398;
        public static final int msg = 2131231399;
        public static final int multi_list_bg_inputbox = 2131231400;
        public static final int multi_list_bg_msg = 2131231401;
        public static final int multi_send_bg_inputbox = 2131231402;
        public static final int multi_send_bg_inputbox_gray = 2131231403;
        public static final int multi_send_icon = 2131231404;
        public static final int navigation_empty_icon = 2131231405;
        /**
         * Blank final set to 2131231406 in the static block. "net_" sorts before "neteast" because
         * '_' (95) precedes 'e' (101), so it falls right after navigation_empty_icon (2131231405).
         */
        public static final int net_hos_checked;
        /**
         * Blank final set to 2131231407 in the static block, one above net_hos_checked.
         * neteast_dialog_toast_bg then continues at 2131231408.
         */
        public static final int net_hos_unchecked;
        public static final int neteast_dialog_toast_bg = 2131231408;
        public static final int neteast_doctor_default_image = 2131231409;
        public static final int neteast_patient_female = 2131231410;
        public static final int neteast_patient_man = 2131231411;
        public static final int nethos_check_report = 2131231412;
        public static final int nethos_check_report_selected = 2131231413;
        public static final int nethos_check_report_selector = 2131231414;
        public static final int nethos_doc_advice = 2131231415;
        public static final int nethos_doc_advice_selected = 2131231416;
        public static final int nethos_doc_advice_selector = 2131231417;
        public static final int nethos_mr_details = 2131231418;
        public static final int nethos_mr_details_selected = 2131231419;
        public static final int nethos_mr_details_selector = 2131231420;
        public static final int nethos_reception_selector = 2131231421;
        public static final int nethos_return_selector = 2131231422;
        public static final int nethos_shape_corner_up = 2131231423;
        public static final int nethos_test_report = 2131231424;
        public static final int nethos_test_report_selected = 2131231425;
        public static final int nethos_test_report_selector = 2131231426;
        /**
         * network_grade_0 to network_grade_3 hold 2131231427 to 2131231430 consecutively. Within
         * this group, network_grade_0 plus k equals network_grade_k for k from 0 to 3.
         */
        public static final int network_grade_0 = 2131231427;
        public static final int network_grade_1 = 2131231428;
        public static final int network_grade_2 = 2131231429;
        public static final int network_grade_3 = 2131231430;
        public static final int new_bottom_to_top_black_shadow = 2131231431;
        public static final int new_left_to_right_shadow = 2131231432;
        public static final int new_right_to_left_shadow = 2131231433;
        public static final int new_top_to_bottom_black_shadow = 2131231434;
        public static final int nim_actionbar_black_bg = 2131231435;
        public static final int nim_actionbar_dark_back_icon = 2131231436;
        public static final int nim_actionbar_dark_logo_icon = 2131231437;
        public static final int nim_actionbar_nest_dark_logo = 2131231438;
        public static final int nim_actionbar_search_dark_icon = 2131231439;
        public static final int nim_actionbar_white_back_icon = 2131231440;
        public static final int nim_admin_icon = 2131231441;
        public static final int nim_align_bottom_green_btn_selector = 2131231442;
        public static final int nim_arrow_right = 2131231443;
        public static final int nim_audio_animation_list_left = 2131231444;
        /**
         * nim_audio_animation_list_left holds 2131231444, and its _1, _2 and _3 variants follow at
         * 2131231445 to 2131231447. The right-hand set repeats the pattern from 2131231448 to
         * 2131231451.
         */
        public static final int nim_audio_animation_list_left_1 = 2131231445;
        public static final int nim_audio_animation_list_left_2 = 2131231446;
        public static final int nim_audio_animation_list_left_3 = 2131231447;
        public static final int nim_audio_animation_list_right = 2131231448;
        public static final int nim_audio_animation_list_right_1 = 2131231449;
        public static final int nim_audio_animation_list_right_2 = 2131231450;
        public static final int nim_audio_animation_list_right_3 = 2131231451;
        public static final int nim_avatar_default = 2131231452;
        public static final int nim_avatar_group = 2131231453;
        public static final int nim_bg_edittext_rectangle = 2131231454;
        public static final int nim_bg_edittext_rectangle_focused = 2131231455;
        public static final int nim_bg_edittext_rectangle_normal = 2131231456;
        public static final int nim_bg_message_tip = 2131231457;
        public static final int nim_blue_edit_text_bg = 2131231458;
        public static final int nim_bottom_divider_match_parent_selector = 2131231459;
        public static final int nim_cameras = 2131231460;
        public static final int nim_cameras_hover = 2131231461;
        public static final int nim_cameras_selector = 2131231462;
        public static final int nim_cancel_record_red_bg = 2131231463;
        public static final int nim_chatroom_robot_link_view_press_round = 2131231464;
        public static final int nim_chatroom_robot_link_view_round = 2131231465;
        public static final int nim_chatroom_robot_link_view_selector = 2131231466;
        public static final int nim_contact_checkbox_checked_green = 2131231467;
        public static final int nim_contact_checkbox_checked_grey = 2131231468;
        public static final int nim_contact_checkbox_unchecked = 2131231469;
        public static final int nim_contact_hit_letter_bg = 2131231470;
        public static final int nim_contact_letter_view_hit_point = 2131231471;
        public static final int nim_contact_list_item_selecter = 2131231472;
        public static final int nim_contact_select_dot_avatar = 2131231473;
        public static final int nim_default_img = 2131231474;
        public static final int nim_default_img_failed = 2131231475;
        public static final int nim_dialog_toast_bg = 2131231476;
        public static final int nim_easy_edit_text_dialog_bg = 2131231477;
        public static final int nim_emoji_ck_bg = 2131231478;
        public static final int nim_emoji_del = 2131231479;
        public static final int nim_emoji_icon = 2131231480;
        public static final int nim_emoji_icon_inactive = 2131231481;
        public static final int nim_emoji_item_selector = 2131231482;
        public static final int nim_explosion = 2131231483;
        public static final int nim_explosion_five = 2131231484;
        public static final int nim_explosion_four = 2131231485;
        public static final int nim_explosion_one = 2131231486;
        public static final int nim_explosion_three = 2131231487;
        public static final int nim_explosion_two = 2131231488;
        public static final int nim_g_download_progress_bar = 2131231489;
        public static final int nim_g_download_progress_bar_bg = 2131231490;
        public static final int nim_g_ic_failed_small = 2131231491;
        public static final int nim_g_image_preview_white_btn_selecter = 2131231492;
        public static final int nim_g_unread_badge = 2131231493;
        public static final int nim_gray_edit_text_bg = 2131231494;
        public static final int nim_grey_delete_icon = 2131231495;
        public static final int nim_ic_failed = 2131231496;
        public static final int nim_ic_menu_normal = 2131231497;
        public static final int nim_ic_menu_pressed = 2131231498;
        public static final int nim_ic_menu_selector = 2131231499;
        public static final int nim_ic_message_actionbar_team = 2131231500;
        public static final int nim_ic_trans_fail = 2131231501;
        public static final int nim_icon_download_pause = 2131231502;

    /**
     * 图片资源ID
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
        public static final int xxxxx = 2131231868;
        /**
         * 2131231869 is the largest number in DrawableIds. It is 1143 above
         * abc_ab_share_pack_mtrl_alpha at 2131230726 and below ViewIds' smallest value,
         * 2131296257.
         */
        public static final int xys_ic_logo = 2131231869;

        static {
            // Sets the six blank finals of DrawableIds, each exactly once, in the same order as
            // their declarations. No field initializer in this class reads any of them, so no code
            // in this class can see one of them as 0 before this block has run.
            home = 2131231220;
            home_selected = 2131231228;
            me = 2131231388;
            me_selected = 2131231391;
            net_hos_checked = 2131231406;
            net_hos_unchecked = 2131231407;
        }
	}

/**
 * 类名称：资源文件ID <br/>
 * 类描述：读取资源文件的ID
 */
    /**
     * 色值类
     */
    public static final class Color2 {

        /**
         * Color2 holds color identifiers from GreyWhite at 2131099648 to white_opacity_80 at
         * 2131100125. Two blank finals are filled by its static block. GreyWhite takes the lowest
         * number because uppercase 'G' (71) sorts before '_' (95) and before every lowercase
         * letter.
         */
        public static final int GreyWhite = 2131099648;
        /**
         * The twelve underscore-prefixed fields hold 2131099649 to 2131099660 consecutively.
         * abc_background_cache_hint_selector_material_dark continues at 2131099661.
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
         * The eighteen abc_ entries of this stretch run from 2131099661 to 2131099678. The
         * abc_tint_ entries below continue the same count at 2131099679.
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


        /**
         * "final static" and "static final" mean the same in Java. These lines differ from their
         * neighbours only in style.
         */
        public final static int abc_tint_btn_checkable = 2131099679;
        public final static int abc_tint_default = 2131099680;
        public final static int abc_tint_edittext = 2131099681;
        public final static int abc_tint_seek_thumb = 2131099682;
        public final static int abc_tint_spinner = 2131099683;
        public final static int abc_tint_switch_track = 2131099684;
        public final static int accent_material_dark = 2131099685;
        public final static int accent_material_light = 2131099686;
        /**
         * action_bar_black_title_1f1f1f (2131099687) precedes action_bar_black_title_color
         * (2131099688) because '1' sorts before 'c'.
         */
        public static final int action_bar_black_title_1f1f1f = 2131099687;
        public static final int action_bar_black_title_color = 2131099688;
        /**
         * These four primary_text_ fields are declared among the 'a' names, but they hold
         * 2131100023 to 2131100026, between primary_material_light (2131100022) and
         * progress_bar_rotate (2131100027). Their place in the file has no effect on their values.
         */
        public static final int primary_text_default_material_dark = 2131100023;
        public static final int primary_text_default_material_light = 2131100024;
        public static final int primary_text_disabled_material_dark = 2131100025;
        public static final int primary_text_disabled_material_light = 2131100026;
        /**
         * antibiotic_bule continues at 2131099689, one after action_bar_black_title_color. The
         * primary_text_ lines in between do not take part in this run.
         */
        public static final int antibiotic_bule = 2131099689;
        public static final int antibiotic_gray_bg = 2131099690;
        public static final int antibiotic_orange = 2131099691;
        public static final int background = 2131099692;
        /**
         * background holds 2131099692, while the four background_gray entries hold 2131099695 to
         * 2131099698. 2131099693 and 2131099694 belong to the background_floating_ pair declared
         * just below, since 'f' sorts before 'g'.
         */
        public static final int background_gray1 = 2131099695;
        public static final int background_gray2 = 2131099696;
        public static final int background_gray3 = 2131099697;
        public static final int background_gray4 = 2131099698;
        public static final int background_floating_material_dark = 2131099693;
        public static final int background_floating_material_light = 2131099694;
        /**
         * background_material_dark (2131099699) and background_material_light (2131099700) come
         * after background_gray4 because 'm' sorts after 'g'. bg_color carries on at 2131099701.
         */
        public static final int background_material_dark = 2131099699;
        public static final int background_material_light = 2131099700;
        public static final int bg_color = 2131099701;
        public static final int black = 2131099702;
        public static final int black_alpha_60 = 2131099703;
        public static final int black_img_scan_bg = 2131099704;
        public static final int black_opacity_15 = 2131099705;
        public static final int black_opacity_20 = 2131099706;
        public static final int black_opacity_30 = 2131099707;
        public static final int black_opacity_50 = 2131099708;
        public static final int black_opacity_60 = 2131099709;
        public static final int black_opacity_70 = 2131099710;
        public static final int black_opacity_75 = 2131099711;
        public static final int black_opacity_80 = 2131099712;
        public static final int black_tran = 2131099713;
        public static final int black_tran_a = 2131099714;
        public static final int black_tran_load = 2131099715;
        public static final int black_trans_99 = 2131099716;

        /**
         * color_green_disable (2131099814) and gray7 (2131099913) are declared among the b names
         * but belong, by number, between color_green_01d9ae and color_green_text_view_selector,
         * and between gray and green_4DC0A4.
         */
        public static final int color_green_disable = 2131099814;
        public static final int gray7 = 2131099913;
        /**
         * blue continues the count at 2131099717, one after black_trans_99 at 2131099716.
         */
        public static final int blue = 2131099717;
        public static final int blue_dark = 2131099718;
        public static final int blue_light = 2131099719;

        /**
         * The six bright_foreground_ entries hold 2131099720 to 2131099725 without a gap.
         */
        public static final int bright_foreground_disabled_material_dark = 2131099720;
        public static final int bright_foreground_disabled_material_light = 2131099721;
        public static final int bright_foreground_inverse_material_dark = 2131099722;
        public static final int bright_foreground_inverse_material_light = 2131099723;
        public static final int bright_foreground_material_dark = 2131099724;
        public static final int bright_foreground_material_light = 2131099725;
        public static final int btn_blue = 2131099726;
        public static final int btn_blue_hover = 2131099727;
        public static final int btn_text = 2131099728;
        public static final int btn_text_hover = 2131099729;
        public static final int button_material_dark = 2131099730;
        public static final int button_material_light = 2131099731;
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
        /**
         * cc holds 2131099751, between cardview_shadow_start_color (2131099750) and
         * chart_limit_line_color (2131099752), since "ca" < "cc" < "ch".
         */
        public static final int cc = 2131099751;
        /**
         * The chart_ lines are declared out of number order: chart_limit_line_text_color is
         * 2131099753, chart_line_grid_color 2131099764 and chat_input_point_black 2131099766. By
         * number, chart_limit_line_color (2131099752, declared below) comes first, and "chart"
         * sorts before "chat" because 'r' precedes 't'.
         */
        public static final int chart_limit_line_text_color = 2131099753;
        public static final int chat_input_point_black = 2131099766;
        public static final int chart_line_grid_color = 2131099764;
        public static final int chart_text_color = 2131099765;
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
        /**
         * chart_limit_line_color holds 2131099752, one below chart_limit_line_text_color, because
         * the shorter "chart_limit_line_color" is compared against "chart_limit_line_text" at 'c'
         * versus 't'.
         */
        public static final int chart_limit_line_color = 2131099752;
        public static final int chat_input_point_gray = 2131099767;
        public static final int check_msg_bg = 2131099768;
        public static final int clinic_no_plan_color = 2131099769;
        public static final int clinic_plan_day_expert_color = 2131099770;
        public static final int cofirm_button_close_color = 2131099771;
        public static final int cofirm_button_close_pressed_color = 2131099772;
        /**
         * colorAccent through colorPrimaryDark hold 2131099773 to 2131099779, and color_1a1a1a
         * continues at 2131099780. Every camel-case "colorX" name sorts before "color_" because
         * uppercase letters precede '_' in ASCII.
         */
        public static final int colorAccent = 2131099773;
        public static final int colorAccent_pass = 2131099774;
        public static final int colorEmergencyDialogSeekBarBackground = 2131099775;
        public static final int colorEmergencyDialogSeekBarProgress = 2131099776;
        public static final int colorMask = 2131099777;
        public static final int colorPrimary = 2131099778;
        public static final int colorPrimaryDark = 2131099779;
        public static final int color_1a1a1a = 2131099780;
        public static final int color_222222 = 2131099781;
        public static final int color_333333 = 2131099782;
        /**
         * color_5F83F6 (2131099783), color_5F83F6_alpha_80 (2131099784), color_5c88ef (2131099785)
         * and color_5f83f6 (2131099786) are four distinct fields. Uppercase 'F' (70) sorts before
         * lowercase 'c' (99), which sets their order.
         */
        public static final int color_5F83F6 = 2131099783;
        public static final int color_5F83F6_alpha_80 = 2131099784;
        /**
         * color_5f83f6 and color_5F83F6 differ only in letter case and hold different numbers,
         * 2131099786 and 2131099783. Java treats them as unrelated names.
         */
        public static final int color_5f83f6 = 2131099786;
        public static final int color_5c88ef = 2131099785;
        public static final int color_7ed321 = 2131099787;
        public static final int color_7f111111 = 2131099788;
        public static final int color_999999 = 2131099789;
        public static final int color_aaaaaa_content_text = 2131099790;
        public static final int color_activity_blue_bg = 2131099791;
        public static final int color_b3b3b3 = 2131099792;
        public static final int color_background = 2131099793;
        public static final int color_black_000000_88_transparent = 2131099794;
        public static final int color_black_333333 = 2131099795;
        public static final int color_black_333333_90_transparent = 2131099796;
        public static final int color_black_b3000000 = 2131099797;
        public static final int color_black_ff333333 = 2131099798;
        public static final int color_black_ff666666 = 2131099799;
        public static final int color_black_ff999999 = 2131099800;
        public static final int color_blue_0888ff = 2131099801;
        public static final int color_c2364b = 2131099802;
        public static final int color_cccccc = 2131099803;
        public static final int color_d5d5d5 = 2131099804;
        public static final int color_eeeeee = 2131099805;
        public static final int color_f1f1f2 = 2131099806;
        public static final int color_f2f7fc = 2131099807;
        public static final int color_f5455e = 2131099808;
        public static final int color_gray_bfc2c5 = 2131099809;
        public static final int color_gray_cbd0d8 = 2131099810;
        public static final int color_gray_d9d9d9 = 2131099811;
        public static final int color_green_00d3a9 = 2131099812;
        /**
         * color_green_01d9ae holds 2131099813 and color_green_text_view_selector holds 2131099815.
         * The 2131099814 between them is color_green_disable, declared earlier among the b names.
         */
        public static final int color_green_01d9ae = 2131099813;
        public static final int color_green_text_view_selector = 2131099815;
        public static final int color_grey_555555 = 2131099816;
        public static final int color_grey_999999 = 2131099817;
        public static final int color_grey_ababab = 2131099818;
        public static final int color_grey_eaeaea = 2131099819;

        /**
         * color_grey_eaeaea ends at 2131099819, and color_message_default_bg continues at
         * 2131099820.
         */
        public static final int color_message_default_bg = 2131099820;
        public static final int color_picker_preview_selector = 2131099821;
        public static final int color_red_ccfa3c55 = 2131099822;

        /**
         * color_split_line_cccccc (2131099823) and color_split_line_d9d9d9 (2131099824) follow
         * color_red_ccfa3c55 (2131099822) directly.
         */
        public static final int color_split_line_cccccc = 2131099823;
        public static final int color_split_line_d9d9d9 = 2131099824;
        public static final int color_yellow_796413 = 2131099825;
        public static final int color_yellow_b39729 = 2131099826;
        /**
         * color_yellow_b39729 holds 2131099826 and common_black holds 2131099831. The four numbers
         * between them go to commonColorAccent, commonColorDeepSkyBule, commonColorPrimary and
         * commonColorPrimaryDark, declared at the end of Color2. "color" < "commonC" < "common_"
         * in ASCII.
         */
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
         * By number the order is contact_letter_idx_bg (2131099863), contact_list_hover
         * (2131099864), contact_search_hit (2131099865), then contacts_letters_color (2131099866).
         * '_' (95) sorts before 's' (115), so the declaration order here differs from the number
         * order.
         */
        public static final int contacts_letters_color = 2131099866;
        public static final int contact_letter_idx_bg = 2131099863;
        public static final int contact_search_hit = 2131099865;
        public static final int contact_list_hover = 2131099864;
        public static final int contents_text = 2131099867;
        public static final int coversation_bg = 2131099868;
        public static final int crisis_bg_color = 2131099869;
        public static final int crisis_item_bg_color = 2131099870;
        public static final int crisis_item_date_color = 2131099871;
        public static final int crisis_item_text_color = 2131099872;
        public static final int darkBlue = 2131099873;
        public static final int dark_grey = 2131099874;
        /**
         * dark_grey holds 2131099874 and deep_bule holds 2131099876. 2131099875 is
         * darkcommonColorPrimary, declared near the end of the class; "darkBlue" < "dark_grey" <
         * "darkcommon" because 'B' < '_' < 'c'.
         */
        public static final int deep_bule = 2131099876;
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
        /**
         * The emui_ fields sort as strings, so emui_color_gray_1 (2131099893), emui_color_gray_10
         * (2131099894) and emui_color_gray_7 (2131099895) come before encode_view (2131099896),
         * which is declared first.
         */
        public static final int encode_view = 2131099896;
        public static final int emui_color_gray_1 = 2131099893;
        public static final int emui_color_gray_7 = 2131099895;
        public static final int emui_color_gray_10 = 2131099894;
        public static final int error_color_material = 2131099897;
        public static final int fam_doc_default_gray = 2131099898;
        public static final int fam_doc_indicator_selected = 2131099899;
        public static final int fam_doc_intensify_bg = 2131099900;
        public static final int fam_doc_label_bg = 2131099901;
        public static final int fam_doc_patient_image_bg = 2131099902;
        public static final int fam_doc_refuse_bg = 2131099903;
        public static final int fam_doc_refuse_bg_selected = 2131099904;
        public static final int foreground_material_dark = 2131099905;
        public static final int foreground_material_light = 2131099906;
        public static final int function_card_text_black = 2131099907;
        public static final int function_edit_bg_line_color = 2131099908;
        public static final int function_menu_text_color = 2131099909;
        public static final int function_menu_text_color_not_show = 2131099910;
        public static final int global_bg = 2131099911;
        public static final int gray = 2131099912;
        public static final int green_4DC0A4 = 2131099914;
        public static final int green_white = 2131099915;
        public static final int grey = 2131099916;
        public static final int grgray = 2131099917;
        public static final int group_owner_color = 2131099918;
        public static final int half_white = 2131099919;
        public static final int header = 2131099920;
        /**
         * By number the order is header (2131099920), help_button_view (2131099921), help_view
         * (2131099922), highlighted_ (2131099923, 2131099924), historyCancelColor (2131099925),
         * then the hr_ui_ trio (2131099926 to 2131099928). Here they are declared in another
         * order.
         */
        public static final int highlighted_text_material_dark = 2131099923;
        public static final int highlighted_text_material_light = 2131099924;
        public static final int historyCancelColor = 2131099925;
        public static final int hr_ui_colorAccent = 2131099926;
        public static final int hr_ui_colorPrimary = 2131099927;
        public static final int hr_ui_colorPrimaryDark = 2131099928;
        public static final int help_button_view = 2131099921;
        public static final int help_view = 2131099922;
        public static final int im_btn_red = 2131099929;
        public static final int im_btn_red_hover = 2131099930;
        public static final int im_colorAccent = 2131099931;
        public static final int im_colorPrimary = 2131099932;
        public static final int im_colorPrimaryDark = 2131099933;
        public static final int im_list_select_hover = 2131099934;
        public static final int im_red = 2131099935;
        public static final int image_checked_color_selector = 2131099936;
        public static final int input_panel_text_color_757572 = 2131099937;
        public static final int insurence_checked_filter_bg = 2131099938;
        public static final int insurence_self_pay_color = 2131099939;
        public static final int insurence_self_pay_text_color = 2131099940;
        public static final int insurence_sucess_color = 2131099941;
        public static final int insurence_sucess_text_color = 2131099942;
        public static final int insurence_todo_color = 2131099943;
        public static final int insurence_todo_text_color = 2131099944;
        public static final int insurence_unchecked_filter_bg = 2131099945;
        public static final int invite_bg = 2131099946;
        public static final int item_hover = 2131099947;
        public static final int left_ball_color = 2131099948;
        /**
         * line (2131099952) and line_btn (2131099953) are declared ahead of light (2131099949),
         * lightBlue (2131099950) and lightBlueColor (2131099951). By number they follow those
         * three, since "lig" < "lin".
         */
        public final static int line = 2131099952;
        public final static int line_btn = 2131099953;
        public static final int light = 2131099949;
        public static final int lightBlue = 2131099950;
        public static final int lightBlueColor = 2131099951;
        public static final int list_divider_line = 2131099954;
        public static final int list_text_small_color = 2131099955;
        /**
         * white holds 2131100115, between viewfinder_mask (2131100114) and white_alpha_10
         * (2131100116), though it is declared among the l names.
         */
        public final static int white = 2131100115;

        /**
         * list_text_small_color holds 2131099955 and longtime_advice_bg_color holds 2131099961.
         * The numbers 2131099956 to 2131099960 have no field in Color2.
         */
        public static final int longtime_advice_bg_color = 2131099961;
        public static final int main_bg = 2131099962;
        public static final int main_bg_color = 2131099963;
        public static final int material_blue_grey_800 = 2131099964;
        public static final int material_blue_grey_900 = 2131099965;
        public static final int material_blue_grey_950 = 2131099966;
        public static final int material_deep_teal_200 = 2131099967;
        public static final int material_deep_teal_500 = 2131099968;
        public static final int material_grey_100 = 2131099969;
        public static final int material_grey_300 = 2131099970;
        public static final int material_grey_50 = 2131099971;
        public static final int material_grey_600 = 2131099972;
        public static final int material_grey_800 = 2131099973;
        public static final int material_grey_850 = 2131099974;
        public static final int material_grey_900 = 2131099975;
        public static final int me_logout_text_color = 2131099976;
        /**
         * nethos_half_white (2131099977, declared below) precedes nethos_head_xing_bg_color
         * (2131099978) because "ha" sorts before "he".
         */
        public static final int nethos_head_xing_bg_color = 2131099978;
        public static final int nethos_head_xing_textcolor = 2131099979;
        public static final int nethos_yellow = 2131099980;
        public static final int nethos_half_white = 2131099977;
        public static final int notification_action_color_filter = 2131099981;
        public static final int notification_icon_bg_color = 2131099982;
        public static final int notification_material_background_media_default_color = 2131099983;
        public static final int panel_black = 2131099984;

        /**
         * patent_crop_alph_bg continues at 2131099985, one after panel_black at 2131099984.
         */
        public static final int patent_crop_alph_bg = 2131099985;
        public static final int patent_crop_alph_edit_bg = 2131099986;
        public static final int patient_alphe_white = 2131099987;
        public static final int patient_doctor_advice_in_review_color = 2131099988;
        public static final int patient_head_img_bg_color = 2131099989;
        public static final int patient_homepage_blace_text = 2131099990;
        public static final int patient_homepage_gray = 2131099991;
        public static final int patient_homepage_gray_line = 2131099992;
        public static final int patient_hospitalized_num_color = 2131099993;
        public static final int patient_image_bg = 2131099994;
        public static final int patient_info_card_textcolor = 2131099995;
        public static final int patient_info_name_textcolor = 2131099996;
        public static final int patient_item_head_img_bg_color = 2131099997;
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
        public static final int popup_selected = 2131100014;
        public static final int popup_text_selected = 2131100015;
        public static final int popup_unselected = 2131100016;
        public static final int possible_result_points = 2131100017;
        public static final int press_mask = 2131100018;
        public static final int primary_dark_material_dark = 2131100019;
        public static final int primary_dark_material_light = 2131100020;
        public static final int primary_material_dark = 2131100021;
        public static final int primary_material_light = 2131100022;
        /**
         * primary_material_light holds 2131100022 and progress_bar_rotate holds 2131100027. The
         * four primary_text_ fields declared near the top of Color2 fill 2131100023 to 2131100026.
         */
        public static final int progress_bar_rotate = 2131100027;
        /**
         * The four recycler_swipe_ entries hold 2131100028 to 2131100031. The next number used,
         * result_image_border at 2131100037, leaves 2131100032 to 2131100036 without a field in
         * this class.
         */
        public static final int recycler_swipe_color_loading_color1 = 2131100028;
        public static final int recycler_swipe_color_loading_color2 = 2131100029;
        public static final int recycler_swipe_color_loading_color3 = 2131100030;
        public static final int recycler_swipe_color_text_gray = 2131100031;
        /**
         * robot_link_element_text_blue holds 2131100045, after ripple_material_light (2131100044)
         * and before sbc_header_text (2131100046). "ri" sorts before "ro", and "result" sorts
         * before both.
         */
        public static final int robot_link_element_text_blue = 2131100045;
        public static final int result_image_border = 2131100037;
        public static final int result_minor_text = 2131100038;
        public static final int result_points = 2131100039;
        public static final int result_text = 2131100040;
        public static final int result_view = 2131100041;
        public static final int right_ball_color = 2131100042;
        public static final int ripple_material_dark = 2131100043;
        public static final int ripple_material_light = 2131100044;
        public static final int sbc_header_text = 2131100046;
        public static final int sbc_header_view = 2131100047;
        public static final int sbc_layout_view = 2131100048;
        public static final int sbc_list_item = 2131100049;
        public static final int sbc_page_number_text = 2131100050;
        public static final int sbc_snippet_text = 2131100051;
        public static final int schduling_clinic_history_color = 2131100052;
        public static final int schduling_hospital_history_color = 2131100053;
        public static final int schduling_line_color = 2131100054;
        public static final int search_activity_bg = 2131100055;
        public static final int search_edit_bg = 2131100056;
        public static final int secondary_text_default_material_dark = 2131100057;
        public static final int secondary_text_default_material_light = 2131100058;
        public static final int secondary_text_disabled_material_dark = 2131100059;
        public static final int secondary_text_disabled_material_light = 2131100060;
        public static final int selceted_commonColorPrimary = 2131100061;
        /**
         * selceted_commonColorPrimary holds 2131100061 and share_text holds 2131100063. No field
         * of Color2 has 2131100062.
         */
        public static final int share_text = 2131100063;
        public static final int share_view = 2131100064;
        public static final int split_line_grey_color_d9d9d9 = 2131100065;
        public static final int status_text = 2131100066;
        public static final int status_view = 2131100067;
        public static final int stroke = 2131100068;
        public static final int switch_gray_color = 2131100069;
        public static final int switch_green_color = 2131100070;
        public static final int switch_thumb_disabled_material_dark = 2131100071;
        public static final int switch_thumb_disabled_material_light = 2131100072;
        public static final int switch_thumb_material_dark = 2131100073;
        public static final int switch_thumb_material_light = 2131100074;
        public static final int switch_thumb_normal_material_dark = 2131100075;
        public static final int switch_thumb_normal_material_light = 2131100076;

        /**
         * switch_thumb_normal_material_light holds 2131100076 and template_text_color holds
         * 2131100078. 2131100077 is tabview_text_default_color, assigned in the static block
         * ("tab" < "tem").
         */
        public static final int template_text_color = 2131100078;
        public static final int template_text_pressed_color = 2131100079;
        public static final int text_black_alpha5 = 2131100080;
        public static final int text_black_color = 2131100081;
        public static final int text_blue1 = 2131100082;
        public static final int text_blue2 = 2131100083;
        public static final int text_calendar = 2131100084;
        public static final int text_calendar_out_month = 2131100085;
        public static final int text_calendar_week = 2131100086;
        public static final int text_calendar_week_out_month = 2131100087;
        public static final int text_gray1 = 2131100088;
        public static final int text_gray2 = 2131100089;
        public static final int text_gray_bg_01 = 2131100090;
        public static final int text_gray_bg_02 = 2131100091;
        public static final int text_gray_bg_03 = 2131100092;
        public static final int text_gray_color = 2131100093;
        public static final int text_hint_color = 2131100094;
        public static final int text_light = 2131100095;
        public static final int text_normal = 2131100096;
        public static final int text_super_light = 2131100097;
        public static final int title_color_01d9ae = 2131100098;
        public static final int titlebar_green = 2131100099;
        public static final int tooltip_background_dark = 2131100100;
        public static final int tooltip_background_light = 2131100101;
        public static final int transparent = 2131100102;
        public static final int txtColor = 2131100103;
        public static final int txtColorlight = 2131100104;
        public static final int update_file_crop_alph_bg = 2131100105;
        public static final int update_file_crop_alph_edit_bg = 2131100106;
        public static final int upsdk_blue_text_007dff = 2131100107;
        public static final int upsdk_category_button_select_pressed = 2131100108;
        public static final int upsdk_white = 2131100109;
        /**
         * viewfinder_frame is 2131100112 and viewfinder_mask is 2131100114. viewfinder_laser,
         * declared at the end of the class, takes 2131100113 in between.
         */
        public static final int viewfinder_frame = 2131100112;
        public static final int viewfinder_mask = 2131100114;
        /**
         * The white_alpha_ suffixes sort as strings: 10, 15, 20, 23, 30, 45, 5, 50, 60 map to
         * 2131100116 through 2131100124. So white_alpha_5 (2131100122) sits between white_alpha_45
         * and white_alpha_50.
         */
        public static final int white_alpha_10 = 2131100116;
        public static final int white_alpha_15 = 2131100117;
        public static final int white_alpha_20 = 2131100118;
        public static final int white_alpha_23 = 2131100119;
        public static final int white_alpha_30 = 2131100120;
        public static final int white_alpha_45 = 2131100121;
        public static final int white_alpha_5 = 2131100122;
        public static final int white_alpha_50 = 2131100123;
        public static final int white_alpha_60 = 2131100124;
        /**
         * white_opacity_80 holds 2131100125, the largest number in Color2. It is 477 above
         * GreyWhite and below DrawableIds' smallest value, 2131230726.
         */
        public static final int white_opacity_80 = 2131100125;



        /**
         * Blank final given 2131099829 by the static block. It falls between
         * commonColorDeepSkyBule (2131099828) and commonColorPrimaryDark (2131099830) because a
         * name sorts before any longer name that starts with it.
         */
        public static final int commonColorPrimary;
        /**
         * darkcommonColorPrimary is a constant at 2131099875, filling the gap between dark_grey
         * and deep_bule.
         */
        public static final int darkcommonColorPrimary = 2131099875;
        /**
         * commonColorPrimaryDark (2131099830), commonColorAccent (2131099827) and
         * commonColorDeepSkyBule (2131099828) are constants. Only commonColorPrimary among the
         * commonColor names is a blank final.
         */
        public static final int commonColorPrimaryDark = 2131099830;
        public static final int commonColorAccent = 2131099827;
        public static final int commonColorDeepSkyBule = 2131099828;
        /**
         * Blank final given 2131100077 by the static block, between
         * switch_thumb_normal_material_light and template_text_color.
         */
        public static final int tabview_text_default_color;

        /**
         * video_call_peer_close_cameral_text_color (2131100110) and its text_shadow partner
         * (2131100111) follow upsdk_white (2131100109) directly.
         */
        public static final int video_call_peer_close_cameral_text_color = 2131100110;
        public static final int video_call_peer_close_cameral_text_shadow = 2131100111;
        /**
         * viewfinder_laser is the constant 2131100113, between viewfinder_frame and
         * viewfinder_mask.
         */
        public static final int viewfinder_laser = 2131100113;

        // Assigned here rather than inline, so these are not compile-time constants.
        static {
            // Runs once, when Color2 is first initialized. A read of either assigned field from
            // another class triggers that initialization; reads of the constant fields do not.
            // Dropping either assignment, or also giving the field an initializer at its
            // declaration, makes the class fail to compile.
            commonColorPrimary = 2131099829;
            tabview_text_default_color = 2131100077;
        }
    }

}
