package com.bmob.btp.callback;

/**
 * Marker subtype of IListener that adds no methods at all.
 */
public interface ShakeHandListener extends IListener {
}
