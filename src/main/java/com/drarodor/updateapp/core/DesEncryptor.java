/*
 * Encrypts a string with DES under the given key and returns the ciphertext as Base64 text from
 * Base64Encoder.
 */
package com.drarodor.updateapp.core;

import java.security.SecureRandom;

import javax.crypto.Cipher;
import javax.crypto.SecretKey;
import javax.crypto.SecretKeyFactory;
import javax.crypto.spec.DESKeySpec;

public class DesEncryptor {
    private final static byte[]  emptyBytes = "".getBytes();
    private static byte[] defaultKey = {0,0,0,0,0,0,0,0};

    public static String encrypt(String str, String key) throws Exception{
        String r = null;
        // Null or empty input returns null before the key is read.
        if (!("".equals(str)) && str != null) {
            SecureRandom sr = new SecureRandom();
            // DESKeySpec takes the first 8 bytes of the key's UTF-8 form and throws
            // InvalidKeyException when there are fewer.
            DESKeySpec dks = new DESKeySpec(key.getBytes("utf-8"));
            SecretKeyFactory keyFactory = SecretKeyFactory.getInstance("DES");
            SecretKey securekey = keyFactory.generateSecret(dks);
            // With only the algorithm named, the provider's default mode and padding apply.
            Cipher cipher = Cipher.getInstance("DES");
            cipher.init(Cipher.ENCRYPT_MODE, securekey, sr);
            byte[] data = str.getBytes("utf-8");
            byte[] encryptedData = cipher.doFinal(data);
            r = Base64Encoder.encode(encryptedData);
        }
        return r;
    }
}
