package com.bmob.btp.callback;

/**
 * Marker subtype of IListener; it declares no methods of its own.
 */
public interface GetAccessUrlListener extends IListener {
}
