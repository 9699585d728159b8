package com.evrerex.octaproccesorbooster;

import android.app.Activity;
import android.content.SharedPreferences;
import android.content.res.TypedArray;
import android.os.Bundle;
import android.os.Handler;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.TextView;

import java.util.ArrayList;

/**
 * Plays the chosen mode's three pages, then lets the mode be activated.
 */
public class MovieScreen extends Activity {

    /**
     * This is the delay between steps; the tests count a page as four steps, which is 1600 ms.
     */
    static final int STEP_MS = 400;

    /**
     * Static, so it keeps the last mode's name after this screen closes.
     */
    static String modeName = "stock";
    SharedPreferences prefs;
    boolean ready = false;
    TextView titleView;
    TextView subtitleView;
    ArrayList pages = new ArrayList();
    ArrayList<String> lines = new ArrayList<>();
    ArrayAdapter<String> linesAdapter;
    PageHelper pageHelper = new PageHelper();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_movie);
        prefs = getSharedPreferences("prefs", MODE_PRIVATE);
        int mode = MainActivity.currentMode - 1;
        // Mode is the page minus one: page 7 is bigspeed, 8 bigbattery, 9 bigstability, and any
        // other page stock.
        modeName = mode == 6 ? "bigspeed" : mode == 7 ? "bigbattery" : mode == 8 ? "bigstability" : "stock";

        titleView = (TextView) findViewById(R.id.movieTitle);
        subtitleView = (TextView) findViewById(R.id.movieSubtitle);
        linesAdapter = new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, lines);
        ((ListView) findViewById(R.id.movieLines)).setAdapter(linesAdapter);
        findViewById(R.id.movieActivate).setOnClickListener(new MovieActivateClickListener(this));
        findViewById(R.id.movieClose).setOnClickListener(new MovieCloseClickListener(this));

        String[] titles = getResources().getStringArray(R.array.movie_titles);
        String[] subtitles = getResources().getStringArray(R.array.movie_subtitles);
        TypedArray pageLines = getResources().obtainTypedArray(R.array.movie_pages);
        // There is one page per title, so movie_subtitles and movie_pages need at least as many
        // entries.
        for (int page = 0; page < titles.length; page++)
            pages.add(new MovieLine(getResources().getStringArray(pageLines.getResourceId(page, 0)), titles[page], subtitles[page]));
        pageLines.recycle();
        // Playback starts on page 0 with line index 0.
        showLine((MovieLine) pages.get(0), 0, 0, null);
    }

    /** Shows the page's title and the lines so far, then the next two lines after a short delay. */
    void showLine(MovieLine line, int index, int page, Object unused) {
        titleView.setText(line.title);
        subtitleView.setText(line.subtitle);
        // The adapter wraps lines, so each change to it needs this notify before the list redraws.
        linesAdapter.notifyDataSetChanged();
        pageHelper.postDelayed(new MovieStepTask(this, index, line, page), STEP_MS);
    }

    /** Moves on to the page after this one after a short delay. */
    void showPage(MovieLine line, int page) {
        pageHelper.postDelayed(new MovieAdvanceTask(this, page), STEP_MS);
    }

    /** Shows the interstitial when it has loaded and ads are not removed. */
    Runnable createAdRunnable() {
        return () -> {
            // The ad shows only when interstitial.a() holds and "removeads" is not set.
            if (MainActivity.interstitial.a() && !prefs.getBoolean("removeads", false)) MainActivity.interstitial.b();
        };
    }

    /** The main screen shows page 3 once the movie closes. */
    static void prepareExit(MovieScreen screen) {
        // Posted to this thread's looper, so the switch runs after the current call returns.
        new Handler().post(new ModeSwitchTask(screen));
    }

    /** Applies the mode as root off the main thread. */
    void applyAndRestart(MovieScreen screen) {
        // The su calls run one per core and would otherwise block the main thread.
        new Thread(new ModeApplyTask(screen, screen.getApplicationContext())).start();
    }
}
