/*
 * Fixes the share target to com.instagram.android; if nothing there can take the intent,
 * ShareClickListener shows a toast.
 */
package com;

import com.zenverix.reversemovie.reversevideomovieeditor.activity.PreviewActivity;

/** Sends the video to Instagram. */
public class InstagramClickListener extends ShareClickListener {
    public InstagramClickListener(PreviewActivity preview) {
        super(preview, "com.instagram.android");
    }
}
