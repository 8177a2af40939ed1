package com.drarodor.framework.common.tools.common;

import java.security.MessageDigest;

/**
 * MD5摘要（十六进制）
 */
public class Md5Util {

    /**
     * @param text      原文
     * @param charset   原文编码，如"UTF-8"
     * @param upperCase 为true时十六进制用大写字母
     * @return 32位十六进制摘要；原文为null或编码不支持时返回""
     */
    public static String md5(String text, String charset, boolean upperCase) {
        if (text == null) {
            return "";
        }
        try {
            byte[] digest = MessageDigest.getInstance("MD5").digest(text.getBytes(charset));
            StringBuilder hex = new StringBuilder();
            for (byte b : digest) {
                hex.append(String.format(upperCase ? "%02X" : "%02x", b));
            }
            return hex.toString();
        } catch (Exception e) {
            LogUtils.logError("md5 " + e.getMessage());
            return "";
        }
    }
}
