package com.bmob.btp.callback;

/**
 * Marker subtype of IListener; it adds no methods of its own.
 */
public interface ThumbnailListener extends IListener {
}
