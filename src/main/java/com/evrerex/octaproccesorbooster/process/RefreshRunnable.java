package com.evrerex.octaproccesorbooster.process;

class RefreshRunnable implements Runnable {
	final ProcessListFragment fragment;

	RefreshRunnable(ProcessListFragment fragment) {
		this.fragment = fragment;
	}

	/**
	 * Only turns the spinner on. Something else has to turn it off.
	 */
	public void run() {
		ProcessListFragment.swipeRefresh.setRefreshing(true);
	}
}
