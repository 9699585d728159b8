/*
 * Positive-button handler for the activate dialog: it starts MovieScreen with no transition
 * animation and then calls b() on the owning fragment's dialog.
 */
package com.evrerex.octaproccesorbooster;

import android.content.Intent;
import android.view.View;

class SettingsClickListener implements View.OnClickListener {
    final ActivateClickListener owner;

    SettingsClickListener(ActivateClickListener owner) {
        this.owner = owner;
    }

    public void onClick(View v) {
        Intent intent = new Intent(owner.owner.g (), MovieScreen.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
        owner.owner.g ().startActivity(intent);
        owner.owner.dialog.b();
    }
}
