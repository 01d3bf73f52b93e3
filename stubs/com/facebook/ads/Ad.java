// Stand-in for the Audience Network SDK (ad service, not served here): no network serves ads.
package com.facebook.ads;

import android.os.Handler;
import android.os.Looper;

public interface Ad {

    /** The builder and the config of every kind of ad here: it holds the listener. */
    class LoadAdConfig<L extends AdListener> {
        L listener;

        public LoadAdConfig<L> withAdListener(L listener) {
            this.listener = listener;
            return this;
        }

        public LoadAdConfig<L> build() {
            return this;
        }

        /** Answers afterwards on the main thread: an ad with a placement id loads, one without fails. */
        void answer(final Ad ad, final String placementId) {
            new Handler(Looper.getMainLooper()).post(() -> {
                if (placementId == null || placementId.isEmpty()) {
                    listener.onError(ad, new AdError("No placement id"));
                } else {
                    listener.onAdLoaded(ad);
                }
            });
        }
    }
}
