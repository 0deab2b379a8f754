package com.ta.utdid2.android.utils;

import com.edog.ELibrary;

public class IntUtils {
    public static byte[] getBytes(int value) {
        return null;
    }

    /**
     * Overload that takes a caller-supplied byte array along with the value.
     */
    public static byte[] getBytes(byte[] bt, int value) {
        return null;
    }

    static {
        ELibrary.getLibrary().i1("ODM3");
    }
}
