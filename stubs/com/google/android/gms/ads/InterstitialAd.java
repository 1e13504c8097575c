// Stand-in for the Google Mobile Ads SDK, which no registry here serves: it serves no ads, so
// isLoaded() is always false and the app takes its own path on at once.
package com.google.android.gms.ads;

import android.content.Context;

public class InterstitialAd {

    public InterstitialAd(Context context) {
    }

    public void setAdUnitId(String adUnitId) {
    }

    public void loadAd(AdRequest request) {
    }

    public boolean isLoaded() {
        return false;
    }

    public void show() {
    }

    /**
     * Ignores the listener, unlike the SDK, which calls its callbacks.
     */
    public void setAdListener(AdListener listener) {
    }
}
