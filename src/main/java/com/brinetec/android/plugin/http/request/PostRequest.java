/*
 * A form POST task built from a urlencoded body string; it also holds the parse helper that
 * ContextRequest uses. The constructor prepares the config with POST and a timeout from the
 * session's ClientTradeOutTime, default 60 seconds. setBody and setUrl just store values until
 * getConfig copies them in. Each getConfig call reparses the body and replaces the config's
 * params, so the setters must run before getConfig.
 */
package com.brinetec.android.plugin.http.request;

import com.edog.ELibrary;
import com.brinetec.android.plugin.http.config.RequestConfig;
import com.brinetec.android.plugin.http.itf.RequestTask;
import com.brinetec.android.plugin.location.SdkHelper;
import com.brinetec.android.plugin.location.SessionStore;

import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.util.ArrayList;
import java.util.List;

import org.apache.http.message.BasicNameValuePair;

import org.json.JSONException;
import org.json.JSONObject;

public final class PostRequest implements RequestTask {
    private String body;
    private RequestConfig requestConfig = new RequestConfig();
    private String url;

    public PostRequest() {
        this.requestConfig.setEncoding(SdkHelper.getDeviceId());
        this.requestConfig.setMethod("post");
        this.requestConfig.execute();
        int timeout = 60;
        JSONObject config = SessionStore.getConfig();
        if (config.has("ClientTradeOutTime")) {
            try {
                // Example: "45" gives 45 seconds; if getString fails, the catch keeps 60.
                timeout = Integer.parseInt(config.getString("ClientTradeOutTime"));
            } catch (JSONException e) {
            }
        }
        this.requestConfig.setTimeout(timeout);
    }

    public final void setBody(String body) {
        this.body = body;
    }

    public final void setUrl(String url) {
        this.url = url;
    }

    public final List getParams() {
        // The body's form fields; none while it is unset.
        return parse(body);
    }

    /**
     * Splits a form body on '&' only, each part at its first '='; URLDecoder keeps unescaped
     * characters as they are. ContextRequest shares it.
     */
    static List parse(String body) {
        List list = new ArrayList();
        // A null body gives an empty list, which RequestConfig posts as an empty form.
        if (body == null) {
            return list;
        }
        try {
            // Worked example: "a=1&b=x%20y&&c" gives (a,"1"), (b,"x y") and (c,null); the empty
            // part between "&&" is skipped, and split drops trailing empty parts.
            for (String part : body.split("&")) {
                if (part.length() > 0) {
                    int i = part.indexOf('=');
                    // The split is at the first '=', so "k=a=b" gives the value "a=b" and "k="
                    // gives an empty value. URLDecoder also turns '+' into a space.
                    String value = i < 0 ? null : URLDecoder.decode(part.substring(i + 1), "UTF-8");
                    list.add(new BasicNameValuePair(URLDecoder.decode(i < 0 ? part : part.substring(0, i), "UTF-8"), value));
                }
            }
        } catch (UnsupportedEncodingException e) {
        }
        return list;
    }

    @Override
    public final RequestConfig getConfig() {
        // A null url keeps whatever url the config already has.
        if (url != null) {
            requestConfig.setUrl(url);
        }
        requestConfig.setParams(getParams());
        return requestConfig;
    }

    static {
        ELibrary.getLibrary().i1("MTU4Mw==");
    }
}
