package com.drarodor.stub.backend;

import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;
import java.security.MessageDigest;
import java.util.Base64;

import javax.crypto.Cipher;
import javax.crypto.SecretKey;
import javax.crypto.SecretKeyFactory;
import javax.crypto.spec.DESKeySpec;

import me.pqpo.smartcropperlib.SmartCropper;

/**
 * Part of the hospital back-end stand-in (see BackendServer): the digests and the DES the app's
 * requests carry. Passwords come as MD5 hex, verification codes as MD5 of MD5, the login
 * "timestamp" as DES (the key of the SmartCropper stand-in) of the password.
 */
public class Crypto {

    /**
     * Upper-case MD5 hex of the UTF-8 bytes.
     */
    public static String md5(String text) {
        try {
            byte[] digest = MessageDigest.getInstance("MD5").digest(text.getBytes(StandardCharsets.UTF_8));
            StringBuilder hex = new StringBuilder();
            for (byte b : digest) {
                hex.append(String.format("%02X", b));
            }
            return hex.toString();
        } catch (GeneralSecurityException e) {
            throw new IllegalStateException(e);
        }
    }

    /**
     * Whether sent is the code itself or its MD5 of MD5, with the inner digest in either case.
     */
    public static boolean codeMatches(String code, String sent) {
        if (code == null || sent == null || sent.isEmpty()) {
            return false;
        }
        String inner = md5(code);
        return sent.equals(code)
                || sent.equalsIgnoreCase(md5(inner))
                || sent.equalsIgnoreCase(md5(inner.toLowerCase()));
    }

    /**
     * Decrypts what SmartCropper.nativeDesEncryp gave; null when it doesn't decrypt with the key.
     */
    public static String desDecrypt(String base64) {
        try {
            String key = System.getProperty("desKey", SmartCropper.DEFAULT_DES_KEY);
            SecretKey secretKey = SecretKeyFactory.getInstance("DES")
                    .generateSecret(new DESKeySpec(key.getBytes(StandardCharsets.UTF_8)));
            Cipher cipher = Cipher.getInstance("DES/ECB/PKCS5Padding");
            cipher.init(Cipher.DECRYPT_MODE, secretKey);
            byte[] plain = cipher.doFinal(Base64.getMimeDecoder().decode(base64));
            return new String(plain, StandardCharsets.UTF_8);
        } catch (GeneralSecurityException | IllegalArgumentException e) {
            return null;
        }
    }
}
