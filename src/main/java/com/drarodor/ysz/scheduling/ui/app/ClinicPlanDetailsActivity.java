/*
 * Lists the clinic patients of one plan under two filter headers, patient scope and charge type,
 * with pull to refresh. ClinicListPresenterImpl owns the data. It is set up in initData and
 * reloads on a pull. The header labels arrive through setDeptType and setChargeType, and results
 * come through the callbacks that swap the list with the empty layout. Tapping a header asks the
 * presenter to show its filter and rotates that header's arrow half a turn.
 * collapsePatientTypeArrow and collapseChargeTypeArrow turn it back and are exposed through
 * ClinicPlanDetailsView for callers.
 */
package com.drarodor.ysz.scheduling.ui.app;

import android.animation.ObjectAnimator;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.quabetra.AppResources;
import com.chenenyu.router.annotation.Route;
import com.drarodor.framework.common.base.BaseActivity;
import com.drarodor.framework.common.vendors.swipeToLoadLayout.SwipeRefreshListener;
import com.drarodor.framework.common.vendors.swipeToLoadLayout.SwipeToLoadLayout;
import com.drarodor.ysz.scheduling.clinic.ClinicListPresenter;
import com.drarodor.ysz.scheduling.clinic.ClinicListPresenterImpl;
import com.drarodor.ysz.scheduling.ui.view.ClinicPlanDetailsView;

@Route("calendar//ClinicPlanDetailsActivity")
public class ClinicPlanDetailsActivity extends BaseActivity implements SwipeRefreshListener, ClinicPlanDetailsView {

	private ClinicListPresenter presenter;

	//无内容时显示
	private View	emptyLayout;

	//无内容时提示文字
	private TextView	noticeText;

	private RecyclerView recyclerView;

	private SwipeToLoadLayout swipeLayout;

	private TextView deptTypeText;

	private TextView chargeTypeText;

	private ImageView patientTypeImage;

	private ImageView chargeTypeImage;

	private View patientTypeLayout;

	private View chargeTypeLayout;

	@Override
	protected void initIntent() {
		setContentView(AppResources.LayoutIds.activity_clinic_plan_details);
		setTitleLayoutVisible(true);
		setStatusBarEnabled(true);
	}

	@Override
	protected void initData() {
		presenter = new ClinicListPresenterImpl(this, this);
		releasable = presenter;
		// The recycler is handed over before loadClinicPatients so the first results have a view
		// to fill.
		presenter.initPage();
		presenter.setupRecycler(recyclerView);
		presenter.loadClinicPatients();
	}

	@Override
	protected void initView() {
		emptyLayout = findViewById(AppResources.ViewIds.no_content_layout);
		noticeText = (TextView) findViewById(AppResources.ViewIds.notice_text);
		recyclerView = (RecyclerView) findViewById(AppResources.ViewIds.swipe_target);
		swipeLayout = (SwipeToLoadLayout) findViewById(AppResources.ViewIds.swipeToLoadLayout);
		deptTypeText = (TextView) findViewById(AppResources.ViewIds.dept_type_text);
		chargeTypeText = (TextView) findViewById(AppResources.ViewIds.charge_type_text);
		patientTypeImage = (ImageView) findViewById(AppResources.ViewIds.patient_type_image);
		chargeTypeImage = (ImageView) findViewById(AppResources.ViewIds.charge_type_image);

		chargeTypeLayout = findViewById(AppResources.ViewIds.charge_type_layout);
		patientTypeLayout = findViewById(AppResources.ViewIds.paitent_type_layout);

	}

	@Override
	protected void initListener() {
		swipeLayout.setOnRefreshListener(this);
		patientTypeLayout.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {

				presenter.showScopeFilter();

				// The arrow animation starts from an explicit 0°, so a second tap before a
				// collapse snaps the arrow back to 0° and turns it again.
				expandPatientTypeArrow();
			}
		});
		chargeTypeLayout.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {

				presenter.showChargeTypeFilter();

				expandChargeTypeArrow();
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

	@Override
	public void onMessage(String message) {
		recyclerView.setVisibility(View.GONE);
		emptyLayout.setVisibility(View.VISIBLE);
		noticeText.setText(message);
	}

	@Override
	public void onContentLoaded() {
		recyclerView.setVisibility(View.VISIBLE);
		emptyLayout.setVisibility(View.GONE);

	}

	@Override
	public void onRequestDone() {
		// Ends only the pull-to-refresh animation; the wait dialog is handled by onComplete.
		swipeLayout.setRefreshing(false);
	}

	@Override
	public void onRefresh() {
		// Guards a pull that arrives before initData created the presenter.
		if (presenter != null) {
			presenter.reloadClinicPatients();
		}
	}
	@Override
	public void setDeptType(String deptType) {
		// A null label keeps the previous text; an empty one clears it.
		if(deptType!=null){
			deptTypeText.setText(deptType);
		}
	}

	@Override
	public void setChargeType(String chargeType) {
		// Same rule as setDeptType: null is ignored.
		if(chargeType!=null){
			chargeTypeText.setText(chargeType);
		}
	}

	//展开箭头动画
	private void expandPatientTypeArrow() {

		// ObjectAnimator drives View.setRotation through the property name rotation, from 0° to
		// 180° over 300 ms.
		ObjectAnimator animator = ObjectAnimator.ofFloat(patientTypeImage, "rotation", 0f, 180f);
		animator.setDuration(300);
		/**开始动画*/
		animator.start();
	}

	private void expandChargeTypeArrow(){
		ObjectAnimator animator = ObjectAnimator.ofFloat(chargeTypeImage, "rotation", 0f, 180f);
		animator.setDuration(300);
		/**开始动画*/
		animator.start();
	}

	@Override
	public void collapsePatientTypeArrow() {
		// The reverse of the expand animation: always from 180° to 0° over 300 ms, whatever angle
		// the arrow is at.
		ObjectAnimator animator = ObjectAnimator.ofFloat(patientTypeImage, "rotation", 180f, 0f);
		animator.setDuration(300);
		animator.start();
	}

	@Override
	public void collapseChargeTypeArrow() {
		ObjectAnimator animator = ObjectAnimator.ofFloat(chargeTypeImage, "rotation", 180f, 0f);
		animator.setDuration(300);
		animator.start();
	}


}
