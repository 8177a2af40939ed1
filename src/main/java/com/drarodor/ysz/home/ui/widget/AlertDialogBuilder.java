/*
 * Builds and shows a custom confirm dialog in a fixed call order: construct with a Context, call
 * build() to inflate the layout and create the Dialog, then the setters, then show(). The setters
 * only fill in texts and listeners and record in four flags which parts were supplied. show() runs
 * updateViews(), which reads those flags to choose the visible views and the button backgrounds,
 * then displays the dialog. build() hides every view, so a part that is never set stays hidden
 * unless updateViews() supplies a default.
 */
package com.drarodor.ysz.home.ui.widget;

import android.app.Dialog;
import android.content.Context;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.drarodor.app.AppResourceIds;
import com.drarodor.ysz.home.R;

public class AlertDialogBuilder {
    private TextView titleView;     //标题
    private TextView messageView;    //窗口信息
    private Button negativeButton;    //按钮
    private Button positiveButton;    //按钮
    private ImageView dividerLine;    //窗口上的分割线
    private LinearLayout contentLayout;    //布局
    private Context context;
    private Dialog dialog;
    private Display display;
    /**
     * Only the setters write these four flags and only updateViews() reads them; nothing resets
     * them, so a second show() keeps the earlier choices.
     */
    private boolean hasTitle = false;
    private boolean hasMessage = false;
    private boolean hasPositive = false;
    private boolean hasNegative = false;

    @SuppressWarnings("deprecation")
    public AlertDialogBuilder(Context context) {
        this.context = context;
        WindowManager windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        // The display is kept so that build() can size the dialog to a share of the screen width
        // read at that moment.
        display = windowManager.getDefaultDisplay();
    }

    /**
     * Must run before any setter or show(), because they use the views and the dialog created
     * here; a second build() replaces them all and drops earlier texts and listeners, while the
     * has-flags stay set.
     */
    public AlertDialogBuilder build() {
        // 获取Dialog布局
        View view = LayoutInflater.from(context).inflate(AppResourceIds.LayoutIds.view_alertdialog, null);

        // 获取自定义Dialog布局中的控件
        contentLayout = (LinearLayout) view.findViewById(AppResourceIds.ViewIds.lLayout_bg);

        titleView = (TextView) view.findViewById(AppResourceIds.ViewIds.txt_title);
        titleView.setVisibility(View.GONE);

        messageView = (TextView) view.findViewById(AppResourceIds.ViewIds.txt_msg);
        messageView.setVisibility(View.GONE);

        negativeButton = (Button) view.findViewById(AppResourceIds.ViewIds.btn_neg);
        negativeButton.setVisibility(View.GONE);

        positiveButton = (Button) view.findViewById(AppResourceIds.ViewIds.btn_pos);
        positiveButton.setVisibility(View.GONE);

        dividerLine = (ImageView) view.findViewById(AppResourceIds.ViewIds.img_line);
        dividerLine.setVisibility(View.GONE);

        //定义Dialog布局和参数
        dialog = new Dialog(context, R.style.AlertDialogStyle);
        // After the view is attached, the card is sized to 85 percent of the screen width, with
        // its height following the content; for a 1080-pixel-wide display, (int)(1080 * 0.85) =
        // 918 pixels, and the cast drops any fraction.
        dialog.setContentView(view);

        //调整dialog背景大小
        contentLayout.setLayoutParams(new FrameLayout.LayoutParams((int) (display.getWidth() * 0.85), FrameLayout.LayoutParams.WRAP_CONTENT));

        return this;
    }


    public AlertDialogBuilder setTitle(String title) {
        hasTitle = true;
        // An empty string falls back to a built-in default title; any other value, including null,
        // goes to the view unchanged.
        if ("".equals(title)) {
            titleView.setText("标题");
        } else {
            titleView.setText(title);
        }
        return this;
    }


    public AlertDialogBuilder setMessage(String msg) {
        hasMessage = true;
        if ("".equals(msg)) {
            messageView.setText("内容");
        } else {
            messageView.setText(msg);
        }
        return this;
    }


    public AlertDialogBuilder setCancelable(boolean cancel) {
        dialog.setCancelable(cancel);
        return this;
    }


    public AlertDialogBuilder setPositiveButton(String text, final View.OnClickListener listener) {
        hasPositive = true;

        if ("".equals(text)) {
            positiveButton.setText("确定");
        } else {
            positiveButton.setText(text);
        }
        // The wrapper runs the caller's listener if there is one and then always dismisses the
        // dialog, so a null listener still gives a button that just closes it; the negative button
        // works the same way.
        positiveButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onClick(v);
                }
                dialog.dismiss();
            }
        });
        return this;
    }


    public AlertDialogBuilder setNegativeButton(String text, final View.OnClickListener listener) {
        hasNegative = true;

        if ("".equals(text)) {
            negativeButton.setText("取消");
        } else {
            negativeButton.setText(text);
        }
        negativeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onClick(v);
                }
                dialog.dismiss();
            }
        });
        return this;
    }

    /**
     * Called only from show(), after the setters. With no buttons set, one default positive button
     * appears that only dismisses; with both set, they sit side by side with left and right
     * backgrounds and the divider; with one set, only that one shows, using the single-button
     * background.
     */
    private void updateViews() {
        // 没有标题和内容信息，默认显示"提示"
        if (!hasTitle && !hasMessage) {
            // With neither title nor message set, the title gets a default prompt text so the
            // dialog is not blank; if only a message was set, the title stays hidden.
            titleView.setText("提示");
            titleView.setVisibility(View.VISIBLE);
        }

        // 设置了标题时显示标题
        if (hasTitle) {
            titleView.setVisibility(View.VISIBLE);
        }

        // 设置了内容时显示内容
        if (hasMessage) {
            messageView.setVisibility(View.VISIBLE);
        }

        //没有设置任何按钮的情况设置确定按钮
        if (!hasPositive && !hasNegative) {
            positiveButton.setText("确定");
            positiveButton.setVisibility(View.VISIBLE);
            positiveButton.setBackgroundResource(AppResourceIds.DrawableIds.alertdialog_single_selector);
            //定义按钮的默认操作
            positiveButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dialog.dismiss();
                }
            });
        }
        //同时设置两个按钮
        if (hasPositive && hasNegative) {
            positiveButton.setVisibility(View.VISIBLE);
            positiveButton.setBackgroundResource(AppResourceIds.DrawableIds.alertdialog_right_selector);

            negativeButton.setVisibility(View.VISIBLE);
            negativeButton.setBackgroundResource(AppResourceIds.DrawableIds.alertdialog_left_selector);
            //两个按钮之间的分割线显示
            dividerLine.setVisibility(View.VISIBLE);
        }
        //只设置确定按钮
        if (hasPositive && !hasNegative) {
            positiveButton.setVisibility(View.VISIBLE);
            positiveButton.setBackgroundResource(AppResourceIds.DrawableIds.alertdialog_single_selector);
        }
        //只设置取消按钮
        if (!hasPositive && hasNegative) {
            negativeButton.setVisibility(View.VISIBLE);
            negativeButton.setBackgroundResource(AppResourceIds.DrawableIds.alertdialog_single_selector);
        }
    }

    public AlertDialogBuilder show() {
        //最后显示更新Dialog
        updateViews();
        dialog.show();
        return this;
    }
}
