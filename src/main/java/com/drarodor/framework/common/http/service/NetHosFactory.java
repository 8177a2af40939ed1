/*
 * Same lazily built, resettable RetrofitFactory holder as ApiFactory, but for the host returned by
 * getNetHosHost.
 */
package com.drarodor.framework.common.http.service;

import com.drarodor.framework.common.constant.CommonUrlConstants;

public class NetHosFactory extends RetrofitFactory{

    private static NetHosFactory instance;
    private static String host;

    /**
     * Reads the static host, so host must be assigned before each construction, as getInstance and
     * reset do.
     */
    private NetHosFactory() {
        super(host);
    }

    public static NetHosFactory getInstance() {
        if (instance == null) {
            host = CommonUrlConstants.getInstance().getNetHosHost();
            instance = new NetHosFactory();
        }
        return instance;
    }

    /**
     *  清空实例，重新加载数据
     */
    public static void reset(){
        host = CommonUrlConstants.getInstance().getNetHosHost();
        instance = new NetHosFactory();
    }
}
