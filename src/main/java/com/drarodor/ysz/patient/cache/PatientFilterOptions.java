/*
 * Supplies the filter button labels for the patient list header, with a parallel list of codes
 * matched index for index. Docked panels get five or four buttons depending on the hospital's
 * all-patients mode, and the float mode gets a single button.
 */
package com.drarodor.ysz.patient.cache;

import com.drarodor.framework.common.commonbusiness.c.HospitalFlags;
import com.drarodor.ysz.patient.constant.PanelDockMode;

import java.util.ArrayList;
import java.util.List;

/**
 * 患者列表头部过滤按钮缓存
 */
public class PatientFilterOptions {

    private static PatientFilterOptions instance;
    private List<String> labels = new ArrayList<>();
    private List<String> floatLabels = new ArrayList<>();
    private List<Integer> codes = new ArrayList<>();
    private List<Integer> floatCodes = new ArrayList<>();

    public static PatientFilterOptions getInstance() {
        // A new object is built on every call, so the lists reflect HospitalFlags at call time
        // rather than at first use.
        instance = new PatientFilterOptions();
        return instance;
    }

    private PatientFilterOptions() {
        if (HospitalFlags.isAllPatientsMode()) {
            // Labels and codes must keep the same length and order, since index i of one pairs
            // with index i of the other.
            labels.add("全部");
            labels.add("危重");
            labels.add("30天");
            labels.add("入院");
            labels.add("出院");
            codes.add(17);
            codes.add(18);
            codes.add(19);
            codes.add(20);
            codes.add(21);
        } else {
            // In this mode index 2 pairs 入院 with code 20, because the 30天 button and its code 19
            // are left out.
            labels.add("本人");
            labels.add("危重");
            labels.add("入院");
            labels.add("出院");
            codes.add(17);
            codes.add(18);
            codes.add(20);
            codes.add(21);
        }
        floatLabels.add("全部");
        floatCodes.add(17);
    }

    public List<String> getLabels(String type) {
        // Any type other than the float code, including null, gets the docked lists.
        if (PanelDockMode.FLOAT.getCode().equals(type)) {
            return floatLabels;
        } else {
            return labels;
        }

    }

    public List<Integer> getCodes(String type) {
        if (PanelDockMode.FLOAT.getCode().equals(type)) {
            return floatCodes;
        } else {
            return codes;
        }

    }

}
