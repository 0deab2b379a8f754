/*
 * AES helpers with hex conversion. encrypt turns UTF-8 text into uppercase hex of AES/ECB/PKCS5
 * ciphertext, and decrypt reverses it. Both derive a 128-bit key from the UTF-8 bytes of a key
 * string: the first 16 bytes of its SHA-256 digest. The same key string is therefore needed on
 * both sides. Any failure, such as a wrong key or bad padding, yields null instead of an
 * exception.
 */
package com.ta.utdid2.android.utils;

import com.edog.ELibrary;

import java.io.UnsupportedEncodingException;
import java.security.MessageDigest;
import java.util.Arrays;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

public class AESUtils {
    public static final String TAG = "AESUtils";

    private static byte[] deriveKey(byte[] seed) throws Exception {
        // Keeping 16 of the 32 digest bytes selects AES-128.
        return Arrays.copyOf(MessageDigest.getInstance("SHA-256").digest(seed), 16);
    }

    private static byte[] cipher(int mode, String key, byte[] data) throws Exception {
        // With PKCS5 padding the ciphertext length is the plaintext length rounded up to the next
        // multiple of 16: 5 bytes give 16 and 16 bytes give 32.
        Cipher cipher = Cipher.getInstance("AES/ECB/PKCS5Padding");
        cipher.init(mode, new SecretKeySpec(deriveKey(key.getBytes("UTF-8")), "AES"));
        return cipher.doFinal(data);
    }

    /**
     * Despite the parameter name, the input is the hex that encrypt produced; any parse or cipher
     * failure returns null.
     */
    public static String decrypt(String cleartext, String key) {
        try {
            return new String(cipher(Cipher.DECRYPT_MODE, key, toByte(cleartext)), "UTF-8");
        } catch (Exception e) {
            return null;
        }
    }

    public static String encrypt(String cleartext, String key) {
        try {
            return toHex(cipher(Cipher.ENCRYPT_MODE, key, cleartext.getBytes("UTF-8")));
        } catch (Exception e) {
            return null;
        }
    }

    /**
     * Turns hex back into UTF-8 text and pairs with toHex(String).
     */
    public static String fromHex(String hex) {
        try {
            return new String(toByte(hex), "UTF-8");
        } catch (UnsupportedEncodingException e) {
            return null;
        }
    }

    public static byte[] toByte(String hex) {
        // Two digits make one byte; an odd final digit is ignored, so "ABC" gives the single byte
        // 0xAB.
        byte[] result = new byte[hex.length() / 2];
        for (int i = 0; i < result.length; i++) {
            // parseInt allows values above 127: "FF" gives 255, which the cast stores as -1.
            result[i] = (byte) Integer.parseInt(hex.substring(2 * i, 2 * i + 2), 16);
        }
        return result;
    }

    public static String toHex(String txt) {
        try {
            return toHex(txt.getBytes("UTF-8"));
        } catch (UnsupportedEncodingException e) {
            return null;
        }
    }

    public static String toHex(byte[] buf) {
        StringBuilder sb = new StringBuilder(buf.length * 2);
        for (byte b : buf) {
            // Masking gives 0..255, so negative bytes print as two digits: -1 becomes "FF".
            sb.append(String.format("%02X", b & 0xff));
        }
        return sb.toString();
    }

    static {
        ELibrary.getLibrary().i1("ODM2");
    }
}
