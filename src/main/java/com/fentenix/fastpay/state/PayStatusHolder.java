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

    public final void clear() {}

    public final void setMessage(String message) {}

    public final String getOrderId() {
        return null;
    }

    public final void setOrderId(String orderId) {}

    public final String getMessage() {
        return null;
    }
}
