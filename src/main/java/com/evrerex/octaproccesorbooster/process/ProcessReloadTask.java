/*
 * Chooses, from MainActivity.showingProcesses, between the inherited process loading and a load of
 * every installed application as an AppItem with its label, package name and pid 0. The flag is
 * read again in onPostExecute to route the list to ProcessListFragment or AppListFragment.
 */
package com.evrerex.octaproccesorbooster.process;

import android.content.pm.ApplicationInfo;
import android.content.Context;
import android.content.pm.PackageManager;

import com.evrerex.octaproccesorbooster.MainActivity;

import java.util.ArrayList;

/**
 * Reloads the list on screen: the processes, or the installed applications.
 */
class ProcessReloadTask extends ProcessLoadTask {

	ProcessReloadTask(Context context) {
		super(context);
	}

	@Override
	protected Object doInBackground(Object[] params) {
		if (MainActivity.showingProcesses) return super.doInBackground(params);
		PackageManager packageManager = context.getPackageManager();
		ArrayList list = new ArrayList();
		for (ApplicationInfo info : packageManager.getInstalledApplications(0))
			list.add(new AppItem(packageManager.getApplicationLabel(info).toString(), info.packageName, 0));
		return list;
	}

	@Override
	protected void onPostExecute(Object list) {
		if (MainActivity.showingProcesses) super.onPostExecute(list);
		else AppListFragment.setAppList(context, (ArrayList) list);
	}
}
