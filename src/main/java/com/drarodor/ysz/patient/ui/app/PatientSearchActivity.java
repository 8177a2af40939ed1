/*
 * Searches hospitalized patients by name and lists the results. The request arguments are built
 * once from the doctor id and the scope passed in the intent, and only the patient name changes
 * from one search to the next. Typing schedules a search 800 ms after the last edit, while the
 * keyboard search key runs one at once. Results come back through PatientSearchCallback into
 * showPatients, which refills the patients list. Tapping a row caches that patient and opens the
 * patient home page.
 */
package com.drarodor.ysz.patient.ui.app;

import android.content.Intent;
import android.os.Handler;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.chenenyu.router.annotation.Route;
import com.drarodor.framework.common.base.BaseActivity;
import com.drarodor.framework.common.base.BaseApplication;
import com.drarodor.framework.common.commonbusiness.bean.HospitalizedPatient;
import com.drarodor.framework.common.commonbusiness.cache.HospitalizedPatientCache;
import com.drarodor.framework.common.commonbusiness.e.PatientScope;
import com.drarodor.framework.common.constant.CommonBusiConstant;
import com.drarodor.framework.common.http.callback.ResultListener;
import com.drarodor.framework.common.tools.common.JsonUtils2;
import com.drarodor.framework.common.tools.storage.PrefsHelper;
import com.drarodor.ysz.patient.PatientResources;
import com.drarodor.ysz.patient.adapter.PatientSearchAdapter;
import com.drarodor.ysz.patient.bean.GetPatientListArgs;
import com.drarodor.ysz.patient.remote.PatientRequests;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

@Route("hospitalizedpatient://PatientSearchActivity")
public class PatientSearchActivity extends BaseActivity {

    protected TextView cancelText;

    protected EditText searchEdit;

    protected View noContentLayout;

    protected RecyclerView searchRecyclerView;

    protected PatientSearchAdapter patientAdapter;

    /**
     * This is the same list instance handed to the adapter. showPatients clears and refills it,
     * and the click listener indexes into it by position.
     */
    protected ArrayList<HospitalizedPatient> patients;

    /**
     * Created while the activity is built on the main thread, so the search runnable it posts runs
     * on the main thread.
     */
    protected Handler handler = new Handler();

    /**
     * Built once per activity and reused; each search only overwrites the patient name.
     */
    private GetPatientListArgs patientListArgs;

    @Override
    protected void initIntent() {
        // The content view must be in place before the findViewById lookups in initView.
        setContentView(PatientResources.LayoutRes.activity_patient_search);
        setTitleLayoutVisible(false);

        setStatusBarEnabled(true);

        showFloatingButton();
    }

    @Override
    protected void initListener() {
        // This uses views found in initView, so it must run after that.
        searchEdit.setHint(PatientResources.StringRes.patient_search_hint);
        buildPatientListArgs();
        patients = new ArrayList<>();
        patientAdapter = new PatientSearchAdapter(patients, this);
        PatientItemClickListener itemClickListener = new PatientItemClickListener(this);
        patientAdapter.setListener(itemClickListener);
        searchRecyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        searchRecyclerView.setAdapter(patientAdapter);
    }

    @Override
    protected void initView() {
        cancelText = (TextView) findViewById(PatientResources.IdRes.cancel_text);
        searchEdit = (EditText) findViewById(PatientResources.IdRes.search_edit);
        searchRecyclerView = (RecyclerView) findViewById(PatientResources.IdRes.search_recyclerview);
        noContentLayout = findViewById(PatientResources.IdRes.no_content_layout);
    }

    @Override
    protected void initData() {
        cancelText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                closePage();
            }
        });

        searchEdit.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView textView, int actionId, KeyEvent keyEvent) {
                // Only the keyboard search action is consumed, and an empty query there is ignored
                // and leaves the list as it is. Other actions return false so they get their
                // default handling.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    String name = searchEdit.getText().toString().trim();
                    if (!TextUtils.isEmpty(name)) {
                        searchPatients(name);
                    }
                    return true;
                }
                return false;
            }
        });

        searchEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Each edit cancels the pending search and schedules a new one. Typing "abc"
                // quickly therefore runs a single search for "abc", 800 ms after the last key.
                // Clearing the box schedules a run too, and that run empties the list.
                if(searchRunnable != null){
                    handler.removeCallbacks(searchRunnable);
                }
                handler.postDelayed(searchRunnable, 800);
            }
        });
    }

    @Override
    protected void onDestroy() {
        // Drops a pending search so it cannot run against this activity after it is destroyed.
        handler.removeCallbacks(searchRunnable);
        super.onDestroy();
    }

    private void buildPatientListArgs(){
        patientListArgs = new GetPatientListArgs();
        patientListArgs.setDoctorHisId(CommonBusiConstant.getInstance().getDoctorHisId());

        // getStringExtra returns null when the extra is absent, so the scope can be null. The
        // group check below then fails and no group code is set.
        String patientScope = "";
        Intent intent = getIntent();
        if(intent != null){
            patientScope = intent.getStringExtra("patientScope");
        }
        patientListArgs.setScope(patientScope);
        // Only the first page of up to 50 patients is requested; nothing here asks for later
        // pages.
        patientListArgs.setPageIndex("1");
        patientListArgs.setCriticalLevel("");
        // The saved group code is added only for the group scope.
        if (PatientScope.GROUP.getCode().equals(patientScope)) {
            String groupCode = PrefsHelper.getStringWithDefault("groupCode" , "");
            patientListArgs.setGroupCode(groupCode);
        }
        patientListArgs.setPageSize("50");
    }

    /**
     * Reads the box when it fires, not when it was scheduled, so it searches the latest text.
     */
    protected Runnable searchRunnable = new Runnable() {
        @Override
        public void run() {
            String name = searchEdit.getText().toString().trim();
            searchPatients(name);
        }
    };

    /**
     * A non-empty name sends a request with a fresh callback. An empty name clears the list
     * without any request and without showing the no-content view.
     */
    protected void searchPatients(String name){
        if(!TextUtils.isEmpty(name)){
            patientListArgs.setPatientName(name);
            PatientSearchCallback callback = new PatientSearchCallback(this);
            PatientRequests.getInstance().getPatientList(patientListArgs, callback, "");
        }else{
            showPatients(new ArrayList<HospitalizedPatient>(), true);
        }
    }

    /**
     * A null list changes nothing. Otherwise the list is replaced and then the view is chosen.
     * Empty pats with searchEmpty true, as for a cleared query, keeps the empty list visible.
     * Empty pats with searchEmpty false, as when the server found none, swaps in the no-content
     * layout.
     */
    protected void showPatients(List<HospitalizedPatient> pats, boolean searchEmpty){
        if(pats != null){
            setNoContentVisible(false);
            patients.clear();
            patients.addAll(pats);
            patientAdapter.notifyDataSetChanged();
            if(pats.size() == 0) {
                if(searchEmpty){
                    setNoContentVisible(false);
                }else {
                    setNoContentVisible(true);
                }
            }
        }
    }

    /**
     * Shows exactly one of the two: the no-content layout or the result list.
     */
    protected void setNoContentVisible(boolean visible){
        if(visible){
            noContentLayout.setVisibility(View.VISIBLE);
            searchRecyclerView.setVisibility(View.GONE);
        }else {
            noContentLayout.setVisibility(View.GONE);
            searchRecyclerView.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Opens the tapped patient. It stores the patient in HospitalizedPatientCache with visit type
     * 4, then routes to the patient home page.
     */
    private static class PatientItemClickListener implements PatientSearchAdapter.OnItemClickListener {

        private WeakReference<PatientSearchActivity> activityRef;

        private PatientSearchActivity activity;

        public PatientItemClickListener(PatientSearchActivity activity) {
            activityRef = new WeakReference<>(activity);
            this.activity = activityRef.get();
        }

        @Override
        public void onItemClick(int position) {
            // Guards against an empty list; position is otherwise used directly as an index into
            // patients.
            if (activity != null && activity.patients.size() > 0) {
                HospitalizedPatient patient = activity.patients.get(position);
                patient.setVisitType(4);
                HospitalizedPatientCache.getInstance().savePatient(patient);
                activity.navigateTo("hospitalizedpatient://PatientHomePageActivity");
            }
        }
    }

    /**
     * Holds the activity only through a WeakReference. A response is dropped if the activity has
     * been collected or is finishing.
     */
    static class PatientSearchCallback implements ResultListener {

        private WeakReference<PatientSearchActivity> activityRef;

        private PatientSearchActivity activity;

        public PatientSearchCallback(PatientSearchActivity activity) {
            activityRef = new WeakReference<>(activity);
        }

        @Override
        public void onSuccess(JSONObject result, int id) {
            PatientSearchActivity activity = activityRef.get();
            if (null == activity || activity.isFinishing()) {
                return;
            }
            activity.hideWaitDialog();
            // With a success flag and a "data" array, the parsed patients go to showPatients, and
            // an empty parsed list there leads to the no-content view. A missing array or a null
            // parse result shows no-content directly. A failure flag shows no-content and toasts
            // the server's "message" value.
            if (JsonUtils2.isSuccess(result)) {
                JSONArray array = JsonUtils2.getJSONArray("data", result);
                if (array != null) {
                    ArrayList<HospitalizedPatient> patients = JsonUtils2.parseList(array.toJSONString(), HospitalizedPatient.class);
                    if(patients != null){
                        activity.showPatients(patients, false);
                    }else {
                        activity.setNoContentVisible(true);
                    }
                } else {
                    activity.setNoContentVisible(true);
                }
            } else {
                activity.setNoContentVisible(true);
                String message = JsonUtils2.getString("message", result);
                activity.showShortToast(message);
            }
        }

        @Override
        public void onFailure(Call call, Exception e) {
            PatientSearchActivity activity = activityRef.get();
            if (null == activity || activity.isFinishing()) {
                return;
            }
            activity.hideWaitDialog();
            // The toast uses the application context and appears only when the exception has a
            // non-empty message. The no-content view is shown either way.
            if (e != null && !TextUtils.isEmpty(e.getMessage())) {
                Toast.makeText(BaseApplication.appContext, e.getMessage(), Toast.LENGTH_SHORT).show();
            }
            activity.setNoContentVisible(true);
        }
    }

}
