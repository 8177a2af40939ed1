/*
 * Searches death records by patient name for the herenId stored in preferences and shows the
 * results in a RecyclerView. search builds the request, subscribes to the repository's Observable
 * and keeps the Disposable handed to doOnSubscribe. Each delivered list goes to showRecords, which
 * refills the records list, notifies the adapter and tells the view whether anything was found.
 * release and clearRecords use the stored Disposable to cancel a pending search, and
 * bindRecyclerView must be called before the adapter is attached to any list view.
 */
package com.drarodor.ysz.familydoctor.presenter;

import io.reactivex.schedulers.Schedulers;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;

import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import com.drarodor.framework.common.http.service.ErrorObserver;
import com.drarodor.framework.common.tools.storage.PrefsHelper;
import com.drarodor.ysz.familydoctor.adapter.DeadRecordSearchAdapter;
import com.drarodor.ysz.familydoctor.api.SignRepository;
import com.drarodor.ysz.familydoctor.bean.DeadRecordBean;
import com.drarodor.ysz.familydoctor.bean.SearchDeadRecordArgs;
import com.drarodor.ysz.familydoctor.ui.contract.LoadingView;

import java.util.ArrayList;
import java.util.List;

/**
 * 死亡档案查询
 */
public class DeadRecordSearchPresenter implements SignedPresenterContract {
	
	private LoadingView deadRecordView;
	
	private Context context;
	/**
	 * The same list object is handed to the adapter in the constructor, and the methods here only
	 * clear and refill it, never reassign it.
	 */
	private List<DeadRecordBean> records;
	private DeadRecordSearchAdapter adapter;
	private Observable searchSubscription;
	private Disposable searchDisposable;
	
	public DeadRecordSearchPresenter(LoadingView view, Context context) {
		this.deadRecordView = view;
		this.context = context;
		records = new ArrayList<>();
		adapter = new DeadRecordSearchAdapter(records, context);
	}
	
	@Override
	public void release() {
		if (searchSubscription != null) {
			if (searchDisposable != null) {
				searchDisposable.dispose();
				searchDisposable = null;
			}
			searchSubscription = null;
		}
	}
	
	public void bindRecyclerView(RecyclerView recyclerView) {
		recyclerView.setLayoutManager(new LinearLayoutManager(context));
		recyclerView.setAdapter(adapter);
	}
	
	public void search(String keyWord) {
		// A null or empty keyword sends no request and leaves the current results and view state
		// as they are.
		if (TextUtils.isEmpty(keyWord)) {
			return;
		}
		SearchDeadRecordArgs args = new SearchDeadRecordArgs();
		args.setHerenId(PrefsHelper.getString("herenId"));
		args.setName(keyWord);
		searchSubscription = SignRepository.getInstance().searchDeadRecord(args);
		// Keeping the disposable here is what lets release and clearRecords cancel a request that
		// is still running.
		searchSubscription.doOnSubscribe(new Consumer<Disposable>() {
			@Override
			public void accept(Disposable d) {
				searchDisposable = d;
			}
		}).subscribe(new ErrorObserver() {
			@Override
			public void onNext(Object o) {
				handleRecords((List<DeadRecordBean>) o);
			}
			
			public void handleRecords(List<DeadRecordBean> list) {
				super.onNext(list);
				showRecords(list);
			}
			
			@Override
			public void onError(Throwable e) {
				super.onError(e);
				if (e != null) {
					// When the error carries no message, the generic load-failure text is shown
					// instead.
					deadRecordView.onMessage(TextUtils.isEmpty(e.getMessage()) ?
									"加载失败" : e.getMessage());
				}
			}
		});
	}
	
	public void showRecords(List<DeadRecordBean> list) {
		if (list == null || adapter == null) {
			deadRecordView.onMessage("加载失败");
			return;
		}
		records.clear();
		records.addAll(list);
		adapter.notifyDataSetChanged();
		// The list has already been cleared and the adapter notified, so an empty result leaves an
		// empty list on screen along with the no-results message.
		if (records.size() == 0) {
			deadRecordView.onMessage("未搜索到结果");
		} else {
			deadRecordView.onContentLoaded();
		}
	}
	
	public void clearRecords() {
		if (searchDisposable != null) {
			searchDisposable.dispose();
		}
		records.clear();
		adapter.notifyDataSetChanged();
		deadRecordView.resetState();
	}
}
