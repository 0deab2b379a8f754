/*
 * Snapshot of one file's path, size and last-modified time, read when fromFile is called. Later
 * changes to the file do not update it.
 */
package com.fentenix.log.tracer;

import com.edog.ELibrary;

import java.io.File;

public final class LogFile {
    private File file;
    private long lastModified;
    private long size;

    static {
        ELibrary.getLibrary().i1("NDY2");
    }

    /**
     * Returns null for a null or missing file, which FileTracer's rotate treats as nothing to
     * rotate.
     */
    public static LogFile fromFile(File file) {
        if (file == null || !file.exists()) {
            return null;
        }
        LogFile logFile = new LogFile();
        logFile.file = file;
        logFile.lastModified = file.lastModified();
        logFile.size = file.length();
        return logFile;
    }

    public final long getSize() {
        return this.size;
    }

    @Override
    public final String toString() {
        return this.file.getPath() + " size=" + this.size + " modified=" + this.lastModified;
    }
}
