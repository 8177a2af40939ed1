/*
 * Stores the server base addresses through one shared instance and passes them to
 * CommonUrlConstants.initHost. The plain setters only record the hosts. initAll and initWithHost
 * also reset the cached API factories and rerun module initialisation, so objects built for the
 * old hosts are made again.
 */
package com.drarodor.hrd.zljy.config;

import com.drarodor.app.module.ModuleInitializer;
import com.drarodor.framework.common.constant.CommonUrlConstants;
import com.drarodor.framework.common.http.service.ApiFactory;
import com.drarodor.framework.common.http.service.NetHosFactory;

/**
 * @Description Url的配置类
 */

public class UrlConfig {

   /**
    * The field is public and not final, so it can be reassigned, and getInstance then returns
    * whatever it holds.
    */
   public static UrlConfig INSTANCE = new UrlConfig();

    public static UrlConfig getInstance() {
        return INSTANCE;
    }

    /**
     * 使用默认的服务地址
     */
    public void useDefaultHosts() {
        CommonUrlConstants.getInstance().initHost("https://service.example:4433/hod-ws/cxf/",
                "https://portal.example/");
    }

    /**
     * 设置HOD服务
     * @param hodHost HOD服务地址
     */
    public void setHost(String hodHost) {
        // With one argument, only the first host is caller-chosen and the second is always the
        // default.
        CommonUrlConstants.getInstance().initHost(hodHost, "https://portal.example/");
    }

    public void setHosts(String hodHost, String nethos) {
        CommonUrlConstants.getInstance().initHost(hodHost, nethos);
    }

    /**
     * 重置并设置hod,nethos的地址
     * @param newHod
     * @param newNethos
     */
    public void initAll(String newHod, String newNethos) {
        setHosts(newHod, newNethos);
        // The factories are reset only after the new hosts are stored, and initModules runs last.
        ApiFactory.reset();
        NetHosFactory.reset();
        new ModuleInitializer().initModules();
    }

    public void initWithHost(String newHod) {
        setHost(newHod);
        // Unlike initAll, only ApiFactory is reset here and NetHosFactory is left as it was.
        ApiFactory.reset();
        new ModuleInitializer().initModules();
    }
}
