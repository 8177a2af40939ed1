/*
 * Loads the execution-plan rows for one order, shows them in a RecyclerView, and lets a tapped row
 * be switched between executed and cancelled after a confirmation dialog. The constructor reads
 * the PerformBean from the view's intent to build the query args and the title. start and refresh
 * run loadDetails, which prepends an operation entry to each row before refilling the adapter's
 * list. A tap goes through PerformDetailCallback to confirmPerform, which builds the perform args
 * and the action name; the dialog's confirm button then calls performOrder, and success reloads
 * the screen and posts a MsgEvent for other listeners.
 */
package com.drarodor.ysz.orderPerform.presenter;

import io.reactivex.Observable;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import android.content.Context;
import android.content.DialogInterface;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.widget.Toast;


import com.drarodor.framework.common.http.service.ErrorObserver;
import com.drarodor.framework.common.commonBean.MsgEvent;
import com.drarodor.framework.common.constant.CommonBusiConstant;
import com.drarodor.framework.common.tools.common.DateUtil;
import com.drarodor.framework.common.tools.common.EventBusUtil;
import com.drarodor.framework.common.listener.OnItemClickListener;
import com.drarodor.framework.common.widget.DialogHelper;
import com.drarodor.ysz.orderPerform.adapter.PerformDetailAdapter;
import com.drarodor.ysz.orderPerform.bean.OperationInfoBean;
import com.drarodor.ysz.orderPerform.bean.PerformBean;
import com.drarodor.ysz.orderPerform.bean.PerformDetailBean;
import com.drarodor.ysz.orderPerform.bean.PerformResult;
import com.drarodor.ysz.orderPerform.constant.ExecStatus;
import com.drarodor.ysz.orderPerform.models.GetPerformDetailsArgs;
import com.drarodor.ysz.orderPerform.models.PerformOrderArgs;
import com.drarodor.ysz.orderPerform.api.PerformService;
import com.drarodor.ysz.orderPerform.ui.view.PerformDetailsView;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

/**
 *
 * 执行计划详情
 *
 */

public class PerformDetailPresenterImpl implements PerformDetailPresenter {

	protected PerformDetailsView view;
	private Context context;
	/**
	 * Kept so release can reach the last detail request; the request's Disposable itself goes into
	 * disposables.
	 */
	private Observable detailSubscription;
	private Observable performSubscription;
	/**
	 * Holds the Disposable of each detail load, added through track(), so release can cancel loads
	 * still in flight.
	 */
	private final CompositeDisposable disposables = new CompositeDisposable();
	private GetPerformDetailsArgs detailArgs;
	/**
	 * Set by confirmPerform before the dialog opens, so the dialog's confirm button sends the args
	 * of the row last tapped.
	 */
	private PerformOrderArgs performArgs;
	/**
	 * Same instance handed to the adapter in the constructor; updateList refills it in place and
	 * never reassigns it.
	 */
	private List<PerformDetailBean> detailList;
	private PerformDetailAdapter adapter;
	private PerformBean performBean;
	/**
	 * Set by buildPerformArgs to the undo or execute verb, then read by the dialog text and by
	 * both result toasts; it starts empty.
	 */
	private String actionName = "";

	public PerformDetailPresenterImpl(Context context, PerformDetailsView view) {
		this.context = context;
		this.view = view;
		detailList = new ArrayList<>();
		adapter = new PerformDetailAdapter(detailList, context);
		adapter.setOnItemClickListener(new PerformDetailCallback(this));
		// initArgs must run before showPatientName, which reads the performBean that initArgs
		// pulls from the intent.
		initArgs();
		showPatientName();
	}

	private void initArgs() {
		// The bean arrives under the key that PerformListPresenterImpl.openDetail uses; when it is
		// absent, detailArgs carries no order id or recipe number and no title is shown.
		performBean = (PerformBean) view.getIntent().getSerializableExtra("PerformBean");
		detailArgs = new GetPerformDetailsArgs();
		if (performBean != null) {
			detailArgs.setOrderId(performBean.getOrderId());
			detailArgs.setRecipeNo(performBean.getRecipeNo());
		}
	}

	/** 添加执行计划处理信息 */
	private void addOperationInfo(List<PerformDetailBean> data) {
		// Prepends, at index 0, one OperationInfoBean per row built from the row's settle status
		// and settle date, creating the row's list first when it is null; empty or null input is
		// left as is.
		if (data != null && data.size() != 0) {
			for (PerformDetailBean item : data) {
				List<OperationInfoBean> list = item.getList();
				if (list == null) {
					list = new ArrayList<>();
					item.setList(list);
				}
				String execStatus = item.getSettleStatus();
				OperationInfoBean operationInfo = new OperationInfoBean();
				operationInfo.setSettleStatus(execStatus);
				operationInfo.setPerformedDate(item.getSettleDate());
				list.add(0, operationInfo);
			}
		}
	}

	/** 获取执行计划详情 */
	private void loadDetails() {
		// Each call issues a new query with the same detailArgs; doOnSubscribe(track()) registers
		// the subscription with disposables before any result arrives.
		detailSubscription = PerformService.getInstance().queryPerformDetails(detailArgs);
		detailSubscription.doOnSubscribe(track()).subscribe(new ErrorObserver<List<PerformDetailBean>>() {

			@Override
			public void onNext(List<PerformDetailBean> data) {
				super.onNext(data);
				if (view != null) {
					view.finishRefresh();
					hideProgress();
					// A null payload keeps the current rows and only shows the no-data message.
					if (data != null) {
						addOperationInfo(data);
						updateList(data);
					} else {
						view.onMessage("暂无数据");
					}
				}
			}

			@Override
			public void onError(Throwable e) {
				if (view != null) {
					hideProgress();
					view.finishRefresh();
					// A failure stops both indicators and shows the error's message, falling back
					// to a generic load-failure text when that message is empty; the current rows
					// stay.
					if (e != null)
						view.onMessage(TextUtils.isEmpty(e.getMessage()) ? "加载失败" : e.getMessage());
				}
			}
		});
	}

	@Override
	public void start() {
		// Only start shows the progress view before loading; refresh just reloads.
		showProgress();
		loadDetails();
	}

	@Override
	public void refresh() {
		loadDetails();
	}

	@Override
	public void setRecyclerView(RecyclerView recyclerView) {
		if (recyclerView != null && adapter != null) {
			recyclerView.setLayoutManager(new LinearLayoutManager(context));
			recyclerView.setAdapter(adapter);
		}
	}

	@Override
	public void confirmPerform(PerformDetailBean entity) {
		if (entity == null)
			return;
		// buildPerformArgs must come first because it sets actionName, which the dialog's question
		// text reads.
		this.performArgs = buildPerformArgs(entity);
		showConfirmDialog();
	}

	private void showConfirmDialog() {
		DialogHelper.showChoiceDialog(context, "是否确认" + actionName + "?", "确认", "取消", new DialogInterface.OnClickListener() {

			@Override
			public void onClick(DialogInterface v, int id) {
				// Sends the args stored at tap time; no listener is passed for the cancel button.
				performOrder(performArgs);
			}
		}, null);
	}

	/**
	 * Copies the row's identifiers, stamps the current time as yyyy-MM-dd HH:mm:ss and the
	 * logged-in doctor's name, and picks the target from the current status: a row whose exec
	 * status equals the EXECED code gets CANCELED and the undo verb, while any other status, null
	 * included, gets EXECED and the execute verb.
	 */
	private PerformOrderArgs buildPerformArgs(PerformDetailBean entity) {
		String execStatus = entity.getExecStatus();
		PerformOrderArgs args = new PerformOrderArgs();
		args.setContentExec(entity.getContentExec());
		args.setOrderId(entity.getOrderId());
		args.setPerformedDate(DateUtil.getCurrentTime("yyyy-MM-dd HH:mm:ss"));
		args.setPerformedPerson(CommonBusiConstant.getInstance().getDoctorName());
		args.setRecipeNo(entity.getRecipeNo());
		args.setSerialNo(entity.getSerialNo());
		String toStatus;
		if (ExecStatus.EXECED.getCode().equals(execStatus)) {
			toStatus = ExecStatus.CANCELED.getCode();
			actionName = "撤销";
		} else {
			toStatus = ExecStatus.EXECED.getCode();
			actionName = "执行";
		}
		args.setStatus(toStatus);
		return args;
	}

	/**
	 * Shows loading and sends the perform request. On success it stops loading, toasts, reloads
	 * this screen and posts the refresh event; on failure it stops loading and toasts a retry
	 * message. Null args or a null view skip the request.
	 */
	public void performOrder(PerformOrderArgs args) {
		if (args == null || view == null)
			return;
		view.onLoading();
		performSubscription = PerformService.getInstance().performOrder(args);
		performSubscription.subscribe(new ErrorObserver<PerformResult>() {

			@Override
			public void onNext(PerformResult data) {
				super.onNext(data);
				if (view != null) {
					view.onComplete();
					Toast.makeText(context, actionName + "成功", Toast.LENGTH_SHORT).show();
					// Reloads this screen with the unchanged detailArgs, then posts message type
					// 145, which PerformListPresenterImpl answers with its own refresh.
					refresh();
					postRefreshEvent();
				}
			}

			@Override
			public void onError(Throwable e) {
				super.onError(e);
				if (view != null) {
					view.onComplete();
					Toast.makeText(context, actionName + "失败，请重试", Toast.LENGTH_SHORT).show();
				}
			}
		});
	}

	private void postRefreshEvent() {
		EventBusUtil.post(new MsgEvent(145));
	}

	public void showPatientName() {
		if (performBean != null) {
			view.showDetailsTitle(performBean.getName());
		}
	}

	private void updateList(List<PerformDetailBean> data) {
		if (data == null || adapter == null || view == null) {
			view.onMessage("加载失败");
			return;
		}
		// Cleared and refilled in place so the adapter, built on this list, sees the new rows; an
		// empty result shows the no-data message, otherwise the content view.
		detailList.clear();
		detailList.addAll(data);
		adapter.notifyDataSetChanged();
		if (detailList.size() == 0) {
			view.onMessage("暂无数据");
		} else {
			view.onContentLoaded();
		}
	}

	/**
	 * Returns a consumer for doOnSubscribe that adds each new subscription's Disposable to
	 * disposables.
	 */
	private Consumer<Disposable> track() {
		return new Consumer<Disposable>() {
			@Override
			public void accept(Disposable d) {
				disposables.add(d);
			}
		};
	}

	@Override
	public void release() {
		// Clearing disposes the tracked detail loads; the Observable fields are then dropped.
		disposables.clear();
		if (detailSubscription != null) {
			detailSubscription.unsubscribeOn(Schedulers.io());
			detailSubscription = null;
		}
		if (performSubscription != null) {
			performSubscription.unsubscribeOn(Schedulers.io());
			performSubscription = null;
		}
	}

	protected void showProgress() {
		if (view != null)
			view.onLoading();
	}

	private void hideProgress() {
		if (view != null)
			view.onComplete();
	}

	/**
	 * Forwards a tapped row to the presenter's confirmPerform, which ignores a null row.
	 */
	private class PerformDetailCallback implements OnItemClickListener<PerformDetailBean> {

		private PerformDetailPresenter presenter;
		private WeakReference<PerformDetailPresenter> presenterRef;

		public PerformDetailCallback(PerformDetailPresenter presenter) {
			presenterRef = new WeakReference<PerformDetailPresenter>(presenter);
			this.presenter = presenterRef.get();
		}

		@Override
		public void onItemClick(PerformDetailBean response) {
			if (presenter != null)
				presenter.confirmPerform(response);
		}
	}

}
