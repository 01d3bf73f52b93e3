package lorberen.livescore.liveline.adshelper;

import android.app.Dialog;
import android.content.Context;
import android.content.res.ColorStateList;
import android.widget.ProgressBar;

/**
 * A dialog that cannot be cancelled, showing an indeterminate spinner in the given colour while
 * an ad loads.
 */
public class LoadingDialog extends Dialog {

    public LoadingDialog(Context context, int color) {
        super(context);
        ProgressBar progressBar = new ProgressBar(context);
        progressBar.setIndeterminate(true);
        progressBar.setIndeterminateTintList(ColorStateList.valueOf(color));
        setContentView(progressBar);
        setCancelable(false);
    }
}
