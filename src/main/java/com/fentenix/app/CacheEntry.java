/*
 * Captures a file's path, length and last-modified time once, at creation. Later changes to the
 * file are not reflected. fromFile returns null for a null or missing file.
 */
package com.fentenix.app;

import com.edog.ELibrary;

import java.io.File;

public final class CacheEntry {
    private File file;
    private long size;
    private long timestamp;

    public static CacheEntry fromFile(File f) {
        if (f == null || !f.exists()) {
            return null;
        }
        CacheEntry entry = new CacheEntry();
        entry.file = f;
        entry.size = f.length();
        entry.timestamp = f.lastModified();
        return entry;
    }
    

    public final long getTimestamp() {
        return timestamp;
    }

    @Override
    public final String toString() {
        // For a 120-byte file the result reads like "path size=120 modified=" followed by the
        // millisecond timestamp.
        return file.getPath() + " size=" + size + " modified=" + timestamp;
    }

         static {
            ELibrary.getLibrary().i1("NDIy");
        }
}
