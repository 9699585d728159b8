/*
 * Fragment for the tutorial screen that fills a list with the current mode's texts in the same
 * posted, one-at-a-time way as MainFragment. showAnimatedText styles one text into measureText and
 * posts a TutorialTextTask, which adds it as a BarItem and calls back for the next index. Texts
 * starting with "divider" get different bounds, there is no red Warning span, and the tail is
 * shrunk to 0.8. A banner is loaded after the list is set up, and only when "removeads" is false.
 */
package com.evrerex.octaproccesorbooster;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.TypedArray;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.RelativeSizeSpan;
import android.text.style.SuperscriptSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.f_2;

import java.util.ArrayList;

public class TutorialFragment extends android.support.v4.a.u {

    TextView measureText;
    ArrayList items;
    ItemAdapter adapter;
    SpannableString measureSpannable;
    SharedPreferences prefs;
    private View rootView;
    AdView adView;

    boolean adsRemoved=false;

    private void loadModeText(Context context)
    {
        TypedArray array=context.getResources().obtainTypedArray(R.array.mode_texts);
        int resourceID=array.getResourceId(MainActivity.currentMode,0);
        // The resource id is passed on even when it is 0, so this mode must have an entry in
        // R.array.mode_texts.
        showAnimatedText(context, context.getResources().getStringArray(resourceID),0);
        array.recycle();
    }

    void showAnimatedText(Context context, String[] texts, int index)
    {
        int first=0;
        // A newline at index 0, or none at all, leaves first at 0, so the heading spans cover no
        // text.
        if(texts[index].indexOf("\n")>0) first=texts[index].indexOf("\n",0);
        measureSpannable = new SpannableString(texts[index]);
        measureSpannable.setSpan(new RelativeSizeSpan(1.1f), 0, first, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        measureSpannable.setSpan(new SuperscriptSpan(), 0, first, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        int second=texts[index].indexOf("\n", first+1);
        // For "Step\nInfo\nTip", first is 4 and second is 9, so the text from 9 to the end is
        // drawn at 0.8.
        if(second>first)   measureSpannable.setSpan(new RelativeSizeSpan(0.8f), second , texts[index].length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        measureText.setText(measureSpannable);
        measureText.postDelayed(new TutorialTextTask(this, context, index, texts), 0);
    }


    @Override
    public View a(LayoutInflater inflater, final ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.fragment_tutorial, container, false);
        prefs=g ().getSharedPreferences("prefs", g ().MODE_PRIVATE);

        adsRemoved=prefs.getBoolean("removeads",false);

        measureText=(TextView)rootView.findViewById(R.id.measureText);
        ListView list = (ListView) rootView.findViewById(R.id.list);
        items = new ArrayList();
        // loadModeText only posts TutorialTextTask, so adapter is assigned on the next lines
        // before the first task calls notifyDataSetChanged on it.
        loadModeText(g ());
        adapter = new ItemAdapter(g (), R.layout.fragment_list_item, items);
        list.setAdapter(adapter);
        com.d.a.a.a_2 animator = new com.d.a.a.a_2(true, 200, items, list, adapter, new TutorialBarCallback(this));
        list.setOnItemClickListener(new TutorialItemClickListener(this, animator));

        // When ads are removed adView stays null, and TutorialAdListener is never installed.
        if(!adsRemoved) {
            adView= (AdView) rootView.findViewById(R.id.adView5);
            adView.a(new f_2().a());
            adView.setAdListener(new TutorialAdListener(this));
        }
        return rootView;
    }

}
