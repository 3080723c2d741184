package com.yy.mobile.imageloader.transform;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.yy.mobile.util.log.MLog;

/**
 * Stand-in for the image SDK's Glide listener that reports how a (webp-converted) image load went:
 * it logs the original and the loaded address with the time the load took.
 */
public class WebpListener<T> implements RequestListener<T> {
    private static final String TAG = "WebpListener";
    private final String url;
    private final String webpUrl;
    private final long start;

    public WebpListener(String url, String webpUrl, long start) {
        this.url = url;
        this.webpUrl = webpUrl;
        this.start = start;
    }

    @Override
    public boolean onLoadFailed(GlideException e, Object model, Target<T> target, boolean isFirstResource) {
        MLog.warn(TAG, "load failed url:" + url + " webp:" + webpUrl + " err:" + e);
        return false;
    }

    @Override
    public boolean onResourceReady(T resource, Object model, Target<T> target, DataSource dataSource, boolean isFirstResource) {
        MLog.debug(TAG, "loaded " + webpUrl + " from " + dataSource + " in " + (System.currentTimeMillis() - start) + "ms");
        return false;
    }
}
