package com.bmob.btp.callback;

/**
 * Adds no methods to IListener; it only marks a kind of listener.
 */
public interface CommonListener extends IListener {
}
