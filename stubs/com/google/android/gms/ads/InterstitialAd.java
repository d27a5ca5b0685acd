// Stand-in for the Mobile Ads SDK's full-screen ad. No ad is fetched: a load completes on the
// main thread, and show() opens a plain full-screen placeholder.
package com.google.android.gms.ads;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.widget.TextView;

public class InterstitialAd {
    private final Context context;
    private AdListener listener;
    private boolean nonPersonalized;
    private boolean loaded;

    public InterstitialAd(Context context) {
        this.context = context;
    }

    // No ad is fetched, so the ad unit is not used.
    public void setAdUnitId(String adUnitId) {
    }

    public void setAdListener(AdListener listener) {
        this.listener = listener;
    }

    public void loadAd(AdRequest request) {
        nonPersonalized = request.isNonPersonalized();
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            public void run() {
                loaded = true;
                if (listener != null) {
                    listener.onAdLoaded();
                }
            }
        });
    }

    public boolean isLoaded() {
        return loaded;
    }

    public void show() {
        if (!loaded) {
            return;
        }
        loaded = false;
        TextView ad = new TextView(context);
        ad.setText(nonPersonalized ? "Full-screen ad (non-personalized)" : "Full-screen ad (personalized)");
        ad.setGravity(Gravity.CENTER);
        ad.setTextColor(Color.WHITE);
        Dialog dialog = new Dialog(context, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
        dialog.setContentView(ad);
        dialog.show();
    }
}
