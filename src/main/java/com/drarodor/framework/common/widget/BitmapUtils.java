package com.drarodor.framework.common.widget;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Rect;
import android.graphics.RectF;

public class BitmapUtils {
    /**
     * 返回圆角或圆形bitmap
     *
     * @param bitmap 原始的bitmap
     * @param pixels 将bitmap变成圆形时，想要便成的圆形的半径
     * @return 圆形的bitmap
     */
    public static Bitmap createRoundBitmap(Bitmap bitmap, int pixels) {
        // Returns null for a null input, and also when the scaled copy cannot be created.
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
        // Scales so the shorter side becomes 2 * pixels. For a 300x200 bitmap with pixels 50:
        // scale 0.5 gives 150x100, and the crop below takes x 25..125.
        float scale = targetWidth / minBorder;
        matrix.setScale(scale, scale);
        try {
            // 缩放后bitmap,根据其长边，截图，
            targetBitmap = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, false);
        } catch (Exception e) {
            return null;
        }

        // 目标bitmap短边在rect中的起始位置
        int left = 0;
        int top = 0;
        int right = 0;
        int bottom = 0;
        // Crops the centered square of the scaled bitmap along its longer side.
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

        // The output is a square with side 2 * pixels; a corner radius of pixels turns the rounded
        // rect into a circle.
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
        // The opaque rounded rect is drawn first as a mask. SRC_IN then keeps bitmap pixels only
        // inside it, so the two draws must stay in this order.
        canvas.drawRoundRect(rectF, pixels, pixels, paint);
        paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_IN));
        canvas.drawBitmap(targetBitmap, src, dst, paint);
        return output;
    }

    /**
     * A QR code's centre logo: the bitmap on a white square with a margin of a tenth of its side,
     * so the code around it stays readable. null stays null.
     */
    public static Bitmap prepare(Bitmap logo) {
        if (logo == null) {
            return null;
        }
        int side = Math.max(logo.getWidth(), logo.getHeight());
        int margin = Math.max(1, side / 10);
        Bitmap output = Bitmap.createBitmap(side + 2 * margin, side + 2 * margin, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(output);
        canvas.drawColor(0xffffffff);
        canvas.drawBitmap(logo, margin + (side - logo.getWidth()) / 2f, margin + (side - logo.getHeight()) / 2f, null);
        return output;
    }

    /**
     * The power-of-two sample size for decoding an image whose bounds options holds: the largest
     * that keeps its shorter side at least minSideLength, made larger when needed to bring it to at
     * most maxNumOfPixels pixels.
     */
    public static int calculateInSampleSize(BitmapFactory.Options options, int minSideLength, int maxNumOfPixels) {
        int width = options.outWidth;
        int height = options.outHeight;
        if (width <= 0 || height <= 0) {
            return 1;
        }
        int sampleSize = 1;
        while (Math.min(width, height) / (sampleSize * 2) >= minSideLength) {
            sampleSize *= 2;
        }
        while ((long) (width / sampleSize) * (height / sampleSize) > maxNumOfPixels) {
            sampleSize *= 2;
        }
        return sampleSize;
    }
}
