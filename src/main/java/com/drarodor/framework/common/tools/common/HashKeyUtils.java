/*
 * Hex-encodes each of the 16 digest bytes as two lowercase digits, which gives a fixed
 * 32-character name for input of any length. A null key throws NullPointerException.
 */
package com.drarodor.framework.common.tools.common;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

/**
 * 由字符串（如图片url）生成缓存文件名：MD5的32位小写十六进制
 */
public class HashKeyUtils {

    public static String hashKey(String key) {
        try {
            MessageDigest digest = MessageDigest.getInstance("MD5");
            byte[] bytes = digest.digest(key.getBytes(StandardCharsets.UTF_8));
            StringBuilder sb = new StringBuilder();
            for (byte b : bytes) {
                // Masking with 0xff maps the byte to 0–255, so byte -1 prints as ff.
                sb.append(String.format("%02x", b & 0xff));
            }
            return sb.toString();
        } catch (NoSuchAlgorithmException e) {
            // This fallback gives a decimal hashCode string, possibly with a leading minus,
            // instead of hex.
            return String.valueOf(key.hashCode());
        }
    }
}
