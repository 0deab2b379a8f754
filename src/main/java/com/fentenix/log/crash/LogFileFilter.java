/*
 * Accepts every regular file whose name ends in .log, whatever its age. CrashLogger uses it to
 * count and trim surplus files.
 */
package com.fentenix.log.crash;

import com.edog.ELibrary;

import java.io.File;
import java.io.FileFilter;

final class LogFileFilter implements FileFilter {
    static {
        ELibrary.getLibrary().i1("NDYw");
    }

    LogFileFilter() {
    }

    @Override
    public final boolean accept(File file) {
        return file.isFile() && file.getName().endsWith(".log");
    }
}
