/*
 * Stand-in for the ad request of Google Mobile Ads (play-services-ads, not served here): there is no
 * ad network, so a request carries nothing.
 */
package com.google.android.gms.ads;

public final class AdRequest {
    /**
     * This Builder can only build. The library's Builder also takes keywords and test devices.
     */
    public static final class Builder {
        public AdRequest build() {
            return new AdRequest();
        }
    }
}
