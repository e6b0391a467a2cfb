/*
 * When a Volley request fails, hides StartMenu's moreAppsGrid with GONE, so it takes no layout
 * space; the error itself is not examined.
 */
package com;

import android.view.View;

import com.android.volley.*;
import com.zenverix.reversemovie.reversevideomovieeditor.activity.StartMenu;

public class MoreAppsErrorListener implements Response.ErrorListener {
    private final StartMenu menu;

    public MoreAppsErrorListener(StartMenu menu) {
        this.menu = menu;
    }

    public void onErrorResponse(VolleyError error) {
        menu.moreAppsGrid.setVisibility(View.GONE);
    }
}
