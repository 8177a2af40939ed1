/*
 * Holds fixed int keys in four nested holder classes, Layout, Id, Drawable and Color, which
 * callers read as static fields; nothing here computes or changes state at run time. Most fields
 * get their value where they are declared and so are compile-time constants, while a subset are
 * blank finals filled in by each holder's static initializer, so those are read from the field at
 * run time and their first read initializes the holder. Within each holder the fields are listed
 * in name order and their values rise strictly with that order, so no two fields in one holder
 * share a value. The four holders' value ranges do not overlap: Color sits lowest, then Drawable,
 * then Id, then Layout.
 */
package com.drarodor.ysz.bloodglucose;

/**
 * Only groups the four nested holders and declares no fields or methods of its own, so every key
 * is reached through AppResources.Layout, AppResources.Id, AppResources.Drawable or
 * AppResources.Color.
 */
public final class AppResources{
    /**
     * Layouts
     */
    public static final class Layout{
        /**
         * Layout keys run from 2131427328 here up to week_layout at 2131427994, rising with name
         * order. Fields given a value on their declaration are constant variables, so the compiler
         * copies the number into every calling class; editing one of those values therefore needs
         * the callers recompiled, while the blank finals below are read at run time and take
         * effect without that.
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
         * The values jump from 2131427354 to 2131427431 at this point, so the keys are rising but
         * not consecutive, and a key cannot be derived from its neighbour by adding an offset.
         */
        public static final int activity_main = 2131427431;
        public static final int banner = 2131427489;
        public static final int base_dialog_fragment = 2131427490;
        /**
         * Blank final, set to 2131427494 in the static block; that value sits between
         * base_dialog_fragment at 2131427490 and calendar_layout at 2131427496, keeping the rising
         * order. Since it is not a constant expression it cannot be used as a switch case label.
         */
        public static final int blood_chart_activity;
        /**
         * Gets 2131427495 in the static block, one above blood_chart_activity and one below
         * calendar_layout, so these three fields hold consecutive values.
         */
        public static final int blood_chart_label_item;
        public static final int calendar_layout = 2131427496;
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
        /**
         * Assigned 2131427535 in the static block, directly after common_xlistview_header at
         * 2131427534 and before date_select_horizontal_fragment at 2131427538; callers read the
         * field at run time instead of carrying a copy of the number.
         */
        public static final int custom_marker_view;
        public static final int date_select_horizontal_fragment = 2131427538;
        public static final int date_select_vertical_fragment = 2131427539;
        public static final int day_layout = 2131427540;
        public static final int design_bottom_navigation_item = 2131427543;
        public static final int design_bottom_sheet_dialog = 2131427544;
        public static final int design_layout_snackbar = 2131427545;
        public static final int design_layout_snackbar_include = 2131427546;
        public static final int design_layout_tab_icon = 2131427547;
        public static final int design_layout_tab_text = 2131427548;
        /**
         * The same name also appears in the Id holder with value 2131296723, so the holder prefix
         * is what picks which key a caller gets.
         */
        public static final int design_menu_item_action_area = 2131427549;
        public static final int design_navigation_item = 2131427550;
        public static final int design_navigation_item_header = 2131427551;
        public static final int design_navigation_item_separator = 2131427552;
        public static final int design_navigation_item_subheader = 2131427553;
        public static final int design_navigation_menu = 2131427554;
        public static final int design_navigation_menu_item = 2131427555;
        public static final int design_text_input_password_icon = 2131427556;
        public static final int finger_identify_layout = 2131427585;
        public static final int item_recycler_selectday = 2131427714;
        public static final int item_recycler_timeplan = 2131427715;
        public static final int layout_classic_footer = 2131427723;
        public static final int layout_twitter_header = 2131427728;
        public static final int loading_wait_dialog = 2131427737;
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
        /**
         * First of four blank finals that take the consecutive values 2131427915 to 2131427918 in
         * the static block; they fall between notification_template_part_time at 2131427903 and
         * pager_navigator_layout at 2131427919.
         */
        public static final int order_perform_detail_item;
        /**
         * Takes 2131427916 in the static block; removing or renaming this field without also
         * changing its assignment there stops compilation, because each blank static final must be
         * assigned exactly once.
         */
        public static final int order_perform_details_activity;
        /**
         * Set to 2131427917 in the static block, between order_perform_details_activity at
         * 2131427916 and order_perform_list_activity at 2131427918.
         */
        public static final int order_perform_item;
        /**
         * Receives 2131427918, the last of the four order_perform values and one below
         * pager_navigator_layout at 2131427919, so no unused value is left between them.
         */
        public static final int order_perform_list_activity;
        public static final int pager_navigator_layout = 2131427919;
        public static final int pager_navigator_layout_no_scroll = 2131427920;
        public static final int password_dialog_layout = 2131427921;
        /**
         * Assigned 2131427933 in the static block, above password_dialog_layout at 2131427921 and
         * one below perpetual_date_select_horizontal_fragment at 2131427934.
         */
        public static final int perform_sub_item;
        public static final int perpetual_date_select_horizontal_fragment = 2131427934;
        public static final int perpetual_date_select_vertical_fragment = 2131427935;
        public static final int recycler_swipe_view_item = 2131427944;
        public static final int recycler_swipe_view_load_more = 2131427945;
        public static final int select_dialog_item_material = 2131427958;
        public static final int select_dialog_multichoice_material = 2131427959;
        public static final int select_dialog_singlechoice_material = 2131427960;
        public static final int support_simple_spinner_dropdown_item = 2131427965;
        public static final int tooltip = 2131427979;
        /**
         * Highest Layout key; any field added after it by name order needs a value above
         * 2131427994 to keep the rising order.
         */
        public static final int week_layout = 2131427994;

        static {
            // Fills the Layout fields declared without a value. Java requires each blank static
            // final to be assigned exactly once here, and the block runs when Layout is
            // initialized, which the first read of any of these blank finals triggers; reading a
            // field with a declared value does not, since its number is already copied into the
            // caller. Example: a switch may use case AppResources.Layout.calendar_layout but not
            // case AppResources.Layout.blood_chart_activity, as only the first is a constant
            // expression.
            blood_chart_activity = 2131427494;
            blood_chart_label_item = 2131427495;
            custom_marker_view = 2131427535;
            order_perform_detail_item = 2131427915;
            order_perform_details_activity = 2131427916;
            order_perform_item = 2131427917;
            order_perform_list_activity = 2131427918;
            perform_sub_item = 2131427933;
        }
    }

    /**
     * Ids
     */
    public static final class Id{
        /**
         * Id keys start at 2131296273 here and end at zoom_image with 2131298480, rising in name
         * order; a field added by name needs a value between its neighbours to keep that order and
         * to stay inside this holder's range.
         */
        public static final int above = 2131296273;
        public static final int action0 = 2131296277;
        public static final int action_bar = 2131296278;
        public static final int action_bar_activity_content = 2131296279;
        public static final int action_bar_container = 2131296280;
        public static final int action_bar_root = 2131296283;
        public static final int action_bar_spinner = 2131296284;
        public static final int action_bar_subtitle = 2131296285;
        public static final int action_bar_title = 2131296286;
        public static final int action_container = 2131296287;
        public static final int action_context_bar = 2131296288;
        public static final int action_divider = 2131296289;
        public static final int action_image = 2131296290;
        public static final int action_menu_divider = 2131296292;
        public static final int action_menu_presenter = 2131296293;
        public static final int action_mode_bar = 2131296294;
        public static final int action_mode_bar_stub = 2131296295;
        public static final int action_mode_close_button = 2131296296;
        public static final int action_text = 2131296299;
        public static final int actions = 2131296302;
        public static final int activity_chooser_view_content = 2131296305;
        public static final int add = 2131296309;
        public static final int alertTitle = 2131296335;
        public static final int all = 2131296336;
        public static final int always = 2131296356;
        public static final int async = 2131296378;
        public static final int auto = 2131296386;
        /**
         * Blank final set to 2131296429 in the static block, between auto at 2131296386 and
         * bannerContainer at 2131296434.
         */
        public static final int back_image;
        public static final int bannerContainer = 2131296434;
        public static final int bannerTitle = 2131296435;
        public static final int bannerViewPager = 2131296436;
        public static final int base_content = 2131296437;
        public static final int base_no_content_layout = 2131296438;
        public static final int base_notice_text = 2131296439;
        public static final int basic = 2131296440;
        public static final int beginning = 2131296453;
        public static final int blew = 2131296464;
        public static final int blocking = 2131296465;
        /**
         * Gets 2131296466 in the static block, one above blocking at 2131296465 and below bottom
         * at 2131296468.
         */
        public static final int blood_chart;
        public static final int bottom = 2131296468;
        public static final int bottom_blank_view = 2131296471;
        public static final int bottom_dot_magicindicator = 2131296472;
        public static final int btn_cancel = 2131296484;
        public static final int btn_popup_option = 2131296504;
        public static final int buttonPanel = 2131296519;
        public static final int cancel_action = 2131296536;
        public static final int cancel_text = 2131296543;
        public static final int center = 2131296562;
        public static final int center_crop = 2131296563;
        public static final int center_inside = 2131296565;
        public static final int chains = 2131296568;
        /**
         * Assigned 2131296575 in the static block, between chains at 2131296568 and checkbox at
         * 2131296589.
         */
        public static final int chart_layout;
        public static final int checkbox = 2131296589;
        public static final int chronometer = 2131296598;
        public static final int circleIndicator = 2131296600;
        /**
         * Gets 2131296601, one above circleIndicator at 2131296600; Drawable has a field with the
         * same name and the value 2131230965, so the two are not interchangeable.
         */
        public static final int circle_processbar;
        public static final int classic = 2131296604;
        public static final int close_img = 2131296619;
        public static final int collapseActionView = 2131296622;
        public static final int confirm_button = 2131296629;
        public static final int confirm_layout = 2131296631;
        public static final int confirm_text = 2131296632;
        public static final int container = 2131296649;
        public static final int contentPanel = 2131296652;
        public static final int content_layout = 2131296657;
        public static final int coordinator = 2131296663;
        public static final int custom = 2131296680;
        public static final int customPanel = 2131296681;
        /**
         * Assigned 2131296691 in the static block, between customPanel at 2131296681 and
         * date_select_layout at 2131296693.
         */
        public static final int date_layout;
        public static final int date_select_layout = 2131296693;
        /**
         * Takes 2131296694 in the static block, one above date_select_layout and below day_pv at
         * 2131296696.
         */
        public static final int date_text;
        public static final int day_pv = 2131296696;
        public static final int day_radio_group = 2131296697;
        public static final int days = 2131296700;
        public static final int decor_content_parent = 2131296710;
        public static final int default_activity_button = 2131296711;
        public static final int design_bottom_sheet = 2131296722;
        /**
         * Shares its name with a Layout field whose value is 2131427549; the two holders keep such
         * same-named keys apart.
         */
        public static final int design_menu_item_action_area = 2131296723;
        public static final int design_menu_item_action_area_stub = 2131296724;
        public static final int design_menu_item_text = 2131296725;
        public static final int design_navigation_view = 2131296726;
        public static final int dialog_progress_load = 2131296740;
        public static final int disableHome = 2131296741;
        /**
         * Set to 2131296760 in the static block, between disableHome at 2131296741 and edit_query
         * at 2131296793.
         */
        public static final int dot_img;
        public static final int edit_query = 2131296793;
        public static final int end = 2131296816;
        /**
         * Assigned 2131296818 in the static block, between end at 2131296816 and end_padder at
         * 2131296819.
         */
        public static final int end_date_text;
        public static final int end_padder = 2131296819;
        public static final int end_radio = 2131296820;
        public static final int expand_activities_button = 2131296845;
        public static final int expanded_menu = 2131296846;
        public static final int file_content_layout = 2131296853;
        public static final int file_name_text = 2131296856;
        public static final int file_processbar = 2131296857;
        public static final int fill = 2131296860;
        public static final int fit_center = 2131296871;
        public static final int fit_end = 2131296872;
        public static final int fit_start = 2131296873;
        public static final int fit_xy = 2131296874;
        public static final int five = 2131296875;
        public static final int fixed = 2131296876;
        public static final int forever = 2131296887;
        public static final int forgot_password_text = 2131296888;
        public static final int four = 2131296890;
        public static final int ghost_view = 2131296962;
        public static final int glide_custom_view_target_tag = 2131296963;
        public static final int home = 2131297026;
        public static final int homeAsUp = 2131297027;
        public static final int hour_pv = 2131297051;
        public static final int hour_text = 2131297052;
        public static final int icon = 2131297053;
        public static final int icon_group = 2131297055;
        public static final int identify_text = 2131297063;
        public static final int ifRoom = 2131297066;
        public static final int image = 2131297068;
        public static final int img = 2131297080;
        public static final int img_back = 2131297084;
        public static final int img_viewpager = 2131297093;
        public static final int indicatorInside = 2131297096;
        public static final int indicator_container = 2131297097;
        public static final int info = 2131297099;
        public static final int italic = 2131297120;
        /**
         * Gets 2131297121, one above italic at 2131297120, and starts a run of four item_ fields
         * whose values are all assigned in the static block.
         */
        public static final int item_baseinfo_text;
        /**
         * Assigned 2131297129 in the static block; its value is read from the field at run time,
         * so a change made there reaches callers without recompiling them.
         */
        public static final int item_name_text;
        /**
         * Takes 2131297130, one above item_name_text.
         */
        public static final int item_position_text;
        /**
         * Set to 2131297132 in the static block, below item_touch_helper_previous_elevation at
         * 2131297135, which has a declared value.
         */
        public static final int item_time_text;
        public static final int item_touch_helper_previous_elevation = 2131297135;
        public static final int ivArrow = 2131297137;
        public static final int ivSuccess = 2131297138;
        public static final int iv_right = 2131297184;
        /**
         * Gets 2131297198 in the static block; with label_recycler it fills the space below
         * largeLabel at 2131297201.
         */
        public static final int label_name_text;
        /**
         * Assigned 2131297199, one above label_name_text and two below largeLabel.
         */
        public static final int label_recycler;
        public static final int largeLabel = 2131297201;
        public static final int layout_popup_add = 2131297214;
        public static final int left = 2131297225;
        public static final int left_blank_view = 2131297229;
        public static final int line = 2131297234;
        public static final int line1 = 2131297235;
        public static final int line3 = 2131297236;
        public static final int listMode = 2131297248;
        public static final int list_item = 2131297252;
        public static final int loading_tv_message = 2131297312;
        public static final int loading_view = 2131297313;
        /**
         * Set to 2131297333 in the static block, between loading_view at 2131297313 and masked at
         * 2131297336.
         */
        public static final int mark_view;
        public static final int masked = 2131297336;
        public static final int matrix = 2131297338;
        public static final int media_actions = 2131297345;
        public static final int message = 2131297371;
        public static final int message_text = 2131297405;
        public static final int middle = 2131297408;
        public static final int mini = 2131297409;
        public static final int minute_pv = 2131297410;
        public static final int minute_text = 2131297411;
        public static final int month_pv = 2131297415;
        public static final int multiply = 2131297438;
        public static final int navigation_header_container = 2131297446;
        public static final int never = 2131297452;
        /**
         * Gets 2131297460, between never at 2131297452 and none at 2131297466; it is a separate
         * key from base_no_content_layout, which holds 2131296438.
         */
        public static final int no_content_layout;
        public static final int none = 2131297466;
        public static final int normal = 2131297467;
        /**
         * Assigned 2131297475, between normal at 2131297467 and notification_background at
         * 2131297477, and distinct from base_notice_text at 2131296439.
         */
        public static final int notice_text;
        public static final int notification_background = 2131297477;
        public static final int notification_main_column = 2131297478;
        public static final int notification_main_column_container = 2131297479;
        public static final int numIndicator = 2131297481;
        public static final int numIndicatorInside = 2131297482;
        public static final int one = 2131297487;
        /**
         * Takes 2131297488 in the static block, directly after one at 2131297487.
         */
        public static final int operate_text;
        /**
         * Set to 2131297493, above operate_text and below packed at 2131297505.
         */
        public static final int operation_text;
        public static final int packed = 2131297505;
        public static final int parallax = 2131297507;
        public static final int parent = 2131297508;
        public static final int parentPanel = 2131297510;
        public static final int parent_framelayout = 2131297511;
        public static final int parent_matrix = 2131297513;
        public static final int password_edit = 2131297517;
        public static final int password_text = 2131297519;
        /**
         * Assigned 2131297526, above password_text at 2131297519; this and the next four fields
         * all get their values in the static block.
         */
        public static final int patid_text;
        /**
         * Gets 2131297564 in the static block, above patid_text.
         */
        public static final int patname_text;
        /**
         * Takes 2131297567, the first of three consecutive perform_ values ending at 2131297569.
         */
        public static final int perform_date_pick_fragment;
        /**
         * Set to 2131297568 in the static block, one above perform_date_pick_fragment.
         */
        public static final int perform_item_recyclerview;
        /**
         * Assigned 2131297569, the last of the perform_ run, below photoview at 2131297573.
         */
        public static final int perform_status_text;
        public static final int photoview = 2131297573;
        public static final int pin = 2131297588;
        public static final int plan_time_calender = 2131297592;
        public static final int plan_time_recycler_content = 2131297593;
        public static final int plan_time_txt_month = 2131297594;
        public static final int plan_time_txt_start = 2131297595;
        public static final int plan_time_txt_stop = 2131297596;
        public static final int popup_layout = 2131297603;
        public static final int process_text = 2131297609;
        public static final int progress = 2131297617;
        public static final int progress_circular = 2131297620;
        public static final int progress_horizontal = 2131297621;
        public static final int progressbar = 2131297624;
        public static final int radio = 2131297641;
        public static final int radio_middle_text = 2131297643;
        public static final int rect = 2131297668;
        public static final int right = 2131297718;
        public static final int right_blank_view = 2131297725;
        public static final int right_icon = 2131297726;
        public static final int right_side = 2131297728;
        public static final int rl_back_icon = 2131297741;
        public static final int rl_net_notice = 2131297771;
        public static final int rl_title = 2131297784;
        public static final int save_image_matrix = 2131297795;
        public static final int save_non_transition_alpha = 2131297796;
        public static final int save_scale_type = 2131297797;
        public static final int scale = 2131297801;
        public static final int screen = 2131297804;
        public static final int scrollIndicatorDown = 2131297806;
        public static final int scrollIndicatorUp = 2131297807;
        public static final int scrollView = 2131297808;
        public static final int scroll_view = 2131297811;
        public static final int scrollable = 2131297812;
        public static final int search_badge = 2131297814;
        public static final int search_bar = 2131297815;
        public static final int search_button = 2131297818;
        public static final int search_close_btn = 2131297821;
        /**
         * Gets 2131297822, exactly between search_close_btn at 2131297821 and search_edit_frame at
         * 2131297823, so these three values are consecutive.
         */
        public static final int search_edit;
        public static final int search_edit_frame = 2131297823;
        public static final int search_go_btn = 2131297824;
        public static final int search_mag_icon = 2131297827;
        public static final int search_plate = 2131297828;
        public static final int search_src_text = 2131297830;
        public static final int search_voice_btn = 2131297831;
        public static final int seekBar1 = 2131297837;
        public static final int select_dialog_listview = 2131297838;
        public static final int select_ly_day = 2131297840;
        public static final int select_txt_day = 2131297841;
        /**
         * Set to 2131297843 in the static block, between select_txt_day at 2131297841 and
         * seven_day_radio at 2131297860.
         */
        public static final int selected_line;
        public static final int seven_day_radio = 2131297860;
        public static final int shortcut = 2131297864;
        public static final int showCustom = 2131297865;
        public static final int showHome = 2131297866;
        public static final int showTitle = 2131297867;
        public static final int size_text = 2131297875;
        public static final int slide_fragment = 2131297877;
        public static final int smallLabel = 2131297880;
        public static final int snackbar_action = 2131297884;
        public static final int snackbar_text = 2131297885;
        public static final int spacer = 2131297889;
        public static final int speed_text = 2131297893;
        public static final int split_action_bar = 2131297894;
        public static final int spread = 2131297895;
        public static final int spread_inside = 2131297896;
        public static final int src_atop = 2131297897;
        public static final int src_in = 2131297898;
        public static final int src_over = 2131297899;
        public static final int start = 2131297900;
        /**
         * Assigned 2131297902, between start at 2131297900 and start_radio at 2131297903.
         */
        public static final int start_date_text;
        public static final int start_radio = 2131297903;
        public static final int status_bar_latest_event_content = 2131297906;
        public static final int submenuarrow = 2131297921;
        public static final int submit_area = 2131297922;
        /**
         * Gets 2131297930; it sorts before swipe_content because an uppercase T comes before an
         * underscore in character order, and its value stays below swipe_content at 2131297933.
         */
        public static final int swipeToLoadLayout;
        public static final int swipe_content = 2131297933;
        public static final int swipe_left = 2131297935;
        public static final int swipe_load_more_footer = 2131297936;
        public static final int swipe_refresh_header = 2131297937;
        public static final int swipe_right = 2131297938;
        /**
         * Takes 2131297939 in the static block, one above swipe_right at 2131297938.
         */
        public static final int swipe_target;
        /**
         * Set to 2131297946, between swipe_target and tabMode at 2131297953.
         */
        public static final int switch_workspace_img;
        public static final int tabMode = 2131297953;
        public static final int teach_layout = 2131297960;
        public static final int text = 2131298006;
        public static final int text2 = 2131298008;
        public static final int textSpacerNoButtons = 2131298016;
        public static final int textSpacerNoTitle = 2131298017;
        public static final int text_input_password_toggle = 2131298039;
        public static final int textinput_counter = 2131298056;
        public static final int textinput_error = 2131298057;
        public static final int thirty_day_radio = 2131298061;
        public static final int this_attend_radio = 2131298062;
        public static final int three = 2131298071;
        public static final int three_day_radio = 2131298072;
        public static final int time = 2131298073;
        public static final int time_group = 2131298076;
        public static final int title = 2131298084;
        public static final int titleDividerNoCustom = 2131298087;
        public static final int titleView = 2131298088;
        public static final int title_container = 2131298089;
        public static final int title_layout = 2131298092;
        public static final int title_template = 2131298099;
        public static final int today_radio = 2131298104;
        public static final int top = 2131298113;
        public static final int topPanel = 2131298114;
        public static final int top_blank_view = 2131298116;
        public static final int touch_outside = 2131298125;
        public static final int transfer_layout = 2131298127;
        public static final int transition_current_scene = 2131298128;
        public static final int transition_layout_save = 2131298129;
        public static final int transition_position = 2131298130;
        public static final int transition_scene_layoutid_cache = 2131298131;
        public static final int transition_transform = 2131298132;
        public static final int transparent_view = 2131298133;
        public static final int tv = 2131298141;
        public static final int tvChina = 2131298142;
        /**
         * Assigned 2131298143, exactly between tvChina at 2131298142 and tvDayView at 2131298144.
         */
        public static final int tvContent;
        public static final int tvDayView = 2131298144;
        public static final int tvLoadMore = 2131298145;
        public static final int tvRefresh = 2131298146;
        public static final int tv_back = 2131298162;
        public static final int tv_cancle = 2131298165;
        public static final int tv_chat_msg_delete = 2131298173;
        public static final int tv_close = 2131298188;
        public static final int tv_day_type = 2131298195;
        public static final int tv_load_more_message = 2131298246;
        public static final int tv_popup_title = 2131298276;
        public static final int tv_right = 2131298287;
        public static final int tv_select = 2131298294;
        public static final int tv_title = 2131298302;
        public static final int two = 2131298307;
        public static final int uniform = 2131298344;
        public static final int up = 2131298359;
        public static final int useLogo = 2131298367;
        public static final int view_offset_helper = 2131298394;
        public static final int view_point = 2131298399;
        public static final int view_popup_line = 2131298400;
        public static final int viewlayout = 2131298403;
        public static final int visible = 2131298405;
        public static final int water_mark_view = 2131298430;
        public static final int webView = 2131298433;
        public static final int web_img_back = 2131298434;
        public static final int web_iv_right = 2131298435;
        public static final int web_rl_back_icon = 2131298436;
        public static final int web_title = 2131298437;
        public static final int web_tv_right = 2131298438;
        public static final int webview = 2131298440;
        public static final int weeks = 2131298441;
        public static final int withText = 2131298452;
        public static final int wrap = 2131298456;
        public static final int wrap_content = 2131298457;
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
        public static final int year_pv = 2131298475;
        /**
         * Highest Id key and the top of this holder's range, still below the lowest Layout key,
         * 2131427328.
         */
        public static final int zoom_image = 2131298480;

        static {
            // Assigns the Id blank finals in the same name order as their declarations. No
            // assignment reads another field, so their order in the block does not change any
            // value, but each field must appear exactly once. Because these fields are not
            // constant expressions, code that branches on one of them needs if or else tests
            // rather than switch cases, whereas fields with declared values, such as
            // confirm_button, can be case labels.
            back_image = 2131296429;
            blood_chart = 2131296466;
            chart_layout = 2131296575;
            circle_processbar = 2131296601;
            date_layout = 2131296691;
            date_text = 2131296694;
            dot_img = 2131296760;
            end_date_text = 2131296818;
            item_baseinfo_text = 2131297121;
            item_name_text = 2131297129;
            item_position_text = 2131297130;
            item_time_text = 2131297132;
            label_name_text = 2131297198;
            label_recycler = 2131297199;
            mark_view = 2131297333;
            no_content_layout = 2131297460;
            notice_text = 2131297475;
            operate_text = 2131297488;
            operation_text = 2131297493;
            patid_text = 2131297526;
            patname_text = 2131297564;
            perform_date_pick_fragment = 2131297567;
            perform_item_recyclerview = 2131297568;
            perform_status_text = 2131297569;
            search_edit = 2131297822;
            selected_line = 2131297843;
            start_date_text = 2131297902;
            swipeToLoadLayout = 2131297930;
            swipe_target = 2131297939;
            switch_workspace_img = 2131297946;
            tvContent = 2131298143;
        }
    }

    /**
     * Drawables
     */
    public static final class Drawable{
        /**
         * Drawable keys run from 2131230726 here to xys_ic_logo at 2131231869, rising in name
         * order and lying wholly between the Color and Id ranges.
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
        public static final int avd_hide_password = 2131230886;
        public static final int avd_show_password = 2131230887;
        public static final int bg_time_start = 2131230918;
        public static final int bg_time_startstop = 2131230919;
        public static final int bg_time_stop = 2131230920;
        public static final int black_background = 2131230922;
        public static final int blood_label_dot = 2131230923;
        public static final int bt_gry = 2131230927;
        public static final int bt_tran = 2131230928;
        public static final int choose_normal = 2131230963;
        public static final int choose_pressed = 2131230964;
        /**
         * Same name as an Id field but a different value, 2131230965 here against 2131296601
         * there; this one is a constant variable, while the Id one is a blank final.
         */
        public static final int circle_processbar = 2131230965;
        public static final int close_window_icon = 2131230979;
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
        /**
         * Blank final set to 2131231010 in the static block, filling the single gap between
         * common_gray_too_light_shadown at 2131231009 and common_ic_popup_triangle at 2131231011.
         */
        public static final int common_green_circle_shape;
        public static final int common_ic_popup_triangle = 2131231011;
        public static final int common_ic_popup_triangle_down = 2131231012;
        public static final int common_icon_notice_black = 2131231013;
        public static final int common_light_blue_circle_shape = 2131231014;
        public static final int common_light_gray_shape = 2131231015;
        public static final int common_light_light_blue_circle_shape = 2131231016;
        public static final int common_loading_anim = 2131231017;
        public static final int common_loading_gif1 = 2131231018;
        public static final int common_loading_gif2 = 2131231019;
        /**
         * Assigned 2131231020, between common_loading_gif2 at 2131231019 and common_radio_normal
         * at 2131231021.
         */
        public static final int common_pop_white_btn_select;
        public static final int common_radio_normal = 2131231021;
        public static final int common_radio_selected = 2131231022;
        public static final int common_radio_selector = 2131231023;
        public static final int common_rectangle_shape = 2131231024;
        /**
         * Gets 2131231025, between common_rectangle_shape at 2131231024 and common_right_close at
         * 2131231026.
         */
        public static final int common_red_circle_shape;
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
        public static final int design_bottom_navigation_item_background = 2131231064;
        public static final int design_fab_background = 2131231065;
        public static final int design_ic_visibility = 2131231066;
        public static final int design_ic_visibility_off = 2131231067;
        public static final int design_password_eye = 2131231068;
        public static final int design_snackbar_background = 2131231069;
        public static final int edit_text_bg = 2131231079;
        public static final int finger_icon = 2131231202;
        public static final int float_window_button_selector = 2131231203;
        public static final int gray_radius = 2131231209;
        public static final int gray_recycler_item_selector = 2131231210;
        public static final int i_know_background = 2131231232;
        public static final int ic_logo = 2131231268;
        public static final int loading = 2131231371;
        public static final int marker2 = 2131231387;
        public static final int navigation_empty_icon = 2131231405;
        public static final int new_bottom_to_top_black_shadow = 2131231431;
        public static final int new_left_to_right_shadow = 2131231432;
        public static final int new_right_to_left_shadow = 2131231433;
        public static final int new_top_to_bottom_black_shadow = 2131231434;
        public static final int no_content_img = 2131231642;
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
        public static final int patient_list_icon = 2131231686;
        public static final int patient_lists_icon = 2131231687;
        public static final int patient_lists_icon_selected = 2131231688;
        public static final int perform_blue_circle = 2131231708;
        public static final int perpetual_time_select_bg_selector = 2131231709;
        public static final int perpetual_time_selector_text_selector = 2131231710;
        public static final int perprtual_date_bottom_bg = 2131231712;
        public static final int perprtual_date_top_bg = 2131231713;
        public static final int qq_refresh_success = 2131231724;
        public static final int recycler_item_selector = 2131231731;
        public static final int scheduling_right_slide = 2131231748;
        public static final int select_tv_bg = 2131231752;
        public static final int text_corsur_drawable = 2131231824;
        public static final int tooltip_frame_dark = 2131231831;
        public static final int tooltip_frame_light = 2131231832;
        public static final int twitter_pull_arrow = 2131231834;
        public static final int twitter_pull_arrow_white = 2131231835;
        public static final int white_radius = 2131231864;
        /**
         * Highest Drawable key, well below the lowest Id key, 2131296273.
         */
        public static final int xys_ic_logo = 2131231869;

        static {
            // Assigns the only three Drawable blank finals. Each value here closes a one-value gap
            // among fields with declared values, so 2131231000 through 2131231048 form an unbroken
            // run; dropping any line here is a compile error, since the blank final would stay
            // unassigned.
            common_green_circle_shape = 2131231010;
            common_pop_white_btn_select = 2131231020;
            common_red_circle_shape = 2131231025;
        }
    }

    /**
     * Colors
     */
    public static final class Color{
        /**
         * Color keys run from 2131099661 here to white at 2131100115, the lowest range of the four
         * holders, and rise in name order.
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
        public static final int abc_tint_btn_checkable = 2131099679;
        public static final int abc_tint_default = 2131099680;
        public static final int abc_tint_edittext = 2131099681;
        public static final int abc_tint_seek_thumb = 2131099682;
        public static final int abc_tint_spinner = 2131099683;
        public static final int abc_tint_switch_track = 2131099684;
        public static final int accent_material_dark = 2131099685;
        public static final int accent_material_light = 2131099686;
        public static final int antibiotic_bule = 2131099689;
        public static final int antibiotic_gray_bg = 2131099690;
        public static final int antibiotic_orange = 2131099691;
        public static final int background_floating_material_dark = 2131099693;
        public static final int background_floating_material_light = 2131099694;
        public static final int background_material_dark = 2131099699;
        public static final int background_material_light = 2131099700;
        public static final int bright_foreground_disabled_material_dark = 2131099720;
        public static final int bright_foreground_disabled_material_light = 2131099721;
        public static final int bright_foreground_inverse_material_dark = 2131099722;
        public static final int bright_foreground_inverse_material_light = 2131099723;
        public static final int bright_foreground_material_dark = 2131099724;
        public static final int bright_foreground_material_light = 2131099725;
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
         * Blank final set to 2131099752 in the static block, while chart_limit_line_text_color
         * just after it has the declared value 2131099753, so only the second of these two can be
         * a switch case label.
         */
        public static final int chart_limit_line_color;
        public static final int chart_limit_line_text_color = 2131099753;
        /**
         * Gets 2131099754 and starts a run of eleven consecutive blank-final values, 2131099754 to
         * 2131099764, that ends with chart_line_grid_color.
         */
        public static final int chart_line_color;
        /**
         * Assigned 2131099755; in this run each numbered field n holds 2131099754 plus n, for
         * example chart_line_color3 is 2131099757.
         */
        public static final int chart_line_color1;
        /**
         * Takes 2131099756 in the static block.
         */
        public static final int chart_line_color2;
        /**
         * Set to 2131099757 in the static block.
         */
        public static final int chart_line_color3;
        /**
         * Gets 2131099758 in the static block.
         */
        public static final int chart_line_color4;
        /**
         * Assigned 2131099759 in the static block.
         */
        public static final int chart_line_color5;
        /**
         * Takes 2131099760 in the static block.
         */
        public static final int chart_line_color6;
        /**
         * Set to 2131099761 in the static block.
         */
        public static final int chart_line_color7;
        /**
         * Gets 2131099762 in the static block.
         */
        public static final int chart_line_color8;
        /**
         * Assigned 2131099763, the last of the numbered chart_line_color fields.
         */
        public static final int chart_line_color9;
        /**
         * Takes 2131099764 in the static block, one below chart_text_color.
         */
        public static final int chart_line_grid_color;
        /**
         * Set to 2131099765, after which the values jump to clinic_no_plan_color at 2131099769.
         */
        public static final int chart_text_color;
        public static final int clinic_no_plan_color = 2131099769;
        public static final int clinic_plan_day_expert_color = 2131099770;
        public static final int colorAccent = 2131099773;
        public static final int colorPrimary = 2131099778;
        public static final int colorPrimaryDark = 2131099779;
        public static final int commonColorAccent = 2131099827;
        public static final int commonColorDeepSkyBule = 2131099828;
        /**
         * Gets 2131099829, between commonColorDeepSkyBule at 2131099828 and commonColorPrimaryDark
         * at 2131099830; it is a separate key from colorPrimary at 2131099778,
         * darkcommonColorPrimary at 2131099875 and selceted_commonColorPrimary at 2131100061.
         */
        public static final int commonColorPrimary;
        public static final int commonColorPrimaryDark = 2131099830;
        public static final int common_black = 2131099831;
        public static final int common_black_tran_a = 2131099832;
        public static final int common_black_tran_load = 2131099833;
        public static final int common_blue = 2131099834;
        public static final int common_bottom_icon_dark_gray = 2131099835;
        public static final int common_bottom_icon_gray = 2131099836;
        /**
         * Assigned 2131099837, one above common_bottom_icon_gray at 2131099836.
         */
        public static final int common_default_text_black;
        /**
         * Takes 2131099838, one below common_default_text_light_black at 2131099839, so the three
         * common_default_text values form one consecutive run.
         */
        public static final int common_default_text_gray;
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
        public static final int darkBlue = 2131099873;
        public static final int darkcommonColorPrimary = 2131099875;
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
        public static final int error_color_material = 2131099897;
        public static final int foreground_material_dark = 2131099905;
        public static final int foreground_material_light = 2131099906;
        public static final int half_white = 2131099919;
        public static final int highlighted_text_material_dark = 2131099923;
        public static final int highlighted_text_material_light = 2131099924;
        public static final int lightBlue = 2131099950;
        public static final int lightBlueColor = 2131099951;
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
        public static final int nethos_head_xing_bg_color = 2131099978;
        public static final int nethos_head_xing_textcolor = 2131099979;
        public static final int notification_action_color_filter = 2131099981;
        public static final int notification_icon_bg_color = 2131099982;
        public static final int notification_material_background_media_default_color = 2131099983;
        public static final int primary_dark_material_dark = 2131100019;
        public static final int primary_dark_material_light = 2131100020;
        public static final int primary_material_dark = 2131100021;
        public static final int primary_material_light = 2131100022;
        public static final int primary_text_default_material_dark = 2131100023;
        public static final int primary_text_default_material_light = 2131100024;
        public static final int primary_text_disabled_material_dark = 2131100025;
        public static final int primary_text_disabled_material_light = 2131100026;
        public static final int recycler_swipe_color_loading_color1 = 2131100028;
        public static final int recycler_swipe_color_loading_color2 = 2131100029;
        public static final int recycler_swipe_color_loading_color3 = 2131100030;
        public static final int recycler_swipe_color_text_gray = 2131100031;
        public static final int ripple_material_dark = 2131100043;
        public static final int ripple_material_light = 2131100044;
        public static final int search_edit_bg = 2131100056;
        public static final int secondary_text_default_material_dark = 2131100057;
        public static final int secondary_text_default_material_light = 2131100058;
        public static final int secondary_text_disabled_material_dark = 2131100059;
        public static final int secondary_text_disabled_material_light = 2131100060;
        public static final int selceted_commonColorPrimary = 2131100061;
        public static final int switch_thumb_disabled_material_dark = 2131100071;
        public static final int switch_thumb_disabled_material_light = 2131100072;
        public static final int switch_thumb_material_dark = 2131100073;
        public static final int switch_thumb_material_light = 2131100074;
        public static final int switch_thumb_normal_material_dark = 2131100075;
        public static final int switch_thumb_normal_material_light = 2131100076;
        public static final int text_calendar = 2131100084;
        public static final int text_calendar_out_month = 2131100085;
        public static final int text_calendar_week = 2131100086;
        public static final int text_calendar_week_out_month = 2131100087;
        public static final int text_super_light = 2131100097;
        public static final int tooltip_background_dark = 2131100100;
        public static final int tooltip_background_light = 2131100101;
        public static final int transparent = 2131100102;
        public static final int txtColor = 2131100103;
        public static final int txtColorlight = 2131100104;
        /**
         * Highest Color key, still below the lowest Drawable key, 2131230726.
         */
        public static final int white = 2131100115;

        static {
            // Fills the Color blank finals; the block runs when Color is initialized, which the
            // first read of any of these fields triggers. Their values are read from the fields at
            // run time and not copied into callers, so editing a number here takes effect without
            // recompiling the classes that use it, unlike the fields with declared values.
            chart_limit_line_color = 2131099752;
            chart_line_color = 2131099754;
            chart_line_color1 = 2131099755;
            chart_line_color2 = 2131099756;
            chart_line_color3 = 2131099757;
            chart_line_color4 = 2131099758;
            chart_line_color5 = 2131099759;
            chart_line_color6 = 2131099760;
            chart_line_color7 = 2131099761;
            chart_line_color8 = 2131099762;
            chart_line_color9 = 2131099763;
            chart_line_grid_color = 2131099764;
            chart_text_color = 2131099765;
            commonColorPrimary = 2131099829;
            common_default_text_black = 2131099837;
            common_default_text_gray = 2131099838;
        }
    }

}
