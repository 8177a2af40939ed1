package com.drarodor.app;

/**
 * Generated resource ids of the app.
 */
public final class AppResourceIds {

    /**
     * Drawable resource ids.
     */
    public static final class DrawableIds {
        /**
         * Each value is a compile-time constant, so Java copies it into every class that reads it;
         * after a value here changes, every user must be recompiled or it keeps the old number.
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
         * The emoji names sort as strings, not by their number. For example, emoji_1 is
         * 2131231082, emoji_10 is 2131231083, emoji_100 is 2131231084, and emoji_2 comes only
         * after emoji_19, at 2131231094. An emoji id therefore cannot be computed as emoji_1 plus
         * (n - 1); emoji_2 is 12 above emoji_1, not 1.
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
         * emoji_2 to emoji_9 each follow their own block of two-digit names. For example, emoji_3
         * is 2131231105, eleven above emoji_2. Look these ids up by name when building a table of
         * emojis by index.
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
        /**
         * Between single-digit emojis the step is eleven here, since ten two-digit names sit in
         * between. Near the ends of the range the step is different: emoji_1 to emoji_2 is 12,
         * because emoji_100 also sorts between them, and emoji_9 follows emoji_89 directly.
         */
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
         * The emoji block covers 2131231082 to 2131231181, which is 100 values for emoji_1 to
         * emoji_100 with nothing else in between. The first value after the block belongs to
         * exit_fullscreen.
         */
        public static final int exit_fullscreen = 2131231182;
        public static final int face_del_ico_dafeult = 2131231183;
        public static final int face_del_ico_pressed = 2131231184;
        public static final int face_del_icon = 2131231185;
        /**
         * fam_doc_dash_line and famdoc_dash_line are two separate names with two separate values,
         * 2131231186 and 2131231187. Swapping one for the other selects a different drawable.
         */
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
         * forgot_selector is 2131231205, two above float_window_button_selector at 2131231203; no
         * constant here has 2131231204. Neighbouring names are therefore not always exactly one
         * apart, and an id must not be derived by adding to the id of the name before it.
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
        public static final int home;
        public static final int home_fragment_selecter_roun_rec = 2131231221;
        public static final int home_function_edit_bg = 2131231222;
        public static final int home_function_edit_bg_not_show = 2131231223;
        public static final int home_function_menu_bg = 2131231224;
        public static final int home_null_bg = 2131231225;
        public static final int home_popup_first_btn = 2131231226;
        public static final int home_search_bg = 2131231227;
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
         * login_edit_normal is 2131231377, three above login_btn_green_select at 2131231374.
         * 2131231375 and 2131231376 are not held by any constant in this class.
         */
        public static final int login_edit_normal = 2131231377;
        /**
         * login_img is 2131231379, two above login_edit_normal; 2131231378 has no name here.
         */
        public static final int login_img = 2131231379;
        public static final int login_title_border = 2131231380;
        /**
         * logo_icon is 2131231383, three above login_title_border at 2131231380. An id in that
         * gap, 2131231381 or 2131231382, matches none of these constants.
         */
        public static final int logo_icon = 2131231383;
        public static final int longtime_doctor_advice_bg = 2131231384;
        public static final int main_dot_light = 2131231385;
        public static final int main_dot_white = 2131231386;
        public static final int marker2 = 2131231387;
        public static final int me;
        public static final int me_goto_change_bg = 2131231389;
        public static final int me_rectangle_shape = 2131231390;
        public static final int me_selected;
        public static final int me_shape_phone_bg = 2131231392;
        public static final int mednur_notice_icon = 2131231393;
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
        public static final int net_hos_checked;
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
         * network_grade_0 to network_grade_3 happen to be consecutive, 2131231427 to 2131231430,
         * so grade n maps to 2131231427 + n. That only holds while no other name sorts between
         * them; a network_grade_10 would sort right after network_grade_1 and shift grades 2 and 3
         * up by one.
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
        /**
         * The left animation frames sort directly after their base name: the list drawable is
         * 2131231444 and frames 1 to 3 are 2131231445 to 2131231447. So frame n is the base value
         * plus n for n from 1 to 3.
         */
        public static final int nim_audio_animation_list_left = 2131231444;
        public static final int nim_audio_animation_list_left_1 = 2131231445;
        public static final int nim_audio_animation_list_left_2 = 2131231446;
        public static final int nim_audio_animation_list_left_3 = 2131231447;
        /**
         * The right animation set follows the same layout: the list drawable is 2131231448 and
         * frames 1 to 3 are 2131231449 to 2131231451.
         */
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
        /**
         * The explosion frames are named in words, so their string order is five, four, one,
         * three, two, at 2131231484 to 2131231488. The values therefore do not follow frame order.
         * Frame one, at 2131231486, is higher than frame five, at 2131231484.
         */
        public static final int nim_explosion_five = 2131231484;
        public static final int nim_explosion_four = 2131231485;
        public static final int nim_explosion_one = 2131231486;
        public static final int nim_explosion_three = 2131231487;
        public static final int nim_explosion_two = 2131231488;
        /**
         * nim_g_download_progress_bar and nim_g_download_progress_bar_bg are consecutive,
         * 2131231489 and 2131231490, because a name sorts before any longer name that starts with
         * it. The same rule puts the bare emoji and audio list names before their numbered
         * variants.
         */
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
    }
}
