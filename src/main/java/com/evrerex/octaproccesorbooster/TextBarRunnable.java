/*
 * Posted step of MainFragment's text sequence: it wraps the styled text currently in
 * measureSpannable in a BarItem, adds it to the list and asks for the next text.
 */
package com.evrerex.octaproccesorbooster;

import android.content.Context;

class TextBarRunnable implements Runnable {
    final MainFragment owner;
    final Context context;
    final int index;
    final String[] texts;

    TextBarRunnable(MainFragment owner, Context context, int index, String[] texts) {
        this.owner = owner;
        this.context = context;
        this.index = index;
        this.texts = texts;
    }

    public void run()
    {
        BarItem item = new BarItem(owner.measureSpannable);
        // Bounds scale with screen density and the text's measured height: at density 2 with
        // measureText 100 px tall, they are 80 and 140.
        item.setBounds(MainFragment.dpToPx(40, context), MainFragment.dpToPx(20, context) + owner.measureText.getHeight(), false);
        owner.items.add(item);
        owner.adapter.notifyDataSetChanged();
        // The chain stops after the last index, so each text is added exactly once.
        if(index < (texts.length-1)) owner.showAnimatedText(context, texts, index+1);
    }
}
