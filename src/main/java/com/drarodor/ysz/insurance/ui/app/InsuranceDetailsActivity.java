/*
 * Shows one accounting application in detail and lets the user approve it, acting as the passive
 * view of an InsuranceRecordPresenter. initIntent sets the layout, initView binds every widget,
 * initListener creates the presenter and asks it for the title, the approval format and the
 * detail, and initData wires clicks to presenter calls. The presenter pushes values in through the
 * String setters, which skip null or empty input, and reads user input back through the getters.
 * Numeric codes for period, route, site and degree are kept as Integer view tags next to their
 * display text.
 */
package com.drarodor.ysz.insurance.ui.app;

import android.support.v4.widget.NestedScrollView;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.chenenyu.router.annotation.Route;
import com.drarodor.framework.common.base.BaseActivity;
import com.drarodor.framework.common.tools.common.KeyboardUtils;
import com.drarodor.ysz.insurance.AppResources;
import com.drarodor.ysz.insurance.bean.InsuranceBean;
import com.drarodor.ysz.insurance.bean.InsuranceDetailsBean;
import com.drarodor.ysz.insurance.contract.InsuranceRecordContract;
import com.drarodor.ysz.insurance.presenter.InsuranceRecordPresenter;
import com.drarodor.ysz.insurance.ui.view.InsuranceDetailView;

/**
 * 记账申请详情
 */
@Route("insurance://InsuranceDetailsActivity")
public class InsuranceDetailsActivity extends BaseActivity implements InsuranceDetailView {
    //记账申请详情开始
    ///审批信息
    private TextView approveTypeText;//审批类型
    /**
     * Gets focus in initView, so at first no EditText holds focus until showDetails moves it.
     */
    private TextView recordTypeText;//所选记账类型
    private TextView treatTypeText;//治疗类型

    ///患者信息
    private TextView patientNameText;//参保人姓名
    private TextView patientSexText;//参保人性别
    private EditText radiochemotherapyStatusText;//放化疗状态
    private TextView patientAgeText;//参保人年龄
    private TextView patientIdcardText;//参保人身份证号
    private TextView patientTypeText;//参保人类型
    private TextView patientIdText;//参保人就诊编号

    ///诊断信息
    private TextView diagCodeText;//诊断代码
    private TextView diagNameText;//诊断名称

    ///选择适应症
    private EditText selectIndicationText;//请选择适应症

    ///特药信息
    private TextView hosApproveText;//院内记账确认
    private TextView beginDateText;//记账开始日期
    private TextView endDateText;//记账结束日期
    private TextView recordItemCodeText;//记账项目编码
    private TextView recordItemNameText;//记账项目名称
    /**
     * Its tag holds the treatment period as an Integer: setUseDrugPeriod writes it and
     * getUseDrugPeriod reads it, with 2 as the fallback.
     */
    private TextView useDrugPeriodText;//治疗周期
    /**
     * Its tag holds the route code, written by setInjectRouteCode and read by getInjectRoute, with
     * -1 when no Integer is stored.
     */
    private TextView injectRouteText;//使用途径
    private TextView applyDoctorNameText;//申请医生
    private TextView applyDateText;//申请日期
    /**
     * Its tag holds the site code; setRehabSiteCode and setRehabSiteValue both write it, so the
     * later call wins, and getRehabSite reads it.
     */
    private TextView rehabSiteText;//康复部位
    private TextView rehabDoctorNameText;//康复医生
    private TextView approveDateText;//审批日期
    /**
     * Its tag holds the degree code, written by setRecordDegree(int) and read by getRecordDegree,
     * with -1 as the fallback.
     */
    private TextView recordDegreeText;//记账等级
    private EditText recordAmountText;//记账数量
    private EditText recordChargesText;//记账费用
    private EditText remarkText;//备注

    ///药品报销自费审批
    private View medicalLayout;//药品布局
    private TextView selfPayText;//自费按钮
    private TextView refuseText;//拒赔按钮

    ///项目信息
    private View projectLayout;//项目布局
    private View operatorLayout;//经办人布局
    private View projectCodeLayout;//项目代码布局
    private View projectNameLayout;//项目名称布局
    private TextView recordCodeText;//项目编码
    private TextView recordNameText;//项目名称
    private TextView drugPriceText;//单价
    private TextView applyAmountText;//申请量
    private TextView unitsText;//单位
    private TextView drugSpecText;//规格
    private TextView packageUnitsText;//包装单位
    /**
     * Carries its own period tag, kept apart from useDrugPeriodText's, with the same fallback of
     * 2.
     */
    private TextView medicalUseDrugPeriodText;//治疗周期
    private TextView medicalRouteText;//给药途径
    /**
     * Carries its own route tag, kept apart from injectRouteText's, with the same fallback of -1.
     */
    private TextView medicalInjectRouteText;//用药途径
    private TextView medicalApplyDoctorNameText;//申请医生
    private TextView medicalApplyDateText;//申请日期
    private TextView medicalApproveDateText;//审批日期
    private EditText medicalRecordAmountText;//记账数量
    private EditText medicalRecordChargesText;//记账费用
    private EditText medicalRemarkText;//备注

    ////操作人
    private TextView operatorNameText;//操作人

    ///记账单号显示
    private TextView recordNoText;//记账单号

    /**
     * Scrolled to its bottom by showDetails before an amount field is focused.
     */
    private NestedScrollView scrollView;
    /**
     * Hidden by onMessage and shown again by onContentLoaded, so an error message replaces the
     * whole detail.
     */
    private View contentLayout;
    /**
     * Created in initListener; every click listener set in initData calls into it, so a click
     * before initListener has run would fail on null.
     */
    protected InsuranceRecordContract presenter;

    /**
     * The layout is set here. The findViewById calls in initView find nothing unless this has run
     * first.
     */
    @Override
    protected void initIntent() {
        setContentView(AppResources.LayoutRes.activity_insurance_details);
        setTitleLayoutVisible(true);
        setStatusBarEnabled(true);
    }

    /**
     * Creates the presenter and starts loading. The three calls go back into this view's setters,
     * which skip views that are still null. The enable toggles and setSelectIndicationEnabled have
     * no such check.
     */
    @Override
    protected void initListener() {
        //P类
        presenter = new InsuranceRecordPresenter(this, this);
        // Hands the presenter to the base class's releasable field.
        releasable = presenter;
        presenter.refreshTitle();
        presenter.refreshApproveFormat();
        presenter.loadDetail();
    }

    /**
     * Binds every field to its view in the layout set by initIntent. Each cast must match the
     * widget type in the layout, or it throws ClassCastException.
     */
    @Override
    protected void initView() {
        contentLayout = findViewById(AppResources.IdRes.content_layout);

        //记账申请详情start
        ///审批信息
        approveTypeText = (TextView) findViewById(AppResources.IdRes.approve_type_text);//审批类型
        recordTypeText = (TextView) findViewById(AppResources.IdRes.record_type_text);//所选记账类型
        treatTypeText = (TextView) findViewById(AppResources.IdRes.treat_type_text);//治疗类型

        ///患者信息
        patientNameText = (TextView) findViewById(AppResources.IdRes.patient_name_text);//参保人姓名
        patientSexText = (TextView) findViewById(AppResources.IdRes.patient_sex_text);//参保人性别
        radiochemotherapyStatusText = (EditText) findViewById(AppResources.IdRes.radiochemotherapy_status_text);//放化疗状态
        patientAgeText = (TextView) findViewById(AppResources.IdRes.patient_age_text);//参保人年龄
        patientIdcardText = (TextView) findViewById(AppResources.IdRes.patient_idcard_text);//参保人身份证号
        patientTypeText = (TextView) findViewById(AppResources.IdRes.patient_type_text);//参保人类型
        patientIdText = (TextView) findViewById(AppResources.IdRes.patient_id_text);//参保人就诊编号

        ///诊断信息
        diagCodeText = (TextView) findViewById(AppResources.IdRes.diagcode_text);//诊断代码
        diagNameText = (TextView) findViewById(AppResources.IdRes.diagname_text);//诊断名称

        ///选择适应症
        selectIndicationText = (EditText) findViewById(AppResources.IdRes.select_indication_text);//请选择适应症

        ///特药信息
        hosApproveText = (TextView) findViewById(AppResources.IdRes.hos_approve_text);//院内记账确认
        beginDateText = (TextView) findViewById(AppResources.IdRes.begin_date_text);//记账开始日期
        endDateText = (TextView) findViewById(AppResources.IdRes.end_date_text);//记账结束日期
        recordItemCodeText = (TextView) findViewById(AppResources.IdRes.record_item_code_text);//记账项目编码
        recordItemNameText = (TextView) findViewById(AppResources.IdRes.record_item_name_text);//记账项目名称
        useDrugPeriodText = (TextView) findViewById(AppResources.IdRes.use_drug_period_text);//治疗周期
        injectRouteText = (TextView) findViewById(AppResources.IdRes.inject_route_text);//使用途径
        applyDoctorNameText = (TextView) findViewById(AppResources.IdRes.apply_doctor_name_text);//申请医生
        applyDateText = (TextView) findViewById(AppResources.IdRes.apply_date_text);//申请日期
        rehabSiteText = (TextView) findViewById(AppResources.IdRes.rehab_site_text);//康复部位
        rehabDoctorNameText = (TextView) findViewById(AppResources.IdRes.rehab_doctor_name_text);//康复医生
        approveDateText = (TextView) findViewById(AppResources.IdRes.approve_date_text);//审批日期
        recordDegreeText = (TextView) findViewById(AppResources.IdRes.record_degree_text);//记账等级
        recordAmountText = (EditText) findViewById(AppResources.IdRes.record_amount_text);//记账数量
        recordChargesText = (EditText) findViewById(AppResources.IdRes.record_charges_text);//记账费用
        remarkText = (EditText) findViewById(AppResources.IdRes.remark_text);//备注

        ///药品报销自费审批
        medicalLayout = findViewById(AppResources.IdRes.medical_layout);//药品布局
        projectLayout = findViewById(AppResources.IdRes.project_layout);//项目布局
        operatorLayout = findViewById(AppResources.IdRes.operator_layout);//经办人布局
        projectCodeLayout = findViewById(AppResources.IdRes.project_code_layout);//项目代码布局
        projectNameLayout = findViewById(AppResources.IdRes.project_name_layout);//项目名称布局
        selfPayText = (TextView) findViewById(AppResources.IdRes.self_pay_text);//自费按钮
        refuseText = (TextView) findViewById(AppResources.IdRes.refuse_text);//拒赔按钮

        ///项目明细
        recordCodeText = (TextView) findViewById(AppResources.IdRes.record_code_text);//项目编码
        recordNameText = (TextView) findViewById(AppResources.IdRes.record_name_text);//项目名称
        drugPriceText = (TextView) findViewById(AppResources.IdRes.drug_price_text);//单价
        applyAmountText = (TextView) findViewById(AppResources.IdRes.apply_amount_text);//申请量
        unitsText = (TextView) findViewById(AppResources.IdRes.units_text);//单位
        drugSpecText = (TextView) findViewById(AppResources.IdRes.drug_spec_text);//规格
        packageUnitsText = (TextView) findViewById(AppResources.IdRes.package_units_text);//包装单位
        medicalUseDrugPeriodText = (TextView) findViewById(AppResources.IdRes.medical_use_drug_period_text);//治疗周期
        medicalRouteText = (TextView) findViewById(AppResources.IdRes.medical_route_text);//给药途径
        medicalInjectRouteText = (TextView) findViewById(AppResources.IdRes.medical_inject_route_text);//用药途径
        medicalApplyDoctorNameText = (TextView) findViewById(AppResources.IdRes.medical_apply_doctor_name_text);//申请医生
        medicalApplyDateText = (TextView) findViewById(AppResources.IdRes.medical_apply_date_text);//申请日期
        medicalApproveDateText = (TextView) findViewById(AppResources.IdRes.medical_approve_date_text);//审批日期
        medicalRecordAmountText = (EditText) findViewById(AppResources.IdRes.medical_record_amount_text);//记账数量
        medicalRecordChargesText = (EditText) findViewById(AppResources.IdRes.medical_record_charges_text);//记账费用
        medicalRemarkText = (EditText) findViewById(AppResources.IdRes.medical_remark_text);//备注

        ////操作人
        operatorNameText = (TextView) findViewById(AppResources.IdRes.operator_name_text);//操作人

        ///记账单号显示
        recordNoText = (TextView) findViewById(AppResources.IdRes.record_no_text);//记账单号

        //记账申请详情end

        scrollView = (NestedScrollView) findViewById(AppResources.IdRes.scrooll_view);
        // Making this TextView focusable and requesting focus on it keeps the initial focus off
        // the EditTexts.
        recordTypeText.setFocusable(true);
        recordTypeText.setFocusableInTouchMode(true);
        recordTypeText.requestFocus();
    }

    /**
     * Attaches click handlers only. Each handler forwards to the presenter and reads nothing but
     * the clicked field's current text.
     */
    @Override
    protected void initData() {
        beginDateText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The current text, trimmed, goes to the presenter as the starting date for the
                // picker.
                presenter.selectBeginDate(beginDateText.getText().toString().trim());
            }
        });
        endDateText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                presenter.selectEndDate(endDateText.getText().toString().trim());
            }
        });
        useDrugPeriodText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Both period fields open the same picker. The presenter decides which tag and
                // text to update.
                presenter.showTreatPeriodPicker();
            }
        });
        medicalUseDrugPeriodText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                presenter.showTreatPeriodPicker();
            }
        });
        injectRouteText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Both route fields, injectRouteText and medicalInjectRouteText, share one picker
                // in the same way.
                presenter.showInjectRoutePicker();
            }
        });
        medicalInjectRouteText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                presenter.showInjectRoutePicker();
            }
        });
        rehabSiteText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                presenter.showSidePicker();
            }
        });
        recordDegreeText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                presenter.showDegreePicker();
            }
        });
        selfPayText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The three approval buttons differ only in the status constant they pass to
                // presenter.approve.
                presenter.approve(InsuranceBean.SELF_PAY_STATUS);
            }
        });
        refuseText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                presenter.approve(InsuranceBean.REFUSE_STATUS);
            }
        });
        hosApproveText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // hosApproveText serves as the pass button and also shows the text set by
                // setHosApprove.
                presenter.approve(InsuranceBean.PASS_STATUS);
            }
        });
    }

    /**
     * Left empty. No work is done when the presenter reports the view ready.
     */
    @Override
    public void onViewReady() {

    }

    @Override
    public void onLoading() {
        showWaitDialog();
    }

    @Override
    public void onComplete() {
        hideWaitDialog();
    }

    /**
     * Shows the no-content state with the message and hides the whole detail content. onContentLoaded
     * reverses both changes.
     */
    @Override
    public void onMessage(String msg) {
        showNoContent(true, msg);
        contentLayout.setVisibility(View.GONE);
    }

    @Override
    public void onContentLoaded() {
        // Undoes onMessage: the empty message turns the no-content state off and the detail
        // becomes visible again.
        showNoContent(false, "");
        contentLayout.setVisibility(View.VISIBLE);
    }

    @Override
    public void showTitle(String title) {
        setTitleBarText(title);
    }

    /**
     * Like every String setter here, null or empty input is ignored, so a field keeps its earlier
     * text and cannot be cleared through these methods. The null check on the view guards against
     * calls made before initView has bound the views.
     */
    @Override
    public void setApproveType(String approveType) {
        if (!TextUtils.isEmpty(approveType) && approveTypeText != null) {
            approveTypeText.setText(approveType);
        }
    }

    @Override
    public void setRecordType(String recordType) {
        if (!TextUtils.isEmpty(recordType) && recordTypeText != null) {
            recordTypeText.setText(recordType);
        }
    }

    @Override
    public void setTreatType(String treatType) {
        if (!TextUtils.isEmpty(treatType) && treatTypeText != null) {
            treatTypeText.setText(treatType);
        }
    }

    @Override
    public void setPatientName(String name) {
        if (!TextUtils.isEmpty(name) && patientNameText != null) {
            patientNameText.setText(name);
        }
    }

    @Override
    public void setPatientSex(String sex) {
        if (!TextUtils.isEmpty(sex) && patientSexText != null) {
            patientSexText.setText(sex);
        }
    }

    @Override
    public void setPatientAge(String age) {
        // Appends the age suffix, so "35" is shown as "35岁". As with the other setters, an empty
        // age leaves the old text in place.
        if (!TextUtils.isEmpty(age) && patientAgeText != null) {
            patientAgeText.setText(age + "岁");
        }
    }

    @Override
    public void setPatientIdCard(String idCard) {
        if (!TextUtils.isEmpty(idCard) && patientIdcardText != null) {
            patientIdcardText.setText(idCard);
        }
    }

    @Override
    public void setPatientType(String patientType) {
        if (!TextUtils.isEmpty(patientType) && patientTypeText != null) {
            patientTypeText.setText(patientType);
        }
    }

    @Override
    public void setPatientId(String patientId) {
        if (!TextUtils.isEmpty(patientId) && patientIdText != null) {
            patientIdText.setText(patientId);
        }
    }

    @Override
    public void setDiagCode(String diagCode) {
        if (!TextUtils.isEmpty(diagCode) && diagCodeText != null) {
            diagCodeText.setText(diagCode);
        }
    }

    @Override
    public void setDiagName(String diagName) {
        if (!TextUtils.isEmpty(diagName) && diagNameText != null) {
            diagNameText.setText(diagName);
        }
    }

    @Override
    public void setSelectIndication(String selectIndication) {
        if (!TextUtils.isEmpty(selectIndication) && selectIndicationText != null) {
            selectIndicationText.setText(selectIndication);
        }
    }

    /**
     * The text of the pass button is replaced by whatever the presenter passes here.
     */
    @Override
    public void setHosApprove(String requestId) {
        if (!TextUtils.isEmpty(requestId) && hosApproveText != null) {
            hosApproveText.setText(requestId);
        }
    }

    /**
     * This only toggles whether selectIndicationText can be edited. Unlike the setters, it has no
     * null check, so it must not run before initView.
     */
    @Override
    public void setSelectIndicationEnabled(boolean enabled) {
        selectIndicationText.setEnabled(enabled);
    }

    @Override
    public void setBeginDate(String beginDate) {
        if (!TextUtils.isEmpty(beginDate) && beginDateText != null) {
            beginDateText.setText(beginDate);
        }
    }

    @Override
    public void setEndDate(String endDate) {
        if (!TextUtils.isEmpty(endDate) && endDateText != null) {
            endDateText.setText(endDate);
        }
    }

    @Override
    public void setRecordItemCode(String recordItemCode) {
        if (!TextUtils.isEmpty(recordItemCode) && recordItemCodeText != null) {
            recordItemCodeText.setText(recordItemCode);
        }
    }

    @Override
    public void setRadiochemotherapyStatus(String radiochemotherapyStatus) {
        if (!TextUtils.isEmpty(radiochemotherapyStatus) && radiochemotherapyStatusText != null) {
            radiochemotherapyStatusText.setText(radiochemotherapyStatus);
        }
    }

    /**
     * Returns the trimmed remark text, so an untouched field gives an empty string rather than
     * null.
     */
    @Override
    public String getRemark() {
        return remarkText.getText().toString().trim();
    }

    @Override
    public String getMedicalRemark() {
        return medicalRemarkText.getText().toString().trim();
    }

    @Override
    public String getBeginDate() {
        return beginDateText.getText().toString().trim();
    }

    @Override
    public String getEndDate() {
        return endDateText.getText().toString().trim();
    }

    /**
     * Falls back to 2 when the tag is null, because unboxing null throws NullPointerException, or
     * when it is not an Integer, because of ClassCastException. Both are caught. A stored 7
     * returns 7.
     */
    @Override
    public int getUseDrugPeriod() {
        int days = 2;
        try {
            days = (int) useDrugPeriodText.getTag();
        } catch (Exception e) {

        }
        return days;
    }

    @Override
    public int getMedicalUseDrugPeriod() {
        // Reads medicalUseDrugPeriodText's own tag. The catch and the fallback of 2 work as in
        // getUseDrugPeriod.
        int days = 2;
        try {
            days = (int) medicalUseDrugPeriodText.getTag();
        } catch (Exception e) {
        }
        return days;
    }

    /**
     * Only the tag changes here. The shown text is set separately through setUseDrugPeriodText.
     */
    @Override
    public void setUseDrugPeriod(int useDrugPeriod) {
        useDrugPeriodText.setTag(useDrugPeriod);
    }

    @Override
    public void setMedicalUseDrugPeriod(int medicalUseDrugPeriod) {
        medicalUseDrugPeriodText.setTag(medicalUseDrugPeriod);
    }

    /**
     * Returns -1 when setRecordDegree(int) has not stored a degree yet, or the tag holds something
     * other than an Integer.
     */
    @Override
    public int getRecordDegree() {
        int id = -1;
        try {
            id = (int) recordDegreeText.getTag();
        } catch (Exception e) {

        }
        return id;
    }

    /**
     * Writes the same tag as setRehabSiteValue, so the two setters overwrite each other.
     */
    @Override
    public void setRehabSiteCode(int rehabSite) {
        rehabSiteText.setTag(rehabSite);
    }

    /**
     * Returns the stored route code, or -1 if no Integer tag has been set by setInjectRouteCode.
     */
    @Override
    public int getInjectRoute() {
        int injectRoute = -1;
        try {
            injectRoute = (int) injectRouteText.getTag();
        } catch (Exception e) {

        }
        return injectRoute;
    }

    @Override
    public int getMedicalInjectRoute() {
        int medicalInjectRoute = -1;
        try {
            medicalInjectRoute = (int) medicalInjectRouteText.getTag();
        } catch (Exception e) {

        }
        return medicalInjectRoute;
    }

    /**
     * Returns the last code written by setRehabSiteCode or setRehabSiteValue, or -1 if neither has
     * run.
     */
    @Override
    public int getRehabSite() {
        int rehabSite = -1;
        try {
            rehabSite = (int) rehabSiteText.getTag();
        } catch (Exception e) {

        }
        return rehabSite;
    }

    @Override
    public void setRehabSiteValue(int rehabSite) {
        rehabSiteText.setTag(rehabSite);
    }

    @Override
    public void setInjectRouteCode(int injectRouteCode) {
        injectRouteText.setTag(injectRouteCode);
    }

    @Override
    public void setMedicalInjectRouteCode(int recordItemInjectRouteCode) {
        medicalInjectRouteText.setTag(recordItemInjectRouteCode);
    }

    /**
     * Like the other enable toggles, it has no null check and needs initView to have run.
     */
    @Override
    public void setRadiochemotherapyStatusEnabled(boolean enabled) {
        radiochemotherapyStatusText.setEnabled(enabled);
    }

    @Override
    public void setBeginDateEnabled(boolean enabled) {
        beginDateText.setEnabled(enabled);
    }

    @Override
    public void setEndDateEnabled(boolean enabled) {
        endDateText.setEnabled(enabled);
    }

    @Override
    public void setUseDrugPeriodEnabled(boolean enabled) {
        useDrugPeriodText.setEnabled(enabled);
    }

    @Override
    public void setMedicalUseDrugPeriodEnabled(boolean enabled) {
        medicalUseDrugPeriodText.setEnabled(enabled);
    }

    @Override
    public void setMedicalInjectRouteEnabled(boolean enabled) {
        medicalInjectRouteText.setEnabled(enabled);
    }

    @Override
    public void setInjectRouteEnabled(boolean enabled) {
        injectRouteText.setEnabled(enabled);
    }

    @Override
    public void setRehabSiteEnabled(boolean enabled) {
        rehabSiteText.setEnabled(enabled);
    }

    @Override
    public void setRecordDegreeEnabled(boolean enabled) {
        recordDegreeText.setEnabled(enabled);
    }

    @Override
    public void setRemarkEnabled(boolean enabled) {
        remarkText.setEnabled(enabled);
    }

    @Override
    public void setMedicalRemarkEnabled(boolean enabled) {
        medicalRemarkText.setEnabled(enabled);
    }

    /**
     * Instead of clearing the fields, this leaves the screen through closePage.
     */
    @Override
    public void leaveScreen() {
        closePage();
    }

    /**
     * A null bean does nothing. Otherwise it scrolls to the bottom, then chooses an amount field
     * by record type: TE_YAO or KANG_FU_TE_ZHI focuses medicalRecordAmountText, any other type
     * focuses recordAmountText. The chosen field gets focus and the soft keyboard 200 ms later,
     * run as a posted task on that view.
     */
    @Override
    public void showDetails(InsuranceDetailsBean detailsBean) {
        if (detailsBean != null) {
            scrollView.fullScroll(NestedScrollView.FOCUS_DOWN);
            // The equals calls are made on the constants, so a null record type takes the else
            // branch without throwing.
            if (InsuranceBean.TE_YAO.equals(detailsBean.getRecordType()) || InsuranceBean.KANG_FU_TE_ZHI.equals(detailsBean.getRecordType())) {
                medicalRecordAmountText.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        medicalRecordAmountText.requestFocus();
                        KeyboardUtils.showKeyboard(InsuranceDetailsActivity.this, medicalRecordAmountText);
                    }
                }, 200);
            } else {
                recordAmountText.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        recordAmountText.requestFocus();
                        KeyboardUtils.showKeyboard(InsuranceDetailsActivity.this, recordAmountText);
                    }
                }, 200);
            }
        }
    }

    @Override
    public void setRecordItemName(String recordItemName) {
        if (!TextUtils.isEmpty(recordItemName) && recordItemNameText != null) {
            recordItemNameText.setText(recordItemName);
        }
    }

    /**
     * Sets only the displayed period name. The number the presenter reads comes from the tag set
     * by setUseDrugPeriod.
     */
    @Override
    public void setUseDrugPeriodText(String useDrugPeriodName) {
        if (!TextUtils.isEmpty(useDrugPeriodName) && useDrugPeriodText != null) {
            useDrugPeriodText.setText(useDrugPeriodName);
        }
    }

    /**
     * The inject route name is written into injectRouteText.
     */
    @Override
    public void setInjectRouteText(String injectRouteName) {
        if (!TextUtils.isEmpty(injectRouteName) && injectRouteText != null) {
            injectRouteText.setText(injectRouteName);
        }
    }

    @Override
    public void setApplyDoctorName(String applyDoctorName) {
        if (!TextUtils.isEmpty(applyDoctorName) && applyDoctorNameText != null) {
            applyDoctorNameText.setText(applyDoctorName);
        }
    }

    @Override
    public void setApplyDate(String applicationDate) {
        if (!TextUtils.isEmpty(applicationDate) && applyDateText != null) {
            applyDateText.setText(applicationDate);
        }
    }

    @Override
    public void setRehabSiteText(String rehabSite) {
        if (!TextUtils.isEmpty(rehabSite) && rehabSiteText != null) {
            rehabSiteText.setText(rehabSite);
        }
    }

    @Override
    public void setRehabDoctorName(String rehabDoctorName) {
        if (!TextUtils.isEmpty(rehabDoctorName) && rehabDoctorNameText != null) {
            rehabDoctorNameText.setText(rehabDoctorName);
        }
    }

    @Override
    public void setApproveDate(String approveDate) {
        if (!TextUtils.isEmpty(approveDate) && approveDateText != null) {
            approveDateText.setText(approveDate);
        }
    }

    @Override
    public void setRecordDegree(String recordDegree) {
        if (!TextUtils.isEmpty(recordDegree) && recordDegreeText != null) {
            recordDegreeText.setText(recordDegree);
        }
    }

    @Override
    public void setRecordAmount(String recordAmount) {
        if (!TextUtils.isEmpty(recordAmount) && recordAmountText != null) {
            recordAmountText.setText(recordAmount);
        }
    }

    /**
     * Empty text returns 0, because the -111 marker is skipped and Long.parseLong("") throws. Text
     * that is not empty but cannot be parsed keeps -111, for example "12a" or "1.5". "12" returns
     * 12. A negative entry like "-3" parses as -3.
     */
    @Override
    public long getRecordAmount() {
        String recordAmount = recordAmountText.getText().toString().trim();
        long amount = 0;
        if (!TextUtils.isEmpty(recordAmount)) {
            // Set before parsing, so it survives only when the text is not empty and parsing
            // fails.
            amount = -111;
        }
        try {
            amount = Long.parseLong(recordAmount);
        } catch (Exception e) {
        }
        return amount;
    }

    /**
     * Same rules as getRecordAmount, but it reads medicalRecordAmountText. Empty text gives 0,
     * unparsable text gives -111, and "8" gives 8.
     */
    @Override
    public long getMedicalRecordAmount() {
        String recordAmount = medicalRecordAmountText.getText().toString().trim();
        long amount = 0;
        if (!TextUtils.isEmpty(recordAmount)) {
            amount = -111;
        }
        try {
            amount = Long.parseLong(recordAmount);
        } catch (Exception e) {
        }
        return amount;
    }

    @Override
    public void setRecordAmountEnabled(boolean enabled) {
        recordAmountText.setEnabled(enabled);
    }

    @Override
    public void setRecordCharges(String recordCharges) {
        if (!TextUtils.isEmpty(recordCharges) && recordChargesText != null) {
            recordChargesText.setText(recordCharges);
        }
    }

    /**
     * Same scheme as getRecordAmount, but it uses Double.parseDouble on recordChargesText. ""
     * returns 0.0, "abc" returns -111.0 and "3.50" returns 3.5. A value that parses to exactly
     * -111 cannot be told apart from the failure marker.
     */
    @Override
    public double getInsuranceAmount() {
        String insuranceAmount = recordChargesText.getText().toString().trim();
        double amount = 0.0;
        if (!TextUtils.isEmpty(insuranceAmount)) {
            amount = -111;
        }
        try {
            amount = Double.parseDouble(insuranceAmount);
        } catch (Exception e) {
        }
        return amount;
    }

    /**
     * Reads medicalRecordChargesText with the same rules: empty gives 0.0, unparsable gives
     * -111.0, and a number parses as it stands.
     */
    @Override
    public double getPaidAmount() {
        String paidAmount = medicalRecordChargesText.getText().toString().trim();
        double amount = 0.0;
        if (!TextUtils.isEmpty(paidAmount)) {
            amount = -111;
        }
        try {
            amount = Double.parseDouble(paidAmount);
        } catch (Exception e) {
        }
        return amount;
    }

    @Override
    public void setRecordChargesEnabled(boolean enabled) {
        recordChargesText.setEnabled(enabled);
    }

    @Override
    public void setRemarkText(String remark) {
        if (!TextUtils.isEmpty(remark) && remarkText != null) {
            remarkText.setText(remark);
        }
    }

    /**
     * GONE removes the layout from layout passes rather than just hiding it, so the fields below
     * move up.
     */
    @Override
    public void setMedicalLayoutVisible(boolean medicalLayoutVisible) {
        if (medicalLayout != null) {
            medicalLayout.setVisibility(medicalLayoutVisible ? View.VISIBLE : View.GONE);
        }
    }

    /**
     * When shown, the project code and name rows inside it are forced to GONE. When hidden, those
     * rows keep their earlier state but are not seen because their parent is gone. Only
     * projectLayout is checked for null.
     */
    @Override
    public void setProjectLayoutVisible(boolean projectLayoutVisible) {
        if (projectLayout != null) {
            projectLayout.setVisibility(projectLayoutVisible ? View.VISIBLE : View.GONE);
            if (projectLayoutVisible) {
                projectCodeLayout.setVisibility(View.GONE);
                projectNameLayout.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public void setRecordCode(String recordCode) {
        if (!TextUtils.isEmpty(recordCode) && recordCodeText != null) {
            recordCodeText.setText(recordCode);
        }
    }

    @Override
    public void setRecordName(String recordName) {
        if (!TextUtils.isEmpty(recordName) && recordNameText != null) {
            recordNameText.setText(recordName);
        }
    }

    @Override
    public void setDrugPrice(String drugPrice) {
        if (!TextUtils.isEmpty(drugPrice) && drugPriceText != null) {
            drugPriceText.setText(drugPrice);
        }
    }

    @Override
    public void setApplyAmount(String applyAmount) {
        if (!TextUtils.isEmpty(applyAmount) && applyAmountText != null) {
            applyAmountText.setText(applyAmount);
        }
    }

    @Override
    public void setUnits(String units) {
        if (!TextUtils.isEmpty(units) && unitsText != null) {
            unitsText.setText(units);
        }
    }

    @Override
    public void setDrugSpec(String drugSpec) {
        if (!TextUtils.isEmpty(drugSpec) && drugSpecText != null) {
            drugSpecText.setText(drugSpec);
        }
    }

    @Override
    public void setPackageUnits(String packageUnits) {
        if (!TextUtils.isEmpty(packageUnits) && packageUnitsText != null) {
            packageUnitsText.setText(packageUnits);
        }
    }

    @Override
    public void setMedicalUseDrugPeriodText(String useDrugPeriod) {
        if (!TextUtils.isEmpty(useDrugPeriod) && medicalUseDrugPeriodText != null) {
            medicalUseDrugPeriodText.setText(useDrugPeriod);
        }
    }

    @Override
    public void setMedicalRoute(String medicalRoute) {
        if (!TextUtils.isEmpty(medicalRoute) && medicalRouteText != null) {
            medicalRouteText.setText(medicalRoute);
        }
    }

    @Override
    public void setMedicalInjectRoute(String injectRoute) {
        if (!TextUtils.isEmpty(injectRoute) && medicalInjectRouteText != null) {
            medicalInjectRouteText.setText(injectRoute);
        }
    }

    @Override
    public void setMedicalApplyDoctorName(String applyDoctorName) {
        if (!TextUtils.isEmpty(applyDoctorName) && medicalApplyDoctorNameText != null) {
            medicalApplyDoctorNameText.setText(applyDoctorName);
        }
    }

    @Override
    public void setMedicalApplyDate(String applyDate) {
        if (!TextUtils.isEmpty(applyDate) && medicalApplyDateText != null) {
            medicalApplyDateText.setText(applyDate);
        }
    }

    @Override
    public void setMedicalApproveDate(String approveDate) {
        if (!TextUtils.isEmpty(approveDate) && medicalApproveDateText != null) {
            medicalApproveDateText.setText(approveDate);
        }
    }

    @Override
    public void setMedicalRecordAmount(String recordAmount) {
        if (!TextUtils.isEmpty(recordAmount) && medicalRecordAmountText != null) {
            medicalRecordAmountText.setText(recordAmount);
        }
    }

    @Override
    public void setMedicalRecordCharges(String recordCharges) {
        if (!TextUtils.isEmpty(recordCharges) && medicalRecordChargesText != null) {
            medicalRecordChargesText.setText(recordCharges);
        }
    }

    @Override
    public void setMedicalRemark(String medicalRemark) {
        if (!TextUtils.isEmpty(medicalRemark) && medicalRemarkText != null) {
            medicalRemarkText.setText(medicalRemark);
        }
    }

    @Override
    public void setOperatorName(String operatorName) {
        if (!TextUtils.isEmpty(operatorName) && operatorNameText != null) {
            operatorNameText.setText(operatorName);
        }
    }

    @Override
    public void setRecordNo(String recordNo) {
        if (!TextUtils.isEmpty(recordNo) && recordNoText != null) {
            recordNoText.setText(recordNo);
        }
    }

    /**
     * Sets the hint, which is seen only while recordNoText has no text. Once setRecordNo writes a
     * number, the hint is covered.
     */
    @Override
    public void setRecordNoHint(String message) {
        if (!TextUtils.isEmpty(message) && recordNoText != null) {
            recordNoText.setHint(message);
        }
    }

    @Override
    public void setOperatorLayoutVisible(boolean operatorLayoutVisible) {
        if (operatorLayout != null) {
            operatorLayout.setVisibility(operatorLayoutVisible ? View.VISIBLE : View.GONE);
        }
    }

    // Enabled states the presenter sets per group of fields (resetViewState, refreshSaveState).

    @Override
    public void setApproveTypeEnabled(boolean enabled) {
        approveTypeText.setEnabled(enabled);
    }

    @Override
    public void setTreatTypeEnabled(boolean enabled) {
        treatTypeText.setEnabled(enabled);
    }

    @Override
    public void setRecordTypeEnabled(boolean enabled) {
        recordTypeText.setEnabled(enabled);
    }

    /**
     * Toggles the begin and end date pickers together through their single setters.
     */
    @Override
    public void setDateEnabled(boolean enabled) {
        setBeginDateEnabled(enabled);
        setEndDateEnabled(enabled);
    }

    /** 特药：记账数量 */
    @Override
    public void setDrugFieldsEnabled(boolean enabled) {
        medicalRecordAmountText.setEnabled(enabled);
    }

    /** 特药：自付金额 */
    @Override
    public void setPaidAmountEnabled(boolean enabled) {
        medicalRecordChargesText.setEnabled(enabled);
    }

    /** 康复：记账数量与记账费用 */
    @Override
    public void setInsuranceAmountEnabled(boolean enabled) {
        setRecordAmountEnabled(enabled);
        setRecordChargesEnabled(enabled);
    }

    /** 特药用药周期、康复治疗周期及两处使用途径 */
    @Override
    public void setPeriodEnabled(boolean enabled) {
        setUseDrugPeriodEnabled(enabled);
        setMedicalUseDrugPeriodEnabled(enabled);
        setInjectRouteEnabled(enabled);
        setMedicalInjectRouteEnabled(enabled);
    }

    /**
     * Routes through setSelectIndicationEnabled, which has no null check, so this also needs the
     * views to be bound.
     */
    @Override
    public void setDiagnosisEnabled(boolean enabled) {
        setSelectIndicationEnabled(enabled);
        setRadiochemotherapyStatusEnabled(enabled);
    }

    /**
     * Toggles the diagnosis code and name views together. Both are TextViews, so this changes
     * their enabled look rather than allowing edits.
     */
    @Override
    public void setDiagnosisCodeEnabled(boolean enabled) {
        diagCodeText.setEnabled(enabled);
        diagNameText.setEnabled(enabled);
    }

    /**
     * Only the name and visit number views are toggled. Sex, age, ID card and type are not touched
     * here.
     */
    @Override
    public void setPatientEnabled(boolean enabled) {
        patientNameText.setEnabled(enabled);
        patientIdText.setEnabled(enabled);
    }

    @Override
    public void setOperatorEnabled(boolean enabled) {
        operatorNameText.setEnabled(enabled);
    }

    /**
     * Covers only the rehab site picker. The rehab doctor name has no enable toggle.
     */
    @Override
    public void setRehabEnabled(boolean enabled) {
        setRehabSiteEnabled(enabled);
    }

    /** 审批按钮（通过、自费、拒赔）与备注 */
    @Override
    public void setSaveEnabled(boolean enabled) {
        // Disabling these three stops their click listeners from reaching presenter.approve, and
        // both remark fields lock at the same time.
        hosApproveText.setEnabled(enabled);
        selfPayText.setEnabled(enabled);
        refuseText.setEnabled(enabled);
        setRemarkEnabled(enabled);
        setMedicalRemarkEnabled(enabled);
    }

    /** Stores the degree code as the tag that getRecordDegree reads. */
    @Override
    public void setRecordDegree(int recordDegree) {
        recordDegreeText.setTag(recordDegree);
    }
}
