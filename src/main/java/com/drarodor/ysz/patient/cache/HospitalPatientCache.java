/*
 * Keeps inpatient lists per hospital in one shared map, keyed by the hospitalId preference as read
 * at each call. Changing that preference therefore changes which list setPatients stores and
 * getPatients returns.
 */
package com.drarodor.ysz.patient.cache;

import com.drarodor.framework.common.commonbusiness.bean.HospitalizedPatient;
import com.drarodor.framework.common.tools.storage.PrefsHelper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 类描述：按医院缓存住院患者列表
 */
public class HospitalPatientCache {

    private static HospitalPatientCache instance;
    private Map<String, List<HospitalizedPatient>> patientsByHospital = new HashMap<>();

    public static HospitalPatientCache getInstance() {
        if (instance == null) {
            instance = new HospitalPatientCache();
        }
        return instance;
    }

    public void setPatients(List<HospitalizedPatient> patients) {
        String hospitalId = PrefsHelper.getString("hospitalId");
        patientsByHospital.put(hospitalId, patients);
    }

    public List<HospitalizedPatient> getPatients() {
        String hospitalId = PrefsHelper.getString("hospitalId");
        List<HospitalizedPatient> hospitalizedPatients = patientsByHospital.get(hospitalId);
        // A hospital with no stored list gets a new empty list that is not put in the map, so
        // anything added to it is not kept.
        if (hospitalizedPatients == null) {
            hospitalizedPatients = new ArrayList<>();
        }
        return hospitalizedPatients;
    }

}
