/*
 * Turns a click into the preview's own onBackPressed, so the on-screen back button and the device
 * back key follow the same path.
 */
package com;

import android.view.View;

import com.zenverix.reversemovie.reversevideomovieeditor.activity.PreviewActivity;

public class PreviewBackClickListener implements View.OnClickListener {
    private final PreviewActivity preview;

    public PreviewBackClickListener(PreviewActivity preview) {
        this.preview = preview;
    }

    public void onClick(View view) {
        preview.onBackPressed();
    }
}
