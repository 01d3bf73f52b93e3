/*
 * Splash screen that, when online, shows a loading dialog and loads an AdMob interstitial, moving
 * on to HotStarlivetv_QurekaActivity once the ad is closed or fails to load. When offline it waits
 * three seconds and then moves on without an ad. The loading dialog is shared between onCreate and
 * the ad listener, which dismisses it before showing the ad or leaving. openNextScreen finishes
 * the splash, so pressing back does not return to it.
 */
package lorberen.livescore.liveline;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.net.ConnectivityManager;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.WindowManager;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.LoadAdError;

import lorberen.livescore.liveline.adshelper.HotStarlivetv_QurekaActivity;
import lorberen.livescore.liveline.adshelper.LoadingDialog;

public class HotStarlivetv_SplashScreen extends AppCompatActivity {
    public LoadingDialog loadingDialog;
    private static int loadingColor = Color.parseColor("#D81B60");

    InterstitialAd interstitialAd;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.lorberen_splashscreen);
        loadingDialog = new LoadingDialog(this, loadingColor);
        // The dialog appears only on the ad path, so offline users see just the splash layout.
        if (isNetworkConnected())
            loadingDialog.show();
        if (!isNetworkConnected()) {
            // On the offline path a 3000 ms delay keeps the splash on screen before moving on.
            new Handler().postDelayed(new Runnable() {
                public void run() {
                    openNextScreen();
                }
            }, 3000);
        } else {
            try {
                loadInterstitialAd();
            } catch (ExceptionInInitializerError e) {
                e.fillInStackTrace();
                loadingDialog.dismiss();
                openNextScreen();
            }
        }
    }

    private boolean isNetworkConnected() {
        ConnectivityManager cm = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        // Requires an active network that is fully connected. A network that is only connecting
        // counts as offline here.
        return cm.getActiveNetworkInfo() != null && cm.getActiveNetworkInfo().isConnected();
    }

    private void loadInterstitialAd() {
        interstitialAd = new InterstitialAd(this);
        // The ad unit id comes from preferences, and a missing key gives an empty string.
        interstitialAd.setAdUnitId(HotStarlivetv_AppClass.prefs.getString(HotStarlivetv_AppClass.admobInterKey,""));
        AdRequest adRequest = new AdRequest.Builder().build();
        interstitialAd.loadAd(adRequest);
        // The listener is attached after loadAd. A failure opens the next screen directly, while a
        // successful load shows the ad and onAdClosed then opens the next screen.
        interstitialAd.setAdListener(new AdListener() {
            @Override
            public void onAdClosed() {
                super.onAdClosed();
                Log.e("DDD", "Splash onAdClosed: ");
                if (loadingDialog.isShowing()) {
                    loadingDialog.dismiss();
                }
                openNextScreen();
            }

            @Override
            public void onAdFailedToLoad(LoadAdError loadAdError) {
                super.onAdFailedToLoad(loadAdError);
                Log.e("DDD", "Splash onAdFailedToLoad: " + loadAdError.getMessage());
                if (loadingDialog.isShowing()) {
                    loadingDialog.dismiss();
                }
                openNextScreen();
            }

            @Override
            public void onAdLoaded() {
                super.onAdLoaded();
                Log.e("DDD", "Splash onAdLoaded: ");
                if (loadingDialog.isShowing()) {
                    loadingDialog.dismiss();
                }
                interstitialAd.show();
            }
        });
    }

    /**
     * Calling finish() removes the splash from the back stack after the next screen starts.
     */
    public void openNextScreen() {
        startActivity(new Intent(this, HotStarlivetv_QurekaActivity.class));
        finish();
    }
}
