package com.fentenix.app;

import com.edog.ELibrary;

import java.io.File;

public final class CacheEntry {
    private File file;
    private long size;
    private long timestamp;

    public static CacheEntry fromFile(File f) {
        return null;
    }
    

    public final long getTimestamp() {
        return timestamp;
    }

    @Override
    public final String toString() {
        return null;
    }

         static {
            // Runs once on class initialization, before fromFile or any instance use.
            ELibrary.getLibrary().i1("NDIy");
        }
}
