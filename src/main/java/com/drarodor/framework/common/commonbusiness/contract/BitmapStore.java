package com.drarodor.framework.common.commonbusiness.contract;

import android.graphics.Bitmap;

import java.io.File;

/**
 * desc   :  Bitmap存储器
 */
public interface BitmapStore {

    /**
     * 保存Bitmap
     *
     * @param bitmap
     * @param targetFile
     * @return 是否保存成功
     */
    boolean saveBitmap(Bitmap bitmap, File targetFile);

    /**
     * 加载Bitmap
     *
     * @param path
     * @return
     */
    Bitmap loadBitmap(String path);

}
