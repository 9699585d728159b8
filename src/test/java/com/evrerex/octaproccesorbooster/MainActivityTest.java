/*
 * Robolectric tests for the main screen: opening on the saved page, switching pages, the tutorial
 * rows and banner, the mode page's bars and styled texts, the activate flow for open and locked
 * modes, and the about page's buttons. They rely on TestSupport's start(n), which the first test
 * shows opens the screen with activeMode n, on idle to let posted work run, and on prefs for the
 * shared preferences. Started activities are read back from the shadow application rather than
 * launched.
 */
package com.evrerex.octaproccesorbooster;

import static com.evrerex.octaproccesorbooster.TestSupport.idle;
import static com.evrerex.octaproccesorbooster.TestSupport.prefs;
import static com.evrerex.octaproccesorbooster.TestSupport.start;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Fragment;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.text.style.RelativeSizeSpan;
import android.view.View;
import android.widget.Button;
import android.widget.ListView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.fakes.RoboMenu;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    /**
     * The fragment now in the page container, i.e. the page on screen.
     */
    private static Fragment page(MainActivity activity) {
        return activity.getFragmentManager().findFragmentById(R.id.container);
    }

    /**
     * Takes the next recorded activity start, or null when none is queued; each call consumes one.
     */
    private static Intent nextStarted() {
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    @Test
    public void opensOnTheActivePageWithThePagesInTheList() {
        // Built directly rather than through start, so with a new test's empty preferences it
        // opens on page 0.
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        idle(2000);
        assertEquals(0, MainActivity.currentMode);
        assertTrue(page(activity) instanceof TutorialFragment);
        assertEquals(activity.getResources().getStringArray(R.array.pages).length,
                activity.getActionBar().getNavigationItemCount());

        // start(5) opens with activeMode 5, so list item 5 is selected and a mode page is shown.
        activity = start(5);
        assertEquals(5, MainActivity.activeMode);
        assertEquals(5, activity.getActionBar().getSelectedNavigationIndex());
        assertTrue(page(activity) instanceof MainFragment);
    }

    @Test
    public void showPageShowsEachKindOfPage() {
        MainActivity activity = start(0);
        activity.showPage(11);
        idle(500);
        assertEquals(11, MainActivity.currentMode);
        assertTrue(page(activity) instanceof AboutFragment);
        // False because only the process page has a menu.
        assertFalse(activity.onCreateOptionsMenu(new RoboMenu(activity)));
        // The task MovieScreen.prepareExit posts, run here with no screen; it must bring the main
        // screen to page 3.
        new ModeSwitchTask(null).run();
        idle(500);
        assertEquals(3, MainActivity.currentMode);
        assertEquals(3, activity.getActionBar().getSelectedNavigationIndex());
        assertTrue(page(activity) instanceof MainFragment);
    }

    @Test
    public void tutorialRowsExpandAndTheBannerShowsUnlessRemoved() {
        MainActivity activity = start(0);
        TutorialFragment tutorial = (TutorialFragment) page(activity);
        String[] texts = activity.getResources().getStringArray(R.array.tutorial_texts);
        assertEquals(texts.length, tutorial.items.size());
        // Row 1 has equal heights, so it cannot grow; row 0's expanded height exceeds its
        // collapsed one.
        BarItem divider = (BarItem) tutorial.items.get(1);
        assertEquals(divider.collapsedHeight, divider.expandedHeight);
        BarItem first = (BarItem) tutorial.items.get(0);
        assertTrue(first.expandedHeight > first.collapsedHeight);

        ListView list = (ListView) tutorial.getView().findViewById(R.id.list);
        // A click toggles the row: after a second of looper time it is up, shows the up icon and
        // is laid out at its expanded height; a second click reverses all three.
        list.performItemClick(list.getChildAt(0), 0, 0);
        idle(1000);
        assertTrue(first.isUp());
        assertEquals(R.drawable.up, first.icon);
        assertEquals(first.expandedHeight, list.getChildAt(0).getHeight());
        list.performItemClick(list.getChildAt(0), 0, 0);
        idle(1000);
        assertFalse(first.isUp());
        assertEquals(R.drawable.down, first.icon);
        assertEquals(first.collapsedHeight, list.getChildAt(0).getHeight());
        // The banner shows while ads are not removed.
        assertEquals(View.VISIBLE, tutorial.adView.getVisibility());

        // With removeads set before the page is built, no ad view is kept and the layout's adView5
        // is hidden.
        prefs().edit().putBoolean("removeads", true).commit();
        tutorial = (TutorialFragment) page(start(0));
        assertNull(tutorial.adView);
        assertEquals(View.GONE, tutorial.getView().findViewById(R.id.adView5).getVisibility());
    }

    @Test
    public void modePageAnimatesTheBarsAndStylesItsTexts() {
        MainActivity activity = start(8);
        MainFragment mode = (MainFragment) page(activity);
        int[] values = activity.getResources().getIntArray(R.array.bar_values);
        // Page 8 reads the group of three bar values starting at (8 - 1) * 3 = 21, as
        // BarGraphHelper.animateBars computes, and the animation must have reached them.
        for (int i = 0; i < 3; i++) assertEquals(values[7 * 3 + i], mode.barGraph.getBars().get(i).getValue(), 0.01);

        Spanned text = (Spanned) ((BarItem) mode.items.get(0)).text;
        String plain = text.toString();
        // The first row's text carries a 1.1 size span ending at its first line break, a 0.85 span
        // after it, and a red span starting at the word Warning.
        RelativeSizeSpan[] sizes = text.getSpans(0, plain.length(), RelativeSizeSpan.class);
        assertEquals(1.1f, sizes[0].getSizeChange(), 0);
        assertEquals(plain.indexOf("\n"), text.getSpanEnd(sizes[0]));
        assertEquals(0.85f, sizes[1].getSizeChange(), 0);
        ForegroundColorSpan red = text.getSpans(0, plain.length(), ForegroundColorSpan.class)[0];
        assertEquals(Color.RED, red.getForegroundColor());
        assertEquals(plain.indexOf("Warning"), text.getSpanStart(red));

        // A locked mode shows a green button labelled unlock_mode.
        assertEquals(activity.getResources().getColor(R.color.green_light),
                ((ColorDrawable) MainFragment.activateButton.getBackground()).getColor());
        assertEquals(activity.getString(R.string.unlock_mode), MainFragment.activateButton.getText().toString());
        // Page 8 becomes mode index 7 in MovieScreen, named bigbattery, so this flag unlocks it
        // and the reopened page offers activate.
        prefs().edit().putBoolean("bigbattery", true).commit();
        start(8);
        assertEquals(activity.getString(R.string.activate), MainFragment.activateButton.getText().toString());
    }

    @Test
    public void activateAsksThenOpensTheMovieOrCloses() {
        // Page 3 is not a locked mode, so activate asks for confirmation first.
        start(3);
        MainFragment.activateButton.performClick();
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(dialog.isShowing());
        assertEquals(RuntimeEnvironment.getApplication().getString(R.string.setting),
                shadowOf(dialog).getMessage().toString());
        // OK starts MovieScreen with only FLAG_ACTIVITY_NO_ANIMATION and dismisses the dialog.
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        Intent movie = nextStarted();
        assertEquals(MovieScreen.class.getName(), movie.getComponent().getClassName());
        assertEquals(Intent.FLAG_ACTIVITY_NO_ANIMATION, movie.getFlags());
        assertFalse(dialog.isShowing());

        MainFragment.activateButton.performClick();
        dialog = ShadowAlertDialog.getLatestAlertDialog();
        // Cancel dismisses without starting anything.
        dialog.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        assertFalse(dialog.isShowing());
        assertNull(nextStarted());
    }

    @Test
    public void lockedBigModeOpensItsCompanionOrTellsToTryLater() {
        // Page 7 is the locked bigspeed mode; without the Play services package, pressing activate
        // only shows a toast.
        start(7);
        MainFragment.activateButton.performClick();
        assertEquals("Try it later or update Google Play Services", ShadowToast.getTextOfLatestToast());
        assertNull(nextStarted());

        PackageInfo services = new PackageInfo();
        services.packageName = "com.google.android.gms";
        // With that package present, PlayHelper.isAvailable is true and the same press opens
        // another app's store page without any dialog.
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(services);
        MainFragment.activateButton.performClick();
        assertEquals("market://details?id=com.evrerex.octaprocessorspeed", nextStarted().getDataString());
        assertNull(ShadowAlertDialog.getLatestAlertDialog());
    }

    @Test
    public void aboutButtonsOpenMailAndStorePages() {
        MainActivity activity = start(11);
        View about = page(activity).getView();
        // button2 opens a chooser wrapping a mailto intent.
        about.findViewById(R.id.button2).performClick();
        Intent chooser = nextStarted();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        assertEquals("mailto", ((Intent) chooser.getParcelableExtra(Intent.EXTRA_INTENT)).getData().getScheme());

        // Each store button, in order, opens the market page of its package: this app's own first,
        // then three others.
        int[] buttons = {R.id.button3, R.id.button5, R.id.button6, R.id.button7};
        String[] packages = {activity.getPackageName(), "com.evrerex.rootpower", "com.cpuhibernation", "com.evrerex.batterysaver"};
        for (int i = 0; i < buttons.length; i++) {
            about.findViewById(buttons[i]).performClick();
            assertEquals("market://details?id=" + packages[i], nextStarted().getDataString());
        }
        // The plus-one button must be visible and labelled +1.
        Button plusOne = (Button) about.findViewById(R.id.plus_one_button);
        assertEquals(View.VISIBLE, plusOne.getVisibility());
        assertEquals("+1", plusOne.getText().toString());
    }
}
