/*
 * Reply for command id 8803 that reads the status string from its Body, or null when the key is
 * absent. A missing Body throws, which ResponseBase.create turns into null.
 */
package com.fentenix.protocol.response;

import com.edog.ELibrary;

import java.io.Serializable;

import org.json.JSONObject;

public class ResponseStatus extends ResponseBase implements Serializable, Cloneable {
    String status;

    static {
        ELibrary.getLibrary().i1("MTQ4Nw==");
    }

    public ResponseStatus() {
        this.params.commandId = 8803;
    }

    public final String getStatus() {
        return status;
    }

    @Override
    public final void parse(JSONObject json) {
        status = json.optJSONObject("Body").optString("status", null);
    }
}
