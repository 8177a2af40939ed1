/*
 * An ImageSpan that draws its bitmap vertically centred in the text line. getSize rewrites the
 * font metrics so the line is sized around the image, and draw then centres the drawable between
 * the line's top and bottom.
 */
package com.drarodor.framework.common.widget;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.text.style.ImageSpan;

/**
 * 图片垂直居中显示的ImageSpan
 */
public class CenteredImageSpan extends ImageSpan {

    public CenteredImageSpan(Context context, final Bitmap b) {
        super(context, b);
    }

    @Override
    public void draw(final Canvas canvas, final CharSequence text,
                     final int start, final int end, final float x, final int top, final int y,
                     final int bottom, final Paint paint) {
        try {
            // image to draw
            Drawable b = getDrawable();
            canvas.save();
            // Offsets the image by half the spare line height: top 0, bottom 60 and a 40-pixel
            // drawable give transY 10.
            int transY = (bottom - top - b.getBounds().bottom) / 2 + top;// 图片垂直居中
            canvas.translate(x, transY);
            b.draw(canvas);
            canvas.restore();
        } catch (Exception e) {
        }

    }

    @Override
    public int getSize(final Paint paint, final CharSequence text, final int start,
                       final int end, final Paint.FontMetricsInt fm) {
        Drawable d = getDrawable();
        Rect bounds = d.getBounds();
        if (fm != null) {
            // Ascent and descent split the drawable height around a point a quarter of the font
            // height above the baseline. A 40-pixel drawable and a 20-pixel font give ascent -25
            // and descent 15.
            Paint.FontMetricsInt fontMetricsInt = paint.getFontMetricsInt();
            int fontHeight = fontMetricsInt.bottom - fontMetricsInt.top;
            int drHeight = bounds.bottom - bounds.top;
            int halfDrHeight = drHeight / 2;
            int quarterDrHeight = fontHeight / 4;
            int descent = halfDrHeight - quarterDrHeight;// descent 下行
            fm.ascent=-(halfDrHeight+quarterDrHeight);
            fm.top = fm.ascent;
            fm.bottom = descent;
            fm.descent = descent;
        }
        // The width is the drawable's right bound, which equals its width when the bounds start at
        // 0.
        return bounds.right;
    }
}
