/*
 * Close handler for MovieScreen: it stops pageHelper, schedules the interstitial runnable 500 ms
 * later when one exists, runs prepareExit and finishes the screen.
 */
package com.evrerex.octaproccesorbooster;

import android.os.Handler;
import android.view.View;

class MovieCloseClickListener implements View.OnClickListener {
    final MovieScreen owner;

    MovieCloseClickListener(MovieScreen owner) {
        this.owner = owner;
    }

    public void onClick(View v)
    {
        owner.pageHelper.stop();
        if (MainActivity.interstitial != null) {
            new Handler().postDelayed(owner.createAdRunnable(), 500);
        }
        MovieScreen.prepareExit(owner);
        owner.finish();

    }
}
