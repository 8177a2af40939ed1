/*
 * Fetches the platform doctor record for the current HIS doctor and hospital and tags it with the
 * HIS doctor id. It then stores the record in PlatDocCache, tells the optional DocInfoCallback and
 * posts a sticky MsgEvent. The request and its Disposable are kept in fields so release can stop
 * an in-flight call. The callback field is read only when the response or error arrives, so
 * setCallback must happen before then. The stored context and ResultCallback are not read by the
 * methods shown.
 */
package com.drarodor.framework.common.commonbusiness.image;

import android.content.Context;
import android.text.TextUtils;

import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import com.drarodor.framework.common.base.ResultCallback;
import com.drarodor.framework.common.commonBean.MsgEvent;
import com.drarodor.framework.common.commonbusiness.api.CommonApiRepository;
import com.drarodor.framework.common.commonbusiness.bean.PlatDocBean;
import com.drarodor.framework.common.commonbusiness.cache.PlatDocCache;
import com.drarodor.framework.common.commonbusiness.c.AlwaysAllow;
import com.drarodor.framework.common.commonbusiness.contract.DocInfoView;
import com.drarodor.framework.common.commonbusiness.models.GetPlatDocInfoArgs;
import com.drarodor.framework.common.constant.CommonBusiConstant;
import com.drarodor.framework.common.http.service.ErrorObserver;
import com.drarodor.framework.common.tools.storage.PrefsHelper;

import org.greenrobot.eventbus.EventBus;

/**
 * desc   :  获取平台医生用户信息
 */
public class DocInfoPresenter implements DocInfoView {

    private Observable request;
    private Disposable disposable;
    private Context context;
    private ResultCallback view;

    public DocInfoPresenter(Context context, ResultCallback view) {
        this.context = context;
        this.view = view;
    }

    @Override
    public void release() {

        // Disposal only happens while request is set; both fields are cleared afterwards, so a
        // second release does nothing.
        if (request != null) {
            if (disposable != null) {
                disposable.dispose();
                disposable = null;
            }
            request = null;
        }
    }

    @Override
    public void loadDocInfo() {

        // When AlwaysAllow denies, or the HIS doctor id or hospital id is empty, the method
        // returns without a request, callback or event, so listeners waiting for the event hear
        // nothing.
        if (!AlwaysAllow.isAllowed()) {

            return;
        }

        // 请求参数
        GetPlatDocInfoArgs args = new GetPlatDocInfoArgs();
        String doctorHisId = CommonBusiConstant.getInstance().getDoctorHisId();
        String hospitalId = PrefsHelper.getString("hospitalId");
        if (TextUtils.isEmpty(doctorHisId) || TextUtils.isEmpty(hospitalId)) {
            return;
        }
        String branchHosid = CommonBusiConstant.getInstance().getBranchHosid();
        args.setHosDocId(doctorHisId);
        args.setHosId(hospitalId);
        args.setBranchHosp(branchHosid);
        request = CommonApiRepository.getInstance().getPlatDocInfo(args);
        // doOnSubscribe stores the Disposable as soon as subscription happens; the chain it
        // returns, not the bare request, is the one subscribed, which is what makes the capture
        // work.
        request.doOnSubscribe(new Consumer<Disposable>() {
            @Override
            public void accept(Disposable d) {
                disposable = d;
            }
        }).subscribe(new ErrorObserver() {

            @Override
            public void onNext(Object o) {
                handleDocInfo((PlatDocBean) o);
            }

            public void handleDocInfo( PlatDocBean data) {
                super.onNext(data);
                // 保存医生信息时加入HIS医生ID
                if (data != null) {
                    // Setting hosDocId to the HIS id used for the request is what lets
                    // PlatDocCache.getDoctor pass its identity check; without it the saved doctor
                    // would read back as null.
                    data.setHosDocId(doctorHisId);
                }
                saveDocInfo(data);

                if (callback != null) {
                    callback.onSuccess();
                }

                // Posted on success and, below, on error, so waiting pages learn in both cases
                // that the fetch has finished.
                notifyDocUpdated();
            }


            @Override
            public void onError(Throwable e) {
                super.onError(e);
                if (callback != null) {
                    callback.onError();
                }

                notifyDocUpdated();
            }
        });

    }

    private void notifyDocUpdated() {

        // 发布消息，通知页面医生信息获取结束
        MsgEvent<String> docEvent = new MsgEvent<>(130);
        // postSticky keeps the event after posting, so subscribers that register later still
        // receive it.
        EventBus.getDefault().postSticky(docEvent);

    }

    private DocInfoCallback callback;

    public interface DocInfoCallback {
        void onSuccess();

        void onError();
    }

    @Override
    public void setCallback(DocInfoCallback callback) {
        this.callback = callback;
    }

    /**
     * 保存平台医生信息
     *
     * @param doctor
     */
    private void saveDocInfo(PlatDocBean doctor) {
        PlatDocCache.getInstance().saveDoctor(doctor);
    }
}
