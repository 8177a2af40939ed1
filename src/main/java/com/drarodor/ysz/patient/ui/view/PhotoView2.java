package com.drarodor.ysz.patient.ui.view;

import android.content.Intent;
import android.graphics.Bitmap;

import com.drarodor.framework.common.base.ResultCallback;

/**
 * What ImageCropPresenter asks of the crop screen (CropScanActivity): the picture to crop (a
 * photo to frame by hand, or a scan), whether the chosen border can be cropped, the cropped
 * picture, the result, and loading states (ResultCallback).
 */
public interface PhotoView2 extends ResultCallback {
    Intent getIntent();

    /** A taken or picked photo. */
    void setPreview(Bitmap bitmap);

    /** A scanned document. */
    void showPhoto(Bitmap bitmap);

    /** The crop border is a proper quadrilateral. */
    boolean canCrop();

    Bitmap cropPhoto();

    void onPhotoResult(int resultCode, Intent data);
}
