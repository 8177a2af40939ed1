/*
 * Drives one insurance record screen. It reads an InsuranceBean from the view's intent, fetches
 * the record detail through InsuranceApi, and pushes the fields into InsuranceDetailView. The
 * response is kept in detailBean, and approve() later merges it with the values the user edited in
 * the view before sending the approval. The visible field group depends on the record type, and
 * which controls are locked depends on the status of the intent's bean. Date pickers and bottom
 * option menus are built on first use and reused. release() clears the view so that late network
 * callbacks skip their screen updates.
 */
package com.drarodor.ysz.insurance.presenter;

import io.reactivex.Observable;
import io.reactivex.schedulers.Schedulers;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.text.TextUtils;
import android.widget.Toast;


import com.drarodor.framework.common.commonBean.MsgEvent;
import com.drarodor.framework.common.constant.DateFormatConstant;
import com.drarodor.framework.common.http.service.ErrorObserver;
import com.drarodor.framework.common.tools.common.DateUtil;
import com.drarodor.framework.common.tools.storage.PrefsHelper;
import com.drarodor.framework.common.widget.BottomPopupMenu;
import com.drarodor.framework.common.widget.DatePicker;
import com.drarodor.ysz.insurance.AppResources;
import com.drarodor.ysz.insurance.api.InsuranceApi;
import com.drarodor.ysz.insurance.bean.ApproveInsuranceSubject;
import com.drarodor.ysz.insurance.bean.InsuranceBean;
import com.drarodor.ysz.insurance.bean.InsuranceDetailsBean;
import com.drarodor.ysz.insurance.contract.InsuranceRecordContract;
import com.drarodor.ysz.insurance.models.ApproveInsuranceArgs;
import com.drarodor.ysz.insurance.models.GetInsurancedDetailsArgs;
import com.drarodor.ysz.insurance.ui.view.InsuranceDetailView;

import org.greenrobot.eventbus.EventBus;

public class InsuranceRecordPresenter implements InsuranceRecordContract
{
    /**
     * Set to null by release(); the network callbacks check it before touching the screen.
     */
    private InsuranceDetailView view;
    /**
     * Record summary taken from the intent. It drives isEditable(), the title, the approve format
     * and which fields the treat-period and inject-route menus write. It stays null when the
     * intent lacks it.
     */
    private InsuranceBean insuranceBean;
    private Context context;
    /**
     * Kept so release() can reach them; each call to loadDetail() or approve() replaces the stored
     * Observable.
     */
    private Observable detailSubscription;
    private Observable approveSubscription;
    /**
     * Built on first use and then reused, so a picker's range and options are fixed when it is
     * first shown.
     */
    private DatePicker beginDatePicker, endDatePicker;
    private BottomPopupMenu treatPeriodPicker, injectRoutePicker, sidePicker, degreePicker;

    /**
     * Last detail delivered by loadDetail(). approve() does nothing until it is set, and it
     * supplies every approval field that the view does not edit.
     */
    private InsuranceDetailsBean detailBean;

    /**
     * The view must already carry its intent, because initFromIntent() reads it only once, here.
     */
    public InsuranceRecordPresenter(InsuranceDetailView view, Context context)
    {
        this.context = context;
        this.view = view;

        initFromIntent();
    }

    private void initFromIntent()
    {
        Intent intent = view.getIntent();
        if (intent != null)
        {
            // A missing extra leaves insuranceBean null, which turns loadDetail() into a no-op and
            // gives refreshTitle() its default text.
            insuranceBean = (InsuranceBean) intent.getSerializableExtra("insuranceBean");
        }
    }

    /**
     * Does nothing without insuranceBean. view.onLoading() here is matched by view.onComplete() on
     * both the success and error paths.
     */
    @Override
    public void loadDetail()
    {

        if (insuranceBean != null)
        {
            view.onLoading();

            // String concatenation turns whatever getJlxh() returns into the text the request args
            // take.
            String jlxh = insuranceBean.getJlxh() + "";
            GetInsurancedDetailsArgs args = new GetInsurancedDetailsArgs();
            args.setJlxh(jlxh);
            // Stored before subscribing so that release() can reach it.
            detailSubscription = InsuranceApi.getInstance().getInsuranceDetails(args);

            detailSubscription.subscribe(new ErrorObserver()
            {

                @Override
                public void onNext(Object o)
                {
                    // The cast is unchecked, so the API must emit an InsuranceDetailsBean here;
                    // any other type throws ClassCastException.
                    handleDetail(((InsuranceDetailsBean) o));
                }

                public void handleDetail(InsuranceDetailsBean bean)
                {
                    super.onNext(bean);

                    // After release() the response is dropped and detailBean stays unset, so
                    // approve() still does nothing.
                    if (view == null)
                    {
                        return;
                    }

                    // Stored before filling so that approve() works on the same record the screen
                    // shows.
                    detailBean = bean;

                    showUnitConvertTip(bean);
                    // Lock states depend only on the intent's status, not on this response, so
                    // they are set before any field is filled.
                    resetViewState();
                    // fillApproveFields calls view.onContentLoaded(), so it must run before the other
                    // fill methods or it would wipe what they set.
                    fillApproveFields(bean);
                    fillPatientFields(bean);
                    fillDiagnosisFields(bean);
                    fillRehabFields(bean);
                    fillDrugFields(bean);
                    fillOperator(bean);
                    refreshSaveState();
                    // Closes the loading state opened in loadDetail(); onDetailLoaded() then calls
                    // onContentLoaded() once more.
                    view.onComplete();

                    onDetailLoaded(bean);
                }

                @Override
                public void onError(Throwable e)
                {
                    super.onError(e);

                    // Without a view, the error is only passed on to ErrorObserver.
                    if (view != null)
                    {
                        view.onComplete();

                        // Fallback text for a null throwable or an empty message; any other
                        // message is shown as it is.
                        String msg = "请求失败";
                        if (e != null && !TextUtils.isEmpty(e.getMessage()))
                        {
                            msg = e.getMessage();
                        }

                        view.onMessage(msg);
                    }
                }
            });
        }
    }

    @Override
    public void approve(String approveType)
    {
        // Nothing can be approved before a detail response has arrived.
        if (detailBean == null)
        {
            return;
        }
        ApproveInsuranceArgs args = new ApproveInsuranceArgs();
        args.setJlxh(detailBean.getJlxh());
        args.setRecordItemName(detailBean.getRecordItemName());
        // approveType must be a decimal integer string; any other text makes parseInt throw
        // NumberFormatException before a request is sent.
        args.setStatus(Integer.parseInt(approveType));
        args.setDiagCode(detailBean.getDiagCode());
        args.setDiagName(detailBean.getDiagName());
        args.setRecordItemCode(detailBean.getRecordItemCode());

        // Dates come from the view, so either a picker choice or the defaults from
        // fillDiagnosisFields are sent.
        args.setBeginDate(view.getBeginDate());
        args.setEndDate(view.getEndDate());

        // The period starts at 2 and is replaced only for the three handled record types; for any
        // other type the request carries 2. The same variable is then reused for the inject route.
        int injectRoute = 2;

        // TE_YAO and KANG_FU_TE_ZHI read the drug-layout field, and KANG_FU reads the rehab-layout
        // field. These match the layouts that fillDrugFields and fillRehabFields make visible.
        if (InsuranceBean.TE_YAO.equals(detailBean.getRecordType()) || InsuranceBean.KANG_FU_TE_ZHI.equals(detailBean.getRecordType()))
        {
            injectRoute = view.getMedicalUseDrugPeriod();
        } else if (InsuranceBean.KANG_FU.equals(detailBean.getRecordType()))
        {
            injectRoute = view.getUseDrugPeriod();
        }
        args.setUseDrugPeriod(injectRoute);
        // Defaults for a record type outside the three handled below: zero amount, zero charge and
        // an empty remark, which then meet the both-zero check.
        long amount = 0L;
        double charge = 0.00;
        String remark = "";

        // Unlike the period, the inject route falls back to the value stored in detailBean rather
        // than to a constant.
        injectRoute = detailBean.getInjectRoute();
        if (InsuranceBean.TE_YAO.equals(detailBean.getRecordType()) || InsuranceBean.KANG_FU_TE_ZHI.equals(detailBean.getRecordType()))
        {
            amount = view.getMedicalRecordAmount();
            charge = view.getPaidAmount();
            remark = view.getMedicalRemark();
            injectRoute = view.getMedicalInjectRoute();
        } else if (InsuranceBean.KANG_FU.equals(detailBean.getRecordType()))
        {
            amount = view.getRecordAmount();
            charge = view.getInsuranceAmount();
            remark = view.getRemark();
            injectRoute = view.getInjectRoute();
        }

        args.setInjectRoute(injectRoute);
        args.setRecordDegree(view.getRecordDegree());
        args.setDoctorId(detailBean.getDoctorId());
        args.setDoctorName(detailBean.getDoctorName());
        args.setRehabSite(view.getRehabSite());
        args.setApplyActDate(detailBean.getApplyActDate());

        // A value of -111 from the amount or charge getter is treated as invalid input. A toast is
        // shown, and neither a request nor a loading state is started.
        if (amount == -111L)
        {
            Toast.makeText(context, "输入的备案数量有误", Toast.LENGTH_SHORT)
                    .show();
            return;
        } else if (charge == -111)
        {
            Toast.makeText(context, "输入的备案金额有误", Toast.LENGTH_SHORT)
                    .show();
            return;
        } else if (amount == 0L && charge == 0.00)
        {
            // Both values at zero are rejected only for pass or self-pay. For example, approveType
            // equal to REFUSE_STATUS with amount 0 and charge 0 skips this block and is sent.
            if ((!InsuranceBean.REFUSE_STATUS.equals(approveType))
                    && (InsuranceBean.PASS_STATUS.equals(approveType) || InsuranceBean.SELF_PAY_STATUS.equals(approveType)))
            {
                view.showDetails(detailBean);
                Toast.makeText(context, "备案金额和备案数量必须填写其中一项", Toast.LENGTH_SHORT)
                        .show();
                return;
            }
        }
        args.setRecordAmount(amount);
        args.setRecordCharges(charge);

        args.setRemark(remark);
        args.setRecordNo(detailBean.getRecordNo());
        // Uses the same preference key that fillOperator() shows for pending records, so the
        // sender matches the displayed operator.
        args.setOperatorName(PrefsHelper.getString("name"));


        // The remaining fields are copied unchanged from the loaded detail, so the request echoes
        // the record as the server returned it.
        args.setApplyAmount(detailBean.getApplyAmount());
        args.setInsuranceType(detailBean.getInsuranceType());
        args.setApproveType(detailBean.getApproveType());
        args.setTreatType(detailBean.getTreatType());
        args.setPatientId(detailBean.getPatientId());
        args.setPatientName(detailBean.getPatientName());
        args.setRecordType(detailBean.getRecordType());
        args.setApplyDate(detailBean.getApplyDateStr());
        args.setBranchHosp(detailBean.getBranchHosp());
        args.setApplyDoctorName(detailBean.getApplyDoctorName());
        args.setSex(detailBean.getSex());
        args.setAge(detailBean.getAge());
        args.setIdCode(detailBean.getIdCode());
        args.setIdentity(detailBean.getIdentity());
        args.setSelectIndication(detailBean.getSelectIndication());
        args.setRadiochemotherapyStatus(detailBean.getRadiochemotherapyStatus());
        args.setExtendFlag(detailBean.getExtendFlag());
        args.setApplyFrom(detailBean.getApplyFrom());
        args.setDrugPrice(detailBean.getDrugPrice());
        args.setPackageUnits(detailBean.getPackageUnits());
        args.setDrugSpec(detailBean.getDrugSpec());
        args.setUnits(detailBean.getUnits());
        args.setDrugTradeName(detailBean.getDrugTradeName());

        // Loading starts only after every check passes, so the early returns above never leave it
        // open; both callbacks below close it.
        view.onLoading();
        approveSubscription = InsuranceApi.getInstance().approveInsurance(args);
        approveSubscription.subscribe(new ErrorObserver()
        {

            @Override
            public void onNext(Object o)
            {
                handleApproved((ApproveInsuranceSubject) o);
            }

            // On success the screen is left, but detailBean is kept. A second approve() would
            // resend the stored record fields together with the view's current values.
            public void handleApproved(ApproveInsuranceSubject subject)
            {
                super.onNext(subject);

                // Code 257 is the event raised only after a successful approval here.
                // Listeners that react to it depend on this exact value; the list refreshes on it
                // even when this screen has been closed.
                MsgEvent event = new MsgEvent(257);
                EventBus.getDefault().post(event);

                if (view != null)
                {
                    view.onComplete();
                    Toast.makeText(context, "操作成功", Toast.LENGTH_SHORT).show();

                    // 离开页面
                    view.leaveScreen();
                }
            }

            @Override
            public void onError(Throwable e)
            {
                // On failure, detailBean and the view's inputs are left untouched, so the user can
                // correct them and call approve() again.
                super.onError(e);

                if (view != null)
                {
                    view.onComplete();
                    Toast.makeText(context, "操作失败，请重试", Toast.LENGTH_SHORT).show();
                }
            }
        });
    }

    /**
     * Shows a reminder dialog only for a pending TE_YAO record. An apply amount of -1 picks the
     * long-term-order wording and any other amount the plain wording; all other types and statuses
     * show nothing.
     */
    private void showUnitConvertTip(InsuranceDetailsBean detailBean)
    {
        if (detailBean != null)
        {
            // Status is compared as text, so it is converted with string concatenation first.
            String status = detailBean.getStatus() + "";
            if (InsuranceBean.TODO_STATUS.equals(status))
            {
                String msg = null;
                String recordType = detailBean.getRecordType();
                if (InsuranceBean.TE_YAO.equals(recordType))
                {
                    if (detailBean.getApplyAmount() == -1)
                    {
                        msg = "长期医嘱特药审批，请注意备案数量的单位转换";
                    } else
                    {
                        msg = "特药审批，请注意备案数量的单位转换";
                    }
                }
                if (msg != null)
                {
                    showDialog(msg);
                }
            }
        }
    }

    /**
     * The dialog is built on the presenter's context, which must be able to show a window, such as
     * the hosting Activity. A null button listener still closes the dialog.
     */
    private void showDialog(String msg)
    {
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        builder.setTitle("提示");
        builder.setCancelable(true);
        builder.setMessage(msg);
        builder.setPositiveButton("确认", null);
        AlertDialog dialog = builder.create();
        dialog.show();
    }

    private void resetViewState()
    {
        if (view == null)
            return;

        // When isEditable() holds, every input group listed here is disabled. Otherwise only treat
        // type and approve type are disabled, and the rest keep the view's own state.
        if (isEditable())
        {
            view.setApproveTypeEnabled(false);
            view.setDateEnabled(false);// 开始时间 结束时间不能编辑
            // Always false, so the grouped setters below disable their fields as well.
            boolean editEnabled = false;
            view.setDrugFieldsEnabled(false);// 药品数量 备案金额不能编辑

            view.setTreatTypeEnabled(false);
            view.setRecordTypeEnabled(false);
            view.setDiagnosisEnabled(false);
            view.setPatientEnabled(false);

            view.setOperatorEnabled(false);
            view.setInsuranceAmountEnabled(editEnabled);
            view.setPaidAmountEnabled(editEnabled);// 特药 自付金额
            view.setPeriodEnabled(editEnabled);// 特药用药周期 康复治疗周期 --> 只在待审批的时候才能修改
            view.setRecordDegreeEnabled(editEnabled);// 康复等级
            view.setDiagnosisCodeEnabled(editEnabled);// 诊断， 只在待审批的时候才能修改
            view.setRehabEnabled(editEnabled);// 康复部位
        } else
        {
            view.setTreatTypeEnabled(false);

            view.setApproveTypeEnabled(false);
        }
    }

    private void refreshSaveState()
    {
        if (view == null)
            return;

        // Save is enabled exactly when isEditable() is false, matching the locks set in
        // resetViewState().
        if (isEditable())
        {
            view.setSaveEnabled(false);
        } else
        {
            view.setSaveEnabled(true);
        }
    }

    private void fillOperator(InsuranceDetailsBean bean)
    {
        if (view == null)
        {
            return;
        }

        String status = bean.getStatus() + "";
        // Pending records show the current user's name from preferences, which is the value
        // approve() sends. Decided records show the operator saved with them.
        if (InsuranceBean.TODO_STATUS.equals(status))
        {
            // 操作员
            String operator = PrefsHelper.getString("name");
            view.setOperatorName(operator);
        } else
        {
            String operator = bean.getOperatorName();
            view.setOperatorName(operator);
        }
        // 备案号
        String recordNo = bean.getRecordNo();
        view.setRecordNo(recordNo);
        // For records that are not editable, the hint tells the user the number is generated on
        // save.
        if (!isEditable())
        {
            view.setRecordNoHint("保存会自动生成");
        }
    }

    private void fillDrugFields(InsuranceDetailsBean bean)
    {
        if (view == null)
        {
            return;
        }
        String recordType = bean.getRecordType();
        boolean visible = false;
        // TE_YAO and KANG_FU_TE_ZHI show the drug layout, and fillRehabFields shows the project
        // layout only for KANG_FU. So for these three types exactly one layout is visible, and for
        // any other type neither is.
        if ((InsuranceBean.TE_YAO.equals(recordType) || InsuranceBean.KANG_FU_TE_ZHI.equals(recordType)))
        {
            visible = true;
        } else
        {
            visible = false;
        }

        if (visible)
        {
            view.setMedicalLayoutVisible(true);
            // 药品编码
            view.setRecordCode(bean.getRecordItemCode());
            // 药品名称
            view.setRecordName(bean.getRecordItemName());
            // 药品单价
            view.setDrugPrice(bean.getDrugPrice());
            // 申请量
            view.setApplyAmount(bean.getApplyAmountFormat());
            // 门诊单位
            view.setUnits(bean.getUnits());
            // 药品规格
            view.setDrugSpec(bean.getDrugSpec());
            // 包装单位
            view.setPackageUnits(bean.getPackageUnits());
            // 用药周期名称
            view.setMedicalUseDrugPeriodText(bean.getUseDrugPeriodName());
            // 用药周期
            view.setMedicalUseDrugPeriod(bean.getUseDrugPeriod());
            // 用法
            view.setMedicalRoute(bean.getUsage());
            // 注射途径名称
            view.setMedicalInjectRoute(bean.getInjectRouteName());
            // 注射途径
            view.setMedicalInjectRouteCode(bean.getInjectRoute());
            // 申请医生
            view.setMedicalApplyDoctorName(bean.getApplyDoctorName());
            // 申请时间
            view.setMedicalApplyDate(bean.getApplyDateStr());
            // 处理时间
            view.setMedicalApproveDate(bean.getOperateDateStr());
            // 备案数量
            view.setMedicalRecordAmount(bean.getRecordAmountFormat());
            // 备案金额
            view.setMedicalRecordCharges(bean.getRecordChargesFormat());
            // 备注
            view.setMedicalRemark(bean.getRemark());
        } else
        {
            view.setMedicalLayoutVisible(false);
        }
    }

    private void fillRehabFields(InsuranceDetailsBean bean)
    {
        if (view == null)
        {
            return;
        }
        String recordType = bean.getRecordType();

        boolean visible = false;
        // Only KANG_FU uses this layout; the drug types are handled in fillDrugFields.
        if ((InsuranceBean.KANG_FU.equals(recordType)))
        {
            visible = true;
        } else
        {
            visible = false;
        }
        if (visible)
        {
            view.setProjectLayoutVisible(true);
            // 康复治疗周期名称
            view.setUseDrugPeriodText(bean.getUseDrugPeriodName());
            // 康复治疗周期
            view.setUseDrugPeriod(bean.getUseDrugPeriod());
            // 注射途径名称
            view.setInjectRouteText(bean.getInjectRouteName());
            // 注射途径
            view.setInjectRouteCode(bean.getInjectRoute());
            // 申请医生名称
            view.setApplyDoctorName(bean.getApplyDoctorName());
            // 申请时间
            view.setApplyDate(bean.getApplyDateStr());
            // 康复部位名称
            view.setRehabSiteText(bean.getRehabSiteName());
            // 康复部位
            view.setRehabSiteCode(bean.getRehabSite());
            // 康复医生
            view.setRehabDoctorName(bean.getDoctorName());
            // 处理时间
            view.setApproveDate(bean.getOperateDateStr());
            // 康复等级名称
            view.setRecordDegree(bean.getRecordDegreeName());
            // 康复等级
            view.setRecordDegree(bean.getRecordDegree());
            // 备案数量
            view.setRecordAmount(bean.getRecordAmountFormat());
            // 备案金额
            view.setRecordCharges(bean.getRecordChargesFormat() + "");
            // 备注
            view.setRemarkText(bean.getRemark());
        } else
        {
            view.setProjectLayoutVisible(false);
        }
    }

    private void fillDiagnosisFields(InsuranceDetailsBean bean)
    {
        if (view != null)
        {
            // 诊断编码
            String diagCode = bean.getDiagCode();
            view.setDiagCode(diagCode);
            // 诊断名称
            String diagName = bean.getDiagName();
            view.setDiagName(diagName);
            view.setSelectIndication(bean.getSelectIndication());

            // Records that are editable show their stored dates. Other records get default dates
            // starting today, which overwrite whatever the view held.
            if (isEditable())
            {
                //开始时间
                view.setBeginDate(bean.getBeginDateStr());
                //结束时间
                view.setEndDate(bean.getEndDateStr());
            } else
            {
                // For a record type other than these three, no dates are set.
                if (InsuranceBean.KANG_FU.equals(bean.getRecordType()) || InsuranceBean.KANG_FU_TE_ZHI.equals(bean.getRecordType()))
                {
                    // Dates here are plain yyyy-MM-dd text, the same shape the pickers write back
                    // and the one that selectBeginDate() expects.
                    String startDate = DateUtil.getCurrentTime("yyyy-MM-dd");
                    // Read as subtracting a negative count, -89 puts the end 89 days after today,
                    // a 90-day window counting both ends; TE_YAO below gets 30 days from -29.
                    String endDate = DateUtil.minusDays(startDate, "yyyy-MM-dd", -89);
                    view.setBeginDate(startDate);
                    view.setEndDate(endDate);
                } else if (InsuranceBean.TE_YAO.equals(bean.getRecordType()))
                {
                    String startDate = DateUtil.getCurrentTime("yyyy-MM-dd");
                    String endDate = DateUtil.minusDays(startDate, "yyyy-MM-dd", -29);
                    view.setBeginDate(startDate);
                    view.setEndDate(endDate);
                }
            }

            view.setRadiochemotherapyStatus(bean.getRadiochemotherapyStatus());
            view.setRecordItemCode(bean.getRecordItemCode());
            view.setRecordItemName(bean.getRecordItemName());

        }
    }

    private boolean isEditable()
    {
        return insuranceBean != null && !InsuranceBean.TODO_STATUS.equals(insuranceBean.getStatus())
                && (InsuranceBean.PASS_STATUS.equals(insuranceBean.getStatus()) || InsuranceBean.SELF_PAY_STATUS.equals(insuranceBean.getStatus()));
    }

    private void fillPatientFields(InsuranceDetailsBean bean)
    {
        if (view != null)
        {
            // 患者姓名
            view.setPatientName(bean.getPatientName());
            // 身份证号
            view.setPatientIdCard(bean.getIdCode());
            // 门诊号
            view.setPatientId(bean.getPatientId());
            // 性别
            view.setPatientSex(bean.getSex());
            // 年龄
            view.setPatientAge(bean.getAge() + "");
            //病种
            view.setPatientType(bean.getIdentity());
        }
    }

    /**
     * A null response shows the generic failure text and fills nothing; handleDetail has already
     * checked the view before calling here.
     */
    private void fillApproveFields(InsuranceDetailsBean bean)
    {
        if (bean == null)
        {
            view.onMessage("请求失败");
            return;
        }
        if (view != null)
        {
            // 重置页面
            view.onContentLoaded();
            // 审批结论
            view.setApproveType(bean.getApproveTypeName());
            // 治疗类型
            view.setTreatType(bean.getTreatTypeName());
            // 备案类型
            view.setRecordType(bean.getRecordTypeName());
        }
    }

    /**
     * Called at the end of handleDetail, after all fill methods; it repeats the null check and
     * calls onContentLoaded() a second time.
     */
    public void onDetailLoaded(InsuranceDetailsBean bean)
    {
        if (bean == null)
        {
            view.onMessage("请求失败");
            return;
        }
        view.onContentLoaded();


    }

    @Override
    public void refreshTitle()
    {
        // Default title when no bean came with the intent. Otherwise the record type name and the
        // insurance type name are joined using full-width parentheses.
        String title = "备案申请";
        if (insuranceBean != null)
        {
            title = insuranceBean.getRecordTypaName(insuranceBean.getRecordType()) +
                    "（" + insuranceBean.getInsuranceTypeName() + "）";
        }
        view.showTitle(title);
    }

    @Override
    public void selectBeginDate(String dateInitTime)
    {
        // dateInitTime must be yyyy-MM-dd or empty. Empty falls back to the current time, and any
        // other text gets midnight appended to fit the date-time format used below.
        String initTime;
        if (TextUtils.isEmpty(dateInitTime))
        {
            initTime = DateUtil.getCurrentTime(DateFormatConstant.standardTimeFormatStr_ss);
        } else
        {
            initTime = dateInitTime + " 00:00:00";
        }

        // The picker and its range are built only on the first call, from that call's initial
        // date; later calls reuse the range and only move the selection.
        if (beginDatePicker == null)
        {
            String startDate = DateUtil.minusDays(initTime, DateFormatConstant.standardTimeFormatStr_ss, -90);
            // substring(0, 8) keeps the year-month prefix with its trailing dash, so appending 01
            // and midnight snaps the bound to the first day of its month. The counts -90 and 90
            // set the bounds about 90 days either side of the initial date.
            String endDate = DateUtil.minusDays(initTime, DateFormatConstant.standardTimeFormatStr_ss, 90).substring(0, 8) + "01 00:00:00";
            String initDate = startDate.substring(0, 8) + "01 00:00:00";
            beginDatePicker = new DatePicker(context, new DatePicker.OnDateSelectListener()
            {
                @Override
                public void onDateSelected(String dateTimeStr)
                {
                    String dateStr = DateUtil.reformatDate(dateTimeStr, "yyyy-MM-dd HH:mm:ss", "yyyy-MM-dd");
                    // The picker returns date-time text, but only the date part is written, in the
                    // same shape fillDiagnosisFields uses.
                    view.setBeginDate(dateStr);
                }
            }, endDate, initDate, true);

            // 时分不显示
            beginDatePicker.setDayVisible(false);
            beginDatePicker.setDateType(DatePicker.DateType.YMD);
            beginDatePicker.setTitle("开始时间");
            // An initial value from string resources is set once at build time; the real selection
            // is applied after each show() below.
            beginDatePicker.setDateValue(context.getResources().getString(AppResources.StringRes.save_begin_date));
        }
        beginDatePicker.show();

        // Applied after show() on every call, so the selection follows the latest date passed in
        // while the range stays fixed.
        beginDatePicker.setDateValue(DateUtil.parseDate(initTime, "yyyy-MM-dd HH:mm:ss"));
    }

    @Override
    public void selectEndDate(String dateInitTime)
    {

        // Same parsing, range and reuse rules as selectBeginDate(); only the title and the field
        // written differ.
        String initTime;
        if (TextUtils.isEmpty(dateInitTime))
        {
            initTime = DateUtil.getCurrentTime(DateFormatConstant.standardTimeFormatStr_ss);
        } else
        {
            initTime = dateInitTime + " 00:00:00";
        }

        if (endDatePicker == null)
        {
            String startDate = DateUtil.minusDays(initTime, DateFormatConstant.standardTimeFormatStr_ss, -90);

            String endDate = DateUtil.minusDays(initTime, DateFormatConstant.standardTimeFormatStr_ss, 90).substring(0, 8) + "01 00:00:00";

            String initDate = startDate.substring(0, 8) + "01 00:00:00";

            endDatePicker = new DatePicker(context, new DatePicker.OnDateSelectListener()
            {
                @Override
                public void onDateSelected(String dateTimeStr)
                {
                    String dateStr = DateUtil.reformatDate(dateTimeStr, "yyyy-MM-dd HH:mm:ss", "yyyy-MM-dd");
                    view.setEndDate(dateStr);
                }
            }, endDate, initDate, true);

            // 时分不显示
            endDatePicker.setDayVisible(false);
            endDatePicker.setDateType(DatePicker.DateType.YMD);
            endDatePicker.setTitle("结束时间");
            endDatePicker.setDateValue(context.getResources().getString(AppResources.StringRes.save_begin_date));
        }
        endDatePicker.show();

        endDatePicker.setDateValue(DateUtil.parseDate(initTime, "yyyy-MM-dd HH:mm:ss"));
    }

    @Override
    public void showTreatPeriodPicker()
    {
        if (treatPeriodPicker == null)
        {
            createTreatPeriodPicker();
        }

        if (treatPeriodPicker != null)
        {
            treatPeriodPicker.showPopup();
        }
    }

    /**
     * The early return makes repeated calls harmless. The listener captures the options array, so
     * a tapped position maps back to its label.
     */
    private void createTreatPeriodPicker()
    {
        if (treatPeriodPicker != null)
        {
            return;
        }
        final String[] options = {"治疗期", "维持期", "不区分"};
        treatPeriodPicker = new BottomPopupMenu(context);

        Resources resources = context.getResources();

        treatPeriodPicker.setBackgroundRes(AppResources.DrawableRes.common_pop_white_btn_select);
        treatPeriodPicker.setOptions(options);
        treatPeriodPicker.setButtonTextColor(resources.getColor(AppResources.ColorRes.common_default_text_gray));
        treatPeriodPicker.setOptionClickListener(new BottomPopupMenu.OnOptionClickListener()
        {
            @Override
            public void onOptionClick(int position)
            {
                // The position itself, 0 to 2, is stored as the period code; for example, the
                // third option stores 2.
                String name = options[position];
                // Without an intent bean the tap is ignored and the menu stays open, because
                // dismiss() sits inside this check.
                if (insuranceBean != null)
                {
                    String recordType = insuranceBean.getRecordType();
                    // KANG_FU writes the rehab-layout fields, and TE_YAO or KANG_FU_TE_ZHI write
                    // the drug-layout fields: the same pairs approve() reads back.
                    if (InsuranceBean.KANG_FU.equals(recordType))
                    {
                        view.setUseDrugPeriod(position);
                        view.setUseDrugPeriodText(name);
                    } else if ((InsuranceBean.TE_YAO.equals(recordType) || InsuranceBean.KANG_FU_TE_ZHI.equals(recordType)))
                    {
                        view.setMedicalUseDrugPeriodText(name);
                        // The position is stored as the period, which approve() sends, not as the
                        // inject route.
                        view.setMedicalUseDrugPeriod(position);
                    }

                    treatPeriodPicker.dismiss();
                }
            }
        });
    }

    private void createInjectRoutePicker()
    {
        if (injectRoutePicker != null)
        {
            return;
        }
        final String[] options = {"肌肉或静脉注射", "非肌肉或者静脉注射（主要口服）"};
        injectRoutePicker = new BottomPopupMenu(context);

        Resources resources = context.getResources();

        injectRoutePicker.setBackgroundRes(AppResources.DrawableRes.common_pop_white_btn_select);
        injectRoutePicker.setOptions(options);
        injectRoutePicker.setButtonTextColor(resources.getColor(AppResources.ColorRes.common_default_text_gray));
        injectRoutePicker.setOptionClickListener(new BottomPopupMenu.OnOptionClickListener()
        {
            @Override
            public void onOptionClick(int position)
            {
                // Position 0 or 1 becomes the inject route code; for example, the second option
                // stores 1, which approve() sends for these record types.
                String name = options[position];
                if (insuranceBean != null)
                {
                    String recordType = insuranceBean.getRecordType();
                    if (InsuranceBean.KANG_FU.equals(recordType))
                    {
                        view.setInjectRouteText(name);
                        view.setInjectRouteCode(position);
                    } else if ((InsuranceBean.TE_YAO.equals(recordType) || InsuranceBean.KANG_FU_TE_ZHI.equals(recordType)))
                    {
                        view.setMedicalInjectRoute(name);
                        view.setMedicalInjectRouteCode(position);
                    }
                    injectRoutePicker.dismiss();
                }
            }
        });
    }

    private void createSidePicker()
    {
        if (sidePicker != null)
        {
            return;
        }
        final String[] options = {"不区分", "左", "右"};
        sidePicker = new BottomPopupMenu(context);

        Resources resources = context.getResources();

        sidePicker.setBackgroundRes(AppResources.DrawableRes.common_pop_white_btn_select);
        sidePicker.setOptions(options);
        sidePicker.setButtonTextColor(resources.getColor(AppResources.ColorRes.common_default_text_gray));
        sidePicker.setOptionClickListener(new BottomPopupMenu.OnOptionClickListener()
        {
            @Override
            public void onOptionClick(int position)
            {
                // 不区分为-1，左为0，右为1
                view.setRehabSiteCode(position - 1);
                String name = options[position];
                view.setRehabSiteText(name);
                sidePicker.dismiss();
            }
        });
    }

    private void createDegreePicker()
    {
        if (degreePicker != null)
        {
            return;
        }
        final String[] options = {"无", "重度", "中度", "轻度"};
        degreePicker = new BottomPopupMenu(context);

        Resources resources = context.getResources();

        degreePicker.setBackgroundRes(AppResources.DrawableRes.common_pop_white_btn_select);
        degreePicker.setOptions(options);
        degreePicker.setButtonTextColor(resources.getColor(AppResources.ColorRes.common_default_text_gray));
        degreePicker.setOptionClickListener(new BottomPopupMenu.OnOptionClickListener()
        {
            @Override
            public void onOptionClick(int position)
            {
                String name = options[position];
                // 无，重度，中度，轻度  -1 1 2 3
                int degree = position == 0 ? -1 : position;
                // Both the int code and the label are set, through the view's two setRecordDegree
                // overloads; approve() reads the code back via getRecordDegree().
                view.setRecordDegree(degree);
                view.setRecordDegree(name);
                degreePicker.dismiss();
            }
        });
    }

    /**
     * Uses the same lazy pattern as showTreatPeriodPicker(), so each menu is created at most once
     * per presenter.
     */
    @Override
    public void showInjectRoutePicker()
    {
        if (injectRoutePicker == null)
        {
            createInjectRoutePicker();
        }

        if (injectRoutePicker != null)
        {
            injectRoutePicker.showPopup();
        }
    }

    @Override
    public void showSidePicker()
    {
        if (sidePicker == null)
        {
            createSidePicker();
        }

        if (sidePicker != null)
        {
            sidePicker.showPopup();
        }
    }

    @Override
    public void showDegreePicker()
    {
        if (degreePicker == null)
        {
            createDegreePicker();
        }

        if (degreePicker != null)
        {
            degreePicker.showPopup();
        }
    }

    @Override
    public void refreshApproveFormat()
    {
        // Without an intent bean, the view keeps whatever approve text it already had.
        if (insuranceBean != null)
        {
            String format = insuranceBean.getApproveFormat();
            view.setHosApprove(format);
        }
    }

    @Override
    public void release()
    {
        // Cleared first, so any callback still in flight finds no view and skips its screen
        // updates; handleApproved still posts its event.
        view = null;
        if (detailSubscription != null)
        {
            // The stored Observables are dropped, so the presenter no longer holds them after
            // release.
            detailSubscription.unsubscribeOn(Schedulers.io());
            detailSubscription = null;
        }
        if (approveSubscription != null)
        {
            approveSubscription.unsubscribeOn(Schedulers.io());
            approveSubscription = null;
        }
    }
}
