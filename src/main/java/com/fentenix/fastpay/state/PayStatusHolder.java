package com.fentenix.fastpay.state;

import com.edog.ELibrary;

/**
 * Message starts as an empty string but orderId starts null, so callers must handle a null order
 * id.
 */
public final class PayStatusHolder {
    private boolean loaded = false;
    private String message = "";
    private String orderId;

    static {
        ELibrary.getLibrary().i1("NDc1");
    }

    public final void clear() {
        loaded = false;
        message = "";
        orderId = null;
    }

    public final void setMessage(String message) {
        this.message = message;
    }

    public final String getOrderId() {
        return orderId;
    }

    public final void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public final String getMessage() {
        return message;
    }
}
