/*
 * Immutable settings handed to CrashLogger: directory, buffer size, thread name, file count and
 * age limit, stored as given without checks.
 */
package com.fentenix.log.crash;

import android.os.Process;

import java.io.File;

/**
 * Where and how CrashLogger writes its files.
 */
public final class CrashConfig {
    private final File directory;
    private final int bufferSize;
    private final String threadName;
    private final int maxFiles;
    /**
     * Held as a long; ActivityHelper passes 604,800,000.
     */
    private final long maxAge;

    public CrashConfig(File directory, int bufferSize, String threadName, int maxFiles, long maxAge) {
        this.directory = directory;
        this.bufferSize = bufferSize;
        this.threadName = threadName;
        this.maxFiles = maxFiles;
        this.maxAge = maxAge;
    }

    public final File getDirectory() {
        return directory;
    }

    public final int getBufferSize() {
        return bufferSize;
    }

    public final String getThreadName() {
        return threadName;
    }

    public final int getMaxFiles() {
        return maxFiles;
    }

    public final long getMaxAge() {
        return maxAge;
    }

    /**
     * Always the background priority, whatever the constructor received; no field holds it.
     */
    public final int getPriority() {
        return Process.THREAD_PRIORITY_BACKGROUND;
    }
}
