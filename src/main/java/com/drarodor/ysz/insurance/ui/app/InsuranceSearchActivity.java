/*
 * Search screen that looks up insurance patients by the text typed into the search box and shows
 * the results in a list. The init hooks set the layout, bind the views, create the presenter and
 * attach the listeners. The presenter gets this activity as its view and calls back into it:
 * onLoading and onComplete show and hide a wait dialog, and onMessage and onContentLoaded switch
 * between the no-content view and the result list.
 */
package com.drarodor.ysz.insurance.ui.app;

import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import com.chenenyu.router.annotation.Route;
import com.drarodor.framework.common.base.BaseActivity;
import com.drarodor.ysz.insurance.R;
import com.drarodor.ysz.insurance.contract.InsurancePatientContract;
import com.drarodor.ysz.insurance.presenter.InsurancePatientPresenter;
import com.drarodor.ysz.insurance.ui.view.InsuranceBaseView;

@Route("insurance://InsuranceSearchActivity")
public class InsuranceSearchActivity extends BaseActivity implements InsuranceBaseView {

	protected TextView cancelText;
	protected EditText  searchEdit;
	protected RecyclerView searchRecyclerView;

	protected InsurancePatientContract presenter;

	/**
	 * The text is read when run() executes, not when the runnable is created, so the search uses
	 * whatever the box holds at that moment, with leading and trailing spaces trimmed.
	 */
	protected Runnable searchRunnable = new Runnable() {
		@Override
		public void run() {
			presenter.searchByPatientId(searchEdit.getText().toString().trim());
		}
	};

	@Override
	protected void initIntent() {
		setContentView(R.layout.activity_insurance_search);
		setTitleLayoutVisible(false);
		setStatusBarEnabled(true);
	}

	@Override
	protected void initListener() {
		// The activity is both arguments; searchRecyclerView must already be bound by initView,
		// or setupRecyclerView receives null.
		presenter = new InsurancePatientPresenter(this,this);
		releasable = presenter;
		presenter.setupRecyclerView(searchRecyclerView);
	}

	@Override
	protected void initView() {
		cancelText = (TextView) findViewById(R.id.cancel_text);
		searchEdit = (EditText) findViewById(R.id.search_edit);
		searchRecyclerView = (RecyclerView) findViewById(R.id.search_recyclerview);
	}

	@Override
	protected void initData() {
		cancelText.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				closePage();
			}
		});

		searchEdit.setOnEditorActionListener(new TextView.OnEditorActionListener() {
			@Override
			public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
				// Only the keyboard's search key is handled here. Returning true consumes it,
				// while returning false for any other action, such as Done or Next, leaves that
				// action to the default handling.
				if (actionId == EditorInfo.IME_ACTION_SEARCH) {
					String searchText = searchEdit.getText().toString().trim();
					// Whitespace-only input such as "  " trims to "" and sends no request, but the
					// search action is still consumed.
					if (!TextUtils.isEmpty(searchText)) {
						presenter.searchByPatientId(searchText);
					}
					return true;
				}
				return false;
			}
		});
	}

	@Override
	public void onMessage(String message) {
		// A message replaces the list with the no-content view; onContentLoaded restores the list.
		showNoContent(true,message);
		searchRecyclerView.setVisibility(View.GONE);
	}

	@Override
	public void onContentLoaded() {
		// The message is empty because the no-content view is being hidden.
		showNoContent(false,"");
		searchRecyclerView.setVisibility(View.VISIBLE);
	}

	@Override
	public void onRequestStart() {

	}

	@Override
	public void onLoading() {
		// This pairs with hideWaitDialog in onComplete.
		showWaitDialog();
	}

	@Override
	public void onComplete() {
		hideWaitDialog();
	}
}
