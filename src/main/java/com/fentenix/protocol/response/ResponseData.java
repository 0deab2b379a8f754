package com.fentenix.protocol.response;

import com.edog.ELibrary;
import com.fentenix.protocol.element.ParamElement;

import java.io.Serializable;
import java.util.ArrayList;

import org.json.JSONObject;

/**
 * The response subclasses differ by command id: 8801 here, 8802 error, 8803 status.
 */
public class ResponseData extends ResponseBase implements Serializable, Cloneable {
    public ArrayList entries = null;
    public String message;
    public ParamElement[] results;

    static {
        ELibrary.getLibrary().i1("MTQ4NQ==");
    }

    /**
     * Results and entries start null, so callers of the getters must handle null.
     */
    public ResponseData() {
        this.results = null;
        this.entries = null;
        this.params.commandId = 8801;
    }

    public final ArrayList getEntries() {
        return null;
    }

    @Override
    public final void parse(JSONObject json) {
    }

    public final ParamElement[] getResults() {
        return null;
    }
}
