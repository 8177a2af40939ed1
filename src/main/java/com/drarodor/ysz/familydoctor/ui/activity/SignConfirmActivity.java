/*
 * Shows a family-doctor sign-up that is waiting for confirmation and lets the user agree or
 * refuse. initListener creates SignConfirmPresenterImpl, gives it the tag layout and asks it to
 * load the detail; the presenter fills the page through the TagSearchView setters below and
 * switches between the content and message layouts. The agree and refuse buttons pass the decision
 * back to the presenter. The presenter reads launch extras through getLaunchIntent and can hide
 * the confirm and label sections.
 */
package com.drarodor.ysz.familydoctor.ui.activity;

import android.content.Intent;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.chenenyu.router.annotation.Route;
import com.drarodor.framework.common.base.BaseActivity;
import com.drarodor.ysz.familydoctor.AppResource;
import com.drarodor.ysz.familydoctor.presenter.SignConfirmPresenter;
import com.drarodor.ysz.familydoctor.presenter.SignConfirmPresenterImpl;
import com.drarodor.ysz.familydoctor.ui.contract.TagSearchView;
import com.zhy.view.flowlayout.TagAdapter;
import com.zhy.view.flowlayout.TagFlowLayout;

/**
 * 签约确认页面
 */
@Route("familydoctor://SignConfirmActivity")
public class SignConfirmActivity extends BaseActivity implements TagSearchView {

    /**
     * Created in initListener; the click listeners from initData call it.
     */
    private SignConfirmPresenter presenter;
    private View noContentLayout;
    private TextView noticeText;
    private Button agreeButton, refuseButton;

    private View contentLayout;
    private View confirmLayout,labelLayout ;
    private TextView comboNameText;
    private TextView addressText;
    private TextView masterNameText;
    private TextView signTimeText;
    private TextView nameText;
    private TextView sexText;
    private TextView ageText;
    private TextView idCardText;
    private TextView birthdayText;
    private TextView phoneText;
    private TextView labelTitle;

    private TagFlowLayout tagFlowLayout;

    @Override
    protected void initIntent() {
        // The title is fixed here instead of coming from the launch intent.
        setContentView(AppResource.LayoutRes.activity_sign_confirm);
        setStatusBarEnabled(true);
        setTitleBarText("签约确认");

    }

    /**
     * Uses tagFlowLayout, so initView must already have run; the presenter gets the tag layout
     * before loadDetail runs.
     */
    @Override
    protected void initListener() {
        presenter = new SignConfirmPresenterImpl(this, this);
        presenter.setupTagLayout(tagFlowLayout);
        presenter.loadDetail();

    }

    @Override
    protected void initView() {
        noticeText = (TextView) findViewById(AppResource.IdRes.notice_text);
        // 同意按钮
        agreeButton = (Button) findViewById(AppResource.IdRes.agree_button);
        // 拒绝按钮
        refuseButton = (Button) findViewById(AppResource.IdRes.refuse_button);

        contentLayout = findViewById(AppResource.IdRes.content_layout);
        noContentLayout = findViewById(AppResource.IdRes.no_content_layout);
        comboNameText = (TextView) findViewById(AppResource.IdRes.combo_name_text);
        addressText = (TextView) findViewById(AppResource.IdRes.address_text);
        masterNameText = (TextView) findViewById(AppResource.IdRes.master_name_text);
        signTimeText = (TextView) findViewById(AppResource.IdRes.sign_time_text);
        nameText = (TextView) findViewById(AppResource.IdRes.name_text);
        sexText = (TextView) findViewById(AppResource.IdRes.sex_text);
        ageText = (TextView) findViewById(AppResource.IdRes.age_text);
        idCardText = (TextView) findViewById(AppResource.IdRes.idcard_text);
        birthdayText = (TextView) findViewById(AppResource.IdRes.birthday_text);
        phoneText = (TextView) findViewById(AppResource.IdRes.phone_text);
        labelTitle = (TextView) findViewById(AppResource.IdRes.label_title);
        tagFlowLayout = (TagFlowLayout) findViewById(AppResource.IdRes.tag_flow_layout);
        confirmLayout = findViewById(AppResource.IdRes.confirm_layout);
        labelLayout = findViewById(AppResource.IdRes.label_layout);
    }

    @Override
    protected void initData() {
        // Both buttons only forward to the presenter, which decides what happens next.
        agreeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                presenter.agree();
            }
        });
        refuseButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                presenter.reject();
            }
        });
    }

    @Override
    public void release() {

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
     * Shows the message and hides the detail content; onContentLoaded reverses this.
     */
    @Override
    public void onMessage(String msg) {
        noticeText.setText(msg);
        noContentLayout.setVisibility(View.VISIBLE);
        contentLayout.setVisibility(View.GONE);
    }

    @Override
    public void onContentLoaded() {
        noContentLayout.setVisibility(View.GONE);
        contentLayout.setVisibility(View.VISIBLE);
    }

    /**
     * Each of these setters writes the presenter's text straight into its own TextView.
     */
    @Override
    public void setComboNameText(String text) {
        comboNameText.setText(text);
    }

    @Override
    public void setAddressText(String text) {
        addressText.setText(text);
    }

    @Override
    public void setMasterNameText(String text) {
        masterNameText.setText(text);
    }

    @Override
    public void setSignTimeText(String text) {
        signTimeText.setText(text);
    }

    @Override
    public void setNameText(String text) {
        nameText.setText(text);
    }

    @Override
    public void setSexText(String text) {
        sexText.setText(text);
    }

    @Override
    public void setAgeText(String text) {
        ageText.setText(text);
    }

    @Override
    public void setIdCardText(String text) {
        idCardText.setText(text);
    }

    @Override
    public void setBirthdayText(String text) {
        birthdayText.setText(text);
    }

    @Override
    public void setPhoneText(String text) {
        phoneText.setText(text);
    }

    /**
     * The presenter supplies the adapter that fills the flow layout with tags.
     */
    @Override
    public void setTagAdapter(TagAdapter adapter) {
        tagFlowLayout.setAdapter(adapter);
    }

    /**
     * Nothing here makes these sections visible again after they are hidden.
     */
    @Override
    public void hideConfirmLayout() {
        confirmLayout.setVisibility(View.GONE);
    }

    @Override
    public void hideLabelLayout() {
        labelLayout.setVisibility(View.GONE);
    }

    /**
     * Returns the activity's current intent, so the presenter can read the launch extras.
     */
    @Override
    public Intent getLaunchIntent() {
        return getIntent();
    }

    /**
     * Exposes the view itself so the presenter can work on it beyond setting its text.
     */
    @Override
    public TextView getComboNameView() {
        return comboNameText;
    }

    @Override
    public TagFlowLayout getTagFlowLayout() {
        return tagFlowLayout;
    }
}
