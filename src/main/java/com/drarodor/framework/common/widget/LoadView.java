/*
 * Shows a loading bitmap decoded from a resource and spins it by posting a RotateTask that turns
 * an image matrix 30 degrees about the bitmap's centre every 80 ms. The view's start and stop call
 * into the task, whose running flag decides whether it posts itself again. Detaching nulls the
 * task, which ends the loop; start then builds a new one.
 */
package com.drarodor.framework.common.widget;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.support.v7.widget.AppCompatImageView;
import android.util.AttributeSet;
import android.widget.ImageView;

import com.drarodor.framework.common.AppResources;

import java.lang.ref.SoftReference;

/**
 * 加载视图，用于显示加载过程中的动画效果
 *
 *
 */
public class LoadView extends AppCompatImageView {

    /**
     * Holds the view through a SoftReference and exits quietly once the view is gone or its task
     * has been nulled.
     */
    static class RotateTask implements Runnable {
        private Matrix matrix;
        private boolean running;
        private float angle = 0;
        private SoftReference<LoadView> viewRef;

        public RotateTask(LoadView view) {
            this.viewRef = new SoftReference<LoadView>(view);
            this.matrix = new Matrix();
        }

        @Override
        public void run() {
            LoadView view = viewRef.get();
            if (view == null)
                return;
            if (view.rotator == null || matrix == null)
                return;

            // Twelve 30-degree steps make a full turn, about 960 ms at 80 ms each. The angle
            // reaches exactly 360 and wraps to 0.
            angle += 30;
            matrix.setRotate(angle, view.pivotX, view.pivotY);
            view.setImageMatrix(matrix);
            if (angle == 360) {
                angle = 0;
            }

            // It posts view.rotator, the view's current task, which may not be this one.
            if (running)
                view.postDelayed(view.rotator, 80);
        }

        public void stop() {
            this.running = false;
        }

        public void start() {
            // running is set even when the check below returns early.
            this.running = true;
            if (viewRef.get().rotator == null || matrix == null)
                return;
            // Removing pending posts first keeps repeated start calls from queueing two loops.
            viewRef.get().removeCallbacks(viewRef.get().rotator);
            viewRef.get().postDelayed(viewRef.get().rotator, 80);
        }

    }

    private int pivotX, pivotY;
    private RotateTask rotator;

    public LoadView(Context context) {
        super(context);
        init();
    }

    public LoadView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public LoadView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init();
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // After detach, a pending run sees the null task and stops. A later start makes a new
        // task, with its angle back at 0.
        rotator = null;
    }

    private void init() {
        // MATRIX scale type is needed for setImageMatrix to take effect.
        setScaleType(ImageView.ScaleType.MATRIX);

        Bitmap bmp = BitmapFactory.decodeResource(getResources(),
                AppResources.Drawable2.loading);
        setImageBitmap(bmp);
        // The pivot is the bitmap centre, for example 32, 32 for a 64 by 64 bitmap.
        pivotX = bmp.getWidth() / 2;
        pivotY = bmp.getHeight() / 2;
        rotator = new RotateTask(this);
    }

    public void start() {
        if (rotator == null) {
            rotator = new RotateTask(this);
        }
        rotator.start();
    }

    public void stop() {
        if (rotator != null) {
            rotator.stop();
        }
    }
}
