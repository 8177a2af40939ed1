/*
 * Builds a no-title dialog in code: a round mark, a tip line and a cancel button, stacked top to
 * bottom. show() opens it and pulses the mark. The cancel button calls cancel() on the dialog,
 * which runs the same cancel listener as back, so both stop the pulse and tell the
 * DialogCancelListener. dismiss() closes it without telling that listener.
 */
package com.drarodor.framework.common.widget;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * The "touch the sensor" dialog shown while a fingerprint is checked: a pulsing mark, a tip line
 * and a cancel button. Cancelling (button or back) tells the cancel listener.
 */
public class FingerprintDialog {

    private final Dialog dialog;
    private final View mark;
    private final TextView tipText;
    /**
     * Read only when the dialog is cancelled, so it can be set after construction; null means no
     * one is told.
     */
    private DialogCancelListener cancelListener;

    public FingerprintDialog(Context context) {
        dialog = new Dialog(context);
        dialog.requestWindowFeature(android.view.Window.FEATURE_NO_TITLE);
        // Sizes are in dp scaled by density: at density 2 the padding is 40 px and the mark 112
        // px.
        float density = context.getResources().getDisplayMetrics().density;
        LinearLayout layout = new LinearLayout(context);
        layout.setOrientation(LinearLayout.VERTICAL);
        layout.setGravity(Gravity.CENTER_HORIZONTAL);
        int padding = (int) (20 * density);
        layout.setPadding(padding, padding, padding, padding);

        mark = new View(context);
        GradientDrawable circle = new GradientDrawable();
        circle.setShape(GradientDrawable.OVAL);
        circle.setColor(Color.parseColor("#2196F3"));
        mark.setBackground(circle);
        int size = (int) (56 * density);
        layout.addView(mark, new LinearLayout.LayoutParams(size, size));

        tipText = new TextView(context);
        tipText.setText("请验证指纹");
        tipText.setTextColor(Color.parseColor("#333333"));
        tipText.setGravity(Gravity.CENTER);
        tipText.setPadding(0, padding / 2, 0, padding / 2);
        layout.addView(tipText);

        Button cancel = new Button(context);
        cancel.setText("取消");
        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.cancel();
            }
        });
        layout.addView(cancel);

        dialog.setContentView(layout);
        dialog.setOnCancelListener(new DialogInterface.OnCancelListener() {
            @Override
            public void onCancel(DialogInterface d) {
                stopAnimation();
                if (cancelListener != null) {
                    cancelListener.onCancel();
                }
            }
        });
    }

    public void setTipText(String text) {
        tipText.setText(text);
    }

    /** Pulses the mark, e.g. after a finger that did not match. */
    public void startAnimation() {
        // Fades from 1 to 0.3 over 300 ms. In reverse mode with 3 repeats it runs four passes
        // (fade, back, fade, back), so it lasts 1.2 s and ends fully opaque. A new call replaces a
        // running pulse.
        AlphaAnimation pulse = new AlphaAnimation(1f, 0.3f);
        pulse.setDuration(300);
        pulse.setRepeatMode(Animation.REVERSE);
        pulse.setRepeatCount(3);
        mark.startAnimation(pulse);
    }

    public void stopAnimation() {
        mark.clearAnimation();
    }

    public void setCancelListener(DialogCancelListener listener) {
        this.cancelListener = listener;
    }

    public void show() {
        dialog.show();
        startAnimation();
    }

    public void dismiss() {
        // The pulse stops first, and the isShowing check makes a second dismiss do nothing.
        stopAnimation();
        if (dialog.isShowing()) {
            dialog.dismiss();
        }
    }

    public interface DialogCancelListener {
        void onCancel();
    }
}
