/*
 * Builds the process list screen. a() inflates the layout, starts a ProcessLoadTask to fill the
 * list, wires swipe-to-refresh to start a fresh load, and loads a banner ad unless the "removeads"
 * preference is set. The list view, adapter and refresh layout are static so other classes can
 * reach them; BoostTerminal reads the adapter's checked items.
 */
package com.evrerex.octaproccesorbooster.process;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.f_2;
import com.evrerex.octaproccesorbooster.R;

import java.util.ArrayList;

public class ProcessListFragment extends android.support.v4.a.u {

	private static ListView listView;
    public static SwipeRefreshLayout swipeRefresh;
	public static ProcessAdapter adapter;

    /**
     * listView is assigned only in a(), so this must not run before the view has been created.
     */
    public static void setProcessList(Context context, ArrayList list){
        adapter = new ProcessAdapter(
                context,
                R.layout.main_item,
                list, true);
        listView.setAdapter(adapter);
    }
    
	@Override
	public View a(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

		// Get root view
		rootView = inflater.inflate(R.layout.fragment, null);

		// Setup listview
		listView = (ListView) rootView.findViewById(R.id.list);
		TextView footer = new TextView(g());
		footer.setLines(1);
		footer.setTextSize(5.0f);
		// A one-line footer at 5.0f text size is added below the last row.
		listView.addFooterView(footer, null, true);

		// After create view called, start background task to populate
		task = new ProcessLoadTask(g());
		// The task is kept in a field so RefreshRunnable can check whether it has finished.
		task.execute(new String[]{""});

        swipeRefresh =
                (SwipeRefreshLayout) rootView.findViewById(R.id.swipe_container);
        swipeRefresh.a(
                h().getColor(R.color.best_blue),
                h().getColor(R.color.green_light),
                h().getColor(R.color.best_blue),
                h().getColor(R.color.red));
        // Each refresh starts a new ProcessLoadTask through ProcessListRefreshListener.
        swipeRefresh.setOnRefreshListener(new ProcessListRefreshListener(this));

		Handler handler = new Handler();
		// Shows the refresh spinner one second after the view is created, unless the load task has
		// finished by then.
		handler.postDelayed(new RefreshRunnable(this), 1000);

		// Get preferences
		prefs = g().getSharedPreferences("prefs", Context.MODE_PRIVATE);

		// Load the banner ad unless ads have been removed
		adsRemoved = prefs.getBoolean("removeads", false);
		// TerminalCloseListener reads the same "removeads" key in the same "prefs" file before it
		// shows the interstitial.
		if (!adsRemoved) {

			AdView adView = (AdView) rootView.findViewById(R.id.adView);
			adView.a(new f_2().a());
			adView.setAdListener(new ProcessAdListener(this, adView));

		}

		return rootView;
	}

	SharedPreferences prefs;
	ProcessLoadTask task;
	boolean adsRemoved = false;
	private View rootView;
}
