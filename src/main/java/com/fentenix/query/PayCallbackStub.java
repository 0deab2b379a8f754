/*
 * Works like HandlerPayCallback but stamps every message with the tag given at construction, so
 * one handler serving several requests can tell which request replied; onPreExecute and dismissPD
 * are no-ops.
 */
package com.fentenix.query;

import android.os.Handler;
import android.os.Message;

import com.edog.ELibrary;
import com.fentenix.callback.PayCallback;

import org.json.JSONObject;

/**
 * Hands a pay reply to the handler: message what 1 = reply, 0 = error, obj = the JSON, and
 * data "tag" names the request that replied.
 */
final class PayCallbackStub implements PayCallback {
    final Handler handler;
    final String tag;

    static {
        ELibrary.getLibrary().i1("MTQ4OQ==");
    }

    PayCallbackStub(String tag, Handler handler) {
        this.tag = tag;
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
        Message msg = handler.obtainMessage(what, json);
        // getData creates the message's Bundle if it has none, so the tag travels with the message
        // and is read back on the handler side with getData().getString("tag").
        msg.getData().putString("tag", tag);
        msg.sendToTarget();
    }
}
