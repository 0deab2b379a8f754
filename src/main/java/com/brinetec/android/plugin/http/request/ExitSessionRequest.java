/*
 * A task that posts the single form field tradeId=exitSession and also acts as its own
 * ResponseCallback. When a reply arrives it clears SessionStore; on failure it only prints a stack
 * trace and leaves the session in place. The config is fully prepared in the constructor, and
 * getConfig returns it unchanged.
 */
package com.brinetec.android.plugin.http.request;

import com.edog.ELibrary;
import com.brinetec.android.plugin.http.config.RequestConfig;
import com.brinetec.android.plugin.http.itf.RequestTask;
import com.brinetec.android.plugin.http.itf.ResponseCallback;
import com.brinetec.android.plugin.location.SdkHelper;
import com.brinetec.android.plugin.location.SessionStore;

import java.util.ArrayList;

import org.apache.http.message.BasicNameValuePair;
import org.json.JSONException;
import org.json.JSONObject;

public final class ExitSessionRequest implements ResponseCallback, RequestTask {
    private RequestConfig requestConfig = new RequestConfig();

    public ExitSessionRequest() {
        this.requestConfig.setEncoding(SdkHelper.getDeviceId());
        this.requestConfig.setMethod("post");
        this.requestConfig.execute();
        ArrayList params = new ArrayList();
        // The only field, posted as "tradeId=exitSession".
        params.add(new BasicNameValuePair("tradeId", "exitSession"));
        this.requestConfig.setParams(params);
        int timeout = 60;
        JSONObject config = SessionStore.getConfig();
        // The timeout is in seconds; it stays 60 when the key is missing or getString fails.
        if (config.has("ClientTradeOutTime")) {
            try {
                timeout = Integer.parseInt(config.getString("ClientTradeOutTime"));
            } catch (JSONException e) {
            }
        }
        this.requestConfig.setTimeout(timeout);
    }

    /**
     * Runs for any 200 reply, whatever its text, since other statuses arrive as exceptions.
     */
    @Override
    public final void onResponse(String response) {
        // The session has ended.
        SessionStore.clear();
    }

    /**
     * Failures, including non-200 statuses, only print; SessionStore is left as it was.
     */
    @Override
    public final void onException(Exception e) {
        e.printStackTrace();
    }

    @Override
    public final RequestConfig getConfig() {
        return requestConfig;
    }

    static {
        ELibrary.getLibrary().i1("MTU4Mg==");
    }
}
