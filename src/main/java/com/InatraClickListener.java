package com;

import com.zenverix.reversemovie.reversevideomovieeditor.activity.PreviewActivity;

/** Sends the video to Instagram. */
public class InatraClickListener extends ShareClickListener {
    public InatraClickListener(PreviewActivity preview) {
        super(preview, "com.instagram.android");
    }
}
