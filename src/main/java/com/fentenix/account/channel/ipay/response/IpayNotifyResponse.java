/*
 * Models a notify reply whose body carries no fields: bodyReadFrom reads nothing, so the object
 * only marks that such a reply arrived.
 */
package com.fentenix.account.channel.ipay.response;

import com.edog.ELibrary;
import com.fentenix.interfaces.network.framwork.Response;

import org.json.JSONObject;

public class IpayNotifyResponse extends Response {
    private final String TAG = IpayNotifyResponse.class.getSimpleName();

    static {
        ELibrary.getLibrary().i1("MTQ3OQ==");
    }

    @Override
    public void bodyReadFrom(JSONObject json) {
    }
}
