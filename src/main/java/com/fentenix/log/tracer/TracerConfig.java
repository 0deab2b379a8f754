/*
 * Settings for FileTracer. The directory, size and count limits, copy buffer size, thread name,
 * file suffix and maximum age come from the constructor. The flush interval of 10000 ms, rotate
 * interval of 30000 ms and retry count of 10 are fixed. The thread priority is always Android's
 * background priority.
 */
package com.fentenix.log.tracer;

import android.os.Process;

import com.edog.ELibrary;

import java.io.File;

public final class TracerConfig {
    private int _bufferSize;
    private long _flushInterval;
    private File _logDir;
    private long _maxAge;
    private int _maxFileSize;
    private int _maxFiles;
    private String _name;
    private int _numRetry;
    private long _rotateInterval;
    private String _suffix;

    static {
        ELibrary.getLibrary().i1("NDYz");
    }

    public TracerConfig(File logDir, int maxFileSize, int maxFiles, int bufferSize, String name, String suffix, long maxAge) {
        // Every default set here is overwritten below except the rotate interval, so the
        // constructor arguments take effect.
        this._name = "Tracer.File";
        this._maxFiles = Integer.MAX_VALUE;
        this._maxFileSize = Integer.MAX_VALUE;
        this._bufferSize = 4096;
        this._flushInterval = 10000;
        this._rotateInterval = 30000;
        this._numRetry = 10;
        this._suffix = ".log";
        this._maxAge = Long.MAX_VALUE;
        this._logDir = logDir;
        this._maxFileSize = maxFileSize;
        this._maxFiles = maxFiles;
        // A bufferSize of 0 makes LogQueue write whole lines without chunking. A negative value
        // makes the char buffer allocation in FileTracer throw.
        this._bufferSize = bufferSize;
        this._name = name;
        this._flushInterval = 10000;
        this._numRetry = 10;
        this._suffix = suffix;
        // maxAge is in milliseconds and is compared with the gap between now and a file's
        // last-modified time.
        this._maxAge = maxAge;
    }

    public final File getDirectory() {
        return this._logDir;
    }

    public final void setDirectory(File directory) {
        this._logDir = directory;
    }

    public final String getThreadName() {
        return this._name;
    }

    public final int getMaxFiles() {
        return this._maxFiles;
    }

    public final int getBufferSize() {
        return this._bufferSize;
    }

    public final long getFlushInterval() {
        return this._flushInterval;
    }

    public final int getPriority() {
        return Process.THREAD_PRIORITY_BACKGROUND;
    }

    public final long getRotateInterval() {
        return this._rotateInterval;
    }

    // Read by FileTracer's rotation.
    final int getMaxFileSize() {
        return this._maxFileSize;
    }

    final String getSuffix() {
        return this._suffix;
    }

    final long getMaxAge() {
        return this._maxAge;
    }
}
