/*
 * Each listener holds the next Animation and the view to play it on, both fixed at construction,
 * and starts it once the animation it listens to ends; start and repeat events are ignored.
 */
package com;

import android.view.View;
import android.view.animation.Animation;

import com.zenverix.reversemovie.reversevideomovieeditor.activity.SplashActivity;

/** Starts the next bounce on second_layout; the later listeners name another view. */
public class FirstBounceListener implements Animation.AnimationListener {
    private final Animation next;
    private final View target;

    public FirstBounceListener(SplashActivity splash, Animation next) {
        // second_layout is read now, so the splash must have set that field before this listener
        // is built.
        this(next, splash.second_layout);
    }

    protected FirstBounceListener(Animation next, View target) {
        this.next = next;
        this.target = target;
    }

    public void onAnimationStart(Animation animation) {
    }

    public void onAnimationEnd(Animation animation) {
        target.startAnimation(next);
    }

    public void onAnimationRepeat(Animation animation) {
    }
}
