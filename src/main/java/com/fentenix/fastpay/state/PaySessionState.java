package com.fentenix.fastpay.state;

import com.edog.ELibrary;

/**
 * Per-payment state: starts not paying, not cancelled and not finished, with an empty error
 * message and callback url; sessionToken and orderId start null.
 */
public final class PaySessionState {
    private boolean paying = false;
    private String sessionToken;
    private String errorMessage = "";
    private String orderId;
    private boolean cancelled = false;
    private String callbackUrl = "";
    private boolean finished = false;

    static {
        ELibrary.getLibrary().i1("NDc0");
    }

    public final void setSessionToken(String sessionToken) {}

    public final void setPaying(boolean paying) {}

    public final void setOrderId(String orderId) {}

    public final boolean isPaying() {
        return false;
    }

    public final void clearError() {}

    public final void setErrorMessage(String errorMessage) {}

    public final String getErrorMessage() {
        return null;
    }

    public final void setCallbackUrl(String callbackUrl) {}

    public final String getOrderId() {
        return null;
    }

    public final String getCallbackUrl() {
        return null;
    }

    public final boolean isFinished() {
        return false;
    }

    public final void reset() {}

    public final String getSessionToken() {
        return null;
    }
}
