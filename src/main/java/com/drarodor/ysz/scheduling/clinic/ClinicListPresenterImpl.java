/*
 * Drives a list of patients registered for one clinic session, with a charge-type filter and a
 * scope filter. The constructor builds the adapter over an owned list and reads the scope flag
 * from the intent. initPage then reads the clinic plan, sets the title and derives deptCode. Every
 * load goes through loadPatientList, which combines the plan with the current deptCode and
 * chargeType and replaces the adapter's rows. The filter popups are built lazily; choosing an
 * option updates one filter field and reloads. initPage must run before any load, because loads
 * return early while the plan is null.
 */
package com.drarodor.ysz.scheduling.clinic;

import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;

import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import com.quabetra.AppResources;
import com.drarodor.framework.common.constant.CommonBusiConstant;
import com.drarodor.framework.common.http.service.ErrorObserver;
import com.drarodor.framework.common.widget.BottomPopupMenu;
import com.drarodor.ysz.scheduling.adapter.PatientClinicAdapter;
import com.drarodor.ysz.scheduling.models.ChargeType;
import com.drarodor.ysz.scheduling.models.ClinicPlanBean;
import com.drarodor.ysz.scheduling.models.GetClinicDetailsArgs;
import com.drarodor.ysz.scheduling.models.PatientClinicBean;
import com.drarodor.ysz.scheduling.api.ClinicRepository;
import com.drarodor.ysz.scheduling.ui.view.ClinicPlanDetailsView;

import java.util.ArrayList;
import java.util.List;

public class ClinicListPresenterImpl implements ClinicListPresenter {
    private ClinicPlanDetailsView view;
    private Context context;
    /**
     * Owned list backing the adapter. It is refilled in place with clear then addAll, so the
     * adapter keeps the same reference.
     */
    private List<PatientClinicBean> patients;
    private PatientClinicAdapter adapter;
    /**
     * Null until initPage runs; loadPatientList returns early while it is null.
     */
    private ClinicPlanBean clinicPlan;
    private Observable subscription;
    private Disposable disposable;
    private BottomPopupMenu chargeTypePopup;
    private BottomPopupMenu scopePopup;
    /**
     * Empty until the charge menu is used; it is sent as the charge type of every request.
     */
    private String chargeType = "";
    /**
     * Empty for the my-patients scope and the plan's department code for the all-patients scope;
     * it is sent with every request.
     */
    private String deptCode = "";
    /**
     * Comes from the intent extra lookClinicPatient, defaulting to false. Only updateScopeTitle
     * reads it, and the scope menu changes deptCode without touching this flag.
     */
    private boolean lookAllPatients;

    public ClinicListPresenterImpl(ClinicPlanDetailsView view, Context context) {
        this.view = view;
        this.context = context;

        patients = new ArrayList<>();
        // Built here, so setupRecycler can bind the list either before or after initPage.
        adapter = new PatientClinicAdapter(patients, context);
        Intent intent = view.getIntent();
        lookAllPatients = intent.getBooleanExtra("lookClinicPatient", false);
    }

    @Override
    public void setupRecycler(RecyclerView recyclerView) {
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        recyclerView.setAdapter(adapter);
    }

    private void updateScopeTitle() {
        if (lookAllPatients) {
            view.setDeptType("全科患者");
            // The scope label and deptCode change together. With no plan, the department falls
            // back to empty.
            deptCode = clinicPlan != null ? clinicPlan.getClinicDeptCode() : "";
        } else {
            view.setDeptType("我的患者");
            deptCode = "";
        }
    }

    @Override
    public void initPage() {
        Intent intent = view.getIntent();
        clinicPlan = intent.getParcelableExtra("clinicPlanBean");

        String title = "门诊患者";
        // The title is the clinic label followed by the time in full-width parentheses, e.g. label
        // Cardio and time AM give Cardio（AM）. A missing label keeps the default title, and an
        // empty time adds nothing.
        if (clinicPlan != null && !TextUtils.isEmpty(clinicPlan.getClinicLabel())) {
            String clinicTime = clinicPlan.getTimeDesc();
            clinicTime = TextUtils.isEmpty(clinicTime) ? "" : "（" + clinicTime + "）";
            title = clinicPlan.getClinicLabel() + clinicTime;
        }

        view.setTitleBarText(title);
        // Runs after clinicPlan is assigned so the all-patients scope can pick up the plan's
        // department code.
        updateScopeTitle();
    }

    /**
     * Public beyond the interface. Both load entry points and both filter menus route through it
     * with the current filter values.
     */
    public void loadPatientList(String deptCode, String chargeTypeCode) {
        if (clinicPlan == null) {
            return;
        }
        view.onLoading();
        GetClinicDetailsArgs args = new GetClinicDetailsArgs();
        args.setDoctorHisId(CommonBusiConstant.getInstance().getDoctorHisId());
        args.setChargeType(chargeTypeCode);
        args.setDeptCode(deptCode);
        // Time slot, date and clinic code all come from the plan, so the query targets that one
        // clinic session.
        args.setTimeDesc(clinicPlan.getTimeDesc());
        args.setQueryDate(clinicPlan.getClinicDate());
        args.setClinicCode(clinicPlan.getClinicCode());

        // Each call overwrites subscription and disposable, so release() only reaches the most
        // recent request.
        subscription = ClinicRepository.getInstance().getClinicPatients(args)
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable d) throws Exception {
                        disposable = d;
                    }
                });

        subscription.subscribe(new ErrorObserver<List<PatientClinicBean>>() {
            @Override
            public void onNext(List<PatientClinicBean> list) {
                super.onNext(list);
                // On success the loading and request states end before the rows are replaced;
                // showPatients then chooses between the empty message and the content.
                view.onComplete();
                view.onRequestDone();
                showPatients(list);
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                view.onComplete();
                // On error the previously shown rows stay and only a failure message appears.
                view.onMessage("请求失败");
                view.onRequestDone();
            }
        });
    }

    @Override
    public void loadClinicPatients() {
        loadPatientList(deptCode, chargeType);
    }

    /**
     * Identical to loadClinicPatients; both reuse the current deptCode and chargeType.
     */
    @Override
    public void reloadClinicPatients() {
        loadPatientList(deptCode, chargeType);
    }

    @Override
    public void release() {
        if (subscription != null) {
            subscription.unsubscribeOn(Schedulers.io());
            subscription = null;
        }
        if (disposable != null) {
            disposable.dispose();
            disposable = null;
        }
    }

    private void showPatients(List<PatientClinicBean> patientList) {
        // A null list counts as a failure and leaves the old rows. An empty list clears the rows
        // and then shows the no-patients message.
        if (patientList != null) {
            patients.clear();
            patients.addAll(patientList);
            adapter.notifyDataSetChanged();
            if (patientList.size() == 0) {
                view.onMessage("暂无挂号患者");
            } else {
                view.onContentLoaded();
            }
        } else {
            view.onMessage("请求失败");
        }
    }

    @Override
    public void showChargeTypeFilter() {
        // The popup is created on first use and reused afterwards, so its options and listeners
        // are set only once.
        if (chargeTypePopup == null) {
            createChargeTypeFilter();
        }

        if (chargeTypePopup != null) {
            chargeTypePopup.showPopup();
        }
    }

    @Override
    public void showScopeFilter() {
        if (scopePopup == null) {
            createScopeFilter();
        }

        if (scopePopup != null) {
            scopePopup.showPopup();
        }
    }

    private void createChargeTypeFilter() {
        if (chargeTypePopup != null) {
            return;
        }

        // Positions 0, 1 and 2 map in order to the charge type constants below, and the same array
        // supplies the label shown after a choice.
        final String[] chargeTypes = new String[]{"全部费别", "自费", "医保"};
        chargeTypePopup = new BottomPopupMenu(context);
        Resources res = context.getResources();
        chargeTypePopup.setBackgroundRes(AppResources.DrawableIds.common_pop_white_btn_select);
        chargeTypePopup.setOptions(chargeTypes);
        chargeTypePopup.setButtonTextColor(res.getColor(AppResources.ColorIds.common_default_text_gray));
        chargeTypePopup.setOptionClickListener(new BottomPopupMenu.OnOptionClickListener() {
            @Override
            public void onOptionClick(int position) {
                if (position == 0) {
                    chargeType = ChargeType.allPayType;

                } else if (position == 1) {
                    chargeType = ChargeType.selfPay;

                } else if (position == 2) {
                    chargeType = ChargeType.unSelfPay;
                }
                // Reloads with the new charge type and the current scope before updating the label
                // and closing the popup.
                loadPatientList(deptCode, chargeType);
                view.setChargeType(chargeTypes[position]);
                chargeTypePopup.dismiss();

            }
        });

        chargeTypePopup.setDismissListener(new BottomPopupMenu.OnDismissListener() {
            @Override
            public void onDismiss() {
                // Any dismissal, including the one after a choice, collapses the arrow in the
                // view.
                view.collapseChargeTypeArrow();
            }
        });

    }

    private void createScopeFilter() {
        if (scopePopup != null) {
            return;
        }

        final String[] scopes = new String[]{"我的患者", "全科患者"};
        scopePopup = new BottomPopupMenu(context);
        Resources res = context.getResources();
        scopePopup.setBackgroundRes(AppResources.DrawableIds.common_pop_white_btn_select);
        scopePopup.setOptions(scopes);
        scopePopup.setButtonTextColor(res.getColor(AppResources.ColorIds.common_default_text_gray));
        scopePopup.setOptionClickListener(new BottomPopupMenu.OnOptionClickListener() {
            @Override
            public void onOptionClick(int position) {
                if (position == 0) {
                    // The my-patients option clears the department. The all-patients option takes
                    // the plan's department code, or keeps the old value when there is no plan.
                    deptCode = "";

                } else if (position == 1) {
                    if (clinicPlan != null) {
                        deptCode = clinicPlan.getClinicDeptCode();
                    }
                }
                // lookAllPatients is not updated here, so a later initPage call restores the scope
                // from the intent.
                loadPatientList(deptCode, chargeType);
                view.setDeptType(scopes[position]);
                scopePopup.dismiss();
            }
        });

        scopePopup.setDismissListener(new BottomPopupMenu.OnDismissListener() {
            @Override
            public void onDismiss() {
                view.collapsePatientTypeArrow();
            }
        });
    }
}
