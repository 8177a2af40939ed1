/*
 * Drives the registration detail screen. It reads the registration id and patient name from the
 * host's intent, loads the detail, fills the view's patient, registration, consultation and
 * medical-record sections, then hands the detail to an ImgListPresenter for the image grid.
 * Starting a visit changes the status on the server and then opens a chat; cancelling asks for
 * confirmation first. Both post a refresh event and reload. Until a load succeeds, the status
 * change and cancel return at once, the record dialogs do nothing and openHistory shows a failure
 * toast.
 */
package com.drarodor.ysz.nethospital.presenter;

import android.app.DialogFragment;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.widget.Toast;

import io.reactivex.Observable;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import com.drarodor.framework.common.commonBean.MsgEvent;
import com.drarodor.framework.common.commonbusiness.bean.HospitalizedPatient;
import com.drarodor.framework.common.commonbusiness.cache.HospitalizedPatientCache;
import com.drarodor.framework.common.http.service.ErrorObserver;
import com.drarodor.framework.common.router.RouterHelper;
import com.drarodor.framework.common.tools.common.EventBusUtil;
import com.drarodor.framework.common.widget.DialogHelper;
import com.drarodor.ysz.nethospital.NetHospitalResources;
import com.drarodor.ysz.nethospital.c.RegistApiClient;
import com.drarodor.ysz.nethospital.bean.CancelRegistSubject;
import com.drarodor.ysz.nethospital.bean.MRItemBean;
import com.drarodor.ysz.nethospital.bean.RegistDetail;
import com.drarodor.ysz.nethospital.chat.ChatLauncher;
import com.drarodor.ysz.nethospital.contract.PatientDetailsPresenter;
import com.drarodor.ysz.nethospital.contract.RegistDetailView;
import com.drarodor.ysz.nethospital.models.AdviceMode;
import com.drarodor.ysz.nethospital.models.CancelRegistArgs;
import com.drarodor.ysz.nethospital.models.ChatMode;
import com.drarodor.ysz.nethospital.models.GetRegistDetailsArgs;
import com.drarodor.ysz.nethospital.models.ModifyRegistStatusArgs;
import com.drarodor.ysz.nethospital.models.NethosSex;
import com.drarodor.ysz.nethospital.models.ReceptionMode;
import com.drarodor.ysz.nethospital.models.RegisterStatus;
import com.drarodor.ysz.nethospital.ui.contract.FragmentHostView;

public class RegistDetailPresenter implements PatientDetailsPresenter {

    private Context context;
    private FragmentHostView view;
    /**
     * Read once from the intent; loadDetail stops at once when it is empty.
     */
    private String registId;
    private String patName;
    private Observable detailSubscription;
    private Observable pendingSubscription;
    private Observable statusSubscription;
    private Observable cancelSubscription;
    /**
     * Created in the constructor, so it is never null after construction.
     */
    private RegistDetailView imgPresenter;
    private RegistDetail registDetail;
    private MRItemBean medicalRecordItem;
    /**
     * Holds only what track() is given, which is the detail request. Once disposed it stays
     * disposed, and the delayed visit callback checks it.
     */
    private final CompositeDisposable disposables = new CompositeDisposable();

    public RegistDetailPresenter(Context context, FragmentHostView view) {
        this.context = context;
        this.view = view;
        // Runs in the constructor, so the id is in place before any load can be started.
        readIntentExtras();
        initPresenter();
    }

    private void initPresenter() {
        imgPresenter = new ImgListPresenter(context, view);
    }

    private void readIntentExtras() {
        Intent intent = view.getIntent();
        if (intent != null) {
            registId = intent.getStringExtra("registId");
            patName = intent.getStringExtra("patName");
        }
    }

    /**
     * Each of the four request handles is passed to unsubscribeOn(...) and then nulled, so a
     * repeated call skips the ones already released.
     */
    @Override
    public void onDestroy() {
        // Disposing first marks the composite as disposed, and the 600 ms visit callback reads
        // that to skip its work after teardown.
        disposables.dispose();
        if (detailSubscription != null) {
            detailSubscription.unsubscribeOn(Schedulers.io());
            detailSubscription = null;
        }
        if (pendingSubscription != null) {
            pendingSubscription.unsubscribeOn(Schedulers.io());
            pendingSubscription = null;
        }

        if (statusSubscription != null) {
            statusSubscription.unsubscribeOn(Schedulers.io());
            statusSubscription = null;
        }

        if (cancelSubscription != null) {
            cancelSubscription.unsubscribeOn(Schedulers.io());
            cancelSubscription = null;
        }
    }

    @Override
    public void showPatientTitle() {
        if (TextUtils.isEmpty(patName)) {
            // The fallback title is written back into patName, so later calls show it without
            // checking again.
            patName = "患者详情";
        }
        view.showTitle(patName);
    }

    public void bindDetail(RegistDetail data) {
        if (data != null && view != null) {
            String dateStr = data.getOperationTimeFormat();
            view.showRegistTime(dateStr);
            String idNo = data.getIdCode();
            String phone = data.getPhone();
            String address = data.getAddress();
            int ifPatPaid = data.getIfPatPaid();

            // For a prescribed registration the payment flag decides the label: 1 shows paid and
            // any other value shows unpaid. Otherwise the server's own status text is shown.
            if (1 == data.getIfPrescribed()) {
                if (1 == ifPatPaid) {
                    view.showRegistStatus("已缴费");
                } else {
                    view.showRegistStatus("未缴费");
                }
            } else {
                String status = data.getRegistStatus();
                view.showRegistStatus(status);
            }
            view.showIdCard(idNo);
            view.showAddress(address);
            view.showPhone(phone);
        }
    }

    private void bindPatientInfo(RegistDetail data) {
        if (data == null || view == null) {
            return;
        }
        String age = data.getAge();
        String sex = data.getSex();
        String registerCategory = data.getRegisterCategory();
        String name = data.getPatName();
        // The unit suffix is appended to the age string as it is.
        view.showAge(age + "岁");
        if (!TextUtils.isEmpty(name)) {
            // Only the first character of the name is shown, as the avatar badge.
            String badge = name.substring(0, 1);
            view.showSurname(badge);
        }

        // The group name is set only in group mode; in other modes nothing is set here.
        if (data.getType() == AdviceMode.GROUP.getMode()) {
            view.showGroupName(data.getDocName());
        }

        // The colour does not depend on sex, because getHeadColor returns the same resource for
        // any input.
        int headColor = getHeadColor(sex);
        view.showPatientImage("", headColor);
        view.showRegisterCategory(registerCategory);

        int receptionType = data.getReceptionMode();
        String receptionText = ReceptionMode.getModeName(receptionType);
        view.showReceptionMode(receptionText);

        int genderIcon = getGenderIcon(sex);
        view.showGenderIcon(genderIcon);

        int status = data.getRegisterState();
        // The reception and return buttons show only while the registration is UNVISIT.
        if (status == RegisterStatus.UNVISIT.getStatus()) {
            view.setOperatorVisible(true);
        } else {
            view.setOperatorVisible(false);
        }
    }

    private void bindMedicalRecord(MRItemBean item) {
        if (item != null && view != null) {
            view.showMrFunctions();
            // Kept for the record, advice and report dialogs. If a later load has no record, the
            // earlier item stays, and those dialogs still open with it.
            medicalRecordItem = item;
            String diagnosis = item.getDiagnosis();
            String dateTime = item.getVisitBeginDateFormat();
            view.showDiagnosis(diagnosis);
            view.showDiagnosisTime(dateTime);
            view.setVisitRecordVisible(true);
        } else {
            view.setVisitRecordVisible(false);
        }
    }

    private void bindConsultation(RegistDetail data) {
        if (data != null && view != null) {
            String consultation = data.getConsultationInfo();
            String preInquiry = data.getPreInquiryResult();
            // Empty or null text is shown as "无", so neither text ever appears blank.
            consultation = TextUtils.isEmpty(consultation) ? "无" : consultation;
            preInquiry = TextUtils.isEmpty(preInquiry) ? "无" : preInquiry;
            view.showConsultation(consultation);
            view.showPreInquiry(preInquiry);
        }
    }

    private int getHeadColor(String sex) {
        return NetHospitalResources.Color2.nethos_head_xing_bg_color;
    }

    private int getGenderIcon(String sex) {
        // Only a mapping to "女" selects the female icon; any other or unknown value falls back to
        // male.
        String gender = NethosSex.getSex(sex);
        int icon = NetHospitalResources.Mipmap.nethos_gender_male;
        if ("女".equals(gender)) {
            icon = NetHospitalResources.Mipmap.nethos_gender_female;
        }
        return icon;
    }

    @Override
    public void reload() {
        loadDetail();
    }

    @Override
    public void bindImgList(RecyclerView rv) {
        if (imgPresenter != null) {
            imgPresenter.setupList(rv);
        }
    }

    @Override
    public void startVisit() {
        modifyStatus(RegisterStatus.VISITING.getStatus());
    }

    private void modifyStatus(int status) {
        // A loaded detail is needed for its register id.
        if (registDetail == null) {
            return;
        }
        view.onLoading();
        ModifyRegistStatusArgs args = new ModifyRegistStatusArgs();
        args.setRegisterId(registDetail.getRegisterId());
        args.setStatus(status);
        // This request is not passed through track(), so onDestroy does not dispose it.
        statusSubscription = RegistApiClient.getInstance().modifyRegistStatus(args);
        statusSubscription.subscribe(new ErrorObserver() {
            @Override
            public void onNext(Object o) {
                RegistDetail data = (RegistDetail) o;
                handleStatusResult(data);
            }

            public void handleStatusResult(RegistDetail detail) {
                super.onNext(detail);
                if (detail != null) {
                    int status = detail.getRegisterState();
                    // Success is judged by the returned state being VISITING, not by the call
                    // merely returning.
                    if (status == RegisterStatus.VISITING.getStatus()) {
                        // The chat opens 600 ms later, through a Handler created for the current
                        // thread's looper.
                        new Handler().postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                // After onDestroy the callback skips its work, so no toast, event
                                // or chat follows.
                                if (disposables.isDisposed()) {
                                    return;
                                }
                                hideLoading();
                                Toast.makeText(context, "接诊成功", Toast.LENGTH_SHORT).show();
                                // The accid and validity time from the detail loaded earlier are
                                // copied onto the returned detail before it opens the chat.
                                detail.setAccid(registDetail.getAccid());
                                detail.setValidityTime(registDetail.getValidityTime());
                                postRefreshEvent();
                                openDetailPage(detail);
                            }
                        }, 600);
                    }
                }
                // A null result or any other state ends loading with a failure toast; on success,
                // loading ends inside the delayed callback instead.
                if (detail == null || detail.getRegisterState() != RegisterStatus.VISITING.getStatus()) {
                    hideLoading();
                    Toast.makeText(context, "请求失败", Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onError(Throwable throwable) {
                super.onError(throwable);
                hideLoading();
                if (view != null) {
                    String msg = "请求失败";
                    // The server message is shown when there is one; otherwise the fixed failure
                    // text is used.
                    if (throwable != null) {
                        if (!TextUtils.isEmpty(throwable.getMessage())) {
                            msg = throwable.getMessage();
                        }
                    }
                    Toast.makeText(context, msg, Toast.LENGTH_SHORT).show();
                }
            }
        });
    }

    public void openDetailPage(RegistDetail detail) {
        if (detail != null) {
            // Team mode opens a group chat, and every other mode opens a one-to-one chat.
            if (detail.getType() == ChatMode.TEAM.getMode()) {
                ChatLauncher.openTeamChat(detail, context);
            } else {
                ChatLauncher.openP2pChat(detail, context);
            }
        }
        // The reload runs even when detail is null, so the screen picks up the changed status.
        reload();
    }

    @Override
    public void confirmCancel() {
        // Only the confirm button triggers the cancel; the cancel button has no listener and just
        // closes the dialog.
        DialogHelper.showChoiceDialog(context, "确认退号退费？", "确认", "取消",
                new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        cancelRegist();
                    }
                }, null);
    }

    private void postRefreshEvent() {
        // The same event code is posted after a started visit and after a successful cancel.
        MsgEvent messageEvent = new MsgEvent(2083);
        EventBusUtil.post(messageEvent);
    }

    private void cancelRegist() {
        if (registDetail == null) {
            return;
        }
        CancelRegistArgs args = new CancelRegistArgs();
        args.setRegisterId(registDetail.getRegisterId());
        // The operator is always sent as the fixed platform label.
        args.setOperator("Android");
        // Like the status change, this request is not tracked, so onDestroy does not dispose it.
        cancelSubscription = RegistApiClient.getInstance().cancelRegist(args);
        cancelSubscription.subscribe(new ErrorObserver() {
            @Override
            public void onNext(Object o) {
                CancelRegistSubject data = (CancelRegistSubject) o;
                handleCancelResult(data);
            }

            public void handleCancelResult(CancelRegistSubject data) {
                super.onNext(data);
                // Loading is hidden before the null check, so it ends even for an empty result.
                hideLoading();
                // A null result shows no toast, posts no event and does not reload.
                if (data == null || view == null) {
                    return;
                }
                Toast.makeText(context, "退号成功", Toast.LENGTH_SHORT).show();
                postRefreshEvent();
                reload();
            }

            @Override
            public void onError(Throwable throwable) {
                super.onError(throwable);
                hideLoading();
                if (view != null) {
                    String msg = "请求失败";
                    if (throwable != null) {
                        if (!TextUtils.isEmpty(throwable.getMessage())) {
                            msg = throwable.getMessage();
                        }
                    }

                    Toast.makeText(context, msg, Toast.LENGTH_SHORT).show();
                }
            }
        });
    }

    private void hideLoading() {
        if (view != null) {
            view.onComplete();
        }
    }

    private Observable track(Observable source) {
        // The disposable is added at subscription time, so onDestroy can dispose a request still
        // in flight; only loadDetail uses this.
        return source.doOnSubscribe(new Consumer<Disposable>() {
            @Override
            public void accept(Disposable d) {
                disposables.add(d);
            }
        });
    }

    @Override
    public void openMedicalRecord() {
        // All four dialogs need the record item from the last load and do nothing without it; each
        // one passes the visit number with visit type "1".
        if (medicalRecordItem != null) {
            Bundle bundle = new Bundle();
            bundle.putString("visitNo", medicalRecordItem.getVisitNo());
            bundle.putString("visitType", "1");
            // The encounter number becomes a string by concatenation with an empty string.
            bundle.putString("encounterNo", "" + medicalRecordItem.getEncounterNo());
            String path = "scheduling://MedicalRecordFragment";
            // The routed fragment is cast to DialogFragment and shown on the host's fragment
            // manager under its own tag.
            DialogFragment fragment = (DialogFragment) RouterHelper.getFragmentWithBundle(path, bundle, context);
            fragment.show(view.getFragmentManager(), "medicalRecordFragment");
        }
    }

    @Override
    public void openDocAdvice() {
        if (medicalRecordItem != null) {
            Bundle bundle = new Bundle();
            bundle.putString("visitNo", medicalRecordItem.getVisitNo());
            bundle.putString("visitType", "1");
            bundle.putInt("doctorAdviceType", 249);
            DialogFragment fragment = (DialogFragment) RouterHelper.getFragmentWithBundle("scheduling://DocAdviceFragment", bundle, context);
            fragment.show(view.getFragmentManager(), "docAdviceFragment");
        }
    }

    @Override
    public void openCheckReport() {
        if (medicalRecordItem != null) {
            Bundle bundle = new Bundle();
            bundle.putString("visitNo", medicalRecordItem.getVisitNo());
            bundle.putString("visitType", "1");
            String path = "scheduling://ClinicCheckReportDialogFragment";
            DialogFragment fragment = (DialogFragment) RouterHelper.getFragmentWithBundle(path, bundle, context);
            fragment.show(view.getFragmentManager(), "checkReportFragment");
        }
    }

    @Override
    public void openTestReport() {
        if (medicalRecordItem != null) {
            Bundle bundle = new Bundle();
            bundle.putString("visitNo", medicalRecordItem.getVisitNo());
            bundle.putString("visitType", "1");
            String path = "scheduling://ClinicTestReportDialogFragment";
            DialogFragment fragment = (DialogFragment) RouterHelper.getFragmentWithBundle(path, bundle, context);
            fragment.show(view.getFragmentManager(), "testReportFragment");
        }
    }

    @Override
    public void openHistory() {
        // Hospitalized means the loaded detail has a non-empty hospital patient id, the same test
        // that shows the history entry.
        boolean hospitalized = isHospitalized(registDetail);
        if (hospitalized) {
            // 转入到住点历史记录页面
            Bundle bundle = new Bundle();
            // The bundle carries no patient id; loadDetail has already saved the hospitalized
            // patient to HospitalizedPatientCache.
            bundle.putBoolean("showFloatWindow", false);
            bundle.putString("visitType", "IP");
            RouterHelper.startWithBundle("scheduling://SeeADoctorHistoryActivity",
                    bundle, context);
        } else {
            Toast.makeText(context, "获取患者信息失败", Toast.LENGTH_SHORT).show();
        }
    }

    private void loadDetail() {
        String id = getRegistId();
        // Without an id there is no request and no loading indicator.
        if (TextUtils.isEmpty(id)) {
            return;
        }
        if (view != null) {
            view.onLoading();
            GetRegistDetailsArgs args = new GetRegistDetailsArgs();
            args.setRegisterId(id);

            detailSubscription = RegistApiClient.getInstance().getRegistDetails(args);
            // track records the disposable, so onDestroy can dispose this request.
            track(detailSubscription).subscribe(new ErrorObserver() {
                @Override
                public void onNext(Object obj) {
                    RegistDetail data = (RegistDetail) obj;
                    handleDetail(data);
                }

                public void handleDetail(RegistDetail data) {
                    super.onNext(data);
                    // Loading ends before the result is checked, so a null result still clears it.
                    hideLoading();
                    if (data != null) {
                        view.onContentLoaded();
                        // Stored before binding, so startVisit, confirmCancel and openHistory act
                        // on this latest detail.
                        registDetail = data;
                        // 绑定患者及其他基本信息
                        bindPatientInfo(data);
                        // 绑定挂号信息
                        bindDetail(data);

                        bindConsultation(data);
                        //  绑定电子病历数据
                        bindMedicalRecord(data.getHosOutpVisitRecord());
                        // The visit history entry shows only when a hospital patient id is present.
                        if (!TextUtils.isEmpty(data.getHosPatientId())) {
                            // 当且仅当这个有住院号的时候，才能转入住院病历页面
                            view.setHistoryEntryVisible(true);
                        } else {
                            view.setHistoryEntryVisible(false);
                        }
                        // 将住院数据存入到缓存
                        toHospitalizedPatient(registDetail);
                        // setRegistDetail must come before loadImages, which does nothing without a
                        // detail.
                        imgPresenter.setRegistDetail(data);
                        imgPresenter.loadImages();
                    } else {
                        view.onMessage("查询详情失败");
                    }
                }

                @Override
                public void onError(Throwable throwable) {
                    super.onError(throwable);
                    if (view != null) {
                        // On error the failure message is shown and any earlier detail stays in
                        // place.
                        view.onMessage("查询详情失败");
                    }
                    hideLoading();
                }
            });
        }
    }

    // 获取挂号 ID
    private String getRegistId() {
        return registId;
    }

    private boolean isHospitalized(RegistDetail detail) {
        return detail != null && !TextUtils.isEmpty(detail.getHosPatientId());
    }

    // 将从服务器获取到的数据转换为可以用来缓存的数据
    public static HospitalizedPatient toHospitalizedPatient(RegistDetail registDetail) {
        // A patient is always returned, but it is filled and saved to the cache only when the
        // hospital patient id is present; otherwise an empty, unsaved one comes back.
        HospitalizedPatient patient = new HospitalizedPatient();
        if (registDetail != null && !TextUtils.isEmpty(registDetail.getHosPatientId())) {
            patient.setPatientId(registDetail.getHosPatientId());
            // Fields that have no source in the detail are set to empty strings.
            patient.setVisitNo("");
            patient.setAge(registDetail.getAge());
            patient.setAllergen("");
            patient.setChargeType("");
            patient.setIdCard(registDetail.getIdCode());
            patient.setDeptName(registDetail.getHosDeptName());
            patient.setName(registDetail.getPatName());
            patient.setSex(registDetail.getSex());
            patient.setDeptCode(registDetail.getHosDeptId());
            patient.setDiagnosis("");
            patient.setUserPhoto(registDetail.getImageUrl());
            patient.setPatientCondition("");
            patient.setAttendingDoctor(registDetail.getDocName());
            // The visit type and the stop-advice flag are fixed for every cached patient.
            patient.setVisitType(2);
            patient.setCanStopDocAdvice(false);
            HospitalizedPatientCache.getInstance().savePatient(patient);
        }
        return patient;
    }
}
