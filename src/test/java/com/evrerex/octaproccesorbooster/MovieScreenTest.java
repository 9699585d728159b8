/*
 * Robolectric tests for the movie screen: timed playback of its three pages, activating without
 * and with root, and closing early. ModeController takes the root command from the su.command
 * system property, so tests point it at a missing program or at one that always succeeds, and the
 * @After hook clears it. Waits are multiples of MovieScreen.STEP_MS.
 */
package com.evrerex.octaproccesorbooster;

import static com.evrerex.octaproccesorbooster.TestSupport.idle;
import static com.evrerex.octaproccesorbooster.TestSupport.prefs;
import static com.evrerex.octaproccesorbooster.TestSupport.start;
import static com.evrerex.octaproccesorbooster.TestSupport.waitFor;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.res.Resources;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
public class MovieScreenTest {

    /**
     * Treated as the length of one page: with STEP_MS at 400 that is 1600 ms.
     */
    private static final int PAGE_MS = 4 * MovieScreen.STEP_MS;

    @After
    public void noRoot() {
        // Cleared so later tests fall back to the default su command.
        System.clearProperty("su.command");
    }

    private static MovieScreen movie() {
        // Built after start(n), so the screen reads that page from MainActivity.currentMode.
        return Robolectric.buildActivity(MovieScreen.class).setup().get();
    }

    @Test
    public void playsItsThreePagesThenIsReady() {
        start(3);
        MovieScreen movie = movie();
        Resources res = movie.getResources();
        String[] titles = res.getStringArray(R.array.movie_titles);
        String[] subtitles = res.getStringArray(R.array.movie_subtitles);
        ArrayList<String> all = new ArrayList<>();
        for (int page = 0; page < 3; page++) {
            assertEquals(titles[page], movie.titleView.getText().toString());
            assertEquals(subtitles[page], movie.subtitleView.getText().toString());
            assertFalse(movie.ready);
            // Waits a page and half a step; by then every line of each page so far must be in
            // movie.lines, in order, e.g. only page 0's lines after the first 1800 ms.
            idle(PAGE_MS + MovieScreen.STEP_MS / 2);
            all.addAll(Arrays.asList(((MovieLine) movie.pages.get(page)).lines));
            assertEquals(all, movie.lines);
        }
        // After the third page the screen is ready and titled success.
        assertTrue(movie.ready);
        assertEquals(res.getString(R.string.success), movie.titleView.getText().toString());
    }

    @Test
    public void activateWithoutRootSavesTheModeAndExitsToPageThree() {
        // A su program that does not exist makes the mode fail to apply, as on a device without
        // root.
        System.setProperty("su.command", "no-such-su");
        MainActivity main = start(5);
        MovieScreen movie = movie();
        // Pressing activate during playback does not close the screen.
        movie.findViewById(R.id.movieActivate).performClick();
        assertFalse(movie.isFinishing());
        // Three pages plus one step reach the end of playback.
        idle(3 * PAGE_MS + MovieScreen.STEP_MS);
        movie.findViewById(R.id.movieActivate).performClick();
        // Without root the page is still saved as active and the screen finishes; page 5 gives
        // mode index 4, which maps to stock.
        assertEquals(5, prefs().getInt("active", 0));
        assertEquals(5, MainActivity.activeMode);
        assertEquals("stock", MovieScreen.modeName);
        assertTrue(movie.isFinishing());
        idle(1000);
        // The main screen then moves to page 3.
        assertEquals(3, main.getActionBar().getSelectedNavigationIndex());
        assertEquals(3, MainActivity.currentMode);
    }

    @Test
    public void activateWithRootAppliesSavesAndRestartsTheMainScreen() throws Exception {
        // A su that grants root and runs nothing: no test writes this machine's CPU governors.
        System.setProperty("su.command", "true");
        // Pages 7 and 9 give mode indexes 6 and 8, bigspeed and bigstability; each is unlocked by
        // its flag before its screen opens.
        for (int page : new int[]{7, 9}) {
            String mode = page == 7 ? "bigspeed" : "bigstability";
            prefs().edit().putBoolean(mode, true).commit();
            start(page);
            MovieScreen movie = movie();
            assertEquals(mode, MovieScreen.modeName);
            idle(3 * PAGE_MS + MovieScreen.STEP_MS);
            movie.findViewById(R.id.movieActivate).performClick();
            // The mode is applied on a separate thread, so the test polls for the saved name and
            // the restart rather than only idling the looper.
            waitFor(() -> mode.equals(prefs().getString("mode", null)));
            waitFor(() -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);
            Intent restart = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            assertEquals(MainActivity.class.getName(), restart.getComponent().getClassName());
            // The main screen is restarted with CLEAR_TOP and NEW_TASK, and the page is saved as
            // active.
            assertEquals(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK, restart.getFlags());
            assertEquals(page, prefs().getInt("active", 0));
        }
    }

    @Test
    public void closeStopsThePlaybackAndExits() {
        MainActivity main = start(5);
        MovieScreen movie = movie();
        // One step in, before closing.
        idle(MovieScreen.STEP_MS);
        movie.findViewById(R.id.movieClose).performClick();
        assertTrue(movie.isFinishing());
        idle(3 * PAGE_MS + MovieScreen.STEP_MS);
        // Only the two lines shown before closing remain and the screen never becomes ready, so no
        // later step ran after close.
        assertEquals(2, movie.lines.size());
        assertFalse(movie.ready);
        // Closing also sends the main screen to page 3.
        assertEquals(3, main.getActionBar().getSelectedNavigationIndex());
    }
}
