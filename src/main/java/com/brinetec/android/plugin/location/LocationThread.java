package com.brinetec.android.plugin.location;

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
    public final void run() {}
}
