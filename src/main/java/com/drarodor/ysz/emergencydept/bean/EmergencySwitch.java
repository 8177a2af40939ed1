/*
 * Copies green-area and red-area emergency patient beans into the shared HospitalizedPatient type,
 * so common patient screens can take either. Each converter builds a new HospitalizedPatient and
 * fills it field by field when the bean is non-null. A null bean therefore yields a blank object
 * rather than null.
 */
package com.drarodor.ysz.emergencydept.bean;

import com.drarodor.framework.common.commonbusiness.bean.HospitalizedPatient;

/**
 * 将各种患者信息从本项目的bean类转型为共性的HospitalizedPatient类
 */

public class EmergencySwitch {

    /**
     * Green patients take department, name and doctor from getDeptName, getPatientName and
     * getDoctorName, get no bed or ward, and get visit type 16. Allergen is always set to an empty
     * string and canStopDocAdvice to false, whatever the bean holds.
     */
    public static HospitalizedPatient GreenBean2HospitalPatient(GreenEmergencyPatientBean greenPatientBean) {
        HospitalizedPatient hospitalizedPatient = new HospitalizedPatient();
        if (greenPatientBean != null) {
            hospitalizedPatient.setPatientId(greenPatientBean.getPatientId());
            hospitalizedPatient.setVisitNo(greenPatientBean.getVisitNo());
            hospitalizedPatient.setAge(greenPatientBean.getAge());
            hospitalizedPatient.setAllergen("");
            hospitalizedPatient.setChargeType(greenPatientBean.getChargeType());
            hospitalizedPatient.setIdCard(greenPatientBean.getIdCard());
            hospitalizedPatient.setDeptName(greenPatientBean.getDeptName());
            hospitalizedPatient.setName(greenPatientBean.getPatientName());
            hospitalizedPatient.setSex(greenPatientBean.getSex());
            hospitalizedPatient.setDeptCode(greenPatientBean.getDeptCode());
            hospitalizedPatient.setDiagnosis(greenPatientBean.getDiagnosis());
            hospitalizedPatient.setUserPhoto(greenPatientBean.getUserPhoto());
            hospitalizedPatient.setPatientCondition(greenPatientBean.getPatientCondition());
            hospitalizedPatient.setAttendingDoctor(greenPatientBean.getDoctorName());
            hospitalizedPatient.setVisitType(16);
            hospitalizedPatient.setCanStopDocAdvice(false);
        }
        return hospitalizedPatient;
    }

    /**
     * Red patients differ from green ones here: department name and code come from the visit
     * department, and the attending doctor comes from getChiefDoctor. Bed label and ward name are
     * copied, and the visit type is 8. Allergen and canStopDocAdvice are fixed as in the green
     * converter.
     */
    public static HospitalizedPatient RedBean2HospitalPatient(RedEmergencyPatientBean redPatientBean) {
        HospitalizedPatient hospitalizedPatient = new HospitalizedPatient();
        if (redPatientBean != null) {
            hospitalizedPatient.setPatientId(redPatientBean.getPatientId());
            hospitalizedPatient.setUserPhoto(redPatientBean.getUserPhoto());
            hospitalizedPatient.setVisitNo(redPatientBean.getVisitNo());
            hospitalizedPatient.setAge(redPatientBean.getAge());
            hospitalizedPatient.setAllergen("");
            hospitalizedPatient.setChargeType(redPatientBean.getChargeType());
            hospitalizedPatient.setIdCard(redPatientBean.getIdCard());
            hospitalizedPatient.setDeptName(redPatientBean.getVisitDeptName());
            hospitalizedPatient.setName(redPatientBean.getName());
            hospitalizedPatient.setSex(redPatientBean.getSex());
            hospitalizedPatient.setDeptCode(redPatientBean.getVisitDeptCode());
            hospitalizedPatient.setBedNo(redPatientBean.getBedLabel());
            hospitalizedPatient.setDiagnosis(redPatientBean.getDiagnosis());
            hospitalizedPatient.setPatientCondition(redPatientBean.getPatientCondition());
            hospitalizedPatient.setAttendingDoctor(redPatientBean.getChiefDoctor());
            hospitalizedPatient.setWardName(redPatientBean.getWardName());
            hospitalizedPatient.setVisitType(8);
            hospitalizedPatient.setCanStopDocAdvice(false);
        }
        return hospitalizedPatient;
    }
}
