package com.fentenix.core.model;

import com.edog.ELibrary;

import org.json.JSONException;
import org.json.JSONObject;

public final class ClientConfig {
    public String appKey = "";
    public String platform = "android";
    public String protocolVersion = "1.0";
    /**
     * The constructor never assigns sdkVersion, so every instance keeps this default.
     */
    public String sdkVersion = "V1.0.3";
    public String channel = "";
    public String packageName = "";
    public String deviceId = "";
    public int timeout = 10000;

    static {
        ELibrary.getLibrary().i1("NDcx");
    }

    public ClientConfig(String appKey, String protocolVersion, String channel, String packageName, String deviceId, int timeout) {
        this.appKey = appKey;
        // Platform is always "android"; it is not a constructor argument, so callers cannot
        // override it here.
        this.platform = "android";
        this.protocolVersion = protocolVersion;
        this.channel = channel;
        this.packageName = packageName;
        this.deviceId = deviceId;
        this.timeout = timeout;
    }

    public final JSONObject toJson() {
        JSONObject json = new JSONObject();
        try {
            json.put("appKey", appKey);
            json.put("platform", platform);
            json.put("protocolVersion", protocolVersion);
            json.put("sdkVersion", sdkVersion);
            json.put("channel", channel);
            json.put("packageName", packageName);
            json.put("deviceId", deviceId);
            json.put("timeout", timeout);
        } catch (JSONException e) {
        }
        return json;
    }
}
