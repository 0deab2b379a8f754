/*
 * Anything that can render itself as the byte body of a frame.
 */
package com.bmob.btp.message.model;

/**
 * The body of a request frame.
 */
public interface Header {

    byte[] toBytes();
}
