package com.brinetec.android.plugin.location;

import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;

import com.brinetec.android.plugin.crypto.ByteCipher;
import com.brinetec.android.plugin.util.DeviceInfo;
import com.brinetec.android.plugin.util.HexUtils;
import com.edog.ELibrary;

import java.nio.charset.Charset;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Iterator;
import java.util.Locale;

import org.json.JSONException;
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

    private static final Charset UTF8 = Charset.forName("UTF-8");

    private static String getTimestamp() {
        return new SimpleDateFormat("yyyyMMddHHmmss", Locale.US).format(new Date());
    }

    /**
     * LocationTracker passes its "longitude,latitude" text here and stores the returned value.
     */
    public static String encodeValue(String value) {
        if (value == null) {
            return null;
        }
        return HexUtils.bytesToHex(encryptValue(appKey, appId, value.getBytes(UTF8)));
    }

    public static boolean isInitialized() {
        return appId != null;
    }

    private static byte[] buildDeviceInfo(Context context) {
        JSONObject info = new JSONObject();
        try {
            info.put("deviceId", DeviceInfo.getDeviceId(context));
            info.put("ip", DeviceInfo.getIpAddress(context));
            info.put("wifi", DeviceInfo.isWifiEnabled(context));
            info.put("rooted", DeviceInfo.isRooted());
            info.put("emulator", DeviceInfo.isEmulator());
            info.put("sdk", Build.VERSION.SDK_INT);
            info.put("time", getTimestamp());
        } catch (JSONException e) {
        }
        return info.toString().getBytes(UTF8);
    }

    public static String getAppVersion() {
        return getConfigValue("AppVersion");
    }

    public static void attachActivity(Activity activity) {
        init(activity);
    }

    public static String getDigest(String input) {
        if (input == null) {
            return null;
        }
        return HexUtils.bytesToHex(md5(input));
    }

    public static final String decodeValue(String value) {
        if (value == null) {
            return null;
        }
        try {
            byte[] data = ByteCipher.decrypt(HexUtils.hexToBytes(value), generateKey());
            return data != null ? new String(data, UTF8) : null;
        } catch (IllegalArgumentException e) {
            return null;
        }
    }

    public static int getSdkVersionCode() {
        return sdkVersionCode;
    }

    /**
     * LocationTracker parses the "LbsTime" value with Integer.parseInt and falls back to 1000 on
     * failure, so null or non-numeric values are tolerated there.
     */
    public static String getConfigValue(String key) {
        return SessionStore.getConfig().optString(key, null);
    }

    // extra is the value saved when value is null.
    public static void saveConfig(String key, String value, String extra) {
        try {
            SessionStore.getConfig().put(key, value != null ? value : extra);
        } catch (JSONException e) {
        }
    }

    private static byte[] encryptValue(String key, String salt, byte[] data) {
        return ByteCipher.encrypt(data, md5(String.valueOf(key) + String.valueOf(salt)));
    }

    private static byte[] generateKey() {
        return md5(String.valueOf(appKey) + String.valueOf(appId));
    }

    private static byte[] md5(String text) {
        try {
            return MessageDigest.getInstance("MD5").digest(text.getBytes(UTF8));
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }

    public static void init(Context context) {
        if (isInitialized()) {
            return;
        }
        appId = context.getPackageName();
        sdkVersionCode = Build.VERSION.SDK_INT;
        try {
            saveConfig("AppVersion", context.getPackageManager().getPackageInfo(appId, 0).versionName, null);
        } catch (PackageManager.NameNotFoundException e) {
        }
        loadDeviceInfo(context);
    }

    // Merges the keys of config into the session config.
    public static void loadConfig(JSONObject config) {
        if (config == null) {
            return;
        }
        JSONObject target = SessionStore.getConfig();
        try {
            for (Iterator it = config.keys(); it.hasNext();) {
                String key = (String) it.next();
                target.put(key, config.get(key));
            }
        } catch (JSONException e) {
        }
    }

    public static String getDeviceId() {
        return SessionStore.getConfig().optString("deviceId", null);
    }

    public static void initSession(Context context) {
        SessionStore.clear();
        init(context);
    }

    public static void loadDeviceInfo(Context context) {
        SessionStore.setDeviceId(DeviceInfo.getDeviceId(context));
        saveConfig("DeviceInfo", new String(buildDeviceInfo(context), UTF8), null);
    }

    public static void applyConfig(JSONObject config, Context context) {
        loadConfig(config);
        init(context);
        // Starts tracking with the settings just loaded, such as LbsTime.
        LocationTracker tracker = new LocationTracker(context);
        new LocationThread(tracker).start();
        new Thread(new LocationTask(tracker)).start();
    }

}
