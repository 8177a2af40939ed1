/*
 * Shows the cached hospitalized patient's allergy history inside a fragment, using the same
 * layout, request and list handling as the allergy activity. initView must find the views before
 * initData builds the adapter and starts the request. The adapter reads the fragment's own list,
 * which is refilled in place. A static callback with a weak reference delivers the reply and drops
 * it once the fragment is no longer added.
 */
package com.drarodor.ysz.patient.ui.app;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.chenenyu.router.annotation.Route;
import com.drarodor.framework.common.base.BaseFragment;
import com.drarodor.framework.common.commonbusiness.bean.HospitalizedPatient;
import com.drarodor.framework.common.commonbusiness.cache.HospitalizedPatientCache;
import com.drarodor.framework.common.http.callback.ResultListener;
import com.drarodor.framework.common.tools.common.JsonUtils2;
import com.drarodor.ysz.patient.PatientResources;
import com.drarodor.ysz.patient.adapter.AllergyAdapter;
import com.drarodor.ysz.patient.bean.AllergyInfo;
import com.drarodor.ysz.patient.bean.GetAllergenArgs;
import com.drarodor.ysz.patient.remote.PatientRequests;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

import okhttp3.Call;

@Route("hospitalizedpatient://AllergyFragment")
public class AllergyFragment extends BaseFragment {
    private RecyclerView allergyRecyclerView;
    private ArrayList<AllergyInfo> allergyList;
    private AllergyAdapter allergyAdapter;
    private View noContentLayout;


    @Override
    public void initData() {
        // The adapter keeps this exact list, so later updates must change its contents rather than
        // replace it.
        allergyList = new ArrayList<>();
        allergyAdapter = new AllergyAdapter(allergyList);
        // context is the field inherited from BaseFragment and must already be set when initData
        // runs.
        allergyRecyclerView.setLayoutManager(new LinearLayoutManager(context));
        allergyRecyclerView.setAdapter(allergyAdapter);
        init();
    }

    @Override
    public void initListener() {

    }

    @Override
    public int getLayoutId() {
        return PatientResources.LayoutRes.fragment_allergy;
    }

    @Override
    public void initView() {
        allergyRecyclerView = (RecyclerView) findView(PatientResources.IdRes.allergy_recyclerview);
        noContentLayout = findView(PatientResources.IdRes.no_content_layout);
    }

    private void init() {
        // Without a cached patient no request is made, the wait dialog is not shown and the list
        // stays empty.
        HospitalizedPatient patient = HospitalizedPatientCache.getInstance().getPatient();
        if (patient != null) {
            showWaitDialog();
            GetAllergenArgs getAllergenArgs = new GetAllergenArgs();
            getAllergenArgs.setPatientId(patient.getPatientId());
            AllergyFragmentCallback allergyCallback = new AllergyFragmentCallback(this);
            PatientRequests.getInstance().getAllergen(getAllergenArgs, allergyCallback);
        }
    }

    private void showAllergies(ArrayList<AllergyInfo> allergies) {
        // Refilled in place so the adapter's reference stays valid before notifyDataSetChanged.
        allergyList.clear();
        allergyList.addAll(allergies);
        allergyAdapter.notifyDataSetChanged();
    }

    private void showNoContent() {
        noContentLayout.setVisibility(View.VISIBLE);
    }

    private void hideNoContent() {
        noContentLayout.setVisibility(View.GONE);

    }

    /**
     * Static with only a weak reference, so an open request does not keep a dismissed fragment
     * alive.
     */
    static class AllergyFragmentCallback implements ResultListener {
        private WeakReference<AllergyFragment> fragmentRef;

        public AllergyFragmentCallback(AllergyFragment fragment) {
            fragmentRef = new WeakReference<>(fragment);
        }

        @Override
        public void onSuccess(JSONObject json, int code) {
            AllergyFragment fragment = fragmentRef.get();
            // isAdded is false once the fragment is detached, and the reply is then ignored before
            // any view is used.
            if (fragment == null || !fragment.isAdded()) {
                return;
            }
            fragment.hideLoading();
            JSONArray jsonArray = JsonUtils2.getJSONArray("data", json);
            // A missing data array, a null parse result and an empty list all end in the
            // no-content view.
            if (jsonArray != null) {
                ArrayList<AllergyInfo> allergies = JsonUtils2.parseList(jsonArray.toJSONString(), AllergyInfo.class);
                if (allergies == null || allergies.size() == 0) {
                    fragment.showNoContent();
                } else {
                    fragment.hideNoContent();
                    fragment.showAllergies(allergies);
                }
            } else {
                fragment.showNoContent();
            }
        }

        @Override
        public void onFailure(Call call, Exception e) {
            // A failed request only calls hideLoading; the existing list and no-content state are
            // left unchanged.
            AllergyFragment fragment = fragmentRef.get();
            if (fragment == null || !fragment.isAdded()) {
                return;
            }
            fragment.hideLoading();
        }
    }
}
