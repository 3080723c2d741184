package com.yy.mobile.imageloader;

import android.widget.ImageView;

import com.yy.mobile.image.ImageConfig;

/**
 * Stand-in for the image SDK's helper: shows the drawable resource of that name, or the error
 * image when there is none.
 */
public class ImageUtil {
    public static void loadImageResource(String name, ImageView view, ImageConfig config, int errorId) {
        int id = view.getResources().getIdentifier(name, "drawable", view.getContext().getPackageName());
        view.setImageResource(id != 0 ? id : errorId);
    }
}
