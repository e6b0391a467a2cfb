// Ad SDK stand-in.
package com.facebook.ads;

public interface NativeAdListener {
    void onAdLoaded(Ad ad);
}
