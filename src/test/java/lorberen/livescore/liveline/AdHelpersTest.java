/*
 * Robolectric tests that drive the ad helpers through the final screen. screenWith writes
 * settings, starts HotStarlivetv_Activity and runs the main looper, so queued ad answers arrive
 * before the asserts. The tests check the banner and native fallbacks to AdMob and that the
 * interstitial callback runs once, after the loading dialog has closed. Settings written by one
 * screenWith call stay in effect for later calls in the same test.
 */
package lorberen.livescore.liveline;

import static android.os.Looper.getMainLooper;
import static lorberen.livescore.liveline.HotStarlivetv_AppClass.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.ViewGroup;

import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.formats.UnifiedNativeAdView;

import lorberen.livescore.liveline.adshelper.InterstitialAdHelper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** The ad helpers, through a screen that loads them. */
@RunWith(RobolectricTestRunner.class)
public class AdHelpersTest {

    private static Activity screenWith(String... keysAndValues) {
        // Arguments are read in key, value pairs; an odd count throws
        // ArrayIndexOutOfBoundsException on the last key.
        for (int i = 0; i < keysAndValues.length; i += 2) {
            SplashScreenTest.setting(keysAndValues[i], keysAndValues[i + 1]);
        }
        Activity activity = Robolectric.setupActivity(HotStarlivetv_Activity.class);
        // idle() runs everything posted to the main looper, where the ad answers are delivered.
        shadowOf(getMainLooper()).idle();
        return activity;
    }

    @Test
    @Config(qualifiers = "xxhdpi")
    public void bannerFallsBackToAdMobSizedToTheScreen() {
        ViewGroup banner = screenWith(facebookBannerKey, "fb-banner").findViewById(R.id.banner_adview);
        assertEquals(1, banner.getChildCount());
        assertTrue(banner.getChildAt(0) instanceof com.facebook.ads.AdView);

        // The Facebook id stored by the first call is still there, so it is cleared explicitly to
        // force the fallback.
        banner = screenWith(facebookBannerKey, "", admobBannerKey, "admob-banner").findViewById(R.id.banner_adview);
        // Two children: the Audience Network view added first stays, and the AdMob view follows at
        // index 1.
        assertEquals(2, banner.getChildCount());
        AdView admob = (AdView) banner.getChildAt(1);
        assertEquals("admob-banner", admob.getAdUnitId());
        // The xxhdpi qualifier above fixes the screen density for this width check.
        assertEquals(320, admob.getAdSize().getWidth());
    }

    @Test
    public void interstitialCallbackRunsOnceAfterTheDialogWhicheverNetworkServes() {
        assertCallbackOnce("fb-inter", "");
        assertCallbackOnce("", "admob-inter");
        // With neither id set, the callback must still run once, so navigation does not wait on a
        // missing ad.
        assertCallbackOnce("", "");
    }

    private void assertCallbackOnce(String facebookInter, String admobInter) {
        Activity activity = screenWith(facebookInterKey, facebookInter, admobInterKey, admobInter);
        final int[] calls = {0};
        InterstitialAdHelper.showInterstitial(activity, () -> {
            // The loading dialog must already be closed when the callback runs.
            assertFalse(InterstitialAdHelper.loadingDialog.isShowing());
            calls[0]++;
        });
        assertTrue(InterstitialAdHelper.loadingDialog.isShowing());
        shadowOf(getMainLooper()).idle();
        assertEquals(1, calls[0]);
    }

    @Test
    public void nativeAdFallsBackToAdMob() {
        Activity activity = screenWith(facebookNativeKey, "fb-native");
        assertEquals(1, ((ViewGroup) activity.findViewById(R.id.fb_fl_adplaceholder)).getChildCount());

        activity = screenWith(facebookNativeKey, "", admobNativeKey, "admob-native");
        // An empty Facebook slot shows that the error path left it untouched.
        assertEquals(0, ((ViewGroup) activity.findViewById(R.id.fb_fl_adplaceholder)).getChildCount());
        assertTrue(((ViewGroup) activity.findViewById(R.id.fl_adplaceholder)).getChildAt(0) instanceof UnifiedNativeAdView);
    }
}
