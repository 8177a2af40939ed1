package com.drarodor.framework.common.constant;

/**
 * 公共常量类
 */
public class CommonConstant {

    /**
     * 常用分页数量
     */
    public static final int PAGE_SIZE = 50;

    /**
     * buggly集成到项目中的appId
     */
    public static final String BUGLY_APPID = "YOUR_BUGLY_APP_ID";

    /**
     * 医院端测试环境
     */
    public static final String NEUROLOGY_TEST_URL_TEST = "http://203.0.113.10:7023/";

    /**
     * 医院端正式环境
     */
    public static final String NEUROLOGY_TEST_URL_PRODUCT = "http://prod.example:7049/";

}
