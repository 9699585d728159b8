/*
 * Kills background processes for each selected AppItem on a worker thread, using the
 * ActivityManager that BoostTerminal.runCommand stores before starting the task. It then checks
 * each app's pid against the running process list and appends one "name, result: ..." line per app
 * to BoostTerminal.output. onPostExecute hands control back to BoostTerminal.showFinished, which
 * shows the accumulated output.
 */
package com.evrerex.octaproccesorbooster.process;

import android.app.ActivityManager;
import android.content.Context;
import android.content.Intent;
import android.os.AsyncTask;

import java.util.ArrayList;
import java.util.List;

public class BackgroundKillTask extends AsyncTask {

	ArrayList targets;
	Context context;
	Boolean relaunch;

	BackgroundKillTask(Context context, ArrayList targets, Boolean relaunch) {
		this.context = context;
		this.targets = targets;
		this.relaunch = relaunch;
	}

	protected String killTargets(String... strings) {

		for (Object o : targets) {
			AppItem app = (AppItem) o;
			BoostTerminal.activityManager
					.killBackgroundProcesses(app.getPackageName());
		}

		// The process list is read once, after every kill request, so all apps are checked against
		// the same snapshot; an app counts as failed only if its stored pid still appears.
		List<ActivityManager.RunningAppProcessInfo> pids = BoostTerminal.activityManager
				.getRunningAppProcesses();
		for (Object obj : targets) {
			AppItem app = (AppItem) obj;
			if (BoostTerminal.isPidRunning(pids, app
					.getPid())) {
				BoostTerminal.output += app.getName()
						+ ", result: " + "failed" + "\n";
			} else {
				// With relaunch set, each app that was stopped is started again, and it is
				// reported as success only if its launch intent starts.
				if (relaunch) {
					try {
						// Any exception thrown while resolving or starting the launch intent is
						// caught, and the app is reported as failed.
						Intent intent = context.getPackageManager()
								.getLaunchIntentForPackage(
										app.getPackageName());
						context.startActivity(intent);
						BoostTerminal.output += app
								.getName()
								+ ", result: " + "success" + "\n";
					} catch (Exception e) {
						BoostTerminal.output += app
								.getName()
								+ ", result: " + "failed" + "\n";
					}
				} else {
					BoostTerminal.output += app.getName()
							+ ", result: " + "success" + "\n";
				}
			}
		}

		return "Executed";
	}

	protected void onKillFinished(String result) {
		BoostTerminal.showFinished(context, true);
	}
	
	@Override
	protected Object doInBackground(Object[] params) {
		// execute must be given a String[]; runCommand passes new String[0], so the cast holds and
		// killTargets ignores the array.
		return killTargets((String[]) params);
	}

	@Override
	protected void onPostExecute(Object result) {
		onKillFinished((String)result);
	}
}
