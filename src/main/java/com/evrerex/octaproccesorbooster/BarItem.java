package com.evrerex.octaproccesorbooster;

/**
 * One row of the text list: its text, its collapsed and expanded heights, whether it is up
 * (expanded), and its icon.
 */
class BarItem implements com.d.a.a.ExpandableItem {
    final CharSequence text;
    int collapsedHeight;
    int expandedHeight;
    boolean up;
    /**
     * The row starts collapsed with the down icon; per the tutorial test, expanding a row switches
     * it to up.
     */
    int icon = R.drawable.down;

    BarItem(CharSequence text) {
        this.text = text;
    }

    /**
     * Equal heights give a row that cannot grow, like the tutorial's divider row.
     */
    void setBounds(int collapsedHeight, int expandedHeight, boolean up) {
        this.collapsedHeight = collapsedHeight;
        this.expandedHeight = expandedHeight;
        this.up = up;
    }

    void setIcon(int icon) {
        this.icon = icon;
    }

    public int getCollapsedHeight() {
        return collapsedHeight;
    }

    public int getExpandedHeight() {
        return expandedHeight;
    }

    public boolean isUp() {
        return up;
    }

    public void setUp(boolean up) {
        this.up = up;
    }
}
