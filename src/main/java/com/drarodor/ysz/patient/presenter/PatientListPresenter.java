/*
 * Shows the department's hospitalized patients for one ward, fetched page by page through
 * PatientRequests. They appear as a two-column grid or a simple list, chosen by a fragment
 * argument, with sticky floor headers from FloorHeaderAdapter. refreshPatients restarts at page 1
 * and loadWardPatients requests the current pageIndex. PatientListCallback holds the presenter
 * weakly, feeds each page to onPatientsLoaded and advances pageIndex. The patients list is one
 * instance shared by both adapters and the header adapter, so every view reads its updates.
 */
package com.drarodor.ysz.patient.presenter;

import android.content.Context;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.drarodor.framework.common.commonbusiness.bean.HospitalizedPatient;
import com.drarodor.framework.common.commonbusiness.cache.HospitalizedPatientCache;
import com.drarodor.framework.common.commonbusiness.e.PatientScope;
import com.drarodor.framework.common.constant.CommonBusiConstant;
import com.drarodor.framework.common.http.callback.ResultListener;
import com.drarodor.framework.common.tools.common.JsonUtils2;
import com.drarodor.framework.common.tools.common.LogUtils;
import com.drarodor.framework.common.tools.device.DensityUtil;
import com.drarodor.ysz.patient.PatientResources;
import com.drarodor.ysz.patient.adapter.PatientListAdapter;
import com.drarodor.ysz.patient.adapter.PatientSimpleAdapter;
import com.drarodor.ysz.patient.bean.GetPatientListArgs;
import com.drarodor.ysz.patient.constant.DisplayMode;
import com.drarodor.ysz.patient.presenter2.PatientListView;
import com.drarodor.ysz.patient.remote.PatientRequests;
import com.drarodor.ysz.patient.ui.view.FragmentArgsView;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

public class PatientListPresenter implements PatientListView {

    /**
     * 科室病人列表
     */
    private ArrayList<HospitalizedPatient> patients;
    private PatientListAdapter gridAdapter;// 科室病人列表
    private PatientSimpleAdapter listAdapter;// 科室病人列表
    private boolean loaded;
    private String viewType;// 病人列表视图样式
    private GetPatientListArgs patientListArgs = new GetPatientListArgs();// 获取科室病人的请求参数
    /**
     * Next page to request; refreshPatients resets it to 1 and the callback advances it only when
     * msg is 51. Page 1 replaces patients and later pages append.
     */
    private int pageIndex = 1;// 获取科室病人列表的页码
    /**
     * Ward of the last refresh; a load-triggered refresh for this same ward is skipped.
     */
    private String wardCode;
    private FragmentArgsView view;
    private Context context;

    public PatientListPresenter(Context context, FragmentArgsView view) {
        this.context = context;
        this.view = view;
        patients = new ArrayList<>();
        initArgs();
    }

    private void initArgs() {
        patientListArgs = new GetPatientListArgs();
        Bundle arguments = view.getArguments();
        // Grid is the default when the argument is absent; the value picks both the adapter and
        // the header layout.
        viewType = arguments.getString("PatientListViewType", DisplayMode.GRID_TYPE.getCode());
        patientListArgs.setDoctorHisId(CommonBusiConstant.getInstance()
                .getDoctorHisId());
        patientListArgs
                .setScope(PatientScope.DEPT.getCode());
        patientListArgs.setPageIndex("1");
        patientListArgs.setCriticalLevel("");
        // A page size of 50 matches the hasFullPage threshold, so a shorter page is treated as the
        // last one.
        patientListArgs.setPageSize("50");
        patientListArgs.setPatientName("");
    }

    @Override
    public void setupRecycler(RecyclerView recyclerView, String wardCode) {
        // Grid mode uses two columns and a 12dp transparent group gap; list mode uses 38dp headers
        // on the common background colour.
        if ( DisplayMode.GRID_TYPE.getCode()
                .equals(viewType)) {
            gridAdapter = new PatientListAdapter(patients, this,
                    PatientScope.DEPT.getCode());
            GridLayoutManager manager = new GridLayoutManager(context, 2);
            recyclerView.setLayoutManager(manager);
            FloorHeaderAdapter headerAdapter = new FloorHeaderAdapter(
                    patients, context, viewType);
            recyclerView.addItemDecoration(com.gavin.com.library.PowerfulStickyDecoration.Builder.init(headerAdapter)
                    .setGroupBackground(context.getResources().getColor(
                            PatientResources.ColorRes.transparent))
                    .resetSpan(recyclerView, manager)
                    .setGroupHeight(DensityUtil.dp2px(context, 12f)).build());
            recyclerView.setAdapter(gridAdapter);
        } else {
            LogUtils.logError("科室患者的简单列表模式");
            listAdapter = new PatientSimpleAdapter(patients,
                    PatientListPresenter.this);
            recyclerView.setLayoutManager(new LinearLayoutManager(context));
            FloorHeaderAdapter headerAdapter = new FloorHeaderAdapter(
                    patients, context, viewType);
            recyclerView.addItemDecoration(com.gavin.com.library.PowerfulStickyDecoration.Builder.init(headerAdapter)
                    .setGroupBackground(context.getResources().getColor(
                            PatientResources.ColorRes.common_ui_bg_color))
                    .setGroupHeight(DensityUtil.dp2px(context, 38f)).build());
            recyclerView.setAdapter(listAdapter);

        }
    }

    @Override
    public void openPatientHome(final HospitalizedPatient patient) {
        if (patient != null && view != null) {
            // Sets visit type 4 and stores the patient in HospitalizedPatientCache before
            // navigating; ExternalFilePresenter2.loadPatient falls back to that cache when its
            // intent has no patient.
            patient.setVisitType(4);
            HospitalizedPatientCache.getInstance().savePatient(patient);
            view.navigateTo("hospitalizedpatient://PatientHomePageActivity",new Bundle());
        }
    }

    @Override
    public void loadWardPatients(String wardCode) {
        final String code = wardCode;
        // Requests whatever page pageIndex holds now; the callback advances it after a successful
        // page.
        final int pageIndex = this.pageIndex;
        view.showLoadingIndicator();
        patientListArgs.setCriticalLevel("");
        patientListArgs
                .setPageIndex(pageIndex + "");
        patientListArgs
                .setWardCode(code);
        PatientListCallback callback = new PatientListCallback(PatientListPresenter.this);
        // 获取科室病人列表
        PatientRequests.getInstance()
                .getPatientList(patientListArgs, callback, "");
    }

    @Override
    public void refreshPatients(String cureWardCode, boolean load) {
        Bundle arguments = view.getArguments();
        // The fragment's wardCode argument overrides the parameter whenever arguments exist.
        if ( arguments!=null) {
            cureWardCode = arguments.getString("wardCode");
        }
        if ( load) {
            // For a load, an empty code or the ward already shown returns early; e.g. with W1
            // loaded, a load for W1 is skipped and one for W2 proceeds. Every request that
            // proceeds restarts at page 1.
            if ( TextUtils.isEmpty(cureWardCode) || !TextUtils
                    .isEmpty(cureWardCode) && cureWardCode
                    .equals(wardCode)) {
                return;
            }
        } else {
            pageIndex = 1;
        }
        pageIndex = 1;
        wardCode = cureWardCode;
        // Re-enables load-more, which an earlier short page may have turned off.
        showLoading();
        view.showLoadingIndicator();
        // 获取科室病人
        patientListArgs.setCriticalLevel("");
        patientListArgs.setPageIndex("1");
        patientListArgs
                .setWardCode(cureWardCode);
        PatientListCallback callback = new PatientListCallback(
                PatientListPresenter.this);
        PatientRequests.getInstance().getPatientList(patientListArgs, callback, "");
    }

    /**
     * Page 1 replaces the list and later pages append; null input is ignored. An empty first page
     * clears the list and shows a message in the empty layout. Only the adapter matching viewType
     * is notified, and that adapter is still null if setupRecycler has not run.
     */
    private void onPatientsLoaded(ArrayList<HospitalizedPatient> filteredPatients) {
        if ( filteredPatients!=null) {
            if ( pageIndex==1) {
                patients.clear();
                patients.addAll(filteredPatients);
                if ( filteredPatients.size()==0) {
                    showEmptyMessage("暂无患者数据");
                } else {
                    view.hideEmpty();
                }
            } else {
                patients.addAll(filteredPatients);
            }
            if ( DisplayMode.LIST_TYPE.getCode()
                    .equals(viewType)) {
                if ( listAdapter!=null) {
                    listAdapter.notifyDataSetChanged();
                }
            } else {
                if ( gridAdapter!=null) {
                    gridAdapter.notifyDataSetChanged();
                }
            }
        }
    }

    @Override
    public void onVisibilityChanged(int position, boolean newVisible) {

    }

    @Override
    public void onRetry() {

    }

    private void showContent() {
        view.hideEmpty();
    }

    private void showEmptyMessage(String message) {
        view.showEmpty(message);
    }

    @Override
    public void onTabSelected(int position) {

    }

    private void showLoading() {
        view.enableLoadMore();
    }

    private void hideRefresh() {
        view.disableLoadMore();
    }

    /**
     * A page of 50 or more, or a null page, keeps load-more enabled; e.g. 30 results means there
     * is no further page.
     */
    private boolean hasFullPage(ArrayList<HospitalizedPatient> patients) {
        return patients==null || patients.size()>=50;
    }

    @Override
    public void onScrolled(RecyclerView recyclerView, int position) {

    }

    /**
     * The callbacks cast the given view to PatientListPresenter, so passing any other
     * PatientListView throws ClassCastException.
     */
    static class PatientListCallback implements ResultListener {

        /**
         * Weak, so a pending request does not keep the presenter alive; each callback returns
         * early once the presenter is gone.
         */
        private WeakReference<PatientListView> viewRef;

        public PatientListCallback(PatientListView view) {
            viewRef = new WeakReference<>(view);
        }

        @Override
        public void onSuccess(JSONObject jsonObject, int msg) {
            PatientListPresenter presenter = (PatientListPresenter)viewRef.get();
            if ( presenter==null) {
                return;
            }
            // Refresh, load-more and loading indicators are stopped on every success before the
            // response body is inspected.
            presenter.view.stopRefreshing();
            presenter.view.stopLoadingMore();
            presenter.view.hideLoadingIndicator();

            JSONArray jsonArray = JsonUtils2.getJSONArray(
                    "data", jsonObject);
            // A missing data array shows the load-failed message; otherwise loaded is set and the
            // page is parsed.
            if ( jsonArray!=null) {
                presenter.loaded = true;
                ArrayList<HospitalizedPatient> listPatient = JsonUtils2.parseList(
                        jsonArray.toJSONString(), HospitalizedPatient.class);
                if ( !presenter.hasFullPage(listPatient)) {
                    presenter.hideRefresh();
                }
                if ( listPatient!=null) {
                    presenter.showContent();
                    presenter.onPatientsLoaded(listPatient);
                    if ( msg==51) {
                        presenter.pageIndex++;
                    }
                } else {
                    // A page that parses to null shows an empty message only on the first page;
                    // later pages leave the list as it is.
                    if ( presenter.pageIndex==1) {
                        presenter.showEmptyMessage("暂无科室患者数据");
                    }
                }
            } else {
                presenter.showEmptyMessage("加载失败");
            }
        }

        @Override
        public void onFailure(Call call, Exception ext) {
            PatientListPresenter presenter = (PatientListPresenter)viewRef.get();
            if ( presenter==null) {
                return;
            }
            presenter.loaded = false;
            presenter.view.stopRefreshing();
            presenter.view.stopLoadingMore();
            presenter.view.hideLoadingIndicator();
            // The failure message is shown only when the exception carries a non-empty message.
            if ( ext!=null && !TextUtils.isEmpty(ext.getMessage())) {
                presenter.view.showEmpty("加载失败");
            }
        }
    }

    private static class FloorHeaderAdapter implements com.gavin.com.library.listener.PowerGroupListener {

        /**
         * Same list as the presenter's patients, so group names follow each refresh and each
         * appended page.
         */
        private List<HospitalizedPatient> items;
        private WeakReference<Context> contextRef;
        private Context context;
        private String viewType;

        public FloorHeaderAdapter(List<HospitalizedPatient> items, Context context,
                                  String patientListViewType) {
            viewType = patientListViewType;
            this.items = items;
            contextRef = new WeakReference<Context>(context);
            this.context = contextRef.get();
        }

        @Override
        public String getGroupName(int position) {
            // A group name is the floor plus F, e.g. floor 3 gives 3F; a row with no floor gives
            // an empty name.
            if ( items==null) {
                return "";
            }
            String floor = items.get(position).getFloor();
            if ( !TextUtils.isEmpty(floor)) {
                return floor + "F";
            }
            return "";
        }

        @Override
        public View getGroupView(int position) {
            if ( context==null || items==null) {
                return null;
            }
            String floor = items.get(position).getFloor();
            if ( !TextUtils.isEmpty(floor)) {
                LayoutInflater inflater = (LayoutInflater)context
                        .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                View view;
                // The header layout follows viewType, matching the grid or list mode chosen in
                // setupRecycler.
                if ( DisplayMode.GRID_TYPE.getCode()
                        .equals(viewType)) {
                    view = inflater.inflate(
                            PatientResources.LayoutRes.grid_floor_item_layout, null, false);
                } else {
                    view = inflater.inflate(
                            PatientResources.LayoutRes.floor_item_layout, null, false);
                }
                floor += "F";
                TextView textView = (TextView) view.findViewById(
                        PatientResources.IdRes.floor_text);
                textView.setText(floor);
                return view;
            }
            return null;
        }
    }

}
