/*
 * Makes the banner AdView visible when a() is called, then runs the superclass a();
 * ProcessListFragment attaches it to its ad view.
 */
package com.evrerex.octaproccesorbooster.process;

import android.view.View;

import com.google.android.gms.ads.AdView;

class ProcessAdListener extends com.google.android.gms.ads.a_2 {
	final ProcessListFragment fragment;
	final AdView adView;

	ProcessAdListener(ProcessListFragment fragment, AdView adView) {
		this.fragment = fragment;
		this.adView = adView;
	}

	public void a() {
		adView.setVisibility(View.VISIBLE);
		super.a();
	}
}
