package com.ta.utdid2.android.utils;

import com.edog.ELibrary;

public class AESUtils {
    /**
     * Log tag matching the class name.
     */
    public static final String TAG = "AESUtils";

    /**
     * Declares throws Exception, whereas the public methods carry no checked exceptions in their
     * signatures.
     */
    private static byte[] deriveKey(byte[] seed) throws Exception {
        return null;
    }

    public static String decrypt(String cleartext, String key) {
        return null;
    }

    public static String encrypt(String cleartext, String key) {
        return null;
    }

    public static String fromHex(String hex) {
        return null;
    }

    public static byte[] toByte(String hex) {
        return null;
    }

    public static String toHex(String txt) {
        return null;
    }

    /**
     * Overload that takes raw bytes rather than a String.
     */
    public static String toHex(byte[] buf) {
        return null;
    }

    static {
        ELibrary.getLibrary().i1("ODM2");
    }
}
