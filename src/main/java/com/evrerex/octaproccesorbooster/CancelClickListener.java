/*
 * Negative-button handler for the dialog built by ActivateClickListener; it calls b() on that
 * dialog through the owning fragment.
 */
package com.evrerex.octaproccesorbooster;

import android.view.View;

class CancelClickListener implements View.OnClickListener {
    final ActivateClickListener owner;

    CancelClickListener(ActivateClickListener owner) {
        this.owner = owner;
    }

    public void onClick(View v) {
        owner.owner.dialog.b();
    }
}
