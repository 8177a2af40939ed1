/*
 * Shows a hospitalized patient's doctor advices grouped by day, filtered by an advice type.
 * loadData reads the visit and the type from the view's state bundle, picks the matching
 * empty-list text and sends the request. The response reaches a weakly held callback. On success
 * the advices are stored in the advice cache, grouped by type from that cache and flattened into
 * header and item rows for the adapter. The patient comes lazily from the hospitalized-patient
 * cache, and loadData must run before any response handling, since that is where emptyMessage and
 * the type are set.
 */
package com.drarodor.ysz.scheduling.clinic;

import android.content.Context;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.drarodor.framework.common.commonBean.MsgEvent;
import com.drarodor.framework.common.commonbusiness.bean.HospitalizedPatient;
import com.drarodor.framework.common.commonbusiness.cache.HospitalizedPatientCache;
import com.drarodor.framework.common.http.callback.ResultListener;
import com.drarodor.framework.common.tools.common.JsonUtils2;
import com.drarodor.ysz.patient.PatientResources;
import com.drarodor.ysz.patient.adapter.DoctorAdviceAdapter;
import com.drarodor.ysz.patient.bean.DoctorAdvice;
import com.drarodor.ysz.patient.bean.DoctorAdviceNew;
import com.drarodor.ysz.patient.bean.DoctorAdvicesOfDay;
import com.drarodor.ysz.patient.bean.GetDoctorAdviceArgs;
import com.drarodor.ysz.patient.cache.DoctorAdviceCache;
import com.drarodor.ysz.patient.constant.BitFlags;
import com.drarodor.ysz.patient.presenter2.DoctorAdviceView;
import com.drarodor.ysz.patient.remote.PatientRequests;
import com.drarodor.ysz.patient.ui.view.ContainerView;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import okhttp3.Call;

public class DoctorAdvicePresenter implements DoctorAdviceView {

    private ContainerView view;
    private Context context;

    /**
     * Fetched lazily from the hospitalized-patient cache on first use and then kept, so later
     * changes in the cache are not seen here.
     */
    private HospitalizedPatient patient;
    private String visitNo;
    private String visitType;
    /**
     * Type code from the bundle; it selects both the empty-list text and which cached groups are
     * shown.
     */
    private int doctorAdviceType;
    /**
     * Shown when there are no advices. A non-success response replaces it with a failure text,
     * which stays until loadData runs again.
     */
    private String emptyMessage;
    /**
     * The day groups and the flat rows built from them. The adapter holds adviceItems by
     * reference, so both lists are refilled in place.
     */
    private ArrayList<DoctorAdvicesOfDay> adviceDays;
    private ArrayList<DoctorAdviceNew> adviceItems;
    private DoctorAdviceAdapter adapter;

    public DoctorAdvicePresenter(ContainerView containerView, Context context) {
        this.view = containerView;
        this.context = context;
        adviceDays = new ArrayList<>();
        adviceItems = new ArrayList<>();
        // The presenter passes itself to the adapter as its listener.
        adapter = new DoctorAdviceAdapter(adviceItems, context, this);
    }

    private HospitalizedPatient getPatient() {
        if (patient == null) {
            patient = HospitalizedPatientCache.getInstance().getPatient();
        }
        return patient;
    }

    public void showMessage(boolean isEmptyList, String msg) {
        view.setMessage(isEmptyList, msg);
    }

    @Override
    public void loadData() {
        // The bundle keys are visitNo, visitType and doctorAdviceType. A missing type reads as 0
        // and therefore gets a blank empty text.
        Bundle data = view.getStateBundle();
        visitNo = data.getString("visitNo");
        visitType = data.getString("visitType");
        doctorAdviceType = data.getInt("doctorAdviceType");

        // Four known type codes each pick a resource string; any other code leaves the empty text
        // blank.
        if (doctorAdviceType == 249) {
            emptyMessage = context.getResources().getString(PatientResources.string.patient_no_all_advice);
        } else if (doctorAdviceType == 69) {
            emptyMessage = context.getResources().getString(PatientResources.string.patient_no_valid_advice);
        } else if (doctorAdviceType == 243) {
            emptyMessage = context.getResources().getString(PatientResources.string.patient_no_long_advice);
        } else if (doctorAdviceType == 246) {
            emptyMessage = context.getResources().getString(PatientResources.string.patient_no_temporary_advice);
        } else {
            emptyMessage = "";
        }

        // Runs last so the request and its callback see the fields just read.
        loadAdvices();
    }

    @Override
    public void setupRecyclerView(RecyclerView recyclerView) {
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        recyclerView.setAdapter(adapter);
    }

    @Override
    public boolean canStopAdvice() {
        // Reads the patient's own stop permission through the lazy getter.
        return getPatient().isCanStopDocAdvice();
    }

    @Override
    public void onStopEvent(MsgEvent event) {

    }

    @Override
    public void onContinueEvent(MsgEvent event) {

    }

    @Override
    public void onSelectAllEvent(MsgEvent event) {

    }

    @Override
    public void onAdviceStopClick(DoctorAdvice advice) {

    }

    @Override
    public void onItemChecked(DoctorAdvice advice) {

    }

    @Override
    public void onBatchStop() {

    }

    @Override
    public void release() {

    }

    private void refreshAdapter() {
        // Rows are built into a separate list first and then copied, so adviceItems changes in a
        // single clear-and-add step before the adapter is notified.
        ArrayList<DoctorAdviceNew> temps = buildAdviceItems(adviceDays);
        adviceItems.clear();
        adviceItems.addAll(temps);

        adapter.notifyDataSetChanged();
    }

    /**
     * Flattens the day groups into adapter rows: one header row per day followed by its advices.
     */
    static ArrayList<DoctorAdviceNew> buildAdviceItems(ArrayList<DoctorAdvicesOfDay> days) {
        // Null or empty input returns an empty list, never null.
        ArrayList<DoctorAdviceNew> adapterItems = new ArrayList<>();

        if (days == null || days.size() == 0) {
            return adapterItems;
        }

        // Row count equals days plus advices, e.g. two days holding 2 and 0 advices give four
        // rows: header, FLAG_4, FLAG_8, header.
        for (DoctorAdvicesOfDay day : days) {
            ArrayList<DoctorAdvice> advices = day.getAdvices();

            // Each day gets a FLAG_2 header row carrying its date and doctor name, even when it
            // has no advices.
            DoctorAdviceNew newItem = new DoctorAdviceNew();
            newItem.setDate(day.getDate());
            newItem.setDocName(day.getDoctorName());
            newItem.setDoctorViewType(BitFlags.FLAG_2);
            adapterItems.add(newItem);

            if (advices == null || advices.size() == 0) {
                continue;
            }

            // Within a day the last advice is FLAG_8 and the rest FLAG_4, and the position flags
            // mark first, last and single. For example, three advices give first FLAG_4, FLAG_4,
            // last FLAG_8, while one advice is first, last and single at once with FLAG_8.
            int size = advices.size();
            for (int i = 0; i < size; i++) {
                DoctorAdvice advice = advices.get(i);
                DoctorAdviceNew item = new DoctorAdviceNew();
                item.setDate(day.getDate());
                item.setDocName(day.getDoctorName());
                item.setDoctorAdvice(advice);

                if (i == size - 1) {
                    item.setDoctorViewType(BitFlags.FLAG_8);
                } else {
                    item.setDoctorViewType(BitFlags.FLAG_4);
                }

                if (size == 1) {
                    item.setSingle(true);
                } else {
                    item.setSingle(false);
                }
                if (i == size - 1) {
                    item.setLastItem(true);
                } else {
                    item.setLastItem(false);
                }
                if (i == 0) {
                    item.setFirstItem(true);
                } else {
                    item.setFirstItem(false);
                }

                adapterItems.add(item);
            }
        }
        return adapterItems;
    }


    private void loadAdvices() {
        view.showLoadingIndicator();

        GetDoctorAdviceArgs args = new GetDoctorAdviceArgs();
        args.setPatientId(getPatient().getPatientId());
        args.setVisitNo(visitNo);
        args.setVisitType(visitType);
        // The perform-status filter is sent as one quoted, comma-separated string.
        args.setPerformStatus("'1','2','3','7'");

        // The callback holds the presenter weakly, so a response arriving after the presenter has
        // been collected is ignored.
        AdviceCallback callback = new AdviceCallback(this);
        showLoading();
        PatientRequests.getInstance().getDoctorAdvice(args, callback);
    }

    private void handleAdvices(List<DoctorAdvice> advices) {
        // The advices are copied into a CopyOnWriteArrayList and handed to the advice cache, and
        // the grouping for this type is then read back from that cache.
        CopyOnWriteArrayList<DoctorAdvice> list = new CopyOnWriteArrayList<>();
        list.addAll(advices);
        DoctorAdviceCache.getInstance().setAdvices(list);

        ArrayList<DoctorAdvicesOfDay> result = DoctorAdviceCache.getInstance().getGroupsByType(doctorAdviceType);
        // A null grouping shows the empty message. An empty but non-null grouping still makes the
        // list visible, with no rows.
        if (result == null) {
            view.setMessage(true, emptyMessage);
        } else {
            adviceDays.clear();
            adviceDays.addAll(result);
            view.setListVisible(true);
            refreshAdapter();
        }
    }

    protected void showLoading() {
        // Null-checked because the callback may still reach the presenter after its view reference
        // is gone.
        if (view != null) {
            view.showLoadingIndicator();
        }
    }

    private void hideLoading() {
        if (view != null) {
            view.hideLoading();
        }
    }

    /**
     * Static, so it holds no implicit reference to the presenter, only the weak one.
     */
    static class AdviceCallback implements ResultListener {
        private WeakReference<DoctorAdvicePresenter> presenterRef;

        public AdviceCallback(DoctorAdvicePresenter presenter) {
            presenterRef = new WeakReference<>(presenter);
        }

        @Override
        public void onFailure(Call call, Exception e) {
            DoctorAdvicePresenter presenter = presenterRef.get();
            if (presenter == null) {
                return;
            }
            // A transport failure hides the loading state and shows a failure text flagged as an
            // empty list.
            presenter.view.hideLoading();
            presenter.showMessage(true, "请求失败");
        }

        @Override
        public void onSuccess(JSONObject response, int id) {
            DoctorAdvicePresenter presenter = presenterRef.get();
            if (presenter == null) {
                return;
            }

            presenter.hideLoading();

            // A missing or empty data array, or a parse that yields no items, shows the type's
            // empty message; only a non-empty list reaches handleAdvices.
            if (JsonUtils2.isSuccess(response)) {
                JSONArray array = JsonUtils2.getJSONArray("data", response);
                if (array == null || array.size() == 0) {
                    presenter.showMessage(true, presenter.emptyMessage);
                    return;
                }

                List<DoctorAdvice> advices = JsonUtils2.parseList(array.toJSONString(), DoctorAdvice.class);
                if (advices == null || advices.size() == 0) {
                    presenter.showMessage(true, presenter.emptyMessage);
                } else {
                    presenter.handleAdvices(advices);
                }

            } else {
                // Overwrites emptyMessage, so later empty states show the failure text until
                // loadData resets it.
                presenter.view.hideLoading();
                presenter.emptyMessage = "请求失败";
                presenter.showMessage(true, presenter.emptyMessage);
            }
        }
    }


}
