/*
 * Posted step of TutorialFragment's text sequence: it wraps the current measureSpannable in a
 * BarItem, sizes it, adds it to the list, refreshes the adapter and asks for the next text.
 */
package com.evrerex.octaproccesorbooster;

import android.content.Context;

class TutorialTextTask implements Runnable {
    final TutorialFragment owner;
    final Context context;
    final int index;
    final String[] texts;

    TutorialTextTask(TutorialFragment owner, Context context, int index, String[] texts) {
        this.owner = owner;
        this.context = context;
        this.index = index;
        this.texts = texts;
    }

    public void run()
    {
        BarItem item = new BarItem(owner.measureSpannable);
        // A text starting with "divider" gets equal bounds of height plus 5, so a 30 px high text
        // gives 35 and 35; others get the same density-based bounds as in TextBarRunnable.
        if(owner.measureSpannable.toString().startsWith("divider")) item.setBounds(owner.measureText.getHeight()+5, owner.measureText.getHeight()+5, false);
        else item.setBounds(MainFragment.dpToPx(40, context), MainFragment.dpToPx(20, context) + owner.measureText.getHeight(), false);
        owner.items.add(item);
        owner.adapter.notifyDataSetChanged();
        // The chain ends at the last index of texts, so each text is added once.
        if(index < (texts.length-1))  owner.showAnimatedText(context, texts, index+1);
    }
}
