package com.evrerex.octaproccesorbooster;

import android.content.Context;
import android.content.Intent;

class ModeReloader {

    /** Starts the main screen again, so that it opens on the active page. */
    static void reload(Context context) {
        Intent intent = new Intent(context, MainActivity.class);
        // NEW_TASK lets a non-activity context start it, and CLEAR_TOP finishes any activities
        // above an existing main screen.
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }
}
