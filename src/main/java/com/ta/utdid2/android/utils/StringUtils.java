/*
 * String helpers that accept null: a null string hashes to 0, converts to "" and counts as empty.
 */
package com.ta.utdid2.android.utils;

import com.edog.ELibrary;

public class StringUtils {
    public static int hashCode(String str) {
        return str == null ? 0 : str.hashCode();
    }

    public static String convertObjectToString(Object obj) {
        return obj == null ? "" : obj.toString();
    }

    public static boolean isEmpty(String str) {
        // Only null or zero length counts; a blank string such as " " is not empty.
        return str == null || str.length() == 0;
    }

    static {
        ELibrary.getLibrary().i1("ODQw");
    }
}
