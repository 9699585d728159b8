/*
 * Runs one of seven app commands on the selected apps and shows their progress in a full-screen
 * text overlay. runCommand records timestamps or flags in the "prefs" file and resets the shared
 * output text. It then either reports results directly, starts a BackgroundKillTask, or calls
 * executeForApp, which runs one shell command per app and is called again for the next app by
 * CommandCallback. Every path ends in showFinished, which clears running so TerminalCloseListener
 * can hide the overlay, and starts a list reload.
 */
package com.evrerex.octaproccesorbooster.process;

import android.app.Activity;
import android.app.ActivityManager;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.graphics.Typeface;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.evrerex.octaproccesorbooster.MainActivity;
import com.evrerex.octaproccesorbooster.R;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeoutException;

public class BoostTerminal {

	static LinearLayout terminalLayout;
	static SharedPreferences prefs;
	public static String protectKey = "PW_PROTECTED";
    static TextView terminalText;
	static ActivityManager activityManager;
	/**
	 * Cleared only by showFinished; TerminalCloseListener closes the overlay only while this is
	 * false.
	 */
	static Boolean running = true;
	/**
	 * A transcript shared with BackgroundKillTask and CommandCallback; each command resets it
	 * before appending one result line per app.
	 */
	static String output = "";
	/**
	 * Kept static so that CommandCallback can pass it on when it chains the next app.
	 */
	static ArrayList selectedApps;

	/**
	 * which selects the command, from 1 for boost to 7 for protect; any other value only shows the
	 * overlay, and running stays true. A null list means the checked items of whichever adapter
	 * MainActivity.showingProcesses points to are used.
	 */
	public static void runCommand(final Activity activity, int which, ArrayList list) {

		activity.getActionBar().hide();

		// Get shared preferences
		prefs = activity.getSharedPreferences("prefs", activity.MODE_PRIVATE);

		// Show the terminal overlay
		terminalLayout = (LinearLayout) activity.findViewById(R.id.terminalLayout);
		terminalLayout.setVisibility(View.VISIBLE);
		// This is set before any work starts, so a touch on the overlay cannot close it until
		// showFinished has run.
		running = true;

		// Setup the text view
		terminalText = (TextView) activity.findViewById(R.id.terminalText);
		Typeface myTypeface = Typeface.createFromAsset(activity.getAssets(), "windows_command_prompt.ttf");
		terminalText.setTypeface(myTypeface);

		activityManager = (ActivityManager) activity.getSystemService(Activity.ACTIVITY_SERVICE);

		if (list != null) {
			selectedApps = list;
		} else {
			selectedApps = new ArrayList();
			if (MainActivity.showingProcesses) {
				for (AppItem o : (ArrayList<AppItem>) ProcessListFragment.adapter.getItems()) {
					if (o.isChecked())
						selectedApps.add(o);
				}
			} else {
				for (AppItem o : (ArrayList<AppItem>) AppListFragment.adapter.getItems()) {
					if (o.isChecked())
						selectedApps.add(o);
				}
			}

		}

		// Boost the selected applications
		if (which == 1) {
			SharedPreferences.Editor editor = prefs.edit();
			for (Object o : selectedApps) {
				AppItem app = (AppItem) o;
				// The key is the package name followed by the pid: package a.b with pid 1234 gives
				// a.b1234. Boost stores the current time, while hibernate and kill store 0 under
				// the same key.
				editor.putLong(app.getPackageName() + app.getPid(), System.currentTimeMillis());
			}
			editor.commit();
			output = "Please wait...\ncommand: boost\n\n";
			terminalText.setText(output);
			// When com.f.a.a_2.b() is true, a shell command runs for each app; otherwise every app
			// is reported as success and the overlay finishes at once.
			if (com.f.a.a_2.b()) {
				// For package a.b this builds: echo -17 > /proc/`pidof a.b`/oom_adj.
				executeForApp(activity, "echo -17 > /proc/`pidof ", "`/oom_adj", selectedApps, 0);
			} else {
				for (Object o : selectedApps) {
					AppItem app = (AppItem) o;
					output += app.getName() + ", result: "+ "success" +"\n";
				}
				terminalText.setText(output);
				showFinished(activity,true);
			}
		}

		// Hibernate the selected applications
		else if (which == 2) {
			SharedPreferences.Editor editor = prefs.edit();
			for (Object o : selectedApps) {
				AppItem app = (AppItem) o;
				editor.putLong(app.getPackageName() + app.getPid(), 0);
			}
			editor.commit();
			output = "Please wait...\ncommand: hibernate\n\n";
			terminalText.setText(output);
			if (com.f.a.a_2.b()) {
				executeForApp(activity, "am force-stop ", "", selectedApps, 0);
			} else {
				// On the other path, hibernate falls back to the same kill task as command 3, with
				// no relaunch.
				new BackgroundKillTask(activity, selectedApps, false).execute(new String[0]);
			}
		}

		// Kill the selected applications
		else if (which == 3) {
			SharedPreferences.Editor editor = prefs.edit();
			for (Object o : selectedApps) {
				AppItem app = (AppItem) o;
				editor.putLong(app.getPackageName() + app.getPid(), 0);
			}
			editor.commit();
			output = "Please wait...\ncommand: kill\n\n";
			terminalText.setText(output);
			new BackgroundKillTask(activity, selectedApps, false).execute(new String[0]);
		}

		// Uninstall the selected applications
		else if (which == 4) {
			output = "Please wait...\ncommand: uninstall\n\n";
			terminalText.setText(output);
			// Uninstall and disable always go through executeForApp, which finishes at once, with
			// no result lines, when com.f.a.a_2.b() is false.
			executeForApp(activity, "pm uninstall -k ", "", selectedApps, 0);
		}

		// Clear data/restart for the selected applications
		else if (which == 5) {
			if (com.f.a.a_2.b()) {
				output = "Please wait...\ncommand: clear\n\n";
				terminalText.setText(output);
				executeForApp(activity, "pm clear ", "", selectedApps, 0);
			} else {
				output = "Please wait...\ncommand: restart\n\n";
				terminalText.setText(output);
				// The relaunch flag makes the kill task start each stopped app again, so this
				// branch reports a restart.
				new BackgroundKillTask(activity, selectedApps, true).execute(new String[0]);
			}
		}

		// Disable the selected applications
		else if (which == 6) {
			output = "Please wait...\ncommand: disable\n\n";
			terminalText.setText(output);
			executeForApp(activity, "pm disable ", "", selectedApps, 0);
		}

		// Protect the selected applications with the password
		else if (which == 7) {

			String pass = prefs.getString("myPassword", "");

			// If a password hasn't been set, prompt for one
			if (pass.equals("")) {
				// The protect flags below are written in either case, because this branch does not
				// check the dialog's result.
				PasswordDialog.show(activity);
			}

			output = "Please wait...\ncommand: protect\n\n";
			terminalText.setText(output);

			SharedPreferences.Editor editor = prefs.edit();
			for (Object o : selectedApps) {
				AppItem app = (AppItem) o;
				output += app.getName() + ", result: " + "success" +"\n";
				// The key is the package name followed by "PW_PROTECTED", for example
				// a.bPW_PROTECTED.
				editor.putBoolean(app.getPackageName() + protectKey, true);
			}
			editor.commit();
			terminalText.setText(output);
			// Two calls run here: first a ProcessLoadTask, then a ProcessReloadTask.
			showFinished(activity, false);
			showFinished(activity, true);
		}


		//Set clicker to exit on touch
		terminalLayout.setOnClickListener(new TerminalCloseListener(activity));
	}

    /**
     * Runs the command for the app at currentIndex only. CommandCallback then calls this again
     * with index+1, so apps are processed one after another. Without root, or with no app left,
     * nothing runs and the overlay finishes; a shell that cannot be opened ends that app's command.
     */
    public static void executeForApp(final Context context, final String command, final String suffix, final ArrayList aList, final int currentIndex) {

        // This index check ends the chain once CommandCallback has moved past the last app.
        if (com.f.a.a_2.b() && currentIndex < aList.size()) {
			// For "pm clear " with package a.b and an empty suffix, the command is "pm clear a.b".
			// The callback carries the command, the suffix and the index so that it can start the
			// next app.
			CommandCallback callback = new CommandCallback(0, new String[]{command+((AppItem)aList.get(currentIndex)).getPackageName()+suffix}, command, aList, currentIndex, context, suffix);
            try {
                com.f.a.a_2.b(true).a(callback);
            } catch (IOException e) {
                e.printStackTrace();
                // A shell that fails to open goes through the callback's b, which appends a
                // "Terminated:" line and still moves on to the next app.
                callback.b(0, e.toString());
            } catch (TimeoutException e) {
                e.printStackTrace();
                callback.b(0, e.toString());
            } catch (com.f.a.a.a_2 e) {
                e.printStackTrace();
                callback.b(0, e.toString());
            }
        } else {
            showFinished(context, true);
        }
    }

    /**
     * autoclose true starts a ProcessReloadTask, and false starts a ProcessLoadTask. Both are
     * started with a single empty string.
     */
    static void showFinished(Context context, boolean autoclose) {

		terminalText.setText(output+"\nTouch screen to continue");
		running = false;
		if (autoclose) {
			ProcessReloadTask task = new ProcessReloadTask(context);
			task.execute(new String[]{""});
		}

		else {
			ProcessLoadTask task = new ProcessLoadTask(context);
			task.execute(new String[]{""});
		}
	}

	/**
	 * Scans every installed application linearly; CommandCallback uses it to decide whether an
	 * uninstall failed.
	 */
	static boolean isPackageInstalled(Context context, String packagename) {
		for (ApplicationInfo info:context.getPackageManager().getInstalledApplications(PackageManager.GET_META_DATA)) {
			if (info.packageName.equals(packagename)) {
				return true;
			}
		}
		return false;
	}

	/**
	 * Matches by pid only, so a pid reused by another process would still count as running.
	 */
	static boolean isPidRunning(List<ActivityManager.RunningAppProcessInfo> pids, int pid) {
		for (ActivityManager.RunningAppProcessInfo info:pids) {
			if (info.pid == pid) {
				return true;
			}
		}
		return false;
	}
}
