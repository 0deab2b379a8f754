package com.fentenix.log.crash;

/**
 * Bit set of the crash levels a CrashHandler accepts (six bits).
 */
public final class Logger {
    /**
     * DEFAULT has all six bits set, because 63 is binary 111111; the private constructor makes it
     * the only instance.
     */
    public static final Logger DEFAULT = new Logger(63);

    final int value;

    private Logger(int value) {
        this.value = value;
    }
}
