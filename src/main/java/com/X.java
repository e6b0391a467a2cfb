package com;

import android.app.AlertDialog;
import android.content.*;

public class X {

    /** An AlertDialog.Builder: b sets the title and YES button, a the message and NO button. */
    public static class a extends AlertDialog.Builder {

        public a(Context context) {
            super(context);
        }

        public a b(String title) {
            setTitle(title);
            return this;
        }

        public a a(String message) {
            setMessage(message);
            return this;
        }

        public a b(String text, DialogInterface.OnClickListener listener) {
            setPositiveButton(text, listener);
            return this;
        }

        public a a(String text, DialogInterface.OnClickListener listener) {
            setNegativeButton(text, listener);
            return this;
        }

        public AlertDialog a_4() {
            return create();
        }
    }
}
