/*
 * Ad listener for MainFragment whose a() override makes the banner visible before calling the
 * superclass method.
 */
package com.evrerex.octaproccesorbooster;

import android.view.View;

class MainAdListener extends com.google.android.gms.ads.a_2 {
    final MainFragment owner;

    MainAdListener(MainFragment owner) {
        this.owner = owner;
    }


    @Override
    public void a() {
        owner.adView.setVisibility(View.VISIBLE);
        super.a();
    }

}
