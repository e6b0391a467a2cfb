/*
 * Lists the entries of a "Reverse" folder on external storage and shows their paths in a
 * two-column grid, with a native banner ad loaded alongside. onCreate stores the screen size,
 * binds the views, then starts LoadCreationsTask. That task fills creationPaths off the UI thread,
 * then builds the adapter on the UI thread once it finishes, while a blocking progress dialog is
 * shown. Static accessors give outside classes, such as the ad listener that receives this
 * activity, access to its fields.
 */
package com.zenverix.reversemovie.reversevideomovieeditor.activity;

import android.app.ProgressDialog;
import android.graphics.Color;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Environment;
import android.view.Display;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.BaseActivity;
import com.MyCreationAdListener;
import com.MyCreationAdapter;
import com.facebook.ads.NativeAdViewAttributes;
import com.facebook.ads.NativeBannerAd;
import com.zenverix.reversemovie.reversevideomovieeditor.R;

import java.io.File;
import java.util.ArrayList;

public class MyCreationActivity extends BaseActivity implements View.OnClickListener {

    public ImageView backButton;
    public TextView messageView;
    public RecyclerView recyclerView;
    public MyCreationAdapter adapter;

    public final int adBackgroundColor;
    public final int adTitleColor;
    public final int adButtonColor;
    public final int adButtonTextColor;
    public final NativeAdViewAttributes nativeAdViewAttributes;

    /**
     * Appended to by the background task and later handed by reference to the adapter, so both see
     * the same list.
     */
    public ArrayList<String> creationPaths;

    /**
     * Static, so these pixel sizes can be read without an instance; they are overwritten on every
     * onCreate.
     */
    public static int screenHeight;
    public static int screenWidth;

    /**
     * Ad colors are fixed here; the attributes object starts with defaults.
     */
    public MyCreationActivity() {
        this.adBackgroundColor = Color.WHITE;
        this.adTitleColor = Color.BLACK;
        this.adButtonColor = Color.RED;
        this.adButtonTextColor = Color.BLACK;
        this.nativeAdViewAttributes = new NativeAdViewAttributes();
        this.creationPaths = new ArrayList();
    }

    public final void initViews() {
        this.backButton = (ImageView) findViewById(R.id.back);
        this.backButton.setOnClickListener(this);
        this.messageView = (TextView) findViewById(R.id.tv_message);
        this.recyclerView = (RecyclerView) findViewById(R.id.rv_my_creation);
    }

    public void onBackPressed() {
        super.onBackPressed();
        finish();
    }

    public void onClick(View view) {
        if (view.getId() == R.id.back) {
            onBackPressed();
        }
    }

    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_creation);
        Display display = getWindow().getWindowManager().getDefaultDisplay();
        screenWidth = display.getWidth();
        screenHeight = display.getHeight();
        initViews();
        // Runs before the ad request, so the file scan and the ad load proceed at the same time.
        new LoadCreationsTask().execute();
        NativeBannerAd nativeBannerAd = new NativeBannerAd(this, getResources().getString(R.string.fb_native_banner_2));
        nativeBannerAd.setAdListener(new MyCreationAdListener(this, nativeBannerAd));
        nativeBannerAd.loadAd();
    }

    /**
     * These static getters and setter read or replace fields on the given activity instance, not
     * on any shared state.
     */
    public static TextView getMessageView(MyCreationActivity activity) {
        return activity.messageView;
    }

    public static RecyclerView getRecyclerView(MyCreationActivity activity) {
        return activity.recyclerView;
    }

    public static MyCreationAdapter getAdapter(MyCreationActivity activity) {
        return activity.adapter;
    }

    public static MyCreationAdapter setAdapter(MyCreationActivity activity, MyCreationAdapter adapter) {
        activity.adapter = adapter;
        return adapter;
    }

    public static ArrayList getCreationPaths(MyCreationActivity activity) {
        return activity.creationPaths;
    }

    /** Collects the saved videos from the "Reverse" folder and shows them in a grid. */
    private class LoadCreationsTask extends AsyncTask<Object, Void, Object> {
        /**
         * Shown as non-cancelable, so the screen stays blocked until onPostExecute dismisses it.
         */
        public ProgressDialog progressDialog;

        public LoadCreationsTask() {
        }

        public void onPreExecute() {
            super.onPreExecute();
            this.progressDialog = new ProgressDialog(MyCreationActivity.this);
            this.progressDialog.setCancelable(false);
            this.progressDialog.setMessage("Please Wait...");
            this.progressDialog.show();
        }

        public Object doInBackground(Object... objects) {
            // listFiles returns null when the folder is missing or cannot be read, which leaves
            // the list empty. Every entry is added, subfolders included, in the order listFiles
            // returns them.
            File[] files = new File(Environment.getExternalStorageDirectory().getPath() + "/Reverse").listFiles();
            if (files != null && files.length != 0) {
                for (File file : files) {
                    MyCreationActivity.this.creationPaths.add(file.getAbsolutePath());
                }
            }
            return null;
        }

        public void onPostExecute(Object o) {
            super.onPostExecute(o);
            // With no paths, the message replaces the grid. The adapter and layout manager are
            // still set afterwards, so the empty case follows the same steps.
            if (MyCreationActivity.this.creationPaths.size() == 0) {
                MyCreationActivity.this.messageView.setVisibility(View.VISIBLE);
                MyCreationActivity.this.recyclerView.setVisibility(View.GONE);
            }
            MyCreationActivity.this.adapter = new MyCreationAdapter(MyCreationActivity.this.creationPaths, MyCreationActivity.this);
            // Two columns.
            MyCreationActivity.this.recyclerView.setLayoutManager(new GridLayoutManager(MyCreationActivity.this, 2, GridLayoutManager.VERTICAL, false));
            MyCreationActivity.this.recyclerView.setAdapter(MyCreationActivity.this.adapter);
            // Dismissed only after the grid is set up.
            this.progressDialog.dismiss();
        }
    }
}
