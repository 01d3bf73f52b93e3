package lorberen.livescore.liveline;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.core.content.ContextCompat;

/**
 * Opens a link prepared as a custom-tab intent.
 */
public class CustomTabsHelper {

    public static int getColor(Context context, int colorRes) {
        return ContextCompat.getColor(context, colorRes);
    }

    /**
     * Starts the intent, with the bundle as its start options.
     */
    public static void openCustomTab(Activity activity, Intent intent, Bundle startOptions) {
        activity.startActivity(intent, startOptions);
    }
}
