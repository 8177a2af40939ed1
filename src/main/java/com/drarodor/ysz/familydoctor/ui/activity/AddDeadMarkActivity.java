/*
 * Form screen for viewing, adding and editing a deceased person's record, driven by
 * DeadRecordPresenterImpl. The activity finds the widgets, forwards every tap to the presenter and
 * implements AddDeadMarkView so the presenter can fill, lock and read the fields. The presenter is
 * created in initListener. initData then wires the clicks and asks for the patient header. The
 * mode methods (read-only, add, save state, no action) share the inherited title-bar views: each
 * one rewrites the right action's label and click listener and the back text and arrow, and sets
 * the fields' editability through the presenter.
 */
package com.drarodor.ysz.familydoctor.ui.activity;

import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.chenenyu.router.annotation.Route;
import com.drarodor.framework.common.base.BaseActivity;
import com.drarodor.framework.common.tools.common.KeyboardUtils;
import com.drarodor.ysz.familydoctor.AppResource;
import com.drarodor.ysz.familydoctor.presenter.DeadRecordPresenterImpl;
import com.drarodor.ysz.familydoctor.ui.contract.AddDeadMarkView;

@Route("familydoctor://AddDeadMarkActivity")
public class AddDeadMarkActivity extends BaseActivity implements AddDeadMarkView {
    /**
     * Labels for the patient header and the two picker rows. nameText, cardText and addressText
     * are only written when the value is non-null, so a null keeps the previous text.
     */
    private TextView addressText;
    private TextView cardText;
    private TextView nameText;
    private TextView seeDoctorText;
    private TextView deadTimeText;
    /**
     * Free-text inputs. Each getter trims before returning, so "  cough " is read back as "cough".
     */
    private EditText addressEdit;
    private EditText diseaseEdit;
    private EditText seeDoctorProgressEdit;
    private EditText deadReasonEdit;
    private EditText deadDiagnoseEdit;
    /**
     * Rows that open pickers. Their clickability and arrow images are switched together by
     * setSeeDoctorEditable and setDeadTimeEditable.
     */
    private View seeDoctorLayout;
    private View seeDoctorProgressLayout;
    private View deadTimeLayout;
    private ImageView deadTimeRightImage;
    private ImageView seeDoctorRightImage;
    /**
     * Same object as the inherited releasable field, kept with its concrete type so presenter
     * calls need no cast.
     */
    private DeadRecordPresenterImpl presenter;


    @Override
    protected void initIntent() {
        // Every id looked up in initView comes from this layout.
        setContentView(AppResource.LayoutRes.activity_add_dead_mark);
        setStatusBarEnabled(true);
    }

    @Override
    protected void initListener() {
        // Stored in releasable as well as in presenter. The activity is passed for both
        // constructor arguments.
        releasable = new DeadRecordPresenterImpl(this, this);
        presenter = (DeadRecordPresenterImpl) releasable;
        // Title first, then the record details that fill the inputs; the patient header fields
        // (and add mode) follow in initData, once the initial save action is set.
        presenter.setDefaultTitle();
        presenter.loadDeadRecordDetails();
    }

    @Override
    protected void initView() {
        addressText = (TextView) findViewById(AppResource.IdRes.address_text);
        cardText = (TextView) findViewById(AppResource.IdRes.card_text);
        nameText = (TextView) findViewById(AppResource.IdRes.name_text);
        seeDoctorLayout = findViewById(AppResource.IdRes.is_see_doctor_layout);
        seeDoctorText = (TextView) findViewById(AppResource.IdRes.see_doctor_text);
        seeDoctorProgressLayout = findViewById(AppResource.IdRes.see_doctor_progress_layout);
        deadTimeLayout = findViewById(AppResource.IdRes.dead_time_layout);
        deadTimeText = (TextView) findViewById(AppResource.IdRes.time_text);
        addressEdit = (EditText) findViewById(AppResource.IdRes.address_edit);
        diseaseEdit = (EditText) findViewById(AppResource.IdRes.disease_edit);
        seeDoctorProgressEdit = (EditText) findViewById(AppResource.IdRes.see_doctor_progress_edit);
        deadReasonEdit = (EditText) findViewById(AppResource.IdRes.dead_reason_edit);
        deadDiagnoseEdit = (EditText) findViewById(AppResource.IdRes.dead_diagnose_edit);
        deadTimeRightImage = (ImageView) findViewById(AppResource.IdRes.dead_time_right_image);
        seeDoctorRightImage = (ImageView) findViewById(AppResource.IdRes.is_see_doctor_right_image);
    }

    @Override
    protected void initData() {
        // This is only the initial save action. enterReadOnlyMode, enterAddMode and showSaveState
        // each replace it, because a View keeps one click listener.
        rightTextView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //保存逝者信息
                presenter.onSaveDeadRecord();
            }
        });

        // Taps reach showChoicePopup only while the row is clickable. setSeeDoctorEditable(false)
        // turns that off.
        seeDoctorLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                presenter.showChoicePopup();
            }
        });

        // Taps open the time picker only while setDeadTimeEditable has left the row clickable.
        deadTimeLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                presenter.showTimePicker();
            }
        });

        // The title-bar arrow and the hardware back key (onKeyDown) both call finishOrNavigate, so
        // leaving the screen is decided in one place.
        backImageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                presenter.finishOrNavigate();
            }
        });
        presenter.fillPatientInfo();
    }

    @Override
    public void onLoading() {
        showWaitDialog();
    }

    /**
     * Left empty: request end, messages and content-loaded events change nothing on this form;
     * only the wait dialog reacts to loading.
     */
    @Override
    public void onRequestDone() {

    }

    @Override
    public void onComplete() {
        hideWaitDialog();
    }

    @Override
    public void onMessage(String message) {

    }

    @Override
    public void onContentLoaded() {

    }

    /**
     * Header setters ignore null, whereas the input setters below clear their field on null.
     */
    @Override
    public void setCardText(String text) {
        if (text != null) {
            cardText.setText(text);
        }
    }

    @Override
    public void setAddressText(String text) {
        if (text != null) {
            addressText.setText(text);
        }
    }

    /**
     * A null value empties the input instead of leaving the text of whatever was shown before.
     */
    @Override
    public void setAddressInput(String text) {
        if (text != null) {
            addressEdit.setText(text);
        } else {
            addressEdit.setText("");
        }
    }

    @Override
    public void setDiseaseInput(String text) {
        if (text != null) {
            diseaseEdit.setText(text);
        } else {
            diseaseEdit.setText("");
        }
    }

    @Override
    public void setSeeDoctorProgressInput(String text) {
        if (text != null) {
            seeDoctorProgressEdit.setText(text);
        } else {
            seeDoctorProgressEdit.setText("");
        }
    }

    @Override
    public void setDeadReasonInput(String text) {
        if (text != null) {
            deadReasonEdit.setText(text);
        } else {
            deadReasonEdit.setText("");
        }
    }

    @Override
    public void setDeadDiagnoseInput(String text) {
        if (text != null) {
            deadDiagnoseEdit.setText(text);
        } else {
            deadDiagnoseEdit.setText("");
        }
    }

    /**
     * Input fields are locked with setEnabled. The picker rows use setClickable plus the arrow
     * image instead.
     */
    @Override
    public void setDiseaseEnabled(boolean isDisease) {
        diseaseEdit.setEnabled(isDisease);
    }

    @Override
    public void setAddressEnabled(boolean isAddress) {
        addressEdit.setEnabled(isAddress);
    }

    /**
     * true shows the arrow and lets the row open the time picker. false hides the arrow (GONE, so
     * it takes no space) and stops taps.
     */
    @Override
    public void setDeadTimeEditable(boolean isDeadTime) {
        deadTimeRightImage.setVisibility(isDeadTime ? View.VISIBLE : View.GONE);
        deadTimeLayout.setClickable(isDeadTime);
    }

    @Override
    public void setSeeDoctorEditable(boolean isSeeDoctor) {
        seeDoctorRightImage.setVisibility(isSeeDoctor ? View.VISIBLE : View.GONE);
        seeDoctorLayout.setClickable(isSeeDoctor);
    }

    @Override
    public void setSeeDoctorProgressEnabled(boolean isSeeDoctorProgress) {
        seeDoctorProgressEdit.setEnabled(isSeeDoctorProgress);
    }

    @Override
    public void setDeadReasonEnabled(boolean isDeadReason) {
        deadReasonEdit.setEnabled(isDeadReason);
    }

    @Override
    public void setDeadDiagnoseEnabled(boolean isDeadDiagnose) {
        deadDiagnoseEdit.setEnabled(isDeadDiagnose);
    }

    @Override
    public void setNameText(String text) {
        if (text != null) {
            nameText.setText(text);
        }
    }


    @Override
    public void setSeeDoctorText(String isSeeDoctor) {
        if (isSeeDoctor != null) {
            seeDoctorText.setText(isSeeDoctor);
        }
    }

    /**
     * The label is trimmed, so the presenter compares the chosen option without surrounding
     * spaces.
     */
    @Override
    public String getSeeDoctorText() {
        return seeDoctorText.getText().toString().trim();
    }

    @Override
    public boolean isKeyboardShown() {
        // The answer comes from KeyboardUtils.isKeyboardVisible with the see-doctor row as anchor.
        return KeyboardUtils.isKeyboardVisible(this, seeDoctorLayout);
    }

    /**
     * Uses the same anchor view as isKeyboardShown.
     */
    @Override
    public void hideKeyboard() {
        KeyboardUtils.hideKeyboard(this, seeDoctorLayout);

    }

    @Override
    public void setDeadTimeText(String deadTime) {
        if (deadTime != null) {
            deadTimeText.setText(deadTime);
        }
    }

    @Override
    public String getDeadTimeText() {
        return deadTimeText.getText().toString().trim();
    }

    @Override
    public String getAddressInput() {
        return addressEdit.getText().toString().trim();
    }

    /**
     * Forwards to the base activity's title bar.
     */
    @Override
    public void setPageTitle(String title) {
        setTitleBarText(title);
    }

    @Override
    public String getDiseaseInput() {
        return diseaseEdit.getText().toString().trim();
    }

    @Override
    public String getSeeDoctorProgressInput() {
        return seeDoctorProgressEdit.getText().toString().trim();
    }

    @Override
    public String getDeadReasonInput() {
        return deadReasonEdit.getText().toString().trim();
    }

    @Override
    public String getDeadDiagnoseInput() {
        return deadDiagnoseEdit.getText().toString().trim();
    }

    /**
     * Read-only state: the right action reads 编辑 (edit) and tapping it enters showSaveState. The
     * back text is blanked and the arrow shown again. Cancel in showSaveState also returns here.
     */
    @Override
    public void enterReadOnlyMode() {
        presenter.setEditable(false);
        rightTextView.setText("编辑");
        backTextView.setText("");
        backImageView.setVisibility(View.VISIBLE);
        rightTextView.setVisibility(View.VISIBLE);
        rightTextView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //进入编辑状态
                showSaveState();
            }
        });
    }

    /**
     * 添加界面
     */
    @Override
    public void enterAddMode() {
        // Add state: the right action reads 添加 (add) and calls onAddDeadRecord, not the
        // onSaveDeadRecord used when editing an existing record.
        rightTextView.setText("添加");
        backTextView.setText("");
        backImageView.setVisibility(View.VISIBLE);
        presenter.setEditable(true);
        rightTextView.setVisibility(View.VISIBLE);
        rightTextView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //保存逝者信息
                presenter.onAddDeadRecord();
            }
        });
    }

    /**
     * Edit state for an existing record. The back arrow is hidden and a 取消 (cancel) text takes its
     * place. Cancel first returns to read-only, which locks the fields, and then asks the
     * presenter to reload the record details.
     */
    public void showSaveState() {
        rightTextView.setVisibility(View.VISIBLE);
        rightTextView.setText("保存");
        backTextView.setText("取消");
        backTextView.setVisibility(View.VISIBLE);
        backTextView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                enterReadOnlyMode();
                presenter.loadDeadRecordDetails();
            }
        });
        backImageView.setVisibility(View.GONE);
        // Fields are unlocked and the right action, now 保存 (save), calls onSaveDeadRecord.
        presenter.setEditable(true);
        rightTextView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //保存逝者信息
                presenter.onSaveDeadRecord();
            }
        });
    }

    /**
     * No-action state: fields are locked and the right action is removed (GONE), leaving only the
     * back arrow.
     */
    @Override
    public void hideActionButton() {
        presenter.setEditable(false);
        backTextView.setText("");
        backImageView.setVisibility(View.VISIBLE);
        rightTextView.setVisibility(View.GONE);
    }

    @Override
    public void closeScreen() {
        closePage();
    }



    /**
     * The back key is always consumed (returns true), so the default handling never finishes the
     * activity. The presenter decides instead. If the presenter is still null, the key does
     * nothing.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (presenter != null) {
                presenter.finishOrNavigate();
            }
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }
}
