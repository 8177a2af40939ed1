/*
 * Drives the external-materials screen for one hospitalized patient. loadPatient resolves the
 * patient from the intent or the patient cache, then fetches the grouped file list and flattens it
 * into the shared files list behind the adapter. Tapping an entry opens a cached local copy, or
 * downloads the file's Base64 content, writes it under the disk cache directory and opens it.
 * Deletion goes through a confirmation dialog that records the position the success handler later
 * removes. A count of locally stored files, read on an io thread, decides between the image
 * picker, a reminder dialog and the add-file screen.
 */
package com.drarodor.ysz.patient.presenter;

import android.Manifest;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Build;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;

import com.google.devtools.build.android.desugar.runtime.ThrowableExtension;
import com.drarodor.framework.common.http.service.ErrorObserver;
import com.drarodor.framework.common.commonbusiness.bean.HospitalizedPatient;
import com.drarodor.framework.common.commonbusiness.cache.HospitalizedPatientCache;
import com.drarodor.framework.common.http.service.ErrorObserver;
import com.drarodor.framework.common.router.RouterHelper;
import com.drarodor.framework.common.tools.common.Base64Decoder;
import com.drarodor.framework.common.tools.common.CameraChecker;
import com.drarodor.framework.common.tools.common.FileCopyUtils;
import com.drarodor.framework.common.tools.common.LogUtils;
import com.drarodor.framework.common.tools.common.PermissionDialogUtil;
import com.drarodor.framework.common.tools.device.DensityUtil;
import com.drarodor.framework.common.tools.device.PermissionHelper;
import com.drarodor.framework.common.tools.storage.DiskCacheUtils;
import com.drarodor.ysz.patient.PatientResources;
import com.drarodor.ysz.patient.adapter.ExternalDataAdapter;
import com.drarodor.ysz.patient.bean.DeleteExternalFileArgs;
import com.drarodor.ysz.patient.bean.DeleteSubject;
import com.drarodor.ysz.patient.bean.DownloadFileArgs;
import com.drarodor.ysz.patient.bean.ExternalBean;
import com.drarodor.ysz.patient.bean.ExternalBeanSortByClass;
import com.drarodor.ysz.patient.bean.ExternalFileBean;
import com.drarodor.ysz.patient.bean.GetExternalFileListArgs;
import com.drarodor.ysz.patient.cache.CurrentPatient;
import com.drarodor.ysz.patient.externalfile.ExternalFileDao;
import com.drarodor.ysz.patient.presenter2.ActivityResultView2;
import com.drarodor.ysz.patient.presenter2.PatientSubView;
import com.drarodor.ysz.patient.remote.MedicalRecordRepository;
import com.drarodor.ysz.patient.ui.view.IntentTextView;
import com.drarodor.ysz.patient.ui.widget.ImagePickerHelper;
import com.yanzhenjie.recyclerview.swipe.SwipeMenu;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuItem;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public class ExternalFilePresenter2 implements PatientSubView {

    // 添加文件的回调结果处理类
    private ActivityResultView2 resultHandler;
    /**
     * Host screen that supplies the intent, permission requests, title texts and the loading,
     * content and message states.
     */
    private IntentTextView view;
    private Context context;
    /**
     * Picker dialog built with the same resultHandler, so its results come back through
     * onActivityResult.
     */
    private ImagePickerHelper dialogHelper;
    private HospitalizedPatient patient;
    /**
     * Each disposable is captured in its observer's onSubscribe so cancelRequests and disposeAll
     * can stop the matching request.
     */
    private io.reactivex.disposables.Disposable downloadDisposable;
    private io.reactivex.disposables.Disposable deleteDisposable;
    private io.reactivex.disposables.Disposable fileListDisposable;
    private Observable fileListCall;
    private Observable downloadCall;
    private ExternalDataAdapter adapter;
    private Observable deleteCall;
    /**
     * The same list instance the adapter holds; showFiles refills it in place, and positions from
     * clicks, swipes and deletes index into it.
     */
    private List<ExternalBean> files;
    // 待删除条目的位置
    private int pendingDeletePosition;
    /**
     * notifyUnuploaded opens the add-file screen only while this is 0 and then increments it, so
     * that happens once per presenter.
     */
    private int reminderShown = 0;

    public ExternalFilePresenter2(IntentTextView view, Context context) {
        this.view = view;
        resultHandler = new PhotoPresenter(context, view);
        this.context = context;
        dialogHelper = new ImagePickerHelper(context, resultHandler);
        // 文件列表
        files = new ArrayList<>();
        adapter = new ExternalDataAdapter(files);
        init();
    }

    private void init() {
    }

    public void onStart() {
        // Every start re-counts the stored files for the patient; patient must already be set by
        // loadPatient, since the count is keyed by its patient id.
        checkUploadState();
    }

    /**
     * 检查是否有未上传的图片
     */
    private void checkUploadState() {
        // The count runs on an io thread through subscribeOn and is delivered on the main thread,
        // where the dialogs can be shown.
        Observable.create(new io.reactivex.ObservableOnSubscribe<Integer>() {
            @Override
            public void subscribe(ObservableEmitter<Integer> emitter)
                    throws Exception {
                int count = ExternalFileDao.getInstance()
                        .countFilesByPatient(patient.getPatientId());
                emitter.onNext(count);
            }
        }).observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .subscribe(new ErrorObserver() {
                    @Override
                    public void onNext(Object o) {
                        super.onNext(o);
                        int count = (int) o;
                        // Fewer than 9 stored files opens the picker; at 9 or more the user is
                        // asked to upload first, e.g. a count of 12 shows a dialog reporting 12
                        // images.
                        if ( count < 9) {
                            dialogHelper.show();
                        } else {
                            showUploadReminder(count);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }
                });
    }

    /**
     * 弹出提醒
     */
    private void showUploadReminder(int count) {
        new AlertDialog.Builder(context).setTitle("提示")
                .setMessage(
                        "当前共有" + count + "张图片未上传，" + "请先" + "前往上传")
                .setNegativeButton("取消",
                        new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog,
                                                int which) {
                                dialog.dismiss();
                            }
                        }).setPositiveButton("确认",
                new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog,
                                        int which) {
                        openAddFile();
                        dialog.dismiss();
                    }
                }).create().show();
    }

    public void onActivityResult(int requestCode, int resultCode,
                                 Intent data) {
        // Every result goes to PhotoPresenter; no request code is filtered here.
        resultHandler.handleActivityResult(requestCode, resultCode, data);
    }

    /**
     * 显示存储空间申请引导面板
     */
    public void requestStoragePermission() {
        // Before Android 6.0 permissions are granted at install time, so only camera availability
        // is checked, and its absence shows the permission guide dialog.
        if ( Build.VERSION.SDK_INT < Build.VERSION_CODES.M) { // 6.0以下
            if ( !CameraChecker.isCameraAvailable()) {
                PermissionDialogUtil.showPermissionDialog(context);
            }
        } else {// 其他版本
            // From 6.0 on, both storage permissions are requested at runtime; granting does
            // nothing more, and a denial shows the same guide dialog.
            PermissionHelper.PermissionCallback scanCamera = new PermissionHelper.PermissionCallback() {
                @Override
                public void onGranted() {

                }

                @Override
                public void onDenied(List<String> deniedList) {
                    PermissionDialogUtil.showPermissionDialog(context);
                }
            };
            // 存储权限申请
            view.requestPermissionsWithCallback(new String[]{
                    Manifest.permission.WRITE_EXTERNAL_STORAGE,
                    Manifest.permission.READ_EXTERNAL_STORAGE}, scanCamera);
        }
    }

    public void loadPatient() {
        // 获取当前患者
        patient = (HospitalizedPatient) view.getIntent()
                .getSerializableExtra("currentPatient");
        // The intent extra takes precedence, and the hospitalized-patient cache is the fallback.
        if ( patient==null) {
            patient = HospitalizedPatientCache.getInstance()
                    .getPatient();
        }
        // Publishes the patient to CurrentPatient, then sets the title and starts the list load;
        // every later method that reads patient relies on this having run.
        CurrentPatient.getInstance().setPatient(patient);
        view.setTitleBarText("外来资料(" + patient.getName() + ")");
        loadFileList();
    }

    public void setupList(RecyclerView recyclerView) {
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        recyclerView.setAdapter(adapter);
    }

    /**
     * 删除文件前确认
     */
    public void confirmDelete(final int position) {
        new AlertDialog.Builder(context).setTitle("确认")
                .setMessage("确认删除该文件？")
                .setNegativeButton("取消",
                        new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog,
                                                int which) {
                                dialog.dismiss();
                            }
                        }).setPositiveButton("确定",
                new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog,
                                        int which) {
                        // The position is stored before the request because the success handler
                        // removes pendingDeletePosition, not the argument given to deleteFile.
                        pendingDeletePosition = position;
                        deleteFile(position);
                        dialog.dismiss();
                    }
                }).create().show();
    }

    public void createSwipeMenu(SwipeMenu _swipeLeftMenu,
                                SwipeMenu swipeRightMenu, int viewType) {
        // Only view type 1 gets a delete item; it is 60dp wide and takes its height from the
        // external-file item dimension so it fills the row.
        if ( viewType == 1) {
            {
                SwipeMenuItem deleteItem = new SwipeMenuItem(context);
                deleteItem.setWidth(DensityUtil.dp2px(context, 60f));
                int height = context.getResources()
                        .getDimensionPixelOffset(
                                PatientResources.DimenRes.patient_external_file_item_height);
                deleteItem.setHeight(height);
                deleteItem.setBackgroundColor(context.getResources()
                        .getColor(
                                PatientResources.ColorRes.common_ui_bg_color));
                deleteItem.setImage(PatientResources.Drawable2.external_delete_icon);
                swipeRightMenu.addMenuItem(deleteItem);
            }
        }
    }

    public void onFileClick(View clickedView, int position) {
        // Header entries built by toFileBeans carry only a parent type and no external file, so
        // they take the else branch and do nothing.
        ExternalBean item = files.get(position);
        String text = item.getExternalDataId();
        if ( item.getExternalFile()!=null) {
            if ( !TextUtils.isEmpty(text)) {
                String localPath = localPathOf(item.getContentName());
                // A file already present at its localPathOf path opens directly; otherwise it is
                // downloaded and written to that same path, so a second tap reuses the copy.
                if ( fileMissing(localPath)) {
                    try {
                        downloadFile(text);
                    } catch (OutOfMemoryError outError) {
                        Toast.makeText(ExternalFilePresenter2.this.context,
                                "文件超出大小限制", Toast.LENGTH_SHORT)
                                .show();
                    }
                } else {
                    openFile(localPath, context);
                }
            }
        } else {
            // An entry with neither a file nor a parent type gets an unsupported-type toast.
            if ( TextUtils.isEmpty(item.getParentType())) {
                Toast.makeText(context, "暂不支持该文件类型",
                        Toast.LENGTH_SHORT).show();
            }
        }
    }

    /**
     * Stops in-flight download and delete requests; the list request is stopped only by
     * disposeAll.
     */
    public void cancelRequests() {
        if ( downloadDisposable!=null
                && !downloadDisposable.isDisposed()) {
            downloadDisposable.dispose();
        }
        if ( deleteDisposable!=null
                && !deleteDisposable.isDisposed()) {
            deleteDisposable.dispose();
        }
    }

    /**
     * 删除文件
     */
    public void deleteFile(int position) {
        view.onLoading();
        DeleteExternalFileArgs deleteExternalFileArgs = new DeleteExternalFileArgs();
        // The id is read from files at the given position, so the position must still index the
        // list that was shown when the dialog opened.
        String externalDataId = files.get(position)
                .getExternalDataId();
        deleteExternalFileArgs.setExternalDataId(
                externalDataId);
        deleteCall = MedicalRecordRepository.getInstance()
                .deleteExternalFile(deleteExternalFileArgs);
        deleteCall.subscribe(new ErrorObserver() {

            @Override
            public void onSubscribe(io.reactivex.disposables.Disposable d) {
                super.onSubscribe(d);
                deleteDisposable = d;
            }

            @Override
            public void onNext(Object o) {
                super.onNext(o);
                handleDeleted(
                        (DeleteSubject) o);
            }

            @Override
            public void onError(Throwable e) {
                // The loading state is cleared on failure too, and the list is left unchanged.
                view.onComplete();
                super.onError(e);
            }

            public void handleDeleted(DeleteSubject deleteSubject) {
                view.onComplete();
                if ( files!=null) {
                    // 非在原数据上直接修改
                    ArrayList<ExternalBean> copyList = new ArrayList<>();
                    // Works on a copy because showFiles clears files before adding from its
                    // argument, so passing files itself would empty it; e.g. 5 entries with
                    // position 2 give a 4-entry copy that replaces the list.
                    copyList.addAll(files);
                    copyList.remove(pendingDeletePosition);
                    showFiles(copyList);
                }
            }
        });
    }

    /**
     * 检查是否有未上传到服务器的图片
     */
    public void checkUnuploadedFiles() {
        Observable.create(new io.reactivex.ObservableOnSubscribe<Integer>() {
            @Override
            public void subscribe(final ObservableEmitter<Integer> emitter) throws Exception {
                // The same count as in checkUploadState: it is queried on an io thread and handled
                // on the main thread.
                int count = ExternalFileDao.getInstance()
                        .countFilesByPatient(patient.getPatientId());
                emitter.onNext(count);
            }
        })
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new ErrorObserver() {
                    @Override
                    public void onNext(Object o) {
                        super.onNext(o);
                        int actual = (int) o;
                        // A nonzero count sets the subtitle and may open the add-file screen; zero
                        // clears the subtitle.
                        if ( actual!=0) {
                            notifyUnuploaded(actual);
                        } else {
                            view.setSubtitleText("");
                        }
                    }
                });
    }

    private void notifyUnuploaded(int count) {
        view.setSubtitleText(
                "您有" + count + "个文件未上传");
        if ( reminderShown==0) {
            openAddFile();
            reminderShown++;
        }
    }

    /**
     * 跳转至添加文件界面
     */
    public void openAddFile() {
        RouterHelper.startWithSlideIn(
                "hospitalizedpatient://AddExternalFileActivity", context);
    }

    /**
     * 从服务端下载文件
     */
    private void downloadFile(final String externalDataId) {
        view.onLoading();
        DownloadFileArgs downloadFileArgs = new DownloadFileArgs();
        downloadFileArgs
                .setExternalDataId(externalDataId);
        downloadCall = MedicalRecordRepository.getInstance()
                .downloadFile(downloadFileArgs);
        // map runs on the io thread set by subscribeOn, which keeps Base64 decoding and the file
        // write off the main thread; it emits the local path and the content type.
        downloadCall.map(
                new io.reactivex.functions.Function<ExternalFileBean, String[]>() {
                    @Override
                    public String[] apply(
                            ExternalFileBean fileBean)
                            throws Exception {
                        LogUtils.logDebug(
                                "操作文件Thread==" + Thread.currentThread()
                                        .getId());
                        return new String[]{
                                prepareFile(fileBean), fileBean.getContentType()};
                    }
                }).subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new ErrorObserver() {

                    @Override
                    public void onSubscribe(io.reactivex.disposables.Disposable d) {
                        super.onSubscribe(d);
                        downloadDisposable = d;
                    }

                    @Override
                    public void onNext(Object o) {
                        super.onNext(o);
                        handleDownloaded((String[]) o);
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Errors thrown by prepareFile, such as a failed write or the size limit,
                        // arrive here and end the loading state.
                        super.onError(e);
                        view.onComplete();
                    }

                    public void handleDownloaded(String[] dddString) {
                        // Only the path element is used to open the file; the content type is
                        // carried along.
                        if ( dddString!=null) {
                            openFile(dddString[0], context);

                        }
                        view.onComplete();
                    }
                });
    }

    /**
     * 打开选中的文件
     */
    private void openFile(String path, Context context) {
        FileCopyUtils.openFile(path, context);
    }

    /**
     * 获取待打开的文件的本地路径
     */
    private String localPathOf(String name) {
        // Builds the cache directory plus patientId_name; e.g. patient 1001 and name a.pdf give
        // the cache path ending in 1001_a.pdf. An empty name, or a name that resolves outside the
        // cache directory such as ../x, gives an empty path.
        String path = "", fileName;
        if ( !TextUtils.isEmpty(name)) {
            fileName = patient.getPatientId() + "_" + name;
            String dir = DiskCacheUtils.getCacheDirPath() + DiskCacheUtils.separator;
            path = dir + fileName;
            if ( !isInsideDir(dir, path)) {
                path = "";
            }
        }
        return path;
    }

    /**
     * 判断文件路径是否位于指定目录之内
     */
    private boolean isInsideDir(String dir, String filePath) {
        try {
            // Both paths are canonicalized so that .. segments and symbolic links are resolved
            // before they are compared.
            String base = new File(dir).getCanonicalPath();
            // The trailing separator keeps a sibling such as /cache2 from matching the base
            // /cache, and the length check rejects the directory itself.
            if ( !base.endsWith(File.separator)) {
                base += File.separator;
            }
            String target = new File(filePath).getCanonicalPath();
            return target.startsWith(base) && target.length() > base.length();
        } catch (IOException e) {
            // A path that cannot be resolved counts as outside.
            return false;
        }
    }

    /**
     * 将文件转化为本地，并写入文件内容
     */
    private String prepareFile(ExternalFileBean fileBean) {
        // Runs on the io thread inside downloadFile's map, so any exception thrown here becomes
        // that stream's onError.
        String path = "";
        if ( fileBean!=null) {
            try {
                path = localPathOf(fileBean.getContentName());
            } catch (Exception e) {
                return "";
            }
            try {
                // Writes only when nothing exists at the path, so an existing copy is returned
                // untouched.
                if ( fileMissing(path)) {
                    String base64Content = fileBean.getFileString();
                    byte[] bytes = Base64Decoder.decode(
                            base64Content);
                    writeFile(path, bytes);
                }
            } catch (OutOfMemoryError e) {
                // Memory exhaustion becomes a size-limit error. Any other failure first deletes a
                // partially written file, so a later tap does not find it and open a truncated
                // copy.
                throw new IllegalStateException("文件超出大小限制", e);
            } catch (Exception e) {
                new File(path).delete();
                throw new IllegalStateException("文件下载失败", e);
            }
        }
        return path;
    }

    /**
     * 判断文件是否不存在
     */
    private boolean fileMissing(String filePath) {
        // Returns true only when nothing exists at the path.
        File file = new File(filePath);
        if ( file!=null) {
            if ( !file.exists()) {
                return true;
            }
        }
        return false;
    }

    /**
     * 写入文件内容
     */
    private void writeFile(String file2w, byte[] strImage) {
        try {
            // The stream is closed in finally even when write throws; each caught failure is
            // wrapped in IllegalStateException, which prepareFile turns into a delete plus its own
            // download error.
            FileOutputStream outputStream = new FileOutputStream(
                    file2w);
            try {
                outputStream.write(strImage);
            } finally {
                outputStream.close();
            }
        } catch (FileNotFoundException e) {
            ThrowableExtension.printStackTrace(e);
            throw new IllegalStateException(e);
        } catch (IOException e) {
            ThrowableExtension.printStackTrace(e);
            throw new IllegalStateException(e);
        } catch (NullPointerException e) {
            ThrowableExtension.printStackTrace(e);
            throw new IllegalStateException(e);
        }
    }

    /**
     * 加载外来资料文件列表
     */
    private void loadFileList() {
        view.onLoading();
        GetExternalFileListArgs fileListArgs = new GetExternalFileListArgs();
        // The list is keyed by the patient's visit number, while local file paths use the patient
        // id.
        fileListArgs.setVisitNo(patient.getVisitNo());
        fileListCall = MedicalRecordRepository.getInstance()
                .getExternalFileList(fileListArgs);
        // The server's per-class groups are flattened by toFileBeans before they reach
        // handleFileList.
        fileListCall.map(
                new io.reactivex.functions.Function<List<ExternalBeanSortByClass>, List<ExternalBean>>() {
                    @Override
                    public List<ExternalBean> apply(
                            List<ExternalBeanSortByClass> externalBeanSortByClasses)
                            throws Exception {
                        return toFileBeans(externalBeanSortByClasses);
                    }
                }).subscribe(new ErrorObserver() {
            @Override
            public void onSubscribe(io.reactivex.disposables.Disposable d) {
                super.onSubscribe(d);
                fileListDisposable = d;
            }

            @Override
            public void onNext(Object o) {
                super.onNext(o);
                handleFileList((List<ExternalBean>) o);
            }

            public void handleFileList(
                    List<ExternalBean> content) {
                view.onComplete();
                view.stopRefreshing();
                showFiles(content);
            }

            @Override
            public void onError(Throwable e) {
                // On error the current entries stay, a query-failed message is shown, and
                // pull-to-refresh is stopped.
                super.onError(e);
                view.onComplete();
                view.onMessage("查询失败");
                view.stopRefreshing();
            }
        });
    }

    /**
     * 将按分类分组的列表展开为带分类标题的文件列表
     */
    private List<ExternalBean> toFileBeans(
            List<ExternalBeanSortByClass> headerFileLists) {

        // Each group adds a header bean carrying only its class name, followed by that group's
        // files; e.g. group A with 2 files and group B with 1 give 5 entries: A, a1, a2, B, b1.
        if ( headerFileLists==null) {
            return null;
        }
        List<ExternalBean> toFileBeans = new ArrayList<>();
        for (ExternalBeanSortByClass temp : headerFileLists) {
            ExternalBean header = new ExternalBean();
            header.setParentType(temp.getContentClassName());
            toFileBeans.add(header);
            toFileBeans.addAll(temp.getContentList());
        }
        return toFileBeans;
    }

    private void showFiles(List<ExternalBean> list) {
        // A null list is ignored and an empty one only shows the no-data message, leaving files as
        // it was. Otherwise files is refilled in place, because the adapter holds that same list,
        // and then the adapter is notified.
        if ( list==null) {
            return;
        }
        if ( list.size()==0) {
            view.onMessage("暂无外来资料");
        } else {
            view.onContentLoaded();
            files.clear();
            files.addAll(list);
            adapter.notifyDataSetChanged();
        }
    }

    //=============回收资源代码==================
    @Override
    public void release() {
        disposeAll();
    }

    private void disposeAll() {
        // Reads only: a delete the user confirmed keeps running.
        if ( downloadDisposable!=null
                && !downloadDisposable.isDisposed()) {
            downloadDisposable.dispose();
        }
        if ( fileListDisposable!=null
                && !fileListDisposable.isDisposed()) {
            fileListDisposable.dispose();
        }
        if ( fileListCall!=null) {
            fileListCall.unsubscribeOn(io.reactivex.schedulers.Schedulers.io());
            fileListCall.unsubscribeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread());
        }
        if ( downloadCall!=null) {
            downloadCall
                    .unsubscribeOn(io.reactivex.schedulers.Schedulers.io());
            downloadCall
                    .unsubscribeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread());
        }
        if ( deleteCall!=null) {
            deleteCall
                    .unsubscribeOn(io.reactivex.schedulers.Schedulers.io());
            deleteCall
                    .unsubscribeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread());
        }
    }
}
