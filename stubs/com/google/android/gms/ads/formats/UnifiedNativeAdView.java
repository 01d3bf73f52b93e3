// Stand-in for the Google Mobile Ads SDK (ad service, not served here): no network serves ads.
package com.google.android.gms.ads.formats;

import android.content.Context;
import android.widget.FrameLayout;

public class UnifiedNativeAdView extends FrameLayout {
    public UnifiedNativeAdView(Context context) {
        super(context);
    }

    /** Nothing of the ad is drawn here: the view only stands in its place. */
    public void setNativeAd(UnifiedNativeAd unifiedNativeAd) {
    }
}
