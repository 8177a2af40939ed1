/*
 * Loads the current doctor's antibiotic consultation list and shows it through the adapter this
 * class owns. The constructor creates one backing list and hands that same object to the adapter,
 * so showList refills the list in place and notifies the adapter instead of replacing it.
 * setupRecyclerView must attach the adapter for the rows to appear, and reload simply repeats
 * loadList. The newest request's Disposable is kept so that release can dispose it.
 */
package com.drarodor.ysz.antibioticConsultation.presenter;

import io.reactivex.schedulers.Schedulers;
import android.content.Context;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.widget.Toast;

import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import com.drarodor.framework.common.constant.CommonBusiConstant;
import com.drarodor.framework.common.http.service.ErrorObserver;
import com.drarodor.framework.common.tools.storage.PrefsHelper;
import com.drarodor.ysz.antibioticConsultation.adapter.AntibioticsAdapter;
import com.drarodor.ysz.antibioticConsultation.models.AntibioticsBean;
import com.drarodor.ysz.antibioticConsultation.models.GetAntibioticsDataArgs;
import com.drarodor.ysz.antibioticConsultation.repository.AntibioticRepository;
import com.drarodor.ysz.antibioticConsultation.ui.a.AntibioticListView;

import java.util.ArrayList;
import java.util.List;

/**
 * 抗生素list
 */
public class AntibioticListPresenter implements com.drarodor.ysz.antibioticConsultation.presenter.AntibioticListView {
	
	private Context context;
	
	private AntibioticListView view;
	
	/**
	 * Never reassigned, because the adapter reads this exact instance.
	 */
	private List<AntibioticsBean> antibiotics;
	
	private Observable subscription;
	
	/**
	 * Set through doOnSubscribe. Each loadList overwrites it with the newest request's handle, so
	 * release disposes only that one.
	 */
	private Disposable disposable;
	
	private AntibioticsAdapter adapter;
	
	public AntibioticListPresenter(AntibioticListView view, Context context) {
		this.context = context;
		this.view = view;
		this.antibiotics = new ArrayList<>();
		this.adapter = new AntibioticsAdapter(antibiotics, context);
	}
	
	@Override
	public void release() {
		if (subscription != null) {
			subscription.unsubscribeOn(Schedulers.io());
			subscription = null;
		}
		if (disposable != null) {
			disposable.dispose();
			disposable = null;
		}
	}
	
	@Override
	public void setupRecyclerView(RecyclerView recyclerView) {
		recyclerView.setLayoutManager(new LinearLayoutManager(context));
		DefaultItemAnimator itemAnimator = new DefaultItemAnimator();
		// Only the add animation's length is changed, in milliseconds.
		itemAnimator.setAddDuration(300L);//长度
		recyclerView.setItemAnimator(itemAnimator);
		recyclerView.setAdapter(adapter);
	}
	
	@Override
	public void reload() {
		loadList();
	}
	
	@Override
	public void loadList() {
		GetAntibioticsDataArgs args = new GetAntibioticsDataArgs();
		view.onLoading();
		// Status "-1" is sent with an empty patient id and empty dates; the hospital, department
		// and doctor come from stored login values.
		args.setProStatus("-1");
		args.setPatientId("");
		args.setBranchHosp(PrefsHelper.getString("hosCode"));
		args.setConsultationDeptCode(CommonBusiConstant.getInstance().getDeptCode());
		args.setApplyDoctorCode(CommonBusiConstant.getInstance().getDoctorHisId());
		args.setStartDate("");
		args.setEndDate("");
		subscription = AntibioticRepository.getInstance().fetchAntibiotics(args);
		// The Disposable is captured before any result arrives, so release can cancel a load that
		// is still in flight.
		subscription.doOnSubscribe(new Consumer<Disposable>() {
			@Override
			public void accept(Disposable d) throws Exception {
				disposable = d;
			}
		}).subscribe(new ErrorObserver<List<AntibioticsBean>>() {
			@Override
			public void onNext(List<AntibioticsBean> antibioticsBeanList) {
				super.onNext(antibioticsBeanList);
				// The refresh and loading indicators end before the list is shown, on both success
				// and error.
				view.onRefreshFinished();
				view.onComplete();
				showList(antibioticsBeanList);
			}
			
			@Override
			public void onError(Throwable e) {
				super.onError(e);
				view.onRefreshFinished();
				view.onComplete();
				// The error text goes to both a toast and the view message; the message falls back
				// to a fixed text when the error text is empty.
				if (e != null) {
					Toast.makeText(context, e.getMessage(), Toast.LENGTH_SHORT).show();
					view.onMessage(TextUtils.isEmpty(e.getMessage()) ? "加载失败" : e.getMessage());
				}
			}
		});
	}
	
	/**
	 * 显示list
	 */
	private void showList(List<AntibioticsBean> antibioticsList) {
		antibiotics.clear();
		adapter.notifyDataSetChanged();
		if (antibioticsList != null) {
			// An empty or null result shows the message, and rows from an earlier load are
			// removed from the list.
			if (antibioticsList.size() == 0) {
				view.onMessage("无抗生素会诊记录");
			} else {
				// Example: a reload that returns 3 beans leaves exactly those 3 in the shared
				// list, and after the notify call getItemCount reports 3.
				antibiotics.clear();
				antibiotics.addAll(antibioticsList);
				adapter.notifyDataSetChanged();
			}
		} else {
			view.onMessage("无抗生素会诊记录");
		}
	}
}
