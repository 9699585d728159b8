package com.evrerex.octaproccesorbooster;

import android.animation.ValueAnimator;
import android.content.Context;

import com.echo.holographlibrary.Bar;
import com.echo.holographlibrary.BarGraph;

import java.util.ArrayList;

/**
 * The three bars (speed, battery, stability) and their animation to a mode's values.
 */
class BarGraphHelper {

    static ArrayList<Bar> createBars(Context context) {
        String[] names = context.getResources().getStringArray(R.array.bar_names);
        int[] colors = {R.color.light_blue, R.color.green_light, R.color.purple_red};
        ArrayList<Bar> bars = new ArrayList<>();
        // There are only three colors, so a bar_names array with more than three entries throws
        // ArrayIndexOutOfBoundsException.
        for (int i = 0; i < names.length; i++) {
            Bar bar = new Bar();
            bar.setName(names[i]);
            bar.setColor(context.getResources().getColor(colors[i]));
            bars.add(bar);
        }
        return bars;
    }

    /**
     * Animates the bars from 0 to the mode's three values (bar_values, three a mode page from
     * page 1 on) over ms.
     */
    static void animateBars(int mode, int ms, final BarGraph graph, Context context, boolean flag) {
        final int[] values = context.getResources().getIntArray(R.array.bar_values);
        // The mode is a page from 1 on, so page 8 reads indices 21 to 23, and bar_values needs at
        // least 3 × mode entries.
        final int first = (mode - 1) * 3;
        ValueAnimator animator = ValueAnimator.ofFloat(0, 1).setDuration(ms);
        animator.addUpdateListener(animation -> {
            // Each frame scales every target by the animated fraction, so each bar ends exactly on
            // its value when the animation finishes.
            for (int i = 0; i < graph.getBars().size(); i++)
                graph.getBars().get(i).setValue(values[first + i] * animation.getAnimatedFraction());
            graph.invalidate();
        });
        animator.start();
    }
}
