/*
 * Holds network timeouts, a cache age of 10*24*60*60 = 864000 (the number of seconds in ten days),
 * and service path prefixes.
 */
package com.drarodor.framework.common.constant;

/**
 * 网络操作相关常量
 */

public class NetworkConstant {

    //统一设置网络请求超时时间
    public static final int DEFAULT_TIME_OUT = 18000;
    public static final int DEFAULT_READ_TIME_OUT = 18000;

    /**
     * 网络请求cache默认存储时间
     */
    public static final Integer NETWORK_CACHE_MAXAGE = 10 * 24 * 60 * 60;

    /**
     * 网络请求统一的接口主目录
     */
    public static final String URL_SCHEME = "/hr-hod-ws/cxf/";

    /**
     * Like URL_SCHEME, each of these prefixes begins and ends with a slash.
     */
    public static final String NETHOS_BASE_PLATFORM_URL_SCHEME = "/service-base-platform/";
    public final static String NETHOS_MEDICAL_RECORD_URL_SCHEME = "/service-hos-interface/";
    public final static String NETHOS_PAT_ORDER_URL_SCHEME = "/service-pat-order/";

}
