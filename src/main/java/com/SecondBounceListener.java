/*
 * Plays the next animation on splash.third_layout, read at construction, so that field must
 * already be set.
 */
package com;

import android.view.animation.Animation;

import com.zenverix.reversemovie.reversevideomovieeditor.activity.SplashActivity;

public class SecondBounceListener extends FirstBounceListener {
    public SecondBounceListener(SplashActivity splash, Animation next) {
        super(next, splash.third_layout);
    }
}
