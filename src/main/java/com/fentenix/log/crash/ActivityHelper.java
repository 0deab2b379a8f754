/*
 * A singleton created lazily. attach stores an activity; init then builds a CrashLogger under the
 * activity's files directory and installs a default uncaught-exception handler. That handler logs
 * the crash, writes it, and passes the throwable to the handler that was installed before.
 */
package com.fentenix.log.crash;

import android.app.Activity;
import android.os.Message;
import android.util.Log;

import java.io.File;

/**
 * Installs the crash logger as the default uncaught-exception handler, once.
 */
public final class ActivityHelper {
    private static ActivityHelper sInstance;

    private Activity activity;
    private CrashLogger crashLogger;

    private ActivityHelper() {
    }

    public static synchronized ActivityHelper getInstance() {
        if (sInstance == null) {
            sInstance = new ActivityHelper();
        }
        return sInstance;
    }

    public void attach(Activity activity) {
        this.activity = activity;
    }

    public void init() {
        // Returns silently when no activity is attached, and also after the first success, so
        // repeated init calls never stack handlers.
        if (crashLogger != null || activity == null) {
            return;
        }
        // The last argument is 7 × 24 × 3600 × 1000 = 604,800,000, computed as a long because of
        // 7L.
        crashLogger = new CrashLogger(new CrashConfig(new File(activity.getFilesDir(), "crash"), 4096, "Crash.File", 10,
                7L * 24 * 3600 * 1000));
        final CrashLogger logger = crashLogger;
        // The old handler is captured before it is replaced, so it still runs after logging; when
        // there was none, nothing else is called.
        final Thread.UncaughtExceptionHandler previous = Thread.getDefaultUncaughtExceptionHandler();
        Thread.setDefaultUncaughtExceptionHandler(new Thread.UncaughtExceptionHandler() {
            @Override
            public void uncaughtException(Thread t, Throwable e) {
                logger.dispatchCrash(t, System.currentTimeMillis(), "crash", Log.getStackTraceString(e));
                // Write now: the process is about to die.
                logger.handleMessage(Message.obtain());
                if (previous != null) {
                    previous.uncaughtException(t, e);
                }
            }
        });
    }
}
