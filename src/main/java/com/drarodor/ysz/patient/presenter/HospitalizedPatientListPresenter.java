/*
 * Drives a hospitalized-patient RecyclerView. It reads scope, display mode and dock mode from the
 * host's arguments into one reusable request object, fetches pages through PatientRequests, and
 * merges each page into a single list that the adapters and the sticky-header provider all read.
 * pageIndex is shared with the callback: reload sets it to 1 so the next response replaces the
 * list, and loadMore sends its current value, which the callback advances after a page whose
 * response id is 0x33. setupList has to run before data arrives, because updatePatients only
 * notifies an adapter that already exists. In the floating panel the merged list is also written
 * to HospitalPatientCache and read back on compute reloads.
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
import com.drarodor.framework.common.commonbusiness.e.Hospital2;
import com.drarodor.framework.common.commonbusiness.e.PatientScope;
import com.drarodor.framework.common.constant.CommonBusiConstant;
import com.drarodor.framework.common.http.callback.ResultListener;
import com.drarodor.framework.common.tools.common.AppManager;
import com.drarodor.framework.common.tools.common.DateUtil;
import com.drarodor.framework.common.tools.common.JsonUtils2;
import com.drarodor.framework.common.tools.common.LogUtils;
import com.drarodor.framework.common.tools.device.DensityUtil;
import com.drarodor.framework.common.tools.storage.PrefsHelper;
import com.drarodor.ysz.patient.PatientResources;
import com.drarodor.ysz.patient.adapter.PatientListAdapter;
import com.drarodor.ysz.patient.adapter.PatientSimpleAdapter;
import com.drarodor.ysz.patient.bean.GetPatientListArgs;
import com.drarodor.ysz.patient.cache.HospitalPatientCache;
import com.drarodor.ysz.patient.constant.DisplayMode;
import com.drarodor.ysz.patient.constant.PanelDockMode;
import com.drarodor.ysz.patient.presenter2.PatientListView;
import com.drarodor.ysz.patient.remote.PatientRequests;
import com.drarodor.ysz.patient.ui.view.FragmentArgsView;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import okhttp3.Call;

public class HospitalizedPatientListPresenter implements PatientListView {

    private FragmentArgsView patientListView;
    private Context context;
    /**
     * The one list instance handed to both adapters and to FloorHeaderProvider. updatePatients
     * clears and refills it in place and never reassigns it, so every holder sees the same rows.
     */
    private List<HospitalizedPatient> patients;
    /**
     * Page number for the next request. A value of 1 makes updatePatients replace the rows, and
     * any other value makes it append. It is reset by reload, advanced by the callback, and
     * recomputed from the cache size in loadAllFloatPatients.
     */
    private int pageIndex = 1;
    /**
     * Set to true by a successful response that has a data array and cleared by a failure. While
     * it is true, reload with fromCompute returns at once.
     */
    private boolean loading;
    private String scope;
    private String viewType;
    private PatientListAdapter gridAdapter;
    private PatientSimpleAdapter listAdapter;
    /**
     * Reused for every request. applyFilter only writes the field for the code it receives, so
     * fields written by an earlier filter code stay on later requests until they are overwritten.
     */
    private GetPatientListArgs patientListArgs;
    private String showMode;

    public HospitalizedPatientListPresenter(Context context, FragmentArgsView view) {
        this.context = context;
        this.patientListView = view;
        this.patients = new ArrayList<>();
        initArgs();
    }

    private void initArgs() {
        // When an argument is missing, the defaults are scope MY, grid display and pinned dock.
        scope = patientListView.getArguments().getString("scop", "MY");
        viewType = patientListView.getArguments().getString("PatientListViewType", DisplayMode.GRID_TYPE.getCode());
        showMode = patientListView.getArguments().getString("PatientShowMode", PanelDockMode.PIN.getCode());

        patientListArgs = new GetPatientListArgs();
        patientListArgs.setDoctorHisId(CommonBusiConstant.getInstance().getDoctorHisId());
        patientListArgs.setScope(scope);
        patientListArgs.setPageIndex("1");
        // The floating panel pages by 200 rows and the other modes by 50. loadAllFloatPatients
        // rebuilds pageIndex from the 200 figure, while hasMore always tests against 50.
        if (PanelDockMode.FLOAT.getCode().equals(showMode)) {
            patientListArgs.setPageSize("200");
        } else {
            patientListArgs.setPageSize("50");
        }
        patientListArgs.setPatientName("");
        patientListArgs.setWardCode("");

        // Only group scope sends a group code, read from preferences. It falls back to an empty
        // string when none is saved.
        if (PatientScope.GROUP.getCode().equals(scope)) {
            String groupCode = PrefsHelper.getStringWithDefault("groupCode", "");
            patientListArgs.setGroupCode( groupCode);
        }
    }

    @Override
    public void onRecyclerBound(RecyclerView recycler, String groupCode) {

    }

    @Override
    public void onStatusChanged(String status, boolean sync) {

    }

    @Override
    public void onMessage(String message) {

    }

    @Override
    public void setupList(RecyclerView recycler, int itemWidth) {
        // The layout is decided by the viewType argument. Grid mode uses a two-column grid with
        // 16dp transparent sticky headers, and resetSpan is given the layout manager so headers
        // fit the grid spans. Any other view type gets a linear list.
        if (DisplayMode.GRID_TYPE.getCode().equals(viewType)) {
            gridAdapter = new PatientListAdapter(patients, this, scope);
            //宫格模式下是两列的
            GridLayoutManager layoutManager = new GridLayoutManager(context, 2);
            recycler.setLayoutManager(layoutManager);

            recycler.addItemDecoration(com.gavin.com.library.PowerfulStickyDecoration.Builder.init(new FloorHeaderProvider(patients, context, viewType))
                    .setGroupBackground(context.getResources().getColor(PatientResources.ColorRes.transparent)).resetSpan(recycler, layoutManager).
                            setGroupHeight(DensityUtil.dp2px(context, 16.0F)).build());
            recycler.setAdapter(gridAdapter);
        } else {
            LogUtils.logError("我的患者的简单列表模式");
            recycler.setBackgroundResource(PatientResources.ColorRes.common_white);
            listAdapter = new PatientSimpleAdapter(patients, this);
            recycler.setLayoutManager(new LinearLayoutManager(context));
            // Headers in list mode are added only when the hospital groups by floor or by ward.
            // Otherwise the list has no decoration, and getFloorLabel would return empty labels
            // anyway.
            if (Hospital2.showsFloorGroups() || Hospital2.showsWardGroups()) {
                recycler.addItemDecoration(com.gavin.com.library.PowerfulStickyDecoration.Builder.init(new FloorHeaderProvider(patients, context, viewType))
                        .setGroupBackground(context.getResources().getColor(PatientResources.ColorRes.common_white))
                        .setGroupHeight(DensityUtil.dp2px(context, 36.0F)).build());
            }
            recycler.setAdapter(listAdapter);
        }
    }

    private void showEmptyHint(int filterCode) {
        // A scope other than MY or GROUP keeps the empty string, so showEmpty receives an empty
        // hint.
        String hint = "";
        if (PatientScope.MY.getCode().equals(scope)) {
            hint = "暂无我的患者数据";
        } else if (PatientScope.GROUP.getCode().equals(scope)) {
            hint = "暂无医疗组患者数据";
        }
        // Codes 23, 24 and 25 replace the scope hint and turn pull-to-refresh off. Outside the
        // floating panel, reload shows this hint for them and requests nothing.
        if (filterCode == 24 || filterCode == 25 || filterCode == 23) {
            hint = "建设中";
            patientListView.setRefreshEnabled(false);
        }
        patientListView.showEmpty(hint);
    }

    /**
     * Hides the empty-state view. It is called just before non-empty rows are merged into the
     * list.
     */
    private void dismissLoading() {
        patientListView.hideEmpty();
    }

    @Override
    public void openPatientHome(HospitalizedPatient patient) {
        if (patient == null || patientListView == null) {
            return;
        }
        // The patient is marked with visit type 4 and stored in the shared cache, because the
        // bundle passed to navigateTo is empty.
        patient.setVisitType(4);
        HospitalizedPatientCache.getInstance().savePatient(patient);
        patientListView.navigateTo("hospitalizedpatient://PatientHomePageActivity",new Bundle());
    }

    @Override
    public void loadMore(int filterCode) {
        // loadMore does not reset pageIndex and does not check loading. It requests whatever page
        // the last successful response advanced to, with the filter fields for this code applied.
        applyFilter(filterCode);
        int index = pageIndex;
        patientListArgs.setPageIndex("" + index);
        requestPatients();
    }

    @Override
    public void reload(int filterCode, boolean fromCompute) {
        // A compute reload is dropped while loading is set. Otherwise either reload resets
        // pageIndex to 1, so the result replaces the list instead of being appended.
        if (fromCompute) {
            if (loading) {
                return;
            }
            pageIndex = 1;
        } else {
            pageIndex = 1;
        }
        applyFilter(filterCode);
        patientListArgs.setPageIndex("1");
        // Load-more is turned back on before each reload. A short first page, or a cache size that
        // is not a multiple of 200, turns it off again.
        hidePageLoading();
        // Only a compute reload in the floating panel is served from the cache. Every other reload
        // in that panel goes to the network.
        if (PanelDockMode.FLOAT.getCode().equals(showMode)) {
            if (fromCompute) {
                loadAllFloatPatients();
            } else {
                requestPatients();
            }
        } else {
            if (isSpecialScope(filterCode)) {
                showEmptyHint(filterCode);
            } else {
                requestPatients();
            }
        }
    }

    /**
     * 加载全部浮动列表使用，缓存为空时再请求
     */
    private void loadAllFloatPatients() {
        // The cached rows are copied into a new list, so updatePatients clearing the shared list
        // cannot empty the cache's own list.
        List<HospitalizedPatient> temp = new ArrayList<>();
        temp.addAll(HospitalPatientCache.getInstance().getPatients());
        int count = temp.size();
        if (temp == null || count == 0) {
            requestPatients();
        } else {
            // A cache size that is a multiple of 200 means the last page was full, so load-more
            // stays on and pageIndex points past it. For example, 400 cached rows give pageIndex
            // 400 / 200 + 1 = 3. Any other size means the last page was partial, so load-more is
            // turned off and pageIndex stays at 1.
            if (count % 200 != 0) {
                showPageLoading();
            } else {
                hidePageLoading();
                pageIndex = count / 200 + 1;
            }
            updatePatients(temp);
        }
    }

    /**
     * Each recognized code sets exactly one request field. Codes outside 17 to 25 leave the
     * arguments unchanged, and code 22 is not treated as special by isSpecialScope.
     */
    private void applyFilter(int filterCode) {
        if (filterCode == 17) {//默认总排序
            patientListArgs.setCriticalLevel("");
        } else if (filterCode == 18) {//危重排序
            patientListArgs.setCriticalLevel("3");
        } else if (filterCode == 21) {//今日出院
            // Today's date is formatted as yyyy-MM-dd, for example 2-digit month and day separated
            // by hyphens.
            String time=DateUtil.formatDate(new Date(),"yyyy-MM-dd");
            patientListArgs.setDischargedDate(time);
        } else if (filterCode == 20) {//今日入院
            patientListArgs.setAdmissionDatetime("0");
        } else if (filterCode == 19) {//三十天以上
            patientListArgs.setAdmissionDatetime("30");
        } else if (filterCode == 24) {
            patientListArgs.setMyScope("CV");
        } else if (filterCode == 25) {
            patientListArgs.setMyScope("CT");
        } else if(filterCode==22){
            patientListArgs.setMyScope("WARD");
        }else if(filterCode==23){
            patientListArgs.setMyScope("SIO");
        }
    }

    private void requestPatients() {
        patientListView.showLoadingIndicator();
        // A new callback is created for each request. It holds the presenter weakly, so a response
        // that arrives after the presenter has been collected is ignored.
        PatientListCallback callback = new PatientListCallback(this);
        PatientRequests.getInstance().getPatientList(patientListArgs, callback, "");
    }

    @Override
    public void closeActivity() {
        AppManager.getInstance().finishActivity("HospitalizedPatientsActivity");
    }

    /**
     * 返回是否还有下一页，包含刚好50整数情况
     */
    private boolean hasMore(ArrayList<HospitalizedPatient> patients) {
        //当等于50条数据时候，判断仍然有数据
        if (patients == null || patients.size() >= 50) {
            return true;
        }
        return false;
    }

    /**
     * 判断是否特殊分类，控制没有数据情况并且不可刷新
     */
    private boolean isSpecialScope(int code) {
        if (code == 24) {
            return true;
        } else if (code == 25) {
            return true;
        } else if (code == 23) {
            return true;
        } else {
            return false;
        }
    }

    /**
     * Supplies a group name and a header view for each adapter position, read from the same list
     * the presenter fills. The labels depend on the Hospital2 floor and ward flags.
     */
    private static class FloorHeaderProvider implements com.gavin.com.library.listener.PowerGroupListener {
        private final List<HospitalizedPatient> patients;
        private String viewType;
        private Context context;
        private WeakReference<Context> contextReference;

        public FloorHeaderProvider(List<HospitalizedPatient> patients, Context context, String viewType) {
            this.viewType = viewType;
            this.patients = patients;
            contextReference = new WeakReference<>(context);
            this.context = contextReference.get();
        }

        /**
         * The position must be inside the list, or get throws. For example, a floor of "3" becomes
         * "3F" when floor grouping is on. With floor grouping off, the label is the ward name, or
         * a placeholder when the ward is empty, if ward grouping is on, and an empty string if it
         * is off.
         */
        private String getFloorLabel(int position) {
            String floor = "";
            if (patients != null) {
                HospitalizedPatient patient = patients.get(position);

                floor = patient.getFloor();
                if (!TextUtils.isEmpty(floor)) {
                    floor = floor + "F";
                }

                String wardName = patient.getWardName();
                if (TextUtils.isEmpty(wardName)) {
                    wardName = "无病区信息";
                }

                if (!Hospital2.showsFloorGroups()) {
                    if (Hospital2.showsWardGroups()) {
                        floor = wardName;
                    } else {
                        floor = "";
                    }
                }
            }
            return floor;
        }

        @Override
        public String getGroupName(int position) {
            return getFloorLabel(position);
        }

        @Override
        public View getGroupView(int position) {
            if (context == null || patients == null) {
                return null;
            }
            String floor = getFloorLabel(position);
            if (TextUtils.isEmpty(floor)) {
                return null;
            }
            LayoutInflater layoutInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            View view;
            if (DisplayMode.GRID_TYPE.getCode().equals(viewType)) {
                view = layoutInflater.inflate(PatientResources.LayoutRes.grid_floor_item_layout, null, false);
            } else {
                view = layoutInflater.inflate(PatientResources.LayoutRes.floor_item_layout, null, false);
            }
            TextView textView = (TextView) view.findViewById(PatientResources.IdRes.floor_text);
            textView.setText(floor);
            return view;
        }

    }

    /**
     * Handles the result of one page request. It casts the weakly held view back to this presenter
     * so it can reach its private state.
     */
    static class PatientListCallback implements ResultListener {
        private WeakReference<PatientListView> presenterRef;

        public PatientListCallback(PatientListView presenter) {
            presenterRef = new WeakReference<PatientListView>(presenter);
        }

        @Override
        public void onSuccess(JSONObject data, int id) {
            // When the presenter has been collected, the response is dropped before any view call
            // is made.
            HospitalizedPatientListPresenter presenter = (HospitalizedPatientListPresenter) presenterRef.get();
            if (presenter == null) return;
            // On the first page pull-to-refresh is stopped; later pages stop load-more before
            // their rows are appended.
            if (presenter.pageIndex == 1) {
                presenter.patientListView.stopRefreshing();
            } else {
                presenter.patientListView.stopLoadingMore();
            }
            presenter.patientListView.hideLoadingIndicator();

            // Rows are read from the "data" array. A missing array shows the scope hint even when
            // a later page was being loaded.
            JSONArray array = JsonUtils2.getJSONArray("data", data);
            if (array != null) {
                presenter.loading = true;
                ArrayList<HospitalizedPatient> temp = JsonUtils2.parseList(array.toJSONString(), HospitalizedPatient.class);
                // A page of fewer than 50 rows turns load-more off. This happens before the
                // empty-page check, so an empty first page also turns it off.
                if (!presenter.hasMore(temp)) {
                    presenter.showPageLoading();
                }
                if (temp != null && temp.size() != 0) {
                    presenter.dismissLoading();
                    presenter.updatePatients(temp);
                    // pageIndex advances only for response id 0x33. For example, a first page with
                    // that id moves pageIndex from 1 to 2, so the next loadMore asks for page 2.
                    if (id == 0x33) {
                        presenter.pageIndex++;
                    }

                } else {
                    // An empty later page leaves the current rows in place. Only an empty first
                    // page shows the empty hint.
                    if (presenter.pageIndex == 1) {
                        presenter.showEmptyHint(0);
                    }
                }

            } else {
                presenter.showEmptyHint(0);
            }
        }

        @Override
        public void onFailure(Call call, Exception e) {
            HospitalizedPatientListPresenter presenter = (HospitalizedPatientListPresenter) presenterRef.get();
            if (presenter == null) return;
            presenter.patientListView.hideLoadingIndicator();
            presenter.loading = false;

            if (presenter.pageIndex == 1) {
                presenter.patientListView.stopRefreshing();
            } else {
                presenter.patientListView.stopLoadingMore();
            }

            // The failure text is shown only when the exception carries a non-empty message.
            // Otherwise the view keeps its current content.
            if (e != null && !TextUtils.isEmpty(e.getMessage())) {
                presenter.patientListView.showEmpty("加载失败");
            }
        }
    }

    /**
     * A null list is ignored. Page 1 replaces the shared rows and later pages append to them, and
     * only the adapter matching the view type is notified.
     */
    private void updatePatients(List<HospitalizedPatient> temp) {
        if (temp != null) {
            if (pageIndex == 1) {
                patients.clear();
                patients.addAll(temp);
            } else {
                patients.addAll(temp);
            }

            // The floating panel caches a copy of the merged list, so a restore gets every page.
            if (PanelDockMode.FLOAT.getCode().equals(showMode)) {
                HospitalPatientCache.getInstance().setPatients(new ArrayList<>(patients));
            }

            if (DisplayMode.LIST_TYPE.getCode().equals(viewType)) {
                // In list mode the last viewed patient's selected flag is refreshed across all
                // rows before the list adapter redraws.
                markLastViewedPatient(patients);
                if (listAdapter != null) {
                    listAdapter.notifyDataSetChanged();
                }
            } else {
                if (gridAdapter != null) {
                    gridAdapter.notifyDataSetChanged();
                }
            }
        }
    }

    /**
     * 标记最后一次查看的患者
     */
    private void markLastViewedPatient(List<HospitalizedPatient> patients) {
        if (patients == null || patients.size() == 0) {
            return;
        }
        String patientId = PrefsHelper.getStringWithDefault("lastViewPatientId"
                + CommonBusiConstant.getInstance().getDoctorHisId(), "");
        if (TextUtils.isEmpty(patientId)) {
            return;
        }
        for (HospitalizedPatient p : patients) {
            if (patientId.equals(p.getPatientId())) {
                p.setSelected(true);
            } else {
                p.setSelected(false);
            }
        }
    }

    /**
     * Turns the view's load-more off. It is used whenever no further page is expected.
     */
    private void showPageLoading() {
        patientListView.disableLoadMore();
    }

    /**
     * Turns the view's load-more back on.
     */
    private void hidePageLoading() {
        patientListView.enableLoadMore();
    }
}
