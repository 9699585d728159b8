// Stand-in for the ads library's interstitial ad: loaded once asked to load; showing shows nothing.
package com.google.android.gms.ads;

import android.content.Context;

public class InterstitialAd {

    private boolean loaded;

    public InterstitialAd(Context context) {
    }

    /** loadAd. */
    public void a(d_2 request) {
        // Set at once, where real loading is asynchronous.
        loaded = true;
    }

    /** isLoaded. */
    public boolean a() {
        return loaded;
    }

    /** show. */
    public void b() {
    }
}
