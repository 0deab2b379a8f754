/*
 * Runs a RequestTask's request synchronously on the calling thread and routes the outcome. execute
 * asks the task for its config, calls doRequest and passes the text to the callback. Any exception
 * goes to the callback's onException and to the error listener, each only if it is set; a missing
 * task surfaces there as a NullPointerException.
 */
package com.brinetec.android.plugin.http.config;

import com.edog.ELibrary;
import com.brinetec.android.plugin.http.itf.ErrorListener;
import com.brinetec.android.plugin.http.itf.RequestTask;
import com.brinetec.android.plugin.http.itf.ResponseCallback;

public final class RequestManager {
    private RequestTask requestTask;
    private ResponseCallback callback;
    private ErrorListener errorListener;

    public final void execute() {
        try {
            // getConfig lets tasks such as PostRequest copy their url and params into the config
            // just before sending.
            String response = requestTask.getConfig().doRequest();
            if (callback != null) {
                callback.onResponse(response);
            }
        } catch (Exception e) {
            if (callback != null) {
                callback.onException(e);
            }
            if (errorListener != null) {
                errorListener.onError(e);
            }
        }
    }

    public final void setCallback(ResponseCallback responseCallback) {
        this.callback = responseCallback;
    }

    public final void setRequestTask(RequestTask requestTask) {
        this.requestTask = requestTask;
    }

    public final void setErrorListener(ErrorListener errorListener) {
        this.errorListener = errorListener;
    }

    static {
        ELibrary.getLibrary().i1("ODI0");
    }
}
