/*
 * Base for objects parsed from JSON. parseArray turns the array under a key into instances of a
 * given subclass, calling parseJson once per element.
 */
package com.fentenix.protocol.entity;

import com.edog.ELibrary;

import java.io.Serializable;
import java.lang.reflect.Array;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public abstract class JsonEntity implements Serializable {
    static {
        ELibrary.getLibrary().i1("NDUy");
    }

    /**
     * Returns null when json or the array is missing, when the type cannot be built with a public
     * no-argument constructor, or when any element fails to parse. An empty JSON array gives an
     * empty array.
     */
    public static JsonEntity[] parseArray(Class type, String key, JSONObject json) {
        JSONArray arr = json == null ? null : json.optJSONArray(key);
        if (arr == null) return null;
        try {
            // Built with the real element type, so callers may cast to their subclass array.
            JsonEntity[] out = (JsonEntity[]) Array.newInstance(type, arr.length());
            for (int i = 0; i < out.length; i++) {
                out[i] = (JsonEntity) type.newInstance();
                out[i].parseJson(arr.getJSONObject(i));
            }
            return out;
        } catch (Exception e) {
            return null;
        }
    }

    public abstract void parseJson(JSONObject json) throws JSONException;
}
