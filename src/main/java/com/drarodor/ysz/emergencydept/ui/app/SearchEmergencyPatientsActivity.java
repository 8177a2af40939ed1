/*
 * Searches one emergency patient list, chosen by the "emergencyType" intent extra, and shows the
 * results in the search screen inherited from PatientSearchActivity. initListener reads the type
 * and the per-type app ids, sets the hint, builds the request arguments and installs the adapter.
 * initData wires the cancel button, the keyboard search action and a delayed search while typing.
 * searchPatients routes the keyword to the red, green or yellow loader; each loader maps result
 * beans to HospitalizedPatient rows and keeps the raw beans for openPatientDetail. Only the newest
 * request's results are shown, and onDestroy ends any pending request through destroySignal.
 */
package com.drarodor.ysz.emergencydept.ui.app;

import io.reactivex.schedulers.Schedulers;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.text.Editable;
import android.text.InputType;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import io.reactivex.Observable;
import io.reactivex.subjects.PublishSubject;

import com.chenenyu.router.annotation.Route;
import com.drarodor.framework.common.commonbusiness.bean.HospitalizedPatient;
import com.drarodor.framework.common.commonbusiness.cache.HospitalizedPatientCache;
import com.drarodor.framework.common.constant.CommonBusiConstant;
import com.drarodor.framework.common.http.service.ErrorObserver;
import com.drarodor.framework.common.router.RouterHelper;
import com.drarodor.framework.common.tools.storage.PrefsHelper;
import com.drarodor.ysz.emergencydept.api.EmergencyRepository;
import com.drarodor.ysz.emergencydept.bean.EmergencySwitch;
import com.drarodor.ysz.emergencydept.bean.GreenEmergencyPatientBean;
import com.drarodor.ysz.emergencydept.bean.RedEmergencyPatientBean;
import com.drarodor.ysz.emergencydept.models.GetGreenEmergencyPatientListArgs;
import com.drarodor.ysz.emergencydept.models.GetRedEmergencyPatientListArgs;
import com.drarodor.ysz.patient.PatientResources;
import com.drarodor.ysz.patient.adapter.PatientSearchAdapter;
import com.drarodor.ysz.patient.ui.app.PatientSearchActivity;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

@Route("emergencydept://SearchEmergencyPatientsActivity")
public class SearchEmergencyPatientsActivity extends PatientSearchActivity {


    /**
     * The most recent search request. Each loader replaces it, and older subscribers compare
     * against it to drop stale results.
     */
    private Observable patientRequest;

    /**
     * Emits once in onDestroy. Every request is wrapped with takeUntil on this subject, so the
     * request ends when the activity is destroyed.
     */
    private final PublishSubject<Boolean> destroySignal = PublishSubject.create();

    /**
     * Red and yellow searches share one argument type; they differ only in app id, saved scope and
     * the repository call used.
     */
    private GetRedEmergencyPatientListArgs redArgs;
    private GetRedEmergencyPatientListArgs yellowArgs;
    private GetGreenEmergencyPatientListArgs greenArgs;

    /**
     * Raw beans from the last red or yellow search (both store here) and the last green search.
     * openPatientDetail reads extra detail fields from them by row position.
     */
    private List<RedEmergencyPatientBean> redPatients;
    private List<GreenEmergencyPatientBean> greenPatients;

    private String redAppId;
    private String yellowAppId;
    private String greenAppId;

    private int emergencyType;  //0为红色急诊  1为绿色急诊  2为黄色急诊

    /**
     * Forwards adapter row clicks to openPatientDetail. A click is ignored when the held activity
     * reference is null.
     */
    private static class PatientClickListener implements PatientSearchAdapter.OnItemClickListener {

        private WeakReference<SearchEmergencyPatientsActivity> activityRef;
        private SearchEmergencyPatientsActivity activity;

        public PatientClickListener(SearchEmergencyPatientsActivity activity) {
            activityRef = new WeakReference<>(activity);
            this.activity = activityRef.get();
        }

        @Override
        public void onItemClick(int position) {
            if (activity == null) return;
            activity.openPatientDetail(position);
        }
    }


    @Override
    protected void initListener() {
        // A missing extra defaults to 0, so the page then behaves as the red search.
        emergencyType = getIntent().getIntExtra("emergencyType",0);

        redAppId = getIntent().getStringExtra("redEmergencyAppid");
        yellowAppId = getIntent().getStringExtra("yellowEmergencyAppid");
        greenAppId = getIntent().getStringExtra("greenEmergencyAppid");

        if (emergencyType==0) {
            searchEdit.setHint(PatientResources.Strings.redemergency_patient_search_hint);
        } else if (emergencyType==1) {
            searchEdit.setHint(PatientResources.Strings.greenemergency_patient_search_hint);
            // Green searches send the keyword as a patient id, so only a numeric keyboard is
            // offered.
            searchEdit.setInputType(InputType.TYPE_CLASS_NUMBER);
        } else if (emergencyType==2) {
            searchEdit.setHint(PatientResources.Strings.yellowemergency_patient_search_hint);
        } else {
            searchEdit.setHint(PatientResources.Strings.patient_search_hint);
        }

        // Must run after the three app ids are read above, because initArgs copies them into the
        // request arguments.
        initArgs();

        // patients is the adapter's backing list, and openPatientDetail later indexes it by the
        // clicked position.
        patients = new ArrayList<>();
        patientAdapter = new PatientSearchAdapter(patients, this);
        PatientClickListener listener = new PatientClickListener(this);
        patientAdapter.setListener(listener);
        searchRecyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        searchRecyclerView.setAdapter(patientAdapter);
    }

    @Override
    protected void initData() {
        cancelText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                closePage();
            }
        });

        searchEdit.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the IME search action is handled. An empty or whitespace-only keyword sends
                // nothing, but the action still returns true and counts as consumed.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    String keyword = searchEdit.getText().toString().trim();
                    if (!TextUtils.isEmpty(keyword)) {
                        searchPatients(keyword);
                    }
                    return true;
                }
                return false;
            }
        });

        searchEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Every edit cancels the pending search runnable and posts it again, so the search
                // runs only after typing pauses for 800 ms.
                if (searchRunnable != null) {
                    handler.removeCallbacks(searchRunnable);
                }
                handler.postDelayed(searchRunnable, 800);
            }
        });
    }

    @Override
    protected void searchPatients(String keyword) {
        // When the selected type has no app id, the empty state is shown without sending any
        // request.
        if (emergencyType==0 && TextUtils.isEmpty(redAppId)) {
            setNoContentVisible(true);
            return;
        }
        if (emergencyType==2 && TextUtils.isEmpty(yellowAppId)) {
            setNoContentVisible(true);
            return;
        }
        if (emergencyType==1 && TextUtils.isEmpty(greenAppId)) {
            setNoContentVisible(true);
            return;
        }
        // A non-empty keyword goes into that type's reusable argument object before loading. For
        // example, a green search for "1024" sets patientId to "1024".
        if (!TextUtils.isEmpty(keyword)) {
            if (emergencyType == 0) {
                redArgs.setInputValue(keyword);
                loadRedPatients(redArgs);
            } else if (emergencyType == 1) {
                greenArgs.setPatientId(keyword);
                loadGreenPatients(greenArgs);
            } else if (emergencyType == 2) {
                yellowArgs.setInputValue(keyword);
                loadYellowPatients(yellowArgs);
            }
        } else {
            // An empty keyword clears the results by showing an empty list.
            List<HospitalizedPatient> listDatas = new ArrayList<>();
            showPatients(listDatas, true);
        }
    }

    private void loadRedPatients(GetRedEmergencyPatientListArgs args) {
        // takeUntil makes this request finish as soon as destroySignal emits.
        patientRequest = EmergencyRepository.getInstance().getRedPatients(args).takeUntil(destroySignal);
        // Captures this particular request so the subscriber can tell later whether a newer search
        // has replaced it.
        final Observable request = patientRequest;
        patientRequest.subscribe(new ErrorObserver() {

            @Override
            public void onNext(Object o) {
                // Drops stale results. If "12" is searched and then "123", a late response for
                // "12" no longer matches patientRequest and is ignored.
                if (request != patientRequest) return;
                List<RedEmergencyPatientBean> patients = (List<RedEmergencyPatientBean>)o;
                handleRedPatients(patients);
            }

            public void handleRedPatients(List<RedEmergencyPatientBean> redPatients) {
                // Lets ErrorObserver's own onNext run first. A null list then shows the empty
                // state.
                super.onNext(redPatients);
                if (redPatients != null) {
                    SearchEmergencyPatientsActivity.this.redPatients = redPatients;
                    List<HospitalizedPatient> listDatas = new ArrayList<>();
                    // Each bean is converted to a HospitalizedPatient in list order, so row i of
                    // the shown list matches redPatients.get(i).
                    if (SearchEmergencyPatientsActivity.this.redPatients.size()>0) {
                        for (RedEmergencyPatientBean red : SearchEmergencyPatientsActivity.this.redPatients) {
                            listDatas.add(EmergencySwitch.RedBean2HospitalPatient(red));
                        }
                    }
                    if (listDatas != null) {
                        SearchEmergencyPatientsActivity.this.showPatients(listDatas, false);
                    } else {
                        SearchEmergencyPatientsActivity.this.setNoContentVisible(true);
                    }
                } else {
                    SearchEmergencyPatientsActivity.this.setNoContentVisible(true);
                }
            }

            @Override
            public void onError(Throwable e) {
                // After the base error handling, the empty state replaces whatever results were
                // shown.
                super.onError(e);
                SearchEmergencyPatientsActivity.this.setNoContentVisible(true);
            }
        });
    }

    private void loadYellowPatients(GetRedEmergencyPatientListArgs args) {
        // Yellow searches call getRedPatientsByDept with red-style arguments. They map results
        // with the red converter and store them in redPatients, which openPatientDetail reads for
        // types 0 and 2.
        patientRequest = EmergencyRepository.getInstance().getRedPatientsByDept(args).takeUntil(destroySignal);
        final Observable request = patientRequest;
        patientRequest.subscribe(new ErrorObserver() {

            @Override
            public void onNext(Object o) {
                if (request != patientRequest) return;
                List<RedEmergencyPatientBean> patients = (List<RedEmergencyPatientBean>)o;
                handleRedPatients(patients);
            }

            public void handleRedPatients(List<RedEmergencyPatientBean> redPatients) {
                super.onNext(redPatients);
                if (redPatients != null) {
                    SearchEmergencyPatientsActivity.this.redPatients = redPatients;
                    List<HospitalizedPatient> listDatas = new ArrayList<>();
                    if (SearchEmergencyPatientsActivity.this.redPatients.size()>0) {
                        for (RedEmergencyPatientBean red : SearchEmergencyPatientsActivity.this.redPatients) {
                            listDatas.add(EmergencySwitch.RedBean2HospitalPatient(red));
                        }
                    }
                    if (listDatas != null) {
                        SearchEmergencyPatientsActivity.this.showPatients(listDatas, false);
                    } else {
                        SearchEmergencyPatientsActivity.this.setNoContentVisible(true);
                    }
                } else {
                    SearchEmergencyPatientsActivity.this.setNoContentVisible(true);
                }
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                SearchEmergencyPatientsActivity.this.setNoContentVisible(true);
            }
        });
    }

    private void loadGreenPatients(GetGreenEmergencyPatientListArgs args) {
        patientRequest = EmergencyRepository.getInstance().getGreenPatients(args).takeUntil(destroySignal);
        final Observable request = patientRequest;
        patientRequest.subscribe(new ErrorObserver() {

            @Override
            public void onNext(Object o) {
                // Same stale-response check as the red loader, here applied to green results.
                if (request != patientRequest) return;
                List<GreenEmergencyPatientBean> patients = (List<GreenEmergencyPatientBean>)o;
                handleGreenPatients(patients);
            }

            public void handleGreenPatients(List<GreenEmergencyPatientBean> greenPatients) {
                super.onNext(greenPatients);
                if (greenPatients != null) {
                    // Green beans are kept so openPatientDetail can read the visit date, identity
                    // and green number for the clicked row.
                    SearchEmergencyPatientsActivity.this.greenPatients = greenPatients;
                    List<HospitalizedPatient> listDatas = new ArrayList<>();
                    if (SearchEmergencyPatientsActivity.this.greenPatients.size()>0) {
                        for (GreenEmergencyPatientBean green : SearchEmergencyPatientsActivity.this.greenPatients) {
                            listDatas.add(EmergencySwitch.GreenBean2HospitalPatient(green));
                        }
                    }
                    if (listDatas != null) {
                        SearchEmergencyPatientsActivity.this.showPatients(listDatas, false);
                    } else {
                        SearchEmergencyPatientsActivity.this.setNoContentVisible(true);
                    }
                } else {
                    SearchEmergencyPatientsActivity.this.setNoContentVisible(true);
                }
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                SearchEmergencyPatientsActivity.this.setNoContentVisible(true);
            }
        });
    }

    private void initArgs() {
        redArgs = new GetRedEmergencyPatientListArgs();
        redArgs.setDoctorHisId(CommonBusiConstant.getInstance().getDoctorHisId());
        redArgs.setAppId(redAppId);
        // Scopes come from preferences, falling back to the defaults given here. The values are
        // read once, when the page opens.
        redArgs.setScope(PrefsHelper.getStringWithDefault("redEmergencyScope","03"));
        // Only page 1 with up to 50 rows is requested, and nothing in this class advances
        // pageIndex.
        redArgs.setPageIndex("1");
        redArgs.setPageSize("50");
        yellowArgs = new GetRedEmergencyPatientListArgs();
        yellowArgs.setDoctorHisId(CommonBusiConstant.getInstance().getDoctorHisId());
        yellowArgs.setAppId(yellowAppId);
        yellowArgs.setScope(PrefsHelper.getStringWithDefault("yellowEmergencyScope","03"));
        yellowArgs.setPageIndex("1");
        yellowArgs.setPageSize("50");
        greenArgs = new GetGreenEmergencyPatientListArgs();
        greenArgs.setDoctorHisId(CommonBusiConstant.getInstance().getDoctorHisId());
        greenArgs.setPatientId("");
        greenArgs.setClinicType("");
        // Green requests also carry the department code and start with empty patient id and clinic
        // type; the patient id is filled in per search.
        greenArgs.setScope(PrefsHelper.getStringWithDefault("greenEmergencyScope","DOCTOR"));
        String deptCode = CommonBusiConstant.getInstance().getDeptCode();
        greenArgs.setDeptCode(deptCode);
        greenArgs.setAppId(greenAppId);
        greenArgs.setPageIndex("1");
        greenArgs.setPageSize("50");
    }

    /**
     * Caches the clicked HospitalizedPatient and opens the emergency patient home page, with
     * type-specific extras in the bundle. The position must be valid for both patients and the
     * stored bean list, because both are indexed with it.
     */
    private void openPatientDetail(int position) {
        Bundle bundle = new Bundle();
        if (emergencyType == 0 || emergencyType == 2) {
            if (redPatients != null && redPatients.size() > 0) {
                RedEmergencyPatientBean bean = redPatients.get(position);
                bundle.putString("nursingClass",bean.getNursingClass());
                bundle.putString("totalCharges",bean.getTotalCharges());
                // Yellow rows are also tagged "red", since they share the red bean type.
                bundle.putString("emergencyType","red");
            }
        } else if (emergencyType==1 ) {
            if (greenPatients != null && greenPatients.size()>0) {
                GreenEmergencyPatientBean bean = greenPatients.get(position);
                bundle.putString("visitDate",bean.getVisitDateFormat());
                bundle.putString("identity",bean.getIdentity());
                bundle.putString("sortTime",bean.getGreenNum());
                bundle.putString("emergencyType","green");
            }
        }
        // Without a patient list nothing is opened, even if bean extras were already put in the
        // bundle.
        if (patients != null) {
            HospitalizedPatient patient = patients.get(position);
            HospitalizedPatientCache.getInstance().savePatient(patient);
            RouterHelper.startWithBundle("emergencydept://EmergencyPatientHomePageActivity", this, bundle);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (patientRequest != null) {
            patientRequest.unsubscribeOn(Schedulers.io());
            // Emitting here ends the takeUntil-wrapped request, so none of its callbacks reach
            // this destroyed activity. Clearing the field stops the same request from being ended
            // a second time.
            destroySignal.onNext(true);
            patientRequest = null;
        }
    }

}
