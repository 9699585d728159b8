/*
 * Click listener for the about screen's battery-saver button; it opens that app's store listing
 * through the fragment's openStore.
 */
package com.evrerex.octaproccesorbooster;

import android.view.View;

class BatterySaverClickListener implements View.OnClickListener {
    final AboutFragment owner;

    BatterySaverClickListener(AboutFragment owner) {
        this.owner = owner;
    }

    public void onClick(View v) {
        owner.openStore("com.evrerex.batterysaver");
    }
}
