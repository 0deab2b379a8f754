/*
 * Buffers trace lines in memory and writes them to size-limited files named by timestamp, working
 * on a background HandlerThread. log adds a formatted line to the current LogQueue. Message 1,
 * repeated every flush interval, swaps the queues and drains the filled one to the file. Message
 * 2, repeated every rotate interval, runs rotate, which starts a new file once the current one
 * reaches the maximum size and deletes files of the configured suffix that are too old or over the
 * count limit. Queue swaps and file changes all take the object lock, so log, flush and rotate
 * never interleave.
 */
package com.fentenix.log.tracer;

import android.os.Handler;
import android.os.HandlerThread;
import android.os.Message;

import com.edog.ELibrary;
import com.fentenix.app.DateFormats;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.List;
import java.util.Map;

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

    private FileTracer(LogLevel logLevel, TracerConfig tracerConfig) {
        super(logLevel);
        this._ecfg = tracerConfig;
        this._spareQueue = new LogQueue();
        this._nextQueue = new LogQueue();
        this._currentQueue = this._spareQueue;
        this._flushQueue = this._nextQueue;
        this._iobuf = new char[this._ecfg.getBufferSize()];
        // The file must be open before init, because rotate measures _logFile and spares it when
        // deleting.
        openFile();
        this._thread = new HandlerThread(this._ecfg.getThreadName(), this._ecfg.getPriority());
        if (this._thread != null) {
            this._thread.start();
        }
        if (this._thread.isAlive()) {
            this._handler = new Handler(this._thread.getLooper(), this);
        }
        // init and scheduleFlush both skip their posts when _handler is null, which happens when
        // the thread did not come alive.
        init();
        scheduleFlush();
    }

    /**
     * One rotation runs at once, which clears old files left by earlier runs. It then starts the
     * rotation cycle that handleMessage keeps re-posting.
     */
    private void init() {
        rotate();
        this._isInitRotated = true;
        if (this._handler != null) {
            this._handler.sendEmptyMessageDelayed(2, this._ecfg.getRotateInterval());
        }
    }

    /**
     * Once the tracer is closed, no further flush is queued, which ends the repeating flush chain.
     */
    private void scheduleFlush() {
        if (this._handler != null && !this._isClosed) {
            this._handler.sendEmptyMessageDelayed(1, this._ecfg.getFlushInterval());
        }
    }

    /**
     * The size check reads the file's length on disk, so lines still in memory are not counted.
     * flush writes them to the old file before it closes; that nested call takes the same lock
     * again, which Java's reentrant monitors allow.
     */
    private void rotate() {
        synchronized (this) {
            LogFile current = LogFile.fromFile(this._logFile);
            // The test is >=, so with a max size of 1048576 a file of exactly 1048576 bytes is
            // rotated.
            if (current != null && current.getSize() >= this._ecfg.getMaxFileSize()) {
                flush();
                try {
                    if (this._outStrm != null) {
                        this._outStrm.close();
                    }
                } catch (IOException e) {
                    // the old file is done with either way
                }
                // The new file gets a fresh timestamp name and becomes _logFile, which the cleanup
                // below then spares.
                openFile();
            }
            File[] files = this._ecfg.getDirectory().listFiles();
            if (files == null) {
                return;
            }
            long now = System.currentTimeMillis();
            List<File> kept = new ArrayList<File>();
            for (File f : files) {
                // Only regular files with the tracer's suffix are candidates, and the current file
                // is never deleted by age or by count.
                if (!f.isFile() || !f.getName().endsWith(this._ecfg.getSuffix()) || f.equals(this._logFile)) {
                    continue;
                }
                // Files deleted here for age are not added to kept, so they do not count toward
                // the file limit.
                if (now - f.lastModified() > this._ecfg.getMaxAge()) {
                    f.delete();
                } else {
                    kept.add(f);
                }
            }
            Collections.sort(kept, new Comparator<File>() {
                @Override
                public int compare(File a, File b) {
                    return a.lastModified() < b.lastModified() ? -1 : (a.lastModified() == b.lastModified() ? 0 : 1);
                }
            });
            // The current file counts towards the limit; the oldest others go first.
            int count = kept.size() + (this._logFile != null && this._logFile.exists() ? 1 : 0);
            // Example: a limit of 3, five kept files and the current file give a count of 6, so
            // the three oldest are deleted. count drops on each pass even when a delete fails.
            for (int i = 0; i < kept.size() && count > this._ecfg.getMaxFiles(); i++, count--) {
                kept.get(i).delete();
            }
        }
    }

    private FileOutputStream openFile() {
        File dir = this._ecfg.getDirectory();
        dir.mkdirs();
        // The name is the creation time as yyyyMMdd-HHmmssSSS plus the suffix, so names of this
        // form sort in creation order.
        this._logFile = new File(dir, DateFormats.createFormat("yyyyMMdd-HHmmssSSS").format(new Date()) + this._ecfg.getSuffix());
        try {
            this._outStrm = new FileOutputStream(this._logFile, true);
        } catch (IOException e) {
            // A failed open closes the tracer: log then drops lines and scheduleFlush stops
            // re-posting.
            this._outStrm = null;
            this._isClosed = true;
        }
        return this._outStrm;
    }

    public final TracerConfig getConfig() {
        return this._ecfg;
    }

    /**
     * Each line is stamped with the time of the call. data, when present, is appended in its
     * toString form, giving "time tag message data".
     */
    @Override
    protected final synchronized void log(String tag, String message, Map data) {
        if (this._isClosed) {
            return;
        }
        this._currentQueue.add(DateFormats.createFormat("yyyy-MM-dd HH:mm:ss.SSS").format(new Date())
                + " " + tag + " " + message + (data == null ? "" : " " + data) + "\n");
    }

    /**
     * The queue that log fills is swapped first and the filled one drained after, both under the
     * lock, so no line lands in the queue being written. With a null stream the queue is still
     * cleared and its lines are lost.
     */
    public final synchronized void flush() {
        LogQueue queue = this._currentQueue;
        this._currentQueue = this._flushQueue;
        this._flushQueue = queue;
        queue.drainTo(this._outStrm, this._iobuf);
    }

    /**
     * Runs on the tracer's thread. Message 1 flushes and re-arms the flush timer, message 2
     * rotates and re-arms the rotation timer, and any other value is ignored.
     */
    @Override
    public final boolean handleMessage(Message message) {
        if (message.what == 1) {
            flush();
            scheduleFlush();
        } else if (message.what == 2) {
            rotate();
            this._handler.sendEmptyMessageDelayed(2, this._ecfg.getRotateInterval());
        }
        return true;
    }
}
