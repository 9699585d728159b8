/*
 * On a(), shows the refresh spinner and starts a new ProcessLoadTask with the fragment's g()
 * context, so each refresh reloads the list.
 */
package com.evrerex.octaproccesorbooster.process;

class ProcessListRefreshListener implements android.support.v4.widget.ak {
	final ProcessListFragment fragment;

	ProcessListRefreshListener(ProcessListFragment fragment) {
		this.fragment = fragment;
	}

	public void a() {
		ProcessListFragment.swipeRefresh.setRefreshing(true);
		ProcessLoadTask task = new ProcessLoadTask(fragment.g());
		task.execute(new String[]{""});
	}
}
