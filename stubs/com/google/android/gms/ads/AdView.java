// Stand-in for the Google Mobile Ads SDK, which no registry here serves: it serves no ads.
package com.google.android.gms.ads;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

/** An empty view in the banner's place; layouts inflate it. */
public class AdView extends View {

    public AdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Does nothing, unlike the SDK, which requests a banner ad.
     */
    public void loadAd(AdRequest request) {
    }
}
