/*
 * Login screen that only sets the login layout and hides the inherited title bar; the other
 * BaseActivity hooks are left empty.
 */
package com.drarodor.app.ui;

import com.chenenyu.router.annotation.Route;
import com.drarodor.app.R;
import com.drarodor.framework.common.base.BaseActivity;

/**
 * 登录首页activity 界面
 * 
 */
@Route("loginActivity")
public class LoginActivity extends BaseActivity {

	@Override
	protected void initIntent() {
		setContentView(R.layout.login);
		setTitleLayoutVisible(false);
	}

	@Override
	protected void initListener() {

	}

	@Override
	protected void initView() {
		
	}

	@Override
	protected void initData() {

	}
}
