/*
 * Process-wide holder of the current hospital, kept in memory and mirrored to preferences so it
 * outlives the process. cacheHospital writes both, getHospitalCache rebuilds the in-memory copy
 * from preferences when it is empty, and clearHosCache drops it unless HospitalSetting reports the
 * special code.
 */
package com.drarodor.framework.common.commonBean;

import android.text.TextUtils;

import com.drarodor.framework.common.commonbusiness.e.HospitalSetting;
import com.drarodor.framework.common.tools.storage.PrefsHelper;

public class HospitalHolder {
    /**
     * volatile makes the double-checked locking in getInstance publish a fully built instance to
     * other threads.
     */
    private static volatile HospitalHolder hospitalHolder;
    private Hospital hospital;

    public static HospitalHolder getInstance() {

        if (hospitalHolder == null) {
            synchronized (HospitalHolder.class) {
                if (hospitalHolder == null) {
                    //DCL
                    hospitalHolder = new HospitalHolder();
                }
            }
        }
        return hospitalHolder;

    }


    public void cacheHospital(Hospital hos){
        if (hos!=null){
            String hosId = hos.getHosId();

            // Name and photo go under keys suffixed with the id, e.g. id "A1" gives
            // "hospitalNameA1", while "hospitalId" holds only the latest id, which
            // getHospitalCache uses to find them.
            PrefsHelper.putString("hospitalName"+hosId,hos.getHosName());
            PrefsHelper.putString("hospitalId",hos.getHosId());//最新的医院ID
            PrefsHelper.putString("hospitalImage" + hosId, hos.getHosPhoto());

            hospital = hos;

        }

    }


    public Hospital getHospitalCache() {

        if (hospital == null) {
            String hosId = PrefsHelper.getString("hospitalId");

            String hosName = PrefsHelper.getStringWithDefault("hospitalName" + hosId, "");
            String hosPhoto = PrefsHelper.getStringWithDefault("hospitalImage" + hosId, "");

            // Returns null only when id, name and photo are all empty.
            if (TextUtils.isEmpty(hosName) && TextUtils.isEmpty(hosId) && TextUtils.isEmpty(hosPhoto)) {
                return null;
            }
            hospital = new Hospital();
            hospital.setHosName(hosName);
            hospital.setHosId(hosId);
            hospital.setHosPhoto(hosPhoto);

        }

        return hospital;
    }


    public void clearHosCache(){
        if (!HospitalSetting.getSharedInstance().matchesSpecialCode()){
            hospital = null;

            // Only the id entry is reset; per-id name and photo entries stay, and caching the same
            // hospital again overwrites them.
            PrefsHelper.putString("hospitalId","");
        }

    }


}
