package com.bmob.btp.callback;

/**
 * Marker subtype of IListener that declares no methods of its own.
 */
public interface DownloadListener extends IListener {
}
