package com.drarodor.ysz.nethospital.ui.contract;

import android.os.Bundle;

import com.drarodor.framework.common.base.ResultCallback;

/**
 * Dialog contract: one setter per displayed field, plus an enabled toggle, access to the arguments
 * bundle, and dismiss.
 */
public interface DialogView extends ResultCallback {

    void showName(String name);

    void showCode(String code);

    void showDate(String dateString);

    void setEnabledState(boolean enabled);

    void showHint(String hint);

    void showTime(String timeString);

    void showContent(String s);

    Bundle getArguments();

    void showUnit(String unitName);

    void showDose(String dose);

    void showFrequency(String fname);

    void showRoute(String wayName);

    void showRemark(String remark);

    void showDoctor(String doctorName);

    void showDepartment(String name);

    void showStatus(String status);

    void showResult(String hasResult);

    void showSource(String source);

    void showType(String type);

    void dismiss();
}
