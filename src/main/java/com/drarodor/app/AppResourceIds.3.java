package com.drarodor.app;

/**
 * Only holds the nested constant class. Being final, it can't be subclassed.
 */
public final class AppResourceIds {

    /**
     * Flat table of view ids, looked up by name. The values shown here are all different and rise
     * in the order they are declared. They run from 2131296467 at blood_layout to 2131296967 at
     * green_emergency_text, a span of 500, and some numbers in that span are unused. A new
     * constant must not reuse a value already listed. Two names sharing one int can't both be case
     * labels in the same switch, and code that compares ids couldn't tell them apart.
     */
    public static final class ViewIds {
        /**
         * Each constant given a literal value is a compile-time constant, so javac copies the
         * number into every class that reads it. A changed value only reaches those classes once
         * they are recompiled. Class files built earlier keep the old number.
         */
        public static final int blood_layout = 2131296467;
        public static final int bottom = 2131296468;
        /**
         * bottomLine (2131296469), bottom_line (2131296473) and bottom_line_view (2131296474) are
         * three separate ids. Using one where another was meant still compiles but points at a
         * different number.
         */
        public static final int bottomLine = 2131296469;
        public static final int bottom_bar = 2131296470;
        public static final int bottom_blank_view = 2131296471;
        public static final int bottom_dot_magicindicator = 2131296472;
        public static final int bottom_line = 2131296473;
        /**
         * bottom_line_view ends the bottom_line group.
         */
        public static final int bottom_line_view = 2131296474;
        public static final int bottom_nav_content;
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
         * No constant in this listing holds 2131296493, the value between btn_finish (2131296492)
         * and this entry. Likewise 2131296499 after btn_keyboard is unheld. An id that must equal
         * one of these numbers has no name here.
         */
        public static final int btn_group_check_msg_accept = 2131296494;
        public static final int btn_group_check_msg_refuse = 2131296495;
        public static final int btn_group_info_red = 2131296496;
        public static final int btn_intent_im = 2131296497;
        public static final int btn_keyboard = 2131296498;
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
         * 2131296525 and 2131296526 fall between button_capture_wrapper and calendar_next, and
         * neither is named here.
         */
        public static final int calendar_next = 2131296527;
        public static final int calendar_prev = 2131296528;
        public static final int calendar_title = 2131296529;
        public static final int calendar_view = 2131296530;
        public static final int calendar_viewpager = 2131296531;
        public static final int camera = 2131296532;
        public static final int camera_preview = 2131296533;
        public static final int camera_tip = 2131296534;
        /**
         * cancel_ (2131296535), cancel_btn (2131296539) and cancel_button (2131296540) are
         * distinct ids. The trailing underscore is part of the name as it stands.
         */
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
        /**
         * Spelled catetory_ as it stands, so a search for category_ ids won't turn it up.
         */
        public static final int catetory_type_layout = 2131296556;
        public static final int cb_check = 2131296557;
        public static final int cb_frag_capture_light = 2131296558;
        public static final int cb_mem_profile_manager = 2131296559;
        public static final int cb_multi_send_all_select = 2131296560;
        public static final int cb_origin = 2131296561;
        public static final int center = 2131296562;
        public static final int center_crop = 2131296563;
        /**
         * 2131296564, between center_crop (2131296563) and this entry, is not held by any constant
         * shown.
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
        public static final int chat_child_layout;
        public static final int chat_from_warp_view = 2131296577;
        public static final int chat_img;
        public static final int chat_tab_layout;
        public static final int chat_text;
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
        /**
         * choose_all is 2131296592, one below choose_item.
         */
        public static final int choose_all = 2131296592;
        public static final int choose_item = 2131296593;
        /**
         * choose_list (2131296594) is separate from choose_item (2131296593) and choose_all
         * (2131296592). All three are kept as distinct constants.
         */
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
        /**
         * clear_btn, clear_cache and clear_img sit at consecutive values 2131296605 to 2131296607.
         * Inserting a name here can't take one of those numbers without duplicating it.
         */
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
         * 2131296616 and 2131296617 are skipped after clinic_type_text (2131296615), so
         * close_image starts at 2131296618.
         */
        public static final int close_image = 2131296618;
        /**
         * close_image (2131296618) and close_img (2131296619) differ only in the suffix and hold
         * different values.
         */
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
        /**
         * crisis_cardvew (2131296670) and crisis_cardview (2131296671) are separate constants
         * whose names differ by one letter. Picking the wrong one compiles without complaint and
         * yields the neighbouring id.
         */
        public static final int crisis_cardvew = 2131296670;
        /**
         * crisis_cardview is the one-letter-different twin of crisis_cardvew just above; see the
         * note there.
         */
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
        /**
         * dept_name_text (2131296717) and deptname_text (2131296719) differ only by the underscore
         * and hold different values.
         */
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
        /**
         * doc_name_text (2131296748) is not the same id as doctor_name_text (2131296758).
         */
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
        /**
         * doctor_text (2131296759) is distinct from doc_title_text (2131296749) and
         * doctor_name_text (2131296758).
         */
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
         * edit_new_password (2131296789) and edit_old_password (2131296790) are adjacent values.
         * Swapping them compiles and binds the old-password field's id where the new one was
         * meant.
         */
        public static final int edit_new_password = 2131296789;
        public static final int edit_old_password = 2131296790;
        public static final int edit_query = 2131296793;
        public static final int edit_scroll_view = 2131296794;
        /**
         * edit_text (2131296795) and edit_txt (2131296797) are different constants, and editor
         * (2131296802) is a third. Names are matched exactly, so edit_txt is not an alias of
         * edit_text.
         */
        public static final int edit_text = 2131296795;
        public static final int edit_text_length = 2131296796;
        public static final int edit_txt = 2131296797;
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
         * The values jump from end_radio (2131296820) to 2131296824, leaving three numbers
         * unnamed.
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
        /**
         * et_password (2131296833) and et_pwd (2131296836) are two separate ids with similar
         * names.
         */
        public static final int et_password = 2131296833;
        public static final int et_patientId = 2131296834;
        public static final int et_phone = 2131296835;
        public static final int et_pwd = 2131296836;
        public static final int et_search_friend_key = 2131296837;
        public static final int et_send_content = 2131296838;
        public static final int et_startTime = 2131296839;
        /**
         * et_username (2131296840) has no shorter counterpart here, unlike et_password and et_pwd.
         */
        public static final int et_username = 2131296840;
        public static final int exception_layout = 2131296841;
        public static final int exception_text = 2131296842;
        public static final int exception_title = 2131296843;
        /**
         * 2131296844 is skipped between exception_title and expand_activities_button.
         */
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
         * 2131296861 and 2131296862 are skipped between fill and filter_checkbox.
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
        /**
         * forgot_password_text (2131296888) and forgot_text (2131296889) are adjacent, separate
         * ids.
         */
        public static final int forgot_text = 2131296889;
        public static final int four = 2131296890;
        /**
         * frameLayoutHead (2131296891) and frame_layout (2131296892) are adjacent but distinct.
         * Java names are case-sensitive and underscores count, so one can't stand in for the
         * other.
         */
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
    }
}
