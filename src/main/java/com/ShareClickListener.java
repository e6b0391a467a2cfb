package com;

import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.Toast;

import com.zenverix.reversemovie.reversevideomovieeditor.activity.PreviewActivity;

import java.io.File;

/** Shares the video through a chooser, or to the one app that a subclass names. */
public class ShareClickListener implements View.OnClickListener {
    private final PreviewActivity preview;
    private final String packageName;

    public ShareClickListener(PreviewActivity preview) {
        this(preview, null);
    }

    protected ShareClickListener(PreviewActivity preview, String packageName) {
        this.preview = preview;
        this.packageName = packageName;
    }

    public void onClick(View view) {
        // The same intent object is reused and changed on each click, so values set by an earlier
        // click stay until they are overwritten.
        Intent intent = preview.shareIntent;
        intent.setType("video/*");
        intent.putExtra(Intent.EXTRA_STREAM, Uri.fromFile(new File(preview.videoPath)));
        // Runs every time, so a null package clears a target left by an earlier app-specific click
        // on the shared intent.
        intent.setPackage(packageName);
        if (packageName == null) {
            preview.startActivity(Intent.createChooser(intent, "Share video"));
        } else if (intent.resolveActivity(preview.getPackageManager()) != null) {
            preview.startActivity(intent);
        } else {
            Toast.makeText(preview, "The app is not installed", Toast.LENGTH_SHORT).show();
        }
    }
}
