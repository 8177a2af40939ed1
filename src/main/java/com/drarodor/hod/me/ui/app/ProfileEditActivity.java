/*
 * Edits one profile text field with a live length counter. ProfileEditPresenter2 holds the logic:
 * at setup it fills the title, the text, the hint or cursor through the view callbacks and the
 * initial length. Afterwards each edit and the save tap are forwarded to it. The wait dialog
 * follows onLoading and onComplete, and close ends the screen.
 */
package com.drarodor.hod.me.ui.app;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.chenenyu.router.annotation.Route;
import com.drarodor.framework.common.base.BaseActivity;
import com.drarodor.hod.me.R;
import com.drarodor.hod.me.listener.PageView;
import com.drarodor.hod.me.listener.ProfileEditPresenter2;
import com.drarodor.hod.me.ui.contract.ProfileInfoView;

/**
 * Profile text editing screen. The save button calls save on the presenter, and every text
 * change reports the trimmed length.
 */
@Route("me://ProfileEditActivity")
public class ProfileEditActivity extends BaseActivity implements ProfileInfoView {
    private PageView presenter;
    private EditText profileEditText;
    private TextView limitText;

    @Override
    protected void initIntent() {
        setContentView(R.layout.activity_profile_edit);
        // The right-hand title text acts as the save button; its click handler is attached in
        // initData.
        setRightText("保存");
        setStatusBarEnabled(true);
    }

    @Override
    protected void initListener() {
        presenter = new ProfileEditPresenter2(this , this);
        // The presenter is also stored in the base activity's releasable field.
        releasable = presenter;
        presenter.showTitle();
        presenter.showProfileInfo();
        presenter.showInitialLength();
    }

    @Override
    protected void initView() {
        profileEditText = (EditText)findViewById(R.id.profile_edit);
        limitText = (TextView)findViewById(R.id.limit_text);
    }

    @Override
    protected void initData() {
        rightTextView.setOnClickListener(new View.OnClickListener(){
            @Override
            public void onClick(View view){
                presenter.save();
            }
        });
        profileEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
                // The length is read from the field rather than from charSequence, and it is
                // trimmed, so surrounding spaces are not counted. For example, "  ab " reports 2.
                int length = profileEditText.getText().toString().trim().length();
                presenter.showInputLength(length);
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });
    }

    /**
     * Messages and the request start are ignored on this screen; only the loading and complete
     * events have a visible effect.
     */
    @Override
    public void onMessage(String message) {
    }

    @Override
    public void onRequestStart() {
    }

    @Override
    public void onLoading() {
        showWaitDialog();
    }

    @Override
    public void onComplete() {
        hideWaitDialog();
    }

    /**
     * Returns the trimmed text, or "" if initView has not bound the field yet.
     */
    @Override
    public String getSpecialityInput() {
        if(profileEditText != null){
            return profileEditText.getText().toString().trim();
        }
        return "";
    }


    @Override
    public void showPageTitle(String title) {
        if(title != null){
            setTitleBarText(title);
        }
    }

    @Override
    public void showProfileText(String text) {
        // If the text watcher is already attached, setText here also fires onTextChanged and
        // reports the new length.
        if(text != null){
            profileEditText.setText(text);
        }
    }

    @Override
    public void showInputHint(String hint) {
        if(profileEditText != null && hint != null){
            profileEditText.setHint(hint);
        }
    }

    @Override
    public void showLengthText(String text) {
        if(text != null && limitText != null){
            limitText.setText(text);
        }
    }

    @Override
    public void moveCursorTo(int position) {
        if(profileEditText != null){
            // position must be between 0 and the current text length, or EditText throws
            // IndexOutOfBoundsException.
            profileEditText.setSelection(position);
        }
    }
    /**
     * Nothing is done when content finishes loading.
     */
    @Override
    public void onContentLoaded() {

    }

    /**
     * Called once the edit is saved (MsgEvent 113); the profile screen reloads itself, so this one closes.
     */
    @Override
    public void close() {
        finish();
    }

}
