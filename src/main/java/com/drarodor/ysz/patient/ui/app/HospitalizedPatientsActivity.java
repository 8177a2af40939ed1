/*
 * Shows the in-hospital patient list as a view pager with department, my and group scope tabs. A
 * TabPresenterImpl receives the pager and calls back through the FragmentHostView methods here to
 * show, hide, style and relabel the tabs. Checking a radio button maps it to a PatientScope label,
 * asks the presenter for that page index, switches the pager and notifies the presenter. The scope
 * of the tab last styled as selected is kept in patientScope and handed to the search screen.
 * Re-tapping the checked department tab or tapping the more icon opens the workspace, and a sticky
 * event-bus message relabels the department tab from the saved hospital choice.
 */
package com.drarodor.ysz.patient.ui.app;

import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.support.v4.app.FragmentManager;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import com.chenenyu.router.annotation.Route;
import com.drarodor.framework.common.base.BaseActivity;
import com.drarodor.framework.common.commonbusiness.e.PatientScope;
import com.drarodor.framework.common.router.RouterHelper;
import com.drarodor.framework.common.tools.common.EventBusUtil;
import com.drarodor.framework.common.tools.storage.PrefsHelper;
import com.drarodor.framework.common.widget.NoScrollViewPager;
import com.drarodor.ysz.patient.PatientResources;
import com.drarodor.ysz.patient.constant.DisplayMode;
import com.drarodor.ysz.patient.constant.PanelDockMode;
import com.drarodor.ysz.patient.presenter.TabPresenterImpl;
import com.drarodor.ysz.patient.presenter2.PatientTabPagerView;
import com.drarodor.ysz.patient.ui.view.FragmentHostView;
import com.drarodor.ysz.patient.ui.widget.PopupManager;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

@Route(value = "hospitalizedPatient://HospitalizedPatientsActivity")
public class HospitalizedPatientsActivity extends BaseActivity implements FragmentHostView {
    private PatientTabPagerView presenter;
    private NoScrollViewPager patientViewPager;
    private ImageView backImage;
    private ImageView searchImage;
    private ImageView moreImage;
    private RadioButton deptTab;
    private RadioButton myTab;
    private RadioButton groupTab;
    private RadioGroup typeRadioGroup;
    /**
     * Code of the scope whose tab was last styled as selected. Only the setXxxTabSelected(true)
     * callbacks write it, and it stays null until one of them runs; the search click passes it on
     * as is.
     */
    private String patientScope;

    @Override
    protected void initIntent() {
        // Undone in onDestroy. Because the subscriber below is sticky, it may receive the last
        // matching message as soon as this call registers it.
        EventBusUtil.register(this);
        setContentView(PatientResources.LayoutRes.activity_hospitalized_patients);
        setTitleLayoutVisible(false);
        setStatusBarEnabled(true);
        clearPatientSituationClick();
        showFloatingButton();
    }

    /**
     * Unless the launching intent carries click=clickToActivity, the saved clickPatientSituation
     * preference is reset to an empty string, so it survives only launches marked that way. A null
     * intent leaves it untouched.
     */
    void clearPatientSituationClick() {
        Intent intent = getIntent();
        if (intent != null) {
            if (!"clickToActivity".equals(intent.getStringExtra("click"))) {
                PrefsHelper.putString("clickPatientSituation", "");
            }
        }
    }

    @Override
    protected void initListener() {
        // The activity is passed in both leading arguments, together with the grid display code
        // and the pinned dock code. setupPager then needs patientViewPager to be already bound by
        // initView.
        presenter = new TabPresenterImpl(this, this, DisplayMode.GRID_TYPE.getCode(), PanelDockMode.PIN.getCode());
        presenter.setupPager(patientViewPager);
        presenter.updateTabVisibility();
    }

    @Override
    protected void initView() {
        patientViewPager = findViewById(PatientResources.IdRes.patient_viewpager);
        backImage = findViewById(PatientResources.IdRes.image_back);
        deptTab = findViewById(PatientResources.IdRes.all_patient_text);
        myTab = findViewById(PatientResources.IdRes.my_patient_text);
        groupTab = findViewById(PatientResources.IdRes.group_patient_text);
        searchImage = findViewById(PatientResources.IdRes.search_image);
        moreImage = findViewById(PatientResources.IdRes.more_image);
        typeRadioGroup = findViewById(PatientResources.IdRes.type_radiogroup);
    }

    @Override
    protected void initData() {
        backImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                closePage();
            }
        });

        // The checked id picks a PatientScope label, and indexOfTab turns that label into the
        // pager position to show. onTabSelected lets the presenter react to the same label.
        typeRadioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int i) {
                if (i == PatientResources.IdRes.my_patient_text) {
                    String label = PatientScope.MY.getLabel();
                    int index = presenter.indexOfTab(label);
                    patientViewPager.setCurrentItem(index);
                    presenter.onTabSelected(label);
                } else if (i == PatientResources.IdRes.group_patient_text) {
                    String label = PatientScope.GROUP.getLabel();
                    int index = presenter.indexOfTab(label);
                    presenter.onTabSelected(label);
                    patientViewPager.setCurrentItem(index);
                } else if (i == PatientResources.IdRes.all_patient_text) {
                    String label = PatientScope.DEPT.getLabel();
                    int index = presenter.indexOfTab(label);
                    presenter.onTabSelected(label);
                    patientViewPager.setCurrentItem(index);
                }

                // 科室tab选中后，再次点击进入工作台
                if (i == PatientResources.IdRes.all_patient_text) {
                    // The listener is attached 200 ms later because a RadioButton checks itself
                    // before it runs its click listener. Attached at once, the tap that just
                    // checked the department tab would also open the workspace; with the delay,
                    // only later taps on the already checked tab reach onClick.
                    deptTab.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            deptTab.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                    if (deptTab.isChecked()) {
                                        openWorkSpace();
                                    }
                                }
                            });
                        }
                    }, 200);

                } else {
                    // Any other tab replaces the listener with one that does nothing. A tap on the
                    // department tab from another tab then only checks it, and the delayed setup
                    // above runs again.
                    deptTab.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {

                        }
                    });
                }
            }
        });


        // Sends whatever scope code patientScope holds at tap time, which is null if no tab has
        // been styled as selected yet.
        searchImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Bundle bundle = new Bundle();
                bundle.putString("patientScope", patientScope);
                navigateToWithBundle("hospitalizedpatient://PatientSearchActivity",bundle);
            }
        });
        moreImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                openWorkSpace();
            }
        });
    }

    /**
     * Opens the workspace route with a fromWhere=patientUi extra, using RouterHelper's bottom
     * entry transition; the checked department tab and the more icon both land here.
     */
    private void openWorkSpace() {
        Bundle bundle = new Bundle();
        bundle.putString("fromWhere", "patientUi");
        RouterHelper.startWithBundleFromBottom("login://WorkSpaceActivity", this, bundle);
    }


    @Override
    public FragmentManager provideFragmentManager() {
        return getSupportFragmentManager();
    }

    /**
     * @param selected true：科室tab选中样式；false：未选中样式
     */
    @Override
    public void setDeptTabSelected(boolean selected) {
        // Does nothing before initView has bound the tab. Selecting stores the DEPT code for
        // search and uses bold 16 sp text in common_white; deselecting uses normal 14 sp text in
        // patient_alphe_white.
        if (deptTab == null) {
            return;
        }
        if (selected) {
            patientScope = PatientScope.DEPT.getCode();
            deptTab.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
            deptTab.setTextColor(getResources().getColor(PatientResources.ColorRes.common_white));
            deptTab.setTextSize(16);
        } else {
            deptTab.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
            deptTab.setTextSize(14);
            deptTab.setTextColor(getResources().getColor(PatientResources.ColorRes.patient_alphe_white));
        }
    }

    @Override
    public void setMyTabSelected(boolean selected) {
        // Same styling rule as setDeptTabSelected, storing the MY scope code when selected.
        if (myTab == null) {
            return;
        }
        if (selected) {
            patientScope = PatientScope.MY.getCode();
            myTab.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
            myTab.setTextColor(getResources().getColor(PatientResources.ColorRes.common_white));
            myTab.setTextSize(16);
        } else {
            myTab.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
            myTab.setTextColor(getResources().getColor(PatientResources.ColorRes.patient_alphe_white));
            myTab.setTextSize(14);
        }
    }

    @Override
    public void setGroupTabSelected(boolean selected) {
        if (groupTab == null) {
            return;
        }
        // Same styling rule again, storing the GROUP scope code when selected.
        if (selected) {
            patientScope = PatientScope.GROUP.getCode();
            groupTab.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
            groupTab.setTextColor(getResources().getColor(PatientResources.ColorRes.common_white));
            groupTab.setTextSize(16);
        } else {
            groupTab.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
            groupTab.setTextColor(getResources().getColor(PatientResources.ColorRes.patient_alphe_white));
            groupTab.setTextSize(14);
        }
    }

    @Override
    public void setMyTabVisible(boolean visible) {
        if (myTab == null) {
            return;
        }
        // GONE rather than INVISIBLE, so a hidden tab gives up its space in the radio group row.
        myTab.setVisibility(visible ? View.VISIBLE : View.GONE);

    }

    @Override
    public void setDeptTabVisible(boolean visible) {
        if (deptTab == null) {
            return;
        }
        deptTab.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    @Override
    public void setGroupTabVisible(boolean visible) {
        if (groupTab == null) {
            return;
        }
        groupTab.setVisibility(visible ? View.VISIBLE : View.GONE);

    }

    @Override
    public void setMoreIconVisible(boolean display) {
        moreImage.setVisibility(display ? View.VISIBLE : View.GONE);
    }

    @Override
    public void setDeptTabText(String text) {
        // An empty string is accepted and blanks the label; only null is ignored.
        if (deptTab != null && text != null) {
            deptTab.setText(text);
        }
    }

    @Override
    public void setGroupTabText(String text) {
        if (groupTab != null) {
            // Unlike setDeptTabText, an empty string is ignored here as well as null, so the
            // previous group label stays.
            if (!TextUtils.isEmpty(text)) {
                groupTab.setText(text);
            }
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Matches the registration in initIntent and releases the shared PopupManager instance.
        EventBusUtil.unregister(this);
        PopupManager.getInstance().release();
    }

    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    public void onGetLatestHospitalizedDate(String message) {
        if ("changeHospitalWorkSpaceFirst".equals(message) || "changeHospitalWorkSpace".equals(message)) {
            setDeptTabText(readSelectedHospital());
        }
    }

    private String readSelectedHospital() {
        // The key ends with the stored herenId value. For example, a herenId of "42" reads
        // "selectedHospitalApplication42".
        return PrefsHelper.getString("selectedHospitalApplication" + PrefsHelper.getString("herenId"));
    }
}
