/*
 * Start screen that loads a native ad and a Facebook banner, then reads a string preference to
 * decide where the start button leads. When the stored value equals "true" (ignoring case), the
 * button goes through an interstitial to HotStarlivetv_ApkInstall_Activity. Otherwise, or when the
 * interstitial call throws, it goes to HotStarlivetv_ButtonList_Activity. The flag is read once in
 * onCreate, so a changed preference takes effect only when the screen is created again.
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

public class HotStarlivetv_SecondStart_Activity extends AppCompatActivity {
    LinearLayout btn_startgame;
    /**
     * Set in onCreate and read later by the click listener.
     */
    boolean showApkInstall = false;

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        finish();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.lorberen_secondstart_layout);

        NativeAdLayout nativeAdLayout = findViewById(R.id.fb_fl_adplaceholder);
        FrameLayout frameLayout = findViewById(R.id.fl_adplaceholder);
        NativeAdHelper.loadNativeAd(this, nativeAdLayout, frameLayout);
        BannerAdHelper.loadFacebookBanner(this, findViewById(R.id.banner_adview));
        btn_startgame = findViewById(R.id.btn_startgame);

        // A missing key defaults to an empty string, which makes the flag false. Values such as
        // "TRUE" also count as true.
        showApkInstall = HotStarlivetv_AppClass.prefs.getString(HotStarlivetv_AppClass.apkDownloadPageKey, "").equalsIgnoreCase("true");
        btn_startgame.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    // The ternary picks the callback that InterstitialAdHelper stores and runs
                    // after the ad is dismissed or fails to load.
                    InterstitialAdHelper.showInterstitial(HotStarlivetv_SecondStart_Activity.this, showApkInstall? new InterstitialAdHelper.InterstitialDismissCallback() {
                        @Override
                        public void onInterstitialClosed() {
                            Intent intent = new Intent(HotStarlivetv_SecondStart_Activity.this, HotStarlivetv_ApkInstall_Activity.class);
                            intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
                            startActivity(intent);
                        }
                    }
                            : new InterstitialAdHelper.InterstitialDismissCallback() {
                        @Override
                        public void onInterstitialClosed() {
                            Intent intent = new Intent(HotStarlivetv_SecondStart_Activity.this, HotStarlivetv_ButtonList_Activity.class);
                            intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
                            startActivity(intent);
                        }
                    });
                } catch (Exception e) {
                    InterstitialAdHelper.showInterstitial(HotStarlivetv_SecondStart_Activity.this, new InterstitialAdHelper.InterstitialDismissCallback() {
                        @Override
                        public void onInterstitialClosed() {
                            Intent intent = new Intent(HotStarlivetv_SecondStart_Activity.this, HotStarlivetv_ButtonList_Activity.class);
                            intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
                            startActivity(intent);
                        }
                    });
                }
            }
        });
    }
}
