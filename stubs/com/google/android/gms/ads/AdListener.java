/*
 * Stand-in for the ad listener of Google Mobile Ads (play-services-ads, not served here): with no ad
 * network it is never called.
 */
package com.google.android.gms.ads;

/**
 * Only onAdClosed exists here. The library's AdListener has more callbacks, such as onAdLoaded.
 */
public abstract class AdListener {
    public void onAdClosed() {
    }
}
