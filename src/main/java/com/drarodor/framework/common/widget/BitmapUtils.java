/*
 * Static helpers for images: cropping to a circle or to a rounded square, choosing a decode sample
 * size, reading the EXIF rotation of a file, rotating, and encoding to base64 PNG. The methods
 * share no state. getRotateDegree returns degrees in the form that rotate takes, so the two can be
 * chained.
 */
package com.drarodor.framework.common.widget;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.media.ExifInterface;
import android.util.Base64;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Rect;
import android.graphics.RectF;

import java.io.ByteArrayOutputStream;
import java.io.IOException;

public class BitmapUtils {
    /**
     * 返回圆角或圆形bitmap
     *
     * @param bitmap 原始的bitmap
     * @param pixels 将bitmap变成圆形时，想要便成的圆形的半径
     * @return 圆形的bitmap
     */
    public static Bitmap createRoundBitmap(Bitmap bitmap, int pixels) {
        if (bitmap == null) {
            return null;
        }
        // 目标bitmap的高和宽
        int targetWidth = pixels * 2;
        int targetHeight = pixels * 2;

        // 目标bitmap
        Bitmap targetBitmap = null;
        // 获取原始bitmap短边
        float minBorder = Math.min(bitmap.getWidth(), bitmap.getHeight());
        // 原始bitmap缩放比例
        Matrix matrix = new Matrix();
        // Scaling by 2*pixels over the short side makes the short side exactly the output size.
        // For example, a 300x200 bitmap with pixels=50 gives scale 100/200=0.5 and a 150x100
        // intermediate.
        float scale = targetWidth / minBorder;
        matrix.setScale(scale, scale);
        try {
            // 缩放后bitmap,根据其长边，截图，
            targetBitmap = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, false);
        } catch (Exception e) {
            // Any exception from the scaled copy gives a null result, the same as a null input.
            return null;
        }

        // 目标bitmap短边在rect中的起始位置
        int left = 0;
        int top = 0;
        int right = 0;
        int bottom = 0;
        // Centre a square whose side is the short side. In the 150x100 case, left=(150-100)/2=25,
        // so src is 25,0,125,100.
        if (targetBitmap.getWidth() > targetBitmap.getHeight()) {
            // 原始图片是宽方向过长，则截取宽的中间部分
            left = (targetBitmap.getWidth() - targetBitmap.getHeight()) / 2;
            top = 0;
            right = left + targetBitmap.getHeight();
            bottom = targetBitmap.getHeight();

        } else if (targetBitmap.getHeight() > targetBitmap.getWidth()) {
            // 原始图片是高方向过长，则截取高的中间部分
            top = (targetBitmap.getHeight() - targetBitmap.getWidth()) / 2;
            left = 0;
            right = targetBitmap.getWidth();
            bottom = top + targetBitmap.getWidth();
        } else {
            // 图像本身就已经为正方形
            right = targetBitmap.getWidth();
            bottom = targetBitmap.getHeight();
        }

        Bitmap output = Bitmap.createBitmap(targetWidth, targetHeight, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(output);
        // 裁剪的原始bitmap位置
        final Rect src = new Rect(left, top, right, bottom);
        // 目标bitmap中欲填充上述裁剪位置的位置
        final Rect dst = new Rect(0, 0, targetWidth, targetHeight);
        final RectF rectF = new RectF(dst);
        final Paint paint = new Paint();
        paint.setAntiAlias(true);
        canvas.drawARGB(0, 0, 0, 0);
        paint.setColor(0xff424242);
        // Corner radii of pixels on a square of side 2*pixels make the rounded rectangle a full
        // circle.
        canvas.drawRoundRect(rectF, pixels, pixels, paint);
        // SRC_IN keeps bitmap pixels only where the circle was painted, so the corners stay
        // transparent.
        paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_IN));
        canvas.drawBitmap(targetBitmap, src, dst, paint);
        return output;
    }

    /**
     * 二维码中间的logo：裁成圆角方形；bitmap为null时返回null
     */
    public static Bitmap prepare(Bitmap bitmap) {
        if (bitmap == null) {
            return null;
        }
        // The output is a square of the short side. A 400x300 bitmap gives side 300 and corner
        // radius 300/8=37.5, and the source window starts at left=(400-300)/2=50, top=0, so the
        // middle is kept.
        int side = Math.min(bitmap.getWidth(), bitmap.getHeight());
        Bitmap output = Bitmap.createBitmap(side, side, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(output);
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        RectF rect = new RectF(0, 0, side, side);
        canvas.drawRoundRect(rect, side / 8f, side / 8f, paint);
        paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_IN));
        int left = (bitmap.getWidth() - side) / 2;
        int top = (bitmap.getHeight() - side) / 2;
        canvas.drawBitmap(bitmap, new Rect(left, top, left + side, top + side), rect, paint);
        return output;
    }

    /**
     * 解码的采样率（2的幂）：短边不小于minSideLength（-1为不限）且像素数不超过maxNumOfPixels（-1为不限）
     */
    public static int calculateInSampleSize(BitmapFactory.Options options, int minSideLength, int maxNumOfPixels) {
        double w = options.outWidth;
        double h = options.outHeight;
        // lowerBound is the smallest factor that brings the pixel count under the cap: 4000x3000
        // with a 1,000,000 cap gives ceil(sqrt(12))=4. upperBound is the largest factor that keeps
        // both sides at least minSideLength, or 128 when no minimum is set.
        int lowerBound = maxNumOfPixels == -1 ? 1 : (int) Math.ceil(Math.sqrt(w * h / maxNumOfPixels));
        int upperBound = minSideLength == -1 ? 128
                : (int) Math.min(Math.floor(w / minSideLength), Math.floor(h / minSideLength));
        int initialSize;
        // When the bounds conflict, the pixel cap wins. With only minSideLength set, the upper
        // bound is used: 4000x3000 with 750 gives min(5,4)=4.
        if (upperBound < lowerBound) {
            initialSize = lowerBound;
        } else if (maxNumOfPixels == -1 && minSideLength == -1) {
            initialSize = 1;
        } else if (minSideLength == -1) {
            initialSize = lowerBound;
        } else {
            initialSize = upperBound;
        }
        int sampleSize = 1;
        // Round up to the next power of two. An initialSize of 6 becomes 8, and a value of 1 or
        // less stays 1.
        while (sampleSize < initialSize) {
            sampleSize <<= 1;
        }
        return Math.max(sampleSize, 1);
    }

    /**
     * 图片文件EXIF中记录的旋转角度（0、90、180、270）
     */
    public static int getRotateDegree(String path) {
        try {
            int orientation = new ExifInterface(path).getAttributeInt(ExifInterface.TAG_ORIENTATION,
                    ExifInterface.ORIENTATION_NORMAL);
            // Only the three pure rotation tags map to degrees. Flipped, transposed, normal or
            // missing orientations return 0, as does a file that throws IOException when read.
            switch (orientation) {
                case ExifInterface.ORIENTATION_ROTATE_90:
                    return 90;
                case ExifInterface.ORIENTATION_ROTATE_180:
                    return 180;
                case ExifInterface.ORIENTATION_ROTATE_270:
                    return 270;
                default:
                    return 0;
            }
        } catch (IOException e) {
            return 0;
        }
    }

    /**
     * 按角度顺时针旋转；角度为0或bitmap为null时原样返回
     */
    public static Bitmap rotate(int degree, Bitmap bitmap) {
        // A multiple of 360 returns the same instance, not a copy, so recycling the input would
        // also recycle the result. Negative degrees rotate anticlockwise.
        if (bitmap == null || degree % 360 == 0) {
            return bitmap;
        }
        Matrix matrix = new Matrix();
        matrix.postRotate(degree);
        // For 90 or 270 degrees the result's width and height swap. Filtering smooths the
        // resampled pixels.
        return Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
    }

    /**
     * PNG编码后的base64字符串（Base64.DEFAULT，含换行）
     */
    public static String bitmapToBase64(Bitmap bitmap) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        // PNG is lossless, so the quality value 100 has no effect.
        bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        return Base64.encodeToString(out.toByteArray(), Base64.DEFAULT);
    }
}
