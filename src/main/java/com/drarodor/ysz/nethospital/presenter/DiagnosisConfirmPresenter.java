/*
 * Ends a consultation after the doctor confirms it. onItemClick reads the current order from
 * CurrentOrderDataHolder and takes the foreground activity, then shows a confirm/cancel choice
 * dialog on it. On confirm, submitDiagnosis asks the server to move the order's registration to
 * the NORMAL_END status. If the server answers with that state, a toast is shown and two MsgEvents
 * are posted through EventBusUtil so other screens can react. onItemClick must run first, because
 * it stores the orderInfo that submitDiagnosis reads.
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
import com.drarodor.ysz.nethospital.c.RegistApiClient;
import com.drarodor.ysz.nethospital.bean.RegistDetail;
import com.drarodor.ysz.nethospital.models.ModifyRegistStatusArgs;
import com.drarodor.ysz.nethospital.models.RegisterStatus;
import com.netease.nim.uikit.api.model.user.CurrentOrderDataHolder;
import com.netease.nim.uikit.api.model.user.NetHosOrderInfo;
import com.netease.nim.uikit.common.activity.UI;

import java.io.Serializable;

public class DiagnosisConfirmPresenter implements OnItemClickListener,Serializable {
    /**
     * Reassigned from the holder on every click, so it reflects the order that was current when
     * the dialog opened. The guard in onItemClick keeps it non-null before submitDiagnosis can
     * run.
     */
    private NetHosOrderInfo orderInfo;


    @Override
    public void onItemClick(Object o) {
        orderInfo = CurrentOrderDataHolder.getInstance().getNetHosOrderInfo();

        // The dialog and the loading spinner are attached to this activity. The cast throws
        // ClassCastException if the top activity is not a UI.
        final UI ui = (UI)AppManager.getInstance().currentActivity();
        // A missing order or a dead activity ends the click silently. The dialog needs a live
        // window and the request needs the registration id.
        if(orderInfo == null || ui == null|| ui.isFinishing()){

            return;
        }

        // The positive button submits. The negative listener is empty, so cancel only dismisses
        // the dialog.
        DialogHelper.showChoiceDialog(ui,  "确认诊结", "确认", "取消",
                new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        submitDiagnosis(ui);
                    }
                }, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {

                    }
                });
    }

    private void submitDiagnosis(final UI ui) {

        ui.showLoadingDialog();
        // The request carries only the registration id and the target NORMAL_END status.
        ModifyRegistStatusArgs statusArg = new ModifyRegistStatusArgs();
        statusArg.setRegisterId(orderInfo.getRegistId());
        statusArg.setStatus(RegisterStatus.NORMAL_END.getStatus());

        RegistApiClient.getInstance().modifyRegistStatus(statusArg).subscribe(new ErrorObserver<RegistDetail>(){
            @Override
            public void onNext(RegistDetail registDetail) {
                super.onNext(registDetail);
                // The activity may have finished while the request was in flight, so the spinner
                // is only cancelled on a live activity.
                if(ui != null && !ui.isFinishing()){
                    ui.cancelLoadingDialog();
                }

                // Success means the returned registration now reports NORMAL_END. Any other state,
                // or a null body, only closes the spinner.
                if(registDetail != null && registDetail.getRegisterState() == RegisterStatus.NORMAL_END.getStatus()){
                    //提示诊结成功
                    Toast.makeText(BaseApplication.getAppContext(),"诊结成功",Toast.LENGTH_SHORT).show();
                    // Both events are posted only after a confirmed end, with type 2083 first and
                    // 137 second.
                    notifyOrderRefresh();
                    notifyRegistEnd();
                }
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                if(ui != null && !ui.isFinishing()){
                    ui.cancelLoadingDialog();
                    String message = "请求失败";
                    // The server's error text is shown when present; otherwise the generic failure
                    // text is used.
                    if(e != null && !TextUtils.isEmpty(e.getMessage())){
                        message = e.getMessage();
                    }
                    Toast.makeText(BaseApplication.getAppContext(),message,Toast.LENGTH_SHORT).show();
                }
            }
        });
    }

    private void notifyRegistEnd() {
        EventBusUtil.post(new MsgEvent(137));
    }

    private void notifyOrderRefresh() {
        EventBusUtil.post(new MsgEvent(2083));
    }
}
