/*
 * Hashes a string with MD5 and returns the digest as uppercase hex through HexUtil, or an empty
 * string if MD5 is unavailable.
 */
package com.drarodor.updateapp.core;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

public class Md5Util {

    public static String md5(String str) {
        try {
            MessageDigest md = MessageDigest.getInstance("MD5");
            // getBytes uses the platform default charset, so the hash of non-ASCII input depends
            // on that charset.
            md.update(str.getBytes());
            return HexUtil.bytesToHex(md.digest()).toUpperCase();
        } catch (NoSuchAlgorithmException e) {
        }
        return "";
    }

}
