// Stand-in for the expanding-list animator's item: its two heights and whether it is up (expanded).
package com.d.a.a;

public interface ExpandableItem {

    int getCollapsedHeight();

    int getExpandedHeight();

    boolean isUp();

    void setUp(boolean up);
}
