/*
 * An update prompt whose cancelability follows the download state.
 */
package com.drarodor.updateapp.view;

import android.app.AlertDialog;
import android.content.Context;

/**
 * 发现新版本时的提示对话框；下载中时不可取消
 */
public class UpdateDialog extends AlertDialog {

    public UpdateDialog(Context context) {
        super(context);
    }

    public void setDownloading(boolean downloading) {
        // While downloading, back and outside taps cannot close it.
        setCancelable(!downloading);
    }
}
