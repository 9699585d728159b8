/*
 * Binds AppItem rows for both the process and application lists; the processes flag decides
 * whether the detail line shows the pid or the package name. The checked state lives in each
 * AppItem rather than in the row, so it survives row recycling and can be read back through
 * getItems.
 */
package com.evrerex.octaproccesorbooster.process;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.CheckBox;
import android.widget.TextView;

import com.evrerex.octaproccesorbooster.R;

import java.util.ArrayList;

/**
 * Rows of AppItems: a checkbox, the name, and the pid for processes or the package name for
 * applications.
 */
public class ProcessAdapter extends ArrayAdapter {
	final int resource;
	/**
	 * The same list passed to the superclass; getView reads items from it directly.
	 */
	final ArrayList items;
	final boolean processes;

	ProcessAdapter(Context context, int resource, ArrayList items, boolean processes) {
		super(context, resource, items);
		this.resource = resource;
		this.items = items;
		this.processes = processes;
	}

	ArrayList getItems() {
		return items;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		View row = convertView != null ? convertView : LayoutInflater.from(getContext()).inflate(resource, parent, false);
		final AppItem item = (AppItem) items.get(position);
		CheckBox checkBox = (CheckBox) row.findViewById(R.id.checkBox);
		// The listener is replaced before setChecked, because a recycled row still carries a
		// listener bound to its previous item, and restoring this item's state through that old
		// listener would write it into the wrong AppItem.
		checkBox.setOnCheckedChangeListener((button, checked) -> item.setChecked(checked));
		checkBox.setChecked(item.isChecked());
		((TextView) row.findViewById(R.id.name)).setText(item.getName());
		((TextView) row.findViewById(R.id.detail)).setText(processes ? String.valueOf(item.getPid()) : item.getPackageName());
		return row;
	}
}
