/*
 * Shows the details of a sign-up and lets the presenter switch the page into an edit mode and
 * back. initListener creates SignDetailPresenter, keeps it in both releasable and presenter, and
 * has it load the patient name, take the tag layout and load the detail; the results come back
 * through the TagEditView methods. The title bar's right text, its back text and the edit image
 * pass their clicks to the presenter. The presenter reads and sets the right text as the edit
 * caption and toggles the back icon, the cancel text and the exception section. Receiving a new
 * intent reloads the detail.
 */
package com.drarodor.ysz.familydoctor.ui.activity;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.chenenyu.router.annotation.Route;
import com.drarodor.framework.common.base.BaseActivity;
import com.drarodor.ysz.familydoctor.AppResource;
import com.drarodor.ysz.familydoctor.presenter.SignDetailPresenter;
import com.drarodor.ysz.familydoctor.ui.contract.TagEditView;
import com.zhy.view.flowlayout.TagAdapter;
import com.zhy.view.flowlayout.TagFlowLayout;

/**
 * 签约详情界面
 */
@Route("familydoctor://SignDetailActivity")
public class SignDetailActivity extends BaseActivity implements TagEditView {

    private SignDetailPresenter presenter;

    private TextView noticeText;
    private View contentLayout;
    private View noContentLayout;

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
    private TextView exceptionTitle;
    private TextView exceptionText;
    private TagFlowLayout tagFlowLayout;
    private View exceptionLayout;
    private ImageView editImage;

    @Override
    protected void initIntent() {
        setContentView(AppResource.LayoutRes.activity_sign_detail);
        setStatusBarEnabled(true);
    }

    /**
     * Depends on presenter, which initListener creates.
     */
    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        presenter.loadSignDetail();
    }

    /**
     * Needs tagFlowLayout from initView. The right text starts as "编辑", and getEditCaption returns
     * that value until the presenter changes it.
     */
    @Override
    protected void initListener() {
        releasable = new SignDetailPresenter(this, this);
        presenter = (SignDetailPresenter) releasable;
        presenter.loadPatName();
        presenter.setTagLayout(tagFlowLayout);
        presenter.loadSignDetail();
        setRightText("编辑");
    }

    @Override
    protected void initView() {
        // 提示内容
        noticeText = (TextView) findViewById(AppResource.IdRes.notice_text);
        // 内容视图
        contentLayout = findViewById(AppResource.IdRes.content_layout);
        // 无内容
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

        exceptionLayout = findViewById(AppResource.IdRes.exception_layout);
        exceptionText = (TextView) findViewById(AppResource.IdRes.exception_text);
        exceptionTitle = (TextView) findViewById(AppResource.IdRes.exception_title);
        editImage = (ImageView) findViewById(AppResource.IdRes.edit_image);
    }

    @Override
    protected void initData() {
        // The right text, the back text and the edit image each forward their click to a presenter
        // method.
        rightTextView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                presenter.onEditSaveClick();
            }
        });
        backTextView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                presenter.cancelEdit();
            }
        });
        editImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                presenter.openVisitQuestionList();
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
        this.signTimeText.setText(text);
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

    @Override
    public void setTagAdapter(TagAdapter adapter) {
        tagFlowLayout.setAdapter(adapter);
    }

    @Override
    public void setPageTitle(String text) {
        setTitleBarText(text);
    }

    @Override
    public void setEditCaption(String text) {
        rightTextView.setText(text);
    }

    /**
     * Returns the right text as it is currently shown, either the last value from setEditCaption
     * or the initial "编辑".
     */
    @Override
    public String getEditCaption() {
        return rightTextView.getText().toString();
    }

    @Override
    public Intent getLaunchIntent() {
        return getIntent();
    }

    @Override
    public TextView getComboNameView() {
        return comboNameText;
    }

    @Override
    public void setBackIconVisible(boolean flag) {
        if (flag) {
            backImageView.setVisibility(View.VISIBLE);
        } else {
            backImageView.setVisibility(View.GONE);
        }
    }

    @Override
    public void hideExceptionLayout() {
        exceptionLayout.setVisibility(View.GONE);
    }

    /**
     * Null or empty text hides the back text; any other value shows it with that text.
     */
    @Override
    public void setCancelText(String text) {
        if (TextUtils.isEmpty(text)) {
            backTextView.setVisibility(View.GONE);
        } else {
            backTextView.setVisibility(View.VISIBLE);
            backTextView.setText(text);
        }
    }

    /**
     * Empty text leaves the exception layout as it was; it is not hidden.
     */
    @Override
    public void showExceptionText(String text) {
        if (!TextUtils.isEmpty(text)) {
            exceptionLayout.setVisibility(View.VISIBLE);
            exceptionText.setText(text);
        }
    }

    /**
     * Empty text keeps the previous title.
     */
    @Override
    public void setExceptionTitle(String text) {
        if (!TextUtils.isEmpty(text)) {
            exceptionTitle.setText(text);
        }
    }

    @Override
    public void setEditImageVisible(boolean flag) {
        editImage.setVisibility(flag ? View.VISIBLE : View.GONE);
    }

    @Override
    public TagFlowLayout getTagFlowLayout() {
        return tagFlowLayout;
    }
}
