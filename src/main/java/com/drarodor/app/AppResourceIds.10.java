package com.drarodor.app;

/**
 * This holds int resource identifiers as static fields. It declares no constructor, so Java
 * supplies a public one, but nothing here depends on instance state.
 */
public final class AppResourceIds {

    /**
     * Declaration order carries no meaning, because fields are sorted neither by name nor by
     * value. A new entry can go anywhere, but never assume that neighbouring lines hold
     * neighbouring numbers.
     */
    public static final class Color2 {
        /**
         * Every field given a literal initializer is a compile-time constant, and javac copies the
         * number into each class that reads it. A change here only reaches those callers once they
         * are rebuilt. "final static" and "static final" mean the same thing.
         */
        public final static int abc_tint_btn_checkable = 2131099679;
        public final static int abc_tint_default = 2131099680;
        public final static int abc_tint_edittext = 2131099681;
        public final static int abc_tint_seek_thumb = 2131099682;
        public final static int abc_tint_spinner = 2131099683;
        public final static int abc_tint_switch_track = 2131099684;
        public final static int accent_material_dark = 2131099685;
        public final static int accent_material_light = 2131099686;
        public static final int action_bar_black_title_1f1f1f = 2131099687;
        public static final int action_bar_black_title_color = 2131099688;
        /**
         * These four values (2131100023 to 2131100026) sit well above the range of the fields
         * around them. Moving the lines does not change any number.
         */
        public static final int primary_text_default_material_dark = 2131100023;
        public static final int primary_text_default_material_light = 2131100024;
        public static final int primary_text_disabled_material_dark = 2131100025;
        public static final int primary_text_disabled_material_light = 2131100026;
        public static final int antibiotic_bule = 2131099689;
        public static final int antibiotic_gray_bg = 2131099690;
        public static final int antibiotic_orange = 2131099691;
        public static final int background = 2131099692;
        /**
         * background is 2131099692, yet the next field declared here is 2131099695. The two values
         * in between belong to background_floating_material_dark and
         * background_floating_material_light, which are declared after this group.
         */
        public static final int background_gray1 = 2131099695;
        public static final int background_gray2 = 2131099696;
        public static final int background_gray3 = 2131099697;
        public static final int background_gray4 = 2131099698;
        public static final int background_floating_material_dark = 2131099693;
        public static final int background_floating_material_light = 2131099694;
        public static final int background_material_dark = 2131099699;
        public static final int background_material_light = 2131099700;
        public static final int bg_color = 2131099701;
        public static final int black = 2131099702;
        /**
         * black_alpha_60 (2131099703) and black_opacity_60 (2131099709) are distinct identifiers,
         * so similar names do not imply a shared value.
         */
        public static final int black_alpha_60 = 2131099703;
        public static final int black_img_scan_bg = 2131099704;
        public static final int black_opacity_15 = 2131099705;
        public static final int black_opacity_20 = 2131099706;
        public static final int black_opacity_30 = 2131099707;
        public static final int black_opacity_50 = 2131099708;
        public static final int black_opacity_60 = 2131099709;
        public static final int black_opacity_70 = 2131099710;
        public static final int black_opacity_75 = 2131099711;
        public static final int black_opacity_80 = 2131099712;
        public static final int black_tran = 2131099713;
        public static final int black_tran_a = 2131099714;
        public static final int black_tran_load = 2131099715;
        public static final int black_trans_99 = 2131099716;

        /**
         * color_green_disable (2131099814) and gray7 (2131099913) are declared among the b- names
         * but keep their own values. The groups below skip exactly these numbers:
         * color_green_01d9ae is 2131099813 and color_green_text_view_selector is 2131099815, while
         * gray is 2131099912 and green_4DC0A4 is 2131099914.
         */
        public static final int color_green_disable = 2131099814;
        public static final int gray7 = 2131099913;
        public static final int blue = 2131099717;
        public static final int blue_dark = 2131099718;
        public static final int blue_light = 2131099719;

        public static final int bright_foreground_disabled_material_dark = 2131099720;
        public static final int bright_foreground_disabled_material_light = 2131099721;
        public static final int bright_foreground_inverse_material_dark = 2131099722;
        public static final int bright_foreground_inverse_material_light = 2131099723;
        public static final int bright_foreground_material_dark = 2131099724;
        public static final int bright_foreground_material_light = 2131099725;
        public static final int btn_blue = 2131099726;
        public static final int btn_blue_hover = 2131099727;
        public static final int btn_text = 2131099728;
        public static final int btn_text_hover = 2131099729;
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
        public static final int cc = 2131099751;
        /**
         * chart_limit_line_text_color is 2131099753, while chart_limit_line_color, declared
         * further down, is 2131099752. Look a value up by name, not by position.
         */
        public static final int chart_limit_line_text_color = 2131099753;
        public static final int chat_input_point_black = 2131099766;
        public static final int chart_line_grid_color = 2131099764;
        public static final int chart_text_color = 2131099765;
        public static final int chart_line_color = 2131099754;
        public static final int chart_line_color1 = 2131099755;
        public static final int chart_line_color2 = 2131099756;
        public static final int chart_line_color3 = 2131099757;
        public static final int chart_line_color4 = 2131099758;
        public static final int chart_line_color5 = 2131099759;
        public static final int chart_line_color6 = 2131099760;
        public static final int chart_line_color7 = 2131099761;
        public static final int chart_line_color8 = 2131099762;
        public static final int chart_line_color9 = 2131099763;
        public static final int chart_limit_line_color = 2131099752;
        public static final int chat_input_point_gray = 2131099767;
        public static final int check_msg_bg = 2131099768;
        public static final int clinic_no_plan_color = 2131099769;
        public static final int clinic_plan_day_expert_color = 2131099770;
        public static final int cofirm_button_close_color = 2131099771;
        public static final int cofirm_button_close_pressed_color = 2131099772;
        public static final int colorAccent = 2131099773;
        public static final int colorAccent_pass = 2131099774;
        public static final int colorEmergencyDialogSeekBarBackground = 2131099775;
        public static final int colorEmergencyDialogSeekBarProgress = 2131099776;
        public static final int colorMask = 2131099777;
        public static final int colorPrimary = 2131099778;
        public static final int colorPrimaryDark = 2131099779;
        public static final int color_1a1a1a = 2131099780;
        public static final int color_222222 = 2131099781;
        public static final int color_333333 = 2131099782;
        public static final int color_5F83F6 = 2131099783;
        public static final int color_5F83F6_alpha_80 = 2131099784;
        /**
         * Java names are case-sensitive, so color_5f83f6 (2131099786) and color_5F83F6
         * (2131099783) are separate fields with different values. A rename that changes only
         * letter case would clash with the other field.
         */
        public static final int color_5f83f6 = 2131099786;
        public static final int color_5c88ef = 2131099785;
        public static final int color_7ed321 = 2131099787;
        public static final int color_7f111111 = 2131099788;
        public static final int color_999999 = 2131099789;
        public static final int color_aaaaaa_content_text = 2131099790;
        public static final int color_activity_blue_bg = 2131099791;
        public static final int color_b3b3b3 = 2131099792;
        public static final int color_background = 2131099793;
        public static final int color_black_000000_88_transparent = 2131099794;
        public static final int color_black_333333 = 2131099795;
        public static final int color_black_333333_90_transparent = 2131099796;
        public static final int color_black_b3000000 = 2131099797;
        public static final int color_black_ff333333 = 2131099798;
        public static final int color_black_ff666666 = 2131099799;
        public static final int color_black_ff999999 = 2131099800;
        public static final int color_blue_0888ff = 2131099801;
        public static final int color_c2364b = 2131099802;
        public static final int color_cccccc = 2131099803;
        public static final int color_d5d5d5 = 2131099804;
        public static final int color_eeeeee = 2131099805;
        public static final int color_f1f1f2 = 2131099806;
        public static final int color_f2f7fc = 2131099807;
        public static final int color_f5455e = 2131099808;
        public static final int color_gray_bfc2c5 = 2131099809;
        public static final int color_gray_cbd0d8 = 2131099810;
        public static final int color_gray_d9d9d9 = 2131099811;
        public static final int color_green_00d3a9 = 2131099812;
        public static final int color_green_01d9ae = 2131099813;
        public static final int color_green_text_view_selector = 2131099815;
        public static final int color_grey_555555 = 2131099816;
        public static final int color_grey_999999 = 2131099817;
        public static final int color_grey_ababab = 2131099818;
        public static final int color_grey_eaeaea = 2131099819;

        public static final int color_message_default_bg = 2131099820;
        public static final int color_picker_preview_selector = 2131099821;
        public static final int color_red_ccfa3c55 = 2131099822;

        public static final int color_split_line_cccccc = 2131099823;
        public static final int color_split_line_d9d9d9 = 2131099824;
        public static final int color_yellow_796413 = 2131099825;
        public static final int color_yellow_b39729 = 2131099826;
        public static final int common_black = 2131099831;
        public static final int common_black_tran_a = 2131099832;
        public static final int common_black_tran_load = 2131099833;
        public static final int common_blue = 2131099834;
        public static final int common_bottom_icon_dark_gray = 2131099835;
        public static final int common_bottom_icon_gray = 2131099836;
        public static final int common_default_text_black = 2131099837;
        public static final int common_default_text_gray = 2131099838;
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
        public static final int contacts_letters_color = 2131099866;
        /**
         * The four contact fields run from 2131099863 to 2131099866 in the string order of their
         * names: contact_letter_idx_bg, contact_list_hover, contact_search_hit, then
         * contacts_letters_color. Their declaration order differs.
         */
        public static final int contact_letter_idx_bg = 2131099863;
        public static final int contact_search_hit = 2131099865;
        public static final int contact_list_hover = 2131099864;
        public static final int contents_text = 2131099867;
        public static final int coversation_bg = 2131099868;
        public static final int crisis_bg_color = 2131099869;
        public static final int crisis_item_bg_color = 2131099870;
        public static final int crisis_item_date_color = 2131099871;
        public static final int crisis_item_text_color = 2131099872;
        public static final int darkBlue = 2131099873;
        public static final int dark_grey = 2131099874;
        public static final int deep_bule = 2131099876;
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
        public static final int encode_view = 2131099896;
        /**
         * Values here follow the character order of the names, not the numeric suffix:
         * emui_color_gray_1 is 2131099893, emui_color_gray_10 is 2131099894 and emui_color_gray_7
         * is 2131099895.
         */
        public static final int emui_color_gray_1 = 2131099893;
        public static final int emui_color_gray_7 = 2131099895;
        public static final int emui_color_gray_10 = 2131099894;
        public static final int error_color_material = 2131099897;
        public static final int fam_doc_default_gray = 2131099898;
        public static final int fam_doc_indicator_selected = 2131099899;
        public static final int fam_doc_intensify_bg = 2131099900;
        public static final int fam_doc_label_bg = 2131099901;
        public static final int fam_doc_patient_image_bg = 2131099902;
        public static final int fam_doc_refuse_bg = 2131099903;
        public static final int fam_doc_refuse_bg_selected = 2131099904;
        public static final int foreground_material_dark = 2131099905;
        public static final int foreground_material_light = 2131099906;
        public static final int function_card_text_black = 2131099907;
        public static final int function_edit_bg_line_color = 2131099908;
        public static final int function_menu_text_color = 2131099909;
        public static final int function_menu_text_color_not_show = 2131099910;
        public static final int global_bg = 2131099911;
        public static final int gray = 2131099912;
        public static final int green_4DC0A4 = 2131099914;
        public static final int green_white = 2131099915;
        public static final int grey = 2131099916;
        public static final int grgray = 2131099917;
        public static final int group_owner_color = 2131099918;
        public static final int half_white = 2131099919;
        public static final int header = 2131099920;
        public static final int highlighted_text_material_dark = 2131099923;
        public static final int highlighted_text_material_light = 2131099924;
        public static final int historyCancelColor = 2131099925;
        public static final int hr_ui_colorAccent = 2131099926;
        public static final int hr_ui_colorPrimary = 2131099927;
        public static final int hr_ui_colorPrimaryDark = 2131099928;
        public static final int help_button_view = 2131099921;
        public static final int help_view = 2131099922;
        public static final int im_btn_red = 2131099929;
        public static final int im_btn_red_hover = 2131099930;
        public static final int im_colorAccent = 2131099931;
        public static final int im_colorPrimary = 2131099932;
        public static final int im_colorPrimaryDark = 2131099933;
        public static final int im_list_select_hover = 2131099934;
        public static final int im_red = 2131099935;
        public static final int image_checked_color_selector = 2131099936;
        public static final int input_panel_text_color_757572 = 2131099937;
        public static final int insurence_checked_filter_bg = 2131099938;
        public static final int insurence_self_pay_color = 2131099939;
        public static final int insurence_self_pay_text_color = 2131099940;
        public static final int insurence_sucess_color = 2131099941;
        public static final int insurence_sucess_text_color = 2131099942;
        public static final int insurence_todo_color = 2131099943;
        public static final int insurence_todo_text_color = 2131099944;
        public static final int insurence_unchecked_filter_bg = 2131099945;
        public static final int invite_bg = 2131099946;
        public static final int item_hover = 2131099947;
        public static final int left_ball_color = 2131099948;
        /**
         * line (2131099952) and line_btn (2131099953) are numbered after lightBlueColor
         * (2131099951), even though they are declared before light.
         */
        public final static int line = 2131099952;
        public final static int line_btn = 2131099953;
        public static final int light = 2131099949;
        public static final int lightBlue = 2131099950;
        public static final int lightBlueColor = 2131099951;
        public static final int list_divider_line = 2131099954;
        public static final int list_text_small_color = 2131099955;
        /**
         * white (2131100115) is declared here, apart from white_alpha_10 (2131100116) and the
         * other white entries that follow it in value.
         */
        public final static int white = 2131100115;

        public static final int longtime_advice_bg_color = 2131099961;
        public static final int main_bg = 2131099962;
        public static final int main_bg_color = 2131099963;
        public static final int material_blue_grey_800 = 2131099964;
        public static final int material_blue_grey_900 = 2131099965;
        public static final int material_blue_grey_950 = 2131099966;
        public static final int material_deep_teal_200 = 2131099967;
        public static final int material_deep_teal_500 = 2131099968;
        public static final int material_grey_100 = 2131099969;
        public static final int material_grey_300 = 2131099970;
        /**
         * Likewise, material_grey_50 (2131099971) comes right after material_grey_300
         * (2131099970), not before material_grey_100 (2131099969).
         */
        public static final int material_grey_50 = 2131099971;
        public static final int material_grey_600 = 2131099972;
        public static final int material_grey_800 = 2131099973;
        public static final int material_grey_850 = 2131099974;
        public static final int material_grey_900 = 2131099975;
        public static final int me_logout_text_color = 2131099976;
        public static final int nethos_head_xing_bg_color = 2131099978;
        public static final int nethos_head_xing_textcolor = 2131099979;
        public static final int nethos_yellow = 2131099980;
        public static final int nethos_half_white = 2131099977;
        public static final int notification_action_color_filter = 2131099981;
        public static final int notification_icon_bg_color = 2131099982;
        public static final int notification_material_background_media_default_color = 2131099983;
        public static final int panel_black = 2131099984;

        public static final int patent_crop_alph_bg = 2131099985;
        public static final int patent_crop_alph_edit_bg = 2131099986;
        public static final int patient_alphe_white = 2131099987;
        public static final int patient_doctor_advice_in_review_color = 2131099988;
        public static final int patient_head_img_bg_color = 2131099989;
        public static final int patient_homepage_blace_text = 2131099990;
        public static final int patient_homepage_gray = 2131099991;
        public static final int patient_homepage_gray_line = 2131099992;
        public static final int patient_hospitalized_num_color = 2131099993;
        public static final int patient_image_bg = 2131099994;
        public static final int patient_info_card_textcolor = 2131099995;
        public static final int patient_info_name_textcolor = 2131099996;
        public static final int patient_item_head_img_bg_color = 2131099997;
        public static final int patient_level_critically_bg_color = 2131099998;
        public static final int patient_level_serious_bg_color = 2131099999;
        public static final int patient_light_gray_bg = 2131100000;
        public static final int patient_report_abnormal_bg = 2131100001;
        public static final int patient_report_blue = 2131100002;
        public static final int patient_report_blue_bg = 2131100003;
        public static final int patient_report_gray = 2131100004;
        public static final int patient_report_high_red = 2131100005;
        public static final int patient_report_light_blue = 2131100006;
        public static final int patient_report_light_blue_bg = 2131100007;
        public static final int patient_report_low_blue = 2131100008;
        public static final int patient_report_status_blue = 2131100009;
        public static final int patient_report_title_color = 2131100010;
        public static final int patient_report_type_bg = 2131100011;
        public static final int patient_report_urgency_bg = 2131100012;
        public static final int patient_ward_memo_bg = 2131100013;
        public static final int popup_selected = 2131100014;
        public static final int popup_text_selected = 2131100015;
        public static final int popup_unselected = 2131100016;
        public static final int possible_result_points = 2131100017;
        public static final int press_mask = 2131100018;
        public static final int primary_dark_material_dark = 2131100019;
        public static final int primary_dark_material_light = 2131100020;
        public static final int primary_material_dark = 2131100021;
        public static final int primary_material_light = 2131100022;
        public static final int progress_bar_rotate = 2131100027;
        public static final int recycler_swipe_color_loading_color1 = 2131100028;
        public static final int recycler_swipe_color_loading_color2 = 2131100029;
        public static final int recycler_swipe_color_loading_color3 = 2131100030;
        public static final int recycler_swipe_color_text_gray = 2131100031;
        /**
         * robot_link_element_text_blue (2131100045) comes right after ripple_material_light
         * (2131100044) in value, though it is declared ahead of the result_ fields.
         */
        public static final int robot_link_element_text_blue = 2131100045;
        public static final int result_image_border = 2131100037;
        public static final int result_minor_text = 2131100038;
        public static final int result_points = 2131100039;
        public static final int result_text = 2131100040;
        public static final int result_view = 2131100041;
        public static final int right_ball_color = 2131100042;
        public static final int ripple_material_dark = 2131100043;
        public static final int ripple_material_light = 2131100044;
        public static final int sbc_header_text = 2131100046;
        public static final int sbc_header_view = 2131100047;
        public static final int sbc_layout_view = 2131100048;
        public static final int sbc_list_item = 2131100049;
        public static final int sbc_page_number_text = 2131100050;
        public static final int sbc_snippet_text = 2131100051;
        public static final int schduling_clinic_history_color = 2131100052;
        public static final int schduling_hospital_history_color = 2131100053;
        public static final int schduling_line_color = 2131100054;
        public static final int search_activity_bg = 2131100055;
        public static final int search_edit_bg = 2131100056;
        public static final int secondary_text_default_material_dark = 2131100057;
        public static final int secondary_text_default_material_light = 2131100058;
        public static final int secondary_text_disabled_material_dark = 2131100059;
        public static final int secondary_text_disabled_material_light = 2131100060;
        public static final int selceted_commonColorPrimary = 2131100061;
        public static final int share_text = 2131100063;
        public static final int share_view = 2131100064;
        public static final int split_line_grey_color_d9d9d9 = 2131100065;
        public static final int status_text = 2131100066;
        public static final int status_view = 2131100067;
        public static final int stroke = 2131100068;
        public static final int switch_gray_color = 2131100069;
        public static final int switch_green_color = 2131100070;
        public static final int switch_thumb_disabled_material_dark = 2131100071;
        public static final int switch_thumb_disabled_material_light = 2131100072;
        public static final int switch_thumb_material_dark = 2131100073;
        public static final int switch_thumb_material_light = 2131100074;
        public static final int switch_thumb_normal_material_dark = 2131100075;
        public static final int switch_thumb_normal_material_light = 2131100076;

        public static final int template_text_color = 2131100078;
        public static final int template_text_pressed_color = 2131100079;
        public static final int text_black_alpha5 = 2131100080;
        public static final int text_black_color = 2131100081;
        public static final int text_blue1 = 2131100082;
        public static final int text_blue2 = 2131100083;
        public static final int text_calendar = 2131100084;
        public static final int text_calendar_out_month = 2131100085;
        public static final int text_calendar_week = 2131100086;
        public static final int text_calendar_week_out_month = 2131100087;
        public static final int text_gray1 = 2131100088;
        public static final int text_gray2 = 2131100089;
        public static final int text_gray_bg_01 = 2131100090;
        public static final int text_gray_bg_02 = 2131100091;
        public static final int text_gray_bg_03 = 2131100092;
        public static final int text_gray_color = 2131100093;
        public static final int text_hint_color = 2131100094;
        public static final int text_light = 2131100095;
        public static final int text_normal = 2131100096;
        public static final int text_super_light = 2131100097;
        public static final int title_color_01d9ae = 2131100098;
        public static final int titlebar_green = 2131100099;
        public static final int tooltip_background_dark = 2131100100;
        public static final int tooltip_background_light = 2131100101;
        public static final int transparent = 2131100102;
        public static final int txtColor = 2131100103;
        public static final int txtColorlight = 2131100104;
        public static final int update_file_crop_alph_bg = 2131100105;
        public static final int update_file_crop_alph_edit_bg = 2131100106;
        public static final int upsdk_blue_text_007dff = 2131100107;
        public static final int upsdk_category_button_select_pressed = 2131100108;
        public static final int upsdk_white = 2131100109;
        public static final int viewfinder_frame = 2131100112;
        public static final int viewfinder_mask = 2131100114;
        public static final int white_alpha_10 = 2131100116;
        public static final int white_alpha_15 = 2131100117;
        public static final int white_alpha_20 = 2131100118;
        public static final int white_alpha_23 = 2131100119;
        public static final int white_alpha_30 = 2131100120;
        public static final int white_alpha_45 = 2131100121;
        /**
         * The same string ordering applies: white_alpha_5 (2131100122) falls between
         * white_alpha_45 (2131100121) and white_alpha_50 (2131100123).
         */
        public static final int white_alpha_5 = 2131100122;
        public static final int white_alpha_50 = 2131100123;
        public static final int white_alpha_60 = 2131100124;
        public static final int white_opacity_80 = 2131100125;



        /**
         * A blank final with no initializer. Java requires the static block below to assign it
         * exactly once, so removing that assignment or adding a second one is a compile error. Its
         * value is not a constant expression, so unlike the neighbouring fields it cannot be a
         * switch case label or an annotation element value.
         */
        public static final int commonColorPrimary;
        /**
         * darkcommonColorPrimary holds an inline constant (2131099875), so it is copied into
         * callers at compile time, unlike commonColorPrimary above.
         */
        public static final int darkcommonColorPrimary = 2131099875;
        /**
         * Together with commonColorPrimary's 2131099829 from the static block, commonColorAccent
         * (2131099827), commonColorDeepSkyBule (2131099828) and this field (2131099830) fill one
         * unbroken run of four values.
         */
        public static final int commonColorPrimaryDark = 2131099830;
        public static final int commonColorAccent = 2131099827;
        public static final int commonColorDeepSkyBule = 2131099828;
        /**
         * The same rule as commonColorPrimary applies: this blank final must be assigned once in
         * the static block. Reads of it load the field at run time, so callers see a new value
         * without being recompiled.
         */
        public static final int tabview_text_default_color;

        public static final int video_call_peer_close_cameral_text_color = 2131100110;
        public static final int video_call_peer_close_cameral_text_shadow = 2131100111;
        /**
         * viewfinder_laser (2131100113) falls between viewfinder_frame (2131100112) and
         * viewfinder_mask (2131100114), which are declared earlier.
         */
        public static final int viewfinder_laser = 2131100113;

        // Assigned here rather than inline, so these are not compile-time constants.
        static {
            // This runs once, when Color2 is initialized, for example on the first read of either
            // of these two fields. A read of any inline constant in this class does not start
            // initialization, because that read is folded into the caller at compile time.
            commonColorPrimary = 2131099829;
            // Assign each blank final here and nowhere else. These two statements can be swapped
            // freely, since neither reads the other.
            tabview_text_default_color = 2131100077;
        }
    }
}
