/*
 * Shows one guide tip, taking its title and body string resources from two parallel arrays at the
 * index stored in HotStarlivetv_ButtonList_Activity.selectedPosition. In onCreate it loads a
 * native ad and a Facebook banner into the layout's placeholders, checks connectivity and, when
 * offline, offers a dialog to exit or open the settings, then fills the two text views. The start
 * button goes through InterstitialAdHelper, and HotStarlivetv_Activity opens only when that helper
 * runs the dismiss callback.
 */
package lorberen.livescore.liveline;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.provider.Settings;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;

import com.facebook.ads.NativeAdLayout;

import lorberen.livescore.liveline.adshelper.BannerAdHelper;
import lorberen.livescore.liveline.adshelper.InterstitialAdHelper;
import lorberen.livescore.liveline.adshelper.NativeAdHelper;

public class HotStarlivetv_GuideTips_Activity extends AppCompatActivity {
    TextView title, description;
    LinearLayout btn_tipsgamestart;

    /**
     * Title resources read by the selected position. This array must keep the same length and
     * order as tipsdes, since both are read with one index, so the position has to lie in 0..4 or
     * the lookup throws ArrayIndexOutOfBoundsException.
     */
    public static int[] titles = new int[]{
            R.string.aa,
            R.string.bb,
            R.string.cc,
            R.string.dd,
            R.string.ee,
    };

    /**
     * Body text resources paired one-to-one with titles, so entry i describes titles[i].
     */
    public static int[] tipsdes = new int[]{
            R.string.a,
            R.string.b,
            R.string.c,
            R.string.d,
            R.string.e,
    };

    /**
     * Builds the offline dialog without showing it. Ok finishes this activity. Setting opens the
     * wireless settings and leaves this screen alive, but connectivity is checked again only when
     * onCreate runs again.
     */
    private AlertDialog.Builder buildDialog(Context context) {
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        builder.setTitle("No Internet Connection");
        builder.setMessage("You need to have Mobile Data or wifi to access this. Press ok to Exit");
        builder.setPositiveButton("Ok", new DialogInterface.OnClickListener() {

            @Override
            public void onClick(DialogInterface dialog, int which) {
                finish();
            }
        });
        builder.setNegativeButton("Setting", new DialogInterface.OnClickListener() {

            @Override
            public void onClick(DialogInterface dialog, int which) {
                startActivity(new Intent(Settings.ACTION_WIRELESS_SETTINGS));
            }
        });
        return builder;
    }

    // Shows the no-connection dialog when the device is offline
    private void checkInternet() {
        if (!isOnline(this)) {
            buildDialog(this).show();
        }
    }

    /**
     * Returns true only when the active network is connected or connecting and the Wi-Fi or mobile
     * network info also reports connected or connecting. Any other transport on its own, or no
     * active network, gives false.
     */
    private boolean isOnline(Context context) {
        ConnectivityManager conMgr = (ConnectivityManager) context.getSystemService(CONNECTIVITY_SERVICE);
        NetworkInfo activeNetwork = conMgr.getActiveNetworkInfo();
        if (activeNetwork != null) {
            if (activeNetwork.isConnectedOrConnecting()) {
                NetworkInfo wifiInfo = conMgr.getNetworkInfo(ConnectivityManager.TYPE_WIFI);
                NetworkInfo mobileInfo = conMgr.getNetworkInfo(ConnectivityManager.TYPE_MOBILE);
                if ((mobileInfo != null && (mobileInfo.isConnectedOrConnecting())) || (wifiInfo != null && wifiInfo.isConnectedOrConnecting())) {
                    return true;
                }
            }
        }
        return false;
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        finish();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.lorberen_guidetips_layout);

        // The ads are requested before the connectivity check, so they are attempted whether or
        // not the offline dialog appears.
        NativeAdLayout nativeAdLayout = findViewById(R.id.fb_fl_adplaceholder);
        FrameLayout frameLayout = findViewById(R.id.fl_adplaceholder);
        NativeAdHelper.loadNativeAd(this, nativeAdLayout, frameLayout);
        BannerAdHelper.loadFacebookBanner(this, findViewById(R.id.banner_adview));

        title = findViewById(R.id.txt);
        description = findViewById(R.id.abb);

        // The dialog does not block the rest of onCreate, so the tip text below is still filled in
        // behind it.
        checkInternet();
        // Example: a selectedPosition of 2 shows R.string.cc as the title and R.string.c as the
        // description.
        title.setText(titles[HotStarlivetv_ButtonList_Activity.selectedPosition]);
        description.setText(tipsdes[HotStarlivetv_ButtonList_Activity.selectedPosition]);

        btn_tipsgamestart = findViewById(R.id.btn_tipsgamestart);
        btn_tipsgamestart.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The next screen waits for the ad flow to end. The helper runs this callback both
                // when an ad is dismissed and when the AdMob fallback fails to load, so navigation
                // happens either way.
                InterstitialAdHelper.showInterstitial(HotStarlivetv_GuideTips_Activity.this, new InterstitialAdHelper.InterstitialDismissCallback() {
                    @Override
                    public void onInterstitialClosed() {
                        Intent intent = new Intent(HotStarlivetv_GuideTips_Activity.this, HotStarlivetv_Activity.class);
                        // NO_ANIMATION suppresses the transition into the next screen, and this
                        // activity is not finished, so it stays on the back stack.
                        intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
                        startActivity(intent);
                    }
                });
            }
        });

    }

}
