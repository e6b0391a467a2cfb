/*
 * Plays a saved video whose path comes from PathHelper, shows that path as text, and wires the
 * share, back, seek bar and ad callbacks to separate listener classes, each given this activity.
 * Playback is requested at once in onCreate. onPause records the position and pauses, and onResume
 * seeks back to it and restarts, so leaving and returning keeps the place. The static getters and
 * progressUpdater let those listener classes reach the seek bar and video view.
 */
package com.zenverix.reversemovie.reversevideomovieeditor.activity;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.view.MenuItem;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.VideoView;

import com.PathHelper;
import com.AdsHelper;
import com.BaseActivity;
import com.facebook.ads.NativeAdViewAttributes;
import com.facebook.ads.NativeBannerAd;
import com.zenverix.reversemovie.reversevideomovieeditor.R;
import com.ProgressUpdateRunnable;
import com.PreviewBackClickListener;
import com.WhatsappClickListener;
import com.FacebookClickListener;
import com.InstagramClickListener;
import com.VideoPreparedListener;
import com.PreviewSeekBarChangeListener;
import com.ShareClickListener;
import com.PreviewAdListener;

public class PreviewActivity extends BaseActivity {
    /**
     * Points to this same activity once onCreate has run.
     */
    public Activity activity;
    public ImageView backButton, imageSquare;
    public AdsHelper adsHelper;
    public LinearLayout instagramButton, facebookButton, whatsappButton;
    public RelativeLayout adViewContainer;
    public SeekBar seekBar;
    public VideoView videoView;
    public PathHelper pathHelper;
    public String videoPath;
    public final int adBackgroundColor = Color.WHITE;
    public final int adTitleColor = Color.BLACK;
    public final int adButtonColor = Color.RED;
    public final int adButtonTextColor = Color.BLACK;
    public final NativeAdViewAttributes nativeAdViewAttributes = new NativeAdViewAttributes();
    public Intent shareIntent = new Intent("android.intent.action.SEND");
    /**
     * Playback position in milliseconds. It is 0 before the first pause, so the first onResume
     * seeks to the start.
     */
    public int savedPosition;
    /**
     * Created during construction, before onCreate finds the views, so the runnable gets an
     * activity whose seekBar and videoView are still null at that moment.
     */
    public Runnable progressUpdater = new ProgressUpdateRunnable(this);

    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_preview);
        activity = this;
        this.adsHelper = new AdsHelper(activity);
        this.instagramButton = (LinearLayout) findViewById(R.id.inatra);
        this.adViewContainer = (RelativeLayout) findViewById(R.id.adViewContainer);
        this.imageSquare = (ImageView) findViewById(R.id.img_square);
        this.videoView = (VideoView) findViewById(R.id.videoView);
        this.seekBar = (SeekBar) findViewById(R.id.seekBar);
        this.pathHelper = new PathHelper(this);
        TextView textView = (TextView) findViewById(R.id.tvInstruction);
        this.videoPath = this.pathHelper.getVideoPath();
        textView.setText("Video stored at path " + this.videoPath);
        // The stored path is parsed as a URI and playback is requested straight away, before the
        // prepared listener below is attached.
        this.videoView.setVideoURI(Uri.parse(this.videoPath));
        this.videoView.start();
        this.whatsappButton = (LinearLayout) findViewById(R.id.whatsapp);
        this.backButton = (ImageView) findViewById(R.id.back);
        this.backButton.setOnClickListener(new PreviewBackClickListener(this));
        this.whatsappButton.setOnClickListener(new WhatsappClickListener(this));
        this.facebookButton = (LinearLayout) findViewById(R.id.facebook);
        this.facebookButton.setOnClickListener(new FacebookClickListener(this));
        this.instagramButton.setOnClickListener(new InstagramClickListener(this));
        this.videoView.setOnPreparedListener(new VideoPreparedListener(this));
        this.seekBar.setOnSeekBarChangeListener(new PreviewSeekBarChangeListener(this));
        findViewById(R.id.btnshare).setOnClickListener(new ShareClickListener(this));
        NativeBannerAd nativeBannerAd = new NativeBannerAd(this, getResources().getString(R.string.fb_native_banner_2));
        nativeBannerAd.setAdListener(new PreviewAdListener(this, nativeBannerAd));
        nativeBannerAd.loadAd();
    }

    public void onBackPressed() {
        super.onBackPressed();
        finish();
    }

    /**
     * The Up button opens MainActivity and closes this screen, and the item is still passed to the
     * superclass.
     */
    public boolean onOptionsItemSelected(MenuItem menuItem) {
        if (menuItem.getItemId() == android.R.id.home) {
            startActivity(new Intent(this, MainActivity.class));
            finish();
        }
        return super.onOptionsItemSelected(menuItem);
    }

    /**
     * Capture the position before pausing so onResume can restore it.
     */
    public void onPause() {
        super.onPause();
        this.savedPosition = this.videoView.getCurrentPosition();
        this.videoView.pause();
    }

    public void onResume() {
        super.onResume();
        this.videoView.seekTo(this.savedPosition);
        this.videoView.start();
    }

    /**
     * Static getters let the listener and runnable classes read this instance's views and updater.
     */
    public static SeekBar getSeekBar(PreviewActivity activity) {
        return activity.seekBar;
    }

    public static VideoView getVideoView(PreviewActivity activity) {
        return activity.videoView;
    }

    public static Runnable getProgressUpdater(PreviewActivity activity) {
        return activity.progressUpdater;
    }
}
