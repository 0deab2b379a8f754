package com.brinetec.android.plugin.location;

import com.edog.ELibrary;

import org.json.JSONObject;

/**
 * Process-wide static session state shared by all callers; every field starts null and no method
 * here synchronises access.
 */
public final class SessionStore {
    private static String userId;
    private static String sessionId;
    private static String accessToken;
    private static String phoneNumber;
    private static JSONObject userInfo;
    private static byte[] sessionKey;
    private static JSONObject config;

    static {
        ELibrary.getLibrary().i1("Nzc3");
    }

    public static void clear() {}

    public static void setAccessToken(String token) {}

    public static void setConfig(JSONObject config) {}

    public static void setSessionKey(byte[] key) {}

    public static String getPhoneNumber() {
        return null;
    }

    public static void setUserInfo(JSONObject info) {}

    public static void setSessionId(String sessionId) {}

    public static JSONObject getConfig() {
        return null;
    }

    public static void setPhoneNumber(String phoneNumber) {}

    public static JSONObject getUserInfo() {
        return null;
    }

    public static void setUserId(String userId) {}

    public static String getSessionId() {
        return null;
    }

    /**
     * No field holds the device id in this class, unlike the other setters.
     */
    public static void setDeviceId(String deviceId) {}

    public static String getAccessToken() {
        return null;
    }

    /**
     * Nickname and refresh token have getters but no setter or field in this class.
     */
    public static String getNickname() {
        return null;
    }

    public static byte[] getSessionKey() {
        return null;
    }

    public static String getRefreshToken() {
        return null;
    }
}
