/*
 * Declares the calls a sign-confirmation screen makes on its presenter.
 */
package com.drarodor.ysz.familydoctor.presenter;

import com.zhy.view.flowlayout.TagFlowLayout;

/**
 * 签约确认页面
 */
public interface SignConfirmPresenter {
	
	void loadDetail();
	
	void setupTagLayout(TagFlowLayout tagFlowLayout);
	
	void agree();
	
	void reject();
}
