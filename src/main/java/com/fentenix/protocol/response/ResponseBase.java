/*
 * Base for parsed server replies. create builds the given subclass and lets it parse the JSON only
 * when the JSON's CommandID matches the id that subclass sets in its constructor.
 */
package com.fentenix.protocol.response;

import com.edog.ELibrary;
import com.fentenix.protocol.entity.RequestParams;

import org.json.JSONObject;

public abstract class ResponseBase {
    protected RequestParams params = new RequestParams();

    static {
        ELibrary.getLibrary().i1("NDUx");
    }

    /**
     * Returns null for a missing CommandID (read as 0), an id that does not match, a null json, or
     * any exception during construction or parsing.
     */
    public static ResponseBase create(Class type, JSONObject json) {
        try {
            ResponseBase r = (ResponseBase) type.newInstance();
            // The subclasses differ by command id: a reply of another command gives null.
            if (json.optInt("CommandID") != r.params.commandId) return null;
            r.parse(json);
            return r;
        } catch (Exception e) {
            return null;
        }
    }

    public abstract void parse(JSONObject json);

    public final RequestParams getParams() {
        return params;
    }
}
