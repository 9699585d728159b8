/*
 * Runnable that applies the mode named in MovieScreen.modeName through ModeController and stores
 * the name with ModeStore. For "bigspeed", "bigbattery" and "bigstability" it applies, saves and
 * then calls ModeReloader.reload, in that order. Any other name falls back to the stock mode,
 * saved as "stock", without a reload. A null modeName throws a NullPointerException at the first
 * equals call.
 */
package com.evrerex.octaproccesorbooster;

import android.content.Context;

class ModeApplyTask implements Runnable {
    final MovieScreen owner;
    final Context context;

    ModeApplyTask(MovieScreen owner, Context context) {
        this.owner = owner;
        this.context = context;
    }

    public void run()
    {
        if(MovieScreen.modeName.equals("bigspeed"))
        {
            ModeController.applySpeed(this.context);
            ModeStore.save(this.context, "bigspeed");
            ModeReloader.reload(this.context);
        }
        else if(MovieScreen.modeName.equals("bigbattery"))
        {
            ModeController.applyBattery(this.context);
            ModeStore.save(this.context, "bigbattery");
            ModeReloader.reload(this.context);
        }
        else if(MovieScreen.modeName.equals("bigstability"))
        {
            ModeController.applyStability(this.context);
            ModeStore.save(this.context, "bigstability");
            ModeReloader.reload(this.context);
        }
        else
        {
            ModeController.applyStock(this.context);
            ModeStore.save(this.context, "stock");
        }
    }
}
