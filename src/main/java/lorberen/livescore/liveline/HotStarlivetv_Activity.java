/*
 * Shows the final layout and fills its ad slots: NativeAdHelper requests a native ad for the two
 * placeholders, and BannerAdHelper loads a banner into banner_adview.
 */
package lorberen.livescore.liveline;

import android.os.Bundle;
import android.widget.FrameLayout;

import androidx.appcompat.app.AppCompatActivity;

import com.facebook.ads.NativeAdLayout;

import lorberen.livescore.liveline.adshelper.BannerAdHelper;
import lorberen.livescore.liveline.adshelper.NativeAdHelper;

/**
 * The final screen, opened from the tips screen: its heading and the ads.
 */
public class HotStarlivetv_Activity extends AppCompatActivity {

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // finish() runs whatever super.onBackPressed() did, so a back press closes this screen in
        // every case.
        finish();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.lorberen_final_layout);

        NativeAdLayout nativeAdLayout = findViewById(R.id.fb_fl_adplaceholder);
        FrameLayout frameLayout = findViewById(R.id.fl_adplaceholder);
        NativeAdHelper.loadNativeAd(this, nativeAdLayout, frameLayout);
        BannerAdHelper.loadFacebookBanner(this, findViewById(R.id.banner_adview));
    }
}
