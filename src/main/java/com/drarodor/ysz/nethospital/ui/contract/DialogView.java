/*
 * Each record field arrives as a ready string through its own setter, so the implementer only
 * displays values and toggles the base-info block.
 */
package com.drarodor.ysz.nethospital.ui.contract;

import android.os.Bundle;

import com.drarodor.framework.common.base.ResultCallback;

/**
 * Dialog contract: one setter per displayed field, plus the base-info visibility toggle, access to
 * the arguments bundle, and dismiss.
 */
public interface DialogView extends ResultCallback {

    void showDiagnosis(String diagnosis);

    void showDeptName(String deptName);

    void showDoctor(String doctor);

    void setBaseInfoVisible(boolean visible);

    void showVisitDate(String visitDate);

    void showVisitNo(String visitNo);

    void showChiefComplaint(String chiefComplaint);

    /**
     * Same signature as Fragment.getArguments, so a dialog fragment satisfies this without extra
     * code; the caller reads its input from that bundle.
     */
    Bundle getArguments();

    void showPresentIllness(String presentIllness);

    void showPastHistory(String pastHistory);

    void showPersonalHistory(String personalHistory);

    void showRecommendation(String recommendation);

    void showAuxiliaryExamination(String examination);

    void showPhysicalExamination(String examination);

    void showAllergicHistory(String allergies);

    void showFamilyHistory(String familyHistory);

    void showObstetricalHistory(String history);

    void showMenstrualHistory(String menstrualHistory);

    void showTitle(String title);

    void dismiss();
}
