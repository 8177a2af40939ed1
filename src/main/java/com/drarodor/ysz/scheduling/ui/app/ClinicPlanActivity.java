/*
 * Shows a grid of scheduled days above a pull-to-refresh list of plans, both driven by a
 * ClinicSchedulePresenter. The presenter pushes the date label through setDateText and reports
 * results through the callbacks that swap the plan list with the empty layout. Pulling down calls
 * refresh, and onRequestDone stops the spinner. Tapping the look-patient text opens the plans of
 * the selected date.
 */
package com.drarodor.ysz.scheduling.ui.app;

import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.quabetra.AppResources;
import com.chenenyu.router.annotation.Route;
import com.drarodor.framework.common.base.BaseActivity;
import com.drarodor.framework.common.vendors.swipeToLoadLayout.SwipeRefreshListener;
import com.drarodor.framework.common.vendors.swipeToLoadLayout.SwipeToLoadLayout;
import com.drarodor.ysz.scheduling.clinic.ClinicPatientPresenter;
import com.drarodor.ysz.scheduling.clinic.ClinicSchedulePresenter;
import com.drarodor.ysz.scheduling.ui.view.ClinicPlanView;

@Route("calendar//ClinicPlanActivity")
public class ClinicPlanActivity extends BaseActivity implements SwipeRefreshListener, ClinicPlanView
{
	private RecyclerView recyclerView;

	private RecyclerView listView;

	private TextView dateText;

	private SwipeToLoadLayout swipeLayout;

	private ClinicPatientPresenter presenter;

	private TextView lookPatientText;

	//无内容时显示
	private View	emptyLayout;

	//无内容时提示文字
	private TextView	noticeText;

	@Override
	protected void initIntent ()
	{
		setContentView(AppResources.LayoutIds.activity_clinic_plan);
		setTitleLayoutVisible(true);
		setStatusBarEnabled(true);
		// The title comes from the "title" extra; a missing or empty extra falls back to 门诊患者.
		setTitleBarText(TextUtils.isEmpty(getIntent().getStringExtra("title")) ? "门诊患者" :
				getIntent().getStringExtra("title"));
	}

	@Override
	protected void initData ()
	{
		// Both lists are bound before loadScheduledDays so the first load has views to fill. The
		// plans are loaded last, for an empty date.
		presenter = new ClinicSchedulePresenter(this, this);
		releasable = presenter;
		presenter.bindDayGrid(recyclerView);
		// The plan list is swipe_target, the list that onMessage hides and onContentLoaded restores.
		presenter.bindPlanList(listView);
		presenter.loadScheduledDays();
		presenter.loadPlans("");
	}

	@Override
	protected void initView ()
	{
		recyclerView = (RecyclerView) findViewById(AppResources.ViewIds.recycler_view);
		emptyLayout= findViewById(AppResources.ViewIds.no_content_layout);
		noticeText=(TextView) findViewById(AppResources.ViewIds.notice_text);
		listView = (RecyclerView) findViewById(AppResources.ViewIds.swipe_target);
		swipeLayout = (SwipeToLoadLayout) findViewById(AppResources.ViewIds.swipeToLoadLayout);
		dateText = (TextView) findViewById(AppResources.ViewIds.date_text);

		lookPatientText = (TextView) findViewById(AppResources.ViewIds.look_clinic_patient_text);
	}

	@Override
	protected void initListener ()
	{
		// The activity itself is the refresh listener, so onRefresh below runs on each pull.
		swipeLayout.setOnRefreshListener(this);

		lookPatientText.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				// Each tap opens the plan details of the selected date.
				presenter.openSelectedDatePlan();
			}
		});
	}

	@Override
	public void onLoading()
	{
		showWaitDialog();
	}

	@Override
	public void onComplete()
	{
		hideWaitDialog();
	}

	@Override
	public void onMessage(String message)
	{
		// Only the plan list is hidden; the day grid in recycler_view stays visible alongside the
		// message.
		listView.setVisibility(View.GONE);
		emptyLayout.setVisibility(View.VISIBLE);
		noticeText.setText(message);
	}

	@Override
	public void onContentLoaded()
	{
		listView.setVisibility(View.VISIBLE);
		emptyLayout.setVisibility(View.GONE);

	}

	/**
	 * Separate from onComplete: this only ends the pull-to-refresh animation and leaves the wait
	 * dialog to onComplete.
	 */
	@Override
	public void onRequestDone ()
	{
		swipeLayout.setRefreshing(false);
	}

	@Override
	public void onRefresh ()
	{
		// Guards a refresh that arrives before initData has created the presenter.
		if (presenter != null)
		{
			presenter.refresh();
		}
	}

	@Override
	public void setDateText (String dateText)
	{
		// A null or empty date removes the label from layout instead of showing blank text.
		if (!TextUtils.isEmpty(dateText))
		{
			this.dateText.setVisibility(View.VISIBLE);
			this.dateText.setText(dateText);
		}
		else
		{
			this.dateText.setVisibility(View.GONE);
		}
	}
}
