/*
 * Lists a patient's locally stored, not-yet-uploaded photos and handles deleting, editing and
 * batch-uploading them. Records come from ExternalFileDao on an IO thread into the shared files
 * vector, which the adapter displays directly, so every refresh changes that vector in place on
 * the main thread. An upload reads and Base64-encodes each file and collects the resulting
 * UploadingArgs. When all files are in, it saves them to UploadingCache and starts
 * UploadingService; that service's completion event arrives through EventBus and triggers a quiet
 * reload. The constructor registers with EventBus, so release has to be called to unregister.
 */
package com.drarodor.ysz.patient.presenter;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Base64;
import android.widget.Toast;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.drarodor.framework.common.http.service.ErrorObserver;
import com.drarodor.framework.common.commonBean.MsgEvent;
import com.drarodor.framework.common.constant.CommonBusiConstant;
import com.drarodor.framework.common.image.ImageLoader;
import com.drarodor.framework.common.router.RouterHelper;
import com.drarodor.framework.common.tools.common.JsonUtils2;
import com.drarodor.framework.common.tools.common.LogUtils;
import com.drarodor.framework.common.tools.common.ServiceUtils;
import com.drarodor.framework.common.tools.common.StatUtil;
import com.drarodor.framework.common.tools.device.DensityUtil;
import com.drarodor.framework.common.tools.storage.PrefsHelper;
import com.drarodor.ysz.patient.PatientResources;
import com.drarodor.ysz.patient.adapter.ExternalUploadAdapter;
import com.drarodor.ysz.patient.bean.ExternalBean;
import com.drarodor.ysz.patient.bean.UploadingArgs;
import com.drarodor.ysz.patient.cache.CurrentPatient;
import com.drarodor.ysz.patient.cache.UploadingCache;
import com.drarodor.ysz.patient.externalfile.ExternalFileDao;
import com.drarodor.ysz.patient.presenter2.ActivityResultView2;
import com.drarodor.ysz.patient.presenter2.PatientBaseView;
import com.drarodor.ysz.patient.service.UploadingService;
import com.drarodor.ysz.patient.ui.view.ExternalFileView;
import com.drarodor.ysz.patient.ui.widget.ImagePickerHelper;
import com.yanzhenjie.recyclerview.swipe.SwipeMenu;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuItem;

import java.io.BufferedInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Vector;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ExternalFilePresenter implements PatientBaseView {

    private ExternalFileView view;
    private ExternalUploadAdapter adapter;

    /**
     * The adapter holds this same instance, and refreshList, deleteFile and the upload counter all
     * read or change it, so it must be mutated in place and never reassigned.
     */
    private Vector<ExternalBean> files;
    private Context context;

    private ImagePickerHelper uploadPrompt;
    /**
     * Built as a PhotoPresenter and also handed to the picker helper, so results that
     * onActivityResult forwards reach the object the picker was given.
     */
    private ActivityResultView2 resultHandler;

    private Observable listDisposable;
    /**
     * Captured in loadFiles' onSubscribe; release disposes it so that a pending list query no
     * longer reaches the view.
     */
    private io.reactivex.disposables.Disposable listHandle;
    private Observable extraDisposable;
    private Observable uploadDisposable;

    public ExternalFilePresenter(ExternalFileView view, Context context) {
        this.view = view;
        this.context = context;
        resultHandler = new PhotoPresenter(context, view);
        uploadPrompt = new ImagePickerHelper(context, resultHandler);

        files = new Vector<>();
        adapter = new ExternalUploadAdapter(files, context);
        // Balanced only by release; until then the default bus keeps a reference to this presenter
        // and keeps delivering upload events to it.
        EventBus.getDefault().register(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onUploadSucess(MsgEvent event) {
        if (event == null) {
            return;
        }
        if (event.getMsgType() == MsgEvent.upload_sucess) {
            JSONObject result = JSON.parseObject(event.getMsg());
            String sucessedCount = JsonUtils2.getString("sucessedCount", result);
            String failedCount = JsonUtils2.getString("failedCount", result);
            String allCount = JsonUtils2.getString("allCount", result);
            LogUtils.logDebug("接收到通知 成功" + sucessedCount + "失败=" + failedCount);
            Toast.makeText(context, "上传完成，共" + allCount + "个，成功" + sucessedCount + "个，失败" + failedCount + "个", Toast.LENGTH_LONG).show();
            // 刷新上传队列
            loadFiles(false);
        }
    }

    /**
     * Drops the stream references, disposes the list subscription handle, unregisters from
     * EventBus and clears the image loader's memory cache when the screen goes away.
     */
    @Override
    public void release() {
        if (listDisposable != null) {
            listDisposable.unsubscribeOn(io.reactivex.schedulers.Schedulers.io());
            listDisposable = null;
        }
        if (listHandle != null) {
            listHandle.dispose();
            listHandle = null;
        }
        if (extraDisposable != null) {
            extraDisposable.unsubscribeOn(io.reactivex.schedulers.Schedulers.io());
            extraDisposable = null;
        }
        if (uploadDisposable != null) {
            uploadDisposable.unsubscribeOn(io.reactivex.schedulers.Schedulers.io());
            uploadDisposable = null;
        }
        EventBus.getDefault().unregister(this);
        ImageLoader.clearMemoryCache(context);
    }

    /**
     * Replaces the shared list's contents in place so the adapter, which holds the same vector,
     * sees the change. A null list is ignored entirely, including the refresh indicator. An empty
     * list clears the display and shows the no-pending-files message.
     */
    private void refreshList(List<ExternalBean> data) {
        if (data != null) {
            view.stopRefreshing();
            files.clear();
            files.addAll(data);
            adapter.notifyDataSetChanged();
            if (data.size() == 0) {
                view.onMessage("暂无待上传文件");
            }
        }
    }

    /**
     * 给swipemenurecyclerview 添加按钮
     */
    public void buildSwipeMenu(SwipeMenu menu, SwipeMenu parent, int viewType) {
        // Adds one delete item to the parent menu. It is 80dp wide, as tall as a row per
        // patient_local_file_height, and uses the common background colour and the delete icon.
        SwipeMenuItem delete = new SwipeMenuItem(context);
        delete.setWidth(DensityUtil.dp2px(context, 80));
        final int height = context.getResources().getDimensionPixelOffset(PatientResources.DimenRes.patient_local_file_height);
        delete.setHeight(height);
        final int bgColor = context.getResources().getColor(PatientResources.ColorRes.common_ui_bg_color);
        delete.setBackgroundColor(bgColor);
        delete.setImage(PatientResources.Drawable2.external_delete_icon);
        parent.addMenuItem(delete);
    }

    /**
     * 确认删除文件
     */
    public void confirmDelete(final int position) {
        AlertDialog deleteDialog = new AlertDialog.Builder(context).setTitle("确认").setMessage("确认删除该文件？").setNegativeButton("取消", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
            }
        }).setPositiveButton("确定", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
                // The position is the one captured when the dialog was built, but the list is read
                // only on confirm, so it indexes whatever the list holds at that moment.
                String path = files.get(position).getFilePath();
                deleteFile(path, position);
            }
        }).create();
        deleteDialog.show();
    }

    /**
     * 打开资料条目进行编辑
     */
    public void openFileEdit(int position) {
        // An empty path opens nothing. Otherwise the edit screen receives the image path as
        // cropPath, the item's class, description and code name, and the fixed SCAN_PHOTO and
        // fromAddItem values.
        String imagePath = files.get(position).getFilePath();
        if (!TextUtils.isEmpty(imagePath)) {
            Bundle data = new Bundle();
            data.putString("cropPath", imagePath);
            data.putString("photoType", "SCAN_PHOTO");
            data.putString("fromwhere", "fromAddItem");
            data.putString("contentClass", files.get(position).getContentClass());
            data.putString("contentDesc", files.get(position).getExternalDesc());
            data.putString("className", files.get(position).getCodeName());
            RouterHelper.startWithBundleSlideIn("hospitalizedpatient://ExternalEditActivity", context, data);
        }
    }

    /**
     * 上传所有的资料队列
     */
    public void startUpload() {
        // An empty list stops here with a Toast, before the service check.
        if (files == null || files.size() == 0) {
            Toast.makeText(context, "暂无待上传文件", Toast.LENGTH_SHORT).show();
            return;
        }

        // The service is found by its class name string. If UploadingService is renamed or moved
        // without updating this string, a second batch could start while one is still uploading.
        boolean uploadServiceAlive = ServiceUtils.isServiceRunning(context, "com.drarodor.ysz.patient.service.UploadingService");
        if (!uploadServiceAlive) {
            uploadAll();
            return;
        }
        Toast.makeText(context, "其它文件正在上传中，请稍后", Toast.LENGTH_SHORT).show();
    }

    /**
     * 打开 资料查看界面
     */
    public void openDataList() {
        RouterHelper.startWithSlideIn("hospitalizedpatient://ExternalDataActivity", context);
    }

    ////////////////////上传资料相关//////////////////////////
    private Observable<UploadingArgs> createUploadObservable(final ExternalBean bean) {
        // Each observable emits exactly one UploadingArgs and never completes, so the counter in
        // uploadAll decides when the batch is done, not stream completion. Patient and visit come
        // from CurrentPatient, the doctor id from CommonBusiConstant and the doctor name from
        // preferences.
        return Observable.create(new io.reactivex.ObservableOnSubscribe<UploadingArgs>() {
            @Override
            public void subscribe(ObservableEmitter<UploadingArgs> e) throws Exception {
                LogUtils.logDebug("处理线程thread ==" + Thread.currentThread().getId());
                UploadingArgs args = new UploadingArgs();
                args.setPatientId(CurrentPatient.getInstance().getPatient().getPatientId());
                args.setDoctorId(CommonBusiConstant.getInstance().getDoctorHisId());
                args.setDoctorName(PrefsHelper.getString("name"));
                args.setVisitNo(CurrentPatient.getInstance().getPatient().getVisitNo());
                args.setFileName(bean.getFileName());
                args.setContentDesc(bean.getExternalDesc());
                args.setFileType("image/jpeg");
                args.setClinicCate("2");
                args.setEncounterNo("");
                // Reads the whole file into memory and encodes it. A missing or unreadable file
                // throws here, and Observable.create turns that into onError for the whole batch.
                args.setFileString(Base64.encodeToString(readFileBytes(bean.getFilePath()), Base64.DEFAULT));
                args.setContentClass(bean.getContentClass());
                e.onNext(args);
            }
        }).subscribeOn(io.reactivex.schedulers.Schedulers.computation());
    }

    /**
     * 开始上传service
     */
    private void startUploadService() {
        StatUtil.onEvent("android_start_upload_service", "启动上传资料服务");
        Intent intent = new Intent(context, UploadingService.class);
        view.startIntentService(intent);
    }

    private void uploadAll() {
        view.onLoading();
        view.onLoading();
        // flatMap subscribes to every file's observable at once, each on the computation
        // scheduler, so args arrive in completion order rather than list order; they are then
        // delivered on the main thread.
        uploadDisposable = Observable.fromIterable(files).flatMap(new io.reactivex.functions.Function<ExternalBean, Observable<UploadingArgs>>() {
            @Override
            public Observable<UploadingArgs> apply(ExternalBean bean) throws Exception {
                LogUtils.logDebug("flatMap thread ==" + Thread.currentThread().getId());
                return createUploadObservable(bean);
            }
        }).subscribeOn(io.reactivex.schedulers.Schedulers.io()).observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread());
        uploadDisposable.subscribe(new ErrorObserver() {
            // Holds one args per file for this batch only; each upload creates a new observer and
            // so a new list.
            List<UploadingArgs> uploadedArgs = new Vector<>();

            @Override
            public void onNext(Object argsObj) {
                onArgsReceived((UploadingArgs) argsObj);
            }

            public void onArgsReceived(UploadingArgs argsObj) {
                view.onComplete();
                LogUtils.logDebug("onNext thread ==" + Thread.currentThread().getId());
                super.onNext(argsObj);
                // Locks the presenter while adding and counting. The batch finishes when the count
                // equals the current list size. For example, three files give three emissions, and
                // the third one saves all three to UploadingCache and starts the service. If any
                // file fails, onError ends the stream and nothing is saved.
                synchronized (ExternalFilePresenter.this) {
                    uploadedArgs.add(argsObj);
                    int count = uploadedArgs.size();
                    if (count == files.size()) {
                        view.onComplete();
                        UploadingCache.getInstance().save(uploadedArgs);
                        startUploadService();
                        Toast.makeText(context, "后台上传中", Toast.LENGTH_SHORT).show();
                    }
                }// synchronized
            }

            @Override
            public void onError(Throwable e) {
                // Closes the loading state; args already collected are discarded along with this
                // observer.
                view.onComplete();
                super.onError(e);
            }
        });
    }

    /********************************************************************/
    /**
     * 根据文件路径读取文件内容
     * @param strPath 文件路径
     * @return files of "strPath"
     * @throws IOException IO异常
     */
    public byte[] readFileBytes(String strPath) throws IOException {
        File file;
        ByteArrayOutputStream byteStream;
        BufferedInputStream inputStream;

        // A path that does not exist throws FileNotFoundException before anything is opened.
        file = new File(strPath);
        if (!file.exists()) {
            throw new FileNotFoundException(strPath);
        }

        inputStream = null;
        // Presized to the file length so a normal read needs no growth. The loop still copies in
        // 1024-byte chunks until read returns -1.
        byteStream = new ByteArrayOutputStream((int) file.length());
        try {
            inputStream = new BufferedInputStream(new FileInputStream(file));
            byte[] buffer = new byte[1024];
            int temp = 0;
            while (-1 != (temp = inputStream.read(buffer, 0, buffer.length))) {
                byteStream.write(buffer, 0, temp);
            }
            return byteStream.toByteArray();
        } catch (IOException e) {
            com.google.devtools.build.android.desugar.runtime.ThrowableExtension.printStackTrace(e);
            throw e;
        } finally {
            try {
                if (inputStream != null) {
                    inputStream.close();
                }
            } catch (IOException e) {
                com.google.devtools.build.android.desugar.runtime.ThrowableExtension.printStackTrace(e);
            }
            byteStream.close();
        }
    }

    ///////////////////////// 基本交互///////////////////////
    /**
     * @param path     存储路径
     * @param position 删除第几个条目
     */
    private void deleteFile(final String path, final int position) {
        view.onLoading();
        Observable.create(new io.reactivex.ObservableOnSubscribe<Boolean>() {
            @Override
            public void subscribe(ObservableEmitter<Boolean> e) throws Exception {
                // Runs on an IO thread; markDeleted receives the path and reports success as a
                // boolean.
                boolean result = ExternalFileDao.getInstance().markDeleted(path);
                e.onNext(result);
            }
        }).observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread()).subscribeOn(io.reactivex.schedulers.Schedulers.io()).subscribe(new ErrorObserver() {
            @Override
            public void onNext(Object booleanObj) {
                handleDeleteResult((Boolean) booleanObj);
            }

            public void handleDeleteResult(Boolean result) {
                super.onNext(result);
                view.onComplete();
                if (result) {
                    // 刷新界面
                    files.remove(position);
                    // A copy is passed because refreshList clears the shared list before adding
                    // its argument, so passing files itself would leave it empty. A false result
                    // only hides the loading state.
                    List<ExternalBean> data = new ArrayList<>();
                    data.addAll(files);
                    refreshList(data);
                }
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                view.onComplete();
            }

        });
    }

    /**
     * On every resume the screen recounts this patient's pending images, then either opens the
     * picker or asks for an upload first.
     */
    public void onResume() {
        queryPendingCount();
    }

    /**
     * 调起选择照片或者上传
     * 查询本地单个患者未上传的图片数量
     */
    private void queryPendingCount() {
        Observable.create(new io.reactivex.ObservableOnSubscribe<Integer>() {
            @Override
            public void subscribe(ObservableEmitter<Integer> e) throws Exception {
                String patientId = CurrentPatient.getInstance().getPatient().getPatientId();
                int count = ExternalFileDao.getInstance().countFilesByPatient(patientId);
                e.onNext(count);
            }
        }).observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread()).subscribeOn(io.reactivex.schedulers.Schedulers.io()).subscribe(new ErrorObserver() {
            @Override
            public void onNext(Object countObj) {
                handlePendingCount((Integer) countObj);
            }

            public void handlePendingCount(Integer count) {
                super.onNext(count);
                // Below nine pending images the picker opens (8 opens it). At 9 or more, the
                // dialog shows the count and no picker appears.
                if (count < 9) {
                    // 显示弹窗
                    uploadPrompt.show();
                } else {
                    showPendingDialog(count);
                }
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
            }

        });
    }

    private void showPendingDialog(int count) {
        String prompt = "当前共有" + count + "张图片未上传，请先上传";
        // Both buttons only dismiss the dialog; the user has to start the upload separately.
        AlertDialog deleteDialog = new AlertDialog.Builder(context).setTitle("提示").setMessage(prompt).setNegativeButton("取消", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
            }
        }).setPositiveButton("确认", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
            }
        }).create();
        deleteDialog.show();
    }

    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Forwarded to the same PhotoPresenter the picker was built with, so the picker's results
        // are finished there.
        resultHandler.handleActivityResult(requestCode, resultCode, data);
    }

    public void reloadFiles() {
        // Unlike the event-driven reload, this one shows the loading state and closes it
        // afterwards.
        loadFiles(true);
    }

    public void bindList(RecyclerView listView) {
        listView.setLayoutManager(new LinearLayoutManager(context));
        listView.setAdapter(adapter);
    }

    ////////////////////////////////////构建功能///////////////////////////////////////
    private ArrayList<ExternalBean> queryFiles() {
        // Runs on the IO thread inside loadFiles and reads the current patient at that moment.
        String patientId = CurrentPatient.getInstance().getPatient().getPatientId();
        return ExternalFileDao.getInstance().queryFilesByPatient(patientId);
    }

    private void loadFiles(final boolean showProgress) {
        if (showProgress) {
            view.onLoading();
        }
        // Each call replaces listDisposable and, once subscribed, listHandle, so release reaches
        // only the latest query.
        listDisposable = Observable.create(new io.reactivex.ObservableOnSubscribe<ArrayList<ExternalBean>>() {
            @Override
            public void subscribe(ObservableEmitter<ArrayList<ExternalBean>> e) throws Exception {
                e.onNext(queryFiles());
            }
        }).subscribeOn(io.reactivex.schedulers.Schedulers.io()).observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread());
        listDisposable.subscribe(new ErrorObserver() {
            @Override
            public void onSubscribe(io.reactivex.disposables.Disposable d) {
                super.onSubscribe(d);
                listHandle = d;
            }

            @Override
            public void onNext(Object result) {
                handleFiles((ArrayList<ExternalBean>) result);
            }

            // The parameter shadows the files field: it is the fresh query result, which
            // refreshList copies into the field. The content-loaded state is set every time, but
            // the loading state is closed only if it was opened.
            public void handleFiles(ArrayList<ExternalBean> files) {
                super.onNext(files);
                view.onContentLoaded();
                if (showProgress) {
                    view.onComplete();
                }
                refreshList(files);
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                view.onContentLoaded();
                if (showProgress) {
                    view.onComplete();
                }
                // A failed query leaves the previous list on screen but still shows the
                // no-pending-files message.
                view.onMessage("暂无待上传文件");
            }

        });
    }
}
