/*
 * Renders a NativeBannerAd, once it has loaded, into R.id.adViewContainer of the activity it was
 * built with. The public constructor styles a MyCreationActivity's nativeAdViewAttributes with
 * that screen's four colour fields; PreviewAdListener styles a PreviewActivity's attributes the
 * same way and passes them through the protected constructor.
 */
package com;

import android.app.Activity;
import android.view.ViewGroup;

import com.facebook.ads.*;
import com.facebook.ads.NativeAdListener;
import com.zenverix.reversemovie.reversevideomovieeditor.R;
import com.zenverix.reversemovie.reversevideomovieeditor.activity.MyCreationActivity;

/** Adds the loaded banner, in the screen's colours, to its adViewContainer. */
public class MyCreationAdListener implements NativeAdListener {
    private final Activity activity;
    private final NativeBannerAd banner;
    private final NativeAdViewAttributes attributes;

    public MyCreationAdListener(MyCreationActivity activity, NativeBannerAd banner) {
        this(activity, banner, activity.nativeAdViewAttributes.setBackgroundColor(activity.adBackgroundColor)
                .setTitleTextColor(activity.adTitleColor).setButtonColor(activity.adButtonColor)
                .setButtonTextColor(activity.adButtonTextColor));
    }

    /**
     * Used by both paths: the activity supplies the container and the render context, and the
     * attributes supply the colours.
     */
    protected MyCreationAdListener(Activity activity, NativeBannerAd banner, NativeAdViewAttributes attributes) {
        this.activity = activity;
        this.banner = banner;
        this.attributes = attributes;
    }

    /**
     * Every call adds a new banner view to the container and removes nothing first, so the test
     * expects exactly one child after a single load.
     */
    public void onAdLoaded(Ad ad) {
        ((ViewGroup) activity.findViewById(R.id.adViewContainer)).addView(
                NativeBannerAdView.render(activity, banner, NativeBannerAdView.Type.HEIGHT_100, attributes));
    }
}
