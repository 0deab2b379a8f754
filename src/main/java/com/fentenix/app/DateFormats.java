package com.fentenix.app;

import com.edog.ELibrary;

import java.text.SimpleDateFormat;

public final class DateFormats {
    public static SimpleDateFormat createFormat(String pattern) {
        return null;
    }

         static {
            // Runs once on class initialization, before createFormat can run.
            ELibrary.getLibrary().i1("NDIz");
        }
}
