/*
 * Turns delayed messages into queries: QueryPayCallback posts one after each unpaid reply, and
 * handleMessage sends the next query only while the controller is still running, whatever the
 * message's what.
 */
package com.fentenix.query;

import android.os.Handler;
import android.os.Message;

import com.edog.ELibrary;

final class QueryHandler extends Handler {
    final PayQueryController owner;

    static {
        ELibrary.getLibrary().i1("NDU2");
    }

    QueryHandler(PayQueryController payQueryController) {
        this.owner = payQueryController;
    }

    @Override
    public final void handleMessage(Message message) {
        if (owner.running) owner.startQuery(owner.request, owner.callback);
    }
}
