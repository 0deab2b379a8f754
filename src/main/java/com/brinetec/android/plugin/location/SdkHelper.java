package com.brinetec.android.plugin.location;

import android.app.Activity;
import android.content.Context;

import com.edog.ELibrary;

import org.json.JSONObject;

/**
 * All fields are static, so this state is process-wide and unset until assigned.
 */
public final class SdkHelper {
    private static String appId;
    private static String channelId;
    private static String appKey;
    private static int sdkVersionCode;
    private static int retryDelay;

    static {
        ELibrary.getLibrary().i1("Nzc4");
    }

    private static String getTimestamp() {
        return null;
    }

    /**
     * LocationTracker passes its "longitude,latitude" text here and stores the returned value.
     */
    public static String encodeValue(String value) {
        return null;
    }

    public static boolean isInitialized() {
        return false;
    }

    private static byte[] buildDeviceInfo(Context context) {
        return null;
    }

    public static String getAppVersion() {
        return null;
    }

    public static void attachActivity(Activity activity) {}

    public static String getDigest(String input) {
        return null;
    }

    public static final String decodeValue(String value) {
        return null;
    }

    public static int getSdkVersionCode() {
        return 0;
    }

    /**
     * LocationTracker parses the "LbsTime" value with Integer.parseInt and falls back to 1000 on
     * failure, so null or non-numeric values are tolerated there.
     */
    public static String getConfigValue(String key) {
        return null;
    }

    public static void saveConfig(String key, String value, String extra) {}

    private static byte[] encryptValue(String key, String salt, byte[] data) {
        return null;
    }

    private static byte[] generateKey() {
        return null;
    }

    public static void init(Context context) {}

    public static void loadConfig(JSONObject config) {}

    public static String getDeviceId() {
        return null;
    }

    public static void initSession(Context context) {}

    public static void loadDeviceInfo(Context context) {}

    public static void applyConfig(JSONObject config, Context context) {}

}
