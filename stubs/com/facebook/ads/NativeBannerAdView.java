// Ad SDK stand-in: a row with the ad's name and call to action.
package com.facebook.ads;

import android.content.Context;
import android.view.View;
import android.widget.*;

public class NativeBannerAdView {
    public enum Type { HEIGHT_100 }

    /**
     * Ignores type; the real SDK renders a fuller template than this title and button.
     */
    public static View render(Context context, NativeBannerAd ad, Type type, NativeAdViewAttributes attributes) {
        LinearLayout view = new LinearLayout(context);
        view.setBackgroundColor(attributes.backgroundColor);
        TextView title = new TextView(context);
        title.setText(ad.getAdvertiserName());
        title.setTextColor(attributes.titleTextColor);
        view.addView(title);
        Button action = new Button(context);
        action.setText(ad.getAdCallToAction());
        action.setBackgroundColor(attributes.buttonColor);
        action.setTextColor(attributes.buttonTextColor);
        view.addView(action);
        return view;
    }
}
