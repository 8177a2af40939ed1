/*
 * Shows a critical-value alert as a dialog over its own activity. The notice arrives as a
 * serialized intent extra, and its title and content fill the dialog. Whether the notice has a
 * confirm page url decides between a single close button and a view-or-cancel pair, and every
 * button finishes the activity.
 */
package com.drarodor.ysz.notice.ui.app;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.text.TextUtils;

import com.chenenyu.router.annotation.Route;
import com.drarodor.framework.common.router.RouterHelper;
import com.drarodor.ysz.notice.R;
import com.drarodor.ysz.notice.bean.CrisisNotice;

/**
 * <p>内容摘要： 危急值提醒对话框 <p>
 */
@Route("notice://TransprentDialogActivity")
public class TransprentDialogActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_transprent_dialog);
        showCrisisDialog();
    }

    private void showCrisisDialog() {
        CrisisNotice notice = (CrisisNotice) getIntent().getSerializableExtra("crisisNotice");
        // Without a notice no dialog is shown and the activity stays open.
        if (notice != null) {
            AlertDialog.Builder builder = new AlertDialog.Builder(this);
            builder.setTitle(notice.getMsgTitle());
            // The dialog cannot be cancelled, so back or an outside tap does not close it and the
            // user must press one of the buttons.
            builder.setCancelable(false);
            builder.setMessage(notice.getMsgContent());
            final String url = notice.getConfirmActivityUrl();
            if (TextUtils.isEmpty(url)) {
                builder.setPositiveButton("确定", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialogInterface, int i) {
                        finish();
                    }
                });
            } else {
                builder.setPositiveButton("立即查看", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialogInterface, int i) {
                        // Opens the confirm page at the notice's url with a slide-in animation,
                        // then finishes this activity so it does not stay underneath.
                        RouterHelper.startWithSlideIn(url, TransprentDialogActivity.this);
                        finish();

                    }
                }).setNegativeButton("取消", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialogInterface, int i) {
                        finish();
                    }
                });
            }
            builder.create().show();
        }
    }
}
