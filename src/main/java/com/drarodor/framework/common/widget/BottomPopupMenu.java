/*
 * Shows a list of text options with a cancel button in a popup pinned to the bottom of an
 * Activity, and fades the Activity window to half opacity while it is open. The setters only store
 * values in fields, and those fields are read when showPopup inflates the layout, so configure
 * before showing. showPopup closes any earlier window, builds a new PopupWindow, shows it and
 * starts the fade. The window's dismiss callback reverses the fade and then notifies the
 * OnDismissListener. Option taps reach OnOptionClickListener as an index, and the Context must be
 * an Activity because the fade casts it.
 */
package com.drarodor.framework.common.widget;

import android.animation.ValueAnimator;
import android.annotation.TargetApi;
import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.os.Build;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;
import com.drarodor.framework.common.AppResources;

/**
 * 底部弹出选项
 */
public class BottomPopupMenu {

    private Context context;
    private OnOptionClickListener optionClickListener;
    private PopupWindow popupWindow;
    private OnDismissListener dismissListener;

    /**
     * Shown above the options when non-null; while it is null the title view is hidden.
     */
    private String title;
    private String[] options;
    /**
     * 顺序对应options数组
     */
    private int[] optionTextColors;
    /**
     * 顺序对应options数组
     */
    private int[] optionTextSizes;

    /**
     * Zero here, and in backgroundRes, means the layout's own colour or background is kept.
     */
    private int buttonTextColor;
    private int backgroundRes;
    /**
     * popupwindow的padding移除
     */
    private boolean paddingRemoved;

    public BottomPopupMenu(Context context) {
        this.context = context;
    }

    public void setOptionClickListener(OnOptionClickListener optionClickListener) {
        this.optionClickListener = optionClickListener;
    }

    public void setOptions(String... options) {
        this.options = options;
    }

    public void setOptionTextColors(int... textColors) {
        this.optionTextColors = textColors;
    }

    public void setButtonTextColor(int textColor) {
        this.buttonTextColor = textColor;
    }

    public void setBackgroundRes(int res) {
        this.backgroundRes = res;
    }

    public void setPaddingRemoved() {
        paddingRemoved = true;
    }

    private void populateViews(View rootView) {
        final  LinearLayout layout_options = (LinearLayout) rootView.findViewById(AppResources.Id.layout_popup_add);
        TextView tv_title = (TextView) rootView.findViewById(AppResources.Id.tv_popup_title);
        Button btn_cancel = (Button) rootView.findViewById(AppResources.Id.btn_cancel);


        if (backgroundRes != 0) {
            layout_options.setBackgroundResource(backgroundRes);
            btn_cancel.setBackgroundResource(backgroundRes);
        }
        if (buttonTextColor != 0) {
            btn_cancel.setTextColor(buttonTextColor);
        }
        btn_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Cancel only closes the popup; no option index is reported.
                dismiss();
            }
        });

        if (title != null) {
            tv_title.setText(title);
        } else {
            tv_title.setVisibility(View.GONE);
        }

        // Rows are added in array order, so the index passed to the listener matches the position
        // in options.
        if (options != null && options.length > 0) {
            for (int i = 0; i < options.length; i++) {
                final int optionIndex = i;
                View optionView = LayoutInflater.from(context).inflate(AppResources.Layout2.common_basetools_popup_item, null);

                TextView btn_option = (TextView) optionView.findViewById(AppResources.Id.btn_popup_option);
                View view_line = optionView.findViewById(AppResources.Id.view_popup_line);
                btn_option.setText(options[i]);
                // Per-option colours apply only when the array is exactly as long as options; any
                // other length leaves every row at its default colour. Sizes follow the same rule.
                if (optionTextColors != null && optionTextColors.length == options.length) {
                    btn_option.setTextColor(optionTextColors[i]);
                }
                if (optionTextSizes != null && optionTextSizes.length == options.length) {
                    btn_option.setTextSize(optionTextSizes[i]);
                }
                // A tap only reports the index. The popup stays open unless the listener calls
                // dismiss().
                btn_option.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (optionClickListener != null) {
                            optionClickListener.onOptionClick(optionIndex);
                        }
                    }
                });
                // The last row hides its divider, so no line sits under the final option.
                if (i == options.length - 1) {
                    view_line.setVisibility(View.GONE);
                }
                layout_options.addView(optionView);
            }
        }
    }

    public void showPopup() {
        // A fresh view tree is inflated on every call, so settings changed since the last show
        // take effect.
        View root_pop = LayoutInflater.from(context).inflate(AppResources.Layout2.common_basetools_popup_bottom, null);
        View popupLayout = root_pop.findViewById(AppResources.Id.popup_layout);
        if (paddingRemoved) {
            popupLayout.setPadding(0, 0, 0, 0);
        }
        populateViews(root_pop);

        // Closing an earlier window fires its dismiss callback, which starts the fade back and
        // notifies dismissListener before the new window is built.
        dismiss();
        popupWindow = new PopupWindow(root_pop, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        popupWindow.setAnimationStyle(AppResources.Style.common_timepopwindow_anim_style);
        // A non-null background, together with the focusable and outside-touchable settings, lets
        // a touch outside the popup or the back key close it.
        popupWindow.setBackgroundDrawable(new BitmapDrawable());
        popupWindow.setFocusable(true);
        popupWindow.setOutsideTouchable(true);
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                animateWindowAlpha(false);
                if (dismissListener != null) {
                    dismissListener.onDismiss();
                }
            }
        });
        show(root_pop);
    }

    private void show(View root_pop) {
        // The window is shown only if it is not already visible, but the darkening fade starts on
        // every call.
        if (popupWindow != null && !popupWindow.isShowing()) {
            popupWindow.showAtLocation(root_pop, Gravity.BOTTOM, 0, 0);
        }
        animateWindowAlpha(true);
    }

    public void dismiss() {
        // Does nothing when no window has been built or it is already hidden. The fade back is run
        // by the window's dismiss callback, not here.
        if (popupWindow != null && popupWindow.isShowing()) {
            popupWindow.dismiss();
        }
    }

    /**
     * 变化窗口背景的透明度，这里进行渐变动画处理
     *
     * @param showShadow true时窗口变暗，false时恢复
     */
    public void animateWindowAlpha(boolean showShadow) {
        // ValueAnimator needs Honeycomb, so older devices get no fade.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.HONEYCOMB)
            return;
        //获取Activity的Window对象
        final Window window = ((Activity) context).getWindow();
        final WindowManager.LayoutParams params = window.getAttributes();
        window.setFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND,
                WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        ValueAnimator anim;
        // The fade runs for 400 ms: true goes from full opacity to 0.5, and false goes from 0.5
        // back to 1.
        if (showShadow) {
            anim = ValueAnimator.ofFloat(1f, 0.5f);
        } else {
            anim = ValueAnimator.ofFloat(0.5f, 1f);
        }
        anim.setDuration(400);
        anim.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {

            @TargetApi(Build.VERSION_CODES.HONEYCOMB)
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                //根据动画当前的进度设置透明度
                float val = (Float) animation.getAnimatedValue();
                // The same params object is changed and written back on each frame so the window
                // redraws at the new alpha.
                params.alpha = val;
                window.setAttributes(params);
            }
        });
        anim.start();
    }

    public void setDismissListener(OnDismissListener listener) {
        dismissListener = listener;
    }


    /**
     * popwindow消失时需要执行的方法
     */
    public interface OnDismissListener {
        public void onDismiss();
    }

    public interface OnOptionClickListener {
        void onOptionClick(int optionIndex);
    }
}
