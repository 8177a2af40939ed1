/*
 * Loads one patient's visit history and opens detail dialogs for each visit. loadHistory builds
 * its arguments from the cached patient, the clinic department code and the intent's visitType,
 * reports progress to the view, and hands the result to the subclass through onHistoryLoaded. The
 * history list is created here and given to the adapter. The adapter reports clicks back through
 * the SubItemClickListener methods, and each of them opens a routed dialog that carries that
 * visit's numbers. release disposes any running request.
 */
package com.drarodor.ysz.scheduling.clinic;

import android.content.Context;
import android.os.Bundle;
import android.app.DialogFragment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;

import com.drarodor.framework.common.commonbusiness.bean.HospitalizedPatient;
import com.drarodor.framework.common.commonbusiness.cache.HospitalizedPatientCache;
import com.drarodor.framework.common.constant.CommonBusiConstant;
import com.drarodor.framework.common.http.service.ErrorObserver;
import com.drarodor.framework.common.router.RouterHelper;
import com.drarodor.ysz.scheduling.adapter.SeeADoctorHistoryAdapter;
import com.drarodor.ysz.scheduling.adapter.SubItemAdapter;
import com.drarodor.ysz.scheduling.api.ClinicRepository;
import com.drarodor.ysz.scheduling.models.GetSeeADoctorHistoryArgs;
import com.drarodor.ysz.scheduling.models.SeeADoctorHistoryBean;
import com.drarodor.ysz.scheduling.ui.view.FragmentHostView;

import java.util.ArrayList;
import java.util.List;

import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

/**
 * 就诊记录（HRD200005）：当前患者在本门诊科室的就诊，按 intent 的 visitType（OP 门诊，空为全部）取；
 * 每次就诊的病历、诊断、手术、医嘱、检查、检验以对话框打开。子类决定结果怎样显示（onHistoryLoaded）。
 */
public abstract class BaseSeeADoctorPresenter implements ClinicScheduleView, SubItemAdapter.SubItemClickListener {

    protected FragmentHostView view;
    protected Context context;
    /**
     * Created empty in the constructor and handed to the adapter when the adapter is built.
     */
    protected List<SeeADoctorHistoryBean> historyList;
    protected SeeADoctorHistoryAdapter adapter;
    private Observable request;
    /**
     * Set by doOnSubscribe when the subscription starts, so that release can cancel a request
     * still in flight.
     */
    private Disposable disposable;

    public BaseSeeADoctorPresenter(FragmentHostView view, Context context) {
        this.view = view;
        this.context = context;
        historyList = new ArrayList<>();
        adapter = new SeeADoctorHistoryAdapter(historyList, context, this, view);
    }

    /**
     * 请求返回的就诊记录（可能为null）
     */
    protected abstract void onHistoryLoaded(List<SeeADoctorHistoryBean> list);

    /**
     * Must be called before any history can show. It uses a vertical linear layout and the adapter
     * built in the constructor.
     */
    @Override
    public void bindRecyclerView(RecyclerView recyclerView) {
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        recyclerView.setAdapter(adapter);
    }

    /**
     * Both page calls rerun the same query. The arguments carry no page number, so each call asks
     * for the same history again.
     */
    @Override
    public void prevPage() {
        loadHistory();
    }

    @Override
    public void nextPage() {
        loadHistory();
    }

    protected void loadHistory() {
        HospitalizedPatient patient = HospitalizedPatientCache.getInstance().getPatient();
        GetSeeADoctorHistoryArgs args = new GetSeeADoctorHistoryArgs();
        // With no cached patient, an empty id is sent instead of failing on null.
        args.setPatientId(patient == null ? "" : patient.getPatientId());
        args.setDeptCode(CommonBusiConstant.getInstance().getClinicDeptCode());
        String visitType = view.getIntent() == null ? null : view.getIntent().getStringExtra("visitType");
        // A missing intent or a missing extra becomes an empty string, so visitType is never sent
        // as null.
        args.setVisitType(visitType == null ? "" : visitType);
        // Called before the request starts. onNext and onError each call onComplete to close it.
        view.onLoading();
        request = ClinicRepository.getInstance().getSeeADoctorHistory(args);
        request.doOnSubscribe(new Consumer<Disposable>() {
            @Override
            public void accept(Disposable d) {
                disposable = d;
            }
        }).subscribe(new ErrorObserver<List<SeeADoctorHistoryBean>>() {
            @Override
            public void onNext(List<SeeADoctorHistoryBean> list) {
                super.onNext(list);
                view.onComplete();
                view.onRequestDone();
                // onContentLoaded is called only for a non-empty list. A null or empty list still
                // reaches onHistoryLoaded, so subclasses must handle both.
                if (list != null && list.size() != 0) {
                    view.onContentLoaded();
                }
                onHistoryLoaded(list);
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                view.onComplete();
                view.onRequestDone();
                // Falls back to a fixed failure text when the error, or its message, is null or
                // empty.
                view.onMessage(e == null || TextUtils.isEmpty(e.getMessage()) ? "请求失败" : e.getMessage());
            }
        });
    }

    @Override
    public void release() {
        if (request != null) {
            request = null;
        }
        // Disposing stops a late response from calling into the view after teardown. The null
        // check allows release before any load and lets it be called twice.
        if (disposable != null) {
            disposable.dispose();
            disposable = null;
        }
    }

    /**
     * Returns early for a null bean. A given extra bundle is filled in place with visitNo,
     * visitType and encounterNo, so the caller's own keys travel with them. A routed object that
     * is not a DialogFragment is dropped without being shown, and the route path also serves as
     * the fragment tag.
     */
    private void openVisitDialog(String path, SeeADoctorHistoryBean bean, Bundle extra) {
        if (bean == null) {
            return;
        }
        Bundle bundle = extra == null ? new Bundle() : extra;
        bundle.putString("visitNo", bean.getVisitNo());
        bundle.putString("visitType", bean.getVisitType());
        bundle.putString("encounterNo", bean.getEncounterNo());
        Object dialog = RouterHelper.getFragmentWithBundle(path, bundle, context);
        if (dialog instanceof DialogFragment) {
            ((DialogFragment) dialog).show(view.provideFragmentManager(), path);
        }
    }

    @Override
    public void onMedicalRecordClick(SeeADoctorHistoryBean bean) {
        openVisitDialog("scheduling://MedicalRecordFragment", bean, null);
    }

    @Override
    public void onDiagnosisClick(SeeADoctorHistoryBean bean) {
        openVisitDialog("scheduling://DiagnosticInformationFragment", bean, null);
    }

    @Override
    public void onOperationClick(SeeADoctorHistoryBean bean) {
        openVisitDialog("scheduling://OperationFragment", bean, null);
    }

    @Override
    public void onDoctorAdviceClick(SeeADoctorHistoryBean bean) {
        // Uses its own bundle so that the advice type travels alongside the visit keys that
        // openVisitDialog adds.
        Bundle bundle = new Bundle();
        // 249: 全部医嘱
        bundle.putInt("doctorAdviceType", 249);
        openVisitDialog("scheduling://DocAdviceFragment", bean, bundle);
    }

    @Override
    public void onExamReportClick(SeeADoctorHistoryBean bean) {
        openVisitDialog("scheduling://ClinicCheckReportDialogFragment", bean, null);
    }

    @Override
    public void onLabReportClick(SeeADoctorHistoryBean bean) {
        openVisitDialog("scheduling://ClinicTestReportDialogFragment", bean, null);
    }

    /**
     * 病历文书
     */
    @Override
    public void onSickCertificateClick(SeeADoctorHistoryBean bean) {
        openVisitDialog("scheduling://ClinicMedicalRecordInstrumentsFragment", bean, null);
    }
}
