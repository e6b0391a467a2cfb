/*
 * A ShareClickListener fixed to the package com.facebook.katana, so sharing targets only that app.
 */
package com;

import com.zenverix.reversemovie.reversevideomovieeditor.activity.PreviewActivity;

public class FacebookClickListener extends ShareClickListener {
    public FacebookClickListener(PreviewActivity preview) {
        super(preview, "com.facebook.katana");
    }
}
