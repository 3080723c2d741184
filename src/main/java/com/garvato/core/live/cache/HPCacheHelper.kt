/*
 * Preloads home-page images: tryPreLoadCache takes up to eight URLs gathered from LineData
 * payloads, then either decodes a file already in Glide's disk cache or downloads it with OkHttp,
 * writes it to that cache in onResponse and decodes it there. Bitmaps are held in a synchronized,
 * insertion-ordered map keyed by converted URL, read by getSimpleCache and dropped only by
 * removeSimpleCache. prepareGlideObjects pulls the disk cache, array pool and decoder out of
 * Glide's private fields by reflection; until it runs, diskCache is null and every URL goes to the
 * network. As its own OkHttp callback, the object shares these fields with OkHttp threads.
 */
package com.garvato.core.live.cache

import android.graphics.Bitmap
import android.os.Build
import android.text.TextUtils
import com.bumptech.glide.Glide
import com.bumptech.glide.Registry
import com.bumptech.glide.load.Options
import com.bumptech.glide.load.engine.bitmap_recycle.ArrayPool
import com.bumptech.glide.load.engine.cache.DiskCache
import com.bumptech.glide.load.model.GlideUrl
import com.bumptech.glide.load.model.LazyHeaders
import com.bumptech.glide.load.model.StreamEncoder
import com.bumptech.glide.load.resource.bitmap.BitmapResource
import com.bumptech.glide.load.resource.bitmap.ByteBufferBitmapDecoder
import com.bumptech.glide.provider.ResourceDecoderRegistry
import com.bumptech.glide.signature.EmptySignature
import com.bumptech.glide.util.ByteBufferUtil
import com.bumptech.glide.util.ContentLengthInputStream
import com.bumptech.glide.util.LogTime
import com.bumptech.glide.util.Preconditions
import com.yy.mobile.abtest.asynccontent.AsyncContentManager
import com.yy.mobile.abtest.asynccontent.AsyncContentUtils
import com.yy.mobile.config.BasicConfig
import com.yy.mobile.http.utils.OkhttpFetcher
import com.yy.mobile.imageloader.glide.DataCacheKey
import com.yy.mobile.init.PluginInitImpl
import com.yy.mobile.init.StartupMonitorImpl
import com.yy.mobile.rapidboot.RapidBoot
import com.yy.mobile.start.StartupMonitor
import com.yy.mobile.util.FP
import com.yy.mobile.util.log.MLog
import com.yy.mobile.webp.BS2CovertManager
import com.garvato.core.live.livedata.LineData
import java.io.File
import java.io.IOException
import java.util.Collections
import java.util.concurrent.atomic.AtomicBoolean
import java.util.concurrent.atomic.AtomicReference
import java.util.regex.Pattern
import okhttp3.Call
import okhttp3.Callback
import okhttp3.HttpUrl
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.Response

/**
 * HomePage preload cache helper:
 * 主要逻辑:
 * 静默缓存——>预读硬盘数据——>缓存bitmap数据——>提取bitmap数据.
 *
 * Warn:需要 在第一次被请求预读的时候 初始化glide相关对象(耗时操作&依赖glide)
 *
 *
 * @ClassName: HPCacheHelper
 */
object HPCacheHelper : Callback {

    private val TAG = "HPCacheHelper"

    /**
     * Matches a size segment such as "/w/320/h/180", with up to four digits on each side, which
     * getDimensionFromUrl turns into the decode size.
     */
    private val pattern = Pattern.compile("(/w/[0-9]{0,4}/h/[0-9]{0,4})")

    //save bitmap
    private val bitmapMap: MutableMap<String, Bitmap> = Collections.synchronizedMap(LinkedHashMap())

    private var mClient: OkHttpClient? = null

    //glide 内部对象
    private var glide: Glide? = null
    /**
     * Glide's own disk cache, read by reflection, so files written here live in the cache Glide
     * itself uses.
     */
    private var diskCache: DiskCache? = null
    /**
     * First ByteBufferBitmapDecoder found in Glide's "Bitmap" bucket; if none is found it stays
     * null and every decode in extractBitmapFromFile fails and is only logged.
     */
    private var decoder: ByteBufferBitmapDecoder? = null
    private var arrayPool: ArrayPool? = null
    // 只需要执行一次
    private val atomBoolean = AtomicBoolean(false)
    /**
     * Set by the first prepareGlideObjects call even if that call later throws, so the reflection
     * work is attempted only once.
     */
    private val atomicPrepare = AtomicBoolean(false)

    private const val THRESHOLD: Int = 8
    /**
     * When false, prepareGlideObjects, getSimpleCache and tryPreLoadCache return at once;
     * removeSimpleCache ignores it.
     */
    private var enableFunctions = true
    private var reportFlag = AtomicReference(false)

    /**
     * 首页请求时候执行准备工作.一个阶段执行一次
     */
    fun prepareGlideObjects() {
        // getAndSet checks and claims in one atomic step, so a caller thread and an OkHttp thread
        // in onResponse cannot both run the setup.
        if (!enableFunctions || atomicPrepare.getAndSet(true)) {
            return
        }
        var start = LogTime.getLogTime()
        val context = BasicConfig.getInstance().appContext
        glide = Glide.get(context)
        if (diskCache == null) {
            //不建议这种方式,因为并不稳定(每次混淆版本都需要检查好是否正确)
            val glideEngine = getObject(glide, "engine")
            // Walks engine and then diskCacheProvider and calls its getDiskCache method, since
            // none are public; a field missing under this name gives null and the !! below throws
            // out of this method.
            val diskCacheProvider = getObject(glideEngine, "diskCacheProvider")
            val declarMethod = diskCacheProvider!!.javaClass.getDeclaredMethod("getDiskCache")
            declarMethod.isAccessible = true
            diskCache = declarMethod.invoke(diskCacheProvider) as DiskCache
        }
        if (arrayPool == null) {
            arrayPool = getObject(glide, "arrayPool") as ArrayPool
        }
        if (decoder == null) {
            val registry = getObject(glide, "registry") as Registry
            val decoderRegistry = getObject(registry, "decoderRegistry") as ResourceDecoderRegistry
            // Decoders are grouped by bucket name; each entry in the "Bitmap" bucket wraps its
            // decoder in a field named "decoder", which the loop unwraps.
            val map = getObject(decoderRegistry, "decoders") as HashMap<String?, *>
            val list = map["Bitmap"] as List<Any>
            val decoderStart = LogTime.getLogTime()
            MLog.info(TAG, "size:" + list.size)

            for (any in list) {
                val obj = getObject(any, "decoder")
                MLog.info(TAG, " decoder class:$obj")
                // Only the ByteBuffer decoder is wanted because extractBitmapFromFile feeds it a
                // ByteBuffer read from the cache file; the first match ends the search.
                if (obj is ByteBufferBitmapDecoder) {
                    decoder = obj
                    break
                }
            }
            MLog.info(TAG, "cost time:" + LogTime.getElapsedMillis(decoderStart))
            //如果感觉耗时量大,可以自己实现一个decoder
        }
        MLog.info(TAG, "prepareGlideObjects:" + LogTime.getElapsedMillis(start))
        try {
            //暖加载,热加载一张冷门图片(一次性)
            start = LogTime.getLogTime()
            // One lookup of an arbitrary key pays the disk cache's setup cost here instead of
            // during the first real preload; the result is ignored and failures are only logged.
            val glideUrl = GlideUrl("http://cdn.example/fake_pic.jpg")
            val key = DataCacheKey(glideUrl, EmptySignature.obtain())
            diskCache?.get(key)
            MLog.debug(TAG, "_load_fake_pic:" + LogTime.getElapsedMillis(start))
        } catch (throwable: Throwable) {
            MLog.error(TAG, "cold load failed:$throwable")
        }

    }

    fun removeSimpleCache(key: String) {
        bitmapMap.remove(key)
    }

    /**
     * 启动阶段与获取图片过程
     */
    fun getSimpleCache(key: String): Bitmap? {
        if (!enableFunctions) {
            return null
        }
        try {
            // Only the first call reports, and atomBoolean is never reset.
            if (!atomBoolean.getAndSet(true)) {
                //上报首页启动时间(只需要一次)
                val stone = if (StartupMonitor.mAdStartTime == 0L) StartupMonitorImpl.StartStone.BOOT_TO_HOME
                else StartupMonitorImpl.StartStone.BOOT_ADVERTISE_TO_HOME
                // Example: with an ad start time of 1,000 ms and now at 3,500 ms, cost is 2,500
                // ms; when mAdStartTime is 0 the RapidBoot process time is the start instead.
                val cost = System.currentTimeMillis() -
                        if (stone === StartupMonitorImpl.StartStone.BOOT_ADVERTISE_TO_HOME) StartupMonitor.mAdStartTime
                        else RapidBoot.mProcessTime.sysTime
                // Emitted on the first call whether or not the boot time is then reported.
                PluginInitImpl.homeUIReadySubject.onNext(true)
                //正常的启动过程才会上报 首页 启动时间
                if (StartupMonitorImpl.INSTANCE.isNormalBootToHome()) {
                    StartupMonitorImpl.INSTANCE.reportBootTime(stone, cost)
                }
            }
        } catch (throwable: Throwable) {
            MLog.error(TAG, "err:$throwable")
        }

        // Null while a download is still running, after a failed download or decode, or when the
        // key is not the converted URL that was stored.
        return bitmapMap[key]
    }

    /**
     * main
     */
    fun tryPreLoadCache(convertList: ArrayList<LineData>) {
        if (!enableFunctions) {
            return
        }
        try {
            val urlList = ArrayList<String>()
            convertList
                    .filter {
                        it.data != null
                    }
                    .forEach {
                        val payload = it.data
                        when (payload) {
                            //base case
                            is IHPPreCache -> {
                                urlList.addAll(payload.getUrls())
                            }
                            //contains many case
                            is List<*> -> {
                                //get max capacity
                                val max = getMaxCntByType(it.moduleType)
                                // Only the first getMaxCntByType(moduleType) items are searched,
                                // nested lists included; e.g. type 1118 keeps 3 items and any
                                // unlisted type keeps 1.
                                val intercept = FP.take(max, payload)
                                urlList.addAll(collectUrls(intercept))
                            }
                            else -> {
                            }
                        }
                        if (FP.size(urlList) >= THRESHOLD) {
                            return@forEach
                        }
                    }
            // Example: 11 collected URLs give 8 and 5 give 5; the first maxSize URLs in row order
            // are preloaded.
            var maxSize = if (urlList.size > THRESHOLD) THRESHOLD else urlList.size
            //优化点(数量降低)
            if (AsyncContentManager.featureMain.hasAsyncContent()
            ) {
                if (AsyncContentUtils.isAsyncContentCanShow()) {
                    // With showable async content at most one image is preloaded: 8 becomes 1, 0
                    // stays 0.
                    maxSize = Math.min(1, maxSize)
                }
            }
            for (i in 0 until maxSize) {
                // Each URL has its own try, so one failure is logged and the loop moves on.
                try {
                    val start = LogTime.getLogTime()
                    val imageUrl = urlList[i]
                    // The converted URL is both the disk-cache key and the bitmapMap key, so
                    // getSimpleCache callers must use this same form.
                    val url = BS2CovertManager.getInstance().covertWebPAndViewSizeUrl(imageUrl, 0, 0)
                    //invoke download
                    val glideUrl = GlideUrl(url)
                    val key = DataCacheKey(glideUrl, EmptySignature.obtain())
                    // A disk hit is decoded synchronously on this thread; a miss, including a null
                    // diskCache, starts a download finished in onResponse.
                    val file = diskCache?.get(key)
                    //has data
                    if (file != null) {
                        extractBitmapFromFile(url, file)
                    } else {
                        //may child is null
                        //async data
                        fetchData(url)
                    }
                    MLog.debug(TAG, "load_cache:" + (bitmapMap[url] == null) + " &&"
                            + "file_null:" + (file == null) + " " + "cost:"
                            + LogTime.getElapsedMillis(start) + " " + glideUrl)
                } catch (throwable: Throwable) {
                    MLog.error(TAG, "err happen:$throwable")
                }

            }
        } catch (e: Exception) {
            MLog.error(TAG, "err:$e")
        }

    }

    // 每种模块类型最多预读的条目数
    private fun getMaxCntByType(modType: Int): Int {
        return when (modType) {
            1001 -> 1
            1005 -> 2
            1006 -> 1
            1118 -> 3
            2010 -> 3
            2023 -> 2
            2028 -> 2
            else -> 1
        }
    }

    private fun fetchData(url: String) {
        val requestBuilder = Request.Builder().url(url)
        // Adds Glide's default headers, the same set a GlideUrl carries when given none.
        for ((key, value) in LazyHeaders.DEFAULT.headers) {
            requestBuilder.addHeader(key, value)
        }
        val request = requestBuilder.build()
        if (mClient == null) {
            mClient = OkhttpFetcher.fetch(TAG).build()
        }
        // Runs asynchronously and reports to this object's onResponse or onFailure.
        mClient!!.newCall(request).enqueue(this)
    }

    private fun extractBitmapFromFile(url: String, file: File) {
        try {
            val size = getDimensionFromUrl(url)
            // decoder!! throws if no decoder was found; that, like any decode error, is caught
            // below and nothing is stored.
            val resource = decoder!!.decode(ByteBufferUtil.fromFile(file), size[0], size[1],
                    Options()) as BitmapResource
            // initialize() prepares the bitmap for drawing before it is cached.
            resource.initialize()
            //save
            bitmapMap[url] = resource.get()
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
                MLog.debug(TAG, "allocationByteCount:" + bitmapMap[url]!!.allocationByteCount / 1024.0)
            }
        } catch (e: Throwable) {
            MLog.error(TAG, "init result failed:$e")
        }
    }

    private fun getDimensionFromUrl(url: String): Array<Int> {
        val default = intArrayOf(100, 100)
        val matcher = pattern.matcher(url)
        if (matcher.find()) {
            val find = matcher.group(1)
            // Example: "/w/320/h/180" becomes "320/h/180", then "320-180", then "320" and "180",
            // giving [320, 180]; with no match, 100×100 is kept.
            val ret = find?.replace("/w/", "")?.replace("/h/", "-")?.split("-")
            if (ret != null && ret.size == 2) {
                val w = ret[0].trim()
                if (TextUtils.isDigitsOnly(w)) {
                    default[0] = w.toInt()
                }
                val h = ret[1].trim()
                if (TextUtils.isDigitsOnly(h)) {
                    default[1] = h.toInt()
                }
            }
        }
        return default.toTypedArray()
    }


    /**
     * The URL stays absent from bitmapMap, so getSimpleCache returns null for it.
     */
    override fun onFailure(call: Call?, e: IOException?) {
        MLog.debug(TAG, "OkHttp failed to obtain result", e)
    }

    override fun onResponse(call: Call?, response: Response?) {
        try {
            val start = LogTime.getLogTime()
            // A download can finish before any other setup, so the Glide objects are prepared here
            // too; after the first call this returns at once.
            prepareGlideObjects()
            val body = response?.body()
            if (response != null && response.isSuccessful && body != null) {
                val url: HttpUrl? = call?.request()?.url()
                val glideUrl = GlideUrl(url.toString())
                val contentLength = Preconditions.checkNotNull(body).contentLength()

                val byteStream = body.byteStream()
                // Reads are checked against the declared length, so a body cut short raises an
                // error instead of being cached incomplete.
                val stream = ContentLengthInputStream.obtain(byteStream, contentLength)

                if (arrayPool == null) {
                    arrayPool = glide?.arrayPool
                }
                val encoder = StreamEncoder(arrayPool)
                // DataCacheWriter lets the disk cache stream the body into its file through
                // StreamEncoder with pooled buffers.
                val writer = DataCacheWriter(encoder, stream, Options())
                val key = DataCacheKey(glideUrl, EmptySignature.obtain())
                diskCache?.put(key, writer)
                val file = diskCache?.get(glideUrl)
                if (file != null) {
                    // Decoded at once, so the bitmap is ready without a later disk lookup.
                    extractBitmapFromFile(glideUrl.toStringUrl(), file)
                    MLog.debug(TAG, "download new image good, " + (bitmapMap[glideUrl.toStringUrl()] == null) + " "
                            + LogTime.getElapsedMillis(start) + ",url:" + glideUrl)
                } else {
                    MLog.debug(TAG, "download new image failed," + LogTime.getElapsedMillis(start) + ",err xxxxxx:" + glideUrl)
                }
            } else {
                MLog.debug(TAG, "OkHttp failed to obtain result")
            }
        } catch (e: Throwable) {
            MLog.error(TAG, "onResponse:$e")
        }

    }

    /**
     * 注意递归操作调用了!!!
     */
    private fun collectUrls(otherData: List<*>?): ArrayList<String> {
        if (otherData == null) {
            return ArrayList()
        }
        val data = ArrayList<String>()
        otherData.listIterator()
                .forEach {
                    // Nested lists are searched recursively to any depth; items that are neither
                    // IHPPreCache nor lists are skipped, and a null list gives an empty result.
                    when (it) {
                        is IHPPreCache -> {
                            data.addAll(it.getUrls())
                            return@forEach
                        }
                        is List<*> -> {
                            data.addAll(collectUrls(it))
                            return@forEach
                        }
                    }
                }
        return data
    }

    private fun getObject(target: Any?, fieldName: String): Any? {
        try {
            // getDeclaredField sees only the runtime class, not its superclasses, so the field
            // must be declared directly on it.
            val field = if (target != null && target.javaClass != null) target.javaClass.getDeclaredField(fieldName)
            else null
            field?.isAccessible = true
            return field?.get(target)
        } catch (e: NoSuchFieldException) {
            e.printStackTrace()
        } catch (e: IllegalAccessException) {
            e.printStackTrace()
        }

        // Reached for a null target, a missing field or an access error; the last two also print a
        // stack trace.
        return null
    }

}
