/*
 * Tests the session store, the SDK helper and location tracking under Robolectric, simulating GPS
 * fixes through the shadow LocationManager. All of these keep static state, so each test first
 * clears the config, the session and the helper's appId.
 */
package com.brinetec.android.plugin.location;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.location.Location;
import android.location.LocationManager;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.util.ReflectionHelpers;

@RunWith(RobolectricTestRunner.class)
public class LocationTest {
    private final Application app = RuntimeEnvironment.getApplication();

    @Before
    public void reset() {
        SessionStore.setConfig(null);
        SessionStore.clear();
        // appId is reset through reflection rather than through any setter.
        ReflectionHelpers.setStaticField(SdkHelper.class, "appId", null);
    }

    @Test
    public void sessionAndSdkState() throws Exception {
        assertEquals(0, SessionStore.getConfig().length());
        SessionStore.setSessionId("s");
        SessionStore.setUserInfo(new JSONObject("{\"nickname\":\"Bob\"}"));
        assertEquals("Bob", SessionStore.getNickname());
        SessionStore.setDeviceId("d1");
        // clear drops the session id and user info, but the device id survives, as getDeviceId
        // shows below.
        SessionStore.clear();
        assertNull(SessionStore.getSessionId());
        assertNull(SessionStore.getNickname());
        assertEquals("d1", SdkHelper.getDeviceId());
        SdkHelper.saveConfig("LbsTime", null, "5000");
        assertEquals("5000", SdkHelper.getConfigValue("LbsTime"));
        // The expected value is the well-known MD5 hex of "abc".
        assertEquals("900150983cd24fb0d6963f7d28e17f72", SdkHelper.getDigest("abc"));
        String enc = SdkHelper.encodeValue("116.4,39.9");
        assertEquals("116.4,39.9", SdkHelper.decodeValue(enc));
        // Input that cannot be decoded gives null rather than an exception.
        assertNull(SdkHelper.decodeValue("zz"));
        SdkHelper.init(app);
        assertTrue(SdkHelper.isInitialized());
        // After init, the SDK reports version code 35 and stores DeviceInfo JSON that carries the
        // same device id.
        assertEquals(35, SdkHelper.getSdkVersionCode());
        assertEquals(SdkHelper.getDeviceId(), new JSONObject(SdkHelper.getConfigValue("DeviceInfo")).getString("deviceId"));
    }

    @Test
    public void trackerTakesAFix() throws Exception {
        LocationManager lm = (LocationManager) app.getSystemService(Context.LOCATION_SERVICE);
        LocationTracker t = new LocationTracker(app);
        // A tracker stopped before any fix makes the task store nothing.
        t.stop();
        shadowOf(lm).simulateLocation(fix(116.4, 39.9));
        new LocationTask(t).run();
        assertNull(SdkHelper.getConfigValue("Location"));
        // With a live tracker, the fix is kept as the last location and also saved, encoded, as
        // "lng,lat" under Location.
        new LocationTask(new LocationTracker(app)).run();
        assertEquals(39.9, LocationTracker.getLastLocation().latitude, 0);
        assertEquals("116.4,39.9", SdkHelper.decodeValue(SdkHelper.getConfigValue("Location")));
        t = new LocationTracker(app);
        new LocationThread(t).start();
        // Keeps feeding the new fix every 10 ms, up to 500 times (5 seconds), until the thread has
        // picked it up.
        for (int i = 0; i < 500 && LocationTracker.getLastLocation().longitude != 121.5; i++) {
            shadowOf(lm).simulateLocation(fix(121.5, 31.2));
            Thread.sleep(10);
        }
        t.stop();
        assertEquals(121.5, LocationTracker.getLastLocation().longitude, 0);
    }

    @Test
    public void trackingEndsAfterAFix() throws Exception {
        LocationManager lm = (LocationManager) app.getSystemService(Context.LOCATION_SERVICE);
        // An empty config is enough to start location tracking in a LocationThread.
        SdkHelper.applyConfig(new JSONObject(), app);
        // Waits up to 5 seconds for a location listener to be registered before sending the fix.
        for (int i = 0; i < 500 && shadowOf(lm).getLocationUpdateListeners().isEmpty(); i++) {
            Thread.sleep(10);
        }
        shadowOf(lm).simulateLocation(fix(113.3, 23.1));
        // Every running LocationThread must end within 5 seconds of that single fix.
        for (Thread t : Thread.getAllStackTraces().keySet()) {
            if (t instanceof LocationThread) {
                t.join(5000);
                assertFalse(t.isAlive());
            }
        }
        assertEquals(113.3, LocationTracker.getLastLocation().longitude, 0);
    }

    private static Location fix(double lng, double lat) {
        Location l = new Location("gps");
        l.setLongitude(lng);
        l.setLatitude(lat);
        return l;
    }
}
