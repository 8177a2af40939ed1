/*
 * Supplies named int values, grouped into nested final classes for strings, mipmaps, layouts, view
 * ids, drawables, dimensions and colors, so other code can refer to an entry by field name instead
 * of repeating the number. Nothing here computes anything: each nested class is a flat table, and
 * its static block assigns the fields declared without an initializer when that class is first
 * initialized. The values of each nested class lie in their own numeric band, from ColorRes at
 * 2131099661 to 2131100115 up to StringRes at 2131689474 to 2131690420, so no value is shared
 * between two nested classes. Fields with an initializer are compile-time constants copied into
 * callers, while the statically assigned ones are read at run time.
 */
package com.drarodor.ysz.familydoctor;

/**
 * Declares only nested classes and no instance state, so an AppResource object would hold nothing.
 * Code reaches the tables statically, for example AppResource.IdRes.add. Initializing one nested
 * class does not initialize this outer class or any of the other nested classes.
 */
public final class AppResource {
  /**
   * String entries. dm_data and hbd_data are the two blank finals in this class and get their
   * values from the static block at the end. That means they cannot serve as switch case labels or
   * annotation values, while a constant such as app_name can.
   */
  public static final class StringRes {
    /**
     * Declared without a value and given 2131689749 in the static block below. Java requires
     * exactly one assignment to a blank static final before initialization ends, so deleting that
     * statement or adding a second one stops compilation.
     */
    public static final int dm_data;

    /**
     * Also a blank final. Code that reads it forces StringRes to initialize and gets whatever the
     * static block stored at run time, not a number copied into the caller when it was compiled.
     */
    public static final int hbd_data;

    /**
     * From here to abc_toolbar_collapse_description the values climb by one per field, from
     * 2131689474 up to 2131689504. Because these are constant expressions, a caller's compiled
     * code holds the number itself, so a changed value reaches callers only after they are
     * recompiled.
     */
    public static final int abc_action_bar_home_description = 2131689474;

    public static final int abc_action_bar_home_description_format = 2131689475;

    public static final int abc_action_bar_home_subtitle_description_format = 2131689476;

    public static final int abc_action_bar_up_description = 2131689477;

    public static final int abc_action_menu_overflow_description = 2131689478;

    public static final int abc_action_mode_done = 2131689479;

    public static final int abc_activity_chooser_view_see_all = 2131689480;

    public static final int abc_activitychooserview_choose_application = 2131689481;

    public static final int abc_capital_off = 2131689482;

    public static final int abc_capital_on = 2131689483;

    public static final int abc_font_family_body_1_material = 2131689484;

    public static final int abc_font_family_body_2_material = 2131689485;

    public static final int abc_font_family_button_material = 2131689486;

    public static final int abc_font_family_caption_material = 2131689487;

    public static final int abc_font_family_display_1_material = 2131689488;

    public static final int abc_font_family_display_2_material = 2131689489;

    public static final int abc_font_family_display_3_material = 2131689490;

    public static final int abc_font_family_display_4_material = 2131689491;

    public static final int abc_font_family_headline_material = 2131689492;

    public static final int abc_font_family_menu_material = 2131689493;

    public static final int abc_font_family_subhead_material = 2131689494;

    public static final int abc_font_family_title_material = 2131689495;

    public static final int abc_search_hint = 2131689496;

    public static final int abc_searchview_description_clear = 2131689497;

    public static final int abc_searchview_description_query = 2131689498;

    public static final int abc_searchview_description_search = 2131689499;

    public static final int abc_searchview_description_submit = 2131689500;

    public static final int abc_searchview_description_voice = 2131689501;

    public static final int abc_shareactionprovider_share_with = 2131689502;

    public static final int abc_shareactionprovider_share_with_application = 2131689503;

    public static final int abc_toolbar_collapse_description = 2131689504;

    /**
     * The step-by-one run ends here: app_name is 2131689561, well above the 2131689504 of the
     * field before it, so neighbouring fields in this table do not have to hold neighbouring
     * values.
     */
    public static final int app_name = 2131689561;

    public static final int appbar_scrolling_view_behavior = 2131689562;

    public static final int apply_sign_name = 2131689568;

    public static final int be_visit_question = 2131689619;

    public static final int bottom_sheet_behavior = 2131689621;

    public static final int card_no_dead = 2131689626;

    public static final int character_counter_pattern = 2131689629;

    public static final int common_forgot_password = 2131689693;

    public static final int common_not_updated_yet = 2131689694;

    public static final int common_time_error = 2131689695;

    public static final int common_updated_at = 2131689696;

    public static final int common_updated_just_now = 2131689697;

    public static final int common_xlistview_footer_hint_normal = 2131689698;

    public static final int common_xlistview_footer_hint_ready = 2131689699;

    public static final int common_xlistview_header_hint_failt = 2131689700;

    public static final int common_xlistview_header_hint_loading = 2131689701;

    public static final int common_xlistview_header_hint_normal = 2131689702;

    public static final int common_xlistview_header_hint_ready = 2131689703;

    public static final int common_xlistview_header_hint_success = 2131689704;

    public static final int common_xlistview_header_last_time = 2131689705;

    public static final int dead_address = 2131689725;

    public static final int dead_date = 2131689726;

    public static final int dead_diagnose = 2131689727;

    public static final int dead_idcard = 2131689728;

    public static final int dead_reason = 2131689729;

    public static final int default_filedownloader_notification_content = 2131689730;

    public static final int default_filedownloader_notification_title = 2131689731;

    public static final int disease_history = 2131689744;

    public static final int disease_progress = 2131689745;

    public static final int gravity_center = 2131689807;

    public static final int gravity_left = 2131689808;

    public static final int gravity_right = 2131689809;

    public static final int home_address = 2131689950;

    public static final int if_see_doctor = 2131689998;

    public static final int loading_default_messsage = 2131690055;

    public static final int net_notice = 2131690132;

    public static final int password_toggle_content_description = 2131690220;

    public static final int path_password_eye = 2131690221;

    public static final int path_password_eye_mask_strike_through = 2131690222;

    public static final int path_password_eye_mask_visible = 2131690223;

    public static final int path_password_strike_through = 2131690224;

    public static final int recycler_swipe_click_load_more = 2131690353;

    public static final int recycler_swipe_data_empty = 2131690354;

    public static final int recycler_swipe_load_error = 2131690355;

    public static final int recycler_swipe_load_more_message = 2131690356;

    public static final int recycler_swipe_more_not = 2131690357;

    public static final int search_menu_title = 2131690390;

    public static final int see_doctor_progress = 2131690394;

    public static final int status_bar_notification_info_overflow = 2131690420;

    static {
      // dm_data receives 2131689749, which falls between disease_progress at 2131689745 and
      // gravity_center at 2131689807, the same place its name sorts among the declared fields.
      // Until this statement runs the field reads as 0, which only code running earlier in
      // StringRes initialization could see, and this class has no such code.
      dm_data = 2131689749;
      // hbd_data becomes 2131689913, between gravity_right at 2131689809 and home_address at
      // 2131689950. The order of the two statements does not affect the result, since neither
      // assignment reads another field.
      hbd_data = 2131689913;
    }
  }

  /**
   * Mipmap entries, with values from 2131558400 to 2131558730. famdoc_more_icon, intensify_filter
   * and intensify_unfilter are the three blank finals set in the static block; the rest are
   * constants.
   */
  public static final class MipmapRes {
    public static final int add_dead_mark = 2131558400;

    public static final int bg_white_circle = 2131558405;

    /**
     * Set to 2131558454 in the static block, one below famdoc_my_group at 2131558455, so it keeps
     * value order with its neighbours. Java initializes constant fields before running static
     * blocks, so this field is filled after the constants around it.
     */
    public static final int famdoc_more_icon;

    public static final int famdoc_my_group = 2131558455;

    public static final int famdoc_patient_search_image = 2131558456;

    public static final int famdoc_popup_window_up = 2131558457;

    public static final int famdoc_search_icon = 2131558458;

    public static final int famdoc_search_image = 2131558459;

    public static final int famdoc_white_search_image = 2131558460;

    public static final int group_bg = 2131558479;

    public static final int group_qr_code_icon = 2131558480;

    public static final int ic_popup_triangle = 2131558553;

    /**
     * Paired with intensify_unfilter. The static block gives them the consecutive values
     * 2131558568 and 2131558569, which lie between ic_popup_triangle at 2131558553 and
     * me_funcation_arrow_right at 2131558589.
     */
    public static final int intensify_filter;

    /**
     * Reading this field causes MipmapRes to be initialized if it has not been yet. Reading a
     * constant such as group_bg does not, because only constant variables are exempt from
     * triggering class initialization.
     */
    public static final int intensify_unfilter;

    public static final int me_funcation_arrow_right = 2131558589;

    public static final int xxx = 2131558730;

    static {
      // A blank final must be definitely assigned by the end of the static initializer, so each of
      // the three fields declared without a value needs its own statement in this block.
      famdoc_more_icon = 2131558454;
      // intensify_filter and intensify_unfilter get values one apart, matching their declaration
      // order.
      intensify_filter = 2131558568;
      intensify_unfilter = 2131558569;
    }
  }

  /**
   * Layout entries, from 2131427328 to 2131427994. Blank finals are interleaved with constants,
   * and the static block at the end assigns them in the same order they are declared. That makes
   * it easy to check that each has one assignment; the compiler rejects an absent or repeated one.
   */
  public static final class LayoutRes {
    /**
     * The abc_ entries from here to abc_select_dialog_material take 2131427328 through 2131427354,
     * one value per declaration in order.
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
     * Assigned 2131427357 below, between abc_select_dialog_material at 2131427354 and
     * activity_dead_mark_add_search at 2131427378. As a blank final it cannot label a switch case,
     * while activity_dead_mark_add_search next to it can.
     */
    public static final int activity_add_dead_mark;

    public static final int activity_dead_mark_add_search = 2131427378;

    /**
     * activity_dead_record and activity_dead_record_search receive 2131427379 and 2131427380,
     * right after the constant activity_dead_mark_add_search at 2131427378, so one constant and
     * two blank finals form a single consecutive run.
     */
    public static final int activity_dead_record;

    public static final int activity_dead_record_search;

    /**
     * Set to 2131427388 in the static block. Callers read this field at run time, so changing its
     * number means editing only that assignment, and callers see the new value without being
     * recompiled.
     */
    public static final int activity_edit_question;

    /**
     * activity_fam_doc_main through activity_famdoc_qrcode take 2131427393 to 2131427396 in the
     * static block, one value apart in declaration order.
     */
    public static final int activity_fam_doc_main;

    public static final int activity_fam_doc_search;

    public static final int activity_famdoc_group_info;

    public static final int activity_famdoc_qrcode;

    /**
     * Gets 2131427430 in the static block, while activity_main on the next declaration is the
     * constant 2131427431. The values are adjacent, but only activity_main is copied into callers
     * and usable as a case label.
     */
    public static final int activity_label_signed;

    public static final int activity_main = 2131427431;

    /**
     * activity_sign_confirm and activity_sign_detail are set to 2131427460 and 2131427461.
     */
    public static final int activity_sign_confirm;

    public static final int activity_sign_detail;

    public static final int activity_visit_question;

    public static final int banner = 2131427489;

    public static final int base_dialog_fragment = 2131427490;

    /**
     * be_visit_item becomes 2131427493, between base_dialog_fragment at 2131427490 and
     * calendar_layout at 2131427496.
     */
    public static final int be_visit_item;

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

    public static final int date_select_horizontal_fragment = 2131427538;

    public static final int date_select_vertical_fragment = 2131427539;

    public static final int day_layout = 2131427540;

    /**
     * dead_record_item and dead_record_search_item get 2131427541 and 2131427542, filling the two
     * values between the constants day_layout at 2131427540 and design_bottom_navigation_item at
     * 2131427543.
     */
    public static final int dead_record_item;

    public static final int dead_record_search_item;

    public static final int design_bottom_navigation_item = 2131427543;

    public static final int design_bottom_sheet_dialog = 2131427544;

    public static final int design_layout_snackbar = 2131427545;

    public static final int design_layout_snackbar_include = 2131427546;

    public static final int design_layout_tab_icon = 2131427547;

    public static final int design_layout_tab_text = 2131427548;

    /**
     * The name design_menu_item_action_area also appears in IdRes, holding 2131296723. The two are
     * unrelated fields told apart only by their nested class, so the LayoutRes or IdRes qualifier
     * decides which number a caller gets.
     */
    public static final int design_menu_item_action_area = 2131427549;

    public static final int design_navigation_item = 2131427550;

    public static final int design_navigation_item_header = 2131427551;

    public static final int design_navigation_item_separator = 2131427552;

    public static final int design_navigation_item_subheader = 2131427553;

    public static final int design_navigation_menu = 2131427554;

    public static final int design_navigation_menu_item = 2131427555;

    public static final int design_text_input_password_icon = 2131427556;

    /**
     * detail_label_item is 2131427557, one above the constant design_text_input_password_icon at
     * 2131427556.
     */
    public static final int detail_label_item;

    /**
     * The four famdoc_ layout fields declared from here are set to 2131427579 through 2131427582
     * in the static block, in declaration order.
     */
    public static final int famdoc_menu_layout;

    public static final int famdoc_search_item;

    public static final int famdoc_signed_item;

    public static final int famdoc_unsigned_item;

    public static final int finger_identify_layout = 2131427585;

    /**
     * fragment_be_visit and fragment_bevisit_parent are 2131427592 and 2131427593. Despite the
     * similar names they are separate entries with separate values.
     */
    public static final int fragment_be_visit;

    public static final int fragment_bevisit_parent;

    /**
     * fragment_signed_list and fragment_signed_parent take 2131427637 and 2131427638.
     */
    public static final int fragment_signed_list;

    public static final int fragment_signed_parent;

    /**
     * fragment_unserver_list, fragment_unsign_list and fragment_unsign_parent take the consecutive
     * values 2131427642, 2131427643 and 2131427644.
     */
    public static final int fragment_unserver_list;

    public static final int fragment_unsign_list;

    public static final int fragment_unsign_parent;

    public static final int item_recycler_selectday = 2131427714;

    public static final int item_recycler_timeplan = 2131427715;

    /**
     * label_layout_item and label_signed_item are set to 2131427719 and 2131427720, just below the
     * constant layout_classic_footer at 2131427723.
     */
    public static final int label_layout_item;

    public static final int label_signed_item;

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

    public static final int pager_navigator_layout = 2131427919;

    public static final int pager_navigator_layout_no_scroll = 2131427920;

    public static final int password_dialog_layout = 2131427921;

    public static final int perpetual_date_select_horizontal_fragment = 2131427934;

    public static final int perpetual_date_select_vertical_fragment = 2131427935;

    /**
     * The three question_ layout fields are set to 2131427940, 2131427941 and 2131427942. They
     * come after perpetual_date_select_vertical_fragment at 2131427935 and before
     * recycler_swipe_view_item at 2131427944.
     */
    public static final int question_history_item;

    public static final int question_parent_item;

    public static final int question_sub_item;

    public static final int recycler_swipe_view_item = 2131427944;

    public static final int recycler_swipe_view_load_more = 2131427945;

    public static final int select_dialog_item_material = 2131427958;

    public static final int select_dialog_multichoice_material = 2131427959;

    public static final int select_dialog_singlechoice_material = 2131427960;

    /**
     * select_label_item gets 2131427961, one above the constant
     * select_dialog_singlechoice_material at 2131427960.
     */
    public static final int select_label_item;

    /**
     * sign_label_item and sign_status_layout are 2131427963 and 2131427964, right below the
     * constant support_simple_spinner_dropdown_item at 2131427965.
     */
    public static final int sign_label_item;

    public static final int sign_status_layout;

    public static final int support_simple_spinner_dropdown_item = 2131427965;

    public static final int tooltip = 2131427979;

    public static final int week_layout = 2131427994;

    static {
      // Each statement is a plain store of a literal, so the order of the statements has no effect
      // on the resulting values. Keeping declaration order only makes a side-by-side check easier.
      activity_add_dead_mark = 2131427357;
      activity_dead_record = 2131427379;
      activity_dead_record_search = 2131427380;
      activity_edit_question = 2131427388;
      activity_fam_doc_main = 2131427393;
      activity_fam_doc_search = 2131427394;
      activity_famdoc_group_info = 2131427395;
      activity_famdoc_qrcode = 2131427396;
      activity_label_signed = 2131427430;
      activity_sign_confirm = 2131427460;
      activity_sign_detail = 2131427461;
      activity_visit_question = 2131427467;
      be_visit_item = 2131427493;
      dead_record_item = 2131427541;
      dead_record_search_item = 2131427542;
      detail_label_item = 2131427557;
      famdoc_menu_layout = 2131427579;
      famdoc_search_item = 2131427580;
      famdoc_signed_item = 2131427581;
      famdoc_unsigned_item = 2131427582;
      fragment_be_visit = 2131427592;
      fragment_bevisit_parent = 2131427593;
      fragment_signed_list = 2131427637;
      fragment_signed_parent = 2131427638;
      fragment_unserver_list = 2131427642;
      fragment_unsign_list = 2131427643;
      fragment_unsign_parent = 2131427644;
      label_layout_item = 2131427719;
      label_signed_item = 2131427720;
      question_history_item = 2131427940;
      question_parent_item = 2131427941;
      question_sub_item = 2131427942;
      select_label_item = 2131427961;
      sign_label_item = 2131427963;
      sign_status_layout = 2131427964;
    }
  }

  /**
   * View id entries, the largest table here, spanning 2131296273 to 2131298480. It holds more
   * blank finals than any other nested class, all assigned again in declaration order in the
   * static block at its end. Some names differ only by letter case, such as webView and webview.
   */
  public static final class IdRes {
    /**
     * above has the lowest id value in this class, 2131296273; zoom_image at the end has the
     * highest, 2131298480. Every blank final assigned below falls inside that range.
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

    /**
     * Assigned 2131296312 in the static block, three above the constant add at 2131296309. The
     * blank finals address_edit, address_text, age_text and agree_button that follow are set to
     * 2131296314, 2131296316, 2131296332 and 2131296334.
     */
    public static final int add_img;

    public static final int address_edit;

    public static final int address_text;

    public static final int age_text;

    public static final int agree_button;

    public static final int alertTitle = 2131296335;

    public static final int all = 2131296336;

    public static final int always = 2131296356;

    /**
     * apply_time_text becomes 2131296373, just below the constant async at 2131296378.
     */
    public static final int apply_time_text;

    public static final int async = 2131296378;

    public static final int auto = 2131296386;

    /**
     * back_image is set to 2131296429, between auto at 2131296386 and bannerContainer at
     * 2131296434. The mixed naming styles in this table are ordinary Java identifiers and must be
     * spelled exactly as declared.
     */
    public static final int back_image;

    public static final int bannerContainer = 2131296434;

    public static final int bannerTitle = 2131296435;

    public static final int bannerViewPager = 2131296436;

    public static final int base_content = 2131296437;

    public static final int base_no_content_layout = 2131296438;

    public static final int base_notice_text = 2131296439;

    public static final int basic = 2131296440;

    /**
     * be_visit_time and be_visit_title receive 2131296446 and 2131296447. bevisit_list_viewpager
     * below gets 2131296454, right after the constant beginning at 2131296453.
     */
    public static final int be_visit_time;

    public static final int be_visit_title;

    public static final int beginning = 2131296453;

    public static final int bevisit_list_viewpager;

    /**
     * birthday_text is 2131296459, placed before the constant blew at 2131296464.
     */
    public static final int birthday_text;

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
     * cancel_text gets 2131296543 and card_text 2131296548, both between cancel_action at
     * 2131296536 and center at 2131296562.
     */
    public static final int cancel_text;

    public static final int card_text;

    public static final int center = 2131296562;

    public static final int center_crop = 2131296563;

    public static final int center_inside = 2131296565;

    public static final int chains = 2131296568;

    public static final int checkbox = 2131296589;

    public static final int chronometer = 2131296598;

    public static final int circleIndicator = 2131296600;

    public static final int classic = 2131296604;

    public static final int close_img = 2131296619;

    public static final int collapseActionView = 2131296622;

    /**
     * combo_name_text and combo_text are 2131296623 and 2131296624, directly after
     * collapseActionView at 2131296622.
     */
    public static final int combo_name_text;

    public static final int combo_text;

    public static final int confirm_button = 2131296629;

    /**
     * confirm_layout is 2131296631, between the constants confirm_button at 2131296629 and
     * confirm_text at 2131296632. A switch over these three ids could list the two constants as
     * cases but would need an if test for confirm_layout.
     */
    public static final int confirm_layout;

    public static final int confirm_text = 2131296632;

    public static final int container = 2131296649;

    public static final int contentPanel = 2131296652;

    /**
     * content_layout and content_text get 2131296657 and 2131296658. The constant contentPanel at
     * 2131296652 is a different field, because Java treats differing case and underscores as
     * distinct names.
     */
    public static final int content_layout;

    public static final int content_text;

    public static final int coordinator = 2131296663;

    public static final int custom = 2131296680;

    public static final int customPanel = 2131296681;

    public static final int dash_line_divider = 2131296687;

    public static final int date_select_layout = 2131296693;

    /**
     * date_text is 2131296694, between the constants date_select_layout at 2131296693 and day_pv
     * at 2131296696.
     */
    public static final int date_text;

    public static final int day_pv = 2131296696;

    public static final int day_radio_group = 2131296697;

    public static final int days = 2131296700;

    /**
     * dead_diagnose_edit through dead_time_text are five blank finals set to 2131296701,
     * 2131296702, 2131296703, 2131296704 and 2131296705, right after days at 2131296700.
     */
    public static final int dead_diagnose_edit;

    public static final int dead_reason_edit;

    public static final int dead_time_layout;

    public static final int dead_time_right_image;

    public static final int dead_time_text;

    public static final int decor_content_parent = 2131296710;

    public static final int default_activity_button = 2131296711;

    public static final int design_bottom_sheet = 2131296722;

    /**
     * This IdRes field holds 2131296723, while LayoutRes.design_menu_item_action_area holds
     * 2131427549. Statically importing the members of both classes on demand would make the bare
     * name ambiguous wherever it is used.
     */
    public static final int design_menu_item_action_area = 2131296723;

    public static final int design_menu_item_action_area_stub = 2131296724;

    public static final int design_menu_item_text = 2131296725;

    public static final int design_navigation_view = 2131296726;

    public static final int dialog_progress_load = 2131296740;

    public static final int disableHome = 2131296741;

    /**
     * disease_edit is 2131296744, after disableHome at 2131296741.
     */
    public static final int disease_edit;

    /**
     * doctor_advice_indicator gets 2131296751, and edit_image below it gets 2131296787, ahead of
     * the constant edit_query at 2131296793.
     */
    public static final int doctor_advice_indicator;

    public static final int edit_image;

    public static final int edit_query = 2131296793;

    public static final int end = 2131296816;

    public static final int end_padder = 2131296819;

    public static final int end_radio = 2131296820;

    /**
     * The three exception_ ids become 2131296841, 2131296842 and 2131296843, just below
     * expand_activities_button at 2131296845.
     */
    public static final int exception_layout;

    public static final int exception_text;

    public static final int exception_title;

    public static final int expand_activities_button = 2131296845;

    public static final int expanded_menu = 2131296846;

    /**
     * family_name is 2131296847, between expanded_menu at 2131296846 and file_content_layout at
     * 2131296853.
     */
    public static final int family_name;

    public static final int file_content_layout = 2131296853;

    public static final int file_name_text = 2131296856;

    public static final int file_processbar = 2131296857;

    public static final int fill = 2131296860;

    /**
     * filter_image gets 2131296865, below the constant fit_center at 2131296871.
     */
    public static final int filter_image;

    public static final int fit_center = 2131296871;

    public static final int fit_end = 2131296872;

    public static final int fit_start = 2131296873;

    public static final int fit_xy = 2131296874;

    public static final int five = 2131296875;

    public static final int fixed = 2131296876;

    /**
     * flow_layout gets 2131296884, below forever at 2131296887. tag_flow_layout further down is a
     * separate blank final holding 2131297957.
     */
    public static final int flow_layout;

    public static final int forever = 2131296887;

    public static final int forgot_password_text = 2131296888;

    public static final int four = 2131296890;

    public static final int ghost_view = 2131296962;

    public static final int glide_custom_view_target_tag = 2131296963;

    /**
     * The three group_ text ids are set to 2131296987, 2131296994 and 2131297002, after
     * glide_custom_view_target_tag at 2131296963.
     */
    public static final int group_info_text;

    public static final int group_name_text;

    public static final int group_qrcode_text;

    /**
     * head_image is 2131297011, below the constant home at 2131297026.
     */
    public static final int head_image;

    public static final int home = 2131297026;

    public static final int homeAsUp = 2131297027;

    public static final int hour_pv = 2131297051;

    public static final int hour_text = 2131297052;

    public static final int icon = 2131297053;

    public static final int icon_group = 2131297055;

    /**
     * idcard_text gets 2131297062, one below the constant identify_text at 2131297063.
     */
    public static final int idcard_text;

    public static final int identify_text = 2131297063;

    public static final int ifRoom = 2131297066;

    public static final int image = 2131297068;

    public static final int img = 2131297080;

    public static final int img_back = 2131297084;

    public static final int img_viewpager = 2131297093;

    public static final int indicatorInside = 2131297096;

    public static final int indicator_container = 2131297097;

    public static final int info = 2131297099;

    /**
     * is_see_doctor_layout and is_see_doctor_right_image receive 2131297118 and 2131297119, right
     * before italic at 2131297120.
     */
    public static final int is_see_doctor_layout;

    public static final int is_see_doctor_right_image;

    public static final int italic = 2131297120;

    /**
     * item_layout is 2131297128, below item_touch_helper_previous_elevation at 2131297135.
     */
    public static final int item_layout;

    public static final int item_touch_helper_previous_elevation = 2131297135;

    public static final int ivArrow = 2131297137;

    public static final int ivSuccess = 2131297138;

    public static final int iv_right = 2131297184;

    /**
     * label_layout, label_name and label_title are 2131297196, 2131297197 and 2131297200, ahead of
     * largeLabel at 2131297201.
     */
    public static final int label_layout;

    public static final int label_name;

    public static final int label_title;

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

    /**
     * master_name_text is 2131297337, squeezed between the constants masked at 2131297336 and
     * matrix at 2131297338.
     */
    public static final int master_name_text;

    public static final int matrix = 2131297338;

    public static final int media_actions = 2131297345;

    public static final int message = 2131297371;

    public static final int message_text = 2131297405;

    public static final int middle = 2131297408;

    public static final int mini = 2131297409;

    public static final int minute_pv = 2131297410;

    public static final int minute_text = 2131297411;

    public static final int month_pv = 2131297415;

    /**
     * more_image becomes 2131297418, between month_pv at 2131297415 and multiply at 2131297438.
     */
    public static final int more_image;

    public static final int multiply = 2131297438;

    /**
     * my_group_text and name_text are 2131297440 and 2131297444, below navigation_header_container
     * at 2131297446.
     */
    public static final int my_group_text;

    public static final int name_text;

    public static final int navigation_header_container = 2131297446;

    public static final int never = 2131297452;

    /**
     * no_content_layout is 2131297460, between never at 2131297452 and none at 2131297466. It is a
     * separate field from base_no_content_layout at 2131296438 despite the shared words.
     */
    public static final int no_content_layout;

    public static final int none = 2131297466;

    public static final int normal = 2131297467;

    /**
     * notice_text is 2131297475. base_notice_text at 2131296439 is a different, constant field.
     */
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

    /**
     * parent_layout is 2131297512, between parent_framelayout at 2131297511 and parent_matrix at
     * 2131297513, so this run of three consecutive values mixes two constants and one blank final.
     */
    public static final int parent_layout;

    public static final int parent_matrix = 2131297513;

    public static final int password_edit = 2131297517;

    public static final int password_text = 2131297519;

    /**
     * The patient_ ids and patname_text below get 2131297537, 2131297553, 2131297558, 2131297563
     * and 2131297564. phone_text follows with 2131297570, before photoview at 2131297573.
     */
    public static final int patient_head_image;

    public static final int patient_name_text;

    public static final int patient_short_name;

    public static final int patient_viewpager;

    public static final int patname_text;

    public static final int phone_text;

    public static final int photoview = 2131297573;

    public static final int pin = 2131297588;

    public static final int plan_time_calender = 2131297592;

    public static final int plan_time_recycler_content = 2131297593;

    public static final int plan_time_txt_month = 2131297594;

    public static final int plan_time_txt_start = 2131297595;

    public static final int plan_time_txt_stop = 2131297596;

    public static final int popup_layout = 2131297603;

    public static final int process_text = 2131297609;

    /**
     * progress is 2131297617, below progress_circular at 2131297620 and progress_horizontal at
     * 2131297621. The shorter name is the blank final and the longer ones are constants.
     */
    public static final int progress;

    public static final int progress_circular = 2131297620;

    public static final int progress_horizontal = 2131297621;

    public static final int progressbar = 2131297624;

    /**
     * qrcode_image, question_text and question_type_text are 2131297633, 2131297635 and
     * 2131297637.
     */
    public static final int qrcode_image;

    public static final int question_text;

    public static final int question_type_text;

    public static final int radio = 2131297641;

    /**
     * radio_group is 2131297642, between the constants radio at 2131297641 and radio_middle_text
     * at 2131297643.
     */
    public static final int radio_group;

    public static final int radio_middle_text = 2131297643;

    /**
     * re_sign_flag_text gets 2131297645 and refuse_button 2131297681, both before right at
     * 2131297718.
     */
    public static final int re_sign_flag_text;

    public static final int rect = 2131297668;

    public static final int refuse_button;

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

    /**
     * From search_by_address to search_src_text the values run from 2131297819 to 2131297830
     * without a gap. Blank finals (search_by_address, search_by_name, search_edit, search_image,
     * search_layout, search_recyclerview) are interleaved with constants (search_close_btn,
     * search_edit_frame, search_go_btn, search_mag_icon, search_plate, search_src_text).
     */
    public static final int search_by_address;

    public static final int search_by_name;

    public static final int search_close_btn = 2131297821;

    public static final int search_edit;

    public static final int search_edit_frame = 2131297823;

    public static final int search_go_btn = 2131297824;

    public static final int search_image;

    public static final int search_layout;

    public static final int search_mag_icon = 2131297827;

    public static final int search_plate = 2131297828;

    public static final int search_recyclerview;

    public static final int search_src_text = 2131297830;

    public static final int search_voice_btn = 2131297831;

    /**
     * The three see_doctor_ ids become 2131297834, 2131297835 and 2131297836, just under
     * select_dialog_listview at 2131297838.
     */
    public static final int see_doctor_progress_edit;

    public static final int see_doctor_progress_layout;

    public static final int see_doctor_text;

    public static final int select_dialog_listview = 2131297838;

    public static final int select_ly_day = 2131297840;

    public static final int select_txt_day = 2131297841;

    public static final int seven_day_radio = 2131297860;

    /**
     * sex_text is 2131297862, before shortcut at 2131297864.
     */
    public static final int sex_text;

    public static final int shortcut = 2131297864;

    public static final int showCustom = 2131297865;

    public static final int showHome = 2131297866;

    public static final int showTitle = 2131297867;

    /**
     * sign_num_text, sign_time_text and signed_list_viewpager take 2131297870, 2131297871 and
     * 2131297872, just under size_text at 2131297875.
     */
    public static final int sign_num_text;

    public static final int sign_time_text;

    public static final int signed_list_viewpager;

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

    public static final int start_radio = 2131297903;

    public static final int status_bar_latest_event_content = 2131297906;

    /**
     * status_text is 2131297911, between status_bar_latest_event_content at 2131297906 and
     * submenuarrow at 2131297921.
     */
    public static final int status_text;

    public static final int submenuarrow = 2131297921;

    public static final int submit_area = 2131297922;

    /**
     * swipeToLoadLayout is 2131297930 and swipe_target is 2131297939. The constants swipe_content
     * through swipe_right lie between them, so fields sharing the swipe prefix are not all of one
     * kind.
     */
    public static final int swipeToLoadLayout;

    public static final int swipe_content = 2131297933;

    public static final int swipe_left = 2131297935;

    public static final int swipe_load_more_footer = 2131297936;

    public static final int swipe_refresh_header = 2131297937;

    public static final int swipe_right = 2131297938;

    public static final int swipe_target;

    public static final int tabMode = 2131297953;

    /**
     * tag_flow_layout gets 2131297957, just below teach_layout at 2131297960.
     */
    public static final int tag_flow_layout;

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
     * time_text and time_title_text are 2131298079 and 2131298080, between time_group at
     * 2131298076 and title at 2131298084.
     */
    public static final int time_text;

    public static final int time_title_text;

    public static final int title = 2131298084;

    public static final int titleDividerNoCustom = 2131298087;

    public static final int titleView = 2131298088;

    public static final int title_container = 2131298089;

    public static final int title_layout = 2131298092;

    /**
     * title_left_text, title_radio_group and title_right_text are 2131298093, 2131298097 and
     * 2131298098. title_text below gets 2131298100, one above the constant title_template at
     * 2131298099.
     */
    public static final int title_left_text;

    public static final int title_radio_group;

    public static final int title_right_text;

    public static final int title_template = 2131298099;

    public static final int title_text;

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

    public static final int uniform = 2131298344;

    /**
     * unsign_list_viewpager is 2131298355, between uniform at 2131298344 and up at 2131298359.
     */
    public static final int unsign_list_viewpager;

    public static final int up = 2131298359;

    public static final int useLogo = 2131298367;

    public static final int view_offset_helper = 2131298394;

    public static final int view_point = 2131298399;

    public static final int view_popup_line = 2131298400;

    public static final int viewlayout = 2131298403;

    public static final int visible = 2131298405;

    public static final int water_mark_view = 2131298430;

    public static final int web_img_back = 2131298434;

    public static final int web_iv_right = 2131298435;

    public static final int web_rl_back_icon = 2131298436;

    public static final int web_title = 2131298437;

    public static final int web_tv_right = 2131298438;

    /**
     * webView and the constant webview on the next declaration differ only in letter case, and
     * Java treats them as two fields. webView is set to 2131298433 in the static block and webview
     * holds 2131298440, so a one-letter slip silently picks the other value.
     */
    public static final int webView;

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

    public static final int zoom_image = 2131298480;

    static {
      // The id blank finals are assigned in declaration order, so the declarations above and the
      // statements here can be walked side by side to confirm each field has its single
      // assignment.
      add_img = 2131296312;
      address_edit = 2131296314;
      address_text = 2131296316;
      age_text = 2131296332;
      agree_button = 2131296334;
      apply_time_text = 2131296373;
      back_image = 2131296429;
      be_visit_time = 2131296446;
      be_visit_title = 2131296447;
      bevisit_list_viewpager = 2131296454;
      birthday_text = 2131296459;
      cancel_text = 2131296543;
      card_text = 2131296548;
      combo_name_text = 2131296623;
      combo_text = 2131296624;
      confirm_layout = 2131296631;
      content_layout = 2131296657;
      content_text = 2131296658;
      date_text = 2131296694;
      dead_diagnose_edit = 2131296701;
      dead_reason_edit = 2131296702;
      dead_time_layout = 2131296703;
      dead_time_right_image = 2131296704;
      dead_time_text = 2131296705;
      disease_edit = 2131296744;
      doctor_advice_indicator = 2131296751;
      edit_image = 2131296787;
      exception_layout = 2131296841;
      exception_text = 2131296842;
      exception_title = 2131296843;
      family_name = 2131296847;
      filter_image = 2131296865;
      flow_layout = 2131296884;
      group_info_text = 2131296987;
      group_name_text = 2131296994;
      group_qrcode_text = 2131297002;
      head_image = 2131297011;
      idcard_text = 2131297062;
      is_see_doctor_layout = 2131297118;
      is_see_doctor_right_image = 2131297119;
      item_layout = 2131297128;
      label_layout = 2131297196;
      label_name = 2131297197;
      label_title = 2131297200;
      master_name_text = 2131297337;
      more_image = 2131297418;
      my_group_text = 2131297440;
      name_text = 2131297444;
      no_content_layout = 2131297460;
      notice_text = 2131297475;
      parent_layout = 2131297512;
      patient_head_image = 2131297537;
      patient_name_text = 2131297553;
      patient_short_name = 2131297558;
      patient_viewpager = 2131297563;
      patname_text = 2131297564;
      phone_text = 2131297570;
      progress = 2131297617;
      qrcode_image = 2131297633;
      question_text = 2131297635;
      question_type_text = 2131297637;
      radio_group = 2131297642;
      re_sign_flag_text = 2131297645;
      refuse_button = 2131297681;
      search_by_address = 2131297819;
      search_by_name = 2131297820;
      search_edit = 2131297822;
      search_image = 2131297825;
      search_layout = 2131297826;
      search_recyclerview = 2131297829;
      see_doctor_progress_edit = 2131297834;
      see_doctor_progress_layout = 2131297835;
      see_doctor_text = 2131297836;
      sex_text = 2131297862;
      sign_num_text = 2131297870;
      sign_time_text = 2131297871;
      signed_list_viewpager = 2131297872;
      status_text = 2131297911;
      swipeToLoadLayout = 2131297930;
      swipe_target = 2131297939;
      tag_flow_layout = 2131297957;
      time_text = 2131298079;
      time_title_text = 2131298080;
      title_left_text = 2131298093;
      title_radio_group = 2131298097;
      title_right_text = 2131298098;
      title_text = 2131298100;
      unsign_list_viewpager = 2131298355;
      webView = 2131298433;
    }
  }

  /**
   * Drawable entries, from 2131230726 to 2131231869. Seven fields here are blank finals assigned
   * in the closing static block, including sign_label_intensify_selector and sign_label_selector,
   * which sit between two constants.
   */
  public static final class DrawableRes {
    /**
     * The abc_ drawables from here through abc_vector_test run from 2131230726 to 2131230808,
     * stepping by one per declaration.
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

    public static final int bt_gry = 2131230927;

    public static final int bt_tran = 2131230928;

    public static final int choose_normal = 2131230963;

    public static final int choose_pressed = 2131230964;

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

    public static final int common_green_circle_shape = 2131231010;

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
     * common_pop_white_btn_select is 2131231020, filling the slot between common_loading_gif2 at
     * 2131231019 and common_radio_normal at 2131231021.
     */
    public static final int common_pop_white_btn_select;

    public static final int common_radio_normal = 2131231021;

    public static final int common_radio_selected = 2131231022;

    public static final int common_radio_selector = 2131231023;

    public static final int common_rectangle_shape = 2131231024;

    public static final int common_red_circle_shape = 2131231025;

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

    public static final int custom_progress_horizontal = 2131231057;

    public static final int design_bottom_navigation_item_background = 2131231064;

    public static final int design_fab_background = 2131231065;

    public static final int design_ic_visibility = 2131231066;

    public static final int design_ic_visibility_off = 2131231067;

    public static final int design_password_eye = 2131231068;

    public static final int design_snackbar_background = 2131231069;

    public static final int detail_label_bg = 2131231070;

    public static final int edit_text_bg = 2131231079;

    public static final int edit_visit_info = 2131231080;

    public static final int edit_visit_info_selected = 2131231081;

    /**
     * fam_doc_dash_line and famdoc_dash_line on the next declaration are distinct fields holding
     * 2131231186 and 2131231187. The underscore is the only difference in their names, so picking
     * the wrong one yields the neighbouring value without any compile error.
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

    public static final int finger_icon = 2131231202;

    public static final int float_window_button_selector = 2131231203;

    public static final int gray_radius = 2131231209;

    public static final int gray_recycler_item_selector = 2131231210;

    public static final int group_qrcode_bg = 2131231213;

    /**
     * hbd_bg gets 2131231217, between group_qrcode_bg at 2131231213 and i_know_background at
     * 2131231232. It has no code link to StringRes.hbd_data, whose value lies in the string band.
     */
    public static final int hbd_bg;

    public static final int i_know_background = 2131231232;

    public static final int ic_logo = 2131231268;

    public static final int label_bg = 2131231354;

    public static final int label_detail_bg = 2131231355;

    public static final int label_intensify_bg = 2131231356;

    /**
     * label_selected_bg is 2131231357, between label_intensify_bg at 2131231356 and
     * label_selected_intensify_bg at 2131231358.
     */
    public static final int label_selected_bg;

    public static final int label_selected_intensify_bg = 2131231358;

    public static final int loading = 2131231371;

    public static final int navigation_empty_icon = 2131231405;

    public static final int new_bottom_to_top_black_shadow = 2131231431;

    public static final int new_left_to_right_shadow = 2131231432;

    public static final int new_right_to_left_shadow = 2131231433;

    public static final int new_top_to_bottom_black_shadow = 2131231434;

    public static final int no_content_img = 2131231642;

    /**
     * normal_label_bg is 2131231645, after no_content_img at 2131231642 and before
     * notification_action_background at 2131231648.
     */
    public static final int normal_label_bg;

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

    /**
     * patient_list_icon at 2131231686 and patient_lists_icon at 2131231687 are separate entries
     * differing by one letter; patient_lists_icon_selected follows at 2131231688.
     */
    public static final int patient_list_icon = 2131231686;

    public static final int patient_lists_icon = 2131231687;

    public static final int patient_lists_icon_selected = 2131231688;

    public static final int perpetual_time_select_bg_selector = 2131231709;

    public static final int perpetual_time_selector_text_selector = 2131231710;

    public static final int perprtual_date_bottom_bg = 2131231712;

    public static final int perprtual_date_top_bg = 2131231713;

    public static final int qq_refresh_success = 2131231724;

    public static final int recycler_item_selector = 2131231731;

    /**
     * refuse_status_bg becomes 2131231733, between recycler_item_selector at 2131231731 and
     * scheduling_right_slide at 2131231748. signed_status_bg further down is a constant at
     * 2131231800.
     */
    public static final int refuse_status_bg;

    public static final int scheduling_right_slide = 2131231748;

    public static final int search_text_selector = 2131231750;

    public static final int select_label_selector = 2131231751;

    public static final int select_tv_bg = 2131231752;

    public static final int sign_agree_selector = 2131231796;

    /**
     * sign_label_intensify_selector and sign_label_selector get 2131231797 and 2131231798. They
     * sit between the constants sign_agree_selector at 2131231796 and sign_refuse_selector at
     * 2131231799, so these four selectors form one run of values made of two kinds of field.
     */
    public static final int sign_label_intensify_selector;

    public static final int sign_label_selector;

    public static final int sign_refuse_selector = 2131231799;

    public static final int signed_status_bg = 2131231800;

    public static final int text_corsur_drawable = 2131231824;

    public static final int tooltip_frame_dark = 2131231831;

    public static final int tooltip_frame_light = 2131231832;

    public static final int twitter_pull_arrow = 2131231834;

    public static final int twitter_pull_arrow_white = 2131231835;

    public static final int visit_edit_selector = 2131231856;

    public static final int white_radius = 2131231864;

    public static final int xys_ic_logo = 2131231869;

    static {
      // These statements follow the declaration order of the seven drawable blank finals. Since
      // each stores a literal, their order among themselves does not change the results.
      common_pop_white_btn_select = 2131231020;
      hbd_bg = 2131231217;
      label_selected_bg = 2131231357;
      normal_label_bg = 2131231645;
      refuse_status_bg = 2131231733;
      sign_label_intensify_selector = 2131231797;
      sign_label_selector = 2131231798;
    }
  }

  /**
   * Dimension entries, from 2131165184 to 2131165713. text_size_14 is the only blank final in this
   * class.
   */
  public static final class DimenRes {
    /**
     * The abc_ dimensions from here to abc_text_size_title_material_toolbar step by one, from
     * 2131165184 to 2131165257.
     */
    public static final int abc_action_bar_content_inset_material = 2131165184;

    public static final int abc_action_bar_content_inset_with_nav = 2131165185;

    public static final int abc_action_bar_default_height_material = 2131165186;

    public static final int abc_action_bar_default_padding_end_material = 2131165187;

    public static final int abc_action_bar_default_padding_start_material = 2131165188;

    public static final int abc_action_bar_elevation_material = 2131165189;

    public static final int abc_action_bar_icon_vertical_padding_material = 2131165190;

    public static final int abc_action_bar_overflow_padding_end_material = 2131165191;

    public static final int abc_action_bar_overflow_padding_start_material = 2131165192;

    public static final int abc_action_bar_progress_bar_size = 2131165193;

    public static final int abc_action_bar_stacked_max_height = 2131165194;

    public static final int abc_action_bar_stacked_tab_max_width = 2131165195;

    public static final int abc_action_bar_subtitle_bottom_margin_material = 2131165196;

    public static final int abc_action_bar_subtitle_top_margin_material = 2131165197;

    public static final int abc_action_button_min_height_material = 2131165198;

    public static final int abc_action_button_min_width_material = 2131165199;

    public static final int abc_action_button_min_width_overflow_material = 2131165200;

    public static final int abc_alert_dialog_button_bar_height = 2131165201;

    public static final int abc_button_inset_horizontal_material = 2131165202;

    public static final int abc_button_inset_vertical_material = 2131165203;

    public static final int abc_button_padding_horizontal_material = 2131165204;

    public static final int abc_button_padding_vertical_material = 2131165205;

    public static final int abc_cascading_menus_min_smallest_width = 2131165206;

    public static final int abc_config_prefDialogWidth = 2131165207;

    public static final int abc_control_corner_material = 2131165208;

    public static final int abc_control_inset_material = 2131165209;

    public static final int abc_control_padding_material = 2131165210;

    public static final int abc_dialog_fixed_height_major = 2131165211;

    public static final int abc_dialog_fixed_height_minor = 2131165212;

    public static final int abc_dialog_fixed_width_major = 2131165213;

    public static final int abc_dialog_fixed_width_minor = 2131165214;

    public static final int abc_dialog_list_padding_bottom_no_buttons = 2131165215;

    public static final int abc_dialog_list_padding_top_no_title = 2131165216;

    public static final int abc_dialog_min_width_major = 2131165217;

    public static final int abc_dialog_min_width_minor = 2131165218;

    public static final int abc_dialog_padding_material = 2131165219;

    public static final int abc_dialog_padding_top_material = 2131165220;

    public static final int abc_dialog_title_divider_material = 2131165221;

    public static final int abc_disabled_alpha_material_dark = 2131165222;

    public static final int abc_disabled_alpha_material_light = 2131165223;

    public static final int abc_dropdownitem_icon_width = 2131165224;

    public static final int abc_dropdownitem_text_padding_left = 2131165225;

    public static final int abc_dropdownitem_text_padding_right = 2131165226;

    public static final int abc_edit_text_inset_bottom_material = 2131165227;

    public static final int abc_edit_text_inset_horizontal_material = 2131165228;

    public static final int abc_edit_text_inset_top_material = 2131165229;

    public static final int abc_floating_window_z = 2131165230;

    public static final int abc_list_item_padding_horizontal_material = 2131165231;

    public static final int abc_panel_menu_list_width = 2131165232;

    public static final int abc_progress_bar_height_material = 2131165233;

    public static final int abc_search_view_preferred_height = 2131165234;

    public static final int abc_search_view_preferred_width = 2131165235;

    public static final int abc_seekbar_track_background_height_material = 2131165236;

    public static final int abc_seekbar_track_progress_height_material = 2131165237;

    public static final int abc_select_dialog_padding_start_material = 2131165238;

    public static final int abc_switch_padding = 2131165239;

    public static final int abc_text_size_body_1_material = 2131165240;

    public static final int abc_text_size_body_2_material = 2131165241;

    public static final int abc_text_size_button_material = 2131165242;

    public static final int abc_text_size_caption_material = 2131165243;

    public static final int abc_text_size_display_1_material = 2131165244;

    public static final int abc_text_size_display_2_material = 2131165245;

    public static final int abc_text_size_display_3_material = 2131165246;

    public static final int abc_text_size_display_4_material = 2131165247;

    public static final int abc_text_size_headline_material = 2131165248;

    public static final int abc_text_size_large_material = 2131165249;

    public static final int abc_text_size_medium_material = 2131165250;

    public static final int abc_text_size_menu_header_material = 2131165251;

    public static final int abc_text_size_menu_material = 2131165252;

    public static final int abc_text_size_small_material = 2131165253;

    public static final int abc_text_size_subhead_material = 2131165254;

    public static final int abc_text_size_subtitle_material_toolbar = 2131165255;

    public static final int abc_text_size_title_material = 2131165256;

    public static final int abc_text_size_title_material_toolbar = 2131165257;

    public static final int activity_horizontal_margin = 2131165260;

    public static final int activity_vertical_margin = 2131165261;

    public static final int backicon_layout_height = 2131165272;

    public static final int base_activity_notic_height = 2131165273;

    public static final int base_activity_notic_margintop = 2131165274;

    public static final int cardview_compat_inset_shadow = 2131165296;

    public static final int cardview_default_elevation = 2131165297;

    public static final int cardview_default_radius = 2131165298;

    public static final int common_big_circle_radius = 2131165320;

    public static final int common_bottom_navigation_bar_height = 2131165321;

    public static final int common_calendar_title_height = 2131165322;

    public static final int common_circle_radius = 2131165323;

    public static final int common_days_dot_margintop = 2131165324;

    public static final int common_days_dot_width = 2131165325;

    public static final int common_deit_text_drawable_padding = 2131165326;

    public static final int common_deit_text_margin_left_right = 2131165327;

    public static final int common_deit_text_padding_right = 2131165328;

    public static final int common_edit_text_height = 2131165329;

    public static final int common_recycler_circle_radius = 2131165330;

    public static final int common_search_edittext_height = 2131165331;

    public static final int common_tabbar_heitht = 2131165332;

    public static final int common_tabview_iamge_width = 2131165333;

    public static final int common_week_height = 2131165334;

    public static final int compat_button_inset_horizontal_material = 2131165335;

    public static final int compat_button_inset_vertical_material = 2131165336;

    public static final int compat_button_padding_horizontal_material = 2131165337;

    public static final int compat_button_padding_vertical_material = 2131165338;

    public static final int compat_control_corner_material = 2131165339;

    public static final int design_appbar_elevation = 2131165346;

    public static final int design_bottom_navigation_active_item_max_width = 2131165347;

    public static final int design_bottom_navigation_active_text_size = 2131165348;

    public static final int design_bottom_navigation_elevation = 2131165349;

    public static final int design_bottom_navigation_height = 2131165350;

    public static final int design_bottom_navigation_item_max_width = 2131165351;

    public static final int design_bottom_navigation_item_min_width = 2131165352;

    public static final int design_bottom_navigation_margin = 2131165353;

    public static final int design_bottom_navigation_shadow_height = 2131165354;

    public static final int design_bottom_navigation_text_size = 2131165355;

    public static final int design_bottom_sheet_modal_elevation = 2131165356;

    public static final int design_bottom_sheet_peek_height_min = 2131165357;

    public static final int design_fab_border_width = 2131165358;

    public static final int design_fab_elevation = 2131165359;

    public static final int design_fab_image_size = 2131165360;

    public static final int design_fab_size_mini = 2131165361;

    public static final int design_fab_size_normal = 2131165362;

    public static final int design_fab_translation_z_pressed = 2131165363;

    public static final int design_navigation_elevation = 2131165364;

    public static final int design_navigation_icon_padding = 2131165365;

    public static final int design_navigation_icon_size = 2131165366;

    public static final int design_navigation_max_width = 2131165367;

    public static final int design_navigation_padding_bottom = 2131165368;

    public static final int design_navigation_separator_vertical_padding = 2131165369;

    public static final int design_snackbar_action_inline_max_width = 2131165370;

    public static final int design_snackbar_background_corner_radius = 2131165371;

    public static final int design_snackbar_elevation = 2131165372;

    public static final int design_snackbar_extra_spacing_horizontal = 2131165373;

    public static final int design_snackbar_max_width = 2131165374;

    public static final int design_snackbar_min_width = 2131165375;

    public static final int design_snackbar_padding_horizontal = 2131165376;

    public static final int design_snackbar_padding_vertical = 2131165377;

    public static final int design_snackbar_padding_vertical_2lines = 2131165378;

    public static final int design_snackbar_text_size = 2131165379;

    public static final int design_tab_max_width = 2131165380;

    public static final int design_tab_scrollable_min_width = 2131165381;

    public static final int design_tab_text_size = 2131165382;

    public static final int design_tab_text_size_2line = 2131165383;

    public static final int disabled_alpha_material_dark = 2131165386;

    public static final int disabled_alpha_material_light = 2131165387;

    public static final int fastscroll_default_thickness = 2131165508;

    public static final int fastscroll_margin = 2131165509;

    public static final int fastscroll_minimum_range = 2131165510;

    public static final int highlight_alpha_material_colored = 2131165519;

    public static final int highlight_alpha_material_dark = 2131165520;

    public static final int highlight_alpha_material_light = 2131165521;

    public static final int hint_alpha_material_dark = 2131165522;

    public static final int hint_alpha_material_light = 2131165523;

    public static final int hint_pressed_alpha_material_dark = 2131165524;

    public static final int hint_pressed_alpha_material_light = 2131165525;

    public static final int image_back_marginleft = 2131165566;

    public static final int img_right_marginright = 2131165567;

    public static final int img_right_width = 2131165568;

    public static final int item_touch_helper_max_drag_scroll_per_frame = 2131165574;

    public static final int item_touch_helper_swipe_escape_max_velocity = 2131165575;

    public static final int item_touch_helper_swipe_escape_velocity = 2131165576;

    public static final int load_more_footer_height_classic = 2131165578;

    public static final int notification_action_icon_size = 2131165613;

    public static final int notification_action_text_size = 2131165614;

    public static final int notification_big_circle_margin = 2131165615;

    public static final int notification_content_margin_start = 2131165616;

    public static final int notification_large_icon_height = 2131165617;

    public static final int notification_large_icon_width = 2131165618;

    public static final int notification_main_column_padding_top = 2131165619;

    public static final int notification_media_narrow_margin = 2131165620;

    public static final int notification_right_icon_size = 2131165621;

    public static final int notification_right_side_padding_top = 2131165622;

    public static final int notification_small_icon_background_padding = 2131165623;

    public static final int notification_small_icon_size_as_large = 2131165624;

    public static final int notification_subtext_size = 2131165625;

    public static final int notification_top_pad = 2131165626;

    public static final int notification_top_pad_large_text = 2131165627;

    public static final int refresh_header_height_twitter = 2131165638;

    public static final int spacing_medium = 2131165658;

    /**
     * text_size_10 holds 2131165665, not 10. The number in each text_size_ name is part of the
     * name, not the field's value.
     */
    public static final int text_size_10 = 2131165665;

    public static final int text_size_11 = 2131165666;

    public static final int text_size_12 = 2131165667;

    public static final int text_size_13 = 2131165668;

    /**
     * text_size_14 is set to 2131165669 in the static block, between text_size_13 at 2131165668
     * and text_size_15 at 2131165670. The text_size_ run therefore keeps stepping by one, even
     * though this member is not a compile-time constant.
     */
    public static final int text_size_14;

    public static final int text_size_15 = 2131165670;

    public static final int text_size_16 = 2131165671;

    public static final int text_size_17 = 2131165672;

    public static final int text_size_18 = 2131165673;

    public static final int text_size_19 = 2131165674;

    public static final int text_size_20 = 2131165675;

    public static final int text_size_22 = 2131165677;

    public static final int text_size_24 = 2131165678;

    public static final int text_size_26 = 2131165680;

    public static final int text_size_28 = 2131165681;

    public static final int text_size_34 = 2131165684;

    public static final int text_size_8 = 2131165691;

    public static final int titlebar_height = 2131165695;

    public static final int tooltip_corner_radius = 2131165696;

    public static final int tooltip_horizontal_padding = 2131165697;

    public static final int tooltip_margin = 2131165698;

    public static final int tooltip_precise_anchor_extra_offset = 2131165699;

    public static final int tooltip_precise_anchor_threshold = 2131165700;

    public static final int tooltip_vertical_padding = 2131165701;

    public static final int tooltip_y_offset_non_touch = 2131165702;

    public static final int tooltip_y_offset_touch = 2131165703;

    public static final int tv_back_marginleft = 2131165704;

    public static final int tv_close_layout_marginright = 2131165705;

    public static final int tv_close_layout_paddingleft = 2131165706;

    public static final int tv_close_layout_paddingright = 2131165707;

    public static final int tv_right_marginleft = 2131165708;

    public static final int tv_right_marginright = 2131165709;

    public static final int tv_right_paddingbottom = 2131165710;

    public static final int tv_right_paddingtop = 2131165711;

    public static final int tv_title_marginleft = 2131165712;

    public static final int tv_title_marginright = 2131165713;

    static {
      // This single assignment is all DimenRes initialization does beyond setting its constants.
      text_size_14 = 2131165669;
    }
  }

  /**
   * Color entries, from 2131099661 to 2131100115, the lowest band of the nested classes. Its seven
   * blank finals are assigned in the closing static block.
   */
  public static final class ColorRes {
    /**
     * abc_background_cache_hint_selector_material_dark through abc_tint_switch_track step by one,
     * from 2131099661 to 2131099684.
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

    public static final int clinic_no_plan_color = 2131099769;

    public static final int clinic_plan_day_expert_color = 2131099770;

    public static final int colorAccent = 2131099773;

    public static final int colorPrimary = 2131099778;

    public static final int colorPrimaryDark = 2131099779;

    public static final int commonColorAccent = 2131099827;

    public static final int commonColorDeepSkyBule = 2131099828;

    /**
     * commonColorPrimary gets 2131099829, between commonColorDeepSkyBule at 2131099828 and
     * commonColorPrimaryDark at 2131099830. darkcommonColorPrimary and selceted_commonColorPrimary
     * further down are constant fields of their own.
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
     * common_default_text_black and common_default_text_gray take 2131099837 and 2131099838,
     * between common_bottom_icon_gray at 2131099836 and common_default_text_light_black at
     * 2131099839.
     */
    public static final int common_default_text_black;

    public static final int common_default_text_gray;

    public static final int common_default_text_light_black = 2131099839;

    public static final int common_default_text_six_six_gray = 2131099840;

    public static final int common_default_text_six_three_black = 2131099841;

    public static final int common_divider_color = 2131099842;

    public static final int common_edit_hint_color = 2131099843;

    /**
     * common_edit_text_color is 2131099844, between common_edit_hint_color at 2131099843 and
     * common_gray_line at 2131099845.
     */
    public static final int common_edit_text_color;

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

    /**
     * common_white becomes 2131099862, after common_ui_bg_tran_color at 2131099861. The constant
     * white at 2131100115 is a different field with a different value.
     */
    public static final int common_white;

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

    public static final int error_color_material = 2131099897;

    public static final int fam_doc_default_gray = 2131099898;

    /**
     * fam_doc_indicator_selected is 2131099899, between fam_doc_default_gray at 2131099898 and
     * fam_doc_intensify_bg at 2131099900.
     */
    public static final int fam_doc_indicator_selected;

    public static final int fam_doc_intensify_bg = 2131099900;

    public static final int fam_doc_label_bg = 2131099901;

    public static final int fam_doc_patient_image_bg = 2131099902;

    /**
     * fam_doc_refuse_bg gets 2131099903, one below the constant fam_doc_refuse_bg_selected at
     * 2131099904, so only the selected variant can be a case label.
     */
    public static final int fam_doc_refuse_bg;

    public static final int fam_doc_refuse_bg_selected = 2131099904;

    public static final int foreground_material_dark = 2131099905;

    public static final int foreground_material_light = 2131099906;

    public static final int half_white = 2131099919;

    public static final int highlighted_text_material_dark = 2131099923;

    public static final int highlighted_text_material_light = 2131099924;

    /**
     * lightBlue at 2131099950 and lightBlueColor at 2131099951 are separate entries. Neither is
     * tied by code to common_light_blue at 2131099849.
     */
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

    public static final int search_activity_bg = 2131100055;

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

    public static final int white = 2131100115;

    static {
      // These seven stores complete ColorRes initialization. Before they run, a blank final in
      // this class reads as 0, which only code running inside this class's own initialization
      // could observe.
      commonColorPrimary = 2131099829;
      common_default_text_black = 2131099837;
      common_default_text_gray = 2131099838;
      common_edit_text_color = 2131099844;
      common_white = 2131099862;
      fam_doc_indicator_selected = 2131099899;
      fam_doc_refuse_bg = 2131099903;
    }
  }
}
