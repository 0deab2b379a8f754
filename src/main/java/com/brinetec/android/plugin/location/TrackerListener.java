package com.brinetec.android.plugin.location;

import android.location.Location;
import android.location.LocationListener;
import android.os.Bundle;

import com.edog.ELibrary;

/**
 * One instance per provider registration: requestUpdates creates separate listeners for network
 * and gps.
 */
final class TrackerListener implements LocationListener {
    final LocationTracker tracker;

    static {
        ELibrary.getLibrary().i1("Nzc1");
    }

    TrackerListener(LocationTracker tracker) {
        // The byte only selects the private constructor; its value is ignored.
        this(tracker, (byte) 0);
    }

    private TrackerListener(LocationTracker tracker, byte marker) {
        this.tracker = tracker;
    }

    @Override
    public final void onProviderDisabled(String provider) {
        tracker.removeListeners();
        tracker.requestUpdates();
    }

    @Override
    public final void onLocationChanged(Location location) {
        tracker.readLastKnownLocation();
    }

    @Override
    public final void onProviderEnabled(String provider) {
        tracker.removeListeners();
        tracker.requestUpdates();
    }

    @Override
    public final void onStatusChanged(String provider, int status, Bundle extras) {}
}
