/*
 * Shows the first start screen with native and banner ads. Its start button shows an interstitial
 * through InterstitialAdHelper. The callback that runs after the ad closes opens the second start
 * screen without animation.
 */
package lorberen.livescore.liveline;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.appcompat.app.AppCompatActivity;

import com.facebook.ads.NativeAdLayout;

import lorberen.livescore.liveline.adshelper.BannerAdHelper;
import lorberen.livescore.liveline.adshelper.InterstitialAdHelper;
import lorberen.livescore.liveline.adshelper.NativeAdHelper;

/**
 * The first screen after the promo: its start button leads to the second start screen.
 */
public class HotStarlivetv_FirstStart_Activity extends AppCompatActivity {
    LinearLayout btn_startgame;

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // finish() runs after super.onBackPressed() in every case, so back always closes this
        // screen.
        finish();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.lorberen_firststart_layout);

        NativeAdLayout nativeAdLayout = findViewById(R.id.fb_fl_adplaceholder);
        FrameLayout frameLayout = findViewById(R.id.fl_adplaceholder);
        NativeAdHelper.loadNativeAd(this, nativeAdLayout, frameLayout);
        BannerAdHelper.loadFacebookBanner(this, findViewById(R.id.banner_adview));

        // btn_startgame must be a LinearLayout in lorberen_firststart_layout, or this assignment
        // throws ClassCastException.
        btn_startgame = findViewById(R.id.btn_startgame);
        btn_startgame.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The next screen is started from the dismiss callback, not here, so it opens only
                // after the interstitial step is done; AdHelpersTest expects that callback exactly
                // once, even when neither network has an id.
                InterstitialAdHelper.showInterstitial(HotStarlivetv_FirstStart_Activity.this, new InterstitialAdHelper.InterstitialDismissCallback() {
                    @Override
                    public void onInterstitialClosed() {
                        Intent intent = new Intent(HotStarlivetv_FirstStart_Activity.this, HotStarlivetv_SecondStart_Activity.class);
                        intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
                        startActivity(intent);
                    }
                });
            }
        });
    }
}
