/*
 * Uses the platform android.app.FragmentManager, not the support one used by IndicatorView. Fields
 * arrive as ready strings, and the gender icon arrives as a resource id.
 */
package com.drarodor.ysz.nethospital.ui.contract;

import android.app.FragmentManager;
import android.content.Intent;

import com.drarodor.framework.common.base.ResultCallback;

/**
 * Host contract for the registration detail screen: section visibility toggles, the gender icon
 * and one setter per shown field.
 */
public interface FragmentHostView extends ResultCallback {

    void showMrFunctions();

    void setVisitRecordVisible(boolean visible);

    void setHistoryEntryVisible(boolean visible);

    void setOperatorVisible(boolean visible);

    void showGenderIcon(int iconResId);

    void showRegistStatus(String registStatus);

    void showGroupName(String groupName);

    void showPreInquiry(String preInquiry);

    void showDiagnosisTime(String diagnosisTime);

    void showConsultation(String consultation);

    void showReceptionMode(String receptionMode);

    void showAge(String age);

    void showRegistTime(String registTime);

    void showSurname(String surname);

    void showAddress(String address);

    void showPhone(String phone);

    void showDiagnosis(String diagnosis);

    void showTitle(String title);

    /**
     * Takes a photo URL together with a resource id that the implementer can use as a fallback
     * icon.
     */
    void showPatientImage(String photoUrl, int defaultIconId);

    void showRegisterCategory(String category);

    /**
     * Same signatures as the Activity methods, so an activity implements getIntent and
     * getFragmentManager without extra code.
     */
    Intent getIntent();

    FragmentManager getFragmentManager();

    void showIdCard(String idCard);
}
