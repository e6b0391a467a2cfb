/*
 * Plays the next animation on splash.fourth_layout; FourthBounceListener uses that view's parent
 * instead.
 */
package com;

import android.view.animation.Animation;

import com.zenverix.reversemovie.reversevideomovieeditor.activity.SplashActivity;

public class ThirdBounceListener extends FirstBounceListener {
    public ThirdBounceListener(SplashActivity splash, Animation next) {
        super(next, splash.fourth_layout);
    }
}
