/*
 * Ends the splash bounce chain: onAnimationEnd is overridden to open StartMenu and finish the
 * splash, so the null next animation handed to super is never started.
 */
package com;

import android.content.Intent;
import android.view.animation.Animation;

import com.zenverix.reversemovie.reversevideomovieeditor.activity.*;

public class FinalBounceListener extends FirstBounceListener {
    private final SplashActivity splash;

    public FinalBounceListener(SplashActivity splash) {
        super(splash, null);
        this.splash = splash;
    }

    public void onAnimationEnd(Animation animation) {
        splash.startActivity(new Intent(splash, StartMenu.class));
        splash.finish();
    }
}
