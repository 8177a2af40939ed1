/*
 * Declares the hospital-list actions a presenter offers: load, select by position, confirm.
 */
package com.drarodor.hrd.zljy.presenter;

import com.drarodor.framework.common.commonBean.Hospital;

import java.util.ArrayList;

public interface HospitalPresenter {

	void loadHospitals();

	void selectHospital(ArrayList<Hospital> hospitals, int position);

	void confirmSelection();

}
