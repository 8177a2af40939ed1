package com.drarodor.ysz.home.ui.widget;

import android.content.Context;
import android.view.View;

/**
 * Dialog的工具类，用来显示AlertDialog
 */
public class DialogUtils {

    /**
     * 显示提示信息的Dialog，提示信息为null时不显示
     *
     * @param context           上下文
     * @param title             标题
     * @param msg               提示信息
     * @param btnNegativeText   取消按钮文字内容
     * @param btnPositiveText   确定按钮文字内容
     * @param negativeListener  左侧取消按钮监听,回调方法
     * @param positiveListener  右侧确定按钮监听,回调方法
     */
    public static void showAlertDialog(final Context context, String title, String msg,
                                       String btnNegativeText, String btnPositiveText,
                                       View.OnClickListener negativeListener,
                                       View.OnClickListener positiveListener
    ) {
        // A null msg shows nothing at all, while an empty msg still shows the dialog with the
        // placeholder text. Both buttons are always set, and because of setCancelable(false) the
        // back key does not close the dialog, only a button does.
        if (msg != null) {
            new AlertDialogBuilder(context)
                    .build()
                    .setTitle(title)
                    .setMessage(msg)
                    .setNegativeButton(btnNegativeText, negativeListener)
                    .setPositiveButton(btnPositiveText, positiveListener)
                    .setCancelable(false)
                    .show();
        }
    }
}
