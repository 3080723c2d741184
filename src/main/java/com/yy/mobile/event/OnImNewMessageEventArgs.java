/*
 * Immutable event payload holding one int count, fixed at construction and read through its
 * getter.
 */
package com.yy.mobile.event;

public class OnImNewMessageEventArgs {
    public OnImNewMessageEventArgs(int intStrongCount) {
        this.intStrongCount = intStrongCount;
    }

    private final int intStrongCount;

    public int getIntStrongCount() {
        return intStrongCount;
    }
}
