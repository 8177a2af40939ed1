/*
 * Drives a ward tab screen. It resolves a department code, requests that department's ward list,
 * builds a tab navigator and a fragment pager from it, and fetches a patient count for the
 * selected ward to show in a total label. loadWards is the entry point: when no department code is
 * known it first fetches workspaces, and onWorkspacesLoaded picks the first one, saves it to
 * preferences and continues into the ward request. bindPager must run before any ward reply
 * arrives, since it sets the pager and the wards list that the navigator, adapter and page
 * listener use. Replies come back through three static callbacks that hold the presenter weakly
 * and do nothing once it has been collected.
 */
package com.drarodor.ysz.patient.presenter;

import android.app.DialogFragment;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.app.FragmentManager;
import android.support.v4.view.ViewPager;
import android.text.TextUtils;
import android.view.View;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.drarodor.framework.common.commonbusiness.e.PatientScope;
import com.drarodor.framework.common.constant.CommonBusiConstant;
import com.drarodor.framework.common.http.callback.ResultListener;
import com.drarodor.framework.common.router.RouterHelper;
import com.drarodor.framework.common.tools.common.JsonUtils2;
import com.drarodor.framework.common.tools.storage.PrefsHelper;
import com.drarodor.ysz.patient.PatientResources;
import com.drarodor.ysz.patient.adapter.WardPagerAdapter;
import com.drarodor.ysz.patient.bean.GetSituationArgs;
import com.drarodor.ysz.patient.bean.GetWardListArgs;
import com.drarodor.ysz.patient.bean.GetWorkSpaceArgs;
import com.drarodor.ysz.patient.bean.HospitalWorkspaceBean;
import com.drarodor.ysz.patient.bean.PatientSituation;
import com.drarodor.ysz.patient.bean.PatientWard;
import com.drarodor.ysz.patient.presenter2.HospitalWorkspaceView;
import com.drarodor.ysz.patient.remote.PatientRequests;
import com.drarodor.ysz.patient.ui.view.TabIndicatorView;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

import net.lucode.hackware.magicindicator.ViewPagerHelper;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.ColorTransitionPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.SimplePagerTitleView;

import org.greenrobot.eventbus.EventBus;

import okhttp3.Call;

/**
 * Presenter for the ward listing screen.
 * Responsible for bootstrapping the workspace, fetching ward metadata, wiring up
 * the view pager, and keeping the situational summary in sync.
 */
public class WardListPresenter implements HospitalWorkspaceView {

    public TabIndicatorView view;
    private Context context;
    private Resources resources;
    private ViewPager pager;
    private WardPagerAdapter wardAdapter;
    /**
     * Shared ward list: WardListCallback replaces it on each successful load, and the page
     * listener and openWardDialog read it. Page positions index into it.
     */
    private ArrayList<PatientWard> wards;
    /**
     * Remembers the last non-empty department code, so a later loadWards still works if the global
     * selection becomes empty.
     */
    private String deptCode;

    public WardListPresenter(Context context, TabIndicatorView view) {
        this.context = context;
        this.resources = context.getResources();
        this.view = view;
    }

    /**
     * Registers the backing view pager and change listeners, and resets the cached ward list.
     */
    @Override
    public void bindPager(ViewPager pager) {
        this.pager = pager;
        // Keeps up to three pages on each side of the current one alive instead of recreating
        // their fragments.
        this.pager.setOffscreenPageLimit(3);
        // Starting from an empty list makes the next non-refresh load go ahead rather than being
        // skipped as already loaded.
        wards = new ArrayList<>();
        // Drops listeners from any earlier bind so repeated binds don't stack duplicate
        // onPageSelected handlers.
        this.pager.clearOnPageChangeListeners();
        // @formatter:off
        this.pager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrollStateChanged(int state) {
            }

            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                if (wards != null) {
                    // Assumes the pager adapter was built from this same list, so positions line
                    // up; a null ward resets the label to an empty situation.
                    PatientWard ward = wards.get(position);
                    if (ward != null) {
                        String wardCode = ward.getWardCode();
                        loadSituation(wardCode);
                    } else {
                        showSituation(new PatientSituation());
                    }
                } else {
                    showSituation(new PatientSituation());
                }
            }
        });
        // @formatter:on
    }

    private void setupNavigator(final ArrayList<PatientWard> wardList) {
        if (wardList == null || this.view == null) {
            return;
        }

        CommonNavigator navigator = new CommonNavigator(context);
        // Computed once per ward list; it decides both the tab layout and whether the more arrow
        // is shown below.
        boolean adjustMode = shouldAdjustMode(wardList);
        navigator.setAdjustMode(adjustMode);
        this.view.getIndicator().setBackgroundColor(Color.WHITE);
        // @formatter:off
        navigator.setAdapter(new CommonNavigatorAdapter() {

            @Override
            public int getCount() {
                return wardList.size();
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int index) {
                SimplePagerTitleView simplePagerTitleView = new ColorTransitionPagerTitleView(context);
                simplePagerTitleView.setNormalColor(resources.getColor(PatientResources.ColorRes.common_default_text_gray));
                simplePagerTitleView.setSelectedColor(resources.getColor(PatientResources.ColorRes.commonColorPrimary));
                simplePagerTitleView.setText(wardList.get(index).getWardName());
                // Unit 0 is TypedValue.COMPLEX_UNIT_PX, so the dimension from getDimension,
                // already in pixels, is used as is.
                simplePagerTitleView.setTextSize(0, resources.getDimension(PatientResources.DimenRes.text_size_15));
                simplePagerTitleView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        pager.setCurrentItem(index);
                    }
                });
                return simplePagerTitleView;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                LinePagerIndicator indicator = new LinePagerIndicator(context);
                indicator.setMode(1);
                indicator.setColors(resources.getColor(PatientResources.ColorRes.commonColorPrimary));
                return indicator;
            }
        });
        // @formatter:on
        this.view.getIndicator().setNavigator(navigator);
        // Links the indicator to the pager's scroll and selection so the tabs follow swipes.
        ViewPagerHelper.bind(this.view.getIndicator(), pager);
        // In adjust mode all tabs fit across the width, so the more arrow is hidden; otherwise the
        // tabs scroll and the arrow is shown.
        if (adjustMode == false) {
            this.view.setMoreArrowVisible(true);
        } else {
            this.view.setMoreArrowVisible(false);
        }
        if (wardList == null || wardList.size() == 0) {
            showSituation(new PatientSituation());
        } else {
            // Requests the count for the first ward here, as the initial page is set up by this
            // method rather than by a swipe or tap.
            loadSituation(wardList.get(0).getWardCode());
        }
    }

    /**
     * Uses adjust mode (tabs share the full width) when the combined ward name length is short.
     */
    private boolean shouldAdjustMode(ArrayList<PatientWard> wardList) {
        // Sums the lengths of non-empty ward names. For example three five-character names give
        // 15, below 20, so tabs share the width; four such names give 20, and the tabs scroll
        // instead.
        int wardNameSize = 0;

        for (PatientWard ward : wardList) {
            if (ward != null) {
                String wardName = ward.getWardName();
                if (!TextUtils.isEmpty(wardName)) {
                    wardNameSize += wardName.length();
                }
            }
        }
        return wardNameSize < 20;
    }

    private void fillPagerAdapter(ArrayList<PatientWard> wardList) {
        if (wardList == null || pager == null || view == null) {
            return;
        }
        // Without a fragment manager from the view no adapter is created, and the pager keeps its
        // previous one.
        FragmentManager fragmentManager = view.providePagerFragmentManager();
        if (fragmentManager == null) {
            return;
        }
        // Each successful ward load builds a new adapter that replaces the previous one on the
        // pager.
        wardAdapter = new WardPagerAdapter(wardList, context, fragmentManager);
        pager.setAdapter(wardAdapter);
    }

    /**
     * Loads the ward list of the selected department, fetching the workspace first when no department is selected.
     *
     * @param isRefresh reloads even when wards are already loaded.
     */
    @Override
    public void loadWards(boolean isRefresh) {
        // Resolve the currently selected department.
        String hospitalDeptCode = CommonBusiConstant.getInstance().getHospitalDeptCode();
        if (!TextUtils.isEmpty(hospitalDeptCode)) {
            deptCode = hospitalDeptCode;
        }
        if (TextUtils.isEmpty(deptCode)) {
            loadWorkspace(isRefresh);// The department code was missing, so fetch the workspace.
        } else {
            loadWardList(deptCode, isRefresh);
        }
    }

    @Override
    public void openWardDialog() {
        Bundle bundle = new Bundle();
        // Hands the dialog the current tab index and the whole ward list through the bundle.
        bundle.putInt("selectedPosition", view.getCurrentTab());
        bundle.putSerializable("PatientWard", wards);
        DialogFragment fragment = (DialogFragment) RouterHelper.getFragmentWithBundle(
                "hospitalizedpatient://HospitalWardFragment", bundle, context);
        fragment.show(view.provideActivityFragmentManager(), "HospitalWardFragment");
    }

    private void loadWorkspace(boolean isRefresh) {
        // Without a refresh the request is skipped once wards hold entries; after bindPager the
        // list is empty, so the first load always goes out.
        if (!isRefresh && wards != null && wards.size() != 0) {
            return;
        }
        view.onLoading();
        GetWorkSpaceArgs getWorkSpaceArgs = new GetWorkSpaceArgs();
        getWorkSpaceArgs.setWorkgroupType("1");
        String doctorHisId = CommonBusiConstant.getInstance().getDoctorHisId();
        // The doctor id is only sent when one is stored.
        if (!TextUtils.isEmpty(doctorHisId)) {
            getWorkSpaceArgs.setDocHisId(doctorHisId);
        }
        WorkspaceCallback callback = new WorkspaceCallback(this);
        PatientRequests.getInstance().getWorkSpace(getWorkSpaceArgs, callback);
    }

    private void loadWardList(String deptCode, boolean isRefresh) {
        if (TextUtils.isEmpty(deptCode)) {
            return;
        }
        // Same already-loaded check as loadWorkspace, so a non-refresh call after a successful
        // load does nothing.
        if (!isRefresh && wards != null && wards.size() != 0) {
            return;
        }
        showLoading();
        GetWardListArgs getWardListArgs = new GetWardListArgs();
        getWardListArgs.setDeptCode(deptCode);
        WardListCallback callback = new WardListCallback(this);
        PatientRequests.getInstance().getWardList(getWardListArgs, callback);
    }

    public void loadSituation(String wardCode) {
        if (TextUtils.isEmpty(wardCode)) {
            return;
        }
        GetSituationArgs getSituationArgs = new GetSituationArgs();
        // Department and doctor id come from the global settings, not from deptCode, and an empty
        // ward code sends no request.
        getSituationArgs.setScope(PatientScope.DEPT.getCode());
        getSituationArgs.setWardCode(wardCode);
        getSituationArgs.setDeptCode(CommonBusiConstant.getInstance().getHospitalDeptCode());
        getSituationArgs.setDoctorHisId(CommonBusiConstant.getInstance().getDoctorHisId());
        SituationCallback callback = new SituationCallback(this);
        PatientRequests.getInstance().getSituation(getSituationArgs, callback);
    }

    @Override
    public void onWorkspacesLoaded(List<HospitalWorkspaceBean> workspaceBeans) {
        // An empty or missing workspace list ends the flow with the empty state and no ward
        // request.
        if (workspaceBeans == null || workspaceBeans.size() == 0) {
            showEmptyState();
            return;
        }
        // With no stored selection, the first workspace becomes the selection: it is saved,
        // "changeHospitalWorkSpaceFirst" is posted on the default EventBus, and its code is used
        // for the ward request.
        String selectedCode = CommonBusiConstant.getInstance().getHospitalDeptCode();
        if (TextUtils.isEmpty(selectedCode)) {
            selectedCode = workspaceBeans.get(0).getDeptCode();
            saveWorkspaceSettings(workspaceBeans.get(0));
            EventBus.getDefault().post("changeHospitalWorkSpaceFirst");
        }
        // isRefresh is true so the request goes out even if wards already hold entries.
        loadWardList(selectedCode, true);
    }

    private void saveWorkspaceSettings(HospitalWorkspaceBean workspace) {
        if (workspace == null) {
            return;
        }
        // Every key is suffixed with the stored "herenId" value, so the saved selection is kept
        // per that value.
        String herenId = PrefsHelper.getString("herenId");
        PrefsHelper.putString("selectedHospitalDeptCode" + herenId, workspace.getDeptCode());
        PrefsHelper.putString("selectedHospitalDeptName" + herenId, workspace.getDeptName());
        PrefsHelper.putString("selectedHospitalAppId" + herenId, workspace.getAppId());
        PrefsHelper.putString("selectedHospitalApplication" + herenId, workspace.getApplication());
        PrefsHelper.putString("branchHospitalHosp" + herenId, workspace.getBranchHosp());
    }

    @Override
    public void showEmptyState() {
        view.setNoContentVisible(true);
        view.setPagerHidden(true);
        view.setTabLayoutHidden(true);
    }

    public void hideEmptyState() {
        view.setPagerHidden(false);
        view.setNoContentVisible(false);
        view.setTabLayoutHidden(false);
    }

    public void showLoading() {
        if (view != null) {
            view.onLoading();
        }
    }

    @Override
    public void hideLoading() {
        if (view != null) {
            view.onComplete();
        }
    }

    private void showSituation(PatientSituation patientSituation) {
        // For a total of 12 the label reads 住院（12）; an empty PatientSituation shows its default
        // total.
        String tabTitle = "住院" + "（" + patientSituation.getTotal() + "）";
        view.setTotalText(tabTitle);
    }

    // @formatter:off
    static class SituationCallback implements ResultListener {
        /**
         * Weak reference so a pending request does not keep a discarded presenter alive.
         */
        private WeakReference<WardListPresenter> presenterRef;

        public SituationCallback(WardListPresenter ref) {
            this.presenterRef = new WeakReference<>(ref);
        }

        @Override
        public void onSuccess(JSONObject response, int id) {
            WardListPresenter presenter = presenterRef.get();
            if (presenter == null) {
                return;
            }
            // A missing "data" object or failed parse leaves the label unchanged.
            JSONObject situationObject = JsonUtils2.getJSONObject("data", response);
            if (situationObject == null) {
                return;
            }
            PatientSituation patientSituation = JSON.parseObject(situationObject.toJSONString(), PatientSituation.class);
            if (patientSituation == null) {
                return;
            }
            presenter.showSituation(patientSituation);
        }

        @Override
        public void onFailure(Call call, Exception e) {
        }
    }

    static class WardListCallback implements ResultListener {
        private WeakReference<HospitalWorkspaceView> presenterRef;

        public WardListCallback(HospitalWorkspaceView ref) {
            presenterRef = new WeakReference<>(ref);
        }

        @Override
        public void onSuccess(JSONObject response, int id) {
            // The cast holds because this callback is only created with a WardListPresenter.
            WardListPresenter presenter = (WardListPresenter) presenterRef.get();
            JSONArray array = JsonUtils2.getJSONArray("data", response);
            if (presenter == null) {
                return;
            }
            // Loading is hidden before either outcome, whether empty state or tabs.
            presenter.hideLoading();
            if (array == null || presenter == null) {
                presenter.showEmptyState();
                return;
            }
            // Replaces the shared list that the page listener and ward dialog read.
            presenter.wards = JsonUtils2.parseList(array.toJSONString(), PatientWard.class);
            if (presenter.wards == null || presenter.wards.size() == 0) {
                presenter.showEmptyState();
            } else {
                // Builds the navigator, which also requests the first ward's count, then the pager
                // adapter, then reveals pager and tabs.
                presenter.setupNavigator(presenter.wards);
                presenter.fillPagerAdapter(presenter.wards);
                presenter.hideEmptyState();
            }
        }

        @Override
        public void onFailure(Call call, Exception e) {
            // On failure the loading indicator is hidden and the empty state shown, if the
            // presenter still exists.
            WardListPresenter presenter = (WardListPresenter) presenterRef.get();
            if (presenter != null) {
                presenter.hideLoading();
                presenter.showEmptyState();
            }
        }
    }

    private static class WorkspaceCallback implements ResultListener {
        private WeakReference<HospitalWorkspaceView> presenterRef;

        public WorkspaceCallback(HospitalWorkspaceView ref) {
            presenterRef = new WeakReference<>(ref);
        }

        @Override
        public void onSuccess(JSONObject response, int id) {
            HospitalWorkspaceView presenter = presenterRef.get();
            if (presenter == null) {
                return;
            }
            // A reply without success only hides loading. An empty or missing data array shows the
            // empty state and then hides loading.
            if (JsonUtils2.isSuccess(response)) {
                JSONArray array = JsonUtils2.getJSONArray("data", response);
                if (array == null) {
                    presenter.showEmptyState();
                } else if (array.size() == 0) {
                    presenter.showEmptyState();
                } else {
                    ArrayList<HospitalWorkspaceBean> hospitalWorkspaceBeans = JsonUtils2.parseList(array.toJSONString(), HospitalWorkspaceBean.class);
                    // Returns without hiding loading because onWorkspacesLoaded goes on to a ward
                    // request, whose callback hides loading or shows the empty state.
                    presenter.onWorkspacesLoaded(hospitalWorkspaceBeans);
                    return;
                }
            }
            presenter.hideLoading();
        }

        @Override
        public void onFailure(Call call, Exception e) {
            HospitalWorkspaceView presenter = presenterRef.get();
            if (presenter == null) {
                return;
            }
            // A failed workspace request only hides loading and does not change the empty state.
            presenter.hideLoading();
        }
    }
    // @formatter:on

    @Override
    public void release() {

    }
}
