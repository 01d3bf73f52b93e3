/*
 * Fills a screen's native ad slot with a fallback. loadNativeAd requests an Audience Network
 * native ad using the placement id stored under facebookNativeKey, and on success renders it into
 * the NativeAdLayout. On error it calls loadAdMobNative, which requests an AdMob unified native ad
 * using the unit id under admobNativeKey and places it in the separate FrameLayout. Each network
 * has its own container, so the calling layout needs both views. Ids are read from
 * HotStarlivetv_AppClass.prefs, which the application opens in its onCreate.
 */
package lorberen.livescore.liveline.adshelper;

import android.app.Activity;
import android.util.Log;
import android.widget.FrameLayout;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.NativeAd;
import com.facebook.ads.NativeAdLayout;
import com.facebook.ads.NativeAdListener;
import com.facebook.ads.NativeAdView;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.formats.UnifiedNativeAd;
import com.google.android.gms.ads.formats.UnifiedNativeAdView;

import lorberen.livescore.liveline.HotStarlivetv_AppClass;

/**
 * Loads an Audience Network native ad into the given NativeAdLayout and switches to an AdMob
 * native ad in the FrameLayout if it fails.
 */
public class NativeAdHelper {

    private static void loadAdMobNative(final Activity activity, final FrameLayout frameLayout) {
        // An unset key gives an empty unit id; the request is still sent, and its outcome reaches
        // the listeners below.
        AdLoader adLoader = new AdLoader.Builder(activity, HotStarlivetv_AppClass.prefs.getString(HotStarlivetv_AppClass.admobNativeKey, ""))
                .forUnifiedNativeAd(new UnifiedNativeAd.OnUnifiedNativeAdLoadedListener() {
                    @Override
                    public void onUnifiedNativeAdLoaded(UnifiedNativeAd unifiedNativeAd) {
                        UnifiedNativeAdView adView = new UnifiedNativeAdView(activity);
                        adView.setNativeAd(unifiedNativeAd);
                        // The slot is cleared first so it holds only the newest ad view.
                        frameLayout.removeAllViews();
                        frameLayout.addView(adView);
                    }
                })
                .withAdListener(new AdListener() {
                    @Override
                    public void onAdFailedToLoad(LoadAdError loadAdError) {
                        super.onAdFailedToLoad(loadAdError);
                        // Failure is only logged: AdMob is the last step, so the FrameLayout stays
                        // empty.
                        Log.e("AAA", loadAdError.getMessage());
                    }
                })
                .build();
        adLoader.loadAd(new AdRequest.Builder().build());
    }

    public static void loadNativeAd(final Activity activity, final NativeAdLayout nativeAdLayout, final FrameLayout frameLayout) {
        // The id is read on every call, so a changed setting applies to the next screen that
        // loads.
        final NativeAd nativeAd = new NativeAd(activity, HotStarlivetv_AppClass.prefs.getString(HotStarlivetv_AppClass.facebookNativeKey, ""));

        NativeAdListener nativeAdListener = new NativeAdListener() {
            @Override
            public void onMediaDownloaded(Ad ad) {
            }

            @Override
            public void onError(Ad ad, AdError adError) {
                // Falls back to the AdMob native ad
                Log.e("AAA", adError.getErrorMessage());
                // Only this error path reaches AdMob; a successful Audience Network load never
                // touches frameLayout.
                loadAdMobNative(activity, frameLayout);
            }

            @Override
            public void onAdLoaded(Ad ad) {
                nativeAdLayout.removeAllViews();
                // nativeAd is captured from the enclosing method, so the view is rendered from the
                // same object that just loaded.
                nativeAdLayout.addView(NativeAdView.render(activity, nativeAd));
            }

            @Override
            public void onAdClicked(Ad ad) {
            }

            @Override
            public void onLoggingImpression(Ad ad) {
            }
        };

        // Loading is asynchronous: the listener answers later, so this call returns before either
        // slot is filled.
        nativeAd.loadAd(
                nativeAd.buildLoadAdConfig()
                        .withAdListener(nativeAdListener)
                        .build());
    }
}
