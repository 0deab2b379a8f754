/*
 * Builds the command 802 request. Its JSON body is the order's own JSON, copied key by key into
 * the body that the base class supplies.
 */
package com.fentenix.query.protocol.request;

import com.fentenix.core.model.OrderInfo;
import com.fentenix.protocol.request.RequestBase;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.Iterator;

/**
 * Pays an order (command 802); the body holds the order's fields.
 */
public class PayRequest extends RequestBase {
    private final OrderInfo order;

    public PayRequest(OrderInfo order) {
        this.params.commandId = 802;
        this.order = order;
    }

    @Override
    protected JSONObject buildBody(JSONObject json) {
        JSONObject o = order.toJson();
        // A JSONException stops the copy partway; the keys already copied stay, and the partly
        // filled body is still returned.
        try {
            for (Iterator it = o.keys(); it.hasNext(); ) {
                String k = (String) it.next();
                // An existing key in json is overwritten by the order's value of the same name.
                json.put(k, o.get(k));
            }
        } catch (JSONException e) {
        }
        return json;
    }
}
