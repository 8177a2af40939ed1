/*
 * Lets the user withdraw the current online-clinic order. On an item click it reads the order from
 * CurrentOrderDataHolder and the foreground UI activity, then asks for confirmation in a choice
 * dialog. Confirming sends a cancel request through RegistApiClient. A successful response posts
 * MsgEvents of types 137 and 2083 through EventBusUtil and shows a success toast;
 * RegistListPresenter handles type 2083 by resetting its list. A failure shows the exception
 * message, or a generic text when there is none.
 */
package com.drarodor.ysz.nethospital.presenter;

import android.content.DialogInterface;
import android.text.TextUtils;
import android.widget.Toast;

import com.drarodor.framework.common.base.BaseApplication;
import com.drarodor.framework.common.commonBean.MsgEvent;
import com.drarodor.framework.common.http.service.ErrorObserver;
import com.drarodor.framework.common.listener.OnItemClickListener;
import com.drarodor.framework.common.tools.common.AppManager;
import com.drarodor.framework.common.tools.common.EventBusUtil;
import com.drarodor.framework.common.widget.DialogHelper;
import com.drarodor.ysz.nethospital.bean.CancelRegistSubject;
import com.drarodor.ysz.nethospital.c.RegistApiClient;
import com.drarodor.ysz.nethospital.models.CancelRegistArgs;
import com.netease.nim.uikit.api.model.user.CurrentOrderDataHolder;
import com.netease.nim.uikit.api.model.user.NetHosOrderInfo;
import com.netease.nim.uikit.common.activity.UI;

import java.io.Serializable;

public class CancelRegistAction implements OnItemClickListener, Serializable {
    /**
     * Set again from the shared holder on each click and read later by cancelRegist, so the
     * request uses the order that was current when the dialog opened.
     */
    private NetHosOrderInfo netHosOrderInfo;

    @Override
    public void onItemClick(Object data) {
        netHosOrderInfo = CurrentOrderDataHolder.getInstance().getNetHosOrderInfo();
        final UI activity = (UI) AppManager.getInstance().currentActivity();
        // Stops when there is no current order or no live activity, because the dialog needs a
        // window and the request needs the order's registration id.
        if (netHosOrderInfo == null || activity == null || activity.isFinishing()) {
            return;
        }
        DialogHelper.showChoiceDialog(activity, "确认退诊", "确认", "取消", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int i) {
                cancelRegist(activity);
            }
        }, new DialogInterface.OnClickListener() {
            // The negative button does nothing beyond the dialog's own dismissal.
            @Override
            public void onClick(DialogInterface dialogInterface, int i) {

            }
        });
    }

    private void cancelRegist(final UI activity) {
        CancelRegistArgs args = new CancelRegistArgs();
        args.setRegisterId(netHosOrderInfo.getRegistId());
        // Cancel flag "1" and operator "Android" are fixed; only the registration id varies from
        // order to order.
        args.setCancelFlag("1");
        args.setOperator("Android");
        RegistApiClient.getInstance().cancelRegist(args).subscribe(new ErrorObserver<CancelRegistSubject>() {
            @Override
            public void onNext(CancelRegistSubject cancelRegistSubject) {
                super.onNext(cancelRegistSubject);
                // The loading dialog is hidden only while the activity is alive. A null response
                // then returns before any event or toast is produced.
                if (activity != null && !activity.isFinishing()) {
                    activity.cancelLoadingDialog();
                }
                if (cancelRegistSubject == null || activity == null) {
                    return;
                }
                //发送退诊事件
                postRegistCancelledEvent();
                //刷新事件
                postRefreshEvent();
                Toast.makeText(BaseApplication.getAppContext(), "退诊成功", Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onError(Throwable t) {
                super.onError(t);
                if (activity != null && !activity.isFinishing()) {
                    activity.cancelLoadingDialog();
                    String errMsg = "请求失败";
                    if (t != null && !TextUtils.isEmpty(t.getMessage())) {
                        errMsg = t.getMessage();
                    }
                    Toast.makeText(BaseApplication.getAppContext(), errMsg, Toast.LENGTH_SHORT).show();
                }
            }
        });
    }

    private void postRegistCancelledEvent() {
        EventBusUtil.post(new MsgEvent(137));
    }

    private void postRefreshEvent() {
        EventBusUtil.post(new MsgEvent(2083));
    }
}
