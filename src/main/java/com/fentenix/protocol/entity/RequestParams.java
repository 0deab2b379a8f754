/*
 * Mutable request header whose commandId each request constructor sets, for example 802 or 803.
 */
package com.fentenix.protocol.entity;

/**
 * Command header of a request or response (not core.model.RequestParams).
 */
public class RequestParams {
    public int commandId;

    public RequestParams() {
    }
}
