// Stand-in for the expanding-list animator: a(row, position) animates the row's height to its
// item's other bound, flips the item's up state, tells the callback and refreshes the adapter.
package com.d.a.a;

import android.animation.AnimatorListenerAdapter;
import android.animation.Animator;
import android.animation.ValueAnimator;
import android.view.View;
import android.widget.BaseAdapter;
import android.widget.ListView;

import java.util.ArrayList;

public class a_2 {

    private final int duration;
    private final ArrayList items;
    private final BaseAdapter adapter;
    private final d callback;

    public a_2(boolean unused, int duration, ArrayList items, ListView list, BaseAdapter adapter, d callback) {
        this.duration = duration;
        this.items = items;
        this.adapter = adapter;
        this.callback = callback;
    }

    public void a(final View row, int position) {
        ExpandableItem item = (ExpandableItem) items.get(position);
        int target = item.isUp() ? item.getCollapsedHeight() : item.getExpandedHeight();
        ValueAnimator animator = ValueAnimator.ofInt(row.getHeight(), target).setDuration(duration);
        animator.addUpdateListener(animation -> {
            row.getLayoutParams().height = (Integer) animation.getAnimatedValue();
            row.requestLayout();
        });
        animator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                adapter.notifyDataSetChanged();
            }
        });
        item.setUp(!item.isUp());
        callback.a(position);
        animator.start();
    }
}
