package com.drarodor.app;

/**
 * Declared final, so no subclass can add fields or hide these constants. The IDs live in the
 * nested ViewIds class and are reached as AppResourceIds.ViewIds.name.
 */
public final class AppResourceIds {

    /** View resource IDs. */
    public static final class ViewIds {
        /**
         * Each field with a literal initializer is a compile-time constant. The Java compiler
         * copies the number into every class that reads it, so a changed value only reaches those
         * classes once they are recompiled as well.
         */
        public static final int green_list_viewpager = 2131296968;
        public static final int green_magicindicator = 2131296969;
        public static final int green_no_content_layout = 2131296970;
        public static final int green_notice_text = 2131296971;
        public static final int green_num_text = 2131296972;
        public static final int green_patient_list_viewpager = 2131296973;
        public static final int green_patient_magicindicator = 2131296974;
        public static final int green_swipeToLoadLayout = 2131296975;
        public static final int gridview = 2131296976;
        /**
         * Entries are ordered by ASCII code, where uppercase letters sort before the underscore.
         * That puts groupList and groupTag ahead of group_choose, and homeAsUp ahead of
         * home_appbar_layout. Values rise in the same order, so a new entry placed at its sorted
         * spot keeps the table in step.
         */
        public static final int groupList = 2131296977;
        public static final int groupName = 2131296978;
        public static final int groupTag = 2131296979;
        /**
         * Every value in the table is distinct. Callers can therefore compare IDs with == or use
         * them as case labels in one switch. Two equal constants used as labels in the same switch
         * would stop it compiling.
         */
        public static final int group_choose = 2131296980;
        public static final int group_create_name_clear = 2131296981;
        public static final int group_create_name_count = 2131296982;
        public static final int group_create_name_input = 2131296983;
        public static final int group_divider_line = 2131296984;
        public static final int group_info_interface_left = 2131296985;
        public static final int group_info_notice_left = 2131296986;
        public static final int group_info_text = 2131296987;
        /**
         * group_info_view0 to group_info_view2 hold consecutive values, 2131296988 to 2131296990.
         * Code that reaches view N as group_info_view0 + N depends on that run staying unbroken.
         */
        public static final int group_info_view0 = 2131296988;
        public static final int group_info_view1 = 2131296989;
        public static final int group_info_view2 = 2131296990;
        public static final int group_info_view_notice = 2131296991;
        public static final int group_list_viewpager = 2131296992;
        public static final int group_member_list = 2131296993;
        public static final int group_name_text = 2131296994;
        public static final int group_no_datas = 2131296995;
        public static final int group_patient_text = 2131296996;
        /**
         * The five group_pro_view fields run from 2131296997 to 2131297001 with no gap, so view 3
         * works out to 2131296997 + 3 = 2131297000. Indexing like this holds only while the run
         * stays contiguous. Naming each field directly does not depend on it.
         */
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
        public static final int home = 2131297026;
        public static final int homeAsUp = 2131297027;
        public static final int home_appbar_layout = 2131297028;
        public static final int home_collapsing_layout = 2131297029;
        public static final int home_funcation_recyclerview = 2131297030;
        public static final int home_function_card_text = 2131297031;
        public static final int home_function_image = 2131297032;
        public static final int home_function_text = 2131297033;
        public static final int home_img;
        public static final int home_tab_layout;
        public static final int home_text;
        public static final int hos_approve_text = 2131297037;
        public static final int hos_img = 2131297038;
        public static final int hos_name_text = 2131297039;
        public static final int hos_outp_visit_record_layout = 2131297040;
        public static final int hos_radio = 2131297041;
        /**
         * Values are not contiguous across the whole table. hos_radio is 2131297041 and this next
         * entry is 2131297045, so adding 1 to an ID does not in general give the following field.
         */
        public static final int hospital_patient_item_layout = 2131297045;
        public static final int hospital_text = 2131297046;
        public static final int hospital_time_text = 2131297047;
        public static final int hospitalized_id_text = 2131297048;
        public static final int hospitalized_num = 2131297049;
        /**
         * Another gap: hospitalized_num is 2131297049 and hour_pv is 2131297051, so no field here
         * holds 2131297050.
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
        /**
         * id_card_text (2131297060) and idcard_text (2131297062) are separate IDs. Using one where
         * the other was meant still compiles but names a different view.
         */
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
         * imageViewAdmin is 2131297070 and imageViewDeleteTag is 2131297072, a step of 2. An ID
         * computed as imageViewAdmin + 1 matches none of the fields shown here.
         */
        public static final int imageViewDeleteTag = 2131297072;
        public static final int imageViewHeader = 2131297073;
        public static final int imageViewOwner = 2131297074;
        public static final int image_back = 2131297075;
        public static final int image_delete = 2131297076;
        public static final int image_view_root = 2131297078;
        public static final int imageid = 2131297079;
        public static final int img = 2131297080;
        public static final int imgEmoji = 2131297081;
        public static final int imgSelect = 2131297082;
        public static final int img_addPatient_RichScan_qr = 2131297083;
        /**
         * img_back (2131297084) and image_back (2131297075) are distinct IDs with similar names.
         * Swapping them compiles without complaint.
         */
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
        /**
         * iv_dialog_item1 to iv_dialog_item3 are 2131297149 to 2131297151. ll_dialog_item1 to
         * ll_dialog_item3 are 2131297271 to 2131297273, an offset of 122. The two runs match only
         * in order, so pair them by name, not by arithmetic.
         */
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
         * layout is 2131297209 while launch_product_query is 2131297207. Adjacent entries here
         * differ by 2.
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
        /**
         * linearlayout (2131297245) and linearLayout (2131297242) differ only in letter case. Java
         * treats them as two fields, so a slip in case silently picks the other ID.
         */
        public static final int linearlayout = 2131297245;
        public static final int list = 2131297246;
        public static final int listItemLayout = 2131297247;
        public static final int listMode = 2131297248;
        public static final int listView = 2131297249;
        public static final int listView_fge = 2131297250;
        public static final int listView_fgm = 2131297251;
        public static final int list_item = 2131297252;
        /**
         * listview (2131297253) and listView (2131297249) differ only in letter case. Each is its
         * own constant, and either compiles wherever the other was meant.
         */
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
        public static final int login = 2131297314;
        /**
         * login_logo is 2131297316, two above login at 2131297314.
         */
        public static final int login_logo = 2131297316;
        public static final int login_name_text = 2131297317;
        /**
         * logout_button is 2131297319, two above login_name_text at 2131297317. Neighbouring names
         * do not imply neighbouring values.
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
         * mark_view is 2131297333, two above mail_view_content_layout at 2131297331.
         */
        public static final int mark_view = 2131297333;
        public static final int mask = 2131297334;
        public static final int mask_item = 2131297335;
        public static final int masked = 2131297336;
        public static final int master_name_text = 2131297337;
        public static final int matrix = 2131297338;
        public static final int me_appbaylayout = 2131297339;
        public static final int me_collapsing_layout = 2131297340;
        public static final int me_tab_img;
        public static final int me_tab_layout;
        public static final int me_tab_text;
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
        public static final int nethos_child_layout;
        public static final int nethos_img;
        public static final int nethos_tab_layout;
        public static final int nethos_text;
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
    }
}
