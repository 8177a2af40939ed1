// Stand-in for MPAndroidChart (com.github.mikephil.charting), which no registry serves: only the
// members the app calls, kept data drawn by a plain view.
package com.github.mikephil.charting.utils;

import android.graphics.Matrix;
import android.view.View;

/** The chart's zoom: a matrix whose X scale tells how much of the X range one screen shows. */
public class ViewPortHandler {
    private final Matrix matrix = new Matrix();

    public Matrix refresh(Matrix newMatrix, View chart, boolean invalidate) {
        matrix.set(newMatrix);
        float[] values = new float[9];
        matrix.getValues(values);
        if (values[Matrix.MSCALE_X] < 1f) {
            values[Matrix.MSCALE_X] = 1f;
            matrix.setValues(values);
        }
        chart.invalidate();
        return matrix;
    }

    public float getScaleX() {
        float[] values = new float[9];
        matrix.getValues(values);
        return values[Matrix.MSCALE_X];
    }

    public Matrix getMatrixTouch() {
        return matrix;
    }
}
