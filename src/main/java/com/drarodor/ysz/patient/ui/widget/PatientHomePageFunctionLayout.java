/*
 * Row view for one function entry on the hospitalization home page. It shows the entry's name and
 * icon and, on click, opens the entry's router rule in the foreground activity. setFunction binds
 * the entry and captures the cached patient at bind time. The click handler then branches on the
 * function title, adding patient data to the rule or to a bundle, or setting a flag on the cached
 * patient, before routing. Only the two-argument constructor inflates the child views that
 * setFunction writes to.
 */
package com.drarodor.ysz.patient.ui.widget;

import android.content.Context;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.drarodor.framework.common.base.BaseApplication;
import com.drarodor.framework.common.commonbusiness.bean.HospitalizedPatient;
import com.drarodor.framework.common.commonbusiness.cache.HospitalizedPatientCache;
import com.drarodor.framework.common.commonbusiness.c.PatientUrlBuilder;
import com.drarodor.framework.common.constant.CommonBusiConstant;
import com.drarodor.framework.common.router.RouterHelper;
import com.drarodor.framework.common.tools.storage.PrefsHelper;
import com.drarodor.ysz.patient.PatientResources;
import com.drarodor.ysz.patient.bean.PatientHomepageFunction;
import com.drarodor.ysz.patient.constant.PatientMenuItem;

/**
 * 在线住院主页面，一栏子功能模块展示布局，继承自LinearLayout
 * 在此类中处理根据功能名称里面点击事件跳转处理
 */

public class PatientHomePageFunctionLayout extends LinearLayout {


    private TextView functionNameView;
    private ImageView functionImageView;

    public PatientHomePageFunctionLayout(Context context) {
        super(context);
    }

    /**
     * This is the constructor used for XML inflation. It inflates the item layout into this view
     * and looks up the name and icon views.
     */
    public PatientHomePageFunctionLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        inflate(context, PatientResources.LayoutRes.patient_home_page_item_layout, this);
        functionNameView = findViewById(PatientResources.IdRes.function_name);
        functionImageView = findViewById(PatientResources.IdRes.function_image);
    }

    public PatientHomePageFunctionLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setFunction(final PatientHomepageFunction function) {
        functionNameView.setText(function.getFunctionName());
        functionImageView.setImageResource(function.getImageRes());
        // The patient is read once here, so clicks use the patient cached when setFunction ran,
        // not one cached later.
        final HospitalizedPatient patient = HospitalizedPatientCache.getInstance().getPatient();
        setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                String functionName = function.getFunctionName();
                if (PatientMenuItem.DOCTOR_ADVICE.getTitle().equals(functionName)) {
                    // Tests bit 2 of visitType. For example, 6 (binary 110) & 4 = 4 sets the flag,
                    // while 3 (binary 011) & 4 = 0 leaves it. The flag goes on the patient
                    // currently in the cache, and routing then continues below.
                    if ((patient.getVisitType() & 4) == 4) {//存在停医嘱权限(visitType bit2位)，传递canStopDocAdvice值
                        HospitalizedPatientCache.getInstance().getPatient().setCanStopDocAdvice(true);
                    }
                } else if (PatientMenuItem.EVALUATION_SHEET.getTitle().equals(functionName)) {//评估单
                    Bundle bundle = new Bundle();
                    bundle.putBoolean("webHasTitlebar", true);
                    bundle.putString("url", PatientUrlBuilder.buildPatientUrl(patient));
                    RouterHelper.startWithBundle(function.getRouterRule(), bundle,
                            BaseApplication.getInstance().getForegroundActivity());
                    // Returns early so the slide-in navigation below is skipped for this entry.
                    return;
                } else if (PatientMenuItem.BLOOD_GLUCOSE.getTitle().equals(functionName)) {
                    //组装血糖页面所需参数visitNo，和patientId，admissionTime
                    String visitNo = patient.getVisitNo();
                    String admissionTime = "" + patient.getAdmissionDatetime();
                    String functionRouterRule = function.getRouterRule();
                    // The query is appended only when the rule has none, and the result is stored
                    // back into the function. Later clicks therefore reuse the rule built on the
                    // first click, with that click's values. A rule that already contains a query
                    // is used as is.
                    if (!TextUtils.isEmpty(functionRouterRule) && !functionRouterRule.contains("?")) {
                        functionRouterRule = functionRouterRule + "?visitNo=" + visitNo +
                                "&admissionTime=" + admissionTime +
                                "&patientId=" + patient.getPatientId();
                        function.setRouterRule(functionRouterRule);
                    }
                } else if (PatientMenuItem.FILE_UPDATE.getTitle().equals(functionName)) {
                    String visitNo = patient.getVisitNo();
                    String patientName = patient.getName();
                    String patientId = patient.getPatientId();
                    String visitType = patient.getIpOrOp();
                    String doctorName = PrefsHelper.getString("name");
                    String doctorId = CommonBusiConstant.getInstance().getDoctorHisId();

                    String functionRouterRule = function.getRouterRule();
                    if (!TextUtils.isEmpty(functionRouterRule) && !functionRouterRule.contains("?")) {
                        // Unlike the blood glucose branch, each value here is URI-encoded, so
                        // names with spaces or non-ASCII characters survive in the query string.
                        functionRouterRule = functionRouterRule + "?visitNo=" + Uri.encode(visitNo) +
                                "&patientName=" + Uri.encode(patientName) +
                                "&visitType=" + Uri.encode(visitType) +
                                "&patientId=" + Uri.encode(patientId) +
                                "&doctorName=" + Uri.encode(doctorName) +
                                "&doctorId=" + Uri.encode(doctorId);

                        function.setRouterRule(functionRouterRule);
                    }

                }
                // Reached by every branch except the evaluation sheet, including titles that match
                // no branch, which route with their rule unchanged.
                RouterHelper.startWithSlideIn(function.getRouterRule(),
                        BaseApplication.getInstance().getForegroundActivity());
            }
        });
    }

}
