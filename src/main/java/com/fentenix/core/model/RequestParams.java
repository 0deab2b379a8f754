package com.fentenix.core.model;

import com.edog.ELibrary;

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
        return null;
    }
}
