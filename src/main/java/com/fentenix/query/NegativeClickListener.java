/*
 * Cancel button of the dialog shown when retries run out: it stops the poll, reports the order as
 * "unpaid" and closes the view.
 */
package com.fentenix.query;

import android.content.DialogInterface;

import com.edog.ELibrary;

final class NegativeClickListener implements DialogInterface.OnClickListener {
    final QueryPayCallback owner;

    static {
        ELibrary.getLibrary().i1("NDU4");
    }

    NegativeClickListener(QueryPayCallback queryPayCallback) {
        this.owner = queryPayCallback;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
        dialogInterface.dismiss();
        PayQueryController c = owner.owner;
        // Clearing running first makes any still-queued QueryHandler message skip its query,
        // because handleMessage checks this flag.
        c.running = false;
        c.viewCallback.onResult(QuerySession.orderId, "unpaid");
        c.viewCallback.onFinish();
    }
}
