/*
 * Fragment for the main screen: it builds the bar graph, colors and labels the activate button by
 * mode, and fills a list with the current mode's texts. Texts are added one at a time:
 * showAnimatedText styles text i into measureText, then posts a TextBarRunnable that wraps it in a
 * BarItem and calls back for i+1 until the array ends. Banner ads are set up only when the
 * "removeads" pref is false. Listener and task classes share this fragment's package-private
 * fields such as items, adapter, dialog and adView.
 */
package com.evrerex.octaproccesorbooster;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.text.style.RelativeSizeSpan;
import android.text.style.SuperscriptSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ListView;
import android.widget.TextView;

import com.echo.holographlibrary.BarGraph;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.f_2;

import java.util.ArrayList;

public class MainFragment extends android.support.v4.a.u {



    BarGraph barGraph;
    ArrayList items;
    ItemAdapter adapter;
    SpannableString measureSpannable;



    public  static Button activateButton;
    /**
     * Assigned by ActivateClickListener and read by the settings and cancel listeners; null until
     * the activate button has been pressed.
     */
    a.a.a.a_2 dialog=null;
    TextView measureText;
    SharedPreferences prefs;
    private View rootView;
    AdView adView;

    /**
     * When true, adView is never assigned and stays null.
     */
    boolean adsRemoved=false;

    /**
     * Adding 0.5 before the int cast rounds to the nearest pixel for positive values: 40 dp at
     * density 1.5 gives 60.5, stored as 60.
     */
    public static int dpToPx(int dp, Context context)
    {
        float density = context.getResources().getDisplayMetrics().density;
        return (int)(dp * density + 0.5f);
    }

    /**
     * Picks the string-array resource at index currentMode in R.array.mode_texts; a missing entry
     * returns 0 and no text is shown. The TypedArray is recycled in both cases.
     */
    private void loadModeText(Context context)
    {
        TypedArray array=context.getResources().obtainTypedArray(R.array.mode_texts);
        int resourceID=array.getResourceId(MainActivity.currentMode,0);
        if(resourceID>0) showAnimatedText(context, context.getResources().getStringArray(resourceID),0);
        array.recycle();
    }

    /**
     * The first line becomes a larger superscript heading and the text after a second newline is
     * shrunk. For "Title\nBody\nNote", first is 5, so 0–5 is styled, and second is 10, so 10 to
     * the end gets 0.85. With no newline, or one at index 0, first stays 0 and both heading spans
     * are empty.
     */
    void showAnimatedText(Context context, String[] texts, int index)
    {
        int first=0;
        if(texts[index].indexOf("\n")>0) first=texts[index].indexOf("\n",0);
        measureSpannable = new SpannableString(texts[index]);

        measureSpannable.setSpan(new RelativeSizeSpan(1.1f), 0, first, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

        measureSpannable.setSpan(new SuperscriptSpan(), 0, first, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

        int second=texts[index].indexOf("\n", first+1);

        if(second>first)   measureSpannable.setSpan(new RelativeSizeSpan(0.85f), second , texts[index].length(),Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

        int indexRed= texts[index].indexOf("Warning",0);

        // From "Warning" to the end the text turns red; a "Warning" at index 0 is not colored
        // because the test needs a positive index.
        if(indexRed>0) measureSpannable.setSpan(new  ForegroundColorSpan(Color.RED), indexRed , texts[index].length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);


        measureText.setText(measureSpannable);
        // Posting, even with no delay, defers TextBarRunnable until after this call returns; it
        // reads measureSpannable and measureText's height, so the next call must not overwrite
        // them first.
        measureText.postDelayed(new TextBarRunnable(this, context, index, texts), 0);
    }


    /**
     * prefs must be loaded before adsRemoved and the button labels read it. items is created
     * before loadModeText, and because that method only posts work, adapter is assigned before any
     * TextBarRunnable calls notifyDataSetChanged.
     */
    @Override
    public View a(LayoutInflater inflater, final ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.fragment_main,container,false);
        d(true);
        prefs=g ().getSharedPreferences("prefs", g ().MODE_PRIVATE);
        barGraph = (BarGraph) rootView.findViewById(R.id.bargraph);
        barGraph.setBars(BarGraphHelper.createBars(g ()));
        activateButton=(Button) rootView.findViewById(R.id.activate);
        measureText=(TextView)rootView.findViewById(R.id.measureText);
        adsRemoved=prefs.getBoolean("removeads",false);
        if(!adsRemoved) {
            adView = (AdView) rootView.findViewById(R.id.adView);
// Start loading the ad.
            adView.a(new f_2().a());
            adView.setAdListener(new MainAdListener(this));
        }


        activateButton.setOnClickListener(new ActivateClickListener(this));
        int mode=MainActivity.currentMode-1;

        // Modes 2 and 6 share light blue, 3 and 7 share green, and all others use purple-red.
        if(mode==2 || mode==6) activateButton.setBackgroundColor(h().getColor(R.color.light_blue));
        else if(mode==3 || mode==7) activateButton.setBackgroundColor(h().getColor(R.color.green_light));
        else  activateButton.setBackgroundColor(h().getColor(R.color.purple_red));

        // A mode from 6 to 8 whose unlock flag is false shows the unlock label;
        // ActivateClickListener applies the same test when the button is pressed.
        if(mode==6 && !prefs.getBoolean("bigspeed",false)) activateButton.setText(g ().getResources().getString(R.string.unlock_mode));
        else if(mode==7 && !prefs.getBoolean("bigbattery",false)) activateButton.setText(g ().getResources().getString(R.string.unlock_mode));
        else if(mode==8 && !prefs.getBoolean("bigstability",false)) activateButton.setText(g ().getResources().getString(R.string.unlock_mode));

        ListView list = (ListView) rootView.findViewById(R.id.list);
        items = new ArrayList();
        loadModeText(g ());

        adapter = new ItemAdapter(g (), R.layout.fragment_list_item, items);

        list.setAdapter(adapter);
        com.d.a.a.a_2 animator = new com.d.a.a.a_2(true, 200, items, list, adapter, new BarIconCallback(this));
        list.setOnItemClickListener(new ListItemClickListener(this, animator));

        rootView.postDelayed(new BarAnimationTask(this), 200);


        return rootView;
    }

}
