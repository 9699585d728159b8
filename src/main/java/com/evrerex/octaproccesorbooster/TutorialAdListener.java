/*
 * Ad listener for TutorialFragment whose a() override makes its banner visible before calling the
 * superclass method.
 */
package com.evrerex.octaproccesorbooster;

import android.view.View;

class TutorialAdListener extends com.google.android.gms.ads.a_2 {
    final TutorialFragment owner;

    TutorialAdListener(TutorialFragment owner) {
        this.owner = owner;
    }


    @Override
    public void a() {
        owner.adView.setVisibility(View.VISIBLE);
        super.a();
    }

}
