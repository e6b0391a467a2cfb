/*
 * Renders banners like MyCreationAdListener, but styled from a PreviewActivity's attributes and
 * colour fields, into the preview's adViewContainer.
 */
package com;

import com.facebook.ads.NativeBannerAd;
import com.zenverix.reversemovie.reversevideomovieeditor.activity.PreviewActivity;

public class PreviewAdListener extends MyCreationAdListener {
    public PreviewAdListener(PreviewActivity preview, NativeBannerAd banner) {
        super(preview, banner, preview.nativeAdViewAttributes.setBackgroundColor(preview.adBackgroundColor)
                .setTitleTextColor(preview.adTitleColor).setButtonColor(preview.adButtonColor)
                .setButtonTextColor(preview.adButtonTextColor));
    }
}
