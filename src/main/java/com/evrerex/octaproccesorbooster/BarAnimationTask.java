/*
 * Runnable that MainFragment posts 200 ms after building its view, handing the current mode, the
 * bar graph, the host and the value 1000 to BarGraphHelper.animateBars.
 */
package com.evrerex.octaproccesorbooster;

class BarAnimationTask implements Runnable {
    final MainFragment owner;

    BarAnimationTask(MainFragment owner) {
        this.owner = owner;
    }

    public void run()
    {
        BarGraphHelper.animateBars(MainActivity.currentMode, 1000, owner.barGraph, owner.g (), false);
    }
}
