package com.fentenix.log.crash;

import android.os.Handler;
import android.os.HandlerThread;
import android.os.Message;

import com.edog.ELibrary;
import com.fentenix.log.tracer.LogQueue;

import java.io.File;
import java.io.FileOutputStream;

/**
 * Log lines are queued on the caller's thread and written to the file on a HandlerThread.
 */
public final class CrashLogger extends CrashHandler implements Handler.Callback {
    private volatile LogQueue _currentQueue;
    private CrashConfig _ecfg;
    private Handler _handler;
    private char[] _iobuf;
    private volatile boolean _isClosed = false;
    private File _logFile;
    private volatile LogQueue _nextQueue;
    private FileOutputStream _outStrm;
    private volatile LogQueue _spareQueue;
    private volatile LogQueue _flushQueue;
    private HandlerThread _thread;

    static {
        ELibrary.getLibrary().i1("MTQ5Mw==");
    }

    public CrashLogger(CrashConfig crashConfig) {
        this(Logger.DEFAULT, crashConfig);
    }

    /**
     * The current and flush queues start as two different LogQueue instances, so writers and the
     * flusher never share one.
     */
    private CrashLogger(Logger logger, CrashConfig crashConfig) {
        super(logger);
        this._ecfg = crashConfig;
        this._spareQueue = new LogQueue();
        this._nextQueue = new LogQueue();
        this._currentQueue = this._spareQueue;
        this._flushQueue = this._nextQueue;
        // The buffer length comes from the config; a negative size makes this allocation throw.
        this._iobuf = new char[this._ecfg.getBufferSize()];
        openFile();
        this._thread = new HandlerThread(this._ecfg.getThreadName(), this._ecfg.getPriority());
        if (this._thread != null) {
            this._thread.start();
        }
        if (this._thread.isAlive()) {
            // The handler is bound to the worker's looper, so handleMessage runs on that thread,
            // not the caller's.
            this._handler = new Handler(this._thread.getLooper(), this);
        }
        // init runs only after the file is opened and the handler exists.
        init();
        // The first flush runs 15000 ms (15 s) after construction, on the worker thread.
        this._handler.postDelayed(new FlushTask(this), 15000L);
    }

    private void init() {
    }

    private FileOutputStream openFile() {
        return null;
    }

    public final CrashConfig getConfig() {
        return null;
    }

    @Override
    protected final void onCrash(Thread thread, long time, String tag, String message) {
    }

    @Override
    public final boolean handleMessage(Message message) {
        return false;
    }
}
