// Stand-in for the ads library's AdRequest.Builder.
package com.google.android.gms.ads;

public class f_2 {

    /** build. */
    public d_2 a() {
        return new d_2();
    }
}
