/*
 * Gives the in-patient screens one place to read resource numbers from. Nested static classes hold
 * public static final int fields plus a single int array, and no value is computed beyond copying
 * another class's field. Callers write PatientResources.<group>.<name>, so their code depends on
 * the group they pick, not on the table the number comes from. A name that its source table lacks
 * stops this class from compiling, so an entry must exist in the source before it is added here.
 * Some names sit in two groups reading the same source field, so both routes give the same number.
 */
package com.drarodor.ysz.patient;

import com.quabetra.AppResources;

/**
 * Resource numbers of the in-patient screens, grouped the way their callers read them. Each name
 * is the app-wide one from {@link AppResources} where that table holds it (so the numbers keep the
 * table's values); strings and the InfoFrameLayout attributes come from this package's R.
 */
public final class PatientResources {

    /**
     * Private and empty, so no code outside this class can build an instance; every member is a
     * nested static class, reached by its class name with no instance needed.
     */
    private PatientResources() {
    }

    /**
     * Color resource numbers, each copied from the AppResources.ColorIds field of the same name.
     * Whether a value is fixed at compile time follows its source. If that field is a constant
     * expression, the number is copied into this class and into every caller when they are
     * compiled, and the name can serve as a switch case label. If not, the number is read when
     * ColorRes is first initialized and cannot be a case label. Entries run in character-code
     * order, so commonColorPrimary sorts ahead of common_default_text_black because a capital
     * letter comes before the underscore.
     */
    public static final class ColorRes {
        public static final int cal_color_red = AppResources.ColorIds.cal_color_red;
        public static final int chart_limit_line_color = AppResources.ColorIds.chart_limit_line_color;
        public static final int chart_line_grid_color = AppResources.ColorIds.chart_line_grid_color;
        public static final int chart_text_color = AppResources.ColorIds.chart_text_color;
        public static final int commonColorPrimary = AppResources.ColorIds.commonColorPrimary;
        public static final int common_default_text_black = AppResources.ColorIds.common_default_text_black;
        public static final int common_default_text_gray = AppResources.ColorIds.common_default_text_gray;
        public static final int common_edit_text_color = AppResources.ColorIds.common_edit_text_color;
        public static final int common_gray_line = AppResources.ColorIds.common_gray_line;
        public static final int common_light_black = AppResources.ColorIds.common_light_black;
        public static final int common_ui_bg_color = AppResources.ColorIds.common_ui_bg_color;
        public static final int common_white = AppResources.ColorIds.common_white;
        public static final int lightBlueColor = AppResources.ColorIds.lightBlueColor;
        public static final int patient_alphe_white = AppResources.ColorIds.patient_alphe_white;
        public static final int patient_doctor_advice_in_review_color = AppResources.ColorIds.patient_doctor_advice_in_review_color;
        public static final int patient_report_blue = AppResources.ColorIds.patient_report_blue;
        public static final int patient_report_blue_bg = AppResources.ColorIds.patient_report_blue_bg;
        public static final int patient_report_high_red = AppResources.ColorIds.patient_report_high_red;
        public static final int patient_report_light_blue_bg = AppResources.ColorIds.patient_report_light_blue_bg;
        public static final int patient_report_low_blue = AppResources.ColorIds.patient_report_low_blue;
        public static final int transparent = AppResources.ColorIds.transparent;
    }

    /**
     * Dimension resource numbers copied from AppResources.DimenIds under identical names. These
     * are resource numbers, not lengths. A caller that needs pixels must pass one through a
     * Resources lookup such as getDimensionPixelSize, which also applies the screen density. Using
     * the number directly as a size would treat the id itself as the size.
     */
    public static final class DimenRes {
        public static final int patient_external_file_item_height = AppResources.DimenIds.patient_external_file_item_height;
        public static final int patient_info_indicator_padding = AppResources.DimenIds.patient_info_indicator_padding;
        public static final int patient_info_layout_height = AppResources.DimenIds.patient_info_layout_height;
        public static final int patient_local_file_height = AppResources.DimenIds.patient_local_file_height;
        public static final int patient_memo_item_height = AppResources.DimenIds.patient_memo_item_height;
        public static final int text_size_14 = AppResources.DimenIds.text_size_14;
        public static final int text_size_15 = AppResources.DimenIds.text_size_15;
        public static final int titlebar_height = AppResources.DimenIds.titlebar_height;
    }

    /**
     * The only entry here is read from R.drawable rather than from AppResources, so
     * patient_contact_phone follows R while DrawableRes and Drawable2 follow the AppResources
     * tables.
     */
    public static final class Drawable {
        public static final int patient_contact_phone = R.drawable.patient_contact_phone;
    }

    /**
     * Despite the group name, every entry here reads AppResources.MipmapIds, while DrawableRes
     * reads AppResources.DrawableIds. An image name belongs in whichever group matches the table
     * that holds it, and moving an entry from one group to the other also means changing its
     * source field. No name appears in both this group and DrawableRes.
     */
    public static final class Drawable2 {
        public static final int add_external_icon = AppResources.MipmapIds.add_external_icon;
        public static final int advice_dangerous_icon = AppResources.MipmapIds.advice_dangerous_icon;
        public static final int default_image = AppResources.MipmapIds.default_image;
        public static final int external_delete_icon = AppResources.MipmapIds.external_delete_icon;
        public static final int external_excel = AppResources.MipmapIds.external_excel;
        public static final int external_icon = AppResources.MipmapIds.external_icon;
        public static final int external_pdf = AppResources.MipmapIds.external_pdf;
        public static final int external_ppt = AppResources.MipmapIds.external_ppt;
        public static final int external_txt = AppResources.MipmapIds.external_txt;
        public static final int external_video = AppResources.MipmapIds.external_video;
        public static final int external_word = AppResources.MipmapIds.external_word;
        public static final int fullscreen = AppResources.MipmapIds.fullscreen;
        public static final int gender_female = AppResources.MipmapIds.gender_female;
        public static final int gender_male = AppResources.MipmapIds.gender_male;
        public static final int hospital_file_update_icon = AppResources.MipmapIds.hospital_file_update_icon;
        public static final int memo_image_add = AppResources.MipmapIds.memo_image_add;
        public static final int neurology_test_icon = AppResources.MipmapIds.neurology_test_icon;
        public static final int patient_allergy = AppResources.MipmapIds.patient_allergy;
        public static final int patient_basic_info = AppResources.MipmapIds.patient_basic_info;
        public static final int patient_blood_icon = AppResources.MipmapIds.patient_blood_icon;
        public static final int patient_check_report = AppResources.MipmapIds.patient_check_report;
        /**
         * default_image, patient_default_image, patient_default_men and patient_default_women are
         * four separate fields reading four different MipmapIds fields; none of them stands in for
         * another.
         */
        public static final int patient_default_image = AppResources.MipmapIds.patient_default_image;
        public static final int patient_default_men = AppResources.MipmapIds.patient_default_men;
        public static final int patient_default_women = AppResources.MipmapIds.patient_default_women;
        public static final int patient_disease_history = AppResources.MipmapIds.patient_disease_history;
        public static final int patient_doctor_advice = AppResources.MipmapIds.patient_doctor_advice;
        public static final int patient_down = AppResources.MipmapIds.patient_down;
        public static final int patient_memo = AppResources.MipmapIds.patient_memo;
        public static final int patient_operater_history = AppResources.MipmapIds.patient_operater_history;
        public static final int patient_seeadctor_icon = AppResources.MipmapIds.patient_seeadctor_icon;
        public static final int patient_test_report = AppResources.MipmapIds.patient_test_report;
        public static final int patient_up = AppResources.MipmapIds.patient_up;
        public static final int unknow_external_file = AppResources.MipmapIds.unknow_external_file;
    }

    /**
     * Drawable resource numbers copied from AppResources.DrawableIds under identical names; none
     * of these names occurs in Drawable or Drawable2, so each is reached through this group only.
     */
    public static final class DrawableRes {
        public static final int common_gray_circle_shape = AppResources.DrawableIds.common_gray_circle_shape;
        public static final int common_pop_white_btn_select = AppResources.DrawableIds.common_pop_white_btn_select;
        public static final int common_red_circle_shape = AppResources.DrawableIds.common_red_circle_shape;
        public static final int common_title_right_add_icon = AppResources.DrawableIds.common_title_right_add_icon;
        public static final int common_white_top_rounde_rectangle_shape = AppResources.DrawableIds.common_white_top_rounde_rectangle_shape;
        public static final int dark_gray_circle_bg = AppResources.DrawableIds.dark_gray_circle_bg;
        public static final int doctor_advice_perform_bg = AppResources.DrawableIds.doctor_advice_perform_bg;
        public static final int doctor_advice_review_bg = AppResources.DrawableIds.doctor_advice_review_bg;
        public static final int doctor_advice_stop_bg = AppResources.DrawableIds.doctor_advice_stop_bg;
        /**
         * gray_circle_bg, dark_gray_circle_bg and common_gray_circle_shape each read their own
         * DrawableIds field, so changing one initializer leaves the other two untouched.
         */
        public static final int gray_circle_bg = AppResources.DrawableIds.gray_circle_bg;
        public static final int longtime_doctor_advice_bg = AppResources.DrawableIds.longtime_doctor_advice_bg;
        public static final int patient_level_critically_bg = AppResources.DrawableIds.patient_level_critically_bg;
        public static final int patient_level_serious_bg = AppResources.DrawableIds.patient_level_serious_bg;
        public static final int prescription_doctor_advice_bg = AppResources.DrawableIds.prescription_doctor_advice_bg;
        public static final int recycler_item_selector = AppResources.DrawableIds.recycler_item_selector;
        public static final int temporary_doctor_advice_bg = AppResources.DrawableIds.temporary_doctor_advice_bg;
    }

    /**
     * View id numbers copied from AppResources.ViewIds under identical names. This is the largest
     * group. If its sources are not compile-time constants, the first use of any one field
     * initializes IdRes and reads every listed source at that moment. Several names here differ
     * only slightly, yet each reads its own source field, so none is an alias of another. The
     * pairs are noted where they occur.
     */
    public static final class IdRes {
        public static final int action_insert_image = AppResources.ViewIds.action_insert_image;
        public static final int action_take_phone = AppResources.ViewIds.action_take_phone;
        public static final int action_voice = AppResources.ViewIds.action_voice;
        public static final int add_image = AppResources.ViewIds.add_image;
        public static final int addmission_time_text = AppResources.ViewIds.addmission_time_text;
        public static final int advice_doctor = AppResources.ViewIds.advice_doctor;
        public static final int advice_linearlayout = AppResources.ViewIds.advice_linearlayout;
        public static final int advice_msg = AppResources.ViewIds.advice_msg;
        public static final int advice_notice_text = AppResources.ViewIds.advice_notice_text;
        public static final int advice_stop_image = AppResources.ViewIds.advice_stop_image;
        public static final int advice_stop_image_text = AppResources.ViewIds.advice_stop_image_text;
        public static final int advice_time = AppResources.ViewIds.advice_time;
        public static final int advice_time_text = AppResources.ViewIds.advice_time_text;
        public static final int advice_type_text = AppResources.ViewIds.advice_type_text;
        public static final int again_layout = AppResources.ViewIds.again_layout;
        public static final int all_cost = AppResources.ViewIds.all_cost;
        public static final int all_patient_text = AppResources.ViewIds.all_patient_text;
        public static final int all_report_layout = AppResources.ViewIds.all_report_layout;
        public static final int allergen = AppResources.ViewIds.allergen;
        public static final int allergen_from = AppResources.ViewIds.allergen_from;
        public static final int allergy_recyclerview = AppResources.ViewIds.allergy_recyclerview;
        public static final int allery_name = AppResources.ViewIds.allery_name;
        public static final int allery_time = AppResources.ViewIds.allery_time;
        public static final int anti_name_text = AppResources.ViewIds.anti_name_text;
        public static final int attending_doctor = AppResources.ViewIds.attending_doctor;
        public static final int back_image = AppResources.ViewIds.back_image;
        /**
         * back_image, back_img, image_back and this_back_img are four fields reading four
         * different ViewIds fields; picking one by its look alone does not give the others'
         * numbers.
         */
        public static final int back_img = AppResources.ViewIds.back_img;
        public static final int bednumber_text = AppResources.ViewIds.bednumber_text;
        public static final int blank_view = AppResources.ViewIds.blank_view;
        public static final int bottom_line_view = AppResources.ViewIds.bottom_line_view;
        public static final int bottom_shadow = AppResources.ViewIds.bottom_shadow;
        public static final int btn_ok = AppResources.ViewIds.btn_ok;
        public static final int cancel_text = AppResources.ViewIds.cancel_text;
        public static final int check_date_text = AppResources.ViewIds.check_date_text;
        public static final int check_date_title_text = AppResources.ViewIds.check_date_title_text;
        public static final int check_flag_text = AppResources.ViewIds.check_flag_text;
        public static final int check_layout = AppResources.ViewIds.check_layout;
        public static final int check_num_text = AppResources.ViewIds.check_num_text;
        public static final int choose_radio_button = AppResources.ViewIds.choose_radio_button;
        public static final int choose_text = AppResources.ViewIds.choose_text;
        public static final int choosed_advice_notice_text = AppResources.ViewIds.choosed_advice_notice_text;
        public static final int class_text = AppResources.ViewIds.class_text;
        public static final int click_notice_text = AppResources.ViewIds.click_notice_text;
        public static final int close_image = AppResources.ViewIds.close_image;
        public static final int content = AppResources.ViewIds.content;
        public static final int content_class_text = AppResources.ViewIds.content_class_text;
        public static final int content_desc_text = AppResources.ViewIds.content_desc_text;
        public static final int content_text = AppResources.ViewIds.content_text;
        public static final int control_keyboard_box = AppResources.ViewIds.control_keyboard_box;
        public static final int control_record_box = AppResources.ViewIds.control_record_box;
        public static final int creat_doctor_text = AppResources.ViewIds.creat_doctor_text;
        public static final int creator_text = AppResources.ViewIds.creator_text;
        public static final int dash_line_divider = AppResources.ViewIds.dash_line_divider;
        public static final int date_layout = AppResources.ViewIds.date_layout;
        public static final int date_text = AppResources.ViewIds.date_text;
        public static final int day_radio_group = AppResources.ViewIds.day_radio_group;
        public static final int desc_edit = AppResources.ViewIds.desc_edit;
        public static final int diagnose_text = AppResources.ViewIds.diagnose_text;
        public static final int discribe_text = AppResources.ViewIds.discribe_text;
        /**
         * divider_line, line_divider and dash_line_divider each read their own ViewIds field; the
         * two with swapped word order are separate entries, not two names for one id.
         */
        public static final int divider_line = AppResources.ViewIds.divider_line;
        public static final int doc_name_text = AppResources.ViewIds.doc_name_text;
        public static final int doctor_advice_edit_mode_layout = AppResources.ViewIds.doctor_advice_edit_mode_layout;
        public static final int doctor_advice_indicator = AppResources.ViewIds.doctor_advice_indicator;
        public static final int doctor_advice_new_layout = AppResources.ViewIds.doctor_advice_new_layout;
        public static final int doctor_advice_recyclerview = AppResources.ViewIds.doctor_advice_recyclerview;
        public static final int doctor_advice_status_text = AppResources.ViewIds.doctor_advice_status_text;
        public static final int doctor_advice_type_text = AppResources.ViewIds.doctor_advice_type_text;
        public static final int doctor_text = AppResources.ViewIds.doctor_text;
        public static final int edit_scroll_view = AppResources.ViewIds.edit_scroll_view;
        public static final int editor = AppResources.ViewIds.editor;
        public static final int et_medical_notes = AppResources.ViewIds.et_medical_notes;
        public static final int filter_checkbox = AppResources.ViewIds.filter_checkbox;
        public static final int first_line = AppResources.ViewIds.first_line;
        public static final int first_report_line = AppResources.ViewIds.first_report_line;
        public static final int floor_text = AppResources.ViewIds.floor_text;
        public static final int function_image = AppResources.ViewIds.function_image;
        public static final int function_layout = AppResources.ViewIds.function_layout;
        public static final int function_name = AppResources.ViewIds.function_name;
        public static final int gender_icon_img = AppResources.ViewIds.gender_icon_img;
        public static final int gender_image = AppResources.ViewIds.gender_image;
        public static final int group_list_viewpager = AppResources.ViewIds.group_list_viewpager;
        public static final int group_patient_text = AppResources.ViewIds.group_patient_text;
        public static final int half_mon_radio = AppResources.ViewIds.half_mon_radio;
        public static final int health_card_type = AppResources.ViewIds.health_card_type;
        public static final int hide_voice_image = AppResources.ViewIds.hide_voice_image;
        public static final int hospitalized_num = AppResources.ViewIds.hospitalized_num;
        public static final int image = AppResources.ViewIds.image;
        public static final int image_back = AppResources.ViewIds.image_back;
        public static final int img_upload_text = AppResources.ViewIds.img_upload_text;
        public static final int info_layout = AppResources.ViewIds.info_layout;
        public static final int info_text = AppResources.ViewIds.info_text;
        public static final int item_layout = AppResources.ViewIds.item_layout;
        public static final int item_name_text = AppResources.ViewIds.item_name_text;
        public static final int iv_show = AppResources.ViewIds.iv_show;
        public static final int last_line = AppResources.ViewIds.last_line;
        public static final int left_shadow_img = AppResources.ViewIds.left_shadow_img;
        /**
         * line_bottom and line_top are separate from bottom_line_view and top_line_view; all four
         * read different ViewIds fields.
         */
        public static final int line_bottom = AppResources.ViewIds.line_bottom;
        public static final int line_divider = AppResources.ViewIds.line_divider;
        public static final int line_top = AppResources.ViewIds.line_top;
        public static final int magic_layout = AppResources.ViewIds.magic_layout;
        public static final int medical_record_recyclerview = AppResources.ViewIds.medical_record_recyclerview;
        public static final int memoTitle_text = AppResources.ViewIds.memoTitle_text;
        public static final int memo_layout = AppResources.ViewIds.memo_layout;
        public static final int memo_text = AppResources.ViewIds.memo_text;
        public static final int modify_time_img = AppResources.ViewIds.modify_time_img;
        public static final int more_image = AppResources.ViewIds.more_image;
        public static final int multi_edit_layout = AppResources.ViewIds.multi_edit_layout;
        public static final int my_patient_text = AppResources.ViewIds.my_patient_text;
        public static final int nested_scrollview = AppResources.ViewIds.nested_scrollview;
        public static final int next_img = AppResources.ViewIds.next_img;
        public static final int no_content_layout = AppResources.ViewIds.no_content_layout;
        public static final int no_content_text = AppResources.ViewIds.no_content_text;
        public static final int nochart_notice = AppResources.ViewIds.nochart_notice;
        public static final int notice_text = AppResources.ViewIds.notice_text;
        public static final int num_text = AppResources.ViewIds.num_text;
        public static final int operation_info = AppResources.ViewIds.operation_info;
        public static final int operation_layout = AppResources.ViewIds.operation_layout;
        public static final int operation_recyclerview = AppResources.ViewIds.operation_recyclerview;
        public static final int order_address_text = AppResources.ViewIds.order_address_text;
        public static final int order_time_text = AppResources.ViewIds.order_time_text;
        public static final int parent_layout = AppResources.ViewIds.parent_layout;
        public static final int parent_trend_layout = AppResources.ViewIds.parent_trend_layout;
        public static final int patient_addentding_dactor_layout = AppResources.ViewIds.patient_addentding_dactor_layout;
        public static final int patient_age_text = AppResources.ViewIds.patient_age_text;
        public static final int patient_arrearage = AppResources.ViewIds.patient_arrearage;
        public static final int patient_card_layout = AppResources.ViewIds.patient_card_layout;
        public static final int patient_contact_type = AppResources.ViewIds.patient_contact_type;
        public static final int patient_contacts = AppResources.ViewIds.patient_contacts;
        public static final int patient_current_address = AppResources.ViewIds.patient_current_address;
        public static final int patient_head_image = AppResources.ViewIds.patient_head_image;
        public static final int patient_hospitalized_info_layout = AppResources.ViewIds.patient_hospitalized_info_layout;
        public static final int patient_hospitalized_time_layout = AppResources.ViewIds.patient_hospitalized_time_layout;
        public static final int patient_id_text = AppResources.ViewIds.patient_id_text;
        public static final int patient_illness = AppResources.ViewIds.patient_illness;
        public static final int patient_illness_level = AppResources.ViewIds.patient_illness_level;
        public static final int patient_info_layout = AppResources.ViewIds.patient_info_layout;
        public static final int patient_level = AppResources.ViewIds.patient_level;
        public static final int patient_list_viewpager = AppResources.ViewIds.patient_list_viewpager;
        public static final int patient_magicindicator = AppResources.ViewIds.patient_magicindicator;
        public static final int patient_name_text = AppResources.ViewIds.patient_name_text;
        public static final int patient_other_info_text = AppResources.ViewIds.patient_other_info_text;
        public static final int patient_pay_type_layout = AppResources.ViewIds.patient_pay_type_layout;
        public static final int patient_region = AppResources.ViewIds.patient_region;
        public static final int patient_short_name = AppResources.ViewIds.patient_short_name;
        public static final int patient_view_layout = AppResources.ViewIds.patient_view_layout;
        public static final int patient_viewpager = AppResources.ViewIds.patient_viewpager;
        public static final int photo_recyclerview = AppResources.ViewIds.photo_recyclerview;
        public static final int pid_text = AppResources.ViewIds.pid_text;
        public static final int plan_coast = AppResources.ViewIds.plan_coast;
        public static final int recycler_view = AppResources.ViewIds.recycler_view;
        public static final int reference_value_text = AppResources.ViewIds.reference_value_text;
        public static final int remark_text = AppResources.ViewIds.remark_text;
        public static final int report_doctor_name = AppResources.ViewIds.report_doctor_name;
        public static final int report_layout = AppResources.ViewIds.report_layout;
        public static final int report_name_text = AppResources.ViewIds.report_name_text;
        public static final int report_page_text = AppResources.ViewIds.report_page_text;
        public static final int report_status = AppResources.ViewIds.report_status;
        public static final int report_time_text = AppResources.ViewIds.report_time_text;
        public static final int report_title_text = AppResources.ViewIds.report_title_text;
        public static final int result_method_text = AppResources.ViewIds.result_method_text;
        public static final int result_text = AppResources.ViewIds.result_text;
        public static final int result_title_text = AppResources.ViewIds.result_title_text;
        public static final int review_button = AppResources.ViewIds.review_button;
        public static final int right_arrow_img = AppResources.ViewIds.right_arrow_img;
        public static final int search_edit = AppResources.ViewIds.search_edit;
        public static final int search_image = AppResources.ViewIds.search_image;
        public static final int search_recyclerview = AppResources.ViewIds.search_recyclerview;
        public static final int seven_day_radio = AppResources.ViewIds.seven_day_radio;
        public static final int size_text = AppResources.ViewIds.size_text;
        public static final int spectrum_text = AppResources.ViewIds.spectrum_text;
        public static final int status_layout = AppResources.ViewIds.status_layout;
        public static final int status_text = AppResources.ViewIds.status_text;
        public static final int stop_advice_date_text = AppResources.ViewIds.stop_advice_date_text;
        public static final int stop_advice_doctor_text = AppResources.ViewIds.stop_advice_doctor_text;
        public static final int stop_advice_info_layout = AppResources.ViewIds.stop_advice_info_layout;
        public static final int stop_all_button = AppResources.ViewIds.stop_all_button;
        public static final int swipeToLoadLayout = AppResources.ViewIds.swipeToLoadLayout;
        public static final int swipe_back_layout = AppResources.ViewIds.swipe_back_layout;
        public static final int swipe_blank_view = AppResources.ViewIds.swipe_blank_view;
        public static final int swipe_target = AppResources.ViewIds.swipe_target;
        public static final int test_item_title_layout = AppResources.ViewIds.test_item_title_layout;
        public static final int test_range_text = AppResources.ViewIds.test_range_text;
        public static final int test_result1_text = AppResources.ViewIds.test_result1_text;
        public static final int test_result2_text = AppResources.ViewIds.test_result2_text;
        public static final int text_memo_button = AppResources.ViewIds.text_memo_button;
        public static final int text_workspace_name = AppResources.ViewIds.text_workspace_name;
        public static final int thirty_day_radio = AppResources.ViewIds.thirty_day_radio;
        public static final int this_attend_radio = AppResources.ViewIds.this_attend_radio;
        public static final int this_back_img = AppResources.ViewIds.this_back_img;
        public static final int this_title_text = AppResources.ViewIds.this_title_text;
        public static final int time_layout = AppResources.ViewIds.time_layout;
        public static final int time_text = AppResources.ViewIds.time_text;
        /**
         * title, title_text, this_title_text and title_info_layout each have their own source
         * field, so a change to one leaves the others as they are.
         */
        public static final int title = AppResources.ViewIds.title;
        public static final int title_info_layout = AppResources.ViewIds.title_info_layout;
        public static final int title_layout = AppResources.ViewIds.title_layout;
        public static final int title_text = AppResources.ViewIds.title_text;
        public static final int top_line_view = AppResources.ViewIds.top_line_view;
        public static final int top_shadow_img = AppResources.ViewIds.top_shadow_img;
        public static final int trend_chart = AppResources.ViewIds.trend_chart;
        public static final int trend_chart_layout = AppResources.ViewIds.trend_chart_layout;
        public static final int trend_select_date_img = AppResources.ViewIds.trend_select_date_img;
        public static final int try_again_text = AppResources.ViewIds.try_again_text;
        public static final int tv_preview = AppResources.ViewIds.tv_preview;
        public static final int tv_right = AppResources.ViewIds.tv_right;
        public static final int type_image = AppResources.ViewIds.type_image;
        public static final int type_radiogroup = AppResources.ViewIds.type_radiogroup;
        public static final int type_text = AppResources.ViewIds.type_text;
        public static final int unit_text = AppResources.ViewIds.unit_text;
        /**
         * unit_text and units_text differ by one letter and read different ViewIds fields.
         */
        public static final int units_text = AppResources.ViewIds.units_text;
        public static final int unupload_notice_text = AppResources.ViewIds.unupload_notice_text;
        public static final int up_down_image = AppResources.ViewIds.up_down_image;
        public static final int upload_image = AppResources.ViewIds.upload_image;
        public static final int urgency_text = AppResources.ViewIds.urgency_text;
        public static final int value_text = AppResources.ViewIds.value_text;
        public static final int view_layout = AppResources.ViewIds.view_layout;
        public static final int voice_layout = AppResources.ViewIds.voice_layout;
        public static final int voice_line = AppResources.ViewIds.voice_line;
        public static final int voice_memo_button = AppResources.ViewIds.voice_memo_button;
        public static final int ward_name_text = AppResources.ViewIds.ward_name_text;
        public static final int water_mark_view = AppResources.ViewIds.water_mark_view;
        /**
         * water_mark_view and water_view read two different ViewIds fields.
         */
        public static final int water_view = AppResources.ViewIds.water_view;
        /**
         * wbview and webview are two separate entries with two separate sources; neither is an
         * alias of the other here.
         */
        public static final int wbview = AppResources.ViewIds.wbview;
        public static final int webview = AppResources.ViewIds.webview;
        public static final int zoom_image = AppResources.ViewIds.zoom_image;
        public static final int zoom_report = AppResources.ViewIds.zoom_report;
    }

    /**
     * Layout resource numbers copied from AppResources.LayoutIds under identical names. Each
     * initializer names its source field outright. Renaming the left side only changes how callers
     * refer to the entry, while changing the right side changes which layout number is read. Names
     * are used exactly as the table spells them.
     */
    public static final class LayoutRes {
        public static final int activity_add_external = AppResources.LayoutIds.activity_add_external;
        public static final int activity_add_medical_record = AppResources.LayoutIds.activity_add_medical_record;
        public static final int activity_add_memo = AppResources.LayoutIds.activity_add_memo;
        public static final int activity_check_report = AppResources.LayoutIds.activity_check_report;
        public static final int activity_edit_external = AppResources.LayoutIds.activity_edit_external;
        public static final int activity_external_data = AppResources.LayoutIds.activity_external_data;
        public static final int activity_germ_test_report_details = AppResources.LayoutIds.activity_germ_test_report_details;
        public static final int activity_hospitalized_patients = AppResources.LayoutIds.activity_hospitalized_patients;
        public static final int activity_medical_record_detail = AppResources.LayoutIds.activity_medical_record_detail;
        public static final int activity_medical_record_list = AppResources.LayoutIds.activity_medical_record_list;
        public static final int activity_memo_edit = AppResources.LayoutIds.activity_memo_edit;
        public static final int activity_normal_test_report_details = AppResources.LayoutIds.activity_normal_test_report_details;
        public static final int activity_patient_search = AppResources.LayoutIds.activity_patient_search;
        public static final int activity_simple_patient_list = AppResources.LayoutIds.activity_simple_patient_list;
        public static final int activity_zoom_normal_reprot = AppResources.LayoutIds.activity_zoom_normal_reprot;
        public static final int allergy_item_layout = AppResources.LayoutIds.allergy_item_layout;
        public static final int check_reprot_item = AppResources.LayoutIds.check_reprot_item;
        public static final int doctor_advice_edit_mode = AppResources.LayoutIds.doctor_advice_edit_mode;
        public static final int doctor_advice_line = AppResources.LayoutIds.doctor_advice_line;
        public static final int doctor_advice_middle_layout = AppResources.LayoutIds.doctor_advice_middle_layout;
        public static final int doctor_advice_multi_edit_layout = AppResources.LayoutIds.doctor_advice_multi_edit_layout;
        public static final int doctor_advice_title_layout = AppResources.LayoutIds.doctor_advice_title_layout;
        public static final int external_data_item = AppResources.LayoutIds.external_data_item;
        public static final int external_sort_item = AppResources.LayoutIds.external_sort_item;
        public static final int external_up_loading_item = AppResources.LayoutIds.external_up_loading_item;
        public static final int floor_item_layout = AppResources.LayoutIds.floor_item_layout;
        public static final int fragment_allergy = AppResources.LayoutIds.fragment_allergy;
        public static final int fragment_doctor_advice = AppResources.LayoutIds.fragment_doctor_advice;
        public static final int fragment_doctor_advice_main = AppResources.LayoutIds.fragment_doctor_advice_main;
        public static final int fragment_formal_medical_record = AppResources.LayoutIds.fragment_formal_medical_record;
        public static final int fragment_group_patient = AppResources.LayoutIds.fragment_group_patient;
        public static final int fragment_medical_record_instruments = AppResources.LayoutIds.fragment_medical_record_instruments;
        public static final int fragment_my_hospitalized_patient = AppResources.LayoutIds.fragment_my_hospitalized_patient;
        public static final int fragment_my_patient = AppResources.LayoutIds.fragment_my_patient;
        public static final int fragment_operation = AppResources.LayoutIds.fragment_operation;
        public static final int fragment_patient_info = AppResources.LayoutIds.fragment_patient_info;
        public static final int fragment_patient_info_main = AppResources.LayoutIds.fragment_patient_info_main;
        public static final int fragment_ward_memo = AppResources.LayoutIds.fragment_ward_memo;
        public static final int germ_test_report_item = AppResources.LayoutIds.germ_test_report_item;
        /**
         * germ_test_report_item and grem_report_item are two different entries reading two
         * different LayoutIds fields.
         */
        public static final int grem_report_item = AppResources.LayoutIds.grem_report_item;
        public static final int grid_floor_item_layout = AppResources.LayoutIds.grid_floor_item_layout;
        public static final int medical_record_item_layout = AppResources.LayoutIds.medical_record_item_layout;
        public static final int normal_test_report_item = AppResources.LayoutIds.normal_test_report_item;
        public static final int operation_item_layout = AppResources.LayoutIds.operation_item_layout;
        public static final int patien_homepage_function_item = AppResources.LayoutIds.patien_homepage_function_item;
        public static final int patient_home_page_item_layout = AppResources.LayoutIds.patient_home_page_item_layout;
        public static final int patient_info_item_layout = AppResources.LayoutIds.patient_info_item_layout;
        public static final int patient_item_layout = AppResources.LayoutIds.patient_item_layout;
        public static final int patient_simple_item_layout = AppResources.LayoutIds.patient_simple_item_layout;
        public static final int patient_ward_item = AppResources.LayoutIds.patient_ward_item;
        public static final int report_details_basic_item = AppResources.LayoutIds.report_details_basic_item;
        public static final int report_details_item = AppResources.LayoutIds.report_details_item;
        public static final int report_status_layout = AppResources.LayoutIds.report_status_layout;
        public static final int search_patient_item = AppResources.LayoutIds.search_patient_item;
        public static final int temporary_medical_record_item_layout = AppResources.LayoutIds.temporary_medical_record_item_layout;
        public static final int trend_chart_marker_view = AppResources.LayoutIds.trend_chart_marker_view;
        public static final int ward_memo_of_day_item = AppResources.LayoutIds.ward_memo_of_day_item;
        public static final int zoom_normal_test_report_item = AppResources.LayoutIds.zoom_normal_test_report_item;
    }

    /**
     * Both entries repeat names from Drawable2 and read the same two MipmapIds fields. So
     * MipmapRes.add_external_icon and Drawable2.add_external_icon give one number, and likewise
     * for external_delete_icon. Changing the initializer on either side ends that match.
     */
    public static final class MipmapRes {
        public static final int add_external_icon = AppResources.MipmapIds.add_external_icon;
        public static final int external_delete_icon = AppResources.MipmapIds.external_delete_icon;
    }

    /**
     * String resource numbers read from R.string. patient_search_hint is also in Strings with the
     * same source field, so both give one number. The other four names here occur in no other
     * group.
     */
    public static final class StringRes {
        public static final int all_choose_text = R.string.all_choose_text;
        public static final int error_no_sdcard = R.string.error_no_sdcard;
        public static final int error_state_record = R.string.error_state_record;
        public static final int error_unknown = R.string.error_unknown;
        public static final int patient_search_hint = R.string.patient_search_hint;
    }

    /**
     * Its single entry reads R.string.patient_advice_save, the same field that
     * string.patient_advice_save reads, so the two always agree.
     */
    public static final class StringResources {
        public static final int patient_advice_save = R.string.patient_advice_save;
    }

    /**
     * Four string numbers read from R.string, three of them differing only in the prefix before
     * _patient_search_hint. patient_search_hint repeats the StringRes entry and reads the same
     * source.
     */
    public static final class Strings {
        public static final int greenemergency_patient_search_hint = R.string.greenemergency_patient_search_hint;
        public static final int patient_search_hint = R.string.patient_search_hint;
        public static final int redemergency_patient_search_hint = R.string.redemergency_patient_search_hint;
        public static final int yellowemergency_patient_search_hint = R.string.yellowemergency_patient_search_hint;
    }

    /**
     * The only group that holds an array: InfoFrameLayout is an int[], and the eight int fields
     * after it are read from R.styleable beside it. Nothing in this group comes from AppResources.
     */
    public static final class Styleable {
        /**
         * Assigning an array copies only the reference, so this field and
         * R.styleable.InfoFrameLayout name one array object. final keeps the field from being
         * pointed at another array but does not stop its elements from being written, and a write
         * through either name shows through both. An array is never a compile-time constant, so
         * this field always gets its value when Styleable is initialized.
         */
        public static final int[] InfoFrameLayout = R.styleable.InfoFrameLayout;
        /**
         * Unlike the array, these eight int fields are compile-time constants exactly when their
         * R.styleable sources are. They follow the array in character-code order, dividerLine
         * first and titleTextSize last.
         */
        public static final int InfoFrameLayout_dividerLine = R.styleable.InfoFrameLayout_dividerLine;
        public static final int InfoFrameLayout_infoText = R.styleable.InfoFrameLayout_infoText;
        public static final int InfoFrameLayout_infoTextColor = R.styleable.InfoFrameLayout_infoTextColor;
        public static final int InfoFrameLayout_infoTextSize = R.styleable.InfoFrameLayout_infoTextSize;
        public static final int InfoFrameLayout_layoutHeight = R.styleable.InfoFrameLayout_layoutHeight;
        public static final int InfoFrameLayout_titleText = R.styleable.InfoFrameLayout_titleText;
        public static final int InfoFrameLayout_titleTextColor = R.styleable.InfoFrameLayout_titleTextColor;
        public static final int InfoFrameLayout_titleTextSize = R.styleable.InfoFrameLayout_titleTextSize;
    }

    /**
     * The class name is lowercase, unlike the other groups. Java names are case-sensitive, so
     * inside this file it does not clash with java.lang.String, and callers write
     * PatientResources.string.name. patient_advice_stop_time and the four patient_no_ entries
     * occur only here, while patient_advice_save shares its source with StringResources.
     */
    public static final class string {
        public static final int patient_advice_save = R.string.patient_advice_save;
        public static final int patient_advice_stop_time = R.string.patient_advice_stop_time;
        public static final int patient_no_all_advice = R.string.patient_no_all_advice;
        public static final int patient_no_long_advice = R.string.patient_no_long_advice;
        public static final int patient_no_temporary_advice = R.string.patient_no_temporary_advice;
        public static final int patient_no_valid_advice = R.string.patient_no_valid_advice;
    }
}
