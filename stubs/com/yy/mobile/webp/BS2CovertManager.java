package com.yy.mobile.webp;

/**
 * Stand-in for the image SDK's address converter, which asks the maker's image store (BS2) for a
 * webp copy of an image sized for the view. There is no such store here: the address stays as it
 * is (null becomes "").
 */
public class BS2CovertManager {
    private static final BS2CovertManager INSTANCE = new BS2CovertManager();

    public static BS2CovertManager getInstance() {
        return INSTANCE;
    }

    public String covertWebPAndViewSizeUrl(String url, int width, int height) {
        return url == null ? "" : url;
    }
}
