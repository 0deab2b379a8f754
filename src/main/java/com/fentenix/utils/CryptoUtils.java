/*
 * Encrypts and decrypts byte arrays with AES in ECB mode with PKCS5 padding. It also exposes the
 * fixed key as a string, which callers turn into bytes.
 */
package com.fentenix.utils;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

/**
 * AES/ECB/PKCS5Padding with the key shared between the SDK and its servers.
 */
public class CryptoUtils {
    private static final String KEY = "fentenix-pay-key";

    public static String getKey() {
        return KEY;
    }

    public static byte[] encrypt(byte[] data, byte[] key) {
        return run(Cipher.ENCRYPT_MODE, data, key);
    }

    public static byte[] decrypt(byte[] data, byte[] key) {
        return run(Cipher.DECRYPT_MODE, data, key);
    }

    private static byte[] run(int mode, byte[] data, byte[] key) {
        try {
            Cipher cipher = Cipher.getInstance("AES/ECB/PKCS5Padding");
            // AES accepts only 16, 24 or 32 byte keys; any other length fails in init.
            cipher.init(mode, new SecretKeySpec(key, "AES"));
            return cipher.doFinal(data);
        } catch (Exception e) {
            // Every checked failure, such as a bad key or bad padding on decrypt, becomes an
            // unchecked IllegalArgumentException.
            throw new IllegalArgumentException(e);
        }
    }
}
