/*
 * Drives a screen that lists a patient's uploaded documents and lets the user add photos, open an
 * entry or delete one. The constructor reads patient, visit and doctor values from the view's
 * intent, saves them into the UserInfoHolder singleton, builds the photo capture presenter and
 * picker, and registers with EventBus. loadFiles fetches the list from FileUpdateRepository and
 * copies it into the files list that the adapter also holds; a confirmed delete sends a save
 * request and removes the entry from that list on success. A MsgEvent of type 71 triggers a
 * reload, and release disposes the list request and unregisters from EventBus.
 */
package com.drarodor.ysz.fileUpdate.presenter;

import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import android.Manifest;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.widget.Toast;


import com.drarodor.framework.common.commonBean.MsgEvent;
import com.drarodor.framework.common.http.service.ErrorObserver;
import com.drarodor.framework.common.tools.common.CameraChecker;
import com.drarodor.framework.common.tools.common.DateUtil;
import com.drarodor.framework.common.tools.common.PermissionDialogUtil;
import com.drarodor.framework.common.tools.device.PermissionHelper;
import com.drarodor.ysz.fileUpdate.adapter.UpdateFileAdapter;
import com.drarodor.ysz.fileUpdate.data.UserInfoHolder;
import com.drarodor.ysz.fileUpdate.bean.ModifySubject;
import com.drarodor.ysz.fileUpdate.bean.UpdateFileBean;
import com.drarodor.ysz.fileUpdate.api.FileUpdateRepository;
import com.drarodor.ysz.fileUpdate.models.AddDelMotifyArgs;
import com.drarodor.ysz.fileUpdate.models.GetUpdateListArgs;
import com.drarodor.ysz.fileUpdate.ui.popup.PhotoPickerHelper;
import com.drarodor.ysz.fileUpdate.ui.view.FileUpdateListView;
import com.drarodor.framework.common.router.RouterHelper;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class FileUpdatePresenter2 implements FileUpdateContract {
    /**
     * Used for dialogs, toasts, routing and the list layout manager.
     */
    private Context context;
    private FileUpdateListView view;
    private PhotoPickerHelper photoDialog;
    /**
     * Receives every activity result forwarded by handleActivityResult; the picker dialog is wired
     * to this same instance.
     */
    private PhotoCaptureContract photoPresenter;
    private UpdateFileAdapter adapter;
    /**
     * Same list instance handed to the adapter, so showFiles and deleteFile change it in place and
     * then notify the adapter; assigning a new list here would leave the adapter showing the old
     * one.
     */
    private List<UpdateFileBean> files;
    private Observable listSubscription, deleteSubscription;
    /**
     * Captured by doOnSubscribe in loadFiles; the delete request keeps no disposable.
     */
    private Disposable listDisposable;

    private String visitNo, patientId;
    private String patientName;
    private String doctorName, doctorId;
    /**
     * Replaced in readIntent whenever the view has an intent, with null if the extra is absent;
     * "IP" remains only when there is no intent.
     */
    private String visitType = "IP";
    /**
     * Set to the same value as visitNo.
     */
    private String visitId;

    public FileUpdatePresenter2(FileUpdateListView listView, Context activityContext) {
        this.context = activityContext;
        this.view = listView;

        // Runs before the photo presenter and adapter are built so the values are read and saved
        // first; UpdateFileListPresenter later reads visit number, patient id and visit type back
        // from UserInfoHolder.
        readIntent(); //读取页面参数

        photoPresenter = new PhotoCapturePresenter(context, view);
        photoDialog = new PhotoPickerHelper(context, photoPresenter);
        files = new ArrayList<>();
        adapter = new UpdateFileAdapter(files, this, context);

        // Pairs with the unregister call in release; until release runs the presenter keeps
        // receiving events.
        EventBus.getDefault().register(this);
    }

    /**
     * With a null view nothing is read or saved and the floating button is not shown.
     */
    private void readIntent() {
        if (view != null) {
            Intent intent = view.getIntent();
            if (intent != null) {
                patientId = intent.getStringExtra("patientId");
                visitNo = intent.getStringExtra("visitNo");
                patientName = intent.getStringExtra("patientName");
                doctorId = intent.getStringExtra("doctorId");
                doctorName = intent.getStringExtra("doctorName");
                visitType = intent.getStringExtra("visitType");
                visitId = visitNo;
                //初始化数据
                UserInfoHolder.getInstance().save(patientId, visitNo, visitType,
                        doctorId, doctorName, patientName, visitId);
            }
            // Example: an intent whose "visitType" extra is "IP" shows the floating button; an
            // intent without that extra sets visitType to null and the button stays hidden.
            if ("IP".equals(visitType)) {
                view.showFloatingButton();
            }
        }
    }

    @Override
    public void updateTitle() {
        if (view != null) {
            // With patientName "A" the title is the base text followed by "(A)"; a null or empty
            // name shows the base text alone.
            view.setTitleBarText(TextUtils.isEmpty(patientName) ? "文档上传" : "文档上传(" + patientName + ")");
        }
    }

    @Override
    public void showPicker() {
        if (photoDialog != null) photoDialog.show();
    }

    @Override
    public void handleActivityResult(int requestCode, int resultCode, Intent resultData) {
        // Forwarded without checks; PhotoCapturePresenter decides by request code and result code
        // whether to act.
        photoPresenter.handleActivityResult(requestCode, resultCode, resultData);
    }

    @Override
    public void requestPermissions() {
        //动态权限
        if (Build.VERSION.SDK_INT < 23) {
            // Below API 23 no runtime request is made; the camera is only probed and the
            // permission dialog appears when it is unavailable.
            if (!CameraChecker.isCameraAvailable()) {
                PermissionDialogUtil.showPermissionDialog(context);
            }
        } else {
            // From API 23 the camera and both storage permissions are requested; a grant needs no
            // further action here, only a denial shows the permission dialog.
            view.requestPermissionsWithCallback(new String[]{Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE,
                            Manifest.permission.READ_EXTERNAL_STORAGE}
                    , new PermissionHelper.PermissionCallback() {
                        @Override
                        public void onGranted() {
                        }

                        @Override
                        public void onDenied(List<String> list) {
                            PermissionDialogUtil.showPermissionDialog(context);
                        }
                    });
        }
    }

    /**
     * A non-empty result replaces the list contents; an empty one leaves the current rows as they
     * are and only shows the message.
     */
    private void showFiles(List<UpdateFileBean> beans) {
        if (beans.size() != 0) {
            files.clear();
            files.addAll(beans);
            adapter.notifyDataSetChanged();
            view.onContentLoaded();
        } else {
            view.onMessage("暂无上传资料");
        }
    }

    @Override
    public void loadFiles() {
        view.onLoading();
        GetUpdateListArgs param = new GetUpdateListArgs();
        param.setPatientId(patientId);
        param.setVisitNo(visitNo);
        param.setVisitType(visitType);
        // Search type "1" sets this query apart from the one in UpdateFileListPresenter, which
        // sends "2" with the same argument type.
        param.setSearchType("1");
        // Visit time is the moment of each call, formatted as year-month-day hour:minute:second.
        param.setVisitTime(DateUtil.formatDate(new Date(), "yyyy-MM-dd HH:mm:ss"));

        listSubscription = FileUpdateRepository.getInstance().getUpdateList(param);
        // doOnSubscribe stores the disposable as soon as the subscription starts, so release can
        // cancel a request still in flight.
        listSubscription.doOnSubscribe(new Consumer<Disposable>() {
            @Override
            public void accept(Disposable d) {
                listDisposable = d;
            }
        }).subscribe(new ErrorObserver<List<UpdateFileBean>>() {
            @Override
            public void onNext(List<UpdateFileBean> selectedFiles) {
                super.onNext(selectedFiles);
                if (view != null) {
                    view.onComplete();
                    view.finishRefresh();
                    // A null list is reported as a failure here because showFiles would call size
                    // on it.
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
                view.onComplete();
                view.finishRefresh();
                //默认错误信息
                String msg = (ex != null && !TextUtils.isEmpty(ex.getMessage())) ? ex.getMessage() : "请求失败";
                // The message falls back to the generic failure text when the exception or its
                // message is null or empty.
                view.onMessage(msg);
                view.onComplete();
            }
        });
    }

    /**
     * The dialog can be cancelled; only the positive button goes on to deleteFile, and the
     * negative button with a null listener just closes it.
     */
    private void confirmDelete(final UpdateFileBean file) {
        //警告框
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        builder.setTitle("提示");
        builder.setCancelable(true);
        builder.setMessage("确认删除？");
        builder.setPositiveButton("确认", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                deleteFile(file);
            }
        }).setNegativeButton("取消", null);
        builder.create().show();
    }

    private void deleteFile(UpdateFileBean file) {
        // Checked before onLoading so a null entry never leaves the loading state showing.
        if (file == null){
            return;
        }
        this.view.onLoading();
        AddDelMotifyArgs param = new AddDelMotifyArgs();
        // Request fields come from the entry itself, while doctor name and id come from this
        // presenter's intent values.
        param.setIsCustomsize(file.getIsCustomsize());
        param.setPatientId(file.getPatientID());
        param.setPatientName(file.getPatientName());
        param.setDocId(file.getDocID());
        param.setDocTitle(file.getDocTitle());
        param.setVisitId(file.getVisitID());
        // Visit number is filled from the entry's visit id, just as readIntent makes visitId equal
        // visitNo.
        param.setVisitNo(file.getVisitID());
        param.setFileType("image/jpg");
        param.setDoctorName(doctorName);
        // doctorId also comes from the screen's intent.
        param.setDoctorId(doctorId);
        // Operate type "3" with empty front and back file strings is what this presenter sends to
        // saveUpdateFile for a delete.
        param.setOperateType("3");
        param.setFrontFileString("");
        param.setBackFileString("");
        deleteSubscription = FileUpdateRepository.getInstance().saveUpdateFile(param);
        deleteSubscription.subscribe(new ErrorObserver<ModifySubject>() {
            @Override
            public void onNext(ModifySubject modifySubject) {
                super.onNext(modifySubject);
                if (view == null)
                    return;
                view.onComplete();
                Toast.makeText(context,"删除成功",Toast.LENGTH_SHORT).show();
                // List.remove uses equals, so the entry is removed only if an element equal to the
                // passed bean is in files.
                files.remove(file);
                adapter.notifyDataSetChanged();
                // Example: deleting the last remaining entry leaves size 0 and shows the empty
                // message instead of the content.
                if (files.size() == 0) {
                    view.onMessage("暂无上传文档");
                } else {
                    view.onContentLoaded();
                }
            }

            @Override
            public void onError(Throwable ex) {
                super.onError(ex);
                if (view == null)
                    return;
                view.onComplete();
                //默认错误信息
                String msg = (ex != null && !TextUtils.isEmpty(ex.getMessage())) ? ex.getMessage() : "请求失败";
                Toast.makeText(context, msg, Toast.LENGTH_SHORT).show();
            }
        });
    }

    /**
     * EventBus finds this public method by its annotation and calls it on the main thread; events
     * of any type other than 71 are ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onAddSucess(MsgEvent event) {
        if (event == null) {
            return;
        }
        if (71 == event.getMsgType()) {
            loadFiles();
        }
    }

    @Override
    public void onFileAction(UpdateFileBean file) {
        // Every row action leads to the delete confirmation.
        confirmDelete(file);
    }

    @Override
    public void openFile(UpdateFileBean file) {
        if (file == null) return;
        Bundle param = new Bundle();
        // The whole bean is passed under "updateFileBean", whereas PhotoCapturePresenter opens the
        // same route with image paths instead.
        param.putSerializable("updateFileBean", file);
        RouterHelper.startWithBundleSlideIn("fileUpdate://UpdatedFileEditActivity",
                context, param);
    }

    @Override
    public void setupList(RecyclerView listView) {
        listView.setLayoutManager(new LinearLayoutManager(context));
        listView.setAdapter(adapter);
    }


    /**
     * Disposes the list request, clears the subscription references and removes the EventBus
     * registration, so after this a type 71 event no longer triggers a reload.
     */
    @Override
    public void release() {
        if (listDisposable != null) {
            listDisposable.dispose();
            listDisposable = null;
        }
        if (listSubscription != null) {
            listSubscription.unsubscribeOn(Schedulers.io());
            listSubscription = null;
        }
        if (deleteSubscription != null){
            deleteSubscription.unsubscribeOn(Schedulers.io());
            deleteSubscription = null;
        }
        EventBus.getDefault().unregister(this);
    }
}
