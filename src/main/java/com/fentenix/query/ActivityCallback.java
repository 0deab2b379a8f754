package com.fentenix.query;

import android.app.Activity;
import android.os.Handler;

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
    }

    @Override
    public final void onMessage(String str) {
    }

    @Override
    public final void onResult(String str, String str2) {
    }
}
