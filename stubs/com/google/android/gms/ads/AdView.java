// Stand-in for the ads library's banner view: a plain box with the word "Ad", loaded at once.
package com.google.android.gms.ads;

import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.TextView;

public class AdView extends TextView {

    private a_2 listener;

    public AdView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setText("Ad");
        setGravity(Gravity.CENTER);
        setBackgroundColor(Color.LTGRAY);
        setTextColor(Color.BLACK);
    }

    /** loadAd: loads at once and tells the listener on the main thread. */
    public void a(d_2 request) {
        // Always reports loaded, where the real view fetches first.
        new Handler(Looper.getMainLooper()).post(() -> {
            if (listener != null) listener.a();
        });
    }

    public void setAdListener(a_2 listener) {
        this.listener = listener;
    }
}
