/*
 * Shows five tip buttons with native and banner ads. A tap stores the button's index in the static
 * selectedPosition and then shows an interstitial through InterstitialAdHelper. Only the callback
 * that runs after the ad closes starts the tips screen. The index is therefore set before that
 * screen is created.
 */
package lorberen.livescore.liveline;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.app.AppCompatActivity;

import com.facebook.ads.NativeAdLayout;

import lorberen.livescore.liveline.adshelper.BannerAdHelper;
import lorberen.livescore.liveline.adshelper.InterstitialAdHelper;
import lorberen.livescore.liveline.adshelper.NativeAdHelper;

/**
 * One button per tip. The tapped button's index is kept in selectedPosition for the tips screen.
 */
public class HotStarlivetv_ButtonList_Activity extends AppCompatActivity {
    /**
     * Static, so it is shared across instances and outlives this activity; it holds the last
     * tapped index (0 to 4) and is 0 before any tap.
     */
    public static int selectedPosition;

    /**
     * In the order of the tips screen's titles and tipsdes.
     */
    private static final int[] buttons = new int[]{
            R.id.btn_tip1,
            R.id.btn_tip2,
            R.id.btn_tip3,
            R.id.btn_tip4,
            R.id.btn_tip5,
    };

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        finish();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.lorberen_buttonlist_layout);

        NativeAdLayout nativeAdLayout = findViewById(R.id.fb_fl_adplaceholder);
        FrameLayout frameLayout = findViewById(R.id.fl_adplaceholder);
        NativeAdHelper.loadNativeAd(this, nativeAdLayout, frameLayout);
        BannerAdHelper.loadFacebookBanner(this, findViewById(R.id.banner_adview));

        // Index i follows the order of buttons, so tapping btn_tip3 (i = 2) stores 2.
        for (int i = 0; i < buttons.length; i++) {
            // A final copy is needed because the anonymous listener cannot capture the loop
            // variable i, which keeps changing.
            final int position = i;
            findViewById(buttons[i]).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    selectedPosition = position;
                    InterstitialAdHelper.showInterstitial(HotStarlivetv_ButtonList_Activity.this, new InterstitialAdHelper.InterstitialDismissCallback() {
                        @Override
                        public void onInterstitialClosed() {
                            Intent intent = new Intent(HotStarlivetv_ButtonList_Activity.this, HotStarlivetv_GuideTips_Activity.class);
                            // No transition animation; ScreensTest's tap helper checks for this
                            // flag.
                            intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
                            startActivity(intent);
                        }
                    });
                }
            });
        }
    }
}
