/*
 * Request with command id 801 whose body carries a tag and a JSON array built from the
 * ParamElement values.
 */
package com.fentenix.protocol.request;

import com.edog.ELibrary;
import com.fentenix.protocol.element.ParamElement;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class BatchRequest extends RequestBase {
    String tag;
    ParamElement[] values = null;

    static {
        ELibrary.getLibrary().i1("MTQ4NA==");
    }

    public BatchRequest(String tag, ParamElement[] values) {
        this.params.commandId = 801;
        this.tag = tag;
        this.values = values;
    }

    /**
     * A null values array gives an empty values list. A JSONException stops building early, and
     * the partly filled json is returned as it is.
     */
    @Override
    protected final JSONObject buildBody(JSONObject json) {
        try {
            json.put("tag", tag);
            JSONArray arr = new JSONArray();
            if (values != null) {
                for (ParamElement v : values) arr.put(v.build(new JSONObject()));
            }
            json.put("values", arr);
        } catch (JSONException e) {
        }
        return json;
    }
}
