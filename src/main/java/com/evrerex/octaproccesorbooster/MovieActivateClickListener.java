/*
 * Activate handler on MovieScreen that works only once owner.ready is true, set when
 * MovieAdvanceTask finishes the last step. It first stores currentMode as the active mode, in
 * MainActivity and in the "active" pref. When com.f.a.a_2.b() and c() both return true it calls
 * applyAndRestart; otherwise it may schedule the interstitial runnable, calls prepareExit, may
 * show an ad, and finishes the screen.
 */
package com.evrerex.octaproccesorbooster;

import android.content.SharedPreferences;
import android.os.Handler;
import android.view.View;

class MovieActivateClickListener implements View.OnClickListener {
    final MovieScreen owner;

    MovieActivateClickListener(MovieScreen owner) {
        this.owner = owner;
    }

    public void onClick(View v)
    {
        if(owner.ready)
        {
            MainActivity.activeMode = MainActivity.currentMode;
            SharedPreferences.Editor editor = owner.prefs.edit();
            editor.putInt("active", MainActivity.currentMode);
            // commit writes synchronously, so the pref is stored before either branch can restart
            // or finish the screen.
            editor.commit();
            if(com.f.a.a_2.b() && com.f.a.a_2.c())
            {
                owner.applyAndRestart(owner);
            }
            else {
                if (MainActivity.interstitial != null) {
                    new Handler().postDelayed(owner.createAdRunnable(), 500);
                }

                MovieScreen.prepareExit(owner);

                // The ad is shown only when none of the three unlock flags nor "removeads" is set
                // and adManager reports a loaded ad.
                if(!owner.prefs.getBoolean("bigspeed",false) && !owner.prefs.getBoolean("bigbattery",false) && !owner.prefs.getBoolean("bigstability",false) && !owner.prefs.getBoolean("removeads",false) && MainActivity.adManager.isLoaded())  MainActivity.adManager.show();
                owner.finish();
            }
        }

    }
}
