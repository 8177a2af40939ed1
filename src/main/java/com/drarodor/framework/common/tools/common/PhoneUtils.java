/*
 * Checks whether a string has the shape of a mainland mobile number.
 */
package com.drarodor.framework.common.tools.common;

/**
 * 手机号校验
 */
public class PhoneUtils {

    /**
     * 大陆手机号：1开头的11位数字
     */
    public static boolean isValidPhone(String phone) {
        // matches() must cover the whole string, so "12345678901" passes while a longer or padded
        // string fails.
        return phone != null && phone.matches("1\\d{10}");
    }
}
