/*
 * Serves stubs/catalog/catalog.json on a port chosen by the system and points the moreapps.url
 * property at it. It then opens SplashActivity, follows the intent the splash starts into
 * StartMenu, waits for the catalog to arrive, and walks the start menu's view tree.
 */
package com.zenverix.reversemovie.reversevideomovieeditor.activity;

import static org.robolectric.Shadows.shadowOf;

import android.view.*;
import android.widget.TextView;

import catalog.CatalogServer;

import java.nio.file.Paths;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Starts the app as Android does, serving the sample catalog, and prints the start menu's texts. */
@RunWith(RobolectricTestRunner.class)
public class AppLauncher {
    @Test
    public void launch() throws Exception {
        // Port 0 lets the system pick a free port; url() reports the one actually bound.
        CatalogServer catalog = new CatalogServer(Paths.get("stubs/catalog/catalog.json"), 0);
        System.setProperty("moreapps.url", catalog.url());
        SplashActivity splash = AppTest.open(SplashActivity.class, null);
        // The splash's started intent is replayed, so the menu opens with the same intent the app
        // would give it.
        StartMenu menu = AppTest.open(StartMenu.class, shadowOf(splash).getNextStartedActivity());
        // Waits for the Volley response on its real thread before stopping the server, so the
        // fetch is not cut off.
        AppTest.waitUntil(() -> !StartMenu.moreApps.isEmpty());
        catalog.stop();
        print(menu.getWindow().getDecorView());
    }

    private static void print(View view) {
        // Only TextViews that are shown print, in depth-first order, so views under a GONE parent
        // are skipped.
        if (view instanceof TextView && view.isShown()) System.out.println(((TextView) view).getText());
        // The instanceof check in the loop condition ends the loop at once for views that are not
        // groups.
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            print(((ViewGroup) view).getChildAt(i));
        }
    }
}
