/*
 * Stand-in for the set-up call of Google Mobile Ads (play-services-ads, not served here): there is
 * no ad network to join.
 */
package com.google.android.gms.ads;

import android.content.Context;

public final class MobileAds {
    /**
     * Does nothing here, while the library's call starts the Mobile Ads SDK.
     */
    public static void initialize(Context context, String appId) {
    }
}
