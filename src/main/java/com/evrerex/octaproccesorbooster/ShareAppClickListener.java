/*
 * Click listener that opens the store listing of the running app itself, using the package name of
 * the fragment's host.
 */
package com.evrerex.octaproccesorbooster;

import android.view.View;

class ShareAppClickListener implements View.OnClickListener {
    final AboutFragment owner;

    ShareAppClickListener(AboutFragment owner) {
        this.owner = owner;
    }

    public void onClick(View v) {
        owner.openStore(owner.g ().getPackageName());
    }
}
