// Stand-in for the Google Mobile Ads SDK (ad service, not served here): no network serves ads.
package com.google.android.gms.ads;

import android.content.Context;

import com.google.android.gms.ads.formats.UnifiedNativeAd;

public class AdLoader {
    private final Builder builder;

    private AdLoader(Builder builder) {
        this.builder = builder;
    }

    /**
     * The AdRequest argument is ignored in this stub, whereas the real AdLoader sends it with the
     * ad request.
     */
    public void loadAd(AdRequest adRequest) {
        Serving.answer(builder.adUnitId, () -> builder.adListener,
                () -> builder.nativeAdListener.onUnifiedNativeAdLoaded(new UnifiedNativeAd()));
    }

    public static class Builder {
        private final String adUnitId;
        private UnifiedNativeAd.OnUnifiedNativeAdLoadedListener nativeAdListener;
        private AdListener adListener;

        public Builder(Context context, String adUnitId) {
            this.adUnitId = adUnitId;
        }

        public Builder forUnifiedNativeAd(UnifiedNativeAd.OnUnifiedNativeAdLoadedListener listener) {
            nativeAdListener = listener;
            return this;
        }

        public Builder withAdListener(AdListener listener) {
            adListener = listener;
            return this;
        }

        public AdLoader build() {
            return new AdLoader(this);
        }
    }
}
