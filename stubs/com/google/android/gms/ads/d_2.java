// Stand-in for the ads library's AdRequest.
package com.google.android.gms.ads;

public class d_2 {
}
