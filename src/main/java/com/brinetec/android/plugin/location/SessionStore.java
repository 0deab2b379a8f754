package com.brinetec.android.plugin.location;

import com.edog.ELibrary;

import org.json.JSONException;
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

    public static void clear() {
        // The config stays: it holds the SDK settings and the device id.
        userId = null;
        sessionId = null;
        accessToken = null;
        phoneNumber = null;
        userInfo = null;
        sessionKey = null;
    }

    public static void setAccessToken(String token) {
        accessToken = token;
    }

    public static void setConfig(JSONObject config) {
        SessionStore.config = config;
    }

    public static void setSessionKey(byte[] key) {
        sessionKey = key;
    }

    public static String getPhoneNumber() {
        return phoneNumber;
    }

    public static void setUserInfo(JSONObject info) {
        userInfo = info;
    }

    public static void setSessionId(String sessionId) {
        SessionStore.sessionId = sessionId;
    }

    public static JSONObject getConfig() {
        if (config == null) {
            config = new JSONObject();
        }
        return config;
    }

    public static void setPhoneNumber(String phoneNumber) {
        SessionStore.phoneNumber = phoneNumber;
    }

    public static JSONObject getUserInfo() {
        return userInfo;
    }

    public static void setUserId(String userId) {
        SessionStore.userId = userId;
    }

    public static String getSessionId() {
        return sessionId;
    }

    /**
     * No field holds the device id in this class, unlike the other setters.
     */
    public static void setDeviceId(String deviceId) {
        try {
            getConfig().put("deviceId", deviceId);
        } catch (JSONException e) {
        }
    }

    public static String getAccessToken() {
        return accessToken;
    }

    /**
     * Nickname and refresh token have getters but no setter or field in this class.
     */
    public static String getNickname() {
        return userInfo == null ? null : userInfo.optString("nickname", null);
    }

    public static byte[] getSessionKey() {
        return sessionKey;
    }

    public static String getRefreshToken() {
        return userInfo == null ? null : userInfo.optString("refreshToken", null);
    }
}
