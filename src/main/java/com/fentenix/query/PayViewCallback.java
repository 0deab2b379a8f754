/*
 * Callbacks that a poller drives to show progress, messages and an order's final status.
 */
package com.fentenix.query;

/**
 * The view of a payment-status poll.
 */
public interface PayViewCallback {
    void onStart();

    void onFinish();

    void onMessage(String message);

    void onResult(String orderId, String status);
}
