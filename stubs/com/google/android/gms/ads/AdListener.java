// Stand-in for the Google Mobile Ads SDK (ad service, not served here): no network serves ads.
package com.google.android.gms.ads;

public abstract class AdListener {
    public void onAdClosed() {
    }

    /** Reached through onAdFailedToLoad(LoadAdError) unless a listener overrides that one. */
    @Deprecated
    public void onAdFailedToLoad(int errorCode) {
    }

    public void onAdFailedToLoad(LoadAdError loadAdError) {
        onAdFailedToLoad(loadAdError.getCode());
    }

    public void onAdLoaded() {
    }
}
