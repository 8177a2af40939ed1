/*
 * Implements BitmapStore with two operations that share no state. loadBitmap decodes a file in two
 * passes: the first reads only its size to choose a sample size, and the second decodes the scaled
 * image. saveBitmap creates missing parent directories and writes the bitmap as a JPEG, reporting
 * success as a boolean instead of throwing.
 */
package com.drarodor.framework.common.commonbusiness.image;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import com.drarodor.framework.common.commonbusiness.contract.BitmapStore;
import com.drarodor.framework.common.widget.BitmapUtils;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * Keeps photos small for upload: loads an image scaled down to at most MAX_PIXELS pixels and
 * saves a bitmap as a JPEG at QUALITY.
 */
public class BitmapProcessorImpl implements BitmapStore {

    /**
     * MIN_SIDE and MAX_PIXELS are only passed to BitmapUtils.calculateInSampleSize, which decides
     * how they bound the sample size.
     */
    private static final int MIN_SIDE = 720;
    private static final int MAX_PIXELS = 1280 * 1280;
    private static final int QUALITY = 80;

    @Override
    public boolean saveBitmap(Bitmap bitmap, File targetFile) {
        if (bitmap == null || targetFile == null) {
            return false;
        }
        File dir = targetFile.getParentFile();
        if (dir != null && !dir.exists()) {
            // The mkdirs result is not checked; if the directory still doesn't exist, the
            // FileOutputStream constructor throws FileNotFoundException, an IOException, so the
            // method returns false.
            dir.mkdirs();
        }
        FileOutputStream out = null;
        try {
            out = new FileOutputStream(targetFile);
            // compress returns false when it cannot write the data, and that value becomes the
            // method's result.
            return bitmap.compress(Bitmap.CompressFormat.JPEG, QUALITY, out);
        } catch (IOException e) {
            e.printStackTrace();
            return false;
        } finally {
            if (out != null) {
                try {
                    out.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
    }

    @Override
    public Bitmap loadBitmap(String path) {
        if (path == null || !new File(path).exists()) {
            return null;
        }
        BitmapFactory.Options options = new BitmapFactory.Options();
        // First pass: with inJustDecodeBounds set, decodeFile only fills outWidth and outHeight
        // and returns null, so no pixel memory is allocated for the full-size image.
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(path, options);
        options.inSampleSize = BitmapUtils.calculateInSampleSize(options, MIN_SIDE, MAX_PIXELS);
        // Must be reset before the second decode, or that decode would also return only bounds and
        // the method would return null.
        options.inJustDecodeBounds = false;
        return BitmapFactory.decodeFile(path, options);
    }
}
