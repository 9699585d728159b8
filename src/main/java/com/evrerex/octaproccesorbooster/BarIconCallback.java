/*
 * Callback given to MainFragment's list animator: for the given list index it sets the BarItem's
 * icon to the up drawable when isUp() is true, else to down.
 */
package com.evrerex.octaproccesorbooster;

class BarIconCallback implements com.d.a.a.d {
    final MainFragment owner;

    BarIconCallback(MainFragment owner) {
        this.owner = owner;
    }

    @Override
    public void a(int index)
    {
        BarItem item = (BarItem)owner.items.get(index);
        item.setIcon((item.isUp()) ? R.drawable.up : R.drawable.down);
    }
}
