/*
 * Code in the module refers to these nested classes instead of R directly. Each value is an ID,
 * not the resource itself: layouts must be inflated, and strings and colours resolved through a
 * Context's Resources. Each field and its R reference name the same resource, so renaming or
 * deleting that resource breaks the build here until the field is changed with it.
 */
package com.drarodor.hod.me;

/**
 * 个人中心模块的资源表：按种类分组，各项取 aapt 生成的 R 中同名资源的编号。
 */
public final class MeResources {
    /**
     * Layout IDs, for inflating or for setContentView.
     */
    public static final class LayoutRes {
        public static final int activity_about_us = R.layout.activity_about_us;
        public static final int activity_change_password = R.layout.activity_change_password;
        public static final int activity_doctor_advice_password = R.layout.activity_doctor_advice_password;
        public static final int activity_doctor_profile = R.layout.activity_doctor_profile;
        public static final int activity_feedback = R.layout.activity_feedback;
        public static final int feedback_photo_item = R.layout.feedback_photo_item;
        public static final int me_funcation_item = R.layout.me_funcation_item;
        public static final int me_push_setting_item = R.layout.me_push_setting_item;
    }

    /**
     * View IDs declared in the layouts. findViewById on a view inflated from a layout that lacks
     * the ID returns null.
     */
    public static final class IdRes {
        public static final int accept_text = R.id.accept_text;
        public static final int advice_edittext = R.id.advice_edittext;
        public static final int app_name_text = R.id.app_name_text;
        public static final int check_version_text = R.id.check_version_text;
        public static final int complete_button = R.id.complete_button;
        public static final int copyright_text = R.id.copyright_text;
        public static final int dept_name_text = R.id.dept_name_text;
        public static final int doc_title_text = R.id.doc_title_text;
        public static final int edit_new_password = R.id.edit_new_password;
        public static final int edit_old_password = R.id.edit_old_password;
        public static final int feedback_image = R.id.feedback_image;
        public static final int forgot_text = R.id.forgot_text;
        public static final int funcation_icon = R.id.funcation_icon;
        public static final int funcation_name = R.id.funcation_name;
        public static final int function_info = R.id.function_info;
        public static final int function_layout = R.id.function_layout;
        public static final int goto_change_button = R.id.goto_change_button;
        public static final int hos_name_text = R.id.hos_name_text;
        public static final int icon_img = R.id.icon_img;
        public static final int image_delete = R.id.image_delete;
        public static final int img_layout = R.id.img_layout;
        public static final int introduction_layout = R.id.introduction_layout;
        public static final int introduction_text = R.id.introduction_text;
        public static final int login_name_text = R.id.login_name_text;
        public static final int logout_function_layout = R.id.logout_function_layout;
        public static final int normal_function_layout = R.id.normal_function_layout;
        public static final int photo_recyclerview = R.id.photo_recyclerview;
        public static final int profile_image = R.id.profile_image;
        public static final int push_setting_name = R.id.push_setting_name;
        public static final int push_switch = R.id.push_switch;
        public static final int speciality_layout = R.id.speciality_layout;
        public static final int speciality_text = R.id.speciality_text;
        public static final int version_text = R.id.version_text;
    }

    /**
     * String IDs. The text comes from a Context's getString, in the current locale.
     */
    public static final class StringRes {
        public static final int doctor_advice_password = R.string.doctor_advice_password;
        public static final int me_about_us = R.string.me_about_us;
        public static final int me_change_password = R.string.me_change_password;
        public static final int me_chose_from_alarm = R.string.me_chose_from_alarm;
        public static final int me_clinic_setting = R.string.me_clinic_setting;
        public static final int me_contact_phone = R.string.me_contact_phone;
        public static final int me_current_profilename = R.string.me_current_profilename;
        public static final int me_doctor_profile = R.string.me_doctor_profile;
        public static final int me_feedback = R.string.me_feedback;
        public static final int me_funcation_about_us = R.string.me_funcation_about_us;
        public static final int me_funcation_push_setting = R.string.me_funcation_push_setting;
        public static final int me_help_and_feedback = R.string.me_help_and_feedback;
        public static final int me_logout = R.string.me_logout;
        public static final int me_submit = R.string.me_submit;
        public static final int me_take_photo = R.string.me_take_photo;
    }

    /**
     * Image IDs for setImageResource and the like. The two login_password entries come from
     * R.mipmap and the rest from R.drawable.
     */
    public static final class DrawableIds {
        public static final int feedback_image_add = R.drawable.feedback_image_add;
        public static final int login_password_invisible = R.mipmap.login_password_invisible;
        public static final int login_password_visible = R.mipmap.login_password_visible;
        public static final int me_default_image = R.drawable.me_default_image;
        public static final int me_icon_about_us = R.drawable.me_icon_about_us;
        public static final int me_icon_grade = R.drawable.me_icon_grade;
        public static final int me_icon_push_setting = R.drawable.me_icon_push_setting;
        public static final int me_new_msg_settng = R.drawable.me_new_msg_settng;
        public static final int me_phone_icon = R.drawable.me_phone_icon;
        public static final int xys_login_icon = R.drawable.xys_login_icon;
    }

    public static final class SelectorIds {
        /**
         * Holds an R.drawable ID just like DrawableIds; only the grouping differs.
         */
        public static final int common_pop_white_btn_select = R.drawable.common_pop_white_btn_select;
    }

    public static final class ColorIds {
        /**
         * A colour resource ID, not an ARGB value. Resolve it with getColor or
         * ContextCompat.getColor before passing it to setTextColor or setBackgroundColor.
         */
        public static final int commonColorPrimary = R.color.commonColorPrimary;
    }

    public static final class StyleRes {
        /**
         * A style resource ID, to be passed only where an int style resource is expected.
         */
        public static final int LogoutDialogFragment = R.style.LogoutDialogFragment;
    }
}
