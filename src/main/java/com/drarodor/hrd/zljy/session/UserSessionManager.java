/*
 * Keeps the logged-in user in one static UserInfo and mirrors it into preferences through
 * PrefsHelper. getCurrentUser refills the cached object from preferences while it has no selected
 * department code, and setCurrentUser and saveUserInfo write the base profile. The save*DeptInfo
 * methods store each workstation kind's selection under keys suffixed with the user's herenId, or
 * with docHisId for order-perform. saveLoginArgs stores the login fields per hospital id. Readers
 * must build keys exactly as the writers do, since the suffix is part of each key.
 */
package com.drarodor.hrd.zljy.session;

import android.text.TextUtils;

import com.drarodor.framework.common.constant.CommonBusiConstant;
import com.drarodor.framework.common.tools.storage.PrefsHelper;
import com.drarodor.hrd.zljy.bean.ysz.DeptInfo;
import com.drarodor.hrd.zljy.bean.ysz.GroupInfo;
import com.drarodor.hrd.zljy.bean.ysz.NewLoginArgs;
import com.drarodor.hrd.zljy.bean.ysz.UserInfo;

import java.util.List;

public class UserSessionManager {
    /**
     * Starts as an empty UserInfo rather than null, so getCurrentUser can call getters on it right
     * away.
     */
    private static UserInfo currentUser = new UserInfo();

    public static UserInfo getCurrentUser() {
        // The selected department code acts as the loaded marker: while it is empty, every call
        // reloads the fields from preferences. If no selection was ever saved, the reload repeats
        // on each call.
        if (TextUtils.isEmpty(currentUser.getSelectedDeptCode())) {
            currentUser.setHerenId(PrefsHelper.getString("herenId"));
            currentUser.setLegalName(PrefsHelper.getString("name"));
            // The doctor HIS id comes from CommonBusiConstant rather than from preferences.
            currentUser.setDocHisId(CommonBusiConstant.getInstance().getDoctorHisId());
            currentUser.setEmployeeId(PrefsHelper.getString("employeeId"));
            // Selection keys are suffixed with the stored herenId; for example, herenId "A1" reads
            // "selectedDeptCodeA1", the same key saveSelectedDeptInfo writes.
            currentUser.setSelectedDeptCode(PrefsHelper.getString("selectedDeptCode" + PrefsHelper.getString("herenId")));
            currentUser.setSelectedDeptName(PrefsHelper.getString("selectedDeptName" + PrefsHelper.getString("herenId")));
            currentUser.setSelectedApplication(PrefsHelper.getString("selectedApplication" + PrefsHelper.getString("herenId")));
            currentUser.setSelectedAppId(PrefsHelper.getString("selectedAppId" + PrefsHelper.getString("herenId")));
        }
        return currentUser;
    }

    public static void setCurrentUser(UserInfo user) {
        currentUser = user;
        saveUserInfo(currentUser);
    }

    /**
     * Writes the profile fields and then replaces the cache. Some keys are plain and others are
     * suffixed by docHisId or hosId, such as "token" plus hosId, so a reader must use the same
     * suffix.
     */
    public static void saveUserInfo(UserInfo user) {
        if (user == null) {
            return;
        }
        PrefsHelper.putString("herenId", user.getHerenId());
        PrefsHelper.putString("prescCapability" + user.getDocHisId(), user.getPrescCapability());
        PrefsHelper.putString("name", user.getLegalName());
        PrefsHelper.putString("doctorHisId", user.getDocHisId());
        PrefsHelper.putString("token" + user.getHosId(), user.getToken());
        PrefsHelper.putString("employeeId", user.getEmployeeId());
        PrefsHelper.putString("hosCode", user.getHosCode());

        List<DeptInfo> deptList = user.getDeptList();
        // Only the first department and the first group are stored. A null or empty list writes
        // empty strings, so values left by a previous user are overwritten rather than kept.
        if (deptList != null && deptList.size() != 0) {
            DeptInfo dept = deptList.get(0);
            PrefsHelper.putString("deptCode" + user.getHosId(), dept.getDeptId());
            PrefsHelper.putString("deptName", dept.getDeptName());
        } else {
            PrefsHelper.putString("deptCode" + user.getHosId(), "");
            PrefsHelper.putString("deptName", "");
        }

        List<GroupInfo> groupList = user.getGroupList();
        if (groupList != null && groupList.size() != 0) {
            GroupInfo group = groupList.get(0);
            PrefsHelper.putString("groupCode", group.getGroupCode());
            PrefsHelper.putString("groupName", group.getGroupName());
        } else {
            PrefsHelper.putString("groupCode", "");
            PrefsHelper.putString("groupName", "");
        }
        // The next getCurrentUser returns this object and reloads from preferences only if its
        // selected department code is empty.
        currentUser = user;
    }

    /**
     * Stores the general workstation selection per herenId and writes the fixed value "selected"
     * under the hasSelectedBranchHosId key.
     */
    public static void saveSelectedDeptInfo(UserInfo user) {
        if (user == null) {
            return;
        }
        PrefsHelper.putString("selectedDeptCode" + user.getHerenId(), user.getSelectedDeptCode());
        PrefsHelper.putString("selectedDeptName" + user.getHerenId(), user.getSelectedDeptName());
        PrefsHelper.putString("selectedAppId" + user.getHerenId(), user.getSelectedAppId());
        PrefsHelper.putString("selectedApplication" + user.getHerenId(), user.getSelectedApplication());
        PrefsHelper.putString("branchHosp" + user.getHerenId(), user.getSelectedBranchHosp());
        PrefsHelper.putString("selectedAppType" + user.getHerenId(), user.getWorkstationType());
        PrefsHelper.putString("hasSelectedBranchHosId" + user.getHerenId(), "selected");
    }

    /**
     * The hospital, nurse and clinic variants store the same five fields under their own key
     * prefixes, each suffixed by herenId.
     */
    public static void saveHospitalDeptInfo(UserInfo user) {
        if (user == null) {
            return;
        }
        PrefsHelper.putString("selectedHospitalDeptCode" + user.getHerenId(), user.getSelectedDeptCode());
        PrefsHelper.putString("selectedHospitalDeptName" + user.getHerenId(), user.getSelectedDeptName());
        PrefsHelper.putString("selectedHospitalAppId" + user.getHerenId(), user.getSelectedAppId());
        PrefsHelper.putString("selectedHospitalApplication" + user.getHerenId(), user.getSelectedApplication());
        PrefsHelper.putString("branchHospitalHosp" + user.getHerenId(), user.getSelectedBranchHosp());
    }

    public static void saveNurseDeptInfo(UserInfo user) {
        if (user == null) {
            return;
        }
        PrefsHelper.putString("selectedNurseDeptCode" + user.getHerenId(), user.getSelectedDeptCode());
        PrefsHelper.putString("selectedNurseDeptName" + user.getHerenId(), user.getSelectedDeptName());
        PrefsHelper.putString("selectedNurseAppId" + user.getHerenId(), user.getSelectedAppId());
        PrefsHelper.putString("selectedNurseApplication" + user.getHerenId(), user.getSelectedApplication());
        PrefsHelper.putString("branchNurseHosp" + user.getHerenId(), user.getSelectedBranchHosp());
    }

    public static void saveClinicDeptInfo(UserInfo user) {
        if (user == null) {
            return;
        }
        PrefsHelper.putString("selectedClinicDeptCode" + user.getHerenId(), user.getSelectedDeptCode());
        PrefsHelper.putString("selectedClinicDeptName" + user.getHerenId(), user.getSelectedDeptName());
        PrefsHelper.putString("selectedClinicAppId" + user.getHerenId(), user.getSelectedAppId());
        PrefsHelper.putString("selectedClinicApplication" + user.getHerenId(), user.getSelectedApplication());
        PrefsHelper.putString("branchClinicHosp" + user.getHerenId(), user.getSelectedBranchHosp());
    }

    /**
     * Order-perform keys are suffixed with docHisId instead of herenId, so they must be read back
     * with the doctor id.
     */
    public static void saveOrderPerformDeptInfo(UserInfo user) {
        if (user == null) {
            return;
        }
        PrefsHelper.putString("selectedOrderPerformDeptCode" + user.getDocHisId(), user.getSelectedDeptCode());
        PrefsHelper.putString("selectedOrderPerformDeptName" + user.getDocHisId(), user.getSelectedDeptName());
        PrefsHelper.putString("selectedOrderPerformAppId" + user.getDocHisId(), user.getSelectedAppId());
        PrefsHelper.putString("selectedOrderPerformApplication" + user.getDocHisId(), user.getSelectedApplication());
        PrefsHelper.putString("branchOrderPerformHosp" + user.getDocHisId(), user.getSelectedBranchHosp());
    }

    /**
     * Keys are suffixed with the hospitalId argument, so each hospital keeps its own saved login.
     * Java string concatenation turns a null hospitalId into the text "null".
     */
    public static void saveLoginArgs(NewLoginArgs loginArgs, String hospitalId) {
        if (loginArgs == null) {
            return;
        }
        PrefsHelper.putString("loginUserName" + hospitalId, loginArgs.getUserName());
        PrefsHelper.putString("loginPassword" + hospitalId, loginArgs.getPassword());
        PrefsHelper.putString("desTimestamp" + hospitalId, loginArgs.getDesTimestamp());
    }
}
