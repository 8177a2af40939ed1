/*
 * Downloads a file over HTTP with the FileDownloader library, checking storage permissions before
 * every download. The download listener drives a LoadingView's progress bar and its speed, size
 * and name fields. Once permission is granted, startDownload builds and starts a task and keeps
 * its id in lastTaskId, so cancelDownload and release can pause it. On completion the view is
 * reset, the DownloadCallback receives the downloaded path, and the file is then copied to the
 * export path. Each new instance configures the downloader and the X5 environment again in its
 * constructor.
 */
package com.drarodor.framework.common.commonbusiness.image;

import android.Manifest;
import android.content.Context;
import android.text.TextUtils;
import android.widget.ProgressBar;
import android.widget.Toast;

import com.drarodor.framework.common.base.BaseApplication;
import com.drarodor.framework.common.callback.DownloadCallback;
import com.drarodor.framework.common.commonbusiness.contract.ImageDownloadView;
import com.drarodor.framework.common.tools.common.FileCopyUtils;
import com.drarodor.framework.common.tools.common.LogUtils;
import com.drarodor.framework.common.tools.common.PermissionDialogUtil;
import com.drarodor.framework.common.tools.common.SizeFormatter;
import com.drarodor.framework.common.tools.device.PermissionHelper;
import com.drarodor.framework.common.ui.loading.LoadingView;
import com.liulishuo.filedownloader.BaseDownloadTask;
import com.liulishuo.filedownloader.FileDownloadSampleListener;
import com.liulishuo.filedownloader.FileDownloader;
import com.liulishuo.filedownloader.connection.FileDownloadUrlConnection;
import com.tencent.smtt.sdk.QbSdk;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.List;

/**
 * desc   :  图片下载
 */
public class ImageDownloadPresenter implements ImageDownloadView {

    private Context context;
    private LoadingView view;

    public ImageDownloadPresenter(LoadingView view, Context contex) {
        this.view = view;
        this.context = contex;
        initDownloader();
        initX5();
    }

    /**
     * 初始化下载器
     */
    private void initDownloader() {
        // Registers the downloader against the application object with 15-second connect and read
        // timeouts; commit applies this setup, and it is repeated for every presenter created.
        FileDownloader.setupOnApplicationOnCreate(BaseApplication.getInstance())
                .connectionCreator(new FileDownloadUrlConnection.Creator(
                        new FileDownloadUrlConnection
                                .Configuration()
                                .connectTimeout(15_000) // set connection timeout.
                                .readTimeout(15_000) // set read timeout.
                )).commit();
    }

    /**
     * 取消下载
     */
    @Override
    public void cancelDownload() {
        pauseTask(lastTaskId);
    }

    private void pauseTask(int taskId) {
        // Zero means no task has been started by this presenter, so nothing is paused.
        if (taskId != 0) {
            FileDownloader.getImpl().pause(taskId);
        }
    }

    /**
     * 不要忘记初始化 Tbs内核http下载环境
     */
    public void initX5() {
        // A null callback is passed, so the outcome of the X5 initialisation is not observed here.
        QbSdk.initX5Environment(context, null);
    }

    @Override
    public void release() {
        // Releasing only pauses the last started task; earlier tasks are not tracked.
        cancelDownload();
    }

    /**
     * Set on the first progress callback that shows the file size so the size is written once
     * rather than on every update.
     */
    private boolean progressShown = false;
    /**
     * Holds the id returned by task.start(); it is overwritten by each new download.
     */
    private int lastTaskId = 0;

    private String encodeUrl(String url) {
        // 对URL编码解码
        try {
            url = URLEncoder.encode(url, "utf-8")
                    .replaceAll("\\+", "%20")
                    .replaceAll("%3A", ":")
                    .replaceAll("%2F", "/");
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        return url;
    }

    /**
     * 开始下载（处理器内部，不验证权限）
     * 下载路径和导出路径都为空时不下载
     *
     * @param url        http地址
     * @param path       下载路径
     * @param exportPath 导出路径
     */
    private void startDownload(final String url, String path,
                               final String exportPath, int usePureUrl,
                               DownloadCallback callback) {

        // Returns without touching the view when both paths are empty; if only path is empty the
        // task is still created with that empty path.
        if (TextUtils.isEmpty(path) && TextUtils.isEmpty(exportPath)) {
            return;
        }

        final String filePath = path;

        final ProgressBar progressBar = view.getProgressBar();
        // Shows the loading state until the listener's pending callback swaps it for the download
        // panel.
        view.onLoading();

        // Only the value 2 triggers encoding; any other value downloads the URL exactly as given.
        String usedUrl = usePureUrl == 2 ? encodeUrl(url) : url;
        LogUtils.logDebug("url===" + usedUrl);
        // The false in setPath marks filePath as a file rather than a directory. Progress is
        // reported at most 300 times, with speed recalculated no more than every 400 ms, and the
        // path is attached as the task's tag.
        BaseDownloadTask task = FileDownloader.getImpl().create(usedUrl)
                .setPath(filePath, false)
                .setCallbackProgressTimes(300)
                .setMinIntervalUpdateSpeed(400)
                .setTag(filePath)
                .setListener(new FileDownloadSampleListener() {

                    @Override
                    protected void pending(BaseDownloadTask task, int soFarBytes
                            , int totalBytes) {
                        super.pending(task, soFarBytes, totalBytes);
                        LogUtils.logDebug("pending   totalBytes=" + totalBytes);
                        if (view != null) {

                            // Pending ends the generic loading state and switches to the download
                            // panel, labelled with the task's file name when the task is
                            // available.
                            view.onComplete();
                            // the pending download's panel is shown here
                            view.showDownloadPanel();
                            if (task != null) {
                                String filename = task.getFilename();
                                view.showFileName(filename);
                            } // end of if
                        }
                    }


                    @Override
                    protected void progress(BaseDownloadTask task, int soFarBytes
                            , int totalBytes) {
                        super.progress(task, soFarBytes, totalBytes);

                        // A total of -1 means the length is unknown, so the bar goes indeterminate
                        // instead of receiving a max; error and warn turn indeterminate off again.
                        if (totalBytes == -1) {
                            progressBar.setIndeterminate(true);
                        } else {
                            progressBar.setMax(totalBytes);
                            progressBar.setProgress(soFarBytes);
                        }// end of if

                        // Multiplying as long avoids int overflow for files above roughly 21 MB
                        // before dividing.
                        long sofar = (long) soFarBytes * 100;
                        long total = totalBytes;

                        String progress = "";
                        try {
                            // Integer division floors the percent: 512 of 2048 bytes gives 51200 /
                            // 2048 = 25, shown as "25%". Until both values are positive the text
                            // stays empty.
                            if (sofar > 0L && total > 0L) {
                                progress = (sofar / total) + "%";
                            }

                        } catch (Exception e) {
                        }

                        if (view != null) {
                            // Percent goes to showProgressText, speed to showSpeed and total size to
                            // showFileSize. resetProgress clears these same slots plus showFileName.
                            view.showProgressText(progress);
                            // Speed is the task's reported value with "KB/s" appended.
                            view.showSpeed(task.getSpeed() + "KB/s");

                            if (!progressShown) {
                                LogUtils.logDebug("pending   progress=" + SizeFormatter.format(totalBytes));
                                view.showFileSize(SizeFormatter.format(
                                        totalBytes));
                                progressShown = true;
                            } // end of if
                        } // end of if
                    } // end of progress

                    @Override
                    protected void error(BaseDownloadTask task, Throwable e) {
                        super.error(task, e);
                        if (e != null) {
                            e.getMessage();// do nothing
                        }
                        // Every failure reaches the callback and shows the same fixed toast text,
                        // whatever the cause; the panel is hidden and the bar leaves indeterminate
                        // mode.
                        if (callback != null) {
                            callback.onError();
                        }
                        Toast.makeText(context, "该图文报告暂未上传至云端", Toast.LENGTH_SHORT).show();
                        if (view != null) {
                            view.hideDownloadPanel();
                        }
                        progressBar.setIndeterminate(false);
                    }

                    @Override
                    protected void connected(BaseDownloadTask task,
                                             String etag,
                                             boolean isContinue,
                                             int soFarBytes,
                                             int totalBytes) {
                        super.connected(task, etag, isContinue, soFarBytes, totalBytes);
                    }

                    @Override
                    protected void paused(BaseDownloadTask task, int soFarBytes, int totalBytes) {
                        super.paused(task, soFarBytes, totalBytes);
                    }

                    @Override
                    protected void completed(BaseDownloadTask task) {
                        super.completed(task);
                        if (view != null) {
                            // The callback receives the download path before syncProgress,
                            // resetProgress and exportFile run, so the copy to exportPath does not
                            // exist yet while onComplete executes.
                            view.onComplete();
                            view.hideDownloadPanel();
                        } // end of if

                        if (callback != null) {
                            callback.onComplete(filePath);
                        }
                        syncProgress(task);
                        resetProgress();
                        exportFile(filePath, exportPath);
                    }

                    @Override
                    protected void warn(BaseDownloadTask task) {
                        super.warn(task);
                        progressBar.setIndeterminate(false);
                    }
                });

        // start() returns the task id that cancelDownload later passes to pause.
        lastTaskId = task.start();

    }

    @Override
    public void download(final String url, final String path, final String exportPath, int usePureUrl,
                         DownloadCallback callback) {
        // Permissions are requested on every download; only after both storage permissions are
        // granted does startDownload run, and a denial shows the permission dialog instead.
        view.askPermissions(new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE,
                        Manifest.permission.READ_EXTERNAL_STORAGE},
                new PermissionHelper.PermissionCallback() {

                    @Override
                    public void onDenied(List<String> deniedPermissions) {
                        PermissionDialogUtil.showPermissionDialog(context);
                    }

                    @Override
                    public void onGranted() {
                        startDownload(url, path, exportPath, usePureUrl, callback);
                    }
                });

    }

    @Override
    public void requestPermissions() {
        view.askPermissions(new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE,
                        Manifest.permission.READ_EXTERNAL_STORAGE},
                new PermissionHelper.PermissionCallback() {
                    // Granting needs no follow-up here; this call only prompts for the permissions
                    // ahead of a later download.
                    @Override
                    public void onGranted() {
                    }

                    @Override
                    public void onDenied(List<String> deniedPermissions) {
                        PermissionDialogUtil.showPermissionDialog(context);
                    }
                });
    }

    /**
     * 恢复工具栏进度条进度和最大值
     */
    private void syncProgress(BaseDownloadTask task) {
        if (view != null) {
            ProgressBar progressBar = view.getProgressBar();
            progressBar.setIndeterminate(false);
            // The small-file getters report byte counts as int, which sets the bar to its full
            // final value before resetProgress sets it back to 0.
            progressBar.setMax(task.getSmallFileTotalBytes());
            progressBar.setProgress(task.getSmallFileSoFarBytes());

        }
    }

    /**
     * 重置进度条进度为0，并且进度条文本信息及其它信息都重置为空
     */
    private void resetProgress() {
        if (view != null) {
            view.showFileSize("");
            view.showFileName("");
            view.showSpeed("");
            view.showProgressText("");
            ProgressBar progressBar = view.getProgressBar();
            // Clears the four text slots first, then returns the bar to 0 without changing its
            // max.
            progressBar.setProgress(0);
        }
    }

    /**
     * 文件导出
     *
     * @param filePath   源文件路径
     * @param exportPath 要导出至的路径
     */
    private void exportFile(String filePath, String exportPath) {
        // Only an empty source path skips the copy; exportPath is passed to FileCopyUtils as
        // given, even when empty.
        if (TextUtils.isEmpty(filePath)) {
            return;
        }
        FileCopyUtils.copyFile(filePath, exportPath, context);
    }

}
