/*
 * Item-click listener for MainFragment's list: it forwards each tapped row view and its position
 * to the animator created with the fragment's items and adapter.
 */
package com.evrerex.octaproccesorbooster;

import android.view.View;
import android.widget.AdapterView;

class ListItemClickListener implements AdapterView.OnItemClickListener {
    final MainFragment owner;
    final com.d.a.a.a_2 animator;

    ListItemClickListener(MainFragment owner, com.d.a.a.a_2 animator) {
        this.owner = owner;
        this.animator = animator;
    }

    public void onItemClick(AdapterView adapter, View view, int position, long arg)
    {
        animator.a(view, position);
    }
}
