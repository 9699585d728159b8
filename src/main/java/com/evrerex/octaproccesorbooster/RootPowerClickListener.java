/*
 * Click listener for the about screen's root-power button; it opens that app's store listing
 * through openStore.
 */
package com.evrerex.octaproccesorbooster;

import android.view.View;

class RootPowerClickListener implements View.OnClickListener {
    final AboutFragment owner;

    RootPowerClickListener(AboutFragment owner) {
        this.owner = owner;
    }

    public void onClick(View v) {
        owner.openStore("com.evrerex.rootpower");
    }
}
