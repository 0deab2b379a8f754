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

    ActivityCallback(Handler handler2, Activity activity2) {
        this.handler = handler2;
        this.activity = activity2;
    }

    @Override
    public final void onStart() {
    }

    @Override
    public final void onFinish() {
        activity.finish();
    }

    @Override
    public final void onMessage(String str) {
        Toast.makeText(activity, str, Toast.LENGTH_SHORT).show();
    }

    /**
     * Sends message what 0 with obj {orderId, status} to the handler.
     */
    @Override
    public final void onResult(String str, String str2) {
        handler.obtainMessage(0, new String[]{str, str2}).sendToTarget();
    }
}
