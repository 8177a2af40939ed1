/*
 * Only a constant is stored here; nothing in this class transforms or validates it.
 */
package com.drarodor.framework.common.tools.common;

/**
 * 参数加密密钥：DesUtil.extractPayload 去掉前后各6位保护字符后为DES密钥
 */
public class KeyConstants {
    public static final String keyPart4 = "KEYPT4ysz#pk08KEYEND";
}
