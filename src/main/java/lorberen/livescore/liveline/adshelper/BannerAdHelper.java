/*
 * Loads a banner into a given FrameLayout, trying a Facebook banner first and adding an AdMob
 * adaptive banner to the same container when the Facebook one reports an error. Both ad unit ids
 * come from the shared preferences in HotStarlivetv_AppClass. The most recently created views are
 * kept in static fields, so each call replaces the reference left by the previous one.
 */
package lorberen.livescore.liveline.adshelper;

import android.app.Activity;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Display;
import android.widget.FrameLayout;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.AdListener;
import com.facebook.ads.AdSize;
import com.facebook.ads.AdView;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.LoadAdError;

import lorberen.livescore.liveline.HotStarlivetv_AppClass;

public class BannerAdHelper {

    /**
     * Most recent Facebook banner, overwritten by every loadFacebookBanner call.
     */
    private static AdView bannerAdView;

    /**
     * Most recent AdMob fallback banner, overwritten by each fallback.
     */
    private static com.google.android.gms.ads.AdView adMobView;

    private static void loadAdMobBanner(Activity activity, FrameLayout frameLayout) {
        adMobView = new com.google.android.gms.ads.AdView(activity);
        adMobView.setAdUnitId(HotStarlivetv_AppClass.prefs.getString(HotStarlivetv_AppClass.admobBannerKey,""));
        // The AdMob view is added next to the Facebook view, which is not removed from the
        // container.
        frameLayout.addView(adMobView);
        AdRequest.Builder builder = new AdRequest.Builder();
        // Registers a device for test ads in this request.
        builder.addTestDevice("B3EEABB8EE11C2BE770B684D95219ECB");
        AdRequest adRequest = builder.build();
        com.google.android.gms.ads.AdSize adSize = buildAdSize(activity);
        adMobView.setAdSize(adSize);
        adMobView.setAdListener(new com.google.android.gms.ads.AdListener() {
            @Override
            public void onAdFailedToLoad(LoadAdError loadAdError) {
                super.onAdFailedToLoad(loadAdError);
                Log.e("AAA", loadAdError.getMessage());
            }
        });
        adMobView.loadAd(adRequest);
    }
    // Banner size based on the screen width in dp
    private static com.google.android.gms.ads.AdSize buildAdSize(Activity activity) {
        Display display = activity.getWindowManager().getDefaultDisplay();
        DisplayMetrics outMetrics = new DisplayMetrics();
        display.getMetrics(outMetrics);
        float widthPixels = outMetrics.widthPixels;
        float density = outMetrics.density;
        // Example: a screen 1080 px wide at density 2.75 gives 392 dp, which becomes the width for
        // the adaptive size.
        int adWidth = (int) (widthPixels / density);
        return com.google.android.gms.ads.AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(activity, adWidth);
    }

    public static void loadFacebookBanner(final Activity activity, final FrameLayout frameLayout) {
        // Facebook banner with a fixed 50 dp height. Its placement id is read from preferences and
        // defaults to an empty string.
        bannerAdView = new AdView(activity, HotStarlivetv_AppClass.prefs.getString(HotStarlivetv_AppClass.facebookBannerKey, ""), AdSize.BANNER_HEIGHT_50);
        frameLayout.addView(bannerAdView);

        AdListener adListener = new AdListener() {
            @Override
            public void onError(Ad ad, AdError adError) {
                // Falls back to the AdMob banner
                Log.e("AAA",adError.getErrorMessage());
                loadAdMobBanner(activity, frameLayout);
            }

            @Override
            public void onAdLoaded(Ad ad) {
                // Ad loaded callback
            }

            @Override
            public void onAdClicked(Ad ad) {
                // Ad clicked callback
            }

            @Override
            public void onLoggingImpression(Ad ad) {
                // Ad impression logged callback
            }
        };

        // Loading is asynchronous, so the fallback in onError runs after this method has returned,
        // using the captured activity and frameLayout.
        bannerAdView.loadAd(
                bannerAdView.buildLoadAdConfig()
                        .withAdListener(adListener)
                        .build());
    }

}
