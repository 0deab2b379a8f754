/*
 * Two outcomes per request: the reply body as text, or an exception.
 */
package com.brinetec.android.plugin.http.itf;

/**
 * Gets the reply body of a request, or the failure that stopped it.
 */
public interface ResponseCallback {
    void onResponse(String response);

    void onException(Exception e);
}
