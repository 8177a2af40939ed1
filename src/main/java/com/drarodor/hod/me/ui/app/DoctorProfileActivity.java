/*
 * Displays the doctor's profile (avatar, login name, hospital, department, title, introduction and
 * speciality) as the passive view of a DoctorProfilePresenter. The presenter is created and told
 * to load in initListener, and it pushes each value back through the show methods. Taps on the
 * introduction and speciality rows are handed to it for editing. Screens it starts through
 * launchActivityForResult report back via onActivityResult, which forwards to it, and the
 * PackageManager, ContentResolver and permission methods expose those services to it.
 */
package com.drarodor.hod.me.ui.app;

import android.content.ContentResolver;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import com.chenenyu.router.annotation.Route;
import com.drarodor.framework.common.base.BaseActivity;
import com.drarodor.framework.common.image.ImageLoader;
import com.drarodor.framework.common.tools.device.PermissionHelper;
import com.drarodor.framework.common.widget.CircleImageView;
import com.drarodor.hod.me.MeResources;
import com.drarodor.hod.me.listener.DoctorProfileContract;
import com.drarodor.hod.me.listener.DoctorProfilePresenter;
import com.drarodor.hod.me.ui.contract.DoctorProfileView;

@Route("me://DoctorProfileActivity")
public class DoctorProfileActivity extends BaseActivity implements DoctorProfileView {
    private TextView loginNameText;
    private TextView hospitalNameText;
    private TextView deptNameText;
    private TextView docTitleText;
    private TextView introductionText;
    private TextView specialityText;
    private CircleImageView avatarImage;
    private View imgLayout;
    private View introductionLayout;
    private View specialityLayout;
    /**
     * Typed as the contract. It is set in initListener, so the click handlers assume that has
     * already run.
     */
    private DoctorProfileContract presenter;

    @Override
    protected void initIntent() {
        setContentView(MeResources.LayoutRes.activity_doctor_profile);
        setTitleRes(MeResources.StringRes.me_doctor_profile);
        setRightText("");
        setBackText("");
        setStatusBarEnabled(true);
    }

    @Override
    protected void initListener() {
        presenter = new DoctorProfilePresenter(this, this);
        // Also stored in BaseActivity's releasable field before loading starts.
        releasable = presenter;
        // Loading starts only once the presenter exists. onLoading and onComplete show and hide
        // the wait dialog when the presenter calls them.
        presenter.loadProfile();
    }

    @Override
    protected void initView() {
        loginNameText = (TextView) findViewById(MeResources.IdRes.login_name_text);
        hospitalNameText = (TextView) findViewById(MeResources.IdRes.hos_name_text);
        deptNameText = (TextView) findViewById(MeResources.IdRes.dept_name_text);
        docTitleText = (TextView) findViewById(MeResources.IdRes.doc_title_text);
        introductionText = (TextView) findViewById(MeResources.IdRes.introduction_text);
        specialityText = (TextView) findViewById(MeResources.IdRes.speciality_text);
        avatarImage = (CircleImageView) findViewById(MeResources.IdRes.profile_image);
        imgLayout = findViewById(MeResources.IdRes.img_layout);
        specialityLayout = findViewById(MeResources.IdRes.speciality_layout);
        introductionLayout = findViewById(MeResources.IdRes.introduction_layout);
    }

    @Override
    protected void initData() {
        specialityLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                presenter.editSpeciality();
            }
        });
        introductionLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                presenter.editIntroduction();
            }
        });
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
     * Each show method ignores a null value or a view that was not found, so a partial result
     * leaves the layout's text untouched.
     */
    @Override
    public void showAvatar(String avatar) {
        if (avatar != null && avatarImage != null)
            ImageLoader.loadImageWithPlaceholder(this, avatar, avatarImage, MeResources.DrawableIds.me_default_image);
    }

    /**
     * Left empty: messages, request starts and content-loaded notices from the presenter change
     * nothing on screen.
     */
    @Override
    public void onMessage(String message) {

    }

    @Override
    public void showLoginName(String loginName) {
        if (loginName != null && loginNameText != null)
            loginNameText.setText(loginName);
    }

    @Override
    public void onRequestStart() {
    }

    @Override
    public void showHospitalName(String hospitalName) {
        if (hospitalName != null && hospitalNameText != null)
            hospitalNameText.setText(hospitalName);
    }

    @Override
    public void showDeptName(String deptName) {
        if (deptName != null && deptNameText != null) {
            deptNameText.setText(deptName);
        }
    }

    @Override
    public void showDocTitle(String docTitle) {
        if (docTitle != null && docTitleText != null)
            docTitleText.setText(docTitle);
    }

    @Override
    public void showIntroduction(String introduction) {
        if (introduction != null && introductionText != null)
            introductionText.setText(introduction);
    }

    @Override
    public void showSpeciality(String speciality) {
        if (speciality != null && specialityText != null)
            specialityText.setText(speciality);
    }

    /**
     * Right gravity aligns the text to the end of its row; the presenter decides when to call
     * these two methods.
     */
    @Override
    public void alignIntroductionEnd() {
        introductionText.setGravity(Gravity.RIGHT);
    }

    @Override
    public void alignSpecialityEnd() {
        specialityText.setGravity(Gravity.RIGHT);
    }

    /**
     * Lets the presenter start screens for a result; the result comes back through
     * onActivityResult below.
     */
    @Override
    public void launchActivityForResult(Intent intent, int requestCode) {
        startActivityForResult(intent, requestCode);
    }

    @Override
    public PackageManager providePackageManager() {
        return getPackageManager();
    }

    @Override
    public void requestPermissions(String[] permissions, PermissionHelper.PermissionCallback callback) {
        super.requestPermissions(permissions, callback);
    }

    @Override
    public ContentResolver provideContentResolver() {
        return getContentResolver();
    }

    @Override
    public void onContentLoaded() {

    }

    /**
     * Calls super first, then forwards every request code to the presenter. Before initListener
     * has run the presenter is null and results are dropped.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (presenter != null)
            presenter.onActivityResult(requestCode, resultCode, data);
    }
}
