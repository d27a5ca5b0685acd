// Stand-in for the Mobile Ads SDK's banner view. No ad is fetched: a loaded banner is a plain
// placeholder that says whether its request asked for non-personalized ads.
package com.google.android.gms.ads;

import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.widget.TextView;

public class AdView extends TextView {
    public AdView(Context context) {
        super(context);
    }

    // No ad is fetched, so the ad unit and the size (the container's full width) are not used.
    public void setAdUnitId(String adUnitId) {
    }

    public void setAdSize(AdSize adSize) {
    }

    /** The banner shows later on the main thread, as a loaded ad does. */
    public void loadAd(final AdRequest request) {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            public void run() {
                setText(request.isNonPersonalized() ? "Ad (non-personalized)" : "Ad (personalized)");
                setGravity(Gravity.CENTER);
                setTextColor(Color.BLACK);
                setBackgroundColor(Color.LTGRAY);
            }
        });
    }
}
