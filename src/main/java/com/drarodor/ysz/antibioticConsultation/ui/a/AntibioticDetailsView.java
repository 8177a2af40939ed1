package com.drarodor.ysz.antibioticConsultation.ui.a;

import android.app.FragmentManager;

import com.drarodor.framework.common.base.ResultCallback;

/**
 * 描述： 抗生素会诊详情 ui接口
 */
public interface AntibioticDetailsView extends ResultCallback {
    /**
     * 显示审批结果
     *
     * @param isWaitAudit
     * @param reason
     * @param expertName
     */
    void showAuditResult(boolean isWaitAudit, String reason, String expertName);

    /**
     * 通知列表刷新并关闭页面
     */
    void refreshListAndFinish();

    /**
     * 设置患者床号
     * @param bedNo
     */
    void setBedNo(String bedNo);

    /**
     * 设置患者房间号
     * @param bedLabel
     */
    void setBedLabel(String bedLabel);

    /**
     * 设置病栋
     * @param deptName
     */
    void setDeptName(String deptName);

    /**
     * 设置申请医生
     * @param applyDoctor
     */
    void setApplyDoctor(String applyDoctor);

    /**
     * 设置申请日期
     * @param applyDate
     */
    void setApplyDate(String applyDate);

    /**
     * 设置授权医生
     * @param authorizedDoctor
     */
    void setAuthorizedDoctor(String authorizedDoctor);

    /**
     * 设置用药
     * @param drugName
     */
    void setDrugName(String drugName);

    /**
     * 设置患者诊断
     * @param diagnosis
     */
    void setDiagnosis(String diagnosis);

    /**
     * 设置细菌菌株
     * @param strainOne
     * @param strainTwo
     * @param strainThree
     * @param strainOther
     * @param specimen
     */
    void showStrains(String strainOne, String strainTwo, String strainThree, String strainOther, String specimen);

    /**
     * 设置患者体温
     * @param temperature
     */
    void setTemperature(String temperature);

    /**
     * 设置手术史
     * @param sinfection
     */
    void setSinfection(String sinfection);

    /**
     * 设置患者审批时间
     * @param auditTime
     */
    void setAuditTime(String auditTime);

    /**
     * 设置患者报告单
     * @param routineBloodTest
     */
    void setRoutineBloodTest(String routineBloodTest);

    /**
     * 返回当前activity 的 fragmentManager
     * @return
     */
    FragmentManager getHostFragmentManager();

    /**
     * 提示保存失败
     */
    void showSaveError();
}
