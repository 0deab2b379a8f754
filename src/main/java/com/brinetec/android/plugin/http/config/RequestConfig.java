package com.brinetec.android.plugin.http.config;

import android.content.Context;

import com.edog.ELibrary;

import java.util.List;
import java.util.Map;

import org.apache.http.client.CookieStore;
import org.apache.http.client.methods.HttpUriRequest;

/**
 * Per-request settings. Defaults are UTF-8, method "post", a connect timeout of 10 and a read
 * timeout of 120.
 */
public final class RequestConfig {
    private List params;
    private Map headers;
    private String charset = "UTF-8";
    private String method = "post";
    private String url;
    /**
     * Both body and result start null.
     */
    private String body = null;
    private String result = null;
    private CookieStore cookieStore;
    /**
     * Stays 0 until setTimeout is called. The request classes set it from ClientTradeOutTime, or
     * 60.
     */
    private int timeout;
    private int connectTimeout = 10;
    private int readTimeout = 120;

    private String sendRequest(HttpUriRequest httpUriRequest) {
        return null;
    }

    private String doRequest() {
        return null;
    }

    public final String getUrl() {
        return null;
    }

    public final void setTimeout(int timeout) {
    }

    public final int getTimeout() {
        return 0;
    }

    public final void setContext(Context context) {
    }

    public final void setUrl(String url) {
    }

    public final void setParams(List list) {
    }

    public final void setHeaders(Map map) {
    }

    public final void setCookies(CookieStore cookieStore) {
    }

    public final CookieStore getCookies() {
        return null;
    }

    public final void setEncoding(String encoding) {
    }

    public final void execute() {
    }

    public final void setMethod(String method) {
    }

    static {
        ELibrary.getLibrary().i1("ODIz");
    }
}
