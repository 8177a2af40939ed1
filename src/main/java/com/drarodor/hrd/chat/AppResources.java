/*
 * Holds three groups of fixed int values in public static nested classes, IdRes, LayoutRes and
 * ColorRes, reached by qualified names such as AppResources.IdRes.avatar; the outer class has no
 * fields or methods of its own. No method here reads or changes anything, so callers only copy or
 * compare the numbers. Nearly every field is a constant expression that the Java compiler inlines
 * into each caller. One field per nested class is instead a blank final set in that class's static
 * block, so it is read at run time and makes that class initialize. Within each nested class the
 * values share a leading prefix: 0x7f09 for IdRes, 0x7f0b for LayoutRes and 0x7f06 for ColorRes.
 */
package com.drarodor.hrd.chat;

/**
 * Marked final, so it cannot be subclassed. With no constructor written, Java supplies an implicit
 * public no-argument one, so an instance can be created but holds no state. The nested classes are
 * static, so reading AppResources.LayoutRes.banner needs no AppResources object. Loading
 * AppResources does not by itself run any nested class's static block.
 */
public final class AppResources {

    /**
     * Every value in this class begins 0x7f09, so printed in decimal each is 2131296256 plus its
     * last four hex digits; FILL at 0x7f090006 prints as 2131296262, which helps when matching a
     * number seen in a log. Several names here also appear in LayoutRes, and one appears in
     * ColorRes, each with a different value, so the nested class name, not the field name alone,
     * selects the number. The only non-constant member, qrcode_text, is set in the static block at
     * the end of the class.
     */
    public final static class IdRes {

        /**
         * FILL and the lowercase fill further down are separate fields, because Java names are
         * case-sensitive. They hold 0x7f090006 and 0x7f09025c, which differ by 0x256, or 598. A
         * rename that changes only letter case therefore moves a caller to a different number
         * instead of breaking the build, as long as the other spelling still exists.
         */
        public static final int FILL = 0x7f090006;
        /**
         * STROKE has no lowercase twin in IdRes, unlike FILL, so code that writes IdRes.stroke
         * fails to compile instead of quietly reaching some other value.
         */
        public static final int STROKE = 0x7f09000a;
        public static final int above = 0x7f090011;
        public static final int action0 = 0x7f090015;
        /**
         * A constant expression like this one can serve as a case label, as in case
         * AppResources.IdRes.action_bar:. The compiler rejects a switch whose labels have equal
         * values, so an accidental duplicate among the constants a single switch names shows up at
         * build time, not at run time.
         */
        public static final int action_bar = 0x7f090016;
        /**
         * This initializer is a constant, so every class that reads the field gets 0x7f090017
         * compiled into its own bytecode. Changing the number here has no effect on those classes
         * until they are recompiled as well, so a partial rebuild can leave callers using the old
         * value.
         */
        public static final int action_bar_activity_content = 0x7f090017;
        /**
         * Reading this constant from another class does not initialize IdRes, because uses of
         * constant variables are resolved when the caller is compiled. Only reading qrcode_text
         * makes the JVM initialize IdRes and run its static block.
         */
        public static final int action_bar_container = 0x7f090018;
        public static final int action_bar_framelayout = 0x7f090019;
        public static final int action_bar_root = 0x7f09001b;
        public static final int action_bar_spinner = 0x7f09001c;
        public static final int action_bar_subtitle = 0x7f09001d;
        public static final int action_bar_title = 0x7f09001e;
        public static final int action_container = 0x7f09001f;
        public static final int action_context_bar = 0x7f090020;
        public static final int action_divider = 0x7f090021;
        public static final int action_image = 0x7f090022;
        public static final int action_menu_divider = 0x7f090024;
        public static final int action_menu_presenter = 0x7f090025;
        public static final int action_mode_bar = 0x7f090026;
        public static final int action_mode_bar_stub = 0x7f090027;
        public static final int action_mode_close_button = 0x7f090028;
        public static final int action_text = 0x7f09002b;
        public static final int actions = 0x7f09002e;
        public static final int activity_chooser_view_content = 0x7f090031;
        public static final int activity_mass_send = 0x7f090032;
        /**
         * LayoutRes declares a field with this same name holding 0x7f0b006c, while this one holds
         * 0x7f090033. An import or qualifier that points at the wrong nested class still compiles
         * and silently yields the other number.
         */
        public static final int activity_multi_chat = 0x7f090033;
        /**
         * Shares its name with LayoutRes.activity_search_staff, whose value is 0x7f0b0080. The two
         * differ in the prefix digits 09 and 0b, so the same name never gives equal values across
         * the two classes.
         */
        public static final int activity_search_staff = 0x7f090034;
        public static final int add = 0x7f090035;
        public static final int add_image = 0x7f090037;
        public static final int alertTitle = 0x7f09004f;
        public static final int all = 0x7f090050;
        public static final int always = 0x7f090064;
        public static final int async = 0x7f09007a;
        public static final int auto = 0x7f090082;
        public static final int auto_focus = 0x7f090083;
        public static final int avatar = 0x7f090084;
        public static final int avchat_audio_hangup = 0x7f090085;
        public static final int avchat_audio_head = 0x7f090086;
        /**
         * LayoutRes.avchat_audio_layout holds 0x7f0b009b; this one holds 0x7f090087. A static
         * import of both nested classes' members would make the bare name ambiguous, and the
         * compiler would then demand a qualified reference.
         */
        public static final int avchat_audio_layout = 0x7f090087;
        public static final int avchat_audio_mute = 0x7f090088;
        public static final int avchat_audio_mute_speaker_huangup = 0x7f090089;
        public static final int avchat_audio_netunstable = 0x7f09008a;
        public static final int avchat_audio_nickname = 0x7f09008b;
        public static final int avchat_audio_notify = 0x7f09008c;
        public static final int avchat_audio_record = 0x7f09008d;
        public static final int avchat_audio_refuse_receive = 0x7f09008e;
        public static final int avchat_audio_speaker = 0x7f09008f;
        public static final int avchat_audio_switch_video = 0x7f090090;
        public static final int avchat_audio_time = 0x7f090091;
        public static final int avchat_audio_wifi_unavailable = 0x7f090092;
        public static final int avchat_close_camera = 0x7f090093;
        public static final int avchat_incoming_control = 0x7f090094;
        /**
         * Paired by name with LayoutRes.avchat_record_layout, 0x7f0b009c. Code that uses both
         * usually needs the qualified forms side by side, IdRes.avchat_record_layout for this
         * value 0x7f090095 and LayoutRes.avchat_record_layout for the other.
         */
        public static final int avchat_record_layout = 0x7f090095;
        public static final int avchat_record_tip = 0x7f090096;
        public static final int avchat_record_warning = 0x7f090097;
        /**
         * Name also used in LayoutRes, as avchat_surface_layout = 0x7f0b009e. Swapping the two by
         * mistake changes only the prefix digits, 0x7f090098 versus 0x7f0b009e, which is easy to
         * miss when values are compared in a log.
         */
        public static final int avchat_surface_layout = 0x7f090098;
        public static final int avchat_switch_camera = 0x7f090099;
        public static final int avchat_video_bottom_control = 0x7f09009a;
        public static final int avchat_video_head = 0x7f09009b;
        /**
         * Mirrors LayoutRes.avchat_video_layout, 0x7f0b00a0, by name only. The low digits also
         * differ, 0x009c here against 0x00a0 there, so no arithmetic on one value yields the
         * other.
         */
        public static final int avchat_video_layout = 0x7f09009c;
        public static final int avchat_video_logout = 0x7f09009d;
        public static final int avchat_video_middle_control = 0x7f09009e;
        public static final int avchat_video_mute = 0x7f09009f;
        public static final int avchat_video_netunstable = 0x7f0900a0;
        public static final int avchat_video_nickname = 0x7f0900a1;
        public static final int avchat_video_notify = 0x7f0900a2;
        public static final int avchat_video_record = 0x7f0900a3;
        public static final int avchat_video_refuse_receive = 0x7f0900a4;
        public static final int avchat_video_switch_audio = 0x7f0900a5;
        public static final int avchat_video_time = 0x7f0900a6;
        public static final int avchat_video_top_control = 0x7f0900a7;
        public static final int back_image = 0x7f0900ad;
        public static final int bannerContainer = 0x7f0900b2;
        public static final int bannerTitle = 0x7f0900b3;
        public static final int bannerViewPager = 0x7f0900b4;
        public static final int base_content = 0x7f0900b5;
        public static final int base_no_content_layout = 0x7f0900b6;
        public static final int base_notice_text = 0x7f0900b7;
        public static final int basic = 0x7f0900b8;
        public static final int beginning = 0x7f0900c5;
        public static final int blew = 0x7f0900d0;
        public static final int blocking = 0x7f0900d1;
        public static final int bottom = 0x7f0900d4;
        public static final int bottomLine = 0x7f0900d5;
        public static final int bottom_blank_view = 0x7f0900d7;
        public static final int bottom_dot_magicindicator = 0x7f0900d8;
        public static final int btnEmoticon = 0x7f0900df;
        public static final int btnSwitch = 0x7f0900e1;
        public static final int btn_add = 0x7f0900e2;
        public static final int btn_cancel = 0x7f0900e4;
        public static final int btn_check_msg_accept = 0x7f0900e5;
        public static final int btn_check_msg_refuse = 0x7f0900e6;
        public static final int btn_editDialog_cancel = 0x7f0900e9;
        public static final int btn_editDialog_sure = 0x7f0900ea;
        public static final int btn_fancy_invate = 0x7f0900eb;
        public static final int btn_group_check_msg_accept = 0x7f0900ee;
        public static final int btn_group_check_msg_refuse = 0x7f0900ef;
        public static final int btn_group_info_red = 0x7f0900f0;
        public static final int btn_intent_im = 0x7f0900f1;
        public static final int btn_keyboard = 0x7f0900f2;
        public static final int btn_multi_send = 0x7f0900f4;
        public static final int btn_neg = 0x7f0900f5;
        public static final int btn_popup_option = 0x7f0900f8;
        public static final int btn_pos = 0x7f0900f9;
        public static final int btn_profile_acc = 0x7f0900fa;
        public static final int btn_profile_del_fri = 0x7f0900fb;
        public static final int btn_profile_ref = 0x7f0900fc;
        public static final int btn_profile_send_msg = 0x7f0900fd;
        public static final int btn_record = 0x7f0900ff;
        public static final int btn_send = 0x7f090100;
        public static final int btn_voice = 0x7f090104;
        public static final int buttonPanel = 0x7f090107;
        public static final int camera_preview = 0x7f090115;
        public static final int cancel_action = 0x7f090118;
        public static final int cancel_text = 0x7f09011f;
        public static final int capture_preview = 0x7f090120;
        public static final int cb_frag_capture_light = 0x7f09012e;
        public static final int cb_mem_profile_manager = 0x7f09012f;
        public static final int cb_multi_send_all_select = 0x7f090130;
        public static final int center = 0x7f090132;
        public static final int center_crop = 0x7f090133;
        public static final int center_inside = 0x7f090135;
        public static final int center_notify_text = 0x7f090136;
        public static final int chains = 0x7f090138;
        public static final int chat_from_warp_view = 0x7f090141;
        public static final int checkbox = 0x7f09014d;
        public static final int chooseTag = 0x7f09014f;
        public static final int chronometer = 0x7f090156;
        public static final int circleIndicator = 0x7f090158;
        public static final int classic = 0x7f09015c;
        public static final int clear_cache = 0x7f09015e;
        public static final int clear_img = 0x7f09015f;
        public static final int close_img = 0x7f09016b;
        public static final int collapseActionView = 0x7f09016e;
        public static final int confirm_button = 0x7f090175;
        public static final int confirm_layout = 0x7f090177;
        public static final int confirm_text = 0x7f090178;
        public static final int contacts_text = 0x7f090188;
        public static final int container = 0x7f090189;
        public static final int content = 0x7f09018a;
        public static final int contentNum = 0x7f09018b;
        public static final int contentPanel = 0x7f09018c;
        public static final int contentText = 0x7f09018d;
        public static final int content_layout = 0x7f090191;
        public static final int coordinator = 0x7f090197;
        public static final int custom = 0x7f0901a8;
        public static final int customPanel = 0x7f0901a9;
        public static final int date_select_layout = 0x7f0901b5;
        public static final int day_pv = 0x7f0901b8;
        public static final int day_radio_group = 0x7f0901b9;
        public static final int days = 0x7f0901bc;
        public static final int decode = 0x7f0901c3;
        public static final int decode_failed = 0x7f0901c4;
        public static final int decode_succeeded = 0x7f0901c5;
        public static final int decor_content_parent = 0x7f0901c6;
        public static final int default_activity_button = 0x7f0901c7;
        public static final int design_bottom_sheet = 0x7f0901d2;
        /**
         * Also declared in LayoutRes with 0x7f0b00dd. This one is 0x7f0901d3, and only the
         * enclosing class name tells the two apart in source.
         */
        public static final int design_menu_item_action_area = 0x7f0901d3;
        public static final int design_menu_item_action_area_stub = 0x7f0901d4;
        public static final int design_menu_item_text = 0x7f0901d5;
        public static final int design_navigation_view = 0x7f0901d6;
        public static final int dialog = 0x7f0901e2;
        public static final int dialog_progress_item = 0x7f0901e3;
        public static final int dialog_progress_load = 0x7f0901e4;
        public static final int disableHome = 0x7f0901e5;
        public static final int easy_progress_bar = 0x7f09020f;
        public static final int easy_progress_dialog_message = 0x7f090210;
        public static final int edit_query = 0x7f090219;
        public static final int edit_txt = 0x7f09021d;
        public static final int emoticonPanel = 0x7f090228;
        public static final int encode_failed = 0x7f09022e;
        public static final int encode_succeeded = 0x7f09022f;
        public static final int end = 0x7f090230;
        public static final int end_padder = 0x7f090233;
        public static final int end_radio = 0x7f090234;
        public static final int et_add_friend_search = 0x7f090238;
        public static final int et_apply_qqsm = 0x7f090239;
        public static final int et_editDialog_content = 0x7f09023b;
        public static final int et_group_apply_reason = 0x7f09023d;
        public static final int et_group_noti_inte_input = 0x7f09023e;
        public static final int et_organization_search_staff = 0x7f090240;
        public static final int et_search_friend_key = 0x7f090245;
        public static final int et_send_content = 0x7f090246;
        public static final int expand_activities_button = 0x7f09024d;
        public static final int expanded_menu = 0x7f09024e;
        public static final int file_content_layout = 0x7f090255;
        public static final int file_name_text = 0x7f090258;
        public static final int file_processbar = 0x7f090259;
        public static final int fill = 0x7f09025c;
        public static final int fit_center = 0x7f090267;
        public static final int fit_end = 0x7f090268;
        public static final int fit_start = 0x7f090269;
        public static final int fit_xy = 0x7f09026a;
        public static final int five = 0x7f09026b;
        public static final int fixed = 0x7f09026c;
        public static final int fl_add_fri_search_friend = 0x7f09026d;
        public static final int fl_profile_bottom = 0x7f09026f;
        public static final int fl_search_friend = 0x7f090270;
        public static final int fl_search_staff = 0x7f090271;
        public static final int fl_zxing_container = 0x7f090272;
        public static final int forever = 0x7f090277;
        public static final int forgot_password_text = 0x7f090278;
        public static final int four = 0x7f09027a;
        public static final int friendConfirm = 0x7f09027e;
        public static final int gap_view = 0x7f09028a;
        public static final int ghost_view = 0x7f0902c2;
        public static final int glide_custom_view_target_tag = 0x7f0902c3;
        public static final int groupList = 0x7f0902d1;
        public static final int groupName = 0x7f0902d2;
        public static final int groupTag = 0x7f0902d3;
        public static final int group_choose = 0x7f0902d4;
        public static final int group_create_name_clear = 0x7f0902d5;
        public static final int group_create_name_count = 0x7f0902d6;
        public static final int group_create_name_input = 0x7f0902d7;
        public static final int group_info_interface_left = 0x7f0902d9;
        public static final int group_info_notice_left = 0x7f0902da;
        public static final int group_info_view0 = 0x7f0902dc;
        public static final int group_info_view1 = 0x7f0902dd;
        public static final int group_info_view2 = 0x7f0902de;
        public static final int group_info_view_notice = 0x7f0902df;
        public static final int group_member_list = 0x7f0902e1;
        public static final int group_no_datas = 0x7f0902e3;
        public static final int group_pro_view0 = 0x7f0902e5;
        public static final int group_pro_view1 = 0x7f0902e6;
        public static final int group_pro_view2 = 0x7f0902e7;
        public static final int group_pro_view3 = 0x7f0902e8;
        public static final int group_pro_view4 = 0x7f0902e9;
        public static final int group_success_introduction_left = 0x7f0902eb;
        public static final int group_success_notice_left = 0x7f0902ec;
        public static final int group_text_show = 0x7f0902ed;
        public static final int group_text_show_count = 0x7f0902ee;
        public static final int hack_view_pager = 0x7f0902ef;
        public static final int history_list = 0x7f0902fc;
        public static final int home = 0x7f090302;
        public static final int homeAsUp = 0x7f090303;
        public static final int hour_pv = 0x7f09031b;
        public static final int hour_text = 0x7f09031c;
        public static final int icon = 0x7f09031d;
        public static final int icon_bottom = 0x7f09031e;
        public static final int icon_group = 0x7f09031f;
        public static final int icon_left_bottom = 0x7f090321;
        public static final int icon_right_bottom = 0x7f090323;
        public static final int identify_text = 0x7f090327;
        public static final int idtext = 0x7f090329;
        public static final int ifRoom = 0x7f09032a;
        public static final int image = 0x7f09032c;
        public static final int image_view_root = 0x7f090336;
        public static final int img = 0x7f090338;
        public static final int img_addPatient_RichScan_qr = 0x7f09033b;
        public static final int img_back = 0x7f09033c;
        public static final int img_head = 0x7f09033e;
        public static final int img_line = 0x7f090341;
        public static final int img_viewpager = 0x7f090345;
        public static final int indicatorInside = 0x7f090348;
        public static final int indicator_container = 0x7f090349;
        public static final int info = 0x7f09034b;
        public static final int input = 0x7f090350;
        public static final int input_panel = 0x7f090351;
        public static final int italic = 0x7f090360;
        public static final int item_iv_face = 0x7f090366;
        public static final int item_touch_helper_previous_elevation = 0x7f09036f;
        public static final int ivArrow = 0x7f090371;
        public static final int ivSuccess = 0x7f090372;
        public static final int iv_add_address_book = 0x7f090373;
        public static final int iv_add_fri_avatar = 0x7f090374;
        public static final int iv_add_fri_search_clear = 0x7f090375;
        public static final int iv_add_member = 0x7f090376;
        public static final int iv_apply_header = 0x7f090377;
        public static final int iv_btn_img = 0x7f090378;
        public static final int iv_check_avatar = 0x7f090379;
        public static final int iv_dialog_item1 = 0x7f09037d;
        public static final int iv_dialog_item2 = 0x7f09037e;
        public static final int iv_dialog_item3 = 0x7f09037f;
        public static final int iv_fge_header = 0x7f090380;
        public static final int iv_fge_header_bottom = 0x7f090381;
        public static final int iv_group_apply_header = 0x7f090382;
        public static final int iv_group_card_arrow = 0x7f090383;
        public static final int iv_group_header_arrow = 0x7f090384;
        public static final int iv_group_info_header = 0x7f090385;
        public static final int iv_group_introduction_arrow = 0x7f090386;
        public static final int iv_group_join_arrow = 0x7f090387;
        public static final int iv_group_list_header = 0x7f090388;
        public static final int iv_group_mem_arrow = 0x7f090389;
        public static final int iv_group_mem_profile_header = 0x7f09038a;
        public static final int iv_group_name_arrow = 0x7f09038b;
        public static final int iv_group_notice_arrow = 0x7f09038c;
        public static final int iv_group_search_avatar = 0x7f09038d;
        public static final int iv_group_search_description = 0x7f09038e;
        public static final int iv_group_search_name = 0x7f09038f;
        public static final int iv_group_succ_header = 0x7f090390;
        public static final int iv_group_success_join_arrow = 0x7f090391;
        public static final int iv_image = 0x7f090392;
        public static final int iv_more_image = 0x7f090394;
        public static final int iv_no_multi_send_msg = 0x7f090395;
        public static final int iv_organization_arrow = 0x7f090396;
        public static final int iv_organization_department_arrow = 0x7f090397;
        public static final int iv_organization_header = 0x7f090398;
        public static final int iv_organization_search_clear = 0x7f090399;
        public static final int iv_play_error = 0x7f09039b;
        public static final int iv_pop_item1 = 0x7f09039c;
        public static final int iv_preview_back = 0x7f09039d;
        public static final int iv_preview_right = 0x7f09039e;
        public static final int iv_replay = 0x7f09039f;
        public static final int iv_right = 0x7f0903a0;
        public static final int iv_search_friend_clear = 0x7f0903a1;
        public static final int iv_setting_qr = 0x7f0903a3;
        public static final int iv_userhead = 0x7f0903a8;
        public static final int lLayout_bg = 0x7f0903ab;
        public static final int largeLabel = 0x7f0903b1;
        public static final int large_size_preview = 0x7f0903b2;
        public static final int last_message = 0x7f0903b5;
        public static final int last_message_time = 0x7f0903b6;
        public static final int launch_product_query = 0x7f0903b7;
        public static final int layout_popup_add = 0x7f0903be;
        public static final int left = 0x7f0903c9;
        public static final int leftAvatar = 0x7f0903ca;
        public static final int leftMessage = 0x7f0903cb;
        public static final int leftPanel = 0x7f0903cc;
        public static final int left_blank_view = 0x7f0903cd;
        /**
         * ColorRes has a field named line too, holding 0x7f060130, while this IdRes.line holds
         * 0x7f0903d2. A caller that reads just line through a static import gets whichever class
         * was imported.
         */
        public static final int line = 0x7f0903d2;
        public static final int line1 = 0x7f0903d3;
        public static final int line3 = 0x7f0903d4;
        public static final int line_title1 = 0x7f0903d7;
        public static final int line_title2 = 0x7f0903d8;
        public static final int linearLayout = 0x7f0903da;
        public static final int linearLayout_message = 0x7f0903dc;
        public static final int list = 0x7f0903de;
        public static final int listMode = 0x7f0903e0;
        public static final int listView_fge = 0x7f0903e2;
        public static final int listView_fgm = 0x7f0903e3;
        /**
         * Same name as LayoutRes.list_item, 0x7f0b0197. This one is 0x7f0903e4; passing one where
         * the other is expected still type-checks, because both are plain int.
         */
        public static final int list_item = 0x7f0903e4;
        public static final int listview = 0x7f0903e5;
        public static final int ll_acc_or_ref = 0x7f0903e7;
        public static final int ll_add_multisend = 0x7f0903e8;
        public static final int ll_add_or_cancal = 0x7f0903e9;
        public static final int ll_allFriend = 0x7f0903ea;
        public static final int ll_btn = 0x7f0903ec;
        public static final int ll_check_msg_yyxx = 0x7f0903ed;
        public static final int ll_conn_search = 0x7f0903ef;
        public static final int ll_conv_group = 0x7f0903f0;
        public static final int ll_conversation = 0x7f0903f1;
        public static final int ll_del_or_send = 0x7f0903f3;
        public static final int ll_department_department_item = 0x7f0903f4;
        public static final int ll_department_search = 0x7f0903f5;
        public static final int ll_dependency = 0x7f0903f6;
        public static final int ll_dialog_item1 = 0x7f0903f7;
        public static final int ll_dialog_item2 = 0x7f0903f8;
        public static final int ll_dialog_item3 = 0x7f0903f9;
        public static final int ll_friend_request_left = 0x7f0903fa;
        public static final int ll_friend_request_right = 0x7f0903fb;
        public static final int ll_group_check_msg_yyxx = 0x7f0903fc;
        public static final int ll_group_header = 0x7f0903fd;
        public static final int ll_group_mem_profile_header = 0x7f0903fe;
        public static final int ll_group_mem_profile_yyxx = 0x7f0903ff;
        public static final int ll_header = 0x7f090400;
        public static final int ll_item_header = 0x7f090401;
        public static final int ll_left_avatar = 0x7f090402;
        public static final int ll_message = 0x7f090405;
        public static final int ll_name = 0x7f090406;
        public static final int ll_no_multi_panel = 0x7f090407;
        public static final int ll_nodata = 0x7f090408;
        public static final int ll_organization_body = 0x7f09040a;
        public static final int ll_organization_department_item = 0x7f09040b;
        public static final int ll_organization_header = 0x7f09040c;
        public static final int ll_organization_search = 0x7f09040d;
        public static final int ll_organizational_organization = 0x7f09040e;
        public static final int ll_position_msg = 0x7f090410;
        public static final int ll_received_panel = 0x7f090411;
        public static final int ll_requestType = 0x7f090412;
        public static final int ll_right_avatar = 0x7f090413;
        public static final int ll_select_bg = 0x7f090415;
        public static final int load_search_staff = 0x7f09041b;
        public static final int load_view = 0x7f09041c;
        public static final int loading_tv_message = 0x7f090420;
        public static final int loading_view = 0x7f090421;
        public static final int lv_add_friend = 0x7f09042b;
        public static final int lv_conv = 0x7f09042c;
        public static final int lv_department_listView = 0x7f09042d;
        public static final int lv_group_list = 0x7f09042e;
        public static final int lv_organization_listView = 0x7f09042f;
        public static final int lv_organization_search_staff_listView = 0x7f090430;
        public static final int lv_search_friend = 0x7f090431;
        public static final int masked = 0x7f090438;
        public static final int matrix = 0x7f09043a;
        public static final int media_actions = 0x7f090441;
        public static final int message = 0x7f09045b;
        public static final int message_text = 0x7f09047d;
        public static final int microphone = 0x7f09047f;
        public static final int middle = 0x7f090480;
        public static final int mini = 0x7f090481;
        public static final int minute_pv = 0x7f090482;
        public static final int minute_text = 0x7f090483;
        public static final int moive_rv = 0x7f090485;
        public static final int month_pv = 0x7f090487;
        public static final int morePanel = 0x7f090488;
        public static final int more_vp = 0x7f09048c;
        public static final int multi_choose_list = 0x7f09049a;
        public static final int multi_input = 0x7f09049c;
        public static final int multi_send_list = 0x7f09049d;
        public static final int multiply = 0x7f09049e;
        public static final int name = 0x7f0904a2;
        public static final int navigation_header_container = 0x7f0904a6;
        public static final int never = 0x7f0904ac;
        public static final int nickName = 0x7f0904b1;
        public static final int no_content_layout = 0x7f0904b4;
        public static final int none = 0x7f0904ba;
        public static final int normal = 0x7f0904bb;
        public static final int notice_layout = 0x7f0904c0;
        public static final int notice_text = 0x7f0904c3;
        public static final int notificationLayout = 0x7f0904c4;
        public static final int notification_background = 0x7f0904c5;
        public static final int notification_main_column = 0x7f0904c6;
        public static final int notification_main_column_container = 0x7f0904c7;
        public static final int numIndicator = 0x7f0904c9;
        public static final int numIndicatorInside = 0x7f0904ca;
        public static final int one = 0x7f0904cf;
        public static final int packed = 0x7f0904e1;
        public static final int parallax = 0x7f0904e3;
        public static final int parent = 0x7f0904e4;
        public static final int parentLayout = 0x7f0904e5;
        public static final int parentPanel = 0x7f0904e6;
        public static final int parent_framelayout = 0x7f0904e7;
        public static final int parent_matrix = 0x7f0904e9;
        public static final int password_edit = 0x7f0904ed;
        public static final int password_text = 0x7f0904ef;
        public static final int pause_btn = 0x7f09051d;
        public static final int photo_load_progressbar = 0x7f090523;
        public static final int photoview = 0x7f090525;
        public static final int pin = 0x7f090534;
        public static final int plan_time_calender = 0x7f090538;
        public static final int plan_time_recycler_content = 0x7f090539;
        public static final int plan_time_txt_month = 0x7f09053a;
        public static final int plan_time_txt_start = 0x7f09053b;
        public static final int plan_time_txt_stop = 0x7f09053c;
        public static final int play_btn = 0x7f09053d;
        public static final int play_rl = 0x7f09053f;
        public static final int play_surfaceV = 0x7f090540;
        public static final int popup_layout = 0x7f090543;
        public static final int preview_view = 0x7f090548;
        public static final int process_text = 0x7f090549;
        public static final int progress = 0x7f090551;
        public static final int progress_bar = 0x7f090553;
        public static final int progress_circular = 0x7f090554;
        public static final int progress_horizontal = 0x7f090555;
        public static final int progress_left = 0x7f090556;
        public static final int progress_right = 0x7f090557;
        /**
         * progressbar at 0x7f090558 and quit at 0x7f090567 bracket the value that the static block
         * below gives qrcode_text, 0x7f090562. That value keeps the numeric order of the
         * neighbouring names even though it is not written on its own declaration line.
         */
        public static final int progressbar = 0x7f090558;
        /**
         * Blank final, so it must be assigned exactly once before the static initializers of IdRes
         * finish. Any second assignment, or a missing one, is a compile error. It cannot be a case
         * label or an annotation element value. Each read fetches the field at run time, and the
         * first read from outside initializes IdRes.
         */
        public static final int qrcode_text;
        public static final int quit = 0x7f090567;
        public static final int radio = 0x7f090569;
        public static final int radio_middle_text = 0x7f09056b;
        public static final int receive = 0x7f09056f;
        public static final int record_rl = 0x7f090580;
        public static final int rect = 0x7f090584;
        public static final int refuse = 0x7f090590;
        public static final int restart_preview = 0x7f0905ae;
        public static final int return_scan_result = 0x7f0905b4;
        public static final int right = 0x7f0905b6;
        public static final int rightArrow = 0x7f0905b7;
        public static final int rightAvatar = 0x7f0905b8;
        public static final int rightDesc = 0x7f0905b9;
        public static final int rightMessage = 0x7f0905ba;
        public static final int rightPanel = 0x7f0905bb;
        public static final int right_blank_view = 0x7f0905bd;
        public static final int right_icon = 0x7f0905be;
        public static final int right_side = 0x7f0905c0;
        public static final int rl__organization_head = 0x7f0905c4;
        public static final int rl_addPatient_RichScan_content = 0x7f0905c5;
        public static final int rl_addPatient_modle_RichScan = 0x7f0905c6;
        public static final int rl_add_fri_avatar = 0x7f0905c7;
        public static final int rl_add_fri_phone_book = 0x7f0905c8;
        public static final int rl_add_fri_search_bg = 0x7f0905c9;
        public static final int rl_avatar = 0x7f0905cc;
        public static final int rl_back_icon = 0x7f0905cd;
        public static final int rl_back_icon_qr = 0x7f0905ce;
        public static final int rl_chat_history_title = 0x7f0905d1;
        public static final int rl_chat_title = 0x7f0905d2;
        public static final int rl_check_msg_to_profile = 0x7f0905d3;
        public static final int rl_contact_search = 0x7f0905d4;
        public static final int rl_department_search = 0x7f0905d5;
        public static final int rl_group_check_msg_to_profile = 0x7f0905d8;
        public static final int rl_group_info_chat_history = 0x7f0905d9;
        public static final int rl_group_info_header = 0x7f0905da;
        public static final int rl_group_info_input_method = 0x7f0905db;
        public static final int rl_group_info_interface = 0x7f0905dc;
        public static final int rl_group_info_member = 0x7f0905dd;
        public static final int rl_group_info_msg_remaind = 0x7f0905de;
        public static final int rl_group_info_name = 0x7f0905df;
        public static final int rl_group_info_notice = 0x7f0905e0;
        public static final int rl_group_mem_profile_card = 0x7f0905e1;
        public static final int rl_group_mem_profile_forbid_chat = 0x7f0905e2;
        public static final int rl_group_mem_profile_manager = 0x7f0905e3;
        public static final int rl_group_select_private = 0x7f0905e4;
        public static final int rl_group_select_public = 0x7f0905e5;
        public static final int rl_group_succ_invate = 0x7f0905e6;
        public static final int rl_group_success_input_method = 0x7f0905e7;
        public static final int rl_group_success_interface = 0x7f0905e8;
        public static final int rl_group_success_notice = 0x7f0905e9;
        public static final int rl_nameAndTitleName = 0x7f0905ea;
        public static final int rl_net_notice = 0x7f0905eb;
        public static final int rl_organization_department_item = 0x7f0905ec;
        public static final int rl_organization_search = 0x7f0905ed;
        public static final int rl_organization_search_staff = 0x7f0905ee;
        public static final int rl_organization_search_staff_hide = 0x7f0905ef;
        public static final int rl_organization_search_staff_show = 0x7f0905f0;
        public static final int rl_preview_icon = 0x7f0905f1;
        public static final int rl_priview_title = 0x7f0905f2;
        public static final int rl_qrcode = 0x7f0905f3;
        public static final int rl_title = 0x7f0905f8;
        public static final int save_image_matrix = 0x7f090603;
        public static final int save_non_transition_alpha = 0x7f090604;
        public static final int save_scale_type = 0x7f090605;
        public static final int scale = 0x7f090609;
        public static final int screen = 0x7f09060c;
        public static final int scrollIndicatorDown = 0x7f09060e;
        public static final int scrollIndicatorUp = 0x7f09060f;
        /**
         * scrollView and scroll_view, the next field, differ only by case and an underscore. They
         * are distinct constants, 0x7f090610 and 0x7f090613, three apart, so a typo between them
         * compiles and picks the neighbouring number.
         */
        public static final int scrollView = 0x7f090610;
        public static final int scroll_view = 0x7f090613;
        public static final int scrollable = 0x7f090614;
        public static final int search_badge = 0x7f090616;
        public static final int search_bar = 0x7f090617;
        public static final int search_book_contents_failed = 0x7f090618;
        public static final int search_book_contents_succeeded = 0x7f090619;
        public static final int search_button = 0x7f09061a;
        public static final int search_close_btn = 0x7f09061d;
        public static final int search_edit_frame = 0x7f09061f;
        public static final int search_go_btn = 0x7f090620;
        /**
         * LayoutRes.search_layout holds 0x7f0b0272 under the same name; this one is 0x7f090622.
         */
        public static final int search_layout = 0x7f090622;
        public static final int search_mag_icon = 0x7f090623;
        public static final int search_plate = 0x7f090624;
        public static final int search_src_text = 0x7f090626;
        public static final int search_voice_btn = 0x7f090627;
        public static final int select_dialog_listview = 0x7f09062e;
        public static final int select_ly_day = 0x7f090630;
        public static final int select_txt_day = 0x7f090631;
        public static final int sendError = 0x7f090637;
        public static final int sendStatus = 0x7f090639;
        public static final int sendTime = 0x7f09063a;
        public static final int sender = 0x7f09063c;
        public static final int sending = 0x7f09063d;
        public static final int setting_text = 0x7f090642;
        public static final int seven_day_radio = 0x7f090644;
        public static final int shortcut = 0x7f090648;
        public static final int showCustom = 0x7f090649;
        public static final int showHome = 0x7f09064a;
        public static final int showTitle = 0x7f09064b;
        public static final int sidebar = 0x7f09064c;
        public static final int size_text = 0x7f090653;
        public static final int slide_fragment = 0x7f090655;
        public static final int slv_check_msg = 0x7f090656;
        public static final int slv_fgm = 0x7f090657;
        public static final int smallLabel = 0x7f090658;
        public static final int smallSizePreviewCoverImg = 0x7f090659;
        public static final int small_size_preview = 0x7f09065a;
        public static final int small_size_preview_layout = 0x7f09065b;
        public static final int snackbar_action = 0x7f09065c;
        public static final int snackbar_text = 0x7f09065d;
        public static final int spacer = 0x7f090661;
        public static final int speed_text = 0x7f090665;
        public static final int split_action_bar = 0x7f090666;
        public static final int spread = 0x7f090667;
        public static final int spread_inside = 0x7f090668;
        public static final int src_atop = 0x7f090669;
        public static final int src_in = 0x7f09066a;
        public static final int src_over = 0x7f09066b;
        public static final int start = 0x7f09066c;
        public static final int start_btn = 0x7f09066d;
        public static final int start_radio = 0x7f09066f;
        public static final int status_bar_latest_event_content = 0x7f090672;
        public static final int stop_btn = 0x7f09067e;
        public static final int submenuarrow = 0x7f090681;
        public static final int submit_area = 0x7f090682;
        public static final int sv_activity_organization = 0x7f090683;
        public static final int sv_conv = 0x7f090684;
        public static final int sv_fge = 0x7f090685;
        public static final int sv_group_list = 0x7f090686;
        public static final int sv_organization_department = 0x7f090687;
        public static final int sw_setting_vibrator = 0x7f090688;
        public static final int sw_setting_video = 0x7f090689;
        public static final int swipe_content = 0x7f09068d;
        public static final int swipe_left = 0x7f09068f;
        public static final int swipe_load_more_footer = 0x7f090690;
        public static final int swipe_refresh_header = 0x7f090691;
        public static final int swipe_right = 0x7f090692;
        public static final int swipe_target = 0x7f090693;
        public static final int switch_mode_top_layout = 0x7f090698;
        public static final int systemMessage = 0x7f09069b;
        public static final int systemTime = 0x7f09069c;
        public static final int tabIndicator = 0x7f0906a0;
        public static final int tabMode = 0x7f0906a1;
        public static final int tabUnread = 0x7f0906a2;
        public static final int teach_layout = 0x7f0906a8;
        public static final int text = 0x7f0906d6;
        public static final int text2 = 0x7f0906d8;
        public static final int textSpacerNoButtons = 0x7f0906e0;
        public static final int textSpacerNoTitle = 0x7f0906e1;
        public static final int textView = 0x7f0906e2;
        public static final int text_input_password_toggle = 0x7f0906f7;
        public static final int text_panel = 0x7f0906fe;
        public static final int textinput_counter = 0x7f090708;
        public static final int textinput_error = 0x7f090709;
        public static final int thirty_day_radio = 0x7f09070d;
        public static final int this_attend_radio = 0x7f09070e;
        public static final int three = 0x7f090717;
        public static final int three_day_radio = 0x7f090718;
        public static final int time = 0x7f090719;
        public static final int time_group = 0x7f09071c;
        public static final int title = 0x7f090724;
        public static final int title1 = 0x7f090725;
        public static final int title2 = 0x7f090726;
        public static final int titleDividerNoCustom = 0x7f090727;
        public static final int titleView = 0x7f090728;
        public static final int title_container = 0x7f090729;
        public static final int title_layout = 0x7f09072c;
        public static final int title_template = 0x7f090733;
        public static final int toast_text = 0x7f090735;
        public static final int today_radio = 0x7f090738;
        public static final int top = 0x7f090741;
        public static final int topPanel = 0x7f090742;
        public static final int top_blank_view = 0x7f090744;
        public static final int top_line = 0x7f090747;
        public static final int touch_outside = 0x7f09074d;
        public static final int transfer_layout = 0x7f09074f;
        public static final int transition_current_scene = 0x7f090750;
        public static final int transition_layout_save = 0x7f090751;
        public static final int transition_position = 0x7f090752;
        public static final int transition_scene_layoutid_cache = 0x7f090753;
        public static final int transition_transform = 0x7f090754;
        public static final int transparent_view = 0x7f090755;
        public static final int tv = 0x7f09075d;
        public static final int tvChina = 0x7f09075e;
        public static final int tvDayView = 0x7f090760;
        public static final int tvLoadMore = 0x7f090761;
        public static final int tvRefresh = 0x7f090762;
        public static final int tv_addPatient_RichScan_hospitalAndDepartment = 0x7f090763;
        public static final int tv_addPatient_RichScan_hospital_ID = 0x7f090764;
        public static final int tv_addPatient_RichScan_name = 0x7f090765;
        public static final int tv_addPatient_RichScan_titleName = 0x7f090766;
        public static final int tv_add_fir_btn = 0x7f090767;
        public static final int tv_add_fir_id = 0x7f090768;
        public static final int tv_add_fir_no_user = 0x7f090769;
        public static final int tv_add_fir_zwksxx = 0x7f09076a;
        public static final int tv_add_fir_zwyyxx = 0x7f09076b;
        public static final int tv_add_fri_cancal = 0x7f09076c;
        public static final int tv_add_fri_look_more = 0x7f09076d;
        public static final int tv_allFriend = 0x7f09076f;
        public static final int tv_already_add_btn = 0x7f090770;
        public static final int tv_apply_cancal = 0x7f090771;
        public static final int tv_back = 0x7f090772;
        public static final int tv_btn_name = 0x7f090774;
        public static final int tv_cancle = 0x7f090775;
        public static final int tv_chat = 0x7f090776;
        public static final int tv_chat_from_referral_patientName = 0x7f090777;
        public static final int tv_chat_from_share_case_patientInfo = 0x7f090778;
        public static final int tv_chat_from_share_case_patientName = 0x7f090779;
        public static final int tv_chat_from_share_case_report = 0x7f09077a;
        public static final int tv_chat_msg_again = 0x7f09077b;
        public static final int tv_chat_msg_copy = 0x7f09077c;
        public static final int tv_chat_msg_delete = 0x7f09077d;
        public static final int tv_chat_msg_forward = 0x7f09077e;
        public static final int tv_chat_msg_save = 0x7f09077f;
        public static final int tv_chatcontent = 0x7f090780;
        public static final int tv_check_accept = 0x7f090781;
        public static final int tv_check_already_add = 0x7f090782;
        public static final int tv_check_description = 0x7f090783;
        public static final int tv_check_msg_fjxx = 0x7f090784;
        public static final int tv_check_msg_name = 0x7f090785;
        public static final int tv_check_msg_zwksxx = 0x7f090786;
        public static final int tv_check_msg_zwyyxx = 0x7f090787;
        public static final int tv_check_name = 0x7f090788;
        public static final int tv_check_name_left = 0x7f090789;
        public static final int tv_check_name_right = 0x7f09078a;
        public static final int tv_check_no_data = 0x7f09078b;
        public static final int tv_close = 0x7f09078c;
        public static final int tv_conn_zwksxx = 0x7f09078e;
        public static final int tv_conn_zwyyxx = 0x7f09078f;
        public static final int tv_day_type = 0x7f090793;
        public static final int tv_department_department_search_hint = 0x7f090794;
        public static final int tv_dialog_item1 = 0x7f090796;
        public static final int tv_dialog_item2 = 0x7f090797;
        public static final int tv_dialog_item3 = 0x7f090798;
        public static final int tv_edit_group_count = 0x7f090799;
        public static final int tv_edit_group_name = 0x7f09079a;
        public static final int tv_fge_name = 0x7f09079b;
        public static final int tv_fgm_count = 0x7f09079c;
        public static final int tv_friend_request = 0x7f09079f;
        public static final int tv_group_apply_count = 0x7f0907a0;
        public static final int tv_group_check_msg_reason = 0x7f0907a1;
        public static final int tv_group_check_msg_zwksxx = 0x7f0907a2;
        public static final int tv_group_check_msg_zwyyxx = 0x7f0907a3;
        public static final int tv_group_check_name = 0x7f0907a4;
        public static final int tv_group_check_user_name = 0x7f0907a5;
        public static final int tv_group_info_input_method = 0x7f0907a6;
        public static final int tv_group_info_interface = 0x7f0907a7;
        public static final int tv_group_info_member = 0x7f0907a8;
        public static final int tv_group_info_name = 0x7f0907a9;
        public static final int tv_group_info_notice = 0x7f0907aa;
        public static final int tv_group_list_name = 0x7f0907ab;
        public static final int tv_group_list_private = 0x7f0907ac;
        public static final int tv_group_list_status = 0x7f0907ad;
        public static final int tv_group_mag_description = 0x7f0907ae;
        public static final int tv_group_mag_name = 0x7f0907af;
        public static final int tv_group_mag_remark = 0x7f0907b0;
        public static final int tv_group_mem_list_manager = 0x7f0907b1;
        public static final int tv_group_mem_list_owner = 0x7f0907b2;
        public static final int tv_group_mem_profile_name = 0x7f0907b3;
        public static final int tv_group_mem_profile_zwksxx = 0x7f0907b4;
        public static final int tv_group_mem_profile_zwyyxx = 0x7f0907b5;
        public static final int tv_group_msg_remind = 0x7f0907b6;
        public static final int tv_group_profile_card = 0x7f0907b7;
        public static final int tv_group_profile_forbid = 0x7f0907b8;
        public static final int tv_group_select_pri = 0x7f0907b9;
        public static final int tv_group_select_pub = 0x7f0907ba;
        public static final int tv_group_succ_name = 0x7f0907bb;
        public static final int tv_group_success_input_method = 0x7f0907bc;
        public static final int tv_group_success_introduction = 0x7f0907bd;
        public static final int tv_group_success_notice = 0x7f0907be;
        public static final int tv_hospital_ID = 0x7f0907c0;
        public static final int tv_input_count = 0x7f0907c3;
        public static final int tv_load_more_message = 0x7f0907c6;
        public static final int tv_lv_item_invite = 0x7f0907c7;
        public static final int tv_lv_item_name = 0x7f0907c8;
        public static final int tv_lv_item_tag = 0x7f0907c9;
        public static final int tv_multi_send_choose_all = 0x7f0907cc;
        public static final int tv_multi_send_choose_count = 0x7f0907cd;
        public static final int tv_multisend_add = 0x7f0907ce;
        public static final int tv_name = 0x7f0907cf;
        public static final int tv_no_mamber = 0x7f0907d1;
        public static final int tv_no_multi_tips = 0x7f0907d2;
        public static final int tv_nodata = 0x7f0907d3;
        public static final int tv_noti_inte_count = 0x7f0907d4;
        public static final int tv_notice_message = 0x7f0907d5;
        public static final int tv_organization_body_text = 0x7f0907d7;
        public static final int tv_organization_department_count = 0x7f0907d8;
        public static final int tv_organization_department_name = 0x7f0907d9;
        public static final int tv_organization_department_search_hint = 0x7f0907da;
        public static final int tv_organization_search_staff_cancal = 0x7f0907db;
        public static final int tv_organization_search_staff_no_result = 0x7f0907dc;
        public static final int tv_organization_staff_isSelf = 0x7f0907dd;
        public static final int tv_organization_staff_name = 0x7f0907de;
        public static final int tv_organizational_organization = 0x7f0907df;
        public static final int tv_pop_item1 = 0x7f0907e3;
        public static final int tv_popup_title = 0x7f0907e4;
        public static final int tv_position_img = 0x7f0907e5;
        public static final int tv_preview_right = 0x7f0907e7;
        public static final int tv_preview_title = 0x7f0907e8;
        public static final int tv_profile_jiaguanzhu = 0x7f0907e9;
        public static final int tv_receiver = 0x7f0907ec;
        public static final int tv_receiver_num = 0x7f0907ed;
        public static final int tv_right = 0x7f0907ef;
        public static final int tv_right_send = 0x7f0907f0;
        public static final int tv_room_request = 0x7f0907f3;
        public static final int tv_search_friend_cancal = 0x7f0907f4;
        public static final int tv_search_no_result = 0x7f0907f5;
        public static final int tv_select = 0x7f0907f6;
        public static final int tv_sendtime = 0x7f0907f8;
        public static final int tv_tag_group_list = 0x7f0907fb;
        public static final int tv_title = 0x7f0907fe;
        public static final int tv_unread_msg = 0x7f0907ff;
        public static final int tv_voice_sending_up = 0x7f090802;
        public static final int two = 0x7f090803;
        public static final int txt_msg = 0x7f090813;
        public static final int txt_title = 0x7f090820;
        public static final int uniform = 0x7f090828;
        public static final int unread_num = 0x7f09082d;
        public static final int up = 0x7f090837;
        public static final int useLogo = 0x7f09083f;
        public static final int v_dialog_1 = 0x7f090846;
        public static final int v_dialog_2 = 0x7f090847;
        public static final int validate_text = 0x7f090848;
        public static final int version_txt = 0x7f09084e;
        public static final int video = 0x7f09084f;
        public static final int view_department_line_1 = 0x7f090855;
        public static final int view_line1 = 0x7f090857;
        public static final int view_lv_item_line = 0x7f090858;
        public static final int view_offset_helper = 0x7f09085a;
        public static final int view_organization_body_text_line = 0x7f09085b;
        public static final int view_organization_line_1 = 0x7f09085c;
        public static final int view_organization_line_2 = 0x7f09085d;
        public static final int view_point = 0x7f09085f;
        public static final int view_popup_line = 0x7f090860;
        public static final int viewfinder_view = 0x7f090862;
        public static final int viewlayout = 0x7f090863;
        public static final int visible = 0x7f090865;
        public static final int voice_panel = 0x7f09086f;
        /**
         * Also a LayoutRes name, holding 0x7f0b0297 there. Here the value is 0x7f090870; ints from
         * the two classes are never equal, because their prefixes differ.
         */
        public static final int voice_sending = 0x7f090870;
        public static final int vp_contains = 0x7f090874;
        public static final int water_mark_view = 0x7f09087e;
        /**
         * webView and webview, further down, differ only in the case of one letter. They hold
         * 0x7f090881 and 0x7f090888, seven apart, so a wrong capital silently selects the other
         * constant.
         */
        public static final int webView = 0x7f090881;
        public static final int web_img_back = 0x7f090882;
        public static final int web_iv_right = 0x7f090883;
        public static final int web_rl_back_icon = 0x7f090884;
        public static final int web_title = 0x7f090885;
        public static final int web_tv_right = 0x7f090886;
        /**
         * Lowercase counterpart of webView; both compile and both resolve, so a search for the
         * name should match case exactly to find the right uses.
         */
        public static final int webview = 0x7f090888;
        public static final int weeks = 0x7f090889;
        public static final int withText = 0x7f090894;
        public static final int wrap = 0x7f090898;
        public static final int wrap_content = 0x7f090899;
        public static final int wv_profile = 0x7f09089b;
        /**
         * The eleven xlistview_ fields from here through xlistview_header_time hold consecutive
         * values, 0x7f09089f up to 0x7f0908a9, ten steps of one each.
         */
        public static final int xlistview_footer_content = 0x7f09089f;
        public static final int xlistview_footer_hint_textview = 0x7f0908a0;
        public static final int xlistview_footer_loadview = 0x7f0908a1;
        public static final int xlistview_footer_progressbar = 0x7f0908a2;
        public static final int xlistview_footer_state = 0x7f0908a3;
        public static final int xlistview_header_arrow = 0x7f0908a4;
        public static final int xlistview_header_content = 0x7f0908a5;
        public static final int xlistview_header_hint_textview = 0x7f0908a6;
        public static final int xlistview_header_progressbar = 0x7f0908a7;
        public static final int xlistview_header_text = 0x7f0908a8;
        public static final int xlistview_header_time = 0x7f0908a9;
        public static final int year_pv = 0x7f0908ab;
        /**
         * 0x7f0908b0 is the highest value in IdRes, and FILL's 0x7f090006 is the lowest. Every
         * IdRes value therefore lies within a span of 0x8aa, or 2218, from bottom to top.
         */
        public static final int zoom_image = 0x7f0908b0;

        // Assigned during class initialization, so it is not a compile-time constant.
        static {
            // This is the only assignment to qrcode_text. Deleting it makes IdRes fail to compile,
            // because a blank static final must be definitely assigned. Static code added to IdRes
            // that reads qrcode_text by simple name must come after this block; otherwise
            // definite-assignment checking rejects it. In decimal the value is 2131297634.
            qrcode_text = 0x7f090562;
        }
    }

    /**
     * Every value here begins 0x7f0b, so each differs from any IdRes or ColorRes value even where
     * the names match. The names shared with IdRes are activity_multi_chat, activity_search_staff,
     * the four avchat_ layouts, design_menu_item_action_area, list_item, search_layout and
     * voice_sending. The single non-constant field, activity_qrcode, is assigned in the static
     * block at the end.
     */
    public final static class LayoutRes {
        /**
         * Lowest value in LayoutRes. The abc_ fields from here through abc_select_dialog_material
         * run consecutively from 0x7f0b0000 to 0x7f0b001a, which is 27 values, each one above the
         * last.
         */
        public static final int abc_action_bar_title_item = 0x7f0b0000;
        public static final int abc_action_bar_up_container = 0x7f0b0001;
        public static final int abc_action_bar_view_list_nav_layout = 0x7f0b0002;
        public static final int abc_action_menu_item_layout = 0x7f0b0003;
        public static final int abc_action_menu_layout = 0x7f0b0004;
        public static final int abc_action_mode_bar = 0x7f0b0005;
        public static final int abc_action_mode_close_item_material = 0x7f0b0006;
        public static final int abc_activity_chooser_view = 0x7f0b0007;
        public static final int abc_activity_chooser_view_list_item = 0x7f0b0008;
        public static final int abc_alert_dialog_button_bar_material = 0x7f0b0009;
        public static final int abc_alert_dialog_material = 0x7f0b000a;
        public static final int abc_alert_dialog_title_material = 0x7f0b000b;
        public static final int abc_dialog_title_material = 0x7f0b000c;
        public static final int abc_expanded_menu_layout = 0x7f0b000d;
        public static final int abc_list_menu_item_checkbox = 0x7f0b000e;
        public static final int abc_list_menu_item_icon = 0x7f0b000f;
        public static final int abc_list_menu_item_layout = 0x7f0b0010;
        public static final int abc_list_menu_item_radio = 0x7f0b0011;
        public static final int abc_popup_menu_header_item_layout = 0x7f0b0012;
        public static final int abc_popup_menu_item_layout = 0x7f0b0013;
        public static final int abc_screen_content_include = 0x7f0b0014;
        public static final int abc_screen_simple = 0x7f0b0015;
        public static final int abc_screen_simple_overlay_action_mode = 0x7f0b0016;
        public static final int abc_screen_toolbar = 0x7f0b0017;
        public static final int abc_search_dropdown_item_icons_2line = 0x7f0b0018;
        public static final int abc_search_view = 0x7f0b0019;
        /**
         * Last of the consecutive abc_ run at 0x7f0b001a, 26 steps above
         * abc_action_bar_title_item.
         */
        public static final int abc_select_dialog_material = 0x7f0b001a;
        /**
         * Printed in decimal, 0x7f0b0024 is 2131427364, since 0x7f0b0000 is 2131427328 and 0x24
         * adds 36.
         */
        public static final int activity_base = 0x7f0b0024;
        public static final int activity_chat = 0x7f0b0026;
        public static final int activity_check_message = 0x7f0b0027;
        public static final int activity_check_message_list = 0x7f0b0028;
        public static final int activity_choose_friend = 0x7f0b002b;
        public static final int activity_department = 0x7f0b0035;
        public static final int activity_friend_apply = 0x7f0b0049;
        public static final int activity_friend_group_edit = 0x7f0b004a;
        public static final int activity_friend_group_manage = 0x7f0b004b;
        public static final int activity_friend_profile = 0x7f0b004c;
        public static final int activity_group_apply = 0x7f0b004e;
        public static final int activity_group_check_message_imsdk = 0x7f0b004f;
        public static final int activity_group_create_name = 0x7f0b0050;
        public static final int activity_group_create_select = 0x7f0b0051;
        public static final int activity_group_create_success = 0x7f0b0052;
        public static final int activity_group_info = 0x7f0b0053;
        public static final int activity_group_list = 0x7f0b0054;
        public static final int activity_group_member_list = 0x7f0b0055;
        public static final int activity_group_member_profile = 0x7f0b0056;
        public static final int activity_group_notice_interface = 0x7f0b0057;
        public static final int activity_group_text_show = 0x7f0b0058;
        public static final int activity_history_message = 0x7f0b005c;
        public static final int activity_image_preview = 0x7f0b0060;
        public static final int activity_image_view = 0x7f0b0061;
        public static final int activity_main = 0x7f0b0067;
        /**
         * IdRes.activity_multi_chat is 0x7f090033; this layout field is 0x7f0b006c. Both are int,
         * so the type system does not stop one being used where the other belongs.
         */
        public static final int activity_multi_chat = 0x7f0b006c;
        public static final int activity_multi_send_choose = 0x7f0b006d;
        public static final int activity_multi_send_list = 0x7f0b006e;
        public static final int activity_organization = 0x7f0b0073;
        public static final int activity_phone_contacts = 0x7f0b0077;
        /**
         * Blank final whose value is set only in the static block below. Because it is not a
         * constant variable, a switch cannot use it as a case label; compare it with == in an if
         * chain instead. Reading it from another class triggers LayoutRes initialization.
         */
        public static final int activity_qrcode;
        /**
         * Holds 0x7f0b007b, exactly one above the 0x7f0b007a that the static block gives
         * activity_qrcode, so the two neighbours stay adjacent in value as well as in name.
         */
        public static final int activity_qrcode_generate = 0x7f0b007b;
        public static final int activity_search_friend = 0x7f0b007e;
        public static final int activity_search_history = 0x7f0b007f;
        /**
         * IdRes has activity_search_staff at 0x7f090034; this one is 0x7f0b0080.
         */
        public static final int activity_search_staff = 0x7f0b0080;
        public static final int activity_video = 0x7f0b008a;
        public static final int avchat_activity = 0x7f0b0099;
        public static final int avchat_audio_control_layout = 0x7f0b009a;
        /**
         * Pairs by name with IdRes.avchat_audio_layout, 0x7f090087. This LayoutRes value is
         * 0x7f0b009b.
         */
        public static final int avchat_audio_layout = 0x7f0b009b;
        /**
         * IdRes.avchat_record_layout is 0x7f090095; this one is 0x7f0b009c, one above
         * avchat_audio_layout here.
         */
        public static final int avchat_record_layout = 0x7f0b009c;
        public static final int avchat_refuse_receive_layout = 0x7f0b009d;
        /**
         * Same name as IdRes.avchat_surface_layout, 0x7f090098; this value is 0x7f0b009e.
         */
        public static final int avchat_surface_layout = 0x7f0b009e;
        public static final int avchat_video_center_layout = 0x7f0b009f;
        /**
         * IdRes.avchat_video_layout holds 0x7f09009c; this field holds 0x7f0b00a0.
         */
        public static final int avchat_video_layout = 0x7f0b00a0;
        public static final int banner = 0x7f0b00a1;
        public static final int base_dialog_fragment = 0x7f0b00a2;
        public static final int basetools_popup_bottom = 0x7f0b00a3;
        public static final int basetools_popup_item = 0x7f0b00a4;
        public static final int calendar_layout = 0x7f0b00a8;
        public static final int chat_input = 0x7f0b00aa;
        public static final int chatting_item_msg_text_left = 0x7f0b00ab;
        public static final int chatting_item_msg_text_right = 0x7f0b00ac;
        public static final int common_activity_base = 0x7f0b00bb;
        public static final int common_basetools_popup_bottom = 0x7f0b00bc;
        public static final int common_basetools_popup_item = 0x7f0b00bd;
        public static final int common_bottom_navigationbar = 0x7f0b00be;
        public static final int common_date_selector = 0x7f0b00bf;
        public static final int common_dialog_gif_loading = 0x7f0b00c0;
        public static final int common_dialog_selector = 0x7f0b00c1;
        public static final int common_down_load_progress_view = 0x7f0b00c2;
        public static final int common_file_reader_activity = 0x7f0b00c3;
        public static final int common_fragment_time_pick = 0x7f0b00c4;
        public static final int common_heard_refrush = 0x7f0b00c5;
        public static final int common_img_fragment = 0x7f0b00c6;
        public static final int common_img_reader_activity = 0x7f0b00c7;
        public static final int common_item_progress_dialog = 0x7f0b00c8;
        public static final int common_long_click_item = 0x7f0b00c9;
        public static final int common_normal_web_activity = 0x7f0b00ca;
        public static final int common_title_base = 0x7f0b00cb;
        public static final int common_web_activity = 0x7f0b00cc;
        public static final int common_xlistview_footer = 0x7f0b00cd;
        public static final int common_xlistview_header = 0x7f0b00ce;
        public static final int customer_toast_layout = 0x7f0b00d0;
        public static final int date_select_horizontal_fragment = 0x7f0b00d2;
        public static final int date_select_vertical_fragment = 0x7f0b00d3;
        public static final int day_layout = 0x7f0b00d4;
        public static final int design_bottom_navigation_item = 0x7f0b00d7;
        public static final int design_bottom_sheet_dialog = 0x7f0b00d8;
        public static final int design_layout_snackbar = 0x7f0b00d9;
        public static final int design_layout_snackbar_include = 0x7f0b00da;
        public static final int design_layout_tab_icon = 0x7f0b00db;
        public static final int design_layout_tab_text = 0x7f0b00dc;
        /**
         * IdRes declares this name as 0x7f0901d3; the LayoutRes value is 0x7f0b00dd.
         */
        public static final int design_menu_item_action_area = 0x7f0b00dd;
        public static final int design_navigation_item = 0x7f0b00de;
        public static final int design_navigation_item_header = 0x7f0b00df;
        public static final int design_navigation_item_separator = 0x7f0b00e0;
        public static final int design_navigation_item_subheader = 0x7f0b00e1;
        public static final int design_navigation_menu = 0x7f0b00e2;
        public static final int design_navigation_menu_item = 0x7f0b00e3;
        public static final int design_text_input_password_icon = 0x7f0b00e4;
        public static final int dialog_video_input = 0x7f0b00eb;
        public static final int empty_connect_list = 0x7f0b00f6;
        public static final int finger_identify_layout = 0x7f0b0101;
        public static final int footer_add_friend = 0x7f0b0103;
        public static final int fragment_blank = 0x7f0b010b;
        public static final int fragment_capture = 0x7f0b010c;
        public static final int fragment_chat = 0x7f0b010d;
        public static final int fragment_contact = 0x7f0b0114;
        public static final int fragment_conversation = 0x7f0b0115;
        public static final int fragment_home = 0x7f0b0124;
        public static final int fragment_setting = 0x7f0b0134;
        public static final int history_search_layout = 0x7f0b0148;
        public static final int home_fragment_search_layout = 0x7f0b0152;
        public static final int im_activity_add_friend = 0x7f0b015d;
        public static final int im_activity_main = 0x7f0b015e;
        public static final int im_camera = 0x7f0b015f;
        public static final int im_xlistview_footer = 0x7f0b0160;
        public static final int im_xlistview_header = 0x7f0b0161;
        public static final int item_add_friend = 0x7f0b0166;
        public static final int item_button_view = 0x7f0b0167;
        public static final int item_check_message_list = 0x7f0b0168;
        public static final int item_childmember = 0x7f0b0169;
        public static final int item_conversation = 0x7f0b016a;
        public static final int item_face = 0x7f0b016b;
        public static final int item_fge = 0x7f0b016c;
        public static final int item_friend_gm = 0x7f0b016d;
        public static final int item_group = 0x7f0b016e;
        public static final int item_group_list = 0x7f0b016f;
        public static final int item_group_manage_message = 0x7f0b0170;
        public static final int item_group_member_list = 0x7f0b0171;
        public static final int item_header_connect = 0x7f0b0172;
        public static final int item_header_contacts = 0x7f0b0173;
        public static final int item_header_select_contact = 0x7f0b0174;
        public static final int item_lyout_add_select_popup = 0x7f0b0176;
        public static final int item_man = 0x7f0b0177;
        public static final int item_message = 0x7f0b0178;
        public static final int item_multi_send_child_choose = 0x7f0b0179;
        public static final int item_multi_send_choose = 0x7f0b017a;
        public static final int item_mutil_send_message = 0x7f0b017b;
        public static final int item_organization_body = 0x7f0b017c;
        public static final int item_organization_department = 0x7f0b017d;
        public static final int item_organization_header = 0x7f0b017e;
        public static final int item_organization_staff_listview = 0x7f0b017f;
        public static final int item_profile_summary = 0x7f0b0180;
        public static final int item_progress_dialog = 0x7f0b0181;
        public static final int item_recycler_selectday = 0x7f0b0182;
        public static final int item_recycler_timeplan = 0x7f0b0183;
        public static final int item_reference_message = 0x7f0b0184;
        public static final int item_sharecase_message = 0x7f0b0185;
        public static final int item_tab_group_list = 0x7f0b0186;
        public static final int layout_classic_footer = 0x7f0b018b;
        public static final int layout_dialog_with_edittext = 0x7f0b018c;
        public static final int layout_twitter_header = 0x7f0b0190;
        /**
         * IdRes.list_item is 0x7f0903e4, while LayoutRes.list_item is 0x7f0b0197.
         */
        public static final int list_item = 0x7f0b0197;
        public static final int load_more_foot_view = 0x7f0b0198;
        public static final int loading_wait_dialog = 0x7f0b0199;
        public static final int lyout_add_select_popup = 0x7f0b01a5;
        public static final int multi_popup_long_click_item_im = 0x7f0b01b1;
        public static final int mutil_send_input = 0x7f0b01b2;
        public static final int nim_easy_progress_dialog = 0x7f0b01e3;
        /**
         * The notification_ fields from here through notification_template_part_time hold 15
         * consecutive values, 0x7f0b0231 up to 0x7f0b023f.
         */
        public static final int notification_action = 0x7f0b0231;
        public static final int notification_action_tombstone = 0x7f0b0232;
        public static final int notification_media_action = 0x7f0b0233;
        public static final int notification_media_cancel_action = 0x7f0b0234;
        public static final int notification_template_big_media = 0x7f0b0235;
        public static final int notification_template_big_media_custom = 0x7f0b0236;
        public static final int notification_template_big_media_narrow = 0x7f0b0237;
        public static final int notification_template_big_media_narrow_custom = 0x7f0b0238;
        public static final int notification_template_custom_big = 0x7f0b0239;
        public static final int notification_template_icon_group = 0x7f0b023a;
        public static final int notification_template_lines_media = 0x7f0b023b;
        public static final int notification_template_media = 0x7f0b023c;
        public static final int notification_template_media_custom = 0x7f0b023d;
        public static final int notification_template_part_chronometer = 0x7f0b023e;
        public static final int notification_template_part_time = 0x7f0b023f;
        public static final int pager_navigator_layout = 0x7f0b024f;
        public static final int pager_navigator_layout_no_scroll = 0x7f0b0250;
        public static final int password_dialog_layout = 0x7f0b0251;
        public static final int perpetual_date_select_horizontal_fragment = 0x7f0b025e;
        public static final int perpetual_date_select_vertical_fragment = 0x7f0b025f;
        public static final int popup_long_click_item_im = 0x7f0b0263;
        public static final int recycler_swipe_view_item = 0x7f0b0268;
        public static final int recycler_swipe_view_load_more = 0x7f0b0269;
        /**
         * Name shared with IdRes.search_layout at 0x7f090622; here it is 0x7f0b0272.
         */
        public static final int search_layout = 0x7f0b0272;
        public static final int select_dialog_item_material = 0x7f0b0276;
        public static final int select_dialog_multichoice_material = 0x7f0b0277;
        public static final int select_dialog_singlechoice_material = 0x7f0b0278;
        public static final int support_simple_spinner_dropdown_item = 0x7f0b027d;
        public static final int swip_activity = 0x7f0b027e;
        public static final int swipe_load_footer = 0x7f0b027f;
        public static final int swipe_load_header = 0x7f0b0280;
        public static final int tab_connect = 0x7f0b0281;
        public static final int tab_home = 0x7f0b0282;
        public static final int title_base = 0x7f0b0289;
        public static final int tooltip = 0x7f0b028b;
        public static final int video_activity_main = 0x7f0b0291;
        public static final int video_call_bottom_switch_layout = 0x7f0b0292;
        public static final int video_call_peer_close_cameral = 0x7f0b0293;
        public static final int video_switch_audio_layout = 0x7f0b0294;
        public static final int view_alertdialog = 0x7f0b0295;
        public static final int view_line_controller = 0x7f0b0296;
        /**
         * IdRes.voice_sending is 0x7f090870; this layout value is 0x7f0b0297.
         */
        public static final int voice_sending = 0x7f0b0297;
        /**
         * 0x7f0b029a is the highest value in LayoutRes and abc_action_bar_title_item's 0x7f0b0000
         * the lowest. The class's values therefore span 0x29a, or 666.
         */
        public static final int week_layout = 0x7f0b029a;

        // Assigned during class initialization, so it is not a compile-time constant.
        static {
            // Sole assignment of activity_qrcode; removing it fails compilation under
            // definite-assignment rules, and a second assignment anywhere also fails. In decimal
            // the value is 2131427450, which is 2131427328 plus 0x7a, or 122.
            activity_qrcode = 0x7f0b007a;
        }
    }

    /**
     * Every value here begins 0x7f06. Names with hex-like suffixes, such as color_c2364b, hold
     * values from that same sequence, not the digits in their names. The single non-constant field
     * is commonColorPrimary, set in the closing static block.
     */
    public final static class ColorRes {

        /**
         * 0x7f06000d is the lowest value in ColorRes, 2131099661 in decimal, because 0x7f060000 is
         * 2131099648 and 0x0d adds 13.
         */
        public static final int abc_background_cache_hint_selector_material_dark = 0x7f06000d;
        public static final int abc_background_cache_hint_selector_material_light = 0x7f06000e;
        public static final int abc_btn_colored_borderless_text_material = 0x7f06000f;
        public static final int abc_btn_colored_text_material = 0x7f060010;
        public static final int abc_color_highlight_material = 0x7f060011;
        public static final int abc_hint_foreground_material_dark = 0x7f060012;
        public static final int abc_hint_foreground_material_light = 0x7f060013;
        public static final int abc_input_method_navigation_guard = 0x7f060014;
        public static final int abc_primary_text_disable_only_material_dark = 0x7f060015;
        public static final int abc_primary_text_disable_only_material_light = 0x7f060016;
        public static final int abc_primary_text_material_dark = 0x7f060017;
        public static final int abc_primary_text_material_light = 0x7f060018;
        public static final int abc_search_url_text = 0x7f060019;
        public static final int abc_search_url_text_normal = 0x7f06001a;
        public static final int abc_search_url_text_pressed = 0x7f06001b;
        public static final int abc_search_url_text_selected = 0x7f06001c;
        public static final int abc_secondary_text_material_dark = 0x7f06001d;
        public static final int abc_secondary_text_material_light = 0x7f06001e;
        public static final int abc_tint_btn_checkable = 0x7f06001f;
        public static final int abc_tint_default = 0x7f060020;
        public static final int abc_tint_edittext = 0x7f060021;
        public static final int abc_tint_seek_thumb = 0x7f060022;
        public static final int abc_tint_spinner = 0x7f060023;
        public static final int abc_tint_switch_track = 0x7f060024;
        public static final int accent_material_dark = 0x7f060025;
        public static final int accent_material_light = 0x7f060026;
        public static final int antibiotic_bule = 0x7f060029;
        public static final int antibiotic_gray_bg = 0x7f06002a;
        public static final int antibiotic_orange = 0x7f06002b;
        public static final int background = 0x7f06002c;
        public static final int background_floating_material_dark = 0x7f06002d;
        public static final int background_floating_material_light = 0x7f06002e;
        public static final int background_gray1 = 0x7f06002f;
        public static final int background_gray2 = 0x7f060030;
        public static final int background_gray3 = 0x7f060031;
        public static final int background_gray4 = 0x7f060032;
        public static final int background_material_dark = 0x7f060033;
        public static final int background_material_light = 0x7f060034;
        public static final int bg_color = 0x7f060035;
        public static final int black = 0x7f060036;
        public static final int black_img_scan_bg = 0x7f060038;
        public static final int black_tran = 0x7f060041;
        public static final int black_tran_a = 0x7f060042;
        public static final int black_tran_load = 0x7f060043;
        public static final int black_trans_99 = 0x7f060044;
        public static final int blue = 0x7f060045;
        public static final int bright_foreground_disabled_material_dark = 0x7f060048;
        public static final int bright_foreground_disabled_material_light = 0x7f060049;
        public static final int bright_foreground_inverse_material_dark = 0x7f06004a;
        public static final int bright_foreground_inverse_material_light = 0x7f06004b;
        public static final int bright_foreground_material_dark = 0x7f06004c;
        public static final int bright_foreground_material_light = 0x7f06004d;
        public static final int btn_blue = 0x7f06004e;
        public static final int btn_blue_hover = 0x7f06004f;
        public static final int btn_text = 0x7f060050;
        public static final int btn_text_hover = 0x7f060051;
        public static final int button_material_dark = 0x7f060052;
        public static final int button_material_light = 0x7f060053;
        public static final int cal_blue_dark = 0x7f060054;
        public static final int cal_blue_light = 0x7f060055;
        public static final int cal_color_green = 0x7f060056;
        public static final int cal_color_point_blue = 0x7f060057;
        public static final int cal_color_red = 0x7f060058;
        public static final int cal_color_white = 0x7f060059;
        public static final int cal_color_yellow = 0x7f06005a;
        public static final int cal_days_title = 0x7f06005b;
        public static final int cal_line_grey = 0x7f06005c;
        public static final int cal_stroke = 0x7f06005d;
        public static final int cal_text_light = 0x7f06005e;
        public static final int cal_text_normal = 0x7f06005f;
        public static final int cal_text_super_light = 0x7f060060;
        public static final int cal_top_text_color = 0x7f060061;
        public static final int cal_vertical_line = 0x7f060062;
        public static final int cardview_dark_background = 0x7f060063;
        public static final int cardview_light_background = 0x7f060064;
        public static final int cardview_shadow_end_color = 0x7f060065;
        public static final int cardview_shadow_start_color = 0x7f060066;
        public static final int cc = 0x7f060067;
        public static final int chat_input_point_black = 0x7f060076;
        public static final int chat_input_point_gray = 0x7f060077;
        public static final int check_msg_bg = 0x7f060078;
        public static final int clinic_no_plan_color = 0x7f060079;
        public static final int clinic_plan_day_expert_color = 0x7f06007a;
        public static final int colorAccent = 0x7f06007d;
        public static final int colorAccent_pass = 0x7f06007e;
        public static final int colorMask = 0x7f060081;
        /**
         * Several separate constants end in colorPrimary: this one at 0x7f060082,
         * commonColorPrimary at 0x7f0600b5, darkcommonColorPrimary at 0x7f0600e3,
         * hr_ui_colorPrimary at 0x7f060117, im_colorPrimary at 0x7f06011c and
         * selceted_commonColorPrimary at 0x7f06019d. Choosing between them by name fragment
         * reaches different numbers.
         */
        public static final int colorPrimary = 0x7f060082;
        public static final int colorPrimaryDark = 0x7f060083;
        /**
         * Its value is 0x7f060093, and color_c2364b, color_f2f7fc and color_f5455e below hold
         * 0x7f06009a, 0x7f06009f and 0x7f0600a0. The digits in each name are not the field's
         * value, so code must not parse them out of the name.
         */
        public static final int color_black_333333 = 0x7f060093;
        public static final int color_c2364b = 0x7f06009a;
        public static final int color_f2f7fc = 0x7f06009f;
        public static final int color_f5455e = 0x7f0600a0;
        public static final int commonColorAccent = 0x7f0600b3;
        public static final int commonColorDeepSkyBule = 0x7f0600b4;
        /**
         * The only ColorRes field left without an initializer. It is read at run time rather than
         * inlined, so a caller sees whatever the static block stores. It cannot be a case label,
         * and the first read from outside initializes ColorRes.
         */
        public static final int commonColorPrimary;
        /**
         * 0x7f0600b6, one above the 0x7f0600b5 that commonColorPrimary receives in the static
         * block, and a true constant, so unlike its neighbour it may be used in a switch.
         */
        public static final int commonColorPrimaryDark = 0x7f0600b6;
        public static final int common_black = 0x7f0600b7;
        public static final int common_black_tran_a = 0x7f0600b8;
        public static final int common_black_tran_load = 0x7f0600b9;
        public static final int common_blue = 0x7f0600ba;
        public static final int common_bottom_icon_dark_gray = 0x7f0600bb;
        public static final int common_bottom_icon_gray = 0x7f0600bc;
        public static final int common_default_text_black = 0x7f0600bd;
        public static final int common_default_text_gray = 0x7f0600be;
        public static final int common_default_text_light_black = 0x7f0600bf;
        public static final int common_default_text_six_six_gray = 0x7f0600c0;
        public static final int common_default_text_six_three_black = 0x7f0600c1;
        public static final int common_divider_color = 0x7f0600c2;
        public static final int common_edit_hint_color = 0x7f0600c3;
        public static final int common_edit_text_color = 0x7f0600c4;
        public static final int common_gray_line = 0x7f0600c5;
        public static final int common_green = 0x7f0600c6;
        public static final int common_green_white = 0x7f0600c7;
        public static final int common_light_black = 0x7f0600c8;
        public static final int common_light_blue = 0x7f0600c9;
        public static final int common_light_red = 0x7f0600ca;
        public static final int common_light_transparent = 0x7f0600cb;
        public static final int common_list_divider_line = 0x7f0600cc;
        public static final int common_nav_gray = 0x7f0600cd;
        public static final int common_popup_bg = 0x7f0600ce;
        public static final int common_popup_selected = 0x7f0600cf;
        public static final int common_switch_gray_color = 0x7f0600d0;
        public static final int common_switch_green_color = 0x7f0600d1;
        public static final int common_switch_line = 0x7f0600d2;
        public static final int common_tabview_line_color = 0x7f0600d3;
        public static final int common_ui_bg_color = 0x7f0600d4;
        public static final int common_ui_bg_tran_color = 0x7f0600d5;
        public static final int common_white = 0x7f0600d6;
        public static final int contents_text = 0x7f0600db;
        public static final int coversation_bg = 0x7f0600dc;
        public static final int darkBlue = 0x7f0600e1;
        public static final int dark_grey = 0x7f0600e2;
        /**
         * Differs from commonColorPrimary only by the dark prefix, yet this one is a compile-time
         * constant with 0x7f0600e3, 46 above commonColorPrimary's 0x7f0600b5.
         */
        public static final int darkcommonColorPrimary = 0x7f0600e3;
        public static final int design_bottom_navigation_shadow_color = 0x7f0600e5;
        public static final int design_error = 0x7f0600e6;
        public static final int design_fab_shadow_end_color = 0x7f0600e7;
        public static final int design_fab_shadow_mid_color = 0x7f0600e8;
        public static final int design_fab_shadow_start_color = 0x7f0600e9;
        public static final int design_fab_stroke_end_inner_color = 0x7f0600ea;
        public static final int design_fab_stroke_end_outer_color = 0x7f0600eb;
        public static final int design_fab_stroke_top_inner_color = 0x7f0600ec;
        public static final int design_fab_stroke_top_outer_color = 0x7f0600ed;
        public static final int design_snackbar_background_color = 0x7f0600ee;
        public static final int design_tint_password_toggle = 0x7f0600ef;
        public static final int dim_foreground_disabled_material_dark = 0x7f0600f0;
        public static final int dim_foreground_disabled_material_light = 0x7f0600f1;
        public static final int dim_foreground_material_dark = 0x7f0600f2;
        public static final int dim_foreground_material_light = 0x7f0600f3;
        public static final int encode_view = 0x7f0600f8;
        public static final int error_color_material = 0x7f0600f9;
        public static final int foreground_material_dark = 0x7f060101;
        public static final int foreground_material_light = 0x7f060102;
        public static final int gray = 0x7f060108;
        public static final int green_white = 0x7f06010b;
        public static final int grey = 0x7f06010c;
        public static final int grgray = 0x7f06010d;
        public static final int group_owner_color = 0x7f06010e;
        public static final int half_white = 0x7f06010f;
        public static final int header = 0x7f060110;
        public static final int help_button_view = 0x7f060111;
        public static final int help_view = 0x7f060112;
        public static final int highlighted_text_material_dark = 0x7f060113;
        public static final int highlighted_text_material_light = 0x7f060114;
        public static final int historyCancelColor = 0x7f060115;
        /**
         * One of three hr_ui_ constants, with colorAccent at 0x7f060116 and colorPrimaryDark at
         * 0x7f060118, so the three sit on consecutive values around this 0x7f060117.
         */
        public static final int hr_ui_colorAccent = 0x7f060116;
        public static final int hr_ui_colorPrimary = 0x7f060117;
        public static final int hr_ui_colorPrimaryDark = 0x7f060118;
        public static final int im_btn_red = 0x7f060119;
        public static final int im_btn_red_hover = 0x7f06011a;
        /**
         * The im_ trio colorAccent, colorPrimary and colorPrimaryDark holds consecutive values
         * 0x7f06011b to 0x7f06011d, just as the hr_ui_ trio above does.
         */
        public static final int im_colorAccent = 0x7f06011b;
        public static final int im_colorPrimary = 0x7f06011c;
        public static final int im_colorPrimaryDark = 0x7f06011d;
        public static final int im_red = 0x7f06011f;
        public static final int invite_bg = 0x7f06012a;
        public static final int lightBlue = 0x7f06012e;
        public static final int lightBlueColor = 0x7f06012f;
        /**
         * IdRes also has a field named line, at 0x7f0903d2; this ColorRes.line is 0x7f060130.
         */
        public static final int line = 0x7f060130;
        public static final int line_btn = 0x7f060131;
        public static final int list_divider_line = 0x7f060132;
        public static final int main_bg = 0x7f06013a;
        public static final int material_blue_grey_800 = 0x7f06013c;
        public static final int material_blue_grey_900 = 0x7f06013d;
        public static final int material_blue_grey_950 = 0x7f06013e;
        public static final int material_deep_teal_200 = 0x7f06013f;
        public static final int material_deep_teal_500 = 0x7f060140;
        public static final int material_grey_100 = 0x7f060141;
        public static final int material_grey_300 = 0x7f060142;
        public static final int material_grey_50 = 0x7f060143;
        public static final int material_grey_600 = 0x7f060144;
        public static final int material_grey_800 = 0x7f060145;
        public static final int material_grey_850 = 0x7f060146;
        public static final int material_grey_900 = 0x7f060147;
        public static final int nethos_head_xing_bg_color = 0x7f06014a;
        public static final int nethos_head_xing_textcolor = 0x7f06014b;
        public static final int notification_action_color_filter = 0x7f06014d;
        public static final int notification_icon_bg_color = 0x7f06014e;
        public static final int notification_material_background_media_default_color = 0x7f06014f;
        public static final int panel_black = 0x7f060150;
        public static final int popup_selected = 0x7f06016e;
        public static final int popup_text_selected = 0x7f06016f;
        public static final int popup_unselected = 0x7f060170;
        public static final int possible_result_points = 0x7f060171;
        public static final int primary_dark_material_dark = 0x7f060173;
        public static final int primary_dark_material_light = 0x7f060174;
        public static final int primary_material_dark = 0x7f060175;
        public static final int primary_material_light = 0x7f060176;
        public static final int primary_text_default_material_dark = 0x7f060177;
        public static final int primary_text_default_material_light = 0x7f060178;
        public static final int primary_text_disabled_material_dark = 0x7f060179;
        public static final int primary_text_disabled_material_light = 0x7f06017a;
        public static final int progress_bar_rotate = 0x7f06017b;
        public static final int recycler_swipe_color_loading_color1 = 0x7f06017c;
        public static final int recycler_swipe_color_loading_color2 = 0x7f06017d;
        public static final int recycler_swipe_color_loading_color3 = 0x7f06017e;
        public static final int recycler_swipe_color_text_gray = 0x7f06017f;
        public static final int result_image_border = 0x7f060185;
        public static final int result_minor_text = 0x7f060186;
        public static final int result_points = 0x7f060187;
        public static final int result_text = 0x7f060188;
        public static final int result_view = 0x7f060189;
        public static final int ripple_material_dark = 0x7f06018b;
        public static final int ripple_material_light = 0x7f06018c;
        public static final int sbc_header_text = 0x7f06018e;
        public static final int sbc_header_view = 0x7f06018f;
        public static final int sbc_layout_view = 0x7f060190;
        public static final int sbc_list_item = 0x7f060191;
        public static final int sbc_page_number_text = 0x7f060192;
        public static final int sbc_snippet_text = 0x7f060193;
        public static final int search_edit_bg = 0x7f060198;
        public static final int secondary_text_default_material_dark = 0x7f060199;
        public static final int secondary_text_default_material_light = 0x7f06019a;
        public static final int secondary_text_disabled_material_dark = 0x7f06019b;
        public static final int secondary_text_disabled_material_light = 0x7f06019c;
        /**
         * The name is used as spelled; any reference must match it exactly. It is a constant at
         * 0x7f06019d and unrelated by value to commonColorPrimary.
         */
        public static final int selceted_commonColorPrimary = 0x7f06019d;
        public static final int share_text = 0x7f06019f;
        public static final int share_view = 0x7f0601a0;
        public static final int status_text = 0x7f0601a2;
        public static final int status_view = 0x7f0601a3;
        public static final int switch_gray_color = 0x7f0601a5;
        public static final int switch_green_color = 0x7f0601a6;
        public static final int switch_thumb_disabled_material_dark = 0x7f0601a7;
        public static final int switch_thumb_disabled_material_light = 0x7f0601a8;
        public static final int switch_thumb_material_dark = 0x7f0601a9;
        public static final int switch_thumb_material_light = 0x7f0601aa;
        public static final int switch_thumb_normal_material_dark = 0x7f0601ab;
        public static final int switch_thumb_normal_material_light = 0x7f0601ac;
        public static final int text_black_color = 0x7f0601b1;
        public static final int text_blue1 = 0x7f0601b2;
        public static final int text_blue2 = 0x7f0601b3;
        public static final int text_calendar = 0x7f0601b4;
        public static final int text_calendar_out_month = 0x7f0601b5;
        public static final int text_calendar_week = 0x7f0601b6;
        public static final int text_calendar_week_out_month = 0x7f0601b7;
        public static final int text_gray1 = 0x7f0601b8;
        public static final int text_gray2 = 0x7f0601b9;
        public static final int text_gray_bg_01 = 0x7f0601ba;
        public static final int text_gray_bg_02 = 0x7f0601bb;
        public static final int text_gray_bg_03 = 0x7f0601bc;
        public static final int text_gray_color = 0x7f0601bd;
        public static final int text_hint_color = 0x7f0601be;
        public static final int text_super_light = 0x7f0601c1;
        public static final int tooltip_background_dark = 0x7f0601c4;
        public static final int tooltip_background_light = 0x7f0601c5;
        public static final int transparent = 0x7f0601c6;
        public static final int txtColor = 0x7f0601c7;
        public static final int txtColorlight = 0x7f0601c8;
        public static final int video_call_peer_close_cameral_text_color = 0x7f0601ce;
        public static final int video_call_peer_close_cameral_text_shadow = 0x7f0601cf;
        public static final int viewfinder_frame = 0x7f0601d0;
        public static final int viewfinder_laser = 0x7f0601d1;
        public static final int viewfinder_mask = 0x7f0601d2;
        /**
         * 0x7f0601d3 is the highest ColorRes value. Measured from
         * abc_background_cache_hint_selector_material_dark at 0x7f06000d, the class spans 0x1c6,
         * or 454.
         */
        public static final int white = 0x7f0601d3;

        // Assigned during class initialization, so it is not a compile-time constant.
        static {
            // Sole assignment of commonColorPrimary; deleting it breaks compilation, and static
            // code in ColorRes that reads the field by simple name must appear after this block.
            // In decimal the value is 2131099829, which is 2131099648 plus 0xb5, or 181.
            commonColorPrimary = 0x7f0600b5;
        }
    }
}
