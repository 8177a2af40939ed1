/*
 * Maps resource names to fixed int identifiers, grouped by kind into five nested classes:
 * dimensions, drawables, layouts, colors and view ids. Each field is a public static final int set
 * from a hex literal, so it is a compile-time constant. The Java compiler copies the number into
 * every class that reads it, and such a class keeps the old number until it is itself recompiled.
 * Callers qualify a value through both classes, as in
 * OperativeRecordResources.LayoutResources.activity_main. Within each nested class the names are
 * sorted by character code and the values rise in that order, and each class has its own upper 16
 * bits, so constants from different classes never share a number.
 */
package com.drarodor.ysz.operativerecord;

/**
 * auto generated xml resources map
 *
 */
public final class OperativeRecordResources {

    /**
     * Dimension identifiers, all in the 0x7f07xxxx range. The order is by character code, not
     * alphabetical ignoring case: digits and uppercase letters sort before the underscore, and the
     * underscore sorts before lowercase letters. The low 16 bits run from 0x0000 here up to 0x0211
     * at the end of the class.
     */
    public final static class DimenResources {
        /**
         * This is the lowest value in the class, 0x7f070000. Every later dimension constant is
         * strictly greater, so no two names in this class share an identifier.
         */
        public final static int abc_action_bar_content_inset_material = 0x7f070000;
        public final static int abc_action_bar_content_inset_with_nav = 0x7f070001;
        public final static int abc_action_bar_default_height_material = 0x7f070002;
        public final static int abc_action_bar_default_padding_end_material = 0x7f070003;
        public final static int abc_action_bar_default_padding_start_material = 0x7f070004;
        public final static int abc_action_bar_elevation_material = 0x7f070005;
        public final static int abc_action_bar_icon_vertical_padding_material = 0x7f070006;
        public final static int abc_action_bar_overflow_padding_end_material = 0x7f070007;
        public final static int abc_action_bar_overflow_padding_start_material = 0x7f070008;
        public final static int abc_action_bar_progress_bar_size = 0x7f070009;
        public final static int abc_action_bar_stacked_max_height = 0x7f07000a;
        public final static int abc_action_bar_stacked_tab_max_width = 0x7f07000b;
        public final static int abc_action_bar_subtitle_bottom_margin_material = 0x7f07000c;
        public final static int abc_action_bar_subtitle_top_margin_material = 0x7f07000d;
        public final static int abc_action_button_min_height_material = 0x7f07000e;
        public final static int abc_action_button_min_width_material = 0x7f07000f;
        public final static int abc_action_button_min_width_overflow_material = 0x7f070010;
        public final static int abc_alert_dialog_button_bar_height = 0x7f070011;
        public final static int abc_button_inset_horizontal_material = 0x7f070012;
        public final static int abc_button_inset_vertical_material = 0x7f070013;
        public final static int abc_button_padding_horizontal_material = 0x7f070014;
        public final static int abc_button_padding_vertical_material = 0x7f070015;
        public final static int abc_cascading_menus_min_smallest_width = 0x7f070016;
        public final static int abc_config_prefDialogWidth = 0x7f070017;
        public final static int abc_control_corner_material = 0x7f070018;
        public final static int abc_control_inset_material = 0x7f070019;
        public final static int abc_control_padding_material = 0x7f07001a;
        public final static int abc_dialog_fixed_height_major = 0x7f07001b;
        public final static int abc_dialog_fixed_height_minor = 0x7f07001c;
        public final static int abc_dialog_fixed_width_major = 0x7f07001d;
        public final static int abc_dialog_fixed_width_minor = 0x7f07001e;
        public final static int abc_dialog_list_padding_bottom_no_buttons = 0x7f07001f;
        public final static int abc_dialog_list_padding_top_no_title = 0x7f070020;
        public final static int abc_dialog_min_width_major = 0x7f070021;
        public final static int abc_dialog_min_width_minor = 0x7f070022;
        public final static int abc_dialog_padding_material = 0x7f070023;
        public final static int abc_dialog_padding_top_material = 0x7f070024;
        public final static int abc_dialog_title_divider_material = 0x7f070025;
        public final static int abc_disabled_alpha_material_dark = 0x7f070026;
        public final static int abc_disabled_alpha_material_light = 0x7f070027;
        public final static int abc_dropdownitem_icon_width = 0x7f070028;
        public final static int abc_dropdownitem_text_padding_left = 0x7f070029;
        public final static int abc_dropdownitem_text_padding_right = 0x7f07002a;
        public final static int abc_edit_text_inset_bottom_material = 0x7f07002b;
        public final static int abc_edit_text_inset_horizontal_material = 0x7f07002c;
        public final static int abc_edit_text_inset_top_material = 0x7f07002d;
        public final static int abc_floating_window_z = 0x7f07002e;
        public final static int abc_list_item_padding_horizontal_material = 0x7f07002f;
        public final static int abc_panel_menu_list_width = 0x7f070030;
        public final static int abc_progress_bar_height_material = 0x7f070031;
        public final static int abc_search_view_preferred_height = 0x7f070032;
        public final static int abc_search_view_preferred_width = 0x7f070033;
        public final static int abc_seekbar_track_background_height_material = 0x7f070034;
        public final static int abc_seekbar_track_progress_height_material = 0x7f070035;
        public final static int abc_select_dialog_padding_start_material = 0x7f070036;
        public final static int abc_switch_padding = 0x7f070037;
        public final static int abc_text_size_body_1_material = 0x7f070038;
        public final static int abc_text_size_body_2_material = 0x7f070039;
        public final static int abc_text_size_button_material = 0x7f07003a;
        public final static int abc_text_size_caption_material = 0x7f07003b;
        public final static int abc_text_size_display_1_material = 0x7f07003c;
        public final static int abc_text_size_display_2_material = 0x7f07003d;
        public final static int abc_text_size_display_3_material = 0x7f07003e;
        public final static int abc_text_size_display_4_material = 0x7f07003f;
        public final static int abc_text_size_headline_material = 0x7f070040;
        public final static int abc_text_size_large_material = 0x7f070041;
        public final static int abc_text_size_medium_material = 0x7f070042;
        public final static int abc_text_size_menu_header_material = 0x7f070043;
        public final static int abc_text_size_menu_material = 0x7f070044;
        public final static int abc_text_size_small_material = 0x7f070045;
        public final static int abc_text_size_subhead_material = 0x7f070046;
        public final static int abc_text_size_subtitle_material_toolbar = 0x7f070047;
        public final static int abc_text_size_title_material = 0x7f070048;
        public final static int abc_text_size_title_material_toolbar = 0x7f070049;
        /**
         * The values are not contiguous. The entry just above is 0x7f070049 and this one is
         * 0x7f07004c, a step of 3. No code can derive one constant from a neighbour by adding 1;
         * each must be read by its own name.
         */
        public final static int activity_horizontal_margin = 0x7f07004c;
        public final static int activity_vertical_margin = 0x7f07004d;
        public final static int backicon_layout_height = 0x7f070058;
        public final static int base_activity_notic_height = 0x7f070059;
        public final static int base_activity_notic_margintop = 0x7f07005a;
        public final static int calendar_days_margin_top = 0x7f07006b;
        public final static int calendar_margintop = 0x7f07006c;
        public final static int calendar_mini_height = 0x7f07006d;
        public final static int calendar_title_height = 0x7f07006e;
        public final static int calendar_today_date_height = 0x7f07006f;
        public final static int cardview_compat_inset_shadow = 0x7f070070;
        public final static int cardview_default_elevation = 0x7f070071;
        public final static int cardview_default_radius = 0x7f070072;
        public final static int common_big_circle_radius = 0x7f070088;
        public final static int common_bottom_navigation_bar_height = 0x7f070089;
        public final static int common_calendar_title_height = 0x7f07008a;
        public final static int common_circle_radius = 0x7f07008b;
        public final static int common_days_dot_margintop = 0x7f07008c;
        public final static int common_days_dot_width = 0x7f07008d;
        public final static int common_deit_text_drawable_padding = 0x7f07008e;
        public final static int common_deit_text_margin_left_right = 0x7f07008f;
        public final static int common_deit_text_padding_right = 0x7f070090;
        public final static int common_edit_text_height = 0x7f070091;
        public final static int common_recycler_circle_radius = 0x7f070092;
        public final static int common_search_edittext_height = 0x7f070093;
        public final static int common_tabbar_heitht = 0x7f070094;
        public final static int common_tabview_iamge_width = 0x7f070095;
        public final static int common_week_height = 0x7f070096;
        public final static int compat_button_inset_horizontal_material = 0x7f070097;
        public final static int compat_button_inset_vertical_material = 0x7f070098;
        public final static int compat_button_padding_horizontal_material = 0x7f070099;
        public final static int compat_button_padding_vertical_material = 0x7f07009a;
        public final static int compat_control_corner_material = 0x7f07009b;
        public final static int design_appbar_elevation = 0x7f0700a2;
        public final static int design_bottom_navigation_active_item_max_width = 0x7f0700a3;
        public final static int design_bottom_navigation_active_text_size = 0x7f0700a4;
        public final static int design_bottom_navigation_elevation = 0x7f0700a5;
        public final static int design_bottom_navigation_height = 0x7f0700a6;
        public final static int design_bottom_navigation_item_max_width = 0x7f0700a7;
        public final static int design_bottom_navigation_item_min_width = 0x7f0700a8;
        public final static int design_bottom_navigation_margin = 0x7f0700a9;
        public final static int design_bottom_navigation_shadow_height = 0x7f0700aa;
        public final static int design_bottom_navigation_text_size = 0x7f0700ab;
        public final static int design_bottom_sheet_modal_elevation = 0x7f0700ac;
        public final static int design_bottom_sheet_peek_height_min = 0x7f0700ad;
        public final static int design_fab_border_width = 0x7f0700ae;
        public final static int design_fab_elevation = 0x7f0700af;
        public final static int design_fab_image_size = 0x7f0700b0;
        public final static int design_fab_size_mini = 0x7f0700b1;
        public final static int design_fab_size_normal = 0x7f0700b2;
        public final static int design_fab_translation_z_pressed = 0x7f0700b3;
        public final static int design_navigation_elevation = 0x7f0700b4;
        public final static int design_navigation_icon_padding = 0x7f0700b5;
        public final static int design_navigation_icon_size = 0x7f0700b6;
        public final static int design_navigation_max_width = 0x7f0700b7;
        public final static int design_navigation_padding_bottom = 0x7f0700b8;
        public final static int design_navigation_separator_vertical_padding = 0x7f0700b9;
        public final static int design_snackbar_action_inline_max_width = 0x7f0700ba;
        public final static int design_snackbar_background_corner_radius = 0x7f0700bb;
        public final static int design_snackbar_elevation = 0x7f0700bc;
        public final static int design_snackbar_extra_spacing_horizontal = 0x7f0700bd;
        public final static int design_snackbar_max_width = 0x7f0700be;
        public final static int design_snackbar_min_width = 0x7f0700bf;
        public final static int design_snackbar_padding_horizontal = 0x7f0700c0;
        public final static int design_snackbar_padding_vertical = 0x7f0700c1;
        public final static int design_snackbar_padding_vertical_2lines = 0x7f0700c2;
        public final static int design_snackbar_text_size = 0x7f0700c3;
        public final static int design_tab_max_width = 0x7f0700c4;
        public final static int design_tab_scrollable_min_width = 0x7f0700c5;
        public final static int design_tab_text_size = 0x7f0700c6;
        public final static int design_tab_text_size_2line = 0x7f0700c7;
        public final static int disabled_alpha_material_dark = 0x7f0700ca;
        public final static int disabled_alpha_material_light = 0x7f0700cb;
        public final static int doctor_operation_margin_top = 0x7f0700ce;
        public final static int fastscroll_default_thickness = 0x7f070144;
        public final static int fastscroll_margin = 0x7f070145;
        public final static int fastscroll_minimum_range = 0x7f070146;
        public final static int highlight_alpha_material_colored = 0x7f07014f;
        public final static int highlight_alpha_material_dark = 0x7f070150;
        public final static int highlight_alpha_material_light = 0x7f070151;
        public final static int hint_alpha_material_dark = 0x7f070152;
        public final static int hint_alpha_material_light = 0x7f070153;
        public final static int hint_pressed_alpha_material_dark = 0x7f070154;
        public final static int hint_pressed_alpha_material_light = 0x7f070155;
        public final static int image_back_marginleft = 0x7f07017e;
        public final static int img_right_marginright = 0x7f07017f;
        public final static int img_right_width = 0x7f070180;
        public final static int item_touch_helper_max_drag_scroll_per_frame = 0x7f070186;
        public final static int item_touch_helper_swipe_escape_max_velocity = 0x7f070187;
        public final static int item_touch_helper_swipe_escape_velocity = 0x7f070188;
        public final static int load_more_footer_height_classic = 0x7f07018a;
        public final static int notification_action_icon_size = 0x7f0701ad;
        public final static int notification_action_text_size = 0x7f0701ae;
        public final static int notification_big_circle_margin = 0x7f0701af;
        public final static int notification_content_margin_start = 0x7f0701b0;
        public final static int notification_large_icon_height = 0x7f0701b1;
        public final static int notification_large_icon_width = 0x7f0701b2;
        public final static int notification_main_column_padding_top = 0x7f0701b3;
        public final static int notification_media_narrow_margin = 0x7f0701b4;
        public final static int notification_right_icon_size = 0x7f0701b5;
        public final static int notification_right_side_padding_top = 0x7f0701b6;
        public final static int notification_small_icon_background_padding = 0x7f0701b7;
        public final static int notification_small_icon_size_as_large = 0x7f0701b8;
        public final static int notification_subtext_size = 0x7f0701b9;
        public final static int notification_top_pad = 0x7f0701ba;
        public final static int notification_top_pad_large_text = 0x7f0701bb;
        public final static int refresh_header_height_twitter = 0x7f0701c6;
        public final static int spacing_medium = 0x7f0701da;
        /**
         * The numbers in these names are not the values and do not set their order. The names are
         * compared as strings, so text_size_10 through text_size_34 come first and text_size_8
         * comes last, even though 8 is the smallest number in the names.
         */
        public final static int text_size_10 = 0x7f0701e1;
        public final static int text_size_11 = 0x7f0701e2;
        public final static int text_size_12 = 0x7f0701e3;
        public final static int text_size_13 = 0x7f0701e4;
        public final static int text_size_14 = 0x7f0701e5;
        public final static int text_size_15 = 0x7f0701e6;
        public final static int text_size_16 = 0x7f0701e7;
        public final static int text_size_17 = 0x7f0701e8;
        public final static int text_size_18 = 0x7f0701e9;
        public final static int text_size_19 = 0x7f0701ea;
        public final static int text_size_20 = 0x7f0701eb;
        public final static int text_size_22 = 0x7f0701ed;
        public final static int text_size_24 = 0x7f0701ee;
        public final static int text_size_26 = 0x7f0701f0;
        public final static int text_size_28 = 0x7f0701f1;
        public final static int text_size_34 = 0x7f0701f4;
        /**
         * This entry shows the string ordering at work. It sorts after text_size_34 because the
         * character 8 is greater than 3, so it holds 0x7f0701fb, above text_size_34's 0x7f0701f4.
         */
        public final static int text_size_8 = 0x7f0701fb;
        public final static int titlebar_height = 0x7f0701ff;
        public final static int tooltip_corner_radius = 0x7f070200;
        public final static int tooltip_horizontal_padding = 0x7f070201;
        public final static int tooltip_margin = 0x7f070202;
        public final static int tooltip_precise_anchor_extra_offset = 0x7f070203;
        public final static int tooltip_precise_anchor_threshold = 0x7f070204;
        public final static int tooltip_vertical_padding = 0x7f070205;
        public final static int tooltip_y_offset_non_touch = 0x7f070206;
        public final static int tooltip_y_offset_touch = 0x7f070207;
        public final static int tv_back_marginleft = 0x7f070208;
        public final static int tv_close_layout_marginright = 0x7f070209;
        public final static int tv_close_layout_paddingleft = 0x7f07020a;
        public final static int tv_close_layout_paddingright = 0x7f07020b;
        public final static int tv_right_marginleft = 0x7f07020c;
        public final static int tv_right_marginright = 0x7f07020d;
        public final static int tv_right_paddingbottom = 0x7f07020e;
        public final static int tv_right_paddingtop = 0x7f07020f;
        public final static int tv_title_marginleft = 0x7f070210;
        /**
         * This is the highest dimension value, 0x7f070211. Because the drawables start at 0x7f0d,
         * a dimension constant can never equal a drawable constant even if more dimensions were
         * listed.
         */
        public final static int tv_title_marginright = 0x7f070211;
    }

    /**
     * Drawable identifiers in the 0x7f0d range, seven constants in all. They follow the same
     * ordering rule by character code as the other classes.
     */
    public final static class DrawableResources {
        public final static int bg_white_circle = 0x7f0d0005;
        public final static int gender_female = 0x7f0d004b;
        public final static int gender_male = 0x7f0d004d;
        public final static int operation_arrow_left = 0x7f0d00fe;
        public final static int operation_arrow_right = 0x7f0d00ff;
        /**
         * operation_arrow_left and operation_arrow_right come before this entry. The names first
         * differ at the eighth character, where o (0x6f) sorts before v (0x76). That gives them
         * the smaller values 0x7f0d00fe and 0x7f0d00ff.
         */
        public final static int operativerecord_calendar = 0x7f0d0100;
        /**
         * The _down variant follows its base name because a name that is a prefix of another sorts
         * first. The value is one higher, 0x7f0d0101 against 0x7f0d0100.
         */
        public final static int operativerecord_calendar_down = 0x7f0d0101;
    }

    /**
     * Layout identifiers in the 0x7f0b range. The class has 108 constants, running from 0x7f0b0000
     * up to 0x7f0b029a.
     */
    public final static class LayoutResources {
        public final static int abc_action_bar_title_item = 0x7f0b0000;
        public final static int abc_action_bar_up_container = 0x7f0b0001;
        public final static int abc_action_bar_view_list_nav_layout = 0x7f0b0002;
        public final static int abc_action_menu_item_layout = 0x7f0b0003;
        public final static int abc_action_menu_layout = 0x7f0b0004;
        public final static int abc_action_mode_bar = 0x7f0b0005;
        public final static int abc_action_mode_close_item_material = 0x7f0b0006;
        public final static int abc_activity_chooser_view = 0x7f0b0007;
        public final static int abc_activity_chooser_view_list_item = 0x7f0b0008;
        public final static int abc_alert_dialog_button_bar_material = 0x7f0b0009;
        public final static int abc_alert_dialog_material = 0x7f0b000a;
        public final static int abc_alert_dialog_title_material = 0x7f0b000b;
        public final static int abc_dialog_title_material = 0x7f0b000c;
        public final static int abc_expanded_menu_layout = 0x7f0b000d;
        public final static int abc_list_menu_item_checkbox = 0x7f0b000e;
        public final static int abc_list_menu_item_icon = 0x7f0b000f;
        public final static int abc_list_menu_item_layout = 0x7f0b0010;
        public final static int abc_list_menu_item_radio = 0x7f0b0011;
        public final static int abc_popup_menu_header_item_layout = 0x7f0b0012;
        public final static int abc_popup_menu_item_layout = 0x7f0b0013;
        public final static int abc_screen_content_include = 0x7f0b0014;
        public final static int abc_screen_simple = 0x7f0b0015;
        public final static int abc_screen_simple_overlay_action_mode = 0x7f0b0016;
        public final static int abc_screen_toolbar = 0x7f0b0017;
        public final static int abc_search_dropdown_item_icons_2line = 0x7f0b0018;
        public final static int abc_search_view = 0x7f0b0019;
        public final static int abc_select_dialog_material = 0x7f0b001a;
        /**
         * This name and the _retrofit one on the next line are separate constants with adjacent
         * values, 0x7f0b0038 and 0x7f0b0039. Code that picks between them gets two distinct
         * identifiers, not one value with a flag.
         */
        public final static int activity_doctor_oepration = 0x7f0b0038;
        public final static int activity_doctor_oepration_retrofit = 0x7f0b0039;
        public final static int activity_main = 0x7f0b0067;
        public final static int activity_operation_schedule = 0x7f0b0072;
        public final static int banner = 0x7f0b00a1;
        public final static int base_dialog_fragment = 0x7f0b00a2;
        public final static int calendar_layout = 0x7f0b00a8;
        public final static int common_activity_base = 0x7f0b00bb;
        public final static int common_basetools_popup_bottom = 0x7f0b00bc;
        public final static int common_basetools_popup_item = 0x7f0b00bd;
        public final static int common_bottom_navigationbar = 0x7f0b00be;
        public final static int common_date_selector = 0x7f0b00bf;
        public final static int common_dialog_gif_loading = 0x7f0b00c0;
        public final static int common_dialog_selector = 0x7f0b00c1;
        public final static int common_down_load_progress_view = 0x7f0b00c2;
        public final static int common_file_reader_activity = 0x7f0b00c3;
        public final static int common_fragment_time_pick = 0x7f0b00c4;
        public final static int common_heard_refrush = 0x7f0b00c5;
        public final static int common_img_fragment = 0x7f0b00c6;
        public final static int common_img_reader_activity = 0x7f0b00c7;
        public final static int common_item_progress_dialog = 0x7f0b00c8;
        public final static int common_long_click_item = 0x7f0b00c9;
        public final static int common_normal_web_activity = 0x7f0b00ca;
        public final static int common_title_base = 0x7f0b00cb;
        public final static int common_web_activity = 0x7f0b00cc;
        public final static int common_xlistview_footer = 0x7f0b00cd;
        public final static int common_xlistview_header = 0x7f0b00ce;
        public final static int date_select_horizontal_fragment = 0x7f0b00d2;
        public final static int date_select_vertical_fragment = 0x7f0b00d3;
        public final static int day_layout = 0x7f0b00d4;
        public final static int design_bottom_navigation_item = 0x7f0b00d7;
        public final static int design_bottom_sheet_dialog = 0x7f0b00d8;
        public final static int design_layout_snackbar = 0x7f0b00d9;
        public final static int design_layout_snackbar_include = 0x7f0b00da;
        public final static int design_layout_tab_icon = 0x7f0b00db;
        public final static int design_layout_tab_text = 0x7f0b00dc;
        /**
         * The same simple name also exists in IdResources, with the value 0x7f0901d3 instead of
         * 0x7f0b00dd. The enclosing class must always be named. If both nested classes are brought
         * in with static-import-on-demand, an unqualified use of this name fails to compile as
         * ambiguous.
         */
        public final static int design_menu_item_action_area = 0x7f0b00dd;
        public final static int design_navigation_item = 0x7f0b00de;
        public final static int design_navigation_item_header = 0x7f0b00df;
        public final static int design_navigation_item_separator = 0x7f0b00e0;
        public final static int design_navigation_item_subheader = 0x7f0b00e1;
        public final static int design_navigation_menu = 0x7f0b00e2;
        public final static int design_navigation_menu_item = 0x7f0b00e3;
        public final static int design_text_input_password_icon = 0x7f0b00e4;
        public final static int finger_identify_layout = 0x7f0b0101;
        public final static int fragment_operation_room_choose = 0x7f0b012f;
        public final static int item_recycler_selectday = 0x7f0b0182;
        public final static int item_recycler_timeplan = 0x7f0b0183;
        public final static int layout_classic_footer = 0x7f0b018b;
        public final static int layout_twitter_header = 0x7f0b0190;
        public final static int loading_wait_dialog = 0x7f0b0199;
        public final static int notification_action = 0x7f0b0231;
        public final static int notification_action_tombstone = 0x7f0b0232;
        public final static int notification_media_action = 0x7f0b0233;
        public final static int notification_media_cancel_action = 0x7f0b0234;
        public final static int notification_template_big_media = 0x7f0b0235;
        public final static int notification_template_big_media_custom = 0x7f0b0236;
        public final static int notification_template_big_media_narrow = 0x7f0b0237;
        public final static int notification_template_big_media_narrow_custom = 0x7f0b0238;
        public final static int notification_template_custom_big = 0x7f0b0239;
        public final static int notification_template_icon_group = 0x7f0b023a;
        public final static int notification_template_lines_media = 0x7f0b023b;
        public final static int notification_template_media = 0x7f0b023c;
        public final static int notification_template_media_custom = 0x7f0b023d;
        public final static int notification_template_part_chronometer = 0x7f0b023e;
        public final static int notification_template_part_time = 0x7f0b023f;
        public final static int operation_room_tag_item = 0x7f0b0249;
        public final static int operation_schedule_item_layout = 0x7f0b024a;
        public final static int pager_navigator_layout = 0x7f0b024f;
        public final static int pager_navigator_layout_no_scroll = 0x7f0b0250;
        public final static int password_dialog_layout = 0x7f0b0251;
        public final static int perpetual_date_select_horizontal_fragment = 0x7f0b025e;
        public final static int perpetual_date_select_vertical_fragment = 0x7f0b025f;
        public final static int recycler_swipe_view_item = 0x7f0b0268;
        public final static int recycler_swipe_view_load_more = 0x7f0b0269;
        public final static int select_dialog_item_material = 0x7f0b0276;
        public final static int select_dialog_multichoice_material = 0x7f0b0277;
        public final static int select_dialog_singlechoice_material = 0x7f0b0278;
        public final static int support_simple_spinner_dropdown_item = 0x7f0b027d;
        public final static int tooltip = 0x7f0b028b;
        /**
         * This is the highest layout value, 0x7f0b029a. It sits below every drawable value
         * (0x7f0d...) and above every view id (0x7f09...), so the ranges do not overlap.
         */
        public final static int week_layout = 0x7f0b029a;
    }

    /**
     * Color identifiers in the 0x7f06 range. The lowest value is 0x7f06000d, so this class does
     * not start at an offset of zero.
     */
    public final static class ColorResources {
        public final static int abc_background_cache_hint_selector_material_dark = 0x7f06000d;
        public final static int abc_background_cache_hint_selector_material_light = 0x7f06000e;
        public final static int abc_btn_colored_borderless_text_material = 0x7f06000f;
        public final static int abc_btn_colored_text_material = 0x7f060010;
        public final static int abc_color_highlight_material = 0x7f060011;
        public final static int abc_hint_foreground_material_dark = 0x7f060012;
        public final static int abc_hint_foreground_material_light = 0x7f060013;
        public final static int abc_input_method_navigation_guard = 0x7f060014;
        public final static int abc_primary_text_disable_only_material_dark = 0x7f060015;
        public final static int abc_primary_text_disable_only_material_light = 0x7f060016;
        public final static int abc_primary_text_material_dark = 0x7f060017;
        public final static int abc_primary_text_material_light = 0x7f060018;
        public final static int abc_search_url_text = 0x7f060019;
        public final static int abc_search_url_text_normal = 0x7f06001a;
        public final static int abc_search_url_text_pressed = 0x7f06001b;
        public final static int abc_search_url_text_selected = 0x7f06001c;
        public final static int abc_secondary_text_material_dark = 0x7f06001d;
        public final static int abc_secondary_text_material_light = 0x7f06001e;
        public final static int abc_tint_btn_checkable = 0x7f06001f;
        public final static int abc_tint_default = 0x7f060020;
        public final static int abc_tint_edittext = 0x7f060021;
        public final static int abc_tint_seek_thumb = 0x7f060022;
        public final static int abc_tint_spinner = 0x7f060023;
        public final static int abc_tint_switch_track = 0x7f060024;
        public final static int accent_material_dark = 0x7f060025;
        public final static int accent_material_light = 0x7f060026;
        public final static int antibiotic_bule = 0x7f060029;
        public final static int antibiotic_gray_bg = 0x7f06002a;
        public final static int antibiotic_orange = 0x7f06002b;
        public final static int background_floating_material_dark = 0x7f06002d;
        public final static int background_floating_material_light = 0x7f06002e;
        public final static int background_material_dark = 0x7f060033;
        public final static int background_material_light = 0x7f060034;
        public final static int bright_foreground_disabled_material_dark = 0x7f060048;
        public final static int bright_foreground_disabled_material_light = 0x7f060049;
        public final static int bright_foreground_inverse_material_dark = 0x7f06004a;
        public final static int bright_foreground_inverse_material_light = 0x7f06004b;
        public final static int bright_foreground_material_dark = 0x7f06004c;
        public final static int bright_foreground_material_light = 0x7f06004d;
        public final static int button_material_dark = 0x7f060052;
        public final static int button_material_light = 0x7f060053;
        public final static int cal_blue_dark = 0x7f060054;
        public final static int cal_blue_light = 0x7f060055;
        public final static int cal_color_green = 0x7f060056;
        public final static int cal_color_point_blue = 0x7f060057;
        public final static int cal_color_red = 0x7f060058;
        public final static int cal_color_white = 0x7f060059;
        public final static int cal_color_yellow = 0x7f06005a;
        public final static int cal_days_title = 0x7f06005b;
        public final static int cal_line_grey = 0x7f06005c;
        public final static int cal_stroke = 0x7f06005d;
        public final static int cal_text_light = 0x7f06005e;
        public final static int cal_text_normal = 0x7f06005f;
        public final static int cal_text_super_light = 0x7f060060;
        public final static int cal_top_text_color = 0x7f060061;
        public final static int cal_vertical_line = 0x7f060062;
        public final static int cardview_dark_background = 0x7f060063;
        public final static int cardview_light_background = 0x7f060064;
        public final static int cardview_shadow_end_color = 0x7f060065;
        public final static int cardview_shadow_start_color = 0x7f060066;
        public final static int clinic_no_plan_color = 0x7f060079;
        public final static int clinic_plan_day_expert_color = 0x7f06007a;
        /**
         * colorAccent (0x7f06007d) and commonColorAccent (0x7f0600b3) are different constants. In
         * the sort, commonColor... comes before common_black because the uppercase C (0x43) is
         * lower than the underscore (0x5f).
         */
        public final static int colorAccent = 0x7f06007d;
        public final static int colorPrimary = 0x7f060082;
        public final static int colorPrimaryDark = 0x7f060083;
        /**
         * This and the three constants after it sort ahead of the common_ entries for the same
         * reason: an uppercase letter after "common" beats the underscore. The values 0x7f0600b3
         * through 0x7f0600b6 therefore precede common_black at 0x7f0600b7.
         */
        public final static int commonColorAccent = 0x7f0600b3;
        public final static int commonColorDeepSkyBule = 0x7f0600b4;
        public final static int commonColorPrimary = 0x7f0600b5;
        public final static int commonColorPrimaryDark = 0x7f0600b6;
        public final static int common_black = 0x7f0600b7;
        public final static int common_black_tran_a = 0x7f0600b8;
        public final static int common_black_tran_load = 0x7f0600b9;
        public final static int common_blue = 0x7f0600ba;
        public final static int common_bottom_icon_dark_gray = 0x7f0600bb;
        public final static int common_bottom_icon_gray = 0x7f0600bc;
        public final static int common_default_text_black = 0x7f0600bd;
        public final static int common_default_text_gray = 0x7f0600be;
        public final static int common_default_text_light_black = 0x7f0600bf;
        public final static int common_default_text_six_six_gray = 0x7f0600c0;
        public final static int common_default_text_six_three_black = 0x7f0600c1;
        public final static int common_divider_color = 0x7f0600c2;
        public final static int common_edit_hint_color = 0x7f0600c3;
        public final static int common_edit_text_color = 0x7f0600c4;
        public final static int common_gray_line = 0x7f0600c5;
        public final static int common_green = 0x7f0600c6;
        public final static int common_green_white = 0x7f0600c7;
        public final static int common_light_black = 0x7f0600c8;
        public final static int common_light_blue = 0x7f0600c9;
        public final static int common_light_red = 0x7f0600ca;
        public final static int common_light_transparent = 0x7f0600cb;
        public final static int common_list_divider_line = 0x7f0600cc;
        public final static int common_nav_gray = 0x7f0600cd;
        public final static int common_popup_bg = 0x7f0600ce;
        public final static int common_popup_selected = 0x7f0600cf;
        public final static int common_switch_gray_color = 0x7f0600d0;
        public final static int common_switch_green_color = 0x7f0600d1;
        public final static int common_switch_line = 0x7f0600d2;
        public final static int common_tabview_line_color = 0x7f0600d3;
        public final static int common_ui_bg_color = 0x7f0600d4;
        public final static int common_ui_bg_tran_color = 0x7f0600d5;
        public final static int common_white = 0x7f0600d6;
        /**
         * darkBlue (0x7f0600e1) sorts before darkcommonColorPrimary (0x7f0600e3). At the fifth
         * character the uppercase B (0x42) is lower than the lowercase c (0x63).
         */
        public final static int darkBlue = 0x7f0600e1;
        public final static int darkcommonColorPrimary = 0x7f0600e3;
        public final static int design_bottom_navigation_shadow_color = 0x7f0600e5;
        public final static int design_error = 0x7f0600e6;
        public final static int design_fab_shadow_end_color = 0x7f0600e7;
        public final static int design_fab_shadow_mid_color = 0x7f0600e8;
        public final static int design_fab_shadow_start_color = 0x7f0600e9;
        public final static int design_fab_stroke_end_inner_color = 0x7f0600ea;
        public final static int design_fab_stroke_end_outer_color = 0x7f0600eb;
        public final static int design_fab_stroke_top_inner_color = 0x7f0600ec;
        public final static int design_fab_stroke_top_outer_color = 0x7f0600ed;
        public final static int design_snackbar_background_color = 0x7f0600ee;
        public final static int design_tint_password_toggle = 0x7f0600ef;
        public final static int dim_foreground_disabled_material_dark = 0x7f0600f0;
        public final static int dim_foreground_disabled_material_light = 0x7f0600f1;
        public final static int dim_foreground_material_dark = 0x7f0600f2;
        public final static int dim_foreground_material_light = 0x7f0600f3;
        public final static int error_color_material = 0x7f0600f9;
        public final static int foreground_material_dark = 0x7f060101;
        public final static int foreground_material_light = 0x7f060102;
        public final static int half_white = 0x7f06010f;
        public final static int highlighted_text_material_dark = 0x7f060113;
        public final static int highlighted_text_material_light = 0x7f060114;
        /**
         * lightBlue and lightBlueColor differ only by a suffix, so the shorter name comes first.
         * They hold consecutive values, 0x7f06012e and 0x7f06012f.
         */
        public final static int lightBlue = 0x7f06012e;
        public final static int lightBlueColor = 0x7f06012f;
        public final static int material_blue_grey_800 = 0x7f06013c;
        public final static int material_blue_grey_900 = 0x7f06013d;
        public final static int material_blue_grey_950 = 0x7f06013e;
        public final static int material_deep_teal_200 = 0x7f06013f;
        public final static int material_deep_teal_500 = 0x7f060140;
        public final static int material_grey_100 = 0x7f060141;
        public final static int material_grey_300 = 0x7f060142;
        public final static int material_grey_50 = 0x7f060143;
        public final static int material_grey_600 = 0x7f060144;
        public final static int material_grey_800 = 0x7f060145;
        public final static int material_grey_850 = 0x7f060146;
        public final static int material_grey_900 = 0x7f060147;
        public final static int nethos_head_xing_bg_color = 0x7f06014a;
        public final static int nethos_head_xing_textcolor = 0x7f06014b;
        public final static int notification_action_color_filter = 0x7f06014d;
        public final static int notification_icon_bg_color = 0x7f06014e;
        public final static int notification_material_background_media_default_color = 0x7f06014f;
        public final static int primary_dark_material_dark = 0x7f060173;
        public final static int primary_dark_material_light = 0x7f060174;
        public final static int primary_material_dark = 0x7f060175;
        public final static int primary_material_light = 0x7f060176;
        public final static int primary_text_default_material_dark = 0x7f060177;
        public final static int primary_text_default_material_light = 0x7f060178;
        public final static int primary_text_disabled_material_dark = 0x7f060179;
        public final static int primary_text_disabled_material_light = 0x7f06017a;
        public final static int recycler_swipe_color_loading_color1 = 0x7f06017c;
        public final static int recycler_swipe_color_loading_color2 = 0x7f06017d;
        public final static int recycler_swipe_color_loading_color3 = 0x7f06017e;
        public final static int recycler_swipe_color_text_gray = 0x7f06017f;
        public final static int ripple_material_dark = 0x7f06018b;
        public final static int ripple_material_light = 0x7f06018c;
        public final static int search_edit_bg = 0x7f060198;
        public final static int secondary_text_default_material_dark = 0x7f060199;
        public final static int secondary_text_default_material_light = 0x7f06019a;
        public final static int secondary_text_disabled_material_dark = 0x7f06019b;
        public final static int secondary_text_disabled_material_light = 0x7f06019c;
        public final static int selceted_commonColorPrimary = 0x7f06019d;
        public final static int switch_thumb_disabled_material_dark = 0x7f0601a7;
        public final static int switch_thumb_disabled_material_light = 0x7f0601a8;
        public final static int switch_thumb_material_dark = 0x7f0601a9;
        public final static int switch_thumb_material_light = 0x7f0601aa;
        public final static int switch_thumb_normal_material_dark = 0x7f0601ab;
        public final static int switch_thumb_normal_material_light = 0x7f0601ac;
        public final static int text_calendar = 0x7f0601b4;
        public final static int text_calendar_out_month = 0x7f0601b5;
        public final static int text_calendar_week = 0x7f0601b6;
        public final static int text_calendar_week_out_month = 0x7f0601b7;
        public final static int text_super_light = 0x7f0601c1;
        public final static int tooltip_background_dark = 0x7f0601c4;
        public final static int tooltip_background_light = 0x7f0601c5;
        public final static int transparent = 0x7f0601c6;
        public final static int txtColor = 0x7f0601c7;
        public final static int txtColorlight = 0x7f0601c8;
        /**
         * This is the highest color value, 0x7f0601d3.
         */
        public final static int white = 0x7f0601d3;
    }

    /**
     * View id identifiers in the 0x7f09 range, the largest group here. Each field is a constant
     * expression, so it can serve directly as a case label in a switch. Two labels in one switch
     * must hold different values, and within this class every value is distinct.
     */
    public final static class IdResources {
        public final static int above = 0x7f090011;
        public final static int action0 = 0x7f090015;
        public final static int action_bar = 0x7f090016;
        public final static int action_bar_activity_content = 0x7f090017;
        public final static int action_bar_container = 0x7f090018;
        public final static int action_bar_root = 0x7f09001b;
        public final static int action_bar_spinner = 0x7f09001c;
        public final static int action_bar_subtitle = 0x7f09001d;
        public final static int action_bar_title = 0x7f09001e;
        public final static int action_container = 0x7f09001f;
        public final static int action_context_bar = 0x7f090020;
        public final static int action_divider = 0x7f090021;
        public final static int action_image = 0x7f090022;
        public final static int action_menu_divider = 0x7f090024;
        public final static int action_menu_presenter = 0x7f090025;
        public final static int action_mode_bar = 0x7f090026;
        public final static int action_mode_bar_stub = 0x7f090027;
        public final static int action_mode_close_button = 0x7f090028;
        public final static int action_text = 0x7f09002b;
        public final static int actions = 0x7f09002e;
        public final static int activity_chooser_view_content = 0x7f090031;
        public final static int add = 0x7f090035;
        public final static int alertTitle = 0x7f09004f;
        public final static int all = 0x7f090050;
        public final static int always = 0x7f090064;
        public final static int async = 0x7f09007a;
        public final static int auto = 0x7f090082;
        /**
         * back_image, image_back (0x7f090333) and img_back (0x7f09033c) are three unrelated ids.
         * Swapping one for another still compiles, because all are ints, but it refers to a
         * different view id.
         */
        public final static int back_image = 0x7f0900ad;
        public final static int bannerContainer = 0x7f0900b2;
        public final static int bannerTitle = 0x7f0900b3;
        public final static int bannerViewPager = 0x7f0900b4;
        public final static int base_content = 0x7f0900b5;
        public final static int base_no_content_layout = 0x7f0900b6;
        public final static int base_notice_text = 0x7f0900b7;
        public final static int basic = 0x7f0900b8;
        public final static int beginning = 0x7f0900c5;
        public final static int blew = 0x7f0900d0;
        public final static int blocking = 0x7f0900d1;
        public final static int bottom = 0x7f0900d4;
        public final static int bottom_blank_view = 0x7f0900d7;
        public final static int bottom_dot_magicindicator = 0x7f0900d8;
        public final static int btn_cancel = 0x7f0900e4;
        public final static int btn_popup_option = 0x7f0900f8;
        public final static int buttonPanel = 0x7f090107;
        public final static int calendar_next = 0x7f09010f;
        public final static int calendar_prev = 0x7f090110;
        public final static int calendar_title = 0x7f090111;
        public final static int calendar_viewpager = 0x7f090113;
        public final static int cancel_action = 0x7f090118;
        public final static int cancel_text = 0x7f09011f;
        public final static int center = 0x7f090132;
        public final static int center_crop = 0x7f090133;
        public final static int center_inside = 0x7f090135;
        public final static int chains = 0x7f090138;
        public final static int checkbox = 0x7f09014d;
        public final static int chronometer = 0x7f090156;
        public final static int circleIndicator = 0x7f090158;
        public final static int classic = 0x7f09015c;
        public final static int close_img = 0x7f09016b;
        public final static int collapseActionView = 0x7f09016e;
        public final static int confirm_button = 0x7f090175;
        public final static int confirm_layout = 0x7f090177;
        public final static int confirm_text = 0x7f090178;
        public final static int container = 0x7f090189;
        public final static int contentPanel = 0x7f09018c;
        public final static int content_layout = 0x7f090191;
        public final static int coordinator = 0x7f090197;
        public final static int custom = 0x7f0901a8;
        public final static int customPanel = 0x7f0901a9;
        public final static int date_select_layout = 0x7f0901b5;
        public final static int date_text = 0x7f0901b6;
        public final static int day_pv = 0x7f0901b8;
        public final static int day_radio_group = 0x7f0901b9;
        public final static int days = 0x7f0901bc;
        public final static int decor_content_parent = 0x7f0901c6;
        public final static int default_activity_button = 0x7f0901c7;
        public final static int design_bottom_sheet = 0x7f0901d2;
        /**
         * This id shares its simple name with the LayoutResources constant but holds a different
         * number, 0x7f0901d3. Only the qualifier tells the two apart.
         */
        public final static int design_menu_item_action_area = 0x7f0901d3;
        public final static int design_menu_item_action_area_stub = 0x7f0901d4;
        public final static int design_menu_item_text = 0x7f0901d5;
        public final static int design_navigation_view = 0x7f0901d6;
        public final static int dialog_progress_load = 0x7f0901e4;
        public final static int disableHome = 0x7f0901e5;
        public final static int edit_query = 0x7f090219;
        public final static int end = 0x7f090230;
        public final static int end_padder = 0x7f090233;
        public final static int end_radio = 0x7f090234;
        public final static int expand_activities_button = 0x7f09024d;
        public final static int expanded_menu = 0x7f09024e;
        public final static int file_content_layout = 0x7f090255;
        public final static int file_name_text = 0x7f090258;
        public final static int file_processbar = 0x7f090259;
        public final static int fill = 0x7f09025c;
        public final static int fit_center = 0x7f090267;
        public final static int fit_end = 0x7f090268;
        public final static int fit_start = 0x7f090269;
        public final static int fit_xy = 0x7f09026a;
        public final static int five = 0x7f09026b;
        public final static int fixed = 0x7f09026c;
        public final static int forever = 0x7f090277;
        public final static int forgot_password_text = 0x7f090278;
        public final static int four = 0x7f09027a;
        public final static int ghost_view = 0x7f0902c2;
        public final static int glide_custom_view_target_tag = 0x7f0902c3;
        public final static int header = 0x7f0902f7;
        public final static int home = 0x7f090302;
        public final static int homeAsUp = 0x7f090303;
        public final static int home_appbar_layout = 0x7f090304;
        public final static int home_collapsing_layout = 0x7f090305;
        public final static int hospital_text = 0x7f090316;
        public final static int hour_pv = 0x7f09031b;
        public final static int hour_text = 0x7f09031c;
        public final static int icon = 0x7f09031d;
        public final static int icon_group = 0x7f09031f;
        public final static int identify_text = 0x7f090327;
        public final static int ifRoom = 0x7f09032a;
        public final static int image = 0x7f09032c;
        public final static int image_back = 0x7f090333;
        public final static int img = 0x7f090338;
        public final static int img_back = 0x7f09033c;
        public final static int img_viewpager = 0x7f090345;
        public final static int indicatorInside = 0x7f090348;
        public final static int indicator_container = 0x7f090349;
        public final static int info = 0x7f09034b;
        public final static int italic = 0x7f090360;
        public final static int item_touch_helper_previous_elevation = 0x7f09036f;
        public final static int ivArrow = 0x7f090371;
        public final static int ivSuccess = 0x7f090372;
        public final static int iv_right = 0x7f0903a0;
        public final static int largeLabel = 0x7f0903b1;
        public final static int layout_popup_add = 0x7f0903be;
        public final static int left = 0x7f0903c9;
        public final static int left_blank_view = 0x7f0903cd;
        public final static int line = 0x7f0903d2;
        /**
         * line, line1 and line3 are independent constants with values 0x7f0903d2, 0x7f0903d3 and
         * 0x7f0903d4. The digits in the names are not offsets from line.
         */
        public final static int line1 = 0x7f0903d3;
        public final static int line3 = 0x7f0903d4;
        public final static int listMode = 0x7f0903e0;
        public final static int list_item = 0x7f0903e4;
        public final static int ll_current_date = 0x7f0903f2;
        public final static int ll_operation_scheduled = 0x7f090409;
        public final static int loading_tv_message = 0x7f090420;
        public final static int loading_view = 0x7f090421;
        public final static int mark_view = 0x7f090435;
        public final static int masked = 0x7f090438;
        public final static int matrix = 0x7f09043a;
        public final static int media_actions = 0x7f090441;
        public final static int message = 0x7f09045b;
        public final static int message_text = 0x7f09047d;
        public final static int middle = 0x7f090480;
        public final static int mini = 0x7f090481;
        public final static int minute_pv = 0x7f090482;
        public final static int minute_text = 0x7f090483;
        public final static int month_pv = 0x7f090487;
        public final static int more_image = 0x7f09048a;
        public final static int multiply = 0x7f09049e;
        public final static int navigation_header_container = 0x7f0904a6;
        public final static int never = 0x7f0904ac;
        public final static int no_content_layout = 0x7f0904b4;
        public final static int none = 0x7f0904ba;
        public final static int normal = 0x7f0904bb;
        public final static int notice_text = 0x7f0904c3;
        public final static int notification_background = 0x7f0904c5;
        public final static int notification_main_column = 0x7f0904c6;
        public final static int notification_main_column_container = 0x7f0904c7;
        public final static int numIndicator = 0x7f0904c9;
        public final static int numIndicatorInside = 0x7f0904ca;
        public final static int one = 0x7f0904cf;
        public final static int operation_choose_fragment = 0x7f0904d1;
        public final static int operation_title = 0x7f0904d6;
        public final static int packed = 0x7f0904e1;
        public final static int parallax = 0x7f0904e3;
        public final static int parent = 0x7f0904e4;
        public final static int parentPanel = 0x7f0904e6;
        public final static int parent_framelayout = 0x7f0904e7;
        public final static int parent_matrix = 0x7f0904e9;
        public final static int password_edit = 0x7f0904ed;
        public final static int password_text = 0x7f0904ef;
        public final static int photoview = 0x7f090525;
        public final static int pin = 0x7f090534;
        public final static int plan_time_calender = 0x7f090538;
        public final static int plan_time_recycler_content = 0x7f090539;
        public final static int plan_time_txt_month = 0x7f09053a;
        public final static int plan_time_txt_start = 0x7f09053b;
        public final static int plan_time_txt_stop = 0x7f09053c;
        public final static int popup_layout = 0x7f090543;
        public final static int process_text = 0x7f090549;
        public final static int progress = 0x7f090551;
        public final static int progress_circular = 0x7f090554;
        public final static int progress_horizontal = 0x7f090555;
        public final static int progressbar = 0x7f090558;
        public final static int radio = 0x7f090569;
        public final static int radio_middle_text = 0x7f09056b;
        public final static int rect = 0x7f090584;
        public final static int reset_text = 0x7f0905ac;
        public final static int right = 0x7f0905b6;
        public final static int right_blank_view = 0x7f0905bd;
        public final static int right_icon = 0x7f0905be;
        public final static int right_side = 0x7f0905c0;
        public final static int rl_back_icon = 0x7f0905cd;
        public final static int rl_net_notice = 0x7f0905eb;
        public final static int rl_title = 0x7f0905f8;
        public final static int room_flow_layout = 0x7f0905fd;
        public final static int room_layout = 0x7f0905fe;
        public final static int room_name_text = 0x7f0905ff;
        public final static int save_image_matrix = 0x7f090603;
        public final static int save_non_transition_alpha = 0x7f090604;
        public final static int save_scale_type = 0x7f090605;
        public final static int scale = 0x7f090609;
        public final static int screen = 0x7f09060c;
        public final static int scrollIndicatorDown = 0x7f09060e;
        public final static int scrollIndicatorUp = 0x7f09060f;
        /**
         * scrollView (0x7f090610), scroll_view (0x7f090613) and scrollable (0x7f090614) are
         * distinct. The uppercase V sorts before the underscore, which sorts before the lowercase
         * a, and that sets their order.
         */
        public final static int scrollView = 0x7f090610;
        public final static int scroll_view = 0x7f090613;
        public final static int scrollable = 0x7f090614;
        public final static int search_badge = 0x7f090616;
        public final static int search_bar = 0x7f090617;
        public final static int search_button = 0x7f09061a;
        public final static int search_close_btn = 0x7f09061d;
        public final static int search_edit_frame = 0x7f09061f;
        public final static int search_go_btn = 0x7f090620;
        public final static int search_mag_icon = 0x7f090623;
        public final static int search_plate = 0x7f090624;
        public final static int search_src_text = 0x7f090626;
        public final static int search_voice_btn = 0x7f090627;
        public final static int select_dialog_listview = 0x7f09062e;
        public final static int select_ly_day = 0x7f090630;
        public final static int select_txt_day = 0x7f090631;
        public final static int seven_day_radio = 0x7f090644;
        public final static int sex_image = 0x7f090645;
        public final static int shortcut = 0x7f090648;
        public final static int showCustom = 0x7f090649;
        public final static int showHome = 0x7f09064a;
        public final static int showTitle = 0x7f09064b;
        public final static int size_text = 0x7f090653;
        public final static int slide_fragment = 0x7f090655;
        public final static int smallLabel = 0x7f090658;
        public final static int snackbar_action = 0x7f09065c;
        public final static int snackbar_text = 0x7f09065d;
        public final static int spacer = 0x7f090661;
        public final static int speed_text = 0x7f090665;
        public final static int split_action_bar = 0x7f090666;
        public final static int spread = 0x7f090667;
        public final static int spread_inside = 0x7f090668;
        public final static int src_atop = 0x7f090669;
        public final static int src_in = 0x7f09066a;
        public final static int src_over = 0x7f09066b;
        public final static int start = 0x7f09066c;
        public final static int start_radio = 0x7f09066f;
        public final static int status_bar_latest_event_content = 0x7f090672;
        public final static int status_flow_layout = 0x7f090673;
        public final static int status_layout = 0x7f090675;
        public final static int submenuarrow = 0x7f090681;
        public final static int submit_area = 0x7f090682;
        public final static int swipeToLoadLayout = 0x7f09068a;
        public final static int swipe_content = 0x7f09068d;
        public final static int swipe_left = 0x7f09068f;
        public final static int swipe_load_more_footer = 0x7f090690;
        public final static int swipe_refresh_header = 0x7f090691;
        public final static int swipe_right = 0x7f090692;
        public final static int swipe_target = 0x7f090693;
        public final static int tabMode = 0x7f0906a1;
        public final static int teach_layout = 0x7f0906a8;
        /**
         * text (0x7f0906d6) comes first, then text2 (0x7f0906d8), then textSpacerNoButtons, then
         * the text_ names. The digit 2 sorts before uppercase letters, and uppercase letters sort
         * before the underscore.
         */
        public final static int text = 0x7f0906d6;
        public final static int text2 = 0x7f0906d8;
        public final static int textSpacerNoButtons = 0x7f0906e0;
        public final static int textSpacerNoTitle = 0x7f0906e1;
        public final static int text_age = 0x7f0906e7;
        public final static int text_bedno = 0x7f0906ea;
        public final static int text_bedtitle = 0x7f0906eb;
        public final static int text_deptname = 0x7f0906ef;
        public final static int text_first_assistant = 0x7f0906f4;
        public final static int text_input_password_toggle = 0x7f0906f7;
        public final static int text_operation_doctor = 0x7f0906fa;
        public final static int text_operation_name = 0x7f0906fb;
        public final static int text_operation_status = 0x7f0906fc;
        public final static int text_operation_time = 0x7f0906fd;
        public final static int text_patientid = 0x7f0906ff;
        public final static int text_patientname = 0x7f090700;
        public final static int text_room_name = 0x7f090703;
        public final static int text_room_no = 0x7f090704;
        public final static int textinput_counter = 0x7f090708;
        public final static int textinput_error = 0x7f090709;
        public final static int thirty_day_radio = 0x7f09070d;
        public final static int this_attend_radio = 0x7f09070e;
        public final static int three = 0x7f090717;
        public final static int three_day_radio = 0x7f090718;
        public final static int time = 0x7f090719;
        public final static int time_group = 0x7f09071c;
        public final static int title = 0x7f090724;
        public final static int titleDividerNoCustom = 0x7f090727;
        public final static int titleView = 0x7f090728;
        public final static int title_container = 0x7f090729;
        public final static int title_layout = 0x7f09072c;
        public final static int title_template = 0x7f090733;
        public final static int today_radio = 0x7f090738;
        public final static int today_text = 0x7f090739;
        public final static int top = 0x7f090741;
        public final static int topPanel = 0x7f090742;
        public final static int top_blank_view = 0x7f090744;
        public final static int touch_outside = 0x7f09074d;
        public final static int transfer_layout = 0x7f09074f;
        public final static int transition_current_scene = 0x7f090750;
        public final static int transition_layout_save = 0x7f090751;
        public final static int transition_position = 0x7f090752;
        public final static int transition_scene_layoutid_cache = 0x7f090753;
        public final static int transition_transform = 0x7f090754;
        public final static int transparent_view = 0x7f090755;
        public final static int tv = 0x7f09075d;
        public final static int tvChina = 0x7f09075e;
        public final static int tvDayView = 0x7f090760;
        public final static int tvLoadMore = 0x7f090761;
        public final static int tvRefresh = 0x7f090762;
        public final static int tv_back = 0x7f090772;
        public final static int tv_cancle = 0x7f090775;
        public final static int tv_chat_msg_delete = 0x7f09077d;
        public final static int tv_close = 0x7f09078c;
        public final static int tv_current_date = 0x7f090791;
        public final static int tv_day_type = 0x7f090793;
        public final static int tv_load_more_message = 0x7f0907c6;
        public final static int tv_popup_title = 0x7f0907e4;
        public final static int tv_right = 0x7f0907ef;
        public final static int tv_select = 0x7f0907f6;
        public final static int tv_title = 0x7f0907fe;
        public final static int two = 0x7f090803;
        public final static int uniform = 0x7f090828;
        public final static int up = 0x7f090837;
        public final static int useLogo = 0x7f09083f;
        public final static int view_offset_helper = 0x7f09085a;
        public final static int view_point = 0x7f09085f;
        public final static int view_popup_line = 0x7f090860;
        public final static int viewlayout = 0x7f090863;
        public final static int visible = 0x7f090865;
        public final static int water_mark_view = 0x7f09087e;
        /**
         * Java names are case-sensitive, so webView here (0x7f090881) and webview (0x7f090888) are
         * two separate fields. The web_ entries fall between them because V sorts before the
         * underscore and the underscore sorts before v.
         */
        public final static int webView = 0x7f090881;
        public final static int web_img_back = 0x7f090882;
        public final static int web_iv_right = 0x7f090883;
        public final static int web_rl_back_icon = 0x7f090884;
        public final static int web_title = 0x7f090885;
        public final static int web_tv_right = 0x7f090886;
        public final static int webview = 0x7f090888;
        public final static int weeks = 0x7f090889;
        public final static int withText = 0x7f090894;
        public final static int wrap = 0x7f090898;
        public final static int wrap_content = 0x7f090899;
        public final static int xlistview_footer_content = 0x7f09089f;
        public final static int xlistview_footer_hint_textview = 0x7f0908a0;
        public final static int xlistview_footer_loadview = 0x7f0908a1;
        public final static int xlistview_footer_progressbar = 0x7f0908a2;
        public final static int xlistview_footer_state = 0x7f0908a3;
        public final static int xlistview_header_arrow = 0x7f0908a4;
        public final static int xlistview_header_content = 0x7f0908a5;
        public final static int xlistview_header_hint_textview = 0x7f0908a6;
        public final static int xlistview_header_progressbar = 0x7f0908a7;
        public final static int xlistview_header_text = 0x7f0908a8;
        public final static int xlistview_header_time = 0x7f0908a9;
        public final static int year_pv = 0x7f0908ab;
        /**
         * This is the highest view id value, 0x7f0908b0, and the last constant declared in the
         * class.
         */
        public final static int zoom_image = 0x7f0908b0;
    }
}
