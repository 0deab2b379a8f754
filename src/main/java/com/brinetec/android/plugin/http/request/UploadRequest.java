/*
 * A multipart upload task: text fields and files are collected, then RequestConfig's "upload"
 * branch sends them as one POST. The constructor passes its url through setEncoding, which takes
 * it as the url when it contains "://". It also hands the config its own params list and headers
 * map. addParam and addFile change those same collections, so anything added before doRequest is
 * sent.
 */
package com.brinetec.android.plugin.http.request;

import com.edog.ELibrary;
import com.brinetec.android.plugin.http.config.RequestConfig;
import com.brinetec.android.plugin.http.itf.RequestTask;
import com.brinetec.android.plugin.location.SessionStore;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.http.message.BasicNameValuePair;
import org.json.JSONException;
import org.json.JSONObject;

public final class UploadRequest implements RequestTask {
    private RequestConfig requestConfig;
    private Map headers;
    private List params;

    public UploadRequest(String url) {
        this.requestConfig = new RequestConfig();
        // Sets the url indirectly: a URL is not a supported charset name, so setEncoding stores it
        // as the url.
        this.requestConfig.setEncoding(url);
        this.requestConfig.setMethod("upload");
        this.requestConfig.execute();
        int timeout = 60;
        JSONObject config = SessionStore.getConfig();
        if (config.has("ClientTradeOutTime")) {
            try {
                timeout = Integer.parseInt(config.getString("ClientTradeOutTime"));
            } catch (JSONException e) {
            }
        }
        this.requestConfig.setTimeout(timeout);
        this.params = new ArrayList();
        this.headers = new HashMap();
        // setParams and setHeaders store these references, so later additions reach the config.
        this.requestConfig.setParams(this.params);
        this.requestConfig.setHeaders(this.headers);
    }

    /**
     * A second file under the same name replaces the first, since the name is a map key.
     */
    public final void addFile(String name, File file) {
        // The map holds only files; the config sends File values as parts.
        headers.put(name, file);
    }

    public final void addParam(String name, String value) {
        // Sent as a text/plain part in the config's charset; a repeated name is sent twice,
        // because the list keeps both entries.
        params.add(new BasicNameValuePair(name, value));
    }

    @Override
    public final RequestConfig getConfig() {
        return requestConfig;
    }

    static {
        ELibrary.getLibrary().i1("MTU4NQ==");
    }
}
