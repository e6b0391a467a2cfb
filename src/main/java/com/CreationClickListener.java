/*
 * Sends a click on any view to StartMenu.startMyCreations, passing the menu captured when the
 * listener was built.
 */
package com;

import android.view.View;

import com.zenverix.reversemovie.reversevideomovieeditor.activity.StartMenu;

public class CreationClickListener implements View.OnClickListener {
    private final StartMenu menu;

    public CreationClickListener(StartMenu menu) {
        this.menu = menu;
    }

    public void onClick(View view) {
        StartMenu.startMyCreations(menu);
    }
}
