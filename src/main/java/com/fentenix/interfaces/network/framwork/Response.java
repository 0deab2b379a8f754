/*
 * Subclasses fill their own fields from a reply's JSON object through bodyReadFrom.
 */
package com.fentenix.interfaces.network.framwork;

import org.json.JSONObject;

import java.io.Serializable;

/**
 * Base of the parsed account replies handed to a ResultListener.
 */
public abstract class Response implements Serializable {
    public abstract void bodyReadFrom(JSONObject json);
}
