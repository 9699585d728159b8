package com.evrerex.octaproccesorbooster;

import android.content.Context;

class ModeStore {

    /** Saves the applied mode's name as "mode". */
    static void save(Context context, String name) {
        // commit writes at once instead of queuing the write as apply does.
        context.getSharedPreferences("prefs", Context.MODE_PRIVATE).edit().putString("mode", name).commit();
    }
}
