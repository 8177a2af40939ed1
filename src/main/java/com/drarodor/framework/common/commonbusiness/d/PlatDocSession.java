/*
 * Stores one PlatDocBean per doctor in an ObjectCache named platDocInfo. The key is the prefix
 * plus the current doctor's HIS id from CommonBusiConstant, built at each call. After another
 * doctor logs in, reads therefore return that doctor's bean, or null.
 */
package com.drarodor.framework.common.commonbusiness.d;

import com.drarodor.framework.common.base.BaseApplication;
import com.drarodor.framework.common.commonbusiness.bean.PlatDocBean;
import com.drarodor.framework.common.constant.CommonBusiConstant;
import com.drarodor.framework.common.tools.storage.ObjectCache;

public class PlatDocSession {
    private static String platDocKey = "platDocInfo";
    private static String currentDocKeyPrefix = "currentPlatDoc";

    private ObjectCache store;

    private static volatile PlatDocSession instance = new PlatDocSession();

    public static PlatDocSession getInstance() {
        if (instance == null) {
            synchronized (PlatDocSession.class) {
                if (instance == null)
                    instance = new PlatDocSession();
            }
        }
        return instance;
    }

    public PlatDocSession() {
        store = ObjectCache.get(BaseApplication.getInstance(), platDocKey);
    }

    /**
     * @describe:获取当前医生的PlatDoc
     */
    public synchronized PlatDocBean getPlatDoc() {
        // For example, doctor id D7 gives the key currentPlatDocD7, and a null id gives
        // currentPlatDocnull.
        String key = currentDocKeyPrefix + CommonBusiConstant.getInstance().getDoctorHisId();
        return (PlatDocBean) store.getAsObject(key);
    }

    /**
     * @describe:设置当前医生的PlatDoc
     */
    public void setPlatDoc(PlatDocBean platDocBean) {
        // A null bean is ignored, leaving any stored bean in place.
        if (platDocBean != null) {
            String key = currentDocKeyPrefix + CommonBusiConstant.getInstance().getDoctorHisId();
            store.put(key, platDocBean);
        }
    }
}
