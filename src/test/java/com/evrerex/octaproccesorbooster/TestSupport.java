package com.evrerex.octaproccesorbooster;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Looper;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;
import java.util.function.BooleanSupplier;

/** Starts the app as the launcher does and lets its main thread run. */
public class TestSupport {

    public static SharedPreferences prefs() {
        return RuntimeEnvironment.getApplication().getSharedPreferences("prefs", Context.MODE_PRIVATE);
    }

    /** MainActivity started with the given page saved as "active". */
    public static MainActivity start(int page) {
        // commit writes synchronously, so the page is saved before setup() creates the activity.
        prefs().edit().putInt("active", page).commit();
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Runs 2 s of main-looper time so work posted during startup has run.
        idle(2000);
        return activity;
    }

    public static void idle(long ms) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
    }

    /** Runs the main thread until the condition holds, for background threads' results. */
    public static void waitFor(BooleanSupplier condition) throws InterruptedException {
        // At most 400 rounds of 25 ms real sleep and 100 ms looper time: about 10 s real and 40 s
        // looper, then the assert.
        for (int i = 0; i < 400 && !condition.getAsBoolean(); i++) {
            Thread.sleep(25);
            idle(100);
        }
        assertTrue("timed out", condition.getAsBoolean());
    }
}
