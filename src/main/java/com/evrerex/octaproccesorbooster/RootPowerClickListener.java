package com.evrerex.octaproccesorbooster;

import android.view.View;

class RootPowerClickListener implements View.OnClickListener {
    final AboutFragment owner;

    RootPowerClickListener(AboutFragment owner) {
        this.owner = owner;
    }

    public void onClick(View v) {
        // Store package id passed to openStore.
        String tag = "com.evrerex.rootpower";
        owner.openStore(tag);
    }
}
