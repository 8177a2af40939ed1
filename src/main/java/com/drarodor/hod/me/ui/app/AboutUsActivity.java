package com.drarodor.hod.me.ui.app;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.chenenyu.router.annotation.Route;
import com.drarodor.framework.common.base.BaseActivity;
import com.drarodor.framework.common.commonbusiness.e.HospitalSetting;
import com.drarodor.framework.common.tools.common.DateUtil;
import com.drarodor.framework.common.tools.common.ManifestMetaUtil;
import com.drarodor.framework.common.tools.common.VersionUtil;
import com.drarodor.framework.common.tools.device.PermissionHelper;
import com.drarodor.hod.me.MeResources;
import com.drarodor.updateapp.UpdateManager;
import com.drarodor.updateapp.core.UpdateHandler;
import com.drarodor.updateapp.view.PermissionRequester;

import java.util.Date;

@Route("me://AboutUsActivity")
public class AboutUsActivity extends BaseActivity implements PermissionRequester {
    private ImageView iconImage;
    private TextView versionText;
    private TextView acceptText;
    private TextView copyrightText;
    private TextView appNameText;
    private TextView checkVersionText;

    @Override
    protected void initIntent() {
        setContentView(MeResources.LayoutRes.activity_about_us);
        setTitleRes(MeResources.StringRes.me_about_us);
        setRightText("");
        setBackText("");
        setStatusBarEnabled(true);
    }

    /**
     * Fills views that initView looks up, so initView must already have run. A null or empty
     * version name leaves the layout's own text in place.
     */
    @Override
    protected void initListener() {
        String currentVersion = getVersionName();
        if (!TextUtils.isEmpty(currentVersion))
            versionText.setText(currentVersion);
        // The year comes from formatting the current date with "yyyy", so the line follows the
        // device clock with no code change.
        String copyrightStr = "Copyright © " + DateUtil.formatDate(new Date(), "yyyy") + " Example Corp.";
        copyrightText.setText(copyrightStr);
        String appName = ManifestMetaUtil.getMetaData("APP_NAME");
        appNameText.setText(appName);
        // The icon is swapped only when the hospital setting matches; otherwise the layout's own
        // image stays.
        if (HospitalSetting.getSharedInstance().matchesSpecialCode()) {
            iconImage.setImageResource(MeResources.DrawableIds.xys_login_icon);
        }
    }

    @Override
    protected void initView() {
        versionText = (TextView) findViewById(MeResources.IdRes.version_text);
        acceptText = (TextView) findViewById(MeResources.IdRes.accept_text);
        copyrightText = (TextView) findViewById(MeResources.IdRes.copyright_text);
        appNameText = (TextView) findViewById(MeResources.IdRes.app_name_text);
        checkVersionText = (TextView) findViewById(MeResources.IdRes.check_version_text);
        iconImage = (ImageView) findViewById(MeResources.IdRes.icon_img);
    }

    @Override
    protected void initData() {
        acceptText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                navigateTo("login://ClauseActivity");
            }
        });
        checkVersionText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Each tap builds a new manager and handler. The activity is passed to the handler
                // twice, once as its context and once as the PermissionRequester it can ask for
                // permissions.
                UpdateManager updater = new UpdateManager(AboutUsActivity.this);
                UpdateHandler config = new UpdateHandler(AboutUsActivity.this, AboutUsActivity.this);
                updater.setUpdateConfig(config);
                updater.checkUpdate(AboutUsActivity.this, true);
            }
        });
    }

    private String getVersionName() {
        return VersionUtil.getAppVersionName(this);
    }

    /**
     * Public bridge required by PermissionRequester; it forwards to BaseActivity's
     * requestPermissions unchanged.
     */
    @Override
    public void requestPermissions(String[] permissions, PermissionHelper.PermissionCallback callback) {
        super.requestPermissions(permissions, callback);
    }
}
