/*
 * Receives the outcome of one shell command started by BoostTerminal.executeForApp for the app at
 * index. It appends that app's result line to BoostTerminal.output and, if apps remain, calls
 * executeForApp with index + 1, so commands run strictly one after another. After the last app it
 * calls BoostTerminal.showFinished. BoostTerminal also calls b directly when the shell cannot be
 * opened.
 */
package com.evrerex.octaproccesorbooster.process;

import android.content.Context;
import android.util.Log;

import java.util.ArrayList;

final class CommandCallback extends com.f.a.b.e {
	final String command;
	final ArrayList apps;
	final int index;
	final Context context;
	final String suffix;

	CommandCallback(int code, String[] commands, String command,
			ArrayList apps, int index, Context context, String suffix) {
		super(code, commands);
		this.command = command;
		this.apps = apps;
		this.index = index;
		this.context = context;
		this.suffix = suffix;
	}

	@Override
	public void a(int id, int exitCode) {
		if (command.equals("am force-stop ")
				&& BoostTerminal.isPidRunning(
						BoostTerminal.activityManager
								.getRunningAppProcesses(),
						((AppItem) apps.get(index)).getPid()))
			BoostTerminal.output += ((AppItem) apps.get(index)).getName()
					+ ", result: " + "failed" + "\n";
		else if ((command.equals("pm uninstall -k ") && BoostTerminal
				.isPackageInstalled(
						context,
						((AppItem) apps.get(index)).getPackageName())))
			BoostTerminal.output += ((AppItem) apps.get(index)).getName()
					+ ", result: " + "failed" + "\n";
		else {
			BoostTerminal.output += ((AppItem) apps.get(index)).getName()
					+ ", result: " + "success" + "\n";
		}
		BoostTerminal.terminalText.setText(BoostTerminal.output);
		// With apps of size 3, index 0 and 1 each chain to the next app, and index 2 finishes.
		if ((index + 1) < apps.size())
			BoostTerminal
					.executeForApp(context,
							command, suffix,
							BoostTerminal.selectedApps, index + 1);
		else if (command.equals("pm disable ")
				&& !command.equals("pm uninstall -k ")) {
			BoostTerminal.showFinished(
					context, true);
		} else {
			BoostTerminal.showFinished(
					context, false);
			BoostTerminal.showFinished(
					context, true);
		}
	}

	@Override
	public void a(int id, String line) {
		// Each output line is only logged, never added to the overlay.
		Log.e("EVENT", "Output: " + line + "\n");
	}

	@Override
	public void b(int id, String line) {
		// line is whatever text reached b, such as the exception string passed in by
		// executeForApp.
		BoostTerminal.output += "Terminated: " + line + "\n";
		BoostTerminal.terminalText.setText(BoostTerminal.output);
		if ((index + 1) < apps.size())
			BoostTerminal
					.executeForApp(context,
							command, suffix,
							BoostTerminal.selectedApps, index + 1);
		else if (command.equals("pm disable ")) {
			BoostTerminal.showFinished(
					context, false);
		} else {
			BoostTerminal.showFinished(
					context, true);
		}
	}
}
