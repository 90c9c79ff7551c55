/*
 * Stand-in for the banner view of Google Mobile Ads (play-services-ads, not served here): there is no
 * ad network, so it stays an empty view.
 */
package com.google.android.gms.ads;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

public class AdView extends View {
    public AdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Does nothing here, while the library's AdView fetches and shows a banner.
     */
    public void loadAd(AdRequest request) {
    }
}
