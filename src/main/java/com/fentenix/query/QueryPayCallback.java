package com.fentenix.query;

import com.edog.ELibrary;
import com.fentenix.callback.PayCallback;

import org.json.JSONObject;

final class QueryPayCallback implements PayCallback {
    final PayQueryController owner;

    static {
        ELibrary.getLibrary().i1("MTQ5Mg==");
    }

    QueryPayCallback(PayQueryController payQueryController) {
        this.owner = payQueryController;
    }

    @Override
    public final void onPreExecute() {
    }

    @Override
    public final void onError(JSONObject jSONObject) {
    }

    @Override
    public final void dismissPD() {
    }

    @Override
    public final void onPostExeute(JSONObject jSONObject) {
    }
}
