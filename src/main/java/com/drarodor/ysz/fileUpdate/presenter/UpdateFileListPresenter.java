/*
 * Shows, in a dialog, the documents linked to the current patient visit and passes a chosen one
 * back through EventBus. Visit number, patient id and visit type come from UserInfoHolder, which
 * FileUpdatePresenter2 fills from its intent. loadFiles requests the list with search type "2" and
 * copies it into the files list shared with the adapter; a row action posts a MsgEvent of type 70
 * with the entry and closes the dialog, and openFile routes to a record detail screen. release
 * disposes the request in flight.
 */
package com.drarodor.ysz.fileUpdate.presenter;

import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import android.content.Context;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;


import com.drarodor.framework.common.commonBean.MsgEvent;
import com.drarodor.framework.common.http.service.ErrorObserver;
import com.drarodor.framework.common.router.RouterHelper;
import com.drarodor.framework.common.tools.common.DateUtil;
import com.drarodor.ysz.fileUpdate.adapter.InstrumentAdapter;
import com.drarodor.ysz.fileUpdate.data.UserInfoHolder;
import com.drarodor.ysz.fileUpdate.bean.UpdateFileBean;
import com.drarodor.ysz.fileUpdate.api.FileUpdateRepository;
import com.drarodor.ysz.fileUpdate.models.GetUpdateListArgs;
import com.drarodor.ysz.fileUpdate.ui.view.DialogView;

import org.greenrobot.eventbus.EventBus;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class UpdateFileListPresenter implements UpdateFileListContract {
    private Context context;
    private DialogView view;
    private InstrumentAdapter adapter;
    private List<UpdateFileBean> files;
    private Observable subscription;
    private Disposable disposable;
    /**
     * Snapshot from UserInfoHolder taken once in the constructor.
     */
    private String visitNo, patientId, visitType;

    public UpdateFileListPresenter(Context context, DialogView view) {
        this.context = context;
        this.view = view;

        loadVisitInfo();
        files = new ArrayList<>();
        adapter = new InstrumentAdapter(files, this);
    }

    private void loadVisitInfo() {
        visitNo = UserInfoHolder.getInstance().getVisitNo();
        patientId = UserInfoHolder.getInstance().getPatientId();
        visitType = UserInfoHolder.getInstance().getVisitType();
    }

    /**
     * Null beans show the failure message; otherwise content is marked loaded, the list is
     * replaced in place, and an empty result then shows the empty message.
     */
    private void showFiles(List<UpdateFileBean> beans) {
        if (beans == null || adapter == null) {
            view.onMessage("请求失败");
            return;
        }

        view.onContentLoaded();

        files.clear();
        files.addAll(beans);
        adapter.notifyDataSetChanged();
        if (beans.size() == 0) {
            view.onMessage("暂无关联病历文书");
        }
    }

    @Override
    public void loadFiles() {
        view.onLoading();

        GetUpdateListArgs param = new GetUpdateListArgs();
        param.setPatientId(patientId);
        param.setVisitNo(visitNo);
        // Visit type is read from the holder again at load time, so a later change there applies
        // to it, while visitNo and patientId keep their constructor values.
        param.setVisitType(UserInfoHolder.getInstance().getVisitType());
        // Search type "2" versus "1" in FileUpdatePresenter2, with otherwise the same kind of
        // arguments.
        param.setSearchType("2");
        param.setVisitTime(DateUtil.formatDate(new Date(), "yyyy-MM-dd HH:mm:ss"));

        subscription = FileUpdateRepository.getInstance().getUpdateList(param);
        // Stores the disposable when subscribing so release can cancel the request.
        subscription.doOnSubscribe(new Consumer<Disposable>() {
            @Override
            public void accept(Disposable d) {
                disposable = d;
            }
        }).subscribe(new ErrorObserver<List<UpdateFileBean>>() {
            @Override
            public void onNext(List<UpdateFileBean> selectedFiles) {
                super.onNext(selectedFiles);
                if (view != null) {
                    view.onComplete();
                    view.finishRefresh();
                    // A null list is reported as a failure because showFiles would only show the
                    // same message.
                    if (selectedFiles != null) {
                        showFiles(selectedFiles);
                    } else {
                        view.onMessage("请求失败");
                    }
                }

            }

            @Override
            public void onError(Throwable ex) {
                super.onError(ex);
                if (view == null) return;

                String msg = (ex != null && !TextUtils.isEmpty(ex.getMessage())) ? ex.getMessage() : "请求失败";
                view.onMessage(msg);
                view.onComplete();
                view.finishRefresh();
            }
        });
    }

    @Override
    public void onFileAction(UpdateFileBean file) {
        // Posted before dismissing; a null file only dismisses.
        postSelectEvent(file);
        view.dismiss();
    }

    @Override
    public void openFile(UpdateFileBean file) {
        if (file != null) {
            Bundle bundle = new Bundle();
            // Identifiers come from the entry, but "date" is today's date as year-month-day rather
            // than a date of the entry, and "visitNo" carries the entry's visit id.
            bundle.putString("docSet", file.getDocSetID());
            bundle.putString("medicalRecordTitle", file.getDocTitle());
            bundle.putString("date", DateUtil.formatDate(new Date(), "yyyy-MM-dd"));

            bundle.putString("docId", file.getDocID());
            bundle.putString("visitNo", file.getVisitID());
            RouterHelper.startWithBundleSlideIn("hospitalizedpatient://MedicalRecordDetailActivity",
                    context, bundle);
        }

    }

    @Override
    public void setupList(RecyclerView listView) {
        listView.setLayoutManager(new LinearLayoutManager(context));
        listView.setAdapter(adapter);
    }

    private void postSelectEvent(UpdateFileBean file) {
        if (file != null) {
            MsgEvent selectEvent = new MsgEvent();
            // Type 70 is what subscribers must match to receive the chosen entry.
            selectEvent.setMsgType(70);
            selectEvent.setMsgBean(file);
            EventBus.getDefault().post(selectEvent);
        }
    }

    @Override
    public void release() {
        // Disposes the captured disposable and clears both references; this presenter registers
        // nothing with EventBus, so there is nothing to unregister.
        if (disposable != null) {
            disposable.dispose();
            disposable = null;
        }
        if (subscription != null) {
            subscription.unsubscribeOn(Schedulers.io());
            subscription = null;
        }
    }
}
