package com.brinetec.android.plugin.location;

import com.edog.ELibrary;

/**
 * Runnable bound to the single tracker given at construction.
 */
final class LocationTask implements Runnable {
    final LocationTracker tracker;

    static {
        ELibrary.getLibrary().i1("Nzc0");
    }

    LocationTask(LocationTracker tracker) {
        this.tracker = tracker;
    }

    @Override
    public final void run() {
        tracker.readLastKnownLocation();
    }
}
