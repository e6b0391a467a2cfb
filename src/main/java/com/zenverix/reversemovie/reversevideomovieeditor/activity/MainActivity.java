/*
 * On creation a ReverseTask starts: a modal progress dialog shows while a background thread
 * decodes every frame of the video named by the intent's "uri" extra and encodes the frames in
 * reverse order into a new file. Back on the UI thread, the task then opens the preview or shows a
 * toast, and the activity finishes either way.
 */
package com.zenverix.reversemovie.reversevideomovieeditor.activity;

import android.app.ProgressDialog;
import android.net.Uri;
import android.os.*;
import android.widget.Toast;

import com.BaseActivity;
import com.PathHelper;

import org.jcodec.api.*;
import org.jcodec.common.DemuxerTrackMeta;
import org.jcodec.common.io.*;
import org.jcodec.common.model.*;
import org.jcodec.scale.ColorUtil;

import java.io.File;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.ArrayList;

/** Reverses the video picked on the start menu into the "Reverse" folder, then previews it. */
public class MainActivity extends BaseActivity {

    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A missing extra makes Uri.parse throw in the background; the task catches that and ends
        // with the error toast.
        new ReverseTask().execute(getIntent().getStringExtra("uri"));
    }

    /** Writes the frames of the video at uri, last to first, at its frame rate into out. */
    public final void reverse(Uri uri, File out) throws Exception {
        FrameGrab grab;
        try (InputStream in = getContentResolver().openInputStream(uri)) {
            // The whole file is read into memory because FrameGrab needs a seekable channel and a
            // content-resolver stream cannot seek; the stream is closed before decoding starts.
            grab = FrameGrab.createFrameGrab(ByteBufferSeekableByteChannel.readFromByteBuffer(ByteBuffer.wrap(IOUtils.toByteArray(in))));
        }
        // Only the video track is used, so any audio is left out of the output.
        DemuxerTrackMeta meta = grab.getVideoTrack().getMeta();
        ArrayList<Picture> frames = new ArrayList<>();
        // Every frame is decoded into the same buffer, so each one is copied.
        for (Picture frame; (frame = grab.getNativeFrame()) != null; ) frames.add(frame.cloneCropped());
        // The rate is stored in thousandths of a frame per second: 12 frames over 1.0 s give 12 *
        // 1000 / 1.0 = 12000, and 29.97 fps gives 29970.
        int fps = (int) Math.round(meta.getTotalFrames() * 1000 / meta.getTotalDuration());
        try (SeekableByteChannel channel = NIOUtils.writableChannel(out)) {
            // Rational.R(fps, 1000) turns the thousandths back into a fraction, so 12000/1000
            // encodes at 12 fps and fractional rates keep three decimals.
            SequenceEncoder encoder = SequenceEncoder.createWithFps(channel, Rational.R(fps, 1000));
            // Walks from the last decoded frame to the first; all frames stay in memory until the
            // end, so memory grows with length times frame size.
            for (int i = frames.size() - 1; i >= 0; i--) {
                Picture frame = frames.get(i);
                // Each frame is converted from its decoded colour space into a new RGB picture of
                // the same size, and the stored frame is left unchanged.
                Picture rgb = Picture.create(frame.getWidth(), frame.getHeight(), ColorSpace.RGB);
                ColorUtil.getTransform(frame.getColor(), ColorSpace.RGB).transform(frame, rgb);
                encoder.encodeNativeFrame(rgb);
            }
            // finish completes the MP4 before the channel closes; an exception anywhere above
            // reaches doInBackground's catch.
            encoder.finish();
        }
    }

    /**
     * Takes the uri string and returns the output path, or null on any failure; only the first
     * argument is used.
     */
    private class ReverseTask extends AsyncTask<String, Void, String> {
        public ProgressDialog progressDialog;

        public void onPreExecute() {
            progressDialog = new ProgressDialog(MainActivity.this);
            // Not cancelable, so back cannot dismiss the dialog while the task runs.
            progressDialog.setCancelable(false);
            progressDialog.setMessage("Please Wait...");
            progressDialog.show();
        }

        public String doInBackground(String... uri) {
            // The mkdirs result is ignored; if the folder cannot be made, opening the output fails
            // and the task returns null.
            File folder = new File(Environment.getExternalStorageDirectory().getPath() + "/Reverse");
            folder.mkdirs();
            // A millisecond timestamp keeps names apart for runs at least 1 ms apart, for example
            // Reverse_1700000000000.mp4.
            File out = new File(folder, "Reverse_" + System.currentTimeMillis() + ".mp4");
            try {
                reverse(Uri.parse(uri[0]), out);
                return out.getPath();
            } catch (Exception e) {
                // Removes any partly written file, so a failure leaves nothing in Reverse.
                out.delete();
                return null;
            }
        }

        /**
         * Runs on the UI thread after doInBackground, so it may touch the dialog and start
         * activities.
         */
        public void onPostExecute(String path) {
            progressDialog.dismiss();
            if (path == null) {
                Toast.makeText(MainActivity.this, "This video can't be reversed", Toast.LENGTH_LONG).show();
            } else {
                PathHelper.startPreview(MainActivity.this, path);
            }
            // Finishes in both cases, so this screen never stays in the back stack behind the
            // preview.
            finish();
        }
    }
}
