package com.brinetec.android.plugin.location;

import android.os.Looper;

import com.edog.ELibrary;

/**
 * Thread bound to one tracker; the byte marker constructor ignores its value.
 */
final class LocationThread extends Thread {
    final LocationTracker tracker;

    static {
        ELibrary.getLibrary().i1("Nzc2");
    }

    LocationThread(LocationTracker tracker) {
        this(tracker, (byte) 0);
    }

    private LocationThread(LocationTracker tracker, byte marker) {
        super();
        this.tracker = tracker;
    }

    @Override
    public final void run() {
        // The updates arrive on this thread's looper.
        Looper.prepare();
        // Lets stop() end this thread.
        tracker.looper = Looper.myLooper();
        tracker.worker = this;
        tracker.requestUpdates();
        Looper.loop();
    }
}
