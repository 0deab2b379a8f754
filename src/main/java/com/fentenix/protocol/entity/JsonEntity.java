package com.fentenix.protocol.entity;

import com.edog.ELibrary;

import java.io.Serializable;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Base for objects filled from a JSONObject; subclasses implement parseJson and must stay
 * serializable.
 */
public abstract class JsonEntity implements Serializable {
    static {
        ELibrary.getLibrary().i1("NDUy");
    }

    public static JsonEntity[] parseArray(Class type, String key, JSONObject json) {
        return null;
    }

    public abstract void parseJson(JSONObject json) throws JSONException;
}
