/*
 * Backs a ward memo editing screen for the cached hospitalized patient, where the user types or
 * dictates text through a cloud speech recognizer and attaches images. The constructor picks new
 * or edit mode from the "wardMemo" intent extra. In edit mode it shows the memo read-only and
 * downloads its images. Saving a new memo posts it, then uploads any picked images under the id
 * the server returns. Saving an edit runs up to three steps (text update, removal of recorded
 * image paths, new image upload), and each one bumps completedSteps; the page finishes once that
 * count equals expectedSaveSteps. Dictation inserts recognized text at the cursor and is capped by
 * a 60-second countdown. release() stops the recognizer, the timer and event delivery.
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
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.Toast;

import io.reactivex.Observable;

import com.drarodor.framework.common.commonBean.MsgEvent;
import com.drarodor.framework.common.commonbusiness.bean.OssImgBean;
import com.drarodor.framework.common.commonbusiness.cache.HospitalizedPatientCache;
import com.drarodor.framework.common.commonbusiness.e.WardNoteType;
import com.drarodor.framework.common.commonbusiness.image.OssImageManager;
import com.drarodor.framework.common.commonbusiness.ui.dialog.ImageSourceHost;
import com.drarodor.framework.common.constant.CommonBusiConstant;
import com.drarodor.framework.common.http.callback.ResultListener;
import com.drarodor.framework.common.http.service.ErrorObserver;
import com.drarodor.framework.common.tools.common.EventBusUtil;
import com.drarodor.framework.common.tools.common.JsonUtils2;
import com.drarodor.framework.common.tools.common.LogUtils;
import com.drarodor.framework.common.tools.common.PermissionDialogUtil;
import com.drarodor.framework.common.tools.common.VibrateUtil;
import com.drarodor.framework.common.tools.device.PermissionHelper;
import com.drarodor.framework.common.tools.storage.PrefsHelper;
import com.drarodor.framework.common.widget.DialogHelper;
import com.drarodor.ysz.patient.bean.MemoImgResource;
import com.drarodor.ysz.patient.bean.ModifyMemoArgs;
import com.drarodor.ysz.patient.bean.ModifyMemoSubject;
import com.drarodor.ysz.patient.bean.PostWardMemoArgs;
import com.drarodor.ysz.patient.bean.WardMemo;
import com.drarodor.ysz.patient.presenter2.MemoEditView;
import com.drarodor.ysz.patient.presenter2.MemoImageController;
import com.drarodor.ysz.patient.presenter2.MemoImageControllerImpl;
import com.drarodor.ysz.patient.remote.MedicalRecordRepository;
import com.drarodor.ysz.patient.remote.PatientRequests;
import com.drarodor.ysz.patient.tools.SpeechResultParser;
import com.drarodor.ysz.patient.ui.view.NoteEditView;
import com.drarodor.ysz.patient.ui.view.ToggleView;
import com.iflytek.cloud.InitListener;
import com.iflytek.cloud.RecognizerListener;
import com.iflytek.cloud.RecognizerResult;
import com.iflytek.cloud.SpeechError;
import com.iflytek.cloud.SpeechRecognizer;
import com.iflytek.sunflower.FlowerCollector;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;

import okhttp3.Call;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 语音备忘录界面 Presenter
 */
public class WardMemoVoicePresenter implements MemoEditView {

    private NoteEditView view;                                  // 备忘录view
    private Context context;

    private WardMemo wardMemo;                                  // 当前病历备忘录
    /**
     * Kept only so release() can act on the modify request that is in flight.
     */
    private Observable pendingRequest; // 记录修改备忘录请求句柄
    /**
     * Target for completedSteps. Edit mode needs three: text, recorded image paths and new images.
     * Each step is counted either at once, when there is nothing to do, or from its own callback.
     */
    private int expectedSaveSteps;  // 本次保存需要等待的步骤总数（修改为3，新增为2）
    /**
     * Reset to 0 before each save and advanced by updateMemo and onImageUploadStep.
     * confirmRetryUpload sets it to one short of the target, so a single upload success completes
     * the save.
     */
    private int completedSteps; // 已完成的步骤计数
    private boolean isNewMemo = true;    // 新增or修改：true=新增备忘录  false=修改备忘录

    private List<OssImgBean> uploadedImages;
    /**
     * Image paths received through MsgEvent type 2081. A save hands them to the uploader's
     * deleteImages and then clears the list.
     */
    private List<String> failedImagePaths;
    /**
     * Created lazily by getUploader and bound to one memo id for the presenter's lifetime.
     */
    private OssImageManager imageUploader;

    private MemoImageController imagePicker;
    private String patientId;

    /**
     * The recognizer gets initListener here, and that field is already set because field
     * initializers run before the constructor body. loadIntentMemo runs last because it needs view
     * and imagePicker, and in edit mode it starts an image download.
     */
    public  WardMemoVoicePresenter(NoteEditView view, ToggleView toggleView, ImageSourceHost imageSourceHost, Context context){
        this.context = context;
        this.view = view;
        imagePicker = new MemoImageControllerImpl(context, toggleView, imageSourceHost);
        speechRecognizer = SpeechRecognizer.createRecognizer(context,initListener);
        toast = Toast.makeText(context, "", Toast.LENGTH_SHORT);

        // The patient id comes from the shared cache at construction. Memos posted and images
        // uploaded later all use this id.
        patientId = HospitalizedPatientCache.getInstance().getPatient().getPatientId();
        uploadedImages = new ArrayList<>();
        failedImagePaths = new ArrayList<>();
        EventBusUtil.register(this);
        loadIntentMemo();
    }

    /**
     * 接收从intent序列化中传递过来的病历
     */
    private void loadIntentMemo() {
        // A missing extra means a new memo. Any WardMemo passed in switches the page into edit
        // mode for that memo.
        wardMemo = (WardMemo) view.getIntent().getSerializableExtra("wardMemo");
        if (wardMemo == null) {
            isNewMemo = true; // 新增备忘录
            // 更新UI显示
            view.setTitleBarText("新增备忘录");
            view.setPhotoListVisible(true);
            view.setUploadHintVisible(true);
            view.stretchEditor(); // 初始图片为空
            // New memos go through postWardMemo, and their upload success skips step counting.
            // This value only matters for counts driven by MsgEvent type 2082.
            expectedSaveSteps = 2;
        } else {
            // 编辑模式
            isNewMemo = false;  // 修改备忘录
            showMemo(wardMemo);
            String getDateStr = wardMemo.getGetDateStr();
            expectedSaveSteps = 3;
            // The title falls back to a fixed label when the memo has no date string.
            view.setTitleBarText(TextUtils.isEmpty(getDateStr) ? "备忘录" : getDateStr);
        }
    }

    /**
     * 将备忘录原始数据加载到页面中
     */
    private void showMemo(WardMemo memo) {
        if (memo != null) {
            String content = memo.getContent();
            // The cursor is placed after the last character, so dictation started later appends to
            // the existing text.
            view.setTextWithCursor(content, content.length());
            view.showEditButton();
            view.enterReadOnlyMode();
            // Only downloads existing images, and only when the memo has an id.
            startImageUpload(memo.getId());
        }
    }

    /**
     * 根据传入参数，调用图片下载
     */
    private void startImageUpload(String id) {
        if (TextUtils.isEmpty(id)) {
            return;
        }
        // Creates the uploader for this memo on first use, and its ImageUploadCallback later fills
        // the image list through onDownloadSuccess.
        getUploader(wardMemo).downloadImages();
    }

    /**
     * 保存备忘录或停止录音
     *
     * @param content
     */
    private void saveOrStopListening(String content) {
        // Every save attempt starts counting from zero, including the deferred one that runs after
        // recognition ends.
        completedSteps = 0;// 重置保存步骤计数
        // While dictation is running, the save is deferred: unchecking the record box ends
        // recording, and onResult saves the notes text once the last result arrives.
        if (speechRecognizer != null && speechRecognizer.isListening()) {
            view.uncheckRecordBox();
            saveAfterRecognition = true;
        } else {
            saveContent(content);
        }
    }

    /**
     * 保存备忘录：新增时提交新备忘录，修改时更新已有备忘录
     */
    public void saveContent(String content) {
        if (TextUtils.isEmpty(content)) {
            Toast.makeText(context, "内容为空", Toast.LENGTH_SHORT).show();
            return;
        }
        if (!isNewMemo) {
            updateMemo(wardMemo, content);
        } else {
            // New memos are posted with mime type "1" as a fixed value.
            postWardMemo("1", content);
        }
    }

    /**
     * 修改已有备忘录的文本和图片
     */
    public void updateMemo(WardMemo memo, String content) {
        if (memo == null) return;
        // Compares against the content loaded from the intent, not against the text the page last
        // saved.
        String sourceContent = wardMemo.getContent();
        if (!TextUtils.isEmpty(content)) {
            // Changed text starts an async modify request whose callback adds the step. Unchanged
            // text counts the step at once.
            if (!content.equals(sourceContent)) {// 处理文本内容更新
                modifyMemo(content);
            } else {
                completedSteps += 1;
            }
            // Recorded image paths count as a step only when none exist. When they do, the step is
            // added through MsgEvent type 2082.
            if (hasFailedImages()) {
                uploadFailedImages();
            } else {
                completedSteps += 1;
            }
            if (hasNewImages()) {// 上传新增图片
                uploadImages(memo, imagePicker.getImagePaths());
            } else {
                completedSteps += 1;
            }
            // If all three steps were counted synchronously, nothing was sent. Example: same text,
            // no recorded paths and no picked images give 1+1+1 = 3, which equals the target, so
            // only the toast is shown.
            if (completedSteps != expectedSaveSteps) {
                showLoading();
            } else {
                Toast.makeText(context, "未进行修改，不需要保存", Toast.LENGTH_SHORT).show();
            }
        } else {
            Toast.makeText(context, "文本内容不能为空", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * 将记录的图片路径交给图片工具删除
     */
    private void uploadFailedImages() {
        // Passes a copy, so clearing the list right after does not affect the list the uploader
        // received.
        getUploader(wardMemo).deleteImages(new ArrayList<String>(failedImagePaths));
        failedImagePaths.clear();
    }

    /**
     * 修改备忘录的接口
     */
    private void modifyMemo(String content) {
        showLoading();
        ModifyMemoArgs modifyMemoArgs = new ModifyMemoArgs();
        //文本内容
        modifyMemoArgs.setContent(content);
        //医生编号
        modifyMemoArgs.setDocHisId(CommonBusiConstant.getInstance().getDoctorHisId());
        //医生姓名
        modifyMemoArgs.setDocName(CommonBusiConstant.getInstance().getDoctorName());
        //备忘录编号
        modifyMemoArgs.setId(wardMemo.getId());
        //添加修改者姓名
        modifyMemoArgs.setUpdateBy(CommonBusiConstant.getInstance().getDoctorName());
        // 修改图片数量
        modifyMemoArgs.setPicNum("" + imagePicker.getImageCount());
        // 调用修改备忘录请求接口
        pendingRequest = (MedicalRecordRepository.getInstance().modifyMemo(modifyMemoArgs));

        // onNext and onError both advance one step. A failed text update therefore still lets the
        // save reach its target and close, once the image steps finish.
        pendingRequest.subscribe(new ErrorObserver() {
            @Override
            public void onNext(Object data) {
                onModifySuccess((ModifyMemoSubject) data);
            }

            public void onModifySuccess(ModifyMemoSubject data) {
                super.onNext(data);
                // Once release() has cleared view, late responses are ignored.
                if (view == null) return;
                onImageUploadStep();
            }

            @Override
            public void onError(Throwable error) {
                super.onError(error);
                if (view != null) {
                    onImageUploadStep();
                }
            }
        });
    }

    /**
     * 判断是否有记录的图片路径
     */
    private boolean hasFailedImages() {
        // Non-empty means at least one path arrived through MsgEvent type 2081 since the last
        // save.
        return failedImagePaths != null && failedImagePaths.size() != 0;
    }

    private boolean hasNewImages() {
        // Returns the paths the controller reports as picked images. Empty or null means there is
        // no upload step.
        List<String> imagePath = imagePicker.getImagePaths();
        return imagePath != null && imagePath.size() != 0;
    }

    @Override
    public void save(String content) {
        saveOrStopListening(content);
    }

    @Override
    public void onInputFocusChanged(boolean isFocused, EditText heading, boolean memoPageExtraIsShowing) {
        // Focus switches the bottom area to keyboard mode and hides the voice panel. The keyboard
        // stays down while the extra memo panel is showing.
        if (isFocused) {
            view.checkKeyboardBox();
            view.hideVoiceLayout();
            if (!memoPageExtraIsShowing) {
                showKeyboard(heading);
            }
        } else {
            view.uncheckKeyboardBox();
            view.showVoiceLayout();
            hideKeyboard(heading);
        }
    }

    public void closePage() {
        if (view != null) {
            view.exitPage();
        }
    }

    /**
     * 当图片上传失败,弹出是否重试的dialog
     *
     * @param data
     */
    private void confirmRetryUpload(final List<String> data) {
        if (data == null || data.size() == 0) {
            return;
        }
        // The dialog cannot be dismissed by tapping outside it. Confirm retries the given paths,
        // and cancel leaves the page.
        DialogHelper.showCancelableChoiceDialog(context, "您有" + data.size() + "张图片上传失败，是否重新上传",
                "确认", "取消",
                new DialogInterface.OnClickListener() {// 确认按钮
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // Re-checks the captured list, which may have changed size by the time the
                        // user taps.
                        if (data != null && data.size() != 0) {
                            // The retry is the only remaining step. Example: with a target of 3,
                            // completedSteps becomes 2, and the single upload success in edit mode
                            // brings it to 3 and finishes.
                            completedSteps = expectedSaveSteps - 1;
                            uploadImages(wardMemo, data);
                        } else {
                            Toast.makeText(context, "上传成功", Toast.LENGTH_SHORT).show();
                            closePage();
                        }
                    }
                }, new DialogInterface.OnClickListener() {// 取消按钮
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        closePage();
                    }
                }, false);
    }

    /**
     * 隐藏键盘
     *
     * @param editText
     */
    @Override
    public void hideKeyboard(EditText editText) {
        InputMethodManager imm = (InputMethodManager) editText.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        // Only asks to hide when the input method is active for this window.
        if (imm.isActive()) {
            imm.hideSoftInputFromWindow(editText.getApplicationWindowToken(), 0);
        }
    }

    /**
     * 显示键盘
     *
     * @param edit
     */
    public void showKeyboard(EditText edit) {
        InputMethodManager imm = (InputMethodManager)
                edit.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.showSoftInput(edit, 0);
    }

    /**
     * While recording, the keyboard toggle, the hide-voice control and the notes field are all
     * disabled. Typing therefore cannot move the cursor that readInputSplit captured.
     */
    private void showRecordingUi() {
        view.hideClickNotice();
        view.showVoiceLine();
        view.setKeyboardBoxEnabled(false);
        view.setHideVoiceEnabled(false);
        view.setNotesEnabled(false);
    }

    private void showIdleUi() {
        view.showClickNotice();
        view.hideVoiceLine();
        view.setKeyboardBoxEnabled(true);
        view.setHideVoiceEnabled(true);
        view.setNotesEnabled(true);
    }

    @Override
    public void setRecording(boolean isRecord) {
        // Starting shows the recording UI, then starts recognition and the 60-second countdown.
        // Stopping undoes all three.
        if (isRecord) {
            showRecordingUi();
            startRecognition();
            startCountdown();
        } else {
            showIdleUi();
            stopRecognition();
            resetCountdownText();
        }
    }

    /**
     * Captures the notes text and cursor before listening, so each recognition result can be
     * placed between the two halves.
     */
    private void readInputSplit() {
        interimText = view.getNotesText();
        cursorPosition = view.getNotesCursor();
        if (TextUtils.isEmpty(interimText)) {
            textBeforeCursor = "";
            textAfterCursor = "";
            return;
        }
        int textLength = interimText.length();
        // The text is read trimmed, so the cursor can lie past its end; it is then taken as the end.
        if (cursorPosition > textLength) {
            cursorPosition = textLength;
        }
        // Example: text "abcd" with the cursor at 2 gives "ab" before the cursor and "cd" after
        // it.
        textBeforeCursor = interimText.substring(0, cursorPosition);
        textAfterCursor = interimText.substring(cursorPosition);
    }

    private SpeechRecognizer speechRecognizer;               // 语音识别对象
    private Toast toast;
    /**
     * Accumulates the last text of each dictation session, and is never reset.
     */
    private String finalText = "";
    private String interimText = "";
    private String textBeforeCursor = "";
    private String textAfterCursor = "";
    private int cursorPosition = 0;
    /**
     * Declared as HashMap, but the LinkedHashMap instance keeps segments in arrival order when
     * they are joined.
     */
    private HashMap<String, String> resultSegments = new LinkedHashMap<>();
    // 听写引擎类型
    private String engineType = "cloud";
    /**
     * Set when a save is requested during dictation, and consumed by the last recognition result.
     */
    private boolean saveAfterRecognition = false;//识别后保存
    private boolean userConfirmedSave = false;//判断是确定保存还是取消保存

    int listenCode = 0;

    public void startRecognition() {
        // 移动数据分析，收集开始听写事件
        FlowerCollector.onEvent(context, "iat_recognize");
        // The split must be read before listening, because onResult rebuilds the whole text from
        // these saved halves.
        readInputSplit();
        configureRecognizer();
        // The return code from startListening is stored but not acted on here.
        listenCode = speechRecognizer.startListening(recognizerListener);
        int code = listenCode;
    }

    private void showRecognizerError(String erroeMessage) {
        // Reuses one Toast created in the constructor, so a new error replaces the shown text
        // instead of queuing another toast.
        toast.setText(erroeMessage);
        toast.show();
    }

    public void configureRecognizer() {
        //清空参数
        speechRecognizer.setParameter("params", null);
        // 设置听写引擎
        speechRecognizer.setParameter("engine_type", engineType);
        // 设置返回结果格式
        speechRecognizer.setParameter("result_type", "json");
        // 设置语言
        speechRecognizer.setParameter("language", "zh_cn");
        // 设置语言区域
        speechRecognizer.setParameter("accent", "mandarin");
        // 设置语音前端点
        speechRecognizer.setParameter("vad_bos", "10000");
        // 设置语音后端点
        speechRecognizer.setParameter("vad_eos", "10000");
        // 设置录音识别时间
        speechRecognizer.setParameter("speech_timeout", "60000");
        // 设置标点符号
        speechRecognizer.setParameter("asr_ptt", "1");
        // 设置音频保存格式和路径
        speechRecognizer.setParameter("audio_format", "wav");
        // The recorded audio is written as a WAV file under the app's private files directory.
        speechRecognizer.setParameter("asr_audio_path", context.getFilesDir() + "/msc/iat.wav");
    }

    public void stopRecognition() {
        if (speechRecognizer != null) {
            speechRecognizer.stopListening();
        }
    }

    @Override
    public void requestRecordPermission() {
        // The grant callback does nothing, so the user must start recording again after granting.
        // A denial opens the permission settings dialog.
        view.requestPermissions(new String[]{Manifest.permission.RECORD_AUDIO},new PermissionHelper.PermissionCallback() {
            @Override
            public void onGranted() {
            }
            @Override
            public void onDenied(List<String> deniedPermissions) {
                PermissionDialogUtil.showPermissionDialog(context);
            }
        });
    }
    private InitListener initListener = new InitListener() {
        @Override
        public void onInit(int code) {
            LogUtils.logDebug("SpeechRecognizer init() code = " + code);
            // A non-zero code means the recognizer failed to initialize, and it is shown to the
            // user with the code.
            if (code != 0) {
                Toast.makeText(context, "初始化失败，错误码：" + code, Toast.LENGTH_SHORT).show();
            }
        }
    };
    @Override
    public void onExitRequested() {
        // Leaving with edits asks whether to save. Without edits the page closes directly.
        if (hasUnsavedChanges()) {//判断是否编辑过图片或文本
            showSaveConfirmDialog();//弹出是否保存
        } else {
            closePage();//直接返回
        }
    }

    /**
     * Cancels and drops the timer so a stopped session cannot later fire onFinish, then clears the
     * time label.
     */
    void resetCountdownText() {
        if (countDownTimer != null) {
            countDownTimer.cancel();
            countDownTimer = null;
        }
        if (view != null) {
            view.showTime("");
        }
    }

    private CountDownTimer countDownTimer;//录音倒计时
    public void startCountdown() {
        // Any running countdown is cancelled first, so only one timer ever drives the label and
        // onFinish.
        if (countDownTimer != null) {
            countDownTimer.cancel();
            countDownTimer = null;
        }
        // Sixty seconds, ticking every second.
        this.countDownTimer = new CountDownTimer(60000L, 1000L) {
            @Override
            public void onFinish() {
                // When the time runs out, recording is ended through the record box, and a
                // vibration signals the stop.
                if (WardMemoVoicePresenter.this.view != null) {
                    WardMemoVoicePresenter.this.view.showTime("");
                    WardMemoVoicePresenter.this.view.uncheckRecordBox();
                    VibrateUtil.vibrate(WardMemoVoicePresenter.this.context, false);
                }
            }

            @Override
            public void onTick(long millisUntilFinished) {
                // Whole seconds are left-padded to two digits. Example: 5999 ms gives "5", then
                // "05", shown as "00:05".
                String second = (millisUntilFinished / 1000L) + "";
                if (second != null && second.length() == 1) {
                    second = "0" + second;
                }
                if (WardMemoVoicePresenter.this.view != null) {
                    WardMemoVoicePresenter.this.view.showTime("00:" + second);
                }
            }
        };
        this.countDownTimer.start();
    }

    private RecognizerListener recognizerListener = new RecognizerListener() {
        @Override
        public void onVolumeChanged(int volume, byte[] data) {
            view.showVolume(volume);
        }

        @Override
        public void onBeginOfSpeech() {
            LogUtils.logDebug("onBeginOfSpeech==");
        }

        @Override
        public void onEndOfSpeech() {
            // End of speech unchecks the record box, which ends the recording state on the page.
            if (view != null) {
                view.uncheckRecordBox();
            }
        }

        @Override
        public void onResult(RecognizerResult results, boolean isLast) {
            // extractText returns every segment received so far joined together, so each call
            // replaces the inserted text rather than appending to it.
            String text = extractText(results);
            interimText = textBeforeCursor + text + textAfterCursor;
            if (view != null) {
                // Example: with "ab|cd" and a recognized "xy", the field becomes "abxycd" and the
                // cursor moves to 2+2 = 4.
                view.setTextWithCursor(interimText, cursorPosition + text.length());
            }
            if (isLast) {
                finalText += text;
                interimText = textBeforeCursor + text + textAfterCursor;
                // After the last result the session is cancelled and the segments are cleared, so
                // the next dictation starts from an empty map.
                speechRecognizer.cancel();
                resultSegments.clear();
                if (saveAfterRecognition) {
                    // The deferred save reads the field, which now includes the final recognized
                    // text.
                    saveContent(view.getNotesText());
                    saveAfterRecognition = false;
                }
            }
        }

        private String extractText(RecognizerResult results) {
            String result = SpeechResultParser.parseIatResult(results.getResultString());
            // 获取当前返回的结果序列sn
            String sn = null;
            // 读取json结果中的sn字段
            try {
                JSONObject resultJson = new JSONObject(results.getResultString());
                // The sn field orders result fragments. If parsing fails, sn stays null and the
                // fragment is stored under the null key.
                sn = resultJson.optString("sn");
            } catch (JSONException e) {
                e.printStackTrace();
            }

            // 将返回的结果放在集合中
            resultSegments.put(sn, result);
            StringBuffer tempResultBuffer = new StringBuffer();
            for (String key : resultSegments.keySet()) {
                tempResultBuffer.append(resultSegments.get(key));
            }
            return tempResultBuffer == null ? "" : tempResultBuffer.toString();
        }

        @Override
        public void onEvent(int eventType, int arg1, int arg2, Bundle obj) {

        }

        @Override
        public void onError(SpeechError speechError) {
            showRecognizerError(speechError.getPlainDescription(false));
            // Clears the partial segments so a failed session leaves nothing behind for the next
            // one.
            resultSegments.clear();
            if (view != null) {
                view.uncheckRecordBox();
            }
            // 未开启录音权限
            if (null != speechError && 20006 == speechError.getErrorCode()) {
                Toast.makeText(context, "您尚未开启录音权限，无法使用该功能", Toast.LENGTH_SHORT).show();
            }
        }
    };

    /**
     * 绑定recyclerView
     *
     * @param recyclerView
     */
    @Override
    public void bindRecyclerView(RecyclerView recyclerView) {
        if (imagePicker != null) {
            imagePicker.bindRecyclerView(recyclerView);
        }
    }

    /**
     * 结果回传
     *
     * @param requestCode
     * @param resultCode
     * @param data
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (imagePicker != null) {
            imagePicker.onActivityResult(requestCode, resultCode, data);
        }
    }

    @Override
    public void onPause() {
        // On pause, the image controller is switched to edit mode.
        if (imagePicker != null) {
            imagePicker.enterEditMode();
        }
    }

    /**
     * 确认保存备忘录提示对话框
     */
    private void showSaveConfirmDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        builder.setTitle("提示");
        builder.setCancelable(true);
        builder.setMessage("保存此备忘录？");
        builder.setPositiveButton("确定", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // The confirmed save calls saveContent directly, skipping the check for running
                // dictation in saveOrStopListening.
                userConfirmedSave = true;
                // The count must restart here because this path does not go through
                // saveOrStopListening.
                completedSteps = 0;
                saveContent(view.getNotesText());
            }
        }).setNegativeButton("取消", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                closePage();
            }
        });
        AlertDialog dialog = builder.create();
        dialog.show();
    }


    /**
     * 判断文字输入框或图片库是否有编辑
     */
    private boolean hasUnsavedChanges() {
        String currentMessage = view.getNotesText();
        int status = 0;
        // In edit mode, text counts as changed only when it is non-empty and differs from the
        // loaded content. In new mode, any non-empty text counts.
        if (!isNewMemo) {
            String originalContent = wardMemo.getContent();// 检查文本内容是否被修改
            if (!TextUtils.isEmpty(currentMessage)) {
                if (!currentMessage.equals(originalContent)) {
                    status++;
                }
            }
        } else {
            if (!TextUtils.isEmpty(currentMessage)) {
                status++;
            }
        }

        // Any recorded image path or newly picked image also counts as an unsaved change.
        if (hasFailedImages()) {
            status += 1;
        }
        if (hasNewImages()) {// 新增图片
            status += 1;
        }

        return status != 0;
    }

    /**
     * 销毁操作
     */
    @Override
    public void release() {
        if (speechRecognizer != null) {
            // Destroying the recognizer first stops any late results that would write to the view.
            speechRecognizer.destroy();
        }
        if (pendingRequest != null) {// 取消修改备忘录请求
            pendingRequest.unsubscribeOn(io.reactivex.schedulers.Schedulers.io());
            pendingRequest = null;
        }
        if (countDownTimer != null) {// 取消倒计时器
            countDownTimer.cancel();
            countDownTimer = null;
        }
        if (imageUploader != null) {
            // Clears the uploader's cache when one was ever created.
            imageUploader.clearCache();
        }
        // view is cleared after the recognizer and timer are stopped. A save already sent keeps
        // running; its callbacks check view for null, so late responses leave the released UI alone.
        view = null;
        releaseImagePicker();
        EventBusUtil.unregister(this);
    }

    private void releaseImagePicker() {
        if (imagePicker != null) {
            // Hands the controller its final uploadImages call during release.
            imagePicker.uploadImages();
        }
    }

    /**
     * 接收图片相关事件
     *
     * @param msgEvent
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onImgDel(MsgEvent msgEvent) {
        if (msgEvent == null) {
            return;
        }
        int msgType = msgEvent.getMsgType();
        if (2081 == msgType) {
            // The event payload is cast to a String path and stored for the next save.
            String imgPath = (String) msgEvent.getMsgBean();
            failedImagePaths.add(imgPath);
        } else if (2082 == msgType) {
            // Type 2082 counts as the completion of one save step.
            onImageUploadStep();
        }
    }

    private void onImageUploadStep() {
        completedSteps += 1;
        // Finishes only on the exact count and only while a view is still attached. Any extra step
        // after that point does nothing.
        if (completedSteps == expectedSaveSteps && view != null) {
            view.onComplete();
            onAllUploadsDone();
        }
    }

    /**
     * 保存流程结束后回调：有上传失败的图片时提示是否重新上传，否则提示保存成功
     */
    private void onAllUploadsDone() {
        // Closes and broadcasts a refresh when the uploader reports no paths. Otherwise it offers
        // to re-upload the paths it reports.
        if (!hasUploadedImages()) {    // 没有上传失败的图片
            Toast.makeText(context, "保存成功", Toast.LENGTH_SHORT).show();
            closePage();
            // Posts the plain string "refreshMemo" on the default EventBus for subscribers that
            // reload memo lists.
            postRefreshEvent();
        } else {
            confirmRetryUpload(getUploadedImages());
        }
    }

    /**
     * 显示等待dialog
     */
    private void showLoading() {
        if (view != null) {
            view.onLoading();
        }
    }

    private void showLoadingText(String text) {
        if (view != null) {
            view.onMessage(text);
            view.onLoading();
        }
    }

    /**
     * 关闭等待dialog
     */
    private void hideLoading() {
        if (view != null) {
            view.onComplete();
        }
    }

    private void uploadImages(WardMemo memo, List<String> data) {
        // Without a memo there is no id to file the images under, so the upload is refused and
        // loading is hidden.
        if (memo != null) {
            showLoadingText("图片处理中..");
            // Results arrive through ImageUploadCallback, set when the uploader was created.
            getUploader(memo).uploadImages(data);
        } else {
            Toast.makeText(context, "图片上传失败", Toast.LENGTH_SHORT).show();
            hideLoading();
        }
    }

    /**
     * 初始化oss图片上传工具类,根据判断是否已经进行了初始化，不需要重复初始化
     */
    private OssImageManager getUploader(WardMemo memo) {
        // Builds the uploader only once, typed as a ward memo and keyed by memo id and patient id.
        // Later calls return the same instance whatever memo is passed. Before any creation a null
        // memo yields null.
        if (imageUploader == null && memo != null) {
            String bizId = memo.getId();
            imageUploader = new OssImageManager(
                    WardNoteType.WARDMEMO.getCode(),
                    bizId, patientId,
                    context, view
            );
            imageUploader.setCallback(new ImageUploadCallback(this));
        }
        return imageUploader;
    }

    /**
     * Static with a weak reference, so the uploader holding this callback does not keep the
     * presenter alive. Each callback returns early once the presenter is collected.
     */
    private static class ImageUploadCallback implements OssImageManager.ImageCallback {
        private WeakReference<WardMemoVoicePresenter> presenterRef;

        public ImageUploadCallback(WardMemoVoicePresenter presenter) {
            presenterRef = new WeakReference<>(presenter);
        }

        @Override
        public void onUploadSuccess(List<OssImgBean> data) {
            WardMemoVoicePresenter presenter = presenterRef.get();
            if (presenter != null) {
                // In edit mode an upload is one counted step. In new mode it is the last action,
                // so it finishes directly.
                if (!presenter.isNewMemo) {
                    presenter.onImageUploadStep();// 更新进度
                } else {
                    presenter.hideLoading();
                    presenter.onAllUploadsDone();
                }
            }
        }

        @Override
        public void onProgress(String msg) {
            WardMemoVoicePresenter presenter = presenterRef.get();
            if (presenter != null) {
                presenter.showLoadingText(msg);
            }
        }

        @Override
        public void onUploadError(String msg) {

        }

        @Override
        public void onStart() {
            WardMemoVoicePresenter presenter = presenterRef.get();
            if (presenter != null) {
                presenter.showLoadingText("图片上传中..");
            }
        }

        @Override
        public void onDeleteError(String msg) {

        }

        @Override
        public void onDownloadSuccess(List<OssImgBean> data) {
            WardMemoVoicePresenter presenter = presenterRef.get();
            // Skipped once release() has cleared the view.
            if (presenter != null && presenter.view != null) {
                if (data != null && data.size() != 0) {
                    List<MemoImgResource> memoImgResources = new ArrayList<>();
                    for (OssImgBean ossImgBean : data) {
                        // Only images with a non-empty 230 thumbnail become list items, shown with
                        // their file URL and not in edit mode.
                        if (!TextUtils.isEmpty(ossImgBean.getThumb230())) {
                            MemoImgResource memoImgResource = new MemoImgResource();
                            memoImgResource.setImagePath(ossImgBean.getFileUrl());
                            memoImgResource.setThumbPath(ossImgBean.getThumb230());
                            memoImgResource.setAddImg(false);
                            memoImgResource.setEditMode(false);
                            memoImgResource.setFileName(ossImgBean.getFielName());
                            memoImgResources.add(memoImgResource);
                        }
                    }
                    presenter.imagePicker.setImages(memoImgResources);
                    presenter.view.setPhotoListVisible(true);
                    // The count shown is the size of the full downloaded list, including images
                    // skipped for having no thumbnail.
                    presenter.view.setCount(data.size());
                } else {
                    // An empty or null download hides the photo list.
                    presenter.view.setPhotoListVisible(false);
                }
            }
        }

        @Override
        public void onDownloadError(String msg) {

        }
    }

    /**
     * 判断是否有上传失败的图片
     */
    private boolean hasUploadedImages() {
        // True when the uploader exists and reports at least one path. Before any uploader is
        // created, the result is false.
        List<String> data = getUploadedImages();
        return data != null && data.size() != 0;
    }

    private List<String> getUploadedImages() {
        if (imageUploader != null) {
            return imageUploader.getUploadedPaths();
        }
        return null;
    }

    private void postRefreshEvent() {
        EventBus.getDefault().post("refreshMemo");
    }

    /**
     * 新增病历备忘录的接口类
     *
     * @param mimeType
     * @param content
     */
    public void postWardMemo(String mimeType, String content) {
        //修改页面加载图标
        showLoading();
        //请求参数
        PostWardMemoArgs postWardMemoArgs = new PostWardMemoArgs();
        // The request combines a stored preference value, the current doctor from the shared
        // constants and the cached patient id.
        postWardMemoArgs.setHerenId(PrefsHelper.getString("herenId"));
        postWardMemoArgs.setDocHisId(CommonBusiConstant.getInstance().getDoctorHisId());
        postWardMemoArgs.setPatientId(patientId);
        postWardMemoArgs.setMimeType(mimeType);
        postWardMemoArgs.setContent(content);
        postWardMemoArgs.setCreatedBy(CommonBusiConstant.getInstance().getDoctorName());
        postWardMemoArgs.setDocName(CommonBusiConstant.getInstance().getDoctorName());
        // 发送网络请求
        WardMemoSaveCallback callback = new WardMemoSaveCallback(this);
        PatientRequests.getInstance().postWardMemo(postWardMemoArgs, callback);
    }

    /**
     * 新增备忘录请求回调
     */
    static class WardMemoSaveCallback implements ResultListener {
        private WeakReference<WardMemoVoicePresenter> presenterRef;

        public WardMemoSaveCallback(WardMemoVoicePresenter presenter) {
            presenterRef = new WeakReference<>(presenter);
        }

        @Override
        public void onSuccess(com.alibaba.fastjson.JSONObject responseBody, int requestID) {
            WardMemoVoicePresenter presenter = presenterRef.get();
            if (presenter == null) {
                return;
            }
            // A success response without a data object changes nothing here.
            if (JsonUtils2.isSuccess(responseBody)) {
                com.alibaba.fastjson.JSONObject wardMemo = JsonUtils2.getJSONObject("data", responseBody);
                if (wardMemo != null) {
                    List<String> data = presenter.imagePicker.getImagePaths();// 从适配器中获取图片列表
                    // With no picked images the save is complete once the memo is posted.
                    if (data == null || data.size() == 0) {
                        presenter.hideLoading();
                        Toast.makeText(presenter.context, "保存成功", Toast.LENGTH_SHORT).show();
                        presenter.closePage();
                        presenter.postRefreshEvent();
                    } else {
                        String memoJson = wardMemo.toJSONString();
                        // The posted memo is parsed back so its server id can key the uploader
                        // created in uploadImages.
                        presenter.wardMemo = JsonUtils2.parseObject(memoJson, WardMemo.class);
                        presenter.uploadImages(presenter.wardMemo, data);
                    }
                }
            } else {
                if (presenter != null) {
                    presenter.hideLoading();
                    Toast.makeText(presenter.context, "保存失败", Toast.LENGTH_SHORT).show();
                }
            }
        }

        @Override
        public void onFailure(Call call, Exception e) {
            WardMemoVoicePresenter presenter = presenterRef.get();
            if (presenter != null) {
                presenter.hideLoading();
                String message = e.getMessage();
                // Shows the exception message, or a generic save failure text when the message is
                // empty.
                message = TextUtils.isEmpty(message) ? "保存失败" : message;
                Toast.makeText(presenter.context, message, Toast.LENGTH_SHORT).show();
            }

        }
    }
}
