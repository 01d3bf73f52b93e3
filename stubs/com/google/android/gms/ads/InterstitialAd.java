// Stand-in for the Google Mobile Ads SDK (ad service, not served here): no network serves ads.
package com.google.android.gms.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public final class InterstitialAd {
    private String adUnitId;
    private AdListener adListener;

    public InterstitialAd(Context context) {
    }

    public void setAdUnitId(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public void setAdListener(AdListener adListener) {
        this.adListener = adListener;
    }

    public void loadAd(AdRequest adRequest) {
        Serving.answer(adUnitId, () -> adListener, () -> adListener.onAdLoaded());
    }

    /** Reports the ad closed afterwards, as if the user closed it at once. */
    public void show() {
        new Handler(Looper.getMainLooper()).post(() -> adListener.onAdClosed());
    }
}
