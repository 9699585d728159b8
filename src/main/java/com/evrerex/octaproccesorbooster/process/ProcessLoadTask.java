/*
 * On a background thread, turns each running process into an AppItem, labelled with the
 * application's name when the process name is an installed package and with the raw process name
 * otherwise. On the main thread it hands the list to ProcessListFragment and stops that fragment's
 * refresh spinner. ProcessReloadTask reuses both steps when the process list is on screen.
 */
package com.evrerex.octaproccesorbooster.process;

import android.app.ActivityManager;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.AsyncTask;

import java.util.ArrayList;

/**
 * Reads the running processes into the process list, then turns the spinner off.
 */
class ProcessLoadTask extends AsyncTask {
	final Context context;

	ProcessLoadTask(Context context) {
		this.context = context;
	}

	@Override
	protected Object doInBackground(Object[] params) {
		PackageManager packageManager = context.getPackageManager();
		ArrayList list = new ArrayList();
		for (ActivityManager.RunningAppProcessInfo info : ((ActivityManager) context
				.getSystemService(Context.ACTIVITY_SERVICE)).getRunningAppProcesses()) {
			String name = info.processName;
			try {
				// Example: a process named after an installed package shows that app's label,
				// while a process name with a suffix after a colon matches no package and keeps
				// its raw name.
				name = packageManager.getApplicationLabel(packageManager.getApplicationInfo(info.processName, 0)).toString();
			} catch (PackageManager.NameNotFoundException e) {
				// not an application's package: the process name stays
			}
			list.add(new AppItem(name, info.processName, info.pid));
		}
		return list;
	}

	@Override
	protected void onPostExecute(Object list) {
		ProcessListFragment.setProcessList(context, (ArrayList) list);
		// Requires ProcessListFragment's swipeRefresh to be set, so its view must have been
		// created.
		ProcessListFragment.swipeRefresh.setRefreshing(false);
	}
}
