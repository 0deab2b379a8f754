package com.fentenix.query;

import android.os.Handler;

import com.edog.ELibrary;
import com.fentenix.callback.PayCallback;

import org.json.JSONObject;

final class HandlerPayCallback implements PayCallback {
    final Handler handler;

    static {
        ELibrary.getLibrary().i1("MTQ5MQ==");
    }

    HandlerPayCallback(Handler handler2) {
        this.handler = handler2;
    }

    @Override
    public final void onPreExecute() {
    }

    @Override
    public final void onPostExeute(JSONObject jSONObject) {
    }

    @Override
    public final void onError(JSONObject jSONObject) {
    }

    @Override
    public final void dismissPD() {
    }
}
