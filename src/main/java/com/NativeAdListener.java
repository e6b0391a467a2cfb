/*
 * Facebook native-ad listener for the start menu: when the NativeAd fixed at construction loads,
 * it passes that ad and the menu to StartMenu.displayNativeAd.
 */
package com;

import com.facebook.ads.Ad;
import com.facebook.ads.NativeAd;
import com.zenverix.reversemovie.reversevideomovieeditor.activity.StartMenu;

/**
 * Has the same simple name as the library interface, so it implements that interface by its full
 * name.
 */
public class NativeAdListener implements com.facebook.ads.NativeAdListener {
    private final StartMenu menu;
    private final NativeAd nativeAd;

    public NativeAdListener(StartMenu menu, NativeAd nativeAd) {
        this.menu = menu;
        this.nativeAd = nativeAd;
    }

    public void onAdLoaded(Ad ad) {
        StartMenu.displayNativeAd(menu, nativeAd);
    }
}
