package com.brinetec.android.plugin.http.request;

import com.edog.ELibrary;
import com.brinetec.android.plugin.http.config.RequestConfig;
import com.brinetec.android.plugin.http.itf.RequestTask;
import com.brinetec.android.plugin.location.SdkHelper;
import com.brinetec.android.plugin.location.SessionStore;

import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public final class PostRequest implements RequestTask {
    private String body;
    private RequestConfig requestConfig = new RequestConfig();
    private String url;

    public PostRequest() {
        // The device id is passed to setEncoding, where UploadRequest passes its url argument
        // instead.
        this.requestConfig.setEncoding(SdkHelper.getDeviceId());
        this.requestConfig.setMethod("post");
        this.requestConfig.execute();
        // Falls back to 60 unless ClientTradeOutTime holds an integer string; for example, "30"
        // gives 30.
        int i = 60;
        JSONObject config = SessionStore.getConfig();
        if (config.has("ClientTradeOutTime")) {
            try {
                // Only JSONException is caught. A value such as "abc" throws NumberFormatException
                // out of the constructor.
                i = Integer.parseInt(config.getString("ClientTradeOutTime"));
            } catch (JSONException e) {
            }
        }
        this.requestConfig.setTimeout(i);
    }

    public final void setBody(String body) {
    }

    public final void setUrl(String url) {
    }

    public final List getParams() {
        return null;
    }

    @Override
    public final RequestConfig getConfig() {
        return null;
    }

    static {
        ELibrary.getLibrary().i1("MTU4Mw==");
    }
}
