/*
 * Keeps the current inpatient in a static field backed by PatientSession. The field is loaded when
 * the singleton is built and loaded again on demand while it is still null. savePatient writes
 * through to preferences, the session and the field, so later getPatient calls return the saved
 * object without reading the session.
 */
package com.drarodor.framework.common.commonbusiness.cache;

import com.drarodor.framework.common.commonbusiness.bean.HospitalizedPatient;
import com.drarodor.framework.common.commonbusiness.d.PatientSession;
import com.drarodor.framework.common.constant.CommonBusiConstant;
import com.drarodor.framework.common.tools.storage.PrefsHelper;

/**
 * desc   :  缓存当前住院患者
 */
public class HospitalizedPatientCache {
    private volatile static HospitalizedPatientCache instance;
    private volatile static HospitalizedPatient patient;

    public static HospitalizedPatientCache getInstance() {
        if (instance == null) {
            synchronized (HospitalizedPatientCache.class) {
                if (instance == null) {
                    instance = new HospitalizedPatientCache();
                }
            }
        }
        return instance;
    }

    private HospitalizedPatientCache() {// 初始化就从会话中获取当前患者数据
        patient = PatientSession.getInstance().getCurrentPatient();
    }

    /**
     * 获取当前患者数据（存取加锁）
     *
     * @return
     */
    public synchronized HospitalizedPatient getPatient() {

        // While the field is null the session is read. If that also yields null, the calling
        // thread sleeps one second and reads once more. A call can therefore block for about a
        // second and still return null, and other getPatient callers wait on the instance lock
        // meanwhile.
        if (patient == null) {
            synchronized (HospitalizedPatientCache.class) {
                if (patient == null) {
                    patient = PatientSession.getInstance().getCurrentPatient();
                }
            }
        }

        // 会话中的数据可能尚未保存好，等待一秒后再取一次
        if (patient == null) {

            try {
                Thread.sleep(1000);
                patient = PatientSession.getInstance().getCurrentPatient();
            } catch (InterruptedException e) {
                e.printStackTrace();
            }

        }// end of if
        return patient;
    }

    /**
     * 保存当前患者
     *
     * @param patient
     */
    public void savePatient(HospitalizedPatient patient) {
        // Null input is ignored, leaving preferences, session and field unchanged.
        if (patient == null) {
            return;
        }
        String patientId = patient.getPatientId();
        // The key joins the fixed prefix with the current HIS doctor id, so each doctor keeps a
        // separate last-viewed patient id.
        PrefsHelper.putString("lastViewPatientId"
                + CommonBusiConstant.getInstance().getDoctorHisId(), patientId);
        PatientSession.getInstance().setCurrentPatient(patient);
        HospitalizedPatientCache.patient = patient;
    }

}
