/*
 * Runs the screen for writing a ward memo with text, voice input and photos, and serves as the
 * view for a WardMemoVoicePresenter that drives it through the callbacks below. initIntent must
 * set the layout before initView looks up the views, and initView must run before initListener,
 * which hands photoRecyclerView to the presenter; initData also needs the views. Taps, checkbox
 * changes, title-bar taps and back all end up in the presenter, which then calls the show, hide,
 * enable and check methods here to change the screen. The keyboard checkbox and the
 * voiceEditRequested flag together tell the presenter whether focus came from the hide-voice
 * control.
 */
package com.drarodor.ysz.patient.ui.app;

import android.content.ContentResolver;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.support.v7.widget.RecyclerView;
import android.text.InputFilter;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.chenenyu.router.annotation.Route;
import com.drarodor.framework.common.base.BaseActivity;
import com.drarodor.framework.common.commonbusiness.ui.dialog.ImageSourceHost;
import com.drarodor.framework.common.tools.common.KeyboardUtils;
import com.drarodor.framework.common.tools.common.LogUtils;
import com.drarodor.framework.common.tools.common.ScreenUtil;
import com.drarodor.framework.common.tools.common.SurrogateInputFilter;
import com.drarodor.framework.common.tools.device.DensityUtil;
import com.drarodor.framework.common.tools.device.PermissionHelper;
import com.drarodor.framework.common.widget.VoiceLineView;
import com.drarodor.ysz.patient.PatientResources;
import com.drarodor.ysz.patient.presenter.WardMemoVoicePresenter;
import com.drarodor.ysz.patient.presenter2.MemoEditView;
import com.drarodor.ysz.patient.ui.view.NoteEditView;
import com.drarodor.ysz.patient.ui.view.ToggleView;

@Route("hospitalizedpatient://AddMemoActivity")
public class AddMemoActivity extends BaseActivity implements View.OnLayoutChangeListener, ImageSourceHost, NoteEditView, ToggleView {
    private View rootLayout;
    private TextView imgUploadText;
    private RecyclerView photoRecyclerView;
    private EditText medicalNotesEdit;
    private ImageView hideVoiceImage;
    private CheckBox keyboardCheckBox;
    private CheckBox recordCheckBox;
    private View voiceLayout;
    private VoiceLineView voiceLineView;
    private TextView clickNoticeText;
    private TextView timeText;
    private ScrollView editScrollView;
    /**
     * Read once in initListener and used by setCount as the full height the memo content must
     * share with the title bar and the photo grid.
     */
    private int screenHeight = 0;
    /**
     * Threshold for onLayoutChange: a jump of the root layout's bottom edge counts only if it is
     * larger than this, e.g. 640 px on a 1920 px screen.
     */
    private int thirdScreenHeight = 0;
    private TextView rightTitleText;
    private View operationLayout;
    private MemoEditView presenter;
    /**
     * One-shot flag that the keyboard checkbox listener passes to the presenter. It is true only
     * while the hide-voice click is running.
     */
    private boolean voiceEditRequested = false;

    @Override
    protected void initIntent() {
        setContentView(PatientResources.LayoutRes.activity_add_memo);
        setTitleLayoutVisible(true);
        setStatusBarEnabled(true);
        showFloatingButton();
    }

    @Override
    protected void initListener() {
        screenHeight = ScreenUtil.getScreenHeight(this);
        // Integer division, so any remainder pixels are dropped.
        thirdScreenHeight = screenHeight / 3;
        // Runs before the presenter is assigned on the next line; only the click listener it
        // installs uses the presenter, so no tap can reach it too early.
        showDoneButton();
        // The activity is passed for each of the presenter's four constructor parameters, one per
        // role it plays here.
        presenter = new WardMemoVoicePresenter(this, this, this, this);
        releasable = presenter;
        presenter.requestRecordPermission();
        presenter.bindRecyclerView(photoRecyclerView);
    }

    @Override
    protected void onResume() {
        super.onResume();
        rootLayout.addOnLayoutChangeListener(this);
    }

    @Override
    protected void initView() {
        rightTitleText = (TextView) findViewById(PatientResources.IdRes.tv_right);
        editScrollView = (ScrollView) findViewById(PatientResources.IdRes.edit_scroll_view);
        operationLayout = findViewById(PatientResources.IdRes.operation_layout);
        medicalNotesEdit = (EditText) findViewById(PatientResources.IdRes.et_medical_notes);
        medicalNotesEdit.setFilters(new InputFilter[]{SurrogateInputFilter.filter});

        hideVoiceImage = (ImageView) findViewById(PatientResources.IdRes.hide_voice_image);
        keyboardCheckBox = (CheckBox) findViewById(PatientResources.IdRes.control_keyboard_box);
        recordCheckBox = (CheckBox) findViewById(PatientResources.IdRes.control_record_box);
        voiceLayout = findViewById(PatientResources.IdRes.voice_layout);
        voiceLineView = (VoiceLineView) findViewById(PatientResources.IdRes.voice_line);
        clickNoticeText = (TextView) findViewById(PatientResources.IdRes.click_notice_text);
        rootLayout = findViewById(PatientResources.IdRes.view_layout);
        imgUploadText = (TextView) findViewById(PatientResources.IdRes.img_upload_text);
        timeText = (TextView) findViewById(PatientResources.IdRes.time_text);
        photoRecyclerView = (RecyclerView) findViewById(PatientResources.IdRes.photo_recyclerview);
    }

    @Override
    protected void initData() {
        // A tap on the text field checks the keyboard box. The listener then fires with
        // voiceEditRequested false, unless the box was already checked, in which case nothing
        // fires.
        medicalNotesEdit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                checkKeyboardBox();
            }
        });
        hideVoiceImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The flag must be set before checkKeyboardBox. setChecked fires the checkbox listener
                // synchronously, and that listener reads the flag. If the box is already checked,
                // no change event fires, so the flag is cleared right after checkKeyboardBox.
                voiceEditRequested = true;
                checkKeyboardBox();
                voiceEditRequested = false;
                // The keyboard is hidden only after the presenter has handled the focus change
                // that checkKeyboardBox triggered.
                presenter.hideKeyboard(medicalNotesEdit);
            }
        });
        keyboardCheckBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                presenter.onInputFocusChanged(isChecked, medicalNotesEdit, voiceEditRequested);
                // Cleared after each delivery, so a later ordinary tap reports false.
                voiceEditRequested = false;
            }
        });
        recordCheckBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // Each check or uncheck, by the user or by uncheckRecordBox, goes to the presenter
                // as a start or stop request.
                presenter.setRecording(isChecked);
            }
        });
    }

    @Override
    public void launchActivityForResult(Intent intent, int requestCode) {
        startActivityForResult(intent, requestCode);
    }

    @Override
    public PackageManager providePackageManager() {
        return getPackageManager();
    }

    @Override
    public void requestPermissions(String[] permissions, PermissionHelper.PermissionCallback permissionCallback) {
        super.requestPermissions(permissions, permissionCallback);
    }

    @Override
    public ContentResolver provideContentResolver() {
        return getContentResolver();
    }

    @Override
    public void onLoading() {
        showWaitDialog();
    }

    @Override
    public void onRequestStart() {

    }

    @Override
    public void onComplete() {
        hideWaitDialog();
    }

    @Override
    public void onMessage(String msg) {
        showShortToast(msg);
    }

    @Override
    public void onContentLoaded() {

    }

    @Override
    public void exitPage() {
        finishWithBack();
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
        keyboardCheckBox.setChecked(true);
    }

    @Override
    public void uncheckKeyboardBox() {
        keyboardCheckBox.setChecked(false);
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
        // INVISIBLE, unlike the GONE used for the other views, keeps the line's space in the
        // layout, so nearby views do not shift.
        voiceLineView.setVisibility(View.INVISIBLE);
    }

    @Override
    public void showVoiceLine() {
        voiceLineView.setVisibility(View.VISIBLE);
    }

    @Override
    public void uncheckRecordBox() {
        recordCheckBox.setChecked(false);
    }

    @Override
    public void setKeyboardBoxEnabled(boolean isEnable) {
        keyboardCheckBox.setEnabled(isEnable);
    }

    @Override
    public void setHideVoiceEnabled(boolean isEnable) {
        hideVoiceImage.setEnabled(isEnable);
    }

    @Override
    public void setNotesEnabled(boolean isEnable) {
        medicalNotesEdit.setEnabled(isEnable);
    }

    @Override
    public void showVolume(int volume) {
        voiceLineView.setVolume(volume);
    }

    @Override
    public void setTextWithCursor(String content, int cursorIndex) {
        // Null content leaves the field untouched. cursorIndex must lie within
        // 0..content.length(), because EditText.setSelection throws outside that range.
        if (content != null) {
            medicalNotesEdit.setText(content);
            medicalNotesEdit.setSelection(cursorIndex);
        }
    }

    @Override
    public String getNotesText() {
        // Leading and trailing whitespace is removed, so text made only of spaces comes back
        // empty.
        return medicalNotesEdit.getText().toString().trim();
    }

    @Override
    public int getNotesCursor() {
        // The index counts positions in the full, untrimmed text, not in what getNotesText
        // returns.
        return medicalNotesEdit.getSelectionStart();
    }

    public void finishWithBack() {
        // Calls the base class's back handling directly and skips this class's onBackPressed,
        // which would only hand the request back to the presenter.
        super.onBackPressed();
    }

    @Override
    public void showTime(String text) {
        // Null and empty text both hide the time text instead of showing a blank line.
        if (TextUtils.isEmpty(text)) {
            timeText.setVisibility(View.GONE);
        } else {
            timeText.setVisibility(View.VISIBLE);
            timeText.setText(text);
        }
    }

    @Override
    public void showEditButton() {
        // If the layout has no right title view, no button is set up.
        if (rightTitleText == null) {
            return;
        }
        rightTitleText.setText("编辑");
        rightTitleText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The label itself holds the state: the first tap swaps "编辑" for "保存" and unlocks
                // editing, and every later tap saves, since nothing here switches the label back.
                if ("编辑".equals(rightTitleText.getText())) {
                    rightTitleText.setText("保存");
                    enterEditMode();
                    medicalNotesEdit.setFocusable(true);
                    // Focus is requested after enterEditMode has re-enabled the field.
                    medicalNotesEdit.requestFocus();
                } else if ("保存".equals(rightTitleText.getText())) {
                    presenter.save(medicalNotesEdit.getText().toString().trim());
                }
            }
        });
    }

    /**
     * Called from initListener before the presenter exists, so this save-only listener is the
     * initial one. The presenter's showEditButton (a saved memo) replaces it with the two-state one.
     */
    public void showDoneButton() {
        if (rightTitleText == null) {
            return;
        }
        rightTitleText.setText("完成");
        rightTitleText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                presenter.save(medicalNotesEdit.getText().toString().trim());
            }
        });
    }

    @Override
    public void enterReadOnlyMode() {
        // Hides only the upload hint and the operation bar and disables the text; the photo list
        // keeps whatever visibility it had.
        imgUploadText.setVisibility(View.GONE);
        medicalNotesEdit.setEnabled(false);
        operationLayout.setVisibility(View.GONE);
    }

    public void enterEditMode() {
        imgUploadText.setVisibility(View.VISIBLE);
        medicalNotesEdit.setEnabled(true);
        operationLayout.setVisibility(View.VISIBLE);
        setPhotoListVisible(true);
        // The null check lets this run even before a presenter exists.
        if (presenter != null) {
            presenter.onPause();
        }
        stretchEditor();
    }

    @Override
    public void setPhotoListVisible(boolean isVisible) {
        // The null checks allow these calls before initView has found the views.
        if (photoRecyclerView != null) {
            photoRecyclerView.setVisibility(isVisible ? View.VISIBLE : View.GONE);
        }
    }

    @Override
    public void setUploadHintVisible(boolean isActive) {
        if (imgUploadText != null) {
            imgUploadText.setVisibility(isActive ? View.VISIBLE : View.GONE);
        }
    }

    @Override
    public void stretchEditor() {
        LinearLayout.LayoutParams scrollViewLayoutParams = (LinearLayout.LayoutParams) editScrollView.getLayoutParams();
        // Weight 1 with height 0 lets the scroll view take whatever space the LinearLayout has
        // left over.
        scrollViewLayoutParams.weight = 1;
        scrollViewLayoutParams.height = 0;
    }

    @Override
    public void setCount(int count) {
        // Sizes the scroll view so the text and a photo grid of count items fit on one screen. The
        // grid has three columns with four 10 dp margins per row, and each row is one margin plus
        // one item high.
        LinearLayout.LayoutParams scrollViewLayoutParams = (LinearLayout.LayoutParams) editScrollView.getLayoutParams();
        scrollViewLayoutParams.weight = 0;
        int itemMargin = DensityUtil.dp2px(this, 10);
        int itemHeight = (ScreenUtil.screenWidth - itemMargin * 4) / 3;
        int recyclerviewHeight = itemMargin + itemHeight;
        // Row count: 0 to 3 photos give one row, 4 to 6 give two, and 7 or more give three. With a
        // 1080 px width and 10 dp = 30 px, an item is (1080 - 120) / 3 = 320 and a row is 350, so
        // 5 photos reserve 700.
        if (count > 6) {
            recyclerviewHeight *= 3;
        } else if (count > 3) {
            recyclerviewHeight *= 2;
        }
        int titleBarHeight = getResources().getDimensionPixelSize(PatientResources.DimenRes.titlebar_height);
        int padding = 40;
        // Example: screen 1920, title bar 144, padding 40 and grid 700 leave 1036 for the text.
        int contentHeight = screenHeight - titleBarHeight - padding - recyclerviewHeight;
        int editHeight = medicalNotesEdit.getHeight();
        // A text view taller than the room left, e.g. 1200 against 1036, is capped so it scrolls;
        // a shorter one keeps its natural height.
        if (editHeight > contentHeight) {
            scrollViewLayoutParams.height = contentHeight;
        } else {
            scrollViewLayoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        }
        LogUtils.logDebug("contentHeight====" + contentHeight + "====recyclerviewHeight==================" + recyclerviewHeight
                + "====titleBarHeight==================" + titleBarHeight + "====editHeight==================" + editHeight);
    }

    @Override
    public void onLayoutChange(View v, int left, int top, int right, int bottom,
                               int oldLeft, int oldTop, int oldRight, int oldBottom) {
        // Both bottoms must be non-zero so the first layout pass, where oldBottom is 0, is not
        // taken as a jump. The first branch matches a drop of the bottom edge larger than a third
        // of the screen, and the second a rise of that size.
        if (oldBottom != 0 && bottom != 0 && (oldBottom - bottom > thirdScreenHeight)) {

        } else if (oldBottom != 0 && bottom != 0 && (bottom - oldBottom > thirdScreenHeight)) {

        }
    }

    @Override
    public void onBackPressed() {
        // Back never finishes the screen directly. The presenter decides, and it can finish
        // through exitPage.
        presenter.onExitRequested();
    }

    @Override
    public boolean isReady() {
        // Reports whether the soft keyboard is currently showing for the notes field; prepare is
        // the call that opens it.
        return KeyboardUtils.isKeyboardVisible(this, medicalNotesEdit);
    }

    @Override
    public void prepare() {
        KeyboardUtils.showKeyboard(this, medicalNotesEdit);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Forwards every result, including those from launchActivityForResult (e.g. image
        // picking). The null check covers results arriving before initListener.
        if (presenter != null) {
            presenter.onActivityResult(requestCode, resultCode, data);
        }
    }
}
