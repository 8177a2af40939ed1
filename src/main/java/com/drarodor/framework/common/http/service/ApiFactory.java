/*
 * Keeps one RetrofitFactory for the main API host read from CommonUrlConstants. getInstance builds
 * it lazily; reset rereads the host and replaces the instance so later callers use the new base
 * URL.
 */
package com.drarodor.framework.common.http.service;

import com.drarodor.framework.common.constant.CommonUrlConstants;

public class ApiFactory extends RetrofitFactory {

    private static ApiFactory instance;
    private static String host;

    private ApiFactory(String host) {
        super(host);
    }

    public static ApiFactory getInstance() {
        if (instance == null) {
            host = CommonUrlConstants.getInstance().getHost();
            instance = new ApiFactory(host);
        }
        return instance;
    }

    /**
     *  清空实例，重新加载数据
     */
    public static void reset(){
        // Services already created from the old instance keep the old base URL; only later
        // getInstance calls see the new one.
        host = CommonUrlConstants.getInstance().getHost();
        instance = new ApiFactory(host);
    }



}
