/*
 * Shows a full-screen ad before running a callback supplied by the caller. showInterstitial stores
 * the callback and a new loading dialog in static fields, then requests a Facebook interstitial.
 * If Facebook reports an error, an AdMob interstitial is requested instead. An AdMob load failure,
 * or the dismissal of either ad, runs the stored callback. Because this state is static, a later
 * call replaces it, and any earlier ad still pending then runs the newer callback.
 */
package lorberen.livescore.liveline.adshelper;

import android.content.Context;
import android.graphics.Color;
import android.net.ConnectivityManager;
import android.util.Log;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdListener;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;

import lorberen.livescore.liveline.HotStarlivetv_AppClass;

public class InterstitialAdHelper {

    /**
     * Recreated on every showInterstitial call. The listeners use whichever instance is current
     * when they fire.
     */
    public static LoadingDialog loadingDialog;
    public static InterstitialDismissCallback dismissCallback;
    private static InterstitialAdListener interstitialAdListener;
    private static int loadingColor = Color.parseColor("#D81B60");

    /**
     * Counts any active network as available, without checking that it is connected.
     */
    private static boolean isNetworkAvailable(Context context) {
        ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        return connectivityManager.getActiveNetworkInfo() != null;
    }

    public static void showInterstitial(Context context, InterstitialDismissCallback callback) {
        dismissCallback = callback;
        loadingDialog = new LoadingDialog(context, loadingColor);
        // When offline, no dialog is shown but loading is still attempted, so the callback then
        // depends on the failure path below.
        if (isNetworkAvailable(context)) {
            loadingDialog.show();
        }
        loadFacebookInterstitial(context);
    }

    private static void loadFacebookInterstitial(final Context context) {
        // A new ad object is created per call, with its placement id taken from preferences.
        final InterstitialAd interstitialAd = new InterstitialAd(context, HotStarlivetv_AppClass.prefs.getString(HotStarlivetv_AppClass.facebookInterKey, ""));
        interstitialAdListener = new InterstitialAdListener() {
            @Override
            public void onError(Ad ad, AdError adError) {
                // A Facebook failure hands over to AdMob with the same context. The loading dialog
                // stays up until AdMob reports back.
                Log.e("LL", "onError"+adError.getErrorMessage());
                loadAdMobInterstitial(context);
            }

            @Override
            public void onAdLoaded(Ad ad) {
                // Interstitial ad is loaded and ready to be displayed
                // Show the ad
                interstitialAd.show();
                // On this path the dialog is dismissed after show() is called.
                if (loadingDialog.isShowing()) {
                    loadingDialog.dismiss();
                }
                Log.e("LL", "onAdLoaded: ");
            }

            @Override
            public void onAdClicked(Ad ad) {
                // Ad clicked callback
            }

            @Override
            public void onLoggingImpression(Ad ad) {
                // Ad impression logged callback
                Log.e("LL", "onLoggingImpression: ");
            }

            @Override
            public void onInterstitialDisplayed(Ad ad) {
                // Interstitial displayed callback
            }

            @Override
            public void onInterstitialDismissed(Ad ad) {
                // Runs the callback saved by the most recent showInterstitial call.
                dismissCallback.onInterstitialClosed();
            }
        };

        interstitialAd.loadAd(
                interstitialAd.buildLoadAdConfig()
                        .withAdListener(interstitialAdListener)
                        .build());
    }

    public static void loadAdMobInterstitial(final Context context) {
        final com.google.android.gms.ads.InterstitialAd interstitialAd;
        interstitialAd = new com.google.android.gms.ads.InterstitialAd(context);
        interstitialAd.setAdUnitId(HotStarlivetv_AppClass.prefs.getString(HotStarlivetv_AppClass.admobInterKey, ""));
        AdRequest adRequest = new AdRequest.Builder().build();
        interstitialAd.loadAd(adRequest);
        // The listener is set after loadAd, and each of its outcomes below closes the dialog or
        // ends the flow.
        interstitialAd.setAdListener(new AdListener() {
            @Override
            public void onAdFailedToLoad(int i) {
                super.onAdFailedToLoad(i);
                Log.e("LL", "onAdFailedToLoad: " + i);
                if (loadingDialog.isShowing()) {
                    loadingDialog.dismiss();
                }
                dismissCallback.onInterstitialClosed();
            }

            @Override
            public void onAdLoaded() {
                super.onAdLoaded();
                if (loadingDialog.isShowing()) {
                    loadingDialog.dismiss();
                }
                interstitialAd.show();
                Log.e("LL", "onAdLoaded: ");
            }

            @Override
            public void onAdClosed() {
                super.onAdClosed();
                // Dismissing the AdMob ad is the other exit that runs the stored callback.
                dismissCallback.onInterstitialClosed();
                Log.e("LL", "onAdClosed: ");
            }
        });
    }

    /**
     * Hook run when the ad flow ends, whether or not an ad was shown.
     */
    public interface InterstitialDismissCallback {
        void onInterstitialClosed();
    }
}
