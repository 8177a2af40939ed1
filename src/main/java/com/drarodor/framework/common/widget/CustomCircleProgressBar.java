/*
 * Draws a grey ring with a coloured arc over it, starting at the top and running clockwise in
 * proportion to a percentage, plus a centred text. Setters only store values; refresh() asks for a
 * redraw, and onDraw reads the stored state.
 */
package com.drarodor.framework.common.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

/**
 * A ring that fills clockwise from the top to the progress (0-100), with a text in its middle.
 */
public class CustomCircleProgressBar extends View {

    /**
     * The full grey circle drawn under the progress arc.
     */
    private final Paint trackPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /**
     * Round caps give the arc ends a rounded finish. Its colour is shared with the text through
     * setProgressTextColor.
     */
    private final Paint progressPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /**
     * Centre alignment makes the x passed to drawText the middle of the text.
     */
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF oval = new RectF();
    private int progress;
    private String progressText = "";

    public CustomCircleProgressBar(Context context) {
        this(context, null);
    }

    public CustomCircleProgressBar(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CustomCircleProgressBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        float density = context.getResources().getDisplayMetrics().density;
        trackPaint.setStyle(Paint.Style.STROKE);
        // Stroke widths are 4dp, so the ring is equally thick on any screen density.
        trackPaint.setStrokeWidth(4 * density);
        trackPaint.setColor(Color.parseColor("#E0E0E0"));
        progressPaint.setStyle(Paint.Style.STROKE);
        progressPaint.setStrokeWidth(4 * density);
        progressPaint.setStrokeCap(Paint.Cap.ROUND);
        progressPaint.setColor(Color.parseColor("#2196F3"));
        textPaint.setTextAlign(Paint.Align.CENTER);
        textPaint.setColor(Color.parseColor("#2196F3"));
        textPaint.setTextSize(14 * density);
    }

    /** Percent done, held to 0-100. */
    public void setProgress(int progress) {
        // Values outside the range are clamped, so 150 draws a full ring and -5 draws no arc.
        this.progress = Math.max(0, Math.min(100, progress));
    }

    public void setProgressText(String text) {
        this.progressText = text == null ? "" : text;
    }

    /** Text size in pixels. */
    public void setProgressTextSize(float size) {
        textPaint.setTextSize(size);
    }

    public void setProgressTextColor(int color) {
        textPaint.setColor(color);
        // Also recolours the arc, so the text and the progress always share one colour.
        progressPaint.setColor(color);
    }

    /** Redraws with the values set since the last draw. */
    public void refresh() {
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Insetting the oval by the stroke width keeps the whole stroke inside the view.
        float inset = progressPaint.getStrokeWidth();
        // The smaller side is used, so a non-square view draws the ring in its top-left square.
        float size = Math.min(getWidth(), getHeight());
        oval.set(inset, inset, size - inset, size - inset);
        canvas.drawArc(oval, 0, 360, false, trackPaint);
        // -90 degrees is the top of the circle. Progress 25 sweeps 90 degrees, ending at the right
        // side.
        canvas.drawArc(oval, -90, 360f * progress / 100f, false, progressPaint);
        Paint.FontMetrics metrics = textPaint.getFontMetrics();
        // The ascent is negative, so this shifts the baseline down to centre the glyphs
        // vertically. Ascent -28 and descent 8 put the baseline at size / 2 + 10.
        float baseline = size / 2 - (metrics.ascent + metrics.descent) / 2;
        canvas.drawText(progressText, size / 2, baseline, textPaint);
    }
}
