package com.fentenix.core.model;

import com.edog.ELibrary;

import org.json.JSONException;
import org.json.JSONObject;

public final class OrderInfo {
    /**
     * These empty-string defaults are overwritten by the constructor with its arguments as given,
     * so any field may still end up null.
     */
    public String orderId = "";
    public String subject = "";
    public String amount = "";
    public String notifyUrl = "";
    public String extra = "";

    static {
        ELibrary.getLibrary().i1("NDY4");
    }

    public OrderInfo(String orderId, String subject, String amount, String notifyUrl, String extra) {
        this.orderId = orderId;
        this.subject = subject;
        this.amount = amount;
        this.notifyUrl = notifyUrl;
        this.extra = extra;
    }

    public final JSONObject toJson() {
        JSONObject json = new JSONObject();
        try {
            json.put("orderId", orderId);
            json.put("subject", subject);
            json.put("amount", amount);
            json.put("notifyUrl", notifyUrl);
            json.put("extra", extra);
        } catch (JSONException e) {
        }
        return json;
    }
}
