package me.pqpo.smartcropperlib;

import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;
import java.util.Base64;

import javax.crypto.Cipher;
import javax.crypto.SecretKey;
import javax.crypto.SecretKeyFactory;
import javax.crypto.spec.DESKeySpec;

/**
 * Stand-in for me.pqpo.smartcropperlib.SmartCropper, whose native library (not served) carries the
 * two DES helpers the app calls: the login "timestamp" (the password) and the hospital params.
 * Both do real DES ("DES/ECB/PKCS5Padding", Base64 output) with the key from the system property
 * "desKey", or DEFAULT_DES_KEY; the back-end stand-in decrypts with the same key.
 */
public class SmartCropper {

    /**
     * The test key, used when the system property "desKey" is not set. DES takes its first 8 bytes.
     */
    public static final String DEFAULT_DES_KEY = "hod8test";

    public static String nativeDesEncryp(String text) {
        return desEncrypt(text);
    }

    public static String nativeHosParamsDesEncryp(String text) {
        return desEncrypt(text);
    }

    /**
     * A null text gives null.
     */
    private static String desEncrypt(String text) {
        if (text == null) {
            return null;
        }
        try {
            String key = System.getProperty("desKey", DEFAULT_DES_KEY);
            SecretKey secretKey = SecretKeyFactory.getInstance("DES")
                    .generateSecret(new DESKeySpec(key.getBytes(StandardCharsets.UTF_8)));
            Cipher cipher = Cipher.getInstance("DES/ECB/PKCS5Padding");
            cipher.init(Cipher.ENCRYPT_MODE, secretKey);
            byte[] encrypted = cipher.doFinal(text.getBytes(StandardCharsets.UTF_8));
            return Base64.getEncoder().encodeToString(encrypted);
        } catch (GeneralSecurityException e) {
            throw new IllegalStateException("DES encryption failed", e);
        }
    }
}
