/*
 * Gathers the resource ids that framework code looks up into one class, with one nested holder of
 * int constants per resource kind. View ids, layouts, drawables and the dimen each copy a
 * same-named field from a nested class of the app's table. Styles, animations and styleables copy
 * from the generated R of this package, which needs no import. Nothing is computed here: each
 * field takes its source's value when the class is initialized, so callers stay apart from where
 * each resource is defined.
 */
package com.drarodor.framework.common;

import com.quabetra.AppResources.DimenIds;
import com.quabetra.AppResources.DrawableIds;
import com.quabetra.AppResources.LayoutIds;
import com.quabetra.AppResources.ViewIds;

/**
 * Resource ids the framework reads. Ids, layouts, drawables and dimens keep the numbers of the
 * app's table (com.quabetra.AppResources); styles, animations and styleables come from the R that
 * the build generates from res/.
 */
public final class AppResources {

    /**
     * View ids for findViewById-style lookups, each equal to the same-named field of ViewIds.
     * webView and webview are separate constants with separate sources, so the case of the name
     * decides which view is meant.
     */
    public static final class Id {
        /**
         * If the ViewIds fields are compile-time constants, Java inlines their values here and in
         * every caller, so a changed table only takes effect once the code that uses it is
         * compiled again.
         */
        public static final int back_image = ViewIds.back_image;
        public static final int bottom_blank_view = ViewIds.bottom_blank_view;
        public static final int btn_cancel = ViewIds.btn_cancel;
        public static final int btn_popup_option = ViewIds.btn_popup_option;
        public static final int close_img = ViewIds.close_img;
        public static final int confirm_button = ViewIds.confirm_button;
        public static final int confirm_layout = ViewIds.confirm_layout;
        public static final int confirm_text = ViewIds.confirm_text;
        public static final int content_layout = ViewIds.content_layout;
        public static final int date_select_layout = ViewIds.date_select_layout;
        public static final int day_radio_group = ViewIds.day_radio_group;
        public static final int end_radio = ViewIds.end_radio;
        public static final int file_content_layout = ViewIds.file_content_layout;
        public static final int img = ViewIds.img;
        public static final int iv_right = ViewIds.iv_right;
        public static final int layout_popup_add = ViewIds.layout_popup_add;
        public static final int left_blank_view = ViewIds.left_blank_view;
        public static final int no_content_layout = ViewIds.no_content_layout;
        public static final int popup_layout = ViewIds.popup_layout;
        public static final int progress = ViewIds.progress;
        public static final int right_blank_view = ViewIds.right_blank_view;
        public static final int seven_day_radio = ViewIds.seven_day_radio;
        public static final int start_radio = ViewIds.start_radio;
        public static final int thirty_day_radio = ViewIds.thirty_day_radio;
        public static final int this_attend_radio = ViewIds.this_attend_radio;
        public static final int three_day_radio = ViewIds.three_day_radio;
        public static final int time_group = ViewIds.time_group;
        public static final int title_layout = ViewIds.title_layout;
        public static final int today_radio = ViewIds.today_radio;
        public static final int top_blank_view = ViewIds.top_blank_view;
        public static final int tv_popup_title = ViewIds.tv_popup_title;
        public static final int view_popup_line = ViewIds.view_popup_line;
        public static final int webView = ViewIds.webView;
        public static final int web_rl_back_icon = ViewIds.web_rl_back_icon;
        public static final int web_title = ViewIds.web_title;
        public static final int webview = ViewIds.webview;
        public static final int zoom_image = ViewIds.zoom_image;
    }

    /**
     * Layout ids from LayoutIds. The date select fragments come in horizontal and vertical forms,
     * plus a perpetual version of each, four layouts in all, so a caller picks by orientation and
     * by kind.
     */
    public static final class Layout2 {
        public static final int common_basetools_popup_bottom = LayoutIds.common_basetools_popup_bottom;
        public static final int common_basetools_popup_item = LayoutIds.common_basetools_popup_item;
        public static final int common_dialog_gif_loading = LayoutIds.common_dialog_gif_loading;
        public static final int common_file_reader_activity = LayoutIds.common_file_reader_activity;
        public static final int common_normal_web_activity = LayoutIds.common_normal_web_activity;
        public static final int common_web_activity = LayoutIds.common_web_activity;
        public static final int date_select_horizontal_fragment = LayoutIds.date_select_horizontal_fragment;
        public static final int date_select_vertical_fragment = LayoutIds.date_select_vertical_fragment;
        public static final int perpetual_date_select_horizontal_fragment = LayoutIds.perpetual_date_select_horizontal_fragment;
        public static final int perpetual_date_select_vertical_fragment = LayoutIds.perpetual_date_select_vertical_fragment;
    }

    /**
     * Drawables from DrawableIds used by common widgets: the edit clear icon, the full screen
     * images and the loading animation.
     */
    public static final class Drawable2 {
        public static final int common_edit_clear = DrawableIds.common_edit_clear;
        public static final int common_full_screen_img = DrawableIds.common_full_screen_img;
        public static final int common_fullscreen = DrawableIds.common_fullscreen;
        public static final int common_loading_anim = DrawableIds.common_loading_anim;
        public static final int loading = DrawableIds.loading;
    }

    /**
     * A second drawable holder, also fed from DrawableIds, with just the plain and selected forms
     * of one icon. It is kept apart from Drawable2, so a caller must name the holder that declares
     * the field.
     */
    public static final class drawable {
        public static final int patient_lists_icon = DrawableIds.patient_lists_icon;
        public static final int patient_lists_icon_selected = DrawableIds.patient_lists_icon_selected;
    }

    /**
     * The single dimen id, for the title bar height; turning it into pixels is left to the caller
     * through Resources.
     */
    public static final class Dimen {
        public static final int titlebar_height = DimenIds.titlebar_height;
    }

    /**
     * Style ids come from R rather than the app table, so they follow whatever the build generates
     * from res/values. The names match those declarations exactly, spelling included, or the
     * reference to R would not compile.
     */
    public static final class Style {
        public static final int DateSelectDialogStyle = R.style.DateSelectDialogStyle;
        public static final int commomDialogAnimStyle = R.style.commomDialogAnimStyle;
        public static final int common_loading_dialog_gif = R.style.common_loading_dialog_gif;
        public static final int common_timepopwindow_anim_style = R.style.common_timepopwindow_anim_style;
        public static final int perpetualDateDialoStyle = R.style.perpetualDateDialoStyle;
    }

    /**
     * Animation ids taken from R.anim. They hold the bottom enter, left and right slides and the
     * remain step.
     */
    public static final class AnimRes {
        public static final int anim_enter_bottom = R.anim.anim_enter_bottom;
        public static final int base_slide_left_in = R.anim.base_slide_left_in;
        public static final int base_slide_left_out = R.anim.base_slide_left_out;
        public static final int base_slide_remain = R.anim.base_slide_remain;
        public static final int base_slide_right_in = R.anim.base_slide_right_in;
    }

    /**
     * Follows the Android styleable layout. Each int[] lists the attributes of one custom view and
     * is passed to obtainStyledAttributes. Each Name_attr int is the index of that attribute
     * within its own array, used with the TypedArray getters. An index only makes sense with its
     * own array: for example, voiceView_rectWidth reads from the array built with voiceView, and
     * never from the one built with AttachButton.
     */
    public static final class styleable {
        public static final int[] AttachButton = R.styleable.AttachButton;
        public static final int AttachButton_customIsAttach = R.styleable.AttachButton_customIsAttach;
        public static final int AttachButton_customIsDrag = R.styleable.AttachButton_customIsDrag;
        public static final int[] AutofitTextView = R.styleable.AutofitTextView;
        public static final int AutofitTextView_minTextSize = R.styleable.AutofitTextView_minTextSize;
        public static final int AutofitTextView_precision = R.styleable.AutofitTextView_precision;
        public static final int AutofitTextView_sizeToFit = R.styleable.AutofitTextView_sizeToFit;
        public static final int[] voiceView = R.styleable.voiceView;
        public static final int voiceView_fineness = R.styleable.voiceView_fineness;
        public static final int voiceView_lineSpeed = R.styleable.voiceView_lineSpeed;
        public static final int voiceView_maxVolume = R.styleable.voiceView_maxVolume;
        public static final int voiceView_middleLine = R.styleable.voiceView_middleLine;
        public static final int voiceView_middleLineHeight = R.styleable.voiceView_middleLineHeight;
        public static final int voiceView_rectInitHeight = R.styleable.voiceView_rectInitHeight;
        public static final int voiceView_rectSpace = R.styleable.voiceView_rectSpace;
        public static final int voiceView_rectWidth = R.styleable.voiceView_rectWidth;
        public static final int voiceView_sensibility = R.styleable.voiceView_sensibility;
        public static final int voiceView_viewMode = R.styleable.voiceView_viewMode;
        public static final int voiceView_voiceLine = R.styleable.voiceView_voiceLine;
    }
}
