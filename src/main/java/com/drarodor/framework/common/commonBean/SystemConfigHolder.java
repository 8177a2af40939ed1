/*
 * Keeps a configuration map per hospital as JSON in preferences under "configMapStr" plus the
 * current hospital id, e.g. id "H1" uses "configMapStrH1". setConfigMap stores a non-null map, and
 * every read reloads and reparses the stored JSON for whichever hospital id is current, replacing
 * the in-memory map each time.
 */
package com.drarodor.framework.common.commonBean;

import com.drarodor.framework.common.commonbusiness.cache.HospitalizedPatientCache;
import com.drarodor.framework.common.constant.CommonBusiConstant;
import com.drarodor.framework.common.tools.common.JsonUtils2;
import com.drarodor.framework.common.tools.common.LogUtils;
import com.drarodor.framework.common.tools.storage.PrefsHelper;

import java.util.HashMap;
import java.util.Map;

public class SystemConfigHolder {

    private Map configMap;

    private static volatile SystemConfigHolder instance;

    public static SystemConfigHolder getInstance() {
        if (instance == null) {
            synchronized (HospitalizedPatientCache.class) {
                if (instance == null) {
                    //DCL
                    instance = new SystemConfigHolder();
                }
            }
        }
        return instance;
    }

    public void setConfigMap(Map configMap) {
        LogUtils.logError("configmap="+JsonUtils2.toJson(configMap));
        // A null map is ignored, leaving both memory and storage unchanged.
        if (configMap!=null){
            this.configMap = configMap;
            //保存在本地
            saveConfigMap(configMap);
        }

    }

    private void saveConfigMap(Map map){
        String configStr = JsonUtils2.toJson(map);
        LogUtils.logError("configStr = "+configStr);
        PrefsHelper.putString("configMapStr"+CommonBusiConstant.getHosId(), configStr);
    }

    private Map getConfigMapFromCache(){
        String configStr = PrefsHelper.getString("configMapStr"+CommonBusiConstant.getHosId());
        Map map = JsonUtils2.parseMap(configStr);
        // When parseMap returns null an empty map is used instead, so getConfigMap never yields
        // null.
        if(map==null){
            map = new HashMap();
        }
        return map;
    }

    public Map getConfigMap() {
        configMap = getConfigMapFromCache();
        return configMap;
    }

    public String getConfig(String tag) {
        String tagValue = "";
        LogUtils.logError("getConfigMap = "+JsonUtils2.toJson(getConfigMap()));
        if (getConfigMap() != null && getConfigMap().size() != 0) {
            // Values are cast to String, so a non-string entry under the tag throws
            // ClassCastException; a missing tag ends as "".
            tagValue = (String) getConfigMap().get(tag);
        }
        return tagValue == null ? "" : tagValue;
    }

}
