/*
 * Share button bound to com.whatsapp; if it is missing, ShareClickListener shows a toast.
 */
package com;

import com.zenverix.reversemovie.reversevideomovieeditor.activity.PreviewActivity;

public class WhatsappClickListener extends ShareClickListener {
    public WhatsappClickListener(PreviewActivity preview) {
        super(preview, "com.whatsapp");
    }
}
