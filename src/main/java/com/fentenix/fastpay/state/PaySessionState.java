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

    public final void setSessionToken(String sessionToken) {
        this.sessionToken = sessionToken;
    }

    public final void setPaying(boolean paying) {
        this.paying = paying;
    }

    public final void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public final boolean isPaying() {
        return paying;
    }

    public final void clearError() {
        errorMessage = "";
    }

    public final void setErrorMessage(String errorMessage) {
        this.errorMessage = errorMessage;
    }

    public final String getErrorMessage() {
        return errorMessage;
    }

    public final void setCallbackUrl(String callbackUrl) {
        this.callbackUrl = callbackUrl;
    }

    public final String getOrderId() {
        return orderId;
    }

    public final String getCallbackUrl() {
        return callbackUrl;
    }

    public final boolean isFinished() {
        return finished;
    }

    public final void reset() {
        paying = false;
        cancelled = false;
        finished = false;
        errorMessage = "";
        callbackUrl = "";
        sessionToken = null;
        orderId = null;
    }

    public final String getSessionToken() {
        return sessionToken;
    }
}
