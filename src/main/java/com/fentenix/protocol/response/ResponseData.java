/*
 * Reply with command id 8801 that reads a message and an array of ParamElement results from its
 * Body. The results are also kept as a list in entries.
 */
package com.fentenix.protocol.response;

import com.edog.ELibrary;
import com.fentenix.protocol.element.ParamElement;
import com.fentenix.protocol.entity.JsonEntity;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Arrays;

import org.json.JSONObject;

public class ResponseData extends ResponseBase implements Serializable, Cloneable {
    public ArrayList entries = null;
    public String message;
    public ParamElement[] results;

    static {
        ELibrary.getLibrary().i1("MTQ4NQ==");
    }

    public ResponseData() {
        this.results = null;
        this.entries = null;
        this.params.commandId = 8801;
    }

    public final ArrayList getEntries() {
        return entries;
    }

    /**
     * A missing Body makes the first optString call throw, and ResponseBase.create turns that into
     * null. The cast holds because parseArray builds a ParamElement array; when results is absent,
     * both results and entries stay null.
     */
    @Override
    public final void parse(JSONObject json) {
        JSONObject body = json.optJSONObject("Body");
        message = body.optString("message", null);
        results = (ParamElement[]) JsonEntity.parseArray(ParamElement.class, "results", body);
        entries = results == null ? null : new ArrayList(Arrays.asList(results));
    }

    public final ParamElement[] getResults() {
        return results;
    }
}
