/*
 * Plain data holder for a logged-in user's profile: name, title, specialty, prescribing
 * capability, hospital and branch, the selected department and workgroup, a token, and lists of
 * DeptInfo and GroupInfo. It has no logic; each setter stores its argument as given, and each
 * getter returns the stored value, which is null until set.
 */
package com.drarodor.hrd.zljy.bean.ysz;

import java.util.List;

/**
 * 用户接口实体
 */

public class UserInfo {
    /**
     * 医生姓名
     */
    private String legalName;
    /**
     * 职称名称
     */
    private String title;
    /**
     * 擅长
     */
    private String specialty;
    /**
     * 开具处方能力
     */
    private String prescCapability;

    /**
     * 医院HISCode
     */
    private String hosCode;
    /**
     * 帐号
     */
    private String herenId;
    /**
     * 医生编号
     */
    private String employeeId;
    /**
     * 医院编号
     */
    private String hosId;
    /**
     * 所在医院分院
     */
    private String selectedBranchHosp;
    /**
     * 所在医院名称
     */
    private String hospitalName;
    /**
     * 显示名称
     */
    private String displayName;
    /**
     * 医生HIS编号
     */
    private String docHisId;
    /**
     * 用户身份信息
     */
    private String workstationType;
    /**
     * 用户唯一标识
     */
    private String token;
    /**
     * 科室代码
     */
    private String selectedDeptCode;
    /**
     * 科室名
     */
    private String selectedDeptName;
    /**
     * 工作组应用名
     */
    private String selectedApplication;
    /**
     * 工作组编号
     */
    private String selectedAppId;
    /**
     * Lists the department entries for the user; selectedDeptCode and selectedDeptName hold one
     * chosen department separately, and nothing here keeps them in step with this list.
     */
    private List<DeptInfo> deptList;

    /**
     * Lists the workgroup entries; selectedAppId and selectedApplication record the chosen
     * workgroup independently of this list.
     */
    private List<GroupInfo> groupList;

    /**
     * Returns the token field, which is described as the user's unique identifier; it is null
     * until setToken runs.
     */
    public String getToken() {
        return token;
    }

    public String getWorkstationType() {
        return workstationType;
    }

    public void setWorkstationType(String workstationType) {
        this.workstationType = workstationType;
    }

    public void setToken(String token) {
        this.token = token;
    }

    /**
     * Returns the stored list reference itself, so changes a caller makes to the list are seen by
     * every holder of this UserInfo.
     */
    public List<GroupInfo> getGroupList() {
        return groupList;
    }

    /**
     * Keeps the caller's list reference without copying it, so later changes to that list show up
     * here.
     */
    public void setGroupList(List<GroupInfo> groupList) {
        this.groupList = groupList;
    }

    public String getPrescCapability() {
        return prescCapability;
    }

    public void setPrescCapability(String prescCapability) {
        this.prescCapability = prescCapability;
    }

    public String getSelectedBranchHosp() {
        return selectedBranchHosp;
    }

    public void setSelectedBranchHosp(String selectedBranchHosp) {
        this.selectedBranchHosp = selectedBranchHosp;
    }

    public String getHosCode() {
        return hosCode;
    }

    public void setHosCode(String hosCode) {
        this.hosCode = hosCode;
    }

    public String getDisplayName() {
        return displayName;
    }

    public void setDisplayName(String displayName) {
        this.displayName = displayName;
    }

    /**
     * docHisId is the doctor's HIS number, held apart from employeeId and herenId; its setter
     * appears further down with the other identifiers.
     */
    public String getDocHisId() {
        return docHisId;
    }

    public String getSelectedDeptCode() {
        return selectedDeptCode;
    }

    public void setSelectedDeptCode(String selectedDeptCode) {
        this.selectedDeptCode = selectedDeptCode;
    }

    public String getSelectedDeptName() {
        return selectedDeptName;
    }

    public void setSelectedDeptName(String selectedDeptName) {
        this.selectedDeptName = selectedDeptName;
    }

    public String getSelectedApplication() {
        return selectedApplication;
    }

    public void setSelectedApplication(String selectedApplication) {
        this.selectedApplication = selectedApplication;
    }

    public String getSelectedAppId() {
        return selectedAppId;
    }

    public void setSelectedAppId(String selectedAppId) {
        this.selectedAppId = selectedAppId;
    }

    public void setDocHisId(String docHisId) {
        this.docHisId = docHisId;
    }

    public String getEmployeeId() {
        return employeeId;
    }

    public void setEmployeeId(String employeeId) {
        this.employeeId = employeeId;
    }

    public String getHosId() {
        return hosId;
    }

    public void setHosId(String hosId) {
        this.hosId = hosId;
    }

    public String getHospitalName() {
        return hospitalName;
    }

    public void setHospitalName(String hospitalName) {
        this.hospitalName = hospitalName;
    }

    public String getLegalName() {
        return legalName;
    }

    public void setLegalName(String legalName) {
        this.legalName = legalName;
    }

    public String getSpecialty() {
        return specialty;
    }

    public void setSpecialty(String specialty) {
        this.specialty = specialty;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    /**
     * Like the group list, the held reference is returned directly, and it may be null when no
     * list was set.
     */
    public List<DeptInfo> getDeptList() {
        return deptList;
    }

    /**
     * Stores the reference as given; passing null clears the department list.
     */
    public void setDeptList(List<DeptInfo> deptList) {
        this.deptList = deptList;
    }

    /**
     * herenId is the account identifier; the logout and change-password argument classes use the
     * same field name for the account they act on.
     */
    public String getHerenId() {
        return herenId;
    }

    public void setHerenId(String herenId) {
        this.herenId = herenId;
    }
}
