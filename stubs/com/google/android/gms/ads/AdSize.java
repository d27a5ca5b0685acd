// Stand-in for the Mobile Ads SDK's banner sizes: only the smart banner (full width).
package com.google.android.gms.ads;

public final class AdSize {
    public static final AdSize SMART_BANNER = new AdSize();

    private AdSize() {
    }
}
