/*
 * Shows the team's name, its hospital and department, and a QR code image for the team.
 * loadGroupInfo shows a wait dialog and requests group info for the stored herenId.
 * QrGroupInfoCallback stores the parsed GroupInfoBean in groupInfo and calls showGroupInfo, which
 * fills the text views and then calls generateQrCode. generateQrCode works on the RxJava io
 * scheduler: it builds the code's content from the team id and name, writes a QR image with the
 * team logo into a disk-cache file named by the content's hash unless that file already exists,
 * and decodes the file into a bitmap. The bitmap is then set on the image view on the main thread.
 * onDestroy disposes the subscription kept in qrDisposable.
 */
package com.drarodor.ysz.familydoctor.ui.activity;

import io.reactivex.schedulers.Schedulers;

import android.graphics.Bitmap;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Function;

import com.alibaba.fastjson.JSONObject;
import com.chenenyu.router.annotation.Route;
import com.drarodor.framework.common.base.BaseActivity;
import com.drarodor.framework.common.http.callback.ResultListener;
import com.drarodor.framework.common.image.ImageLoader;
import com.drarodor.framework.common.widget.BitmapUtils;
import com.drarodor.framework.common.tools.common.HashKeyUtils;
import com.drarodor.framework.common.tools.common.JsonUtils2;
import com.drarodor.framework.common.tools.common.QrCodeUtil;
import com.drarodor.framework.common.tools.device.DensityUtil;
import com.drarodor.framework.common.tools.storage.DiskCacheUtils;
import com.drarodor.framework.common.tools.storage.PrefsHelper;
import com.drarodor.ysz.familydoctor.AppResource;
import com.drarodor.ysz.familydoctor.api.SignApi;
import com.drarodor.ysz.familydoctor.bean.GetGroupInfoArgs;
import com.drarodor.ysz.familydoctor.bean.GroupInfoBean;

import java.lang.ref.WeakReference;
import java.net.URLEncoder;

import okhttp3.Call;

/**
 * @Title 团队二维码
 */
@Route("familydoctor://FamdocQrCodeActivity")
public class FamdocQrCodeActivity extends BaseActivity {
    private GroupInfoBean groupInfo;
    private TextView groupNameText;
    private TextView groupInfoText;
    private TextView noticeText;
    private ImageView qrCodeImage;
    /**
     * The pixel side length is used both for the generated QR file and for decoding it back, so
     * the two match.
     */
    private int qrSize;
    private View noContentLayout;
    private View contentLayout;
    /**
     * Kept so onDestroy can call unsubscribeOn on it. It stays null until generateQrCode has run.
     */
    private Observable qrObservable;
    private Disposable qrDisposable;

    @Override
    protected void initIntent() {
        setContentView(AppResource.LayoutRes.activity_famdoc_qrcode);
        setStatusBarEnabled(true);
        setTitleBarText("团队二维码");
    }

    @Override
    protected void initListener() {
        // 230dp in pixels, so 690px at density 3.
        qrSize = DensityUtil.dp2px(this, 230);
        loadGroupInfo();
    }

    @Override
    protected void initView() {
        groupNameText = (TextView) findViewById(AppResource.IdRes.group_name_text);
        groupInfoText = (TextView) findViewById(AppResource.IdRes.group_info_text);
        noticeText = (TextView) findViewById(AppResource.IdRes.notice_text);
        noContentLayout = findViewById(AppResource.IdRes.no_content_layout);
        contentLayout = findViewById(AppResource.IdRes.content_layout);
        qrCodeImage = (ImageView) findViewById(AppResource.IdRes.qrcode_image);
    }

    @Override
    protected void initData() {
    }

    void showMessage(String message) {
        noContentLayout.setVisibility(View.VISIBLE);
        this.contentLayout.setVisibility(View.GONE);
        noticeText.setText(message);
    }

    void showContent() {
        noContentLayout.setVisibility(View.GONE);
        contentLayout.setVisibility(View.VISIBLE);
    }

    /**
     * Loading is shown before the request. Both callback paths call hideWaitDialog.
     */
    private void loadGroupInfo() {
        showWaitDialog();
        GetGroupInfoArgs groupInfoArgs = new GetGroupInfoArgs();
        groupInfoArgs.setHerenId(PrefsHelper.getString("herenId"));
        QrGroupInfoCallback groupInfoCallback = new QrGroupInfoCallback(this);
        SignApi.getInstance().getGroupInfo(groupInfoArgs, groupInfoCallback);
    }

    private void showGroupInfo() {
        if (groupInfo != null) {
            showContent();
            groupNameText.setText(groupInfo.getTeamName());
            // Shown as hospital name and department name joined by " | ", for example "A | B".
            groupInfoText.setText(groupInfo.getHosName() + " | " + groupInfo.getDeptName());
            //显示标签二维码
            generateQrCode();
        }
    }

    /**
     * Reads groupInfo inside the background task, so it must be called only after the callback has
     * set that field, as showGroupInfo does.
     */
    private void generateQrCode() {
        qrObservable = Observable.create(new ObservableOnSubscribe<String>() {

            @Override
            public void subscribe(ObservableEmitter<String> emitter) throws Exception {
                // The team name is URL-encoded as UTF-8 so spaces and non-ASCII characters stay
                // valid in the query. String.valueOf turns a null name into the text "null" rather
                // than throwing.
                String qrUrl = "http://qrcode.example/whpt/static/client/appdownload/?sysCode=1001024&teamId=" + groupInfo.getTeamId() + "&teamName=" + URLEncoder.encode(String.valueOf(groupInfo.getTeamName()), "UTF-8");
                // Hashing the full content string gives the cache file its name. The same team id
                // and name reuse the same png, while a changed name produces a new file.
                String md5 = HashKeyUtils.hashKey(qrUrl);

                String fileSystemId = md5 + ".png";
                String qrCodeUrl = DiskCacheUtils.getFilePath(fileSystemId);

                // The team logo is fetched from the teamItem URL at 200×200 only when the file is
                // not yet cached, then embedded in the generated code.
                if (!DiskCacheUtils.exists(fileSystemId)) {
                    Bitmap bitmap = BitmapUtils.prepare(ImageLoader.loadBitmap(FamdocQrCodeActivity.this,groupInfo.getTeamItem(),200,200));
                    // 生成带logo的二维码，并保存到指定文件
                    QrCodeUtil.createQrCodeImage(qrUrl, qrSize, qrSize, bitmap, qrCodeUrl);
                }
                // The file path is emitted whether the image was just generated or was already
                // cached.
                emitter.onNext(qrCodeUrl);
                emitter.onComplete();
            }

        }).map(new Function<String, Bitmap>() {
            @Override
            public Bitmap apply(String filePath) throws Exception {
                // This map runs on the io thread too, since subscribeOn applies upstream and
                // observeOn comes after it, so decoding the file happens off the main thread.
                return ImageLoader.loadBitmap(FamdocQrCodeActivity.this, filePath, qrSize, qrSize);
            }
        });

        // subscribeOn(io) keeps file and network work off the main thread, and
        // observeOn(mainThread) lets onNext touch qrCodeImage.
        qrObservable.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer() {

            @Override
            public void onSubscribe(Disposable d) {
                // Saved so onDestroy can dispose it and stop a late onNext from reaching the view.
                qrDisposable = d;
            }

            @Override
            public void onNext(Object o) {
                Bitmap bitmap = (Bitmap) o;
                showBitmap(bitmap);
            }

            @Override
            public void onError(Throwable e) {
            }

            @Override
            public void onComplete() {

            }

            // A null decode result leaves the image view unchanged.
            public void showBitmap(Bitmap bitmap) {
                if (bitmap != null) {
                    qrCodeImage.setImageBitmap(bitmap);
                }
            }
        });
    }

    /**
     * Besides a collected activity, this also skips activities that are finishing, so no views are
     * updated on a closing screen.
     */
    static class QrGroupInfoCallback implements ResultListener {
        private WeakReference<FamdocQrCodeActivity> activityRef;

        public QrGroupInfoCallback(FamdocQrCodeActivity activity) {
            this.activityRef = new WeakReference<FamdocQrCodeActivity>(activity);
        }

        @Override
        public void onSuccess(JSONObject data, int statusCode) {
            FamdocQrCodeActivity activity = activityRef.get();
            if (activity == null || activity.isFinishing()) {
                return;
            }
            activity.hideWaitDialog();
            if (JsonUtils2.isSuccess(data)) {
                //请求成功
                JSONObject groupInfo = JsonUtils2.getJSONObject("data", data);
                if (groupInfo != null) {
                    String groupStr = groupInfo.toJSONString();
                    activity.groupInfo = JsonUtils2.parseObject(groupStr, GroupInfoBean.class);
                    activity.showGroupInfo();
                } else {
                    activity.showMessage("未查询到团队信息");
                }
            } else {
                //请求失败
                String message = JsonUtils2.getString("message", data);
                if (!TextUtils.isEmpty(message))
                    activity.showMessage(message);
            }
        }

        @Override
        public void onFailure(Call call, Exception e) {
            FamdocQrCodeActivity activity = activityRef.get();
            if (activity == null || activity.isFinishing()) {
                return;
            }
            activity.hideWaitDialog();
            activity.showMessage("请求失败");
        }
    }

    @Override
    protected void onDestroy() {
        // Clears the image cache first. qrObservable is touched only if generateQrCode ran.
        super.onDestroy();
        //加载图片时用
        ImageLoader.clearMemoryCache(this);

        // Both checks matter: qrObservable and qrDisposable stay null when the group info never
        // loaded, for example after a failed request.
        if (qrObservable != null) {
            qrObservable.unsubscribeOn(Schedulers.io());
            if (qrDisposable != null) {
                qrDisposable.dispose();
            }
        }
    }
}
