/*
 * Two static, mutable settings shared process-wide that any code may change.
 */
package com.drarodor.hod.me.util;

/**
 * 配置信息
 */

public class Config {
    public static int resendInterval = 60;

    public static boolean enabled = false;
}
