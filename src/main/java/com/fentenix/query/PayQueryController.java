/*
 * Polls the server to learn whether the order in QuerySession.orderId has been paid. setView sends
 * the first query through PayNetwork. QueryPayCallback handles each reply; while the order is
 * unpaid it counts down remainingRetries and posts a delayed message, and QueryHandler turns that
 * message into the next query. The running flag, shared by all these classes, stops further
 * polling once a result, an error or a cancel arrives.
 */
package com.fentenix.query;

import android.app.Activity;
import android.os.Handler;

import com.edog.ELibrary;
import com.fentenix.callback.PayCallback;
import com.fentenix.interfaces.bean.PayConfigHelper;
import com.fentenix.query.protocol.request.QueryRequest;
import com.fentenix.utils.Logger;

public final class PayQueryController {
    Activity activity;
    PayCallback callback;
    Handler handler;
    int intervalMillis;
    boolean running = false;
    volatile int remainingRetries;
    QueryRequest request;
    PayViewCallback viewCallback;

    static {
        ELibrary.getLibrary().i1("NDU1");
    }

    public PayQueryController(Activity activity) {
        this.activity = activity;
        this.request = new QueryRequest();
        this.request.setOrderId(QuerySession.orderId);
        // Falls back to 3 seconds if the config lookup throws. For example, a configured interval
        // of 5 gives an intervalMillis of 5000.
        int interval = 3;
        try {
            interval = PayConfigHelper.getInstance().getQueryCfgInterv();
        } catch (Exception e) {
            Logger.error("get param's delayMillions,  cause error=" + e.toString());
        }
        this.intervalMillis = interval * 1000;
        // With the default interval, 12 retries give roughly 36 seconds of polling before the
        // no-result dialog appears.
        this.remainingRetries = 12;
        this.handler = new QueryHandler(this);
    }

    public final void setView(PayViewCallback payViewCallback) {
        this.viewCallback = payViewCallback;
        // The only public entry: setting the view starts the poll.
        if (!running) {
            running = true;
            payViewCallback.onStart();
            startQuery(request, new QueryPayCallback(this));
        }
    }

    /**
     * Stores the callback so QueryHandler and PositiveClickListener can reuse it for later queries
     * of the same request.
     */
    void startQuery(QueryRequest queryRequest, PayCallback payCallback) {
        this.callback = payCallback;
        PayNetwork.getInstance().payOneClick(queryRequest, payCallback);
    }
}
