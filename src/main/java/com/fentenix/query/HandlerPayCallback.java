/*
 * Moves PayNetwork replies onto a Handler's thread. Both onPostExeute and onError go through send,
 * so the handler, not this callback, decides what to do; onPreExecute and dismissPD do nothing.
 */
package com.fentenix.query;

import android.os.Handler;

import com.edog.ELibrary;
import com.fentenix.callback.PayCallback;

import org.json.JSONObject;

/**
 * Hands a pay reply to the handler: message what 1 = reply, 0 = error, obj = the JSON.
 */
final class HandlerPayCallback implements PayCallback {
    final Handler handler;

    static {
        ELibrary.getLibrary().i1("MTQ5MQ==");
    }

    HandlerPayCallback(Handler handler) {
        this.handler = handler;
    }

    @Override
    public final void onPreExecute() {
    }

    @Override
    public final void onPostExeute(JSONObject json) {
        send(1, json);
    }

    @Override
    public final void onError(JSONObject json) {
        send(0, json);
    }

    @Override
    public final void dismissPD() {
    }

    private void send(int what, JSONObject json) {
        // sendToTarget queues the message on this handler's own looper, so handleMessage runs on
        // that thread rather than the caller's.
        handler.obtainMessage(what, json).sendToTarget();
    }
}
