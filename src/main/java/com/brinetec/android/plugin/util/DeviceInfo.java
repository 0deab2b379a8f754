/*
 * Static queries about the device: an identifier, root and emulator checks, Wi-Fi and network
 * state, the local IPv4 address and the SIM serial. The emulator check combines build fields with
 * getprop output and the text of /proc/cpuinfo, both read through readAll, and a failed read
 * counts as no match. getDeviceId falls back from the Android ID to the Wi-Fi MAC, and
 * getIpAddress from the Wi-Fi address to the network interfaces.
 */
package com.brinetec.android.plugin.util;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.Build;
import android.provider.Settings;
import android.telephony.TelephonyManager;

import com.edog.ELibrary;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.Reader;
import java.net.Inet4Address;
import java.net.InetAddress;
import java.net.NetworkInterface;
import java.util.Collections;

/**
 * Device and environment information queries.
 */
public final class DeviceInfo {

    static {
        ELibrary.getLibrary().i1("Nzg3");
    }

    public static String getDeviceId(Context ctx) {
        String id = Settings.Secure.getString(ctx.getContentResolver(), Settings.Secure.ANDROID_ID);
        // A null or empty Android ID falls through to the MAC from the Wi-Fi service.
        if (id != null && id.length() > 0) {
            return id;
        }
        String mac = getMacAddress((WifiManager) ctx.getApplicationContext().getSystemService(Context.WIFI_SERVICE));
        // Colons are removed so the MAC reads as plain hex digits; null when Wi-Fi gives none.
        return mac != null ? mac.replace(":", "") : null;
    }

    private static String getMacAddress(WifiManager wifi) {
        if (wifi == null) {
            return null;
        }
        WifiInfo info = wifi.getConnectionInfo();
        return info != null ? info.getMacAddress() : null;
    }

    public static boolean isRooted() {
        // Either a build signed with test keys or an su binary in one of three system paths counts
        // as rooted.
        if (Build.TAGS != null && Build.TAGS.contains("test-keys")) {
            return true;
        }
        String[] dirs = {"/system/bin/", "/system/xbin/", "/sbin/"};
        for (int i = 0; i < dirs.length; i++) {
            if (new File(dirs[i] + "su").exists()) {
                return true;
            }
        }
        return false;
    }

    public static boolean isEmulator() {
        // String.valueOf turns a null build field into "null", so the checks below never see null.
        String fingerprint = String.valueOf(Build.FINGERPRINT);
        String model = String.valueOf(Build.MODEL);
        // Matches build values of emulator images, or a getprop output of exactly "1" after
        // trimming; a failed read gives null and no match.
        if (fingerprint.startsWith("generic") || fingerprint.startsWith("unknown")
                || model.contains("Emulator") || model.contains("Android SDK built for")
                || "1".equals(readSystemProperty())) {
            return true;
        }
        String cpu = readCpuInfo();
        // Last check is the kernel's CPU description; an unreadable file gives null and false.
        return cpu != null && (cpu.contains("goldfish") || cpu.contains("ranchu"));
    }

    public static boolean isWifiEnabled(Context ctx) {
        WifiManager wifi = (WifiManager) ctx.getApplicationContext().getSystemService(Context.WIFI_SERVICE);
        // True only when the Wi-Fi service exists and reports itself enabled.
        return wifi != null && wifi.isWifiEnabled();
    }

    private static String readCpuInfo() {
        try {
            return readAll(new FileReader("/proc/cpuinfo"));
        } catch (Exception e) {
            return null;
        }
    }

    public static boolean isNetworkAvailable(Context ctx) {
        ConnectivityManager cm = (ConnectivityManager) ctx.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = cm != null ? cm.getActiveNetworkInfo() : null;
        // Only a connected active network counts; one still connecting gives false.
        return info != null && info.isConnected();
    }

    private static String readSystemProperty() {
        try {
            Process process = Runtime.getRuntime().exec(new String[] {"getprop", "ro.kernel.qemu"});
            // Runs getprop for ro.kernel.qemu and reads its whole output; any exception, a missing
            // command included, gives null.
            return readAll(new InputStreamReader(process.getInputStream())).trim();
        } catch (Exception e) {
            return null;
        }
    }

    // Reads all the text of a reader and closes it.
    private static String readAll(Reader reader) throws IOException {
        BufferedReader in = new BufferedReader(reader);
        try {
            StringBuilder sb = new StringBuilder();
            String line;
            while ((line = in.readLine()) != null) {
                sb.append(line).append('\n');
            }
            return sb.toString();
        } finally {
            // Closed on every path, which also closes the wrapped reader.
            in.close();
        }
    }

    public static String getIpAddress(Context ctx) {
        WifiManager wifi = (WifiManager) ctx.getApplicationContext().getSystemService(Context.WIFI_SERVICE);
        WifiInfo info = wifi != null ? wifi.getConnectionInfo() : null;
        int ip = info != null ? info.getIpAddress() : 0;
        // Zero means no Wi-Fi address; otherwise the int holds the address with its first octet in
        // the lowest byte, so bytes print from low to high.
        if (ip != 0) {
            // The & 0xff after each shift cuts off sign bits, so the top byte prints in 0 to 255
            // even when the int is negative.
            return (ip & 0xff) + "." + (ip >> 8 & 0xff) + "." + (ip >> 16 & 0xff) + "." + (ip >> 24 & 0xff);
        }
        try {
            // Fallback: the first non-loopback IPv4 address across all interfaces in enumeration
            // order; any exception ends the search with null.
            for (NetworkInterface nif : Collections.list(NetworkInterface.getNetworkInterfaces())) {
                for (InetAddress address : Collections.list(nif.getInetAddresses())) {
                    if (!address.isLoopbackAddress() && address instanceof Inet4Address) {
                        return address.getHostAddress();
                    }
                }
            }
        } catch (Exception e) {
        }
        return null;
    }

    public static String getSimSerial(Context ctx) {
        TelephonyManager tm = (TelephonyManager) ctx.getSystemService(Context.TELEPHONY_SERVICE);
        // A SecurityException, as when the phone-state permission is missing, gives null.
        try {
            return tm != null ? tm.getSimSerialNumber() : null;
        } catch (SecurityException e) {
            return null;
        }
    }
}
