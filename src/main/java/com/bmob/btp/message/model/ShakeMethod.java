/*
 * Abstract Payload subtype that adds no fields or methods of its own.
 */
package com.bmob.btp.message.model;

/**
 * A handshake method; subclasses supply its bytes.
 */
public abstract class ShakeMethod extends Payload {

    private static final long serialVersionUID = 1L;
}
