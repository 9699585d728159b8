/*
 * Callback given to TutorialFragment's list animator: for the given list index it sets the
 * BarItem's icon to up when isUp() is true, else to down.
 */
package com.evrerex.octaproccesorbooster;

class TutorialBarCallback implements com.d.a.a.d {
    final TutorialFragment owner;

    TutorialBarCallback(TutorialFragment owner) {
        this.owner = owner;
    }

    @Override
    public void a(int index)
    {
        BarItem item = (BarItem)owner.items.get(index);
        item.setIcon((item.isUp()) ? R.drawable.up : R.drawable.down);
    }
}
