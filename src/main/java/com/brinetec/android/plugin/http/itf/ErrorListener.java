/*
 * Single callback that receives the exception of a failed request.
 */
package com.brinetec.android.plugin.http.itf;

/**
 * Told of a failed request, after the callback's onException.
 */
public interface ErrorListener {
    void onError(Exception e);
}
