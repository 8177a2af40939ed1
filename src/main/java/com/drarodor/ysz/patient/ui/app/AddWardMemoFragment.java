/*
 * Builds a memo either from the edit box or from an audio recording and sends it to the server. In
 * typed mode the save text checks the trimmed content first. In voice mode touch-down starts
 * AudioRecorder, and touch-up stops it, reads the file into Base64 and saves it with the duration
 * in whole seconds. save collects the doctor's identity and the cached in-patient, disables the
 * save text while the request runs, and on a success result posts the refresh event and closes the
 * dialog.
 */
package com.drarodor.ysz.patient.ui.app;

import android.app.DialogFragment;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Base64;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import com.chenenyu.router.annotation.Route;
import com.drarodor.framework.common.commonbusiness.cache.HospitalizedPatientCache;
import com.drarodor.framework.common.constant.CommonBusiConstant;
import com.drarodor.framework.common.http.callback.ResultListener;
import com.drarodor.framework.common.tools.common.JsonUtils2;
import com.drarodor.framework.common.tools.storage.PrefsHelper;
import com.drarodor.ysz.patient.R;
import com.drarodor.ysz.patient.bean.PostWardMemoArgs;
import com.drarodor.ysz.patient.remote.PatientRequests;
import com.drarodor.ysz.patient.tools.AudioRecorder;
import com.drarodor.ysz.patient.tools.RecordErrorMessages;

import org.greenrobot.eventbus.EventBus;
import com.alibaba.fastjson.JSONObject;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;

import okhttp3.Call;

/**
 * 新增病区备忘录 dialog of WardMemoPresenter. Argument "type": "1" a typed memo, otherwise a voice
 * memo recorded while the button is held. Saves with HRD101011 (PatientRequests.postWardMemo,
 * mimeType "1" text / "2" audio as Base64 with its duration) and posts "refreshMemo" so the memo
 * list reloads.
 */
@Route("hospitalizedpatient://AddWardMemoFragment")
public class AddWardMemoFragment extends DialogFragment {

    private String type;
    private EditText contentEdit;
    private Button recordButton;
    private TextView saveText;
    /**
     * Start time in milliseconds, set only when AudioRecorder reports a successful start. It stays
     * 0 until the first successful start, and stopRecording uses that 0 to reject a release that
     * had no recording.
     */
    private long recordStart;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Missing arguments or a missing key both fall back to typed mode, and any value other
        // than "1" selects voice mode.
        type = getArguments() == null ? "1" : getArguments().getString("type", "1");
        View root = inflater.inflate(R.layout.patient_add_ward_memo, container, false);
        contentEdit = (EditText) root.findViewById(R.id.patient_memo_content);
        recordButton = (Button) root.findViewById(R.id.patient_memo_record);
        saveText = (TextView) root.findViewById(R.id.patient_memo_save);
        root.findViewById(R.id.patient_memo_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        if ("1".equals(type)) {
            recordButton.setVisibility(View.GONE);
            saveText.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    String content = contentEdit.getText().toString().trim();
                    if (TextUtils.isEmpty(content)) {
                        Toast.makeText(getActivity(), "内容为空", Toast.LENGTH_SHORT).show();
                        return;
                    }
                    save("1", content, "");
                }
            });
        } else {
            contentEdit.setVisibility(View.GONE);
            saveText.setVisibility(View.GONE);
            recordButton.setOnTouchListener(new View.OnTouchListener() {
                @Override
                public boolean onTouch(View v, MotionEvent event) {
                    if (event.getAction() == MotionEvent.ACTION_DOWN) {
                        startRecording();
                    } else if (event.getAction() == MotionEvent.ACTION_UP) {
                        stopRecording();
                    } else if (event.getAction() == MotionEvent.ACTION_CANCEL) {
                        // A cancelled press ends the recording and discards it.
                        recordButton.setText("按住 说话");
                        AudioRecorder.getInstance().stopAndGetPath();
                    }
                    // Returning false leaves the event unconsumed, so the Button's own
                    // onTouchEvent still runs. Because a Button is clickable it claims the
                    // gesture, which means the UP or CANCEL of the same press still reaches this
                    // listener.
                    return false;
                }
            });
        }
        return root;
    }

    private void startRecording() {
        int code = AudioRecorder.getInstance().startRecording();
        // A failed start shows the recorder's error text and leaves the button label unchanged.
        if (code != RecordErrorMessages.ERROR_SUCCESS) {
            Toast.makeText(getActivity(), RecordErrorMessages.getErrorMessage(getActivity(), code), Toast.LENGTH_SHORT).show();
            return;
        }
        recordStart = System.currentTimeMillis();
        recordButton.setText("松开 结束");
    }

    private void stopRecording() {
        recordButton.setText("按住 说话");
        String path = AudioRecorder.getInstance().stopAndGetPath();
        // The duration is truncated to whole seconds: a 1999 ms press gives 1, and a 999 ms press
        // gives 0 and is rejected below as too short.
        long seconds = (System.currentTimeMillis() - recordStart) / 1000;
        // Rejects a release that has no recorded start, no file path, or a duration under one
        // second.
        if (recordStart == 0 || TextUtils.isEmpty(path) || seconds < 1) {
            Toast.makeText(getActivity(), "录音时间太短", Toast.LENGTH_SHORT).show();
            return;
        }
        try {
            // NO_WRAP keeps the Base64 text on one line with no newline characters. The duration
            // travels as a decimal string, for example "12".
            save("2", Base64.encodeToString(readBytes(new File(path)), Base64.NO_WRAP), String.valueOf(seconds));
        } catch (IOException e) {
            Toast.makeText(getActivity(), "录音读取失败", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Reads the whole file into an array sized from file.length(). The loop repeats because read
     * may return fewer bytes than asked for, and it stops early at end of stream, leaving any
     * unread tail as zero bytes.
     */
    private static byte[] readBytes(File file) throws IOException {
        byte[] data = new byte[(int) file.length()];
        FileInputStream in = new FileInputStream(file);
        try {
            int read = 0;
            while (read < data.length) {
                int n = in.read(data, read, data.length - read);
                if (n < 0) {
                    break;
                }
                read += n;
            }
        } finally {
            // Closed in finally so the stream is released even when a read throws.
            in.close();
        }
        return data;
    }

    /**
     * Called with "1", the trimmed text and an empty duration for typed memos, and with "2", the
     * Base64 audio and the seconds for voice memos.
     */
    private void save(String mimeType, String content, String duration) {
        PostWardMemoArgs args = new PostWardMemoArgs();
        args.setHerenId(PrefsHelper.getString("herenId"));
        args.setDocHisId(CommonBusiConstant.getInstance().getDoctorHisId());
        // Needs a patient in HospitalizedPatientCache, because the memo is attached to that cached
        // patient.
        args.setPatientId(HospitalizedPatientCache.getInstance().getPatient().getPatientId());
        args.setMimeType(mimeType);
        args.setContent(content);
        args.setDuration(duration);
        // createdBy and docName both take the doctor name from CommonBusiConstant.
        args.setCreatedBy(CommonBusiConstant.getInstance().getDoctorName());
        args.setDocName(CommonBusiConstant.getInstance().getDoctorName());
        // Disabled until a response arrives so a second tap cannot send the same memo twice. In
        // voice mode the save text is already hidden, so this only affects typed memos.
        saveText.setEnabled(false);
        PatientRequests.getInstance().postWardMemo(args, new ResultListener() {
            @Override
            public void onSuccess(JSONObject jsonObject, int code) {
                // The dialog may have closed while the request was running, and without an
                // activity the views and Toast must not be touched.
                if (getActivity() == null) {
                    return;
                }
                saveText.setEnabled(true);
                if (JsonUtils2.isSuccess(jsonObject)) {
                    Toast.makeText(getActivity(), "添加成功", Toast.LENGTH_SHORT).show();
                    EventBus.getDefault().post("refreshMemo");
                    dismiss();
                } else {
                    Toast.makeText(getActivity(), "添加失败", Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onFailure(Call call, Exception e) {
                if (getActivity() != null) {
                    saveText.setEnabled(true);
                    Toast.makeText(getActivity(), "添加失败", Toast.LENGTH_SHORT).show();
                }
            }
        });
    }
}
