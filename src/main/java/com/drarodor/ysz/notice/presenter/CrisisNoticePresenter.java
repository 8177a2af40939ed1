/*
 * Connects a history view to the shared CrisisNoticeCache. It owns the list and adapter the view
 * shows, asks the cache to load asynchronously, and copies each result into that list. The three
 * callbacks differ only in what they end afterwards: plain loads just update the list, loading
 * loads also stop the refresh state, and confirm refreshes also hide the loading indicator. Each
 * callback holds the presenter weakly, so a load that finishes after the presenter is gone does
 * nothing.
 */
package com.drarodor.ysz.notice.presenter;

import android.content.Context;

import com.drarodor.ysz.notice.adapter.CrisisNoticeAdapter;
import com.drarodor.ysz.notice.bean.CrisisNotice;
import com.drarodor.ysz.notice.crisis.CrisisNoticeCache;
import com.drarodor.ysz.notice.ui.view.HistoryView;

import org.greenrobot.eventbus.EventBus;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

public class CrisisNoticePresenter {

	private HistoryView view;
	private Context context;
	private CrisisNoticeAdapter adapter;
	/**
	 * The adapter is given this same list object, so the list must be changed in place and never
	 * reassigned.
	 */
	private ArrayList<CrisisNotice> notices;
	private WeakNoticeListener noticeListener;
	private LoadingListener loadingListener;
	private ConfirmRefreshListener confirmRefreshListener;
	
	

	public CrisisNoticePresenter(HistoryView view, Context context) {
		this.view = view;
		this.context = context;
		this.notices = new ArrayList<>();
		this.adapter = new CrisisNoticeAdapter(this.notices, context);
		this.noticeListener = new WeakNoticeListener(this);
		this.loadingListener = new LoadingListener(this);
		this.confirmRefreshListener = new ConfirmRefreshListener(this);
	}

	public void bindView() {
		this.view.setAdapter(this.adapter);
	}

	public void observeLoading() {
		CrisisNoticeCache.getInstance().loadAsync(loadingListener);
	}
	
	public void observeConfirmRefresh(){
		view.getActivity();
		CrisisNoticeCache.getInstance().loadAsync(confirmRefreshListener);
	}

	public void observeNotices() {
		CrisisNoticeCache.getInstance().loadAsync(noticeListener);
	}

	/**
	 * Clears and refills the list instead of swapping the reference, so the adapter keeps seeing
	 * the data, then tells it to redraw.
	 */
	private void replaceNotices(ArrayList<CrisisNotice> notices) {
		this.notices.clear();
		this.notices.addAll(notices);
		this.adapter.notifyDataSetChanged();
	}

	private void stopRefresh() {
		this.view.stopRefresh();
	}

	private void hideLoading() {
		this.view.hideLoading();
	}

	private void updateEmptyState(ArrayList<CrisisNotice> notices) {
		if (notices == null || notices.size() == 0) {
			this.view.showEmptyView();
		} else {
			this.view.hideEmptyView();
		}
	}

	public void registerEventBus() {
		EventBus.getDefault().register(context);
	}

	public void unregisterEventBus() {
		EventBus.getDefault().unregister(context);
	}

	public CrisisNotice getNotice(int position) {
		return (CrisisNotice) this.adapter.getItem(position);
	}

	/**
	 * Removes the notice from the cache by its message id, then reloads the whole list through the
	 * plain listener, which also updates the empty view.
	 */
	public void deleteNotice(int position) {
		String msgId = getNotice(position).getMsgId();
		CrisisNoticeCache.getInstance().deleteNotice(msgId);
		observeNotices();
	}

	/**
	 * Holds the presenter through a WeakReference so a pending load does not keep it alive; once
	 * the presenter is collected, results are dropped.
	 */
	private static class WeakNoticeListener implements CrisisNoticeCache.LoadCallback {

		protected WeakReference<CrisisNoticePresenter> presenterRef;

		public WeakNoticeListener(CrisisNoticePresenter presenter) {
			this.presenterRef = new WeakReference<CrisisNoticePresenter>(presenter);
		}

		@Override
		public void onLoaded(ArrayList<CrisisNotice> notices) {
			CrisisNoticePresenter presenter = this.presenterRef.get();
			if (presenter == null) {
				return;
			}
			presenter.updateEmptyState(notices);
			presenter.replaceNotices(notices);
		}

		@Override
		public void onLoadFailed() {
		}

	}

	/**
	 * Also ends the view's refresh state, on both loaded and empty results.
	 */
	private static class LoadingListener extends WeakNoticeListener {

		public LoadingListener(CrisisNoticePresenter presenter) {
			super(presenter);
		}

		@Override
		public void onLoaded(ArrayList<CrisisNotice> notices) {
			// Runs the normal update, then reuses onLoadFailed to stop the refresh, so success and
			// failure end it the same way.
			super.onLoaded(notices);
			onLoadFailed();
		}

		@Override
		public void onLoadFailed() {
			CrisisNoticePresenter presenter = this.presenterRef.get();
			if (presenter != null) {
				presenter.stopRefresh();
			}
		}
	}
	
	/**
	 * Works like LoadingListener, except that on success or failure it ends the loading indicator
	 * instead of the refresh state.
	 */
	private static class ConfirmRefreshListener extends WeakNoticeListener {

		public ConfirmRefreshListener(CrisisNoticePresenter presenter) {
			super(presenter);
		}

		@Override
		public void onLoaded(ArrayList<CrisisNotice> notices) {
			super.onLoaded(notices);
			onLoadFailed();
		}

		@Override
		public void onLoadFailed() {
			CrisisNoticePresenter presenter = this.presenterRef.get();
			if (presenter != null) {
				presenter.hideLoading();
			}
		}
	}

}
