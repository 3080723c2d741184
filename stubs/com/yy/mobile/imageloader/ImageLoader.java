package com.yy.mobile.imageloader;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;

/**
 * Stand-in for the image SDK's loader: loads an address into a view through Glide, with a
 * placeholder (and an error image) from resources.
 */
public class ImageLoader {
    public static void loadImage(ImageView view, String url, int placeholder) {
        loadImage(view, url, placeholder, placeholder);
    }

    public static void loadImage(ImageView view, String url, int placeholder, int error) {
        Glide.with(view.getContext()).load(url)
                .apply(new RequestOptions().placeholder(placeholder).error(error)).into(view);
    }
}
