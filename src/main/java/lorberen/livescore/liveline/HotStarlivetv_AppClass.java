package lorberen.livescore.liveline;

import android.app.Application;
import android.content.SharedPreferences;

/**
 * The application: opens the stored settings that the screens and ad helpers read. Nothing in the
 * app writes them.
 */
public class HotStarlivetv_AppClass extends Application {
    public static SharedPreferences prefs;

    public static String apkDownloadPageKey = "apkDownloadPage";
    public static String admobInterKey = "admobInter";
    public static String admobBannerKey = "admobBanner";
    public static String admobNativeKey = "admobNative";
    public static String facebookBannerKey = "facebookBanner";
    public static String facebookInterKey = "facebookInter";
    public static String facebookNativeKey = "facebookNative";
    public static String qurekalinkKey = "qurekalink";

    @Override
    public void onCreate() {
        super.onCreate();
        prefs = getSharedPreferences("settings", MODE_PRIVATE);
    }
}
