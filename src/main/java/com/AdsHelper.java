/*
 * Takes an activity when constructed, but keeps no state and offers no methods.
 */
package com;

import android.app.Activity;

public class AdsHelper {
    public AdsHelper(Activity activity) {
    }
}
