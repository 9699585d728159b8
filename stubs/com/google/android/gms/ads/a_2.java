// Stand-in for the ads library's AdListener.
package com.google.android.gms.ads;

public class a_2 {

    /** onAdLoaded. */
    public void a() {
    }
}
