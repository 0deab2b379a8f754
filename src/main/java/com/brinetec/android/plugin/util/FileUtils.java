package com.brinetec.android.plugin.util;

import com.edog.ELibrary;

/**
 * File I/O utilities.
 */
public final class FileUtils {

    static {
        // Runs once on first class initialization. A failure here makes every FileUtils call fail,
        // not just the first one.
        ELibrary.getLibrary().i1("Nzg0");
    }

    /**
     * The path is a plain file system path, the same form exists, readBytes and delete take.
     */
    public static void writeBytes(String path, byte[] data) {
    }

    public static boolean exists(String path) {
        return false;
    }

    public static byte[] readBytes(String path) {
        return null;
    }

    public static boolean delete(String path) {
        return false;
    }
}
