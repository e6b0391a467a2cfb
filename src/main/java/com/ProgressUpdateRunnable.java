package com;

import android.widget.SeekBar;

import com.zenverix.reversemovie.reversevideomovieeditor.activity.PreviewActivity;

/** Moves the seek bar to the player's position, again every 100 ms until the screen closes. */
public class ProgressUpdateRunnable implements Runnable {
    private final PreviewActivity preview;

    public ProgressUpdateRunnable(PreviewActivity preview) {
        this.preview = preview;
    }

    public void run() {
        if (preview.isFinishing()) return;
        SeekBar seekBar = PreviewActivity.getSeekBar(preview);
        seekBar.setProgress(PreviewActivity.getVideoView(preview).getCurrentPosition());
        seekBar.removeCallbacks(this);
        seekBar.postDelayed(this, 100);
    }
}
