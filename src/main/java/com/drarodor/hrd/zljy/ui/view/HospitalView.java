/*
 * View contract for a list of Hospital items, plus a progress indicator that can be shown and
 * hidden.
 */
package com.drarodor.hrd.zljy.ui.view;

import com.drarodor.framework.common.commonBean.Hospital;

import java.util.ArrayList;

public interface HospitalView {


    void showHospitals(ArrayList<Hospital> hospitals);

    void showProgress();

    void hideProgress();

}
