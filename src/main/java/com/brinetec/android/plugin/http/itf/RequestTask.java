/*
 * Supplies the one RequestConfig that describes this request when it is sent.
 */
package com.brinetec.android.plugin.http.itf;

import com.brinetec.android.plugin.http.config.RequestConfig;

/**
 * A request that RequestManager sends: it hands over the settings to send.
 */
public interface RequestTask {
    RequestConfig getConfig();
}
