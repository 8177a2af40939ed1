/*
 * Covers a view with a faint, tilted, repeated text made of the doctor's name and ID, drawn into a
 * bitmap the size of the view and set as its background. The instance keeps that bitmap so a later
 * call, or recycle(), can free it.
 */
package com.drarodor.framework.common.tools.common;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.drawable.BitmapDrawable;
import android.text.TextUtils;
import android.view.View;

import com.drarodor.framework.common.constant.CommonBusiConstant;

/**
 * 页面水印：在给定的view上铺满倾斜的医生姓名和工号，recycle()释放位图
 */
public class WatermarkUtil {

    /**
     * Owned by this instance; recycle() frees it and clears the reference.
     */
    private Bitmap bitmap;

    public void applyWatermark(View markView, int width, int height) {
        if (markView == null || width <= 0 || height <= 0) {
            return;
        }
        // Frees the bitmap from a previous call before a new one is allocated.
        recycle();
        CommonBusiConstant constant = CommonBusiConstant.getInstance();
        // A missing name or ID becomes "", so with neither set the text is a single space.
        String text = (TextUtils.isEmpty(constant.getDoctorName()) ? "" : constant.getDoctorName())
                + " " + (TextUtils.isEmpty(constant.getDoctorHisId()) ? "" : constant.getDoctorHisId());
        float density = markView.getResources().getDisplayMetrics().density;
        bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setColor(Color.argb(40, 0, 0, 0));
        paint.setTextSize(14 * density);
        // Columns are spaced by the text width, at least 60dp, plus a 40dp gap, and rows are 100dp
        // apart. At density 2 a short name gives a 200px step for each.
        float stepX = Math.max(paint.measureText(text), 60 * density) + 40 * density;
        float stepY = 100 * density;
        canvas.rotate(-20, width / 2f, height / 2f);
        // The loops start at minus one size and end at twice the size, so the rotated grid still
        // reaches every corner of the bitmap.
        for (float y = -height; y < height * 2; y += stepY) {
            for (float x = -width; x < width * 2; x += stepX) {
                canvas.drawText(text, x, y, paint);
            }
        }
        markView.setBackground(new BitmapDrawable(markView.getResources(), bitmap));
        markView.setVisibility(View.VISIBLE);
    }

    public void recycle() {
        if (bitmap != null && !bitmap.isRecycled()) {
            bitmap.recycle();
        }
        bitmap = null;
    }
}
