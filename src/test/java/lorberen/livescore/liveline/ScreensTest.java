/*
 * Robolectric tests of navigation between the screens after the promo. tap clicks a view and idles
 * the main looper so the interstitial answer and its callback run. It then asserts the next
 * started activity and its no-animation flag. The tests also use SplashScreenTest's setting,
 * offline and assertOpened helpers, cover the tips screen with and without a connection, and check
 * the install and final headings.
 */
package lorberen.livescore.liveline;

import static android.os.Looper.getMainLooper;
import static lorberen.livescore.liveline.SplashScreenTest.*;
import static lorberen.livescore.liveline.HotStarlivetv_AppClass.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.provider.Settings;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** The screens after the promo. */
@RunWith(RobolectricTestRunner.class)
public class ScreensTest {

    /** Taps the view and lets the interstitial answer; returns the screen that opened. */
    private static Intent tap(Activity screen, int id, Class<?> next) {
        // performClick only starts the interstitial; the next screen is started later, from its
        // callback.
        screen.findViewById(id).performClick();
        shadowOf(getMainLooper()).idle();
        Intent intent = assertOpened(screen, next);
        // Masking with the flag tests only that bit, so other flags on the intent don't matter.
        assertEquals(Intent.FLAG_ACTIVITY_NO_ANIMATION, intent.getFlags() & Intent.FLAG_ACTIVITY_NO_ANIMATION);
        return intent;
    }

    @Test
    public void firstStartOpensTheSecondStart() {
        tap(Robolectric.setupActivity(HotStarlivetv_FirstStart_Activity.class), R.id.btn_startgame, HotStarlivetv_SecondStart_Activity.class);
    }

    @Test
    public void secondStartOpensTheInstallScreenOnlyWhenTheFlagIsTrue() {
        // With no stored flag, the second start screen goes to the button list.
        tap(Robolectric.setupActivity(HotStarlivetv_SecondStart_Activity.class), R.id.btn_startgame, HotStarlivetv_ButtonList_Activity.class);
        // The flag is stored as the string TRUE before the second screen is created, so only that
        // screen sees it.
        setting(apkDownloadPageKey, "TRUE");
        tap(Robolectric.setupActivity(HotStarlivetv_SecondStart_Activity.class), R.id.btn_startgame, HotStarlivetv_ApkInstall_Activity.class);
    }

    @Test
    public void thirdButtonShowsTheThirdTip() {
        // btn_tip3 is index 2, which must give string cc in txt and string c in abb.
        Intent tips = tap(Robolectric.setupActivity(HotStarlivetv_ButtonList_Activity.class), R.id.btn_tip3, HotStarlivetv_GuideTips_Activity.class);
        // The tips screen is built from the intent that tap returned, as it would be when started
        // normally.
        Activity screen = Robolectric.buildActivity(HotStarlivetv_GuideTips_Activity.class, tips).setup().get();
        assertEquals(screen.getString(R.string.cc), ((TextView) screen.findViewById(R.id.txt)).getText().toString());
        assertEquals(screen.getString(R.string.c), ((TextView) screen.findViewById(R.id.abb)).getText().toString());
    }

    @Test
    public void tipsOnlineOpenTheFinalScreen() {
        Activity screen = Robolectric.setupActivity(HotStarlivetv_GuideTips_Activity.class);
        assertFalse(ShadowDialog.getLatestDialog() instanceof AlertDialog);
        tap(screen, R.id.btn_tipsgamestart, HotStarlivetv_Activity.class);
    }

    @Test
    public void tipsOfflineAskToOpenSettingsOrLeave() {
        // offline clears the active network so the tips screen takes its no-connection path.
        offline();
        Activity screen = Robolectric.setupActivity(HotStarlivetv_GuideTips_Activity.class);
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        // The tip text is still filled behind the dialog.
        assertFalse(((TextView) screen.findViewById(R.id.txt)).getText().toString().isEmpty());

        dialog.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        shadowOf(getMainLooper()).idle();
        // The negative button opens the wireless settings and leaves the screen open.
        assertEquals(Settings.ACTION_WIRELESS_SETTINGS, shadowOf(screen).getNextStartedActivity().getAction());
        assertFalse(screen.isFinishing());
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(getMainLooper()).idle();
        // The positive button finishes the screen.
        assertTrue(screen.isFinishing());
    }

    @Test
    public void installAndFinalScreensShowTheirHeadings() {
        assertHeading(HotStarlivetv_ApkInstall_Activity.class, R.string.apk_install_heading);
        assertHeading(HotStarlivetv_Activity.class, R.string.final_heading);
    }

    private static void assertHeading(Class<? extends Activity> screenClass, int heading) {
        Activity screen = Robolectric.setupActivity(screenClass);
        // The heading is taken as the first child of the layout root under android.R.id.content,
        // so it must stay first in each layout.
        ViewGroup layout = (ViewGroup) ((ViewGroup) screen.findViewById(android.R.id.content)).getChildAt(0);
        assertEquals(screen.getString(heading), ((TextView) layout.getChildAt(0)).getText().toString());
        assertNotNull(screen.findViewById(R.id.banner_adview));
    }
}
