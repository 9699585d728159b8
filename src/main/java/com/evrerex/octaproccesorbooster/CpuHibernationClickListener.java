/*
 * Click listener for the about screen's CPU-hibernation button; it opens that app's store listing
 * through openStore.
 */
package com.evrerex.octaproccesorbooster;

import android.view.View;

class CpuHibernationClickListener implements View.OnClickListener {
    final AboutFragment owner;

    CpuHibernationClickListener(AboutFragment owner) {
        this.owner = owner;
    }

    public void onClick(View v) {
        owner.openStore("com.cpuhibernation");
    }
}
