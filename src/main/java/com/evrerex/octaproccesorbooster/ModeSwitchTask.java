/*
 * Runnable that tells MainActivity.screenController to show page 3.
 */
package com.evrerex.octaproccesorbooster;

class ModeSwitchTask implements Runnable {
    final MovieScreen owner;

    ModeSwitchTask(MovieScreen owner) {
        this.owner = owner;
    }

    public void run()
    {
        MainActivity.screenController.showPage(3);
    }
}
