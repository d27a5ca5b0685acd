// Stand-in for the Mobile Ads SDK's ad listener: only the load callback.
package com.google.android.gms.ads;

public abstract class AdListener {
    public void onAdLoaded() {
    }
}
