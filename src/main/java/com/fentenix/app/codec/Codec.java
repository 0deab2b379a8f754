/*
 * Hashes text to MD5 and returns it as lowercase hex.
 */
package com.fentenix.app.codec;

import com.edog.ELibrary;

import java.security.MessageDigest;

public final class Codec {

    /**
     * Hashes the UTF-8 bytes of the input, giving 32 hex characters; null input, or any exception
     * while hashing, yields null.
     */
    public static String transform(String data) {
        if (data == null) {
            return null;
        }
        try {
            return bytesToString(MessageDigest.getInstance("MD5").digest(data.getBytes("UTF-8")));
        } catch (Exception e) {
            return null;
        }
    }

    private static String bytesToString(byte[] data) {
        StringBuilder sb = new StringBuilder(data.length * 2);
        for (byte b : data) {
            // Each byte yields its high then low nibble; masking with 0xf undoes sign extension,
            // so byte -1 becomes "ff".
            sb.append(Character.forDigit((b >> 4) & 0xf, 16)).append(Character.forDigit(b & 0xf, 16));
        }
        return sb.toString();
    }

              static {
            ELibrary.getLibrary().i1("NDE2");
        }

}
