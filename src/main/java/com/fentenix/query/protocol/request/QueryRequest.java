/*
 * Builds the command 803 request, whose body carries only the order id set beforehand.
 */
package com.fentenix.query.protocol.request;

import com.fentenix.protocol.request.RequestBase;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Asks the status of an order (command 803).
 */
public class QueryRequest extends RequestBase {
    private String orderId;

    public QueryRequest() {
        this.params.commandId = 803;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    @Override
    protected JSONObject buildBody(JSONObject json) {
        try {
            // If setOrderId was never called, orderId is null, and org.json's put with a null
            // value removes the key, so the body has no orderId.
            json.put("orderId", orderId);
        } catch (JSONException e) {
        }
        return json;
    }
}
