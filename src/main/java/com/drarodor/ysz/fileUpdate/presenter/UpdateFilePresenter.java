/*
 * Drives a screen for uploading a document's front (A) and back (B) photos in add mode (0), detail
 * mode (1) or modify mode (2). The constructor reads an optional record bean from the intent; when
 * one is present, detail mode is shown at once. start() turns the captured photo into a cropped
 * file on an IO thread, previews it, and stores it as the front or back path according to
 * photoSide. Document-type choices and progress arrive as EventBus messages handled on the main
 * thread. submit() checks the inputs, Base64-encodes each chosen image on computation threads, and
 * hands the encoded images to FileUpdateRepository once all are done. Because the constructor
 * registers with EventBus, onDestroy must run to unregister and to dispose work.
 */
package com.drarodor.ysz.fileUpdate.presenter;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import android.animation.ObjectAnimator;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Base64;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;


import com.drarodor.framework.common.http.service.ErrorObserver;
import com.google.devtools.build.android.desugar.runtime.ThrowableExtension;
import com.drarodor.framework.common.commonBean.MsgEvent;
import com.drarodor.framework.common.commonbusiness.contract.BitmapStore;
import com.drarodor.framework.common.commonbusiness.image.BitmapProcessorImpl;
import com.drarodor.framework.common.http.service.ErrorObserver;
import com.drarodor.framework.common.image.ImageLoader;
import com.drarodor.framework.common.router.RouterHelper;
import com.drarodor.framework.common.tools.common.DateUtil;
import com.drarodor.framework.common.tools.common.LogUtils;
import com.drarodor.framework.common.widget.SwipeBackDialogFragment;
import com.drarodor.ysz.fileUpdate.FileUpdateResources;
import com.drarodor.ysz.fileUpdate.data.UserInfoHolder;
import com.drarodor.ysz.fileUpdate.bean.ModifySubject;
import com.drarodor.ysz.fileUpdate.bean.ProcessFile;
import com.drarodor.ysz.fileUpdate.bean.TemplateBean;
import com.drarodor.ysz.fileUpdate.bean.UpdateFileBean;
import com.drarodor.ysz.fileUpdate.api.FileUpdateRepository;
import com.drarodor.ysz.fileUpdate.models.AddDelMotifyArgs;
import com.drarodor.ysz.fileUpdate.ui.popup.PhotoPickerHelper;
import com.drarodor.ysz.fileUpdate.ui.view.ActivityView;

import java.io.BufferedInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 *文件上一体化presenter
 *
 */

public class UpdateFilePresenter implements FileUpdatePresenter {

    /**
     * Used for toasts, resource decoding, routing and clearing the image memory cache.
     */
    private Context context;
    private ActivityView view;//更新文件view
    /**
     * Loads the temporary photo and writes it to the crop path in cropPhoto.
     */
    private BitmapStore bitmapProcessor;
    /**
     * Toggled by every animateSlide call, so it is true after an odd number of slides; it also
     * sets the sign of the next slide offset.
     */
    private boolean flip=false;
    /**
     * The flip value that frontPath and backPath were last swapped to in submit, so submitting
     * twice with the same flip does not swap them back.
     */
    private boolean pathsFlipped = false;
    /**
     * Receives every onActivityResult call, and in onDestroy deletes the images listed in
     * cropPaths.
     */
    private PhotoCaptureContract photoResultHandler;//照相Presenter
    private PhotoPickerHelper photoPicker;//照相
    /**
     * 0 sends the next saved photo to the front path and 1 to the back path; savePhotoPath stores
     * nothing for other values.
     */
    private int photoSide = 0;//AB面标志
    /**
     * An empty string means no front image; submit needs at least one of the two paths to be
     * non-empty.
     */
    private String frontPath = "";//正面照路径
    private String backPath = "";//副面照路径
    /**
     * Set by message type 70; getDocId and add-mode buildTemplate prefer it over the intent bean.
     */
    private UpdateFileBean updateFileBean;
    /**
     * Taken from the intent extra "updateFileBean". Null means a new record, which makes
     * onSubmitClick pass isPost true.
     */
    private UpdateFileBean updateFileBeanModify;
    private String photoType;//拍照上传或者扫描上传
    /**
     * Only crops of selected photos are added here; they are deleted when the screen is destroyed.
     */
    private ArrayList<String> cropPaths;//拍照路径
    /**
     * Starts at 0; showDetailMode sets 1 and showModifyMode sets 2. Mode 1 blocks both picker
     * dialogs and the back-press reset.
     */
    private int mode=0;//界面状态//0是新增，2是修改，1是详情
    /**
     * Set by message type 69, then replaced with the result of buildTemplate in uploadFiles.
     */
    private TemplateBean templateBean;//模板bean
    /**
     * The repository call built in uploadFiles.
     */
    private Observable saveTask;
    private Observable cropTask;

    /**
     * The encoding pipeline built in submit.
     */
    private Observable fileTask;
    /**
     * Filled through trackDisposable and disposed in onDestroy.
     */
    private final CompositeDisposable disposables = new CompositeDisposable();

    /**
     * view must be assigned before getUpdateFileBeanViewValue, because that method reads the
     * view's intent and may update the view right away. photoResultHandler is built before
     * photoPicker because the picker is given it.
     */
    public UpdateFilePresenter(Context context, ActivityView view) {
        this.context = context;
        this.view = view;
        bitmapProcessor = new BitmapProcessorImpl();
        photoResultHandler = new PhotoCapturePresenter(this.context, this.view);
        //初始化照相
        photoPicker = new PhotoPickerHelper(this.context, photoResultHandler);
        cropPaths = new ArrayList<>();
        EventBus.getDefault().register(this);
        // ActivityView中获取bean（一体化bean）
        getUpdateFileBeanViewValue();
    }

    /**
     * Without the extra, mode stays 0 and the screen stays in add state.
     */
    private void getUpdateFileBeanViewValue() {
        updateFileBeanModify = (UpdateFileBean) view.getIntent().getSerializableExtra("updateFileBean");
        if (updateFileBeanModify!=null) {
            showDetailMode();
        }
    }

    /**
     * 修改状态页面展示
     * */
    @Override
    public void showModifyMode() {
        // Modify mode edits the bean loaded from the intent. With a front URL already present, the
        // input is disabled and the A-side label is shown.
        mode = 2;
        //获取文件正反面路径
        String frontFileUrl=updateFileBeanModify.getFrontFileUrl();
        String backFileUrl=updateFileBeanModify.getBackFileUrl();

        //显示子标题
        view.setFileTypeVisible(true);
        view.setProgressVisible(false);
        //显示标题栏
        view.setTitleBarVisible(true);
        //隐藏左侧按钮
        view.setASideLabelVisible(false);
        //隐藏右侧按钮
        view.setBSideLabelVisible(false);
        //显示标题栏
        view.setTitleBarVisible(true);
        //设置操作按钮文案
        view.setActionText("取消");
        //判断有无正面路径，进行按钮UI显示设置
        if(!TextUtils.isEmpty(frontFileUrl)){
            view.setASideImageVisible(true);
            view.setInputEnabled(false);
            view.setASideLabelVisible(true);
        }else{
            view.setASideImageVisible(false);
            view.setASideLabelVisible(false);
            view.setInputEnabled(true);
        }

        //判断有无副面路径，进行按钮UI显示设置
        if(!TextUtils.isEmpty(backFileUrl)){
            // The submit area follows the back URL only: it is hidden when a back image already
            // exists and shown when it does not.
            view.setBSideImageVisible(true);
            view.setSubmitAreaVisible(false);
            view.setBSideLabelVisible(true);
        }else{
            view.setBSideImageVisible(false);
            view.setSubmitAreaVisible(true);
            view.setBSideLabelVisible(false);
        }
    }

    /**
     * 详情状态页面展示
     * */
    @Override
    public void showDetailMode() {
        // Detail mode is read-only: input and the submit area are turned off, and the action
        // button opens the record.
        mode = 1;
        String docTitle = updateFileBeanModify.getDocTitle();
        String frontFileUrl=updateFileBeanModify.getFrontFileUrl();
        String backFileUrl=updateFileBeanModify.getBackFileUrl();
        // "1" selects the custom-name layout; any other value, null included, selects the
        // instrument layout.
        String isCustomsize = updateFileBeanModify.getIsCustomsize();

        //隐藏子标题
        view.setFileTypeVisible(false);
        view.setProgressVisible(false);
        //显示标题栏
        view.setTitleBarVisible(true);
        //隐藏左侧按钮
        view.setASideLabelVisible(false);
        //隐藏右侧按钮
        view.setBSideLabelVisible(false);
        //显示标题栏
        view.setTitleBarVisible(true);
        //设置输入框不可用
        view.setInputEnabled(false);
        // 隐藏操作按钮
        view.setSubmitAreaVisible(false);
        //设置操作按钮文案
        view.setActionText("编辑");
        //显示或者隐藏左上角
        view.setASideLabelVisible(false);
        //显示或者隐藏右上角
        view.setBSideLabelVisible(false);

        //判断有无正面路径，进行按钮UI显示设置
        if(!TextUtils.isEmpty(frontFileUrl)){
            view.setASideImageVisible(true);
            view.showASideImage(frontFileUrl);
        }else{
            view.setASideImageVisible(false);
        }

        //判断有无副面路径，进行按钮UI显示设置
        if(!TextUtils.isEmpty(backFileUrl)){
            view.setBSideImageVisible(true);
            view.showBSideImage(backFileUrl);
        }else{
            view.setBSideImageVisible(false);
        }

        //判断有无自定义文档
        if("1".equals(isCustomsize)){
            view.setCustomName(docTitle);
            view.setCustomLayoutVisible(true);
            view.selectCustom();
            view.setInstrumentLayoutVisible(false);
        }else{
            view.setTemplateVisible(true);
            view.setCustomLayoutVisible(false);
            view.setInstrumentLayoutVisible(true);
            view.selectInstrument();
            view.setInstrumentName(docTitle);
        }

        //判断图片显示
        if(!TextUtils.isEmpty(frontFileUrl)){
            // The preview prefers the front URL, then the back URL; with neither, it shows the
            // bundled default image.
            showImage(frontFileUrl);
        }else if(TextUtils.isEmpty(frontFileUrl) && !TextUtils.isEmpty(backFileUrl)){
            showImage(backFileUrl);
        }else{
            showPreviewBitmap(BitmapFactory.decodeResource(context.getResources(),
                    FileUpdateResources.Mipmap.file_update_default_img, null));
        }
    }

    /**
     * Mode 0 opens the instrument picker. Modes 1 and 2 open the medical record when an intent
     * bean exists. Any other mode does nothing.
     */
    @Override
    public void onActionClick() {
        if (mode != 1 && mode != 2) {
            if (mode == 0) {
                //新增状态点击检查仪器
                showInstrumentDialog();
            }
            return;
        }
        if (updateFileBeanModify != null) {
            openMedicalRecord();
        }
    }

    /**
     * Passes the intent bean's set, title, document and visit ids, along with today's date
     * formatted as yyyy-MM-dd, to the routed record screen.
     */
    private void openMedicalRecord() {
        Bundle bundle = new Bundle();
        bundle.putString("docSet", updateFileBeanModify.getDocSetID());
        bundle.putString("medicalRecordTitle",updateFileBeanModify.getDocTitle());
        bundle.putString("date",DateUtil.getCurrentTime("yyyy-MM-dd"));
        bundle.putString("docId",updateFileBeanModify.getDocID());
        bundle.putString("visitNo",updateFileBeanModify.getVisitID());
        RouterHelper.startWithBundleSlideIn("hospitalizedpatient://MedicalRecordDetailActivity",context,bundle);
    }

    /**
     * The add or modify choice depends only on whether the intent carried a bean, not on mode.
     */
    @Override
    public void onSubmitClick() {
        if(updateFileBeanModify!=null){
            //修改状态
            submit(false);
        }else{
            //新增状态
            submit(true);
        }
    }

    /**
     * In detail mode, back presses do not reset the view state.
     */
    @Override
    public void onBackPressed() {
        if (mode == 1) {
            return;
        }
        view.resetState();
    }

    @Override
    public void onStop() {
        // Dismisses the photo picker popup so it does not stay open while the activity is stopped.
        if (photoPicker != null) {
            photoPicker.dismiss();
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Results are forwarded without filtering on requestCode, so the handler must ignore codes
        // it does not own.
        photoResultHandler.handleActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onDestroy() {
        if(cropTask!=null){
            //取消订阅
            cropTask.unsubscribeOn(Schedulers.io());
            cropTask = null;
        }
        if(saveTask!=null){
            saveTask.unsubscribeOn(Schedulers.io());
            saveTask=null;
        }
        // Cancels the crop subscription tracked by trackDisposable, so its result no longer
        // reaches the view.
        disposables.dispose();
        ImageLoader.clearMemoryCache(context);
        // Without this, the bus would keep a reference to this presenter after the screen is gone.
        EventBus.getDefault().unregister(this);
        if (photoResultHandler != null)
            photoResultHandler.deleteImages(cropPaths);
    }


    @Override
    public void start() {
        // TAKE_PHOTO and SELECT_PHOTO first copy the temp photo to cropPath. SCAN_PHOTO uses
        // cropPath as it is. A null or other value does nothing. Because photoSide starts at 0,
        // the first photo goes to the front unless setBackSide was called before.
        photoType = view.getIntent().getStringExtra("photoType");
        if ("TAKE_PHOTO".equals(photoType) || "SELECT_PHOTO".equals(photoType)) {
            //执行裁剪
            cropPhoto();
        } else if ("SCAN_PHOTO".equals(photoType)) {
            // 查看拍的图片
            showImage(getCropPath());
            savePhotoPath(getCropPath());
        }
    }

    @Override
    public void onPhotoPicked(String path) {
        // This only previews the image; it does not set frontPath or backPath, so submit does not
        // see it.
        showImage(path);
    }

    @Override
    public void onPhotoTaken(String path) {
        showImage(path);
    }


    //拍照后裁剪统一处理
    private void cropPhoto() {
        // Both extras are required; if either is missing or empty, nothing is loaded or shown.
        final String cropPath = view.getIntent().getStringExtra("cropPath");
        final String tempPhotoPath = view.getIntent().getStringExtra("tempPhotoPath");
        if (TextUtils.isEmpty(cropPath) || TextUtils.isEmpty(tempPhotoPath))
            return;
        // Loading and saving run on an IO thread. The Boolean result is delivered on the main
        // thread, and the subscription is tracked so onDestroy can dispose it.
        Observable.create(new ObservableOnSubscribe<Boolean>() {
            @Override
            public void subscribe(ObservableEmitter<Boolean> emitter) throws Exception {
                //读取bitmap
                Bitmap sourceImage = bitmapProcessor.loadBitmap(tempPhotoPath);
                //将bitmap写入指定的文件路径
                emitter.onNext(bitmapProcessor.saveBitmap(sourceImage, new File(cropPath)));
            }
        }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(trackDisposable())
                .subscribe(new ErrorObserver() {
                    @Override
                    public void onNext(Object o) {
                        handleSaved((Boolean) o);
                    }

                    public void handleSaved(Boolean isSaved) {
                        super.onNext(isSaved);
                        // A failed or null save leaves the preview and both paths unchanged.
                        if (isSaved == null || !isSaved) {
                            return;
                        }
                        // Only selected photos are added for deletion in onDestroy; taken photos
                        // are not listed.
                        if ("SELECT_PHOTO".equals(photoType)
                                && cropPaths != null) {
                            cropPaths.add(cropPath);
                        }
                        showImage(cropPath);//显示拍/选后照片
                        // getCropPath reads the same intent extra as cropPath, so the preview and
                        // the stored path match.
                        savePhotoPath(getCropPath());//保存照片路径
                    }

                    @Override
                    public void onError(Throwable error) {
                        super.onError(error);
                    }

                });
    }

    /**EventBus总线处理事件监听*/
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onInstrumentSelected(MsgEvent msgEvent) {
        // Dispatch is by message type: 70 carries the instrument bean, 69 the template bean, 72
        // starts the upload progress and 73 reports failure. Types 72 and 73 are posted from
        // IO-thread callbacks in submit; ThreadMode.MAIN brings them to the UI thread.
        if (msgEvent == null) {
            return;
        }
        if (70 == msgEvent.getMsgType()) {
            updateFileBean = (UpdateFileBean) msgEvent.getMsgBean();
            //设置activityView界面text
            showDocTitle(updateFileBean);
        }
        else if (69 == msgEvent.getMsgType()) {
            // Kept so buildTemplate can compare the custom name typed later against this
            // template's name.
            templateBean = (TemplateBean) msgEvent.getMsgBean();
            if (view != null) {
                //传入模版
                view.setTemplateName(templateBean.getDocTypeName());
            }
        }else if (72 == msgEvent.getMsgType()){
            if (view != null) {
                view.setFooterText("正在上传...");
                view.onLoading();
            }
        }else if (73 == msgEvent.getMsgType()){
            if (view != null) {
                view.onComplete();
                Toast.makeText(context, "请求失败", Toast.LENGTH_SHORT).show();
            }
        }
    }

    private void showDocTitle(UpdateFileBean updateFileBean) {
        // Does nothing when the event carried no bean.
        if (updateFileBean == null || view == null) {
            return;
        }
        String deviceTitle = updateFileBean.getDocTitle();//获取仪器名称
        view.setInstrumentName(deviceTitle);
    }

    /**点击新增状态，调原生（EventBus总线传回选择的检查仪器项）*/
    public void showInstrumentDialog() {
        // Detail mode is read-only, so the picker is not opened.
        if (mode == 1) {
            return;
        }
        Bundle bundle = new Bundle();
        SwipeBackDialogFragment dialogFragment = (SwipeBackDialogFragment) RouterHelper.getFragmentWithBundle("fileUpdate://FileInstrumentDialogFragment"
                , bundle, context);
        dialogFragment.show(view.provideFragmentManager(), "diagnosticInformationFragment");
    }


    /** activityView弹出原生界面，选择目标文档类型*/
    @Override
    public void showTemplateDialog() {
        // The chosen template returns as message type 69.
        if (mode == 1) {
            return;
        }
        SwipeBackDialogFragment dialogFragment = (SwipeBackDialogFragment) RouterHelper.getRawFragment("fileUpdate://TemplateDialogFragment", context);
        dialogFragment.show(view.provideFragmentManager(), "TemplateDialogFragment");
    }

    /**
     * Passed to doOnSubscribe so that each subscription using it is added to disposables and ends
     * in onDestroy.
     */
    private Consumer<Disposable> trackDisposable() {
        return new Consumer<Disposable>() {
            @Override
            public void accept(Disposable d) {
                disposables.add(d);
            }
        };
    }

    /**
     * Called only from submit, guarded by the flip and pathsFlipped comparison.
     */
    private void swapPaths() {
        String temp = frontPath;
        frontPath = backPath;
        backPath = temp;
    }

    /**
     * Slides the two labels toward each other's place, or back. The offset is half their combined
     * width plus the icon width. Example: widths 200 and 160 with a 40 icon give 360/2+40 = 220,
     * so left moves +220 and right moves -220. The next call negates the offset, moving them back.
     */
    @Override
    public void animateSlide(TextView left, TextView right, ImageView mExchangeIconView) {
        float translationX = left.getTranslationX();
        float rightTranslationX = right.getTranslationX();
        int leftWidth = left.getWidth();
        int rightWidth = right.getWidth();
        int exchangeIconViewWidth = mExchangeIconView.getWidth();
        // Integer arithmetic: a combined width of 361 gives 180 before the icon width is added.
        int originalWidth = leftWidth+rightWidth;
        // 相对位移长度
        int offx = (originalWidth / 2)+exchangeIconViewWidth;
        if (flip) {
            offx = -offx;
        }
        LogUtils.logDebug("translationX=" + translationX + "   offx=" + offx);
        LogUtils.logDebug("rightTranslationX=" + rightTranslationX + "   offx=" + offx);

        // 动画处理
        ObjectAnimator animCenterAnim = ObjectAnimator.ofFloat(left,
                "translationX", translationX, translationX + offx);
        animCenterAnim.setDuration(500L);
        animCenterAnim.start();

        ObjectAnimator rightAnim = ObjectAnimator.ofFloat(right,
                "translationX", rightTranslationX, rightTranslationX - offx);
        rightAnim.setDuration(500L);
        rightAnim.start();
        // Toggled after the animations start; submit reads this value to decide whether the paths
        // need swapping.
        flip = !flip;
    }

    @Override
    public void setFrontSide() {
        // Must be called before a photo is saved for it to apply; savePhotoPath reads the side at
        // save time.
        photoSide = 0;
    }

    @Override
    public void setBackSide() {
        photoSide = 1;
    }


    /**
     * Read again from the intent on each call; null if the extra is absent.
     */
    private String getCropPath() {
        return view.getIntent().getStringExtra("cropPath");
    }

    /**
     *activityView displays the image information corresponding
     * to the path on activityView
     * @param path
     */
    private void showImage(String path) {
        if (view != null) {
            view.loadPreview(path);
        }
    }

    /**
     * A new photo for a side replaces that side's earlier path. The side label becomes visible so
     * the user can act on that side.
     */
    private void savePhotoPath(String cropPath) {
        if (photoSide == 0) {
            frontPath = cropPath;

            showFrontImage(cropPath);//更新ui显示正面
            //判断录入信息侧边栏按钮可见
            view.setASideLabelVisible(true);//条件是必须要有正面
        } else if (photoSide == 1) {
            backPath = cropPath;
            showBackImage(cropPath);//更新ui显示反面
            //判断录入信息侧边栏按钮可见
            view.setBSideLabelVisible(true);
        }
    }

    private void showFrontImage(String path) {
        if (view != null) {
            view.showASideImage(path);
        }
    }

    private void showBackImage(String path) {
        if (view != null) {
            view.showBSideImage(path);
        }
    }

    /**
     * 显示新的截图
     * @param bitmap
     */
    private void showPreviewBitmap(Bitmap bitmap) {
        if (view !=  null ) {
            view.showPreview(bitmap);
        }
    }

    /**
     * Checks run in this order: at least one image, a document type selected, a bean for the
     * instrument type, and a name for the custom type. The first failure shows a toast and stops.
     */
    public void submit(boolean isPost){
        // Any mode other than 0, detail mode included, takes the second branch. It runs the same
        // empty-path check with the "nothing changed" message.
        if(mode == 0) {//新增状态
            //未选择图片
            if (TextUtils.isEmpty(frontPath) && TextUtils.isEmpty(backPath)) {
                Toast.makeText(context,"请上传AB面图片",Toast.LENGTH_SHORT).show();
                return;
            }
        }else{//修改状态
            if (TextUtils.isEmpty(frontPath) && TextUtils.isEmpty(backPath)) {
                Toast.makeText(context,"未修改，无需上传",Toast.LENGTH_SHORT).show();
                return;
            }

        }
        // Neither type selected means no document type has been chosen yet.
        // This check runs before the bean check below.
        if (!view.isInstrumentSelected() && !view.isCustomSelected()) {
            Toast.makeText(context,"请选择上传文档类型",Toast.LENGTH_SHORT).show();
            return;
        }
        // The instrument type needs a bean from message 70 or from the intent.
        if (view.isInstrumentSelected() && updateFileBean == null && updateFileBeanModify == null) {
            Toast.makeText(context,"请选择关联病历文书类型",Toast.LENGTH_SHORT).show();
            return;
        }
        String docTypeName = "";
        // Add mode reads the new custom name and modify mode the modified one. Mode 1 leaves
        // the name empty. getTitleInput and buildTemplate use the same mode split.
        if (0 == mode) {
            docTypeName = view.getNewCustomName();
        } else if (2 == mode) {
            docTypeName = view.getModifiedCustomName();
        }
        if (view.isCustomSelected() && TextUtils.isEmpty(docTypeName)) {
            Toast.makeText(context,"请输入自定义文档类型",Toast.LENGTH_SHORT).show();
            return;
        }
        // An odd number of animateSlide calls leaves flip true, meaning the two labels have traded
        // places. The paths are swapped before sizeType is set, so sizeType 0 always carries the
        // path now shown as the front. The swap changes the fields themselves, so it runs only
        // when flip differs from the state the fields were last swapped to.
        if (flip != pathsFlipped) {
            swapPaths();
            pathsFlipped = flip;
        }
        // Holds one or two entries. sizeType 0 marks the front and 1 the back, which is how
        // uploadFiles tells the sides apart.
        final List<ProcessFile> processFiles = new ArrayList<>();

        if (!TextUtils.isEmpty(frontPath)) {
            ProcessFile processFile = new ProcessFile();
            processFile.setSizeType(0);
            processFile.setFilePath(frontPath);
            processFiles.add(processFile);
        }
        if (!TextUtils.isEmpty(backPath)) {
            ProcessFile processFile = new ProcessFile();
            processFile.setSizeType(1);
            processFile.setFilePath(backPath);
            processFiles.add(processFile);
        }
        LogUtils.logDebug("f开始线程 =="+Thread.currentThread().getId());
        //activityView展示进度条
        view.setFooterText("图片处理中..");
        // Progress starts here on the calling thread; it is stopped by onComplete in the success,
        // upload-error or type 73 paths.
        view.onLoading();
        //图片处理,编码
        fileTask = Observable.fromIterable(processFiles)
                .flatMap(new Function<ProcessFile, Observable<ProcessFile>>() {
                    @Override
                    public Observable<ProcessFile> apply(ProcessFile processFile) throws Exception {
                        LogUtils.logDebug("flatMap thread =="+Thread.currentThread().getId());
                        return encodeFileAsync(processFile);
                    }
                }).subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io());
        // Counts results instead of waiting for completion, because each inner source emits one
        // item and does not complete.
        fileTask.subscribe(new ErrorObserver<ProcessFile>() {
            List<ProcessFile> processFileList = new ArrayList<>();
            @Override
            public void onNext(ProcessFile o) {
                onFileProcessed(o);
            }

            public void onFileProcessed(ProcessFile file) {
                LogUtils.logDebug("o处理完成===="+Thread.currentThread().getId());
                super.onNext(file);
                // Guards the shared list and the count check, so the upload starts exactly once
                // when the last file arrives.
                synchronized (UpdateFilePresenter.this) {
                    processFileList.add(file);
                    // 全部文件编码完成后上传
                    if (processFileList.size() == processFiles.size()) {
                        MsgEvent msgEvent = new MsgEvent<>();
                        // Type 72 makes onInstrumentSelected show the uploading text on the main
                        // thread.
                        msgEvent.setMsgType(72);
                        EventBus.getDefault().post(msgEvent);
                        // Runs on the IO thread that delivered this result.
                        uploadFiles(processFileList,isPost);
                    }
                }
            }

            @Override
            public void onError(Throwable error) {
                MsgEvent msgEvent = new MsgEvent<>();
                // Type 73 makes onInstrumentSelected call view.onComplete and say the request
                // failed on the main thread, so progress stops when encoding fails.
                msgEvent.setMsgType(73);
                EventBus.getDefault().post(msgEvent);
            }
        });

    }

    /**
     * For the instrument type, copies type id, custom flag and name from the event bean (mode 0)
     * or the intent bean (mode 2); other modes leave them unset. For the custom type, see below.
     * With neither type selected, the result has no fields set.
     */
    private TemplateBean buildTemplate() {
        TemplateBean templateBean = new TemplateBean();
        if (view.isInstrumentSelected()) {
            UpdateFileBean savedTemplate = null;
            if (0 == mode) {
                savedTemplate = updateFileBean;
            } else if (2 == mode) {
                savedTemplate = updateFileBeanModify;
            }
            if (savedTemplate != null) {
                templateBean.setDocTypeId(savedTemplate.getDocTypeId());
                templateBean.setIsCustomsize(savedTemplate.getIsCustomsize());
                templateBean.setDocTypeName(savedTemplate.getDocTypeName());
            }
        } else if (view.isCustomSelected()) {
            String docTypeName = "";
            if (0 == mode) {
                docTypeName = view.getNewCustomName();
            } else if (2 == mode) {
                docTypeName = view.getModifiedCustomName();
            }
            // The template from message 69 is reused only if its name equals the typed name.
            // Example: template "X" picked, then "Y" typed, gives id "", flag "1" and name "".
            // This changes the stored object itself, since no copy is made.
            if (this.templateBean != null) {
                templateBean = this.templateBean;
                if (!docTypeName.equals(this.templateBean.getDocTypeName())) {
                    templateBean.setDocTypeId("");
                    templateBean.setIsCustomsize("1");
                    templateBean.setDocTypeName("");
                }

            } else {
                templateBean.setDocTypeId("");
                templateBean.setIsCustomsize("1");
                templateBean.setDocTypeName("");

            }
        }
        return templateBean;
    }

    /**
     * The instrument type uses the name shown in the view. The custom type uses the add or modify
     * input according to mode, and mode 1 gives "".
     */
    private String getTitleInput() {
        String titleName = "";
        if (view.isInstrumentSelected()) {
            titleName = view.getInstrumentName();
        } else if (view.isCustomSelected()) {
            if (0 == mode) {
                titleName = view.getNewCustomName();
            } else if (2 == mode) {
                titleName = view.getModifiedCustomName();
            }
        }
        return titleName;
    }

    private String getDocId() {
        String docId = "";
        // The bean picked through the type 70 event wins over the bean from the intent. On the
        // custom path, only modify mode sends an id; add mode sends "".
        if (view.isInstrumentSelected()) {
            if (updateFileBean != null) {
                docId = updateFileBean.getDocID();
            } else if (updateFileBeanModify != null) {
                docId = updateFileBeanModify.getDocID();
            }
        } else if (view.isCustomSelected()) {
            if (2 == mode) {
                docId = updateFileBeanModify.getDocID();
            }
        }
        return docId;
    }

    /**
     * Builds the request from the current view state, the session data in UserInfoHolder and the
     * encoded images, then saves it through the repository.
     */
    private void uploadFiles(final List<ProcessFile> processFiles, boolean isPost) {
        //上传bean封装至AddDelMotifyArgs
        AddDelMotifyArgs args = new AddDelMotifyArgs();
        //本次提交文档全部信息
        String docTitle = getTitleInput();
        // The field is replaced here, so a later submit compares against this result rather than
        // the original template from message 69.
        templateBean = buildTemplate();
        String docId = getDocId();
        args.setPatientId(UserInfoHolder.getInstance().getPatientId());
        args.setPatientName(UserInfoHolder.getInstance().getPatientName());
        args.setDocId(docId);
        args.setDocTitle(docTitle);
        args.setVisitId(UserInfoHolder.getInstance().getVisitId());
        // The visit number is filled with the same visit id.
        args.setVisitNo(UserInfoHolder.getInstance().getVisitId());
        args.setFileType("image/jpg");
        args.setDoctorName(UserInfoHolder.getInstance().getDoctorName());
        // The doctor's id is kept with the visit.
        args.setDoctorId(UserInfoHolder.getInstance().getDoctorId());
        //文档类型信息
        args.setIsCustomsize(templateBean.getIsCustomsize());
        args.setDocTypeId(templateBean.getDocTypeId());
        args.setDocTypeName(templateBean.getDocTypeName());
        // isPost is true only when the intent carried no bean (see onSubmitClick). "1" marks
        // an add and "2" a modify.
        if(isPost){
            //新增状态
            args.setOperateType("1");
        }else{
            //修改状态
            args.setOperateType("2");
        }
        // With one file, the side comes from whichever path is non-empty; only one can be, since
        // the list was built from the non-empty paths.
        if(processFiles.size()== 1){
            //只有一个图片
            if(!TextUtils.isEmpty(frontPath)){
                //正面
                args.setFrontFileString(processFiles.get(0).getFileContent());
                args.setBackFileString("");
            }
            if(!TextUtils.isEmpty(backPath)){
                //副面
                args.setBackFileString(processFiles.get(0).getFileContent());
                args.setFrontFileString("");
            }
        }else if(processFiles.size()== 2){
            //两个图片
            for(ProcessFile processFile:processFiles){
                if(processFile.getSizeType() == 0){
                    //正面
                    args.setFrontFileString(processFile.getFileContent());
                }
                if(processFile.getSizeType() == 1){
                    //副面
                    args.setBackFileString(processFile.getFileContent());
                }
            }
        }else{
            //没有图片
            args.setFrontFileString("");
            args.setBackFileString("");
        }
        //调用修改数据接口
            saveTask = FileUpdateRepository.getInstance().saveUpdateFile(args);
            // On success, the message depends on mode and is empty in mode 1. Type 71 is then
            // posted; this presenter does not handle that type itself.
            saveTask.subscribe(new ErrorObserver<ModifySubject>(){

                @Override
                public void onNext(ModifySubject modifySubject) {
                    super.onNext(modifySubject);
                    if (view != null) {
                        //停止进度条转圈圈showcontent
                        view.onComplete();
                        //接口调用成功
                        String msg = "";
                        if (0 == mode) {
                            msg = "新增成功";
                        } else if (2 == mode) {
                            msg = "修改成功";
                        }
                        Toast.makeText(context,msg,Toast.LENGTH_SHORT).show();
                        MsgEvent msgEvent = new MsgEvent<>();
                        msgEvent.setMsgType(71);
                        EventBus.getDefault().post(msgEvent);
                        view.onSaved();
                    }
                }

                @Override
                public void onError(Throwable error) {
                    super.onError(error);
                    // Stops the progress, then shows the error's message, or "请求失败" when the error
                    // has none.
                    view.onComplete();
                    String message = "请求失败";
                    if(error!=null && !TextUtils.isEmpty(error.getMessage())){
                        message = error.getMessage();
                    }
                    Toast.makeText(context,message,Toast.LENGTH_SHORT).show();
                }
            });


    }

    /**
     * Returns a new ProcessFile with the same side and path plus the Base64 text. Base64.DEFAULT
     * inserts line breaks into the output.
     */
    private ProcessFile encodeFile(ProcessFile processFile) {
        ProcessFile encodedFile = new ProcessFile();
        encodedFile.setSizeType(processFile.getSizeType());
        encodedFile.setFilePath(processFile.getFilePath());
        try {
            LogUtils.logDebug("处理线程thread =="+Thread.currentThread().getId());
            byte[] bytes = readFileBytes(processFile.getFilePath());
            String encodeResult = Base64.encodeToString(bytes, Base64.DEFAULT);
            encodedFile.setFileContent(encodeResult);
            // Logs the encoded length in MiB; for example, 2,097,152 characters logs 2.0.
            LogUtils.logDebug("文件大小="+encodeResult.length()/1024.0f/1024.0f);
        } catch (IOException e) {
            ThrowableExtension.printStackTrace(e);
            // Rethrowing unchecked lets RxJava route the failure to the observer's onError in
            // submit, which posts type 73.
            throw new RuntimeException(e);
        }
        return encodedFile;
    }

    /**
     * Emits one encoded file and does not complete; the observer in submit relies on counting
     * results instead.
     */
    private Observable<ProcessFile> encodeFileAsync(final ProcessFile processFile) {
        return Observable.create(new ObservableOnSubscribe<ProcessFile>() {
            @Override
            public void subscribe(ObservableEmitter<ProcessFile> emitter) throws Exception {
                emitter.onNext(encodeFile(processFile));
            }
        }).subscribeOn(Schedulers.computation());

    }

    /**
     * Throws FileNotFoundException for a missing path. Otherwise reads the file in 1024-byte
     * chunks into a buffer sized to the file's length. Example: a 2500-byte file reads 1024, 1024
     * and 452 bytes, then -1.
     */
    public byte[] readFileBytes(String filePath) throws IOException {
        File file = new File(filePath);
        if (!file.exists()) {
            throw new FileNotFoundException(filePath);
        }
        BufferedInputStream bufferedInputStream = null;
        ByteArrayOutputStream outputStream = new ByteArrayOutputStream((int) file.length());

        try {
            bufferedInputStream = new BufferedInputStream(new FileInputStream(file));
            byte[] buffer = new byte[1024];
            int len;
            while (-1 != (len = bufferedInputStream.read(buffer, 0, buffer.length))) {
                outputStream.write(buffer, 0, len);
            }
            return outputStream.toByteArray();
        } catch (IOException e) {
            ThrowableExtension.printStackTrace(e);
            throw e;
        } finally {
            // A failure while closing the input is printed and not thrown, so it does not hide the
            // result or an earlier read error.
            try {
                if (bufferedInputStream != null) {
                    bufferedInputStream.close();
                }
            } catch (IOException e) {
                ThrowableExtension.printStackTrace(e);
            }
            outputStream.close();
        }
    }

}
