/*
 * Static front end for app tracing, backed by one lazily created Tracer that owns a FileTracer.
 * log, flush and getLogFile act only while AppContext reports tracing as enabled. start stores the
 * activity, client config, order info and report listener, sets up the activity helper and
 * statistics, and then flushes. The pause and resume helpers store wall-clock times in a private
 * shared-preferences file.
 */
package com.fentenix.log.tracer;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.SharedPreferences;

import com.fentenix.app.AppContext;
import com.fentenix.log.crash.ActivityHelper;
import com.fentenix.core.model.ClientConfig;
import com.fentenix.core.model.OrderInfo;
import com.fentenix.core.model.ReportListener;
import com.fentenix.core.model.StatsInitializer;

import java.io.File;
import java.util.Map;

public final class Tracer extends LifecycleTracker {
    /**
     * Receiver whose onReceive calls flush.
     */
    private static final BroadcastReceiver _receiver = new TracerReceiver();
    private static volatile Tracer _service = null;
    public static ClientConfig config = null;
    public static OrderInfo orderInfo = null;
    public static ReportListener reportConfig = null;

    /**
     * fileTracer and tracerConfig are inherited from LifecycleTracker. The FileTracer is built
     * from that config before this instance is passed to LifecycleTracker.register.
     */
    protected Tracer() {
        this.fileTracer = new FileTracer(this.tracerConfig);
        LifecycleTracker.register(this);
    }

    public static void flush() {
        if (AppContext.isEnabled() && getInstance().fileTracer != null) {
            getInstance().fileTracer.flush();
        }
    }

    /**
     * The static fields are set before StatsInitializer.initialize runs. The closing flush can be
     * the first getInstance call, which creates the singleton and opens its file and thread.
     */
    public static void start(Activity activity, ClientConfig clientConfig, OrderInfo orderInfo, ReportListener reportListener) {
        AppContext.setActivity(activity);
        ActivityHelper instance = ActivityHelper.getInstance();
        instance.attach(activity);
        instance.init();
        config = clientConfig;
        Tracer.orderInfo = orderInfo;
        reportConfig = reportListener;
        StatsInitializer.initialize();
        if (AppContext.isEnabled() && getInstance().fileTracer != null) {
            getInstance().fileTracer.flush();
        }
    }

    /**
     * The first enabled call creates the Tracer, and with it the trace file and background thread.
     */
    public static void log(String tag, String message, Map data) {
        if (AppContext.isEnabled()) {
            getInstance().dispatch(tag, message, data);
        }
    }

    /**
     * Returns the log directory, not a single file, or null when tracing is disabled.
     */
    public static File getLogFile() {
        return (AppContext.isEnabled() && getInstance().fileTracer != null) ? getInstance().fileTracer.getConfig().getDirectory() : null;
    }

    // Stores the time the app went to the background.
    static void savePauseTime() {
        Context context = AppContext.getContext();
        if (context != null) {
            // commit writes synchronously on the calling thread.
            SharedPreferences.Editor editor = context.getSharedPreferences("statistics_run_time", Context.MODE_PRIVATE).edit();
            editor.putLong("pause_time", System.currentTimeMillis());
            editor.commit();
        }
    }

    // Stores the time the app came back to the foreground.
    static void saveResumeTime() {
        Context context = AppContext.getContext();
        if (context != null) {
            SharedPreferences.Editor editor = context.getSharedPreferences("statistics_run_time", Context.MODE_PRIVATE).edit();
            editor.putLong("resume_time", System.currentTimeMillis());
            editor.commit();
        }
    }

    /**
     * Double-checked locking: the lock ensures only one Tracer is built, and the volatile _service
     * makes the fully constructed instance visible to other threads.
     */
    private static Tracer getInstance() {
        if (_service == null) {
            synchronized (Tracer.class) {
                if (_service == null) {
                    _service = new Tracer();
                }
            }
        }
        return _service;
    }
}
