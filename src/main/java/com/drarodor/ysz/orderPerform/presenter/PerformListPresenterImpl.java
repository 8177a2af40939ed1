/*
 * Drives a paged, filterable list of order execution sheets. It builds GetPerformListArgs from the
 * logged-in doctor, a date range that defaults to today, a status and a keyword, requests pages of
 * 50, and fills the list the adapter was built on. pageNo is the shared cursor: refresh and both
 * searches reset it to 1, each non-empty page advances it, and loadNextPage sends its current
 * value. The department id is read from preferences keyed by doctor id; when none is stored, start
 * loads workspaces and saves the first one before refreshing. The constructor registers with the
 * event bus, whose MsgEvents trigger refreshes and date-picker changes; release unregisters and
 * cancels requests.
 */
package com.drarodor.ysz.orderPerform.presenter;

import io.reactivex.Observable;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import android.content.Context;
import android.content.res.Resources;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;


import com.drarodor.framework.common.commonBean.MsgEvent;
import com.drarodor.framework.common.commonbusiness.bean.CommonWorkspaceBean;
import com.drarodor.framework.common.commonbusiness.bean.SelectedDateBean;
import com.drarodor.framework.common.commonbusiness.contract.WorkspaceView;
import com.drarodor.framework.common.commonbusiness.image.WorkspacePresenter;
import com.drarodor.framework.common.constant.CommonBusiConstant;
import com.drarodor.framework.common.http.service.ErrorObserver;
import com.drarodor.framework.common.listener.OnItemClickListener;
import com.drarodor.framework.common.router.RouterHelper;
import com.drarodor.framework.common.tools.common.DateUtil;
import com.drarodor.framework.common.tools.common.EventBusUtil;
import com.drarodor.framework.common.tools.common.LogUtils;
import com.drarodor.framework.common.tools.storage.PrefsHelper;
import com.drarodor.framework.common.widget.BottomPopupMenu;
import com.drarodor.ysz.bloodglucose.R.color;
import com.drarodor.ysz.bloodglucose.R.drawable;
import com.drarodor.ysz.bloodglucose.R.id;
import com.drarodor.ysz.orderPerform.adapter.PerformAdapter;
import com.drarodor.ysz.orderPerform.bean.PerformBean;
import com.drarodor.ysz.orderPerform.constant.CompleteStatus;
import com.drarodor.ysz.orderPerform.models.GetPerformListArgs;
import com.drarodor.ysz.orderPerform.api.PerformService;
import com.drarodor.ysz.orderPerform.ui.view.PerformListView;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 医嘱执行单列表 Presentter实现
 *
 */

public class PerformListPresenterImpl implements PerformListPresenter {

	protected PerformListView view;
	private Context context;
	private Observable listSubscription;
	/**
	 * Collects each list request's Disposable from onSubscribe, so release can cancel pages still
	 * loading.
	 */
	private final CompositeDisposable requests = new CompositeDisposable();
	private WorkspaceView workspacePresenter;
	private GetPerformListArgs listArgs;
	private PerformAdapter adapter;
	private List<PerformBean> performList;
	/**
	 * Status code sent by search. The filter popup replaces it with the tapped option's index as a
	 * string, so each option's index has to be the code of the status whose text it shows.
	 */
	private String status = CompleteStatus.UNDO.getCode();
	/**
	 * Plain yyyy-MM-dd days; the suffixes below are appended when sent, so a day D becomes the
	 * range D 00:00:00 to D 23:59:59.
	 */
	private String endDate, startDate;
	/** 开始和结束日期，时间尾缀 */
	private String startTimeSuffix = " 00:00:00", endTimeSuffix = " 23:59:59";
	/**
	 * Next page index to request, starting at 1.
	 */
	private int pageNo = 1;
	private String keyword = "";
	private BottomPopupMenu filterPopup;
	/**
	 * Date picker created once by showDatePicker and reused afterwards; showFragment toggles it.
	 */
	Fragment pickerFragment;

	public PerformListPresenterImpl(Context context, PerformListView view) {
		this.context = context;
		this.view = view;
		performList = new ArrayList<>();
		adapter = new PerformAdapter(performList, context);
		adapter.setOnItemClickListener(new PerformListCallback(this));
		// Registered before any request so events posted later reach onOrderPerformSucess; release
		// unregisters.
		EventBusUtil.register(this);
		initArgs();
		// Runs after initArgs, which sets both dates to today.
		showDateRange(startDate, endDate);
		showStatus(status);
	}

	private void showDateRange(String startDate, String endDate) {
		view.setStartDate(startDate);
		view.setEndDate(endDate);
	}

	private void showStatus(String status) {
		view.setPerformStatus(CompleteStatus.findText(status));
	}

	private void initArgs() {
		listArgs = new GetPerformListArgs();
		String branchHosid = CommonBusiConstant.getInstance().getBranchHosid();
		listArgs.setBranchHosp(branchHosid);
		listArgs.setDocHisId(CommonBusiConstant.getInstance().getDoctorHisId());
		// Page size 50 matches the threshold in hasMore, so changing one needs the other.
		listArgs.setPageSize("50");
		listArgs.setPageIndex(pageNo + "");
		// 默认取一天的
		endDate = DateUtil.getCurrentTime("yyyy-MM-dd");
		listArgs.setEndTime(endDate + endTimeSuffix);
		// Start and end are the same day, so the first query covers today only.
		startDate = endDate;
		listArgs.setStartTime(startDate + startTimeSuffix);
		listArgs.setSearchContent(keyword);
		listArgs.setStatus(status);
	}

	/**
	 * With clear true, the list is emptied before the page is shown; with clear false, showList
	 * still replaces the rows whenever pageNo is 1. Example: refresh sets pageNo to 1 and 50 rows
	 * come back, so hasMore is true, showList clears and adds them, and pageNo becomes 2.
	 * loadNextPage then sends 2 and 12 rows arrive, so load-more is disabled, the rows are
	 * appended and pageNo becomes 3.
	 */
	private void requestList(final boolean clear) {
		listSubscription = PerformService.getInstance().queryPerformList(listArgs);
		listSubscription.subscribe(new ErrorObserver<List<PerformBean>>() {

			@Override
			public void onSubscribe(Disposable d) {
				requests.add(d);
			}

			@Override
			public void onNext(List<PerformBean> data) {
				super.onNext(data);
				if (view != null) {
					if (data != null) {
						// Load-more and refresh indicators are stopped for every non-null result;
						// a short page also turns load-more off.
						boolean hasMore = hasMore(data);
						view.finishLoadMore();
						view.finishRefresh();
						if (!hasMore) {
							view.disableLoadMore();
						}
						hideLoading();
						if (data != null) {
							if (clear && performList != null) {
								performList.clear();
								adapter.notifyDataSetChanged();
							}
							showList(data);
							// The cursor moves only past a non-empty page, so an empty result
							// leaves the next request on the same index.
							if (data.size() != 0) {
								pageNo++;
							}
						} else {
							view.onMessage("暂无执行计划");
						}
					} else {
						// A null payload ends paging and shows the request-failure message without
						// touching the rows.
						view.disableLoadMore();
						view.onMessage("请求失败");
					}
				}
			}

			@Override
			public void onError(Throwable e) {
				if (view != null) {
					// Errors stop all three indicators so no spinner stays up; the rows already
					// shown are kept and the error's message, or a generic text, is shown.
					hideLoading();
					view.finishLoadMore();
					view.finishRefresh();
					if (e != null)
						view.onMessage(TextUtils.isEmpty(e.getMessage()) ? "加载失败" : e.getMessage());
				}
			}
		});
	}

	/**
	 * A page of 50 or more rows means another may follow; a page of 49 returns false and ends
	 * paging.
	 */
	private boolean hasMore(List<PerformBean> response) {
		return response == null || response.size() >= 50 ? true : false;
	}

	@Override
	public void start() {
		showLoading();
		view.enableLoadMore();
		// The stored department is keyed by getDoctorHisId(), so each doctor keeps a separate
		// choice.
		String deptCode = PrefsHelper.getStringWithDefault(
				"selectedOrderPerformDeptCode" + CommonBusiConstant.getInstance().getDoctorHisId(), "");
		if (TextUtils.isEmpty(deptCode)) {
			requestDept();
		} else {
			listArgs.setDeptId(deptCode);
			// pageNo is still at its initial 1 here, matching the page index set by initArgs.
			requestList(false);
		}
	}

	private void requestDept() {
		// The workspace list arrives through DeptPickCallback rather than as a return value.
		workspacePresenter = new WorkspacePresenter("7", context, view);
		workspacePresenter.setCallback(new DeptPickCallback(this));
		workspacePresenter.loadWorkspaces();
	}

	/** 科室选择返回 */
	private static class DeptPickCallback implements WorkspacePresenter.WorkspaceCallback {

		/**
		 * The class is static and holds the presenter only weakly, so a pending workspace load
		 * does not keep the presenter reachable; once the presenter is collected, each callback
		 * returns without effect.
		 */
		private WeakReference<PerformListPresenterImpl> presenterRef;

		public DeptPickCallback(PerformListPresenterImpl presenter) {
			presenterRef = new WeakReference<PerformListPresenterImpl>(presenter);
		}

		@Override
		public void onLoaded(List<CommonWorkspaceBean> response) {
			PerformListPresenterImpl presenter = presenterRef.get();
			if (presenter == null)
				return;
			if (response != null) {
				if (response.size() == 0) {
					presenter.view.onMessage("暂无执行计划");
				} else {
					// Takes the first workspace and saves its fields under doctor-keyed keys, and
					// only then calls refresh, which reads the department code back from
					// preferences.
					CommonWorkspaceBean item = response.get(0);
					String doctorHisId = CommonBusiConstant.getInstance().getDoctorHisId();
					PrefsHelper.putString("selectedOrderPerformDeptCode" + doctorHisId,
							item.getDeptCode());
					PrefsHelper.putString("selectedOrderPerformDeptName" + doctorHisId, item.getDeptName());
					PrefsHelper.putString("selectedOrderPerformAppId" + doctorHisId, item.getAppId());
					PrefsHelper.putString("selectedOrderPerformApplication" + doctorHisId,
							item.getApplication());
					PrefsHelper.putString("branchOrderPerformHosp" + doctorHisId, item.getBranchHosp());
					presenter.refresh();
				}
			} else {
				// A null response shows the request-failure message and no list is requested.
				presenter.view.onMessage("请求失败");
			}
		}

		@Override
		public void onEmpty() {
			PerformListPresenterImpl presenter = presenterRef.get();
			if (presenter != null)
				presenter.view.onMessage("请求失败");
		}

	}

	@Override
	public void refresh() {
		// Restarts at page one with the stored department. The keyword, status and dates already
		// in listArgs are left as they are, so a refresh after searchAll keeps its wide range.
		pageNo = 1;
		listArgs.setPageIndex(pageNo + "");
		String deptCode = PrefsHelper.getStringWithDefault(
				"selectedOrderPerformDeptCode" + CommonBusiConstant.getInstance().getDoctorHisId(), "");
		listArgs.setDeptId(deptCode);
		showLoading();
		view.enableLoadMore();
		requestList(false);
	}

	@Override
	public void setRecyclerView(RecyclerView recyclerView) {
		if (recyclerView != null && adapter != null) {
			recyclerView.setLayoutManager(new LinearLayoutManager(context));
			recyclerView.setAdapter(adapter);
		}
	}

	@Override
	public void openDetail(PerformBean entity) {
		Bundle args = new Bundle();
		// Uses the key that PerformDetailPresenterImpl reads from its intent.
		args.putSerializable("PerformBean", entity);
		RouterHelper.startWithBundle("orderPerform://PerformDetailsListActivity", args, context);
	}

	@Override
	public void loadNextPage() {
		// pageNo was already advanced past the last non-empty page, so this asks for the following
		// one.
		listArgs.setPageIndex(pageNo + "");
		requestList(false);
	}

	@Override
	public void search(String keyword, boolean showProgress) {
		pageNo = 1;
		listArgs.setPageIndex(pageNo + "");
		this.keyword = keyword;
		// Rewrites the status and the date range from the fields, which undoes the ALL status and
		// wide range that a prior searchAll put into listArgs.
		listArgs.setStatus(status);
		listArgs.setSearchContent(keyword);
		listArgs.setStartTime(startDate + startTimeSuffix);
		listArgs.setEndTime(endDate + endTimeSuffix);
		view.enableLoadMore();
		if (showProgress)
			view.onLoading();
		requestList(true);
	}

	@Override
	public void searchAll(String keyword, boolean showProgress) {
		// Widens the start to a fixed early date and the status to ALL in listArgs only; the
		// startDate and status fields keep their values.
		listArgs.setStartTime("1900-01-01 00:00:00");
		listArgs.setEndTime(endDate + endTimeSuffix);
		pageNo = 1;
		listArgs.setPageIndex(pageNo + "");
		this.keyword = keyword;
		listArgs.setStatus(CompleteStatus.ALL.getCode());
		listArgs.setSearchContent(keyword);
		view.enableLoadMore();
		if (showProgress)
			view.onLoading();
		requestList(true);
	}

	@Override
	public void filter() {
		showFilterPopup();
	}

	@Override
	public void showDatePicker() {
		// 未缓存时再创建
		if (pickerFragment == null) {
			// The picker's initial range is yesterday to today; this local endDate shadows the
			// field and leaves it unchanged.
			Bundle args = new Bundle();
			String endDate = DateUtil.getCurrentTime("yyyy-MM-dd");
			args.putString("startDate", DateUtil.minusDays(endDate, "yyyy-MM-dd", 1));
			args.putString("endDate", endDate);
			pickerFragment = RouterHelper.getSupportFragmentWithBundle("common://CommonTimePickFragment", args, context);
		}
		showFragment(pickerFragment);
	}

	private void showFragment(Fragment pickerFragment) {
		if (pickerFragment == null) {
			LogUtils.logError("fragment为空，显示失败");
			return;
		}
		// Three cases by state: not yet added, added but hidden (shown again), or visible (passed
		// to hideFragment). Repeated calls therefore alternate.
		FragmentTransaction fragmentTransaction = view.provideFragmentManager().beginTransaction();
		if (!pickerFragment.isAdded()) {
			fragmentTransaction.add(id.perform_date_pick_fragment, pickerFragment,
					pickerFragment.getClass().getSimpleName());
		} else {
			if (pickerFragment.isHidden()) {
				fragmentTransaction.show(pickerFragment);
			} else if (!pickerFragment.isHidden()) {
				hideFragment(pickerFragment, fragmentTransaction);
			}
		}
		fragmentTransaction.commit();
	}

	private FragmentTransaction hideFragment(Fragment pickerFragment, FragmentTransaction fragmentTransaction) {
		if (pickerFragment != null)
			fragmentTransaction.hide(pickerFragment);
		return fragmentTransaction;
	}

	private class PerformListCallback implements OnItemClickListener<PerformBean> {

		private PerformListPresenter presenter;
		private WeakReference<PerformListPresenter> presenterRef;

		public PerformListCallback(PerformListPresenter presenter) {
			presenterRef = new WeakReference<PerformListPresenter>(presenter);
			this.presenter = presenterRef.get();
		}

		@Override
		public void onItemClick(PerformBean response) {
			if (presenter != null)
				presenter.openDetail(response);
		}
	}

	/**
	 * Builds the status popup, giving every option the primary text color. A tap updates the shown
	 * status, stores the index as the status code, reruns search from page one with the current
	 * keyword, and closes the popup.
	 */
	private void createFilterPopup(String... options) {
		filterPopup = new BottomPopupMenu(context);
		Resources resources = context.getResources();
		filterPopup.setBackgroundRes(drawable.common_pop_white_btn_select);
		filterPopup.setPaddingRemoved();
		int count = options.length;
		filterPopup.setOptions(options);
		int[] textColors = new int[count];
		for (int i = 0; i < count; i++) {
			textColors[i] = resources.getColor(color.commonColorPrimary);
		}
		filterPopup.setOptionTextColors(textColors);
		filterPopup.setOptionClickListener(new BottomPopupMenu.OnOptionClickListener() {

			@Override
			public void onOptionClick(int position) {
				showStatus(position + "");
				status = position + "";
				search(keyword, true);
				filterPopup.dismiss();
			}
		});
	}

	void showFilterPopup() {
		// Created lazily on the first call and reused afterwards.
		if (filterPopup == null) {
			createFilterPopup(CompleteStatus.getAllTexts());
			filterPopup.showPopup();
		} else
			filterPopup.showPopup();
	}

	/**
	 * Adds the page to the list. A non-empty first page replaces the rows, an empty first page
	 * clears them and shows the no-plan message, and an empty later page changes nothing.
	 */
	private void showList(List<PerformBean> data) {
		if (view == null) {
			return;
		}
		if (data != null) {
			if (data.size() != 0) {
				if (pageNo == 1) {
					performList.clear();
				}
				performList.addAll(data);
				adapter.notifyDataSetChanged();
				view.onContentLoaded();
			} else {
				if (pageNo == 1) {
					performList.clear();
					adapter.notifyDataSetChanged();
					view.onMessage("暂无执行计划");
				}
			}
		} else {
			view.onMessage("请求失败");
		}
	}

	/**
	 * Runs on the main thread. Type 145 is the event PerformDetailPresenterImpl posts after a
	 * perform, and it triggers a refresh. 2069 toggles the cached picker, 2070 toggles it and
	 * applies the picked range, and 2073 rereads the stored department and refreshes.
	 */
	@Subscribe(threadMode = ThreadMode.MAIN)
	public void onOrderPerformSucess(MsgEvent msg) {
		if (msg == null)
			return;
		if (145 == msg.getMsgType()) {
			// 执行医嘱后刷新列表
			refresh();
		} else if (msg.getMsgType() == 2069) {
			reopenDatePicker();
		} else if (msg.getMsgType() == 2070) {
			reopenDatePicker();
			updateDateRange(msg);
		} else if (msg.getMsgType() == 2073 && listArgs != null) {
			String deptCode = PrefsHelper.getStringWithDefault(
					"selectedOrderPerformDeptCode" + CommonBusiConstant.getInstance().getDoctorHisId(), "");
			listArgs.setDeptId(deptCode);
			refresh();
		}
	}

	private void updateDateRange(MsgEvent msg) {
		if (msg != null) {
			// Expects a SelectedDateBean as the message bean; the new range is shown and then
			// searched from page one.
			SelectedDateBean bean = (SelectedDateBean) msg.getMsgBean();
			if (bean != null) {
				startDate = bean.getStartDate();
				endDate = bean.getEndDate();
				showDateRange(startDate, endDate);
				search(keyword, true);
			}
		}
	}

	/** 重新打开 */
	public void reopenDatePicker() {
		showFragment(pickerFragment);
	}

	@Override
	public void release() {
		// The Observable field is dropped; clearing requests is what cancels the Disposables of
		// pages still loading.
		if (listSubscription != null) {
			listSubscription.unsubscribeOn(Schedulers.io());
			listSubscription = null;
		}
		requests.clear();
		if (workspacePresenter != null) {
			// Releases the workspace presenter only if requestDept created one.
			workspacePresenter.release();
		}
		// Undoes the registration made in the constructor.
		EventBusUtil.unregister(this);
	}

	protected void showLoading() {
		if (view != null) {
			view.onLoading();
		}
	}

	private void hideLoading() {
		if (view != null) {
			view.onComplete();
		}
	}

}
