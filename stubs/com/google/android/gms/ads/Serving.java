// Stand-in for the Google Mobile Ads SDK (ad service, not served here): no network serves ads.
package com.google.android.gms.ads;

import android.os.Handler;
import android.os.Looper;

import java.util.function.Supplier;

final class Serving {
    static final int ERROR_CODE_INVALID_REQUEST = 1;

    /**
     * Answers a load afterwards on the main thread, taking the listener then: an ad with a unit id
     * loads, one without fails.
     */
    static void answer(final String adUnitId, final Supplier<AdListener> listener, final Runnable loaded) {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (adUnitId == null || adUnitId.isEmpty()) {
                listener.get().onAdFailedToLoad(new LoadAdError(ERROR_CODE_INVALID_REQUEST, "No ad unit id"));
            } else {
                loaded.run();
            }
        });
    }
}
