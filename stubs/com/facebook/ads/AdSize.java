// Stand-in for the Audience Network SDK (ad service, not served here): no network serves ads.
package com.facebook.ads;

public class AdSize {
    public static final AdSize BANNER_HEIGHT_50 = new AdSize();
}
