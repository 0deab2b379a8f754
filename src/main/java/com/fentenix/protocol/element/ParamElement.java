/*
 * A name/value pair that reads itself from, and writes itself into, a JSON object under the keys
 * name and value. Absent keys parse to null, and a null field is left out when built because
 * JSONObject.put removes a key whose value is null.
 */
package com.fentenix.protocol.element;

import com.edog.ELibrary;
import com.fentenix.protocol.entity.JsonEntity;

import org.json.JSONException;
import org.json.JSONObject;

public class ParamElement extends JsonEntity {
    public String name;
    public String value;

    static {
        ELibrary.getLibrary().i1("MTQ4OA==");
    }

    public final JSONObject build(JSONObject json) throws JSONException {
        json.put("name", name).put("value", value);
        return json;
    }

    @Override
    public final void parseJson(JSONObject json) throws JSONException {
        name = json.optString("name", null);
        value = json.optString("value", null);
    }
}
