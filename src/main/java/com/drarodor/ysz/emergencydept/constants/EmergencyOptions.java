/*
 * Holds the fixed filter labels for the emergency screens in one lazily built shared object: four
 * patient scopes, two area types and two diagnosis states, each filled once in the constructor in
 * a set order.
 */
package com.drarodor.ysz.emergencydept.constants;

import java.util.ArrayList;

/**
 * @Desc: 急救各选项
 */
public class EmergencyOptions {

    public static EmergencyOptions getInstance() {
        if (instance == null) {
            instance = new EmergencyOptions();
        }
        return instance;
    }

    private static EmergencyOptions instance;
    private ArrayList<String> patientTypes;
    private ArrayList<String> areaTypes;
    private ArrayList<String> diagnosisStatuses;

    private EmergencyOptions() {
        patientTypes = new ArrayList<>();
        patientTypes.add("本人患者");
        patientTypes.add("本组患者");
        patientTypes.add("本区患者");
        patientTypes.add("本科患者");

        areaTypes = new ArrayList<>();
        areaTypes.add("本人患者");
        areaTypes.add("绿区患者");

        diagnosisStatuses = new ArrayList<>();
        diagnosisStatuses.add("未诊");
        diagnosisStatuses.add("已诊");
    }

    /**
     * These getters hand out the stored lists themselves, so a change made by one caller is seen
     * by every later user of the shared instance.
     */
    public ArrayList<String> getPatientTypes() {
        return patientTypes;
    }

    public ArrayList<String> getAreaTypes() {
        return areaTypes;
    }

    public ArrayList<String> getDiagnosisStatuses() {
        return diagnosisStatuses;
    }
}
