/*
 * Reply type for command id 8802. Its parse reads nothing, so create returns an empty instance for
 * any reply with that id.
 */
package com.fentenix.protocol.response;

import com.edog.ELibrary;

import java.io.Serializable;

import org.json.JSONObject;

public class ResponseError extends ResponseBase implements Serializable, Cloneable {
    static {
        ELibrary.getLibrary().i1("MTQ4Ng==");
    }

    public ResponseError() {
        this.params.commandId = 8802;
    }

    @Override
    public final void parse(JSONObject json) {
    }
}
