/*
 * Holds an Intent and a Bundle together as two final fields. The Bundle may be null.
 */
package lorberen.livescore.liveline;

import android.content.Intent;
import android.os.Bundle;

public final class IntentBundle {
    public final Intent intent;
    public final Bundle extras;

    public IntentBundle(Intent intent, Bundle extras) {
        this.intent = intent;
        this.extras = extras;
    }
}
