/*
 * HttpReqTask calls onPreExecute first, then dismissPD, then exactly one of onPostExeute or
 * onError.
 */
package com.fentenix.callback;

import org.json.JSONObject;

/**
 * Callback of one HTTP request ("Exeute" is the name the callers use).
 */
public interface PayCallback {
    void onPreExecute();

    void onPostExeute(JSONObject json);

    void onError(JSONObject json);

    void dismissPD();
}
