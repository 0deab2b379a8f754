/*
 * Holds one static context for the whole process; each setActivity call replaces it and passing
 * null clears it. The getters read it without locking.
 */
package com.fentenix.app;

import android.app.Activity;
import android.content.Context;

/**
 * Process-wide application context, set from the host activity.
 */
public final class AppContext {
    private static Context sContext;

    private AppContext() {
    }

    /**
     * Keeps the application context rather than the activity, so a destroyed activity is not
     * retained here.
     */
    public static void setActivity(Activity activity) {
        sContext = activity == null ? null : activity.getApplicationContext();
    }

    public static Context getContext() {
        return sContext;
    }

    // Enabled once a context is known: the tracer's directory comes from it.
    public static boolean isEnabled() {
        return sContext != null;
    }
}
