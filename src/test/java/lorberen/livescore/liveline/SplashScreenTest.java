/*
 * Robolectric tests of the launch path. The splash screen shows a loading dialog while it requests
 * an AdMob interstitial and then opens the promo. The promo opens its stored link as a Chrome
 * custom tab, or can be closed, and either way leads to the first start screen. The static helpers
 * setting, offline and assertOpened are shared with the other test classes.
 */
package lorberen.livescore.liveline;

import static android.os.Looper.getMainLooper;
import static lorberen.livescore.liveline.HotStarlivetv_AppClass.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.view.MotionEvent;

import java.time.Duration;

import lorberen.livescore.liveline.adshelper.HotStarlivetv_QurekaActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

/** The launch: the splash screen, then the promo. */
@RunWith(RobolectricTestRunner.class)
public class SplashScreenTest {

    @Test
    public void onlineTheInterstitialFailsOrClosesThenThePromoOpens() {
        // Both an empty and a set unit id are covered; in each case the dialog must close and the
        // promo open once the looper drains.
        for (String unitId : new String[]{"", "splash-unit"}) {
            setting(admobInterKey, unitId);
            // create() alone, without start or resume, is enough for the splash to begin loading
            // and show its dialog.
            HotStarlivetv_SplashScreen splash = Robolectric.buildActivity(HotStarlivetv_SplashScreen.class).create().get();
            assertTrue(splash.loadingDialog.isShowing());
            shadowOf(getMainLooper()).idle();
            assertFalse(splash.loadingDialog.isShowing());
            assertOpened(splash, HotStarlivetv_QurekaActivity.class);
            // The splash must also be finishing after it opens the promo.
            assertTrue(splash.isFinishing());
        }
    }

    /**
     * A Robolectric shadow whose constructor throws ExceptionInInitializerError, so creating an
     * AdMob InterstitialAd fails as if the SDK could not start.
     */
    @Implements(com.google.android.gms.ads.InterstitialAd.class)
    public static class FailingAdSdk {
        @Implementation
        protected void __constructor__(Context context) {
            throw new ExceptionInInitializerError();
        }
    }

    @Test
    @Config(shadows = FailingAdSdk.class)
    public void onlineTheAdSdkFailsToStartThenThePromoOpens() {
        HotStarlivetv_SplashScreen splash = Robolectric.buildActivity(HotStarlivetv_SplashScreen.class).create().get();
        // Checked right after create, with no idling: the failure is handled at once, so the
        // dialog is already closed and the promo already started.
        assertFalse(splash.loadingDialog.isShowing());
        assertOpened(splash, HotStarlivetv_QurekaActivity.class);
    }

    @Test
    public void offlineThePromoOpensAfterThreeSeconds() {
        // Offline, no ad is requested and no dialog is shown.
        offline();
        HotStarlivetv_SplashScreen splash = Robolectric.buildActivity(HotStarlivetv_SplashScreen.class).create().get();
        assertFalse(splash.loadingDialog.isShowing());
        // Idling 2999 ms starts nothing, and the one extra millisecond up to 3000 ms opens the
        // promo, which pins the delay at exactly three seconds.
        shadowOf(getMainLooper()).idleFor(Duration.ofMillis(2999));
        assertNull(shadowOf(splash).getNextStartedActivity());
        shadowOf(getMainLooper()).idleFor(Duration.ofMillis(1));
        assertOpened(splash, HotStarlivetv_QurekaActivity.class);
    }

    @Test
    public void touchingThePromoOpensTheLinkThenTheFirstScreenOnce() {
        setting(qurekalinkKey, "https://example.com/promo");
        ActivityController<HotStarlivetv_QurekaActivity> promo = Robolectric.buildActivity(HotStarlivetv_QurekaActivity.class).setup();
        // A single ACTION_DOWN at (0, 0) on rlMain is enough to open the link.
        promo.get().findViewById(R.id.rlMain).dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 0, 0, 0));
        Intent link = shadowOf(promo.get()).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, link.getAction());
        // The link is sent to Chrome by package name, with the app's primary colour in the
        // custom-tab toolbar extra.
        assertEquals("com.android.chrome", link.getPackage());
        assertEquals("https://example.com/promo", link.getDataString());
        assertEquals(promo.get().getColor(R.color.colorPrimary), link.getIntExtra("android.support.customtabs.extra.TOOLBAR_COLOR", 0));
        // Pausing and resuming, as when coming back from the tab, opens the first start screen; a
        // second return opens nothing, so it happens only once.
        promo.pause().resume();
        assertOpened(promo.get(), HotStarlivetv_FirstStart_Activity.class);
        promo.pause().resume();
        assertNull(shadowOf(promo.get()).getNextStartedActivity());
    }

    @Test
    public void closingThePromoSkipsTheLink() {
        HotStarlivetv_QurekaActivity promo = Robolectric.setupActivity(HotStarlivetv_QurekaActivity.class);
        // Closing skips the link: the first screen opens, nothing else starts, and the promo
        // finishes.
        promo.findViewById(R.id.btnClose).performClick();
        assertOpened(promo, HotStarlivetv_FirstStart_Activity.class);
        assertNull(shadowOf(promo).getNextStartedActivity());
        assertTrue(promo.isFinishing());
    }

    static void setting(String key, String value) {
        // commit() writes synchronously, so the value is in place before the next activity reads
        // it.
        prefs.edit().putString(key, value).commit();
    }

    static void offline() {
        // Sets the shadowed ConnectivityManager's active NetworkInfo to null, so any code that
        // asks for it sees no network.
        shadowOf((ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
    }

    /** The next started activity is the given screen. */
    static Intent assertOpened(android.app.Activity from, Class<?> screen) {
        Intent next = shadowOf(from).getNextStartedActivity();
        assertNotNull(next);
        // Compares the class name of the intent's component, so only explicit intents pass; an
        // implicit intent has a null component and fails with NullPointerException.
        assertEquals(screen.getName(), next.getComponent().getClassName());
        return next;
    }
}
