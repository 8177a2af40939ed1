package com.drarodor.app;

/**
 * This class holds only nested constant holders. Nothing in it is computed at run time, and no
 * method in it reads or writes state.
 */
public final class AppResourceIds {

	/**
	 * Each field is a static final int set from a literal, so it is a compile-time constant and
	 * javac copies its value into every class that reads it. A changed number here reaches those
	 * classes only when they are rebuilt too. Until then they still look views up by the old value
	 * and may find a different view or none.
	 */
	public final static class ViewIds {
		/**
		 * The values rise in the same order as the names, mostly by one per field: 2131297463
		 * here, 2131297464 on the next line. The last field, tabMode, is 2131297953, which gives a
		 * span of 490 across 485 fields. Six values in that range are skipped, so an id cannot be
		 * worked out from a field's position in this list.
		 */
		public final static int no_insurance_layout = 2131297463;
		public final static int no_insurance_text = 2131297464;
		public final static int nochart_notice = 2131297465;
		/**
		 * Fields named none, normal, one, right, start and scale hold view ids, not flags, counts
		 * or directions. none is 2131297466, not zero, so it cannot stand for an absent id.
		 */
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
		/**
		 * notificationLayout (2131297476) and notification_background, notification_main_column
		 * and notification_main_column_container follow one per step. They are four separate ids,
		 * not one id with offsets.
		 */
		public final static int notificationLayout = 2131297476;
		public final static int notification_background = 2131297477;
		public final static int notification_main_column = 2131297478;
		public final static int notification_main_column_container = 2131297479;
		/**
		 * npb, numIndicator and numIndicatorInside take consecutive values 2131297480 to
		 * 2131297482. They are unrelated ids even though two of the names share a stem.
		 */
		public final static int npb = 2131297480;
		public final static int numIndicator = 2131297481;
		public final static int numIndicatorInside = 2131297482;
		public final static int num_text = 2131297483;
		public final static int number_edit = 2131297484;
		public final static int nurse_level_text = 2131297485;
		public final static int nurse_status_text = 2131297486;
		/**
		 * one is 2131297487, an id like its neighbours. The name gives no numeric value to use in
		 * arithmetic.
		 */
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
		/**
		 * parentLayout (2131297509) and parent_layout (2131297512) differ only in spelling but are
		 * different ids. parent_framelayout sits between them at 2131297511.
		 */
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
		 * This value jumps by two from processed_text (2131297611 to 2131297613). It is the first
		 * of the six skips in this class.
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
		/**
		 * qr_code_image (2131297632) and qrcode_image (2131297633) are separate ids. A view tagged
		 * with one is not found by a lookup with the other.
		 */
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
		/**
		 * red_patient_list_viewpager (2131297674) and patient_list_viewpager (2131297551) are
		 * distinct, as are red_patient_magicindicator and patient_magicindicator. A screen using
		 * the red_ names needs those exact fields.
		 */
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
		/**
		 * right_icon, right_layout and right_side are ids of their own, separate from rightArrow,
		 * rightAvatar, rightDesc, rightMessage and rightPanel listed just above. Both spellings
		 * must be kept as they are.
		 */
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
		 * This value jumps by two from save_scale_type (2131297797 to 2131297799).
		 */
		public final static int save_to_local_btn = 2131297799;
		public final static int sb_progress = 2131297800;
		public final static int scale = 2131297801;
		public final static int schedul_type_text = 2131297802;
		public final static int scrPlugin = 2131297803;
		public final static int screen = 2131297804;
		/**
		 * This value jumps by two from screen (2131297804 to 2131297806).
		 */
		public final static int scrollIndicatorDown = 2131297806;
		public final static int scrollIndicatorUp = 2131297807;
		/**
		 * scrollView (2131297808), scroll_view (2131297811) and scrooll_view (2131297813) are
		 * three distinct ids. Each name must be used exactly as written to reach its own view.
		 */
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
		 * This value jumps by two from select_txt_day (2131297841 to 2131297843).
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
		 * This value jumps by two from size_text (2131297875 to 2131297877).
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
		 * This value jumps by two from snackbar_text (2131297885 to 2131297887). It is the last
		 * skip; every later field is one above the one before it.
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
		/**
		 * status_bar_latest_event_content (2131297906) belongs to the same ViewIds holder as
		 * status_layout, status_img and status_text. All are plain int ids and none groups the
		 * others.
		 */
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
		/**
		 * swipeToLoadLayout (2131297930) and red_swipeToLoadLayout (2131297676) are different ids,
		 * 254 apart. Finding a view by one does not find the other.
		 */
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
		/**
		 * tab1, tab2 and tab3 run 2131297949, 2131297950, 2131297951. The digit in each name is
		 * not the value and not an index, so a tab number cannot be turned into its id by adding
		 * to tab1.
		 */
		public final static int tab1 = 2131297949;
		public final static int tab2 = 2131297950;
		public final static int tab3 = 2131297951;
		public final static int tabIndicator = 2131297952;
		/**
		 * tabMode, at 2131297953, is the largest value here. It is 16185694 below
		 * Integer.MAX_VALUE (2147483647), so every id is positive, but arithmetic that adds more
		 * than that to any of them wraps to a negative int.
		 */
		public final static int tabMode = 2131297953;
	}
}
