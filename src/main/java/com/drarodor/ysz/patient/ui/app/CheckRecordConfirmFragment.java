/*
 * Shows a confirm dialog whose title and message are built from the action label, and passes the
 * doctor's choice back over EventBus. Whichever subscriber listens for the checkRecordConfirm
 * message decides what the label means.
 */
package com.drarodor.ysz.patient.ui.app;

import android.app.DialogFragment;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.chenenyu.router.annotation.Route;
import com.drarodor.framework.common.commonBean.MsgEvent;
import com.drarodor.ysz.patient.R;

import org.greenrobot.eventbus.EventBus;

/**
 * Asks to confirm a medical record review action (argument "actionLabel", e.g. 审核 / 撤销, and
 * "message"). 确定 posts a MsgEvent carrying the action label (msg "checkRecordConfirm") and
 * closes; 取消 only closes. Registered under the key CheckRecordConfirmDialogFragment.
 */
@Route("hospitalizedpatient://CheckRecordConfirmDialogFragment")
public class CheckRecordConfirmFragment extends DialogFragment {

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.patient_check_record_confirm, container, false);
        // With no arguments an empty Bundle is used so the defaults apply: the title becomes 确认审核
        // and the question is built from that label.
        Bundle args = getArguments() == null ? new Bundle() : getArguments();
        // final so that the OK click listener below can read it.
        final String action = args.getString("actionLabel", "审核");
        ((TextView) root.findViewById(R.id.patient_confirm_title)).setText("确认" + action);
        ((TextView) root.findViewById(R.id.patient_confirm_message)).setText(args.getString("message", "确定" + action + "该病历文书吗？"));
        root.findViewById(R.id.patient_confirm_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        root.findViewById(R.id.patient_confirm_ok).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MsgEvent<String> event = new MsgEvent<>();
                event.setMsgBean(action);
                event.setMsg("checkRecordConfirm");
                // Posted before dismiss. Subscribers get the label that was shown, for example 撤销,
                // as the MsgBean.
                EventBus.getDefault().post(event);
                dismiss();
            }
        });
        return root;
    }
}
