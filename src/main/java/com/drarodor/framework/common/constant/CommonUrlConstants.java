/*
 * Holds the main API host and the net-hospital host in one eagerly created shared instance; both
 * getters return null until initHost sets the pair.
 */
package com.drarodor.framework.common.constant;

/****
 * 接口主机地址
 */
public class CommonUrlConstants {
    public static CommonUrlConstants instance = new CommonUrlConstants();


    public static CommonUrlConstants getInstance() {
        return instance;
    }


    public String host;
    public String netHosHost;


    // 接口地址
    public void initHost(String host, String netHosHost) {
        this.host = host;
        this.netHosHost = netHosHost;
    }

    public String getHost() {
        return host;
    }

    public String getNetHosHost() {
        return netHosHost;
    }


}
