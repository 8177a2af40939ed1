package com.drarodor.ysz.fileUpdate.ui.view;

import android.content.Intent;
import android.graphics.Bitmap;

import com.drarodor.framework.common.base.ResultCallback;

/**
 * The crop screen (FileCropScanActivity) as CropPresenterImpl drives it.
 */
public interface FileCropScanView extends ResultCallback {

    Intent getIntent();

    /** 显示待裁剪图片，裁剪框由界面给出 */
    void setCropImage(Bitmap bitmap);

    /** 显示待裁剪图片，裁剪框为整张图片 */
    void setFullCropImage(Bitmap bitmap);

    /** 裁剪框是否为凸四边形 */
    boolean canCropRight();

    /** 按裁剪框裁出（并校正）的图片 */
    Bitmap getCroppedImage();

    void finishWithResult(int resultCode, Intent data);
}
