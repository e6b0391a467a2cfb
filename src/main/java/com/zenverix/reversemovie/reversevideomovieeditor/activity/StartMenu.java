/*
 * Acts as the main menu. It requests storage permissions, loads a Facebook native ad into a
 * container, and fetches a "more apps" catalogue as a JSON array into a grid. It also opens a
 * system chooser to pick a video, whose URI is then forwarded to `MainActivity`. Separate listener
 * classes do the reacting, and they call back into this activity through the public static helpers
 * that take the menu explicitly. The catalogue list is static and shared, so it is fetched only
 * while it is empty. Pressing back asks for confirmation in a dialog instead of leaving at once.
 */
package com.zenverix.reversemovie.reversevideomovieeditor.activity;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.AdsHelper;
import com.CreationClickListener;
import com.ExitNoListener;
import com.ExitYesListener;
import com.MoreApp;
import com.MoreAppsAdapter;
import com.MoreAppsErrorListener;
import com.MoreAppsResponseListener;
import com.NativeAdListener;
import com.StartClickListener;
import com.android.volley.toolbox.JsonArrayRequest;
import com.facebook.ads.AdIconView;
import com.facebook.ads.AdOptionsView;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.MediaView;
import com.facebook.ads.NativeAd;
import com.facebook.ads.NativeAdLayout;
import com.zenverix.reversemovie.reversevideomovieeditor.R;

import java.util.ArrayList;
import java.util.List;

@SuppressWarnings("FieldCanBeLocal")
public class StartMenu extends Activity {

    public String requestTag;
    /**
     * These permissions are requested in `onCreate` with request code 1.
     */
    public String[] storagePermissions = {
            Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.READ_EXTERNAL_STORAGE
    };

    public ImageView squareImage;
    public GridView moreAppsGrid;
    /**
     * Being static, this list outlives a single activity instance: `onCreate` reuses its entries
     * and only triggers `loadMoreApps` when it has none.
     */
    public static ArrayList<MoreApp> moreApps = new ArrayList<>();
    public MoreAppsAdapter moreAppsAdapter;
    public ImageView creationButton;
    /**
     * Both of these statics are overwritten in every `onCreate`, so they refer to the most
     * recently created menu.
     */
    public static Activity currentActivity;
    public static AdsHelper adsHelper;
    public InterstitialAd interstitialAd;
    public RelativeLayout adContainer;

    // Entry points used by the listener classes
    public static InterstitialAd getInterstitialAd(StartMenu menu) {
        return menu.interstitialAd;
    }

    /**
     * Returns the same ad it stores, so a caller can assign and use it in one expression.
     */
    public static InterstitialAd setInterstitialAd(StartMenu menu, InterstitialAd ad) {
        menu.interstitialAd = ad;
        return ad;
    }

    public static void startMyCreations(StartMenu menu) {
        menu.openMyCreations();
    }

    public static void displayNativeAd(StartMenu menu, NativeAd ad) {
        menu.renderNativeAd(ad);
    }

    public static void startVideoPicker(StartMenu menu) {
        menu.pickVideo();
    }

    public final void renderNativeAd(NativeAd nativeAd1) {
        // Drops any earlier view bindings of this ad before it is bound to the freshly inflated
        // views below.
        nativeAd1.unregisterView();

        NativeAdLayout nativeAdLayout = findViewById(R.id.native_ad_container);
        LayoutInflater inflater = LayoutInflater.from(this);

        // The view is inflated with attachToRoot set to false and then added explicitly. Existing
        // children of the container are not removed, so each call appends another ad view.
        LinearLayout adView = (LinearLayout) inflater.inflate(R.layout.native_ad_layout, nativeAdLayout, false);
        nativeAdLayout.addView(adView);

        LinearLayout adChoicesContainer = adView.findViewById(R.id.ad_choices_container);
        AdOptionsView adOptionsView = new AdOptionsView(this, nativeAd1, nativeAdLayout);
        // The choices container is cleared first so that it holds only this options view, placed
        // at index 0.
        adChoicesContainer.removeAllViews();
        adChoicesContainer.addView(adOptionsView, 0);

        AdIconView nativeAdIcon = adView.findViewById(R.id.native_ad_icon);
        TextView nativeAdTitle = adView.findViewById(R.id.native_ad_title);
        MediaView nativeAdMedia = adView.findViewById(R.id.native_ad_media);
        TextView nativeAdSocialContext = adView.findViewById(R.id.native_ad_social_context);
        TextView nativeAdBody = adView.findViewById(R.id.native_ad_body);
        TextView sponsoredLabel = adView.findViewById(R.id.native_ad_sponsored_label);
        Button nativeAdCallToAction = adView.findViewById(R.id.native_ad_call_to_action);

        nativeAdTitle.setText(nativeAd1.getAdvertiserName());
        nativeAdBody.setText(nativeAd1.getAdBodyText());
        nativeAdSocialContext.setText(nativeAd1.getAdSocialContext());
        // `INVISIBLE` keeps the button's layout space when there is no call to action. Its text is
        // still set either way.
        nativeAdCallToAction.setVisibility(nativeAd1.hasCallToAction() ? View.VISIBLE : View.INVISIBLE);
        nativeAdCallToAction.setText(nativeAd1.getAdCallToAction());
        sponsoredLabel.setText(nativeAd1.getSponsoredTranslation());

        // Only the title and the call-to-action button are registered as clickable. The media and
        // icon views are passed separately so the SDK can fill them.
        List<View> clickableViews = new ArrayList<>();
        clickableViews.add(nativeAdTitle);
        clickableViews.add(nativeAdCallToAction);

        nativeAd1.registerViewForInteraction(
                adView,
                nativeAdMedia,
                nativeAdIcon,
                clickableViews);
    }




    public final void openMyCreations()
    {
        Intent intent = new Intent(this, MyCreationActivity.class);
        startActivity(intent);
    }



    public final void loadNativeAd() {
        // The placement ID comes from the `fb_native` string resource. Loading is asynchronous,
        // and the listener receives both this activity and the ad.
        NativeAd nativeAd = new NativeAd(this, getResources().getString(R.string.fb_native));
        nativeAd.setAdListener(new NativeAdListener(this, nativeAd));
        nativeAd.loadAd();
    }

    public final void loadMoreApps()
    {
        // The endpoint can be overridden through the `moreapps.url` system property; otherwise the
        // default URL is used. Success and failure go to listener classes that are given this
        // activity.
        JsonArrayRequest request = new JsonArrayRequest(System.getProperty("moreapps.url", "https://apps-catalog.example/api/list/listapi.php"), new MoreAppsResponseListener(this), new MoreAppsErrorListener(this));
        AppController.getInstance().addToRequestQueue(request, requestTag);
    }

    public final void pickVideo()
    {
        try
        {
            // Asks for any content with a video MIME type through a chooser, using request code
            // 100, which `onActivityResult` checks. If starting the chooser throws, the exception
            // is discarded and the menu stays as it is.
            Intent intent = new Intent();
            intent.setType("video/*");
            intent.setAction(Intent.ACTION_GET_CONTENT);
            startActivityForResult(Intent.createChooser(intent, "Select Video"), 100);
        }
        catch(Exception e)
        {
        }
    }


    public Uri videoUri;
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Reacts only to a successful result from `pickVideo`'s request code 100. A cancelled pick
        // or any other request does nothing, and the picked URI is passed on as the string extra
        // "uri".
        if( resultCode == RESULT_OK && requestCode == 100)
        {
            videoUri = data.getData();
            Intent intent = new Intent(this, MainActivity.class);
            intent.putExtra("uri", videoUri.toString());
            startActivity(intent);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_startmenu);
        currentActivity = this;
        // The request is asynchronous, so the setup below runs without waiting for the user's
        // answer.
        requestPermissions(storagePermissions, 1);
        adsHelper = new AdsHelper(this);
        moreAppsGrid = (GridView) findViewById(R.id.gvMoreApps);
        adContainer = (RelativeLayout) findViewById(R.id.adViewContainer);
        squareImage = (ImageView) findViewById(R.id.img_square);
        creationButton = (ImageView) findViewById(R.id.creation);
        creationButton.setOnClickListener(new CreationClickListener(this));
        findViewById(R.id.start).setOnClickListener(new StartClickListener(this));
        loadNativeAd();
        moreAppsAdapter = new MoreAppsAdapter(this, moreApps);
        moreAppsGrid.setAdapter(moreAppsAdapter);
        // With an empty shared list the catalogue is fetched. Otherwise the adapter is told to
        // redraw the entries already cached from an earlier instance.
        if (moreApps.size() == 0)
            loadMoreApps();
        else
            moreAppsAdapter.notifyDataSetChanged();

    }

    @Override
    public void onBackPressed() {
        // Back does not finish the activity itself; the YES and NO listener classes receive this
        // activity and decide what happens.
        AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(this);

        alertDialogBuilder.setTitle("Exit App ?");

        alertDialogBuilder.setMessage("Are you sure?");
        alertDialogBuilder.setPositiveButton("YES", new ExitYesListener(this));
        alertDialogBuilder.setNegativeButton("NO", new ExitNoListener(this));

        // create and show the alert dialog
        alertDialogBuilder.create().show();
    }


}
