/*
 * Item-click listener for TutorialFragment's list: it forwards each tapped row view and its
 * position to the animator created with the fragment's items and adapter.
 */
package com.evrerex.octaproccesorbooster;

import android.view.View;
import android.widget.AdapterView;

class TutorialItemClickListener implements AdapterView.OnItemClickListener {
    final TutorialFragment owner;
    final com.d.a.a.a_2 animator;

    TutorialItemClickListener(TutorialFragment owner, com.d.a.a.a_2 animator) {
        this.owner = owner;
        this.animator = animator;
    }

    public void onItemClick(AdapterView adapter, View view, int position, long arg)
    {
        animator.a(view, position);
    }
}
