/*
 * Shows the installed applications in place of the process list. Building the view keeps its list
 * in the static listView and starts a ProcessReloadTask, which loads applications only while
 * MainActivity.showingProcesses is false, as the menu toggle sets before adding this page. When
 * the task finishes it calls setAppList, so a view must have been built before that call.
 */
package com.evrerex.octaproccesorbooster.process;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import com.evrerex.octaproccesorbooster.R;

import java.util.ArrayList;

/**
 * The installed applications, in place of the processes.
 */
public class AppListFragment extends android.support.v4.a.u {

	private static ListView listView;
	public static ProcessAdapter adapter;

	public static void setAppList(Context context, ArrayList list) {
		// A new adapter each time, with the processes flag false so rows show package names rather
		// than pids.
		adapter = new ProcessAdapter(context, R.layout.main_item, list, false);
		listView.setAdapter(adapter);
	}

	@Override
	public View a(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		View rootView = inflater.inflate(R.layout.fragment, container, false);
		listView = (ListView) rootView.findViewById(R.id.list);
		new ProcessReloadTask(g()).execute(new String[]{""});
		return rootView;
	}
}
