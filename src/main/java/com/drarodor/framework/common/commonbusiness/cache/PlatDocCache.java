/*
 * Holds the logged-in platform doctor in a static field backed by PlatDocSession, filling the
 * field from the session on first demand. getDoctor hands out the doctor only when its hosDocId
 * equals the HIS doctor id currently in CommonBusiConstant, so a record left from another login
 * reads as null. The convenience getters all build on that check. saveDoctor writes session and
 * field together, while clear empties only the field.
 */
package com.drarodor.framework.common.commonbusiness.cache;

import android.text.TextUtils;

import com.drarodor.framework.common.commonbusiness.bean.PlatDocBean;
import com.drarodor.framework.common.commonbusiness.c.AlwaysAllow;
import com.drarodor.framework.common.commonbusiness.d.PlatDocSession;
import com.drarodor.framework.common.constant.CommonBusiConstant;

/**
 * desc   :  平台医生缓存
 */
public class PlatDocCache {

    private volatile static PlatDocCache instance;
    private volatile static PlatDocBean doctor;


    public static PlatDocCache getInstance() {
        if (instance == null) {
            synchronized (PlatDocCache.class) {
                if (instance == null) {
                    instance = new PlatDocCache();
                }
            }
        }
        return instance;
    }

    private PlatDocCache() {
    }

    /**
     * 获取当前登录的平台医生（存取加锁）
     *
     * @return
     */
    public synchronized PlatDocBean getDoctor() {
        if (doctor == null) {
            synchronized (PlatDocCache.class) {
                if (doctor == null) {
                    doctor = PlatDocSession.getInstance().getPlatDoc();
                }
            }
        }

        // 最底层，判断平台医生是否为当前处于登录状态的医生
        String doctorHisId = CommonBusiConstant.getInstance().getDoctorHisId();
        // For example, a cached doctor with hosDocId "A" while the current HIS id is "B" yields
        // null, as does an empty current id, even though the field itself stays set.
        if (TextUtils.isEmpty(doctorHisId) || doctor == null
                || !doctorHisId.equals(doctor.getHosDocId())) {// 如果为空或不同人，则返回NULL，避免数据正确性问题
            return null;
        }

        return doctor;
    }

    /**
     * 保存平台医生
     *
     * @param doctor
     */
    public void saveDoctor(PlatDocBean doctor) {
        PlatDocSession.getInstance().setPlatDoc(doctor);
        PlatDocCache.doctor = doctor;
    }


    /**
     * True only when a matching doctor exists, AlwaysAllow.isAllowed() returns true and the flag
     * equals exactly 1; getDoctor runs twice, repeating the identity check.
     */
    public boolean isNethosDoctor() {


        return getDoctor() != null && AlwaysAllow.isAllowed()
                && getDoctor().getNethosFlag() == 1;
    }

    /**
     * 获取当前医生id,便捷方式
     *
     * @return
     */
    public String getDocId() {
        PlatDocBean doc = PlatDocCache.getInstance().getDoctor();
        // Returns an empty string instead of null when no matching doctor is cached, and
        // getSysCode and getHosId behave the same way.
        return doc != null ? doc.getDocId() : "";
    }

    /**
     * 获取当前医生所属系统编码,便捷方式
     *
     * @return
     */
    public String getSysCode() {
        PlatDocBean doc = PlatDocCache.getInstance().getDoctor();
        return doc != null ? doc.getSysCode() : "";
    }

    /**
     * 获取当前医生所属医院id,便捷方式
     *
     * @return
     */
    public String getHosId() {
        PlatDocBean doc = PlatDocCache.getInstance().getDoctor();
        return doc != null ? doc.getHosId() : "";
    }

    /**
     * Because the session is left untouched, the next getDoctor finds the field null and reloads
     * the stored doctor from PlatDocSession.
     */
    public void clear() {
        this.doctor = null;
    }
}
