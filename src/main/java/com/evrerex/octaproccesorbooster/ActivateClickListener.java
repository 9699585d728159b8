/*
 * Click handler for MainFragment's activate button. For modes 6, 7 and 8 whose unlock flag in
 * prefs is still false it sends the user to a separate app, or shows a toast when
 * MainActivity.playHelper is not available, and stops there. Every other case builds a yes/no
 * dialog whose buttons are handled by SettingsClickListener and CancelClickListener.
 */
package com.evrerex.octaproccesorbooster;

import android.view.View;
import android.widget.Toast;

class ActivateClickListener implements View.OnClickListener {
    final MainFragment owner;

    ActivateClickListener(MainFragment owner) {
        this.owner = owner;
    }

    public void onClick(View v) {

        // currentMode is one above the index tested here, so currentMode 7 gives mode 6, the case
        // that needs "bigspeed".
        int mode=MainActivity.currentMode-1;
        if(mode==6 && !owner.prefs.getBoolean("bigspeed",false) ){
            if(MainActivity.playHelper.isAvailable())
                MainActivity.playHelper.openApp(owner.g (), "com.evrerex.octaprocessorspeed");
            else Toast.makeText(owner.g (), "Try it later or update Google Play Services", Toast.LENGTH_LONG).show();
            return;
        }
        else if(mode==7 && !owner.prefs.getBoolean("bigbattery",false)){
            if(MainActivity.playHelper.isAvailable())
                MainActivity.playHelper.openApp(owner.g (), "com.evrerex.octaprocessorbattery");
            else Toast.makeText(owner.g (), "Try it later or update Google Play Services", Toast.LENGTH_LONG).show();
            return;
        }
        else if(mode==8 && !owner.prefs.getBoolean("bigstability",false)){
            if(MainActivity.playHelper.isAvailable())
                MainActivity.playHelper.openApp(owner.g (), "com.evrerex.octaprocessorstability");
            else Toast.makeText(owner.g (), "Try it later or update Google Play Services", Toast.LENGTH_LONG).show();
            return;
        }

        // The dialog is stored in owner.dialog because both button listeners reach it later
        // through owner.owner.dialog; they must not fire before this assignment.
        owner.dialog = new a.a.a.a_2(owner.g ()).a(owner.g ().getResources().getString(R.string.cont)).b(owner.g ().getResources().getString(R.string.setting)).a(owner.g ().getResources().getString(R.string.yes),
                new SettingsClickListener(this)).b(owner.g ().getResources().getString(R.string.no), new CancelClickListener(this));
        owner.dialog.a();
    }
}
