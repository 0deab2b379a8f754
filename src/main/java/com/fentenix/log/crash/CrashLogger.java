/*
 * Writes crash reports to one file per day in the configured directory, doing the file work on a
 * background HandlerThread. onCrash formats a line, adds it to the current LogQueue and sends
 * message 1. handleMessage then swaps the current and flush queues under the object lock and
 * drains the filled queue into the file. The constructor opens the file, starts the thread, prunes
 * old and surplus .log files, and posts a single FlushTask after 15 seconds. If the file cannot be
 * opened, the logger closes itself and onCrash ignores every report.
 */
package com.fentenix.log.crash;

import android.os.Handler;
import android.os.HandlerThread;
import android.os.Message;

import com.edog.ELibrary;
import com.fentenix.app.DateFormats;
import com.fentenix.log.tracer.LogQueue;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.Arrays;
import java.util.Comparator;
import java.util.Date;

public final class CrashLogger extends CrashHandler implements Handler.Callback {
    /**
     * This is the queue onCrash appends to. It is one of the two queues built in the constructor
     * and trades places with _flushQueue on every flush.
     */
    private volatile LogQueue _currentQueue;
    private CrashConfig _ecfg;
    private Handler _handler;
    /**
     * Scratch buffer sized from the config. LogQueue copies each line through it in chunks.
     */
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

    private CrashLogger(Logger logger, CrashConfig crashConfig) {
        super(logger);
        this._ecfg = crashConfig;
        this._spareQueue = new LogQueue();
        this._nextQueue = new LogQueue();
        this._currentQueue = this._spareQueue;
        this._flushQueue = this._nextQueue;
        this._iobuf = new char[this._ecfg.getBufferSize()];
        // The file is opened before init so that init knows which file is in use and spares it
        // when deleting.
        openFile();
        this._thread = new HandlerThread(this._ecfg.getThreadName(), this._ecfg.getPriority());
        if (this._thread != null) {
            this._thread.start();
        }
        if (this._thread.isAlive()) {
            // handleMessage runs on the background thread's looper, not on the caller's thread.
            this._handler = new Handler(this._thread.getLooper(), this);
        }
        init();
        // A single FlushTask writes out whatever is queued after 15 seconds. It does not re-post
        // itself.
        this._handler.postDelayed(new FlushTask(this), 15000L);
    }

    /**
     * Prunes the directory in two passes: first .log files past the max age, then, if more than
     * getMaxFiles remain, the oldest ones until the count fits. Neither pass deletes the current
     * file.
     */
    private void init() {
        File dir = this._ecfg.getDirectory();
        File[] archived = dir.listFiles(new ArchiveFileFilter(this._ecfg));
        if (archived != null) {
            for (File f : archived) {
                if (!f.equals(this._logFile)) {
                    f.delete();
                }
            }
        }
        File[] logs = dir.listFiles(new LogFileFilter());
        if (logs != null && logs.length > this._ecfg.getMaxFiles()) {
            Arrays.sort(logs, new Comparator<File>() {
                @Override
                public int compare(File a, File b) {
                    // Sorts oldest first by modification time. The longs are compared directly, so
                    // large gaps cannot overflow an int as a subtracted difference could.
                    return a.lastModified() < b.lastModified() ? -1 : (a.lastModified() == b.lastModified() ? 0 : 1);
                }
            });
            int count = logs.length;
            // count drops only on a successful delete. For example, with a limit of 5 and 8 files,
            // three must actually be removed; skipped or undeletable files just let the loop go
            // further along the array.
            for (int i = 0; i < logs.length && count > this._ecfg.getMaxFiles(); i++) {
                if (!logs[i].equals(this._logFile) && logs[i].delete()) {
                    count--;
                }
            }
        }
    }

    private FileOutputStream openFile() {
        File dir = this._ecfg.getDirectory();
        dir.mkdirs();
        // The name is crash-yyyyMMdd.log, so all reports from one local day share a file. Append
        // mode keeps what was written earlier that day.
        this._logFile = new File(dir, "crash-" + DateFormats.createFormat("yyyyMMdd").format(new Date()) + ".log");
        try {
            this._outStrm = new FileOutputStream(this._logFile, true);
        } catch (IOException e) {
            this._outStrm = null;
            this._isClosed = true;
        }
        return this._outStrm;
    }

    public final CrashConfig getConfig() {
        return this._ecfg;
    }

    /**
     * Synchronized with handleMessage, so a line is never added while the queues are being
     * swapped. The line carries the crash time rather than the time of the call, as in "time
     * [thread] tag: message".
     */
    @Override
    protected final synchronized void onCrash(Thread thread, long time, String tag, String message) {
        if (this._isClosed) {
            return;
        }
        this._currentQueue.add(DateFormats.createFormat("yyyy-MM-dd HH:mm:ss.SSS").format(new Date(time))
                + " [" + thread.getName() + "] " + tag + ": " + message + "\n");
        // handleMessage never checks the message's what value, so any message, this one included,
        // causes a flush.
        this._handler.sendEmptyMessage(1);
    }

    /**
     * Runs on the background thread, both for posted messages and for FlushTask. The file write
     * happens inside the lock, so onCrash waits while the filled queue is drained.
     */
    @Override
    public final synchronized boolean handleMessage(Message message) {
        LogQueue queue = this._currentQueue;
        this._currentQueue = this._flushQueue;
        this._flushQueue = queue;
        queue.drainTo(this._outStrm, this._iobuf);
        return true;
    }
}
