/*
 * startPreview and getVideoPath both use KEY, so the activity that sends a path and the preview
 * that reads it agree on the extra's name.
 */
package com;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.zenverix.reversemovie.reversevideomovieeditor.activity.PreviewActivity;

/** Carries the path of the video to preview in PreviewActivity's intent. */
public class PathHelper {
    public static final String KEY = "videourl";
    private final Activity activity;

    public PathHelper(Activity activity) {
        this.activity = activity;
    }

    public String getVideoPath() {
        // Returns null when the activity was started without the extra.
        return activity.getIntent().getStringExtra(KEY);
    }

    public static void startPreview(Context context, String path) {
        // The path travels as a plain string extra and is not checked here.
        context.startActivity(new Intent(context, PreviewActivity.class).putExtra(KEY, path));
    }
}
