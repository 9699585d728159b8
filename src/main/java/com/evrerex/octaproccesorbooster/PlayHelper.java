/*
 * Checks for the Google Play services package by asking the package manager for its info, and
 * opens a package's store page through a market: view intent.
 */
package com.evrerex.octaproccesorbooster;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;

/**
 * Google Play services: whether they are installed, and a package's Play page.
 */
class PlayHelper {
    final Context context;

    PlayHelper(Context context) {
        this.context = context;
    }

    boolean isAvailable() {
        try {
            // Any installed package of that name counts as available, whatever its version; only a
            // failed lookup yields false.
            context.getPackageManager().getPackageInfo("com.google.android.gms", 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    void openApp(Activity activity, String packageName) {
        activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + packageName)));
    }
}
