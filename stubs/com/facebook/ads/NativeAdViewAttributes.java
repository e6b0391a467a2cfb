// Ad SDK stand-in: the colours NativeBannerAdView uses.
package com.facebook.ads;

/**
 * Holds four colours only; the SDK's class has more setters.
 */
public class NativeAdViewAttributes {
    int backgroundColor, titleTextColor, buttonColor, buttonTextColor;

    public NativeAdViewAttributes setBackgroundColor(int color) {
        backgroundColor = color;
        return this;
    }

    public NativeAdViewAttributes setTitleTextColor(int color) {
        titleTextColor = color;
        return this;
    }

    public NativeAdViewAttributes setButtonColor(int color) {
        buttonColor = color;
        return this;
    }

    public NativeAdViewAttributes setButtonTextColor(int color) {
        buttonTextColor = color;
        return this;
    }
}
