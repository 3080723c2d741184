/*
 * Carries a user id, set once through the constructor but kept in a public mutable field.
 */
package com.yy.mobile.event;

public class IImLoginSucceedEventArgs {

    public IImLoginSucceedEventArgs(long userId) {
        this.userId = userId;
    }

    public long userId;
}
