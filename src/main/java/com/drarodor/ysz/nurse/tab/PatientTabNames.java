/*
 * Lazily created single instance holding the seven patient-list tab labels. They are read once
 * from the application context's string resources in a fixed order: all patients, new, critically
 * ill, seriously ill, special care, one_leve, and empty beds. Because the strings are loaded only
 * when the instance is first built, later resource or locale changes are not reflected.
 */
package com.drarodor.ysz.nurse.tab;

import android.content.res.Resources;

import com.drarodor.framework.common.base.BaseApplication;
import com.drarodor.ysz.nurse.R2;

import java.util.ArrayList;

/**
 * 病人列表Tab名称
 */
public class PatientTabNames {

    private static PatientTabNames instance;

    private ArrayList<String> names;

    public static  PatientTabNames getInstance() {
        // The instance is built on the first call only; every later call returns that same object.
        if (instance == null) {
            instance = new PatientTabNames();
        }
        return instance;
    }

    private PatientTabNames() {
        names = new ArrayList<>();
        // Uses the application context, so the instance holds no reference to any activity.
        Resources resources = BaseApplication.getAppContext().getResources();
        names.add(resources.getString(R2.StringRes.nurse_patient_all));
        names.add(resources.getString(R2.StringRes.nurse_new_patient));
        names.add(resources.getString(R2.StringRes.nurse_patient_critically));
        names.add(resources.getString(R2.StringRes.nurse_patient_seriously));
        names.add(resources.getString(R2.StringRes.nurse_special));
        names.add(resources.getString(R2.StringRes.nurse_one_leve));
        names.add(resources.getString(R2.StringRes.nurse_patient_empty_bed));
    }

    public ArrayList<String> getNames() {
        // Returns the internal list itself, so any change a caller makes is seen by every later
        // caller.
        return names;
    }

}
