package com.fentenix.core.model;

import com.edog.ELibrary;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.Map;

public final class RequestParams {
    public String method = "";
    public String url = "";
    public String sign = "";
    public Map params = null;
    String encoding = "";

    static {
        ELibrary.getLibrary().i1("NDY5");
    }

    public RequestParams(String url, String encoding, Map params) {
        // Only url is normalised, with null becoming an empty string; encoding and params are kept
        // as passed, possibly null.
        this.url = url == null ? "" : url;
        this.params = params;
        this.encoding = encoding;
    }

    public final String buildQuery() {
        if (params == null || params.isEmpty()) return "";
        String enc = encoding == null || encoding.length() == 0 ? "UTF-8" : encoding;
        StringBuilder sb = new StringBuilder();
        try {
            for (Object o : params.entrySet()) {
                Map.Entry e = (Map.Entry) o;
                if (sb.length() > 0) sb.append('&');
                sb.append(URLEncoder.encode(String.valueOf(e.getKey()), enc)).append('=')
                        .append(URLEncoder.encode(String.valueOf(e.getValue()), enc));
            }
        } catch (UnsupportedEncodingException e) {
            throw new IllegalArgumentException(e);
        }
        return sb.toString();
    }
}
