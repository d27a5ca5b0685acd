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
    private String adUnitId;
    private AdSize adSize;

    public AdView(Context context) {
        super(context);
    }

    public void setAdUnitId(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public void setAdSize(AdSize adSize) {
        this.adSize = adSize;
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
