/*
 * Names the preference keys for login, hospital, department, app selection and screen state, and
 * every constant's value equals its own name. Several keys act as prefixes: CommonBusiConstant
 * appends the stored herenId or hospitalId to keys such as selectedDeptCode, deptCode, branchHosp
 * and desTimestamp, so one base key holds a separate value per id. Changing a value makes data
 * already saved under the old key unreachable through that constant.
 */
package com.drarodor.framework.common.constant;

/****
 * 一些常用的key
 */
public class YszPreferenceConstants {
    public static final String deviceId = "deviceId";
    public static final String userName = "userName";
    public static final String doctorHisId = "doctorHisId";
    public static final String name = "name";
    public static final String phoneNum = "phoneNum";
    public static final String employeeId = "employeeId";
    public static final String loginSucess = "loginSucess";
    /**
     * getBranchHosid reads branchHosp plus the stored herenId and returns an empty string when
     * nothing is saved.
     */
    public static final String branchHosp = "branchHosp";
    /**
     * CommonBusiConstant does not read the hospital, nurse, clinic or order-perform branch keys;
     * it uses only branchHosp.
     */
    public static final String branchHospitalHosp = "branchHospitalHosp";
    public static final String branchNurseHosp = "branchNurseHosp";
    public static final String branchClinicHosp = "branchClinicHosp";
    public static final String branchOrderPerformHosp = "branchOrderPerformHosp";
    /**
     * getDeptCode reads this key with the herenId suffix and falls back to deptCode plus
     * hospitalId when this entry is empty.
     */
    public static final String selectedDeptCode = "selectedDeptCode";
    public static final String selectedDeptName = "selectedDeptName";
    public static final String selectedAppId = "selectedAppId";
    public static final String selectedApplication = "selectedApplication";
    /**
     * getHospitalDeptCode reads this key with the herenId suffix.
     */
    public static final String selectedHospitalDeptCode = "selectedHospitalDeptCode";
    public static final String selectedHospitalDeptName = "selectedHospitalDeptName";
    public static final String selectedHospitalAppId = "selectedHospitalAppId";
    public static final String selectedHospitalApplication = "selectedHospitalApplication";
    /**
     * getClinicDeptCode and getClinicAppId read the clinic code and app-id keys with the herenId
     * suffix, as the nurse getters do for their keys below.
     */
    public static final String selectedClinicDeptCode = "selectedClinicDeptCode";
    public static final String selectedClinicDeptName = "selectedClinicDeptName";
    public static final String selectedClinicAppId = "selectedClinicAppId";
    public static final String selectedClinicApplication = "selectedClinicApplication";
    public static final String selectedNurseDeptCode = "selectedNurseDeptCode";
    public static final String selectedNurseDeptName = "selectedNurseDeptName";
    public static final String selectedNurseAppId = "selectedNurseAppId";
    public static final String selectedNurseApplication = "selectedNurseApplication";
    /**
     * The order-perform selection keys form a fourth set with the same Code, Name, AppId and
     * Application shape as the hospital, clinic and nurse sets.
     */
    public static final String selectedOrderPerformDeptCode = "selectedOrderPerformDeptCode";
    public static final String selectedOrderPerformDeptName = "selectedOrderPerformDeptName";
    public static final String selectedOrderPerformAppId = "selectedOrderPerformAppId";
    public static final String selectedOrderPerformApplication= "selectedOrderPerformApplication";
    /**
     * Used as a suffix for deptCode and desTimestamp and as the middle part of the common-params
     * cache key, so changing the stored hospital id selects a different set of those values.
     */
    public static final String hospitalId = "hospitalId";
    public static final String hosCode = "hosCode";
    public static final String token = "token";
    public static final String groupCode = "groupCode";
    public static final String deptCode = "deptCode";
    public static final String deptName = "deptName";
    public static final String groupName = "groupName";
    /**
     * Red, yellow and green emergency each have an app-id key and a scope key, six keys in all.
     */
    public static final String redEmergencyAppid = "redEmergencyAppid";
    public static final String yellowEmergencyAppid = "yellowEmergencyAppid";
    public static final String greenEmergencyAppid = "greenEmergencyAppid";
    public static final String redEmergencyScope = "redEmergencyScope";
    public static final String yellowEmergencyScope = "yellowEmergencyScope";
    public static final String greenEmergencyScope = "greenEmergencyScope";
    public static final String antibioticAuthority= "antibioticAuthority";
    public static final String needNeteastPush= "needNeteastPush";
    public static final String hospitalImage= "hospitalImage";
    public static final String hospitalName= "hospitalName";
    public static final String hospitalIfverifyCode= "hospitalIfverifyCode";
    public static final String hasSelectedBranchHosId = "hasSelectedBranchHosId";
    /**
     * Serves as the suffix for branchHosp and for the selected department and app-id keys that
     * CommonBusiConstant reads.
     */
    public static final String herenId = "herenId";
    public static final String skip_login = "skip_login";
    public static final String prescCapability= "prescCapability";
    public static final String systemConfig = "systemConfig";
    public static final String isApkDownloaded = "isApkDownloaded";
    /**
     * CommonBusiConstant builds this key from its own desTimestamp literal plus hospitalId rather
     * than from this constant, so a new value here would not change the key it reads.
     */
    public static final String desTimestamp = "desTimestamp";
    public static final String doctorAdvicePassword = "doctorAdvicePassword";
    public static final String firstUseClinicPlan = "firstUseClinicPlan";

    public static final String isCacheedNewConfig = "isCacheedNewConfig";
//总工作台是否是隐藏
    public static final String showWorkSpace = "showWorkSpace";

    /***
     * 网路相关
     */
    public static final String uptodateUrl = "uptodateUrl";
    public static final String initIm = "initIm";
    public static final String loginPassword = "loginPassword";
    public static final String loginUserName = "loginUserName";
    //https的设置==true使用https的路径
    public static final String isHttps = "isHttps";
    public static final String isShowedLookReportNotice = "isShowedLookReportNotice";
    public static final String clickPatientSituation = "clickPatientSituation";
    public static final String clickNurseSituation = "clickNurseSituation";
    public static final String debug_env = "debug_env";
    public static final String configMapStr = "configMapStr";
    //当前选择的应用的功能编码 CURRENT_SELECTED_FUNCODE
    public static final String CURRENT_SELECTED_FUNCODE = "CURRENT_SELECTED_FUNCODE";
    //上次查看的门诊患者
    public static final String lastViewPatientId = "lastViewPatientId";

    //悬浮框的位置
    public static final String attachButtonRawX = "attachButtonRawX";
    /**
     * Forms, with attachButtonRawX and the screen width and height keys, the group of keys for the
     * floating button position.
     */
    public static final String attachButtonRawY = "attachButtonRawY";
    public static final String screenWidth = "screenWidth";
    public static final String screenHeight = "screenHeight";
    public static final String editIp = "editIp";



}
