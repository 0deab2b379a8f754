/*
 * A single callback with the status code, the transaction text and the result text.
 */
package com.fentenix.interfaces.callback;

/**
 * The payment result callback of the app.
 */
public interface IPayResultCallback {
    void onPayResult(int statusCode, String transaction, String result);
}
