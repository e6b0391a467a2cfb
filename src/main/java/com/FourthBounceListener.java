/*
 * Plays the next animation on fourth_layout's parent rather than on fourth_layout, which
 * ThirdBounceListener targets.
 */
package com;

import android.view.View;
import android.view.animation.Animation;

import com.zenverix.reversemovie.reversevideomovieeditor.activity.SplashActivity;

public class FourthBounceListener extends FirstBounceListener {
    public FourthBounceListener(SplashActivity splash, Animation next) {
        super(next, (View) splash.fourth_layout.getParent());
    }
}
