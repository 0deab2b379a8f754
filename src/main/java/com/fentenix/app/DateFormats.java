/*
 * Builds SimpleDateFormat objects with Locale.US, so digits and month names do not follow the
 * device language.
 */
package com.fentenix.app;

import com.edog.ELibrary;

import java.text.SimpleDateFormat;
import java.util.Locale;

public final class DateFormats {
    public static SimpleDateFormat createFormat(String pattern) {
        // Null pattern and patterns the constructor rejects, such as "qq", both yield null instead
        // of throwing.
        if (pattern == null) {
            return null;
        }
        try {
            return new SimpleDateFormat(pattern, Locale.US);
        } catch (IllegalArgumentException e) {
            return null;
        }
    }

         static {
            ELibrary.getLibrary().i1("NDIz");
        }
}
