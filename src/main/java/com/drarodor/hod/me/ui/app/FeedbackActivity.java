/*
 * Feedback form with a free-text field and a photo list. A FeedbackImagePresenter, held through
 * the FeedbackImageView type, is bound to the RecyclerView. It uses the FeedbackView methods here
 * to manage the keyboard, ask for permissions and start screens for results, and those results
 * come back through onActivityResult.
 */
package com.drarodor.hod.me.ui.app;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.widget.EditText;

import com.chenenyu.router.annotation.Route;
import com.drarodor.framework.common.base.BaseActivity;
import com.drarodor.framework.common.tools.common.KeyboardUtils;
import com.drarodor.framework.common.tools.device.PermissionHelper;
import com.drarodor.hod.me.MeResources;
import com.drarodor.hod.me.listener.FeedbackImagePresenter;
import com.drarodor.hod.me.listener.FeedbackImageView;
import com.drarodor.hod.me.ui.contract.FeedbackView;

@Route("me://FeedbackActivity")
public class FeedbackActivity extends BaseActivity implements FeedbackView {
    private RecyclerView photoRecyclerView;
    private EditText adviceEditText;
    private FeedbackImageView presenter;

    @Override
    protected void initIntent() {
        setContentView(MeResources.LayoutRes.activity_feedback);
        setRightTextRes(MeResources.StringRes.me_submit);
        setTitleRes(MeResources.StringRes.me_feedback);
        setStatusBarEnabled(true);
        setBackText("");
    }

    @Override
    protected void initListener() {
        // Needs photoRecyclerView from initView, so initView must have run before this. The
        // presenter takes over the list from here on.
        presenter = new FeedbackImagePresenter(this, this);
        presenter.bindRecyclerView(photoRecyclerView);
    }

    @Override
    protected void initView() {
        photoRecyclerView = (RecyclerView) findViewById(MeResources.IdRes.photo_recyclerview);
        adviceEditText = (EditText) findViewById(MeResources.IdRes.advice_edittext);
    }

    @Override
    protected void initData() {

    }

    /**
     * Both keyboard methods work through adviceEditText, the only text field here, so the check
     * and the hide refer to the same input.
     */
    @Override
    public boolean isKeyboardVisible() {
        return KeyboardUtils.isKeyboardVisible(this, adviceEditText);
    }

    @Override
    public void hideKeyboard() {
        KeyboardUtils.hideKeyboard(this, adviceEditText);
    }

    @Override
    public void requestPermissions(String[] permissions, PermissionHelper.PermissionCallback callback) {
        super.requestPermissions(permissions, callback);
    }

    @Override
    public void launchForResult(Intent intent, int requestCode) {
        startActivityForResult(intent, requestCode);
    }

    /**
     * Every request code and result goes straight to the presenter, which was created in
     * initListener.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        presenter.onActivityResult(requestCode, resultCode, data);
    }
}
