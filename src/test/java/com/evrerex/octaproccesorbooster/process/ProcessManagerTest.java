/*
 * Drives MainActivity under Robolectric with a fake process list and one installed package. It
 * checks the process list and its pull-to-refresh reload, the switch to the application list, the
 * terminal overlay's output for each menu command with and without root, and the protect password
 * dialog. Each test begins from setUp, which seeds two processes, installs the Game package and
 * waits for the list to fill. Root is controlled through the su.command system property, which the
 * shell stub reads on each call. Most assertions read static fields of the fragments,
 * BoostTerminal and PasswordDialog rather than views looked up in the activity.
 */
package com.evrerex.octaproccesorbooster.process;

import static com.evrerex.octaproccesorbooster.TestSupport.idle;
import static com.evrerex.octaproccesorbooster.TestSupport.prefs;
import static com.evrerex.octaproccesorbooster.TestSupport.start;
import static com.evrerex.octaproccesorbooster.TestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.ActivityManager;
import android.app.AlertDialog;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.evrerex.octaproccesorbooster.MainActivity;
import com.evrerex.octaproccesorbooster.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.fakes.RoboMenu;
import org.robolectric.shadows.ShadowAlertDialog;

import java.util.ArrayList;
import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
public class ProcessManagerTest {

    private MainActivity activity;

    /**
     * Replaces the shadow ActivityManager's running processes; the i-th name gets pid 100 + i, so
     * with the setup's list the game is pid 100 and system_daemon pid 101, which the row detail
     * and the pref keys below rely on.
     */
    private static void setProcesses(String... names) {
        ArrayList<ActivityManager.RunningAppProcessInfo> processes = new ArrayList<>();
        for (int i = 0; i < names.length; i++)
            processes.add(new ActivityManager.RunningAppProcessInfo(names[i], 100 + i, null));
        shadowOf((ActivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.ACTIVITY_SERVICE))
                .setProcesses(processes);
    }

    @Before
    public void startOnTheProcessPage() throws Exception {
        // The shell stub looks this name up on PATH, so a name that is not found there makes root
        // unavailable unless a test sets the property again.
        System.setProperty("su.command", "no-such-su");
        PackageInfo game = new PackageInfo();
        game.packageName = "com.example.game";
        game.applicationInfo = new ApplicationInfo();
        game.applicationInfo.packageName = game.packageName;
        game.applicationInfo.nonLocalizedLabel = "Game";
        // Only this package is installed, so its process row shows the label Game while
        // system_daemon keeps its raw process name.
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(game);
        setProcesses("com.example.game", "system_daemon");
        activity = start(10);
        // The list is filled off the main thread, so the tests wait for the adapter to hold both
        // seeded processes before touching it.
        waitFor(() -> ProcessListFragment.adapter != null && ProcessListFragment.adapter.getCount() == 2);
    }

    @After
    public void noRoot() {
        // Cleared so the property does not carry past this class into other tests.
        System.clearProperty("su.command");
    }

    private static ArrayList<AppItem> items(ProcessAdapter adapter) {
        return adapter.getItems();
    }

    /**
     * The overlay that shows a command's output; its visibility tells whether a command view is
     * up.
     */
    private View terminal() {
        return activity.findViewById(R.id.terminalLayout);
    }

    /**
     * Checks the rows at the given indexes, picks the menu item with id which and returns the
     * terminal's text once the command has finished; the ids used here are 1 boost, 2 hibernate, 3
     * kill, 4 uninstall, 5 restart, 6 disable and 7 protect.
     */
    private String run(int which, int... checked) throws Exception {
        for (int i : checked) items(ProcessListFragment.adapter).get(i).setChecked(true);
        shadowOf(activity).clickMenuItem(which);
        // The overlay must be up and the action bar hidden as soon as the item is picked, before
        // the background work ends.
        assertEquals(View.VISIBLE, terminal().getVisibility());
        assertFalse(activity.getActionBar().isShowing());
        // Finished means the worker flag is off and the prompt to touch the screen is the last
        // text written.
        waitFor(() -> !BoostTerminal.running && BoostTerminal.terminalText.getText().toString().endsWith("Touch screen to continue"));
        return BoostTerminal.output;
    }

    @Test
    public void listsProcessesAndReloadsWhenPulledDown() throws Exception {
        ProcessAdapter adapter = ProcessListFragment.adapter;
        View row = adapter.getView(0, null, new ListView(activity));
        assertEquals("Game", ((TextView) row.findViewById(R.id.name)).getText().toString());
        // The detail line shows the pid, 100 for the first seeded process.
        assertEquals("100", ((TextView) row.findViewById(R.id.detail)).getText().toString());
        assertEquals("system_daemon", items(adapter).get(1).getName());

        setProcesses("com.example.game", "system_daemon", "media_server");
        long now = SystemClock.uptimeMillis();
        // A press at y 10 then a move to y 300 is a 290-pixel downward drag, past the touch slop,
        // so the refresh layout stub fires its listener while the list is at its top.
        ProcessListFragment.swipeRefresh.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 50, 10, 0));
        ProcessListFragment.swipeRefresh.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_MOVE, 50, 300, 0));
        assertTrue(ProcessListFragment.swipeRefresh.isRefreshing());
        // The reload runs off the main thread; once the refreshing flag clears, the adapter holds
        // the three new processes.
        waitFor(() -> !ProcessListFragment.swipeRefresh.isRefreshing());
        assertEquals(3, ProcessListFragment.adapter.getCount());
    }

    @Test
    public void menuSwitchesToTheApplicationsAndBack() throws Exception {
        RoboMenu menu = new RoboMenu(activity);
        assertTrue(activity.onCreateOptionsMenu(menu));
        // Eight items: the seven commands plus id 8, which toggles between the process and
        // application lists.
        assertEquals(8, menu.size());
        shadowOf(activity).clickMenuItem(8);
        idle(500);
        assertFalse(MainActivity.showingProcesses);
        assertTrue(activity.getFragmentManager().findFragmentById(R.id.container) instanceof AppListFragment);
        waitFor(() -> AppListFragment.adapter != null);
        // The Game row is found by its label rather than by a fixed index; its detail shows the
        // package name, not a pid.
        View row = AppListFragment.adapter.getView(items(AppListFragment.adapter).indexOf(
                items(AppListFragment.adapter).stream().filter(a -> a.getName().equals("Game")).findFirst().get()), null, new ListView(activity));
        assertEquals("com.example.game", ((TextView) row.findViewById(R.id.detail)).getText().toString());

        shadowOf(activity).clickMenuItem(8);
        idle(500);
        assertTrue(MainActivity.showingProcesses);
        assertTrue(activity.getFragmentManager().findFragmentById(R.id.container) instanceof ProcessListFragment);
    }

    @Test
    public void commandsWithoutRootReportEachAppAndCloseOnTouch() throws Exception {
        // Boosting Game stores a positive value under its package name joined to its pid, 100.
        String output = run(1, 0);
        assertEquals("Please wait...\ncommand: boost\n\nGame, result: success\n", output);
        assertTrue(prefs().getLong("com.example.game100", 0) > 0);
        // Touching the overlay hides it and brings the action bar back.
        terminal().performClick();
        idle(500);
        assertEquals(View.GONE, terminal().getVisibility());
        assertTrue(activity.getActionBar().isShowing());

        output = run(3, 1);
        assertTrue(output, output.startsWith("Please wait...\ncommand: kill\n\n"));
        assertTrue(output, output.contains("system_daemon, result: "));
        // After the kill, the key for system_daemon with pid 101 holds 0; the default of -1 shows
        // the key was written rather than missing.
        assertEquals(0, prefs().getLong("system_daemon101", -1));
        output = run(5, 0);
        assertTrue(output, output.startsWith("Please wait...\ncommand: restart\n\n"));
        // Without root, uninstall runs nothing and the overlay still finishes.
        assertEquals("Please wait...\ncommand: uninstall\n\n", run(4, 0));
    }

    @Test
    public void commandsWithRootRunThroughTheShellForEachApp() throws Exception {
        // With sh as the su command the stub finds it on PATH and runs each command through sh -c,
        // so the commands really run in this machine's shell.
        System.setProperty("su.command", "sh");
        // With no app checked there is nothing to run.
        assertEquals("Please wait...\ncommand: disable\n\n", run(6));
        terminal().performClick();
        // No pm here: the installed package stays installed and its uninstall fails.
        String output = run(4, 0, 1);
        assertEquals("Please wait...\ncommand: uninstall\n\nGame, result: failed\nsystem_daemon, result: success\n", output);
        terminal().performClick();
        // No am here: the process keeps running and its force-stop fails.
        output = run(2, 0);
        assertTrue(output, output.endsWith("command: hibernate\n\nGame, result: failed\n"));
    }

    @Test
    public void protectAsksForAMatchingPasswordAndMarksTheApps() throws Exception {
        // Protect marks Game in prefs under its package name plus BoostTerminal.protectKey, and
        // then opens the password dialog.
        String output = run(7, 0);
        assertTrue(output.endsWith("command: protect\n\nGame, result: success\n"));
        assertTrue(prefs().getBoolean("com.example.game" + BoostTerminal.protectKey, false));

        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        View ok = dialog.getButton(AlertDialog.BUTTON_POSITIVE);
        // OK starts disabled and stays so until both fields hold the same text.
        assertFalse(ok.isEnabled());
        PasswordDialog.passwordField.setText("secret");
        assertEquals("Password does not match", PasswordDialog.matchErrorText.getText().toString());
        assertFalse(ok.isEnabled());
        PasswordDialog.confirmField.setText("secret");
        assertEquals("", PasswordDialog.matchErrorText.getText().toString());
        assertTrue(ok.isEnabled());
        // Matching fields that hold only blanks still leave OK disabled.
        PasswordDialog.passwordField.setText("  ");
        PasswordDialog.confirmField.setText("  ");
        assertFalse(ok.isEnabled());
        PasswordDialog.passwordField.setText("secret");
        PasswordDialog.confirmField.setText("secret");
        // Confirming stores the password under myPassword.
        ok.performClick();
        idle(100);
        assertEquals("secret", prefs().getString("myPassword", ""));
    }
}
