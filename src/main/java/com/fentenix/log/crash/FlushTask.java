/*
 * Runnable posted by CrashLogger. When run, it flushes the queued crash lines by calling
 * handleMessage with a freshly obtained Message.
 */
package com.fentenix.log.crash;

import android.os.Message;

import com.edog.ELibrary;

final class FlushTask implements Runnable {
    final CrashLogger logger;

    static {
        ELibrary.getLibrary().i1("NDU5");
    }

    FlushTask(CrashLogger crashLogger) {
        this.logger = crashLogger;
    }

    @Override
    public final void run() {
        this.logger.handleMessage(Message.obtain());
    }
}
