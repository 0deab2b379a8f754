package com.brinetec.android.plugin.util;

import android.content.Context;
import android.net.wifi.WifiManager;

import com.edog.ELibrary;

/**
 * Device and environment information queries.
 */
public final class DeviceInfo {

    static {
        // Runs once on first class initialization.
        ELibrary.getLibrary().i1("Nzg3");
    }

    public static String getDeviceId(Context ctx) {
        return null;
    }

    /**
     * Private; the WifiManager comes from the caller.
     */
    private static String getMacAddress(WifiManager wifi) {
        return null;
    }

    public static boolean isRooted() {
        return false;
    }

    public static boolean isEmulator() {
        return false;
    }

    public static boolean isWifiEnabled(Context ctx) {
        return false;
    }

    /**
     * readCpuInfo and readSystemProperty are private helpers for the public checks in this class.
     */
    private static String readCpuInfo() {
        return null;
    }

    public static boolean isNetworkAvailable(Context ctx) {
        return false;
    }

    private static String readSystemProperty() {
        return null;
    }

    public static String getIpAddress(Context ctx) {
        return null;
    }

    public static String getSimSerial(Context ctx) {
        return null;
    }
}
