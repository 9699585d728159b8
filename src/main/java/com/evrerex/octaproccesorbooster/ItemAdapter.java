/*
 * Binds BarItem rows for a ListView: each row shows the item's text and icon, and its height comes
 * from the item's up flag, expanded height when up and collapsed height otherwise.
 */
package com.evrerex.octaproccesorbooster;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.ArrayList;

/**
 * Shows each BarItem's text and icon, the row at the item's current height.
 */
class ItemAdapter extends ArrayAdapter {
    final int resource;

    ItemAdapter(Context context, int resource, ArrayList items) {
        super(context, resource, items);
        this.resource = resource;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View row = convertView != null ? convertView : LayoutInflater.from(getContext()).inflate(resource, parent, false);
        BarItem item = (BarItem) getItem(position);
        ((TextView) row.findViewById(R.id.text)).setText(item.text);
        ((ImageView) row.findViewById(R.id.icon)).setImageResource(item.icon);
        // Set on every call because a recycled row keeps the previous item's height; e.g. a row
        // showing an up item at 300 that is reused for a collapsed item of 80 must shrink back to
        // 80.
        row.setLayoutParams(new AbsListView.LayoutParams(AbsListView.LayoutParams.MATCH_PARENT,
                item.up ? item.expandedHeight : item.collapsedHeight));
        return row;
    }
}
