package com.fentenix.util;

import com.edog.ELibrary;

import java.io.File;

/**
 * Static helpers only; digestFile is the one public entry point.
 */
public final class FileHasher {
    static {
        ELibrary.getLibrary().i1("NDcz");
    }

    private static String digest(String data) {
        return null;
    }

    private static String readFileHex(File file) {
        return null;
    }

    public static String digestFile(File file) {
        return null;
    }
}
