/*
 * Gathers named int constants into three nested holder classes, LayoutIds, IdIds and DrawableIds,
 * which callers read as static fields; no methods or instances are involved. Most fields get their
 * value in the declaration, so they are compile-time constants that javac copies into each class
 * that uses them. The others are blank finals given a value in their holder's static block, so
 * they are read from the holder at run time, and the first use of that holder runs the block.
 * Within each holder the names are sorted and the values rise from top to bottom, and the three
 * holders' value ranges do not overlap.
 */
package com.drarodor.ysz.healtheducation;

/**
 * Contains nothing but the three nested classes. It is final and declares no constructor, so Java
 * gives it the default public one, and the same holds for each nested class. Callers reach the
 * values through qualified names such as ResourceIds.LayoutIds.activity_main.
 */
public final class ResourceIds {

    /**
     * Layout-named ids from 2131427328 to 2131427994, with no value repeated. All but two are
     * initialized in place; activity_health_educations and health_educations_item are blank finals
     * set in the static block at the end of this class, which keeps them out of compile-time
     * constant inlining.
     */
    public static final class LayoutIds {
        /**
         * The initializer makes this a constant variable: any class that reads it gets 2131427328
         * copied in at compile time, so editing the value here changes nothing for those callers
         * until they are recompiled. The abc_ run climbs by exactly one per field up to
         * abc_select_dialog_material at 2131427354.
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

        /**
         * Last of the consecutive abc_ run. The next value, 2131427418 for
         * activity_health_educations, jumps by 64, so an id here can't be found by adding an
         * offset to a neighbour.
         */
        public static final int abc_select_dialog_material = 2131427354;

        /**
         * Blank final: it has no value until the static block assigns 2131427418. Because it isn't
         * a constant variable, it can't be a switch case label or an annotation element. A reader
         * in another class fetches it from LayoutIds at run time, initializing LayoutIds first if
         * needed.
         */
        public static final int activity_health_educations;

        /**
         * Initialized inline at 2131427431, the next value above activity_health_educations. The
         * two activity_ fields are distinct ints, so swapping them compiles but yields the other
         * id.
         */
        public static final int activity_main = 2131427431;

        public static final int banner = 2131427489;

        public static final int base_dialog_fragment = 2131427490;

        public static final int calendar_layout = 2131427496;

        /**
         * The common_ fields from common_activity_base (2131427515) to common_xlistview_header
         * (2131427534) also step by exactly one, twenty values in a row; no code here depends on
         * that spacing.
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
         * The same name exists in IdIds with the value 2131296723. The two fields are unrelated
         * ints, so the holder named in the qualified reference decides which value a caller gets.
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

        /**
         * Second blank final of this class, assigned 2131427654 in the static block. That value
         * sits between finger_identify_layout (2131427585) and item_recycler_selectday
         * (2131427714), so the sorted order still holds even though the number is written
         * elsewhere.
         */
        public static final int health_educations_item;

        public static final int item_recycler_selectday = 2131427714;

        public static final int item_recycler_timeplan = 2131427715;

        public static final int layout_classic_footer = 2131427723;

        public static final int layout_twitter_header = 2131427728;

        public static final int loading_wait_dialog = 2131427737;

        /**
         * notification_action through notification_template_part_time are consecutive, 2131427889
         * to 2131427903, one per field in listed order.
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

        /**
         * pager_navigator_layout and pager_navigator_layout_no_scroll hold the adjacent values
         * 2131427919 and 2131427920. The longer name sorts after its prefix, the rule followed
         * throughout these lists.
         */
        public static final int pager_navigator_layout = 2131427919;

        public static final int pager_navigator_layout_no_scroll = 2131427920;

        public static final int password_dialog_layout = 2131427921;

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
         * Highest LayoutIds value, 2131427994. The order is kept by hand: Java checks neither that
         * names are sorted nor that values are unique or rising.
         */
        public static final int week_layout = 2131427994;

        static {
            // Runs once, when LayoutIds is initialized, for example on the first read of either
            // blank final from outside the class. Each blank final must be definitely assigned
            // exactly once in this block; omitting or repeating a line makes the class fail to
            // compile.
            activity_health_educations = 2131427418;
            health_educations_item = 2131427654;
        }
    }

    /**
     * View-id-named constants from 2131296273 to 2131298480, each distinct and rising down the
     * list. Sixteen of them are blank finals whose values come from the static block at the end of
     * the class; all the others are compile-time constants.
     */
    public static final class IdIds {
        /**
         * Unlike the layout group, the values here are sparse: above is 2131296273 and the next
         * field, action0, is 2131296277, and the gaps vary from field to field.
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

        public static final int back_image = 2131296429;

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

        public static final int bottom = 2131296468;

        public static final int bottom_blank_view = 2131296471;

        public static final int bottom_dot_magicindicator = 2131296472;

        public static final int btn_cancel = 2131296484;

        public static final int btn_popup_option = 2131296504;

        public static final int buttonPanel = 2131296519;

        public static final int cancel_action = 2131296536;

        /**
         * Blank final set to 2131296543 below, which lies between cancel_action (2131296536) and
         * center (2131296562). As with every blank final here, it cannot serve as a case label,
         * and reading it from another class goes through IdIds initialization.
         */
        public static final int cancel_text;

        public static final int center = 2131296562;

        public static final int center_crop = 2131296563;

        public static final int center_inside = 2131296565;

        public static final int chains = 2131296568;

        public static final int checkbox = 2131296589;

        public static final int chronometer = 2131296598;

        public static final int circleIndicator = 2131296600;

        public static final int classic = 2131296604;

        public static final int clear_notice_text;

        public static final int close_img = 2131296619;

        public static final int collapseActionView = 2131296622;

        public static final int confirm_button = 2131296629;

        public static final int confirm_layout = 2131296631;

        public static final int confirm_text = 2131296632;

        public static final int container = 2131296649;

        public static final int contentPanel = 2131296652;

        /**
         * Blank final set to 2131296657. Its neighbours container (2131296649) and contentPanel
         * (2131296652) are different values, so a near-miss name compiles and returns a different
         * id.
         */
        public static final int content_layout;

        public static final int coordinator = 2131296663;

        public static final int custom = 2131296680;

        public static final int customPanel = 2131296681;

        public static final int date_select_layout = 2131296693;

        public static final int day_pv = 2131296696;

        public static final int day_radio_group = 2131296697;

        public static final int days = 2131296700;

        public static final int decor_content_parent = 2131296710;

        public static final int default_activity_button = 2131296711;

        public static final int design_bottom_sheet = 2131296722;

        /**
         * Shares its name with LayoutIds.design_menu_item_action_area (2131427549). If both
         * holders' fields are statically imported, using the bare name is an ambiguous-reference
         * compile error, so callers must say which holder they mean.
         */
        public static final int design_menu_item_action_area = 2131296723;

        public static final int design_menu_item_action_area_stub = 2131296724;

        public static final int design_menu_item_text = 2131296725;

        public static final int design_navigation_view = 2131296726;

        public static final int dialog_progress_load = 2131296740;

        public static final int disableHome = 2131296741;

        public static final int discribe_text;

        /**
         * Blank final set to 2131296766, between discribe_text (2131296742) and edit_query
         * (2131296793).
         */
        public static final int download_view;

        public static final int edit_query = 2131296793;

        public static final int end = 2131296816;

        public static final int end_padder = 2131296819;

        public static final int end_radio = 2131296820;

        public static final int expand_activities_button = 2131296845;

        public static final int expanded_menu = 2131296846;

        public static final int file_content_layout = 2131296853;

        /**
         * file_name_text and file_processbar are both blank finals, assigned 2131296856 and
         * 2131296857, which fall between file_content_layout (2131296853) and fill (2131296860).
         */
        public static final int file_name_text;

        public static final int file_processbar;

        public static final int fill = 2131296860;

        public static final int fit_center = 2131296871;

        public static final int fit_end = 2131296872;

        public static final int fit_start = 2131296873;

        public static final int fit_xy = 2131296874;

        /**
         * one, two, three, four and five hold 2131297487, 2131298307, 2131298071, 2131296890 and
         * 2131296875. They are placed by name, not by the number the word names, so five has the
         * smallest value of the five.
         */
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

        public static final int item_touch_helper_previous_elevation = 2131297135;

        public static final int ivArrow = 2131297137;

        public static final int ivSuccess = 2131297138;

        public static final int iv_right = 2131297184;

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
         * Blank final set to 2131297460; base_no_content_layout (2131296438) is a separate field
         * with a different value, so the prefix matters.
         */
        public static final int no_content_layout;

        public static final int none = 2131297466;

        public static final int normal = 2131297467;

        public static final int notice_text;

        public static final int notification_background = 2131297477;

        public static final int notification_main_column = 2131297478;

        public static final int notification_main_column_container = 2131297479;

        public static final int numIndicator = 2131297481;

        public static final int numIndicatorInside = 2131297482;

        public static final int one = 2131297487;

        public static final int packed = 2131297505;

        public static final int parallax = 2131297507;

        public static final int parent = 2131297508;

        public static final int parentPanel = 2131297510;

        public static final int parent_framelayout = 2131297511;

        public static final int parent_matrix = 2131297513;

        public static final int password_edit = 2131297517;

        public static final int password_text = 2131297519;

        public static final int photoview = 2131297573;

        public static final int pin = 2131297588;

        public static final int plan_time_calender = 2131297592;

        public static final int plan_time_recycler_content = 2131297593;

        public static final int plan_time_txt_month = 2131297594;

        public static final int plan_time_txt_start = 2131297595;

        public static final int plan_time_txt_stop = 2131297596;

        public static final int popup_layout = 2131297603;

        /**
         * Blank final set to 2131297609, between popup_layout (2131297603) and progress
         * (2131297617).
         */
        public static final int process_text;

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

        /**
         * scrollView (2131297808), scroll_view (2131297811) and scrollable (2131297812) differ
         * only by case or an underscore, yet they are three separate values. Java field names are
         * case-sensitive, so a mix-up is not caught at compile time.
         */
        public static final int scrollView = 2131297808;

        public static final int scroll_view = 2131297811;

        public static final int scrollable = 2131297812;

        public static final int search_badge = 2131297814;

        public static final int search_bar = 2131297815;

        public static final int search_button = 2131297818;

        public static final int search_close_btn = 2131297821;

        public static final int search_edit_frame = 2131297823;

        public static final int search_go_btn = 2131297824;

        public static final int search_mag_icon = 2131297827;

        public static final int search_plate = 2131297828;

        public static final int search_src_text = 2131297830;

        public static final int search_voice_btn = 2131297831;

        public static final int select_dialog_listview = 2131297838;

        public static final int select_ly_day = 2131297840;

        public static final int select_txt_day = 2131297841;

        public static final int seven_day_radio = 2131297860;

        public static final int shortcut = 2131297864;

        public static final int showCustom = 2131297865;

        public static final int showHome = 2131297866;

        public static final int showTitle = 2131297867;

        /**
         * size_text (2131297875) and speed_text (2131297893) are both set in the static block;
         * like the other blank finals, they keep the list's ascending order.
         */
        public static final int size_text;

        public static final int slide_fragment = 2131297877;

        public static final int smallLabel = 2131297880;

        public static final int snackbar_action = 2131297884;

        public static final int snackbar_text = 2131297885;

        public static final int spacer = 2131297889;

        public static final int speed_text;

        public static final int split_action_bar = 2131297894;

        public static final int spread = 2131297895;

        public static final int spread_inside = 2131297896;

        public static final int src_atop = 2131297897;

        public static final int src_in = 2131297898;

        public static final int src_over = 2131297899;

        public static final int start = 2131297900;

        public static final int start_radio = 2131297903;

        public static final int status_bar_latest_event_content = 2131297906;

        public static final int submenuarrow = 2131297921;

        public static final int submit_area = 2131297922;

        /**
         * swipeToLoadLayout (set to 2131297930) and swipe_target (set to 2131297939) are the only
         * swipe-named fields without an inline value. The swipe_ fields between them keep the
         * ascending order, 2131297933 to 2131297938.
         */
        public static final int swipeToLoadLayout;

        public static final int swipe_content = 2131297933;

        public static final int swipe_left = 2131297935;

        public static final int swipe_load_more_footer = 2131297936;

        public static final int swipe_refresh_header = 2131297937;

        public static final int swipe_right = 2131297938;

        public static final int swipe_target;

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

        /**
         * Blank final set to 2131298079, after time_group (2131298076) and before title
         * (2131298084).
         */
        public static final int time_text;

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

        /**
         * Blank final set to 2131298339, between two (2131298307) and uniform (2131298344); it is
         * the last of the sixteen assigned in the static block.
         */
        public static final int type_image;

        public static final int uniform = 2131298344;

        public static final int up = 2131298359;

        public static final int useLogo = 2131298367;

        public static final int view_offset_helper = 2131298394;

        public static final int view_point = 2131298399;

        public static final int view_popup_line = 2131298400;

        public static final int viewlayout = 2131298403;

        public static final int visible = 2131298405;

        public static final int water_mark_view = 2131298430;

        /**
         * webView (2131298433) and webview (2131298440) differ only in letter case, yet they are
         * distinct fields with distinct values. The web_ fields from 2131298434 to 2131298438 fall
         * between them.
         */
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
         * Highest IdIds value, 2131298480, still under the lowest LayoutIds value, 2131427328, so
         * no IdIds constant can equal a LayoutIds one.
         */
        public static final int zoom_image = 2131298480;

        static {
            // Sixteen assignments, one for each blank final declared above, listed in the same
            // name order. Java only needs each field assigned once before this block ends, so the
            // order here doesn't affect the values. A new blank final in IdIds needs a line here,
            // or IdIds won't compile.
            cancel_text = 2131296543;
            clear_notice_text = 2131296608;
            content_layout = 2131296657;
            discribe_text = 2131296742;
            download_view = 2131296766;
            file_name_text = 2131296856;
            file_processbar = 2131296857;
            no_content_layout = 2131297460;
            notice_text = 2131297475;
            process_text = 2131297609;
            size_text = 2131297875;
            speed_text = 2131297893;
            swipeToLoadLayout = 2131297930;
            swipe_target = 2131297939;
            time_text = 2131298079;
            type_image = 2131298339;
        }
    }

    /**
     * Drawable-named ids starting at 2131558405, above every LayoutIds and IdIds value. Only
     * bg_white_circle and the healthedu_ fields are present.
     */
    public static final class DrawableIds {
        /**
         * Initialized inline, well below the healthedu_ run, which begins 76 higher at 2131558481.
         */
        public static final int bg_white_circle = 2131558405;

        /**
         * The eleven healthedu_ fields are consecutive in name order, from 2131558481 for
         * healthedu_excel through 2131558491 for healthedu_word. Nine of them, this one included,
         * are blank finals set in the static block, so callers read them at run time.
         */
        public static final int healthedu_excel;

        /**
         * healthedu_gif and healthedu_music are the two healthedu_ fields with inline values, so
         * they are compile-time constants while their neighbours aren't. A switch over these ids
         * could use these two as case labels but none of the other nine.
         */
        public static final int healthedu_gif = 2131558482;

        public static final int healthedu_html;

        public static final int healthedu_image;

        public static final int healthedu_music = 2131558485;

        public static final int healthedu_pdf;

        public static final int healthedu_ppt;

        public static final int healthedu_txt;

        /**
         * Blank final set to 2131558489 in the static block, one above healthedu_txt and one below
         * healthedu_video.
         */
        public static final int healthedu_unknow;

        public static final int healthedu_video;

        public static final int healthedu_word;

        static {
            // Nine assignments for the nine blank finals above; healthedu_gif and healthedu_music
            // are the only healthedu_ fields absent, since they are set inline. The first read of
            // any of these nine from another class runs this block before the value is returned.
            healthedu_excel = 2131558481;
            healthedu_html = 2131558483;
            healthedu_image = 2131558484;
            healthedu_pdf = 2131558486;
            healthedu_ppt = 2131558487;
            healthedu_txt = 2131558488;
            healthedu_unknow = 2131558489;
            healthedu_video = 2131558490;
            healthedu_word = 2131558491;
        }
    }

}
