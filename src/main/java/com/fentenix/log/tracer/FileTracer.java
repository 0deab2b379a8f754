package com.fentenix.log.tracer;

import android.os.Handler;
import android.os.HandlerThread;
import android.os.Message;

import com.edog.ELibrary;

import java.io.File;
import java.io.FileOutputStream;
import java.util.Map;

/**
 * Queues log lines from any thread and writes them to the file on its own HandlerThread.
 */
public final class FileTracer extends TracerBase implements Handler.Callback {
    private volatile LogQueue _currentQueue;
    private TracerConfig _ecfg;
    private Handler _handler;
    private char[] _iobuf;
    private volatile boolean _isClosed = false;
    boolean _isInitRotated = false;
    private File _logFile;
    private volatile LogQueue _nextQueue;
    private FileOutputStream _outStrm;
    private volatile LogQueue _spareQueue;
    private volatile LogQueue _flushQueue;
    private HandlerThread _thread;

    static {
        ELibrary.getLibrary().i1("MTQ5NA==");
    }

    public FileTracer(TracerConfig tracerConfig) {
        this(LogLevel.DEFAULT, tracerConfig);
    }

    /**
     * The current and flush queues start as two separate LogQueue objects, so appends and flushes
     * never share one.
     */
    private FileTracer(LogLevel logLevel, TracerConfig tracerConfig) {
        super(logLevel);
        this._ecfg = tracerConfig;
        this._spareQueue = new LogQueue();
        this._nextQueue = new LogQueue();
        this._currentQueue = this._spareQueue;
        this._flushQueue = this._nextQueue;
        // The buffer size comes from the config; a negative value throws here.
        this._iobuf = new char[this._ecfg.getBufferSize()];
        openFile();
        this._thread = new HandlerThread(this._ecfg.getThreadName(), this._ecfg.getPriority());
        if (this._thread != null) {
            this._thread.start();
        }
        if (this._thread.isAlive()) {
            // handleMessage runs on the worker looper, away from callers of log.
            this._handler = new Handler(this._thread.getLooper(), this);
        }
        init();
        // Unlike CrashLogger's fixed 15 s task, the flush timing here comes from scheduleFlush.
        scheduleFlush();
    }

    private void init() {
    }

    private void scheduleFlush() {
    }

    private void rotate() {
    }

    private FileOutputStream openFile() {
        return null;
    }

    public final TracerConfig getConfig() {
        return null;
    }

    @Override
    protected final void log(String tag, String message, Map data) {
    }

    public final void flush() {
    }

    @Override
    public final boolean handleMessage(Message message) {
        return false;
    }
}
