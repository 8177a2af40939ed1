/*
 * Drives a screen for writing a medical record note by keyboard or by cloud speech dictation, and
 * saves it either as an edit of a record passed in through the Intent or as a new record for the
 * cached hospitalized patient. setRecording(true) splits the notes at the cursor, configures and
 * starts the recognizer, and starts a 60-second countdown; each recognizer result is rebuilt from
 * sequence-numbered fragments and inserted at that cursor. saveText calls modifyRecord when an
 * instrument was passed and addRecord otherwise; pressing complete while still listening defers
 * the save to the last recognition result through pendingSave. Exiting with unsaved text asks
 * whether to save, and finishEditing posts an EventBus event when a save succeeded before closing
 * the view. release destroys the recognizer, cancels the timer and makes pending modify callbacks
 * return early.
 */
package com.drarodor.ysz.patient.presenter;

import android.Manifest;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Environment;
import android.text.TextUtils;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.Toast;

import io.reactivex.Observable;

import com.drarodor.framework.common.commonbusiness.bean.HospitalizedPatient;
import com.drarodor.framework.common.commonbusiness.cache.HospitalizedPatientCache;
import com.drarodor.framework.common.constant.CommonBusiConstant;
import com.drarodor.framework.common.http.callback.ResultListener;
import com.drarodor.framework.common.http.service.ErrorObserver;
import com.drarodor.framework.common.tools.common.JsonUtils2;
import com.drarodor.framework.common.tools.common.LogUtils;
import com.drarodor.framework.common.tools.common.PermissionDialogUtil;
import com.drarodor.framework.common.tools.common.VibrateUtil;
import com.drarodor.framework.common.tools.device.PermissionHelper;
import com.drarodor.framework.common.tools.storage.PrefsHelper;
import com.drarodor.ysz.patient.bean.AddMedicalRecordDataArgs;
import com.drarodor.ysz.patient.bean.ModifyMedicalRecordDataArgs;
import com.drarodor.ysz.patient.bean.ModifyRecordResultSubject;
import com.drarodor.ysz.patient.bean.TemporaryMedicalRecordInstrument;
import com.drarodor.ysz.patient.presenter2.TextInputView;
import com.drarodor.ysz.patient.remote.MedicalRecordRepository;
import com.drarodor.ysz.patient.remote.PatientRequests;
import com.drarodor.ysz.patient.tools.SpeechResultParser;
import com.drarodor.ysz.patient.ui.view.MedicalRecordView;
import com.iflytek.cloud.ErrorCode;
import com.iflytek.cloud.InitListener;
import com.iflytek.cloud.RecognizerListener;
import com.iflytek.cloud.RecognizerResult;
import com.iflytek.cloud.SpeechConstant;
import com.iflytek.cloud.SpeechError;
import com.iflytek.cloud.SpeechRecognizer;
import com.iflytek.sunflower.FlowerCollector;

import java.lang.ref.WeakReference;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;

import okhttp3.Call;

import org.json.JSONException;
import org.json.JSONObject;

public class MedicalRecordSpeechPresenter implements TextInputView {

    // 修改结果对象
    private Observable modifyRequest;

    // 语音识别对象
    private SpeechRecognizer recognizer;

    /**
     * Used for toasts, dialogs, the recognizer and the audio file path, so it must stay valid for
     * as long as this presenter is.
     */
    private Context context;
    private MedicalRecordView view;
    /**
     * Single toast reused by showError, so a new recognizer error replaces the shown text instead
     * of queuing another toast.
     */
    private Toast toast;

    // 用HashMap存储听写结果
    private HashMap<String, String> resultMap = new LinkedHashMap<>();

    // 引擎类型
    private String engineType = SpeechConstant.TYPE_CLOUD;

    /**
     * Return code of the most recent recognizer.startListening call.
     */
    int listenResult = 0;

    /**
     * 是否修改过
     */
    private boolean modified;

    /**
     * 语音识别后已确认的文字（用于追加）
     */
    private String confirmedText = "";

    /**
     * 语音识别开始时光标位置（用于插入）
     */
    private int cursorPosition = 0;

    /**
     * 光标前的文字
     */
    private String textBeforeCursor = "";

    /**
     * 光标后的文字
     */
    private String textAfterCursor = "";

    /**
     * 完整文本（光标前 + 语音识别结果 + 光标后）
     */
    private String fullText = "";

    /**
     * 是否有待保存的操作
     */
    private boolean pendingSave = false;

    /**
     * 文书
     */
    private TemporaryMedicalRecordInstrument instrument;

    /**
     * 修改成功后是否结束编辑
     */
    private boolean saveAfterModify = false;
    /**
     * At most one countdown runs; startCountdown, clearHint and release each cancel it and set
     * this to null.
     */
    private CountDownTimer countDownTimer;

    /**
     * readInstrumentFromIntent must run before showInstrumentContent, because the title, the
     * button text and the initial notes all depend on whether an instrument was found; the
     * recognizer reports its initialization later through initListener.
     */
    public MedicalRecordSpeechPresenter(MedicalRecordView view, Context context) {
        this.context = context;
        this.view = view;
        // 初始化识别对象
        recognizer = SpeechRecognizer.createRecognizer(context, initListener);
        // 初始化toast
        toast = Toast.makeText(context, "", Toast.LENGTH_SHORT);
        readInstrumentFromIntent();
        showInstrumentContent();
    }

    /**
     * 如果有传递过来的文书，将该文书显示
     */
    private void showInstrumentContent() {
        // An instrument with text shows that text with the cursor at its end and the button "保存";
        // an instrument without text, or no instrument, shows "完成", and an empty title format
        // falls back to "新增病历文书".
        if (instrument != null) {
            String textContent = instrument.getTextContent();
            if (textContent != null) {
                view.setTextWithCursor(textContent, textContent.length());
                view.setRightText("保存");
            } else {
                view.setRightText("完成");
            }
            String memoTitleFormat = instrument.getMomoTitleFormat();
            view.setTitleBarText(TextUtils.isEmpty(memoTitleFormat) ? "新增病历文书" : memoTitleFormat);
        } else {
            view.setRightText("完成");
            view.setTitleBarText("新增病历文书");
        }
    }


    private void readInstrumentFromIntent() {
        /* 通过Intent获取传过来的文书 */
        Intent intent = view.getIntent();
        if (intent != null) {
            // instrument stays null when the extra is absent, and a null instrument later routes
            // every save to addRecord instead of modifyRecord.
            instrument = intent.getParcelableExtra("tempInstrument");
        }
    }

    /**
     * 停止语音输入或保存已输入内容
     *
     * @param text 最新文本
     */
    private void toggleSpeechOrSave(String text) {
        // While the recognizer is listening, only the record box is unchecked and pendingSave is
        // set, so the text saved is the text present after onResult has inserted the final
        // fragment.
        if (recognizer != null && recognizer.isListening()) {
            // 当前处于语言输入状态，停止输入
            view.uncheckRecordBox();
            // 保存: 最后一次识别结果返回时保存
            pendingSave = true;
        } else {
            saveText(text);
        }
    }

    public void saveText(String text) {
        // The choice depends only on whether an instrument arrived in the Intent, not on the text
        // itself.
        if (instrument != null) {
            modifyRecord(text);
        } else {
            addRecord(text);
        }
    }

    public void modifyRecord(final String text) {
        if (TextUtils.isEmpty(text)) {
            Toast.makeText(context, "内容为空", Toast.LENGTH_SHORT).show();
            return;
        }
        String textContent = instrument.getTextContent();
        // A text equal to the stored content sends no request; because the content is updated on
        // success, saving the same text a second time is refused too.
        if (textContent != null && textContent.equals(text)) {
            Toast.makeText(context, "内容无修改", Toast.LENGTH_SHORT).show();
            return;
        }
        view.showLoading();
        ModifyMedicalRecordDataArgs modifyMedicalRecordDataArgs = new ModifyMedicalRecordDataArgs();
        modifyMedicalRecordDataArgs.setCreateTime(instrument.getCreateTime());
        modifyMedicalRecordDataArgs.setMemoTitle(instrument.getMemoTitle());
        modifyMedicalRecordDataArgs.setPatientID(instrument.getPatientID());
        modifyMedicalRecordDataArgs.setMemoID(instrument.getMemoID());
        modifyMedicalRecordDataArgs.setPatientName(instrument.getPatientName());
        modifyMedicalRecordDataArgs.setVisitID(instrument.getVisitID());
        modifyMedicalRecordDataArgs.setCreatorID(instrument.getCreatorID());
        modifyMedicalRecordDataArgs.setCreatorName(instrument.getCreatorName());
        modifyMedicalRecordDataArgs.setTextContent(text);
        modifyMedicalRecordDataArgs.setMemoStatus(instrument.getMemoStatus());
        //发起请求并获取修改对象
        modifyRequest = MedicalRecordRepository.getInstance().modifyMedicalRecordData(modifyMedicalRecordDataArgs);
        modifyRequest.subscribe(new ErrorObserver<ModifyRecordResultSubject>() {
            @Override
            public void onNext(ModifyRecordResultSubject modifyRecordResultSubject) {
                super.onNext(modifyRecordResultSubject);
                if (modifyRequest == null) {
                    return;
                }
                view.hideLoading();
                Toast.makeText(context, "修改成功", Toast.LENGTH_SHORT).show();
                // modified makes finishEditing post the change event, even if the user later
                // leaves without saving again.
                modified = true;
                //关闭前先修改文书内容
                if (instrument != null) {
                    instrument.setTextContent(text);
                }
                // saveAfterModify is true only when the save came from the exit dialog's confirm
                // button, so only then does a successful edit also close the screen.
                if (saveAfterModify) {
                    finishEditing();
                }
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                if (modifyRequest == null) {
                    return;
                }
                Toast.makeText(context, "修改失败", Toast.LENGTH_SHORT).show();
                view.hideLoading();
            }
        });
    }

    public void addRecord(String text) {
        if (TextUtils.isEmpty(text)) {
            Toast.makeText(context, "内容为空", Toast.LENGTH_SHORT).show();
            return;
        }
        AddMedicalRecordDataArgs addMedicalRecordDataArgs = new AddMedicalRecordDataArgs();
        HospitalizedPatient patient = HospitalizedPatientCache.getInstance().getPatient();
        // patientName holds the patient ID, visitNo the patient name and memoTitle the visit
        // number; each is passed to the setter that matches its getter.
        String patientName = patient.getPatientId();
        String visitNo = patient.getName();
        String memoTitle = patient.getVisitNo();
        // The title of a new record is the current time as a decimal count of milliseconds since
        // the epoch.
        addMedicalRecordDataArgs.setMemoTitle(Long.toString(new Date().getTime()));
        addMedicalRecordDataArgs.setPatientID(patientName);
        addMedicalRecordDataArgs.setPatientName(visitNo);
        addMedicalRecordDataArgs.setVisitID(memoTitle);
        String doctorHisId = CommonBusiConstant.getInstance().getDoctorHisId();
        String nurseName = PrefsHelper.getString("name");
        addMedicalRecordDataArgs.setCreatorID(doctorHisId);
        addMedicalRecordDataArgs.setCreatorName(nurseName);
        addMedicalRecordDataArgs.setTextContent(text);
        // The callback keeps this presenter only through a weak reference, so a request still in
        // flight does not keep the presenter reachable.
        ResultListener resultListener = new SaveRecordCallback(this);
        showProgress();
        PatientRequests.getInstance().addMedicalRecordData(addMedicalRecordDataArgs, resultListener);
    }

    @Override
    public void onCompleteClick(String text) {
        toggleSpeechOrSave(text);
    }

    @Override
    public void onTextFocusChanged(boolean hasFocus, EditText view, boolean shouldShowKeyboard) {
        if (hasFocus) {
            this.view.checkKeyboardBox();
            this.view.hideVoiceLayout();
            // The soft keyboard is requested only when shouldShowKeyboard is false; in both
            // branches the keyboard box and the voice layout switch state together.
            if (!shouldShowKeyboard) {
                showKeyboard(view);
            }
        } else {
            this.view.uncheckKeyboardBox();
            this.view.showVoiceLayout();
            this.hideKeyboard(view);
        }
    }

    public void finishEditing() {
        // Subscribers receive the plain string "modifyRecordData" only after at least one add or
        // modify succeeded in this presenter.
        if (modified) {
            org.greenrobot.eventbus.EventBus.getDefault().post("modifyRecordData");
        }
        view.onExitClick();
    }

    @Override
    public void hideKeyboard(EditText view) {
        InputMethodManager imm = (InputMethodManager) (view.getContext()
                .getSystemService(Context.INPUT_METHOD_SERVICE));
        // Hiding is skipped when the input method is not active.
        if (imm.isActive()) {
            imm.hideSoftInputFromWindow(view.getApplicationWindowToken(), 0);
        }
    }

    public void showKeyboard(EditText view) {
        InputMethodManager imm = (InputMethodManager) (view.getContext()
                .getSystemService(Context.INPUT_METHOD_SERVICE));
        imm.showSoftInput(view, 0);
    }

    /**
     * Disabling the notes, keyboard toggle and voice-hide control keeps the text split by
     * loadCursorText from being edited while recognized text is being inserted; showIdleUi turns
     * them back on.
     */
    private void showRecordingUi() {
        view.showVoiceLine();
        view.hideClickNotice();
        view.setKeyboardBoxEnabled(false);
        view.setNotesEnabled(false);
        view.setHideVoiceEnabled(false);
    }

    /**
     * Called when recording stops. It restores the controls that showRecordingUi() disabled.
     */
    private void showIdleUi() {
        view.hideVoiceLine();
        view.showClickNotice();
        view.setKeyboardBoxEnabled(true);
        view.setNotesEnabled(true);
        view.setHideVoiceEnabled(true);
    }

    @Override
    public void setRecording(boolean recording) {
        // 开始听写
        if (recording) {
            // startListening runs before startCountdown, and the countdown length matches the
            // 60000 ms speech_timeout set in configureRecognizer.
            showRecordingUi();
            startListening();
            startCountdown();
        } else {
            showIdleUi();
            stopListening();
            // 清除倒计时显示
            clearHint();
        }
    }

    /**
     * 开始语音识别时加载光标位置信息
     */
    private void loadCursorText() {
        // Splits the current text at the cursor, so that recognized text is inserted there rather
        // than appended. A cursor beyond the text length is treated as the end of the text.
        fullText = view.getNotesText();
        cursorPosition = view.getNotesCursor();
        textBeforeCursor = "";
        textAfterCursor = "";
        if (!TextUtils.isEmpty(fullText)) {
            int length = fullText.length();
            // For "ABCD" with a reported cursor of 10, the cursor becomes 4, textBeforeCursor is
            // "ABCD" and textAfterCursor is ""; with empty notes both parts stay "".
            if (cursorPosition > length) {
                cursorPosition = length;
            }
            textBeforeCursor = fullText.substring(0, cursorPosition);
            textAfterCursor = fullText.substring(cursorPosition);
        }
    }

    /**
     * 听写监听器。
     */
    private RecognizerListener recognizerListener = new RecognizerListener() {
        @Override
        public void onBeginOfSpeech() {
            // 此回调表示：sdk内部录音机已经准备好了，用户可以开始语音输入
            LogUtils.logDebug("onBeginOfSpeech==");
        }

        @Override
        public void onError(SpeechError error) {
            // 此回调表示：会话发生错误
            showError(error.getPlainDescription(false));
            // 取消录音
            if (view != null){
                view.uncheckRecordBox();
            }
            // 20006：没有录音权限
            if (null != error && 20006 == error.getErrorCode()) {
                Toast.makeText(context, "您尚未开启录音权限，无法使用该功能",
                        Toast.LENGTH_SHORT).show();
            }
        }

        @Override
        public void onEndOfSpeech() {
            // 此回调表示：检测到了语音的尾端点，已经进入识别过程，不再接受语音输入
            if (view != null) {
                view.uncheckRecordBox();
            }
        }

        @Override
        public void onResult(RecognizerResult results, boolean isLast) {
            String text = collectResult(results);
            // Each result holds the whole text recognized so far, so it replaces rather than
            // appends: with "AB|CD" and fragments "xy", the notes become "ABxyCD" and the cursor
            // moves to 2 + 2 = 4.
            fullText = textBeforeCursor + text + textAfterCursor;
            if (view != null){
                view.setTextWithCursor(fullText, cursorPosition + text.length());
            }
            // On the last result the fragment map is cleared so the next session starts with no
            // old fragments, and the pending save reads the notes only after setTextWithCursor has
            // placed the final text.
            if (isLast) {
                confirmedText += text;
                fullText = textBeforeCursor + text + textAfterCursor;
                // 取消识别
                recognizer.cancel();
                resultMap.clear();
                // 最后一次识别结果触发保存
                if (pendingSave) {
                    saveText(view.getNotesText());
                    pendingSave = false;
                }
            }
        }

        // Parses one result into text and files it under its "sn" sequence number; because
        // resultMap is a LinkedHashMap, the returned string joins every fragment of the session in
        // the order first received.
        private String collectResult(RecognizerResult result) {
            String text = SpeechResultParser.parseIatResult(result.getResultString());
            String sn = null;
            // 读取json结果中的sn字段
            try {
                JSONObject resultJson = new JSONObject(result.getResultString());
                // optString gives "" when "sn" is missing; if the JSON cannot be parsed, sn stays
                // null and the text is stored under a null key.
                sn = resultJson.optString("sn");
            } catch (JSONException e) {
                com.google.devtools.build.android.desugar.runtime.ThrowableExtension.printStackTrace(e);
            }
            // A repeated sn replaces the earlier text for that key without changing its position;
            // for sn 1 → "今天" and sn 2 → "发热", the result is "今天发热".
            resultMap.put(sn, text);
            StringBuffer resultBuffer = new StringBuffer();
            for (String key : resultMap.keySet()) {
                resultBuffer.append(resultMap.get(key));
            }
            return resultBuffer == null ? "" : resultBuffer.toString();
        }

        @Override
        public void onVolumeChanged(int volume, byte[] data) {
            // The volume is passed to the view unchanged.
            view.showVolume(volume);
        }

        @Override
        public void onEvent(int eventType, int arg1, int arg2, Bundle obj) {
        }
    };

    /**
     * 语音识别开始
     */
    public void startListening() {
        // Reports an "iat_recognize" event through the iFlytek FlowerCollector before recognition
        // starts.
        FlowerCollector.onEvent(context, "iat_recognize");
        // 加载光标位置信息
        loadCursorText();
        // 设置参数
        configureRecognizer();
        // 开始识别
        listenResult = recognizer.startListening(recognizerListener);
        int result  = listenResult;
    }

    private void showError(String errorDescription) {
        toast.setText(errorDescription);
        toast.show();
    }

    private InitListener initListener = new InitListener() {

        @Override
        public void onInit(int code) {
            LogUtils.logDebug("SpeechRecognizer init() code = " + code);
            // Any code other than ErrorCode.SUCCESS is shown to the user with its numeric value;
            // the recognizer is still kept and used afterwards.
            if (code != ErrorCode.SUCCESS) {
                Toast.makeText(context, "初始化失败，错误码：" + code, Toast.LENGTH_SHORT)
                        .show();
            }
        }
    };

    /**
     * Clears all earlier parameters first, then sets cloud dictation in Mandarin Chinese with JSON
     * results and punctuation, 10-second silence limits for the start and end of speech, and a
     * 60-second speech limit.
     */
    public void configureRecognizer() {
        // 清空参数
        recognizer.setParameter(SpeechConstant.PARAMS, null);
        // 设置听写引擎
        recognizer.setParameter(SpeechConstant.ENGINE_TYPE, engineType);
        // 设置返回结果格式
        recognizer.setParameter(SpeechConstant.RESULT_TYPE, "json");
        // 设置语言
        recognizer.setParameter(SpeechConstant.LANGUAGE, "zh_cn");
        // 设置语言区域
        recognizer.setParameter(SpeechConstant.ACCENT, "mandarin");
        // 设置语音前端点:静音超时时间，即用户多长时间不说话则当做超时处理
        recognizer.setParameter(SpeechConstant.VAD_BOS, "10000");
        // 设置语音后端点:后端点静音检测时间，即用户停止说话多长时间内即认为不再输入， 自动停止录音
        recognizer.setParameter(SpeechConstant.VAD_EOS, "10000");
        // 设置音频保存路径，保存音频格式支持pcm、wav，设置路径为sd卡请注意WRITE_EXTERNAL_STORAGE权限
        recognizer.setParameter(SpeechConstant.AUDIO_FORMAT, "wav");
        // The recorded audio is written as a WAV file under the app's private files directory,
        // overwriting the file from the previous session.
        recognizer.setParameter(SpeechConstant.ASR_AUDIO_PATH, context.getFilesDir()
                + "/msc/iat.wav");

        // 设置最大音频时长
        recognizer.setParameter("speech_timeout", "60000");
        // 设置标点符号,设置为"0"返回结果无标点,设置为"1"返回结果有标点
        recognizer.setParameter(SpeechConstant.ASR_PTT, "1");
    }

    public void stopListening() {
        // Stops recording but does not cancel the session; onResult with isLast then cancels the
        // recognizer and clears the fragments.
        if (recognizer != null) {
            recognizer.stopListening();
        }
    }

    @Override
    public void requestAudioPermission() {
        // 请求音频权限
        view.requestPermissionsWithCallback(new String[]{Manifest.permission.RECORD_AUDIO},
                new PermissionHelper.PermissionCallback() {

                    @Override
                    public void onGranted() {
                    }

                    @Override
                    public void onDenied(List<String> deniedPermissions) {
                        // Nothing happens when the permission is granted; a denial shows the
                        // common permission dialog instead.
                        PermissionDialogUtil.showPermissionDialog(context);
                    }
                });
    }

    @Override
    public void onExitClick() {
        // Leaving with unsaved text shows the save prompt; otherwise the screen closes at once,
        // and the change event is posted if an earlier save succeeded.
        if (hasUnsavedChanges()) {
            showSaveDialog();
        } else {
            finishEditing();
        }
    }

    void clearHint() {
        // Cancelling the timer here keeps a late onTick from writing a time back after the display
        // has been cleared.
        if (countDownTimer != null) {
            countDownTimer.cancel();
            countDownTimer = null;
        }
        if (view != null) {
            view.showTime("");
        }
    }

    /**
     * 开始倒计时并显示
     */
    public void startCountdown() {
        // A previous timer is cancelled first, so calling this twice still leaves one countdown.
        if (countDownTimer != null) {
            countDownTimer.cancel();
            countDownTimer = null;
        }
        int requestTimeout = 1000 * 60;
        countDownTimer = new CountDownTimer(requestTimeout, 1000) {
            @Override
            public void onFinish() {
                // When the full minute passes, the time display clears, the record box is
                // unchecked and the device vibrates to signal that recording stopped by itself.
                if (view != null) {
                    view.showTime("");
                    view.uncheckRecordBox();
                    // 时间自动停止，需要震动提醒
                    VibrateUtil.vibrate(context, false);
                }
            }

            @Override
            public void onTick(long millisUntilFinished) {
                // Seconds are truncated and padded to two digits: 5400 ms left gives "5", shown as
                // "00:05", and 12900 ms gives "00:12".
                String remainingTime = millisUntilFinished / 1000 + "";
                if (remainingTime != null && remainingTime.length() == 1) {
                    // 时间的十位为0
                    remainingTime = "0" + remainingTime;
                }
                if (view != null) {
                    view.showTime("00:" + remainingTime);
                }
            }
        };
        countDownTimer.start();
    }

    private void showSaveDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        builder.setTitle("提示");
        builder.setCancelable(true);
        builder.setMessage("保存病历文书？");
        builder.setPositiveButton("确定", new DialogInterface.OnClickListener() {

            @Override
            public void onClick(DialogInterface dialog, int which) {
                // Setting saveAfterModify before saveText makes a successful edit close the
                // screen; a successful add closes it in SaveRecordCallback anyway.
                saveAfterModify = true;
                saveText(view.getNotesText());
            }
        }).setNegativeButton("取消", new DialogInterface.OnClickListener() {

            @Override
            public void onClick(DialogInterface dialog, int which) {
                // Declining closes without saving; since the dialog is cancelable, dismissing it
                // instead keeps the user in the editor.
                finishEditing();
            }
        });

        builder.create().show();
    }

    private boolean hasUnsavedChanges() {
        String text = view.getNotesText();
        // For an existing record, text that is empty or equal to the stored content counts as
        // unchanged; for a new record any non-empty text counts as a change.
        if (instrument != null) {
            String textContent = instrument.getTextContent();
            return !TextUtils.isEmpty(text) && !text.equals(textContent);
        } else {
            return !TextUtils.isEmpty(text);
        }
    }

    /**
     * 释放对象
     */
    @Override
    public void release() {
        // 关闭语音识别
        if (recognizer != null) {
            // The recognizer is destroyed first; this presenter never creates another one, so it
            // cannot record after release.
            recognizer.destroy();
        }
        // Setting modifyRequest to null makes the observer in modifyRecord ignore any later onNext
        // or onError.
        if (modifyRequest != null) {
            modifyRequest.unsubscribeOn(io.reactivex.schedulers.Schedulers.io());
            modifyRequest = null;
        }
        if (countDownTimer != null) {
            countDownTimer.cancel();
            countDownTimer = null;
        }
    }

    /**
     * 显示进度
     */
    private void showProgress() {
        if (view != null) {
            view.showLoading();
        }
    }

    /**
     * 隐藏进度
     */
    private void hideProgress() {
        if (view != null) {
            view.hideLoading();
        }
    }

    private void showToast(String text) {
        Toast.makeText(context, text, Toast.LENGTH_SHORT).show();
    }

    /**
     * Static nested class, so it holds no implicit reference to the presenter, only the weak
     * reference in viewRef.
     */
    static class SaveRecordCallback implements ResultListener {

        private WeakReference<TextInputView> viewRef;

        /**
         * A TextInputView that is not a MedicalRecordSpeechPresenter throws ClassCastException
         * when the response arrives.
         */
        public SaveRecordCallback(TextInputView view) {
            viewRef = new WeakReference<>(view);
        }

        @Override
        public void onSuccess(com.alibaba.fastjson.JSONObject response, int id) {
            // A null reference means the presenter has already been collected, and the response is
            // dropped without any UI update.
            MedicalRecordSpeechPresenter presenter = (MedicalRecordSpeechPresenter) viewRef.get();
            if (presenter == null) {
                return;
            }
            presenter.hideProgress();
            // JsonUtils2.isSuccess decides the outcome from the response body; only a success
            // marks the presenter modified and closes the screen, while a failure leaves the text
            // in place.
            if (JsonUtils2.isSuccess(response)) {
                presenter.showToast("添加成功");
                presenter.modified = true;
                presenter.finishEditing();
            } else {
                presenter.showToast("添加失败");
            }
        }

        @Override
        public void onFailure(Call call, Exception e) {
            // A network failure is handled like an unsuccessful response: progress hides, a
            // failure toast appears, and the screen stays open.
            MedicalRecordSpeechPresenter presenter = (MedicalRecordSpeechPresenter) viewRef.get();
            if (presenter == null) {
                return;
            }
            presenter.hideProgress();
            presenter.showToast("添加失败");
        }
    }
}
