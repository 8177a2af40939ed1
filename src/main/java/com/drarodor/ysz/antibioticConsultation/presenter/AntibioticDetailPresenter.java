/*
 * Drives the antibiotic consultation detail screen. It holds the record keys the caller sets,
 * fetches the detail, checks the current doctor's audit authority and saves an expert opinion,
 * pushing each result back to the screen view. The four setters must run before loadDetail,
 * because it copies whatever values are set at that moment into the request. checkAuthority
 * records the mode; when the server grants capability 1 it either asks for confirmation and saves
 * a fixed opinion, or it opens the opinion-entry fragment. Every request shows the loading view
 * first and hides it in both its success and error callbacks, and each one registers its
 * Disposable in the shared container that release clears.
 */
package com.drarodor.ysz.antibioticConsultation.presenter;

import io.reactivex.schedulers.Schedulers;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import io.reactivex.Observable;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import com.drarodor.framework.common.constant.CommonBusiConstant;
import com.drarodor.framework.common.http.service.ErrorObserver;
import com.drarodor.framework.common.router.RouterHelper;
import com.drarodor.framework.common.tools.storage.PrefsHelper;
import com.drarodor.ysz.antibioticConsultation.models.AntibioticAuthorityBean;
import com.drarodor.ysz.antibioticConsultation.models.AntibioticsDetailBean;
import com.drarodor.ysz.antibioticConsultation.models.GetAntibioticDetailsArgs;
import com.drarodor.ysz.antibioticConsultation.models.GetAuthorityArgs;
import com.drarodor.ysz.antibioticConsultation.models.GetSaveAntibioticArgs;
import com.drarodor.ysz.antibioticConsultation.models.SaveAntibioticsBean;
import com.drarodor.ysz.antibioticConsultation.repository.AntibioticRepository;
import com.drarodor.ysz.antibioticConsultation.ui.app.ExpertSuggestionFragment;
import com.drarodor.ysz.antibioticConsultation.ui.a.AntibioticDetailsView;
import com.drarodor.ysz.home.ui.widget.DialogUtils;

/**
 * 抗生素详情
 */
public class AntibioticDetailPresenter implements AntibioticDetailView {

	/**
	 * The record keys are read only when loadDetail builds its request; orderId is also used when
	 * saving and when opening the opinion fragment.
	 */
	private String orderId;

	private String patientId;

	private String procStatus;

	private String startDate;

	/**
	 * 详情页面view层
	 */
	private AntibioticDetailsView view;

	/**
	 * Needed for the confirmation dialog, the no-permission toast and routing to the opinion
	 * fragment.
	 */
	private Context context;

	/**
	 * Only the most recent request is kept here. Each new call overwrites it; release disposes
	 * every request through disposables.
	 */
	private Observable subscription;

	/**
	 * Every request's Disposable is added here through track. clear in release disposes all of
	 * them but leaves the container usable for later requests.
	 */
	private final CompositeDisposable disposables = new CompositeDisposable();

	/**
	 * Passed to doOnSubscribe so each request registers itself at subscribe time, before any
	 * result can arrive.
	 */
	private final Consumer<Disposable> track = new Consumer<Disposable>() {
		@Override
		public void accept(Disposable d) {
			disposables.add(d);
		}
	};

	/**
	 * 有权限时的操作
	 * true 专家模式，弹框确认同意
	 * false 显示专家意见页面
	 */
	private boolean expertMode;

	public AntibioticDetailPresenter(AntibioticDetailsView view, Context context) {
		this.view = view;
		this.context = context;
	}

	@Override
	public void setOrderId(String orderId) {
		this.orderId = orderId;
	}

	@Override
	public void setPatientId(String patientId) {
		this.patientId = patientId;
	}

	@Override
	public void setProcStatus(String procStatus) {
		this.procStatus = procStatus;
	}

	@Override
	public void setStartDate(String startDate) {
		this.startDate = startDate;
	}

	@Override
	public void loadDetail() {

		// Any setter not yet called leaves the matching argument null.
		GetAntibioticDetailsArgs args = new GetAntibioticDetailsArgs();
		args.setOrderId(orderId);
		args.setPatientId(patientId);
		args.setProcStatus(procStatus);
		args.setStartDate(startDate);

		// Loading is shown before subscribing, and both callbacks below hide it, so a failed
		// request still clears the loading view.
		showLoading();
		subscription = AntibioticRepository.getInstance().fetchAntibioticDetails(args);
		// doOnSubscribe returns a new Observable, so tracking is attached to the one actually
		// subscribed. The subscription field keeps the undecorated source.
		subscription.doOnSubscribe(track).subscribe(new ErrorObserver<AntibioticsDetailBean>() {
			@Override
			public void onNext(AntibioticsDetailBean data) {
				super.onNext(data);
				// hideLoading runs before showDetail, so the view leaves its loading state even
				// when the detail turns out to be empty.
				hideLoading();
				showDetail(data);
				view.onRefreshFinished();
			}

			@Override
			public void onError(Throwable e) {
				super.onError(e);
				hideLoading();
				view.onMessage("请求失败");
				view.onRefreshFinished();
			}
		});
	}

	/**
	 * 保存专家意见
	 */
	public void saveExpertOpinion(String suggestionStr) {

		GetSaveAntibioticArgs args = new GetSaveAntibioticArgs();
		args.setOrderId(orderId);
		// The expert code and name come from the logged-in doctor's stored values, not from the
		// record.
		args.setExpertCode(CommonBusiConstant.getInstance().getDoctorHisId());
		args.setExpertName(PrefsHelper.getString("name"));
		args.setComments(suggestionStr);

		showLoading();
		subscription = AntibioticRepository.getInstance().saveAntibiotic(args);
		subscription.doOnSubscribe(track).subscribe(new ErrorObserver<SaveAntibioticsBean>() {
			@Override
			public void onNext(SaveAntibioticsBean data) {
				super.onNext(data);
				hideLoading();
				// On success the view is asked to refresh its list and close; the saved text is
				// not displayed back.
				view.refreshListAndFinish();
			}

			@Override
			public void onError(Throwable e) {
				super.onError(e);
				hideLoading();
				view.showSaveError();
			}
		});

	}

	public void showExpertSuggestion() {
		Bundle bundle = new Bundle();
		bundle.putString("orderId", orderId);
		bundle.putString("expertName", PrefsHelper.getString("name"));
		bundle.putString("expertCode", CommonBusiConstant.getInstance().getDoctorHisId());
		// The router must return an ExpertSuggestionFragment for this path, or the cast throws.
		ExpertSuggestionFragment fragment = (ExpertSuggestionFragment) RouterHelper.getFragmentWithBundle("antibioticConsultation://ExpertSuggestionFragment", bundle, context);
		fragment.show(view.getHostFragmentManager(), "expertSuggestionFragment");
	}

	/**
	 * 弹框确认
	 */
	public void confirmSave() {
		// The positive button saves a fixed agreement text through saveExpertOpinion, and the
		// negative listener does nothing.
		DialogUtils.showAlertDialog(context,
			"专家意见",
			"同意拟使用药物,现在保存？",
			"保存",
			"取消",
			new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					saveExpertOpinion("同意。");
				}
			},
			new View.OnClickListener() {
				@Override
				public void onClick(View v) {

				}
			});
	}

	/**
	 * 校验权限
	 *
	 * @param expert 是否是专家模式
	 */
	@Override
	public void checkAuthority(boolean expert) {
		// Stored before the request because handleAuthority, which runs in the async callback,
		// reads it to choose the action.
		this.expertMode = expert;
		GetAuthorityArgs args = new GetAuthorityArgs();
		args.setDoctorHISId(CommonBusiConstant.getInstance().getDoctorHisId());

		showLoading();
		subscription = AntibioticRepository.getInstance().fetchAuthority(args);
		subscription.doOnSubscribe(track).subscribe(new ErrorObserver<AntibioticAuthorityBean>() {
			@Override
			public void onNext(AntibioticAuthorityBean data) {
				super.onNext(data);
				hideLoading();
				view.onRefreshFinished();
				handleAuthority(data);
			}

			@Override
			public void onError(Throwable e) {
				super.onError(e);
				hideLoading();
				// A failed authority check uses the same error display as a failed save.
				view.showSaveError();
			}
		});
	}

	private void showDetail(AntibioticsDetailBean detail) {
		if (detail != null) {
			// A detail whose patient id and applying doctor are both empty counts as a failed
			// lookup: the message is shown and onContentLoaded is not called.
			if (TextUtils.isEmpty(detail.getPatientId()) && TextUtils.isEmpty(detail.getApplyDoctorName())) {
				view.onMessage("获取会诊数据失败，请重试");
				return;
			}
			// A null bed label becomes the text "null" followed by the suffix.
			view.setBedNo(detail.getBedLabel() + "床");
			view.setBedLabel(detail.getPatientId());
			view.setDeptName(detail.getDept());
			view.setApplyDoctor(detail.getApplyDoctorName());
			view.setApplyDate(detail.getApplyRecordDateTimeStr());
			view.setDrugName(detail.getAntibacterialDrugName());
			view.setDiagnosis(detail.getDiagnosis());
			view.setSinfection(detail.getSinfection());
			view.setTemperature(detail.getTemperature());
			view.setAuthorizedDoctor(detail.getAuthorizedName());
			view.showStrains(detail.getStrain1(), detail.getStrain2(), detail.getStrain3(), detail.getStrainOther(), detail.getSpmName());
			view.setAuditTime(detail.getRecordProcessdateTimeStr());
			view.setRoutineBloodTest(detail.getRoutineBloodTest());

			//按是否已审核显示审核结果
			if ("1".equals(detail.getProcStatus())) {
				view.showAuditResult(false, detail.getComments(), detail.getExpertName());
			} else {
				view.showAuditResult(true, detail.getComments(), detail.getExpertName());
			}
			view.onContentLoaded();
		} else {
			view.onMessage("暂无数据");
		}
	}

	private void handleAuthority(AntibioticAuthorityBean authority) {
		if (authority != null) {
			// Only a capability of exactly 1 allows the action. Any other value shows the toast,
			// and a null authority does nothing at all.
			if (1 == authority.getAntibioticAuditCapability()) {
				if (expertMode) {
					confirmSave();
				} else {
					showExpertSuggestion();
				}
			} else {
				Toast.makeText(context, "暂无权限！", Toast.LENGTH_SHORT).show();
			}
		}
	}

	@Override
	public void release() {
		// Guarded by subscription, so nothing is cleared before the first request. Resetting it to
		// null makes a second release a no-op until the next request is made.
		if (subscription != null) {
			disposables.clear();
			subscription = null;
		}
	}

	/**
	 * 触发加载中视图，联网时调用
	 */
	protected void showLoading() {
		// Null-checked so that the loading calls do nothing if no view was given.
		if (view != null) {
			view.onLoading();
		}
	}

	/**
	 * 完成加载中视图，加载完成或加载失败时调用
	 */
	private void hideLoading() {
		if (view != null) {
			view.onComplete();
		}
	}
}
