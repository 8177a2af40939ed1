/*
 * Drives the health education list screen. It owns the backing list and adapter, loads entries
 * from HealthEducationRepository into them, and turns row taps into downloads and long presses
 * into cache deletion. A tap reaches onDownloadClick through PresenterItemListener, which resolves
 * a cache path under cacheDir from the entry's name and hands the URL and path to the
 * ImageDownloadPresenter. A long press deletes the cached file and its temporary download file
 * after a confirmation dialog, and only if the cached file exists. release disposes the pending
 * list request and cancels downloads; pause cancels downloads, and resume asks the downloader for
 * permissions again.
 */
package com.drarodor.ysz.healtheducation.presenter;

import android.content.Context;
import android.content.DialogInterface;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.widget.Toast;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import com.drarodor.framework.common.base.BaseApplication;
import com.drarodor.framework.common.commonbusiness.contract.ImageDownloadView;
import com.drarodor.framework.common.commonbusiness.image.ImageDownloadPresenter;
import com.drarodor.framework.common.constant.CommonBusiConstant;
import com.drarodor.framework.common.http.service.ErrorObserver;
import com.drarodor.framework.common.tools.common.LogUtils;
import com.drarodor.framework.common.tools.storage.DiskCacheUtils;
import com.drarodor.ysz.healtheducation.adapter.HealthEducationAdapter;
import com.drarodor.ysz.healtheducation.bean.HealthEducationBean;
import com.drarodor.ysz.healtheducation.data.HealthEducationRepository;
import com.drarodor.ysz.healtheducation.models.GetHealthEducationListArgs;
import com.drarodor.ysz.healtheducation.ui.view.HealthEducationView;
import com.liulishuo.filedownloader.util.FileDownloadUtils;
import com.tencent.smtt.sdk.ValueCallback;

import java.io.File;
import java.io.IOException;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

public class HealthEducationPresenterImpl implements HealthEducationPresenter, ValueCallback {

    /**
     * Performs the actual transfers and permission requests; pause, resume, release and
     * enqueueDownload all go through it.
     */
    private ImageDownloadView downloader;
    private Context context;
    private HealthEducationView view;
    /**
     * The same list instance the adapter was built with; showItems replaces its contents in place
     * so the adapter sees the change.
     */
    private List<HealthEducationBean> items;
    private HealthEducationAdapter adapter;
    /**
     * Resolved once at construction; every cache path, for downloads and for deletions, is built
     * under it.
     */
    private String cacheDir;
    private Observable<List<HealthEducationBean>> subscription;
    /**
     * Captured in doOnSubscribe so that release can cancel an in-flight list request.
     */
    private Disposable disposable;

    public HealthEducationPresenterImpl(HealthEducationView view, Context context) {
        this.view = view;
        this.context = context;
        downloader = new ImageDownloadPresenter(view, context);
        cacheDir = DiskCacheUtils.getCacheDirPath();
        items = new ArrayList<>();
        adapter = new HealthEducationAdapter(items);
        // The listener is given the presenter itself, so row clicks call back into onDownloadClick
        // and confirmDelete.
        adapter.setListener(new PresenterItemListener(this, cacheDir));
    }

    @Override
    public void setupRecycler(RecyclerView recyclerView) {
        // Must be called before rows can appear, since this is where the adapter is attached.
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        recyclerView.setAdapter(adapter);
    }

    public void enqueueDownload(String url, String path, HealthEducationBean healthEducationBean) {
        if (healthEducationBean == null) return;
        // The entry's content name is passed along with the URL and target path; the other two
        // arguments are fixed.
        downloader.download(url, path, healthEducationBean.getContentName(), 2, null);
    }

    public void pause() {
        if (downloader != null) {
            // Pausing cancels transfers; resume does not restart them, it only requests
            // permissions again.
            downloader.cancelDownload();
        }
    }

    public void resume() {
        if (downloader != null) {
            downloader.requestPermissions();
        }
    }

    @Override
    public void loadList() {
        // onLoading is signalled before the request. Success and error both then call onComplete and
        // hideLoading.
        view.onLoading();
        GetHealthEducationListArgs args = new GetHealthEducationListArgs();
        args.setDeptCode(CommonBusiConstant.getInstance().getDeptCode());
        // Each call replaces subscription, and disposable then tracks the newest request once it
        // is subscribed.
        subscription = HealthEducationRepository.getInstance().getHealthEducationList(args);
        // doOnSubscribe is chained before subscribe so the Disposable is stored before any result
        // or error arrives.
        subscription.doOnSubscribe(new Consumer<Disposable>() {
            @Override
            public void accept(Disposable d) throws Exception {
                disposable = d;
            }
        }).subscribe(new ErrorObserver<List<HealthEducationBean>>() {
            @Override
            public void onNext(List<HealthEducationBean> healthEducationBeans) {
                handleResult(healthEducationBeans);
            }

            public void handleResult(List<HealthEducationBean> healthEducationBeans) {
                // The base ErrorObserver's onNext runs first, then loading is ended before the
                // list is shown.
                super.onNext(healthEducationBeans);
                view.onComplete();
                view.hideLoading();
                showItems(healthEducationBeans);

            }

            @Override
            public void onError(Throwable e) {
                // Only a generic failure message is shown; the rows already on screen are left
                // unchanged.
                super.onError(e);
                view.onComplete();
                view.onMessage("查询失败");
                view.hideLoading();
            }
        });
    }


    /**
     * A null result is ignored. An empty result shows a no-data message and keeps the previous
     * rows. A non-empty result replaces them: for example, 3 beans clear the list, add 3 and
     * redraw.
     */
    private void showItems(List<HealthEducationBean> healthEducationBeans) {
        if (healthEducationBeans == null) return;
        if (healthEducationBeans.size() == 0) {
            view.onMessage("暂无数据");
        } else {
            view.onContentLoaded();
            items.clear();
            items.addAll(healthEducationBeans);
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    public void release() {
        // Disposing stops result delivery, so the view is not updated after release.
        if (subscription != null) {
            if (disposable != null) {
                disposable.dispose();
            }
        }
        if (downloader != null) {
            downloader.cancelDownload();
        }
    }

    public void logValue(String val) {
        LogUtils.logDebug("onReceiveValue," + "val =" + val);
    }

    @Override
    public void onReceiveValue(Object value) {
        // The callback value is cast to String for logging, so a non-String value throws
        // ClassCastException.
        logValue((String) value);
    }

    @Override
    public void onDownloadClick(HealthEducationBean bean) {
        if (bean == null) return;
        downloadFile(bean);
    }


    private void downloadFile(HealthEducationBean bean) {
        // An empty path means the name resolved outside cacheDir or could not be resolved; in that
        // case, or with no URL, nothing is downloaded.
        String path = resolveCachePath(bean.getContentName());
        String url = bean.getUrl();
        if (TextUtils.isEmpty(path) || TextUtils.isEmpty(url)) return;
        enqueueDownload(url, path, bean);
    }

    @Override
    public void confirmDelete(HealthEducationBean bean) {
        // Without a context, no dialog is shown and nothing is deleted.
        if (context != null) {
            AlertDialog.Builder builder = new AlertDialog.Builder(context);
            builder.setTitle("确认");
            builder.setMessage("是否删除该下载文件缓存？");
            builder.setCancelable(true);
            builder.setPositiveButton("确认", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    // Deletion happens only on the positive button; the negative button and
                    // cancelling just close the dialog.
                    deleteCache(bean);
                }
            })
                    .setNegativeButton("取消", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {

                        }
                    })
                    .create()
                    .show();
        }
    }

    private void deleteCache(HealthEducationBean bean) {
        String path = getFilePath(bean);
        if (TextUtils.isEmpty(path)) return;
        File file = new File(path);
        // Removes the finished file and then the downloader's temporary file for the same path;
        // the toast follows both calls.
        file.delete();
        File targetFile = new File(FileDownloadUtils.getTempPath(path));
        targetFile.delete();
        Toast.makeText(BaseApplication.getAppContext(), "删除缓存成功", Toast.LENGTH_SHORT).show();
    }

    @Override
    public String getFilePath(HealthEducationBean bean) {
        if (bean != null) {
            // A null bean yields an empty path, which deleteCache and the long-press check both
            // treat as no cached file.
            return resolveCachePath(bean.getContentName());
        } else {
            return "";
        }
    }

    /**
     * Builds cacheDir/name and accepts it only if its canonical form stays inside the canonical
     * cache directory. For example, "a.pdf" passes, while "../x.pdf" resolves outside and yields
     * "". An empty name also yields "", because its canonical form lacks the trailing separator.
     * On success the non-canonical path is returned.
     */
    private String resolveCachePath(String name) {
        String path = cacheDir + File.separator + name;
        try {
            String basePath = new File(cacheDir + File.separator).getCanonicalPath();
            // The separator is appended so that a sibling directory such as cacheDir plus "-other"
            // cannot pass the prefix check.
            if (!basePath.endsWith(File.separator)) {
                basePath = basePath + File.separator;
            }
            String targetPath = new File(path).getCanonicalPath();
            if (!targetPath.startsWith(basePath)) {
                return "";
            }
        } catch (IOException e) {
            return "";
        }
        return path;
    }

    /**
     * A static nested class, so it works only through the HealthEducationPresenter interface it is
     * given.
     */
    private static class PresenterItemListener implements HealthEducationAdapter.OnItemClickListener {
        private WeakReference<HealthEducationPresenter> presenterRef;
        private String cacheDir;
        private HealthEducationPresenter presenter;

        public PresenterItemListener(HealthEducationPresenter presenter, String cacheDir) {
            presenterRef = new WeakReference<HealthEducationPresenter>(presenter);
            this.presenter = presenterRef.get();
            this.cacheDir = cacheDir;
        }

        //判断本地是否存在文件，存在则可以长按删除
        @Override
        public void onItemLongClick(HealthEducationBean healthEducationBean) {
            if (healthEducationBean == null) return;
            // Deletion is offered only when the resolved cache file already exists; an empty path
            // never exists, so nothing happens then.
            String path = presenter.getFilePath(healthEducationBean);
            boolean isExistsFile = false;
            try {
                File file = new File(path);
                if (file != null && file.exists()) {
                    isExistsFile = true;
                }
            } catch (Exception e) {
                //DO NOTHING
            }
            if (isExistsFile) {
                //给予删除提示
                presenter.confirmDelete(healthEducationBean);
            }
        }

        @Override
        public void onClick(HealthEducationBean healthEducationBean) {
            // No cache check is made here; every tap is passed on as a download request.
            presenter.onDownloadClick(healthEducationBean);
        }
    }


}
