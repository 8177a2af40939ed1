/*
 * Builds the ordered list of rows for the personal page once, at construction, reading the doctor
 * flag from PlatDocCache and the service_phone setting from SystemConfigHolder at that moment. The
 * clinic setting and push setting rows show only when that flag is set, and the contact phone row
 * only when a service phone is configured. The about and logout rows keep FunctionItem's default
 * visibility. getVisibleItems then drops hidden rows from the stored list itself.
 */
package com.drarodor.hod.me.data;

import android.content.res.Resources;
import android.text.TextUtils;

import com.drarodor.framework.common.base.BaseApplication;
import com.drarodor.framework.common.commonBean.SystemConfigHolder;
import com.drarodor.framework.common.commonbusiness.cache.PlatDocCache;
import com.drarodor.hod.me.MeResources;
import com.drarodor.hod.me.bean.FunctionItem;

import java.util.ArrayList;
import java.util.Iterator;

/**
 * 功能列表提供者，提供所有功能item
 */

public class FunctionListProvider {

    private ArrayList<FunctionItem> items;

    public FunctionListProvider() {
        Resources resources = BaseApplication.getAppContext().getResources();
        items = new ArrayList<>();

        FunctionItem clinicSettingItem = new FunctionItem(resources.getString(MeResources.StringRes.me_clinic_setting),
                MeResources.DrawableIds.me_icon_push_setting, 0);
        clinicSettingItem.setUrl("nethos://NetHosClinicSettingActivity");

        boolean isNethosDoctor = PlatDocCache.getInstance().isNethosDoctor();
        clinicSettingItem.setShow(isNethosDoctor);

        FunctionItem pushSettingItem = new FunctionItem(resources.getString(MeResources.StringRes.me_funcation_push_setting),
                MeResources.DrawableIds.me_new_msg_settng, 0);
        pushSettingItem.setUrl("me://PushSettingActivity");
        pushSettingItem.setShow(isNethosDoctor);

        FunctionItem evaluationItem = new FunctionItem(resources.getString(MeResources.StringRes.me_help_and_feedback),
                MeResources.DrawableIds.me_icon_grade, 0);
        evaluationItem.setUrl("me://PushSettingActivity");

        FunctionItem serviceInfoItem = new FunctionItem(resources.getString(MeResources.StringRes.me_contact_phone),
                MeResources.DrawableIds.me_phone_icon, 0);
        serviceInfoItem.setUrl("contactPhone");

        String configPhone = SystemConfigHolder.getInstance().getConfig("service_phone");
        if(TextUtils.isEmpty(configPhone)){
            serviceInfoItem.setShow(false);
        }else {
            serviceInfoItem.setShow(true);
        }

        FunctionItem aboutItem = new FunctionItem(resources.getString(MeResources.StringRes.me_funcation_about_us),
                MeResources.DrawableIds.me_icon_about_us, 0);
        aboutItem.setUrl("me://AboutUsActivity");


        // Icon 0 and type 1 make FunctionAdapter draw this as the logout row at 55 dp.
        FunctionItem logoutItem = new FunctionItem(resources.getString(MeResources.StringRes.me_logout),0,
                1);
        logoutItem.setUrl("logout");


        // The order here is the display order. For example, when the doctor flag is off and a
        // phone is configured, the visible rows are contact phone, about and logout, given default
        // visibility.
        items.add(clinicSettingItem);
        items.add(pushSettingItem);
        items.add(serviceInfoItem);
        items.add(aboutItem);
        items.add(logoutItem);

    }

    /**
     * 获取基于配置的可见 items
     */
    public ArrayList<FunctionItem> getVisibleItems() {

        // Removal happens in place on the stored list and that same list is returned, so repeated
        // calls return the same filtered instance and hidden rows cannot come back.
        Iterator<FunctionItem> iterator = items.iterator();
        while (iterator.hasNext()) {
            FunctionItem item = iterator.next();
            if (!item.isShow()) {
                iterator.remove();
            }
        }
        return items;
    }

}
