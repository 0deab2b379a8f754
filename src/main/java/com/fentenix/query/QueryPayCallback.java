/*
 * Handles each query reply for PayQueryController. A "paid" status ends polling and reports the
 * result. Otherwise, while retries remain, it schedules another query after intervalMillis; when
 * they run out it asks the user to retry or cancel. An error stops polling, shows the message and
 * closes the view.
 */
package com.fentenix.query;

import android.app.AlertDialog;

import com.edog.ELibrary;
import com.fentenix.callback.PayCallback;
import com.fentenix.protocol.response.ResponseBase;
import com.fentenix.protocol.response.ResponseStatus;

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
    public final void onError(JSONObject json) {
        owner.running = false;
        String msg = json.optString("ErrorMsg");
        owner.viewCallback.onMessage(msg);
        new AlertDialog.Builder(owner.activity).setMessage(msg)
                .setPositiveButton("确定", new DismissClickListener()).show();
        owner.viewCallback.onFinish();
    }

    @Override
    public final void dismissPD() {
    }

    @Override
    public final void onPostExeute(JSONObject json) {
        // A null parse result is treated like any status other than "paid".
        ResponseStatus st = (ResponseStatus) ResponseBase.create(ResponseStatus.class, json);
        if (st != null && "paid".equals(st.getStatus())) {
            owner.running = false;
            owner.viewCallback.onResult(QuerySession.orderId, "paid");
            owner.viewCallback.onFinish();
        } else if (owner.remainingRetries > 0) {
            owner.remainingRetries--;
            // For example, with 12 retries left this uses one and the next query fires after
            // intervalMillis through QueryHandler.
            owner.handler.sendEmptyMessageDelayed(0, owner.intervalMillis);
        } else {
            // setCancelable(false) forces a choice, so polling either restarts from 12 retries or
            // ends with "unpaid".
            new AlertDialog.Builder(owner.activity).setMessage("未查询到支付结果")
                    .setPositiveButton("重新查询", new PositiveClickListener(this))
                    .setNegativeButton("取消", new NegativeClickListener(this))
                    .setCancelable(false).show();
        }
    }
}
