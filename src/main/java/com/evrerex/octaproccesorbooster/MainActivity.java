/*
 * Hosts every page in one container and switches between them through the action bar's drop-down
 * list. Selection in that list is the single entry point: the saved page at startup and showPage
 * both go through onNavigationItemSelected, which records the page in static fields that other
 * screens read. Those statics also hold the two interstitial objects, the Play helper and the
 * newest instance of this activity. Only on the process page does the options menu exist, offering
 * the numbered commands plus a toggle between the process and application lists.
 */
package com.evrerex.octaproccesorbooster;

import android.app.ActionBar;
import android.app.Activity;
import android.app.Fragment;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.ArrayAdapter;

import com.evrerex.octaproccesorbooster.process.AppListFragment;
import com.evrerex.octaproccesorbooster.process.BoostTerminal;
import com.evrerex.octaproccesorbooster.process.ProcessListFragment;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.f_2;

/**
 * The start: the pages in the action bar's list, page 0 the tutorial, 1 to 9 the modes, 10 the
 * processes, 11 about.
 */
public class MainActivity extends Activity implements ActionBar.OnNavigationListener {

    /**
     * Index of the page last chosen; MovieScreen subtracts 1 from it to pick the mode name, and
     * the options menu is built only while it equals PROCESS_PAGE.
     */
    public static int currentMode;
    /**
     * Read from the "active" preference at startup (0 when unset) and selected as the first page,
     * so the app reopens on it.
     */
    public static int activeMode;
    /**
     * True for the process list, false for installed applications; every page change resets it to
     * true, and ProcessReloadTask reads it to choose what to load.
     */
    public static boolean showingProcesses = true;
    public static InterstitialAd interstitial;
    static AdManager adManager;
    static PlayHelper playHelper;
    /**
     * Set in onCreate, so it refers to the most recently created screen.
     */
    static MainActivity screenController;

    static final int PROCESS_PAGE = 10;
    /**
     * Id and order of the list toggle; command items take ids 1 to n, so the commands array must
     * hold at most 7 entries to keep this id unique.
     */
    static final int SWITCH_LIST = 8;
    /**
     * Starts at -1 so the very first selection, page 0 included, passes the duplicate check.
     */
    int shownPage = -1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        // Read before the navigation list is set up, because the selection at the end of onCreate
        // uses it.
        activeMode = getSharedPreferences("prefs", MODE_PRIVATE).getInt("active", 0);
        // Two separate InterstitialAd objects: this static one is the one MovieScreen's ad
        // runnable checks and shows, the other is handed to AdManager.
        interstitial = new InterstitialAd(this);
        interstitial.a(new f_2().a());
        InterstitialAd exitAd = new InterstitialAd(this);
        exitAd.a(new f_2().a());
        adManager = new AdManager(exitAd);
        playHelper = new PlayHelper(this);
        screenController = this;

        ActionBar bar = getActionBar();
        bar.setNavigationMode(ActionBar.NAVIGATION_MODE_LIST);
        // The position of an entry in R.array.pages is the page number that
        // onNavigationItemSelected receives.
        bar.setListNavigationCallbacks(ArrayAdapter.createFromResource(bar.getThemedContext(), R.array.pages,
                android.R.layout.simple_spinner_dropdown_item), this);
        // Opens the saved page through the same path as a pick in the list.
        bar.setSelectedNavigationItem(activeMode);
    }

    /** Shows the page, as picking it in the list does. */
    public void showPage(int page) {
        getActionBar().setSelectedNavigationItem(page);
    }

    @Override
    public boolean onNavigationItemSelected(int page, long id) {
        // The list may report the same page twice; it is shown once.
        if (page == shownPage) return true;
        // The order matters for readers: currentMode and the toggle are updated before the new
        // fragment is created, so it sees the new page and the process list.
        shownPage = page;
        currentMode = page;
        showingProcesses = true;
        // Example: page 5 is none of 0, 10 or 11, so it gets a MainFragment.
        Fragment fragment = page == 0 ? new TutorialFragment() : page == PROCESS_PAGE ? new ProcessListFragment()
                : page == 11 ? new AboutFragment() : new MainFragment();
        // commitAllowingStateLoss lets a page switch requested after the activity saved its state
        // go through without throwing; that change may be lost on restore.
        getFragmentManager().beginTransaction().replace(R.id.container, fragment).commitAllowingStateLoss();
        // Rebuilds the menu so it appears or disappears with the process page.
        invalidateOptionsMenu();
        return true;
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Returning false means no menu is shown.
        if (currentMode != PROCESS_PAGE) return false;
        String[] commands = getResources().getStringArray(R.array.commands);
        // Ids and order start at 1, so command k gets id k, which onOptionsItemSelected passes to
        // BoostTerminal.runCommand.
        for (int which = 1; which <= commands.length; which++) menu.add(0, which, which, commands[which - 1]);
        // The label names the list the toggle switches to, not the one on screen.
        menu.add(0, SWITCH_LIST, SWITCH_LIST, showingProcesses ? R.string.applications : R.string.processes);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == SWITCH_LIST) {
            showingProcesses = !showingProcesses;
            // Replaces the whole page with the other list; the menu is rebuilt afterwards so the
            // toggle label flips.
            getFragmentManager().beginTransaction().replace(R.id.container,
                    showingProcesses ? new ProcessListFragment() : new AppListFragment()).commit();
            invalidateOptionsMenu();
        } else {
            // Any other id is a command number from 1 up.
            BoostTerminal.runCommand(this, item.getItemId(), null);
        }
        return true;
    }
}
