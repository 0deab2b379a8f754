/*
 * Base class for crash sinks. dispatchCrash checks each report against an enabled flag, the stored
 * logger and a bit mask before it passes the report to the subclass's onCrash.
 */
package com.fentenix.log.crash;

import com.edog.ELibrary;

public abstract class CrashHandler {
    private volatile boolean _enabled;
    private Logger _logger;
    private volatile int _mask;

    static {
        ELibrary.getLibrary().i1("NDYy");
    }

    protected abstract void onCrash(Thread thread, long time, String tag, String message);

    public CrashHandler() {
        this(Logger.DEFAULT);
    }

    public CrashHandler(Logger logger) {
        // 63 sets the low six bits, so a logger whose value has any of those bits set lets reports
        // through.
        this._mask = 63;
        this._enabled = true;
        this._logger = Logger.DEFAULT;
        // A null argument is kept as it is, and dispatchCrash then drops every report.
        this._logger = logger;
    }

    public final Logger getLogger() {
        return this._logger;
    }

    public final void dispatchCrash(Thread thread, long time, String tag, String message) {
        if (this._enabled && this._logger != null && (this._mask & this._logger.value) != 0) {
            onCrash(thread, time, tag, message);
        }
    }
}
