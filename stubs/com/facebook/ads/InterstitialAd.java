// Ad SDK stand-in, only declared by the app.
package com.facebook.ads;

public class InterstitialAd {
}
