/*
 * Hides the command overlay on touch, but only once showFinished has cleared
 * BoostTerminal.running. It then calls MainActivity.interstitial.b() when interstitial.a() is true
 * and "removeads" is not set, and shows the action bar that runCommand hid.
 */
package com.evrerex.octaproccesorbooster.process;

import android.app.Activity;
import android.view.View;

import com.evrerex.octaproccesorbooster.MainActivity;

final class TerminalCloseListener implements View.OnClickListener {
	final Activity activity;

	TerminalCloseListener(Activity activity) {
		this.activity = activity;
	}

	public void onClick(View v) {
		if (!BoostTerminal.running) {
			BoostTerminal.terminalLayout.setVisibility(View.GONE);
			if (MainActivity.interstitial.a() && !BoostTerminal.prefs.getBoolean("removeads", false))
				MainActivity.interstitial.b();
			activity.getActionBar().show();
		}
	}
}
