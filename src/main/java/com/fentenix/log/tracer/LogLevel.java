/*
 * Holds an int bit mask of allowed trace levels; DEFAULT is 63, which sets all six bits.
 */
package com.fentenix.log.tracer;

/**
 * Bit set of the allowed trace levels (six bits, V/D/I/W/E/A).
 */
public final class LogLevel {
    public static final LogLevel DEFAULT = new LogLevel(63);

    final int value;

    private LogLevel(int value) {
        this.value = value;
    }
}
