/*
 * Closes the dialog whose button was pressed and leaves the activity running; the StartMenu
 * argument is not stored.
 */
package com;

import android.content.DialogInterface;

import com.zenverix.reversemovie.reversevideomovieeditor.activity.StartMenu;

public class ExitNoListener implements DialogInterface.OnClickListener {
    public ExitNoListener(StartMenu menu) {
    }

    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
