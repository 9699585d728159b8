package com.evrerex.octaproccesorbooster.process;

import android.os.AsyncTask;

class RefreshRunnable implements Runnable {
	final ProcessListFragment fragment;

	RefreshRunnable(ProcessListFragment fragment) {
		this.fragment = fragment;
	}

	/**
	 * Turns the spinner on while the fragment's load task runs; the task turns it off.
	 */
	public void run() {
		if (fragment.task.getStatus() != AsyncTask.Status.FINISHED)
			ProcessListFragment.swipeRefresh.setRefreshing(true);
	}
}
