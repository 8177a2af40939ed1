/*
 * Shows a cancellable dialog with the customer service number, read from system config under
 * "service_phone". Pressing the dial button does not call directly: it posts a MsgEvent of type
 * 134 on the default EventBus. The fragment stays registered through EventBusUtil from onCreate
 * until onDestroy. It then waits for a 135 event to place the call or a 136 event to warn about
 * the missing permission, and both cases end by dismissing the dialog.
 */
package com.drarodor.hod.me.ui.app;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.FragmentManager;
import android.text.TextUtils;
import android.widget.Toast;

import com.chenenyu.router.annotation.Route;
import com.drarodor.framework.common.commonBean.MsgEvent;
import com.drarodor.framework.common.commonBean.SystemConfigHolder;
import com.drarodor.framework.common.tools.common.EventBusUtil;
import com.drarodor.hod.me.MeResources;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

@Route("me://ContactDialogFragment")
public class ContactDialogFragment extends DialogFragment {
    private String serviceNumber;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(DialogFragment.STYLE_NORMAL, MeResources.StyleRes.LogoutDialogFragment);
        // Read once when the fragment is created, so a later config change does not reach the open
        // dialog or the number dialled.
        serviceNumber = SystemConfigHolder.getInstance().getConfig("service_phone");
        EventBusUtil.register(this);
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        builder.setTitle("客服电话");
        builder.setCancelable(true);
        builder.setMessage(serviceNumber);
        builder.setPositiveButton("拨打", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // The fragment does not act on type 134 itself; it only reacts to the 135 or 136
                // that follows.
                MsgEvent<Object> objectMsgEvent = new MsgEvent<>(134);
                EventBus.getDefault().post(objectMsgEvent);
            }
        }).setNegativeButton("取消", null);
        return builder.create();
    }

    /**
     * ACTION_CALL dials at once and needs the CALL_PHONE permission. A null or empty number is
     * ignored.
     */
    private void callServicePhone(String servicePhone) {
        if (TextUtils.isEmpty(servicePhone))
            return;
        Intent intent = new Intent(Intent.ACTION_CALL, Uri.parse("tel:" + servicePhone));
        startActivity(intent);
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);
    }

    @Override
    public void show(FragmentManager manager, String tag) {
        // FragmentManager.isDestroyed exists only from API 17, hence the version guard. If the
        // manager is destroyed or the fragment is already added, nothing is shown, and any
        // exception thrown while showing is caught and dropped.
        if (Build.VERSION.SDK_INT > 16 && manager.isDestroyed())
            return;
        try {
            if (!isAdded())
                super.show(manager, tag);
        } catch (java.lang.Exception e) {
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBusUtil.unregister(this);
    }

    // 135 places the call, 136 means the call permission is missing
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMsgReceve(MsgEvent msgEvent) {
        // Delivered on the main thread, as the subscription declares. Events of any other type are
        // ignored and leave the dialog open.
        if (msgEvent == null) {
            return;
        }
        if (msgEvent.getMsgType() == 135) {
            callServicePhone(serviceNumber);
            this.dismiss();
        } else if (msgEvent.getMsgType() == 136) {
            Toast.makeText(getContext(), "当前操作需要拨打电话权限，请前往设置", Toast.LENGTH_SHORT).show();
            this.dismiss();
        }
    }
}
