/*
 * Opens the clinic medical record list with a slide-in transition, but only when a current order
 * exists and the current activity is alive and not finishing. The route starts from the
 * application's foreground activity rather than from the activity that was checked.
 */
package com.drarodor.ysz.nethospital.presenter;

import com.drarodor.framework.common.base.BaseApplication;
import com.drarodor.framework.common.listener.OnItemClickListener;
import com.drarodor.framework.common.router.RouterHelper;
import com.drarodor.framework.common.tools.common.AppManager;
import com.netease.nim.uikit.api.model.user.CurrentOrderDataHolder;
import com.netease.nim.uikit.api.model.user.NetHosOrderInfo;
import com.netease.nim.uikit.common.activity.UI;

import java.io.Serializable;

/**
 * 功能概述：跳转到门诊病历列表页面
 */
public class ClinicMrListAction implements OnItemClickListener, Serializable{
    private NetHosOrderInfo orderInfo;

    @Override
    public void onItemClick(Object data) {
        // The order serves only as a guard and is not passed to the route.
        orderInfo = CurrentOrderDataHolder.getInstance().getNetHosOrderInfo();
        UI activity = (UI) AppManager.getInstance().currentActivity();
        if (orderInfo == null || activity == null || activity.isFinishing()) {
            return;
        }
        RouterHelper.startWithSlideIn("nethos://ClinicMrListActivity", BaseApplication.getInstance().getForegroundActivity());
    }
}
