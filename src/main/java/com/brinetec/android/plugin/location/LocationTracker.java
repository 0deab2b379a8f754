package com.brinetec.android.plugin.location;

import android.content.Context;
import android.location.Criteria;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Looper;

import com.edog.ELibrary;

public final class LocationTracker {
    /**
     * Static, so the most recent fix is shared by every tracker in the process.
     */
    private static LocationFix lastLocation;
    Looper looper;
    private Context context;
    Thread worker;
    private LocationManager locationManager;
    private LocationListener networkListener;
    private LocationListener gpsListener;
    private int attempts;
    private boolean stopped;

    static {
        ELibrary.getLibrary().i1("Nzcz");
    }

    public LocationTracker(Context context) {
        this.context = context;
        // "location" is the Context.LOCATION_SERVICE name; the cast assumes the service is
        // present.
        this.locationManager = (LocationManager) context.getSystemService("location");
    }

    public static LocationFix getLastLocation() {
        return lastLocation;
    }

    private void applyLocation(LocationFix location) {
        // The fix is final for this tracker, so its LocationThread ends as after stop().
        removeListeners();
        if (looper != null) {
            looper.quit();
        }
    }

    public static void storeLocation(String locationData) {
        SdkHelper.saveConfig("Location", locationData, null);
    }

    public final void stop() {
        stopped = true;
        removeListeners();
        if (looper != null) {
            looper.quit();
        }
        if (worker != null) {
            worker.interrupt();
        }
    }

    private boolean isGpsEnabled() {
        return locationManager.isProviderEnabled("gps");
    }

    /**
     * Null checks make a repeat call, or a call before requestUpdates, a no-op; nulling the fields
     * lets requestUpdates register fresh listeners.
     */
    void removeListeners() {
        if (gpsListener != null) {
            locationManager.removeUpdates(gpsListener);
            gpsListener = null;
        }
        if (networkListener != null) {
            locationManager.removeUpdates(networkListener);
            networkListener = null;
        }
    }

    // Interval comes from the "LbsTime" setting, falling back to 1000 ms.
    void requestUpdates() {
        int interval = 1000;
        try {
            // Integer.parseInt throws NumberFormatException on a null or non-numeric setting,
            // which keeps the default.
            interval = Integer.parseInt(SdkHelper.getConfigValue("LbsTime"));
        } catch (Exception e) {
        }
        if (locationManager.isProviderEnabled("network")) {
            networkListener = new TrackerListener(this);
            // Updates need at least 1.0 metre of movement and arrive on looper; with a null looper
            // Android uses the calling thread's looper instead.
            locationManager.requestLocationUpdates("network", interval, 1.0F, networkListener, looper);
        }
        if (isGpsEnabled()) {
            // Each provider gets its own listener so removeListeners can detach them separately.
            gpsListener = new TrackerListener(this);
            locationManager.requestLocationUpdates("gps", interval, 1.0F, gpsListener, looper);
        }
    }

    // Polls the last known location up to 1000 times, 10 ms apart.
    void readLastKnownLocation() {
        Criteria criteria = new Criteria();
        criteria.setAccuracy(Criteria.ACCURACY_FINE);
        criteria.setAltitudeRequired(false);
        criteria.setBearingRequired(false);
        criteria.setCostAllowed(true);
        criteria.setPowerRequirement(Criteria.POWER_LOW);
        String bestProvider = locationManager.getBestProvider(criteria, true);
        // GPS wins whenever it is enabled, and is also the fallback when no enabled provider
        // matches.
        if (bestProvider == null || isGpsEnabled()) {
            bestProvider = "gps";
        }
        Location location = null;
        // attempts is a field that is never reset, so later calls continue the same budget; at
        // most about 1000 × 10 ms = 10 s of polling in total.
        while (location == null && attempts < 1000) {
            location = locationManager.getLastKnownLocation(bestProvider);
            attempts++;
            try {
                Thread.sleep(10L);
            } catch (InterruptedException e) {
                // An interrupt is only logged; the loop keeps polling and the interrupt flag stays
                // cleared.
                e.printStackTrace();
            }
        }
        // A stop during polling discards the fix, even if one was found.
        if (location != null && !stopped) {
            lastLocation = new LocationFix();
            lastLocation.longitude = location.getLongitude();
            lastLocation.latitude = location.getLatitude();
            // Stored as longitude first, e.g. "116.4,39.9", before encodeValue.
            storeLocation(SdkHelper.encodeValue(new StringBuilder(String.valueOf(lastLocation.longitude)).append(",").append(lastLocation.latitude).toString()));
            applyLocation(lastLocation);
        }
    }
}
