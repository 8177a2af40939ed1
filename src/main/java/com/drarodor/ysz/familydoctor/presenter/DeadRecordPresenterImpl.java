/*
 * Drives a death-record screen through the AddDeadMarkView it is given. The constructor reads
 * either a signed patient (SignBean) or an existing record (DeadRecordBean) from the view's
 * intent, and which one is present decides between adding a new record and showing an existing
 * one. Form values are read back from the view, checked by validateInput, packed into
 * AddDeadRecordArgs and sent through SignRepository. Existing records are fetched by id and
 * written into the view in read-only mode. The saved flag links the submit callbacks to
 * finishOrNavigate, and release clears tracked subscriptions and drops the held request
 * observables.
 */
package com.drarodor.ysz.familydoctor.presenter;

import io.reactivex.schedulers.Schedulers;

import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.os.Handler;
import android.text.TextUtils;
import android.widget.Toast;

import io.reactivex.Observable;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import com.drarodor.framework.common.constant.DateFormatConstant;
import com.drarodor.framework.common.http.service.ErrorObserver;
import com.drarodor.framework.common.router.RouterHelper;
import com.drarodor.framework.common.tools.common.DateUtil;
import com.drarodor.framework.common.tools.storage.PrefsHelper;
import com.drarodor.framework.common.widget.BottomPopupMenu;
import com.drarodor.framework.common.widget.DateTimePickerDialog;
import com.drarodor.ysz.familydoctor.AppResource;
import com.drarodor.ysz.familydoctor.api.SignRepository;
import com.drarodor.ysz.familydoctor.bean.AddDeadRecordArgs;
import com.drarodor.ysz.familydoctor.bean.DeadRecordBean;
import com.drarodor.ysz.familydoctor.bean.DeadRecordDetails;
import com.drarodor.ysz.familydoctor.bean.GetDeadRecordDetailsArgs;
import com.drarodor.ysz.familydoctor.bean.SignBean;
import com.drarodor.ysz.familydoctor.ui.contract.AddDeadMarkView;

import java.util.Calendar;
import java.util.Date;
import java.util.TimeZone;

public class DeadRecordPresenterImpl implements DeadRecordPresenter {
	/**
	 * Observable of the most recent add or save request; reassigned on each submit and set to null
	 * by release.
	 */
	private Observable addCall;
	/**
	 * Observable of the details request started by loadDeadRecordDetails; set to null by release.
	 */
	private Observable detailsCall;
	/**
	 * Collects subscriptions registered through trackDisposable so that release can clear them in
	 * one call.
	 */
	private final CompositeDisposable disposables = new CompositeDisposable();

	/**
	 * Patient passed in under the "signBean" extra; when present, the screen adds a new record for
	 * this person.
	 */
	private SignBean signBean;
	/**
	 * Existing record passed in under the "deadRecordBean" extra; supplies the deadId for loading
	 * details and the identity fields for saving again.
	 */
	private DeadRecordBean deadRecordBean;

	private AddDeadMarkView view;
	private Context context;

	private BottomPopupMenu choicePopup;
	private DateTimePickerDialog timePicker;
	/**
	 * Moment the time picker was built; isBeforeNow compares each pick against this fixed time
	 * rather than the live clock.
	 */
	private Date nowTime;
	/**
	 * Set to true by either successful submit; finishOrNavigate reads it to decide whether to open
	 * DeadRecordActivity.
	 */
	private boolean saved;

	public DeadRecordPresenterImpl(Context context, AddDeadMarkView view) {
		this.context = context;
		this.view = view;

		loadSignBean();
		loadDeadRecordBean();
	}

	@Override
	public void release() {
		// Disposes subscriptions tracked through trackDisposable, then drops the references to
		// both request observables.
		disposables.clear();
		if (addCall != null) {
			addCall.unsubscribeOn(Schedulers.io());
			addCall = null;
		}

		if (detailsCall != null) {
			detailsCall.unsubscribeOn(Schedulers.io());
			detailsCall = null;
		}
	}

	public void onSaveDeadRecord() {
		submitDeadRecord();
	}

	public void onAddDeadRecord() {
		submitNewRecord();
	}

	/**
	 * signBean takes precedence when both are present: its name, address and ID card fill the
	 * header and the view switches to add mode. With only deadRecordBean, the same fields come
	 * from the record and the mode is left unchanged. With neither bean, nothing is set.
	 */
	public void fillPatientInfo() {
		if (signBean != null) {
			view.setNameText(signBean.getPatName());
			view.setAddressText(signBean.getAddress());
			view.setCardText(signBean.getIdCard());
			view.enterAddMode();
		} else if (deadRecordBean != null) {
			view.setNameText(deadRecordBean.getName());
			view.setAddressText(deadRecordBean.getAddress());
			view.setCardText(deadRecordBean.getIdCard());
		}
	}

	private void loadSignBean() {
		Intent intent = view.getIntent();
		if (intent != null) {
			signBean = (SignBean) intent.getSerializableExtra("signBean");
		}
	}

	private void loadDeadRecordBean() {
		Intent intent = view.getIntent();
		if (intent != null) {
			deadRecordBean = (DeadRecordBean) intent.getParcelableExtra("deadRecordBean");
		}
	}


	public void showChoicePopup() {
		// The yes/no popup is built on first use and reused afterwards.
		if (choicePopup == null) {
			initChoicePopup();
		}
		if (view.isKeyboardShown()) {
			view.hideKeyboard();
			// The popup is shown 200 ms after hideKeyboard instead of straight away.
			new Handler().postDelayed(new Runnable() {
				@Override
				public void run() {
					choicePopup.showPopup();
				}
			}, 200);
		} else {
			choicePopup.showPopup();
		}
	}

	/**
	 * Bounds the picker from midnight on the first day of the year two years back (GMT+08:00) up
	 * to the current time; for example, if the current year is Y, the earliest selectable moment
	 * is the start of Y-2.
	 */
	private void initTimePicker() {
		nowTime = new Date();
		String nowStr = DateUtil.getCurrentTime(DateFormatConstant.standardTimeFormatStr_ss);
		Calendar calendar = Calendar.getInstance(TimeZone.getTimeZone("GMT+08:00"));

		//最早的日期, 2年前
		int year = calendar.get(Calendar.YEAR);
		calendar.set(Calendar.YEAR, year -2);
		calendar.set(Calendar.MONTH, calendar.getActualMinimum(Calendar.MONTH));
		calendar.set(Calendar.DAY_OF_MONTH, calendar.getActualMinimum(Calendar.DAY_OF_MONTH));
		calendar.set(Calendar.HOUR_OF_DAY, calendar.getActualMinimum(Calendar.HOUR_OF_DAY));
		calendar.set(Calendar.MINUTE, calendar.getActualMinimum(Calendar.MINUTE));
		calendar.set(Calendar.SECOND, calendar.getActualMinimum(Calendar.SECOND));

		String minStr = DateUtil.formatDate(calendar.getTime(), DateFormatConstant.standardTimeFormatStr_ss);
		timePicker = new DateTimePickerDialog(context,new DateTimePickerDialog.OnTimeSelectedListener() {
			@Override
			public void onTimeSelected(String s) {
				// An empty selection is ignored. A time not after nowTime is shown with its
				// seconds dropped by cutting at the last colon; a later time only raises a toast
				// and leaves the field unchanged.
				if (!TextUtils.isEmpty(s)) {
					if (isBeforeNow(s)) {
						int lastIndex = s.lastIndexOf(":");
						String dead = s.substring(0, lastIndex);
						view.setDeadTimeText(dead);
					} else {
						Toast.makeText(context, "死亡时间不能大于当前时间", Toast.LENGTH_SHORT).show();
					}

				}

			}
		},minStr,nowStr,false);
		timePicker.setCancelable(false);
		timePicker.setTitleText("选择时间");
		timePicker.setConfirmText("确定");
	}

	/**
	 * Returns true when target equals or precedes nowTime; target must be in the seconds format
	 * the picker produces.
	 */
	private boolean isBeforeNow(String target) {
		Date date = DateUtil.parseDate(target, DateFormatConstant.standardTimeFormatStr_ss);
		return !date.after(nowTime);
	}

	/**
	 * Preselects the time already in the field, adding back the ":00" seconds that onTimeSelected
	 * stripped, or uses the current time when the field is empty. On first use the picker is built
	 * and the method calls itself once; the second pass finds timePicker set and shows it.
	 */
	public void showTimePicker() {
		String deadTime = view.getDeadTimeText();

		Date date = TextUtils.isEmpty(deadTime) ? new Date() : DateUtil.parseDate(deadTime + ":00", DateFormatConstant.standardTimeFormatStr_ss);

		if (timePicker != null) {
			timePicker.show();
			timePicker.setSelectedDate(date);
		} else {
			initTimePicker();
			showTimePicker();
		}
	}

	/**
	 * The title prefers the patient name from signBean, then the record name, and falls back to
	 * the bare suffix when neither bean was passed in.
	 */
	public void setDefaultTitle() {
		if (signBean != null) {
			view.setPageTitle(signBean.getPatName() + "死亡记录");
		} else if (deadRecordBean != null) {
			view.setPageTitle(deadRecordBean.getName() + "死亡记录");
		} else {
			view.setPageTitle("死亡记录");
		}
	}

	public void loadDeadRecordDetails() {
		// Does nothing without a record or with an empty deadId, so the loading indicator starts
		// only when a request is actually sent.
		if (deadRecordBean == null) {
			return;
		}
		String deadId = deadRecordBean.getDeadId();

		if (!TextUtils.isEmpty(deadId)) {
			view.onLoading();

			GetDeadRecordDetailsArgs args = new GetDeadRecordDetailsArgs();
			args.setDeadId(deadId);
			// herenId is read from shared preferences on each call, not cached in the presenter.
			String herenId = PrefsHelper.getString("herenId");
			args.setHerenId(herenId);

			detailsCall = SignRepository.getInstance().getDeadRecordDetails(args);
			// Both outcomes call onComplete to end the loading state that onLoading started. On
			// error the action button is hidden.
			detailsCall.doOnSubscribe(trackDisposable()).subscribe(new ErrorObserver() {
				@Override
				public void onNext(Object o) {
					// The observer is untyped, so the payload is cast to DeadRecordDetails before
					// being shown.
					onDetailsLoaded((DeadRecordDetails) o);
				}

				public void onDetailsLoaded(DeadRecordDetails details) {
					super.onNext(details);
					view.onComplete();
					view.enterReadOnlyMode();
					fillDetails(details);
				}

				@Override
				public void onError(Throwable t) {
					super.onError(t);
					view.hideActionButton();
					view.onComplete();
				}
			});
		}
	}

	private void fillDetails(DeadRecordDetails details) {
		// A null payload leaves the form as it is; otherwise each detail field is copied into its
		// view input, with ifGoToHospital passed through as received.
		if (details == null) {
			return;
		}

		view.setDeadTimeText(details.getDeadTime());
		view.setAddressInput(details.getDeadPlace());
		view.setDiseaseInput(details.getPastMedicalHistory());
		view.setSeeDoctorText(details.getIfGoToHospital());
		view.setSeeDoctorProgressInput(details.getMedicalTreatment());
		view.setDeadReasonInput(details.getDeadReason());
		view.setDeadDiagnoseInput(details.getDeadDiagnosis());
	}

	/**
	 * Toggles the seven record fields together; the name, address header and ID card are not
	 * affected.
	 */
	public void setEditable(boolean editable) {
		view.setAddressEnabled(editable);
		view.setDeadTimeEditable(editable);
		view.setDiseaseEnabled(editable);
		view.setSeeDoctorEditable(editable);
		view.setSeeDoctorProgressEnabled(editable);
		view.setDeadReasonEnabled(editable);
		view.setDeadDiagnoseEnabled(editable);
	}

	public void finishOrNavigate() {
		// The page is closed either way. Only after a successful save does it also open
		// DeadRecordActivity.
		if (saved) {
			view.closeScreen();
			RouterHelper.startWithSlideIn("familydoctor://DeadRecordActivity", context);
		} else {
			view.closeScreen();
		}
	}


	/**
	 * popup 代码
	 */
	private void initChoicePopup() {
		choicePopup = new BottomPopupMenu(context);
		Resources resources = context.getResources();

		choicePopup.setBackgroundRes(AppResource.DrawableRes.common_pop_white_btn_select);
		choicePopup.setPaddingRemoved();
		choicePopup.setOptions(new String[]{"是", "否"});
		choicePopup.setOptionTextColors(new int[]{
				resources.getColor(AppResource.ColorRes.commonColorPrimary),
				resources.getColor(AppResource.ColorRes.commonColorPrimary)
		});
		choicePopup.setOptionClickListener(new BottomPopupMenu.OnOptionClickListener() {
			@Override
			public void onOptionClick(int position) {
				// Positions 0 and 1 write their own label into the see-doctor field; any other
				// position only closes the popup.
				if (position == 0) {
					view.setSeeDoctorText("是");
					choicePopup.dismiss();
				} else if (position == 1) {
					view.setSeeDoctorText("否");
					choicePopup.dismiss();
				} else {
					choicePopup.dismiss();
				}
			}
		});

	}


	/**
	 * 请求服务，提交数据
	 */
	private void submitNewRecord() {
		// Add path: identity fields come from signBean. On success it marks saved and leaves
		// through finishOrNavigate.
		if (!validateInput()) {
			return;
		}

		view.onLoading();

		AddDeadRecordArgs args = new AddDeadRecordArgs();
		String herenId = PrefsHelper.getString("herenId");
		args.setHerenId(herenId);
		args.setName(signBean.getPatName());
		args.setIdCard(signBean.getIdCard());
		args.setAddress(signBean.getAddress());
		// The field holds a time without seconds, so ":00" is appended to match the seconds
		// format.
		args.setDeadTime(view.getDeadTimeText() + ":00");
		args.setDeadPlace(view.getAddressInput());
		args.setPastMedicalHistory(view.getDiseaseInput());
		// Maps the label to a code: "是" sends "0", while "否" or an empty field sends "1".
		args.setIfGoToHospital("是".equals(view.getSeeDoctorText()) ? "0" : "1");
		args.setMedicalTreatment(view.getSeeDoctorProgressInput());
		args.setDeadReason(view.getDeadReasonInput());
		args.setDeadDiagnosis(view.getDeadDiagnoseInput());

		addCall = SignRepository.getInstance().addDeadRecord(args);
		addCall.subscribe(new ErrorObserver() {
			@Override
			public void onNext(Object o) {
				super.onNext(o);
				view.onComplete();
				showToast("添加成功");
				saved = true;
				finishOrNavigate();
			}

			@Override
			public void onError(Throwable t) {
				super.onError(t);
				view.onComplete();
			}
		});
	}

	private void submitDeadRecord() {
		// Save path for an existing record: identity comes from deadRecordBean and the same
		// addDeadRecord request is used as for adding; only the success handling differs.
		if (!validateInput()) {
			return;
		}

		view.onLoading();

		AddDeadRecordArgs args = new AddDeadRecordArgs();
		String herenId = PrefsHelper.getString("herenId");
		args.setHerenId(herenId);
		args.setName(deadRecordBean.getName());
		args.setIdCard(deadRecordBean.getIdCard());
		args.setAddress(deadRecordBean.getAddress());
		args.setDeadTime(view.getDeadTimeText() + ":00");
		args.setDeadPlace(view.getAddressInput());
		args.setPastMedicalHistory(view.getDiseaseInput());
		args.setIfGoToHospital("是".equals(view.getSeeDoctorText()) ? "0" : "1");
		args.setMedicalTreatment(view.getSeeDoctorProgressInput());
		args.setDeadReason(view.getDeadReasonInput());
		args.setDeadDiagnosis(view.getDeadDiagnoseInput());

		addCall = SignRepository.getInstance().addDeadRecord(args);
		addCall.subscribe(new ErrorObserver() {
			@Override
			public void onNext(Object o) {
				super.onNext(o);
				view.onComplete();
				showToast("保存成功");
				// On success the screen stays open in read-only mode. It does not navigate here.
				saved = true;
				view.enterReadOnlyMode();
			}

			@Override
			public void onError(Throwable t) {
				super.onError(t);
				view.onComplete();
			}
		});

	}

	/**
	 * Checks fields in a fixed order and stops at the first empty one with a toast, so only one
	 * message appears per attempt. The progress text is required only when the see-doctor field
	 * reads "是". The last check returns false without a toast when neither bean was passed in.
	 */
	private boolean validateInput() {
		String seeDoctor = view.getSeeDoctorText();
		String deadTime = view.getDeadTimeText();
		String address = view.getAddressInput();
		String disease = view.getDiseaseInput();
		String seeDoctorProgress = view.getSeeDoctorProgressInput();
		String deadReason = view.getDeadReasonInput();
		String deadDiagnose = view.getDeadDiagnoseInput();

		if (TextUtils.isEmpty(deadTime)) {
			showToast("请选择死亡时间");
			return false;
		}

		if (TextUtils.isEmpty(address)) {
			showToast("请填写死亡地点");
			return false;
		}

		if (TextUtils.isEmpty(disease)) {
			showToast("请填既往病史");
			return false;
		}
		if (TextUtils.isEmpty(seeDoctorProgress) && "是".equals(seeDoctor)) {
			showToast("请填发病经过");
			return false;
		}
		if (TextUtils.isEmpty(deadReason)) {
			showToast("请填死亡原因");
			return false;
		}
		if (TextUtils.isEmpty(deadDiagnose)) {
			showToast("请填死亡诊断");
			return false;
		}

		return !(signBean == null && deadRecordBean == null);
	}

	private void showToast(String text) {
		Toast.makeText(context, text, Toast.LENGTH_SHORT).show();
	}

	/**
	 * Returns a consumer that adds each new Disposable to the composite that release clears.
	 */
	private Consumer<Disposable> trackDisposable() {
		return new Consumer<Disposable>() {
			@Override
			public void accept(Disposable d) {
				disposables.add(d);
			}
		};
	}
}
