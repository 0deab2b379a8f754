/*
 * Parses a bind reply. bodyReadFrom keeps the body's "Token" value, and getDescription returns it
 * after the class's simple name as a one-line summary.
 */
package com.fentenix.account.channel.ipay.response;

import com.edog.ELibrary;
import com.fentenix.interfaces.network.framwork.Response;

import org.json.JSONObject;

public class IpayBindResponse extends Response {
    private final String TAG = IpayBindResponse.class.getSimpleName();
    private String token;

    static {
        ELibrary.getLibrary().i1("MTQ3OA==");
    }

    @Override
    public void bodyReadFrom(JSONObject json) {
        // If "Token" is absent, optString returns its default instead of throwing, so a reply
        // without a token still parses.
        token = json.optString("Token");
    }

    public final String getDescription() {
        return TAG + ": token=" + token;
    }
}
