/*
 * Fetches the allergy history of the hospitalized patient held in HospitalizedPatientCache and
 * lists it in a RecyclerView, or shows a no-content view instead. initView must find the views
 * before initListener creates the adapter and starts the request. The adapter and the activity
 * share one list, which is refilled in place when results arrive. Results come back through a
 * static callback that holds the activity only weakly and ignores the reply once the activity is
 * gone or finishing.
 */
package com.drarodor.ysz.patient.ui.app;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.chenenyu.router.annotation.Route;
import com.drarodor.framework.common.base.BaseActivity;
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

@Route("hospitalizedpatient://AllergyActivity")
public class AllergyActivity extends BaseActivity {
    private RecyclerView allergyRecyclerView;
    /**
     * The same instance is given to the adapter, so it must be changed in place and never
     * replaced.
     */
    private ArrayList<AllergyInfo> allergyList;
    private AllergyAdapter allergyAdapter;
    private View noContentLayout;

    @Override
    protected void initIntent() {
        setContentView(PatientResources.LayoutRes.fragment_allergy);
        setTitleLayoutVisible(true);
        setStatusBarEnabled(true);
        setTitleBarText("过敏史");
        showFloatingButton();
    }

    @Override
    protected void initListener() {
        allergyList = new ArrayList<>();
        allergyAdapter = new AllergyAdapter(allergyList);
        allergyRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        allergyRecyclerView.setAdapter(allergyAdapter);
        loadAllergies();
    }

    @Override
    protected void initView() {
        allergyRecyclerView = (RecyclerView) findViewById(PatientResources.IdRes.allergy_recyclerview);
        noContentLayout = findViewById(PatientResources.IdRes.no_content_layout);
    }

    @Override
    protected void initData() {

    }

    private void loadAllergies() {
        // With no cached patient nothing is requested and no dialog is shown, so the list stays
        // empty.
        HospitalizedPatient patient = HospitalizedPatientCache.getInstance().getPatient();
        if (patient != null) {
            showWaitDialog();
            GetAllergenArgs getAllergenArgs = new GetAllergenArgs();
            getAllergenArgs.setPatientId(patient.getPatientId());
            AllergyActivityCallback allergyCallback = new AllergyActivityCallback(this);
            PatientRequests.getInstance().getAllergen(getAllergenArgs, allergyCallback);
        }
    }

    private void showAllergies(ArrayList<AllergyInfo> allergies) {
        // Clearing and refilling, rather than assigning a new list, keeps the adapter's reference
        // valid before it is told to redraw.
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
     * Static and holding only a weak reference, so a pending request does not keep a closed
     * activity in memory.
     */
    static class AllergyActivityCallback implements ResultListener {
        private WeakReference<AllergyActivity> activityRef;

        public AllergyActivityCallback(AllergyActivity activity) {
            activityRef = new WeakReference<>(activity);
        }

        @Override
        public void onSuccess(JSONObject json, int code) {
            AllergyActivity activity = activityRef.get();
            // Replies for a destroyed or finishing activity are dropped before any view is
            // touched.
            if (activity == null || activity.isFinishing()) {
                return;
            }
            activity.hideWaitDialog();
            JSONArray jsonArray = JsonUtils2.getJSONArray("data", json);
            // A missing data array, a list that fails to parse into null and an empty list all
            // lead to the no-content view.
            if (jsonArray != null) {
                ArrayList<AllergyInfo> allergies = JsonUtils2.parseList(jsonArray.toJSONString(), AllergyInfo.class);
                if (allergies == null || allergies.size() == 0) {
                    activity.showNoContent();
                } else {
                    activity.hideNoContent();
                    activity.showAllergies(allergies);
                }
            } else {
                activity.showNoContent();
            }
        }

        @Override
        public void onFailure(Call call, Exception e) {
            // On failure only the wait dialog is dismissed; the list and the no-content view stay
            // as they were.
            AllergyActivity activity = activityRef.get();
            if (activity == null || activity.isFinishing()) {
                return;
            }
            activity.hideWaitDialog();
        }
    }
}
