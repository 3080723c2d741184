/*
 * Loads images into ImageViews or bitmap targets through Glide, after rewriting each URL with
 * BS2CovertManager using zero size arguments. Every entry point first rejects a null, finishing or
 * destroyed Activity context. A flag read once from CommonPref decides whether loads into a view
 * decode to a still bitmap or to a drawable that may animate. The overloads taking RequestOptions
 * also look up a bitmap in HPCacheHelper under the converted URL and use it as the placeholder
 * while it is still alive, evicting it otherwise.
 */
package com.garvato.core.live.cache

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.graphics.Bitmap
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.os.Build
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.request.target.SimpleTarget
import com.bumptech.glide.request.target.Target
import com.yy.mobile.imageloader.transform.WebpListener
import com.yy.mobile.util.log.MLog
import com.yy.mobile.util.pref.CommonPref
import com.yy.mobile.webp.BS2CovertManager

object HpImageLoader {

    private const val GIF_PLAY_SWITCH = "gif_image_play_switch"
    private const val TAG = "HpImageLoader"
    /**
     * Read once when the object is first used and never reassigned here, so a changed preference
     * takes effect only in a new process; the default false forces bitmap decoding.
     */
    private var canPlay = CommonPref.instance()
            .getBoolean(GIF_PLAY_SWITCH, false)

    /**
     * A null url is handed to the converter as is, while the other overloads substitute an empty
     * string.
     */
    fun loadImage(view: ImageView, url: String?) {
        val context = view.context

        // Glide.with throws for a destroyed Activity, so the load is skipped early with only a log
        // line.
        if (!checkContext(context)) {
            MLog.info(TAG, "context is invalid")
            return
        }
        // Captured just before the request is built and handed to WebpListener together with both
        // the original and converted URLs.
        val start = System.currentTimeMillis()
        val imgUrl = BS2CovertManager.getInstance().covertWebPAndViewSizeUrl(url, 0, 0)
        // With the switch off, asBitmap decodes a single frame, so a GIF shows as a still image;
        // with it on, Glide picks the drawable type and can animate it.
        if (!canPlay) {
            Glide.with(context)
                    .asBitmap()
                    .listener(WebpListener(url, imgUrl, start))
                    .load(imgUrl)
                    .into(view)
        } else {
            Glide.with(context)
                    .load(imgUrl)
                    .listener(WebpListener(url, imgUrl, start))
                    .into(view)
        }
    }

    /**
     * Same flow as the plain overload, but it applies the caller's options and may put a cached
     * bitmap in as the placeholder first.
     */
    fun loadImage(view: ImageView, url: String?, requestOption: RequestOptions) {
        val context = view.context

        if (!checkContext(context)) {
            MLog.info(TAG, "context is invalid")
            return
        }
        val webPUrl = BS2CovertManager.getInstance().covertWebPAndViewSizeUrl(url ?: "", 0, 0)
        var validPlac = false
        // The cached bitmap is used only when present and not recycled, because drawing a recycled
        // bitmap fails; a null or recycled entry is removed so later lookups skip it.
        HPCacheHelper.getSimpleCache(webPUrl).let {
            if (it != null && !it.isRecycled) {
                // The value returned by placeholder is not kept; the request below applies
                // requestOption itself.
                requestOption.placeholder(BitmapDrawable(it))
                validPlac = true
            } else {
                HPCacheHelper.removeSimpleCache(webPUrl)
            }
            MLog.debug(TAG, "cache_null:${it == null} valid:$validPlac $webPUrl")
        }

        val start = System.currentTimeMillis()
        if (!canPlay) {
            Glide.with(context)
                    .asBitmap()
                    .load(webPUrl)
                    .apply(requestOption)
                    .listener(WebpListener(url, webPUrl, start))
                    .into(view)
        } else {
            Glide.with(context)
                    .load(webPUrl)
                    .apply(requestOption)
                    .listener(WebpListener(url, webPUrl, start))
                    .into(view)
        }
    }

    /**
     * Wraps the resource id in fresh options and delegates, so a valid cached bitmap is then set
     * on those options as a drawable placeholder.
     */
    fun loadImage(view: ImageView, url: String?, placeHolder: Int) {
        val requestOption = RequestOptions().placeholder(placeHolder)
        loadImage(view, url, requestOption)
    }

    /**
     * Loads into target instead of view, which supplies only the context; the caller's listener,
     * possibly null, replaces WebpListener, and decoding is always to a bitmap whatever canPlay
     * holds.
     */
    @SuppressLint("CheckResult")
    fun loadImage(view: ImageView, url: String?, requestOption: RequestOptions, requestListener: RequestListener<Bitmap>?, target: SimpleTarget<Bitmap>) {
        val context = view.context

        if (!checkContext(context)) {
            MLog.info(TAG, "context is invalid")
            return
        }
        val webPUrl = BS2CovertManager.getInstance().covertWebPAndViewSizeUrl(url ?: "", 0, 0)
        var validPlac = false
        HPCacheHelper.getSimpleCache(webPUrl).let {
            if (it != null && !it.isRecycled) {
                requestOption.placeholder(BitmapDrawable(it))
                validPlac = true
            } else {
                HPCacheHelper.removeSimpleCache(webPUrl)
            }
            MLog.debug(TAG, "cache_null:${it == null} valid:$validPlac $webPUrl")
        }

        // Only logs: a converted URL containing .gif is still decoded as a bitmap and shows a
        // single frame.
        if (webPUrl.contains(".gif")) {
            MLog.error(TAG, "load gif as bitmap?")
        }
        Glide.with(context)
                .asBitmap()
                .load(webPUrl)
                .apply(requestOption)
                .listener(requestListener)
                .into(target)

    }

    /**
     * Like the listener overload, but it attaches WebpListener with a start time; view again
     * supplies only the context.
     */
    @SuppressLint("CheckResult")
    fun loadImage(view: ImageView, url: String?, requestOption: RequestOptions, target: SimpleTarget<Bitmap>) {
        val context = view.context

        if (!checkContext(context)) {
            MLog.info(TAG, "context is invalid")
            return
        }
        val webPUrl = BS2CovertManager.getInstance().covertWebPAndViewSizeUrl(url ?: "", 0, 0)
        var validPlac = false
        HPCacheHelper.getSimpleCache(webPUrl).let {
            if (it != null && !it.isRecycled) {
                requestOption.placeholder(BitmapDrawable(it))
                validPlac = true
            } else {
                HPCacheHelper.removeSimpleCache(webPUrl)
            }
            MLog.debug(TAG, "cache_null:${it == null} valid:$validPlac $webPUrl")
        }

        if (webPUrl.contains(".gif")) {
            MLog.error(TAG, "load gif as bitmap?")
        }

        val start = System.currentTimeMillis()
        Glide.with(context)
                .asBitmap()
                .load(webPUrl)
                .apply(requestOption)
                .listener(WebpListener(url, webPUrl, start))
                .into(target)

    }


    /**
     * For an Activity, valid means neither finishing nor destroyed, and isDestroyed is checked
     * only on API 17 and above, where it exists. Any non-null context that is not an Activity,
     * such as the application context, always passes.
     */
    private fun checkContext(ctx: Context?): Boolean {
        if (ctx == null) {
            return false
        }
        if (ctx is Activity && ctx.isFinishing) {
            return false
        }
        if (ctx is Activity && Build.VERSION.SDK_INT >= 17 && ctx.isDestroyed) {
            return false
        }
        return true
    }
}
