// Stand-in for the +1 button: a plain button with the word "+1".
package com.google.android.gms.plus;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.Button;

public class PlusOneButton extends Button {

    String url;

    public PlusOneButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        setText("+1");
    }

    /** initialize: keeps the url. */
    public void a(String url, int requestCode) {
        this.url = url;
    }
}
