/*
 * True only for a non-null path naming an existing regular file; directories give false.
 */
package com.fentenix.app;

import com.edog.ELibrary;

import java.io.File;

public final class FileChecks {
    public static boolean isValid(File f) {
        return f != null && f.isFile();
    }

    static {
        ELibrary.getLibrary().i1("NDE4");
    }
}
