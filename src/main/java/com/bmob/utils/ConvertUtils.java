/*
 * Parses text to a long and maps bad input to 0: " 12 " gives 12, while "1.5" or a value beyond
 * the long range gives 0.
 */
package com.bmob.utils;

/**
 * Value conversions.
 */
public final class ConvertUtils {

    private ConvertUtils() {
    }

    /** The number in s, or 0 when s is null or not a number. */
    public static long toLong(String s) {
        if (s == null) {
            return 0L;
        }
        try {
            return Long.parseLong(s.trim());
        } catch (NumberFormatException e) {
            return 0L;
        }
    }
}
