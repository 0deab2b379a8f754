/*
 * Adapts PayViewCallback events to an Activity and a Handler. Messages become short toasts,
 * finishing closes the activity, and results reach the handler's thread, which must cast obj to
 * String[] to read the order id and status.
 */
package com.fentenix.query;

import android.app.Activity;
import android.os.Handler;
import android.widget.Toast;

import com.edog.ELibrary;

final class ActivityCallback implements PayViewCallback {
    final Activity activity;
    final Handler handler;

    static {
        ELibrary.getLibrary().i1("MTQ5MA==");
    }

    ActivityCallback(Handler handler, Activity activity) {
        this.handler = handler;
        this.activity = activity;
    }

    @Override
    public final void onStart() {
    }

    @Override
    public final void onFinish() {
        // QueryPayCallback and NegativeClickListener call this once polling ends, so the activity
        // closes after a paid result, an error or a cancel.
        activity.finish();
    }

    @Override
    public final void onMessage(String message) {
        Toast.makeText(activity, message, Toast.LENGTH_SHORT).show();
    }

    /**
     * Sends message what 0 with obj {orderId, status} to the handler.
     */
    @Override
    public final void onResult(String orderId, String status) {
        handler.obtainMessage(0, new String[]{orderId, status}).sendToTarget();
    }
}
