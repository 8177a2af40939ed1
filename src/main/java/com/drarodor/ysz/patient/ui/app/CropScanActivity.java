/*
 * Hosts the crop view for ImageCropPresenter. The presenter pushes the bitmap in through
 * setPreview or showPhoto, calls canCrop and cropPhoto when 确定 is tapped, and ends the page
 * through onPhotoResult, which returns its result code and intent to the calling screen. The
 * loading callbacks show and hide the wait dialog.
 */
package com.drarodor.ysz.patient.ui.app;

import android.content.Intent;
import android.graphics.Bitmap;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.chenenyu.router.annotation.Route;
import com.drarodor.framework.common.base.BaseActivity;
import com.drarodor.ysz.patient.R;
import com.drarodor.ysz.patient.presenter.ImageCropPresenter;
import com.drarodor.ysz.patient.ui.view.PhotoView2;

import me.pqpo.smartcropperlib.view.CropImageView;

/**
 * 裁剪页: shows the photo or scan PhotoPresenter took, lets the doctor move the four corners, and
 * on 确定 hands the cropped picture to ImageCropPresenter, which saves it and opens the external
 * document editor.
 */
@Route("hospitalizedpatient://CropScanActivity")
public class CropScanActivity extends BaseActivity implements PhotoView2 {

    private CropImageView cropImageView;
    private TextView confirmText;
    private TextView cancelText;
    private ImageCropPresenter presenter;

    @Override
    protected void initIntent() {
        // The lookups in initView depend on this layout being set first.
        setContentView(R.layout.patient_crop_scan);
        setTitleBarText("裁剪");
    }

    @Override
    protected void initView() {
        cropImageView = (CropImageView) findViewById(R.id.patient_crop_image);
        confirmText = (TextView) findViewById(R.id.patient_crop_confirm);
        cancelText = (TextView) findViewById(R.id.patient_crop_cancel);
    }

    @Override
    protected void initListener() {
        confirmText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                presenter.onConfirmCrop();
            }
        });
        cancelText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                closePage();
            }
        });
    }

    @Override
    protected void initData() {
        // The activity is passed twice, once as the context and once as the PhotoView2 the
        // presenter reports to.
        presenter = new ImageCropPresenter(this, this);
        // Hands the presenter to the BaseActivity field releasable.
        releasable = presenter;
        presenter.initialize();
    }

    @Override
    public void setPreview(Bitmap bitmap) {
        // setPreview and showPhoto both load the bitmap into the crop view, so a preview and the
        // final photo are handled the same way.
        cropImageView.setImageToCrop(bitmap);
    }

    @Override
    public void showPhoto(Bitmap bitmap) {
        cropImageView.setImageToCrop(bitmap);
    }

    @Override
    public boolean canCrop() {
        // Reports whether the current corner points can be cropped, as CropImageView.canRightCrop
        // decides.
        return cropImageView.canRightCrop();
    }

    @Override
    public Bitmap cropPhoto() {
        return cropImageView.crop();
    }

    @Override
    public void onPhotoResult(int resultCode, Intent data) {
        // The presenter's result code and intent are passed straight through to the screen that
        // started this one, and then the page closes.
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
        Toast.makeText(this, message, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onContentLoaded() {
        // Finishing the content load also closes the wait dialog, the same as onComplete.
        hideWaitDialog();
    }
}
