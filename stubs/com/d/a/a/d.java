// Stand-in for the expanding-list animator's callback: told the position of the row it has flipped.
package com.d.a.a;

public interface d {

    void a(int position);
}
