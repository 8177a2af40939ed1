package com.drarodor.hod.me.ui.contract;

import android.content.Intent;

import com.drarodor.framework.common.base.ResultCallback;

public interface ProfileInfoView extends ResultCallback {
    void showDeptName(String deptName);

    void showLoginName(String loginName);

    void showHospitalName(String hospitalName);

    void showIntroduction(String introduction);

    void setDocTitleVisibility(int visibility);

    Intent getIntent();

    String getSpecialityInput();

    void refresh();
}
