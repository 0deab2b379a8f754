/*
 * Base class for tracers. dispatch passes a line to the subclass's log only when enabled and when
 * the level's value shares a bit with the mask 63. A null level blocks every line.
 */
package com.fentenix.log.tracer;

import com.edog.ELibrary;

import java.util.Map;

public abstract class TracerBase {
    private volatile boolean _enabled = true;
    private LogLevel _level = LogLevel.DEFAULT;
    private volatile int _mask = 63;

    static {
        ELibrary.getLibrary().i1("NDY3");
    }

    protected abstract void log(String tag, String message, Map data);

    public TracerBase(LogLevel logLevel) {
        this._mask = 63;
        this._enabled = true;
        this._level = logLevel;
    }

    public final void dispatch(String tag, String message, Map data) {
        if (this._enabled && this._level != null && (this._mask & this._level.value) != 0) {
            log(tag, message, data);
        }
    }
}
