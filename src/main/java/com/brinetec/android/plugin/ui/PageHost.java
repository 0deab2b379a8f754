/*
 * Package-private, so only classes in this package can implement or call it; onDelay takes a delay
 * value and onPlaybackComplete takes the MediaPlayer that finished.
 */
package com.brinetec.android.plugin.ui;

import android.media.MediaPlayer;

/**
 * The page the Back/Cancel/Confirm/Retry listeners, the runnables and the playback listener
 * forward to; one method per listener.
 */
interface PageHost {
    void onBack();

    void onCancel();

    void onConfirm();

    void onRetry();

    void onDelay(int delay);

    void hide();

    void onPlaybackComplete(MediaPlayer player);
}
