/*
 * Hashes the text's bytes in the named charset and prints each digest byte as two hex digits. Any
 * failure, including an unknown charset or null text, is logged and gives an empty string.
 */
package com.drarodor.framework.common.tools.common;

import java.security.MessageDigest;

/**
 * MD5十六进制摘要，按charset取字节，upperCase为true时为大写
 */
public class Md5Util {

    public static String md5(String text, String charset, boolean upperCase) {
        try {
            byte[] digest = MessageDigest.getInstance("MD5").digest(text.getBytes(charset));
            StringBuilder sb = new StringBuilder();
            for (byte b : digest) {
                // Byte 0x0a prints as 0a, or as 0A in upper case; masking keeps negative bytes
                // within 00–ff.
                sb.append(String.format(upperCase ? "%02X" : "%02x", b & 0xff));
            }
            return sb.toString();
        } catch (Exception e) {
            LogUtils.logError("md5: " + e.getMessage());
            return "";
        }
    }
}
