/*
 * Groups three HomeItemInfo slots, left, medium and right, each created empty so that none starts
 * as null.
 */
package com.garvato.core.live.livedata;

public class TripleItemInfo {
    public HomeItemInfo left;
    public HomeItemInfo medium;
    public HomeItemInfo right;

    public TripleItemInfo() {
        super();
        left = new HomeItemInfo();
        medium = new HomeItemInfo();
        right = new HomeItemInfo();
    }
}
