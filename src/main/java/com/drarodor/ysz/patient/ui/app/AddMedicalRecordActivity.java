/*
 * Lets the user write a medical note by keyboard or by voice, as the MedicalRecordView of a
 * MedicalRecordSpeechPresenter held as a TextInputView. Two check boxes drive the mode. Changes to
 * keyboardBox go to onTextFocusChanged together with a pending-focus flag, and changes to
 * recordBox go to setRecording. The presenter answers by showing or hiding the voice panel, volume
 * line, notice and timer, and by writing text back into the note with a cursor position. Back
 * presses go to the presenter, and the page closes only when it calls onExitClick.
 */
package com.drarodor.ysz.patient.ui.app;

import android.text.InputFilter;
import android.text.TextUtils;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.chenenyu.router.annotation.Route;
import com.drarodor.framework.common.base.BaseActivity;
import com.drarodor.framework.common.tools.common.ScreenUtil;
import com.drarodor.framework.common.tools.common.SurrogateInputFilter;
import com.drarodor.framework.common.tools.device.PermissionHelper;
import com.drarodor.framework.common.widget.VoiceLineView;
import com.drarodor.ysz.patient.PatientResources;
import com.drarodor.ysz.patient.presenter.MedicalRecordSpeechPresenter;
import com.drarodor.ysz.patient.presenter2.TextInputView;
import com.drarodor.ysz.patient.ui.view.MedicalRecordView;

@Route("hospitalizedpatient://AddMedicalRecordActivity")
public class  AddMedicalRecordActivity extends BaseActivity implements View.OnLayoutChangeListener, MedicalRecordView {
    private EditText notesEdit;

    private TextView rightText;
    private ImageView hideVoiceImage;
    private CheckBox keyboardBox;
    private CheckBox recordBox;
    private View voiceLayout;
    private VoiceLineView voiceLine;
    private TextView clickNoticeText;
    private View viewLayout;
    private TextView timeText;//语音页面，时间显示

    /**
     * Set in initListener from ScreenUtil.getScreenHeight and only used to derive
     * keyboardThreshold; 0 until then.
     */
    private int screenWidth = 0;
    /**
     * One third of screenWidth in pixels; for example 1920 gives 640, so the layout bottom must
     * move by more than 640 to count.
     */
    private int keyboardThreshold  = 0;
    //用于判断点击哪个要弹出输入键盘，true是点击CheckBox出现语音面板时使用
    private boolean focusPending = false;

    /**
     * Built as a MedicalRecordSpeechPresenter and shares its object with the inherited releasable
     * field.
     */
    private TextInputView presenter;

    @Override
    protected void initIntent() {
        setContentView(PatientResources.LayoutRes.activity_add_medical_record);
        setTitleLayoutVisible(true);
        setStatusBarEnabled(true);
        showFloatingButton();
    }

    @Override
    protected void initListener() {
        screenWidth = ScreenUtil.getScreenHeight(this);
        // 布局高度变化超过屏高的1/3时视为键盘弹出或收起
        keyboardThreshold = screenWidth / 3;

        releasable = new MedicalRecordSpeechPresenter(this, this);
        presenter = (TextInputView) releasable;
        // Audio permission is requested as soon as the presenter exists, before either check box
        // can be touched.
        presenter.requestAudioPermission();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Registered on resume, after initView has already looked up viewLayout.
        viewLayout.addOnLayoutChangeListener(this);
    }

    @Override
    protected void initView() {
        rightText = (TextView) findViewById(PatientResources.IdRes.tv_right);
        notesEdit = (EditText) findViewById(PatientResources.IdRes.et_medical_notes);
        // setFilters replaces any filters already on the field, so SurrogateInputFilter is the
        // only one applied to typed text.
        notesEdit.setFilters(new InputFilter[]{SurrogateInputFilter.filter});
        hideVoiceImage = (ImageView) findViewById(PatientResources.IdRes.hide_voice_image);
        keyboardBox = (CheckBox) findViewById(PatientResources.IdRes.control_keyboard_box);
        recordBox = (CheckBox) findViewById(PatientResources.IdRes.control_record_box);
        voiceLayout = findViewById(PatientResources.IdRes.voice_layout);
        voiceLine = (VoiceLineView) findViewById(PatientResources.IdRes.voice_line);
        clickNoticeText = (TextView) findViewById(PatientResources.IdRes.click_notice_text);
        viewLayout = findViewById(PatientResources.IdRes.view_layout);
        timeText = (TextView) findViewById(PatientResources.IdRes.time_text);
    }

    @Override
    protected void initData() {
        notesEdit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Tapping the note field checks keyboardBox; setChecked fires the change listener
                // only if the box was unchecked.
                checkKeyboardBox();
            }
        });

        rightText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The note is trimmed, so leading and trailing spaces never reach the presenter.
                presenter.onCompleteClick(notesEdit.getText().toString().trim());
            }
        });

        hideVoiceImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The flag is set before checking the box so the listener passes true for this
                // tap; if keyboardBox was already checked, no change fires and the flag stays true
                // until the next change.
                focusPending = true;
                checkKeyboardBox();
                presenter.hideKeyboard(notesEdit);
            }
        });

        keyboardBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                presenter.onTextFocusChanged(isChecked, notesEdit, focusPending);
                // Cleared right after use so the pending flag applies to a single change only.
                focusPending = false;
            }
        });

        // record 监听器
        recordBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isRecording) {
                presenter.setRecording(isRecording);
            }
        });
    }

    @Override
    public void requestPermissionsWithCallback(String[] permissions, PermissionHelper.PermissionCallback callback) {
        requestPermissions(permissions, callback);
    }

    @Override
    public void showLoading() {
        showWaitDialog();
    }

    @Override
    public void hideLoading() {
        hideWaitDialog();
    }

    @Override
    public void onExitClick() {
        // Leaves through super.onBackPressed, because this class's own onBackPressed only defers
        // to the presenter.
        callSuperBackPressed();
    }

    @Override
    public void hideVoiceLayout() {
        voiceLayout.setVisibility(View.GONE);
    }

    @Override
    public void showVoiceLayout() {
        voiceLayout.setVisibility(View.VISIBLE);
    }

    @Override
    public void checkKeyboardBox() {
        keyboardBox.setChecked(true);
    }

    @Override
    public void uncheckKeyboardBox() {
        keyboardBox.setChecked(false);
    }

    @Override
    public void hideClickNotice() {
        clickNoticeText.setVisibility(View.GONE);
    }

    @Override
    public void showClickNotice() {
        clickNoticeText.setVisibility(View.VISIBLE);
    }

    @Override
    public void hideVoiceLine() {
        // INVISIBLE rather than GONE keeps the line's space in the layout while it is hidden.
        voiceLine.setVisibility(ImageView.INVISIBLE);
    }

    @Override
    public void showVoiceLine() {
        voiceLine.setVisibility(ImageView.VISIBLE);
    }

    @Override
    public void uncheckRecordBox() {
        recordBox.setChecked(false);
    }

    @Override
    public void setKeyboardBoxEnabled(boolean enabled) {
        keyboardBox.setEnabled(enabled);
    }

    @Override
    public void setHideVoiceEnabled(boolean enabled) {
        hideVoiceImage.setEnabled(enabled);
    }

    @Override
    public void setNotesEnabled(boolean enabled){
        notesEdit.setEnabled(enabled);
    }

    @Override
    public void showVolume(int volume) {
        voiceLine.setVolume(volume);
    }

    @Override
    public void setTextWithCursor(String text, int cursor) {
        // 文本非空，才设置成文字
        if (text != null) {
            notesEdit.setText(text);
            // cursor must lie between 0 and the new text's length, or setSelection throws
            // IndexOutOfBoundsException.
            notesEdit.setSelection(cursor);
        }
    }

    @Override
    public String getNotesText() {
        // The returned text is trimmed, but getNotesCursor indexes the untrimmed field, so a
        // cursor can be off by the number of leading spaces.
        return notesEdit.getText().toString().trim();
    }

    @Override
    public int getNotesCursor() {
        // Returns -1 if the field has no selection.
        return notesEdit.getSelectionStart();
    }

    public void callSuperBackPressed() {
        super.onBackPressed();
    }

    /**
     * 显示语音输入的时间，为空时隐藏
     */
    @Override
    public void showTime(String text) {
        // TextUtils.isEmpty treats null and "" alike, so both hide the timer.
        if (TextUtils.isEmpty(text)) {
            timeText.setVisibility(View.GONE);
        } else {
            timeText.setVisibility(View.VISIBLE);
            timeText.setText(text);
        }
    }

    @Override
    public void onLayoutChange(View v, int left, int top, int right, int bottom,
                               int oldLeft, int oldTop, int oldRight, int oldBottom) {
        //判断Y轴方向是否缩小了
        if (oldBottom != 0 && bottom != 0 && (oldBottom - bottom > keyboardThreshold)) {
        } else if (oldBottom != 0 && bottom != 0 && (bottom - oldBottom > keyboardThreshold)) {
        }
    }

    @Override
    public void onBackPressed() {
        // Back does not leave directly; the activity closes only when onExitClick runs
        // callSuperBackPressed.
        presenter.onExitClick();
    }
}
