/*
 * Passes the MediaPlayer that finished playing on to the owning PageHost's onPlaybackComplete each
 * time playback completes.
 */
package com.brinetec.android.plugin.ui;

import android.media.MediaPlayer;

import com.edog.ELibrary;

final class PlaybackCompletionListener implements MediaPlayer.OnCompletionListener {

    final PageHost owner;

    static {
        ELibrary.getLibrary().i1("Nzk3");
    }

    PlaybackCompletionListener(PageHost owner) {
        this.owner = owner;
    }

    @Override
    public final void onCompletion(MediaPlayer mediaPlayer) {
        owner.onPlaybackComplete(mediaPlayer);
    }
}
