/*
 * Builds a feedback email intent with a fixed subject and hands a chooser for it to the fragment's
 * a(Intent) method.
 */
package com.evrerex.octaproccesorbooster;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

class EmailClickListener implements View.OnClickListener {
    final AboutFragment owner;

    EmailClickListener(AboutFragment owner) {
        this.owner = owner;
    }

    public void onClick(View v) {
        // ACTION_SENDTO with mailto data narrows the choice to apps that handle mailto links, and
        // the chooser lists them each time.
        Intent intent = new Intent(Intent.ACTION_SENDTO);
        intent.setData(Uri.fromParts("mailto", "feedback@mail.example", null));
        intent.putExtra(Intent.EXTRA_SUBJECT, "Octa Core Proccesor Booster PROBLEM");
        owner.a(Intent.createChooser(intent, "Send email..."));
    }
}
