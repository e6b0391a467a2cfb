/*
 * Once the player is prepared and its duration is known, sets the seek bar's max to that duration
 * and starts the progress updater.
 */
package com;

import android.media.MediaPlayer;

import com.zenverix.reversemovie.reversevideomovieeditor.activity.PreviewActivity;

public class VideoPreparedListener implements MediaPlayer.OnPreparedListener {
    private final PreviewActivity preview;

    public VideoPreparedListener(PreviewActivity preview) {
        this.preview = preview;
    }

    public void onPrepared(MediaPlayer player) {
        PreviewActivity.getSeekBar(preview).setMax(PreviewActivity.getVideoView(preview).getDuration());
        // The updater reposts itself every 100 ms and removes its pending post first, so a second
        // prepare does not start a second loop.
        PreviewActivity.getProgressUpdater(preview).run();
    }
}
