package com.drarodor.framework.common.widget;

import android.content.Context;

/**
 * The loading dialog under the name most screens use; dismissLoading closes it.
 */
public class LoadingDialog2 extends LoadingDialog {

    public LoadingDialog2(Context context) {
        super(context);
    }

    public void dismissLoading() {
        dismiss();
    }
}
