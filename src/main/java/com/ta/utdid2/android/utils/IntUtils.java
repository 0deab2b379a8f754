/*
 * Writes an int as four big-endian bytes, either into a new array or into a caller's array of at
 * least four bytes. A null or shorter array gives null.
 */
package com.ta.utdid2.android.utils;

import com.edog.ELibrary;

public class IntUtils {
    public static byte[] getBytes(int value) {
        return getBytes(new byte[4], value);
    }

    public static byte[] getBytes(byte[] bt, int value) {
        if (bt == null || bt.length < 4) {
            return null;
        }
        // Big-endian (network order).
        bt[0] = (byte) (value >>> 24);
        // Example: 0x12345678 gives 12 34 56 78; bytes past index 3 of a longer array are left
        // untouched.
        bt[1] = (byte) (value >>> 16);
        bt[2] = (byte) (value >>> 8);
        bt[3] = (byte) value;
        return bt;
    }

    static {
        ELibrary.getLibrary().i1("ODM3");
    }
}
