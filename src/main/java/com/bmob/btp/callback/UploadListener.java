package com.bmob.btp.callback;

/**
 * Marker subtype of IListener that declares no further methods.
 */
public interface UploadListener extends IListener {
}
