package com.ta.utdid2.android.utils;

import com.edog.ELibrary;

/**
 * Static string helpers. The class holds no fields, so no state is kept between calls.
 */
public class StringUtils {
    public static int hashCode(String str) {
        return 0;
    }

    public static String convertObjectToString(Object obj) {
        return null;
    }

    public static boolean isEmpty(String str) {
        return false;
    }

    static {
        ELibrary.getLibrary().i1("ODQw");
    }
}
