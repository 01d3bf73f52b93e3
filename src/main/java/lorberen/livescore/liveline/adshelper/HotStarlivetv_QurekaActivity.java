/*
 * Promotional screen that sends the user to a link stored in preferences, or lets them skip to
 * HotStarlivetv_FirstStart_Activity. Touching the main layout opens the link in Chrome through
 * CustomTabsHelper and sets linkOpened. When the user comes back, onResume sees the flag, opens
 * the first-start screen and finishes this one. The close button goes to the same screen directly.
 */
package lorberen.livescore.liveline.adshelper;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import lorberen.livescore.liveline.CustomTabsHelper;
import lorberen.livescore.liveline.HotStarlivetv_AppClass;
import lorberen.livescore.liveline.HotStarlivetv_FirstStart_Activity;
import lorberen.livescore.liveline.IntentBundle;
import lorberen.livescore.liveline.R;

public class HotStarlivetv_QurekaActivity extends androidx.appcompat.app.AppCompatActivity {

    RelativeLayout rlMain;
    ImageView btnClose;

    /**
     * Set by the touch listener, then read and reset by onResume.
     */
    boolean linkOpened = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.lorberen_activity_qureka);

        rlMain = findViewById(R.id.rlMain);
        btnClose = findViewById(R.id.btnClose);

        rlMain.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent event) {
                try {
                    // Opens the configured link in a Chrome custom tab
                    Intent i = new Intent(Intent.ACTION_VIEW);
                    Bundle b = new Bundle();
                    // The custom tab extras are set by their string keys on a plain ACTION_VIEW
                    // intent, and the session extra is present with a null binder.
                    b.putBinder("android.support.customtabs.extra.SESSION", null);
                    i.putExtras(b);
                    i.putExtra("android.support.customtabs.extra.TOOLBAR_COLOR", CustomTabsHelper.getColor(HotStarlivetv_QurekaActivity.this, R.color.colorPrimary));
                    i.putExtra("android.support.customtabs.extra.EXTRA_ENABLE_INSTANT_APPS", true);
                    IntentBundle intentb = new IntentBundle(i, null);
                    // Setting the package means the intent resolves only to Chrome.
                    intentb.intent.setPackage("com.android.chrome");
                    intentb.intent.setData(Uri.parse(HotStarlivetv_AppClass.prefs.getString(HotStarlivetv_AppClass.qurekalinkKey, "")));
                    CustomTabsHelper.openCustomTab(HotStarlivetv_QurekaActivity.this, intentb.intent, intentb.extras);
                    // This line is reached only when nothing above threw. Failures are printed and
                    // leave the flag false.
                    linkOpened = true;
                } catch (Exception e) {
                    e.printStackTrace();
                }
                // Returning false leaves the touch event unconsumed.
                return false;
            }
        });

        btnClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivity(new Intent(HotStarlivetv_QurekaActivity.this, HotStarlivetv_FirstStart_Activity.class));
                finish();
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();

        // This also runs on the first resume after onCreate, when the flag is still false, so
        // nothing happens then.
        if(linkOpened) {
            Intent intent = new Intent(this, HotStarlivetv_FirstStart_Activity.class);
            startActivity(intent);
            linkOpened = false;
            finish();
        }
    }
}
