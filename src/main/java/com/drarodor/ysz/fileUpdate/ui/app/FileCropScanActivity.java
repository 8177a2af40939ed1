/*
 * Hosts the crop screen. BaseActivity's init steps set the layout and title, look up the crop view
 * and buttons, build CropPresenterImpl and then have it load the intent data. The presenter calls
 * back through FileCropScanView to set the bitmap, read the cropped image, show progress or
 * messages and finish with a result. initData uses the presenter created in initListener, so
 * initListener must run first, or initData meets a null presenter.
 */
package com.drarodor.ysz.fileUpdate.ui.app;

import android.content.Intent;
import android.graphics.Bitmap;
import android.view.View;

import com.chenenyu.router.annotation.Route;
import com.drarodor.framework.common.base.BaseActivity;
import com.drarodor.ysz.fileUpdate.FileUpdateResources;
import com.drarodor.ysz.fileUpdate.presenter.CropPresenterImpl;
import com.drarodor.ysz.fileUpdate.ui.view.FileCropScanView;

import me.pqpo.smartcropperlib.view.CropImageView;

/**
 * 扫描文稿裁剪：页面参数 imagePath（原图）、cropPath（裁剪结果写到这里）、photoType。
 * 拖动四个角选定文稿，确定后保存并打开编辑页，取消则关闭。
 */
@Route("fileUpdate://FileCropScanActivity")
public class FileCropScanActivity extends BaseActivity implements FileCropScanView {

    private CropImageView cropView;
    private View okButton;
    private View cancelButton;

    private CropPresenterImpl presenter;

    @Override
    protected void initIntent() {
        // The layout is set here so the views exist before the findViewById calls in initView,
        // which would return null without it.
        setContentView(FileUpdateResources.Layout2.activity_file_crop_scan);
        setTitleBarText("裁剪");
        setStatusBarEnabled(true);
    }

    @Override
    protected void initView() {
        cropView = (CropImageView) findViewById(FileUpdateResources.Id.iv_crop);
        okButton = findViewById(FileUpdateResources.Id.btn_ok);
        cancelButton = findViewById(FileUpdateResources.Id.btn_cancel);
    }

    @Override
    protected void initListener() {
        // The presenter is created before the click listeners are attached and before initData
        // calls loadIntentData.
        presenter = new CropPresenterImpl(this, this);
        // The presenter is handed to the inherited releasable field, tying its release to this
        // page.
        releasable = presenter;
        okButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                presenter.confirmCrop();
            }
        });
        cancelButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Cancel goes to closePage and never calls finishWithResult, so this path sets no
                // result.
                closePage();
            }
        });
    }

    @Override
    protected void initData() {
        presenter.loadIntentData();
    }

    @Override
    public void setCropImage(Bitmap bitmap) {
        cropView.setImageToCrop(bitmap);
    }

    /**
     * setFullCropImage is called after the image is set, so the whole-image selection applies to
     * that bitmap and not to an earlier one.
     */
    @Override
    public void setFullCropImage(Bitmap bitmap) {
        cropView.setImageToCrop(bitmap);
        cropView.setFullImgCrop();
    }

    @Override
    public boolean canCropRight() {
        // Passes through the crop view's own check of the current corner points.
        return cropView.canRightCrop();
    }

    @Override
    public Bitmap getCroppedImage() {
        // The crop uses the corners as they stand at the moment of the call.
        return cropView.crop();
    }

    @Override
    public void finishWithResult(int resultCode, Intent data) {
        // The result is set before finish so the calling page receives resultCode and data.
        setResult(resultCode, data);
        finish();
    }

    @Override
    public void onLoading() {
        showWaitDialog();
    }

    @Override
    public void onComplete() {
        hideWaitDialog();
    }

    @Override
    public void onMessage(String message) {
        showShortToast(message);
    }

    /**
     * No view change is made here. The image reaches the page through setCropImage or
     * setFullCropImage instead.
     */
    @Override
    public void onContentLoaded() {
    }
}
