/*
 * Loads the current doctor's workspace list, filtered by the work group type given at
 * construction. The ResultCallback's loading state is shown around the request, and the list goes
 * to an optional WorkspaceCallback. The subscription's Disposable is captured so release can
 * cancel a request still in flight. An error reaches the callback as onEmpty, the same as a null
 * list, so callers cannot tell a failure from absent data.
 */
package com.drarodor.framework.common.commonbusiness.image;

import android.content.Context;

import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import com.drarodor.framework.common.base.ResultCallback;
import com.drarodor.framework.common.commonbusiness.api.CommonApiRepository;
import com.drarodor.framework.common.commonbusiness.bean.CommonWorkspaceBean;
import com.drarodor.framework.common.commonbusiness.contract.WorkspaceView;
import com.drarodor.framework.common.commonbusiness.models.CommonGetWorkSpaceArgs;
import com.drarodor.framework.common.constant.CommonBusiConstant;
import com.drarodor.framework.common.http.service.ErrorObserver;

import java.util.List;

/**
 * desc   :  工作空间（即科室信息）
 */
public class WorkspacePresenter implements WorkspaceView {

    private Observable request;
    private Disposable disposable;
    private Context context;
    private ResultCallback view;
    /**
     * Sent unchanged as the workgroup type of every request this presenter makes.
     */
    private String workgroupType = "";

    public WorkspacePresenter(String workGroupType,Context context, ResultCallback view) {
        this.workgroupType = workGroupType;
        this.context = context;
        this.view = view;
    }

    @Override
    public void release() {

        // Cancelling the in-flight request relies on the captured Disposable; both fields are
        // nulled so repeated release calls do nothing.
        if (request != null) {
            request.unsubscribeOn(Schedulers.io());
            request = null;
        }
        if (disposable != null) {
            disposable.dispose();
            disposable = null;
        }
    }

    @Override
    public void loadWorkspaces() {

        // onLoading before the request is paired with onComplete on both success and error, so the
        // loading state closes either way.
        if (view != null) {
            view.onLoading();
        }
        // 请求参数
        CommonGetWorkSpaceArgs args = new CommonGetWorkSpaceArgs();
        // The doctor is identified by the HIS doctor id read from CommonBusiConstant at the moment
        // of the call.
        args.setDocHisId(CommonBusiConstant.getInstance().getDoctorHisId());
        args.setWorkgroupType(workgroupType);
        // doOnSubscribe stores the Disposable as soon as the subscribe below runs, which is what
        // release later disposes.
        request = CommonApiRepository.getInstance().getWorkSpaces(args).doOnSubscribe(new Consumer<Disposable>() {
            @Override
            public void accept(Disposable d) {
                disposable = d;
            }
        });
        request.subscribe(new ErrorObserver() {

            @Override
            public void onNext(Object o) {
                handleWorkspaces((List<CommonWorkspaceBean>) o);
            }

            public void handleWorkspaces( List<CommonWorkspaceBean> data) {
                super.onNext(data);
                if (view != null) {
                    view.onComplete();
                }
                if (callback != null) {

                    // A non-null but empty list still goes to onLoaded, so onEmpty covers only
                    // null results and errors.
                    if (data != null) {
                        callback.onLoaded(data);
                    } else {
                        callback.onEmpty();
                    }
                }
            }


            @Override
            public void onError(Throwable e) {
                super.onError(e);
                if (view != null) {
                    view.onComplete();
                }
                if (callback != null) {
                    callback.onEmpty();
                }
            }
        });

    }

    /**
     * Read when the response arrives, so it must be set before then; while it is null, results are
     * dropped but the view's onComplete still runs.
     */
    private WorkspaceCallback callback;

    @Override
    public void setCallback(WorkspaceCallback callback) {
        this.callback = callback;
    }

    public interface WorkspaceCallback {
        void onLoaded(List< CommonWorkspaceBean> workspaces);

        void onEmpty();
    }

}
