/*
 * Uploads local image files to a server as base64 data, and fetches or deletes the images stored
 * for one foreignId and ownerId. Results go to an ImageCallback, and a ResultCallback shows
 * loading state. An upload run reads each path on a computation thread into an OssImgUploadBean,
 * cached by path, collects all beans on the main thread, then sends one request per bean.
 * onUploadFinished counts the distinct paths that have ended and fires onUploadSuccess once all
 * have. uploadedPaths, finishedPaths and imageCache persist across runs, and release or clearCache
 * dispose whatever requests are still running; setCallback should come first, as most results are
 * dropped while callback is null.
 */
package com.drarodor.framework.common.commonbusiness.image;

import android.content.Context;
import android.util.Base64;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import com.drarodor.framework.common.base.ResultCallback;
import com.drarodor.framework.common.commonBean.MsgEvent;
import com.drarodor.framework.common.commonbusiness.api.CommonApiRepository;
import com.drarodor.framework.common.commonbusiness.bean.DelImgSubject;
import com.drarodor.framework.common.commonbusiness.bean.OssDownImgBackBean;
import com.drarodor.framework.common.commonbusiness.bean.OssImgBean;
import com.drarodor.framework.common.commonbusiness.bean.OssUploadImgBackBean;
import com.drarodor.framework.common.commonbusiness.contract.ReportView;
import com.drarodor.framework.common.commonbusiness.e.WardNoteType;
import com.drarodor.framework.common.commonbusiness.models.DelOssImgArgs;
import com.drarodor.framework.common.commonbusiness.models.GetOssImgArgs;
import com.drarodor.framework.common.commonbusiness.models.OssImgUploadArgs;
import com.drarodor.framework.common.commonbusiness.models.OssImgUploadBean;
import com.drarodor.framework.common.constant.CommonBusiConstant;
import com.drarodor.framework.common.http.service.ErrorObserver;
import com.drarodor.framework.common.tools.common.EventBusUtil;
import com.drarodor.framework.common.tools.common.LogUtils;

import java.io.BufferedInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;

/**
 * 描述：图片管理
 **/

public class OssImageManager implements ReportView {
    /**
     * Sent only with uploads; downloads and deletes always use the WARDMEMO type code.
     */
    private String type;
    private String foreignId;
    private String ownerId;
    private ImageCallback callback;
    private Context context;
    /** Every upload request of the current runs, one per image. */
    private final CompositeDisposable uploadDisposable = new CompositeDisposable();
    private Disposable processDisposable;
    private Disposable downloadDisposable;
    private Disposable deleteDisposable;
    /**
     * Distinct paths whose upload request has ended, with success or error, in the current run. It
     * is cleared when the run starts sending.
     */
    private List<String> finishedPaths = new ArrayList<>();
    /**
     * A counter reset at the start of each run. Each path's value becomes the leading digits of
     * its generated file name.
     */
    private int pendingIndex = 0;
    /**
     * Every distinct path passed to uploadImages, minus those the server has confirmed. It grows
     * across runs, and getUploadedPaths returns this list itself.
     */
    private List<String> uploadedPaths;
    private ResultCallback progressView;
    private String doctorHisId;
    /**
     * Synchronized because buildImageBean calls run on computation threads at the same time.
     */
    private Map<String, OssImgUploadBean> imageCache;

    public OssImageManager(String type, String foreignId, String ownerId, Context context, ResultCallback progressView) {
        this.type = type;
        this.context = context;
        this.progressView = progressView;
        this.foreignId = foreignId;
        this.ownerId = ownerId;
        uploadedPaths = new ArrayList<>();
        imageCache = Collections.synchronizedMap(new HashMap<String, OssImgUploadBean>());
        doctorHisId = CommonBusiConstant.getInstance().getDoctorHisId();
    }

    /**
     * Disposes the running requests, so none of them calls back afterwards. Each single handle is
     * nulled after its dispose call, so a repeated release skips it.
     */
    @Override
    public void release() {
        uploadDisposable.clear();
        if (processDisposable != null) {
            processDisposable.dispose();
            processDisposable = null;
        }
        if (downloadDisposable != null) {
            downloadDisposable.dispose();
            downloadDisposable = null;
        }
        if (deleteDisposable != null) {
            deleteDisposable.dispose();
            deleteDisposable = null;
        }
    }

    public void uploadImages(List<String> paths) {
        // Empty input only completes the progress view; no ImageCallback method is called.
        if (paths == null || paths.size() == 0) {
            if (progressView != null) {
                progressView.onComplete();
            }
            return;
        }
        // Paths already waiting for confirmation are not added twice.
        for (String patch : paths) {
            if (!uploadedPaths.contains(patch)) {
                uploadedPaths.add(patch);
            }
        }
        pendingIndex = 0;
        Observable.fromIterable(paths)
                .flatMap(new Function<String, Observable<OssImgUploadBean>>() {
                    @Override
                    public Observable<OssImgUploadBean> apply(String s) throws Exception {
                        // apply runs in path order on the io thread, so with paths [a, b], a gets
                        // 1 and b gets 2. A cached bean keeps the name from its first read.
                        pendingIndex++;
                        return createUploadObservable(s, pendingIndex);
                    }
                }).subscribeOn(Schedulers.io())
                // progress and the uploads' start reach the callback (a screen) on the main thread
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ErrorObserver() {
            // Holds the beans of this run only. flatMap merges the per-path reads, so beans arrive
            // in completion order, not path order.
            List<OssImgUploadBean> results = new ArrayList<>();

            @Override
            public void onSubscribe(Disposable d) {
                processDisposable = d;
            }

            @Override
            public void onNext(Object value) {
                OssImgUploadBean bean = (OssImgUploadBean) value;
                super.onNext(value);
                synchronized (OssImageManager.this) {
                    results.add(bean);
                    if (callback != null) {
                        callback.onProgress("图片处理中.." + results.size() + "/" + paths.size());
                    }
                    // Compares with paths.size(), duplicates included, since one bean arrives per
                    // entry. expectedTotal counts distinct paths instead, because finishedPaths
                    // ignores repeats: for [a, a, b], three requests go out and success fires once
                    // a and b have each ended.
                    if (results.size() == paths.size()) {
                        finishedPaths.clear();
                        for (OssImgUploadBean toUpload : results) {
                            List<OssImgUploadBean> batch = new ArrayList<>();
                            batch.add(toUpload);
                            // Each bean is sent in its own request, so one failed image does not
                            // hold back the others.
                            uploadBatch(batch, new HashSet<>(paths).size());

                        }
                        if (callback != null) {
                            // onStart is called only after every request has been issued.
                            callback.onStart();
                        }
                    }
                }
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                if (callback != null) {
                    // A file that could not be read ends the run with nothing sent: its paths stay
                    // unconfirmed in uploadedPaths, and the run ends as a failed upload call does.
                    callback.onUploadSuccess(new ArrayList<OssImgBean>());
                    callback.onUploadError(e != null ? e.getMessage() : "请求失败");
                }
            }
        });

    }


    /**
     * Deletes server images by file name. Success posts MsgEvent 2082; on error, the same event is
     * posted followed by onDeleteError, but only when a callback is set.
     */
    public void deleteImages(List<String> list) {
        if (list == null || list.size() == 0) {
            return;
        }
        buildDeleteRequest(list).subscribe(new ErrorObserver() {
            @Override
            public void onSubscribe(Disposable d) {
                deleteDisposable = d;
            }

            @Override
            public void onNext(Object value) {
                DelImgSubject backBean = (DelImgSubject) value;
                super.onNext(value);
                // 通知图片删除结果
                EventBusUtil.post(new MsgEvent(2082));
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                if (callback != null) {
                    EventBusUtil.post(new MsgEvent(2082));
                    callback.onDeleteError("删除图片失败");
                }
            }
        });
    }

    public void downloadImages() {
        GetOssImgArgs args = new GetOssImgArgs();
        args.setForeignId(foreignId);
        args.setOperatorId(CommonBusiConstant.getInstance().getDoctorHisId());
        args.setType(WardNoteType.WARDMEMO.getCode());

        args.setHosId(CommonBusiConstant.getHosId());
        args.setOwnerId(ownerId);
        // Shows loading before the request. Both the result and the error paths complete it, but
        // only when progressView is non-null.
        progressView.onLoading();
        CommonApiRepository.getInstance().downloadImage(args).subscribe(new ErrorObserver() {
            @Override
            public void onSubscribe(Disposable d) {
                downloadDisposable = d;
            }

            @Override
            public void onNext(Object value) {
                OssDownImgBackBean backBean = (OssDownImgBackBean) value;
                super.onNext(value);
                if (progressView != null) {
                    progressView.onComplete();
                    if (backBean != null && callback != null) {
                        callback.onDownloadSuccess(backBean.getFileList());
                    }
                }
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                if (progressView != null) {
                    if (callback != null) {
                        callback.onDownloadError("获取图片失败");
                    }
                    progressView.onComplete();
                }
            }
        });

    }

    /**
     * Starts the progress view's loading state as a side effect, before anyone subscribes.
     */
    private Observable<DelImgSubject> buildDeleteRequest(List<String> fileNames) {
        DelOssImgArgs args = new DelOssImgArgs();
        args.setType(WardNoteType.WARDMEMO.getCode());

        args.setFileNameList(fileNames);
        args.setOperatorId(CommonBusiConstant.getInstance().getDoctorHisId());
        args.setForeignId(foreignId);
        args.setOwnerId(ownerId);
        args.setHosId(CommonBusiConstant.getHosId());
        progressView.onLoading();
        return CommonApiRepository.getInstance().deleteImage(args);
    }

    /**
     * expectedTotal is the number of distinct paths the run waits for.
     */
    private void uploadBatch(List<OssImgUploadBean> beans, final int expectedTotal) {

        // The only caller passes one bean. An empty or null list sends nothing and never counts
        // toward expectedTotal.
        if (beans == null || beans.size() == 0) {
            return;
        }
        OssImgUploadArgs args = new OssImgUploadArgs();
        args.setFileList(beans);
        args.setForeignId(foreignId);
        args.setOperatorId(CommonBusiConstant.getInstance().getDoctorHisId());
        args.setOwnerId(ownerId);
        args.setHosId(CommonBusiConstant.getHosId());
        args.setType(type);

        CommonApiRepository.getInstance().uploadImage(args).subscribe(new ErrorObserver() {
            // The first bean's path identifies this request in uploadedPaths and finishedPaths.
            String path = beans.get(0).getFilePath();

            @Override
            public void onSubscribe(Disposable d) {
                uploadDisposable.add(d);
            }

            @Override
            public void onNext(Object value) {
                OssUploadImgBackBean backBean = (OssUploadImgBackBean) value;
                if (callback != null && backBean != null) {
                    // The path counts as confirmed and leaves uploadedPaths only when a callback
                    // is set and the server returned a body.
                    if (uploadedPaths.contains(path)) {
                        uploadedPaths.remove(path);
                    }
                    onUploadFinished(expectedTotal, path, backBean.getFileList());
                }
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                if (callback != null) {
                    // A failed request still counts as finished, with an empty list, so the run
                    // can complete. When it is the last to finish, onUploadSuccess gets that empty
                    // list before onUploadError.
                    onUploadFinished(expectedTotal, path, new ArrayList<OssImgBean>());
                    String message = e != null ? e.getMessage() : "请求失败";
                    callback.onUploadError(message);
                }
            }
        });

    }


    /**
     * Fires onUploadSuccess at most once per run, when the distinct count reaches expectedTotal.
     * It passes only the file list of the request that completed the count, not all the lists of
     * the run. Example: with expectedTotal 2, a finishes with [x], then b finishes with [y], and
     * success receives [y].
     */
    private void onUploadFinished(int expectedTotal, String path, List<OssImgBean> list) {

        if (!finishedPaths.contains(path)) {
            finishedPaths.add(path);
            if (finishedPaths.size() == expectedTotal && callback != null) {
                callback.onUploadSuccess(list);
            }
        }
    }

    /**
     * Each path gets its own observable on the computation scheduler, so files are read and
     * encoded in parallel.
     */
    private Observable<OssImgUploadBean> createUploadObservable(final String s, final int pendingIndex) {
        return Observable.create(new ObservableOnSubscribe<OssImgUploadBean>() {
            @Override
            public void subscribe(ObservableEmitter<OssImgUploadBean> emitter) throws Exception {
                try {
                    emitter.onNext(buildImageBean(s, pendingIndex));
                } catch (IOException e) {
                    // tryOnError: once another file has ended the run, this error goes nowhere.
                    emitter.tryOnError(e);
                }
            }
        }).subscribeOn(Schedulers.computation());
    }

    private OssImgUploadBean buildImageBean(String path, int pendingIndex) throws IOException {
        OssImgUploadBean bean = null;
        // The size check skips the lookup only when the cache is empty.
        if (imageCache != null && imageCache.size() != 0) {
            bean = imageCache.get(path);
        }

        if (bean == null) {
            bean = new OssImgUploadBean();
            bean.setExtension("jpeg");
            bean.setFilePath(path);
            String time = System.currentTimeMillis() + "";
            // The name is pendingIndex, then doctorHisId, then the current milliseconds; for
            // example, index 2 gives "2" + doctorHisId + millis + ".jpeg".
            bean.setFileName(pendingIndex + doctorHisId + time + ".jpeg");
            try {
                byte[] bytes = readFileBytes(path);
                // Base64.DEFAULT wraps lines with newline characters, and the string is sent with
                // a data-URI style prefix.
                String str = Base64.encodeToString(bytes, Base64.DEFAULT);
                bean.setFileBase64("data:img/jpg;base64," + str);
                // Only a successfully read bean is cached. An IOException is rethrown, so no bean
                // without base64 data is sent, and the next call reads the file again.
                imageCache.put(path, bean);

                // Logs the encoded length in megabytes of characters; for example, 2,097,152
                // characters logs 2.0.
                LogUtils.logDebug("文件大小=" + str.length() / 1024.0f / 1024.0f);
            } catch (IOException e) {
                e.printStackTrace();
                throw e;
            }
        }


        return bean;
    }

    public byte[] readFileBytes(String filename) throws IOException {

        File file = new File(filename);
        // A missing file fails at once with FileNotFoundException, which buildImageBean rethrows
        // and which ends the upload run.
        if (!file.exists()) {
            throw new FileNotFoundException(filename);
        }
        // Presized to the file length, so the copy rarely has to grow.
        ByteArrayOutputStream bos = new ByteArrayOutputStream((int) file.length());
        BufferedInputStream in = null;
        try {
            in = new BufferedInputStream(new FileInputStream(file));
            int buf_size = 1024;
            byte[] buffer = new byte[buf_size];
            int len = 0;
            // Copies in 1024-byte chunks until read returns -1 at end of file.
            while (-1 != (len = in.read(buffer, 0, buf_size))) {
                bos.write(buffer, 0, len);
            }
            return bos.toByteArray();
        } catch (IOException e) {
            e.printStackTrace();
            throw e;
        } finally {
            // Close failures are only printed, so they never replace the result or the original
            // exception.
            try {
                if (in != null) {
                    in.close();
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
            bos.close();
        }
    }


    public void setCallback(ImageCallback callback) {
        this.callback = callback;
    }

    /**
     * Disposes the running uploads, image processing and deletes. Unlike release, this leaves the
     * handles assigned and downloads untouched. Emptying imageCache makes the next upload re-read
     * each file and generate a new name.
     */
    public void clearCache() {
        uploadDisposable.clear();
        if (processDisposable != null) {
            processDisposable.dispose();
        }
        if (deleteDisposable != null) {
            deleteDisposable.dispose();
        }
        if (imageCache != null) {
            imageCache.clear();
        }
    }

    public List<String> getUploadedPaths() {
        return uploadedPaths;
    }

    /**
     * Receives this manager's results. onProgress and onStart come while an upload run is being
     * prepared; the other methods report the end of an upload, download or delete.
     */
    public interface ImageCallback {
        void onStart();

        void onProgress(String msg);

        void onUploadSuccess(List<OssImgBean> list);

        void onUploadError(String msg);

        void onDownloadSuccess(List<OssImgBean> list);

        void onDeleteError(String msg);

        void onDownloadError(String msg);
    }
}
