// Stand-in for the root tools' RootDeniedException.
package com.f.a.a;

public class a_2 extends Exception {

    public a_2(String message) {
        super(message);
    }
}
