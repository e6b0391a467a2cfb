/*
 * Seeks the preview's video when the user drags the bar; the bar's max is the video duration in
 * ms, so progress is a position in ms.
 */
package com;

import android.widget.SeekBar;

import com.zenverix.reversemovie.reversevideomovieeditor.activity.PreviewActivity;

public class PreviewSeekBarChangeListener implements SeekBar.OnSeekBarChangeListener {
    private final PreviewActivity preview;

    public PreviewSeekBarChangeListener(PreviewActivity preview) {
        this.preview = preview;
    }

    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        // fromUser filters out the setProgress calls from ProgressUpdateRunnable, which would
        // otherwise seek to the spot already playing every 100 ms.
        if (fromUser) PreviewActivity.getVideoView(preview).seekTo(progress);
    }

    public void onStartTrackingTouch(SeekBar seekBar) {
    }

    public void onStopTrackingTouch(SeekBar seekBar) {
    }
}
