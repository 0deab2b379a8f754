/*
 * Base for Tracer: it builds a TracerConfig at construction and forwards dispatch calls to a
 * FileTracer once one is set. register hooks lifecycle callbacks for the whole application, so
 * every activity's resume and pause call Tracer's static time savers. Both the constructor and
 * register need AppContext to hold a context first.
 */
package com.fentenix.log.tracer;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import com.fentenix.app.AppContext;

import java.io.File;
import java.util.Map;

/**
 * Tracer's base: holds the file tracer and its config, and records pause/resume times.
 * Not a TracerBase: Tracer's static log(String, String, Map) may not hide an instance log.
 */
abstract class LifecycleTracker {
    FileTracer fileTracer;
    TracerConfig tracerConfig;

    LifecycleTracker() {
        // The arguments include 1 << 20 = 1,048,576 and 7 × 24 × 3600 × 1000 = 604,800,000; a null
        // context throws NullPointerException here.
        tracerConfig = new TracerConfig(new File(AppContext.getContext().getFilesDir(), "tracer"),
                1 << 20, 10, 4096, "Tracer.File", ".log", 7L * 24 * 3600 * 1000);
    }

    public final void dispatch(String tag, String message, Map data) {
        // Until fileTracer is set, records are dropped without error.
        if (fileTracer != null) {
            fileTracer.dispatch(tag, message, data);
        }
    }

    /**
     * Each call adds another callback, so registering twice saves each pause and resume time
     * twice; the stored context must be an Application, or the cast fails.
     */
    static void register(LifecycleTracker tracker) {
        ((Application) AppContext.getContext()).registerActivityLifecycleCallbacks(
                new Application.ActivityLifecycleCallbacks() {
                    @Override
                    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
                    }

                    @Override
                    public void onActivityStarted(Activity activity) {
                    }

                    @Override
                    public void onActivityResumed(Activity activity) {
                        Tracer.saveResumeTime();
                    }

                    @Override
                    public void onActivityPaused(Activity activity) {
                        Tracer.savePauseTime();
                    }

                    @Override
                    public void onActivityStopped(Activity activity) {
                    }

                    @Override
                    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
                    }

                    @Override
                    public void onActivityDestroyed(Activity activity) {
                    }
                });
    }
}
