/*
 * Retry button of the dialog shown when retries run out: it restores the budget to 12 and queries
 * again with the same request and callback.
 */
package com.fentenix.query;

import android.content.DialogInterface;

import com.edog.ELibrary;

final class PositiveClickListener implements DialogInterface.OnClickListener {
    final QueryPayCallback owner;

    static {
        ELibrary.getLibrary().i1("NDU3");
    }

    PositiveClickListener(QueryPayCallback queryPayCallback) {
        this.owner = queryPayCallback;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
        dialogInterface.dismiss();
        PayQueryController c = owner.owner;
        // running is still true at this point, because QueryPayCallback leaves it set while the
        // dialog shows, so the new round polls normally.
        c.remainingRetries = 12;
        c.startQuery(c.request, c.callback);
    }
}
