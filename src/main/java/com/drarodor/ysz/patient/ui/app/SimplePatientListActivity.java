/*
 * Hosts the patient lists in a pager under three radio tabs: department, my and group patients.
 * TabPresenterImpl sets up the pager and then drives the header through the FragmentHostView
 * methods, which show, hide, label and style each tab. Selecting a tab also records its scope code
 * in patientScope, and the search icon passes that code on to PatientSearchActivity. EventBus is
 * registered in initIntent and unregistered in onDestroy, and a sticky event refreshes the
 * department tab's label from preferences. A watermark is drawn once its view has a size, and the
 * back arrow, the blank area or a completed swipe closes the page.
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
import com.drarodor.framework.common.AppResources;
import com.drarodor.framework.common.base.BaseActivity;
import com.drarodor.framework.common.commonbusiness.e.PatientScope;
import com.drarodor.framework.common.router.RouterHelper;
import com.drarodor.framework.common.tools.common.EventBusUtil;
import com.drarodor.framework.common.tools.common.WatermarkUtil;
import com.drarodor.framework.common.tools.storage.PrefsHelper;
import com.drarodor.framework.common.widget.NoScrollViewPager;
import com.drarodor.framework.common.widget.SwipeBackLayout;
import com.drarodor.ysz.patient.PatientResources;
import com.drarodor.ysz.patient.constant.PanelDockMode;
import com.drarodor.ysz.patient.constant.DisplayMode;
import com.drarodor.ysz.patient.presenter.TabPresenterImpl;
import com.drarodor.ysz.patient.presenter2.PatientTabPagerView;
import com.drarodor.ysz.patient.ui.view.FragmentHostView;
import com.drarodor.ysz.patient.ui.widget.PopupManager;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

@Route("hospitalizedpatient://SimplePatientListActivity")
public class SimplePatientListActivity extends BaseActivity implements FragmentHostView {

    /**
     * Pager the presenter is given in setupPager; checking a radio moves it with setCurrentItem.
     */
    private NoScrollViewPager mPager;

    private ImageView backImage;

    private RadioGroup typeRadioGroup;

    private RadioButton allPatientRadio;
    private RadioButton myPatientRadio;
    private RadioButton groupPatientRadio;

    private ImageView searchImage;

    private ImageView moreImage;

    private PatientTabPagerView presenter;

    /**
     * Tapping this view goes back exactly like the back arrow.
     */
    private View blankView;

    private View waterView;

    private WatermarkUtil waterMarkHelper;

    /**
     * Scope code of the last selected tab. It is set only by the set*TabSelected methods and stays
     * null until one of them selects a tab.
     */
    private String patientScope;

    private SwipeBackLayout swipeBackLayout;

    @Override
    protected void initIntent() {
        // Registration happens before the radios are found. A sticky event delivered at that
        // moment reaches setDeptTabText while allPatientRadio is still null, and the null guard
        // there skips it; initListener then sets the label again.
        EventBusUtil.register(this);
        setContentView(PatientResources.LayoutRes.activity_simple_patient_list);
        setTitleLayoutVisible(false);
        applyStatusBar(true, PatientResources.ColorRes.transparent);
        resetPatientSituation();
    }

    //如果是页面点击病人的点击状态为""
    //如果病人点击身份为"clickToActivity"
    void resetPatientSituation() {
        Intent intent = getIntent();
        // Only an extra "click" equal to "clickToActivity" keeps the stored situation. Any other
        // value, or no extra at all, clears it, and a null intent leaves it untouched.
        if (intent != null && !"clickToActivity".equals(intent.getStringExtra("click"))) {
            PrefsHelper.putString("clickPatientSituation", "");
        }
    }

    @Override
    protected void initListener() {
        // The department label is filled from preferences before the presenter builds the tabs.
        setDeptTabText(getSelectedHospitalApplication());
        presenter = new TabPresenterImpl(this, this, DisplayMode.LIST_TYPE.getCode(), PanelDockMode.FLOAT.getCode());
        presenter.setupPager(mPager);
        presenter.updateTabVisibility();

        initWaterMark();
    }

    private void initWaterMark() {
        // Waits briefly because a view's width and height are 0 until it has been laid out, and
        // the watermark is sized from them.
        waterView.postDelayed(new Runnable() {
            @Override
            public void run() {
                int waterWidth = waterView.getWidth();
                int waterHeight = waterView.getHeight();
                waterMarkHelper = new WatermarkUtil();
                waterMarkHelper.applyWatermark(waterView, waterWidth, waterHeight);
            }
        }, 10L);


    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // Replaces the exit animation with a slide to the left. It must follow
        // super.onBackPressed, which finishes the activity.
        overridePendingTransition(0, AppResources.AnimRes.base_slide_left_out);
    }

    @Override
    protected void initView() {
        mPager = (NoScrollViewPager) findViewById(PatientResources.IdRes.patient_viewpager);
        backImage = (ImageView) findViewById(PatientResources.IdRes.image_back);
        allPatientRadio = (RadioButton) findViewById(PatientResources.IdRes.all_patient_text);
        myPatientRadio = (RadioButton) findViewById(PatientResources.IdRes.my_patient_text);
        groupPatientRadio = (RadioButton) findViewById(PatientResources.IdRes.group_patient_text);
        searchImage = (ImageView) findViewById(PatientResources.IdRes.search_image);
        moreImage = (ImageView) findViewById(PatientResources.IdRes.more_image);
        blankView = findViewById(PatientResources.IdRes.blank_view);
        waterView = findViewById(PatientResources.IdRes.water_view);
        typeRadioGroup = (RadioGroup) findViewById(PatientResources.IdRes.type_radiogroup);
        swipeBackLayout = (SwipeBackLayout) findViewById(PatientResources.IdRes.swipe_back_layout);
        swipeBackLayout.setModel(2);
        swipeBackLayout.setComputeScrollFinish(true);
    }

    @Override
    protected void initData() {
        blankView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });
        backImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });

        typeRadioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {

            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int i) {
                if (i == PatientResources.IdRes.my_patient_text) {
                    String tabName = PatientScope.MY.getLabel();
                    int tabIndex = presenter.indexOfTab(tabName);
                    mPager.setCurrentItem(tabIndex);
                    presenter.onTabSelected(tabName);
                } else if (i == PatientResources.IdRes.group_patient_text) {
                    String tabName = PatientScope.GROUP.getLabel();
                    int tabIndex = presenter.indexOfTab(tabName);
                    presenter.onTabSelected(tabName);
                    mPager.setCurrentItem(tabIndex);
                } else if (i == PatientResources.IdRes.all_patient_text) {
                    String tabName = PatientScope.DEPT.getLabel();
                    int tabIndex = presenter.indexOfTab(tabName);
                    presenter.onTabSelected(tabName);
                    mPager.setCurrentItem(tabIndex);
                }
                // Tapping the department radio while it is already checked opens the workspace.
                // The listener is installed 200 ms after the check because a RadioButton toggles
                // first and then calls its click listener within the same click. If it were set at
                // once, the click that selected the tab would also open the workspace. Checking
                // any other tab swaps in a no-op listener.
                if (i == PatientResources.IdRes.all_patient_text) {
                    allPatientRadio.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            allPatientRadio.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                    if (allPatientRadio.isChecked()) {
                                        openWorkSpace();
                                    }
                                }
                            });
                        }
                    }, 200);
                } else {
                    allPatientRadio.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                        }
                    });
                }
            }
        });

        searchImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Passes the current tab's scope under the "patientScope" key, which
                // PatientSearchActivity reads from its intent when building its request.
                Bundle bundle = new Bundle();
                bundle.putString("patientScope", patientScope);
                navigateToWithBundle("hospitalizedpatient://PatientSearchActivity", bundle);
            }
        });

        moreImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                openWorkSpace();
            }
        });

        // A completed swipe finishes the activity directly, without the slide-out animation used
        // in onBackPressed. A cancelled swipe does nothing.
        swipeBackLayout.setOnSwipeFinishListener(new SwipeBackLayout.SwipeFinishListener() {
            @Override
            public void onSwipeFinish() {
                finish();
            }

            @Override
            public void onSwipeCancel() {

            }
        });
    }

    /**
     * Opens the workspace from the bottom with "fromWhere" set to "patientUi". It is reached from
     * the more icon and from a second tap on the checked department tab.
     */
    private void openWorkSpace(){
        Bundle bundle = new Bundle();
        bundle.putString("fromWhere", "patientUi");
        RouterHelper.startWithBundleFromBottom("login://WorkSpaceActivity", this, bundle);
    }

    @Override
    public FragmentManager provideFragmentManager() {
        return getSupportFragmentManager();
    }

    /**
     * Each set*TabSelected method styles one radio. Selected means bold, white, 16sp text, with
     * that tab's scope stored in patientScope; unselected means normal style at 14sp. If called
     * before initView has found the radio, it returns without doing anything.
     */
    @Override
    public void setDeptTabSelected(boolean selected) {
        if (null == allPatientRadio) {
            return;
        }
        if (selected) {
            patientScope = PatientScope.DEPT.getCode();
            allPatientRadio.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
            allPatientRadio.setTextColor(getResources().getColor(PatientResources.ColorRes.common_white));
            allPatientRadio.setTextSize(16);
        } else {
            allPatientRadio.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
            allPatientRadio.setTextSize(14);
            allPatientRadio.setTextColor(getResources().getColor(PatientResources.ColorRes.patient_alphe_white));
        }
    }

    @Override
    public void setMyTabSelected(boolean selected) {
        if (null == myPatientRadio) {
            return;
        }
        if (selected) {
            patientScope = PatientScope.MY.getCode();
            myPatientRadio.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
            myPatientRadio.setTextColor(getResources().getColor(PatientResources.ColorRes.common_white));
            myPatientRadio.setTextSize(16);
        } else {
            myPatientRadio.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
            myPatientRadio.setTextColor(getResources().getColor(PatientResources.ColorRes.patient_alphe_white));
            myPatientRadio.setTextSize(14);
        }
    }

    @Override
    public void setGroupTabSelected(boolean selected) {
        if (null == groupPatientRadio) {
            return;
        }
        if (selected) {
            patientScope = PatientScope.GROUP.getCode();
            groupPatientRadio.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
            groupPatientRadio.setTextColor(getResources().getColor(PatientResources.ColorRes.common_white));
            groupPatientRadio.setTextSize(16);
        } else {
            groupPatientRadio.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
            groupPatientRadio.setTextColor(getResources().getColor(PatientResources.ColorRes.patient_alphe_white));
            groupPatientRadio.setTextSize(14);
        }
    }

    /**
     * Hidden tabs use GONE, so they take no space in the radio group.
     */
    @Override
    public void setMyTabVisible(boolean visible) {
        if (null == myPatientRadio) {
            return;
        }
        myPatientRadio.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    @Override
    public void setDeptTabVisible(boolean visible) {
        if (null == allPatientRadio) {
            return;
        }
        allPatientRadio.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    @Override
    public void setGroupTabVisible(boolean visible) {
        if (null == groupPatientRadio) {
            return;
        }
        groupPatientRadio.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    @Override
    public void setMoreIconVisible(boolean visible) {
        moreImage.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    @Override
    public void setDeptTabText(String text) {
        // Null keeps the current label, while an empty string is applied as is. setGroupTabText below
        // ignores both.
        if (null == allPatientRadio) {
            return;
        }
        if (null != text) {
            allPatientRadio.setText(text);
        }
    }

    @Override
    public void setGroupTabText(String text) {
        if (null == groupPatientRadio) {
            return;
        }
        if (TextUtils.isEmpty(text)) {
            return;
        }
        groupPatientRadio.setText(text);
    }

    @Override
    protected void onDestroy() {
        // Unregisters from EventBus and releases the shared PopupManager. The watermark is
        // recycled only if the delayed task got to create it before destruction.
        super.onDestroy();
        EventBusUtil.unregister(this);
        PopupManager.getInstance().release();
        if (waterMarkHelper != null) {
            waterMarkHelper.recycle();
        }
    }

    /**
     * Sticky, so the last posted String is delivered at registration as well as on later posts, on
     * the main thread. Only the two workspace-change events refresh the department label.
     */
    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    public void onGetLatestHospitalizedDate(String event) {
        if ("changeHospitalWorkSpaceFirst".equals(event) || "changeHospitalWorkSpace".equals(event)) {
            setDeptTabText(getSelectedHospitalApplication());
        }
    }

    private String getSelectedHospitalApplication() {
        // The preference key is suffixed with the stored herenId value, so each such id keeps its
        // own selected entry.
        return PrefsHelper.getString("selectedHospitalApplication" + PrefsHelper.getString("herenId"));
    }

    /**
     * Left empty; the watermark is applied by initWaterMark instead.
     */
    @Override
    public void showWaterMark() {

    }
}
