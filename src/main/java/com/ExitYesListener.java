/*
 * When its dialog button is pressed, finishes the StartMenu captured at construction; the dialog
 * and the button index are not read.
 */
package com;

import android.content.DialogInterface;

import com.zenverix.reversemovie.reversevideomovieeditor.activity.StartMenu;

public class ExitYesListener implements DialogInterface.OnClickListener {
    private final StartMenu menu;

    public ExitYesListener(StartMenu menu) {
        this.menu = menu;
    }

    public void onClick(DialogInterface dialog, int which) {
        menu.finish();
    }
}
