/*
 * Gathers Android resource ids into three nested holders, one for layouts, one for drawables and
 * one for view ids, each a list of public static final int fields copied from the generated R
 * class of this same package. R needs no import because it resolves within the package. A caller
 * reads, for example, AppResources.LayoutResources.activity_main in place of
 * R.layout.activity_main and gets the same int. There are no methods and no call order, and every
 * field is assigned once from R and never changes. The holders are separate classes, so reading a
 * field of one does not initialize the others.
 */
package com.drarodor.ysz.yhwhitelist;

/**
 * app内部用于获取各种资源id的类
 */
public final class AppResources {

    /**
     * Layout ids for setContentView, LayoutInflater.inflate and other calls that take an R.layout
     * value. Each field holds the number R.layout gives the same resource, so a value from here
     * and one from R.layout compare equal with == and can be used in place of each other. Java
     * rejects two fields with the same name in one class, so a layout entered twice stops the
     * build rather than being silently shadowed.
     */
    public static final class LayoutResources{
        /**
         * The field name and the resource name differ here: the field is
         * activity_whitelist_layout, but it reads R.layout.activity_white_list. A text search for
         * either name finds only one side. Renaming the XML file means changing the R.layout
         * reference on this line. The field name can stay the same, so callers keep compiling.
         */
        public static final  int activity_whitelist_layout=R.layout.activity_white_list;
        /**
         * Along with the lines above and below, this entry sits ahead of the alphabetical run. If
         * the layout file is missing or renamed, R.layout has no field by that name. The build
         * then stops on this line instead of failing at run time.
         */
        public static final  int add_white_list_layout=R.layout.add_white_list_layout;
        /**
         * Holds only the int id of the row layout, and nothing here checks how or where it is
         * inflated. Code that fills a row still has to find the row's child views by ids from
         * ViewIdResources. Those ids share one table across all layouts, so the lookup must be
         * made on the inflated row itself.
         */
        public static final  int whitelist_item_layout=R.layout.whitelist_item_layout;



        /**
         * From here on, entries follow the alphabetical order of the resource name, with one field
         * per layout named exactly like its resource. Keeping that order makes a duplicate easy to
         * spot before the compiler reports it. It also makes the list easy to compare with the
         * layout directory when a file is added or removed. Callers can shorten references with a
         * static import of the nested class's members.
         */
        public static final int abc_action_bar_title_item = R.layout.abc_action_bar_title_item;

        public static final int abc_action_bar_up_container = R.layout.abc_action_bar_up_container;

        public static final int abc_action_bar_view_list_nav_layout = R.layout.abc_action_bar_view_list_nav_layout;

        public static final int abc_action_menu_item_layout = R.layout.abc_action_menu_item_layout;

        public static final int abc_action_menu_layout = R.layout.abc_action_menu_layout;

        public static final int abc_action_mode_bar = R.layout.abc_action_mode_bar;

        public static final int abc_action_mode_close_item_material = R.layout.abc_action_mode_close_item_material;

        public static final int abc_activity_chooser_view = R.layout.abc_activity_chooser_view;

        public static final int abc_activity_chooser_view_list_item = R.layout.abc_activity_chooser_view_list_item;

        public static final int abc_alert_dialog_button_bar_material = R.layout.abc_alert_dialog_button_bar_material;

        public static final int abc_alert_dialog_material = R.layout.abc_alert_dialog_material;

        public static final int abc_alert_dialog_title_material = R.layout.abc_alert_dialog_title_material;

        public static final int abc_dialog_title_material = R.layout.abc_dialog_title_material;

        public static final int abc_expanded_menu_layout = R.layout.abc_expanded_menu_layout;

        public static final int abc_list_menu_item_checkbox = R.layout.abc_list_menu_item_checkbox;

        public static final int abc_list_menu_item_icon = R.layout.abc_list_menu_item_icon;

        public static final int abc_list_menu_item_layout = R.layout.abc_list_menu_item_layout;

        public static final int abc_list_menu_item_radio = R.layout.abc_list_menu_item_radio;

        public static final int abc_popup_menu_header_item_layout = R.layout.abc_popup_menu_header_item_layout;

        public static final int abc_popup_menu_item_layout = R.layout.abc_popup_menu_item_layout;

        /**
         * The holder does not tell apart layouts meant to fill a whole screen from those meant to
         * be included in other XML. Each is just an R.layout int, and the caller decides whether
         * to set it as content, inflate it into a parent or leave it to an include tag.
         */
        public static final int abc_screen_content_include = R.layout.abc_screen_content_include;

        public static final int abc_screen_simple = R.layout.abc_screen_simple;

        public static final int abc_screen_simple_overlay_action_mode = R.layout.abc_screen_simple_overlay_action_mode;

        public static final int abc_screen_toolbar = R.layout.abc_screen_toolbar;

        public static final int abc_search_dropdown_item_icons_2line = R.layout.abc_search_dropdown_item_icons_2line;

        public static final int abc_search_view = R.layout.abc_search_view;

        public static final int abc_select_dialog_material = R.layout.abc_select_dialog_material;

        /**
         * Layouts whose names start with activity_ begin here. The prefix exists only in the
         * resource name, and nothing in this class ties a layout to any Activity. Pairing each
         * screen with its layout is left to the code that calls setContentView with one of these
         * ints.
         */
        public static final int activity_add_external = R.layout.activity_add_external;

        public static final int activity_add_medical_record = R.layout.activity_add_medical_record;

        public static final int activity_add_memo = R.layout.activity_add_memo;

        public static final int activity_check_report = R.layout.activity_check_report;

        public static final int activity_check_report_details = R.layout.activity_check_report_details;

        public static final int activity_crop_scan = R.layout.activity_crop_scan;

        public static final int activity_edit_external = R.layout.activity_edit_external;

        public static final int activity_external_data = R.layout.activity_external_data;

        public static final int activity_germ_test_report_details = R.layout.activity_germ_test_report_details;

        public static final int activity_hospitalized_patients = R.layout.activity_hospitalized_patients;

        public static final int activity_img_service = R.layout.activity_img_service;

        public static final int activity_main = R.layout.activity_main;

        public static final int activity_medical_record_detail = R.layout.activity_medical_record_detail;

        public static final int activity_medical_record_list = R.layout.activity_medical_record_list;

        public static final int activity_memo_edit = R.layout.activity_memo_edit;

        public static final int activity_normal_test_report_details = R.layout.activity_normal_test_report_details;

        public static final int activity_patient_home_page = R.layout.activity_patient_home_page;

        public static final int activity_patient_info = R.layout.activity_patient_info;

        public static final int activity_patient_search = R.layout.activity_patient_search;

        public static final int activity_simple_patient_list = R.layout.activity_simple_patient_list;

        public static final int activity_test_report = R.layout.activity_test_report;

        /**
         * The field copies the resource name letter for letter, including this spelling. Changing
         * the spelling on only one side leaves the R.layout reference unresolved, and the class
         * stops compiling. Rename the XML file and both names on this line together. The entry
         * below uses the same spelling.
         */
        public static final int activity_zoom_germ_reprot = R.layout.activity_zoom_germ_reprot;

        public static final int activity_zoom_normal_reprot = R.layout.activity_zoom_normal_reprot;

        public static final int add_memo_photo_item = R.layout.add_memo_photo_item;

        public static final int allergy_item_layout = R.layout.allergy_item_layout;

        public static final int banner = R.layout.banner;

        public static final int base_dialog_fragment = R.layout.base_dialog_fragment;

        public static final int blood_chart_activity = R.layout.blood_chart_activity;

        public static final int blood_chart_label_item = R.layout.blood_chart_label_item;

        public static final int calendar_layout = R.layout.calendar_layout;

        public static final int check_reprot_item = R.layout.check_reprot_item;

        /**
         * The common_ layouts start here. They sit in the same flat list as every other layout
         * because R.layout has no subgroups. Each layout name must be unique across the whole
         * build, and this class mirrors that single namespace in one nested class.
         */
        public static final int common_activity_base = R.layout.common_activity_base;

        public static final int common_basetools_popup_bottom = R.layout.common_basetools_popup_bottom;

        public static final int common_basetools_popup_item = R.layout.common_basetools_popup_item;

        public static final int common_bottom_navigationbar = R.layout.common_bottom_navigationbar;

        /**
         * Each common_ layout gets its own id, and related ones, such as the dialog and popup
         * layouts nearby, are not linked to each other. A caller that needs a dialog together with
         * its row layout reads two separate fields.
         */
        public static final int common_date_selector = R.layout.common_date_selector;

        public static final int common_dialog_gif_loading = R.layout.common_dialog_gif_loading;

        public static final int common_dialog_selector = R.layout.common_dialog_selector;

        public static final int common_down_load_progress_view = R.layout.common_down_load_progress_view;

        public static final int common_file_reader_activity = R.layout.common_file_reader_activity;

        public static final int common_fragment_time_pick = R.layout.common_fragment_time_pick;

        public static final int common_heard_refrush = R.layout.common_heard_refrush;

        public static final int common_img_fragment = R.layout.common_img_fragment;

        public static final int common_img_reader_activity = R.layout.common_img_reader_activity;

        public static final int common_item_progress_dialog = R.layout.common_item_progress_dialog;

        public static final int common_long_click_item = R.layout.common_long_click_item;

        public static final int common_normal_web_activity = R.layout.common_normal_web_activity;

        public static final int common_title_base = R.layout.common_title_base;

        public static final int common_web_activity = R.layout.common_web_activity;

        public static final int common_xlistview_footer = R.layout.common_xlistview_footer;

        public static final int common_xlistview_header = R.layout.common_xlistview_header;

        public static final int custom_marker_view = R.layout.custom_marker_view;

        public static final int date_select_horizontal_fragment = R.layout.date_select_horizontal_fragment;

        public static final int date_select_vertical_fragment = R.layout.date_select_vertical_fragment;

        public static final int day_layout = R.layout.day_layout;

        /**
         * Every name listed must match a layout in the build's merged resources, whether it is
         * declared in this module or supplied by a dependency. R.layout carries both kinds, and
         * this class reads them the same way. If a dependency stops providing one of these names,
         * the build breaks here.
         */
        public static final int design_bottom_navigation_item = R.layout.design_bottom_navigation_item;

        public static final int design_bottom_sheet_dialog = R.layout.design_bottom_sheet_dialog;

        public static final int design_layout_snackbar = R.layout.design_layout_snackbar;

        public static final int design_layout_snackbar_include = R.layout.design_layout_snackbar_include;

        public static final int design_layout_tab_icon = R.layout.design_layout_tab_icon;

        public static final int design_layout_tab_text = R.layout.design_layout_tab_text;

        /**
         * This field has the same name as ViewIdResources.design_menu_item_action_area but is read
         * from R.layout, so the two fields hold unrelated numbers. R.layout and R.id are separate
         * tables. Pass this value only to calls that inflate a layout, and never to findViewById.
         */
        public static final int design_menu_item_action_area = R.layout.design_menu_item_action_area;

        public static final int design_navigation_item = R.layout.design_navigation_item;

        public static final int design_navigation_item_header = R.layout.design_navigation_item_header;

        public static final int design_navigation_item_separator = R.layout.design_navigation_item_separator;

        public static final int design_navigation_item_subheader = R.layout.design_navigation_item_subheader;

        public static final int design_navigation_menu = R.layout.design_navigation_menu;

        public static final int design_navigation_menu_item = R.layout.design_navigation_menu_item;

        public static final int design_text_input_password_icon = R.layout.design_text_input_password_icon;

        /**
         * The doctor_advice_ layouts are listed one after another as independent ids. Whether one
         * is included in another or inflated beside it is decided in XML or by the code that
         * inflates them. The holder records no relation between them.
         */
        public static final int doctor_advice_edit_mode = R.layout.doctor_advice_edit_mode;

        public static final int doctor_advice_item_layout = R.layout.doctor_advice_item_layout;

        public static final int doctor_advice_line = R.layout.doctor_advice_line;

        public static final int doctor_advice_menu_layout = R.layout.doctor_advice_menu_layout;

        public static final int doctor_advice_middle_layout = R.layout.doctor_advice_middle_layout;

        public static final int doctor_advice_multi_edit_layout = R.layout.doctor_advice_multi_edit_layout;

        public static final int doctor_advice_title_layout = R.layout.doctor_advice_title_layout;

        public static final int external_data_item = R.layout.external_data_item;

        public static final int external_sort_item = R.layout.external_sort_item;

        public static final int external_up_loading_item = R.layout.external_up_loading_item;

        public static final int finger_identify_layout = R.layout.finger_identify_layout;

        public static final int floor_item_layout = R.layout.floor_item_layout;

        /**
         * Layouts with the fragment_ prefix start here. The id is the kind of value an
         * onCreateView implementation passes to LayoutInflater.inflate. Whether the result is
         * attached to the container is decided by that call's attachToRoot argument, not by
         * anything in the id.
         */
        public static final int fragment_add_memo = R.layout.fragment_add_memo;

        public static final int fragment_all_patient = R.layout.fragment_all_patient;

        public static final int fragment_allergy = R.layout.fragment_allergy;

        public static final int fragment_check_record_confirm = R.layout.fragment_check_record_confirm;

        public static final int fragment_check_report = R.layout.fragment_check_report;

        public static final int fragment_check_report_details = R.layout.fragment_check_report_details;

        public static final int fragment_dept_hospitalized_patient = R.layout.fragment_dept_hospitalized_patient;

        public static final int fragment_doctor_advice = R.layout.fragment_doctor_advice;

        public static final int fragment_doctor_advice_main = R.layout.fragment_doctor_advice_main;

        public static final int fragment_formal_medical_record = R.layout.fragment_formal_medical_record;

        public static final int fragment_group_patient = R.layout.fragment_group_patient;

        public static final int fragment_hospital_ward = R.layout.fragment_hospital_ward;

        public static final int fragment_medical_record_instruments = R.layout.fragment_medical_record_instruments;

        public static final int fragment_my_hospitalized_patient = R.layout.fragment_my_hospitalized_patient;

        public static final int fragment_my_patient = R.layout.fragment_my_patient;

        public static final int fragment_operation = R.layout.fragment_operation;

        public static final int fragment_patient_info = R.layout.fragment_patient_info;

        public static final int fragment_patient_info_main = R.layout.fragment_patient_info_main;

        public static final int fragment_temporary_medical_record = R.layout.fragment_temporary_medical_record;

        public static final int fragment_test_report = R.layout.fragment_test_report;

        public static final int fragment_ward_memo = R.layout.fragment_ward_memo;

        public static final int germ_test_report_item = R.layout.germ_test_report_item;

        /**
         * grem_report_item and germ_test_report_item are two distinct layouts with distinct ids.
         * Picking the wrong one still compiles, because both fields are plain ints. The mistake
         * shows only when the wrong view tree appears at run time.
         */
        public static final int grem_report_item = R.layout.grem_report_item;

        public static final int grid_floor_item_layout = R.layout.grid_floor_item_layout;

        public static final int item_recycler_selectday = R.layout.item_recycler_selectday;

        public static final int item_recycler_timeplan = R.layout.item_recycler_timeplan;

        public static final int layout_classic_footer = R.layout.layout_classic_footer;

        public static final int layout_patient_bottom_tabview = R.layout.layout_patient_bottom_tabview;

        public static final int layout_twitter_header = R.layout.layout_twitter_header;

        public static final int loading_wait_dialog = R.layout.loading_wait_dialog;

        public static final int medical_record_item_layout = R.layout.medical_record_item_layout;

        public static final int normal_test_report_item = R.layout.normal_test_report_item;

        /**
         * The notification_ layouts start here. The holder treats them like any other layout: each
         * is one int, and code that builds a notification view from a layout id can take the value
         * from here or from R.layout alike.
         */
        public static final int notification_action = R.layout.notification_action;

        public static final int notification_action_tombstone = R.layout.notification_action_tombstone;

        public static final int notification_media_action = R.layout.notification_media_action;

        public static final int notification_media_cancel_action = R.layout.notification_media_cancel_action;

        public static final int notification_template_big_media = R.layout.notification_template_big_media;

        public static final int notification_template_big_media_custom = R.layout.notification_template_big_media_custom;

        public static final int notification_template_big_media_narrow = R.layout.notification_template_big_media_narrow;

        public static final int notification_template_big_media_narrow_custom = R.layout.notification_template_big_media_narrow_custom;

        public static final int notification_template_custom_big = R.layout.notification_template_custom_big;

        public static final int notification_template_icon_group = R.layout.notification_template_icon_group;

        public static final int notification_template_lines_media = R.layout.notification_template_lines_media;

        public static final int notification_template_media = R.layout.notification_template_media;

        public static final int notification_template_media_custom = R.layout.notification_template_media_custom;

        public static final int notification_template_part_chronometer = R.layout.notification_template_part_chronometer;

        public static final int notification_template_part_time = R.layout.notification_template_part_time;

        public static final int null_tabview = R.layout.null_tabview;

        public static final int operation_item_layout = R.layout.operation_item_layout;

        public static final int pager_navigator_layout = R.layout.pager_navigator_layout;

        public static final int pager_navigator_layout_no_scroll = R.layout.pager_navigator_layout_no_scroll;

        public static final int password_dialog_layout = R.layout.password_dialog_layout;

        public static final int patien_homepage_function_item = R.layout.patien_homepage_function_item;

        public static final int patient_home_page_item_layout = R.layout.patient_home_page_item_layout;

        public static final int patient_info_head_layout = R.layout.patient_info_head_layout;

        public static final int patient_info_item_layout = R.layout.patient_info_item_layout;

        public static final int patient_item_layout = R.layout.patient_item_layout;

        public static final int patient_menu_layout = R.layout.patient_menu_layout;

        public static final int patient_simple_item_layout = R.layout.patient_simple_item_layout;

        public static final int patient_ward_item = R.layout.patient_ward_item;

        /**
         * The horizontal and vertical variants are separate layouts with separate ids, in both the
         * date_select_ and the perpetual_date_select_ families. Choosing an orientation means
         * choosing the field, because nothing here switches between them.
         */
        public static final int perpetual_date_select_horizontal_fragment = R.layout.perpetual_date_select_horizontal_fragment;

        public static final int perpetual_date_select_vertical_fragment = R.layout.perpetual_date_select_vertical_fragment;

        public static final int recycler_swipe_view_item = R.layout.recycler_swipe_view_item;

        public static final int recycler_swipe_view_load_more = R.layout.recycler_swipe_view_load_more;

        public static final int report_details_basic_item = R.layout.report_details_basic_item;

        public static final int report_details_item = R.layout.report_details_item;

        public static final int report_status_layout = R.layout.report_status_layout;

        public static final int search_patient_item = R.layout.search_patient_item;

        public static final int select_dialog_item_material = R.layout.select_dialog_item_material;

        public static final int select_dialog_multichoice_material = R.layout.select_dialog_multichoice_material;

        public static final int select_dialog_singlechoice_material = R.layout.select_dialog_singlechoice_material;

        /**
         * Any API that accepts an R.layout int takes this field the same way, such as an
         * ArrayAdapter constructor or ArrayAdapter.setDropDownViewResource. Nothing about the
         * value marks it as a dropdown row.
         */
        public static final int support_simple_spinner_dropdown_item = R.layout.support_simple_spinner_dropdown_item;

        public static final int temporary_medical_record_item_layout = R.layout.temporary_medical_record_item_layout;

        public static final int test_reprot_item = R.layout.test_reprot_item;

        public static final int test_trend_activity = R.layout.test_trend_activity;

        public static final int test_trend_layout = R.layout.test_trend_layout;

        public static final int tooltip = R.layout.tooltip;

        public static final int trend_chart_marker_view = R.layout.trend_chart_marker_view;

        public static final int trend_test_item = R.layout.trend_test_item;

        public static final int ward_memo_item = R.layout.ward_memo_item;

        public static final int ward_memo_of_day_item = R.layout.ward_memo_of_day_item;

        public static final int week_layout = R.layout.week_layout;

        public static final int zoom_germ_test_report_item = R.layout.zoom_germ_test_report_item;

        /**
         * This is the last layout entry. A layout added to the project appears in R.layout at
         * once, but it is not reachable through this holder until a matching field is added here.
         */
        public static final int zoom_normal_test_report_item = R.layout.zoom_normal_test_report_item;

    }

    /**
     * Drawable ids for calls that take an R.drawable value, such as ImageView.setImageResource or
     * ContextCompat.getDrawable. Each field is a plain int copied from R.drawable. It carries no
     * image data, so loading still goes through a Context's Resources at run time. Resource ids
     * are valid only within the build that assigned them, so these values should not be stored in
     * preferences, databases or files and read back after an update.
     */
    public static final class DrawableResources{
        public static final  int xxx=R.drawable.xxx;
        /**
         * This entry and the two around it are kept apart from the alphabetical list that follows.
         * Their position in the class has no effect on their values and only matters to readers.
         */
        public static final  int add_external_icon=R.drawable.add_external_icon;
        public static final  int whitelist_search=R.drawable.whitelist_search;

        /**
         * An alphabetical run of drawables starts here, one field per resource, each named exactly
         * like it. Drawable ids live in their own table, so a drawable and a layout or view id
         * that share a name get unrelated numbers.
         */
        public static final int advice_dangerous_icon = R.drawable.advice_dangerous_icon;
        public static final int back_img_black = R.drawable.back_img_black;
        public static final int bg_white_circle = R.drawable.bg_white_circle;
        public static final int chart_star = R.drawable.chart_star;
        public static final int default_image = R.drawable.default_image;
        public static final int doctor_advice_filter = R.drawable.doctor_advice_filter;
        public static final int external_delete_icon = R.drawable.external_delete_icon;
        /**
         * The external_ drawables form a set of per-type file images, with external_unknow as one
         * member. Nothing here maps a file type to one of these fields. Code that does the mapping
         * picks the field itself and must choose something for types it does not recognize.
         */
        public static final int external_excel = R.drawable.external_excel;
        public static final int external_gif = R.drawable.external_gif;
        public static final int external_html = R.drawable.external_html;
        public static final int external_icon = R.drawable.external_icon;
        public static final int external_image = R.drawable.external_image;
        public static final int external_music = R.drawable.external_music;
        public static final int external_pdf = R.drawable.external_pdf;
        public static final int external_ppt = R.drawable.external_ppt;
        public static final int external_txt = R.drawable.external_txt;
        public static final int external_unknow = R.drawable.external_unknow;
        public static final int external_uploading = R.drawable.external_uploading;
        public static final int external_video = R.drawable.external_video;
        public static final int external_word = R.drawable.external_word;
        public static final int floor_icon = R.drawable.floor_icon;
        public static final int fullscreen = R.drawable.fullscreen;
        public static final int function_right = R.drawable.function_right;
        /**
         * Each gender image has a plain variant and a _w variant, exposed as separate fields. The
         * holder has no method that chooses between them, so the caller names the variant it
         * wants.
         */
        public static final int gender_female = R.drawable.gender_female;
        public static final int gender_female_w = R.drawable.gender_female_w;
        public static final int gender_male = R.drawable.gender_male;
        public static final int gender_male_w = R.drawable.gender_male_w;
        public static final int hide_voice_down_image = R.drawable.hide_voice_down_image;
        public static final int hospital_close_img = R.drawable.hospital_close_img;
        public static final int hospital_file_update_icon = R.drawable.hospital_file_update_icon;
        public static final int ic_logo = R.drawable.ic_logo;
        public static final int ic_popup_triangle = R.drawable.ic_popup_triangle;
        public static final int me_top_bg_new = R.drawable.me_top_bg_new;
        public static final int memo_image_add = R.drawable.memo_image_add;
        public static final int memo_img_del_image = R.drawable.memo_img_del_image;
        public static final int modify_time_icon = R.drawable.modify_time_icon;
        public static final int more_ward_icon = R.drawable.more_ward_icon;
        public static final int neurology_test_icon = R.drawable.neurology_test_icon;
        public static final int paitent_more_left = R.drawable.paitent_more_left;
        public static final int patient_allergy = R.drawable.patient_allergy;
        public static final int patient_basic_info = R.drawable.patient_basic_info;
        public static final int patient_blood_icon = R.drawable.patient_blood_icon;
        public static final int patient_check_report = R.drawable.patient_check_report;
        public static final int patient_contact_phone = R.drawable.patient_contact_phone;
        public static final int patient_critical_normal = R.drawable.patient_critical_normal;
        /**
         * patient_default_image, patient_default_men and patient_default_women are three distinct
         * drawables. Code that falls back on a default picture must name which one it wants,
         * because none is chosen here.
         */
        public static final int patient_default_image = R.drawable.patient_default_image;
        public static final int patient_default_men = R.drawable.patient_default_men;
        public static final int patient_default_women = R.drawable.patient_default_women;
        public static final int patient_disease_history = R.drawable.patient_disease_history;
        public static final int patient_doctor_advice = R.drawable.patient_doctor_advice;
        public static final int patient_down = R.drawable.patient_down;
        public static final int patient_image_checked = R.drawable.patient_image_checked;
        public static final int patient_info_shadow = R.drawable.patient_info_shadow;
        public static final int patient_memo = R.drawable.patient_memo;
        public static final int patient_more_icon = R.drawable.patient_more_icon;
        public static final int patient_more_report_img = R.drawable.patient_more_report_img;
        public static final int patient_more_right = R.drawable.patient_more_right;
        public static final int patient_operater_history = R.drawable.patient_operater_history;
        public static final int patient_popup_window_up = R.drawable.patient_popup_window_up;
        public static final int patient_report_back_img = R.drawable.patient_report_back_img;
        /**
         * Like the text_and pair just below, this comes as a normal drawable and a gray one under
         * separate ids. Switching the look means passing the other int to the image view. Nothing
         * here tracks which one is showing.
         */
        public static final int patient_report_key_gray_img = R.drawable.patient_report_key_gray_img;
        public static final int patient_report_key_img = R.drawable.patient_report_key_img;
        public static final int patient_report_next_img = R.drawable.patient_report_next_img;
        public static final int patient_report_text_and_gray_img = R.drawable.patient_report_text_and_gray_img;
        public static final int patient_report_text_and_img = R.drawable.patient_report_text_and_img;
        public static final int patient_search_icon = R.drawable.patient_search_icon;
        public static final int patient_search_image = R.drawable.patient_search_image;
        public static final int patient_seeadctor_icon = R.drawable.patient_seeadctor_icon;
        public static final int patient_serious_normal = R.drawable.patient_serious_normal;
        public static final int patient_test_report = R.drawable.patient_test_report;
        public static final int patient_top_bg = R.drawable.patient_top_bg;
        public static final int patient_top_bg_new = R.drawable.patient_top_bg_new;
        public static final int patient_up = R.drawable.patient_up;
        public static final int question_icon = R.drawable.question_icon;
        public static final int record_check_icon = R.drawable.record_check_icon;
        /**
         * report_fullscreen and report_exit_fullscreen are separate ids. An icon that toggles
         * between the two states is updated by swapping which of the two ints is set on the view.
         */
        public static final int report_exit_fullscreen = R.drawable.report_exit_fullscreen;
        public static final int report_fullscreen = R.drawable.report_fullscreen;
        public static final int stop_doctor_advice = R.drawable.stop_doctor_advice;
        public static final int switch_workspace_icon = R.drawable.switch_workspace_icon;
        public static final int text_memo_icon = R.drawable.text_memo_icon;
        public static final int top_bg_full = R.drawable.top_bg_full;
        public static final int trend_right_arrow = R.drawable.trend_right_arrow;
        public static final int unknow_external_file = R.drawable.unknow_external_file;
        public static final int uptodate_icon = R.drawable.uptodate_icon;
        public static final int voice_memo_icon = R.drawable.voice_memo_icon;
        /**
         * This is the last drawable entry. The holder is not built from the drawable directory, so
         * a drawable without a field here is still reachable through R.drawable directly. A
         * drawable removed from the build breaks the line that names it.
         */
        public static final int voice_wave = R.drawable.voice_wave;


    }

    /**
     * View ids for findViewById and other calls that take an R.id value. Android keeps one id
     * table for the whole build, so a name declared in several layouts maps to a single int.
     * findViewById returns the first matching view it reaches below the view it is called on. The
     * call must therefore be made on the right inflated root to get the intended view. Being a
     * separate nested class, this holder is initialized only when one of its fields is first read
     * at run time, and not at all if that read is inlined as a constant.
     */
    public static final class ViewIdResources {

        /**
         * This first group sits outside the alphabetical order used further down. Where an entry
         * sits in the class has no effect on its value, and the grouping only matters to readers.
         */
        public static final int advice_doctor_layout = R.id.advice_doctor_layout;
        public static final int confirm_layout = R.id.confirm_layout;
        public static final int dialog_progress_load = R.id.dialog_progress_load;
        public static final int divider_line1 = R.id.divider_line1;
        public static final int edit_scroll_view = R.id.edit_scroll_view;
        public static final int left_shadow_img = R.id.left_shadow_img;
        public static final int loading_tv_message = R.id.loading_tv_message;
        public static final int report_viewpager = R.id.report_viewpager;
        public static final int rl_title = R.id.rl_title;
        public static final int rl_net_notice = R.id.rl_net_notice;
        public static final int top_shadow_img = R.id.top_shadow_img;


        /**
         * The whitelist screen ids start here. They are plain R.id values, so a lookup finds a
         * view only if the layout inflated under the searched root declares that id. Otherwise
         * findViewById returns null, and the next method call on the result throws
         * NullPointerException.
         */
        public static final int btn_del_whitelist=R.id.btn_del_whitelist;
        public static final int et_startTime=R.id.et_startTime;
        public static final int et_endTime=R.id.et_endTime;
        public static final int et_patientId=R.id.et_patientId;
        public static final int btn_add=R.id.btn_add;
        public static final int whitelist_search_edit=R.id.whitelist_search_edit;
        public static final int text_datetime_start=R.id.text_datetime_start;
        public static final int text_datetime_end=R.id.text_datetime_end;
        public static final int text_isdelay=R.id.text_isdelay;
        public static final int text_patientid=R.id.text_patientid;
        /**
         * These are distinct from base_no_content_layout and base_notice_text further down. The
         * two pairs have different names and therefore different values. Code must use the pair
         * its inflated layout actually declares.
         */
        public static final int no_content_layout=R.id.no_content_layout;
        public static final int notice_text=R.id.notice_text;
        /**
         * Naming styles differ within this class, with camelCase here and underscores elsewhere,
         * because each field copies its XML id exactly. Changing a name here to match the others,
         * without changing the XML, breaks the R.id reference on that line.
         */
        public static final int swipeToLoadLayout=R.id.swipeToLoadLayout;
        public static final int swipe_target=R.id.swipe_target;
        public static final int iv_right=R.id.iv_right;

        /**
         * An alphabetical run of view ids begins. Some names here are close relatives of entries
         * above, such as divider_line below and divider_line1 above. Each is a separate id with
         * its own value, and a lookup must use the exact name written in the layout.
         */
        public static final int abnormal_text = R.id.abnormal_text;

        public static final int above = R.id.above;

        public static final int action0 = R.id.action0;

        public static final int action_bar = R.id.action_bar;

        public static final int action_bar_activity_content = R.id.action_bar_activity_content;

        public static final int action_bar_container = R.id.action_bar_container;

        public static final int action_bar_root = R.id.action_bar_root;

        public static final int action_bar_spinner = R.id.action_bar_spinner;

        public static final int action_bar_subtitle = R.id.action_bar_subtitle;

        public static final int action_bar_title = R.id.action_bar_title;

        public static final int action_container = R.id.action_container;

        public static final int action_context_bar = R.id.action_context_bar;

        public static final int action_divider = R.id.action_divider;

        public static final int action_image = R.id.action_image;

        public static final int action_insert_image = R.id.action_insert_image;

        public static final int action_menu_divider = R.id.action_menu_divider;

        public static final int action_menu_presenter = R.id.action_menu_presenter;

        public static final int action_mode_bar = R.id.action_mode_bar;

        public static final int action_mode_bar_stub = R.id.action_mode_bar_stub;

        public static final int action_mode_close_button = R.id.action_mode_close_button;

        public static final int action_take_phone = R.id.action_take_phone;

        public static final int action_text = R.id.action_text;

        public static final int action_voice = R.id.action_voice;

        public static final int actions = R.id.actions;

        public static final int activity_chooser_view_content = R.id.activity_chooser_view_content;

        /**
         * Fields here are constant expressions only when the R.id fields they copy are. In that
         * case they can be used as case labels in a switch over View.getId(). If not, the compiler
         * rejects them as case labels, and an if chain comparing with == is needed instead.
         */
        public static final int add = R.id.add;

        public static final int add_image = R.id.add_image;

        public static final int addmission_time_text = R.id.addmission_time_text;

        public static final int advice_container = R.id.advice_container;

        public static final int advice_doctor = R.id.advice_doctor;

        public static final int advice_linearlayout = R.id.advice_linearlayout;

        public static final int advice_msg = R.id.advice_msg;

        public static final int advice_notice_text = R.id.advice_notice_text;

        public static final int advice_stop_image = R.id.advice_stop_image;

        public static final int advice_stop_image_text = R.id.advice_stop_image_text;

        public static final int advice_time = R.id.advice_time;

        public static final int advice_time_text = R.id.advice_time_text;

        public static final int advice_type_text = R.id.advice_type_text;

        public static final int again_layout = R.id.again_layout;

        public static final int alertTitle = R.id.alertTitle;

        public static final int all = R.id.all;

        public static final int all_cost = R.id.all_cost;

        public static final int all_patient_list_viewpager = R.id.all_patient_list_viewpager;

        public static final int all_patient_magicindicator = R.id.all_patient_magicindicator;

        public static final int all_patient_num = R.id.all_patient_num;

        public static final int all_patient_text = R.id.all_patient_text;

        public static final int all_report_layout = R.id.all_report_layout;

        public static final int all_text = R.id.all_text;

        public static final int allergen = R.id.allergen;

        public static final int allergen_from = R.id.allergen_from;

        public static final int allergy_recyclerview = R.id.allergy_recyclerview;

        public static final int allergy_text = R.id.allergy_text;

        public static final int allery_name = R.id.allery_name;

        public static final int allery_time = R.id.allery_time;

        public static final int always = R.id.always;

        public static final int anti_name_text = R.id.anti_name_text;

        public static final int appBar_layout = R.id.appBar_layout;

        public static final int async = R.id.async;

        public static final int attending_doctor = R.id.attending_doctor;

        public static final int attending_doctor_text = R.id.attending_doctor_text;

        public static final int auto = R.id.auto;

        /**
         * back_image, back_img, img_back, image_back, tv_back and this_back_img are all distinct
         * ids despite their similar names. A click handler comparing View.getId() must test the
         * exact id used by the layout it handles.
         */
        public static final int back_image = R.id.back_image;

        public static final int back_image_icon = R.id.back_image_icon;

        public static final int back_img = R.id.back_img;

        public static final int bannerContainer = R.id.bannerContainer;

        public static final int bannerTitle = R.id.bannerTitle;

        public static final int bannerViewPager = R.id.bannerViewPager;

        public static final int base_content = R.id.base_content;

        public static final int base_no_content_layout = R.id.base_no_content_layout;

        public static final int base_notice_text = R.id.base_notice_text;

        public static final int basic = R.id.basic;

        public static final int basic_recycler_view = R.id.basic_recycler_view;

        public static final int bed_text = R.id.bed_text;

        public static final int bednumber_text = R.id.bednumber_text;

        public static final int beginning = R.id.beginning;

        public static final int black_view = R.id.black_view;

        public static final int blank_Layout = R.id.blank_Layout;

        public static final int blank_view = R.id.blank_view;

        public static final int blew = R.id.blew;

        public static final int blocking = R.id.blocking;

        public static final int blood_chart = R.id.blood_chart;

        public static final int bottom = R.id.bottom;

        public static final int bottom_blank_view = R.id.bottom_blank_view;

        public static final int bottom_dot_magicindicator = R.id.bottom_dot_magicindicator;

        public static final int bottom_line_view = R.id.bottom_line_view;

        public static final int bottom_shadow = R.id.bottom_shadow;

        /**
         * btn_cancel and btn_ok are separate from cancel_button, cancel_text, confirm_button and
         * confirm_text nearby. Similar names get different values, so matching one of them never
         * matches another.
         */
        public static final int btn_cancel = R.id.btn_cancel;

        public static final int btn_ok = R.id.btn_ok;

        public static final int btn_popup_option = R.id.btn_popup_option;

        public static final int buttonPanel = R.id.buttonPanel;

        public static final int cancel_action = R.id.cancel_action;

        public static final int cancel_button = R.id.cancel_button;

        public static final int cancel_text = R.id.cancel_text;

        public static final int center = R.id.center;

        public static final int center_crop = R.id.center_crop;

        public static final int center_inside = R.id.center_inside;

        public static final int chains = R.id.chains;

        public static final int change_oritation_img = R.id.change_oritation_img;

        public static final int change_workspace_text = R.id.change_workspace_text;

        public static final int chart_layout = R.id.chart_layout;

        public static final int check_date_text = R.id.check_date_text;

        public static final int check_date_title_text = R.id.check_date_title_text;

        public static final int check_flag_text = R.id.check_flag_text;

        public static final int check_layout = R.id.check_layout;

        public static final int check_num_text = R.id.check_num_text;

        public static final int checkbox = R.id.checkbox;

        public static final int choose_radio_button = R.id.choose_radio_button;

        public static final int choose_text = R.id.choose_text;

        public static final int choosed_advice_notice_text = R.id.choosed_advice_notice_text;

        public static final int chronometer = R.id.chronometer;

        public static final int circleIndicator = R.id.circleIndicator;

        public static final int class_text = R.id.class_text;

        public static final int classic = R.id.classic;

        public static final int click_notice_text = R.id.click_notice_text;

        public static final int close_image = R.id.close_image;

        public static final int close_img = R.id.close_img;

        public static final int cloud_report_img = R.id.cloud_report_img;

        public static final int cloud_report_text = R.id.cloud_report_text;

        public static final int collapseActionView = R.id.collapseActionView;

        public static final int common_recyclerview = R.id.common_recyclerview;

        public static final int confirm_button = R.id.confirm_button;

        public static final int confirm_text = R.id.confirm_text;

        public static final int container = R.id.container;

        public static final int content = R.id.content;

        public static final int contentPanel = R.id.contentPanel;

        public static final int content_class_text = R.id.content_class_text;

        public static final int content_desc_text = R.id.content_desc_text;

        public static final int content_edit_text = R.id.content_edit_text;

        public static final int content_layout = R.id.content_layout;

        public static final int content_text = R.id.content_text;

        public static final int control_keyboard_box = R.id.control_keyboard_box;

        public static final int control_record_box = R.id.control_record_box;

        public static final int coordinator = R.id.coordinator;

        public static final int cost_type_text = R.id.cost_type_text;

        public static final int creat_doctor_text = R.id.creat_doctor_text;

        public static final int creator_text = R.id.creator_text;

        public static final int current_report_page_layout = R.id.current_report_page_layout;

        public static final int custom = R.id.custom;

        public static final int customPanel = R.id.customPanel;

        public static final int dash_line_divider = R.id.dash_line_divider;

        public static final int date_layout = R.id.date_layout;

        public static final int date_select_layout = R.id.date_select_layout;

        public static final int date_text = R.id.date_text;

        /**
         * The _pv ids for year, month, day, hour and minute each have their own field and are
         * spread through the alphabetical list. Code that wires them together must look up each
         * one, because nothing here groups them.
         */
        public static final int day_pv = R.id.day_pv;

        public static final int day_radio_group = R.id.day_radio_group;

        public static final int days = R.id.days;

        public static final int decor_content_parent = R.id.decor_content_parent;

        public static final int default_activity_button = R.id.default_activity_button;

        public static final int desc_edit = R.id.desc_edit;

        public static final int design_bottom_sheet = R.id.design_bottom_sheet;

        public static final int design_menu_item_action_area = R.id.design_menu_item_action_area;

        public static final int design_menu_item_action_area_stub = R.id.design_menu_item_action_area_stub;

        public static final int design_menu_item_text = R.id.design_menu_item_text;

        public static final int design_navigation_view = R.id.design_navigation_view;

        public static final int diagnose_text = R.id.diagnose_text;

        public static final int diagnose_title_text = R.id.diagnose_title_text;

        public static final int disableHome = R.id.disableHome;

        public static final int discribe_text = R.id.discribe_text;

        public static final int divider_line = R.id.divider_line;

        public static final int doc_name_text = R.id.doc_name_text;

        public static final int doctor_advice_edit_mode_layout = R.id.doctor_advice_edit_mode_layout;

        public static final int doctor_advice_indicator = R.id.doctor_advice_indicator;

        public static final int doctor_advice_new_layout = R.id.doctor_advice_new_layout;

        public static final int doctor_advice_recyclerview = R.id.doctor_advice_recyclerview;

        public static final int doctor_advice_status_text = R.id.doctor_advice_status_text;

        public static final int doctor_advice_type_text = R.id.doctor_advice_type_text;

        public static final int doctor_text = R.id.doctor_text;

        public static final int dot_img = R.id.dot_img;

        public static final int download_view = R.id.download_view;

        public static final int dush = R.id.dush;

        public static final int dush_line = R.id.dush_line;

        public static final int edit_query = R.id.edit_query;

        public static final int editor = R.id.editor;

        public static final int end = R.id.end;

        public static final int end_padder = R.id.end_padder;

        public static final int end_radio = R.id.end_radio;

        public static final int et_medical_notes = R.id.et_medical_notes;

        public static final int expand_activities_button = R.id.expand_activities_button;

        public static final int expanded_menu = R.id.expanded_menu;

        public static final int fast_back_img = R.id.fast_back_img;

        public static final int fast_change_layout = R.id.fast_change_layout;

        public static final int fast_next_img = R.id.fast_next_img;

        public static final int fast_report_page_text = R.id.fast_report_page_text;

        public static final int feedback_image = R.id.feedback_image;

        public static final int file_content_layout = R.id.file_content_layout;

        public static final int file_name_text = R.id.file_name_text;

        public static final int file_processbar = R.id.file_processbar;

        public static final int fill = R.id.fill;

        public static final int filter_checkbox = R.id.filter_checkbox;

        public static final int first_line = R.id.first_line;

        public static final int first_report_line = R.id.first_report_line;

        public static final int fit_center = R.id.fit_center;

        public static final int fit_end = R.id.fit_end;

        public static final int fit_start = R.id.fit_start;

        public static final int fit_xy = R.id.fit_xy;

        public static final int five = R.id.five;

        public static final int fixed = R.id.fixed;

        public static final int floor_text = R.id.floor_text;

        public static final int forever = R.id.forever;

        public static final int forgot_password_text = R.id.forgot_password_text;

        public static final int four = R.id.four;

        public static final int frame_layout = R.id.frame_layout;

        public static final int frame_operation = R.id.frame_operation;

        public static final int function_image = R.id.function_image;

        public static final int function_layout = R.id.function_layout;

        public static final int function_name = R.id.function_name;

        public static final int gender_icon_img = R.id.gender_icon_img;

        public static final int gender_image = R.id.gender_image;

        public static final int ghost_view = R.id.ghost_view;

        /**
         * Any R.id value can also serve as a key for View.setTag(int, Object). That method rejects
         * keys that are not application resource ids. An id here works as such a key even if no
         * layout declares a view with it, because the value comes from the id table, not from a
         * layout.
         */
        public static final int glide_custom_view_target_tag = R.id.glide_custom_view_target_tag;

        public static final int group_list_viewpager = R.id.group_list_viewpager;

        public static final int group_patient_text = R.id.group_patient_text;

        /**
         * today_radio, three_day_radio, seven_day_radio, half_mon_radio and thirty_day_radio
         * appear apart from one another in alphabetical order. If they sit in one RadioGroup,
         * getCheckedRadioButtonId returns one of these values, or -1 when nothing is checked. The
         * result compares directly with == against these fields.
         */
        public static final int half_mon_radio = R.id.half_mon_radio;

        public static final int head_bg_layout = R.id.head_bg_layout;

        public static final int head_layout = R.id.head_layout;

        public static final int health_card_type = R.id.health_card_type;

        public static final int hide_voice_image = R.id.hide_voice_image;

        public static final int history_layout = R.id.history_layout;

        public static final int history_recyclerview = R.id.history_recyclerview;

        public static final int home = R.id.home;

        public static final int homeAsUp = R.id.homeAsUp;

        public static final int hospitalized_id_text = R.id.hospitalized_id_text;

        public static final int hospitalized_num = R.id.hospitalized_num;

        public static final int hour_pv = R.id.hour_pv;

        public static final int hour_text = R.id.hour_text;

        public static final int icon = R.id.icon;

        public static final int icon_group = R.id.icon_group;

        public static final int id_collapselayout = R.id.id_collapselayout;

        public static final int identify_text = R.id.identify_text;

        public static final int ifRoom = R.id.ifRoom;

        public static final int image = R.id.image;

        public static final int image_back = R.id.image_back;

        public static final int image_delete = R.id.image_delete;

        public static final int img = R.id.img;

        public static final int img_back = R.id.img_back;

        public static final int img_upload_text = R.id.img_upload_text;

        public static final int img_viewpager = R.id.img_viewpager;

        public static final int importent_info_recycler_view = R.id.importent_info_recycler_view;

        public static final int indicatorInside = R.id.indicatorInside;

        public static final int indicator_container = R.id.indicator_container;

        public static final int indicator_layout = R.id.indicator_layout;

        public static final int info = R.id.info;

        public static final int info_layout = R.id.info_layout;

        public static final int info_text = R.id.info_text;

        public static final int italic = R.id.italic;

        public static final int item_layout = R.id.item_layout;

        public static final int item_name_text = R.id.item_name_text;

        public static final int item_touch_helper_previous_elevation = R.id.item_touch_helper_previous_elevation;

        public static final int ivArrow = R.id.ivArrow;

        public static final int ivSuccess = R.id.ivSuccess;

        public static final int iv_crop = R.id.iv_crop;

        public static final int iv_show = R.id.iv_show;

        public static final int key_report_img = R.id.key_report_img;

        public static final int key_report_text = R.id.key_report_text;

        public static final int label_name_text = R.id.label_name_text;

        public static final int label_recycler = R.id.label_recycler;

        public static final int largeLabel = R.id.largeLabel;

        public static final int last_line = R.id.last_line;

        public static final int layout_popup_add = R.id.layout_popup_add;

        public static final int left = R.id.left;

        public static final int left_blank_view = R.id.left_blank_view;

        public static final int line = R.id.line;

        public static final int line1 = R.id.line1;

        public static final int line3 = R.id.line3;

        public static final int line_bottom = R.id.line_bottom;

        public static final int line_divider = R.id.line_divider;

        public static final int line_top = R.id.line_top;

        public static final int listMode = R.id.listMode;

        public static final int list_item = R.id.list_item;

        public static final int ll_antibiotic = R.id.ll_antibiotic;

        public static final int ll_patient_diagnose = R.id.ll_patient_diagnose;

        public static final int loading_view = R.id.loading_view;

        public static final int magic_layout = R.id.magic_layout;

        public static final int mark_view = R.id.mark_view;

        public static final int masked = R.id.masked;

        public static final int matrix = R.id.matrix;

        public static final int me_collapsing_layout = R.id.me_collapsing_layout;

        public static final int me_topbg_image = R.id.me_topbg_image;

        public static final int media_actions = R.id.media_actions;

        public static final int medical_record_recyclerview = R.id.medical_record_recyclerview;

        public static final int memoTitle_text = R.id.memoTitle_text;

        public static final int memo_layout = R.id.memo_layout;

        public static final int memo_text = R.id.memo_text;

        public static final int message = R.id.message;

        public static final int message_text = R.id.message_text;

        public static final int middle = R.id.middle;

        public static final int mini = R.id.mini;

        public static final int minute_pv = R.id.minute_pv;

        public static final int minute_text = R.id.minute_text;

        public static final int modify_time_img = R.id.modify_time_img;

        public static final int month_pv = R.id.month_pv;

        public static final int more_image = R.id.more_image;

        public static final int more_ward_layout = R.id.more_ward_layout;

        public static final int multi_edit_layout = R.id.multi_edit_layout;

        public static final int multiply = R.id.multiply;

        public static final int my_patient_text = R.id.my_patient_text;

        public static final int navigation_header_container = R.id.navigation_header_container;

        public static final int nested_scrollview = R.id.nested_scrollview;

        public static final int never = R.id.never;

        public static final int next_img = R.id.next_img;

        public static final int no_content_text = R.id.no_content_text;

        public static final int nochart_notice = R.id.nochart_notice;

        public static final int none = R.id.none;

        public static final int normal = R.id.normal;

        public static final int notification_background = R.id.notification_background;

        public static final int notification_main_column = R.id.notification_main_column;

        public static final int notification_main_column_container = R.id.notification_main_column_container;

        public static final int numIndicator = R.id.numIndicator;

        public static final int numIndicatorInside = R.id.numIndicatorInside;

        public static final int num_text = R.id.num_text;

        public static final int one = R.id.one;

        public static final int operation_info = R.id.operation_info;

        public static final int operation_layout = R.id.operation_layout;

        public static final int operation_recyclerview = R.id.operation_recyclerview;

        public static final int order_address_text = R.id.order_address_text;

        public static final int order_time_text = R.id.order_time_text;

        public static final int packed = R.id.packed;

        public static final int parallax = R.id.parallax;

        public static final int parent = R.id.parent;

        public static final int parentPanel = R.id.parentPanel;

        public static final int parent_framelayout = R.id.parent_framelayout;

        public static final int parent_layout = R.id.parent_layout;

        public static final int parent_matrix = R.id.parent_matrix;

        public static final int parent_trend_layout = R.id.parent_trend_layout;

        public static final int password_edit = R.id.password_edit;

        public static final int password_text = R.id.password_text;

        public static final int patient_addentding_dactor_layout = R.id.patient_addentding_dactor_layout;

        public static final int patient_age_text = R.id.patient_age_text;

        public static final int patient_appbar_layout = R.id.patient_appbar_layout;

        public static final int patient_arrearage = R.id.patient_arrearage;

        public static final int patient_card_layout = R.id.patient_card_layout;

        public static final int patient_contact_type = R.id.patient_contact_type;

        public static final int patient_contacts = R.id.patient_contacts;

        public static final int patient_current_address = R.id.patient_current_address;

        public static final int patient_emergency_contact = R.id.patient_emergency_contact;

        public static final int patient_head_image = R.id.patient_head_image;

        public static final int patient_hospitalized_info_layout = R.id.patient_hospitalized_info_layout;

        public static final int patient_hospitalized_time_layout = R.id.patient_hospitalized_time_layout;

        public static final int patient_id_layout = R.id.patient_id_layout;

        public static final int patient_id_text = R.id.patient_id_text;

        public static final int patient_illness = R.id.patient_illness;

        public static final int patient_illness_level = R.id.patient_illness_level;

        public static final int patient_info_fragment_content = R.id.patient_info_fragment_content;

        public static final int patient_info_layout = R.id.patient_info_layout;

        public static final int patient_level = R.id.patient_level;

        public static final int patient_list_viewpager = R.id.patient_list_viewpager;

        public static final int patient_magicindicator = R.id.patient_magicindicator;

        /**
         * patient_name_text, profile_name_text and title_profile_name_text are three separate ids.
         * Views showing similar content under these names are told apart only by which id is
         * looked up.
         */
        public static final int patient_name_text = R.id.patient_name_text;

        public static final int patient_other_info_text = R.id.patient_other_info_text;

        public static final int patient_pay_type_layout = R.id.patient_pay_type_layout;

        public static final int patient_region = R.id.patient_region;

        public static final int patient_short_name = R.id.patient_short_name;

        public static final int patient_view_layout = R.id.patient_view_layout;

        public static final int patient_viewpager = R.id.patient_viewpager;

        public static final int photo_recyclerview = R.id.photo_recyclerview;

        public static final int photoview = R.id.photoview;

        public static final int pid_text = R.id.pid_text;

        public static final int pin = R.id.pin;

        public static final int plan_coast = R.id.plan_coast;

        public static final int plan_time_calender = R.id.plan_time_calender;

        public static final int plan_time_recycler_content = R.id.plan_time_recycler_content;

        public static final int plan_time_txt_month = R.id.plan_time_txt_month;

        public static final int plan_time_txt_start = R.id.plan_time_txt_start;

        public static final int plan_time_txt_stop = R.id.plan_time_txt_stop;

        public static final int pop_header_title = R.id.pop_header_title;

        public static final int popup_layout = R.id.popup_layout;

        public static final int process_text = R.id.process_text;

        public static final int profile_image = R.id.profile_image;

        public static final int profile_name_text = R.id.profile_name_text;

        public static final int progress = R.id.progress;

        public static final int progress_circular = R.id.progress_circular;

        public static final int progress_horizontal = R.id.progress_horizontal;

        public static final int progressbar = R.id.progressbar;

        public static final int radio = R.id.radio;

        public static final int radio_middle_text = R.id.radio_middle_text;

        public static final int rect = R.id.rect;

        public static final int recycler_view = R.id.recycler_view;

        public static final int reference_value_text = R.id.reference_value_text;

        public static final int remark_text = R.id.remark_text;

        public static final int report_advice_recyclerview = R.id.report_advice_recyclerview;

        public static final int report_doctor_name = R.id.report_doctor_name;

        public static final int report_layout = R.id.report_layout;

        public static final int report_layout_title_text = R.id.report_layout_title_text;

        public static final int report_name_text = R.id.report_name_text;

        public static final int report_page_text = R.id.report_page_text;

        public static final int report_status = R.id.report_status;

        public static final int report_time_text = R.id.report_time_text;

        public static final int report_title_text = R.id.report_title_text;

        public static final int report_type_operator_view = R.id.report_type_operator_view;

        public static final int result_method_text = R.id.result_method_text;

        public static final int result_text = R.id.result_text;

        public static final int result_title_text = R.id.result_title_text;

        public static final int review_button = R.id.review_button;

        public static final int right = R.id.right;

        public static final int right_arrow_img = R.id.right_arrow_img;

        public static final int right_blank_view = R.id.right_blank_view;

        public static final int right_icon = R.id.right_icon;

        public static final int right_side = R.id.right_side;

        public static final int rl_back_icon = R.id.rl_back_icon;

        public static final int save_image_matrix = R.id.save_image_matrix;

        public static final int save_non_transition_alpha = R.id.save_non_transition_alpha;

        public static final int save_scale_type = R.id.save_scale_type;

        public static final int scale = R.id.scale;

        public static final int screen = R.id.screen;

        public static final int scrollIndicatorDown = R.id.scrollIndicatorDown;

        public static final int scrollIndicatorUp = R.id.scrollIndicatorUp;

        /**
         * scrollView and scroll_view are two different resource names and so two different ids. A
         * lookup with the other spelling returns null even when a scrolling view is present.
         */
        public static final int scrollView = R.id.scrollView;

        public static final int scroll_view = R.id.scroll_view;

        public static final int scrollable = R.id.scrollable;

        public static final int search_badge = R.id.search_badge;

        public static final int search_bar = R.id.search_bar;

        public static final int search_button = R.id.search_button;

        public static final int search_close_btn = R.id.search_close_btn;

        public static final int search_edit = R.id.search_edit;

        public static final int search_edit_frame = R.id.search_edit_frame;

        public static final int search_go_btn = R.id.search_go_btn;

        public static final int search_image = R.id.search_image;

        public static final int search_mag_icon = R.id.search_mag_icon;

        public static final int search_plate = R.id.search_plate;

        public static final int search_recyclerview = R.id.search_recyclerview;

        public static final int search_src_text = R.id.search_src_text;

        public static final int search_voice_btn = R.id.search_voice_btn;

        public static final int seekBar1 = R.id.seekBar1;

        public static final int select_dialog_listview = R.id.select_dialog_listview;

        public static final int select_ly_day = R.id.select_ly_day;

        public static final int select_txt_day = R.id.select_txt_day;

        public static final int selected_line = R.id.selected_line;

        public static final int seven_day_radio = R.id.seven_day_radio;

        public static final int shortcut = R.id.shortcut;

        public static final int showCustom = R.id.showCustom;

        public static final int showHome = R.id.showHome;

        public static final int showTitle = R.id.showTitle;

        public static final int size_text = R.id.size_text;

        public static final int slide_fragment = R.id.slide_fragment;

        public static final int smallLabel = R.id.smallLabel;

        public static final int snackbar_action = R.id.snackbar_action;

        public static final int snackbar_text = R.id.snackbar_text;

        public static final int spacer = R.id.spacer;

        public static final int spectrum_text = R.id.spectrum_text;

        public static final int speed_text = R.id.speed_text;

        public static final int split_action_bar = R.id.split_action_bar;

        public static final int spread = R.id.spread;

        public static final int spread_inside = R.id.spread_inside;

        public static final int src_atop = R.id.src_atop;

        public static final int src_in = R.id.src_in;

        public static final int src_over = R.id.src_over;

        public static final int start = R.id.start;

        public static final int start_radio = R.id.start_radio;

        public static final int status_bar_latest_event_content = R.id.status_bar_latest_event_content;

        public static final int status_layout = R.id.status_layout;

        public static final int status_text = R.id.status_text;

        public static final int stop_advice_date_text = R.id.stop_advice_date_text;

        public static final int stop_advice_doctor_text = R.id.stop_advice_doctor_text;

        public static final int stop_advice_info_layout = R.id.stop_advice_info_layout;

        public static final int stop_all_button = R.id.stop_all_button;

        public static final int submenuarrow = R.id.submenuarrow;

        public static final int submit_area = R.id.submit_area;

        public static final int swipe_back_layout = R.id.swipe_back_layout;

        public static final int swipe_blank_view = R.id.swipe_blank_view;

        public static final int swipe_content = R.id.swipe_content;

        public static final int swipe_left = R.id.swipe_left;

        public static final int swipe_load_more_footer = R.id.swipe_load_more_footer;

        public static final int swipe_refresh_header = R.id.swipe_refresh_header;

        public static final int swipe_right = R.id.swipe_right;

        /**
         * tab1, tab2 and tab3 are independent ids, and the numbers exist only in their names.
         * Nothing here makes their values consecutive or ordered, so code must not compute one
         * from another by arithmetic. The same holds for text1 to text3 and for one to five.
         */
        public static final int tab1 = R.id.tab1;

        public static final int tab2 = R.id.tab2;

        public static final int tab3 = R.id.tab3;

        public static final int tabMode = R.id.tabMode;

        public static final int tabView = R.id.tabView;

        public static final int tabView_layout = R.id.tabView_layout;

        public static final int teach_layout = R.id.teach_layout;

        public static final int test_item_recycler = R.id.test_item_recycler;

        public static final int test_item_title_layout = R.id.test_item_title_layout;

        public static final int test_range_text = R.id.test_range_text;

        public static final int test_result1_text = R.id.test_result1_text;

        public static final int test_result2_text = R.id.test_result2_text;

        public static final int text = R.id.text;

        public static final int text1 = R.id.text1;

        public static final int text2 = R.id.text2;

        public static final int text3 = R.id.text3;

        public static final int textSpacerNoButtons = R.id.textSpacerNoButtons;

        public static final int textSpacerNoTitle = R.id.textSpacerNoTitle;

        public static final int textView = R.id.textView;

        public static final int text_input_password_toggle = R.id.text_input_password_toggle;

        public static final int text_memo_button = R.id.text_memo_button;

        public static final int text_workspace_name = R.id.text_workspace_name;

        public static final int textinput_counter = R.id.textinput_counter;

        public static final int textinput_error = R.id.textinput_error;

        public static final int thirty_day_radio = R.id.thirty_day_radio;

        public static final int this_attend_radio = R.id.this_attend_radio;

        public static final int this_back_img = R.id.this_back_img;

        public static final int this_title_text = R.id.this_title_text;

        public static final int three = R.id.three;

        public static final int three_day_radio = R.id.three_day_radio;

        public static final int time = R.id.time;

        public static final int time_circle_up = R.id.time_circle_up;

        public static final int time_group = R.id.time_group;

        public static final int time_layout = R.id.time_layout;

        public static final int time_text = R.id.time_text;

        public static final int title = R.id.title;

        public static final int titleDividerNoCustom = R.id.titleDividerNoCustom;

        public static final int titleView = R.id.titleView;

        public static final int title_container = R.id.title_container;

        public static final int title_gender_image = R.id.title_gender_image;

        public static final int title_info_layout = R.id.title_info_layout;

        public static final int title_layout = R.id.title_layout;

        public static final int title_patient_age_text = R.id.title_patient_age_text;

        public static final int title_profile_image = R.id.title_profile_image;

        public static final int title_profile_name_text = R.id.title_profile_name_text;

        public static final int title_text = R.id.title_text;

        public static final int title_template = R.id.title_template;

        public static final int today_radio = R.id.today_radio;

        public static final int today_valid_text = R.id.today_valid_text;

        public static final int top = R.id.top;

        public static final int topPanel = R.id.topPanel;

        public static final int top_blank_view = R.id.top_blank_view;

        public static final int top_layout = R.id.top_layout;

        public static final int top_line_view = R.id.top_line_view;

        public static final int touch_outside = R.id.touch_outside;

        public static final int transfer_layout = R.id.transfer_layout;

        public static final int transition_current_scene = R.id.transition_current_scene;

        public static final int transition_layout_save = R.id.transition_layout_save;

        public static final int transition_position = R.id.transition_position;

        public static final int transition_scene_layoutid_cache = R.id.transition_scene_layoutid_cache;

        public static final int transition_transform = R.id.transition_transform;

        public static final int transparent_view = R.id.transparent_view;

        public static final int trend_chart = R.id.trend_chart;

        public static final int trend_chart_layout = R.id.trend_chart_layout;

        public static final int trend_select_date_img = R.id.trend_select_date_img;

        public static final int try_again_text = R.id.try_again_text;

        public static final int tuwen_report_img = R.id.tuwen_report_img;

        public static final int tuwen_report_text = R.id.tuwen_report_text;

        public static final int tv = R.id.tv;

        public static final int tvChina = R.id.tvChina;

        public static final int tvContent = R.id.tvContent;

        public static final int tvDayView = R.id.tvDayView;

        public static final int tvLoadMore = R.id.tvLoadMore;

        public static final int tvRefresh = R.id.tvRefresh;

        public static final int tv_back = R.id.tv_back;

        public static final int tv_cancle = R.id.tv_cancle;

        public static final int tv_chat_msg_delete = R.id.tv_chat_msg_delete;

        public static final int tv_close = R.id.tv_close;

        public static final int tv_day_type = R.id.tv_day_type;

        public static final int tv_load_more_message = R.id.tv_load_more_message;

        public static final int tv_popup_title = R.id.tv_popup_title;

        public static final int tv_preview = R.id.tv_preview;

        public static final int tv_right = R.id.tv_right;

        public static final int tv_select = R.id.tv_select;

        public static final int tv_title = R.id.tv_title;

        public static final int two = R.id.two;

        public static final int type_image = R.id.type_image;

        public static final int type_radiogroup = R.id.type_radiogroup;

        public static final int type_text = R.id.type_text;

        public static final int uniform = R.id.uniform;

        public static final int unit_text = R.id.unit_text;

        public static final int units_text = R.id.units_text;

        public static final int unupload_notice_text = R.id.unupload_notice_text;

        public static final int up = R.id.up;

        public static final int up_down_image = R.id.up_down_image;

        public static final int upload_image = R.id.upload_image;

        public static final int uptodate_image = R.id.uptodate_image;

        public static final int urgency_text = R.id.urgency_text;

        public static final int useLogo = R.id.useLogo;

        public static final int value_text = R.id.value_text;

        public static final int verify_doctor_text = R.id.verify_doctor_text;

        public static final int view_layout = R.id.view_layout;

        public static final int view_offset_helper = R.id.view_offset_helper;

        public static final int view_point = R.id.view_point;

        public static final int view_popup_line = R.id.view_popup_line;

        public static final int viewlayout = R.id.viewlayout;

        public static final int visible = R.id.visible;

        public static final int voice_layout = R.id.voice_layout;

        public static final int voice_length_text = R.id.voice_length_text;

        public static final int voice_line = R.id.voice_line;

        public static final int voice_memo_button = R.id.voice_memo_button;

        public static final int voice_time = R.id.voice_time;

        public static final int ward_memo_layout = R.id.ward_memo_layout;

        public static final int ward_name_text = R.id.ward_name_text;

        public static final int ward_text = R.id.ward_text;

        public static final int water_mark_view = R.id.water_mark_view;

        public static final int water_view = R.id.water_view;

        public static final int wbview = R.id.wbview;

        public static final int webView = R.id.webView;

        public static final int web_img_back = R.id.web_img_back;

        public static final int web_iv_right = R.id.web_iv_right;

        public static final int web_rl_back_icon = R.id.web_rl_back_icon;

        public static final int web_title = R.id.web_title;

        public static final int web_tv_right = R.id.web_tv_right;

        /**
         * webview and webView differ only in letter case, but they are distinct resource names
         * with distinct ids. wbview and wv are further separate ids. A layout that declares one of
         * them is found only with that exact field.
         */
        public static final int webview = R.id.webview;

        public static final int weeks = R.id.weeks;

        public static final int withText = R.id.withText;

        public static final int wrap = R.id.wrap;

        public static final int wrap_content = R.id.wrap_content;

        public static final int wv = R.id.wv;

        /**
         * When the same layout is inflated several times, as for list rows, headers or footers,
         * every copy carries the same id value. findViewById must be called on the particular
         * copy. Called on a shared parent, it returns only the first match it reaches.
         */
        public static final int xlistview_footer_content = R.id.xlistview_footer_content;

        public static final int xlistview_footer_hint_textview = R.id.xlistview_footer_hint_textview;

        public static final int xlistview_footer_loadview = R.id.xlistview_footer_loadview;

        public static final int xlistview_footer_progressbar = R.id.xlistview_footer_progressbar;

        public static final int xlistview_footer_state = R.id.xlistview_footer_state;

        public static final int xlistview_header_arrow = R.id.xlistview_header_arrow;

        public static final int xlistview_header_content = R.id.xlistview_header_content;

        public static final int xlistview_header_hint_textview = R.id.xlistview_header_hint_textview;

        public static final int xlistview_header_progressbar = R.id.xlistview_header_progressbar;

        public static final int xlistview_header_text = R.id.xlistview_header_text;

        public static final int xlistview_header_time = R.id.xlistview_header_time;

        public static final int year_pv = R.id.year_pv;

        public static final int yibao_proportion = R.id.yibao_proportion;

        public static final int zoom_image = R.id.zoom_image;

        /**
         * This is the final view id. An id added in XML appears in R.id at once, but not here
         * until a matching line is added. Removing an id from every layout removes it from R.id,
         * and the line naming it stops compiling. Unlike a name lookup through
         * Resources.getIdentifier, which returns 0 for an unknown name, a missing id here fails at
         * build time.
         */
        public static final int zoom_report = R.id.zoom_report;

    }


}
