/*
 * Robolectric tests that drive each screen as a user would, then check the started intents,
 * toasts, written files and views. Before each test the shared static moreApps list is cleared and
 * moreapps.url points at a port that was just freed, so catalog fetches fail unless a test starts
 * its own CatalogServer. AsyncTask and Volley work runs on real threads, so tests poll with
 * waitUntil, which also advances the paused main looper; open runs an activity through its setup
 * lifecycle, and started takes the next started intent and checks its target class.
 */
package com.zenverix.reversemovie.reversevideomovieeditor.activity;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.*;
import android.content.Intent;
import android.net.Uri;
import android.os.Environment;
import android.view.*;
import android.widget.GridView;
import android.widget.TextView;

import com.PathHelper;
import com.facebook.ads.NativeAd;
import com.zenverix.reversemovie.reversevideomovieeditor.R;

import catalog.CatalogServer;

import java.io.File;
import java.net.ServerSocket;
import java.nio.file.*;
import java.time.Duration;
import java.util.Arrays;
import java.util.function.BooleanSupplier;

import org.jcodec.api.*;
import org.jcodec.common.io.NIOUtils;
import org.jcodec.common.model.*;
import org.junit.*;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.shadows.*;

@RunWith(RobolectricTestRunner.class)
public class AppTest {
    /**
     * Only needs to look like a path; the preview test never opens the file.
     */
    private static final String PATH = "/sdcard/v.mp4";
    /**
     * The same folder MainActivity writes to, built from the same external storage root.
     */
    private final File reverse = new File(Environment.getExternalStorageDirectory(), "Reverse");

    @Before
    public void catalogUnreachable() throws Exception {
        // moreApps is static and outlives each activity, so entries from an earlier test would
        // otherwise remain.
        StartMenu.moreApps.clear();
        // Binding to port 0 and then closing yields a port with no listener, so requests are
        // refused quickly instead of timing out.
        ServerSocket closed = new ServerSocket(0);
        closed.close();
        System.setProperty("moreapps.url", "http://127.0.0.1:" + closed.getLocalPort());
    }

    /** Runs the main looper until done, for 20 s at most: AsyncTask and Volley run on real threads. */
    static void waitUntil(BooleanSupplier done) throws InterruptedException {
        // Polls every 20 ms for at most 20000 ms; the idle step is needed because results posted
        // from background threads only run when the paused main looper advances.
        for (long end = System.currentTimeMillis() + 20000; !done.getAsBoolean(); Thread.sleep(20)) {
            assertTrue("timed out", System.currentTimeMillis() < end);
            shadowOf(getMainLooper()).idleFor(Duration.ofMillis(20));
        }
    }

    static <T extends Activity> T open(Class<T> type, Intent intent) {
        // setup runs create, start, resume and visible, so views and listeners exist when the test
        // continues.
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    private static Intent started(Activity activity, Class<?> type) {
        // Removes the intent from the shadow's queue, so each call checks the next activity
        // started, in launch order.
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(type.getName(), intent.getComponent().getClassName());
        return intent;
    }

    private static String text(View view) {
        return ((TextView) view).getText().toString();
    }

    @Test
    public void splashOpensStartMenu() {
        SplashActivity splash = open(SplashActivity.class, null);
        started(splash, StartMenu.class);
        assertTrue(splash.isFinishing());
    }

    @Test
    public void backAsksBeforeExit() {
        StartMenu menu = open(StartMenu.class, null);
        // Negative comes first, so the menu must survive it; positive must then finish the menu.
        for (int button : new int[] {AlertDialog.BUTTON_NEGATIVE, AlertDialog.BUTTON_POSITIVE}) {
            assertFalse(menu.isFinishing());
            menu.onBackPressed();
            AlertDialog dialog = (AlertDialog) ShadowAlertDialog.getLatestDialog();
            assertEquals("Exit App ?", shadowOf(dialog).getTitle().toString());
            dialog.getButton(button).performClick();
            // Idles the looper so the dialog's posted dismiss runs before isShowing is checked.
            shadowOf(getMainLooper()).idle();
            assertFalse(dialog.isShowing());
        }
        assertTrue(menu.isFinishing());
    }

    @Test
    public void startMenuOpensPickerAndCreations() {
        StartMenu menu = open(StartMenu.class, null);
        menu.creationButton.performClick();
        started(menu, MyCreationActivity.class);
        menu.findViewById(R.id.start).performClick();
        ShadowActivity.IntentForResult pick = shadowOf(menu).getNextStartedActivityForResult();
        // 100 is the request code the start button uses for the picker.
        assertEquals(100, pick.requestCode);
        shadowOf(menu).receiveResult(pick.intent, Activity.RESULT_OK, new Intent().setData(Uri.parse("file:///a")));
        assertEquals("file:///a", started(menu, MainActivity.class).getStringExtra("uri"));
    }

    @Test
    public void moreAppsShowCatalogAndOpenLink() throws Exception {
        Path file = Files.createTempFile("catalog", ".json");
        // org.json's tokener accepts unquoted names and single quotes; two entries should give two
        // grid cells.
        Files.writeString(file, "[{name:One,link:'x:1'},{name:Two,link:'x:2'}]");
        CatalogServer server = new CatalogServer(file, 0);
        System.setProperty("moreapps.url", server.url());
        StartMenu menu = open(StartMenu.class, null);
        GridView grid = menu.moreAppsGrid;
        // Waits for laid-out cells, not list size, since cells appear only after
        // notifyDataSetChanged and a looper pass.
        waitUntil(() -> grid.getChildCount() == 2);
        server.stop();
        assertEquals("One", text(grid.getChildAt(0)));
        assertEquals("Two", text(grid.getChildAt(1)));
        grid.getChildAt(1).performClick();
        Intent open = shadowOf(menu).getNextStartedActivity();
        // Compared as one string, so a failure shows both the action and the data.
        assertEquals(Intent.ACTION_VIEW + " x:2", open.getAction() + " " + open.getDataString());
    }

    @Test
    public void failedFetchHidesGridAndAdShows() throws Exception {
        StartMenu menu = open(StartMenu.class, null);
        // The port from catalogUnreachable refuses connections, so the error listener should hide
        // the grid.
        waitUntil(() -> menu.moreAppsGrid.getVisibility() == View.GONE);
        // Compares against whatever a freshly built NativeAd reports, so the test does not depend
        // on that value.
        assertEquals(new NativeAd(menu, "").getAdvertiserName(), text(menu.findViewById(R.id.native_ad_title)));
        assertTrue(menu.findViewById(R.id.native_ad_call_to_action).isShown());
    }

    private static MainActivity reverse(File video) throws Exception {
        // Passes a file Uri string under the same extra name the start menu uses.
        MainActivity main = open(MainActivity.class, new Intent().putExtra("uri", Uri.fromFile(video).toString()));
        // MainActivity finishes only in onPostExecute, so this waits for the whole reverse.
        waitUntil(main::isFinishing);
        return main;
    }

    @Test
    public void reversesFramesIntoReverseFolder() throws Exception {
        File clip = File.createTempFile("clip", ".mp4");
        // 12 frames at 12 fps make a one-second clip, matching the 1.0 s duration checked on the
        // output.
        SequenceEncoder encoder = SequenceEncoder.createSequenceEncoder(clip, 12);
        for (int i = 0; i < 12; i++) {
            Picture frame = Picture.create(32, 32, ColorSpace.RGB);
            // Fills each frame with a value that rises by 20 per frame: -120, -100, up to 100 for
            // i = 11, so the order can be read back.
            Arrays.fill(frame.getPlaneData(0), (byte) (i * 20 - 120));
            encoder.encodeNativeFrame(frame);
        }
        encoder.finish();
        MainActivity main = reverse(clip);
        File[] saved = reverse.listFiles();
        // One run must produce exactly one file, and that file's path must be the one sent to the
        // preview.
        assertEquals(1, saved.length);
        assertEquals(saved[0].getPath(), started(main, PreviewActivity.class).getStringExtra(PathHelper.KEY));
        FrameGrab grab = FrameGrab.createFrameGrab(NIOUtils.readableChannel(saved[0]));
        // A duration of 1.0 s within 0.01 shows the rate carried over: 12 frames written back at
        // 12 fps.
        assertEquals(1.0, grab.getVideoTrack().getMeta().getTotalDuration(), 0.01);
        int frames = 0;
        // last holds a copy because the grab reuses its frame buffer; each frame's first sample
        // must be below the previous one, since the values now fall.
        for (Picture frame, last = null; (frame = grab.getNativeFrame()) != null; last = frame.cloneCropped(), frames++) {
            assertTrue(last == null || frame.getPlaneData(0)[0] < last.getPlaneData(0)[0]);
        }
        // All 12 frames must survive the reversal.
        assertEquals(12, frames);
    }

    @Test
    public void textFileIsNotReversed() throws Exception {
        File text = File.createTempFile("notes", ".mp4");
        // A file that is not a video but has an .mp4 name makes FrameGrab throw, which drives the
        // error path.
        Files.writeString(text.toPath(), "not a video");
        reverse(text);
        assertEquals("This video can't be reversed", ShadowToast.getTextOfLatestToast());
        // list() is not null because doInBackground created the folder before failing; the deleted
        // partial file leaves it empty.
        assertEquals(0, reverse.list().length);
    }

    @Test
    public void previewPlaysSeeksSharesAndGoesBack() {
        PreviewActivity preview = open(PreviewActivity.class, new Intent().putExtra(PathHelper.KEY, PATH));
        ShadowVideoView video = shadowOf(preview.videoView);
        assertEquals(PATH, video.getVideoURIString());
        // The shadow plays no real media, so the test sets a duration and fires the prepared
        // callback by hand.
        video.setDuration(5000);
        video.getOnPreparedListener().onPrepared(null);
        assertEquals(5000, preview.seekBar.getMax());
        preview.videoView.seekTo(1200);
        // Advancing 100 ms lets the updater's posted run fire, copying position 1200 into the bar.
        shadowOf(getMainLooper()).idleFor(Duration.ofMillis(100));
        assertEquals(1200, preview.seekBar.getProgress());
        // fromUser true makes the listener seek; a false value would be ignored.
        shadowOf(preview.seekBar).getOnSeekBarChangeListener().onProgressChanged(preview.seekBar, 3000, true);
        assertEquals(3000, preview.videoView.getCurrentPosition());
        assertEquals(1, preview.adViewContainer.getChildCount());
        preview.findViewById(R.id.btnshare).performClick();
        // Sharing with no package goes through a chooser, so the real send intent is the chooser's
        // EXTRA_INTENT.
        Intent send = shadowOf(preview).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals(Uri.fromFile(new File(PATH)), send.getParcelableExtra(Intent.EXTRA_STREAM));
        preview.whatsappButton.performClick();
        // Robolectric's package manager has no com.whatsapp, so nothing starts and the toast
        // appears.
        assertNull(shadowOf(preview).getNextStartedActivity());
        assertEquals("The app is not installed", ShadowToast.getTextOfLatestToast());
        preview.backButton.performClick();
        assertTrue(preview.isFinishing());
    }

    @Test
    public void creationsListedAndPreviewed() throws Exception {
        MyCreationActivity empty = open(MyCreationActivity.class, null);
        // With no Reverse folder yet, the screen should show its message and keep the list hidden.
        waitUntil(() -> empty.messageView.isShown());
        assertEquals(View.GONE, empty.recyclerView.getVisibility());
        reverse.mkdirs();
        // Empty files are enough, since the listing shows names and the test never plays them.
        new File(reverse, "a.mp4").createNewFile();
        new File(reverse, "b.mp4").createNewFile();
        MyCreationActivity creations = open(MyCreationActivity.class, null);
        // The test treats a non-null adapter as the sign that the listing is done.
        waitUntil(() -> MyCreationActivity.getAdapter(creations) != null);
        assertEquals(2, creations.recyclerView.getChildCount());
        View item = creations.recyclerView.getChildAt(1);
        item.performClick();
        // The expected path is built from the clicked row's own label, so the test does not depend
        // on listing order.
        String path = new File(reverse, text(item.findViewById(android.R.id.text1))).getPath();
        assertEquals(path, started(creations, PreviewActivity.class).getStringExtra(PathHelper.KEY));
        assertEquals(1, ((ViewGroup) creations.findViewById(R.id.adViewContainer)).getChildCount());
    }
}
