package com.drarodor.app;

/**
 * Resource identifier mapping for this module.
 */
public final class AppResourceIds {
    /**
     * Each field with an initializer here is a compile-time constant, so javac copies its value
     * into every class that reads it. Changing a number therefore needs every referencing class
     * recompiled, or those classes keep the old value. Every value must stay distinct from every
     * other value in this list.
     */
    public static final class LayoutIds {

        /**
         * This is the lowest value in the list, 0x7F0B0000 in hex. Each following entry is one
         * higher than the entry before it unless a value is skipped. For example,
         * abc_action_bar_up_container is 2131427328 + 1 = 2131427329.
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

        public static final int activity_clinic_patient_details = 2131427372;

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

        public static final int activity_history_mr_list = 2131427421;

        // Assigned outside this declaration list.
        public static final int activity_home;

        /**
         * The blank final activity_home above has no initializer, so it is not a compile-time
         * constant. It cannot be a switch case label, and reading it from another class first runs
         * this class's static initialization. The value 2131427422, between 2131427421 and
         * 2131427423, is held by no initialized field here. The one assignment it gets must not
         * duplicate any listed value.
         */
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

        public static final int activity_see_a_doctor_history = 2131427457;

        // Assigned outside this declaration list.
        public static final int activity_select_hospital;

        /**
         * The blank final activity_select_hospital above follows the same rules as activity_home:
         * it must be assigned exactly once in a static initializer, and it cannot be a switch case
         * label. The value 2131427458, between 2131427457 and 2131427459, is held by no
         * initialized field here.
         */
        public static final int activity_set_doctor_password = 2131427459;

        public static final int activity_sign_confirm = 2131427460;

        public static final int activity_sign_detail = 2131427461;

        public static final int activity_simple_patient_list = 2131427462;

        public static final int activity_sort_and_attention = 2131427463;

        public static final int activity_test_report = 2131427464;

        public static final int activity_transprent_dialog = 2131427465;

        public static final int activity_video = 2131427466;

        public static final int activity_visit_question = 2131427467;

        public static final int activity_watch_multi_retweet_picture = 2131427468;

        // Assigned outside this declaration list.
        public static final int activity_welcom;

        /**
         * The blank final activity_welcom above is not a compile-time constant, so callers see its
         * value only at run time, after class initialization. The value 2131427469, between
         * 2131427468 and 2131427470, is held by no initialized field here.
         */
        public static final int activity_whitelist_layout = 2131427470;

        /**
         * Numbering jumps from 2131427470 to 2131427472. No field in this list takes 2131427471,
         * not even a blank final, so an entry added here must not claim that value without
         * checking every other assignment.
         */
        public static final int activity_zoom_germ_reprot = 2131427472;

        public static final int activity_zoom_normal_reprot = 2131427473;

        public static final int add_memo_photo_item = 2131427474;

        public static final int add_white_list_layout = 2131427475;

        public static final int advisory_img_item = 2131427476;

        public static final int allergy_item = 2131427477;

        public static final int allergy_item_layout = 2131427478;

        public static final int antibiotics_item_layout = 2131427479;

        public static final int attention_function_item = 2131427480;

        public static final int avchat_activity = 2131427481;

        public static final int avchat_audio_control_layout = 2131427482;

        public static final int avchat_audio_layout = 2131427483;

        public static final int avchat_record_layout = 2131427484;

        public static final int avchat_refuse_receive_layout = 2131427485;

        public static final int avchat_surface_layout = 2131427486;

        public static final int avchat_video_center_layout = 2131427487;

        public static final int avchat_video_layout = 2131427488;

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
         * Numbering jumps from 2131427570 to 2131427572, and no field here takes 2131427571. The
         * same rule applies: any new value must be checked against all existing values and against
         * every value given to the blank finals.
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
         * The blank final layout_bottom_tabview above is not a compile-time constant, so it cannot
         * be a case label or an annotation argument. The value 2131427721, between 2131427720 and
         * 2131427722, is held by no initialized field here.
         */
        public static final int layout_calendar_view = 2131427722;

        public static final int layout_classic_footer = 2131427723;

        public static final int layout_dialog_with_edittext = 2131427724;

        public static final int layout_history_crisis_item = 2131427725;

        public static final int layout_patient_bottom_tabview = 2131427726;

        public static final int layout_slideshow = 2131427727;

        public static final int layout_twitter_header = 2131427728;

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
         * The blank final login above sits before the widest gap in the list. Values run from
         * 2131427738 straight to 2131427748, leaving the nine values 2131427739 through 2131427747
         * unused by any initialized field. login is assigned only once, so at most one of those
         * nine values can belong to it, and the rest are held by no field here.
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

        public static final int nim_action_bar_custom_view = 2131427767;

        public static final int nim_action_bar_right_clickable_tv = 2131427768;

        public static final int nim_action_bar_right_picker_preview = 2131427769;

        public static final int nim_actions_item_layout = 2131427770;

        /**
         * This is the highest value here, 2131427771, which is 443 above the first entry. It stays
         * below Integer.MAX_VALUE (2147483647), so int holds every value without overflow. Names
         * are in ascending order, with '_' sorting before letters, and values rise with them.
         * Adding a name in the middle of the list with a new value would break that pairing.
         */
        public static final int nim_activity_camera = 2131427771;
    }

}
