/*
 * Calls StartMenu.startVideoPicker for the menu captured at construction; the clicked view is
 * ignored.
 */
package com;

import android.view.View;

import com.zenverix.reversemovie.reversevideomovieeditor.activity.StartMenu;

public class StartClickListener implements View.OnClickListener {
    private final StartMenu menu;

    public StartClickListener(StartMenu menu) {
        this.menu = menu;
    }

    public void onClick(View view) {
        StartMenu.startVideoPicker(menu);
    }
}
