/*
 * A form POST task whose params come from a urlencoded body string. The constructor sets up the
 * config: POST, plus a timeout from the session's ClientTradeOutTime, default 60 seconds. setBody,
 * setUrl and setContext only store values. getConfig copies them into the config on every call and
 * reparses the body, so later changes take effect. The parsing is shared with PostRequest.
 */
package com.brinetec.android.plugin.http.request;

import android.content.Context;

import com.edog.ELibrary;
import com.brinetec.android.plugin.http.config.RequestConfig;
import com.brinetec.android.plugin.http.itf.RequestTask;
import com.brinetec.android.plugin.location.SdkHelper;
import com.brinetec.android.plugin.location.SessionStore;

import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public final class ContextRequest implements RequestTask {
    private RequestConfig requestConfig = new RequestConfig();
    private Context context;
    private String body;
    private String url;

    public ContextRequest() {
        this.requestConfig.setEncoding(SdkHelper.getDeviceId());
        this.requestConfig.setMethod("post");
        // execute here only clears result and body; nothing is sent.
        this.requestConfig.execute();
        int timeout = 60;
        JSONObject config = SessionStore.getConfig();
        // The timeout is in seconds; a missing key keeps 60.
        if (config.has("ClientTradeOutTime")) {
            try {
                // getString turns a JSON number or string into text, so "30" or 30 both give 30
                // seconds. If getString fails, the catch keeps 60.
                timeout = Integer.parseInt(config.getString("ClientTradeOutTime"));
            } catch (JSONException e) {
            }
        }
        this.requestConfig.setTimeout(timeout);
    }

    public final void setContext(Context context) {
        this.context = context;
    }

    public final void setBody(String body) {
        this.body = body;
    }

    public final void setUrl(String url) {
        this.url = url;
    }

    public final List getParams() {
        // The body's form fields; none while it is unset.
        return PostRequest.parse(body);
    }

    @Override
    public final RequestConfig getConfig() {
        // A null url keeps whatever url the config already has.
        if (url != null) {
            requestConfig.setUrl(url);
        }
        // The body is parsed anew on each call, so the body set last is the one sent.
        requestConfig.setParams(getParams());
        requestConfig.setContext(context);
        return requestConfig;
    }

    static {
        ELibrary.getLibrary().i1("MTU4NA==");
    }
}
