/*
 * Broadcast receiver that answers any intent delivered to it by flushing queued trace lines to the
 * file through Tracer.flush.
 */
package com.fentenix.log.tracer;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.edog.ELibrary;

final class TracerReceiver extends BroadcastReceiver {
    static {
        ELibrary.getLibrary().i1("NDY0");
    }

    TracerReceiver() {
    }

    @Override
    public final void onReceive(Context context, Intent intent) {
        Tracer.flush();
    }
}
