/*
 * Display contract for the doctor profile screen. A presenter pushes each profile field through
 * these methods, the two align calls right-align the long text fields, and ImageSourceHost
 * supplies the image-picking hooks.
 */
package com.drarodor.hod.me.ui.contract;

import com.drarodor.framework.common.commonbusiness.ui.dialog.ImageSourceHost;

public interface DoctorProfileView extends ImageSourceHost {
    void showAvatar(String avatar);

    void showLoginName(String loginName);

    void showHospitalName(String hospitalName);

    void showDeptName(String deptName);

    void showDocTitle(String docTitle);

    void showIntroduction(String introduction);

    void showSpeciality(String speciality);

    void alignIntroductionEnd();

    void alignSpecialityEnd();
}
