package com.evrerex.octaproccesorbooster;

import com.google.android.gms.ads.InterstitialAd;

/**
 * The interstitial shown when the movie screen closes.
 */
class AdManager {
    /**
     * MainActivity builds it with its own ad object, separate from MainActivity.interstitial.
     */
    final InterstitialAd ad;

    AdManager(InterstitialAd ad) {
        this.ad = ad;
    }

    boolean isLoaded() {
        return ad.a();
    }

    void show() {
        ad.b();
    }
}
