/*
 * Stand-in for MPAndroidChart (com.github.mikephil.charting), which no registry serves: the zoom of
 * the chart's content. Only scaling along x matters here: the chart shows 1/scaleX of its x range.
 */
package com.github.mikephil.charting.utils;

import android.graphics.Matrix;
import android.view.View;

public class ViewPortHandler {
    private final Matrix matrix = new Matrix();
    private final float[] values = new float[9];

    /** Takes newMatrix as the zoom, redraws the chart when invalidate is true, and returns it. */
    public Matrix refresh(Matrix newMatrix, View chart, boolean invalidate) {
        matrix.set(newMatrix);
        matrix.getValues(values);
        if (values[Matrix.MSCALE_X] < 1f) {
            values[Matrix.MSCALE_X] = 1f;
            matrix.setValues(values);
        }
        if (invalidate) {
            chart.invalidate();
        }
        return matrix;
    }

    public float getScaleX() {
        matrix.getValues(values);
        return values[Matrix.MSCALE_X];
    }

    public Matrix getMatrixTouch() {
        return matrix;
    }
}
