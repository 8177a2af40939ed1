/*
 * Shows a lab report's header and its detail rows. The ReportBean in the intent extras supplies
 * the header text and also the order id and lab class code for the detail request, whose response
 * is parsed into GermReportDetailsItem rows. The adapter is built on the items list itself, so
 * every update refills that list in place and notifies the adapter rather than handing it a new
 * list.
 */
package com.drarodor.ysz.patient.presenter;

import android.content.Context;
import android.os.Handler;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.drarodor.framework.common.http.callback.ResultListener;
import com.drarodor.framework.common.tools.common.DateUtil;
import com.drarodor.framework.common.tools.common.JsonUtils2;
import com.drarodor.ysz.patient.adapter.GermReportAdapter;
import com.drarodor.ysz.patient.bean.GermReportDetailsItem;
import com.drarodor.ysz.patient.bean.GetTestReprotDetailArgs;
import com.drarodor.ysz.patient.bean.ReportBean;
import com.drarodor.ysz.patient.presenter2.PatientPagerView;
import com.drarodor.ysz.patient.remote.PatientRequests;
import com.drarodor.ysz.patient.ui.view.RecyclerListView;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

import okhttp3.Call;

public class GermReportPresenterImpl implements PatientPagerView{
     private RecyclerListView view;
     private Context context;
     private GermReportAdapter adapter;
     /**
      * Owned by the presenter and shared with the adapter; assigning a new list to this field
      * would leave the adapter showing the old one.
      */
     private ArrayList<GermReportDetailsItem> items ;

    public GermReportPresenterImpl(RecyclerListView view, Context context) {
        this.view = view;
        this.context = context;
        this.items=new ArrayList<>();
        adapter = new GermReportAdapter(items,context);
    }

    private ReportBean getReportBean() {
        return (ReportBean) view.getReportIntent().getSerializableExtra("reportBean");
    }


    /**
     * Without a ReportBean in the extras nothing is requested and no loading is shown. The
     * callback holds the presenter weakly, so a result that arrives after the presenter is gone is
     * dropped.
     */
    @Override
    public void loadDetails() {
        GetTestReprotDetailArgs args = new GetTestReprotDetailArgs();
        ReportBean reportBean = getReportBean();
        if(reportBean!=null) {
            args.setOrderId(reportBean.getOrderId());
            args.setLabClassCode(reportBean.getLabClassCode());

            GermReportCallback callback = new GermReportCallback(this);
            PatientRequests.getInstance().getTestReportDetail(args,callback);
            view.onLoading();
        }
    }

    /**
     * Status "4" shows the report time, formatted as yyyy-MM-dd HH:mm from the numeric report
     * timestamp; any other status shows the loading state instead. Doctor, status name and title
     * are set in both cases.
     */
    @Override
    public void showReportHeader() {
        ReportBean reportBean = getReportBean();
        if(reportBean!=null){
            String doctor = reportBean.getDoctor();
            String resultStatusName = reportBean.getResultStatusName();
            String title = reportBean.getOrderTxt();
            if ("4".equals(reportBean.getResultStatus())) {
                String reportTime = DateUtil.formatTimestamp("" + reportBean.getReportDateTime(),
                        "yyyy-MM-dd HH:mm");
                view.setReportTimeText(reportTime);
            } else {
                view.onLoading();
            }
            view.setDoctorText(doctor);
            view.setReportStatusText(resultStatusName);
            view.setReportTitleText(title);

        }
    }

    @Override
    public void setupRecyclerView(RecyclerView recyclerView) {
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        recyclerView.setNestedScrollingEnabled(false);
        recyclerView.setAdapter(adapter);
    }


    /**
     * A scroll-up refresh calls onStart, which does nothing. Otherwise the current rows are
     * reapplied from a copy: updateItems clears items before adding, so passing items itself would
     * clear the list and add nothing back.
     */
    @Override
    public void refreshItems(boolean scrollUp) {
        if(scrollUp) {
          onStart();
        }else {
            updateItems(new ArrayList<>(items));
        }
    }

    private void onStart() {
    }

    private void dismissLoading() {
        view.onComplete();
    }

    private void setItems(ArrayList<GermReportDetailsItem> items) {
        updateItems(items);
    }



    /**
     * A null or empty list only ends loading and keeps the rows already shown.
     */
    private void updateItems(ArrayList<GermReportDetailsItem> germReportSusceptibityItems) {

        if(germReportSusceptibityItems!=null && germReportSusceptibityItems.size()!=0) {
            items.clear();
            items.addAll(germReportSusceptibityItems);
            adapter.notifyDataSetChanged();
            // new Handler() binds to the calling thread's looper. The scroll to the top runs 200 ms
            // after notifyDataSetChanged.
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    view.scrollContentToTop();

                }
            },200);
        }else{
            if(view != null) {
                view.onComplete();
            }
        }
    }

    /**
     * Holds the presenter weakly. Loading is dismissed before the
     * response is checked.
     */
    static class GermReportCallback implements ResultListener {
        private WeakReference<PatientPagerView>  presenterRef;
        public GermReportCallback(PatientPagerView presenter) {
            this.presenterRef = new WeakReference<>(presenter);
        }

        @Override
        public void onSuccess(JSONObject object, int requestCode) {
            GermReportPresenterImpl presenter = (GermReportPresenterImpl) presenterRef.get();
            if(presenter==null) {
                return;
            }
            presenter.dismissLoading();
            // A response not marked successful, or one without a data array, leaves the rows
            // unchanged. A null parse result reaches updateItems, which treats it as empty.
            if(JsonUtils2.isSuccess(object)) {
                JSONArray array = JsonUtils2.getJSONArray("data", object);
                if(array != null){
                    ArrayList<GermReportDetailsItem> items = JsonUtils2.parseList(array.toJSONString(), GermReportDetailsItem.class);
                    presenter.setItems(items);
                }
            }
        }

        /**
         * Only ends loading; the rows and the header stay as they were.
         */
        @Override
        public void onFailure(Call call, Exception e) {
            GermReportPresenterImpl presenter = (GermReportPresenterImpl) presenterRef.get();
            if(presenter==null) {
                return;
            }
            presenter.dismissLoading();
        }
    }
}
