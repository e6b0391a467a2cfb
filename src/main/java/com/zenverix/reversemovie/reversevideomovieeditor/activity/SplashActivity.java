/*
 * Shows the splash layout and plays bounce-in animations on four linear layouts. `onCreate` sets
 * the content view, creates an `AdsHelper` and then calls `startAnimations`, which looks up the
 * layouts and loads five copies of the same animation. Only the first animation is started
 * directly. Each of the other four is handed to the listener of the one before it, and the last
 * listener receives only the activity.
 */
package com.zenverix.reversemovie.reversevideomovieeditor.activity;

import android.app.Activity;
import android.os.Bundle;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.LinearLayout;

import com.AdsHelper;
import com.FinalBounceListener;
import com.FirstBounceListener;
import com.FourthBounceListener;
import com.SecondBounceListener;
import com.ThirdBounceListener;
import com.zenverix.reversemovie.reversevideomovieeditor.R;

public class SplashActivity extends Activity {
    public LinearLayout first_layout, second_layout, third_layout, fourth_layout;
    public AdsHelper helper;
    public Activity context;

    // Chains five bounce-in animations, each listener starting the next one
    public final void startAnimations()
    {
        // These lookups only work after `setContentView`, so `startAnimations` must run after the
        // layout is set, as `onCreate` does.
        first_layout = (LinearLayout)findViewById(R.id.i1);
        second_layout = (LinearLayout)findViewById(R.id.i2);
        third_layout = (LinearLayout)findViewById(R.id.i3);
        fourth_layout = (LinearLayout)findViewById(R.id.i4);

        // Each animation is loaded separately from the same resource so that each can carry its
        // own listener. `setAnimationListener` replaces any earlier listener, so a single shared
        // instance would keep only the last one.
        Animation bouncefirst = AnimationUtils.loadAnimation(getBaseContext(), R.anim.bouncein);
        Animation bouncesecond = AnimationUtils.loadAnimation(getBaseContext(), R.anim.bouncein);
        Animation bouncethird = AnimationUtils.loadAnimation(getBaseContext(), R.anim.bouncein);
        Animation bouncefourth = AnimationUtils.loadAnimation(getBaseContext(), R.anim.bouncein);
        Animation bouncefifth = AnimationUtils.loadAnimation(getBaseContext(), R.anim.bouncein);

        // Only the first layout is animated here; `bouncesecond` through `bouncefifth` reach the
        // views only through the listeners registered below.
        first_layout.startAnimation(bouncefirst);
        bouncefirst.setAnimationListener(new FirstBounceListener(this, bouncesecond));
        bouncesecond.setAnimationListener(new SecondBounceListener(this, bouncethird));
        bouncethird.setAnimationListener(new ThirdBounceListener(this, bouncefourth));
        bouncefourth.setAnimationListener(new FourthBounceListener(this, bouncefifth));
        bouncefifth.setAnimationListener(new FinalBounceListener(this));
    }



    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // This must come before `startAnimations`, because that method finds its layouts in this
        // content view.
        setContentView(R.layout.splash);
        helper = new AdsHelper(this);
        context = this;
        startAnimations();

    }
}
