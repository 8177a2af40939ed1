/*
 * Keeps its own Bitmap copy of the current image and draws it through
 * BitmapUtils.createRoundBitmap, skipping the normal ImageView drawing. Each image setter first
 * lets the superclass update, then turns the new image into a Bitmap and calls initPaint.
 * initPaint creates the anti-aliased Paint only once a bitmap exists, and onDraw draws nothing
 * while the bitmap or paint is missing.
 */
package com.drarodor.framework.common.widget;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.support.v7.widget.AppCompatImageView;
import android.util.AttributeSet;

/**
 * 圆形图片视图
 */
public class CircleImageView extends AppCompatImageView {

    private Bitmap bitmap;
    private Paint paint;
    private final static Bitmap.Config bitmapConfig = Bitmap.Config.ARGB_8888;

    public CircleImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // The paint is created here only if a bitmap was already stored while the superclass was
        // being built; otherwise it stays null until an image setter runs.
        initPaint();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (bitmap == null) {
            return;
        }

        // A new rounded bitmap is made on every draw from the stored bitmap and half the view
        // width, for example 120 for a 240-pixel-wide view.
        Bitmap temp = BitmapUtils.createRoundBitmap(bitmap, this.getWidth() / 2);

        // If the helper returns null, nothing is drawn. Otherwise the result goes at the top-left
        // corner.
        if (temp != null && paint != null) {
            canvas.drawBitmap(temp, 0, 0, paint);
        }
    }

    /**
     * 初始化画笔
     */
    private void initPaint() {

        if (bitmap == null) {
            return;
        }

        paint = new Paint();
        paint.setAntiAlias(true);
    }

    @Override
    public void setImageBitmap(Bitmap bm) {
        super.setImageBitmap(bm);
        bitmap = bm;
        initPaint();
    }

    @Override
    public void setImageDrawable(Drawable drawable) {
        super.setImageDrawable(drawable);
        bitmap = toBitmap(drawable);
        initPaint();
    }

    @Override
    public void setImageResource(int resId) {
        super.setImageResource(resId);
        bitmap = toBitmap(getDrawable());
        initPaint();
    }

    @Override
    public void setImageURI(Uri uri) {
        super.setImageURI(uri);
        // The bitmap is cleared first, so a null uri leaves nothing to draw rather than keeping
        // the previous image.
        bitmap = null;
        if (uri != null) {
            bitmap = toBitmap(getDrawable());
        }
        initPaint();
    }

    /**
     * 将Drawable转换为Bitmap
     */
    private Bitmap toBitmap(Drawable drawable) {
        if (drawable == null) {
            return null;
        } else if (drawable instanceof BitmapDrawable) {
            // A BitmapDrawable hands back its own bitmap, with no copy drawn.
            return ((BitmapDrawable) drawable).getBitmap();
        }

        try {
            Bitmap bitmap;

            if (drawable instanceof ColorDrawable) {
                // A ColorDrawable has no size of its own, so it is painted into a 2 by 2 bitmap.
                bitmap = Bitmap.createBitmap(2, 2, bitmapConfig);
            } else {
                // Other drawables use their intrinsic size. A zero or negative size makes
                // createBitmap throw, and the catch below then returns null.
                bitmap = Bitmap.createBitmap(drawable.getIntrinsicWidth(),
                        drawable.getIntrinsicHeight(), bitmapConfig);
            }

            Canvas canvas = new Canvas(bitmap);
            // The bounds are stretched to the whole bitmap so the drawable fills it.
            drawable.setBounds(0, 0, canvas.getWidth(), canvas.getHeight());
            drawable.draw(canvas);
            return bitmap;
        } catch (Exception e) {
			e.printStackTrace();
            return null;
        }
    }

}
